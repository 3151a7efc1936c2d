/*
 * Exercises the methods MainActivity exposes to its page: version and restart, the
 * storage-permission flow behind five bridge calls, opening storage files by type, and contact
 * lookup. Permission checks go through checkPermission and ask, which click the 권한설정 dialog, feed
 * a result back by hand and read the javascript: URL the WebView loaded last. File tests write
 * one-byte files into the storage folder and inspect the VIEW intent the activity starts.
 */
package com.app.kw_vsd_mobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;

import contacts.ContactsProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BiConsumer;

import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityBridgeTest {

    /**
     * These are the two storage permissions each checked call must request, in this order. ask
     * compares the request against this array exactly, and the results fed back are paired with it
     * position by position.
     */
    private static final String[] STORAGE =
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * This is the folder the bridge reads from; file names are appended to it as a plain string.
     */
    private static final String STORAGE_DIR = new common().getInternalStorage();

    /**
     * JUnit makes a new test instance for each method, so each test gets its own freshly set-up
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void getAppVersionReturnsTheVersionName() {
        assertEquals("8.0", activity.getAppVersion());
    }

    @Test
    public void restartAppFinishesAndStartsMainActivityAgain() {
        // The restart is read from the shadow: the activity must be finishing, and the next
        // started intent must target MainActivity itself.
        activity.restartApp();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void createFilePermission() {
        // Only this call has its own refusal callback, which passes 'No' as the second argument.
        // The other four calls load nothing new when refused.
        checkPermission(MainActivity::createFilePermission, "f_callbackCreateFilePermission('%s','');",
                "권한 미설정으로 인하여 파일을 생성할 수 없습니다.", "f_callbackCreateFilePermission('%s','No');");
    }

    @Test
    public void pdfReadPermission() {
        checkPermission(MainActivity::pdfReadPermission, "f_getPdfRead('%s');",
                "권한 미설정으로 인하여 파일을 열 수 없습니다.", null);
    }

    @Test
    public void videoViewPermission() {
        checkPermission(MainActivity::videoViewPermission, "f_getVideoView('%s');",
                "권한 미설정으로 인하여 동영상을 재생할 수 없습니다.", null);
    }

    @Test
    public void fileDownNOpenPermission() {
        // The lambda fixes the first argument so that a two-argument bridge method fits the
        // BiConsumer checkPermission expects. The tested name fills the last slot of the callback.
        checkPermission((a, name) -> a.fileDownNOpenPermission("remote", name), "fsys_fileDownload('remote','%s');",
                "권한 미설정으로 인하여 파일을 열 수 없습니다.", null);
    }

    @Test
    public void allFileDownPermission() {
        checkPermission((a, name) -> a.allFileDownPermission("path", name), "f_getDownAllFile('path','%s');",
                "권한 미설정으로 인하여 파일을 열 수 없습니다.", null);
    }

    @Test
    public void pdfReadOpensANewerStorageFile() throws Exception {
        File file = storageFile("bridge_test_read.pdf");
        // The name is given without ".pdf". With file time T, passing T-1000 opens the file and
        // returns "y", while passing T returns "n", so only a strictly newer file counts.
        assertEquals("y", activity.pdfRead("bridge_test_read", file.lastModified() - 1000));
        assertOpened(file, "application/pdf");

        assertEquals("n", activity.pdfRead("bridge_test_read", file.lastModified()));
        // A missing file answers "n". So does a name that climbs out of the storage folder, even
        // though that file really exists.
        assertEquals("n", activity.pdfRead("bridge_test_missing", -1));
        storageFile("../bridge_test_outside.pdf");
        assertEquals("n", activity.pdfRead("../bridge_test_outside", -1));
    }

    @Test
    public void videoViewOpensAStorageVideo() throws Exception {
        File file = storageFile("bridge_test_video.mp4");
        // videoView takes no time argument and, like pdfRead, gets the name without its extension
        // (".mp4" here).
        assertEquals("y", activity.videoView("bridge_test_video"));
        assertOpened(file, "video/*");

        assertEquals("n", activity.videoView("bridge_test_missing"));
        storageFile("../bridge_test_outside.mp4");
        assertEquals("n", activity.videoView("../bridge_test_outside"));
    }

    @Test
    public void getReadAllFileOpensAStorageFileByItsType() throws Exception {
        String[] extAndMime = {"mp3", "audio/*", "MP4", "video/*", "jpg", "image/*", "txt", "text/*",
                "docx", "application/msword", "xls", "application/vnd.ms-excel",
                "pptx", "application/vnd.ms-powerpoint", "pdf", "application/pdf",
                "hwp", "application/haansofthwp", "zip", "application/*"};
        for (int i = 0; i < extAndMime.length; i += 2) {
            File file = storageFile("bridge_test_all." + extAndMime[i]);
            // Unlike pdfRead, getReadAllFile takes the full file name with its extension. Passing
            // -1 as the time lets any file count as newer.
            assertEquals("y", activity.getReadAllFile(file.getName(), -1));
            assertOpened(file, extAndMime[i + 1]);
        }

        File file = storageFile("bridge_test_all.txt");
        // The same time rule as pdfRead applies: a time equal to the file's own returns "n".
        assertEquals("n", activity.getReadAllFile(file.getName(), file.lastModified()));
        assertEquals("n", activity.getReadAllFile("bridge_test_missing.txt", -1));
        storageFile("../bridge_test_outside.txt");
        assertEquals("n", activity.getReadAllFile("../bridge_test_outside.txt", -1));
    }

    @Test
    public void getInfoFindsAContactByCompanyNameOrNumber() throws Exception {
        // Registers the test contacts provider under the contacts authority, so both the inserts
        // below and the activity's queries reach it.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        // Contact 7 has organization, phone and e-mail rows. Contact 8 has only a phone row and
        // matches none of the searches below.
        addContactRow(7, "홍길동", Organization.CONTENT_ITEM_TYPE, "광원산업");
        addContactRow(7, "홍길동", Phone.CONTENT_ITEM_TYPE, "01012345678");
        addContactRow(7, "홍길동", Email.CONTENT_ITEM_TYPE, "hong@example.com");
        addContactRow(8, "김철수", Phone.CONTENT_ITEM_TYPE, "01087654321");
        // Map equality ignores key order, so the JSON may list the four keys in any order.
        Map<String, String> hong = Map.of("mail", "hong@example.com", "name", "홍길동", "hp", "01012345678", "comp", "광원산업");

        ObjectMapper json = new ObjectMapper();
        // The first argument picks the search field: "cust" searches by company, "hdlr" by display
        // name and "hp" by number. Each hit yields the whole merged contact, and no hit yields an
        // empty string.
        assertEquals(hong, json.readValue(activity.getInfo("cust", "광원산업"), Map.class));
        assertEquals(hong, json.readValue(activity.getInfo("hdlr", "홍길동"), Map.class));
        assertEquals(hong, json.readValue(activity.getInfo("hp", "01012345678"), Map.class));
        assertEquals("", activity.getInfo("cust", "없는회사"));
    }

    /** Not held: the 권한설정 dialog and the request, then granted and refused; already held: the callback at once. */
    private void checkPermission(BiConsumer<MainActivity, String> call, String callback, String refusedToast,
            String refusedCallback) {
        // Without the permission, the call must first show the dialog. The request it leads to is
        // answered by hand with its own request code, because the shadow does not answer
        // permission requests itself.
        PermissionsRequest request = ask(() -> call.accept(activity, "bridge_test_granted"));
        activity.onRequestPermissionsResult(request.requestCode, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // A granted result must load the callback as a javascript: URL with the tested name filled
        // in.
        String granted = "javascript:" + String.format(callback, "bridge_test_granted");
        assertEquals(granted, lastPageUrl());

        request = ask(() -> call.accept(activity, "bridge_test_refused"));
        activity.onRequestPermissionsResult(request.requestCode, STORAGE,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A refusal shows the toast. When there is no refusal callback, the last loaded URL must
        // still be the one from the granted round.
        assertEquals(refusedToast, ShadowToast.getTextOfLatestToast());
        assertEquals(refusedCallback == null ? granted : "javascript:" + String.format(refusedCallback, "bridge_test_refused"),
                lastPageUrl());

        // Once the permissions are held, the call must load its callback at once, and assertSame
        // confirms that no new dialog appeared.
        shadowOf(activity).grantPermissions(STORAGE);
        Dialog before = ShadowDialog.getLatestDialog();
        call.accept(activity, "bridge_test_held");
        assertEquals("javascript:" + String.format(callback, "bridge_test_held"), lastPageUrl());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    private PermissionsRequest ask(Runnable call) {
        // Keeping the previous dialog lets assertNotSame prove the call opened a new one rather
        // than finding an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        call.run();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertEquals("권한설정", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's effect is posted to the main looper; idling runs it, so the permission
        // request exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        return request;
    }

    private String lastPageUrl() {
        // Idling first lets any posted loadUrl run before the last URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(MainActivityTest.webViewOf(activity)).getLastLoadedUrl();
    }

    /** A fresh file under the storage folder, its time a few seconds back. */
    private static File storageFile(String name) throws Exception {
        File file = new File(STORAGE_DIR + name);
        // Files.write creates the file or truncates an existing one, so the same names can be
        // reused from test to test.
        Files.write(file.toPath(), new byte[] {1});
        file.setLastModified(System.currentTimeMillis() - 5000);
        return file;
    }

    private void assertOpened(File file, String mime) throws Exception {
        // The file must be offered to a viewer through the app's provider URI with only the file
        // name in the path. The intent must also carry the given MIME type and the read grant as
        // its only flag.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content://com.app.kw_vsd_mobile.provider/files/" + file.getName(), intent.getDataString());
        assertEquals(mime, intent.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags());
    }

    private static void addContactRow(long contactId, String name, String mimetype, String data1) {
        ContentValues row = new ContentValues();
        row.put(Data.CONTACT_ID, contactId);
        row.put(Data.DISPLAY_NAME, name);
        row.put(Data.MIMETYPE, mimetype);
        row.put(Data.DATA1, data1);
        // Rows that share a contact id belong to one contact; DATA1 holds the value whose meaning
        // the row's MIME type sets.
        RuntimeEnvironment.getApplication().getContentResolver().insert(Data.CONTENT_URI, row);
    }
}
