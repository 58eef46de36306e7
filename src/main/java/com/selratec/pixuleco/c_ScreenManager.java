/*
 * A static manager that runs the current screen and its transitions. m_igsState selects the mode:
 * 0 plain, 1 crossfade from m_curScreen to m_newScreen, 2 fade to black, 3 fade in from black, 4
 * fade to white. m_update loads screens lazily through p_OnLoad and advances m_animAlpha by
 * m_animSpeed. m_render draws the matching overlay. m_animDone is set to 1 when a transition
 * finishes.
 */
package com.selratec.pixuleco;

class c_ScreenManager
{
	static c_IGScreen m_curScreen;
	static c_IGScreen m_newScreen;
	static int m_igsState;
	static float m_animAlpha;
	static float m_animSpeed;
	static int m_animDone;
	public c_ScreenManager()
	{
	}
	/**
	 * Does not load the new screen. The next m_update calls p_OnLoad when its m_loaded is false.
	 * The old screen gets p_OnClose only when t_close is true.
	 */
	public static int m_setScreen(c_IGScreen t_screen,boolean t_close)
	{
		c_ScreenManager.m_animDone=0;
		if (c_ScreenManager.m_curScreen!=null) {
			if (t_close) {
				c_ScreenManager.m_curScreen.p_OnClose();
			}
			c_ScreenManager.m_curScreen=null;
		}
		c_ScreenManager.m_curScreen=t_screen;
		return 0;
	}
	public static int m_update()
	{
		if (c_ScreenManager.m_curScreen!=null) {
			// Plain mode: a screen is either loaded on this update or updated, never both in the
			// same update.
			if (c_ScreenManager.m_igsState==0) {
				if (c_ScreenManager.m_curScreen!=null) {
					if (!c_ScreenManager.m_curScreen.m_loaded) {
						c_ScreenManager.m_animDone=0;
						c_ScreenManager.m_curScreen.p_OnLoad();
					} else {
						c_ScreenManager.m_curScreen.p_OnUpdate();
					}
				}
			} else if (c_ScreenManager.m_igsState==1) {
				// With either screen missing, the crossfade does nothing. m_newScreen must be set
				// before m_igsState becomes 1.
				if (c_ScreenManager.m_curScreen==null || c_ScreenManager.m_newScreen==null) {
				} else {
					// The current screen and the new one are loaded on separate updates before the
					// fade begins. Each load clears m_animDone.
					if (!c_ScreenManager.m_curScreen.m_loaded) {
						c_ScreenManager.m_curScreen.p_OnLoad();
						c_ScreenManager.m_animDone=0;
					} else {
						if (!c_ScreenManager.m_newScreen.m_loaded) {
							c_ScreenManager.m_newScreen.p_OnLoad();
							c_ScreenManager.m_animDone=0;
						} else {
							if (c_ScreenManager.m_curScreen.m_loaded && c_ScreenManager.m_newScreen.m_loaded) {
								// With m_animSpeed 0.05 the fade takes about 20 updates. At full
								// alpha the new screen becomes current, the old one is closed and
								// the mode returns to 0.
								c_ScreenManager.m_animAlpha+=c_ScreenManager.m_animSpeed;
								if (c_ScreenManager.m_animAlpha>1.0f) {
									c_ScreenManager.m_animAlpha=1.0f;
									c_ScreenManager.m_animDone=1;
								}
								if (c_ScreenManager.m_animAlpha>=1.0f) {
									c_ScreenManager.m_setScreen(c_ScreenManager.m_newScreen,true);
									c_ScreenManager.m_newScreen=null;
									c_ScreenManager.m_animAlpha=0.0f;
									c_ScreenManager.m_igsState=0;
									c_ScreenManager.m_animDone=1;
									bb_std_lang.print("crossfade: done");
								}
							}
						}
					}
				}
			} else {
				if (c_ScreenManager.m_curScreen!=null) {
					if (c_ScreenManager.m_curScreen.m_loaded) {
						// Modes 2 to 4 only advance alpha here. m_render is what returns them to
						// mode 0 once alpha reaches 1.
						c_ScreenManager.m_animAlpha+=c_ScreenManager.m_animSpeed;
						if (c_ScreenManager.m_animAlpha>1.0f) {
							c_ScreenManager.m_animAlpha=1.0f;
							c_ScreenManager.m_animDone=1;
						}
					} else {
						c_ScreenManager.m_curScreen.p_OnLoad();
						c_ScreenManager.m_animDone=0;
					}
				}
			}
		}
		return 0;
	}
	public static int m_render()
	{
		// m_igsstate here is the screen's own field, not the manager's m_igsState.
		if (c_ScreenManager.m_curScreen==null || c_ScreenManager.m_curScreen.m_igsstate==-1) {
			return 0;
		}
		if (c_ScreenManager.m_igsState==0) {
			if (c_ScreenManager.m_curScreen!=null && c_ScreenManager.m_curScreen.m_loaded) {
				c_ScreenManager.m_curScreen.p_OnRender();
			}
		} else if (c_ScreenManager.m_igsState==1) {
			// The old screen fades out as alpha rises while the new one fades in over it.
			c_IGGraph.m_setAlpha(1.0f-c_ScreenManager.m_animAlpha);
			if (c_ScreenManager.m_curScreen!=null && c_ScreenManager.m_curScreen.m_loaded) {
				c_ScreenManager.m_curScreen.p_OnRender();
			}
			bb_graphics.g_SetAlpha(c_ScreenManager.m_animAlpha);
			if (c_ScreenManager.m_newScreen!=null && c_ScreenManager.m_newScreen.m_loaded) {
				c_ScreenManager.m_newScreen.p_OnRender();
			}
			c_IGGraph.m_setAlpha(1.0f);
		} else if (c_ScreenManager.m_igsState==2) {
			if (c_ScreenManager.m_curScreen!=null && c_ScreenManager.m_curScreen.m_loaded) {
				c_ScreenManager.m_curScreen.p_OnRender();
			}
			c_IGGraph.m_setAlpha(c_ScreenManager.m_animAlpha);
			c_IGGraph.m_setColor(0,0,0);
			// The overlay goes 1 px past each edge of the virtual device, so no edge is left
			// uncovered.
			c_IGGraph.m_drawRect(-1.0f,-1.0f,bb_autofit.g_VDeviceWidth()+2.0f,bb_autofit.g_VDeviceHeight()+2.0f);
			c_IGGraph.m_setColor(255,255,255);
			c_IGGraph.m_setAlpha(1.0f);
			if (c_ScreenManager.m_animAlpha>=1.0f) {
				c_ScreenManager.m_animAlpha=0.0f;
				c_ScreenManager.m_igsState=0;
				c_ScreenManager.m_animDone=1;
			}
		} else if (c_ScreenManager.m_igsState==3) {
			if (c_ScreenManager.m_curScreen!=null && c_ScreenManager.m_curScreen.m_loaded) {
				c_ScreenManager.m_curScreen.p_OnRender();
			}
			// The black cover's opacity falls from 1 to 0, which reveals the screen.
			c_IGGraph.m_setAlpha(1.0f-c_ScreenManager.m_animAlpha);
			c_IGGraph.m_setColor(0,0,0);
			c_IGGraph.m_drawRect(-1.0f,-1.0f,bb_autofit.g_VDeviceWidth()+2.0f,bb_autofit.g_VDeviceHeight()+2.0f);
			c_IGGraph.m_setColor(255,255,255);
			c_IGGraph.m_setAlpha(1.0f);
			if (c_ScreenManager.m_animAlpha>=1.0f) {
				c_ScreenManager.m_animAlpha=0.0f;
				c_ScreenManager.m_igsState=0;
				c_ScreenManager.m_animDone=1;
			}
		} else if (c_ScreenManager.m_igsState==4) {
			if (c_ScreenManager.m_curScreen!=null && c_ScreenManager.m_curScreen.m_loaded) {
				c_ScreenManager.m_curScreen.p_OnRender();
			}
			c_IGGraph.m_setAlpha(c_ScreenManager.m_animAlpha);
			c_IGGraph.m_setColor(255,255,255);
			c_IGGraph.m_drawRect(-1.0f,-1.0f,bb_autofit.g_VDeviceWidth()+2.0f,bb_autofit.g_VDeviceHeight()+2.0f);
			c_IGGraph.m_setColor(255,255,255);
			c_IGGraph.m_setAlpha(1.0f);
			if (c_ScreenManager.m_animAlpha>=1.0f) {
				c_ScreenManager.m_animAlpha=0.0f;
				c_ScreenManager.m_igsState=0;
				c_ScreenManager.m_animDone=1;
			}
		}
		return 0;
	}
	public static int m_suspend()
	{
		if (c_ScreenManager.m_curScreen!=null) {
			c_ScreenManager.m_curScreen.p_OnSuspend();
		}
		return 0;
	}
	public static int m_resume()
	{
		if (c_ScreenManager.m_curScreen!=null) {
			c_ScreenManager.m_curScreen.p_OnResume();
		}
		return 0;
	}
	public static int m_back()
	{
		if (c_ScreenManager.m_curScreen!=null) {
			c_ScreenManager.m_curScreen.p_OnBack();
		}
		return 0;
	}
	/**
	 * Closes the current screen but keeps the reference in m_curScreen.
	 */
	public static int m_close()
	{
		if (c_ScreenManager.m_curScreen!=null) {
			c_ScreenManager.m_curScreen.p_OnClose();
		}
		c_ScreenManager.m_animDone=0;
		return 0;
	}
}
