package com.selratec.pixuleco;

/**
 * What the runtime calls: it sets up the graphics, audio and input devices on start, keeps the
 * device window valid, and hands every event on to the app in bb_app.g__app.
 */
class c_GameDelegate extends BBGameDelegate
{
	public final c_GameDelegate m_GameDelegate_new()
	{
		return this;
	}
	@Override
	void StartGame()
	{
		bb_graphics.g_SetGraphicsDevice(new gxtkGraphics());
		bb_audio.g_SetAudioDevice(new gxtkAudio());
		bb_input.g_SetInputDevice(new gxtkInput());
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	@Override
	void SuspendGame()
	{
		bb_app.g__app.p_OnSuspend();
		bb_audio.g_PauseMusic();
	}
	@Override
	void ResumeGame()
	{
		bb_audio.g_ResumeMusic();
		bb_app.g__app.p_OnResume();
	}
	@Override
	void UpdateGame()
	{
		bb_app.g_ValidateDeviceWindow(true);
		bb_input.g_device.BeginUpdate();
		bb_app.g__app.p_OnUpdate();
	}
	@Override
	void RenderGame()
	{
		bb_app.g_ValidateDeviceWindow(true);
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
		bb_graphics.g_EndRender();
	}
	@Override
	void KeyEvent(int key)
	{
		bb_input.g_device.KeyEvent(key);
	}
	@Override
	void TouchEvent(boolean down,float x,float y)
	{
		bb_input.g_device.TouchEvent(down,x,y);
	}
	@Override
	void BackButton()
	{
		bb_app.g__app.p_OnBack();
	}
}
