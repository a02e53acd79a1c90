/*
 * Wraps SendHistoryDao from the shared AppDatabase, so callers need only an Application.
 */
package com.zenlero.digital.polaroid.android.mobile.dao.sendhistory;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.zenlero.digital.polaroid.android.mobile.dao.AppDatabase;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.SendHistoryInfo;
import com.zenlero.digital.polaroid.android.mobile.manager.RxScheduler;

import java.util.List;

/**
 * The send history: rows are written off the main thread and read as LiveData, newest first.
 */
public class SendHistoryRepository {
    private final SendHistoryDao sendHistoryDao;

    public SendHistoryRepository(Application application) {
        sendHistoryDao = AppDatabase.getInstance(application).sendHistoryDao();
    }

    public LiveData<List<SendHistoryInfo>> getAllSendHistory() {
        // Room runs this query off the main thread and pushes a fresh list to observers after each
        // insert.
        return sendHistoryDao.queryAll();
    }

    public void insert(SendHistoryInfo sendHistoryInfo) {
        // Posted to the IO thread because Room refuses main-thread writes unless
        // allowMainThreadQueries is set, and the builder does not set it. The method returns
        // before the row is written.
        RxScheduler.doOnIOThread(() -> sendHistoryDao.insert(sendHistoryInfo));
    }
}
