/*
 * Supplies the shared base for the app's screens. onCreate loads the bottom-bar string and icon
 * arrays and lets the subclass build its views through initWidget. It then registers the instance
 * with IActivityManager and wires the bottom grid, the header buttons and, for five named
 * subclasses, a tab bar that jumps back to MainActivity. The public helpers fill a ViewPager with
 * one page per list item plus a row of dots that follows scrolling, set up RecyclerView grids and
 * lists, and fill or select spinner rows. The carousel helpers depend on img_params from onCreate
 * and store their dots in array fields that their page listeners read later. Department ids and
 * spinner rows are converted by sprinner_check, select_sprks and getKsname, which must stay in
 * step with the resource arrays.
 */
package tj.hospital.bj.main;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.activity.Paiban_Activity;
import tj.hospital.bj.activity.Web;
import tj.hospital.bj.activity.Web_Activity;
import tj.hospital.bj.activity.ZhuanJia_zdActivity;
import tj.hospital.bj.adapter.BotmGrid_Adapter;
import tj.hospital.bj.adapter.BotmGrid_Adapter2;
import tj.hospital.bj.adapter.Grid_Adapter;
import tj.hospital.bj.adapter.MyPageAdapter;
import tj.hospital.bj.bean.BannerList;
import tj.hospital.bj.bean.NewsList;
import tj.hospital.bj.bean.Wzlb;
import tj.hospital.bj.bean.Zjlb;
import tj.hospital.bj.blur.MoreWindow;
import tj.hospital.bj.fragment.TipsDialogFragment;
import tj.hospital.bj.tools.DensityUtils;
import tj.hospital.bj.tools.StringUtils;
import tj.hospital.bj.tools.SystemTool;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.FullyGridLayoutManager;
import tj.hospital.bj.view.FullyLinearLayoutManager;
import tj.hospital.bj.view.GridSpacingItemDecoration;
import tj.hospital.bj.view.ItemClickListener;

/**
 * Subclasses provide initWidget, which onCreate calls before any view lookup here. It therefore
 * has to set a content view holding every id onCreate finds and uses unconditionally:
 * include_bottom_recyid, include_bottom_recyid2, include_bottom_tel, head_ibtn_left, head_ibtn_fx
 * and head_ibtn_menu. If one is missing, findViewById returns null and the next call on it throws
 * a NullPointerException.
 */
public abstract class IBaseActivity extends Activity {

    /**
     * Icons for the first bottom grid, matched by index with botm_texts; both go to
     * BotmGrid_Adapter in onCreate.
     */
    public TypedArray botm_imgs;
    public ProgressDialog pd;
    BotmGrid_Adapter botm_adapter;
    /**
     * Shared by the image pages of addBanner, addzlxg and addzlhj, so all three draw their images
     * at the same size.
     */
    LinearLayout.LayoutParams img_params;
    public String[] botm_texts;
    /**
     * Page index last reported by onPageScrolled in addZj2, and 0 until the expert pager first
     * scrolls. The card click handlers read it instead of their own loop index.
     */
    private int pos_zj = 0;
    /**
     * Holds the last value select_sprks produced and keeps it between calls.
     */
    String str;
    RadioGroup tabRgMenu;//菜单
    ImageButton mainZxbtn;
    /**
     * Built on the first tap of main_zxbtn and kept, so later taps show the same window again.
     */
    private MoreWindow mMoreWindow;
    public String fx_url = "no";
    public String fx_title = "示范诊所";
    public TypedArray botm_imgs2;
    public String[] botm_texts2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Names and icons for the two bottom grids; each text array lines up by index with its
        // icon array.
        botm_texts = getResources().getStringArray(R.array.botm_name);
        botm_imgs = getResources().obtainTypedArray(R.array.botm_imgs);

        botm_texts2 = getResources().getStringArray(R.array.botm_name2);
        botm_imgs2 = getResources().obtainTypedArray(R.array.botm_imgs2);
        // Runs before the findViewById calls below, because the subclass sets the content view in
        // it.
        initWidget();

        // Registering lets the header back button and the tab bar reach this instance through
        // IActivityManager.
        IActivityManager.create().addActivity(this);
        RecyclerView Recy_botmGridview = (RecyclerView) findViewById(R.id.include_bottom_recyid);
        botm_adapter = new BotmGrid_Adapter(botm_texts, botm_imgs);
        // The first grid gets three columns, spacing 5 and bottom space 20; the second grid below
        // uses four columns with the same spacing.
        setting_botm1(Recy_botmGridview, 3, 5, 20);
        Recy_botmGridview.setAdapter(botm_adapter);

