/*
 * Keeps a fixed crowd of ten people standing on the ground line, some of them holding signs. It
 * updates them, makes them hop and draws them. It also draws two lines from two of the people up
 * to the player.
 */
package com.selratec.pixuleco;

class c_Mob
{
	static c_Person[] m_people;
	public static int m_reset()
	{
		// Starts well below zero so that person 0 may already hold a sign.
		int t_cartaz=-10;
		m_people=new c_Person[10];
		for(int t_f=0;t_f<=9;t_f=t_f+1){
			// A person holds a sign only when a coin flip succeeds and they stand at least four
			// places after the last sign holder, so a sign at 1 allows the next at 5 at the
			// earliest.
			if(bb_igfunctions.g_Rand(0,100)>50 && t_f-t_cartaz>=4){
				// Spacing is a random step of 21 to 23 per index, so with a step of 22, person 3
				// stands at x=71.
				m_people[t_f]=(new c_Person()).m_Person_new(bb_igfunctions.g_Rand(21,23)*t_f+5,326.0f,1);
				t_cartaz=t_f;
			}else{
				m_people[t_f]=(new c_Person()).m_Person_new(bb_igfunctions.g_Rand(21,23)*t_f+5,326.0f,0);
			}
		}
		return 0;
	}
	public static int m_update()
	{
		for(int t_f=0;t_f<=9;t_f=t_f+1){
			if(m_people[t_f]!=null){
				m_people[t_f].p_update();
			}
		}
		return 0;
	}
	public static int m_walk()
	{
		for(int t_f=0;t_f<=9;t_f=t_f+1){
			if(m_people[t_f]!=null){
				m_people[t_f].p_walk();
			}
		}
		return 0;
	}
	/**
	 * Relies on people 3 and 6 existing, so reset must have run first.
	 */
	public static int m_drawLines()
	{
		c_IGGraph.m_setColor(220,220,220);
		c_IGGraph.m_setAlpha(0.85f);
		if(c_Pixuleco.m_dead!=0){
			// While the player is dead, each line's end moves down by 51*(1-scaleY).
			c_IGGraph.m_drawThickLine(m_people[3].m_x+12.0f,m_people[3].m_y+10.0f,c_Pixuleco.m_x-5.0f,c_Pixuleco.m_y+51.0f*(1.0f-c_Pixuleco.m_scaleY),3.0f,false);
			c_IGGraph.m_drawThickLine(m_people[6].m_x+12.0f,m_people[6].m_y+10.0f,c_Pixuleco.m_x+5.0f,c_Pixuleco.m_y+51.0f*(1.0f-c_Pixuleco.m_scaleY),3.0f,false);
		}else{
			c_IGGraph.m_drawThickLine(m_people[3].m_x+12.0f,m_people[3].m_y+10.0f,c_Pixuleco.m_x-5.0f,c_Pixuleco.m_y,3.0f,false);
			c_IGGraph.m_drawThickLine(m_people[6].m_x+12.0f,m_people[6].m_y+10.0f,c_Pixuleco.m_x+5.0f,c_Pixuleco.m_y,3.0f,false);
		}
		c_IGGraph.m_setAlpha(1.0f);
		c_IGGraph.m_setColor(255,255,255);
		return 0;
	}
	public static int m_draw()
	{
		// Drawn from the last index to the first, so lower-index people appear on top.
		for(int t_f=9;t_f>=0;t_f=t_f-1){
			if(m_people[t_f]!=null){
				m_people[t_f].p_draw();
			}
		}
		return 0;
	}
}
