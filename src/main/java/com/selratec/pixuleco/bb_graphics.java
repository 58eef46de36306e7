/*
 * Keeps drawing state in g_context and sends color, alpha and scissor to the device at once, while
 * matrix calls compose onto the current matrix and wait for the next draw. Every setter, clear and
 * draw goes through g_renderDevice, so it must come between g_BeginRender and g_EndRender.
 * g_PushMatrix and g_PopMatrix save and restore the matrix on a flat stack and must be called in
 * matched pairs.
 */
package com.selratec.pixuleco;

/**
 * Drawing through g_context's state. Matrix changes mark the context dirty, and p_Validate sends
 * the matrix to g_renderDevice before the next draw; g_renderDevice is set only while rendering.
 */
class bb_graphics {
	/**
	 * Set once by g_SetGraphicsDevice; image loading uses it, so it also works outside rendering.
	 */
	static gxtkGraphics g_device;
	static c_GraphicsContext g_context;
	/**
	 * g_SetColor, g_SetAlpha, g_SetScissor, g_Cls and every draw call go through this one, so
	 * calling them outside a frame reaches a null device.
	 */
	static gxtkGraphics g_renderDevice;

	public static int g_SetGraphicsDevice(gxtkGraphics t_dev){
		g_device=t_dev;
		return 0;
	}
	/**
	 * Each frame starts from the identity matrix, white, opaque and the whole device.
	 */
	public static int g_BeginRender(){
		g_renderDevice=g_device;
		g_renderDevice.BeginRender();
		// Resetting the stack pointer drops any pushes the previous frame left unpopped.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_SetScissor(0.0f,0.0f,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		return 0;
	}
	public static int g_EndRender(){
		g_renderDevice.EndRender();
		g_renderDevice=null;
		return 0;
	}
	/**
	 * Null when the file is missing.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frameCount){
		gxtkSurface t_surface=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if(t_surface==null){
			return null;
		}
		return (new c_Image()).m_Image_new(t_surface,t_frameCount);
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor(t_r,t_g,t_b);
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
		return 0;
	}
	public static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		g_context.m_scissor_x=t_x;
		g_context.m_scissor_y=t_y;
		g_context.m_scissor_width=t_width;
		g_context.m_scissor_height=t_height;
		// The device takes whole pixels; the casts truncate, so a width of 10.7 becomes 10.
		g_renderDevice.SetScissor((int)t_x,(int)t_y,(int)t_width,(int)t_height);
		return 0;
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		g_renderDevice.Cls(t_r,t_g,t_b);
		return 0;
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		t_c.m_tx=t_tx;
		t_c.m_ty=t_ty;
		// m_tformed is 0 only for the exact identity; a translate by (5,0) leaves tx=5 and sets it
		// to 1.
		t_c.m_tformed=(t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f)?1:0;
		// Only marks the matrix stale; the device gets it at the next p_Validate.
		t_c.m_matDirty=1;
		return 0;
	}
	/**
	 * Applies a transform on top of the current matrix.
	 */
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// The given transform is applied first, then the current one. With the current matrix a
		// translate by (10,20), g_Scale(2,2) gives ix=2, jy=2, tx=10, ty=20, so the point (1,1)
		// lands on (12,22): scaled, then moved.
		return g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
	}
	public static int g_Translate(float t_x,float t_y){
		return g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static int g_Scale(float t_x,float t_y){
		return g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/**
	 * Positive angles, in degrees, turn counter-clockwise on the screen.
	 */
	public static int g_Rotate(float t_angle){
		float t_s=(float)Math.sin(t_angle*bb_std_lang.D2R);
		float t_c=(float)Math.cos(t_angle*bb_std_lang.D2R);
		// At 90 degrees this gives ix=0, iy=-1, so the x axis points up on a screen whose y grows
		// downward.
		return g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public static int g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		// m_matrixSp counts floats, not entries: each push stores six and adds 6.
		float[] t_s=t_c.m_matrixStack;
		int t_sp=t_c.m_matrixSp;
		t_s[t_sp]=t_c.m_ix;
		t_s[t_sp+1]=t_c.m_iy;
		t_s[t_sp+2]=t_c.m_jx;
		t_s[t_sp+3]=t_c.m_jy;
		t_s[t_sp+4]=t_c.m_tx;
		t_s[t_sp+5]=t_c.m_ty;
		t_c.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		c_GraphicsContext t_c=g_context;
		float[] t_s=t_c.m_matrixStack;
		int t_sp=t_c.m_matrixSp-6;
		t_c.m_matrixSp=t_sp;
		// Restoring through g_SetMatrix recomputes m_tformed and marks the matrix stale.
		return g_SetMatrix(t_s[t_sp],t_s[t_sp+1],t_s[t_sp+2],t_s[t_sp+3],t_s[t_sp+4],t_s[t_sp+5]);
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_context.p_Validate();
		g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
		return 0;
	}
	public static int g_DrawCircle(float t_x,float t_y,float t_r){
		g_context.p_Validate();
		// DrawOval takes a bounding box: a circle at (100,50) with radius 10 becomes a 20 by 20
		// box at (90,40).
		g_renderDevice.DrawOval(t_x-t_r,t_y-t_r,t_r*2.0f,t_r*2.0f);
		return 0;
	}
	public static int g_DrawPoly(float[] t_verts){
		g_context.p_Validate();
		g_renderDevice.DrawPoly(t_verts);
		return 0;
	}
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		g_context.p_Validate();
		// Subtracting the handle puts the handle on x,y; the source starts at the frame's x on the
		// surface and spans one whole frame.
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_image.m_frames[t_frame],0,t_image.m_width,t_image.m_height);
		return 0;
	}
	/**
	 * Draws part of a frame at x,y, turned and scaled about the image's handle.
	 */
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// Transforms compose so the last one reaches the surface first: the handle moves to the
		// origin, then the image is scaled, turned and placed at x,y.
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_Translate(-t_image.m_tx,-t_image.m_ty);
		g_context.p_Validate();
		// srcX is added to the frame's x so the source rectangle is measured inside the chosen
		// frame.
		g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_image.m_frames[t_frame]+t_srcX,t_srcY,t_srcWidth,t_srcHeight);
		// Restores the caller's matrix, so the turn and scale do not leak into later draws.
		g_PopMatrix();
		return 0;
	}
	/**
	 * Draws with the default font, one frame per character from 32; xalign and yalign move the
	 * text back by that share of its width and height.
	 */
	public static int g_DrawText(String t_text,float t_x,float t_y,float t_xalign,float t_yalign){
		if(g_context.m_font==null){
			// The default font is loaded once and kept for every later call.
			if(g_context.m_defaultFont==null){
				g_context.m_defaultFont=g_LoadImage("font.png",96);
			}
			g_context.m_font=g_context.m_defaultFont;
			g_context.m_firstChar=32;
		}
		c_Image t_font=g_context.m_font;
		// With 8-pixel glyphs, "AB" and xalign 0.5 moves x back by 8 * 2 * 0.5 = 8.
		t_x-=t_font.m_width*t_text.length()*t_xalign;
		t_y-=t_font.m_height*t_yalign;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			// 'A' (65) minus the first character 32 is frame 33. A character outside the frames is
			// skipped but still takes its slot, so the text keeps its width.
			int t_ch=t_text.charAt(t_i)-g_context.m_firstChar;
			if(t_ch>=0 && t_ch<t_font.m_frames.length){
				g_DrawImage(t_font,t_x+t_i*t_font.m_width,t_y,t_ch);
			}
		}
		return 0;
	}
}
