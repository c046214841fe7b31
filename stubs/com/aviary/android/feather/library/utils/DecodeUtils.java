/*
 * Stand-in for the Aviary SDK's DecodeUtils, which no package registry serves. Only the member
 * that this project calls is here: a real BitmapFactory decode of the Uri, bounded to the size.
 */
package com.aviary.android.feather.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class DecodeUtils {

	/**
	 * Decodes the image at uri, sampled down by powers of two until it fits maxW x maxH. Returns
	 * null when the Uri cannot be read or holds no image.
	 */
	public static Bitmap decode(Context context, Uri uri, int maxW, int maxH, ImageSizes sizes) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		if (read(context, uri, options) != null || options.outWidth <= 0) {
			return null;
		}
		options.inSampleSize = 1;
		while (options.outWidth / options.inSampleSize > maxW
				|| options.outHeight / options.inSampleSize > maxH) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		return read(context, uri, options);
	}

	private static Bitmap read(Context context, Uri uri, BitmapFactory.Options options) {
		try (InputStream in = context.getContentResolver().openInputStream(uri)) {
			return BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			return null;
		}
	}
}
