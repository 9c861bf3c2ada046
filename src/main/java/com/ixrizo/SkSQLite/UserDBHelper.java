/*
 * SQLite helper for one table of saved logins, keyed by a unique phone number. Callers take the
 * shared instance and call openWriteLink before insert, because mDB is null until then and again
 * after closeLink. insert stores a salted PBKDF2 hash in place of the plain password.
 */
package com.ixrizo.SkSQLite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * The remembered accounts: one row per phone number, written by LoginActivity after a login.
 */
public class UserDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "user.db";
    private static final String TABLE_NAME = "user_info";
    private static UserDBHelper mHelper;

    private final Context mContext;
    private SQLiteDatabase mDB;

    private UserDBHelper(Context context, int version) {
        super(context, DB_NAME, null, version);
        mContext = context;
    }

    /**
     * One helper per application (a new one when the application changes).
     */
    public static synchronized UserDBHelper getInstance(Context context, int version) {
        // The check compares identity with the application context: the same application always
        // gets the first helper, and the version argument of later calls is then ignored.
        if (mHelper == null || mHelper.mContext != context.getApplicationContext()) {
            mHelper = new UserDBHelper(context.getApplicationContext(), version);
        }
        return mHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // phone is UNIQUE, which is what lets CONFLICT_REPLACE in insert swap out an older row for
        // the same number.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, "
                + "phone TEXT UNIQUE NOT NULL, password TEXT, session TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openWriteLink() {
        if (mDB == null || !mDB.isOpen()) {
            mDB = getWritableDatabase();
        }
    }

    public void closeLink() {
        if (mDB != null && mDB.isOpen()) {
            mDB.close();
        }
        mDB = null;
    }

    /**
     * The password is kept only as "salt:hash" (PBKDF2, both Base64), which no one can log in with.
     */
    private static String hash(String password) {
        if (password == null) {
            return null;
        }
        // A fresh 16-byte salt is drawn on every call, so hashing the same password twice gives
        // two different strings.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            // Runs 10000 iterations of HMAC-SHA1 and yields 256 bits (32 bytes); in Base64 the
            // salt takes 24 characters and the hash 44, so 69 with the colon.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Wraps the checked exception; reaching it means the platform lacks the algorithm.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Saves the account, replacing an earlier row with the same phone.
     */
    public long insert(UserInfo info) {
        ContentValues values = new ContentValues();
        values.put("user_id", info.userId);
        values.put("phone", info.phone);
        values.put("password", hash(info.password));
        values.put("session", info.session);
        // REPLACE deletes the conflicting row and inserts a new one, so a returning phone gets a
        // new _id; the method returns the new row's id.
        return mDB.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
