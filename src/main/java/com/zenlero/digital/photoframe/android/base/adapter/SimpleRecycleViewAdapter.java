/*
 * Holds a context, an inflater made from it and the item list. It forwards RecyclerView's create
 * and bind calls to the subclass hooks, so subclasses read listData and inflater directly.
 */
package com.zenlero.digital.photoframe.android.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over listData; subclasses create and bind their own view holders.
 */
public abstract class SimpleRecycleViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> listData;

    public SimpleRecycleViewAdapter(Context context, List<T> listData) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listData = listData;
    }

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return listData == null ? 0 : listData.size();
    }

    public void setListData(List<T> listData) {
        // The list is kept by reference, so after changing its contents in place the caller must
        // notify the adapter itself.
        this.listData = listData;
        // Redraws every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }
}
