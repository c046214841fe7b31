/*
 * Debug-gated wrappers over android.util.Log at debug, error and info levels. isDebuggable starts
 * true, so calls made before init always log; init replaces it with the app's debuggable flag. The
 * one-argument forms use the tag LVS and skip null or empty messages, while the two-argument forms
 * pass any message through.
 */
package com.student.studio.app.camera;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

public class MyLog {

    public static boolean isDebuggable = true;
    public static final String TAG = "LVS";

    public static void init(Context ctx){
        // A manifest marked debuggable sets the FLAG_DEBUGGABLE bit, so the AND is non-zero and
        // logging stays on; otherwise the result is 0 and every method becomes a no-op.
        isDebuggable = (0 != (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));

	}

	public static void d(String tag, String msg) {
		if (isDebuggable)
			Log.d(tag, msg);
	}
    public static void d(String msg) {
        if (isDebuggable) {
            if (msg != null && msg.length() > 0) {
                Log.d(TAG, msg);
            }
        }
    }

    public static void e(String tag, String msg) {
        if (isDebuggable)
            Log.e(tag, msg);
    }

    public static void e(String msg) {
        if (isDebuggable) {
            if (msg != null && msg.length() > 0) {
                Log.e(TAG, msg);
            }
        }
    }

    public static void i(String tag, String msg) {
        if (isDebuggable)
            Log.i(tag, msg);
    }

    public static void i(String msg) {
        if (isDebuggable) {
            if (msg != null && msg.length() > 0) {
                Log.i(TAG, msg);
            }
        }
    }
}
