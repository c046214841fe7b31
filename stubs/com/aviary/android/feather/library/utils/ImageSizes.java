/*
 * Stand-in for the Aviary SDK's ImageSizes, which no package registry serves. Only the members
 * that this project calls are here: the no-argument constructor.
 */
package com.aviary.android.feather.library.utils;

public class ImageSizes {
}
