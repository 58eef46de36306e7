/*
 * Places flying money bags along a long course to the right of the screen and animates their
 * bobbing and flapping wings. It scrolls them left, plays a sound and drops a bag when the player
 * collects it, and draws the bags on screen. Each bag joins the shared static list in its
 * constructor, so reset and creation only fill that list.
 */
package com.selratec.pixuleco;

class c_MoneyBag
{
	static c_List m_list;
	float m_x;
	float m_y;
	/**
	 * Wing tilt in degrees, kept between -35 and 35 by update.
	 */
	float m_wingsAngle;
	/**
	 * Phase angle in degrees that drives the vertical bob in draw.
	 */
	float m_sway;
	int m_wingsDir;
	c_MoneyBag()
	{
		m_x=0.0f;
		m_y=0.0f;
		m_wingsAngle=0.0f;
		m_sway=0.0f;
		m_wingsDir=0;
	}
	public final c_MoneyBag m_MoneyBag_new(float t_x,float t_y)
	{
		m_x=t_x;
		m_y=t_y;
		m_wingsAngle=0.0f;
		// A random starting phase keeps the bags from bobbing in step.
		m_sway=bb_igfunctions.g_Rand(0,359);
		if(bb_igfunctions.g_Rand(0,100)>50){
			m_wingsDir=1;
		}else{
			m_wingsDir=-1;
		}
		// Creating a bag also registers it in the shared list.
		m_list.p_AddLast(this);
		return this;
	}
	public final c_MoneyBag m_MoneyBag_new2()
	{
		return this;
	}
	public static int m_reset()
	{
		c_MoneyBag t_mb=null;
		m_list.p_Clear();
		// Generation starts at the right edge of the screen, so every bag starts off screen.
		float t_last=640.0f;
		// Each bag sits 200 to 800 pixels past the previous one, in one of three height bands:
		// near the top, the middle or low.
		for(int t_f=0;t_f<=300;t_f=t_f+1){
			int t_band=bb_igfunctions.g_Rand(1,3);
			if(t_band==1){
				t_mb=(new c_MoneyBag()).m_MoneyBag_new(bb_igfunctions.g_Rand(200,800)+t_last,bb_igfunctions.g_Rand(20,40));
			}else{
				if(t_band==2){
					t_mb=(new c_MoneyBag()).m_MoneyBag_new(bb_igfunctions.g_Rand(200,800)+t_last,bb_igfunctions.g_Rand(140,150));
				}else{
					if(t_band==3){
						t_mb=(new c_MoneyBag()).m_MoneyBag_new(bb_igfunctions.g_Rand(200,800)+t_last,bb_igfunctions.g_Rand(240,270));
					}
				}
			}
			t_last=t_mb.m_x;
			// Stops generating early once the course reaches 68600 pixels, by pushing the counter
			// past the loop limit.
			if(t_last>=68600.0f){
				t_f=999;
			}
		}
		return 0;
	}
	public static int m_update()
	{
		c_Enumerator t_it=m_list.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_MoneyBag t_mb=t_it.p_NextObject();
			t_mb.m_sway+=5.0f;
			if(t_mb.m_sway>360.0f){
				t_mb.m_sway-=360.0f;
			}
			t_mb.m_wingsAngle+=t_mb.m_wingsDir*2;
			// Once the tilt passes the limit, the direction flips and one step is taken back, so
			// 36 becomes 34.
			if(t_mb.m_wingsAngle>35.0f || t_mb.m_wingsAngle<-35.0f){
				t_mb.m_wingsDir*=-1;
				t_mb.m_wingsAngle+=t_mb.m_wingsDir*2;
			}
			if(c_Pixuleco.m_getMoney(t_mb)!=0){
				c_IGAudio.m_play(c_Resources.m_sndMoney,-1,0,1.0f);
				m_list.p_Remove(t_mb);
			}
		}
		return 0;
	}
	public static int m_move(float t_dist)
	{
		c_Enumerator t_it=m_list.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_MoneyBag t_mb=t_it.p_NextObject();
			// While the player is dead, only bags already on screen keep scrolling, and those
			// further ahead stay where they are.
			if(c_Pixuleco.m_dead!=0){
				if(t_mb.m_x<=640.0f){
					t_mb.m_x-=t_dist;
				}
			}else{
				t_mb.m_x-=t_dist;
			}
			// Bags more than 70 pixels past the left edge are discarded.
			if(t_mb.m_x<-70.0f){
				m_list.p_RemoveFirst2(t_mb);
			}
		}
		return 0;
	}
	public static int m_draw(int t_debug)
	{
		c_Enumerator t_it=m_list.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_MoneyBag t_mb=t_it.p_NextObject();
			if(t_mb.m_x<=640.0f){
				// Bobs by up to 5 pixels, following the sine of the sway angle.
				float t_y=t_mb.m_y+(float)Math.sin(bb_std_lang.D2R*t_mb.m_sway)*5.0f;
				c_Resources.m_atlas.p_drawImage("MONEY.PNG",t_mb.m_x,t_y);
				// Each wing is rotated about its own pivot, the left wing by the negated angle so
				// the two mirror each other.
				c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,26,14);
				c_IGGraph.m_setRotation(-t_mb.m_wingsAngle);
				c_Resources.m_atlas.p_drawImage("LWING.PNG",t_mb.m_x+11.0f,t_y+25.0f);
				c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,3,14);
				c_IGGraph.m_setRotation(t_mb.m_wingsAngle);
				c_Resources.m_atlas.p_drawImage("RWING.PNG",t_mb.m_x+41.0f,t_y+25.0f);
				// The handle and rotation are reset so later draws are not rotated or offset.
				c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,0,0);
				c_IGGraph.m_setRotation(0.0f);
				if(t_debug!=0){
					c_IGGraph.m_setAlpha(0.7f);
					c_IGGraph.m_drawCircle(t_mb.m_x+25.0f,t_y+25.0f,25.0f);
					c_IGGraph.m_setAlpha(1.0f);
				}
			}
		}
		return 0;
	}
}
