/*
 * Enemy that bobs on a 5 px sine wave and ends the run when its hitbox touches the player. m_sway
 * starts at a random angle, so gliders bob out of phase, and it advances 4 degrees per update.
 * Only m_Glider_new adds the glider to c_Enemies.m_list.
 */
package com.selratec.pixuleco;

class c_Glider extends c_Enemy
{
	float m_sway;
	public c_Glider()
	{
		super();
		m_sway=.0f;
	}
	public c_Glider m_Glider_new(float t_x,float t_y)
	{
		super.m_Enemy_new();
		m_x=t_x;
		m_y=t_y;
		m_sway=bb_igfunctions.g_Rand(0,359);
		c_Enemies.m_list.p_AddLast2(this);
		return this;
	}
	public c_Glider m_Glider_new2()
	{
		super.m_Enemy_new();
		return this;
	}
	public int p_update()
	{
		if(m_x<=639.0f){
			if(c_Pixuleco.m_dead==0){
				m_x+=0.5f;
			}else{
				m_x-=2.0f;
			}
		}
		m_sway+=4.0f;
		if(m_sway>=360.0f){
			m_sway-=360.0f;
		}
		// The 43x16 hitbox at offset (3,54) must stay equal to the debug rectangle in p_draw2.
		if(c_Pixuleco.m_collideRect(m_x+3.0f,m_y+(float)Math.sin(m_sway*bb_std_lang.D2R)*5.0f+54.0f,43.0f,16.0f)!=0){
			c_Pixuleco.m_die();
		}
		return 0;
	}
	public int p_draw2(int t_debug)
	{
		c_Resources.m_atlas.p_drawImage("GLIDER.PNG",m_x,m_y+(float)Math.sin(m_sway*bb_std_lang.D2R)*5.0f);
		if(t_debug!=0){
			c_IGGraph.m_setAlpha(0.7f);
			c_IGGraph.m_drawRect(m_x+3.0f,m_y+(float)Math.sin(m_sway*bb_std_lang.D2R)*5.0f+54.0f,43.0f,16.0f);
			c_IGGraph.m_setAlpha(1.0f);
		}
		return 0;
	}
}
