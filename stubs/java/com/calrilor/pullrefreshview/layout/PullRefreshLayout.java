// Stand-in for the pull-refresh container (com.calrilor.pullrefreshview) in this project, not the
// library: a vertical LinearLayout holding header, content and footer as laid out.
package com.calrilor.pullrefreshview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PullRefreshLayout extends LinearLayout {

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
