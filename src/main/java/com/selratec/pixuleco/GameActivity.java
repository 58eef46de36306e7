package com.selratec.pixuleco;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * The launcher activity: it builds the engine runtime on the game view, starts the game and
 * hands it pause, resume, keys and back.
 */
public class GameActivity extends Activity
{
	BBGame game;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		game=new BBGame(this,findViewById(R.id.gameView));
		bb_.bbInit();
		bb_.bbMain();
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		game.Pause();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		game.Resume();
	}
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		// Back goes on to super, which calls onBackPressed.
		if(keyCode!=KeyEvent.KEYCODE_BACK && game.KeyDown(keyCode)){
			return true;
		}
		return super.onKeyDown(keyCode,event);
	}
	@Override
	public void onBackPressed()
	{
		game.Back();
	}
}
