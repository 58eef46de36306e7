/*
 * A HashMap from int keys to display modes.
 */
package com.selratec.pixuleco;

import java.util.HashMap;

/**
 * Display modes by their size key.
 */
class c_IntMap
{
	HashMap<Integer,c_DisplayMode> m_map=new HashMap<>();
	public final c_IntMap m_IntMap_new()
	{
		return this;
	}
	public final boolean p_Contains(int t_key)
	{
		return m_map.containsKey(t_key);
	}
	public final boolean p_Insert(int t_key,c_DisplayMode t_value)
	{
		// True only for a new key; an existing key has its mode replaced and gives false.
		return m_map.put(t_key,t_value)==null;
	}
}
