package com.selratec.pixuleco;

/**
 * The run's enemies, with the ninja stars and smoke that they leave, which are run from here too.
 */
class c_Enemies
{
	static c_List2 m_list;
	/**
	 * Empties the enemies, stars and smoke, then lays enemies out 300 to 700 apart from past x
	 * 640 to the run's end at 34730, each of a random kind: spikes still or moving, gliders,
	 * shakers still or moving, ninjas, and warnings that turn into planes.
	 */
	public static int m_reset()
	{
		m_list.p_Clear();
		c_NinjaStar.m_reset();
		c_Smoke.m_reset();
		float t_last=640.0f;
		while(t_last<34730.0f){
			t_last+=bb_igfunctions.g_Rand(300,700);
			int t_kind=bb_igfunctions.g_Rand(1,7);
			if(t_kind==1 || t_kind==2){
				(new c_Spike()).m_Spike_new(t_last,bb_igfunctions.g_Rand(30,270),t_kind-1,0);
			}else if(t_kind==3){
				(new c_Glider()).m_Glider_new(t_last,bb_igfunctions.g_Rand(20,200));
			}else if(t_kind==4 || t_kind==5){
				(new c_Shaker()).m_Shaker_new(t_last,bb_igfunctions.g_Rand(30,270),t_kind-4,0);
			}else if(t_kind==6){
				// A jump force of 40 to 80 throws the star at a height of y 160 to 300.
				(new c_Ninja()).m_Ninja_new(t_last,bb_igfunctions.g_Rand(40,80));
			}else{
				(new c_Warning()).m_Warning_new(t_last,bb_igfunctions.g_Rand(20,250));
			}
		}
		return 0;
	}
	public static int m_update()
	{
		c_Enumerator2 t_it=m_list.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			t_it.p_NextObject().p_update();
		}
		c_NinjaStar.m_update();
		c_Smoke.m_update();
		return 0;
	}
	public static int m_move(float t_dist)
	{
		c_Enumerator2 t_it=m_list.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			t_it.p_NextObject().p_move(t_dist);
		}
		c_Smoke.m_move(t_dist);
		return 0;
	}
	public static int m_draw(int t_debug)
	{
		c_Enumerator2 t_it=m_list.p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			t_it.p_NextObject().p_draw2(t_debug);
		}
		c_NinjaStar.m_draw(t_debug);
		c_Smoke.m_draw();
		return 0;
	}
}
