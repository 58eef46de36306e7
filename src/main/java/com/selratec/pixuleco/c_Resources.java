/*
 * Static holders for the background, the image atlas and the sound effects. Every field stays null
 * until m_load has run, so m_load must be called before any code that draws or plays from here.
 */
package com.selratec.pixuleco;

class c_Resources
{
	static c_ImageAtlas m_atlas;
	static c_IGImage m_imgBkg;
	static c_IGAudio m_sndJump;
	static c_IGAudio m_sndNinja;
	static c_IGAudio m_sndSmoke;
	static c_IGAudio m_sndMoney;
	static c_IGAudio m_sndShaker;
	static c_IGAudio m_sndPlane;
	static c_IGAudio m_sndAlert;
	static c_IGAudio m_sndFurado;
	static c_IGAudio m_sndBalloon;
	public c_Resources()
	{
	}
	public static int m_load()
	{
		c_Resources.m_imgBkg=c_IGGraph.m_loadImage("bg.png",0);
		// Sprites elsewhere are drawn from this atlas by name, for example "PIXULECO.PNG" and
		// "SMOKE.PNG".
		c_Resources.m_atlas=c_ImageAtlas.m_load("atlas","atlas.png");
		c_Resources.m_sndJump=c_IGAudio.m_loadAudio("sounds/jump");
		c_Resources.m_sndNinja=c_IGAudio.m_loadAudio("sounds/ninja");
		c_Resources.m_sndSmoke=c_IGAudio.m_loadAudio("sounds/smoke");
		c_Resources.m_sndMoney=c_IGAudio.m_loadAudio("sounds/money");
		c_Resources.m_sndShaker=c_IGAudio.m_loadAudio("sounds/shaker");
		c_Resources.m_sndPlane=c_IGAudio.m_loadAudio("sounds/plane");
		c_Resources.m_sndAlert=c_IGAudio.m_loadAudio("sounds/alert");
		c_Resources.m_sndFurado=c_IGAudio.m_loadAudio("sounds/furado");
		c_Resources.m_sndBalloon=c_IGAudio.m_loadAudio("sounds/balloon");
		return 0;
	}
}
