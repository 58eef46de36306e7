package com.selratec.pixuleco;

/**
 * A screen that c_ScreenManager runs: OnLoad until it reports itself loaded, then OnUpdate and
 * OnRender. Suspend, resume, back and close do nothing unless a screen overrides them.
 */
abstract class c_IGScreen
{
	boolean m_loaded;
	// -1 keeps the screen from being drawn
	int m_igsstate;
	public c_IGScreen m_IGScreen_new()
	{
		m_loaded=false;
		m_igsstate=0;
		return this;
	}
	public abstract int p_OnLoad();
	public abstract int p_OnUpdate();
	public abstract int p_OnRender();
	public int p_OnSuspend()
	{
		return 0;
	}
	public int p_OnResume()
	{
		return 0;
	}
	public int p_OnBack()
	{
		return 0;
	}
	public int p_OnClose()
	{
		return 0;
	}
}
