/*
 * Holds a fixed tag base; log prepends it to any non-empty tag that does not already start with
 * it.
 */
package com.student.studio.app.camera;

public class Logger {

    private final static String LOG_TAG_BASE = "com.RnD.horoscope";

    public static String abc = "https://dataversion.";

    public static void log(int level, String tag, String message) {
        if (tag != null && tag.length() != 0 && !tag.startsWith(LOG_TAG_BASE)) {
            tag = LOG_TAG_BASE + tag;

        }

    }
}
