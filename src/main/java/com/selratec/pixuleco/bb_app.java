/*
 * Static facade over the single BBGame instance. It caches the device size, deduplicates display
 * modes, and forwards timing, data loading, date and URL calls. The cached width and height only
 * change through g_ValidateDeviceWindow.
 */
package com.selratec.pixuleco;

class bb_app {
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static c_DisplayMode g__desktopMode;
	static c_DisplayMode[] g__displayModes;
	static int g__devWidth;
	static int g__devHeight;
	static int g__updateRate;
	
	/**
	 * Updates the cache only when the size differs, and only then calls p_OnResize if notifyApp is
	 * set, which needs g__app to be non-null.
	 */
	public static void g_ValidateDeviceWindow( boolean notifyApp ){
		int w=g__game.GetDeviceWidth();	
		int h=g__game.GetDeviceHeight();	
		if(w!=g__devWidth || h!=g__devHeight){
			g__devWidth=w;
			g__devHeight=h;
			if(notifyApp){
				g__app.p_OnResize();
			}
		}
	}
	static public int g_DeviceWidth(){
		return g__devWidth;
	}
	static public int g_DeviceHeight(){
		return g__devHeight;
	}
	public static void g_EnumDisplayModes(){
		BBDisplayMode[] modes=g__game.GetDisplayModes();
		c_IntMap mmap=(new c_IntMap()).m_IntMap_new();
		c_Stack mstack=(new c_Stack()).m_Stack_new();
		for(int i=0;i<bb_std_lang.length(modes);i=i+1){
			int w=modes[i].width;
			int h=modes[i].height;
			// Packs the size into a single key, for example 800x480 gives 800*65536+480 =
			// 52429280, so modes of equal size collapse to the first one seen, in device order.
			int size=(w<<16)|h;
			if(mmap.p_Contains(size)){
				continue;
			}
			c_DisplayMode mode=(new c_DisplayMode()).m_DisplayMode_new(modes[i].width,modes[i].height);
			mmap.p_Insert(size,mode);
			mstack.p_Push(mode);
		}
		g__displayModes=mstack.p_ToArray();
		BBDisplayMode desktopMode=g__game.GetDesktopMode();
		if(desktopMode!=null){
			g__desktopMode=(new c_DisplayMode()).m_DisplayMode_new(desktopMode.width,desktopMode.height);
		}else{
			// With no desktop mode reported, it falls back to the cached device size, which is 0x0
			// if the window was never validated.
			g__desktopMode=(new c_DisplayMode()).m_DisplayMode_new(g_DeviceWidth(),g_DeviceHeight());
		}
	}
	public static void g_EndApp(){
		bb_std_lang.error("");
	}
	public static void g_SetUpdateRate(int hertz){
		g__updateRate=hertz;
		g__game.SetUpdateRate(hertz);
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static String g_LoadString(String path){
		return g__game.LoadString(bb_data.g_FixDataPath(path));
	}
	public static void g_GetDate(int[] date){
		g__game.GetDate(date);
	}
	public static int[] g_GetDate2(){
		// A seven-slot array, which GetDate fills in place.
		int[] date=new int[7];
		g_GetDate(date);
		return date;
	}
	public static void g_OpenUrl(String path){
		g__game.OpenUrl(path);
	}
};
