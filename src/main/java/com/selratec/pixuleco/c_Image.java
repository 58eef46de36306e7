package com.selratec.pixuleco;

/**
 * A surface cut into equal frames laid side by side, drawn about its handle.
 */
class c_Image
{
	static int m_DefaultFlags;
	gxtkSurface m_surface;
	int m_width;
	int m_height;
	// x of each frame on the surface
	int[] m_frames;
	float m_tx;
	float m_ty;
	public final c_Image m_Image_new(gxtkSurface t_surface,int t_frameCount)
	{
		m_surface=t_surface;
		m_width=t_surface.width/t_frameCount;
		m_height=t_surface.height;
		m_frames=new int[t_frameCount];
		for(int t_f=0;t_f<t_frameCount;t_f=t_f+1){
			m_frames[t_f]=t_f*m_width;
		}
		return this;
	}
	public final int p_SetHandle(float t_tx,float t_ty)
	{
		m_tx=t_tx;
		m_ty=t_ty;
		return 0;
	}
}
