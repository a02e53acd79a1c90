/*
 * Lists the send history in a vertical RecyclerView fed by a presenter. init creates an empty
 * list, initView builds the adapter on it, and initData asks the presenter to load. The presenter
 * replies through loadSendHistorySuccess with LiveData, which is observed for the activity's
 * lifetime and passes each new list to the adapter. The adapter must exist before any data
 * arrives.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenlero.digital.photoframe.android.base.ui.activity.BaseMVPActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.photoframe.android.base.widget.RecycleViewDivider;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.adapter.SendHistoryAdapter;
import com.zenlero.digital.polaroid.android.mobile.contract.SendHistoryContract;
import com.zenlero.digital.polaroid.android.mobile.dao.bean.SendHistoryInfo;
import com.zenlero.digital.polaroid.android.mobile.presenter.SendHistoryPresenter;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;

import java.util.ArrayList;
import java.util.List;

public class SendHistoryActivity extends BaseMVPActivity<SendHistoryPresenter> implements
        SendHistoryContract.View {


    @BindView(R.id.ctb_title)
    CustomToolbar mCtb_title;
    @BindView(R.id.recycle_history)
    RecyclerView mRecycle_history;
    /**
     * Replaced, not merged, each time the observed data changes.
     */
    private List<SendHistoryInfo> sendHistoryInfos;
    private SendHistoryAdapter sendHistoryAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_send_history;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Created here so the adapter built in initView has a non-null list before any data loads.
        sendHistoryInfos = new ArrayList<>();
    }

    @Override
    protected void initView() {
        sendHistoryAdapter = new SendHistoryAdapter(mContext, sendHistoryInfos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Draws a one-pixel divider in the line colour between rows.
        mRecycle_history.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager
                .HORIZONTAL, 1, mContext.getResources().getColor(R.color.colorLine), false));
        mRecycle_history.setLayoutManager(layoutManager);
        mRecycle_history.setAdapter(sendHistoryAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Loading starts only after the list view and adapter are set up.
        mPresenter.loadSendHistory();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected SendHistoryPresenter createPresenter() {
        return new SendHistoryPresenter();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void loadSendHistorySuccess(LiveData<List<SendHistoryInfo>> listLiveData) {
        // Using this activity as the owner ties updates to its lifecycle, and a new list is
        // delivered on each change.
        listLiveData.observe(this, new Observer<List<SendHistoryInfo>>() {
            @Override
            public void onChanged(List<SendHistoryInfo> sendHistoryInfoList) {
                sendHistoryInfos = sendHistoryInfoList;
                // Skips adapter updates once the activity is finishing, though the field still
                // takes the new list.
                if (!isFinishing()) {
                    sendHistoryAdapter.setListData(sendHistoryInfos);
                }
            }
        });
    }

}
