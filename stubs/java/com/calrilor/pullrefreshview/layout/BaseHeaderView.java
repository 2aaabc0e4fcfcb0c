// Stand-in for the pull-refresh header base (com.calrilor.pullrefreshview) in this project, not
// the library: refresh() tells the listener, stopRefresh() ends the refreshing state; subclasses
// show the state through onStateChanged.
package com.calrilor.pullrefreshview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseHeaderView extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh(BaseHeaderView headerView);
    }

    private OnRefreshListener onRefreshListener;
    private boolean refreshing;

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /** Starts a refresh (what a pull does): ignored while one is running. */
    public void refresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        onStateChanged(true);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    public void stopRefresh() {
        refreshing = false;
        onStateChanged(false);
    }

    protected abstract void onStateChanged(boolean refreshing);
}
