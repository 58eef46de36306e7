/*
 * Wraps one c_Image in the type that c_IGGraph's helpers take and return.
 */
package com.selratec.pixuleco;

class c_IGImage
{
	c_Image m_image;
	public final c_IGImage m_IGImage_new(c_Image t_image)
	{
		m_image=t_image;
		return this;
	}
}
