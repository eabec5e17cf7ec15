/*
 * Supplies the open-helper callback for an SQLite database at schema version 3, stored in a file
 * named from a per-user prefix. onCreate creates nothing. onUpgrade runs each version step after
 * the old version in turn, and each step only drops tables.
 */
package com.veldevik.candidate.data.core.database.migration;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class ImDatabaseHelper extends SupportSQLiteOpenHelper.Callback {

    private static final String DATABASE_NAME = "app_im.db";
    private static final int DATABASE_VERSION = 3;
    private String userPrefix;

    private Context context;

    public ImDatabaseHelper(Context context, String userPrefix) {
        super(DATABASE_VERSION);
        this.userPrefix = userPrefix;
        this.context = context;
    }

    public String getDatabasePath() {
        // The prefix is joined with no separator; for example, prefix "u1_" gives "u1_app_im.db".
        return userPrefix + DATABASE_NAME;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    // Runs the migration step of every version after oldVersion up to newVersion
    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // Pre-incrementing skips the old version itself, so an upgrade from 1 to 3 runs step 2 and
        // then step 3.
        for (int i = ++oldVersion; i <= newVersion; i++) {
            dropOldTables(db, i);
        }
    }

    private void dropOldTables(SupportSQLiteDatabase db, int version) {
        // Versions other than 2 and 3 match no case, so those steps do nothing.
        switch (version) {
            case 2:
                db.execSQL("DROP TABLE im_conversation");
                break;
            case 3:
                // IF EXISTS is used because step 2 has already dropped im_conversation when
                // upgrading from version 1.
                db.execSQL("DROP TABLE IF EXISTS im_conversation");
                db.execSQL("DROP TABLE im_message");
                db.execSQL("DROP TABLE im_message_read");
                db.execSQL("DROP TABLE im_message_obj");
                db.execSQL("DROP TABLE im_user_profile");
                break;
        }
    }
}
