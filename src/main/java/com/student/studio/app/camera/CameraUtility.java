/*
 * Saves camera bitmaps as JPEG files named by timestamp, and can prepare a ProPhoto folder under
 * the public Pictures directory. saveCameraPhotoToLocal gets its path from createPhotoPath, which
 * reads MainActivity.mGalleryFolder, so that field must be set before a save.
 */
package com.student.studio.app.camera;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import com.aviary.launcher3d.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CameraUtility {
	private static final String FOLDER_NAME = "ProPhoto";
	public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
	/**
	 * Falls back to the storage root when the Pictures directory is null or the ProPhoto folder
	 * cannot be created, so callers get the root instead of an error.
	 */
	public static File createFolders() {
		File baseDir;
		// Before Froyo there is no public Pictures directory call, so the storage root is used.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			baseDir = Environment.getExternalStorageDirectory();
		} else {
			baseDir = Environment
					.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		}

		if (baseDir == null) return Environment.getExternalStorageDirectory();

		MyLog.d("Pictures folder: " + baseDir.getAbsolutePath());
		File aviaryFolder = new File(baseDir, FOLDER_NAME);

		// fall back to the storage root if the folder cannot be created
		if (!aviaryFolder.exists()) {
			if (!aviaryFolder.mkdirs()) {
				return Environment.getExternalStorageDirectory();
			}
		}
		return aviaryFolder;
	}
	/**
	 * Returns the written path on success and null on any exception, including one from a null
	 * bitmap. The JPEG is written at quality 100, and the stream is closed in finally either way.
	 */
	public static String saveCameraPhotoToLocal(Bitmap bitmap){
		String photo_path = createPhotoPath();
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(photo_path);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			return photo_path;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	public static String createPhotoPath(){
		Calendar c = Calendar.getInstance();
		String timestamp = dateFormat.format (c.getTime());
		// The path sits under MainActivity.mGalleryFolder, not createFolders, as
		// <folder>/ProPhoto_yyyy_MM_dd_HH_mm_ss.jpg. Two photos taken within the same second map
		// to the same path.
		return MainActivity.mGalleryFolder.getAbsoluteFile()
				+"/"+FOLDER_NAME+"_"+timestamp+".jpg";

	}
}
