/*
 * The presenter hands the view a LiveData of the send history, so the view observes later changes
 * instead of getting one fixed list.
 */
package com.zenlero.digital.polaroid.android.mobile.contract;

import androidx.lifecycle.LiveData;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.SendHistoryInfo;
import java.util.List;

public interface SendHistoryContract {
    interface View {
        void loadSendHistorySuccess(LiveData<List<SendHistoryInfo>> listLiveData);
    }

    interface Presenter {
        void loadSendHistory();
    }
}
