/*
 * Builds a drawable that paints the given colours at a stroke width through the library's
 * ColorsShape.
 */
package com.student.studio.androidlib.smoothprogressbar;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import fr.castorflex.android.smoothprogressbar.ColorsShape;

public final class SmoothProgressBarUtils {

    private SmoothProgressBarUtils() {
    }

    public static Drawable generateDrawableWithColors(int[] colors, float strokeWidth) {
        // A null or empty colour array yields null instead of a drawable, so callers must check
        // the result.
        if (colors == null || colors.length == 0) {
            return null;
        }

        return new ShapeDrawable(new ColorsShape(strokeWidth, colors));
    }
}