        RecyclerView Recy_botmGridview2 = (RecyclerView) findViewById(R.id.include_bottom_recyid2);
        BotmGrid_Adapter2 botm_adapter2 = new BotmGrid_Adapter2(botm_texts2, botm_imgs2);
        setting_botm1(Recy_botmGridview2, 4, 5, 20);
        Recy_botmGridview2.setVisibility(View.GONE);
        View tel = findViewById(R.id.include_bottom_tel);
        View img_btn_yy160 = findViewById(R.id.include_btn_yy160);
        View img_btn_taobao = findViewById(R.id.include_btn_taobao);
        // Shared size for carousel images: full screen width by half of it, e.g. a 1080 px wide
        // screen gives 1080 x 540. It is set only after initWidget returns, so addBanner and
        // addzlxg must not be called from initWidget, where img_params is still null.
        img_params = new LinearLayout.LayoutParams(DensityUtils.getScreenW(IBaseActivity.this), (DensityUtils.getScreenW(IBaseActivity.this) / 2));
        String description = toString();
        // Default Object.toString gives the full class name, then '@', then a hash, so the text
        // between the last dot and '@' is the simple class name. For example,
        // "a.b.Jbzd_Activity@4f2a" gives "Jbzd_Activity". If a subclass overrides toString without
        // an '@', indexOf returns -1 and substring throws.
        String activity_name = description.substring(description.lastIndexOf(".") + 1, description.indexOf("@"));
        // Only these five screens look up tab_rg_menu and main_zxbtn, so only their layouts need
        // those views; in any other subclass tabRgMenu and mainZxbtn stay null.
        if (activity_name.equals("Pindao_Activity")
                || activity_name.equals("Jbzd_Activity")
                || activity_name.equals("Xmzd_Activity")
                || activity_name.equals("ZhuanJia_zdActivity") || activity_name.equals("Zjpb_Activity")
                ) {
            tabRgMenu = (RadioGroup) findViewById(R.id.tab_rg_menu);
            mainZxbtn = (ImageButton) findViewById(R.id.main_zxbtn);
            mainZxbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception while building or showing the window is caught and dropped, so
                    // a failure leaves the tap with no visible effect.
                    try {
                        if (mMoreWindow == null) {
                            mMoreWindow = new MoreWindow(IBaseActivity.this);
                            mMoreWindow.init();
                        }
                        mMoreWindow.showMoreWindow(v, 100);
                    } catch (Exception e) {

                    }
                }
            });
            tabRgMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // Maps the checked button to a MainActivity page. tab_rb_1, tab_rb_2 and
                    // tab_rb_3 give 0, 1 and 2, tab_rb_5 gives 3, and any other id keeps 0.
                    int fid = 0;

                    switch (checkedId) {
                        case R.id.tab_rb_1:
                            fid = 0;
                            break;
                        case R.id.tab_rb_2:
                            fid = 1;
                            break;
                        case R.id.tab_rb_3:
                            fid = 2;
                            break;
                        case R.id.tab_rb_5:
                            fid = 3;
                            break;
                    }
                    try {
                        // The start is requested before finishOthersActivity is called with
                        // MainActivity.class. A throw in the manager call therefore still leaves
                        // MainActivity launched, and a failure in either call is only logged.
                        startActivity(new Intent(IBaseActivity.this, MainActivity.class).putExtra("fragment_id", fid));
                        IActivityManager.create().finishOthersActivity(MainActivity.class);
                    } catch (Exception e) {
                        KLog.i("--" + e.toString());
                    }
                }
            });

        }

        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialog that ViewInject builds for this activity.
                ViewInject.getDialogView(IBaseActivity.this);
            }
        });

