/*
 * Holds the player figure's whole state in static fields and drives it frame by frame. m_reset
 * sets the start pose, and m_up adds an upward push no more than once per 250 ms. m_update then
 * either runs the live flight or, once m_die has set m_dead, the settling animation. The same
 * three hit shapes are computed in m_getMoney, m_collideCircle, m_collideRect and the debug part
 * of m_draw: a body circle, a head circle that leans with m_angle, and a 52x16 rectangle. A change
 * to one copy must be made in all four.
 */
package com.selratec.pixuleco;

class c_Pixuleco
{
	static float m_x;
	static float m_y;
	static float m_angle;
	/**
	 * Sway is a phase in degrees. Every position reads sin(m_sway)*5, so the figure bobs up to 5
	 * px.
	 */
	static float m_sway;
	static float m_force;
	static float m_gravity;
	static int m_dead;
	static int m_money;
	static int m_pontos;
	static int m_timer;
	static float m_scaleY;
	static int m_rotDir;
	public c_Pixuleco()
	{
	}
	/**
	 * Sets a random tilt direction and puts the figure at (110, 300), the lowest live height.
	 */
	public static int m_reset()
	{
		c_Pixuleco.m_money = 0;
		c_Pixuleco.m_angle = 0.0f;
		c_Pixuleco.m_sway = 0.0f;
		c_Pixuleco.m_force = 0.0f;
		c_Pixuleco.m_dead = 0;
		c_Pixuleco.m_scaleY = 1.0f;
		c_Pixuleco.m_money = 0;
		c_Pixuleco.m_pontos = 0;
		if (bb_igfunctions.g_Rand(0,100)>50) {
			c_Pixuleco.m_rotDir = 1;
		} else {
			c_Pixuleco.m_rotDir = -1;
		}
		c_Pixuleco.m_x = 110.0f;
		c_Pixuleco.m_y = 300.0f;
		// Sets the timer 250 ms in the past, so m_up's "more than 250 ms" test passes about one
		// millisecond later instead of a full interval later.
		c_Pixuleco.m_timer = bb_app.g_Millisecs() - 250;
		return 0;
	}
	public static int m_update()
	{
		// Dead branch: the tilt, sway and height ease toward rest at 0°, a flat bob and y 315, and
		// the sprite squashes vertically.
		if (c_Pixuleco.m_dead!=0) {
			if (c_Pixuleco.m_angle>0.05f || c_Pixuleco.m_angle<-0.05f) {
				c_Pixuleco.m_angle*=0.9f;
			} else {
				c_Pixuleco.m_angle=0.0f;
			}
			c_Pixuleco.m_sway*=0.8f;
			// Setting sway to zero makes sin(0) give a zero bob offset.
			if (bb_math.g_Abs2(c_Pixuleco.m_sway)<1.0f) {
				c_Pixuleco.m_sway=0.0f;
			}
			// The scale shrinks by 2% per frame and stops at 0.05, so the sprite never collapses
			// to zero height.
			c_Pixuleco.m_scaleY*=0.98f;
			if (c_Pixuleco.m_scaleY<=0.05f) {
				c_Pixuleco.m_scaleY=0.05f;
			}
			float t_restY=315.0f;
			if (c_Pixuleco.m_y<t_restY) {
				// Each frame closes 5% of the remaining gap. From y 300 the first step moves it
				// 0.75 px.
				c_Pixuleco.m_y+=(t_restY-c_Pixuleco.m_y)*0.05f;
			}
		} else {
			// The tilt changes by 0.4° per frame. Past 15° or -10° the direction reverses and the
			// step is undone, which keeps the tilt inside that band.
			c_Pixuleco.m_angle+=c_Pixuleco.m_rotDir*0.4f;
			if (c_Pixuleco.m_angle>15.0f || c_Pixuleco.m_angle<-10.0f) {
				c_Pixuleco.m_rotDir*=-1;
				c_Pixuleco.m_angle+=c_Pixuleco.m_rotDir*0.4f;
			}
			c_Pixuleco.m_sway+=5.0f;
			if (c_Pixuleco.m_sway>=360.0f) {
				c_Pixuleco.m_sway-=360.0f;
			}
			// The push decays by 5% per frame and drops to zero at 1. A single 25 push lasts about
			// 63 frames, and on the first frame it lifts the figure by 23.75*0.25 ≈ 5.9 px against
			// gravity.
			c_Pixuleco.m_force*=0.95f;
			if (c_Pixuleco.m_force<=1.0f) {
				c_Pixuleco.m_force=0.0f;
			}
			c_Pixuleco.m_y+=-c_Pixuleco.m_force*0.25f+c_Pixuleco.m_gravity;
			// The height is clamped to 100..300.
			if (c_Pixuleco.m_y>=300.0f) {
				c_Pixuleco.m_y=300.0f;
			}
			if (c_Pixuleco.m_y<=100.0f) {
				c_Pixuleco.m_y=100.0f;
			}
		}
		return 0;
	}
	/**
	 * Tests a bag whose centre is 25 px into the bag and bobs by its own sway. A hit on the body
	 * (within 60) or on the head (within 55) adds random money and 5 points and returns 1. A dead
	 * figure collects nothing.
	 */
	public static int m_getMoney(c_MoneyBag t_mb)
	{
		if (c_Pixuleco.m_dead==0) {
			float t_mby=t_mb.m_y+(float)Math.sin(t_mb.m_sway*bb_std_lang.D2R)*5.0f+25.0f;
			if (bb_igfunctions.g_dist2D(c_Pixuleco.m_x+3.0f,c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f,t_mb.m_x+25.0f,t_mby)<=60) {
				c_Pixuleco.m_money+=bb_igfunctions.g_Rand(2,5);
				c_Pixuleco.m_pontos+=5;
				return 1;
			} else {
				// The head centre sits 60 px above the body and moves sideways by sin(angle)*60.
				if (bb_igfunctions.g_dist2D(c_Pixuleco.m_x+6.0f-(float)Math.sin(c_Pixuleco.m_angle*bb_std_lang.D2R)*60.0f,c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f-60.0f,t_mb.m_x+25.0f,t_mby)<=55) {
					c_Pixuleco.m_money+=bb_igfunctions.g_Rand(2,5);
					c_Pixuleco.m_pontos+=5;
					return 1;
				}
			}
		}
		return 0;
	}
	/**
	 * Returns 1 if the circle reaches the body (35+radius), the head (30+radius) or the base
	 * rectangle. The checks stop at the first hit.
	 */
	public static int m_collideCircle(float t_cx,float t_cy,float t_radius)
	{
		int t_dist=bb_igfunctions.g_dist2D(c_Pixuleco.m_x+3.0f,c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f,t_cx,t_cy);
		if (t_dist<=35.0f+t_radius) {
			return 1;
		}
		if (bb_igfunctions.g_dist2D(c_Pixuleco.m_x+6.0f-(float)Math.sin(c_Pixuleco.m_angle*bb_std_lang.D2R)*60.0f,c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f-60.0f,t_cx,t_cy)<=30.0f+t_radius) {
			return 1;
		}
		// The rectangle's x moves with the tilt by sin(angle)*45.
		float t_px=c_Pixuleco.m_x-25.0f+(float)Math.sin(c_Pixuleco.m_angle*bb_std_lang.D2R)*45.0f;
		float t_py=c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f+25.0f;
		if (bb_collision.g_CircleRect2(t_cx,t_cy,t_radius,t_px,t_py,52.0f,16.0f)) {
			return 1;
		}
		return 0;
	}
	public static int m_die()
	{
		// Only the first call acts because it sets m_dead. The money is printed with a unit chosen
		// by size. For example, 2500 divides to 2 in the middle unit, and integer division drops
		// the remainder.
		if (c_Pixuleco.m_dead==0) {
			if (c_Pixuleco.m_money<1000) {
				bb_std_lang.print("Dinheiro recuperado:"+String.valueOf(c_Pixuleco.m_money)+" milhões de reais");
			} else {
				if (c_Pixuleco.m_money<1000000) {
					bb_std_lang.print("Dinheiro recuperado:"+String.valueOf(c_Pixuleco.m_money/1000)+" bilhões de reais");
				} else {
					bb_std_lang.print("Dinheiro recuperado:"+String.valueOf(c_Pixuleco.m_money/1000000)+" trilhões de reais");
				}
			}
			c_Pixuleco.m_dead=1;
			c_IGAudio.m_play(c_Resources.m_sndFurado,-1,0,1.0f);
		}
		return 0;
	}
	public static int m_up()
	{
		if (c_Pixuleco.m_dead==0) {
			if (bb_app.g_Millisecs()-c_Pixuleco.m_timer>250) {
				c_Pixuleco.m_force+=25.0f;
				c_Pixuleco.m_timer=bb_app.g_Millisecs();
				c_IGAudio.m_play(c_Resources.m_sndBalloon,-1,0,1.0f);
			}
		}
		return 0;
	}
	/**
	 * A live figure pivots at (53,97). A dead one pivots at (53,148) and is drawn 51 px lower, so
	 * the squash shrinks toward its base. The handle and rotation are reset afterwards so later
	 * draws are not affected.
	 */
	public static int m_draw(int t_debug)
	{
		if (c_Pixuleco.m_dead==0) {
			c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,53,97);
			c_IGGraph.m_setRotation(c_Pixuleco.m_angle);
			c_Resources.m_atlas.p_drawImage("PIXULECO.PNG",c_Pixuleco.m_x,c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f);
		} else {
			c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,53,148);
			c_IGGraph.m_setScale(1.0f,c_Pixuleco.m_scaleY);
			c_IGGraph.m_setRotation(c_Pixuleco.m_angle);
			c_Resources.m_atlas.p_drawImage("PIXULECO.PNG",c_Pixuleco.m_x,c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f+51.0f);
			c_IGGraph.m_setScale(1.0f,1.0f);
		}
		c_IGGraph.m_setRotation(0.0f);
		c_IGGraph.m_setImageHandle(c_Resources.m_atlas.m_image,0,0);
		if (t_debug!=0) {
			c_IGGraph.m_setAlpha(0.7f);
			c_IGGraph.m_setColor(255,0,0);
			c_IGGraph.m_drawCircle(c_Pixuleco.m_x+3.0f,c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f,35.0f);
			c_IGGraph.m_drawCircle(c_Pixuleco.m_x+6.0f-(float)Math.sin(c_Pixuleco.m_angle*bb_std_lang.D2R)*60.0f,c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f-60.0f,30.0f);
			c_IGGraph.m_drawRect(c_Pixuleco.m_x-25.0f+(float)Math.sin(c_Pixuleco.m_angle*bb_std_lang.D2R)*45.0f,c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f+25.0f,52.0f,16.0f);
			c_IGGraph.m_setColor(255,255,255);
			c_IGGraph.m_setAlpha(1.0f);
		}
		return 0;
	}
	/**
	 * The same three shapes are tested against an axis-aligned rectangle.
	 */
	public static int m_collideRect(float t_x1,float t_y1,float t_w,float t_h)
	{
		if (bb_collision.g_CircleRect2(c_Pixuleco.m_x+3.0f,c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f,35.0f,t_x1,t_y1,t_w,t_h)) {
			return 1;
		}
		if (bb_collision.g_CircleRect2(c_Pixuleco.m_x+6.0f-(float)Math.sin(c_Pixuleco.m_angle*bb_std_lang.D2R)*60.0f,c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f-60.0f,30.0f,t_x1,t_y1,t_w,t_h)) {
			return 1;
		}
		if (bb_collision.g_RectRect(c_Pixuleco.m_x-25.0f+(float)Math.sin(c_Pixuleco.m_angle*bb_std_lang.D2R)*45.0f,c_Pixuleco.m_y+(float)Math.sin(c_Pixuleco.m_sway*bb_std_lang.D2R)*5.0f+25.0f,52.0f,16.0f,t_x1,t_y1,t_w,t_h)!=0) {
			return 1;
		}
		return 0;
	}
}
