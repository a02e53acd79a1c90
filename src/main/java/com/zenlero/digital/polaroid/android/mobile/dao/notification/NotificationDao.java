/*
 * The methods come in two styles. The Completable, Single and Observable ones hand back a stream
 * that the caller subscribes to. insert, deleteAll and queryById run directly and return on the
 * calling thread.
 */
package com.zenlero.digital.polaroid.android.mobile.dao.notification;

import com.zenlero.digital.polaroid.android.mobile.dao.bean.NotificationInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Notices stored on the phone; NotificationDao_Impl runs these on the app database.
 */
public interface NotificationDao {
    Completable insertCompletable(List<NotificationInfo> notificationInfoList);

    void insert(List<NotificationInfo> notificationInfoList);

    Completable updateIsReadById(int noticeId, boolean isRead);

    Completable updateIsReadAll(boolean isRead);

    void deleteAll();

    /**
     * All notices, newest first.
     */
    Single<List<NotificationInfo>> queryAllSingle();

    Observable<List<NotificationInfo>> queryAllObservable();

    /**
     * Returns one notice rather than a list, because noticeId is the primary key.
     */
    NotificationInfo queryById(int noticeId);

    Observable<List<NotificationInfo>> queryByIsRead(boolean isRead);
}
