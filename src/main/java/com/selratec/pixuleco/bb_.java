/*
 * bbInit resets every static field the program uses to its starting value, and bbMain then builds
 * the game by calling c_Game's m_Game_new constructor. The first block covers the app, graphics,
 * audio, input and display state. The second covers the screen manager and drawing state. The
 * third empties the resources, game screen, player, mob and entity lists, and then sets the
 * Facebook sharing strings, gravity constants and audio channel limit. bbInit stores BBGame.Game()
 * in bb_app.g__game, and every bb_app helper dereferences that field, so bbInit has to run before
 * any of them. Both methods always return 0.
 */
package com.selratec.pixuleco;

class bb_ {
	public static int bbMain(){
		new c_Game().m_Game_new();
		return 0;
	}
	public static int bbInit(){
		bb_app.g__app=null;
		bb_app.g__delegate=null;
		// Every bb_app wrapper calls through this field, so it must be set before any of them run.
		bb_app.g__game=BBGame.Game();
		bb_graphics.g_device=null;
		// The graphics context is built eagerly, while the graphics, audio, input and render
		// devices stay null until something else assigns them.
		bb_graphics.g_context=new c_GraphicsContext().m_GraphicsContext_new();
		c_Image.m_DefaultFlags=0;
		bb_audio.g_device=null;
		bb_input.g_device=null;
		bb_app.g__devWidth=0;
		bb_app.g__devHeight=0;
		// An empty array rather than null, so length checks work before g_EnumDisplayModes fills
		// it.
		bb_app.g__displayModes=new c_DisplayMode[0];
		bb_app.g__desktopMode=null;
		bb_graphics.g_renderDevice=null;
		c_Game.m_admob=null;
		c_VirtualDisplay.m_Display=null;
		bb_autofit.g_border=false;
		c_IGGraph.m_fullscreen=0;
		c_IGGraph.m_vWidth=0;
		c_IGGraph.m_vHeight=0;
		c_Config.m_audioVol=.0f;
		c_Config.m_musicVol=.0f;
		c_Game.m_UPDATE_RATE=60;
		bb_app.g__updateRate=0;
		// A fixed seed, so the random sequence repeats on every run unless it is reseeded later.
		bb_random.g_Seed=1234;
		c_ScreenManager.m_animDone=0;
		c_ScreenManager.m_curScreen=null;
		c_ScreenManager.m_igsState=0;
		c_ScreenManager.m_newScreen=null;
		c_ScreenManager.m_animAlpha=.0f;
		c_ScreenManager.m_animSpeed=.25f;
		c_IGGraph.m_frameTimer=0;
		c_IGGraph.m_blend=-1;
		c_IGGraph.m_alpha=1.0f;
		c_IGGraph.m_curR=255;
		c_IGGraph.m_curB=255;
		c_IGGraph.m_curG=255;
		c_LoadingScreen.m_state=0;
		c_Resources.m_imgBkg=null;
		c_Resources.m_atlas=null;
		c_Resources.m_sndJump=null;
		c_Resources.m_sndNinja=null;
		c_Resources.m_sndSmoke=null;
		c_Resources.m_sndMoney=null;
		c_Resources.m_sndShaker=null;
		c_Resources.m_sndPlane=null;
		c_Resources.m_sndAlert=null;
		c_Resources.m_sndFurado=null;
		c_Resources.m_sndBalloon=null;
		c_GameScreen.m_state=0;
		c_Pixuleco.m_money=0;
		c_Pixuleco.m_angle=.0f;
		c_Pixuleco.m_sway=.0f;
		c_Pixuleco.m_force=.0f;
		c_Pixuleco.m_dead=0;
		c_Pixuleco.m_scaleY=1.0f;
		c_Pixuleco.m_pontos=0;
		c_Pixuleco.m_rotDir=1;
		c_Pixuleco.m_x=.0f;
		c_Pixuleco.m_y=.0f;
		c_Pixuleco.m_timer=0;
		// Ten slots, all left null here.
		c_Mob.m_people=new c_Person[10];
		// Each entity kind gets its own fresh list, so any leftover entities are dropped.
		c_MoneyBag.m_list=new c_List().m_List_new();
		c_Enemies.m_list=new c_List2().m_List_new();
		c_NinjaStar.m_list=new c_List3().m_List_new();
		c_Smoke.m_list=new c_List4().m_List_new();
		c_GameScreen.m_dist=0;
		c_Facebook.m_varAppID="YOUR_FACEBOOK_APP_ID";
		c_Facebook.m_varAppURL="http%3A%2F%2Fwww.studio.example";
		c_Facebook.m_varAppLogo="http%3A%2F%2Fwww.studio.example%2Fpixuleco%2Flogo.png";
		c_Facebook.m_varAppName="Pixuleco - o Jogo";
		c_Pixuleco.m_gravity=1.96f;
		c_Person.m_gravity=2.45f;
		c_IGAudio.m_curSound=0;
		c_IGAudio.m_MAX_CHANNELS=7;
		c_IGGraph.m_XScale=1.0f;
		c_IGGraph.m_YScale=1.0f;
		c_IGGraph.m_angle=.0f;
		c_EnemyKnife.m_gravity=4;
		c_Ninja.m_gravity=4;
		c_Shaker.m_gravity=4;
		return 0;
	}
}
