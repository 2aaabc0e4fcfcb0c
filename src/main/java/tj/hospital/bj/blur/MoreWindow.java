package tj.hospital.bj.blur;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import tj.hospital.R;
import tj.hospital.bj.activity.Web;
import tj.hospital.bj.activity.Yuyue_Activity;
import tj.hospital.bj.tools.ViewInject;

/**
 * The consult popup of the round consult button: online consult, online booking, phone consult
 * and a close button. Built once by init(), shown again by every showMoreWindow.
 */
public class MoreWindow extends PopupWindow implements View.OnClickListener {

    private final Activity mContext;

    public MoreWindow(Activity context) {
        mContext = context;
    }

    public void init() {
        View view = View.inflate(mContext, R.layout.more_window, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background lets a touch outside or Back close the window.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.more_window_zixun).setOnClickListener(this);
        view.findViewById(R.id.more_window_yuyue).setOnClickListener(this);
        view.findViewById(R.id.more_window_tel).setOnClickListener(this);
        view.findViewById(R.id.more_window_close).setOnClickListener(this);
    }

    /**
     * Shows the panel across the bottom of anchor's window, bottomMargin pixels above its edge.
     */
    public void showMoreWindow(View anchor, int bottomMargin) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, bottomMargin);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.more_window_zixun:
                mContext.startActivity(new Intent(mContext, Web.class)
                        .putExtra("url", mContext.getResources().getString(R.string.zxurl))
                        .putExtra("head", "在线咨询"));
                break;
            case R.id.more_window_yuyue:
                mContext.startActivity(new Intent(mContext, Yuyue_Activity.class).putExtra("ksid", ""));
                break;
            case R.id.more_window_tel:
                ViewInject.getDialogView(mContext);
                break;
        }
    }
}
