/*
 * Runs as a two-step screen. The first update loads the shared resources, and a later update
 * replaces this screen with a new game screen. Until then it draws a loading message on black.
 */
package com.selratec.pixuleco;

class c_LoadingScreen extends c_IGScreen
{
	/**
	 * Static, so it starts at zero once per run and is shared by every instance.
	 */
	static int m_state;
	public final c_LoadingScreen m_LoadingScreen_new()
	{
		super.m_IGScreen_new();
		return this;
	}
	@Override
	public final int p_OnLoad()
	{
		m_loaded=true;
		return 0;
	}
	@Override
	public final int p_OnUpdate()
	{
		if(m_state==0){
			c_Resources.m_load();
			m_state=1;
		}else{
			c_ScreenManager.m_setScreen((new c_GameScreen()).m_GameScreen_new(),true);
		}
		return 0;
	}
	@Override
	public final int p_OnRender()
	{
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawText("Carregando...",10.0f,10.0f,0.0f,0.0f);
		return 0;
	}
}
