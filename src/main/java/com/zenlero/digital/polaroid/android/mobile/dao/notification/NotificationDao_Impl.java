/*
 * Stores and reads notification records in the notification_table SQLite table through a Room
 * database, mapping each NotificationInfo to fifteen columns and back. The constructor prepares
 * one insert adapter and three shared update or delete statements. The write methods borrow these,
 * bind arguments and run them inside a database transaction that is committed only when the
 * statement finishes without throwing. Reads build a pooled query, walk the cursor and copy each
 * row into a new NotificationInfo, converting the two date columns through DateConverters and the
 * isRead integer to a boolean. The Completable, Single and Observable variants do no work until
 * subscribed, while insert, deleteAll and queryById run at once on the calling thread.
 */
package com.zenlero.digital.polaroid.android.mobile.dao.notification;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlero.digital.polaroid.android.mobile.dao.bean.DateConverters;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.NotificationInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements NotificationDao by holding the database handle and reusable statements as final
 * fields, so one instance can serve every call for as long as it is kept.
 */
public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Database that every query and transaction runs against; all statements below are tied to it in
   * the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole NotificationInfo objects with INSERT OR REPLACE, so a record that collides with
   * an existing row on a unique or primary key constraint replaces that row instead of raising an
   * error.
   */
  private final EntityInsertionAdapter<NotificationInfo> __insertionAdapterOfNotificationInfo;

  /**
   * Shared statement that sets isRead for one noticeId; each use must acquire it, bind both
   * arguments and release it, so the compiled statement can be reused by the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsReadById;

  /**
   * Shared statement that sets isRead on every row in one pass, with a single bound argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsReadAll;

  /**
   * Shared statement that empties the table; it has no arguments to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only describes the SQL; the statements are compiled when a DAO method first acquires or uses
   * them, not here.
   */
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationInfo = new EntityInsertionAdapter<NotificationInfo>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders are positional: bind() must fill indexes 1 to 15 in exactly
        // this column order, so adding or reordering a column means changing both this list and
        // every index below.
        return "INSERT OR REPLACE INTO `notification_table` (`searchValue`,`createBy`,`createTime`,`updateBy`,`updateTime`,`remark`,`noticeId`,`noticeTitle`,`noticeType`,`noticeContent`,`status`,`versionCode`,`versionName`,`forceUpdate`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationInfo value) {
        if (value.getSearchValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSearchValue());
        }
        if (value.getCreateBy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreateBy());
        }
        // createTime is stored as the Long that DateConverters returns; a null result is written
        // as NULL so the readers can hand null back to the converter.
        final Long _tmp = DateConverters.dateToTimestamp(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getUpdateBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateBy());
        }
        // updateTime follows the same Long conversion and NULL rule as createTime at index 3.
        final Long _tmp_1 = DateConverters.dateToTimestamp(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getRemark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRemark());
        }
        // No null check: noticeId is always written as an integer value.
        stmt.bindLong(7, value.getNoticeId());
        if (value.getNoticeTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNoticeTitle());
        }
        if (value.getNoticeType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNoticeType());
        }
        if (value.getNoticeContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNoticeContent());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        // versionCode is likewise always written as an integer, never NULL.
        stmt.bindLong(12, value.getVersionCode());
        if (value.getVersionName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVersionName());
        }
        if (value.getForceUpdate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getForceUpdate());
        }
        // The boolean is stored as 1 or 0; the readers turn any non-zero value back into true.
        final int _tmp_2 = value.isRead() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
      }
    };
    this.__preparedStmtOfUpdateIsReadById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new isRead value and placeholder 2 is the noticeId to match;
        // updateIsReadById binds them in that order.
        final String _query = "update notification_table set isRead=?  where noticeId=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsReadAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is updated.
        final String _query = "update notification_table set isRead=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row but keeps the table itself.
        final String _query = "delete from notification_table";
        return _query;
      }
    };
  }

  @Override
  public Completable insertCompletable(final List<NotificationInfo> notificationInfoList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes in under one transaction; if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the batch, e.g. a
        // three-item list that fails on the third keeps none.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationInfo.insert(notificationInfoList);
          __db.setTransactionSuccessful();
          // A Void callable must return null; Completable treats a normal return as completion and
          // any thrown exception as onError.
          return null;
        } finally {
          // Always ends the transaction, committing only if setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insert(final List<NotificationInfo> notificationInfoList) {
    // Room check that fails fast if this thread is inside a suspending transaction, before any
    // work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationInfo.insert(notificationInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable updateIsReadById(final int noticeId, final boolean isRead) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Borrows the shared compiled statement; it has to go back through release in the finally
        // block, or later calls would have to compile new ones.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsReadById.acquire();
        int _argIndex = 1;
        // The flag is encoded as 1 or 0, the same encoding the insert adapter uses, so the stored
        // values stay consistent.
        final int _tmp = isRead ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // noticeId goes to placeholder 2, after isRead, matching the order in the UPDATE text.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, noticeId);
        // Arguments are bound before the transaction opens; only the execute step runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, and also when execution throws, so the statement is
          // returned on every path.
          __preparedStmtOfUpdateIsReadById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateIsReadAll(final boolean isRead) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsReadAll.acquire();
        int _argIndex = 1;
        final int _tmp = isRead ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateIsReadAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is returned even on failure, so the next deleteAll can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<NotificationInfo>> queryAllSingle() {
    // Every column is aliased to its own name so the name lookups below find it; rows with NULL
    // createTime come after all dated rows, because SQLite sorts NULL lowest and the order is
    // descending.
    final String _sql = "select `notification_table`.`searchValue` AS `searchValue`, `notification_table`.`createBy` AS `createBy`, `notification_table`.`createTime` AS `createTime`, `notification_table`.`updateBy` AS `updateBy`, `notification_table`.`updateTime` AS `updateTime`, `notification_table`.`remark` AS `remark`, `notification_table`.`noticeId` AS `noticeId`, `notification_table`.`noticeTitle` AS `noticeTitle`, `notification_table`.`noticeType` AS `noticeType`, `notification_table`.`noticeContent` AS `noticeContent`, `notification_table`.`status` AS `status`, `notification_table`.`versionCode` AS `versionCode`, `notification_table`.`versionName` AS `versionName`, `notification_table`.`forceUpdate` AS `forceUpdate`, `notification_table`.`isRead` AS `isRead` from notification_table order by createTime desc";
    // Pooled query with zero arguments; it stays attached to the Callable and is released in
    // finalize, because the Callable runs after this method has returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<NotificationInfo>>() {
      @Override
      public List<NotificationInfo> call() throws Exception {
        // Runs the query with no cancellation signal; false means the cursor is not first copied
        // into memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop; a missing column throws
          // rather than reading the wrong field.
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeId");
          final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTitle");
          final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeType");
          final int _cursorIndexOfNoticeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeContent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdate");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          // Sized from the row count so the list does not grow while filling; zero rows yield an
          // empty list, never null.
          final List<NotificationInfo> _result = new ArrayList<NotificationInfo>(_cursor.getCount());
          // Each row becomes its own new NotificationInfo, so no object is shared between list
          // entries.
          while(_cursor.moveToNext()) {
            final NotificationInfo _item;
            _item = new NotificationInfo();
            final String _tmpSearchValue;
            _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
            _item.setSearchValue(_tmpSearchValue);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            _item.setCreateBy(_tmpCreateBy);
            final Long _tmp;
            // isNull is checked first so that a NULL column reaches the converter as null instead
            // of as a number.
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Date _tmpCreateTime;
            _tmpCreateTime = DateConverters.fromTimestamp(_tmp);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpUpdateBy;
            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
            _item.setUpdateBy(_tmpUpdateBy);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            final Date _tmpUpdateTime;
            _tmpUpdateTime = DateConverters.fromTimestamp(_tmp_1);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final int _tmpNoticeId;
            _tmpNoticeId = _cursor.getInt(_cursorIndexOfNoticeId);
            _item.setNoticeId(_tmpNoticeId);
            final String _tmpNoticeTitle;
            _tmpNoticeTitle = _cursor.getString(_cursorIndexOfNoticeTitle);
            _item.setNoticeTitle(_tmpNoticeTitle);
            final String _tmpNoticeType;
            _tmpNoticeType = _cursor.getString(_cursorIndexOfNoticeType);
            _item.setNoticeType(_tmpNoticeType);
            final String _tmpNoticeContent;
            _tmpNoticeContent = _cursor.getString(_cursorIndexOfNoticeContent);
            _item.setNoticeContent(_tmpNoticeContent);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            _item.setVersionCode(_tmpVersionCode);
            final String _tmpVersionName;
            _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            _item.setVersionName(_tmpVersionName);
            final String _tmpForceUpdate;
            _tmpForceUpdate = _cursor.getString(_cursorIndexOfForceUpdate);
            _item.setForceUpdate(_tmpForceUpdate);
            final boolean _tmpIsRead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
            // Any non-zero stored value reads as true, e.g. 1 or 2 both give true, and only 0
            // gives false.
            _tmpIsRead = _tmp_2 != 0;
            _item.setRead(_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a failed column lookup; the pooled
          // statement is left for finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<NotificationInfo>> queryAllObservable() {
    final String _sql = "select `notification_table`.`searchValue` AS `searchValue`, `notification_table`.`createBy` AS `createBy`, `notification_table`.`createTime` AS `createTime`, `notification_table`.`updateBy` AS `updateBy`, `notification_table`.`updateTime` AS `updateTime`, `notification_table`.`remark` AS `remark`, `notification_table`.`noticeId` AS `noticeId`, `notification_table`.`noticeTitle` AS `noticeTitle`, `notification_table`.`noticeType` AS `noticeType`, `notification_table`.`noticeContent` AS `noticeContent`, `notification_table`.`status` AS `status`, `notification_table`.`versionCode` AS `versionCode`, `notification_table`.`versionName` AS `versionName`, `notification_table`.`forceUpdate` AS `forceUpdate`, `notification_table`.`isRead` AS `isRead` from notification_table order by createTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the invalidation tracker watches; a query that read another
    // table would also need that table's name here to refresh.
    return RxRoom.createObservable(__db, false, new String[]{"notification_table"}, new Callable<List<NotificationInfo>>() {
      @Override
      public List<NotificationInfo> call() throws Exception {
        // Called again on each re-emission with the same statement, so the statement must not be
        // released inside this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeId");
          final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTitle");
          final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeType");
          final int _cursorIndexOfNoticeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeContent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdate");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final List<NotificationInfo> _result = new ArrayList<NotificationInfo>(_cursor.getCount());
          // Mapping is identical to queryAllSingle; a change to the column set has to be made in
          // every reader in this class.
          while(_cursor.moveToNext()) {
            final NotificationInfo _item;
            _item = new NotificationInfo();
            final String _tmpSearchValue;
            _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
            _item.setSearchValue(_tmpSearchValue);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            _item.setCreateBy(_tmpCreateBy);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Date _tmpCreateTime;
            _tmpCreateTime = DateConverters.fromTimestamp(_tmp);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpUpdateBy;
            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
            _item.setUpdateBy(_tmpUpdateBy);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            final Date _tmpUpdateTime;
            _tmpUpdateTime = DateConverters.fromTimestamp(_tmp_1);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final int _tmpNoticeId;
            _tmpNoticeId = _cursor.getInt(_cursorIndexOfNoticeId);
            _item.setNoticeId(_tmpNoticeId);
            final String _tmpNoticeTitle;
            _tmpNoticeTitle = _cursor.getString(_cursorIndexOfNoticeTitle);
            _item.setNoticeTitle(_tmpNoticeTitle);
            final String _tmpNoticeType;
            _tmpNoticeType = _cursor.getString(_cursorIndexOfNoticeType);
            _item.setNoticeType(_tmpNoticeType);
            final String _tmpNoticeContent;
            _tmpNoticeContent = _cursor.getString(_cursorIndexOfNoticeContent);
            _item.setNoticeContent(_tmpNoticeContent);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            _item.setVersionCode(_tmpVersionCode);
            final String _tmpVersionName;
            _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            _item.setVersionName(_tmpVersionName);
            final String _tmpForceUpdate;
            _tmpForceUpdate = _cursor.getString(_cursorIndexOfForceUpdate);
            _item.setForceUpdate(_tmpForceUpdate);
            final boolean _tmpIsRead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_2 != 0;
            _item.setRead(_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor, while the statement is reused by the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared query only when the Observable's Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public NotificationInfo queryById(final int noticeId) {
    // No ORDER BY or LIMIT: if more than one row had this noticeId, only the first one the cursor
    // returns would be used.
    final String _sql = "select `notification_table`.`searchValue` AS `searchValue`, `notification_table`.`createBy` AS `createBy`, `notification_table`.`createTime` AS `createTime`, `notification_table`.`updateBy` AS `updateBy`, `notification_table`.`updateTime` AS `updateTime`, `notification_table`.`remark` AS `remark`, `notification_table`.`noticeId` AS `noticeId`, `notification_table`.`noticeTitle` AS `noticeTitle`, `notification_table`.`noticeType` AS `noticeType`, `notification_table`.`noticeContent` AS `noticeContent`, `notification_table`.`status` AS `status`, `notification_table`.`versionCode` AS `versionCode`, `notification_table`.`versionName` AS `versionName`, `notification_table`.`forceUpdate` AS `forceUpdate`, `notification_table`.`isRead` AS `isRead` from notification_table Where noticeId=? ";
    // One bound argument; the query is used exactly once, so it is released in the finally block
    // below rather than in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noticeId);
    // Same check as in insert: this blocking read must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
      final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeId");
      final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTitle");
      final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeType");
      final int _cursorIndexOfNoticeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeContent");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdate");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final NotificationInfo _result;
      // moveToFirst returns false on an empty result, which picks the null branch.
      if(_cursor.moveToFirst()) {
        _result = new NotificationInfo();
        final String _tmpSearchValue;
        _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
        _result.setSearchValue(_tmpSearchValue);
        final String _tmpCreateBy;
        _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
        _result.setCreateBy(_tmpCreateBy);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final Date _tmpCreateTime;
        _tmpCreateTime = DateConverters.fromTimestamp(_tmp);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateBy;
        _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
        _result.setUpdateBy(_tmpUpdateBy);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Date _tmpUpdateTime;
        _tmpUpdateTime = DateConverters.fromTimestamp(_tmp_1);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _result.setRemark(_tmpRemark);
        final int _tmpNoticeId;
        _tmpNoticeId = _cursor.getInt(_cursorIndexOfNoticeId);
        _result.setNoticeId(_tmpNoticeId);
        final String _tmpNoticeTitle;
        _tmpNoticeTitle = _cursor.getString(_cursorIndexOfNoticeTitle);
        _result.setNoticeTitle(_tmpNoticeTitle);
        final String _tmpNoticeType;
        _tmpNoticeType = _cursor.getString(_cursorIndexOfNoticeType);
        _result.setNoticeType(_tmpNoticeType);
        final String _tmpNoticeContent;
        _tmpNoticeContent = _cursor.getString(_cursorIndexOfNoticeContent);
        _result.setNoticeContent(_tmpNoticeContent);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpVersionCode;
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        _result.setVersionCode(_tmpVersionCode);
        final String _tmpVersionName;
        _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
        _result.setVersionName(_tmpVersionName);
        final String _tmpForceUpdate;
        _tmpForceUpdate = _cursor.getString(_cursorIndexOfForceUpdate);
        _result.setForceUpdate(_tmpForceUpdate);
        final boolean _tmpIsRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_2 != 0;
        _result.setRead(_tmpIsRead);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes, so the pooled query can be handed to another caller.
      _statement.release();
    }
  }

  @Override
  public Observable<List<NotificationInfo>> queryByIsRead(final boolean isRead) {
    // Matches the exact stored integer, so true finds rows holding 1 but not a row holding another
    // non-zero value, which the readers would still map to true.
    final String _sql = "select `notification_table`.`searchValue` AS `searchValue`, `notification_table`.`createBy` AS `createBy`, `notification_table`.`createTime` AS `createTime`, `notification_table`.`updateBy` AS `updateBy`, `notification_table`.`updateTime` AS `updateTime`, `notification_table`.`remark` AS `remark`, `notification_table`.`noticeId` AS `noticeId`, `notification_table`.`noticeTitle` AS `noticeTitle`, `notification_table`.`noticeType` AS `noticeType`, `notification_table`.`noticeContent` AS `noticeContent`, `notification_table`.`status` AS `status`, `notification_table`.`versionCode` AS `versionCode`, `notification_table`.`versionName` AS `versionName`, `notification_table`.`forceUpdate` AS `forceUpdate`, `notification_table`.`isRead` AS `isRead` from notification_table Where isRead=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here, before the Observable exists, so every re-run filters on the same flag.
    final int _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return RxRoom.createObservable(__db, false, new String[]{"notification_table"}, new Callable<List<NotificationInfo>>() {
      @Override
      public List<NotificationInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSearchValue = CursorUtil.getColumnIndexOrThrow(_cursor, "searchValue");
          final int _cursorIndexOfCreateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createBy");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updateBy");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeId");
          final int _cursorIndexOfNoticeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeTitle");
          final int _cursorIndexOfNoticeType = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeType");
          final int _cursorIndexOfNoticeContent = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeContent");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode");
          final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
          final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdate");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final List<NotificationInfo> _result = new ArrayList<NotificationInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationInfo _item;
            _item = new NotificationInfo();
            final String _tmpSearchValue;
            _tmpSearchValue = _cursor.getString(_cursorIndexOfSearchValue);
            _item.setSearchValue(_tmpSearchValue);
            final String _tmpCreateBy;
            _tmpCreateBy = _cursor.getString(_cursorIndexOfCreateBy);
            _item.setCreateBy(_tmpCreateBy);
            // The temporaries are renumbered because _tmp already holds the bound flag in this
            // method; each one still carries the same column as in the other readers.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateTime);
            }
            final Date _tmpCreateTime;
            _tmpCreateTime = DateConverters.fromTimestamp(_tmp_1);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpUpdateBy;
            _tmpUpdateBy = _cursor.getString(_cursorIndexOfUpdateBy);
            _item.setUpdateBy(_tmpUpdateBy);
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            final Date _tmpUpdateTime;
            _tmpUpdateTime = DateConverters.fromTimestamp(_tmp_2);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            _item.setRemark(_tmpRemark);
            final int _tmpNoticeId;
            _tmpNoticeId = _cursor.getInt(_cursorIndexOfNoticeId);
            _item.setNoticeId(_tmpNoticeId);
            final String _tmpNoticeTitle;
            _tmpNoticeTitle = _cursor.getString(_cursorIndexOfNoticeTitle);
            _item.setNoticeTitle(_tmpNoticeTitle);
            final String _tmpNoticeType;
            _tmpNoticeType = _cursor.getString(_cursorIndexOfNoticeType);
            _item.setNoticeType(_tmpNoticeType);
            final String _tmpNoticeContent;
            _tmpNoticeContent = _cursor.getString(_cursorIndexOfNoticeContent);
            _item.setNoticeContent(_tmpNoticeContent);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpVersionCode;
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
            _item.setVersionCode(_tmpVersionCode);
            final String _tmpVersionName;
            _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName);
            _item.setVersionName(_tmpVersionName);
            final String _tmpForceUpdate;
            _tmpForceUpdate = _cursor.getString(_cursorIndexOfForceUpdate);
            _item.setForceUpdate(_tmpForceUpdate);
            final boolean _tmpIsRead;
            final int _tmp_3;
            // The isRead column is decoded the same way as elsewhere: non-zero gives true.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_3 != 0;
            _item.setRead(_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the filtered statement lives on for later emissions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the bound filter query once the Callable is garbage collected.
        _statement.release();
      }
    });
  }
}
