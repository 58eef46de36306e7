package com.selratec.pixuleco;

/**
 * Sound effect and music volumes, 0 to 1.
 */
class c_Config
{
	static float m_audioVol;
	static float m_musicVol;
}
