package com.selratec.pixuleco;

/**
 * Walks a list from first to last. A node removed during the walk, the current one or the next,
 * is passed over: a node is still linked while its successor points back to it.
 */
class c_Enumerator4
{
	c_List4 m__list;
	c_Node6 m__curr;
	public final c_Enumerator4 m_Enumerator_new(c_List4 t_list)
	{
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext()
	{
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_Smoke p_NextObject()
	{
		c_Smoke t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
