package com.selratec.pixuleco;

/**
 * A loaded sound and the channel it last played on; the statics hold the one music track.
 * Volumes come from c_Config.
 */
class c_IGAudio
{
	static int m_curSound;
	static int m_MAX_CHANNELS;
	static String m_music;
	static int m_musicLoop;
	static int m_musicConfigVol;
	c_Sound m_sound;
	int m_channel=-1;
	/**
	 * Loads path.wav; null when it is missing.
	 */
	public static c_IGAudio m_loadAudio(String t_path)
	{
		c_Sound t_sound=bb_audio.g_LoadSound(t_path+".wav");
		if(t_sound==null){
			return null;
		}
		c_IGAudio t_audio=new c_IGAudio();
		t_audio.m_sound=t_sound;
		return t_audio;
	}
	/**
	 * Plays on t_channel, or with -1 on the next of the m_MAX_CHANNELS channels in turn, and
	 * returns the channel.
	 */
	public static int m_play(c_IGAudio t_audio,int t_channel,int t_flags,float t_rate)
	{
		if(t_audio==null){
			return -1;
		}
		if(t_channel==-1){
			t_channel=m_curSound;
			m_curSound=(m_curSound+1)%m_MAX_CHANNELS;
		}
		t_audio.m_channel=t_channel;
		bb_audio.g_PlaySound(t_audio.m_sound,t_channel,t_flags);
		bb_audio.g_SetChannelRate(t_channel,t_rate);
		bb_audio.g_device.SetVolume(t_channel,c_Config.m_audioVol);
		return t_channel;
	}
	/**
	 * 1 while the channel the sound last played on is still playing.
	 */
	public static int m_isPlaying(c_IGAudio t_audio)
	{
		if(t_audio==null || t_audio.m_channel==-1){
			return 0;
		}
		return bb_audio.g_ChannelState(t_audio.m_channel);
	}
	/**
	 * Music is path.wav; t_loop repeats it, and t_configVol takes its volume from c_Config rather
	 * than full.
	 */
	public static int m_loadMusic(String t_path,int t_loop,int t_configVol)
	{
		m_music=t_path+".wav";
		m_musicLoop=t_loop;
		m_musicConfigVol=t_configVol;
		return 0;
	}
	public static int m_playMusic()
	{
		bb_audio.g_SetMusicVolume(m_musicConfigVol!=0?c_Config.m_musicVol:1.0f);
		return bb_audio.g_PlayMusic(m_music,m_musicLoop);
	}
	public static int m_stopMusic()
	{
		bb_audio.g_StopMusic();
		return 0;
	}
}
