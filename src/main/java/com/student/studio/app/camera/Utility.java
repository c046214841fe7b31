package com.student.studio.app.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Utility {

	/**
	 * Opens the store page of the given package.
	 */
	public static void OpenGPStore(Context context, String playPackage) {
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + playPackage)));
	}

	/**
	 * Opens the store page of the given developer, whose name uses + for spaces.
	 */
	public static void OpenDeveloperPage(Context context, String developer) {
		// No encoding is applied, so a developer name with spaces must already use +.
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:" + developer)));
	}
}
