package com.selratec.pixuleco;

class c_List3
{
	c_Node5 m__head;
	c_List3()
	{
		// The head is a sentinel: an empty list has it linked to itself.
		m__head=(new c_HeadNode3()).m_HeadNode_new();
	}
	public final c_List3 m_List_new()
	{
		return this;
	}
	public final c_Node5 p_AddLast3(c_NinjaStar t_data)
	{
		return (new c_Node5()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final int p_Clear()
	{
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_Enumerator3 p_ObjectEnumerator()
	{
		return (new c_Enumerator3()).m_Enumerator_new(this);
	}
	/**
	 * Removes the first node holding this very object.
	 */
	public final int p_RemoveFirst4(c_NinjaStar t_value)
	{
		c_Node5 t_node=m__head.m__succ;
		while(t_node!=m__head){
			if(t_node.m__data==t_value){
				return t_node.p_Remove2();
			}
			t_node=t_node.m__succ;
		}
		return 0;
	}
}
