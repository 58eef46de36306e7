/*
 * Taps the share icons on the title and on the run's summary. It checks the view intent that each
 * tap starts and the URL-encoded address built into it.
 */
package com.selratec.pixuleco;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;

public class ShareTest extends GameTest {
	String openedUrl(){
		Intent intent=shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW,intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void theFacebookIconOpensTheShareDialog(){
		toTitle();
		// The icon at virtual point (520, 430) opens the share page, and the game stays on the
		// title.
		tap(520,430);
		frames(1);
		assertEquals("https://www.facebook.com/dialog/feed?app_id=YOUR_FACEBOOK_APP_ID"
			+"&link=http%3A%2F%2Fwww.studio.example&picture=http%3A%2F%2Fwww.studio.example%2Fpixuleco%2Flogo.png"
			+"&name=Pixuleco&caption=Pixuleco%20-%20o%20Jogo"
			+"&description=Eu%20curti%20o%20jogo%20do%20Pixuleco%21%20Jogue%20tamb%C3%A9m%20em%20http%3A%2F%2Fwww.gamestudio.example"
			+"&redirect_uri=http%3A%2F%2Fwww.studio.example",openedUrl());
		assertEquals(3,c_GameScreen.m_state);
	}

	@Test
	public void theTwitterIconOpensTheTweetPage(){
		toTitle();
		tap(600,430);
		frames(1);
		assertEquals("https://twitter.com/intent/tweet?text=Eu%20curti%20o%20jogo%20do%20Pixuleco%21%20Jogue%20tamb%C3%A9m%20em%20"
			+"&url=http%3A%2F%2Fwww.gamestudio.example%2Fpixuleco%2F",openedUrl());
		key(android.view.KeyEvent.KEYCODE_ENTER);
		frames(1);
		c_Enemies.m_list.p_Clear();
		// The balloon is popped straight after the start to reach the summary quickly.
		c_Pixuleco.m_die();
		while(screen().m_textAlpha<1.0f){
			frames(1);
		}
		// The share icon on the summary, at (40, 120), puts this run's figures into the text, both
		// 0 here. The state stays at 0.
		tap(40,120);
		frames(1);
		assertEquals("https://twitter.com/intent/tweet?text=Percorri%200%20Kms%20e%20recuperei%200%20milh%C3%B5es%20com%20o%20jogo%20do%20Pixuleco%21"
			+"&url=http%3A%2F%2Fwww.gamestudio.example%2Fpixuleco%2F",openedUrl());
		assertEquals(0,c_GameScreen.m_state);
	}
}
