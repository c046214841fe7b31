/*
 * Holds static app settings. appID 40 is this app's index into AdRateConfig.marketLink, and the
 * more-apps and popup links are built on Constant.urlData.
 */
package com.student.studio.app.camera;

public class AppData {

	public static int appVersion = 0;
	public static int appID = 40;
	public static String more_app = Constant.DevAppSmart;
	public static String more_app_link = Constant.urlData + "/mdata_1.xml";


	public static String startUserId = "YOUR_STARTAPP_USER_ID";
	public static String startId = "YOUR_STARTAPP_APP_ID";
	public static String adId = "YOUR_ADMOB_AD_UNIT_ID";
	public static String linkPopupAds = Constant.urlData + "/ads/popup_ads_camera360.xml";

	/**
	 * Resets the more-apps values only when appVersion is 0, its initial value.
	 */
	public static void init() {
		if (appVersion == 0) {
			more_app = Constant.DevAppSmart;
			more_app_link = Constant.urlData + "/mdata_1.xml";
		}
	}
}
