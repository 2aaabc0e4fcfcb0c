/*
 * Shows one article in a WebView created at run time, together with a related-articles list, an
 * expert-tips list, a shortcut grid and an appointment form. initWidget inflates the layout, binds
 * the views and calls init, which reads the "wzid" and "head" extras and asks the article and tips
 * presenters for data. The presenters answer through setWzInfo and setYouhui, which fill the
 * shared wzzd and yh beans; later item clicks and the previous/next buttons index into those beans
 * to request the next article. Each article that arrives replaces the previous WebView inside
 * web_ly. The header text stored in text decides the request channel and which sections are shown.
 */
package tj.hospital.bj.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.calrilor.pullrefreshview.view.PullableScrollView;

import tj.hospital.R;
import tj.hospital.bj.Iview.ITipsView;
import tj.hospital.bj.Iview.IWzInfoView;
import tj.hospital.bj.Iview.IYuyueView;
import tj.hospital.bj.Presenter.impl.GuanZhuPersenterImpl;
import tj.hospital.bj.Presenter.impl.TipsPersenterImpl;
import tj.hospital.bj.Presenter.impl.WzInfoPersenterImpl;
import tj.hospital.bj.Presenter.impl.YuyuePersenterImpl;
import tj.hospital.bj.about.AboutYDActivity;
import tj.hospital.bj.adapter.BotmGrid_Adapter;
import tj.hospital.bj.adapter.News_Adapter;
import tj.hospital.bj.adapter.ThreeGrid_Adapter;
import tj.hospital.bj.adapter.Youhui_Adapter;
import tj.hospital.bj.bean.TipsBean;
import tj.hospital.bj.bean.Wzzd;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.blur.MoreWindow;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.PreferenceHelper;
import tj.hospital.bj.tools.SystemTool;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.FullyGridLayoutManager;
import tj.hospital.bj.view.GridSpacingItemDecoration;
import tj.hospital.bj.view.ItemClickListener;

