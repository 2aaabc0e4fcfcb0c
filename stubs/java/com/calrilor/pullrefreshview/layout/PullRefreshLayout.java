// Stand-in for the pull-refresh container (com.calrilor.pullrefreshview) in this project, not the
// library: a vertical LinearLayout holding header, content and footer as laid out. A drag down that
// starts with the content at its top, longer than the trigger distance, refreshes the header child;
// a drag up that starts with the content at its end loads through the footer child. Other drags
// stay with the content, which scrolls.
package com.calrilor.pullrefreshview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class PullRefreshLayout extends LinearLayout {

    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private boolean atTop;
    private boolean atEnd;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View content = null;
            for (int i = 0; i < getChildCount() && content == null; i++) {
                View child = getChildAt(i);
                if (!(child instanceof BaseHeaderView) && !(child instanceof BaseFooterView)) {
                    content = child;
                }
            }
            downY = e.getY();
            atTop = content == null || !content.canScrollVertically(-1);
            atEnd = content == null || !content.canScrollVertically(1);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = e.getY() - downY;
            return (dy > touchSlop && atTop) || (dy < -touchSlop && atEnd);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = e.getY() - downY;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (dy > triggerDistance && atTop && child instanceof BaseHeaderView) {
                    ((BaseHeaderView) child).refresh();
                } else if (dy < -triggerDistance && atEnd && child instanceof BaseFooterView) {
                    ((BaseFooterView) child).load();
                }
            }
        }
        return true;
    }
}
