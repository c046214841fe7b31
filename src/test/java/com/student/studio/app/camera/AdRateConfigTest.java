/*
 * Tests the two askRate forms. One is given the package to rate; the other is given an app id and
 * takes the package at that position of marketLink. The tests cover the delay, the three buttons,
 * the stored answers that silence later prompts and the conditions on network and id. Answers are
 * kept in MSharedPreferences, so within one test each ask sees the earlier ones.
 */
package com.student.studio.app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.student.studio.app.camera3600.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdRateConfigTest {
    private Activity activity;
    /**
     * Bound to the main looper, so idling that looper runs the delayed prompt.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Before
    public void setUp() {
        // A plain Activity is used, so no prompt scheduled by MainActivity adds to the dialog
        // counts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void askByUrl() {
        AdRateConfig.askRate(activity, handler, "com.example.rated", 1000, "title", "message");
        // Idles exactly the 1000 ms delay, so a prompt that is allowed is already showing when
        // this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private void assertStoreOpened(String playPackage) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + playPackage, intent.getDataString());
    }

    @Test
    public void urlPromptComesAfterTheDelayAndRateOpensTheStore() {
        AdRateConfig.askRate(activity, handler, "com.example.rated", 1000, "title", "message");
        // At 999 ms nothing shows; the next 1 ms reaches the delay, which pins the boundary.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_dialog_rate_rate).performClick();
        assertFalse(dialog.isShowing());
        // The store page opened is for the package given to askRate.
        assertStoreOpened("com.example.rated");
    }

    @Test
    public void laterAsksAgainAndNoNeverAgain() {
        askByUrl();
        // Later dismisses the dialog without storing a refusal, so the next ask shows a second
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_rate_later).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        askByUrl();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // No is stored as a refusal: the third ask shows nothing, and the shown count stays at 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_rate_no).performClick();
        askByUrl();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noPromptOnceRated() {
        // Writing KEY_rated through a fresh MSharedPreferences suppresses the prompt, so
        // AdRateConfig reads the same store.
        new MSharedPreferences(activity).putBoolean(AdRateConfig.KEY_rated, true);
        askByUrl();
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void appIdPromptWritesItsMessageAndRatesTheEntrysPackage() {
        // The list is emptied first, so the passing result shows that the app-id form fills
        // marketLink itself.
        AdRateConfig.marketLink.clear();
        AdRateConfig.askRate(AppData.appID, activity, handler, 1000, "title", "Rate us");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Rate us", ((TextView) dialog.findViewById(R.id.tv_dialog_rate_smg)).getText().toString());

        dialog.findViewById(R.id.btn_dialog_rate_rate).performClick();
        assertStoreOpened("com.student.studio.app.camera3600");
    }

    @Test
    public void appIdPromptNeedsAConnectionAndAnIdInTheList() {
        // 41 is one past the last index (0 to 40), so no prompt appears and nothing is thrown.
        AdRateConfig.askRate(41, activity, handler, 1000, "title", "message");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network also blocks the prompt, even with a valid id.
        shadowOf(cm).setActiveNetworkInfo(null);
        AdRateConfig.askRate(AppData.appID, activity, handler, 1000, "title", "message");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void marketLinkPositionIsTheAppId() {
        AdRateConfig.initAdRate();
        // A second call still leaves 41 entries, so repeated initialisation does not append
        // duplicates.
        AdRateConfig.initAdRate();
        assertEquals(41, AdRateConfig.marketLink.size());
        assertEquals("com.student.studio.app.flashlight", AdRateConfig.getMarketLink(0));
        assertEquals("com.student.studio.app.camera3600", AdRateConfig.getMarketLink(AppData.appID));
        try {
            // Unlike askRate with 41, getMarketLink throws for a position past the end.
            AdRateConfig.getMarketLink(41);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
