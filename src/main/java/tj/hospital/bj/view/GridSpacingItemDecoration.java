/*
 * Each item gets the same inset on all four sides, and the insets of neighbouring items add up, so
 * two adjacent cells end up 2 × space apart while cells at the outer edge sit only space from it.
 */
package tj.hospital.bj.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves space pixels on every side of each grid cell.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridSpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