public class Web_Activity extends IBaseActivity implements IWzInfoView, ITipsView, IYuyueView,
        View.OnTouchListener, ItemClickListener, Handler.Callback, View.OnClickListener{
    @Bind(R.id.web_recyclerView) RecyclerView web_recyclerView;
    @Bind(R.id.include_listview_recy_listid_sec) RecyclerView yh_RecyclerView;
    @Bind(R.id.include_listview_recy_listid) RecyclerView news_RecyclerView;
    @Bind(R.id.include_bottom_recyid) RecyclerView Recy_botmGridview;
    @Bind(R.id.include_vp_banner) ViewPager include_vp_banner;
    @Bind(R.id.web_puallscrollview) PullableScrollView puallscrollview;
    @Bind(R.id.web_lyid) LinearLayout web_ly;
    @Bind(R.id.include_yy_spinner) Spinner spinner_ks;
    @Bind(R.id.head_text_name) TextView head_text;

    @Bind(R.id.view_news_web)View view_news_web;
    @Bind(R.id.view_youhui_web)View view_youhui_web;

    @Bind(R.id.include_listview_more) TextView news_more;
    @Bind(R.id.include_listview_more_sec) TextView yh_more;
    @Bind(R.id.include_listview_headtitle) TextView news_head;
    @Bind(R.id.include_mzixun1) Button include_mzixun1;
    @Bind(R.id.include_mzixun2) ImageButton include_mzixun2;
    @Bind(R.id.include_mzixun3) TextView include_mzixun3;
    @Bind(R.id.include_yy_name) TextView user_yuyue_name;
    @Bind(R.id.include_yy_tel) TextView user_yuyue_tel;
    @Bind(R.id.include_yy_time) TextView user_yuyue_time;
    @Bind(R.id.include_yy_submit) Button include_yy_submit;
    @Bind(R.id.include_yy_clear) Button include_yy_clear;
    @Bind(R.id.include_yuyue_headright) TextView include_yuyue_headright;
    @Bind(R.id.searchEditText)EditText searchEditText;
    @Bind(R.id.web_next) TextView web_next;
    @Bind(R.id.web_last) TextView web_last;
    @Bind(R.id.include_yy_web) WebView include_yy_web;

    private ThreeGrid_Adapter three_adapter;
    private MoreWindow mMoreWindow;
    private TipsPersenterImpl tipsPersenter;
    /**
     * yh and wzzd start empty so that the adapters built in the field initializers below have
     * lists to hold. The callbacks later overwrite their contents, and onItemClick reads items
     * back by position.
     */
    private TipsBean yh = new TipsBean();
    private Wzzd wzzd = new Wzzd();
    Drawable no;
    Drawable yes;
    private String text;
    private String wzid;
    /**
     * Passing this as the callback sends every message posted by onTouch to handleMessage on the
     * thread that created the activity.
     */
    private final Handler handler = new Handler(this);
    /**
     * x1/y1 hold the last ACTION_DOWN point and x2/y2 the last ACTION_UP point, both written by
     * onTouch.
     */
    private float x1;
    private float x2;
    private float y1;
    private float y2;
    static final int MIN_DISTANCE = 1;
    /**
     * Initial adapters over the still-empty bean lists; setWzInfo and setYouhui replace them once
     * data arrives.
     */
    News_Adapter news_adapter = new News_Adapter(wzzd.getXgwz());
    Youhui_Adapter youhui_adapter = new Youhui_Adapter(this, yh.getZjtx());

    WzInfoPersenterImpl wzInfoImpl;
    private String uid;
    private GuanZhuPersenterImpl GzImpl;
    private BotmGrid_Adapter botmGrid_adapter;
    YuyuePersenterImpl yuyueImpl;
    /**
     * The article WebView currently shown; it stays null until the first setWzInfo, which is why
     * onPause checks it.
     */
    WebView web;
    @Override
    protected void onResume() {
        super.onResume();
        news_adapter.setItemClickListener(this, "news_web");
        youhui_adapter.setItemClickListener(this, "yh_web");
        three_adapter.setItemClickListener(this, "three_web");
        MobclickAgent.onPageStart(head_text.getText().toString()+"页面"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }
    @Override
    public void onPause() {
        super.onPause();
        if (web != null) {
            web.reload();
        }
        MobclickAgent.onPageEnd(head_text.getText().toString()+"页面");
        MobclickAgent.onPause(this);           //统计时长
    }
    @Override
    public void initWidget() {
        setContentView(R.layout.web);
        ButterKnife.bind(this);
        init();
    }
    private void init() {
        no = ContextCompat.getDrawable(this, R.drawable.wzsc_no);
        yes = ContextCompat.getDrawable(this, R.drawable.wzsc_yes);
        wzInfoImpl = new WzInfoPersenterImpl(this);
        tipsPersenter = new TipsPersenterImpl(this);
        yuyueImpl = new YuyuePersenterImpl(this);
        // The user id falls back to "1" when the preference is absent; it is sent with each
        // appointment request.
        uid = PreferenceHelper.readString(this, "denglu", "mid", "1");
        wzid=getIntent().getStringExtra("wzid");
        text=getIntent().getStringExtra("head");

        String[] three_texts=getResources().getStringArray(R.array.web_three_name);
        TypedArray  three_imgs = getResources().obtainTypedArray(R.array.web_three_img);
        head_text.setText(text);
        // The header picks the channel for the first article request: "成功案例" sends "17", "专家提醒"
        // sends "31", and any other text sends "1". setWzInfo checks the same header again to
        // choose its layout.
        if (text.equals("成功案例")){
            wzInfoImpl.getWzInfo(wzid, "17");
        }else if (text.equals("专家提醒")){
            wzInfoImpl.getWzInfo(wzid, "31");
        }else {
            wzInfoImpl.getWzInfo(wzid, "1");
        }
        tipsPersenter.getTips("");
        setRecy_ALy(yh_RecyclerView);
        setRecy_ALy(news_RecyclerView);
        // Sets up the shortcut grid with 3 columns, an item spacing of 0 and a bottom value of 5,
        // which goes to FullyGridLayoutManager.
        setRecy_Gy(web_recyclerView, 3, 0, 5);

        three_adapter=new ThreeGrid_Adapter(three_texts, three_imgs);
        web_recyclerView.setAdapter(three_adapter);

        // These three views share onTouch, which only records coordinates and returns false, so
        // scrolling and list touches still work.
        puallscrollview.setOnTouchListener(this);
        yh_RecyclerView.setOnTouchListener(this);
        news_RecyclerView.setOnTouchListener(this);
        include_mzixun1.setOnClickListener(this);
        include_mzixun2.setOnClickListener(this);
        include_mzixun3.setOnClickListener(this);
        include_yy_clear.setOnClickListener(this);
        include_yy_submit.setOnClickListener(this);
        user_yuyue_time.setOnClickListener(this);
        web_last.setOnClickListener(this);
        web_next.setOnClickListener(this);
        include_yuyue_headright.setOnClickListener(this);

        // The related-articles section hides its "more" link and is retitled "相关文章".
        news_more.setVisibility(View.GONE);
        news_head.setText("相关文章");
        yh_more.setOnClickListener(this);
        // The search field acts as a button: on finger-up it opens Search_Activity and consumes
        // the event. Other actions return false so that the field still processes them.
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startActivity(new Intent(Web_Activity.this, Search_Activity.class));
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    public void showLoading() {
        // The progress dialog is created once and reused; hideLoading dismisses the instance
        // stored here, so showLoading must have run first.
        if (pd==null){
            pd = ViewInject.getProgress(this);
        }
    }

    @Override
    public void hideLoading() {
        pd.dismiss();
    }

    @Override
    public void showError() {

    }
    @Override
    public void setYouhui(TipsBean youhui) {
        // The adapter is rebuilt and the section shown only when the tips list is non-empty;
        // otherwise the section is hidden. yh receives the same list, so a click position maps to
        // the item the adapter displays.
        if (youhui.getZjtx().size()>0){
            yh.setZjtx(youhui.getZjtx());
            youhui_adapter = new Youhui_Adapter(this, youhui.getZjtx());
            yh_RecyclerView.setAdapter(youhui_adapter);
            view_youhui_web.setVisibility(View.VISIBLE);
        }else {
            view_youhui_web.setVisibility(View.GONE);
        }

    }

    @Override
    public void setYuyue(YuyueBean yy) {
        ViewInject.toast(yy.getMsg());
    }

    @Override
    public void setWzInfo(Wzzd wz) {
        // Runs before wzid is overwritten below, so the embedded WebView receives the id that was
        // requested, together with the returned channel.
        setting_web(include_yy_web, wz.getWz().getChannel(), wzid);

        // A fresh WebView is created for every article; installWebView swaps it into web_ly and
        // destroys the previous one.
        web=new WebView(this);
        // Related articles and the previous/next ids are copied into wzzd, which the news-item
        // click and the web_last/web_next buttons read later.
        wzzd.setXgwz(wz.getXgwz());
        wzzd.setNet(wz.getNet());
        wzzd.setPre(wz.getPre());
        wzid=wz.getWz().getId();

        // The article URL and title are stored in inherited fields.
        fx_url=wz.getWz().getArcurl();
        fx_title=wz.getWz().getTitle();
        installWebView(web);
        setting_yysp(spinner_ks);
        // Builds the article header. For a title "A" with 5 clicks the result is a centered bold
        // "A" followed by a centered line reading "人气：5" and the time that SystemTool.stampToDate
        // formats from sortrank.
        String t="<p align=\"center\"><b>"+wz.getWz().getTitle()+"</b></p><p align=\"center\">人气："+wz.getWz().getClick()+"&nbsp;时间："+
                SystemTool.stampToDate(wz.getWz().getSortrank())+"</p>";
        // For "成功案例" the body comes from getXiangshu and initWebViewData is not called, so the
        // view keeps WebView's default settings; navigation and related articles are hidden.
        if (text.equals("成功案例")){
            web_next.setVisibility(View.GONE);
            web_last.setVisibility(View.GONE);
            view_news_web.setVisibility(View.GONE);
            web.loadDataWithBaseURL("http://m.clinic.example/", getHtmlData(t+wz.getWz().getXiangshu().trim()), "text/html", "UTF-8",null);
        }else if (text.equals("专家提醒")){
            head_text.setText("专家提醒");
            initWebViewData(web, getHtmlData(t+wz.getWz().getBody().trim()));
            web_next.setVisibility(View.GONE);
            web_last.setVisibility(View.GONE);
            view_news_web.setVisibility(View.VISIBLE);
            web.loadDataWithBaseURL("http://m.clinic.example/", getHtmlData(t+wz.getWz().getBody().trim()), "text/html", "UTF-8",null);
        } else {
            initWebViewData(web, getHtmlData(t+wz.getWz().getBody().trim()));
            web_next.setVisibility(View.VISIBLE);
            web_last.setVisibility(View.VISIBLE);
            view_news_web.setVisibility(View.VISIBLE);
            web.loadDataWithBaseURL("http://m.clinic.example/", getHtmlData(t+wz.getWz().getBody().trim()), "text/html", "UTF-8",null);
            // The related list and its adapter are replaced only when the new list is non-empty;
            // otherwise the section is hidden.
            if (wz.getXgwz().size()>0){
                news_adapter =new News_Adapter(wz.getXgwz());
                news_RecyclerView.setAdapter(news_adapter);
                view_news_web.setVisibility(View.VISIBLE);
            }else {
                view_news_web.setVisibility(View.GONE);
            }
        }
        // Scrolls back to the top so that each newly loaded article starts at its title.
        puallscrollview.smoothScrollTo(0, 0);
    }
    @Override
    public boolean handleMessage(Message msg) {
        float deltaX = x2 - x1;
        float deltaY = y2 - y1;
        if (Math.abs(deltaY) > MIN_DISTANCE || Math.abs(deltaY) > Math.abs(deltaX)) {
            if (y2>y1) {
            }
        }
        return false;
    }
    // 移除之前的webview，避免重复加载
    private void removeWebView(WebView webview) {
        // Detaches the view from web_ly before destroying it; a destroyed WebView must not be
        // added or loaded again.
        if (web_ly != null && webview != null) {
            web_ly.removeView(webview);
            webview.destroy();
        }
    }

    /**
     * 初始化数据
     */
    private void initWebViewData(WebView webview, String htmlContent) {
        // Enables JavaScript, DOM storage, file access and the app cache for the article view.
        webview.getSettings().setJavaScriptEnabled(true);

        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);

        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they have expired and goes to
        // the network only when nothing is cached. The cache limit is 1024 * 1024 * 10 =
        // 10,485,760 bytes.
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webview.getSettings().setAppCacheMaxSize(1024 * 1024 * 10);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Only the exact spellings "iframe" and "IFRAME" are detected; a mixed-case tag such as
        // "Iframe" falls into the single-column branch. Content with an iframe gets a
        // WebChromeClient, and other content is laid out in a single column.
        if (htmlContent.indexOf("iframe")!=-1||htmlContent.indexOf("IFRAME")!=-1){
            webview.setWebChromeClient(new WebChromeClient());
        }else {
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
    }

    // 安装一个新的WebView
    private void installWebView(WebView webView) {
        // Only child 0 of web_ly is inspected and cast to WebView, so web_ly must hold nothing but
        // the article view. If the same instance is already installed, nothing changes.
        if (web_ly != null && webView != null) {
            WebView oldView = (WebView) web_ly.getChildAt(0);
            if (oldView == null || !oldView.equals(webView)) {
                if (oldView != null) {
                    removeWebView(oldView);
                }
                web_ly.addView(webView);
                // The new view fills web_ly's width and wraps its content height, so the outer
                // scroll view does the scrolling.
                LinearLayout.LayoutParams svlp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                webView.setLayoutParams(svlp);
            }
        }
    }
    /**
     * Wraps a body fragment in a full page whose viewport matches the device width and disables
     * zooming. Images are capped at 100% width with auto height, and paragraphs use 150% line
     * height.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{padding:4px;border:solid 1px #d7d7d7;max-width:100% !important;height:auto !important;" +
                    "background-color:#fff;border-radius:3px;overflow:hidden;}</style>" +
                "<style>p{/*text-indent:2em;padding:0px 0px  ;*/line-height:150%;color:#4F4F4F;font-size:16sp}" +
                    "/*p[style*=\"text-align:center\"]{text-indent:0;}*/" +
                "</style>" +
                "</head>";
        return "<html>" +head + "<body>"+bodyHTML+"</body></html>";
    }
    /**
     * 设置GridView及布局信息
     */
    public void setRecy_Gy(RecyclerView recyclerView_gy, int num, int space, int botm_space) {
        // num sets the column count and botm_space goes to FullyGridLayoutManager, while space
        // sets the gap drawn by GridSpacingItemDecoration.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this,num,botm_space);
        recyclerView_gy.setLayoutManager(layoutManager);
        //每个item的内容固定，设置recycle的高度固定，此时设置为true，可以保证recycle不再去requestLayout()，一次内部的宽高变化就不会影响到外部的宽高变化。
        recyclerView_gy.setHasFixedSize(true);
        //每个item高宽一致，布局为表格,设置item间的间隔
        recyclerView_gy.addItemDecoration(new GridSpacingItemDecoration(space));
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 =event.getX();
            y1 = event.getY();
            handler.sendEmptyMessage(1);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            handler.sendEmptyMessage(2);
        }
        return false;
    }
    @Override
    public void onItemClick(View view, int postion, String flag) {
        if (flag.equals("news_web")){
            wzInfoImpl.getWzInfo(wzzd.getXgwz().get(postion).getId(), "1");
        }else if (flag.equals("three_web")){
            // Positions 0 to 5 of the shortcut grid each open a fixed screen; any other position
            // does nothing.
            switch (postion) {
                case 0:
                    startActivity(new Intent(this, Xmjb_Activity.class).putExtra("ksid",""));
                    break;
                case 1:
                    startActivity(new Intent(this, Zhuanjia_listActivity.class).putExtra("ksid",""));
                    break;
                case 2:
                    startActivity(new Intent(this, Zjpb_Activity.class));
                    break;
                case 3:
                    startActivity(new Intent(this, News_Activity.class).putExtra("head", "科室动态")
                            .putExtra("ksid",""));
                    break;
                case 4:
                    startActivity(new Intent(this, Anli_Activity.class).putExtra("ksid","")
                            .putExtra("head", "成功案例"));
                    break;
                case 5:
                    startActivity(new Intent(this, AboutYDActivity.class).putExtra("flag", "1"));
                    break;
                default:break;
            }
        }else if (flag.equals("yh_web")){
            // The header text is set to "专家提醒" before the request so that the following setWzInfo
            // takes the expert-tips branch; the tip id comes from yh at the clicked position.
            text="专家提醒";
            news_head.setText("专家提醒");
            wzInfoImpl.getWzInfo(yh.getZjtx().get(postion).getId(), "31");
        }
    }
    @Override
    public void onItemLongClick(View view, int postion) {

    }
    @Override
    public void onItemSubViewClick(View view, int postion) {
        // Clicking a sub-view inside an item opens the same dialog as include_mzixun3.
        ViewInject.getDialogView(this);
    }
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids without a case are ignored.
        switch (v.getId()) {
            case R.id.tab_webrb_3:
            case R.id.tab_webrb_4:
                try {
                    showMoreWindow(v);
                }catch (Exception e){
                }
                break;
            case R.id.include_listview_more://相关文章--》新闻动态------新闻动态
                startActivity(new Intent(this, News_Activity.class).putExtra("head", "新闻动态"));
                break;
            case R.id.include_listview_more_sec://专家提醒更多
                startActivity(new Intent(this, Tips_Activity.class).putExtra("head", "专家提醒").putExtra("ksid","414"));
                break;
            case R.id.include_mzixun3:
                ViewInject.getDialogView(this);
                break;
            case R.id.include_mzixun1:
                startActivity(new Intent(Web_Activity.this, Yuyue_Activity.class).putExtra("ksid",""));
                break;
            case R.id.include_mzixun2:
                startActivity(new Intent(Web_Activity.this, Web.class)
                        .putExtra("url",getResources().getString(R.string.zxurl)).putExtra("head","在线咨询"));
                break;
            case R.id.include_yuyue_headright:
                startActivity(new Intent(this, Zhuanjia_listActivity.class).putExtra("ksid",""));
                break;
            case R.id.include_yy_time:
                ViewInject.getDateDialog(this, user_yuyue_time);
                break;
            case R.id.include_yy_submit:
                // Submission requires a name, phone and time that are non-empty after trimming,
                // and a department other than "" or the placeholder "请选择科室"; otherwise a toast
                // asks for the complete information.
                String n=user_yuyue_name.getText().toString().trim();
                String t=user_yuyue_tel.getText().toString().trim();
                String m=user_yuyue_time.getText().toString().trim();
                String ksname=spinner_ks.getSelectedItem().toString();
                if (!n.equals("") && !t.equals("") && !m.equals("") && !ksname.equals("请选择科室") && !ksname.equals("")){
                    // Fields the form does not collect are sent as empty strings, along with the
                    // uid read in init.
                    yuyueImpl.getYuyue(n, t, "", m, "", "", uid, ksname);
                }else {
                    ViewInject.toast("请输入预约完整信息");
                }
                break;
            case R.id.include_yy_clear:
                user_yuyue_name.setText("");
                user_yuyue_tel.setText("");
                user_yuyue_time.setText("");
                break;
            case R.id.web_last:
                // An empty previous id or "0" means there is no earlier article, so a toast is
                // shown instead of a request. web_next applies the same rule to the next id.
                if (wzzd.getPre().equals("")||wzzd.getPre().equals("0")){
                    ViewInject.toast("没有了");
                }else {
                    wzInfoImpl.getWzInfo(wzzd.getPre(), "1");
                }
                break;
            case R.id.web_next:
                if (wzzd.getNet().equals("")||wzzd.getNet().equals("0")){
                    ViewInject.toast("没有了");
                }else {
                    wzInfoImpl.getWzInfo(wzzd.getNet(), "1");
                }
                break;
        }
    }
    private void showMoreWindow(View view) {
        // The window is created and initialised only once, then reused for every later call.
        if(null==mMoreWindow) {
            mMoreWindow=new MoreWindow(this);
            mMoreWindow.init();
        }

        mMoreWindow.showMoreWindow(view, 100);
    }
}
