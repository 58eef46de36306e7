/*
 * p_OnCreate sets up the virtual display size, update rate, full volumes, an interstitial ad
 * object and the first screen; every other hook hands straight on to c_ScreenManager.
 */
package com.selratec.pixuleco;

/**
 * The game: a 640x480 virtual display whose screens c_ScreenManager runs, starting with the
 * loading screen.
 */
class c_Game extends c_App
{
	static BBAdmobInterstitial m_admob;
	static int m_UPDATE_RATE;
	public final c_Game m_Game_new()
	{
		super.m_App_new();
		return this;
	}
	@Override
	public final int p_OnCreate()
	{
		// The size is kept in c_IGGraph so other code can read the virtual width and height.
		c_IGGraph.m_vWidth=640;
		c_IGGraph.m_vHeight=480;
		bb_autofit.g_SetVirtualDisplay(c_IGGraph.m_vWidth,c_IGGraph.m_vHeight,1.0f);
		bb_app.g_SetUpdateRate(m_UPDATE_RATE);
		c_Config.m_audioVol=1.0f;
		c_Config.m_musicVol=1.0f;
		m_admob=new BBAdmobInterstitial();
		c_ScreenManager.m_setScreen((new c_LoadingScreen()).m_LoadingScreen_new(),false);
		return 0;
	}
	@Override
	public final int p_OnUpdate()
	{
		c_ScreenManager.m_update();
		return 0;
	}
	@Override
	public final int p_OnRender()
	{
		// The virtual display is refreshed each frame before clearing to black, then the current
		// screen draws.
		bb_autofit.g_UpdateVirtualDisplay(true,true);
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		c_ScreenManager.m_render();
		return 0;
	}
	@Override
	public final int p_OnSuspend()
	{
		c_ScreenManager.m_suspend();
		return 0;
	}
	@Override
	public final int p_OnResume()
	{
		c_ScreenManager.m_resume();
		return 0;
	}
	@Override
	public final int p_OnBack()
	{
		c_ScreenManager.m_back();
		return 0;
	}
}
