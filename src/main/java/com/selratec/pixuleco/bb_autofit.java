package com.selratec.pixuleco;

/**
 * Static accessors over the shared c_VirtualDisplay.m_Display, which must be set before any getter
 * or update is called.
 */
class bb_autofit {
	static boolean g_border;
	
	public static int g_SetVirtualDisplay( int width,int height,float zoom ){
		new c_VirtualDisplay().m_VirtualDisplay_new( width,height,zoom );
		g_border=true;
		return 0;
	}
	public static int g_UpdateVirtualDisplay( boolean zoomborders,boolean keepborders ){
		// When keepborders differs from the border flag, the display is marked as changed, so the
		// update recomputes even if the device size is the same.
		if( keepborders!=g_border ){
			c_VirtualDisplay.m_Display.m_device_changed=1;
		}
		c_VirtualDisplay.m_Display.p_UpdateVirtualDisplay( zoomborders,keepborders );
		return 0;
	}
	public static float g_VDeviceWidth(){
		return c_VirtualDisplay.m_Display.m_vwidth;
	}
	public static float g_VDeviceHeight(){
		return c_VirtualDisplay.m_Display.m_vheight;
	}
	public static float g_VMouseY( boolean limit ){
		return c_VirtualDisplay.m_Display.p_VMouseY( limit );
	}
	public static float g_VMouseX( boolean limit ){
		return c_VirtualDisplay.m_Display.p_VMouseX( limit );
	}
}
