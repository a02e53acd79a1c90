/*
 * Room DAO for send_history_table. It inserts rows and reads all rows, newest createTime first, as
 * LiveData that refreshes when the table changes.
 */
package com.zenlero.digital.polaroid.android.mobile.dao.sendhistory;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.zenlero.digital.polaroid.android.mobile.dao.bean.SendHistoryInfo;

import java.util.List;

@Dao
public interface SendHistoryDao {
    @Insert
    void insert(SendHistoryInfo sendHistoryInfo);

    @Query("select * from send_history_table order by createTime desc")
    LiveData<List<SendHistoryInfo>> queryAll();
}
