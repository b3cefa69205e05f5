// Stand-in for com.xiaofeng.flowlayoutmanager.FlowLayoutManager (not served here; flexbox's
// FlexboxLayoutManager needs a Context the callers do not pass): lays items out left to right,
// wrapping to a new row when one is full, rows aligned by {@link Alignment}; scrolls vertically.
package com.xiaofeng.flowlayoutmanager;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds, measures and attaches every adapter item on each layout pass and recycles none while
 * scrolling, which only shifts the children. A row wraps once left + rowWidth + w passes the right
 * edge. For example, on a 300 px list with no padding, 120 px items go two to a row, and with
 * CENTER each 240 px row starts at (300 - 240) / 2 = 30. scrollY stays between 0 and contentHeight
 * minus the view height.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private Alignment alignment = Alignment.LEFT;
    private int scrollY;
    private int contentHeight;

    public FlowLayoutManager setAlignment(Alignment alignment) {
        this.alignment = alignment;
        requestLayout();
        return this;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int y = getPaddingTop();
        int rowHeight = 0;
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (!row.isEmpty() && left + rowWidth + w > right) {
                placeRow(row, rowWidth, left, right, y - scrollY);
                y += rowHeight;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
            }
            row.add(child);
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
        }
        if (!row.isEmpty()) {
            placeRow(row, rowWidth, left, right, y - scrollY);
            y += rowHeight;
        }
        contentHeight = y + getPaddingBottom();
        int maxScroll = Math.max(0, contentHeight - getHeight());
        if (scrollY > maxScroll) {
            offsetChildrenVertical(scrollY - maxScroll);
            scrollY = maxScroll;
        }
    }

    private void placeRow(List<View> row, int rowWidth, int left, int right, int top) {
        int x;
        switch (alignment) {
            case RIGHT:
                x = right - rowWidth;
                break;
            case CENTER:
                x = left + (right - left - rowWidth) / 2;
                break;
            default:
                x = left;
        }
        for (View child : row) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int l = x + lp.leftMargin;
            int t = top + lp.topMargin;
            layoutDecorated(child, l, t, l + getDecoratedMeasuredWidth(child), t + getDecoratedMeasuredHeight(child));
            x += getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxScroll = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxScroll, scrollY + dy));
        int consumed = target - scrollY;
        scrollY = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
