/*
 * Tests ExitApp's exit dialog and its package check on a plain Activity. In the dialog, blank
 * title and message texts fall back to string resources; Back only dismisses, More apps opens the
 * developer search, and OK finishes. The more-apps button is hidden when there is no network. In
 * the package check, a false result sends the user home and finishes the activity.
 */
package com.student.studio.app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.student.studio.app.camera3600.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitAppTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Dialog openExit(String title) {
        // The message is always empty here; the assertions show it is replaced by
        // confirm_exit_app.
        ExitApp.exitApp(activity, AppData.more_app, title, "");
        return ShadowDialog.getLatestDialog();
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void backClosesMoreAppsOpensTheDeveloperPageAndExitFinishes() {
        Dialog dialog = openExit("");
        // An empty title gives the exit_title resource.
        assertEquals(activity.getString(R.string.exit_title), text(dialog, R.id.ExitTitle));
        assertEquals(activity.getString(R.string.confirm_exit_app), text(dialog, R.id.textViewMessage));
        dialog.findViewById(R.id.dialog_confim_back).performClick();
        assertFalse(dialog.isShowing());
        // Back closes the dialog but leaves the activity running.
        assertFalse(activity.isFinishing());

        // Each call builds a new dialog, and getLatestDialog returns that newest one.
        dialog = openExit("Leaving?");
        assertEquals("Leaving?", text(dialog, R.id.ExitTitle));
        dialog.findViewById(R.id.dialog_confim_moreapp).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // AppData.more_app reaches OpenDeveloperPage unchanged and already uses + for its space.
        assertEquals("market://search?q=pub:AppSmart+Co.", intent.getDataString());

        openExit("").findViewById(R.id.dialog_confim_oke).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineHidesMoreApps() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device count as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Dialog dialog = openExit("Leaving?");
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_confim_moreapp).getVisibility());
        // The message still falls back to confirm_exit_app when offline.
        assertEquals(activity.getString(R.string.confirm_exit_app), text(dialog, R.id.textViewMessage));
    }

    @Test
    public void packageCheckSendsAForeignPackageHome() {
        // With 0 the check passes and the activity keeps running; with 1 it fails, starts the home
        // screen and finishes, which is why MainActivity.onCreate returns on false.
        assertTrue(ExitApp.exitAppOri(activity, "camera3600", 0));
        assertFalse(activity.isFinishing());

        assertFalse(ExitApp.exitAppOri(activity, "camera3600", 1));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
