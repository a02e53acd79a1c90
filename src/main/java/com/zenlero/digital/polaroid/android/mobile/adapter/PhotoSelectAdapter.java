/*
 * Photo grid adapter that lets the user toggle photos in and out of a selection held in selectMap,
 * keyed by photo id. Each row loads its thumbnail with Glide and marks its select icon from the
 * map. A tap adds or removes the photo, refreshes the whole list and reports the new selection to
 * the registered listener. Adding is refused once MediaSelectedDataManager's selected list has
 * reached CommonConstants.DEFAULT_LIMIT.
 */
package com.zenlero.digital.polaroid.android.mobile.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlero.digital.media.android.tmediapicke.models.PhotoInfo;
import com.zenlero.digital.photoframe.android.base.adapter.SimpleRecycleViewAdapter;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.manager.MediaSelectedDataManager;
import com.zenlero.digital.polaroid.android.mobile.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectAdapter extends SimpleRecycleViewAdapter<PhotoInfo, PhotoSelectAdapter.PhotoSelectViewHolder> {

    /**
     * Selected photos keyed by id, so the map holds one entry per id. setSelectMap swaps in the
     * caller's map object, and later taps change that object.
     */
    private ArrayMap<String, PhotoInfo> selectMap;

    public PhotoSelectAdapter(Context context, List<PhotoInfo> photoInfoList) {
        super(context, photoInfoList);
        selectMap = new ArrayMap<>();
    }

    private OnItemSelectClickListener onItemSelectClickListener;

    public void setOnItemSelectClickListener(OnItemSelectClickListener onItemSelectClickListener) {
        this.onItemSelectClickListener = onItemSelectClickListener;
    }


    @Override
    protected PhotoSelectViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new PhotoSelectViewHolder(inflater.inflate(R.layout.recycle_photo_select_item, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(PhotoSelectViewHolder photoSelectViewHolder, int position) {
        photoSelectViewHolder.initView(context, listData.get(position), position);
    }

    public ArrayMap<String, PhotoInfo> getSelectMap() {
        return selectMap;
    }

    public void setSelectMap(ArrayMap<String, PhotoInfo> selectMap) {
        this.selectMap = selectMap;
    }

    /**
     * Builds a new list from the selected values each time it is called, so changing the returned
     * list does not affect selectMap. The order follows the map's internal ordering, which is not
     * necessarily the order of the taps.
     */
    public List<PhotoInfo> getSelectPhotoData() {
        return new ArrayList<>(selectMap.values());
    }

    class PhotoSelectViewHolder extends RecyclerView.ViewHolder {

        ImageView mIv_image;
        ImageView mIv_select;

        public PhotoSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            mIv_image = itemView.findViewById(R.id.iv_image);
            mIv_select = itemView.findViewById(R.id.iv_select);
        }

        public void initView(Context context, PhotoInfo photoInfo, int position) {
            // The selected state is set in both branches because views are recycled. Without this,
            // a holder reused from a selected row would keep its checked icon.
            if (selectMap.containsKey(photoInfo.getId())) {
                mIv_select.setSelected(true);
            } else {
                mIv_select.setSelected(false);
            }
            Glide.with(context).load(photoInfo.getThumbnailsData()).placeholder(R.drawable.image_placeholder).into(mIv_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectMap.containsKey(photoInfo.getId())) {
                        selectMap.remove(photoInfo.getId());
                    } else {
                        // The limit is checked against the manager's shared selected list, not
                        // selectMap, so photos already selected elsewhere count toward it.
                        // Deselecting is never blocked by this check.
                        if (MediaSelectedDataManager.getInstance().getSelectedInfoList().size() >= CommonConstants.DEFAULT_LIMIT) {
                            ToastUtils.cancelToast();
                            ToastUtils.showShortToast(R.string.no_network);
                            return;
                        }
                        selectMap.put(photoInfo.getId(), photoInfo);
                    }
                    // A whole-list refresh rebinds every visible row so that each icon matches the
                    // map again.
                    PhotoSelectAdapter.this.notifyDataSetChanged();
                    if (onItemSelectClickListener != null) {
                        // The last argument is true after a select and false after a deselect.
                        // getSelectPhotoData is called twice here, so the list and the count come
                        // from two separate copies.
                        onItemSelectClickListener.onSelectChange(itemView, photoInfo, getSelectPhotoData(), getSelectPhotoData().size(), listData.size(), selectMap.containsKey(photoInfo.getId()));
                    }
                }
            });
        }
    }

    /**
     * Reports each completed toggle with the current selection, its size, the total number of
     * photos and whether this photo is now selected.
     */
    public interface OnItemSelectClickListener {
        public void onSelectChange(View view, PhotoInfo photoInfo, List<PhotoInfo> selectPhotoList, int selectCount, int listCount, boolean select);
    }
}
