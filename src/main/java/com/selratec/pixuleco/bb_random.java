package com.selratec.pixuleco;

class bb_random {
	static int g_Seed;
	/**
	 * Next value of a linear congruential generator on g_Seed, from 0 up to but not including 1.
	 */
	public static float g_Rnd(){
		g_Seed=g_Seed*1103515245+12345;
		return ((g_Seed>>>8)&0xffffff)/16777216.0f;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return t_low+g_Rnd()*(t_high-t_low);
	}
}
