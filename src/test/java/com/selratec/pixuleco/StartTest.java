/*
 * Follows the game from launch to the title, driven through the Android host. It covers the
 * loading screen and what it loads, the title's entrance, blinking and ad request, back and pause,
 * and how the 640x480 virtual display fits a wider view.
 */
package com.selratec.pixuleco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class StartTest extends GameTest {
	@Test
	public void loadingScreenShowsThenEveryResourceLoads(){
		// The loading screen has its flag set and a frame drawn before any resource is loaded.
		while(!(c_ScreenManager.m_curScreen instanceof c_LoadingScreen && c_ScreenManager.m_curScreen.m_loaded)){
			frames(1);
		}
		StringBuilder text=new StringBuilder();
		for(gxtkGraphics.Draw draw : bb_graphics.g_device.frame){
			if(draw.op.equals("Surface") && draw.surface.path.endsWith("font.png")){
				// Reads the text back from the font draws. The source x divided by the glyph width
				// is the glyph's index counted from character 32; for example, x 330 at width 10
				// is index 33, which is 'A'.
				text.append((char)(32+draw.args[2]/draw.args[4]));
			}
		}
		assertEquals("Carregando...",text.toString());
		assertNull(c_Resources.m_atlas);
		// One more frame loads every resource, the atlas included.
		frames(1);
		assertEquals(746,c_Resources.m_imgBkg.m_image.m_width);
		assertEquals(372,c_Resources.m_imgBkg.m_image.m_height);
		assertNotNull(c_Resources.m_atlas.m_image);
		for(c_IGAudio sound : new c_IGAudio[]{c_Resources.m_sndJump,c_Resources.m_sndNinja,c_Resources.m_sndSmoke,c_Resources.m_sndMoney,c_Resources.m_sndShaker,c_Resources.m_sndPlane,c_Resources.m_sndAlert,c_Resources.m_sndFurado,c_Resources.m_sndBalloon}){
			assertTrue(sound.m_sound.m_sample.length>0);
		}
	}

	@Test
	public void titleComesInBlinksAndAsksForAnAd(){
		toTitle();
		assertEquals(3,c_GameScreen.m_state);
		assertTrue(output().contains("GAME STARTED:"));
		assertEquals(1,c_Game.m_admob.requests);
		assertTrue(drawnAt("TITLE.PNG",145,50));
		assertTrue(drawnAt("FRASE1.PNG",112,210));
		assertTrue(drawnAt("FRASE2.PNG",116,250));
		boolean shown=false,hidden=false;
		// Thirty frames span both phases of the blink, so the prompt is seen both drawn and not
		// drawn.
		for(int i=0;i<30;i++){
			frames(1);
			if(drawnAt("INICIAR2.PNG",121,325)) shown=true; else hidden=true;
		}
		assertTrue(shown && hidden);
	}

	@Test
	public void backOnTheTitleClosesTheGame(){
		toTitle();
		key(KeyEvent.KEYCODE_BACK);
		frames(1);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pausingStopsTheUpdatesUntilResumed(){
		frames(20);
		// While paused, the title's y stays fixed; after resume, two frames are enough to move it
		// on.
		controller.pause();
		float titleY=screen().m_titleY;
		frames(30);
		assertEquals(titleY,screen().m_titleY,0.0f);
		controller.resume();
		frames(2);
		assertTrue(screen().m_titleY>titleY);
	}

	@Test
	@Config(qualifiers="w800dp-h480dp")
	public void virtualDisplayIsFittedToTheViewWithBorders(){
		// An 800x480 view fits 640x480 at scale 1 with 80 px borders at each side. The first draw
		// is a black rectangle 800 wide, and the scissor starts at x 80 and is 640 wide.
		assertEquals(800,view.getWidth());
		toTitle();
		gxtkGraphics.Draw border=bb_graphics.g_device.frame.get(0);
		assertEquals("Rect",border.op);
		assertEquals(800.0f,border.args[2],0.0f);
		assertEquals(0.0f,border.color[0],0.0f);
		assertTrue(drawnAt("TITLE.PNG",145,50));
		assertEquals(80+145,drawn("TITLE.PNG").get(0).DeviceX(),0.01f);
		assertEquals(80,bb_graphics.g_device.scissor[0]);
		assertEquals(640,bb_graphics.g_device.scissor[2]);
		tap(300,200);
		frames(1);
		// A tap at a virtual point maps back to the same virtual point.
		assertEquals(300.0f,bb_autofit.g_VMouseX(true),0.01f);
		assertEquals(200.0f,bb_autofit.g_VMouseY(true),0.01f);
		assertFalse(activity.isFinishing());
	}
}
