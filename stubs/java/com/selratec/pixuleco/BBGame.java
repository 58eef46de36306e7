package com.selratec.pixuleco;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * Stand-in for the engine runtime on Android, not the engine itself. It runs the game's delegate
 * on the main looper at the update rate (start once, then update and render each frame), hands
 * it keys, touches, back, pause and resume, and serves the device size, the clock, the assets
 * (monkey://data/x is the asset monkey/x) and URLs. Drawing and sound are the stand-ins
 * gxtkGraphics and gxtkAudio. A run-time error with an empty message closes the activity.
 */
class BBGame {
	static BBGame game;
	Activity activity;
	View view;
	BBGameDelegate delegate;
	Handler handler=new Handler(Looper.getMainLooper());
	Runnable frame=this::Frame;
	int updateRate;
	boolean started;
	boolean running;

	BBGame(Activity activity,View view){
		game=this;
		this.activity=activity;
		this.view=view;
		view.setOnTouchListener((v,e)->{
			int action=e.getActionMasked();
			boolean down=action==MotionEvent.ACTION_DOWN || action==MotionEvent.ACTION_POINTER_DOWN;
			Call(()->delegate.TouchEvent(down,e.getX(e.getActionIndex()),e.getY(e.getActionIndex())));
			return true;
		});
	}
	static BBGame Game(){
		return game;
	}
	void SetDelegate(BBGameDelegate delegate){
		this.delegate=delegate;
	}
	int GetDeviceWidth(){
		return view.getWidth();
	}
	int GetDeviceHeight(){
		return view.getHeight();
	}
	BBDisplayMode[] GetDisplayModes(){
		return new BBDisplayMode[]{GetDesktopMode()};
	}
	BBDisplayMode GetDesktopMode(){
		DisplayMetrics metrics=activity.getResources().getDisplayMetrics();
		return new BBDisplayMode(metrics.widthPixels,metrics.heightPixels);
	}
	int Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}
	void SetUpdateRate(int hertz){
		updateRate=hertz;
		Schedule();
	}
	String LoadString(String path){
		try(InputStream in=OpenAsset(path)){
			return new String(in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException e){
			return "";
		}
	}
	void GetDate(int[] date){
		Calendar now=Calendar.getInstance();
		date[0]=now.get(Calendar.YEAR);
		date[1]=now.get(Calendar.MONTH)+1;
		date[2]=now.get(Calendar.DAY_OF_MONTH);
		date[3]=now.get(Calendar.HOUR_OF_DAY);
		date[4]=now.get(Calendar.MINUTE);
		date[5]=now.get(Calendar.SECOND);
		date[6]=now.get(Calendar.MILLISECOND);
	}
	void OpenUrl(String url){
		activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
	}
	InputStream OpenAsset(String path) throws IOException{
		return activity.getAssets().open(path.replace("monkey://data/","monkey/"));
	}

	// The activity's side.
	void Resume(){
		running=true;
		if(started){
			Call(delegate::ResumeGame);
		}
		handler.post(frame);
	}
	void Pause(){
		if(started){
			Call(delegate::SuspendGame);
		}
		running=false;
		handler.removeCallbacks(frame);
	}
	void Back(){
		Call(delegate::BackButton);
	}
	boolean KeyDown(int keyCode){
		int key=KeyCode(keyCode);
		if(key==0){
			return false;
		}
		Call(()->delegate.KeyEvent(key));
		return true;
	}
	/**
	 * The engine's key code for an Android one: letters and digits as their ASCII capitals,
	 * backspace 8, tab 9, enter 13, escape 27, space 32, arrows 37 to 40; 0 for any other.
	 */
	static int KeyCode(int keyCode){
		if(keyCode>=KeyEvent.KEYCODE_A && keyCode<=KeyEvent.KEYCODE_Z) return 'A'+keyCode-KeyEvent.KEYCODE_A;
		if(keyCode>=KeyEvent.KEYCODE_0 && keyCode<=KeyEvent.KEYCODE_9) return '0'+keyCode-KeyEvent.KEYCODE_0;
		switch(keyCode){
		case KeyEvent.KEYCODE_DEL: return 8;
		case KeyEvent.KEYCODE_TAB: return 9;
		case KeyEvent.KEYCODE_ENTER: case KeyEvent.KEYCODE_DPAD_CENTER: return 13;
		case KeyEvent.KEYCODE_ESCAPE: return 27;
		case KeyEvent.KEYCODE_SPACE: return 32;
		case KeyEvent.KEYCODE_DPAD_LEFT: return 37;
		case KeyEvent.KEYCODE_DPAD_UP: return 38;
		case KeyEvent.KEYCODE_DPAD_RIGHT: return 39;
		case KeyEvent.KEYCODE_DPAD_DOWN: return 40;
		}
		return 0;
	}

	void Frame(){
		if(!started){
			started=true;
			Call(delegate::StartGame);
		}else{
			Call(delegate::UpdateGame);
			Call(delegate::RenderGame);
		}
		Schedule();
	}
	void Schedule(){
		handler.removeCallbacks(frame);
		if(running && updateRate>0){
			handler.postDelayed(frame,1000/updateRate);
		}
	}
	void Call(Runnable call){
		if(!running){
			return;
		}
		try{
			call.run();
		}catch(RuntimeException e){
			if(!"".equals(e.getMessage())){
				throw e;
			}
			running=false;
			handler.removeCallbacks(frame);
			activity.finish();
		}
	}
}
