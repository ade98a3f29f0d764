package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * Simple SQLite-backed key/value store.
 */
public final class SqliteKeyValueStore {

    public static final String TABLE_NAME = StringFog.decrypt("", "");
    public static final String KEY_COLUMN = StringFog.decrypt("", "");
    public static final String VALUE_COLUMN = StringFog.decrypt("", "");
    public static final String[] COLUMNS;

    public final SQLiteDatabase database;

    static {
        StringFog.decrypt("", "");
        COLUMNS = new String[] {StringFog.decrypt("", ""), StringFog.decrypt("", "")};
    }

    public SqliteKeyValueStore(final Context context, final String database) {
        this.database = new com.google.firebase.database.android.i_2(context, database, null, 1, 2).getWritableDatabase();
    }

    /**
     * Runs an integer query for the given pattern ('*' wildcards mapped to SQL '%').
     * If no row is found, returns 0.
     */
    public final synchronized int queryIntValue(final String pattern) {
        Cursor c = null;

        try {
            final String key = pattern.replace('*', '%');
            final String[] where_args = {key};

            c = database.query(TABLE_NAME,
                    new String[] {StringFog.decrypt("", "")},
                    StringFog.decrypt("", ""),
                    where_args, null, null, null);

            if (c != null && c.moveToFirst()) {
                return c.getInt(0);
            }

            return 0;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Returns the value of the first row found for the given key, or null.
     */
    public final synchronized String getStringValue(final String key) {
        Cursor c = null;

        try {
            final String where = StringFog.decrypt("", "");
            final String[] where_args = {key};

            c = database.query(TABLE_NAME, COLUMNS, where, where_args, null, null, null);

            if (c != null && c.moveToNext()) {
                final int j = c.getColumnIndexOrThrow(VALUE_COLUMN);
                return c.getString(j);
            }

            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Returns all key→value pairs found for the given pattern ('*' wildcards mapped to SQL '%').
     * Use {@code limit} <= 0 to return all matches (no LIMIT clause).
     */
    public final synchronized HashMap getAllValues(int limit, final String pattern) {
        Cursor c = null;

        try {
            final String key = pattern.replace('*', '%');
            final String[] where_args = {key};
            final String where = StringFog.decrypt("", "");

            if (limit <= 0) {
                limit = -1;
            }

            c = database.query(TABLE_NAME, COLUMNS, where,
                    where_args, null, null, null, (limit == -1) ? null : Integer.toString(limit));

            final HashMap h = new HashMap<>();

            while (c != null && c.moveToNext()) {
                try {
                    final int i = c.getColumnIndexOrThrow(KEY_COLUMN);
                    final int j = c.getColumnIndexOrThrow(VALUE_COLUMN);

                    h.put(c.getString(i), c.getString(j));
                } catch (IllegalArgumentException ignored) { }
            }

            return h;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Upsert: tries UPDATE first; if affected rows == 0, writes the row via REPLACE.
     */
    public final synchronized void putValue(final String key, final String value) {
        final ContentValues v = new ContentValues();
        v.put(VALUE_COLUMN, value);

        final String where = StringFog.decrypt("", "");
        final String[] where_args = {key};
        final int updated = database.update(TABLE_NAME, v, where, where_args);

        if (updated == 0) {
            v.put(KEY_COLUMN, key);
            database.replace(TABLE_NAME, null, v);
        }
    }
}
