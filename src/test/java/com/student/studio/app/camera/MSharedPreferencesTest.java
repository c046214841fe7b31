/*
 * Checks that each typed value written through one MSharedPreferences can be read through a new
 * instance on the same context. This shows the values live in storage shared by the context, not
 * in the object.
 */
package com.student.studio.app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MSharedPreferencesTest {

    @Test
    public void eachTypeIsKeptAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        MSharedPreferences writer = new MSharedPreferences(context);
        writer.putString("s", "text");
        writer.putBoolean("b", true);
        writer.putInt("i", 7);
        writer.putFloat("f", 1.5f);
        // 9000000000 is above the int maximum of 2147483647, so this value round-trips only if it
        // is stored as a long.
        writer.putLong("l", 9000000000L);

        MSharedPreferences reader = new MSharedPreferences(context);
        assertEquals("text", reader.getString("s", null));
        assertTrue(reader.getBoolean("b", false));
        assertEquals(7, reader.getInt("i", 0));
        assertEquals(1.5f, reader.getFloat("f", 0f), 0f);
        // The cast makes assertEquals use its long overload instead of comparing objects.
        assertEquals(9000000000L, (long) reader.getLong("l", 0L));
    }
}
