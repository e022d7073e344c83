/*
 * setAdapter caches every column width and row height and resets the scroll. Each layout pass
 * sends all current children to the Recycler, then adds only the cells that overlap the visible
 * area, shifted by scrollX and scrollY. A drag goes through scrollBy, scrollTo and clampScroll,
 * then requestLayout, so each move step redoes that layout. Each cell carries its view type, row
 * and column as tags; the Recycler keys on the type tag.
 */
package com.telvelix.treinus.fragment.DetailExercise.TableFixHeaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.DetailExercise.TableFixHeaders.adapters.BaseTableAdapter;

/**
 * Table whose header row (row -1) and first column (column -1) stay in place while dragging
 * scrolls the body under them. Only visible cells are views; the rest go back to the Recycler by
 * view type and come back as convertView.
 */
public class TableFixHeaders extends ViewGroup {

    private BaseTableAdapter adapter;
    private Recycler recycler;
    /** Index 0 holds the fixed column's width (row's height), index i+1 that of column (row) i. */
    private int[] widths;
    /**
     * Same layout as widths: index 0 is the header row's height.
     */
    private int[] heights;
    /**
     * Offsets of the body in pixels. They are kept in these fields instead of the View's own
     * scroll and are read only by onLayout.
     */
    private int scrollX;
    private int scrollY;
    /**
     * Last touch position used for drag deltas; only whole pixels are consumed from it.
     */
    private float lastX;
    private float lastY;

    public TableFixHeaders(Context context) {
        super(context);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseTableAdapter adapter) {
        this.adapter = adapter;
        // A fresh Recycler sized to the adapter's types; every getItemViewType result must fall
        // inside that range.
        recycler = new Recycler(adapter.getViewTypeCount());
        widths = new int[adapter.getColumnCount() + 1];
        for (int i = 0; i < widths.length; i++) {
            // i - 1 maps index 0 to the fixed column. With 3 columns the array has 4 entries, from
            // getWidth(-1) to getWidth(2).
            widths[i] = adapter.getWidth(i - 1);
        }
        heights = new int[adapter.getRowCount() + 1];
        for (int i = 0; i < heights.length; i++) {
            heights[i] = adapter.getHeight(i - 1);
        }
        scrollX = 0;
        scrollY = 0;
        // Old children are dropped, not recycled, because the new Recycler is sized for the new
        // adapter's types.
        removeAllViews();
        requestLayout();
    }

    private static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Asks for the full table size; resolveSize caps it by the parent's limit.
            setMeasuredDimension(resolveSize(sum(widths), widthMeasureSpec), resolveSize(sum(heights), heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child came from addCell, so every child carries the type tag this cast reads.
            recycler.addRecycledView(child, (Integer) child.getTag(R.id.tag_type_view));
        }
        removeAllViewsInLayout();
        // Clamped again because the view's size may have changed since the last scrollTo.
        clampScroll();
        // Body cells first, so the fixed column, the header row and last the corner cover them.
        int y = heights[0] - scrollY;
        // The update adds the height of the row just placed: ++row moves to the next row, and
        // heights[row] is now the old row's height.
        for (int row = 0; row + 1 < heights.length; y += heights[++row]) {
            // Skips rows hidden under the header or below the view. For example, with a 40 px
            // header, scrollY 100 and a 60 px first row, y is -60 and the row ends at 0, so it is
            // skipped.
            if (y + heights[row + 1] > heights[0] && y < getHeight()) {
                int x = widths[0] - scrollX;
                for (int column = 0; column + 1 < widths.length; x += widths[++column]) {
                    if (x + widths[column + 1] > widths[0] && x < getWidth()) {
                        addCell(row, column, x, y);
                    }
                }
                // The fixed-column cell is added after that row's body cells, so it is drawn over
                // them.
                addCell(row, -1, 0, y);
            }
        }
        // The header row comes after all body rows, at y 0, so it covers them.
        int x = widths[0] - scrollX;
        for (int column = 0; column + 1 < widths.length; x += widths[++column]) {
            if (x + widths[column + 1] > widths[0] && x < getWidth()) {
                addCell(-1, column, x, 0);
            }
        }
        addCell(-1, -1, 0, 0);
    }

    private void addCell(int row, int column, int x, int y) {
        int type = adapter.getItemViewType(row, column);
        View view = adapter.getView(row, column, recycler.getRecycledView(type), this);
        view.setTag(R.id.tag_type_view, type);
        view.setTag(R.id.tag_row, row);
        view.setTag(R.id.tag_column, column);
        // Adding 1 turns row or column -1 into index 0 of the size arrays.
        int width = widths[column + 1];
        int height = heights[row + 1];
        // addViewInLayout with true avoids requesting another layout from inside onLayout.
        addViewInLayout(view, -1, new LayoutParams(width, height), true);
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(x, y, x + width, y + height);
    }

    /** Scrolls the body, kept between its start and the point where its end meets the view's end. */
    @Override
    public void scrollTo(int x, int y) {
        if (adapter != null) {
            scrollX = x;
            scrollY = y;
            clampScroll();
            requestLayout();
        }
    }

    private void clampScroll() {
        // When the table is smaller than the view, the upper bound is negative and max keeps the
        // scroll at 0. For example, a 300 px total in a 500 px view gives min(s, -200), which max
        // lifts to 0.
        scrollX = Math.max(0, Math.min(scrollX, sum(widths) - getWidth()));
        scrollY = Math.max(0, Math.min(scrollY, sum(heights) - getHeight()));
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(scrollX + x, scrollY + y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // A finger moving left gives a positive dx, which scrolls the body right.
            int dx = (int) (lastX - event.getX());
            int dy = (int) (lastY - event.getY());
            // Subtracting the truncated dx, instead of storing the new position, keeps the
            // leftover fraction. For example, last 100 and now 99.4 gives dx 0 and last stays 100;
            // at 98.8, dx is 1 and last becomes 99.
            lastX -= dx;
            lastY -= dy;
            scrollBy(dx, dy);
        }
        // Claims every event, including ACTION_DOWN, so the following MOVE events are delivered
        // here.
        return true;
    }
}
