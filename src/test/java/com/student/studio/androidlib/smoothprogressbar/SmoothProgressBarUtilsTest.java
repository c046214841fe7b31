/*
 * Checks that generateDrawableWithColors builds a ShapeDrawable whose ColorsShape keeps the given
 * colours and stroke width, and that it returns null for an empty or null array.
 */
package com.student.studio.androidlib.smoothprogressbar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;

import fr.castorflex.android.smoothprogressbar.ColorsShape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmoothProgressBarUtilsTest {

    @Test
    public void stripesTheGivenColoursAndGivesNullForNone() {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        ShapeDrawable drawable = (ShapeDrawable) SmoothProgressBarUtils.generateDrawableWithColors(colors, 4f);
        ColorsShape shape = (ColorsShape) drawable.getShape();
        assertArrayEquals(colors, shape.getColors());
        // A delta of zero demands an exact match; 4f is exactly representable as a float, so no
        // rounding can interfere.
        assertEquals(4f, shape.getStrokeWidth(), 0f);

        assertNull(SmoothProgressBarUtils.generateDrawableWithColors(new int[0], 4f));
        assertNull(SmoothProgressBarUtils.generateDrawableWithColors(null, 4f));
    }
}
