/*
 * Hands the attached view the live send-history query.
 */
package com.zenlero.digital.polaroid.android.mobile.presenter;

import com.zenlero.digital.photoframe.android.base.presenter.BasePresenter;
import com.zenlero.digital.polaroid.android.mobile.CustomApplication;
import com.zenlero.digital.polaroid.android.mobile.contract.SendHistoryContract;
import com.zenlero.digital.polaroid.android.mobile.dao.sendhistory.SendHistoryRepository;

public class SendHistoryPresenter extends BasePresenter<SendHistoryContract.View> implements SendHistoryContract.Presenter {

    @Override
    public void loadSendHistory() {
        // Nothing happens while mMvpView is null.
        if (mMvpView != null) {
            // A new repository on each call is cheap, because it reuses the single AppDatabase.
            // The view must observe the LiveData to get any rows.
            mMvpView.loadSendHistorySuccess(new SendHistoryRepository(CustomApplication.getInstance()).getAllSendHistory());
        }
    }
}
