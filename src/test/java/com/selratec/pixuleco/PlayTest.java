package com.selratec.pixuleco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class PlayTest extends GameTest {
	gxtkAudio audio(){
		return bb_audio.g_device;
	}
	/** Whether the sound was started on its channel during the last update. */
	boolean played(c_IGAudio sound){
		// A negative channel means the sound never got one. The start time and the clock both come
		// from the same uptime clock, which moves only as frames idle the looper, so equal values
		// mean the sound started in the last update.
		return sound.m_channel>=0 && audio().channelSample[sound.m_channel]==sound.m_sound.m_sample && audio().channelStart[sound.m_channel]==bb_app.g_Millisecs();
	}
	int enemies(){
		int count=0;
		// The loop advances with p_NextObject in its update slot, so every enemy is counted once.
		for(c_Enumerator2 e=c_Enemies.m_list.p_ObjectEnumerator();e.p_HasNext();e.p_NextObject()) count++;
		return count;
	}

	@Test
	public void aKeyOnTheLandedTitleStartsARunWithMusic(){
		toTitle();
		key(KeyEvent.KEYCODE_A);
		frames(1);
		// State 0 is a run in progress; the title is state 3 in the other tests.
		assertEquals(0,c_GameScreen.m_state);
		assertEquals(1,audio().musicState);
		assertEquals("monkey://data/music/pixuleco.wav",audio().music);
	}

	@Test
	public void aTapStartsARunOnlyOnceTheTitleHasLanded(){
		// Twenty frames is before the title has landed, so this tap is ignored and the state stays
		// at 3.
		frames(20);
		tap(300,300);
		frames(1);
		assertEquals(3,c_GameScreen.m_state);
		toTitle();
		tap(300,300);
		frames(1);
		assertEquals(0,c_GameScreen.m_state);
	}

	@Test
	public void tapSpaceAndUpPumpAtMostOncePer250ms(){
		toRun();
		frames(5);
		tap(300,300);
		frames(1);
		// The first pump of the run leaves the force at exactly 25.
		assertEquals(25.0f,c_Pixuleco.m_force,0.0f);
		assertTrue(played(c_Resources.m_sndBalloon));
		assertEquals(1,c_IGAudio.m_isPlaying(c_Resources.m_sndBalloon));
		tap(300,300);
		frames(1);
		// A second tap one update later falls inside the 250 ms lock, so the force only decays by
		// the factor 0.95.
		assertEquals(25.0f*0.95f,c_Pixuleco.m_force,0.001f);
		// Twenty frames of 16 ms are 320 ms, past the lock, so the next pump decays the force and
		// then adds 25.
		frames(20);
		assertEquals(0,c_IGAudio.m_isPlaying(c_Resources.m_sndBalloon));
		float force=c_Pixuleco.m_force;
		key(KeyEvent.KEYCODE_SPACE);
		frames(1);
		assertEquals(force*0.95f+25.0f,c_Pixuleco.m_force,0.001f);
		frames(20);
		force=c_Pixuleco.m_force;
		key(KeyEvent.KEYCODE_DPAD_UP);
		frames(1);
		assertEquals(force*0.95f+25.0f,c_Pixuleco.m_force,0.001f);
		// After three pumps the balloon has risen above y 300.
		assertTrue(c_Pixuleco.m_y<300.0f);
	}

	@Test
	public void theRunScrollsScoresAndWalksTheCrowd(){
		toRun();
		int dist=c_GameScreen.m_dist;
		Set<Float> crowd=new HashSet<>();
		for(int i=0;i<50;i++){
			frames(1);
			// The sixth person of the crowd bobs, so over 50 updates its y takes more than five
			// values.
			crowd.add(c_Mob.m_people[5].m_y);
		}
		// The distance grows by 2 per update, so 50 updates add 100, and they also give 10 points.
		assertEquals(dist+100,c_GameScreen.m_dist);
		assertEquals(10,c_Pixuleco.m_pontos);
		assertTrue(crowd.size()>5);
		// The marker's x maps a distance from 0 to 34730 onto 299 px starting at 172; for example,
		// halfway, at 17365, it sits at 321.5.
		assertTrue(drawnAt("MARKER.PNG",172.0f+c_GameScreen.m_dist/34730.0f*299.0f,399.0f));
		// The first floor tile is drawn at the floor's scroll offset, on y 360.
		assertTrue(drawnAt("FLOOR1.PNG",screen().m_floorOffset,360.0f));
	}

	@Test
	public void flyingIntoAMoneyBagCollectsIt(){
		toRun();
		// The first real node of the bag list follows the head sentinel.
		c_MoneyBag first=c_MoneyBag.m_list.m__head.m__succ.m__data;
		float x=first.m_x;
		// The bag is placed 25 px up and left of the balloon, so it overlaps the balloon on the
		// next update.
		c_MoneyBag bag=(new c_MoneyBag()).m_MoneyBag_new(c_Pixuleco.m_x-25.0f,c_Pixuleco.m_y-25.0f);
		frames(1);
		// the run's bags scroll with the floor, 2 per update
		assertEquals(x-2.0f,first.m_x,0.0f);
		// A collected bag adds between 2 and 5 to the money and always 5 points.
		assertTrue(c_Pixuleco.m_money>=2 && c_Pixuleco.m_money<=5);
		assertEquals(5,c_Pixuleco.m_pontos);
		assertTrue(played(c_Resources.m_sndMoney));
		// Once collected, the bag is no longer in the bag list.
		for(c_Enumerator e=c_MoneyBag.m_list.p_ObjectEnumerator();e.p_HasNext();){
			assertNotEquals(bag,e.p_NextObject());
		}
	}

	@Test
	public void theRunIsLaidOutWithEveryKindOfEnemy(){
		toRun();
		Set<String> kinds=new HashSet<>();
		// The layout starts beyond the right edge at 640, and each enemy lies further right than
		// the one before.
		float last=640.0f;
		for(c_Enumerator2 e=c_Enemies.m_list.p_ObjectEnumerator();e.p_HasNext();){
			c_Enemy enemy=e.p_NextObject();
			assertTrue(enemy.m_x>last);
			last=enemy.m_x;
			String kind=enemy.getClass().getSimpleName();
			// Spikes and shakers come in two kinds, told apart by their moving flag.
			if(enemy instanceof c_Spike) kind+=((c_Spike)enemy).m_moving;
			if(enemy instanceof c_Shaker) kind+=((c_Shaker)enemy).m_moving;
			kinds.add(kind);
		}
		// The last enemy sits near the run's end at 34730, at most 700 past it.
		assertTrue(last>34000.0f && last<34730.0f+700.0f);
		assertEquals(Set.of("c_Spike0","c_Spike1","c_Glider","c_Shaker0","c_Shaker1","c_Ninja","c_Warning"),kinds);
	}

	@Test
	public void touchingAnyEnemyPopsTheBalloon(){
		toRun();
		// Each maker puts one kind of hazard on, or just beside, the balloon.
		Runnable[] enemies={
			()->(new c_Spike()).m_Spike_new(c_Pixuleco.m_x,c_Pixuleco.m_y,0,1),
			()->(new c_Glider()).m_Glider_new(c_Pixuleco.m_x-20.0f,c_Pixuleco.m_y-54.0f),
			()->(new c_Plane()).m_Plane_new(c_Pixuleco.m_x,c_Pixuleco.m_y-20.0f),
			()->(new c_NinjaStar()).m_NinjaStar_new(c_Pixuleco.m_x+6.0f,c_Pixuleco.m_y),
		};
		for(Runnable enemy : enemies){
			// The reset and the cleared enemy list leave only the new hazard able to pop the
			// balloon. The cleared output leaves only this pop's message to read.
			screen().p_reset();
			c_Enemies.m_list.p_Clear();
			output.reset();
			enemy.run();
			frames(1);
			assertEquals(1,c_Pixuleco.m_dead);
			// No bag was taken since the reset, so the printed money is 0.
			assertTrue(output().contains("Dinheiro recuperado:0 milhões de reais"));
			assertTrue(played(c_Resources.m_sndFurado));
		}
	}

	@Test
	public void ninjasThrowStarsShakersFallInSmokeWarningsTurnIntoPlanes(){
		toRun();
		c_Enemies.m_list.p_Clear();
		c_Ninja ninja=(new c_Ninja()).m_Ninja_new(580.0f,60.0f);
		c_Shaker shaker=(new c_Shaker()).m_Shaker_new(399.0f,100.0f,0,0);
		(new c_Warning()).m_Warning_new(640.0f,100.0f);
		frames(1);
		assertTrue(ninja.m_y<326.0f);
		// The shaker at x 399 starts shaking within the first update, as state 1.
		assertEquals(1,shaker.m_state);
		// The warning sounds its alert as soon as it appears.
		assertTrue(played(c_Resources.m_sndAlert));
		frames(40);
		// By now the ninja has thrown a star. The star flies left 6 px per update, and the ninja's
		// star count is back to 0.
		c_NinjaStar star=c_NinjaStar.m_list.m__head.m__succ.m__data;
		float x=star.m_x;
		frames(1);
		assertEquals(x-6.0f,star.m_x,0.0f);
		assertEquals(0,ninja.m_star);
		frames(30);
		// Thirty updates later the shaker has fallen, as state 2, leaving smoke that grows and
		// scrolls 2 px per update.
		assertEquals(2,shaker.m_state);
		c_Smoke smoke=c_Smoke.m_list.m__head.m__succ.m__data;
		float scale=smoke.m_scale;
		x=smoke.m_x;
		frames(1);
		assertTrue(smoke.m_scale>scale);
		assertEquals(x-2.0f,smoke.m_x,0.0f);
		frames(60);
		// After 60 more updates the warning has been replaced at the end of the enemy list by a
		// plane.
		assertTrue(c_Enemies.m_list.m__head.m__pred.m__data instanceof c_Plane);
	}

	@Test
	public void gameOverTakesInputOnlyOnceTheSummaryHasFadedIn(){
		toRun();
		c_Enemies.m_list.p_Clear();
		(new c_Spike()).m_Spike_new(c_Pixuleco.m_x,c_Pixuleco.m_y,0,1);
		// Until the summary's text alpha reaches 0.99, keys and taps each frame leave the state at
		// 0.
		while(screen().m_textAlpha<0.99f){
			key(KeyEvent.KEYCODE_SPACE);
			tap(300,300);
			frames(1);
			assertEquals(0,c_GameScreen.m_state);
		}
		while(screen().m_textAlpha<1.0f){
			frames(1);
		}
		// The summary shows its images at fixed virtual points once it is fully faded in.
		assertTrue(drawnAt("GAMEOVER.PNG",159,90));
		assertTrue(drawnAt("FUROU.PNG",223,180));
		assertEquals(1.0f,drawn("DINHEIRO.PNG").get(0).alpha,0.0f);
		assertTrue(drawnAt("FACEBOOK.PNG",10,10));
		// A tap now returns to the title, stops the music and asks for a second interstitial; the
		// first was asked for on the title.
		tap(300,300);
		frames(1);
		assertEquals(3,c_GameScreen.m_state);
		assertEquals(0,audio().musicState);
		assertEquals(2,c_Game.m_admob.requests);
	}

	@Test
	public void reachingTheRunsEndIsAVictory(){
		toRun();
		c_Enemies.m_list.p_Clear();
		// Starting 30 from the end, at 2 per update, 15 updates reach 34730. The distance stops
		// there and the state turns to 2.
		c_GameScreen.m_dist=34700;
		frames(16);
		assertEquals(34730,c_GameScreen.m_dist);
		assertEquals(2,c_GameScreen.m_state);
		while(screen().m_textAlpha<1.0f){
			frames(1);
		}
		assertTrue(drawnAt("VITORIA.PNG",195,90));
		assertTrue(drawnAt("VENCEU.PNG",218,180));
		// The row is 276 px wide and is centred: (640 - 276) / 2 = 182. KM.PNG is drawn 204 + 4 +
		// 36 + 4 = 248 px further right, at x 430.
		assertTrue(drawnAt("KM.PNG",(640.0f-(204+12+12+12+28+8))/2.0f+204+4+36+4,266));
		key(KeyEvent.KEYCODE_ENTER);
		frames(1);
		assertEquals(3,c_GameScreen.m_state);
		assertEquals(0,audio().musicState);
	}

	@Test
	public void backInARunReturnsToTheTitle(){
		toRun();
		// Back during a run returns to the title and stops the music, without closing the
		// activity.
		key(KeyEvent.KEYCODE_BACK);
		frames(1);
		assertEquals(3,c_GameScreen.m_state);
		assertEquals(0,audio().musicState);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void soundsTakeTheNextOfSevenChannelsInTurn(){
		toRun();
		// Channels are taken in turn out of seven. If the money sound got channel c, the i-th jump
		// after it gets (c + i) mod 7, so the seventh lands on c again.
		int first=c_IGAudio.m_play(c_Resources.m_sndMoney,-1,0,1.0f);
		for(int i=1;i<=7;i++){
			assertEquals((first+i)%7,c_IGAudio.m_play(c_Resources.m_sndJump,-1,0,1.0f));
		}
		assertEquals(1,c_IGAudio.m_isPlaying(c_Resources.m_sndJump));
		// Twenty frames, or 320 ms, later none of the jump plays is still running.
		frames(20);
		assertEquals(0,c_IGAudio.m_isPlaying(c_Resources.m_sndJump));
	}
}
