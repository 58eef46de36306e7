/*
 * A width and height pair; m_DisplayMode_new fills both and returns the same object.
 */
package com.selratec.pixuleco;

class c_DisplayMode
{
	int m_width;
	int m_height;
	public final c_DisplayMode m_DisplayMode_new(int t_width,int t_height)
	{
		m_width=t_width;
		m_height=t_height;
		return this;
	}
}
