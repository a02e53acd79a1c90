package com.zenlero.digital.polaroid.android.mobile.bean;

/**
 * One row of the bottom choice dialog: its text and text colour.
 */
public class BottomSelectionItemInfo {
    private final String text;
    private final int color;

    public BottomSelectionItemInfo(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}
