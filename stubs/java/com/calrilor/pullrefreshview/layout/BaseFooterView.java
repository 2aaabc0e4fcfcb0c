// Stand-in for the pull-refresh footer base (com.calrilor.pullrefreshview) in this project, not
// the library: load() tells the listener, stopLoad() ends the loading state; subclasses show the
// state through onStateChanged.
package com.calrilor.pullrefreshview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseFooterView extends LinearLayout {

    public interface OnLoadListener {
        void onLoad(BaseFooterView footerView);
    }

    private OnLoadListener onLoadListener;
    private boolean loading;

    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    /** Starts loading the next page (what a pull up does): ignored while one is loading. */
    public void load() {
        if (loading) {
            return;
        }
        loading = true;
        onStateChanged(true);
        if (onLoadListener != null) {
            onLoadListener.onLoad(this);
        }
    }

    public void stopLoad() {
        loading = false;
        onStateChanged(false);
    }

    protected abstract void onStateChanged(boolean loading);
}
