/*
 * Sentinel of a circular doubly linked list; linking to itself marks the list empty.
 */
package com.selratec.pixuleco;

class c_HeadNode4 extends c_Node6
{
	public c_HeadNode4()
	{
		super();
	}
	public c_HeadNode4 m_HeadNode_new()
	{
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
