/*
 * Runs the game's single screen as a state machine kept in the static m_state: an animated title,
 * the running level, and a victory or game-over summary. Each update advances only the current
 * state's animations and input, and p_OnRender draws the scrolling background and floor, then
 * either the title or the level with its score, progress marker and overlays. Every path that
 * starts or leaves a round calls p_reset first, which rewinds this screen's slide-in positions and
 * the shared c_Pixuleco, c_Mob, c_MoneyBag and c_Enemies state. A round ends in victory when
 * m_dist reaches 34730, or in game over when c_Pixuleco.m_dead is set.
 */
package com.selratec.pixuleco;

class c_GameScreen extends c_IGScreen
{
	float m_bigX;
	float m_bigY;
	float m_subY;
	float m_subX;
	float m_textAlpha;
	float m_bkgOffset;
	float m_floorOffset;
	/**
	 * Static distance counter that grows by 2 per running update up to 34730; it is shown divided
	 * by 100 as kilometres, so a finished run shows 347.
	 */
	static int m_dist;
	int m_blink;
	int m_blinkTimer;
	float m_titleY;
	float m_frase2;
	float m_frase1;
	/**
	 * Static, so every instance shares it; state 1 has an empty update branch.
	 */
	static int m_state;
	public c_GameScreen()
	{
		super();
		m_bigX=.0f;
		m_bigY=.0f;
		m_subY=.0f;
		m_subX=.0f;
		m_textAlpha=.0f;
		m_bkgOffset=.0f;
		m_floorOffset=.0f;
		m_blink=0;
		m_blinkTimer=0;
		m_titleY=.0f;
		m_frase2=.0f;
		m_frase1=.0f;
	}
	/**
	 * Starts on the title with fresh positions and shows an ad.
	 */
	public final c_GameScreen m_GameScreen_new()
	{
		super.m_IGScreen_new();
		m_state=3;
		p_reset();
		c_Game.m_admob.ShowAd();
		return this;
	}
	/**
	 * Start positions put each animated image off screen so that it slides in: the title at y
	 * -140, frase1 at x 640, frase2 at x -415, the game-over image at y -75 and its caption at y
	 * 480. The blink timer starts at the current time.
	 */
	public final int p_reset()
	{
		m_bigX=0.0f;
		m_bigY=-75.0f;
		m_subY=480.0f;
		m_subX=0.0f;
		m_textAlpha=0.0f;
		m_bkgOffset=0.0f;
		m_floorOffset=0.0f;
		c_Pixuleco.m_reset();
		c_Mob.m_reset();
		c_MoneyBag.m_reset();
		c_Enemies.m_reset();
		m_dist=0;
		m_blink=0;
		m_blinkTimer=bb_app.g_Millisecs();
		m_titleY=-140.0f;
		m_frase2=-415.0f;
		m_frase1=640.0f;
		return 0;
	}
	public final int p_OnLoad()
	{
		// Logs entries 3 to 5 of the date array, joined by colons, then marks the screen loaded.
		int[] t_date=bb_app.g_GetDate2();
		bb_std_lang.print("GAME STARTED:"+String.valueOf(t_date[3])+":"+String.valueOf(t_date[4])+":"+String.valueOf(t_date[5]));
		m_loaded=true;
		return 0;
	}
	public final int p_OnUpdate()
	{
		// 3: title screen, 0: playing, 2: victory
		if(m_state==3)
		{
			// Moves 10% of the remaining gap per update, so from -140 the first step gives
			// -140+190*0.1 = -121; the snap within 0.5 lets the approach actually arrive.
			m_titleY+=(50.0f-m_titleY)*0.1f;
			if(m_titleY>49.5f){
				m_titleY=50.0f;
			}
			// These early returns run the slides one after another: frase1 waits for the title,
			// and frase2 waits for frase1.
			if(m_titleY<50.0f){
				return 0;
			}
			m_frase1-=(m_frase1-112.0f)*0.25f;
			if(m_frase1<=112.5f){
				m_frase1=112.0f;
			}
			if(m_frase1>112.0f){
				return 0;
			}
			m_frase2+=(116.0f-m_frase2)*0.25f;
			if(m_frase2>=115.5f){
				m_frase2=116.0f;
			}
			// Input is read only after all three slides finish; the start prompt toggles every 200
			// ms.
			if(m_frase2>=116.0f){
				if(bb_app.g_Millisecs()-m_blinkTimer>200){
					m_blinkTimer=bb_app.g_Millisecs();
					m_blink=1-m_blink;
				}
				if(bb_igfunctions.g_anykey()!=0){
					p_reset();
					c_IGAudio.m_loadMusic("music/pixuleco",1,1);
					c_IGAudio.m_playMusic();
					m_state=0;
				}else{
					// A tap inside the 64 px Facebook or Twitter icon drawn at (492,406) or
					// (566,406) shares instead; any other tap starts a round, as a key press does.
					if(bb_input.g_MouseHit(0)!=0){
						if(bb_autofit.g_VMouseY(true)>=406.0f && bb_autofit.g_VMouseY(true)<=470.0f){
							if(bb_autofit.g_VMouseX(true)>=492.0f && bb_autofit.g_VMouseX(true)<=556.0f){
								c_Facebook.m_WallPost("Pixuleco","Eu curti o jogo do Pixuleco! Jogue tamb%C3%A9m em http%3A%2F%2Fwww.gamestudio.example");
							}else{
								if(bb_autofit.g_VMouseX(true)>=566.0f && bb_autofit.g_VMouseX(true)<=630.0f){
									bb_igfunctions.g_Twitter("Eu curti o jogo do Pixuleco! Jogue tamb%C3%A9m em ","http%3A%2F%2Fwww.gamestudio.example%2Fpixuleco%2F");
								}else{
									p_reset();
									c_IGAudio.m_loadMusic("music/pixuleco",1,1);
									c_IGAudio.m_playMusic();
									m_state=0;
								}
							}
						}else{
							p_reset();
							c_IGAudio.m_loadMusic("music/pixuleco",1,1);
							c_IGAudio.m_playMusic();
							m_state=0;
						}
					}
				}
			}
		}else{
			if(m_state==2){
				// Victory keeps the world scrolling and the crowd and money bags moving, but
				// enemies are not moved and m_dist stops growing.
				c_Pixuleco.m_update();
				c_Mob.m_update();
				c_MoneyBag.m_update();
				c_Enemies.m_update();
				c_Mob.m_walk();
				c_MoneyBag.m_move(2.0f);
				m_bkgOffset-=0.25f;
				if(m_bkgOffset<=-746.0f){
					m_bkgOffset=0.0f;
				}
				m_floorOffset-=2.0f;
				if(m_floorOffset<=-243.0f){
					m_floorOffset=0.0f;
				}
				// The victory image eases from x 640 to 195. Its caption starts sliding once the
				// image passes 218, and the text fade starts when the caption arrives; each step
				// covers 25% or 5% of the remaining gap.
				m_bigX-=(m_bigX-195.0f)*0.25f;
				if(m_bigX<=195.5f){
					m_bigX=195.0f;
				}
				if(m_bigX<=218.0f){
					m_subX-=(m_subX-218.0f)*0.25f;
					if(m_subX<=218.5f){
						m_subX=218.0f;
					}
					if(m_subX<=218.0f){
						m_textAlpha+=(1.0f-m_textAlpha)*0.05f;
						if(m_textAlpha>=0.995f){
							m_textAlpha=1.0f;
						}
					}
				}
				// Same return-to-title and share handling as the game-over summary, using the
				// icons that p_drawResumo draws at (10,10) and (10,84).
				if(m_textAlpha>=1.0f){
					if(bb_igfunctions.g_anykey()!=0){
						c_IGAudio.m_stopMusic();
						p_reset();
						m_state=3;
						c_Game.m_admob.ShowAd();
					}else{
						if(bb_input.g_MouseHit(0)!=0){
							if(bb_autofit.g_VMouseX(true)>=10.0f && bb_autofit.g_VMouseX(true)<=74.0f){
								if(bb_autofit.g_VMouseY(true)>=10.0f && bb_autofit.g_VMouseY(true)<=74.0f){
									c_Facebook.m_WallPost("Pixuleco","Eu venci o jogo do Pixuleco! Percorri "+String.valueOf(m_dist/100)+" Kms e recuperei "+String.valueOf(c_Pixuleco.m_money)+" milh\u00f5es! Jogue tamb%C3%A9m em http%3A%2F%2Fwww.gamestudio.example");
								}else{
									if(bb_autofit.g_VMouseY(true)>=84.0f && bb_autofit.g_VMouseY(true)<=148.0f){
										bb_igfunctions.g_Twitter("Eu venci o jogo do Pixuleco! Percorri "+String.valueOf(m_dist/100)+" Kms e recuperei "+String.valueOf(c_Pixuleco.m_money)+" milh\u00f5es!","http%3A%2F%2Fwww.gamestudio.example%2Fpixuleco%2F");
									}else{
										c_IGAudio.m_stopMusic();
										p_reset();
										m_state=3;
										c_Game.m_admob.ShowAd();
									}
								}
							}else{
								c_IGAudio.m_stopMusic();
								p_reset();
								m_state=3;
								c_Game.m_admob.ShowAd();
							}
						}
					}
				}
			}else{
				if(m_state==1){
				}else{
					if(m_state==0){
						c_Pixuleco.m_update();
						c_Mob.m_update();
						c_MoneyBag.m_update();
						c_Enemies.m_update();
						if(c_Pixuleco.m_dead==0){
							m_bkgOffset-=0.25f;
							if(m_bkgOffset<=-746.0f){
								m_bkgOffset=0.0f;
							}
							m_floorOffset-=2.0f;
							if(m_floorOffset<=-243.0f){
								m_floorOffset=0.0f;
							}
							// The level takes 34730/2 = 17365 running updates. Because m_dist
							// climbs from 0 in steps of 2, m_dist%100==0 holds every 50 updates,
							// and each of those adds 10 points.
							if(m_dist<34730){
								m_dist+=2;
								c_Mob.m_walk();
								c_MoneyBag.m_move(2.0f);
								c_Enemies.m_move(2.0f);
								if(m_dist%100==0){
									c_Pixuleco.m_pontos+=10;
								}
							}else{
								// Places both victory images off the right edge so that they slide
								// in.
								m_state=2;
								m_bigX=640.0f;
								m_bigY=90.0f;
								m_subX=640.0f;
								m_subY=180.0f;
							}
							// The jump check still runs on the update that switches to victory.
							if(bb_input.g_KeyHit(38)!=0 || bb_input.g_KeyHit(32)!=0 || bb_input.g_MouseHit(0)!=0){
								c_Pixuleco.m_up();
							}
						}else{
							// On death, scrolling stops and only the money bags keep moving; the
							// game-over image drops from y -75 to 90, then its caption rises from
							// 480 to 180, then the text fades in.
							m_bigX=159.0f;
							m_bigY+=(90.0f-m_bigY)*0.25f;
							if(m_bigY>=89.5f){
								m_bigY=90.0f;
							}
							if(m_bigY>=90.0f){
								m_subY-=(m_subY-180.0f)*0.25f;
								if(m_subY<=180.5f){
									m_subY=180.0f;
								}
								if(m_subY<=180.0f){
									m_textAlpha+=(1.0f-m_textAlpha)*0.05f;
									if(m_textAlpha>=0.995f){
										m_textAlpha=1.0f;
									}
								}
							}
							c_MoneyBag.m_move(2.0f);
						}
						// Input waits until the summary is fully opaque, so a press made while
						// dying cannot skip it.
						if(c_Pixuleco.m_dead!=0 && m_textAlpha>=1.0f){
							if(bb_igfunctions.g_anykey()!=0){
								c_IGAudio.m_stopMusic();
								p_reset();
								m_state=3;
								c_Game.m_admob.ShowAd();
							}else{
								if(bb_input.g_MouseHit(0)!=0){
									if(bb_autofit.g_VMouseX(true)>=10.0f && bb_autofit.g_VMouseX(true)<=74.0f){
										if(bb_autofit.g_VMouseY(true)>=10.0f && bb_autofit.g_VMouseY(true)<=74.0f){
											c_Facebook.m_WallPost("Pixuleco","Percorri "+String.valueOf(m_dist/100)+" Kms e recuperei "+String.valueOf(c_Pixuleco.m_money)+" milh\u00f5es com o jogo do Pixuleco! Jogue tamb%C3%A9m em http%3A%2F%2Fwww.gamestudio.example");
										}else{
											if(bb_autofit.g_VMouseY(true)>=84.0f && bb_autofit.g_VMouseY(true)<=148.0f){
												bb_igfunctions.g_Twitter("Percorri "+String.valueOf(m_dist/100)+" Kms e recuperei "+String.valueOf(c_Pixuleco.m_money)+" milh\u00f5es com o jogo do Pixuleco!","http%3A%2F%2Fwww.gamestudio.example%2Fpixuleco%2F");
											}else{
												c_IGAudio.m_stopMusic();
												p_reset();
												m_state=3;
												c_Game.m_admob.ShowAd();
											}
										}
									}else{
										c_IGAudio.m_stopMusic();
										p_reset();
										m_state=3;
										c_Game.m_admob.ShowAd();
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Centres each row by summing the widths of its parts: a 210 px label, a 4 px gap, the number,
	 * another 4 px gap and a 74 px label. With a 30 px number the row is 322 wide and starts at
	 * (640-322)/2 = 159. Alpha follows m_textAlpha and is reset to 1 afterwards.
	 */
	public final int p_drawResumo()
	{
		c_IGGraph.m_setAlpha(m_textAlpha);
		float t_w=c_Resources.m_atlas.p_textWidth(String.valueOf(c_Pixuleco.m_money),1,"",0.0f);
		float t_ttW=210.0f+t_w+74.0f+4.0f+4.0f;
		float t_posX=(640.0f-t_ttW)/2.0f;
		c_Resources.m_atlas.p_drawImage("DINHEIRO.PNG",t_posX,240.0f);
		c_Resources.m_atlas.p_drawText(String.valueOf(c_Pixuleco.m_money),t_posX+210.0f+4.0f,242.0f,1,"",0.0f,0);
		c_Resources.m_atlas.p_drawImage("MILHOES.PNG",t_posX+210.0f+4.0f+t_w+4.0f,240.0f);
		int t_d=m_dist/100;
		t_w=c_Resources.m_atlas.p_textWidth(String.valueOf(t_d),1,"",0.0f);
		// Same centring with a 204 px label and a 28 px unit image; the distance shown is
		// m_dist/100.
		t_ttW=204.0f+t_w+28.0f+4.0f+4.0f;
		t_posX=(640.0f-t_ttW)/2.0f;
		c_Resources.m_atlas.p_drawImage("DISTANCIA.PNG",t_posX,264.0f);
		c_Resources.m_atlas.p_drawText(String.valueOf(t_d),t_posX+204.0f+4.0f,266.0f,1,"",0.0f,0);
		c_Resources.m_atlas.p_drawImage("KM.PNG",t_posX+204.0f+4.0f+t_w+4.0f,266.0f);
		c_Resources.m_atlas.p_drawImage("FACEBOOK.PNG",10.0f,10.0f);
		c_Resources.m_atlas.p_drawImage("TWITTER.PNG",10.0f,84.0f);
		c_IGGraph.m_setAlpha(1.0f);
		return 0;
	}
	public final int p_OnRender()
	{
		// When scrolled, the strip that left the left edge is redrawn at offset+746. For example,
		// offset -200 draws the image's first 200 px at x=546, where the image ends.
		c_IGGraph.m_drawImage(c_Resources.m_imgBkg,(int)(m_bkgOffset),0,0);
		if(m_bkgOffset<0.0f){
			c_IGGraph.m_drawImageArea(c_Resources.m_imgBkg,(int)(m_bkgOffset+746.0f),0,0,0,(int)(-m_bkgOffset),372,0);
		}
		// Draws up to four tiles per floor layer and skips any that would start at or past x 640;
		// the two layers use different spacings, 242 and 236.
		for(float t_f=0.0f;t_f<=3.0f;t_f+=1.0f){
			if(m_floorOffset+242.0f*t_f<640.0f){
				c_Resources.m_atlas.p_drawImage("FLOOR1.PNG",m_floorOffset+242.0f*t_f,360.0f);
			}
			if(m_floorOffset+236.0f*t_f<640.0f){
				c_Resources.m_atlas.p_drawImage("FLOOR2.PNG",m_floorOffset+236.0f*t_f,442.0f);
			}
		}
		int t_debug=0;
		// Draw order sets the layering: crowd lines at the back, then money bags, the player and
		// enemies, with the crowd on top.
		if(m_state!=3){
			c_Mob.m_drawLines();
			c_MoneyBag.m_draw(t_debug);
			c_Pixuleco.m_draw(t_debug);
			c_Enemies.m_draw(t_debug);
			c_Mob.m_draw();
			c_Resources.m_atlas.p_drawImage("PONTOS.PNG",500.0f,6.0f);
			// Right-aligns the score at x 635 by subtracting the width of its text.
			c_Resources.m_atlas.p_drawText(String.valueOf(c_Pixuleco.m_pontos),635.0f-c_Resources.m_atlas.p_textWidth(String.valueOf(c_Pixuleco.m_pontos),0,"",0.0f),26.0f,0,"",0.0f,0);
			int t_barX=168;
			c_Resources.m_atlas.p_drawImage("BAR.PNG",t_barX,420.0f);
			// The marker travels 299 px along the bar; at m_dist 17365 the ratio is 0.5, which
			// gives x = 4+168+149.5 = 321.5.
			float t_prog=m_dist/34730.0f;
			if(t_prog>1.0f){
				t_prog=1.0f;
			}
			t_prog*=299.0f;
			c_Resources.m_atlas.p_drawImage("MARKER.PNG",4+t_barX+t_prog,399.0f);
			if(c_Pixuleco.m_dead!=0){
				c_Resources.m_atlas.p_drawImage("GAMEOVER.PNG",m_bigX,m_bigY);
				c_Resources.m_atlas.p_drawImage("FUROU.PNG",223.0f,m_subY);
				p_drawResumo();
			}
			if(m_state==2){
				c_Resources.m_atlas.p_drawImage("VITORIA.PNG",m_bigX,m_bigY);
				c_Resources.m_atlas.p_drawImage("VENCEU.PNG",m_subX,m_subY);
				p_drawResumo();
			}
		}else{
			c_Resources.m_atlas.p_drawImage("TITLE.PNG",145.0f,m_titleY);
			c_Resources.m_atlas.p_drawImage("FRASE1.PNG",m_frase1,210.0f);
			c_Resources.m_atlas.p_drawImage("FRASE2.PNG",m_frase2,250.0f);
			if(m_blink==1){
				c_Resources.m_atlas.p_drawImage("INICIAR2.PNG",121.0f,325.0f);
			}
			c_Resources.m_atlas.p_drawImage("FACEBOOK.PNG",492.0f,406.0f);
			c_Resources.m_atlas.p_drawImage("TWITTER.PNG",566.0f,406.0f);
		}
		// The logo is drawn at 0.75 scale, and the scale is then restored so that later drawing is
		// unaffected.
		c_IGGraph.m_setScale(0.75f,0.75f);
		c_Resources.m_atlas.p_drawImage("SELRATEC.PNG",15.0f,422.0f);
		c_IGGraph.m_setScale(1.0f,1.0f);
		return 0;
	}
	public final int p_OnSuspend()
	{
		return 0;
	}
	public final int p_OnResume()
	{
		return 0;
	}
	/**
	 * Outside the title, Back stops the music and returns to the title without showing an ad; on
	 * the title it ends the app.
	 */
	public final int p_OnBack()
	{
		if(m_state!=3){
			c_IGAudio.m_stopMusic();
			p_reset();
			m_state=3;
		}else{
			bb_app.g_EndApp();
		}
		return 0;
	}
}
