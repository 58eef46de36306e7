package com.selratec.pixuleco;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts GameActivity as Android does and drives it as a player: frames of the main looper,
 * taps on the game view in virtual 640x480 coordinates, keys on the activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<GameActivity> controller;
	GameActivity activity;
	View view;
	ByteArrayOutputStream output=new ByteArrayOutputStream();
	PrintStream stdout=System.out;

	@Before
	public void startGame(){
		System.setOut(new PrintStream(output,true){
			@Override public void println(String line){ super.println(line); stdout.println(line); }
		});
		controller=Robolectric.buildActivity(GameActivity.class).setup();
		activity=controller.get();
		view=activity.findViewById(R.id.gameView);
	}
	@After
	public void restoreOutput(){
		System.setOut(stdout);
	}
	String output(){
		return output.toString();
	}
	void frames(int count){
		for(int i=0;i<count;i++){
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}
	c_GameScreen screen(){
		return (c_GameScreen)c_ScreenManager.m_curScreen;
	}
	/** Runs until the title's intro has landed and INICIAR2 blinks. */
	void toTitle(){
		for(int i=0;i<400 && !(c_ScreenManager.m_curScreen instanceof c_GameScreen && screen().m_frase2>=116.0f);i++){
			frames(1);
		}
		frames(1);
	}
	/** From the title, a key starts a run. */
	void toRun(){
		toTitle();
		key(KeyEvent.KEYCODE_ENTER);
		frames(1);
	}
	float scale(){
		return Math.min(view.getWidth()/640.0f,view.getHeight()/480.0f);
	}
	float deviceX(float x){
		return (view.getWidth()-640.0f*scale())/2.0f+x*scale();
	}
	float deviceY(float y){
		return (view.getHeight()-480.0f*scale())/2.0f+y*scale();
	}
	/** A tap at a point of the virtual display, seen by the next update. */
	void tap(float x,float y){
		long now=SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now,now,MotionEvent.ACTION_DOWN,deviceX(x),deviceY(y),0));
		view.dispatchTouchEvent(MotionEvent.obtain(now,now,MotionEvent.ACTION_UP,deviceX(x),deviceY(y),0));
	}
	void key(int keyCode){
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,keyCode));
	}
	/** The last rendered frame's draws of one atlas sub-image. */
	List<gxtkGraphics.Draw> drawn(String name){
		c_PackedData pd=c_Resources.m_atlas.m_data.p_Get(name);
		List<gxtkGraphics.Draw> found=new ArrayList<>();
		for(gxtkGraphics.Draw draw : bb_graphics.g_device.frame){
			if(draw.surface==c_Resources.m_atlas.m_image.m_image.m_surface && draw.args[2]==pd.m_x && draw.args[3]==pd.m_y){
				found.add(draw);
			}
		}
		return found;
	}
	/** Whether the last frame drew that sub-image at that virtual point. */
	boolean drawnAt(String name,float x,float y){
		for(gxtkGraphics.Draw draw : drawn(name)){
			if(Math.abs(draw.DeviceX()-deviceX(x))<0.5f && Math.abs(draw.DeviceY()-deviceY(y))<0.5f){
				return true;
			}
		}
		return false;
	}
}
