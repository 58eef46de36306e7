/*
 * An alert marker that scrolls in from the right until x reaches 640, then blinks an icon drawn at
 * x 578 and keeps the alert sound playing. Two seconds after arriving, it spawns a plane at its
 * own position and removes itself from the enemy list.
 */
package com.selratec.pixuleco;

class c_Warning extends c_Enemy{
	int m_start=0;
	int m_blink=0;
	int m_timer=0;
	int m_blinkTimer=0;
	public final c_Warning m_Warning_new(float t_x,float t_y){
		super.m_Enemy_new();
		this.m_x=t_x;
		this.m_y=t_y;
		this.m_start=0;
		this.m_blink=1;
		c_Enemies.m_list.p_AddLast2(this);
		return this;
	}
	public final c_Warning m_Warning_new2(){
		super.m_Enemy_new();
		return this;
	}
	public final int p_move(float t_dist){
		// stops scrolling once on screen
		if(this.m_x>640.0f){
			this.m_x-=t_dist;
		}
		return 0;
	}
	public final int p_update(){
		if(this.m_x<=640.0f){
			// The first update at or left of 640 starts both timers.
			if(this.m_start==0){
				this.m_timer=bb_app.g_Millisecs();
				this.m_blinkTimer=bb_app.g_Millisecs();
				this.m_start=1;
				if(c_IGAudio.m_isPlaying(c_Resources.m_sndAlert)==0){
					c_IGAudio.m_play(c_Resources.m_sndAlert,-1,0,1.0f);
				}
			}else{
				// m_blink flips between 1 and 0 every 150 ms, so the icon shows for 150 ms and
				// hides for 150 ms.
				if(bb_app.g_Millisecs()-this.m_blinkTimer>=150){
					this.m_blinkTimer=bb_app.g_Millisecs();
					this.m_blink=1-this.m_blink;
					if(c_IGAudio.m_isPlaying(c_Resources.m_sndAlert)==0){
						c_IGAudio.m_play(c_Resources.m_sndAlert,-1,0,1.0f);
					}
				}
				// after the warning time, replace this warning with a plane
				if(bb_app.g_Millisecs()-this.m_timer>=2000){
					new c_Plane().m_Plane_new(this.m_x,this.m_y);
					c_Enemies.m_list.p_RemoveFirst3(this);
				}
			}
		}
		return 0;
	}
	public final int p_draw2(int t_debug){
		if(this.m_blink==1 && this.m_x<=640.0f){
			c_Resources.m_atlas.p_drawImage("WARNING.PNG",578.0f,this.m_y);
		}
		return 0;
	}
}
