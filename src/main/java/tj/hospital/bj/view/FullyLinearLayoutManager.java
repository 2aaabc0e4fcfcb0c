package tj.hospital.bj.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

/**
 * A vertical list that, when its parent leaves its length open (a ScrollView), lays out and
 * measures every item, so the whole list shows inside the scrolling page.
 * <p>
 * The int the callers pass (HORIZONTAL, VERTICAL or 5) never picks the direction:
 * the lists built with it are vertical lists with VERTICAL dividers, 5 is no orientation, and the
 * two callers that want another direction call setOrientation afterwards.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int flag) {
        super(context);
    }

    /**
     * A size that comes with an UNSPECIFIED spec is only a hint: reported as 0, the list fills
     * without end, i.e. lays out all its items and takes their total length.
     */
    @Override
    public int getHeight() {
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getHeight();
    }

    @Override
    public int getWidth() {
        return getWidthMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getWidth();
    }
}
