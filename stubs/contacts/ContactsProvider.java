/*
 * Stand-in for Android's contacts provider (ContactsContract.AUTHORITY), which Robolectric lacks.
 * Only what MainActivity.getInfo asks of it: query on ContactsContract.Data.CONTENT_URI (every data
 * row), CommonDataKinds.Phone.CONTENT_URI and CommonDataKinds.Email.CONTENT_URI (the rows of that
 * kind). A row has the columns _id, contact_id, display_name, mimetype and data1 (a phone's
 * number, a mail address, an organization's company), kept in an in-memory SQLite table; the
 * caller's selection args are bound as parameters. insert on Data.CONTENT_URI adds a row with
 * those columns. Register it with
 * Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY).
 */
package contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;

public class ContactsProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER,"
                + " display_name TEXT, mimetype TEXT, data1 TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        String kind;
        if (uri.equals(Phone.CONTENT_URI)) {
            kind = Phone.CONTENT_ITEM_TYPE;
        } else if (uri.equals(Email.CONTENT_URI)) {
            kind = Email.CONTENT_ITEM_TYPE;
        } else if (uri.equals(Data.CONTENT_URI)) {
            return db.query("data", projection, selection, selectionArgs, null, null, sortOrder);
        } else {
            throw new IllegalArgumentException("not served: " + uri);
        }
        String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
        args[0] = kind;
        if (selectionArgs != null) {
            System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        }
        String where = "mimetype = ?" + (selection == null ? "" : " AND (" + selection + ")");
        return db.query("data", projection, where, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (!uri.equals(Data.CONTENT_URI)) {
            throw new IllegalArgumentException("not served: " + uri);
        }
        return ContentUris.withAppendedId(uri, db.insert("data", null, values));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
