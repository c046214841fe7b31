/*
 * Checks that MyLog.init reads the debuggable flag when it is called, and that d writes under TAG
 * only if the flag was set at the latest init.
 */
package com.student.studio.app.camera;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyLogTest {

    @Test
    public void logsOnlyWhenTheAppIsDebuggable() {
        Context context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MyLog.init(context);
        MyLog.d("shown");

        // Clearing the flag and calling init again drops the next message, so one of the two
        // messages is logged.
        context.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        MyLog.init(context);
        MyLog.d("hidden");

        // Only "shown" appears under TAG, so nothing logged after the second init was kept.
        assertEquals(1, ShadowLog.getLogsForTag(MyLog.TAG).size());
        assertEquals("shown", ShadowLog.getLogsForTag(MyLog.TAG).get(0).msg);
    }
}
