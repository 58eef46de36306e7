/*
 * Moves thrown ninja stars left across the screen while spinning them, and kills the player when
 * one touches them. All stars share one static list, and each new star adds itself to it.
 */
package com.selratec.pixuleco;

class c_NinjaStar
{
	static c_List3 m_list;
	float m_x;
	float m_y;
	float m_angle;
	c_NinjaStar()
	{
		m_x=0.0f;
		m_y=0.0f;
		m_angle=0.0f;
	}
	public static int m_reset()
	{
		m_list.p_Clear();
		return 0;
	}
	public static int m_update()
	{
		c_Enumerator3 t_it=m_list.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_NinjaStar t_ns=t_it.p_NextObject();
			// Moves 6 pixels left and spins 10 degrees per update.
			t_ns.m_x-=6.0f;
			// Stars 50 pixels past the left edge are dropped; only stars still in play are tested
			// against a 13-pixel circle around the player.
			if(t_ns.m_x<-50.0f){
				m_list.p_RemoveFirst4(t_ns);
			}else{
				if(c_Pixuleco.m_collideCircle(t_ns.m_x,t_ns.m_y,13.0f)!=0){
					c_Pixuleco.m_die();
				}
			}
			t_ns.m_angle+=10.0f;
		}
		return 0;
	}
	public static int m_draw(int t_debug)
	{
		// The centre handle is set once for every star and restored after the loop, so only the
		// rotation changes per star.
		c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,13,14);
		c_Enumerator3 t_it=m_list.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			c_NinjaStar t_ns=t_it.p_NextObject();
			c_IGGraph.m_setRotation(t_ns.m_angle);
			c_Resources.m_atlas.p_drawImage("STAR.PNG",t_ns.m_x,t_ns.m_y);
			if(t_debug!=0){
				c_IGGraph.m_setAlpha(0.7f);
				c_IGGraph.m_drawCircle(t_ns.m_x,t_ns.m_y,13.0f);
				c_IGGraph.m_setAlpha(1.0f);
			}
		}
		c_IGGraph.m_setRotation(0.0f);
		c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,0,0);
		return 0;
	}
	public final c_NinjaStar m_NinjaStar_new(float t_x,float t_y)
	{
		m_x=t_x;
		m_y=t_y;
		m_angle=0.0f;
		m_list.p_AddLast3(this);
		return this;
	}
	public final c_NinjaStar m_NinjaStar_new2()
	{
		return this;
	}
}
