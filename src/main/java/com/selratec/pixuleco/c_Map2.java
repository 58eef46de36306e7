package com.selratec.pixuleco;

/**
 * Ordered map from string keys to atlas data, a binary search tree of c_Node2 in the order that
 * p_Compare2 gives.
 */
abstract class c_Map2
{
	c_Node2 m_root;
	public final c_Map2 m_Map_new()
	{
		return this;
	}
	public abstract int p_Compare2(String t_lhs,String t_rhs);
	/**
	 * Adds the key, or replaces its value; true when the key is new.
	 */
	public final boolean p_Set(String t_key,c_PackedData t_value)
	{
		c_Node2 t_node=m_root;
		c_Node2 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp==0){
				t_node.m_value=t_value;
				return false;
			}
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		t_node=(new c_Node2()).m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	/**
	 * Null when the key is not there.
	 */
	public final c_PackedData p_Get(String t_key)
	{
		c_Node2 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node.m_value;
			}
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		return null;
	}
}
