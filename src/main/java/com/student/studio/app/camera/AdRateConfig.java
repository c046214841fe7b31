/*
 * Asks the user to rate an app after a delay, and keeps a shared table of store packages indexed
 * by app id. Both askRate overloads read two preference flags through MSharedPreferences and post
 * a Runnable on the caller's Handler. That Runnable builds a dialog from popup_rate whose buttons
 * dismiss it, turn off future prompts, or open the store through Utility.OpenGPStore. The id-based
 * overload fills marketLink on first use with initAdRate and picks the package by index, while the
 * other takes the store target directly. Every exception inside either overload is caught and
 * dropped, so a failed prompt simply never appears.
 */
package com.student.studio.app.camera;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.student.studio.app.camera3600.R;

import java.util.ArrayList;
import java.util.List;

public class AdRateConfig {
	/**
	 * Of these keys, this class reads ask_rate (default true) and rated (default false), which
	 * together decide whether a prompt is scheduled, and it writes ads_on in the constructor.
	 */
	public static String KEY_ADS_ON = "ads_on";
	public static String KEY_RATE_ON_EXIT = "rate_exit";
	public static String KEY_RATE_DELAY = "rate_delay";
	public static String KEY_rated = "rated";
	public static String KEY_ask = "ask_rate";
	public static String KEY_ADS_FREE_DATE = "ads_free_date";
	/**
	 * Starts false and the constructor does not change it.
	 */
	public boolean ads_on = false;
	/**
	 * Mutable static settings shared by every caller in the process.
	 */
	public static boolean rate_exit = true;
	public static int rate_delay = 120;
	/**
	 * Store-package table whose list position must equal each entry's id. It starts empty and is
	 * filled only by initAdRate, so getMarketLink fails until that has run.
	 */
	public static List<ItemApp> marketLink = new ArrayList<ItemApp>();
	public int ads_delay = 120;
	RelativeLayout admobLayout = null;
	RelativeLayout startappLayout = null;
	
