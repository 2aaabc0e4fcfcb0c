/*
 * Reserves space after each item in getItemOffsets and paints the theme's listDivider drawable
 * into that space in onDraw. The constructor turns orientation into two flags: VERTICAL sets rows
 * only, HORIZONTAL sets columns only, and any other value, BOTH included, sets both. Both the
 * offsets and the painting take their thickness from size(), so the gap and the line match.
 */
package tj.hospital.bj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider under each row (orientation LinearLayoutManager.VERTICAL, 1),
 * right of each item (HORIZONTAL, 0), or both (BOTH, for grids).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * -1 cannot clash with HORIZONTAL (0) or VERTICAL (1), so it falls into the both-flags case.
     */
    static final int BOTH = -1;

    private final Drawable mDivider;
    private final boolean mRows;
    private final boolean mColumns;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        // Worked example: VERTICAL (1) gives mRows true and mColumns false; BOTH (-1) gives true
        // for both flags.
        mRows = orientation != LinearLayoutManager.HORIZONTAL;
        mColumns = orientation != LinearLayoutManager.VERTICAL;
    }

    private int size() {
        // A divider with no intrinsic height (-1) still gets 1px; a theme with no divider gets no
        // gap at all.
        return mDivider == null ? 0 : Math.max(1, mDivider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space goes only to the right of and below each item, which is where onDraw paints.
        outRect.set(0, 0, mColumns ? size() : 0, mRows ? size() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no drawable there is nothing to paint; getItemOffsets already reserves no space in
        // this case.
        if (mDivider == null) {
            return;
        }
        int size = size();
        // Only children currently attached are visited, so lines are drawn just for visible items.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mRows) {
                // A list's line runs across the list; a grid's only under its cell.
                int left = mColumns ? child.getLeft() : parent.getPaddingLeft();
                // In a grid the row line runs size pixels past the cell, filling the corner below
                // the column line.
                int right = mColumns ? child.getRight() + size : parent.getWidth() - parent.getPaddingRight();
                mDivider.setBounds(left, child.getBottom(), right, child.getBottom() + size);
                mDivider.draw(c);
            }
            if (mColumns) {
                mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
                mDivider.draw(c);
            }
        }
    }
}
