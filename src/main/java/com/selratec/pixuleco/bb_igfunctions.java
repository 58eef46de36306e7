package com.selratec.pixuleco;

import java.nio.charset.StandardCharsets;

class bb_igfunctions {
	/**
	 * A whole number from t_min to t_max, both included.
	 */
	public static int g_Rand(int t_min,int t_max){
		return (int)Math.floor(bb_random.g_Rnd2(t_min,t_max+1.0f));
	}
	/**
	 * Distance between two points, truncated to a whole number.
	 */
	public static int g_dist2D(float t_x1,float t_y1,float t_x2,float t_y2){
		return (int)bb_collision.g_getDist(t_x1,t_y1,t_x2,t_y2);
	}
	/**
	 * 1 when a keyboard key was hit this update. Mouse buttons and touches (codes below 8) do
	 * not count.
	 */
	public static int g_anykey(){
		for(int t_key=8;t_key<256;t_key=t_key+1){
			if(bb_input.g_KeyHit(t_key)!=0){
				return 1;
			}
		}
		return 0;
	}
	/**
	 * Percent-encodes the text for a URL. Escapes already in it (% and two hex digits) are kept
	 * as they are.
	 */
	public static String g_UrlEncode(String t_text){
		StringBuilder t_out=new StringBuilder();
		byte[] t_bytes=t_text.getBytes(StandardCharsets.UTF_8);
		for(int t_i=0;t_i<t_bytes.length;t_i=t_i+1){
			int t_b=t_bytes[t_i]&0xff;
			boolean t_escaped=t_b=='%' && t_i+2<t_bytes.length && Character.digit(t_bytes[t_i+1],16)>=0 && Character.digit(t_bytes[t_i+2],16)>=0;
			if(t_escaped || t_b>='A' && t_b<='Z' || t_b>='a' && t_b<='z' || t_b>='0' && t_b<='9' || t_b=='-' || t_b=='_' || t_b=='.' || t_b=='~'){
				t_out.append((char)t_b);
			}else{
				t_out.append(String.format("%%%02X",t_b));
			}
		}
		return t_out.toString();
	}
	/**
	 * Opens the tweet page with the text and the link.
	 */
	public static int g_Twitter(String t_text,String t_url){
		bb_app.g_OpenUrl("https://twitter.com/intent/tweet?text="+g_UrlEncode(t_text)+"&url="+g_UrlEncode(t_url));
		return 0;
	}
}
