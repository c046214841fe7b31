/*
 * Lists the photo files of the gallery folder into a horizontal strip, runs the device camera to
 * add photos and shows one picked photo at full size. onCreate runs in a fixed order: package
 * check, logging and app data, folder, layout, strip, camera button, receiver, then the delayed
 * rate prompt. Photos reach the strip from two places: the folder listing at start and each camera
 * result later. Both append to mListImage, which the adapter reads. A strip click sets the static
 * mImageUri before the STATUS_UPDATE_IMAGE broadcast arrives, so the receiver can decode that
 * file.
 */
package com.aviary.launcher3d;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import com.student.studio.app.camera.AdRateConfig;
import com.student.studio.app.camera.AppData;
import com.student.studio.app.camera.CameraUtility;
import com.student.studio.app.camera.ExitApp;
import com.student.studio.app.camera.ImageHorizontalAdapter;
import com.student.studio.app.camera.ItemImageInfo;
import com.student.studio.app.camera.MyLog;
import com.student.studio.app.camera3600.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: shows the photos of the gallery folder in a strip, takes new ones with the device's
 * camera and shows the picked one large.
 */
public class MainActivity extends Activity {
	/**
	 * Checked in onActivityResult, so results of any other request are ignored.
	 */
	private static final int REQUEST_TAKE_PHOTO = 1;

	/**
	 * Static and public so test code can read it; each onCreate sets it again.
	 */
	public static File mGalleryFolder;
	/**
	 * Set by the strip's click right after it broadcasts STATUS_UPDATE_IMAGE; the receiver,
	 * which runs later on the main thread, shows it.
	 */
	private static Uri mImageUri;

	/**
	 * The adapter is built over this list, so appending here and then calling notifyDataSetChanged
	 * is enough to grow the strip.
	 */
	final List<ItemImageInfo> mListImage = new ArrayList<ItemImageInfo>();
	private ImageHorizontalAdapter mAdapter;
	private ImageView mImageLarge;
	/**
	 * Created with the activity on the main thread, so the rate prompt that AdRateConfig delays on
	 * it also runs there.
	 */
	private final Handler mHandler = new Handler();

	private final BroadcastReceiver mUpdateImageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A file that fails to decode gives a null bitmap, which leaves the large view empty.
			mImageLarge.setImageBitmap(BitmapFactory.decodeFile(mImageUri.getPath()));
		}
	};

	public static void setImageUriListView(Uri uri) {
		mImageUri = uri;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ExitAppTest shows that a false result has already started the home screen and finished
		// the activity. Returning here skips all setup, so mAdapter stays null.
		if (!ExitApp.exitAppOri(this, "camera3600", AppData.appVersion)) {
			return;
		}
		MyLog.init(this);
		AppData.init();
		// Must come before the listing below; the test expects the same folder object that
		// CameraUtility.createFolders returns.
		mGalleryFolder = CameraUtility.createFolders();

		setContentView(R.layout.activity_main);
		mImageLarge = findViewById(R.id.imageLarge);
		// listFiles gives null when the folder is missing or unreadable, and its order is not
		// defined.
		File[] files = mGalleryFolder.listFiles();
		if (files != null) {
			for (File file : files) {
				// Subfolders are skipped; only plain files become strip items.
				if (file.isFile()) {
					mListImage.add(new ItemImageInfo(Uri.fromFile(file)));
				}
			}
		}
		mAdapter = new ImageHorizontalAdapter(this, mListImage);
		((Gallery) findViewById(R.id.galleryImage)).setAdapter(mAdapter);
		findViewById(R.id.btnTakePhoto).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No EXTRA_OUTPUT is given, so the camera app returns only a small bitmap in the
				// "data" extra.
				startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
						REQUEST_TAKE_PHOTO);
			}
		});
		registerReceiver(mUpdateImageReceiver, new IntentFilter(Constant.STATUS_UPDATE_IMAGE));

		// The delay is in milliseconds; for example, a rate_delay of 10 gives 10000 ms before the
		// prompt.
		AdRateConfig.askRate(AppData.appID, this, mHandler, AdRateConfig.rate_delay * 1000,
				getString(R.string.rate_title), getString(R.string.rate_message));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled capture or a result with no intent adds nothing.
		if (requestCode != REQUEST_TAKE_PHOTO || resultCode != RESULT_OK || data == null) {
			return;
		}
		// A null path means the bitmap was not saved, so the strip is left unchanged.
		String path = CameraUtility.saveCameraPhotoToLocal(data.getParcelableExtra("data"));
		if (path != null) {
			// Appended at the end, so the new photo's position equals the previous count.
			mListImage.add(new ItemImageInfo(Uri.fromFile(new File(path))));
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onBackPressed() {
		// Back never finishes the activity directly; only the dialog's confirm button does.
		ExitApp.exitApp(this, AppData.more_app, getString(R.string.exit_title),
				getString(R.string.confirm_exit_app));
	}

	@Override
	protected void onDestroy() {
		// Nothing was registered when the package check finished the activity in onCreate.
		if (mAdapter != null) {
			unregisterReceiver(mUpdateImageReceiver);
		}
		super.onDestroy();
	}
}
