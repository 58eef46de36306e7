/*
 * Maps a fixed virtual resolution onto the device screen and applies a zoom, either keeping the
 * aspect ratio with coloured borders or stretching to fill. The constructor stores itself as the
 * static m_Display. p_UpdateVirtualDisplay recomputes scale factors and the scissor box only when
 * the device size or the zoom has changed. On every call it then fills the border colour and sets
 * the scale and translation that later drawing uses. p_VMouseX and p_VMouseY invert that mapping
 * with the factors last computed, so they only give real values after an update has run.
 */
package com.selratec.pixuleco;

class c_VirtualDisplay{
	float m_vwidth;
	float m_vheight;
	float m_vzoom;
	float m_lastvzoom;
	float m_vratio;
	int m_borderRed;
	int m_borderGreen;
	int m_borderBlue;
	int m_device_changed;
	int m_lastdevicewidth;
	int m_lastdeviceheight;
	float m_fdw;
	float m_fdh;
	float m_dratio;
	float m_multiX;
	float m_multiY;
	float m_heightborder;
	float m_widthborder;
	int m_zoom_changed;
	float m_realx;
	float m_realy;
	float m_offx;
	float m_offy;
	float m_sx;
	float m_sw;
	float m_sy;
	float m_sh;
	float m_scaledw;
	float m_scaledh;
	float m_vxoff;
	float m_vyoff;
	static c_VirtualDisplay m_Display;
	c_VirtualDisplay(){
		this.m_vwidth=.0f;
		this.m_vheight=.0f;
		this.m_vzoom=.0f;
		this.m_lastvzoom=.0f;
		this.m_vratio=.0f;
		this.m_borderRed=0;
		this.m_borderGreen=0;
		this.m_borderBlue=0;
		this.m_device_changed=0;
		this.m_lastdevicewidth=0;
		this.m_lastdeviceheight=0;
		this.m_fdw=.0f;
		this.m_fdh=.0f;
		this.m_dratio=.0f;
		this.m_multiX=.0f;
		this.m_multiY=.0f;
		this.m_heightborder=.0f;
		this.m_widthborder=.0f;
		this.m_zoom_changed=0;
		this.m_realx=.0f;
		this.m_realy=.0f;
		this.m_offx=.0f;
		this.m_offy=.0f;
		this.m_sx=.0f;
		this.m_sw=.0f;
		this.m_sy=.0f;
		this.m_sh=.0f;
		this.m_scaledw=.0f;
		this.m_scaledh=.0f;
		this.m_vxoff=.0f;
		this.m_vyoff=.0f;
	}
	public final c_VirtualDisplay m_VirtualDisplay_new(int t_width,int t_height,float t_zoom){
		this.m_vwidth=t_width;
		this.m_vheight=t_height;
		this.m_vzoom=t_zoom;
		// differs from m_vzoom so the first update recomputes the zoom
		this.m_lastvzoom=this.m_vzoom+1.0f;
		// Height over width, so 400x300 gives 0.75; the update compares the device's own ratio
		// against this.
		this.m_vratio=this.m_vheight/this.m_vwidth;
		this.m_borderRed=0;
		this.m_borderGreen=0;
		this.m_borderBlue=0;
		c_VirtualDisplay.m_Display=this;
		return this;
	}
	public final c_VirtualDisplay m_VirtualDisplay_new2(){
		return this;
	}
	public final int p_UpdateVirtualDisplay(boolean t_zoomborders,boolean t_keepborders){
		// Device size is polled on every call, and a change sets m_device_changed, which stays set
		// until the recompute below clears it.
		if(((bb_app.g_DeviceWidth())!=this.m_lastdevicewidth) || ((bb_app.g_DeviceHeight())!=this.m_lastdeviceheight)){
			this.m_lastdevicewidth=bb_app.g_DeviceWidth();
			this.m_lastdeviceheight=bb_app.g_DeviceHeight();
			this.m_device_changed=1;
		}
		if(this.m_device_changed==1){
			this.m_fdw=bb_app.g_DeviceWidth();
			this.m_fdh=bb_app.g_DeviceHeight();
			this.m_dratio=this.m_fdh/this.m_fdw;
			// taller device: fit to width, border top and bottom; otherwise fit to height, border left and right
			if(this.m_dratio>this.m_vratio){
				// For example, virtual 400x300 on an 800x900 device gives ratio 1.125 > 0.75, so
				// the scale is 2, the drawn height is 600 and heightborder is (900-600)/2 = 150.
				this.m_multiX=this.m_fdw/this.m_vwidth;
				this.m_multiY=this.m_multiX;
				this.m_heightborder=(this.m_fdh-this.m_vheight*this.m_multiY)*.5f;
				this.m_widthborder=0.0f;
			}else{
				this.m_multiY=this.m_fdh/this.m_vheight;
				this.m_multiX=this.m_multiY;
				this.m_widthborder=(this.m_fdw-this.m_vwidth*this.m_multiX)*.5f;
				this.m_heightborder=0.0f;
			}
		}
		if(this.m_vzoom!=m_lastvzoom){
			this.m_lastvzoom=this.m_vzoom;
			this.m_zoom_changed=1;
		}
		if((this.m_zoom_changed)!=0 || (this.m_device_changed)!=0){
			if(t_zoomborders){
				// realx and realy are the zoomed picture size in device pixels; offx and offy
				// centre it and go negative when the zoom makes the picture larger than the
				// device.
				this.m_realx=this.m_vwidth*this.m_vzoom*this.m_multiX;
				this.m_realy=this.m_vheight*this.m_vzoom*this.m_multiY;
				this.m_offx=(this.m_fdw-this.m_realx)*.5f;
				this.m_offy=(this.m_fdh-this.m_realy)*.5f;
				if(t_keepborders){
					// The larger of the zoom margin and the letterbox margin wins, so the scissor
					// box never extends past the letterboxed area.
					if(this.m_offx<this.m_widthborder){
						bb_std_lang.print("offx < widthborder");
						this.m_sx=this.m_widthborder;
						this.m_sw=this.m_fdw-this.m_widthborder*2.0f;
					}else{
						this.m_sx=this.m_offx;
						this.m_sw=this.m_fdw-this.m_offx*2.0f;
					}
					if(this.m_offy<this.m_heightborder){
						bb_std_lang.print("offy < widthborder");
						this.m_sy=this.m_heightborder;
						this.m_sh=this.m_fdh-this.m_heightborder*2.0f;
					}else{
						this.m_sy=this.m_offy;
						this.m_sh=this.m_fdh-this.m_offy*2.0f;
					}
				}else{
					// stretch to fill the whole device
					this.m_multiX=bb_app.g_DeviceWidth()/this.m_vwidth;
					this.m_multiY=bb_app.g_DeviceHeight()/this.m_vheight;
					this.m_offx=0.0f;
					this.m_offy=0.0f;
					this.m_sx=this.m_offx;
					this.m_sw=this.m_fdw-this.m_offx*2.0f;
					this.m_sy=this.m_offy;
					this.m_sh=this.m_fdh-this.m_offy*2.0f;
				}
				// Clamping keeps the box inside the device when negative offsets under zoom push
				// sw or sh past the device size.
				this.m_sx=bb_math.g_Max2(0.0f,this.m_sx);
				this.m_sy=bb_math.g_Max2(0.0f,this.m_sy);
				this.m_sw=bb_math.g_Min2(this.m_sw,this.m_fdw);
				this.m_sh=bb_math.g_Min2(this.m_sh,this.m_fdh);
			}else{
				// Without zoomborders, the scissor is just the letterboxed area whatever the zoom.
				this.m_sx=bb_math.g_Max2(0.0f,this.m_widthborder);
				this.m_sy=bb_math.g_Max2(0.0f,this.m_heightborder);
				this.m_sw=bb_math.g_Min2(this.m_fdw-this.m_widthborder*2.0f,this.m_fdw);
				this.m_sh=bb_math.g_Min2(this.m_fdh-this.m_heightborder*2.0f,this.m_fdh);
			}
			// Borders are only recomputed on a device change, so after this reset a later
			// zoom-only change sees zero borders in the comparisons above.
			this.m_widthborder=0.0f;
			this.m_heightborder=0.0f;
			this.m_scaledw=this.m_vwidth*this.m_multiX*this.m_vzoom;
			this.m_scaledh=this.m_vheight*this.m_multiY*this.m_vzoom;
			// Offsets are zero when stretching; otherwise they centre the scaled picture on the
			// device.
			if(!t_keepborders){
				this.m_vxoff=0.0f;
				this.m_vyoff=0.0f;
			}else{
				// For example, device width 800, vwidth 400, multiX 2 and zoom 0.5 give scaledw
				// 400 and vxoff 200 pixels; dividing by 2 and by 0.5 leaves 200 virtual units.
				this.m_vxoff=(this.m_fdw-this.m_scaledw)*.5f;
				this.m_vyoff=(this.m_fdh-this.m_scaledh)*.5f;
			}
			// offsets in virtual coordinates
			this.m_vxoff=this.m_vxoff/this.m_multiX/this.m_vzoom;
			this.m_vyoff=this.m_vyoff/this.m_multiY/this.m_vzoom;
			this.m_device_changed=0;
			this.m_zoom_changed=0;
		}
		// Each call resets the scissor to the whole device, paints it in the border colour, then
		// restores white so later drawing is not tinted; with keepborders, the scissor then
		// confines drawing to the picture box.
		bb_graphics.g_SetScissor(0.0f,0.0f,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		bb_graphics.g_SetColor(this.m_borderRed,this.m_borderGreen,this.m_borderBlue);
		bb_graphics.g_DrawRect(0.0f,0.0f,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(t_keepborders){
			bb_graphics.g_SetScissor(this.m_sx,this.m_sy,this.m_sw,this.m_sh);
		}
		// Translate comes after Scale, which is why the offsets were converted to virtual units.
		bb_graphics.g_Scale(this.m_multiX*this.m_vzoom,this.m_multiY*this.m_vzoom);
		if(this.m_vzoom!=0.0f){
			bb_graphics.g_Translate(this.m_vxoff,this.m_vyoff);
		}
		return 0;
	}
	public final float p_VMouseY(boolean t_limit){
		// t_h is the vertical letterbox margin rebuilt from the current scale, so y is measured
		// from the picture's top edge; with t_limit the result is clamped to 0..vheight-1, so
		// vheight 300 and a raw 350 give 299.
		float t_h=(this.m_fdh-this.m_vheight*this.m_multiY)*.5f;
		float t_y=(bb_input.g_MouseY()-t_h)/this.m_multiY/this.m_vzoom;
		if(t_limit){
			float t_heightlimit=this.m_vheight-1.0f;
			if(t_y>0.0f){
				if(t_y<t_heightlimit){
					return t_y;
				}
				return t_heightlimit;
			}
			return 0.0f;
		}
		return t_y;
	}
	public final float p_VMouseX(boolean t_limit){
		// Same mapping as p_VMouseY along x, clamped to 0..vwidth-1 when t_limit is set.
		float t_w=(this.m_fdw-this.m_vwidth*this.m_multiX)*.5f;
		float t_x=(bb_input.g_MouseX()-t_w)/this.m_multiX/this.m_vzoom;
		if(t_limit){
			float t_widthlimit=this.m_vwidth-1.0f;
			if(t_x>0.0f){
				if(t_x<t_widthlimit){
					return t_x;
				}
				return t_widthlimit;
			}
			return 0.0f;
		}
		return t_x;
	}
}
