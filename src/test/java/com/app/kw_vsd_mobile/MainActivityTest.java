/*
 * Covers the first start of MainActivity: a consent dialog, then a permission dialog, then loading
 * the local page with the encrypted phone number. A second start must skip both dialogs, and
 * refusing consent must finish the activity without storing agreement. webViewOf and
 * waitForDialogAfter are also used by the other tests in this package.
 */
package com.app.kw_vsd_mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.webkit.WebView;

import contacts.ContactsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstStartAsksConsentThenPermissionsThenLoadsThePage() throws Exception {
        // Points the app's server URL at port 1 on the loopback address before the activity
        // starts.
        System.setProperty("server.url", "http://127.0.0.1:1");
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // This is the line number the activity reads. The loaded URL is expected to carry
        // encrypt("12345678"), which is "01012345678" without its first three digits.
        shadowOf(tm).setLine1Number("01012345678");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + shadowOf(consent).getTitle());
        assertEquals("개인정보이용동의", shadowOf(consent).getTitle().toString());

        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting consent stores agree=yes in the "pref" preferences and leads to the permission
        // dialog. waitForDialogAfter polls until that dialog shows up.
        AlertDialog perm = waitForDialogAfter(consent);
        System.out.println("dialog: " + shadowOf(perm).getTitle());
        assertEquals("권한설정", shadowOf(perm).getTitle().toString());
        assertEquals("yes", activity.getSharedPreferences("pref", 0).getString("agree", ""));

        perm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The requested permissions are read back and granted on the shadow. The result is then
        // delivered by hand with request code 1 and three grant values.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(activity).grantPermissions(asked);
        activity.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();

        WebView webView = webViewOf(activity);
        String url = shadowOf(webView).getLastLoadedUrl();
        System.out.println("loaded: " + url);
        assertEquals("file:///android_asset/www/index.html?phoneNumber=" + infoCrypto.encrypt("12345678"), url);

        // A second activity sees the stored consent and the held permissions. It polls for up to
        // 600 rounds of 50 ms for a page load, then must show no new dialog and load the same URL.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 600 && shadowOf(webViewOf(second)).getLastLoadedUrl() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(perm, ShadowDialog.getLatestDialog());
        assertEquals(url, shadowOf(webViewOf(second)).getLastLoadedUrl());
    }

    @Test
    public void refusingConsentFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("", activity.getSharedPreferences("pref", 0).getString("agree", ""));
    }

    /**
     * The WebView is taken as the first child of the content view. The bridge tests use it to read
     * the last loaded URL and the registered JavaScript interfaces.
     */
    static WebView webViewOf(MainActivity activity) {
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Polls up to 600 times, idling the main looper and sleeping 50 ms each time, until a dialog
     * other than previous is the latest. After that it returns whatever is latest, which may still
     * be previous.
     */
    static AlertDialog waitForDialogAfter(AlertDialog previous) throws InterruptedException {
        for (int i = 0; i < 600 && ShadowDialog.getLatestDialog() == previous; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
