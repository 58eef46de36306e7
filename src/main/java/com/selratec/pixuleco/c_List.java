package com.selratec.pixuleco;

class c_List
{
	c_Node3 m__head;
	c_List()
	{
		// The head is a sentinel: an empty list has it linked to itself.
		m__head=(new c_HeadNode()).m_HeadNode_new();
	}
	public final c_List m_List_new()
	{
		return this;
	}
	public final c_Node3 p_AddLast(c_MoneyBag t_data)
	{
		return (new c_Node3()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final int p_Clear()
	{
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_Enumerator p_ObjectEnumerator()
	{
		return (new c_Enumerator()).m_Enumerator_new(this);
	}
	/**
	 * Removes every node holding this very bag.
	 */
	public final int p_Remove(c_MoneyBag t_value)
	{
		c_Node3 t_node=m__head.m__succ;
		while(t_node!=m__head){
			if(t_node.m__data==t_value){
				t_node.p_Remove2();
			}
			t_node=t_node.m__succ;
		}
		return 0;
	}
	/**
	 * Removes the first node holding this very bag.
	 */
	public final int p_RemoveFirst2(c_MoneyBag t_value)
	{
		c_Node3 t_node=m__head.m__succ;
		while(t_node!=m__head){
			if(t_node.m__data==t_value){
				return t_node.p_Remove2();
			}
			t_node=t_node.m__succ;
		}
		return 0;
	}
}
