/*
 * Room database at schema version 1, opened as photo_frame.db, with Date fields converted by
 * DateConverters. getInstance builds it lazily with double-checked locking so each process has one
 * instance, and both DAO accessors work on that instance.
 */
package com.zenlero.digital.polaroid.android.mobile.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.zenlero.digital.polaroid.android.mobile.dao.bean.DateConverters;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.NotificationInfo;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.SendHistoryInfo;
import com.zenlero.digital.polaroid.android.mobile.dao.notification.NotificationDao;
import com.zenlero.digital.polaroid.android.mobile.dao.notification.NotificationDao_Impl;
import com.zenlero.digital.polaroid.android.mobile.dao.sendhistory.SendHistoryDao;

/**
 * The app's database: the send history and the notices.
 */
@Database(entities = {SendHistoryInfo.class, NotificationInfo.class}, version = 1, exportSchema = false)
@TypeConverters(DateConverters.class)
public abstract class AppDatabase extends RoomDatabase {

    // Volatile, so under double-checked locking a thread that sees it non-null also sees the fully
    // built database.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding on to an activity.
                    // The second null check stops two threads that both passed the first check
                    // from building two databases.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "photo_frame.db").build();
                }
            }
        }
        return instance;
    }

    public abstract SendHistoryDao sendHistoryDao();

    // Unlike sendHistoryDao, this builds a new NotificationDao_Impl on each call, always on this
    // same database.
    public NotificationDao notificationDao() {
        return new NotificationDao_Impl(this);
    }
}
