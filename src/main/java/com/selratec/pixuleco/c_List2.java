package com.selratec.pixuleco;

class c_List2
{
	c_Node4 m__head;
	c_List2()
	{
		// The head is a sentinel: an empty list has it linked to itself.
		m__head=(new c_HeadNode2()).m_HeadNode_new();
	}
	public final c_List2 m_List_new()
	{
		return this;
	}
	public final c_Node4 p_AddLast2(c_Enemy t_data)
	{
		return (new c_Node4()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final int p_Clear()
	{
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_Enumerator2 p_ObjectEnumerator()
	{
		return (new c_Enumerator2()).m_Enumerator_new(this);
	}
	/**
	 * Removes the first node holding this very object.
	 */
	public final int p_RemoveFirst3(c_Enemy t_value)
	{
		c_Node4 t_node=m__head.m__succ;
		while(t_node!=m__head){
			if(t_node.m__data==t_value){
				return t_node.p_Remove2();
			}
			t_node=t_node.m__succ;
		}
		return 0;
	}
}
