package tj.hospital.bj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.calrilor.pullrefreshview.layout.BaseFooterView;

/**
 * List footer: shows "点击加载更多", which loads the next page when tapped, and "正在加载..."
 * while it loads. The view is built in code, so no layout file is needed.
 */
public class ExpandFooterView extends BaseFooterView {

    private final TextView text;

    public ExpandFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        text = new TextView(context);
        text.setText("点击加载更多");
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        addView(text);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
    }

    @Override
    protected void onStateChanged(boolean loading) {
        text.setText(loading ? "正在加载..." : "点击加载更多");
    }
}