//        ItemClick接口使用（区分不同的按钮点击事件）
        botm_adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String flag) {
                switch (postion) {
                    case 0:
                        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
                        tipsDialogFragment.show(getFragmentManager(), "");
                        break;
                    case 1://新浪微博
                        startActivity(new Intent(IBaseActivity.this, Web.class).putExtra("url", "http://weibo.com/exampleclinic").putExtra("head", "新浪微博"));
                        break;
                    case 2://分享
                        // Any installed app that accepts plain text can receive the subject and
                        // link. With no such app, startActivity throws ActivityNotFoundException,
                        // which this handler does not catch.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain"); // 纯文本
                        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                        intent.putExtra(Intent.EXTRA_TEXT, "示范诊所（现样例门诊部）官网-http://m.clinic.example/");
                        startActivity(intent);

                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onItemSubViewClick(View view, int position) {

            }
        }, "");
        botm_adapter2.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String flag) {

            }

            @Override
            public void onItemLongClick(View view, int postion) {

            }

            @Override
            public void onItemSubViewClick(View view, int postion) {

            }
        }, "");
        // The three header buttons: menu opens Menu_Activity, share sends the site link as text,
        // and left closes through IActivityManager rather than by calling finish() here.
        View left = findViewById(R.id.head_ibtn_left);
        View share = findViewById(R.id.head_ibtn_fx);
        View menu = findViewById(R.id.head_ibtn_menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IBaseActivity.this, Menu_Activity.class));
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                intent.putExtra(Intent.EXTRA_TEXT, "示范诊所（原样例门诊部）官网-http://m.clinic.example/");
                startActivity(intent);
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IActivityManager.create().finishActivity();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the bottom-grid handler each time the activity comes to the foreground. Because
        // onResume runs after onCreate when the screen is shown, this is the handler in effect
        // when the user taps. It matches the one in onCreate except for the share text.
        botm_adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, String flag) {
                switch (postion) {
                    case 0:
                        TipsDialogFragment tipsDialogFragment = new TipsDialogFragment();
                        tipsDialogFragment.show(getFragmentManager(), "");
                        break;
                    case 1://新浪微博
                        startActivity(new Intent(IBaseActivity.this, Web.class).putExtra("url", "http://weibo.com/exampleclinic").putExtra("head", "新浪微博"));
                        break;
                    case 2://分享
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain"); // 纯文本
                        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
                        intent.putExtra(Intent.EXTRA_TEXT, "示范诊所（原样例门诊部）官网-http://m.clinic.example/");
                        startActivity(intent);

                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onItemSubViewClick(View view, int position) {

            }
        }, "");
    }

    /**
     * Fills viewPager with one full-width image page per banner and adds a matching dot to
     * include_vp_ly_banner. Call it on a thread with a Looper, normally the main thread, because
     * the no-argument Handler below binds to the calling thread's Looper and throws without one.
     * An empty list gives an empty pager, no dots and no auto-advance thread.
     */
    public void addBanner(final List<BannerList> banner, final ViewPager viewPager) {
        ArrayList<View> pageViews;

        pageViews = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();
        SimpleDraweeView img;
        final ViewGroup group = (ViewGroup) findViewById(R.id.include_vp_ly_banner);
        final View close = findViewById(R.id.include_vp_close);
        final View lyc = findViewById(R.id.include_banner_lyc);
        // Clears dots from an earlier call so a refresh does not leave extra dots behind.
        group.removeAllViews();
        for (int i = 0; i < banner.size(); i++) {
            // Inflated with a null parent, so layout parameters on the item's root are dropped;
            // the image gets img_params explicitly below.
            pageViews.add(inflater.inflate(R.layout.banner_item, null));
            img = (SimpleDraweeView) pageViews.get(i).findViewById(R.id.banner_item_img);
            img.setLayoutParams(img_params);
            img.setImageURI(Uri.parse(banner.get(i).getLitpic()));
            // Copied into a final local so each click handler keeps its own banner index.
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ismake "-1" opens the banner's url in Web with the fixed head "在线咨询". Any
                    // other value opens article getId in Web_Activity under the banner's title.
                    // getIsmake must not return null, or the tap throws.
                    if (banner.get(finalI).getIsmake().equals("-1")) {
                        startActivity(new Intent(IBaseActivity.this, Web.class).putExtra("url", banner.get(finalI).getUrl()).putExtra("head", "在线咨询"));
                    } else {
                        startActivity(new Intent(IBaseActivity.this, Web_Activity.class).putExtra("wzid", banner.get(finalI).getId()).putExtra("head", banner.get(finalI).getTitle()));
                    }

                }
            });
        }

        // Hides the whole banner block include_banner_lyc; nothing in this class shows it again.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyc.setVisibility(View.GONE);
            }
        });
        mImagebanner = new ImageView[banner.size()];
        // Dots are 20 by 20 pixels with 5 pixels of margin on each side, so a row of 4 dots takes
        // 4 × 30 = 120 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20
                , 20);
        //设置小圆点左右之间的间隔
        layoutParams.setMargins(5, 0, 5, 0);
        for (int i = 0; i < banner.size(); i++) {
            //imageview来做小圆点
            ImageView mImageView = new ImageView(this);
            //设置小圆点imageview的参数
            mImageView.setLayoutParams(layoutParams);
            //将小圆点layout添加到数组中
            mImagebanner[i] = mImageView;
            //默认进入首页第一个页面，第一个小圆点设置为选中的小圆点
            if (i == 0) {
                mImagebanner[0].setBackgroundResource(R.drawable.ic_lv);
            } else {
                //其余的设置为未选中
                mImagebanner[i].setBackgroundResource(R.drawable.ic_dot_normal);
            }
            //将imageview（点）添加到布局中
            group.addView(mImagebanner[i]);
        }

        MyPageAdapter myadapter = new MyPageAdapter(pageViews);
        viewPager.setAdapter(myadapter);
        // Message 0 moves the pager, with smooth scrolling, to the page number in the bundle. The
        // thread already reduced pos below size, so the modulo here leaves it unchanged.
        Handler myHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        viewPager.setCurrentItem(msg.getData().getInt("pos") % msg.getData().getInt("size"), true);
                        break;
                }
            }
        };
        if (banner.size() > 0) {
            // The worker thread only sleeps and posts messages; the page change itself runs on the
            // Handler's thread. A later addBanner on the same pager installs a new adapter, so
            // this loop ends at its next check, up to 5000 ms later.
            new Thread(new Runnable() {

                int pos = 0;

                @Override
                public void run() {
                    // Posts one page change at once with pos 0, then one every 5000 ms. With 3
                    // banners the pages go 0, 1, 2, 0, 1 and so on, while the pager shows this
                    // call's pages and the activity is neither closing nor being recreated.
                    while (viewPager.getAdapter() == myadapter && !isFinishing() && !isChangingConfigurations()) {
                        // Wraps pos before it is sent, so the counter stays below size and cannot
                        // grow without bound however long the loop runs.
                        pos %= banner.size();
                        Message message = new Message();
                        message.what = 0;
                        Bundle data = new Bundle();
                        data.putInt("pos", pos);
                        data.putInt("size", banner.size());
                        message.setData(data);
                        myHandler.sendMessage(message);
                        SystemClock.sleep(5000);
                        pos++;
                    }
                }
            }).start();
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // Highlights dot arg0 % size and resets the rest. arg0 is the page at the left
                // edge, so during a drag the highlight stays on the page being left. size is the
                // number of dots of the last call, which a listener left from an earlier call
                // reads too.
                for (int i = 0; i < mImagebanner.length; i++) {
                    mImagebanner[arg0 % mImagebanner.length]
                            .setBackgroundResource(R.drawable.ic_lv);
                    //不是当前选中的page，其小圆点设置为未选中的状态
                    if (arg0 % mImagebanner.length != i) {
                        mImagebanner[i]
                                .setBackgroundResource(R.drawable.ic_dot_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * 设置webview并加载报名页面
     *
     * @param webView
     * @param channelid
     * @param id
     */
    public void setting_web(WebView webView, String channelid, String id) {
        // Sets NORMAL layout, turns on JavaScript with automatic window opening and enables DOM
        // storage, so the page's scripts and local storage work. LOAD_NO_CACHE makes each load
        // fetch from the network.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // channelid and id are appended without URL encoding, so they must already be query-safe,
        // and a null argument becomes the text "null". channelid "3" and id "12" load
        // wep_baoming.html?channel=3&id=12, and the same URL is logged next.
        webView.loadUrl("http://pc.clinic.example/js/tanchuang/wep_baoming.html?channel=" + channelid + "&id=" + id);
        KLog.i("http://pc.clinic.example/js/tanchuang/wep_baoming.html?channel=" + channelid + "&id=" + id);
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Dot views of the carousels, one array each, replaced on every call of the matching add
     * method. addzlhj and addnews both write mImagezlhj, so the one that ran last owns it.
     */
    private ImageView[] mImageViews = null;
    private ImageView[] mImagebanner = null;
    private ImageView[] mImagezlxg = null;
    private ImageView[] mImagezlhj = null;

    /**
     * Builds one expert card per Zjlb with photo, name, zc text and shortened description and
     * specialty, plus one dot per card in zhuanjia_item_vg. Unlike the other carousel builders, it
     * clears the pager's page listeners first, so repeated calls keep a single dot listener.
     */
    public void addZj2(final List<Zjlb> zj, ViewPager viewPager) {
        ArrayList<View> pageViews = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup group = (ViewGroup) findViewById(R.id.zhuanjia_item_vg);
        group.removeAllViews();
        for (int i = 0; i < zj.size(); i++) {
            pageViews.add(inflater.inflate(R.layout.zhuanjia_item, null));
            View v = pageViews.get(i);
            View ly = v.findViewById(R.id.zhuanjia_item_ly);
            TextView name = (TextView) v.findViewById(R.id.zhuanjia_item_name);
            TextView sm = (TextView) v.findViewById(R.id.zhuanjia_item_sm);
            TextView zc = (TextView) v.findViewById(R.id.zhuanjia_item_zc);
            TextView paiban1 = (TextView) v.findViewById(R.id.zhuanjia_item_paiban1);
            TextView paiban2 = (TextView) v.findViewById(R.id.zhuanjia_item_paiban2);
            View yuyue = v.findViewById(R.id.zhuanjia_item_yy);
            TextView scxm = (TextView) v.findViewById(R.id.zhuanjia_item_scxmsm);
            View guanzhu = v.findViewById(R.id.zhuanjia_item_guanzhu);
            SimpleDraweeView tx = (SimpleDraweeView) v.findViewById(R.id.zhuanjia_item_tx);
            tx.setImageURI(Uri.parse(zj.get(i).getLitpic()));
            name.setText(zj.get(i).getTitle());
            zc.setText(zj.get(i).getZc());
            if (zj.get(i).getJj() != null) {
                // Length is measured on delHTMLTag's output, which is also the text displayed.
                // Output of 35 characters or fewer is shown whole.
                if (StringUtils.delHTMLTag(zj.get(i).getJj()).length() > 35) {
                    sm.setText(StringUtils.delHTMLTag(zj.get(i).getJj()).substring(0, 35));
                } else {
                    sm.setText(StringUtils.delHTMLTag(zj.get(i).getJj()));
                }
            }
            // This runs after the Jj branch, so when getNr is non-null its text is what sm finally
            // shows. A 50-character result shows its first 35 characters plus "...".
            if (zj.get(i).getNr() != null) {
                if (StringUtils.delHTMLTag(zj.get(i).getNr()).length() > 35) {
                    sm.setText(StringUtils.delHTMLTag(zj.get(i).getNr()).substring(0, 35) + "...");
                } else {
                    sm.setText(StringUtils.delHTMLTag(zj.get(i).getNr()));
                }
            }
            if (zj.get(i).getSc() != null) {
                // Specialty text is cut at 30 characters and "..." is appended, so 40 characters
                // of text display as 33.
                if (StringUtils.delHTMLTag(zj.get(i).getSc()).length() > 30) {
                    scxm.setText(StringUtils.delHTMLTag(zj.get(i).getSc()).substring(0, 30) + "...");
                } else {
                    scxm.setText(StringUtils.delHTMLTag(zj.get(i).getSc()));
                }
            }
            // 点击时取当前翻到的专家
            ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(IBaseActivity.this, ZhuanJia_zdActivity.class).putExtra("head", zj.get(pos_zj).getTitle()).putExtra("zjid", zj.get(pos_zj).getId()));
                }
            });
            yuyue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the expert's title goes to the schedule screen, under the key zjname.
                    startActivity(new Intent(IBaseActivity.this, Paiban_Activity.class).putExtra("zjname", zj.get(pos_zj).getTitle()));
                }
            });
        }
        mImageViews = new ImageView[zj.size()];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20
                , 20);
        //设置小圆点左右之间的间隔
        layoutParams.setMargins(5, 0, 5, 0);
        for (int i = 0; i < zj.size(); i++) {
            ImageView mImageView = new ImageView(this);
            mImageView.setLayoutParams(layoutParams);
            mImageViews[i] = mImageView;
            if (i == 0) {
                mImageViews[i].setBackgroundResource(R.drawable.ic_lv);
            } else {
                mImageViews[i].setBackgroundResource(R.drawable.ic_dot_normal);
            }
            group.addView(mImageViews[i]);
        }

        MyPageAdapter myadapter = new MyPageAdapter(pageViews);
        viewPager.setAdapter(myadapter);
        // This also removes page listeners that other code added to this pager.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // arg0 is the page at the left edge, so a tap during a drag can open the expert on
                // the page being left.
                pos_zj = arg0;
                for (int i = 0; i < mImageViews.length; i++) {
                    // With an empty list the dot array is empty and the loop body never runs, so
                    // the modulo by zj.size() is never evaluated with zero.
                    mImageViews[arg0 % zj.size()]
                            .setBackgroundResource(R.drawable.ic_lv);
                    if (arg0 % zj.size() != i) {
                        mImageViews[i]
                                .setBackgroundResource(R.drawable.ic_dot_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Returns the first of bai, zhong and wan that is not "0", checked in that order. ("0", "2",
     * "5") gives "2", and ("0", "0", "0") gives wan, which is "0". bai must not be null, and zhong
     * must not be null when bai is "0".
     */
    private String pdstr(String bai, String zhong, String wan) {
        String pbs;
        if (!bai.equals("0")) {
            pbs = bai;
        } else if (!zhong.equals("0")) {
            pbs = zhong;
        } else {
            pbs = wan;
        }
        return pbs;
    }

    /**
     * Builds one titled image page per Wzlb, each opening its article in Web_Activity under the
     * head "治疗效果". flag "xmzd" puts the dots in zlxg_item_vg and any other non-null flag puts them
     * in zlxg_jbrg_vg; img_params must already be set.
     */
    public void addzlxg(final List<Wzlb> zlxg, ViewPager viewPager, String flag) {
        ArrayList<View> pageViews = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup group;
        if (flag.equals("xmzd")) {
            group = (ViewGroup) findViewById(R.id.zlxg_item_vg);
        } else {
            group = (ViewGroup) findViewById(R.id.zlxg_jbrg_vg);
        }
        group.removeAllViews();
        for (int i = 0; i < zlxg.size(); i++) {
            pageViews.add(inflater.inflate(R.layout.banner_item, null));
            View v = pageViews.get(i);
            SimpleDraweeView img = (SimpleDraweeView) v.findViewById(R.id.banner_item_img);
            TextView text = (TextView) v.findViewById(R.id.banner_item_text);
            text.setText(zlxg.get(i).getTitle());
            text.setVisibility(View.VISIBLE);
            img.setLayoutParams(img_params);
            img.setImageURI(Uri.parse(zlxg.get(i).getLitpic()));
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(IBaseActivity.this, Web_Activity.class).putExtra("wzid", zlxg.get(finalI).getId()).putExtra("head", "治疗效果"));
                }
            });
        }
        mImagezlxg = new ImageView[zlxg.size()];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20
                , 20);
        //设置小圆点左右之间的间隔
        layoutParams.setMargins(5, 0, 5, 0);
        for (int i = 0; i < zlxg.size(); i++) {
            ImageView mImageView = new ImageView(this);
            mImageView.setLayoutParams(layoutParams);
            mImagezlxg[i] = mImageView;
            if (i == 0) {
                mImagezlxg[i].setBackgroundResource(R.drawable.ic_lv);
            } else {
                mImagezlxg[i].setBackgroundResource(R.drawable.ic_dot_normal);
            }
            group.addView(mImagezlxg[i]);
        }

        MyPageAdapter myadapter = new MyPageAdapter(pageViews);
        viewPager.setAdapter(myadapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                for (int i = 0; i < mImagezlxg.length; i++) {
                    mImagezlxg[arg0 % zlxg.size()]
                            .setBackgroundResource(R.drawable.ic_lv);
                    if (arg0 % zlxg.size() != i) {
                        mImagezlxg[i]
                                .setBackgroundResource(R.drawable.ic_dot_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Builds the same carousel for NewsList items, with dots in include_xmzd_fvg. The pages get
     * titles and images sized by img_params but no click handler.
     */
    public void addzlhj(final List<NewsList> zlhj, ViewPager viewPager) {
        ArrayList<View> pageViews = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup group = (ViewGroup) findViewById(R.id.include_xmzd_fvg);
        group.removeAllViews();
        for (int i = 0; i < zlhj.size(); i++) {
            pageViews.add(inflater.inflate(R.layout.banner_item, null));
            View v = pageViews.get(i);
            SimpleDraweeView img = (SimpleDraweeView) v.findViewById(R.id.banner_item_img);
            TextView text = (TextView) v.findViewById(R.id.banner_item_text);
            text.setText(zlhj.get(i).getTitle());
            text.setVisibility(View.VISIBLE);
            img.setLayoutParams(img_params);
            img.setImageURI(Uri.parse(zlhj.get(i).getLitpic()));
        }
        mImagezlhj = new ImageView[zlhj.size()];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20
                , 20);
        //设置小圆点左右之间的间隔
        layoutParams.setMargins(5, 0, 5, 0);
        for (int i = 0; i < zlhj.size(); i++) {
            ImageView mImageView = new ImageView(this);
            mImageView.setLayoutParams(layoutParams);
            mImagezlhj[i] = mImageView;
            if (i == 0) {
                mImagezlhj[i].setBackgroundResource(R.drawable.ic_lv);
            } else {
                mImagezlhj[i].setBackgroundResource(R.drawable.ic_dot_normal);
            }
            group.addView(mImagezlhj[i]);
        }

        MyPageAdapter myadapter = new MyPageAdapter(pageViews);
        viewPager.setAdapter(myadapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                for (int i = 0; i < mImagezlhj.length; i++) {
                    mImagezlhj[arg0 % zlhj.size()]
                            .setBackgroundResource(R.drawable.ic_lv);
                    if (arg0 % zlhj.size() != i) {
                        mImagezlhj[i]
                                .setBackgroundResource(R.drawable.ic_dot_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * News carousel: hides the include_xmzd_fvg dot row and shows its dots in include_xmzd_fvg2.
     * Images keep the layout's own size instead of img_params.
     */
    public void addnews(final List<NewsList> zlhj, ViewPager viewPager) {
        ArrayList<View> pageViews = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();
        ViewGroup group1 = (ViewGroup) findViewById(R.id.include_xmzd_fvg);
        ViewGroup group = (ViewGroup) findViewById(R.id.include_xmzd_fvg2);
        group1.setVisibility(View.GONE);
        group.setVisibility(View.VISIBLE);
        group.removeAllViews();
        for (int i = 0; i < zlhj.size(); i++) {
            pageViews.add(inflater.inflate(R.layout.banner_item, null));
            View v = pageViews.get(i);
            SimpleDraweeView img = (SimpleDraweeView) v.findViewById(R.id.banner_item_img);
            TextView text = (TextView) v.findViewById(R.id.banner_item_text);
            text.setText(zlhj.get(i).getTitle());
            text.setVisibility(View.VISIBLE);
            img.setImageURI(Uri.parse(zlhj.get(i).getLitpic()));
            final int finalI = i;
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the item's article in Web_Activity under the head "新闻动态".
                    startActivity(new Intent(IBaseActivity.this, Web_Activity.class).putExtra("wzid", zlhj.get(finalI).getId()).putExtra("head", "新闻动态"));
                }
            });
        }
        mImagezlhj = new ImageView[zlhj.size()];
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20
                , 20);
        //设置小圆点左右之间的间隔
        layoutParams.setMargins(5, 0, 5, 0);
        for (int i = 0; i < zlhj.size(); i++) {
            ImageView mImageView = new ImageView(this);
            mImageView.setLayoutParams(layoutParams);
            mImagezlhj[i] = mImageView;
            if (i == 0) {
                mImagezlhj[i].setBackgroundResource(R.drawable.ic_lv);
            } else {
                mImagezlhj[i].setBackgroundResource(R.drawable.ic_dot_normal);
            }
            group.addView(mImagezlhj[i]);
        }

        MyPageAdapter myadapter = new MyPageAdapter(pageViews);
        viewPager.setAdapter(myadapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                for (int i = 0; i < mImagezlhj.length; i++) {
                    mImagezlhj[arg0 % zlhj.size()]
                            .setBackgroundResource(R.drawable.ic_lv);
                    if (arg0 % zlhj.size() != i) {
                        mImagezlhj[i]
                                .setBackgroundResource(R.drawable.ic_dot_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Makes a grid of num columns; botm_space goes to FullyGridLayoutManager and space to
     * GridSpacingItemDecoration. Item decorations stack, so calling this twice on one RecyclerView
     * applies the spacing twice. A null adapter leaves the current one in place.
     */
    public void setRecy_AGy(RecyclerView recyclerView_gy, int num, int space, int botm_space, Grid_Adapter adapter) {
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(IBaseActivity.this, num, botm_space);
        recyclerView_gy.setLayoutManager(layoutManager);
        // Declares that adapter changes do not change the RecyclerView's own size, so item updates
        // need not relayout its parent.
        recyclerView_gy.setHasFixedSize(true);
        recyclerView_gy.addItemDecoration(new GridSpacingItemDecoration(space));
        if (adapter != null) {
            recyclerView_gy.setAdapter(adapter);
        }
    }

    public void setRecy_ALy(RecyclerView recyclerView) {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(IBaseActivity.this, 5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Selects the R.array.keshi row for a department id: "1" gives row 1, "170" gives row 4, "3"
     * gives row 17, and any unlisted id gives row 0. The id-to-row pairs match the id-to-index
     * pairs in getKsname, so the selected row shows the name getKsname returns. ksid must not be
     * null.
     */
    public void sprinner_check(String ksid, Spinner spinner) {
        if (ksid.equals("1")) {
            spinner.setSelection(1, true);
        } else if (ksid.equals("5")) {
            spinner.setSelection(2, true);
        } else if (ksid.equals("9")) {
            spinner.setSelection(3, true);
        } else if (ksid.equals("170")) {
            spinner.setSelection(4, true);
        } else if (ksid.equals("311")) {
            spinner.setSelection(5, true);
        } else if (ksid.equals("19")) {
            spinner.setSelection(6, true);
        } else if (ksid.equals("212")) {
            spinner.setSelection(7, true);
        } else if (ksid.equals("11")) {
            spinner.setSelection(8, true);
        } else if (ksid.equals("21")) {
            spinner.setSelection(9, true);
        } else if (ksid.equals("17")) {
            spinner.setSelection(10, true);
        } else if (ksid.equals("31")) {
            spinner.setSelection(11, true);
        } else if (ksid.equals("214")) {
            spinner.setSelection(12, true);
        } else if (ksid.equals("13")) {
            spinner.setSelection(13, true);
        } else if (ksid.equals("229")) {
            spinner.setSelection(14, true);
        } else if (ksid.equals("27")) {
            spinner.setSelection(15, true);
        } else if (ksid.equals("15")) {
            spinner.setSelection(16, true);
        } else if (ksid.equals("3")) {
            spinner.setSelection(17, true);
        } else {
            spinner.setSelection(0, true);
        }
    }

    /**
     * The same for spinners over R.array.youhui_ks, whose rows follow select_sprks "ks" (their
     * listeners read the id back with it): selects the row whose id is ksid.
     */
    public void sprinner_check_ks(String ksid, Spinner spinner) {
        // Checks every row without stopping, so if several rows map to ksid the last one stays
        // selected. Each select_sprks call also overwrites str.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (ksid.equals(select_sprks(i, "ks"))) {
                spinner.setSelection(i, true);
            }
        }
    }

    /**
     * Converts a spinner row to a string chosen by flag. "ks" gives a department id, with row 0 as
     * "-1". "fg" and "px" give "" for row 0 and the row number otherwise, so row 3 gives "3". "yh"
     * gives "", "h" or "t" for rows 0 to 2.
     */
    public String select_sprks(int position, String flag) {
        if (flag.equals("ks")) {
            // Rows 0 to 5 give the same ids as sprinner_check's rows. From row 6 ("23") the lists
            // differ, so a row number from one mapping cannot be used with the other.
            switch (position) {
                case 0:
                    str = "-1";
                    break;
                case 1:
                    str = "1";
                    break;
                case 2:
                    str = "5";
                    break;
                case 3:
                    str = "9";
                    break;
                case 4:
                    str = "170";
                    break;
                case 5:
                    str = "311";
                    break;
                case 6:
                    str = "23";
                    break;
                case 7:
                    str = "21";
                    break;
                case 8:
                    str = "17";
                    break;
                case 9:
                    str = "31";
                    break;
                case 10:
                    str = "214";
                    break;
                case 11:
                    str = "13";
                    break;
                case 12:
                    str = "27";
                    break;
                case 13:
                    str = "15";
                    break;
                case 14:
                    str = "3";
                    break;
            }
        }
        if (flag.equals("fg")) {
            switch (position) {
                case 0:
                    str = "";
                    break;
                default:
                    str = String.valueOf(position);
                    break;

            }
        }
        if (flag.equals("yh")) {
            switch (position) {
                case 0:
                    str = "";
                    break;
                case 1:
                    str = "h";
                    break;
                case 2:
                    str = "t";
                    break;
            }
        }
        if (flag.equals("px")) {
            switch (position) {
                case 0:
                    str = "";
                    break;
                default:
                    str = String.valueOf(position);
                    break;
            }
        }
        // A flag other than the four, or a position past a flag's cases (for example 15 with
        // "ks"), returns the value left by an earlier call, or null if none has matched yet.
        return str;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setting_spinner(Spinner sp, int resid) {
        //通过ArrayAdapter将资源数组的值添加到spinner
        final ArrayAdapter<CharSequence> aradapter = ArrayAdapter.createFromResource(IBaseActivity.this, resid, android.R.layout.simple_spinner_item);
        aradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (SystemTool.getSDKVersion() >= Build.VERSION_CODES.JELLY_BEAN)
            sp.setDropDownWidth(DensityUtils.getScreenW(IBaseActivity.this));
        sp.setAdapter(aradapter);
        sp.setSelection(0, true);
    }

    /**
     * Works like setting_spinner but always uses R.array.keshi. Both the closed view and the
     * drop-down rows use spinnerlayout, and the drop-down width is left unchanged.
     */
    public void setting_yysp(Spinner sp) {
        final ArrayAdapter<CharSequence> aradapter = ArrayAdapter.createFromResource(IBaseActivity.this, R.array.keshi, R.layout.spinnerlayout);
        aradapter.setDropDownViewResource(R.layout.spinnerlayout);
        sp.setAdapter(aradapter);
        sp.setSelection(0, true);
    }

    /**
     * Grid setup that onCreate uses for the bottom bars. It matches setRecy_AGy without the
     * adapter step and likewise adds another spacing decoration on each call.
     */
    public void setting_botm1(RecyclerView Recy_botmGridview, int num, int space, int botm_space)
             {
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(IBaseActivity.this, num, botm_space);
        Recy_botmGridview.setLayoutManager(layoutManager);
        Recy_botmGridview.setHasFixedSize(true);
        Recy_botmGridview.addItemDecoration(new GridSpacingItemDecoration(space));
    }

    /**
     * Returns the name in R.array.keshi for a department id; 23 (骨科), which keshi lacks, takes
     * its name from R.array.youhui_ks, whose spinners give that id. "-1" and unknown ids give an
     * empty string. ksid must not be null.
     */
    public String getKsname(String ksid) {
        String ksname = "";
        // Each index here equals the row sprinner_check chooses for the same id, so adding a
        // department means editing both chains together. Only the matching branch reads the
        // resource array.
        if (ksid.equals("1")) {
            ksname = getResources().getStringArray(R.array.keshi)[1];
        } else if (ksid.equals("5")) {
            ksname = getResources().getStringArray(R.array.keshi)[2];
        } else if (ksid.equals("9")) {
            ksname = getResources().getStringArray(R.array.keshi)[3];
        } else if (ksid.equals("170")) {
            ksname = getResources().getStringArray(R.array.keshi)[4];
        } else if (ksid.equals("311")) {
            ksname = getResources().getStringArray(R.array.keshi)[5];
        } else if (ksid.equals("19")) {
            ksname = getResources().getStringArray(R.array.keshi)[6];
        } else if (ksid.equals("212")) {
            ksname = getResources().getStringArray(R.array.keshi)[7];
        } else if (ksid.equals("11")) {
            ksname = getResources().getStringArray(R.array.keshi)[8];
        } else if (ksid.equals("21")) {
            ksname = getResources().getStringArray(R.array.keshi)[9];
        } else if (ksid.equals("17")) {
            ksname = getResources().getStringArray(R.array.keshi)[10];
        } else if (ksid.equals("31")) {
            ksname = getResources().getStringArray(R.array.keshi)[11];
        } else if (ksid.equals("214")) {
            ksname = getResources().getStringArray(R.array.keshi)[12];
        } else if (ksid.equals("13")) {
            ksname = getResources().getStringArray(R.array.keshi)[13];
        } else if (ksid.equals("229")) {
            ksname = getResources().getStringArray(R.array.keshi)[14];
        } else if (ksid.equals("27")) {
            ksname = getResources().getStringArray(R.array.keshi)[15];
        } else if (ksid.equals("15")) {
            ksname = getResources().getStringArray(R.array.keshi)[16];
        } else if (ksid.equals("3")) {
            ksname = getResources().getStringArray(R.array.keshi)[17];
        } else if (ksid.equals("23")) {
            ksname = getResources().getStringArray(R.array.youhui_ks)[6];
        } else if (ksid.equals("-1")) {
            ksname = "";
        }
        return ksname;
    }

    /**
     * Called once from onCreate, after super.onCreate and the resource loads. The bottom-grid
     * setup and all listener wiring happen after it returns, so botm_adapter is still null while
     * it runs.
     */
    public abstract void initWidget();

}
