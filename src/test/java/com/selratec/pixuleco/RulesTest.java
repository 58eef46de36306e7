/*
 * Runs on plain JUnit. It builds lists and sets the balloon's static fields by hand, then checks
 * removal during a walk, and hit tests with probes placed one step either side of each boundary.
 */
package com.selratec.pixuleco;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The rules that the run rests on, without the Android host.
 */
public class RulesTest {
	@Test
	public void aWalkGoesOnWhenTheCurrentOrNextNodeIsRemoved(){
		c_List2 list=(new c_List2()).m_List_new();
		c_Enemy[] enemies=new c_Enemy[5];
		for(int i=0;i<5;i++){
			enemies[i]=(new c_Enemy()).m_Enemy_new();
			list.p_AddLast2(enemies[i]);
		}
		List<c_Enemy> walked=new ArrayList<>();
		for(c_Enumerator2 e=list.p_ObjectEnumerator();e.p_HasNext();){
			c_Enemy enemy=e.p_NextObject();
			walked.add(enemy);
			if(enemy==enemies[1]){
				// Standing on node 1, the walk removes it and the next two. The walk still goes
				// from node 1 past the removed 2 and 3 to node 4, and never yields those two.
				list.p_RemoveFirst3(enemies[1]);
				list.p_RemoveFirst3(enemies[2]);
				list.p_RemoveFirst3(enemies[3]);
			}
		}
		assertEquals(List.of(enemies[0],enemies[1],enemies[4]),walked);
	}

	@Test
	public void removingABagTakesEachOfItsNodesAndRemoveFirstOnlyOne(){
		c_List list=(new c_List()).m_List_new();
		c_MoneyBag bag=new c_MoneyBag();
		c_MoneyBag other=new c_MoneyBag();
		list.p_AddLast(bag);
		list.p_AddLast(other);
		list.p_AddLast(bag);
		list.p_RemoveFirst2(other);
		list.p_AddLast(other);
		list.p_AddLast(other);
		List<c_MoneyBag> walked=new ArrayList<>();
		for(c_Enumerator e=list.p_ObjectEnumerator();e.p_HasNext();){
			c_MoneyBag next=e.p_NextObject();
			walked.add(next);
			// The list is bag, bag, other, other. The first step yields a bag and then removes
			// both bag nodes, so the walk goes on to yield the two others.
			list.p_Remove(bag);
		}
		assertEquals(List.of(bag,other,other),walked);
		// Only the first of the two other nodes goes, so one node is left, and the head follows
		// it.
		list.p_RemoveFirst2(other);
		assertEquals(other,list.m__head.m__succ.m__data);
		assertEquals(list.m__head,list.m__head.m__succ.m__succ);
	}

	@Test
	public void theBalloonIsHitOnItsBodyItsHeadAndItsBasket(){
		c_Pixuleco.m_x=110.0f;
		c_Pixuleco.m_y=200.0f;
		c_Pixuleco.m_sway=0.0f;
		c_Pixuleco.m_angle=0.0f;
		// body: circle of 35 about (113,200)
		assertEquals(1,c_Pixuleco.m_collideRect(148.0f,199.0f,2.0f,2.0f));
		assertEquals(0,c_Pixuleco.m_collideRect(149.0f,199.0f,2.0f,2.0f));
		// head: circle of 30 about (116,140)
		assertEquals(1,c_Pixuleco.m_collideRect(116.0f,109.0f,2.0f,2.0f));
		// The box's lower edge at y 111 is 29 from the head's centre at 140; at y 107 it is 33
		// away.
		assertEquals(0,c_Pixuleco.m_collideRect(116.0f,105.0f,2.0f,2.0f));
		// basket: 52x16 rectangle from (85,225)
		assertEquals(1,c_Pixuleco.m_collideRect(80.0f,238.0f,6.0f,2.0f));
		// A box 6 wide from x 80 reaches 86, into the basket; 5 wide it ends at 85, only touching
		// the edge, which does not count.
		assertEquals(0,c_Pixuleco.m_collideRect(80.0f,238.0f,5.0f,2.0f));
		// a star of radius 13 against the body
		assertEquals(1,c_Pixuleco.m_collideCircle(161.0f,200.0f,13.0f));
		// A star at x 161 is 48 = 35 + 13 from the body's centre; at x 163 it is 50, too far.
		assertEquals(0,c_Pixuleco.m_collideCircle(163.0f,200.0f,13.0f));
		// the head leans with the balloon: at 30 degrees its centre is 30 px further left
		c_Pixuleco.m_angle=30.0f;
		assertEquals(1,c_Pixuleco.m_collideCircle(86.0f,110.0f,1.0f));
		assertEquals(0,c_Pixuleco.m_collideRect(116.0f,109.0f,2.0f,2.0f));
	}

	@Test
	public void aCircleInsideARectangleGivenByItsCornersCollides(){
		// corners top-left, top-right, bottom-left, bottom-right, as the edge tests pair them
		float[] rect={0.0f,0.0f,100.0f,0.0f,0.0f,50.0f,100.0f,50.0f};
		assertEquals(true,bb_collision.g_CircleRect(50.0f,25.0f,5.0f,rect));
		// A circle centred below the rectangle still collides while its top edge is above y 50:
		// centred at 54 the top is at 49, centred at 56 it is at 51.
		assertEquals(true,bb_collision.g_CircleRect(50.0f,54.0f,5.0f,rect));
		assertEquals(false,bb_collision.g_CircleRect(50.0f,56.0f,5.0f,rect));
	}
}
