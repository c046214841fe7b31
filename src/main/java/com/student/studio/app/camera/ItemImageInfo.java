/*
 * Wraps one image URI as a row in ImageHorizontalAdapter's list.
 */
package com.student.studio.app.camera;

import android.net.Uri;

public class ItemImageInfo {

    public Uri imageUri;

    public ItemImageInfo(Uri imageUri) {
        this.imageUri = imageUri;
    }

}
