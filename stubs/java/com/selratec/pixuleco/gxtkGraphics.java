package com.selratec.pixuleco;

import java.util.ArrayList;

/**
 * Stand-in for the engine's renderer: it draws nothing. It records each frame's draw calls with
 * the matrix, colour, alpha and scissor in force, so that what the game shows can be read back.
 */
class gxtkGraphics {
	static class Draw {
		String op;
		gxtkSurface surface;
		float[] args;
		float[] matrix;
		float[] color;
		float alpha;
		int[] scissor;

		/** Where the draw's origin (its first two arguments) lands on the device. */
		float DeviceX(){
			return matrix[0]*args[0]+matrix[2]*args[1]+matrix[4];
		}
		float DeviceY(){
			return matrix[1]*args[0]+matrix[3]*args[1]+matrix[5];
		}
	}
	ArrayList<Draw> frame=new ArrayList<>();
	float[] matrix={1.0f,0.0f,0.0f,1.0f,0.0f,0.0f};
	float[] color={255.0f,255.0f,255.0f};
	float alpha=1.0f;
	int[] scissor={0,0,0,0};

	void BeginRender(){
		frame=new ArrayList<>();
	}
	void EndRender(){
	}
	gxtkSurface LoadSurface(String path){
		return gxtkSurface.Load(path);
	}
	void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		matrix=new float[]{ix,iy,jx,jy,tx,ty};
	}
	void SetColor(float r,float g,float b){
		color=new float[]{r,g,b};
	}
	void SetAlpha(float alpha){
		this.alpha=alpha;
	}
	void SetScissor(int x,int y,int width,int height){
		scissor=new int[]{x,y,width,height};
	}
	void Cls(float r,float g,float b){
		Record("Cls",null,r,g,b);
	}
	void DrawRect(float x,float y,float w,float h){
		Record("Rect",null,x,y,w,h);
	}
	void DrawOval(float x,float y,float w,float h){
		Record("Oval",null,x,y,w,h);
	}
	void DrawPoly(float[] vertices){
		Record("Poly",null,vertices);
	}
	void DrawSurface2(gxtkSurface surface,float x,float y,int srcX,int srcY,int srcW,int srcH){
		Record("Surface",surface,x,y,srcX,srcY,srcW,srcH);
	}
	void Record(String op,gxtkSurface surface,float... args){
		Draw draw=new Draw();
		draw.op=op;
		draw.surface=surface;
		draw.args=args;
		draw.matrix=matrix;
		draw.color=color;
		draw.alpha=alpha;
		draw.scissor=scissor;
		frame.add(draw);
	}
}
