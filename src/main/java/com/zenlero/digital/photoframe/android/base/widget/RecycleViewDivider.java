/*
 * Reserves the divider's space in getItemOffsets and paints it into that space in onDraw, before
 * the items are drawn. Both methods use hasDivider, so they choose the same rows. The line spans
 * the list's padded width or height.
 */
package com.zenlero.digital.photoframe.android.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of the given height and colour between the items of a list: under each item for
 * HORIZONTAL, beside it for VERTICAL. showLastDivider draws one after the last item too.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final boolean showLastDivider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * dividerHeight is in pixels and is the line's thickness in either orientation. The paint is
     * set up here and reused for every draw.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, boolean showLastDivider) {
        this.orientation = orientation;
        this.dividerHeight = dividerHeight;
        this.showLastDivider = showLastDivider;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // Example with 5 items: positions 0 to 3 get a divider, and position 4 only when
        // showLastDivider is set. A child with no adapter position reports -1, which is below the
        // last index, so it keeps its divider.
        return showLastDivider || position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            // Zero offsets leave no gap, which matches onDraw skipping the same child.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.HORIZONTAL) {
            // The space goes below the item, where onDraw paints from the child's bottom edge.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Left and right stop at the list's padding, and the top is the child's bottom, so
                // the line fills exactly the offset reserved below the item.
                canvas.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + dividerHeight, paint);
            } else {
                canvas.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
