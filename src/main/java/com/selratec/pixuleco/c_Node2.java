package com.selratec.pixuleco;

/**
 * A binary tree node with a string key and a packed data value. It also has a color field and a
 * link to its parent.
 */
class c_Node2
{
	String m_key;
	c_Node2 m_right;
	c_Node2 m_left;
	c_PackedData m_value;
	int m_color;
	c_Node2 m_parent;
	c_Node2()
	{
		m_key="";
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
	public final c_Node2 m_Node_new(String t_key,c_PackedData t_value,int t_color,c_Node2 t_parent)
	{
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node2 m_Node_new2()
	{
		return this;
	}
}
