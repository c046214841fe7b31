/*
 * Holds shared string constants: the base data URL that AppData builds its links on, and a set of
 * developer names.
 */
package com.student.studio.app.camera;

import com.student.studio.androidlib.smoothprogressbar.DownloadManager;
import com.student.studio.androidlib.smoothprogressbar.Utils;

public class Constant {
        public static final int TYPE_USER_APP_MANAGER            = 0;
        
        // base data URL, assembled from parts kept in other classes
        public static String urlData         = Logger.abc + DownloadManager.abc
                        + Utils.abc;
        
        /**
         * These names use + where a space would be, the form a URL query string takes. DevPhoto
         * keeps plain spaces.
         */
        public static String DevVapp            = "Vapps+Smart+co.";
        
        public static String DevAppSmart        =  "AppSmart+Co.";    
        public static String DevPhoto        = "Camera Photo Editor Pro";
        public static String DevGame        = "GameV.";
}
