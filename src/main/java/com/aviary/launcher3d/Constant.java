/*
 * Holds one public, mutable string key whose value equals its own name.
 */
package com.aviary.launcher3d;

public class Constant {

    public static String STATUS_UPDATE_IMAGE = "STATUS_UPDATE_IMAGE";
}
