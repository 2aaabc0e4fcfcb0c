/*
 * Shows the launch screen and decides how the app reaches MainActivity. onCreate reads the
 * "start"/"flag" preference. When it is "0" and the network check passes, getImgs fetches picture
 * URLs asynchronously and fills the Banner carousel. Otherwise the background image is shown and a
 * Timer task opens MainActivity after 2000 ms. Each way out (timer, button, text link, image
 * failure in addview) starts MainActivity, writes "1" to the flag so later launches skip the
 * carousel, and finishes this screen.
 */
package tj.hospital.bj.main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import tj.hospital.R;
import tj.hospital.bj.adapter.MyPageAdapter;
import tj.hospital.bj.tools.GsonUtils;
import tj.hospital.bj.tools.PreferenceHelper;
import tj.hospital.bj.tools.SystemTool;
import tj.hospital.bj.view.GlideImageLoader;

/**
 * 欢迎页
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LoadActivity extends Activity {

    private SimpleDraweeView img, loadbg;
    private ImageView img2, img3, img4;
    private Button btn;
    private Banner banner;
    private TextView go;
    private ImageView gg_img;
    /**
     * Holds the first two picture URLs from the response; addview reads only element 0. The slots
     * stay unset until onSuccess fills them.
     */
    private String a_imgs[] = new String[2];
    /**
     * Collects every picture URL in response order, then becomes the Banner's image list.
     */
    private List<String> imgslist = new ArrayList<String>();
    /**
     * Stays "0" until some exit path writes "1", so it separates a first launch from later ones.
     */
    private String startid;

    /**
     * A one-shot timer: task cancels it after starting MainActivity, so nothing else can be
     * scheduled on it afterwards.
     */
    Timer time = new Timer();
    TimerTask task = new TimerTask() {

        @Override
        public void run() {
            Intent intent = new Intent(LoadActivity.this, MainActivity.class);
            startActivity(intent);
            time.cancel();
            // Writing "1" here marks the first launch as done, so the next onCreate takes the
            // splash branch.
            PreferenceHelper.write(LoadActivity.this, "start", "flag", "1");
            finish();
        }
    };
    /**
     * Messages with what 1 are matched but take no action; the base handling has already run.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load);
        ButterKnife.bind(this);
        loadbg = (SimpleDraweeView) findViewById(R.id.loadbg);
        btn = (Button) findViewById(R.id.load_btnid);
        go = (TextView) findViewById(R.id.load_text_go);
        banner = (Banner) findViewById(R.id.banner);
        // The default "0" applies when nothing is stored yet, so a fresh install counts as a first
        // launch.
        startid = PreferenceHelper.readString(this, "start", "flag", "0");

        // The carousel is shown only when both hold. Example: flag "1" with network goes to the
        // splash, and flag "0" without network also goes to the splash and waits 2 seconds.
        if (!(startid.equals("0") && SystemTool.checkNet(this))) {
            // 非首次启动或无网络：显示背景图，2秒后进入主页
            banner.setVisibility(View.GONE);
            go.setVisibility(View.GONE);
            btn.setVisibility(View.GONE);
            loadbg.setVisibility(View.VISIBLE);
            time.schedule(task, 2000);
        } else {
            // Returns at once; the views keep their layout state until the HTTP callback runs.
            getImgs();
        }
        // The button and the text link do the same thing: open MainActivity with fragment_id 0,
        // which MainActivity.init reads to select the first tab. The listeners are attached in
        // both branches, even where the views are hidden.
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(LoadActivity.this, MainActivity.class).putExtra("fragment_id", 0);
                startActivity(intent);
                PreferenceHelper.write(LoadActivity.this, "start", "flag", "1");
                finish();
            }
        });
        go.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(LoadActivity.this, MainActivity.class).putExtra("fragment_id", 0);
                startActivity(intent);
                PreferenceHelper.write(LoadActivity.this, "start", "flag", "1");
                finish();
            }
        });
    }

    /**
     * Inflates two load_img pages and points each page's image at a_imgs[0]. Only onFailure calls
     * it. The img fields are overwritten on every pass, so afterwards they refer to the views of
     * the last page handled.
     */
    private void addview() {
        final ArrayList<View> pageViews = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < 2; i++) {
            pageViews.add(inflater.inflate(R.layout.load_img, null));
            View v = pageViews.get(i);
            img = (SimpleDraweeView) v.findViewById(R.id.load_imgid);
            img2 = (ImageView) v.findViewById(R.id.load_img_ic1);
            img3 = (ImageView) v.findViewById(R.id.load_img_ic2);
            img4 = (ImageView) v.findViewById(R.id.load_img_ic3);
            try {
                // Every page loads a_imgs[0]; if parsing or loading throws, the screen falls
                // through to MainActivity the same way a normal exit does, once.
                img.setImageURI(Uri.parse(a_imgs[0]));
            } catch (Exception e) {
                Intent intent = new Intent(LoadActivity.this, MainActivity.class);
                startActivity(intent);
                PreferenceHelper.write(LoadActivity.this, "start", "flag", "1");
                finish();
                return;
            }
            MyPageAdapter adapter = new MyPageAdapter(pageViews);
        }
    }

    /**
     * Forwards the lifecycle to push and analytics. The page is started before the session resume,
     * and onPause ends them in the reverse order.
     */
    @Override
    public void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        MobclickAgent.onPageStart("欢迎页");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("欢迎页");
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
    }

    /**
     * 获取启动页图片
     */
    private void getImgs() {
        // A new client is built for every call, with a null configuration.
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "wzlb");
        req.addUrlParam("kid", "298");
        // The request runs asynchronously. Exactly one of onSuccess or onFailure decides what the
        // screen shows next.
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    // This is the fully qualified data bean, not the imported carousel widget of
                    // the same simple name.
                    final tj.hospital.bj.bean.Banner bannerData = GsonUtils.getSingleBean(s, tj.hospital.bj.bean.Banner.class);
                    a_imgs[0] = bannerData.getWzlb().get(0).getLitpic();
                    a_imgs[1] = bannerData.getWzlb().get(1).getLitpic();
                    // The background is hidden only after get(1) has succeeded. A response with
                    // fewer than two entries throws before this line and leaves the background as
                    // it was.
                    loadbg.setVisibility(View.GONE);
                    // All entries are added, not just the two stored in a_imgs, and each URL is
                    // logged.
                    for (int i = 0; i < bannerData.getWzlb().size(); i++) {
                        imgslist.add(bannerData.getWzlb().get(i).getLitpic());
                        KLog.i(bannerData.getWzlb().get(i).getLitpic());
                    }
                    // The loader and the image list must both be set before start, which begins
                    // loading and auto play.
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setImages(imgslist);
                    //开始加载
                    banner.start();
                    //监听事件
                    banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Compares the page with the last index. Example: with 3 pictures,
                            // position 2 hides the go link and stops auto play so the carousel
                            // stays on the final page; positions 0 and 1 show the link.
                            if (position == bannerData.getWzlb().size() - 1) {
                                //如果是最后一页
                                go.setVisibility(View.GONE);
                                banner.stopAutoPlay();
                                banner.isAutoPlay(false);
                            } else {
                                go.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                } catch (Exception e) {
                    // A parse or index failure ends here. No timer is scheduled on this path,
                    // unlike onFailure, so the screen stays until the user taps an exit.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                // startid was read once in onCreate. "0" builds the fallback pages; any other
                // value shows the background and schedules the same 2-second task.
                if (startid.equals("0")) {
                    loadbg.setVisibility(View.GONE);
                    addview();
                } else {
                    loadbg.setVisibility(View.VISIBLE);
                    time.schedule(task, 2000);
                }
            }
        }));
    }


}
