/*
 * Shows the "健康商城" page, with a text the user can select and a layout that, when tapped, saves the
 * erweima_jkmall drawable to the gallery. init finds the views, sets the title and registers this
 * activity as the click listener for both views. onResume and onPause report the page to the
 * analytics SDK.
 */
package tj.hospital.bj.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import tj.hospital.R;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.BitmapUtil;
import tj.hospital.bj.tools.ViewInject;

public class JkMall extends IBaseActivity implements View.OnClickListener{
    private TextView head;
    private LinearLayout ly;
    private TextView text;
    @Override
    public void initWidget() {
        setContentView(R.layout.jkmall);
        init();
    }

    private void init() {
        head=(TextView)findViewById(R.id.head_text_name);
        ly=(LinearLayout)findViewById(R.id.jkmall_ly);
        text=(TextView)findViewById(R.id.jkmall_text);
        head.setText("健康商城");
        ly.setOnClickListener(this);
        // The text gets the listener too, but onClick acts only on jkmall_ly, so taps on it do
        // nothing.
        text.setOnClickListener(this);
        text.setTextIsSelectable(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.jkmall_ly:
                Drawable drawable=getResources().getDrawable(R.drawable.erweima_jkmall);
                // The drawable is converted to a Bitmap by BitmapUtil before ViewInject saves it.
                ViewInject.saveImageToGallery(this, BitmapUtil.drawableToBitmap(drawable));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("健康商城页面");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("健康商城页面");
        MobclickAgent.onPause(this);
    }
}
