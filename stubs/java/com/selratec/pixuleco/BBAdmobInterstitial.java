package com.selratec.pixuleco;

/**
 * Stand-in for the interstitial ad service: shows no ad, only counts and prints each request.
 */
class BBAdmobInterstitial {
	int requests;

	void ShowAd(){
		requests+=1;
		bb_std_lang.print("interstitial ad requested");
	}
}
