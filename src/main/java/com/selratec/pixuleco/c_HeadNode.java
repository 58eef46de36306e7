/*
 * Sentinel of a circular doubly linked list; linking to itself marks the list empty.
 */
package com.selratec.pixuleco;

class c_HeadNode extends c_Node3
{
	public c_HeadNode()
	{
		super();
	}
	public c_HeadNode m_HeadNode_new()
	{
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
