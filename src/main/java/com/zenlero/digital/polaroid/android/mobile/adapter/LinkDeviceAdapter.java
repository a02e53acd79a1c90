/*
 * RecyclerView adapter that lists linked devices by display name, with an edit icon on each row.
 * The base SimpleRecycleViewAdapter supplies the inflater, context and listData used here. Binding
 * is passed to the view holder, which fills in the name and connects the icon to the listener
 * registered through setOnEditClickListener.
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

import java.util.List;

public class LinkDeviceAdapter extends SimpleRecycleViewAdapter<DeviceInfo, LinkDeviceAdapter.LinkDeviceViewHolder> {

    public LinkDeviceAdapter(Context context, List<DeviceInfo> deviceInfoList) {
        super(context, deviceInfoList);
    }

    @Override
    protected LinkDeviceViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new LinkDeviceAdapter.LinkDeviceViewHolder(inflater.inflate(R.layout.recycle_link_device_item, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(LinkDeviceViewHolder deviceViewHolder, int position) {
        deviceViewHolder.initView(context, listData.get(position), position);
    }

    /**
     * Optional; when it is null, edit taps are ignored. It is read when the tap happens, so a
     * listener set after binding still receives taps.
     */
    private OnEditClickListener onEditClickListener;

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    /**
     * Callback for taps on a row's edit icon.
     */
    public interface OnEditClickListener {
        void onEditClick(View view, DeviceInfo deviceInfo, int position);
    }

    public class LinkDeviceViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_device_name;
        ImageView mIv_edit;

        public LinkDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_device_name = itemView.findViewById(R.id.tv_device_name);
            mIv_edit = itemView.findViewById(R.id.iv_edit);
        }

        /**
         * The name falls back to the serial number when it is null or empty. For example, a device
         * with name "" and sn "A1" shows "A1".
         */
        public void initView(Context context, final DeviceInfo deviceInfo, final int position) {
            if (TextUtils.isEmpty(deviceInfo.getName())) {
                mTv_device_name.setText(deviceInfo.getSn());
            } else {
                mTv_device_name.setText(deviceInfo.getName());
            }
            // The listener receives the whole row view, not the icon. It also receives the
            // position captured when this row was last bound.
            mIv_edit.setOnClickListener(v -> {
                if (onEditClickListener != null) {
                    onEditClickListener.onEditClick(itemView, deviceInfo, position);
                }
            });
        }
    }
}
