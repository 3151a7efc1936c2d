/*
 * Checks the dialog that MainActivity shows once its consent dialog is accepted. Each test starts
 * a CompanyServer over a temporary folder whose market_version.properties holds a stored version
 * for this package, points server.url at it, builds the activity and clicks Yes on the consent
 * dialog. A newer stored version leads to an update dialog, which opens the market page and
 * finishes the activity. A stored 8.0 counts as the same version and moves on to the permission
 * dialog.
 */
package com.app.kw_vsd_mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.CompanyServer;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    private CompanyServer server;
    private MainActivity activity;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the app against a server that stores version for this package, says Yes to the consent and returns the next dialog. */
    private AlertDialog dialogAfterConsent(String version) throws Exception {
        Path folder = Files.createTempDirectory("version_check");
        Files.writeString(folder.resolve("market_version.properties"), "com.app.kw_vsd_mobile=" + version + "\n");
        // Port 0 lets the system pick a free port, and url() then reports the port that was
        // actually bound.
        server = new CompanyServer(folder, 0);
        // The activity reads server.url when it starts, so the property must be set before
        // buildActivity.
        System.setProperty("server.url", server.url());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return MainActivityTest.waitForDialogAfter(consent);
    }

    @Test
    public void newerStoredVersionAsksForTheUpdateAndOpensTheMarket() throws Exception {
        AlertDialog update = dialogAfterConsent("8.1");
        assertEquals("업데이트", shadowOf(update).getTitle().toString());

        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is run until idle so the market intent started by the click is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.app.kw_vsd_mobile", market.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionsAreComparedPartByPart() throws Exception {
        // 8.0.1 matches 8.0 in its first two parts and has one part more, which still counts as a
        // newer version.
        AlertDialog update = dialogAfterConsent("8.0.1");
        assertEquals("업데이트", shadowOf(update).getTitle().toString());
    }

    @Test
    public void sameStoredVersionGoesOnToThePermissionRequest() throws Exception {
        AlertDialog next = dialogAfterConsent("8.0");
        assertEquals("권한설정", shadowOf(next).getTitle().toString());
        assertFalse(activity.isFinishing());
    }
}
