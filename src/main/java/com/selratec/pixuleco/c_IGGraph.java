package com.selratec.pixuleco;

/**
 * Drawing helpers for the virtual display. The scale and rotation set here apply to every image
 * drawn after, until they are set again.
 */
class c_IGGraph
{
	static int m_fullscreen;
	static int m_vWidth;
	static int m_vHeight;
	static int m_frameTimer;
	static int m_blend;
	static float m_alpha;
	static int m_curR;
	static int m_curG;
	static int m_curB;
	static float m_XScale;
	static float m_YScale;
	static float m_angle;
	/**
	 * Cuts the image into t_frames frames, 0 counting as 1. Null when the file is missing.
	 */
	public static c_IGImage m_loadImage(String t_path,int t_frames)
	{
		c_Image t_image=bb_graphics.g_LoadImage(t_path,t_frames>1?t_frames:1);
		if(t_image==null){
			return null;
		}
		return (new c_IGImage()).m_IGImage_new(t_image);
	}
	public static int m_setAlpha(float t_alpha)
	{
		m_alpha=t_alpha;
		bb_graphics.g_SetAlpha(t_alpha);
		return 0;
	}
	public static int m_setColor(int t_r,int t_g,int t_b)
	{
		m_curR=t_r;
		m_curG=t_g;
		m_curB=t_b;
		bb_graphics.g_SetColor(t_r,t_g,t_b);
		return 0;
	}
	public static int m_setScale(float t_x,float t_y)
	{
		m_XScale=t_x;
		m_YScale=t_y;
		return 0;
	}
	public static int m_setRotation(float t_angle)
	{
		m_angle=t_angle;
		return 0;
	}
	public static int m_setImageHandle(c_IGImage t_image,int t_x,int t_y)
	{
		t_image.m_image.p_SetHandle(t_x,t_y);
		return 0;
	}
	public static int m_drawImage(c_IGImage t_image,int t_x,int t_y,int t_frame)
	{
		return m_drawImageArea(t_image,t_x,t_y,0,0,t_image.m_image.m_width,t_image.m_image.m_height,t_frame);
	}
	public static int m_drawImageArea(c_IGImage t_image,int t_x,int t_y,int t_srcX,int t_srcY,int t_srcW,int t_srcH,int t_frame)
	{
		bb_graphics.g_DrawImageRect(t_image.m_image,t_x,t_y,t_srcX,t_srcY,t_srcW,t_srcH,m_angle,m_XScale,m_YScale,t_frame);
		return 0;
	}
	public static int m_drawRect(float t_x,float t_y,float t_w,float t_h)
	{
		bb_graphics.g_DrawRect(t_x,t_y,t_w,t_h);
		return 0;
	}
	public static int m_drawCircle(float t_x,float t_y,float t_r)
	{
		bb_graphics.g_DrawCircle(t_x,t_y,t_r);
		return 0;
	}
	/**
	 * A line as a quad of the given thickness; with t_round, each end gets a round cap.
	 */
	public static int m_drawThickLine(float t_x1,float t_y1,float t_x2,float t_y2,float t_thickness,boolean t_round)
	{
		float t_len=bb_collision.g_getDist(t_x1,t_y1,t_x2,t_y2);
		if(t_len==0.0f){
			return 0;
		}
		float t_nx=(t_y1-t_y2)/t_len*t_thickness*0.5f;
		float t_ny=(t_x2-t_x1)/t_len*t_thickness*0.5f;
		bb_graphics.g_DrawPoly(new float[]{t_x1+t_nx,t_y1+t_ny,t_x2+t_nx,t_y2+t_ny,t_x2-t_nx,t_y2-t_ny,t_x1-t_nx,t_y1-t_ny});
		if(t_round){
			bb_graphics.g_DrawCircle(t_x1,t_y1,t_thickness*0.5f);
			bb_graphics.g_DrawCircle(t_x2,t_y2,t_thickness*0.5f);
		}
		return 0;
	}
}
