/*
 * Shows the exit confirmation dialog, where confirming finishes the calling Activity and, when
 * online, a button opens the developer's store page. exitApp also stores the context in the static
 * mContext, which filterLocale later reads for the app's package name, so exitApp must run before
 * filterLocale. filterLocale and fixLocale adjust a static app list according to the device
 * language captured at class load. exitAppOri sends the user to the home screen when the running
 * package is not the expected one.
 */
package com.student.studio.app.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.student.studio.app.camera3600.R;

import java.util.List;
import java.util.Locale;

public class ExitApp {
	private static List<ItemApp> mAppList = null;
	static Context mContext;
	/**
	 * Read once when the class loads, so a later change of device language is not seen.
	 */
	static String mLocale = Locale.getDefault().getLanguage();

	/**
	 * The context must be an Activity, because the exit button casts it in order to finish it.
	 * Without a connection the more-apps button is hidden. The title is replaced only when it is
	 * non-empty; a non-empty message replaces the confirmation text.
	 */
	public static void exitApp(Context context, final String developer,
			final String title, final String message) {


		// Kept static so the click listeners and filterLocale can reach it after this method
		// returns.
		mContext = context;
		boolean isConnected = NetworkUtils.isConnected(mContext);
		final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_exit_app);
		Button ButdialogBack = dialog
				.findViewById(R.id.dialog_confim_back);
		ButdialogBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		Button ButdialogExit = dialog
				.findViewById(R.id.dialog_confim_oke);
		ButdialogExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				((Activity) mContext).finish();
			}
		});
		Button ButdialogMoreApp = dialog
				.findViewById(R.id.dialog_confim_moreapp);
		TextView tv_title = dialog.findViewById(R.id.ExitTitle);
		TextView tv_message = dialog
				.findViewById(R.id.textViewMessage);
		if (isConnected) {
			ButdialogMoreApp.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					 Utility.OpenDeveloperPage(mContext, developer);
				}
			});
			if (title != null && title.length() > 0) {
				tv_title.setText(title);
			}
			// Both branches set the stock confirmation text first, so a caller's message can still
			// override it below.
			tv_message.setText(R.string.confirm_exit_app);
		} else {
			ButdialogMoreApp.setVisibility(View.GONE);
			tv_message.setText(R.string.confirm_exit_app);
		}
		if (message != null && message.length() > 0) {
			tv_message.setText(message);
		}

		dialog.show();
	}

	/**
	 * Only lists longer than 3 are filtered. When the device language is neither en nor vi,
	 * entries with market 1 are removed unless their package is this app's own, which needs
	 * mContext from exitApp.
	 */
	public static void filterLocale() {
		if (mAppList != null && mAppList.size() > 3) {
			for (int i = 0; i < mAppList.size(); i++) {
				if (mAppList.get(i).getMarket() == 1) {
					if (mLocale.equalsIgnoreCase("en")
							|| mLocale.equalsIgnoreCase("vi")) {

					} else {
						if (!mAppList.get(i)
								.getPlayPackage()
								.equalsIgnoreCase(
										mContext.getApplicationInfo().packageName)) {
							mAppList.remove(i);
						}

					}
				}
			}
		}
	}

	/**
	 * In Vietnamese only, each entry takes its Vietnamese name as its display name when that name
	 * has more than 4 characters. Null or shorter names keep the current name.
	 */
	public static void fixLocale() {
		if (mLocale.equalsIgnoreCase("vi") && mAppList != null
				&& mAppList.size() > 0) {
			for (int i = 0; i < mAppList.size(); i++) {

				if (mAppList.get(i).getNameVi() != null
						&& mAppList.get(i).getNameVi().length() > 4)
					mAppList.get(i).setName(mAppList.get(i).getNameVi());

			}
		}
	}

	/**
	 * Returns true when the running package matches the one built from version and name. version
	 * picks a prefix for values 1 to 6, and any other value, 0 included, keeps the default prefix.
	 * For example, version 1 with name compass gives com.proapp.pro.app.compass, and the
	 * comparison ignores case.
	 */
	public static boolean exitAppOri(Context context, String name,
			int version) {
		boolean r = true;
		String p = "com.student.studio.app.";
		if (version == 1)
			p = "com.proapp.pro.app.";
		else if (version == 2)
			p = "com.tntvn.studio.app.";
		else if (version == 3)
			p = "com.nextstudio.game.";
		else if (version == 4)
			p = "com.nextapp.apps.";
		else if (version == 5)
			p = "com.nextapp.app.";
		else if (version == 6)
			p = "com.proapp.pro.";
		
		p = p + name;
		// On a mismatch the home screen is started and the Activity is finished, so context must
		// be an Activity; the method then returns false.
		if (!context.getPackageName().equalsIgnoreCase(p)) {
			// exit
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			((Activity) context).startActivity(intent);
			((Activity) context).finish();
			r = false;
		}
		return r;
	}

}
