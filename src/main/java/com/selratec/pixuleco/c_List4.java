/*
 * Stores smoke objects in a circular doubly linked list that has a sentinel head node. The head's
 * successor is the first element and its predecessor is the last. An empty list is a head that
 * links to itself. Callers walk it through an enumerator, and removal matches by object identity.
 */
package com.selratec.pixuleco;

class c_List4
{
	c_Node6 m__head;
	c_List4()
	{
		m__head=(new c_HeadNode4()).m_HeadNode_new();
	}
	public final c_List4 m_List_new()
	{
		return this;
	}
	public final c_Node6 p_AddLast4(c_Smoke t_data)
	{
		// Passes the sentinel as the successor and the current last node as the predecessor, which
		// puts the new data at the tail.
		return (new c_Node6()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List4 m_List_new2(c_Smoke[] t_data)
	{
		int t_i=0;
		while(t_i<bb_std_lang.length(t_data)){
			c_Smoke t_smoke=t_data[t_i];
			t_i=t_i+1;
			p_AddLast4(t_smoke);
		}
		return this;
	}
	public final int p_Clear()
	{
		// Only the sentinel is relinked, so the old nodes become unreachable from the head while
		// keeping their own links.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_Enumerator4 p_ObjectEnumerator()
	{
		return (new c_Enumerator4()).m_Enumerator_new(this);
	}
	public final boolean p_Equals4(c_Smoke t_lhs,c_Smoke t_rhs)
	{
		return t_lhs==t_rhs;
	}
	public final int p_RemoveEach3(c_Smoke t_value)
	{
		c_Node6 t_succ=null;
		c_Node6 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is saved before any removal, so the walk can go on after the node is
			// unlinked; every matching node is removed, not just the first.
			t_succ=t_node.m__succ;
			if(p_Equals4(t_node.m__data,t_value) ){
				t_node.p_Remove2();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove4(c_Smoke t_value)
	{
		p_RemoveEach3(t_value);
	}
}
