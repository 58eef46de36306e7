package com.selratec.pixuleco;

/**
 * Base of every enemy. It does nothing on update or draw, and scrolls left with the run.
 */
class c_Enemy
{
	float m_x;
	float m_y;
	public c_Enemy()
	{
		m_x=.0f;
		m_y=.0f;
	}
	public final c_Enemy m_Enemy_new()
	{
		return this;
	}
	public int p_update()
	{
		return 0;
	}
	public int p_draw2(int t_debug)
	{
		return 0;
	}
	public int p_move(float t_dist)
	{
		m_x-=t_dist;
		return 0;
	}
}
