package com.selratec.pixuleco;

/**
 * A link of a circular list. A removed node keeps its own links, so that a walk standing on it
 * can go on to the nodes that are still in the list.
 */
class c_Node5
{
	c_Node5 m__succ;
	c_Node5 m__pred;
	c_NinjaStar m__data;
	c_Node5()
	{
	}
	/**
	 * Links the node in between t_pred and t_succ.
	 */
	public final c_Node5 m_Node_new(c_Node5 t_succ,c_Node5 t_pred,c_NinjaStar t_data)
	{
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node5 m_Node_new2()
	{
		return this;
	}
	public final int p_Remove2()
	{
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
}
