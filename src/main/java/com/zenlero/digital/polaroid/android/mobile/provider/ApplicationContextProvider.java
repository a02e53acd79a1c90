/*
 * Every data method answers null or 0, so any ContentResolver call on this provider returns
 * nothing.
 */
package com.zenlero.digital.polaroid.android.mobile.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Created before the application's onCreate; it only keeps the application context for
 * ContextManager and serves no data.
 */
public class ApplicationContextProvider extends ContentProvider {

    /**
     * Static and non-final: it is null until onCreate runs, then holds the context for the rest of
     * the process.
     */
    public static Context mContext;

    @Override
    public boolean onCreate() {
        mContext = getContext();
        // Returning true tells Android the provider started successfully.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
