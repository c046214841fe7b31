/*
 * Drives MainActivity end to end on one activity and one gallery folder. It seeds a photo, checks
 * the strip, makes a camera round trip, picks the new photo, waits for the rate prompt and exits.
 * Each step relies on the state left by the previous one, so counts such as 1 and then 2 hold only
 * in this order.
 */
package com.aviary.launcher3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.student.studio.app.camera.AdRateConfig;
import com.student.studio.app.camera.CameraUtility;
import com.student.studio.app.camera3600.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTakesAndPicksPhotosThenExits() throws Exception {
        // The folder is seeded before the activity exists, so the listing in onCreate finds the
        // file.
        File folder = CameraUtility.createFolders();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "ProPhoto_old.jpg"))) {
            // 8x6 differs from the 4x3 camera bitmap, so the size check later proves which photo
            // is shown large.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // setup runs create, start and resume, so the receiver is registered and the rate prompt
        // is scheduled.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Gallery strip = activity.findViewById(R.id.galleryImage);
        assertEquals(folder, MainActivity.mGalleryFolder);
        assertEquals(1, strip.getAdapter().getCount());

        activity.findViewById(R.id.btnTakePhoto).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // receiveResult sends the result to onActivityResult with the request code of the captured
        // intent, just as a real camera result would arrive.
        shadow.receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)));
        // Two files are present: the seeded JPEG and the one saved from the camera bitmap.
        assertEquals(2, folder.list().length);
        assertEquals(2, strip.getAdapter().getCount());
        File saved = new File(activity.mListImage.get(1).imageUri.getPath());
        assertTrue(saved.getName().matches("ProPhoto_[0-9_]+\\.jpg"));
        assertEquals(folder, saved.getParentFile());
        // Morning and evening photos of one day must not share a name.
        assertEquals("2026_12_16_15_04_05", CameraUtility.dateFormat.format(
                new GregorianCalendar(2026, Calendar.DECEMBER, 16, 15, 4, 5).getTime()));

        // Lets the Gallery lay out its children before getChildAt is used.
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts from the first visible item, so item 1 is child 1 minus that position.
        strip.getChildAt(1 - strip.getFirstVisiblePosition()).performClick();
        // Delivers the queued STATUS_UPDATE_IMAGE broadcast, so the receiver decodes the saved
        // file.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView large = activity.findViewById(R.id.imageLarge);
        Bitmap shown = ((BitmapDrawable) large.getDrawable()).getBitmap();
        // 4x3 matches the camera bitmap that was saved, not the 8x6 seed.
        assertEquals(4, shown.getWidth());
        assertEquals(3, shown.getHeight());

        // Advances by rate_delay seconds, the same time MainActivity passed in milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AdRateConfig.rate_delay));
        TextView rateMessage = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_rate_smg);
        assertEquals(activity.getString(R.string.rate_message), rateMessage.getText().toString());

        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.dialog_confim_oke).performClick();
        assertTrue(activity.isFinishing());
        // onDestroy unregisters the receiver here, because mAdapter was set.
        controller.destroy();
    }
}
