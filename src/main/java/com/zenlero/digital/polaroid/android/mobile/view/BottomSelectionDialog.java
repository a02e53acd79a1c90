/*
 * Dialog whose content is a vertical LinearLayout anchored to the bottom of the screen at full
 * width. setListData fills it with one inflated row per item. Each row's click dismisses the
 * dialog and then passes its item and index to the listener from setOnClickChangeListener.
 */
package com.zenlero.digital.polaroid.android.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenlero.digital.polaroid.android.mobile.bean.BottomSelectionItemInfo;
import com.zenlero.digital.polaroid.android.mobile.databinding.IosChoosRecycleItemBinding;

import java.util.List;

/**
 * A list of choices at the bottom of the screen; a tap closes it and reports the choice.
 */
public class BottomSelectionDialog extends Dialog {
    private final LinearLayout listLayout;
    private OnClickChangeListener onClickChangeListener;

    public BottomSelectionDialog(Context context) {
        super(context);
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        setContentView(listLayout);
        getWindow().setGravity(Gravity.BOTTOM);
        // Full width, and only as tall as the rows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setListData(List<BottomSelectionItemInfo> list) {
        // Clearing first makes a second call replace the rows instead of adding to them.
        listLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            BottomSelectionItemInfo info = list.get(i);
            int position = i;
            IosChoosRecycleItemBinding item = IosChoosRecycleItemBinding.inflate(LayoutInflater.from(getContext()), listLayout, true);
            item.tvText.setText(info.getText());
            item.tvText.setTextColor(info.getColor());
            item.getRoot().setOnClickListener(v -> {
                dismiss();
                // The listener is read at tap time, so one set after setListData still receives
                // the click.
                if (onClickChangeListener != null) {
                    onClickChangeListener.onClickChange(info, position);
                }
            });
        }
    }

    public void setOnClickChangeListener(OnClickChangeListener onClickChangeListener) {
        this.onClickChangeListener = onClickChangeListener;
    }

    public interface OnClickChangeListener {
        void onClickChange(BottomSelectionItemInfo info, int position);
    }
}
