/*
 * Declares one public static String, abc, which any class may reassign.
 */
package com.student.studio.androidlib.smoothprogressbar;

public class Utils {

    /**
     * A hidden part of Constant.urlData; its text is not in this project, so it stays empty.
     */
    public static String abc = "";
}
