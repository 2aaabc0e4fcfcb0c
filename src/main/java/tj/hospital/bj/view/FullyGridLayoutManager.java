package tj.hospital.bj.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

/**
 * A vertical grid that, inside a ScrollView, lays out and measures every row (see
 * FullyLinearLayoutManager), and adds botm_space pixels below its last row when it wraps its
 * content.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    private final int botm_space;

    public FullyGridLayoutManager(Context context, int spanCount, int botm_space) {
        super(context, spanCount);
        this.botm_space = botm_space;
    }

    @Override
    public int getHeight() {
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getHeight();
    }

    @Override
    public int getWidth() {
        return getWidthMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getWidth();
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        childrenBounds.bottom += botm_space;
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
    }
}
