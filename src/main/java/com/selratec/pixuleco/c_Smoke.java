/*
 * Smoke puff particles kept in one static list. m_add spawns a puff and plays a sound. m_update
 * grows and spins each puff, then fades and removes it. m_move scrolls every puff left, and m_draw
 * renders them all.
 */
package com.selratec.pixuleco;

class c_Smoke
{
	static c_List4 m_list;
	float m_speed;
	float m_scale;
	float m_angle;
	float m_alpha;
	float m_x;
	float m_y;
	public c_Smoke()
	{
		m_speed=0.0f;
		m_scale=0.0f;
		m_angle=0.0f;
		m_alpha=0.0f;
		m_x=0.0f;
		m_y=0.0f;
	}
	public static int m_reset()
	{
		c_Smoke.m_list.p_Clear();
		return 0;
	}
	public static int m_update()
	{
		c_Enumerator4 t_it=c_Smoke.m_list.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_Smoke t_s=t_it.p_NextObject();
			// A puff grows by 0.04 per update from 0.02 and turns by 0.4°. It reaches the 1.2 cap
			// after about 30 updates, then its alpha drops 0.04 per update from 0.8, so it is
			// removed about 20 updates later.
			t_s.m_scale+=t_s.m_speed;
			t_s.m_angle+=t_s.m_speed*10.0f;
			if (t_s.m_scale>1.2f) {
				t_s.m_scale=1.2f;
				t_s.m_alpha-=t_s.m_speed;
				if (t_s.m_alpha<=0.0f) {
					c_Smoke.m_list.p_Remove4(t_s);
				}
			}
		}
		return 0;
	}
	public static int m_move(float t_dist)
	{
		c_Enumerator4 t_it=c_Smoke.m_list.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_Smoke t_s=t_it.p_NextObject();
			t_s.m_x-=t_dist;
		}
		return 0;
	}
	public static int m_draw()
	{
		c_IGGraph.m_setColor(255,255,255);
		// The pivot at (14,13) makes the scale and rotation act around the puff's centre. The
		// handle, rotation, alpha and scale are all restored after the loop.
		c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,14,13);
		c_Enumerator4 t_it=c_Smoke.m_list.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_Smoke t_s=t_it.p_NextObject();
			c_IGGraph.m_setAlpha(t_s.m_alpha);
			c_IGGraph.m_setScale(t_s.m_scale,t_s.m_scale);
			c_IGGraph.m_setRotation(t_s.m_angle);
			c_Resources.m_atlas.p_drawImage("SMOKE.PNG",t_s.m_x,t_s.m_y);
		}
		c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,0,0);
		c_IGGraph.m_setRotation(0.0f);
		c_IGGraph.m_setAlpha(1.0f);
		c_IGGraph.m_setScale(1.0f,1.0f);
		return 0;
	}
	public final c_Smoke m_Smoke_new()
	{
		return this;
	}
	public static int m_add(int t_x,int t_y)
	{
		c_Smoke t_s=new c_Smoke().m_Smoke_new();
		t_s.m_x=t_x;
		t_s.m_y=t_y;
		t_s.m_scale=0.02f;
		t_s.m_speed=0.04f;
		t_s.m_angle=bb_igfunctions.g_Rand(0,360);
		t_s.m_alpha=0.8f;
		c_IGAudio.m_play(c_Resources.m_sndSmoke,-1,0,1.0f);
		c_Smoke.m_list.p_AddLast4(t_s);
		return 0;
	}
}
