/*
 * An enemy that joins the shared enemy list when built with m_Plane_new. Once its x is at most 640
 * it moves left 6 px per update and alternates between two sprite frames every 100 ms. It calls
 * c_Pixuleco.m_die when its rectangle overlaps the player.
 */
package com.selratec.pixuleco;

class c_Plane extends c_Enemy
{
	int m_animFrame;
	int m_animTime;
	public c_Plane()
	{
		m_animFrame=0;
		m_animTime=0;
	}
	public final c_Plane m_Plane_new(float t_x,float t_y)
	{
		super.m_Enemy_new();
		m_x=t_x;
		m_y=t_y;
		m_animFrame=1;
		m_animTime=bb_app.g_Millisecs();
		c_IGAudio.m_play(c_Resources.m_sndPlane,-1,0,1.0f);
		c_Enemies.m_list.p_AddLast2(this);
		return this;
	}
	/**
	 * Unlike m_Plane_new, this neither registers the plane in the list nor sets its frame.
	 */
	public final c_Plane m_Plane_new2()
	{
		super.m_Enemy_new();
		return this;
	}
	@Override
	public final int p_update()
	{
		if (m_x<=640.0f) {
			m_x-=6.0f;
			// The plane is 128 px wide, so it is removed only after it has fully left the screen.
			if (m_x<-128.0f) {
				c_Enemies.m_list.p_RemoveFirst3(this);
			}
		}
		if (bb_app.g_Millisecs()-m_animTime>100) {
			m_animFrame+=1;
			if (m_animFrame>2) {
				m_animFrame=1;
			}
			m_animTime=bb_app.g_Millisecs();
		}
		if (c_Pixuleco.m_collideRect(m_x,m_y+12.0f,128.0f,42.0f)!=0) {
			c_Pixuleco.m_die();
		}
		return 0;
	}
	@Override
	public final int p_draw2(int t_debug)
	{
		c_Resources.m_atlas.p_drawImage("PLANE"+String.valueOf(m_animFrame)+".PNG",m_x,m_y);
		if (t_debug!=0) {
			c_IGGraph.m_setAlpha(0.7f);
			c_IGGraph.m_drawRect(m_x,m_y+12.0f,128.0f,45.0f);
			c_IGGraph.m_setAlpha(1.0f);
		}
		return 0;
	}
}
