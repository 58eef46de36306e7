/*
 * A spike enemy that adds itself to the shared enemy list when built. If m_moving is non-zero,
 * each update slides it 2 units up or down between two height limits. Any update that finds the
 * player overlapping its 24 by 48 box kills the player.
 */
package com.selratec.pixuleco;

class c_Spike extends c_Enemy{
	int m_moving=0;
	int m_moveDir=0;
	public final c_Spike m_Spike_new(float t_x,float t_y,int t_moving,int t_moveDir){
		super.m_Enemy_new();
		this.m_x=t_x;
		this.m_y=t_y;
		this.m_moving=t_moving;
		// no direction given: pick up or down at random
		if(t_moveDir==0){
			if(bb_igfunctions.g_Rand(0,100)>50){
				this.m_moveDir=1;
			}else{
				this.m_moveDir=-1;
			}
		}else{
			this.m_moveDir=t_moveDir;
		}
		c_Enemies.m_list.p_AddLast2(this);
		return this;
	}
	public final c_Spike m_Spike_new2(){
		super.m_Enemy_new();
		return this;
	}
	public final int p_update(){
		if(this.m_moving!=0){
			this.m_y+=this.m_moveDir*2;
			// bounce between the vertical limits
			if(this.m_y>=270.0f || this.m_y<=30.0f){
				this.m_moveDir*=-1;
				this.m_y+=this.m_moveDir*2;
			}
		}
		if(c_Pixuleco.m_collideRect(this.m_x,this.m_y,24.0f,48.0f)!=0){
			c_Pixuleco.m_die();
		}
		return 0;
	}
	public final int p_draw2(int t_debug){
		c_Resources.m_atlas.p_drawImage("SPIKES.PNG",this.m_x,this.m_y);
		if(t_debug!=0){
			c_IGGraph.m_setAlpha(0.7f);
			c_IGGraph.m_drawRect(this.m_x,this.m_y,25.0f,48.0f);
			c_IGGraph.m_setAlpha(1.0f);
		}
		return 0;
	}
}
