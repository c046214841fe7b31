/*
 * Acts as a manual runner rather than a check: it asserts nothing and only prints. Without a photo
 * it lists only the files found at start.
 */
package com.aviary.launcher3d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.student.studio.app.camera.ItemImageInfo;
import com.student.studio.app.camera3600.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The README's start: `mvn -q test -Dtest=StartApp [-Dphoto=picture.jpg]`. Robolectric hosts
 * MainActivity; given a photo, this presses Take photo and hands the picture back as the camera
 * app's result. Then it prints what the strip holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The property is null when -Dphoto is not given, and the camera step is skipped.
        String photo = System.getProperty("photo");
        if (photo != null) {
            activity.findViewById(R.id.btnTakePhoto).performClick();
            ShadowActivity shadow = shadowOf(activity);
            Intent request = shadow.getNextStartedActivityForResult().intent;
            System.out.println("Camera asked: " + request.getAction() + ", handing back " + photo);
            shadow.receiveResult(request, Activity.RESULT_OK,
                    new Intent().putExtra("data", BitmapFactory.decodeFile(photo)));
        }
        // mGalleryFolder is the static field that onCreate set; the list shows the seeded files
        // first and then the handed-back photo.
        System.out.println("Strip of " + MainActivity.mGalleryFolder + ": " + activity.mListImage.size() + " photo(s)");
        for (ItemImageInfo item : activity.mListImage) {
            System.out.println("  " + item.imageUri.getPath());
        }
    }
}
