/*
 * A map keyed by strings, ordered by Java's lexicographic String.compareTo.
 */
package com.selratec.pixuleco;

class c_StringMap extends c_Map2{
	public final c_StringMap m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare2(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
