package com.selratec.pixuleco;

/**
 * Posts through Facebook's share (feed) dialog in the browser, with the app's settings below.
 * m_varAppURL and m_varAppLogo are kept already percent-encoded.
 */
class c_Facebook
{
	static String m_varAppID;
	static String m_varAppURL;
	static String m_varAppLogo;
	static String m_varAppName;
	public static int m_WallPost(String t_title,String t_text)
	{
		bb_app.g_OpenUrl("https://www.facebook.com/dialog/feed?app_id="+bb_igfunctions.g_UrlEncode(m_varAppID)+"&link="+bb_igfunctions.g_UrlEncode(m_varAppURL)+"&picture="+bb_igfunctions.g_UrlEncode(m_varAppLogo)+"&name="+bb_igfunctions.g_UrlEncode(t_title)+"&caption="+bb_igfunctions.g_UrlEncode(m_varAppName)+"&description="+bb_igfunctions.g_UrlEncode(t_text)+"&redirect_uri="+bb_igfunctions.g_UrlEncode(m_varAppURL));
		return 0;
	}
}
