package com.selratec.pixuleco;

/**
 * One person in the crowd. They stand on a ground height fixed at creation, may hold a tilted sign
 * and hop either on their own timer or when asked to walk.
 */
class c_Person
{
	static float m_gravity;
	float m_x;
	float m_y;
	/**
	 * The ground height, taken from the starting y; update never lets y go below it on screen.
	 */
	float m_chao;
	int m_cartaz;
	float m_cartazAngle;
	int m_color;
	int m_timer;
	float m_jump;
	c_Person()
	{
		m_x=0.0f;
		m_y=0.0f;
		m_chao=0.0f;
		m_cartaz=0;
		m_cartazAngle=0.0f;
		m_color=0;
		m_timer=0;
		m_jump=0.0f;
	}
	public final c_Person m_Person_new(float t_x,float t_y,int t_cartaz)
	{
		this.m_x=t_x;
		this.m_y=t_y;
		this.m_chao=t_y;
		this.m_cartaz=t_cartaz;
		// The sign tilts by 0 to 30 degrees in the negative direction.
		this.m_cartazAngle=-bb_igfunctions.g_Rand(0,30);
		this.m_color=bb_igfunctions.g_Rand(1,3);
		this.m_timer=bb_app.g_Millisecs();
		return this;
	}
	public final c_Person m_Person_new2()
	{
		return this;
	}
	public final int p_update()
	{
		// The random wait of 1 to 4 seconds is drawn again on every call, and a new hop starts
		// only when no hop is already under way.
		if(bb_app.g_Millisecs()-this.m_timer>bb_igfunctions.g_Rand(1000,4000) && this.m_jump==0.0f){
			this.m_timer=bb_app.g_Millisecs();
			this.m_jump=10.0f;
		}
		// The hop decays by a factor of 0.8 per update and is zeroed at 0.05 or less, which lets
		// the exact zero checks above detect that the person is idle.
		if(this.m_jump>0.05f){
			this.m_jump*=0.8f;
		}else{
			this.m_jump=0.0f;
		}
		this.m_y+=-this.m_jump+m_gravity;
		if(this.m_y>this.m_chao){
			this.m_y=this.m_chao;
		}
		return 0;
	}
	public final int p_walk()
	{
		if(this.m_jump==0.0f){
			// A walk gives a smaller hop of 3 to 5, and only to a person who is idle.
			this.m_jump=bb_igfunctions.g_Rand(3,5);
		}
		return 0;
	}
	public final int p_draw()
	{
		if(this.m_cartaz!=0){
			c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,29,37);
			c_IGGraph.m_setRotation(this.m_cartazAngle);
			c_Resources.m_atlas.p_drawImage("CARTAZ.PNG",this.m_x+10.0f,this.m_y+5.0f);
			c_IGGraph.m_setRotation(0.0f);
			c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,0,0);
		}
		// The sprite is picked by color, so color 2 draws "MOB2.PNG".
		c_Resources.m_atlas.p_drawImage("MOB"+String.valueOf(this.m_color)+".PNG",this.m_x,this.m_y);
		return 0;
	}
}
