/*
 * An enemy that waits on the ground with one throwing star. When it scrolls to x 580 it leaps; the
 * jump force decays each update, and at the top of the leap it throws the star. When it lands
 * without a star, or while the player is dead, it turns into smoke and leaves the enemy list.
 */
package com.selratec.pixuleco;

class c_Ninja extends c_Enemy
{
	/**
	 * Static downward pull added to y on every update.
	 */
	static int m_gravity;
	int m_star;
	float m_jumpVal;
	float m_jumpForce;
	c_Ninja()
	{
		m_star=0;
		m_jumpVal=0.0f;
		m_jumpForce=0.0f;
	}
	public final c_Ninja m_Ninja_new(float t_x,float t_jumpForce)
	{
		super.m_Enemy_new();
		m_x=t_x;
		m_y=326.0f;
		m_star=1;
		m_jumpVal=t_jumpForce;
		c_Enemies.m_list.p_AddLast2(this);
		return this;
	}
	public final c_Ninja m_Ninja_new2()
	{
		super.m_Enemy_new();
		return this;
	}
	@Override
	public final int p_update()
	{
		// Any ninja at x 580 or less on the ground acts: it jumps while it holds a star and the
		// player is alive, and otherwise it vanishes.
		if(m_x<=580.0f && m_y>=326.0f){
			if(m_star>0 && c_Pixuleco.m_dead==0){
				m_jumpForce=m_jumpVal;
				c_IGAudio.m_play(c_Resources.m_sndJump,-1,0,1.0f);
			}else{
				c_Smoke.m_add((int)(m_x+11.0f),(int)(m_y+19.0f));
				c_Enemies.m_list.p_RemoveFirst3(this);
			}
		}
		if(m_jumpForce>0.05f){
			// The force decays by a factor of 0.8 per update, so 20 becomes 16, then 12.8, until
			// it drops to 0.05 or less and is zeroed.
			m_jumpForce*=0.8f;
		}else{
			m_jumpForce=0.0f;
			// The star is thrown at the top of the jump, once the lift has run out while the ninja
			// is still airborne.
			if(m_y<326.0f && m_star>0){
				m_star-=1;
				(new c_NinjaStar()).m_NinjaStar_new(m_x+3.0f,m_y+19.0f);
				c_IGAudio.m_play(c_Resources.m_sndNinja,-1,0,1.0f);
			}
		}
		m_y+=-m_jumpForce+m_gravity;
		// The height is clamped to the ground line at 326.
		if(m_y>326.0f){
			m_y=326.0f;
		}
		return 0;
	}
	@Override
	public final int p_draw2(int t_debug)
	{
		// The held star uses the same handle and offset as a thrown one, so it appears in the same
		// spot.
		if(m_star>0){
			c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,13,14);
			c_Resources.m_atlas.p_drawImage("STAR.PNG",m_x+3.0f,m_y+19.0f);
			c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,0,0);
		}
		c_Resources.m_atlas.p_drawImage("NINJA.PNG",m_x,m_y);
		return 0;
	}
	@Override
	public final int p_move(float t_dist)
	{
		// Scrolls only while on the ground, so an airborne ninja keeps its x.
		if(m_y>=326.0f){
			m_x-=t_dist;
		}
		return 0;
	}
}
