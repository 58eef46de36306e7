package com.selratec.pixuleco;

/**
 * One image holding many named sub-images. The data file has a line per sub-image:
 * name,x,y,width,height,offsetX,offsetY. Text is drawn from glyph sub-images named
 * FONT{font}_{character}.PNG, after an optional name prefix.
 */
class c_ImageAtlas
{
	c_IGImage m_image;
	c_StringMap m_data;
	public static c_ImageAtlas m_load(String t_data,String t_image)
	{
		c_ImageAtlas t_atlas=new c_ImageAtlas();
		t_atlas.m_image=c_IGGraph.m_loadImage(t_image,0);
		t_atlas.m_data=(new c_StringMap()).m_StringMap_new();
		for(String t_line : bb_app.g_LoadString(t_data).split("\n")){
			String[] t_fields=t_line.trim().split(",");
			if(t_fields.length<7){
				continue;
			}
			c_PackedData t_pd=(new c_PackedData()).m_PackedData_new();
			t_pd.m_file=t_image;
			t_pd.m_x=Integer.parseInt(t_fields[1]);
			t_pd.m_y=Integer.parseInt(t_fields[2]);
			t_pd.m_w=Integer.parseInt(t_fields[3]);
			t_pd.m_h=Integer.parseInt(t_fields[4]);
			t_pd.m_offsetX=Integer.parseInt(t_fields[5]);
			t_pd.m_offsetY=Integer.parseInt(t_fields[6]);
			t_atlas.m_data.p_Set(t_fields[0],t_pd);
		}
		return t_atlas;
	}
	/**
	 * A name the data does not hold is a run-time error.
	 */
	public final c_PackedData p_find(String t_name)
	{
		c_PackedData t_pd=m_data.p_Get(t_name);
		if(t_pd==null){
			bb_std_lang.error("No image "+t_name+" in the atlas");
		}
		return t_pd;
	}
	/**
	 * Draws with c_IGGraph's current rotation and scale about the atlas image's handle.
	 */
	public final int p_drawImage(String t_name,float t_x,float t_y)
	{
		c_PackedData t_pd=p_find(t_name);
		bb_graphics.g_DrawImageRect(m_image.m_image,t_x+t_pd.m_offsetX,t_y+t_pd.m_offsetY,t_pd.m_x,t_pd.m_y,t_pd.m_w,t_pd.m_h,c_IGGraph.m_angle,c_IGGraph.m_XScale,c_IGGraph.m_YScale,0);
		return 0;
	}
	public final String p_glyph(char t_ch,int t_font,String t_prefix)
	{
		return t_prefix+"FONT"+String.valueOf(t_font)+"_"+t_ch+".PNG";
	}
	/**
	 * Glyph widths plus t_spacing between each two.
	 */
	public final float p_textWidth(String t_text,int t_font,String t_prefix,float t_spacing)
	{
		float t_w=0.0f;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			t_w+=p_find(p_glyph(t_text.charAt(t_i),t_font,t_prefix)).m_w;
			if(t_i>0){
				t_w+=t_spacing;
			}
		}
		return t_w;
	}
	/**
	 * t_align 0 starts the text at x, 1 centres it there and 2 ends it there.
	 */
	public final int p_drawText(String t_text,float t_x,float t_y,int t_font,String t_prefix,float t_spacing,int t_align)
	{
		if(t_align!=0){
			t_x-=p_textWidth(t_text,t_font,t_prefix,t_spacing)*t_align*0.5f;
		}
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			String t_name=p_glyph(t_text.charAt(t_i),t_font,t_prefix);
			p_drawImage(t_name,t_x,t_y);
			t_x+=p_find(t_name).m_w+t_spacing;
		}
		return 0;
	}
}
