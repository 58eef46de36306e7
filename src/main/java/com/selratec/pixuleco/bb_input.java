package com.selratec.pixuleco;

/**
 * Hits are counted per update: KeyHit and MouseHit give the presses that arrived since the
 * previous update.
 */
class bb_input {
	static gxtkInput g_device;
	public static int g_SetInputDevice(gxtkInput t_dev){
		g_device=t_dev;
		return 0;
	}
	public static int g_KeyHit(int t_key){
		return g_device.KeyHit(t_key);
	}
	/**
	 * Button 0 is the left mouse button, which a touch also presses.
	 */
	public static int g_MouseHit(int t_button){
		return g_device.KeyHit(gxtkInput.KEY_LMB+t_button);
	}
	public static float g_MouseX(){
		return g_device.MouseX();
	}
	public static float g_MouseY(){
		return g_device.MouseY();
	}
}
