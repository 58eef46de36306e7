/*
 * A hazard that registers itself in the shared enemy list and moves through three states. While
 * waiting it can patrol up and down. Once its x drops below 400 it jitters for one second, then
 * puffs smoke at its centre and falls by the shared m_gravity until it passes y 480, where it
 * removes itself.
 */
package com.selratec.pixuleco;

class c_Shaker extends c_Enemy
{
	int m_moving;
	// 0: waiting, 1: shaking, 2: falling
	int m_state;
	int m_moveDir;
	int m_shakeTimer;
	int m_shake;
	public c_Shaker()
	{
		m_moving=0;
		m_state=0;
		m_moveDir=0;
		m_shakeTimer=0;
		m_shake=0;
	}
	public final c_Shaker m_Shaker_new(float t_x,float t_y,int t_moving,int t_moveDir)
	{
		super.m_Enemy_new();
		m_x=t_x;
		m_y=t_y;
		m_moving=t_moving;
		// A move direction of 0 means random, with either way about equally likely.
		if (t_moveDir==0) {
			if (bb_igfunctions.g_Rand(0,100)>50) {
				m_moveDir=1;
			} else {
				m_moveDir=-1;
			}
		} else {
			m_moveDir=t_moveDir;
		}
		c_Enemies.m_list.p_AddLast2(this);
		return this;
	}
	public final c_Shaker m_Shaker_new2()
	{
		super.m_Enemy_new();
		return this;
	}
	static int m_gravity;
	@Override
	public final int p_update()
	{
		if (m_state==0) {
			if (m_moving!=0) {
				m_y+=m_moveDir*2;
				// The patrol covers y 30..270 at 2 px per update. On reaching an end it reverses
				// and steps back inside.
				if (m_y>=270.0f || m_y<=30.0f) {
					m_moveDir*=-1;
					m_y+=m_moveDir*2;
				}
			}
			if (m_x<400.0f) {
				m_state=1;
				m_shakeTimer=bb_app.g_Millisecs();
				c_IGAudio.m_play(c_Resources.m_sndShaker,-1,0,1.0f);
			}
		} else if (m_state==1) {
			// The jitter only changes where the sprite is drawn, by -10..10 px horizontally. It
			// does not change m_x.
			m_shake=bb_igfunctions.g_Rand(-10,10);
			if (bb_app.g_Millisecs()-m_shakeTimer>1000) {
				m_state=2;
				c_Smoke.m_add((int)(m_x+30.0f),(int)(m_y+24.0f));
			}
		} else {
			m_y+=c_Shaker.m_gravity;
			if (m_y>=480.0f) {
				c_Enemies.m_list.p_RemoveFirst3(this);
			}
		}
		return 0;
	}
	@Override
	public final int p_draw2(int t_debug)
	{
		// The pivot at (30,24) makes the -45° fall rotation turn around the sprite's centre, the
		// same point where the smoke spawns.
		c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,30,24);
		if (m_state==2) {
			c_IGGraph.m_setRotation(-45.0f);
		}
		c_Resources.m_atlas.p_drawImage("SPIKES.PNG",m_x+m_shake+30.0f,m_y+24.0f);
		c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,0,0);
		c_IGGraph.m_setRotation(0.0f);
		if (t_debug!=0 && m_state==0) {
			c_IGGraph.m_setAlpha(0.7f);
			c_IGGraph.m_drawRect(m_x,m_y,25.0f,48.0f);
			c_IGGraph.m_setAlpha(1.0f);
		}
		return 0;
	}
}
