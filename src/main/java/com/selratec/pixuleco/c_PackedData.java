package com.selratec.pixuleco;

/**
 * A file name with integer position, size and offset fields, all empty or zero until assigned.
 */
class c_PackedData
{
	String m_file;
	int m_x;
	int m_y;
	int m_w;
	int m_h;
	int m_offsetX;
	int m_offsetY;
	c_PackedData()
	{
		m_file="";
		m_x=0;
		m_y=0;
		m_w=0;
		m_h=0;
		m_offsetX=0;
		m_offsetY=0;
	}
	public final c_PackedData m_PackedData_new()
	{
		return this;
	}
}
