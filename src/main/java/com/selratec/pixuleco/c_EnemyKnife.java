/*
 * Holds one shared int, m_gravity, and has no behaviour of its own.
 */
package com.selratec.pixuleco;

class c_EnemyKnife
{
	static int m_gravity;
}
