/*
 * Holds static settings that other classes read: ad placement IDs, a store link and a flag. The
 * fields are not final, so they can be reassigned at runtime, and the gallery activity reads the
 * banner and interstitial IDs.
 */
package silverstone.slideshow.videomaker;

public class Silverstone_Const {
	
	public static String FB_INTRESTITIAL_AD_PUB_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static String FB_NATIVE_PUB_ID  = "YOUR_NATIVE_AD_PLACEMENT_ID";
	public static String FB_BANNER_PUB_ID = "YOUR_BANNER_AD_PLACEMENT_ID";
	public static String MORE_APP = "https://play.google.com/store/apps/developer?id=Example+Developer";
	public static boolean isActive_adMob=true;

}
