package com.selratec.pixuleco;

import java.util.Arrays;

/**
 * Stand-in for the engine's input device. Key hits that arrive between two updates are counted
 * and read during the next update; a touch moves the mouse and a touch down counts as a hit of
 * the left mouse button (key 1).
 */
class gxtkInput {
	static final int KEY_LMB=1;
	int[] arriving=new int[512];
	int[] hits=new int[512];
	float mouseX;
	float mouseY;

	void KeyEvent(int key){
		arriving[key]+=1;
	}
	void TouchEvent(boolean down,float x,float y){
		mouseX=x;
		mouseY=y;
		if(down){
			arriving[KEY_LMB]+=1;
		}
	}
	void BeginUpdate(){
		int[] counted=hits;
		hits=arriving;
		arriving=counted;
		Arrays.fill(arriving,0);
	}
	int KeyHit(int key){
		return hits[key];
	}
	float MouseX(){
		return mouseX;
	}
	float MouseY(){
		return mouseY;
	}
}
