package com.selratec.pixuleco;

/**
 * Stand-in for the engine runtime's display mode: a width and a height in pixels.
 */
class BBDisplayMode {
	int width;
	int height;

	BBDisplayMode(int width,int height){
		this.width=width;
		this.height=height;
	}
}