	/**
	 * Keeps the two layouts for this instance and makes sure ads_on is stored. When the stored
	 * value is absent or false it writes false, and a stored true is left as it is.
	 */
	public AdRateConfig(MSharedPreferences preference, Context context,RelativeLayout admobLayout, RelativeLayout startappLayout) {
		this.admobLayout = admobLayout;
		this.startappLayout = startappLayout;
		if (!preference.getBoolean(KEY_ADS_ON, false)) {
			preference.putBoolean(KEY_ADS_ON, false);
		}
		preference.getBoolean(KEY_ADS_ON, true);
	}
    /**
     * Prompts with the store target given directly in url. delay goes unchanged to
     * Handler.postDelayed, so it counts milliseconds. Unlike the id-based overload, it does not
     * check the network and leaves the dialog's message text as laid out.
     */
    public static void askRate(final Context context, Handler mhandler, final String url, final int delay,final String title, final String message ) {
    	try {
            final MSharedPreferences prefer = new MSharedPreferences(context);
            // The prompt is scheduled only while ask_rate is still true and rated is not set.
            // Missing keys count as true and false respectively.
            if (prefer.getBoolean(KEY_ask, true)&& !prefer.getBoolean(KEY_rated, false)) {
            // The dialog is built inside the Runnable, on the Handler's thread, once the delay has
            // passed. The context must still be able to host a dialog by then, or the inner catch
            // swallows the error.
            mhandler.postDelayed(new Runnable() {
                @SuppressLint("NewApi")
				public void run() {
                	try {
                    final Dialog dialog = new Dialog(context,R.style.DialogSlideAnim);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.popup_rate);
                    dialog.findViewById(R.id.btn_dialog_rate_no).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	// No is the only choice that is remembered: it stores ask_rate false,
                        	// so later calls schedule nothing.
                        	prefer.putBoolean(KEY_ask, false);
                            dialog.dismiss();
                        }
                    });
                    // Later only dismisses, so the next call prompts again.
                    dialog.findViewById(R.id.btn_dialog_rate_later).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.btn_dialog_rate_rate).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	dialog.dismiss();
                        	// The dialog is dismissed first, then the store is opened with the
                        	// caller's url.
                        	Utility.OpenGPStore(context, url);
                        }
                    });
                    TextView tv_message = dialog.findViewById(R.id.tv_dialog_rate_smg);
                    // Tapping the message text also just dismisses, the same as Later.
                    tv_message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                	}
                	catch (Exception e) {
						
					}
                }
            }, delay);
            }
    	} catch (Exception e) {}
    }
	 /**
	  * Rebuilds marketLink from scratch; clearing first keeps repeated calls from appending
	  * duplicates. The 41 entries, ids 0 to 40, are added in id order so that marketLink.get(n) is
	  * the entry with id n. Inserting or reordering a line shifts every later id.
	  */
	 public static void initAdRate() {
		 marketLink.clear();
			marketLink.add(new ItemApp("0","com.student.studio.app.flashlight","", "flash"));//0
			marketLink.add(new ItemApp("1","com.student.studio.app.magicmirror","", "mirror"));//1
			marketLink.add(new ItemApp("2","com.student.studio.app.makeupmirror","", "mirror"));//2
			marketLink.add(new ItemApp("3","com.student.studio.app.compass","", "compass"));//3
			marketLink.add(new ItemApp("4","com.student.studio.app.compasspt","", "compass_pt"));//4
			marketLink.add(new ItemApp("5","com.student.studio.app.smarttoolbox","", "smartbox"));//5
			marketLink.add(new ItemApp("6","com.student.studio.app.bubble","", "bubble"));//6
			marketLink.add(new ItemApp("7","com.student.studio.app.tuvi12giap","", "tuvi"));//7
			marketLink.add(new ItemApp("8","com.student.studio.app.lichvansu","", "lvs"));//8
			marketLink.add(new ItemApp("9","com.student.studio.app.secrethoroscope","", "12cung"));//9
			marketLink.add(new ItemApp("10","com.student.studio.app.lovesms","", "lovesms"));//10
			marketLink.add(new ItemApp("11","com.proapp.pro.flashlight","", "flash"));//11
			marketLink.add(new ItemApp("12","com.proapp.pro.app.compass","", "compass_360"));//12
			marketLink.add(new ItemApp("13","com.proapp.pro.app.bubble","", "bubble"));//13
			marketLink.add(new ItemApp("14","com.nextapp.app.lovesms","", "lovesms"));//14
			marketLink.add(new ItemApp("15","com.nextapp.app.vietaudio","", "lovesms"));//15
			marketLink.add(new ItemApp("16","com.nextapp.app.dailyhoroscope","", "lovesms"));//16
			marketLink.add(new ItemApp("17","com.tntvn.studio.app.lichvansu","", "lvs"));//17
			marketLink.add(new ItemApp("18","com.tntvn.studio.app.bubble","", "bubble"));//18
			marketLink.add(new ItemApp("19","com.tntvn.studio.app.flashlight","", "flash"));//19
			marketLink.add(new ItemApp("20","com.tntvn.studio.app.compass","", "compass"));//20
			marketLink.add(new ItemApp("21","com.tntvn.studio.app.smarttoolbox","", "smartbox"));//21
			marketLink.add(new ItemApp("22","com.tntvn.studio.app.vankhan","", "lvs"));//22
			marketLink.add(new ItemApp("23","com.student.studio.app.vankhan","", "lvs"));//23
			marketLink.add(new ItemApp("24","com.student.studio.app.tuthuocviet","", "tuthuoc"));//24
			marketLink.add(new ItemApp("25","com.student.studio.app.antimosquitor","", "antimos"));//25
			marketLink.add(new ItemApp("26","com.nextstudio.game.floppy","", ""));//26
			marketLink.add(new ItemApp("27","com.nextapp.apps.depvl","", ""));//27
	        marketLink.add(new ItemApp("28","com.nextapp.app.stupidbird","", ""));//28
	        marketLink.add(new ItemApp("29","com.student.studio.app.flashoncall","", ""));//29
	        marketLink.add(new ItemApp("30","com.student.studio.app.slocker","", ""));//30
	        marketLink.add(new ItemApp("31","com.nextapp.haivl","", ""));//31
	        marketLink.add(new ItemApp("32","com.proapp.pro.app.smarttoolbox","", "smartbox"));//32
	        marketLink.add(new ItemApp("33","com.student.studio.app.antimosquitorpro","", "antimos"));//33
	        marketLink.add(new ItemApp("34","com.student.studio.app.rootchecker","", ""));//34
			marketLink.add(new ItemApp("35","com.proapp.pro.app.compasspt","", "compass_pt"));//35
	        marketLink.add(new ItemApp("36","com.student.studio.app.appmanager","", ""));//36
			marketLink.add(new ItemApp("37","com.proapp.pro.app.antimosquitor","", "antimos"));//37
			marketLink.add(new ItemApp("38","com.student.studio.app.dapandhbc","", "dapan"));//38
			marketLink.add(new ItemApp("39","com.student.studio.app.duoihinh","", "duoihinh"));//39
			marketLink.add(new ItemApp("40","com.student.studio.app.camera3600","", "camera360"));//40
	 }
	/**
	 * Indexes the list directly, so an id outside 0 to size-1, or a call before initAdRate, throws
	 * IndexOutOfBoundsException. For example, id 40 returns getPlayPackage of the entry built with
	 * com.student.studio.app.camera3600.
	 */
	public static String getMarketLink(int id) {
		return marketLink.get(id).getPlayPackage();
	}
    /**
     * Prompts for the app at index appID in marketLink, filling the table on first use, and shows
     * message as the dialog text.
     */
    public static void askRate(final int appID, final Context context, Handler mhandler,final int delay,final String title, final String message ) {
    	try {
    		// Without a network connection nothing is scheduled.
    		if(!NetworkUtils.isConnected(context)) return;
			// An empty table is loaded here, so callers need not call initAdRate first.
			if (marketLink.size()==0) {
				initAdRate();
			}
    		// The entry is looked up before scheduling. A bad appID throws here, the outer catch
    		// drops it, and no prompt is posted.
    		final ItemApp itemAppXml = marketLink.get(appID);
    		final MSharedPreferences prefer = new MSharedPreferences(context);
            if (prefer.getBoolean(KEY_ask, true)&& !prefer.getBoolean(KEY_rated, false)) {
            mhandler.postDelayed(new Runnable() {
				public void run() {
                	try {
                    final Dialog dialog = new Dialog(context,R.style.DialogSlideAnim);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.popup_rate);
                    dialog.findViewById(R.id.btn_dialog_rate_no).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	prefer.putBoolean(KEY_ask, false);
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.btn_dialog_rate_later).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.btn_dialog_rate_rate).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        	dialog.dismiss();
                        	// Opens the store for the looked-up entry's package.
                        	Utility.OpenGPStore(context, itemAppXml.getPlayPackage());
                        }
                    });
                    TextView tv_message = dialog.findViewById(R.id.tv_dialog_rate_smg);
                    // Unlike the url overload, the caller's message replaces the layout's text.
                    tv_message.setText(message);
                    tv_message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                	}
                	catch (Exception e) {
						
					}
                }
            }, delay);
            }
    	} catch (Exception e) {}
    }
}
