package tj.hospital.bj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.calrilor.pullrefreshview.layout.BaseHeaderView;

/**
 * List header: shows "正在刷新..." while a refresh runs and takes no room otherwise. The view is
 * built in code, so no layout file is needed.
 */
public class ExpandHeaderView extends BaseHeaderView {

    private final TextView text;

    public ExpandHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        text = new TextView(context);
        text.setText("正在刷新...");
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        text.setVisibility(View.GONE);
        addView(text);
    }

    @Override
    protected void onStateChanged(boolean refreshing) {
        text.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }
}
