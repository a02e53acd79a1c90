/*
 * Device list adapter for choosing which devices to send to, with multi-select tracked in
 * selectedDeviceList. Every lookup, add and remove compares devices by serial number, not by
 * object identity. The first device of the initial list, and of each list passed to setListData,
 * is selected in advance. Each row tap flips the row's icon and then adds or removes that device
 * to match.
 */
package com.zenlero.digital.polaroid.android.mobile.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlero.digital.photoframe.android.base.adapter.SimpleRecycleViewAdapter;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class SendDeviceAdapter extends SimpleRecycleViewAdapter<DeviceInfo, SendDeviceAdapter.SendDeviceViewHolder> {

    /**
     * The selection is kept apart from listData, so a selected device stays selected after it
     * leaves the displayed list. getSelectedDeviceList returns this list object itself.
     */
    private List<DeviceInfo> selectedDeviceList = new ArrayList<>();

    public SendDeviceAdapter(Context context, List<DeviceInfo> deviceInfoList) {
        super(context, deviceInfoList);
        // An empty initial list leaves nothing selected; otherwise the first device starts
        // selected.
        if (deviceInfoList.size() > 0) {
            selectedDeviceList.add(deviceInfoList.get(0));
        }
    }

    @Override
    protected SendDeviceViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SendDeviceAdapter.SendDeviceViewHolder(inflater.inflate(R.layout.recycle_send_device_item, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(SendDeviceViewHolder deviceViewHolder, int position) {
        deviceViewHolder.initView(context, listData.get(position), position);
    }

    public List<DeviceInfo> getSelectedDeviceList() {
        return selectedDeviceList;
    }

    public void setSelectedDeviceList(List<DeviceInfo> selectedDeviceList) {
        this.selectedDeviceList = selectedDeviceList;
    }

    /**
     * Scans from the end and removes only the first match it finds. addSelectedDevice never adds a
     * serial that is already present, so entries added through it are unique.
     */
    private void removeSelectedDevice(DeviceInfo deviceInfo) {
        for (int i = selectedDeviceList.size() - 1; i >= 0; i--) {
            if (selectedDeviceList.get(i).getSn().equals(deviceInfo.getSn())) {
                selectedDeviceList.remove(i);
                return;
            }
        }
    }

    /**
     * Does nothing when a device with the same serial is already selected. For example, adding a
     * second object with serial "S1" leaves the list unchanged.
     */
    private void addSelectedDevice(DeviceInfo deviceInfo) {
        for (DeviceInfo selectedDevice : selectedDeviceList) {
            if (selectedDevice.getSn().equals(deviceInfo.getSn())) {
                return;
            }
        }
        selectedDeviceList.add(deviceInfo);
    }

    private boolean isSelectedDevice(DeviceInfo deviceInfo) {
        for (DeviceInfo selectedDevice : selectedDeviceList) {
            if (selectedDevice.getSn().equals(deviceInfo.getSn())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selects the new list's first device before passing the list to the base class. Earlier
     * selections are kept, so a selection of [A] followed by a new list [B, C] becomes [A, B].
     */
    @Override
    public void setListData(List<DeviceInfo> listData) {
        if (listData.size() > 0) {
            addSelectedDevice(listData.get(0));
        }
        super.setListData(listData);
    }

    class SendDeviceViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_device_name;
        ImageView mIv_select;

        public SendDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_device_name = itemView.findViewById(R.id.tv_device_name);
            mIv_select = itemView.findViewById(R.id.iv_select);
        }

        public void initView(Context context, final DeviceInfo deviceInfo, final int position) {
            boolean hasName = !TextUtils.isEmpty(deviceInfo.getName());
            mTv_device_name.setText(hasName ? deviceInfo.getName() : deviceInfo.getSn());
            if (isSelectedDevice(deviceInfo)) {
                mIv_select.setSelected(true);
            } else {
                mIv_select.setSelected(false);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon state is flipped first and then read back to choose between add and
                    // remove. No notify call follows, because only this row's icon changes.
                    mIv_select.setSelected(!mIv_select.isSelected());
                    if (mIv_select.isSelected()) {
                        addSelectedDevice(deviceInfo);
                    } else {
                        removeSelectedDevice(deviceInfo);
                    }
                }
            });
        }
    }
}
