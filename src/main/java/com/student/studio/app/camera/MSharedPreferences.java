/*
 * Wraps the app's default SharedPreferences with typed getters that return the given default when
 * the key is absent. Each setter writes one key and commits it at once. The constructor obtains
 * the preferences and a single Editor, and every put method reuses that Editor. The static sdf
 * formats dates with the yyyy-MM-dd pattern.
 */
package com.student.studio.app.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;

public class MSharedPreferences {

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);

    public static String KEY_PRE_LANGUAGE = "LANG";

    /**
     * Created once in the constructor and shared by every put method.
     */
    SharedPreferences.Editor editor;
    SharedPreferences mSharepreferences;
    Context context;


    /**
     * Replaces only the context field; the preferences and editor stay bound to the constructor's
     * context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public MSharedPreferences(Context context) {
        this.context = context;
        mSharepreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        editor = mSharepreferences.edit();
    }

    public String getString(String KEY, String v) {
        return mSharepreferences.getString(KEY, v);
    }

    public Boolean getBoolean(String KEY, Boolean v) {
        return mSharepreferences.getBoolean(KEY, v);
    }

    public int getInt(String KEY, int v) {
        return mSharepreferences.getInt(KEY, v);
    }

    /**
     * The Float default is unboxed, so passing null throws NullPointerException.
     */
    public Float getFloat(String KEY, Float v) {
        return mSharepreferences.getFloat(KEY, v);
    }

    public Long getLong(String KEY, long v) {
        return mSharepreferences.getLong(KEY, v);
    }

    public void putString(String KEY, String v) {
        editor.putString(KEY, v);
        // commit writes synchronously, so five puts in a row mean five separate writes, each
        // returning only after it finishes.
        editor.commit();
    }

    public void putBoolean(String KEY, Boolean v) {
        editor.putBoolean(KEY, v);
        editor.commit();
    }

    public void putInt(String KEY, int v) {
        editor.putInt(KEY, v);
        editor.commit();
    }

    public void putFloat(String KEY, Float v) {
        editor.putFloat(KEY, v);
        editor.commit();
    }

    public void putLong(String KEY, long v) {
        editor.putLong(KEY, v);
        editor.commit();
    }
}
