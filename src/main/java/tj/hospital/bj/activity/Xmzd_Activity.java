/*
 * Shows the detail page for one item named by the "id" intent extra. It starts requests through
 * three presenters and one direct HTTP call, then fills the bound views as the callbacks come
 * back. setXmjbInfo is the main data entry: it stores the item and its related lists in
 * jibingBean, xmzdbean and relatedArticles so that later click handlers read the same data.
 * onClick dispatches taps by view id, and onItemClick uses the string flag each adapter was given
 * to choose which list a position refers to. Long texts fold and unfold through setExpandableText,
 * which keeps its state in flag1 to flag8.
 */
package tj.hospital.bj.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.calrilor.pullrefreshview.view.PullableScrollView;

import java.util.ArrayList;
import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.Iview.ISearchView;
import tj.hospital.bj.Iview.ITipsView;
import tj.hospital.bj.Iview.IXmjbInfoView;
import tj.hospital.bj.Presenter.impl.SearchPersenterImpl;
import tj.hospital.bj.Presenter.impl.TipsPersenterImpl;
import tj.hospital.bj.Presenter.impl.XmjbInfoPersenterImpl;
import tj.hospital.bj.adapter.Grid_Adapter;
import tj.hospital.bj.adapter.Wzlb_Adapter;
import tj.hospital.bj.adapter.Xmjb_Adapter;
import tj.hospital.bj.adapter.Ybitem_Adapter;
import tj.hospital.bj.adapter.Youhui_Adapter;
import tj.hospital.bj.bean.Hotkey;
import tj.hospital.bj.bean.Jibing;
import tj.hospital.bj.bean.News;
import tj.hospital.bj.bean.TipsBean;
import tj.hospital.bj.bean.Xgwz;
import tj.hospital.bj.bean.Xgxm;
import tj.hospital.bj.bean.Xgyh;
import tj.hospital.bj.bean.Xgzj;
import tj.hospital.bj.bean.XmzdBean;
import tj.hospital.bj.bean.Ylhj;
import tj.hospital.bj.bean.Youhui;
import tj.hospital.bj.main.IActivityManager;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.DensityUtils;
import tj.hospital.bj.tools.GsonUtils;
import tj.hospital.bj.tools.PreferenceHelper;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.FullyGridLayoutManager;
import tj.hospital.bj.view.GridSpacingItemDecoration;
import tj.hospital.bj.view.ItemClickListener;

/**
 * Serves as the view for three presenters, which call back into the set*, show* and hide* methods,
 * and as the click listener for its own buttons and for the three list adapters below.
 */
public class Xmzd_Activity extends IBaseActivity implements IXmjbInfoView, ITipsView, ISearchView, View.OnClickListener, ItemClickListener {
    /**
     * Sent as the "ksid" extra when onClick opens other screens.
     */
    private String ksid = "";
    /**
     * Holds the related-items list last shown by setXmjbInfo; an onItemClick with flag "xm_xm"
     * maps a position to an id through it.
     */
    private XmzdBean xmzdbean = new XmzdBean();
    private SearchPersenterImpl searchImpl;
    private News newsBean = new News();
    /**
     * Holds the tips list shown in yh_recyclerView, so that "yh_xm" clicks can look up an item id
     * by position.
     */
    private Youhui youhuiBean = new Youhui();
    /**
     * Fold state of the eight expandable texts, chosen by the fg number passed to
     * setExpandableText: 1 to 4 for the first detail block, 5 to 8 for the second. true means the
     * short form is showing and the next tap expands it.
     */
    private boolean flag1 = true, flag2 = true, flag3 = true, flag4 = true, flag5 = true, flag6 = true, flag7 = true, flag8 = true;
    /**
     * Holds the wz data of the last loaded item. onClick reads yfhl and aid from it, and getxmxq
     * and getxmxq2 read the detail fields, so these handlers need setXmjbInfo to have run first.
     */
    private Jibing jibingBean = new Jibing();
    private XmjbInfoPersenterImpl xmjbInfoImpl;
    /**
     * Left-hand icon for the section header that onClick toggled last.
     */
    private Drawable arrowDrawable;
    /**
     * uid comes from preferences and defaults to "0". xmid starts from the intent and changes when
     * a related item is tapped.
     */
    private String xmid, uid;
    private TipsPersenterImpl tipsPersenter;
    TipsBean relatedTips = new TipsBean();
    /**
     * Refilled by setXmjbInfo so that "news_xm" clicks index the same list that news_adapter
     * displays.
     */
    Xgwz relatedArticles = new Xgwz();
    /**
     * Chip texts for yb_recyclerView, rebuilt on every setXmjbInfo.
     */
    private List<String> yuyueItems = new ArrayList<>();
    private List<String> lt_jiage = new ArrayList<>();
    /**
     * The three adapters start on the lists of newly created beans, before any data has arrived;
     * setYouhui and setXmjbInfo replace them with new adapters built on the received lists.
     */
    Youhui_Adapter yh_adapter = new Youhui_Adapter(this, relatedTips.getZjtx());
    Xmjb_Adapter xmjb_adapter = new Xmjb_Adapter(this, xmzdbean.getXgxm());
    Wzlb_Adapter news_adapter = new Wzlb_Adapter(this, relatedArticles.getXgwz());
    /**
     * Filled by Xmzd_Activity$$ViewBinder when ButterKnife.bind runs in initWidget; the declared
     * type of each field must match the class of the view in the layout.
     */
    @Bind(R.id.xmzd_puallscrollview)
    PullableScrollView pullableScrollView;
    @Bind(R.id.xmzd_title)
    TextView xmzdTitle;
    @Bind(R.id.head_text_name)
    TextView head_text_name;
    @Bind(R.id.xmzd_yb_textview)
    TextView yb_textview;
    @Bind(R.id.xmzd_yb_recyclerView)
    RecyclerView yb_recyclerView;
    @Bind(R.id.xmzd_jiage_recyclerView)
    RecyclerView jiage_recyclerView;
    @Bind(R.id.view_jiage_xmzd)
    View view_jiage_xmzd;
    @Bind(R.id.xmzd_img)
    SimpleDraweeView xmzd_img;
    //项目详情
    @Bind(R.id.xmzd_xmxq_item_text1)
    TextView zzwh_text1;
    @Bind(R.id.xmzd_xmxq_item_text2)
    TextView dfrq_text2;
    @Bind(R.id.xmzd_xmxq_item_text3)
    TextView bybl_text3;
    @Bind(R.id.xmzd_xmxq_item_text4)
    TextView jczd_text4;
    @Bind(R.id.xmzd_xmxq_ly1)
    LinearLayout xmzd_xmxq_ly1;
    @Bind(R.id.xmzd_xmxq_ly2)
    LinearLayout xmzd_xmxq_ly2;
    @Bind(R.id.xmzd_xmxq_ly3)
    LinearLayout xmzd_xmxq_ly3;
    @Bind(R.id.xmzd_xmxq_ly4)
    LinearLayout xmzd_xmxq_ly4;
    @Bind(R.id.xmxq_xuline1)
    ImageView xmxq_xuline1;
    @Bind(R.id.xmxq_xuline2)
    ImageView xmxq_xuline2;
    @Bind(R.id.xmxq_xuline3)
    ImageView xmxq_xuline3;
    @Bind(R.id.xmzd_more_xmxq)
    TextView xmzd_more_xmxq;
    @Bind(R.id.include_yy_web)
    WebView include_yy_web;

    @Bind(R.id.xmzd_xmxq2_item_text1)
    TextView zljs_text1;
    @Bind(R.id.xmzd_xmxq2_item_text2)
    TextView jsyh_text2;
    @Bind(R.id.xmzd_xmxq2_item_text3)
    TextView zllc_text3;
    @Bind(R.id.xmzd_xmxq2_item_text4)
    TextView zlzq_text4;
    @Bind(R.id.xmzd_xmxq2_ly1)
    LinearLayout xmzd_xmxq2_ly1;
    @Bind(R.id.xmzd_xmxq2_ly2)
    LinearLayout xmzd_xmxq2_ly2;
    @Bind(R.id.xmzd_xmxq2_ly3)
    LinearLayout xmzd_xmxq2_ly3;
    @Bind(R.id.xmzd_xmxq2_ly4)
    LinearLayout xmzd_xmxq2_ly4;
    @Bind(R.id.xmxq2_xuline1)
    ImageView xmxq2_xuline1;
    @Bind(R.id.xmxq2_xuline2)
    ImageView xmxq2_xuline2;
    @Bind(R.id.xmxq2_xuline3)
    ImageView xmxq2_xuline3;
    @Bind(R.id.xmzd_more_xmxq2)
    TextView xmzd_more_xmxq2;


    @Bind(R.id.include_jiage_jiage)
    TextView xmzd_jiage;
    @Bind(R.id.include_jiage_guanzhu)
    ImageButton xmzd_guanzhu;
    @Bind(R.id.viewpager_zhuanjia)
    ViewPager viewpager_zhuanjia;
    @Bind(R.id.viewpager_zlxg)
    ViewPager viewpager_zlxg;
    @Bind(R.id.view_zlxg_xmzd)
    View view_zlxg_xmzd;
    @Bind(R.id.zlxg_item_more)
    TextView zlxg_item_more;
    @Bind(R.id.view_yh_xmzd)
    View view_yh_xmzd;
    @Bind(R.id.view_zj_xmzd)
    View view_zj_xmzd;
    @Bind(R.id.view_xm_xmzd)
    View view_xm_xmzd;
    @Bind(R.id.view_news_xmzd)
    View view_news_xmzd;
    @Bind(R.id.include_listview_recy_listid_sec)
    RecyclerView yh_recyclerView;
    @Bind(R.id.include_listview_recy_listid_three)
    RecyclerView xm_recyclerView;
    @Bind(R.id.include_listview_recy_listid)
    RecyclerView news_recyclerView;

    @Bind(R.id.include_listview_headtitle_three)
    TextView xm_head_title;
    @Bind(R.id.include_listview_headtitle)
    TextView news_head_title;

    @Bind(R.id.include_listview_more_three)
    TextView xm_more;
    @Bind(R.id.include_xmzd_e)
    TextView include_xmzd_e;
    @Bind(R.id.include_xmzd_f)
    TextView include_xmzd_f;
    @Bind(R.id.include_xmzd_g)
    TextView include_xmzd_g;
    @Bind(R.id.include_bottom_recyid)
    RecyclerView Recy_botmGridview;
    @Bind(R.id.include_xmzd_fvp)
    ViewPager include_xmzd_fvp;
    @Bind(R.id.view_zlhj_item)
    View view_zlhj_item;
    @Bind(R.id.xmzd_jiage_more)
    TextView xmzd_jiage_more;
    @Bind(R.id.include_yy_spinner)
    Spinner spinner_ks;
    // 查看更多新闻资讯
    @Bind(R.id.include_listview_more)
    TextView news_more;
    //专家提醒更多
    @Bind(R.id.include_listview_more_sec)
    TextView youhui_more;
    @Bind(R.id.zhuanjia_item_more)
    TextView zj_more;
    @Bind(R.id.include_mzixun1)
    Button include_mzixun1;
    @Bind(R.id.include_mzixun2)
    ImageButton include_mzixun2;
    @Bind(R.id.include_mzixun3)
    TextView include_mzixun3;
    @Bind(R.id.include_yy_name)
    TextView user_yuyue_name;
    @Bind(R.id.include_yy_tel)
    TextView user_yuyue_tel;
    @Bind(R.id.include_yy_time)
    TextView user_yuyue_time;
    @Bind(R.id.include_yy_submit)
    Button include_yy_submit;
    @Bind(R.id.include_yy_clear)
    Button include_yy_clear;
    @Bind(R.id.include_zhuanjia_btntel)
    Button includeZhuanjiaBtntel;
    @Bind(R.id.include_zhuanjia_btnzixun)
    Button includeZhuanjiaBtnzixun;
    @Bind(R.id.include_zhuanjia_hly)
    LinearLayout include_zhuanjia_hly;

    @Bind(R.id.include_yuyue_headright)
    TextView include_yuyue_headright;

    /**
     * Attaches this activity as item listener to whichever adapter objects the fields hold at this
     * moment, each with the flag string that onItemClick dispatches on. Then it starts page
     * analytics under a name built from the current title plus the "页面" suffix.
     */
    @Override
    protected void onResume() {
        super.onResume();
        yh_adapter.setItemClickListener(this, "yh_xm");
        xmjb_adapter.setItemClickListener(this, "xm_xm");
        news_adapter.setItemClickListener(this, "news_xm");
        MobclickAgent.onPageStart(head_text_name.getText().toString() + "页面");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name is rebuilt from the title at pause time, so it matches the name used in
        // onResume only if the title has not changed in between; setXmjbInfo does change the
        // title.
        MobclickAgent.onPageEnd(head_text_name.getText().toString() + "页面");
        MobclickAgent.onPause(this);
    }

    /**
     * setContentView must come before ButterKnife.bind, because the binder looks views up in the
     * inflated layout. init must come after it, because init uses the bound fields straight away.
     */
    @Override
    public void initWidget() {
        setContentView(R.layout.xmzd);
        ButterKnife.bind(this);
        init();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void init() {
        // A failed activity-manager lookup is only logged, so the rest of setup still runs.
        try {
            if (IActivityManager.create().findActivity(Xmzd_Activity.class) != null) {//确保同时只有一个Xmzd_Activity页面
                IActivityManager.create().finishActivity(Xmzd_Activity.class);
            }
        } catch (Exception e) {
            KLog.i(e.toString());
        }
        // With no stored login value, uid is "0", and that value is still sent with the detail
        // request.
        uid = PreferenceHelper.readString(this, "denglu", "mid", "0");
        // If the intent has no "id" extra, xmid is null and that null is passed to getXmjbInfo.
        xmid = getIntent().getStringExtra("id");
        include_zhuanjia_hly.setVisibility(View.GONE);
        pullableScrollView.smoothScrollTo(0, 0);
        // The presenters are built with this activity as their view before any request goes out,
        // since their results come back through setXmjbInfo, setYouhui and the ISearchView
        // methods.
        xmjbInfoImpl = new XmjbInfoPersenterImpl(this);
        searchImpl = new SearchPersenterImpl(this);
        tipsPersenter = new TipsPersenterImpl(this);
        // The "head" extra is passed as the search term for related results.
        String head_str = getIntent().getStringExtra("head");
        // Any exception thrown while starting the requests is swallowed, so the list and click
        // setup below still runs.
        try {
            getImgs();
            xmjbInfoImpl.getXmjbInfo(xmid, uid);
            searchImpl.getSearch_xgyh(head_str);
            tipsPersenter.getTips("");//提醒数据
        } catch (Exception e) {
        }
        setting_yysp(spinner_ks);
        // Passes 2 and 6 to FullyGridLayoutManager and 4 to GridSpacingItemDecoration for the chip
        // list.
        setRecy_Gy(yb_recyclerView, 2, 4, 6);

        setRecy_ALy(yh_recyclerView);
        setRecy_ALy(news_recyclerView);
        setRecy_ALy(xm_recyclerView);
        // The bottom grid adapter is built from the botm_texts and botm_imgs arrays.
        Grid_Adapter adapter = new Grid_Adapter(botm_texts, botm_imgs);
        setRecy_AGy(Recy_botmGridview, 4, 5, 20, adapter);
        // Each view registered here sends its taps to onClick, which switches on the view id; a
        // view added here also needs a case there.
        xmzd_more_xmxq.setOnClickListener(this);
        xmzd_more_xmxq2.setOnClickListener(this);
        include_xmzd_e.setOnClickListener(this);
        include_xmzd_g.setOnClickListener(this);
        xmzd_guanzhu.setOnClickListener(this);
        zlxg_item_more.setOnClickListener(this);
        include_yuyue_headright.setOnClickListener(this);
        news_more.setOnClickListener(this);
        youhui_more.setOnClickListener(this);
        zj_more.setOnClickListener(this);
        includeZhuanjiaBtntel.setOnClickListener(this);
        includeZhuanjiaBtnzixun.setOnClickListener(this);
        include_mzixun1.setOnClickListener(this);
        include_mzixun2.setOnClickListener(this);
        include_mzixun3.setOnClickListener(this);
        include_yy_clear.setOnClickListener(this);
        include_yy_submit.setOnClickListener(this);
        user_yuyue_time.setOnClickListener(this);
        xm_more.setOnClickListener(this);
        xmzd_jiage_more.setOnClickListener(this);
    }

    /**
     * pd is created on the first call only; hideLoading and the HTTP callbacks dismiss that same
     * instance.
     */
    @Override
    public void showLoading() {
        if (pd == null) {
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


    /**
     * Shows the tips section and stores the list in youhuiBean before swapping adapters, so that a
     * "yh_xm" tap resolves its position against the list the adapter displays.
     */
    @Override
    public void setYouhui(TipsBean youhui) {
        view_yh_xmzd.setVisibility(View.VISIBLE);
        youhuiBean.setWzlb(youhui.getZjtx());
        yh_adapter = new Youhui_Adapter(this, youhui.getZjtx());
        yh_recyclerView.setAdapter(yh_adapter);
    }

    @Override
    public void setSearch_xgyh(Xgyh xgyh) {

    }

    @Override
    public void setSearch_xgxm(Xgxm xgxm) {

    }

    @Override
    public void setSearch_xgwz(Xgwz news) {

    }

    @Override
    public void setSearch_xgzj(Xgzj xgzj) {

    }

    @Override
    public void setHot(Hotkey ks) {

    }

    /**
     * Fills the page from one item. It runs for the first load and again whenever a related item
     * is tapped, so each part resets its views instead of appending to them. jibing.getWz() must
     * not be null, because almost every step reads from it.
     */
    @Override
    public void setXmjbInfo(Jibing jibing) {
        // Only wz is copied into jibingBean; the later click handlers read nothing else from it.
        jibingBean.setWz(jibing.getWz());
        // Uses channel "19", the same value the booking intents in onClick send as channelid.
        setting_web(include_yy_web, "19", jibing.getWz().getAid());
        // The scroll to the top is queued on the view's message queue, so it runs after this
        // method returns, once the new content has been set.
        pullableScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullableScrollView.smoothScrollTo(0, 0);
            }
        }, 0);
        head_text_name.setText(jibing.getWz().getTitle());
        // The image takes the full screen width and half of it as height; a screen 1080 px wide
        // gives 1080 x 540.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.getScreenW(this), DensityUtils.getScreenW(this) / 2);
        xmzd_img.setLayoutParams(params);
        xmzd_img.setImageURI(Uri.parse(jibing.getWz().getLitpic()));
        xmzdTitle.setText(jibing.getWz().getTitle());
        yb_textview.setText(jibing.getWz().getJianjie());
        // Only the first row of each detail block is filled here; rows 2 to 4 are filled when the
        // block is expanded in getxmxq or getxmxq2.
        if (jibing.getWz().getZljs() != null) {
            setExpandableText(zljs_text1, jibing.getWz().getZljs(), flag5, 5);
        }
        if (jibing.getWz().getZzwh() != null) {
            setExpandableText(zzwh_text1, jibing.getWz().getZzwh(), flag1, 1);
        }

        // Cleared first so that loading a related item does not add to the previous item's chips.
        yuyueItems.clear();
        if (jibing.getWz().getShuxing() != null) {
            // shuxing is split on commas, giving one chip per part: "a,b,c" gives a, b and c, and
            // an empty part between two commas becomes an empty chip.
            String str_yb = jibing.getWz().getShuxing();
            for (int i = 0; i < str_yb.split(",").length; i++) {
                yuyueItems.add(str_yb.split(",")[i]);
            }
        }

        // The booking count goes in front at index 0, so shuxing "a,b" with yuyueshu "12" gives
        // the chips 预约:12, a, b. getYuyueshu must not return null here.
        yuyueItems.add(0, "预约:" + (jibing.getWz().getYuyueshu().length() == 2 ? jibing.getWz().getYuyueshu() : (jibing.getWz().getYuyueshu())));
        Ybitem_Adapter ybitem_adapter = new Ybitem_Adapter(yuyueItems);
        yb_recyclerView.setAdapter(ybitem_adapter);
        // The header that opens the yfhl text is hidden when yfhl is empty; getYfhl must not be
        // null, because equals is called on it.
        if (jibing.getWz().getYfhl().equals("")) {
            include_xmzd_e.setVisibility(View.GONE);
        } else {
            include_xmzd_e.setVisibility(View.VISIBLE);
        }
        // Each related section below is shown only when its list has entries and is hidden
        // otherwise, so a reload with empty lists removes the previous item's sections. The lists
        // themselves must not be null.
        if (jibing.getXgzlxg().size() > 0) {
            view_zlxg_xmzd.setVisibility(View.VISIBLE);
            addzlxg(jibing.getXgzlxg(), viewpager_zlxg, "xmzd");
        } else {
            view_zlxg_xmzd.setVisibility(View.GONE);
        }
        //相关文章
        if (jibing.getXgwenzhang().size() > 0) {
            news_head_title.setText("相关文章");
            news_more.setVisibility(View.GONE);
            view_news_xmzd.setVisibility(View.VISIBLE);
            // Stored before the adapter is swapped, so that "news_xm" clicks index the list the
            // adapter displays.
            relatedArticles.setXgwz(jibing.getXgwenzhang());
            news_adapter = new Wzlb_Adapter(this, jibing.getXgwenzhang());
            news_recyclerView.setAdapter(news_adapter);
        } else {
            view_news_xmzd.setVisibility(View.GONE);
        }
        //专家列表
        if (jibing.getXgzhuanjia().size() > 0) {
            view_zj_xmzd.setVisibility(View.VISIBLE);
            addZj2(jibing.getXgzhuanjia(), viewpager_zhuanjia);
        } else {
            view_zj_xmzd.setVisibility(View.GONE);
        }
        //相关项目
        if (jibing.getXgbingzhong().size() > 0) {
            xm_more.setText("查看全部项目");
            xm_more.setVisibility(View.VISIBLE);
            xm_head_title.setText("看了本项目的用户还看了");
            view_xm_xmzd.setVisibility(View.VISIBLE);
            // Stored before the adapter is swapped, so that onItemClick with "xm_xm" reads ids
            // from the displayed list.
            xmzdbean.setXgxm(jibing.getXgbingzhong());
            xmjb_adapter = new Xmjb_Adapter(this, jibing.getXgbingzhong());
            xm_recyclerView.setAdapter(xmjb_adapter);
        } else {
            view_xm_xmzd.setVisibility(View.GONE);
        }
    }

    /**
     * Passes num and botm_space to a FullyGridLayoutManager and adds a GridSpacingItemDecoration
     * of space. setHasFixedSize tells the RecyclerView that adapter changes do not change its own
     * size.
     */
    public void setRecy_Gy(RecyclerView recyclerView_gy, int num, int space, int botm_space) {
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, num, botm_space);//布局管理者
        recyclerView_gy.setLayoutManager(layoutManager);
        recyclerView_gy.setHasFixedSize(true);
        recyclerView_gy.addItemDecoration(new GridSpacingItemDecoration(space));
    }

    /**
     * Expands or collapses the first detail block, using the toggle's own label as the state. The
     * expand label fills and shows rows 1 to 4 and switches the label to the hide label. The hide
     * label hides rows 2 to 4 with their dividers and switches back. Any other label changes
     * nothing.
     */
    private void getxmxq(Jibing jibing, String s) {
        if (s.equals("查看更多项目详情")) {

            if (jibing.getWz().getZzwh() != null && !jibing.getWz().getZzwh().equals("")) {
                setExpandableText(zzwh_text1, jibing.getWz().getZzwh(), flag1, 1);
                xmzd_xmxq_ly1.setVisibility(View.VISIBLE);
            }


            // Each of rows 2 to 4 is shown with its divider only when its field is non-empty:
            // xmxq_xuline1 goes with row 2, xuline2 with row 3, and xuline3 with row 4.
            if (!jibing.getWz().getDfrq().equals("")) {

                setExpandableText(dfrq_text2, jibing.getWz().getDfrq(), flag2, 2);
                xmxq_xuline1.setVisibility(View.VISIBLE);
                xmzd_xmxq_ly2.setVisibility(View.VISIBLE);
            } else {
                xmzd_xmxq_ly2.setVisibility(View.GONE);
                xmxq_xuline1.setVisibility(View.GONE);
            }

            if (!jibing.getWz().getBybl().equals("")) {
                setExpandableText(bybl_text3, jibing.getWz().getBybl(), flag3, 3);
                xmzd_xmxq_ly3.setVisibility(View.VISIBLE);
                xmxq_xuline2.setVisibility(View.VISIBLE);
            } else {
                xmzd_xmxq_ly3.setVisibility(View.GONE);
                xmxq_xuline2.setVisibility(View.GONE);
            }
            if (!jibing.getWz().getJczd().equals("")) {
                setExpandableText(jczd_text4, jibing.getWz().getJczd(), flag4, 4);
                xmzd_xmxq_ly4.setVisibility(View.VISIBLE);
                xmxq_xuline3.setVisibility(View.VISIBLE);
            } else {
                xmzd_xmxq_ly4.setVisibility(View.GONE);
                xmxq_xuline3.setVisibility(View.GONE);
            }
            xmzd_more_xmxq.setText("隐藏项目详情");

        } else if (s.equals("隐藏项目详情")) {
            xmzd_more_xmxq.setText("查看更多项目详情");
            // Row 1 stays visible in the collapsed state.
            xmzd_xmxq_ly1.setVisibility(View.VISIBLE);
            xmzd_xmxq_ly2.setVisibility(View.GONE);
            xmzd_xmxq_ly3.setVisibility(View.GONE);
            xmzd_xmxq_ly4.setVisibility(View.GONE);
            xmxq_xuline1.setVisibility(View.GONE);
            xmxq_xuline2.setVisibility(View.GONE);
            xmxq_xuline3.setVisibility(View.GONE);
        }
    }

    /**
     * The same toggle for the second block, driven by the label of xmzd_more_xmxq2 and using flags
     * 5 to 8.
     */
    private void getxmxq2(Jibing jibing, String s) {
        if (s.equals("查看更多项目详情")) {
            if (jibing.getWz().getZljs() != null && !jibing.getWz().getZljs().equals("")) {
                setExpandableText(zljs_text1, jibing.getWz().getZljs(), flag5, 5);
                xmzd_xmxq2_ly1.setVisibility(View.VISIBLE);
            }
            // Here each row is made visible before its text is set, the reverse of the order in
            // getxmxq; the result is the same.
            if (!jibing.getWz().getJsys().equals("")) {
                xmxq2_xuline1.setVisibility(View.VISIBLE);
                xmzd_xmxq2_ly2.setVisibility(View.VISIBLE);
                setExpandableText(jsyh_text2, jibing.getWz().getJsys(), flag6, 6);
            } else {
                xmzd_xmxq2_ly2.setVisibility(View.GONE);
                xmxq2_xuline1.setVisibility(View.GONE);
            }

            if (!jibing.getWz().getZllc().equals("")) {
                xmzd_xmxq2_ly3.setVisibility(View.VISIBLE);
                xmxq2_xuline2.setVisibility(View.VISIBLE);
                setExpandableText(zllc_text3, jibing.getWz().getZllc(), flag7, 7);
            } else {
                xmzd_xmxq2_ly3.setVisibility(View.GONE);
                xmxq2_xuline2.setVisibility(View.GONE);
            }

            if (!jibing.getWz().getZlzq().equals("")) {
                xmzd_xmxq2_ly4.setVisibility(View.VISIBLE);
                xmxq2_xuline3.setVisibility(View.VISIBLE);
                setExpandableText(zlzq_text4, jibing.getWz().getZlzq(), flag8, 8);
            } else {
                xmzd_xmxq2_ly4.setVisibility(View.GONE);
                xmxq2_xuline3.setVisibility(View.GONE);
            }
            xmzd_more_xmxq2.setText("隐藏项目详情");

        } else if (s.equals("隐藏项目详情")) {
            xmzd_more_xmxq2.setText("查看更多项目详情");
            xmzd_xmxq2_ly1.setVisibility(View.VISIBLE);
            xmzd_xmxq2_ly2.setVisibility(View.GONE);
            xmzd_xmxq2_ly3.setVisibility(View.GONE);
            xmzd_xmxq2_ly4.setVisibility(View.GONE);
            xmxq2_xuline1.setVisibility(View.GONE);
            xmxq2_xuline2.setVisibility(View.GONE);
            xmxq2_xuline3.setVisibility(View.GONE);
        }
    }

    /**
     * Switches on the id of the tapped view; an id without a case falls through to default and
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_xmzd_e:
                // setCompoundDrawables draws with the drawable's current bounds, so the bounds are
                // set from its minimum size first; without this the icon would have empty bounds
                // and not appear.
                arrowDrawable = ContextCompat.getDrawable(this, R.drawable.xmzd_c);
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                // The yfhl text is set again on each tap, before the section is toggled, so it
                // matches the current jibingBean.
                include_xmzd_f.setText(jibingBean.getWz().getYfhl());
                toggleVisibilityWithArrow(include_xmzd_f, include_xmzd_e, arrowDrawable);
                break;
            case R.id.include_xmzd_g:
                arrowDrawable = ContextCompat.getDrawable(this, R.drawable.xmzd_d);
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                toggleVisibilityWithArrow(view_zlhj_item, include_xmzd_g, arrowDrawable);
                break;
            case R.id.include_listview_more_sec: //专业提醒  更多
                // Uses fixed head and ksid extras that do not depend on the loaded item.
                startActivity(new Intent(this, Tips_Activity.class).putExtra("head", "专家提醒").putExtra("ksid","414"));
                break;
            case R.id.include_listview_more_three: //相关项目  更多
                startActivity(new Intent(this, Xmjb_Activity.class).putExtra("ksid", ksid));
                break;
            case R.id.include_mzixun3:
                ViewInject.getDialogView(this);
                break;
            case R.id.include_mzixun1:
                // Opens booking for the loaded item, with its aid as id and channel "19"; the
                // include_zhuanjia_btnzixun case below sends the same intent.
                startActivity(new Intent(this, Yuyue_Activity.class).putExtra("ksid", ksid).putExtra("type", false).putExtra("id", jibingBean.getWz().getAid()).putExtra("channelid", "19"));
                break;
            case R.id.include_mzixun2: //在线咨询
                startActivity(new Intent(this, Web.class).putExtra("url", getResources().getString(R.string.zxurl)).putExtra("head", "在线咨询"));
                break;
            case R.id.zlxg_item_more://成功案例
                startActivity(new Intent(this, Anli_Activity.class).putExtra("ksid", ksid).putExtra("head", "成功案例"));
                break;

            case R.id.xmzd_more_xmxq: //查看更多项目详情
                // The current label is passed so that getxmxq can tell whether to expand or
                // collapse.
                getxmxq(jibingBean, xmzd_more_xmxq.getText().toString());
                break;
            case R.id.xmzd_more_xmxq2: //查看更多项目详情
                getxmxq2(jibingBean, xmzd_more_xmxq2.getText().toString());
                break;
            case R.id.xmzd_jiage_more:
                ViewInject.getDialogView(this);
                break;
            case R.id.include_yuyue_headright:
                startActivity(new Intent(this, Zhuanjia_listActivity.class).putExtra("ksid", ksid));
                break;
            case R.id.include_yy_time:
                ViewInject.getDateDialog(this, user_yuyue_time);
                break;
            case R.id.include_yy_submit: //专家预约
                // Values are trimmed, so input made only of spaces counts as empty.
                String name = user_yuyue_name.getText().toString().trim();
                String tel = user_yuyue_tel.getText().toString().trim();
                String time = user_yuyue_time.getText().toString().trim();
                // The selected item is compared with the placeholder text 请选择科室 as well as with
                // the empty string.
                String ksname = spinner_ks.getSelectedItem().toString();
                if (name.equals("") || tel.equals("") || time.equals("") || ksname.equals("请选择科室") || ksname.equals("")) {
                    ViewInject.toast("请输入预约完整信息");
                }
                break;
            // Only the three text fields are cleared; the spinner keeps its selection.
            case R.id.include_yy_clear:
                user_yuyue_name.setText("");
                user_yuyue_tel.setText("");
                user_yuyue_time.setText("");
                break;
            case R.id.zhuanjia_item_more:  //更多专家
                startActivity(new Intent(this, Zhuanjia_listActivity.class).putExtra("ksid", ksid));
                break;
            case R.id.include_zhuanjia_btntel:
                ViewInject.getDialogView(this);
                break;
            case R.id.include_zhuanjia_btnzixun:
                startActivity(new Intent(this, Yuyue_Activity.class).putExtra("ksid", ksid).putExtra("type", false).putExtra("id", jibingBean.getWz().getAid()).putExtra("channelid", "19"));
                break;
            default:
                break;
        }

    }

    /**
     * flag says which adapter reported the tap, and position indexes the list stored with that
     * adapter: relatedArticles for "news_xm", youhuiBean for "yh_xm" and xmzdbean for "xm_xm".
     */
    @Override
    public void onItemClick(View view, int postion, String flag) {
        if (flag.equals("news_xm")) {
            startActivity(new Intent(this, Web_Activity.class).putExtra("wzid", relatedArticles.getXgwz().get(postion).getId()).putExtra("head", "相关文章"));
        } else if (flag.equals("yh_xm")) {
            startActivity(new Intent(this, Web_Activity.class).putExtra("wzid", youhuiBean.getWzlb().get(postion).getId()).putExtra("head", "专家提醒"));
        } else if (flag.equals("xm_xm")) {
            // A related item reloads this same screen in place: the detail request goes out for
            // the tapped id, setXmjbInfo later rebuilds the page, and xmid is updated to match.
            xmjbInfoImpl.getXmjbInfo(xmzdbean.getXgxm().get(postion).getId(), uid);
            xmid = xmzdbean.getXgxm().get(postion).getId();
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    /**
     * Only the tel button inside a list row is handled; it makes the same getDialogView call as
     * the other tel buttons.
     */
    @Override
    public void onItemSubViewClick(View view, int postion) {
        switch (view.getId()) {
            case R.id.list_item_imgbtn_tel:
                ViewInject.getDialogView(this);
                break;
        }
    }

    /**
     * Fetches an article list asynchronously with three URL parameters and hands its wzlb entries
     * to addzlhj, which fills include_xmzd_fvp. Both the failure callback and a parse error
     * dismiss pd.
     */
    private void getImgs() {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "wzlb");
        req.addUrlParam("kid", "39");
        req.addUrlParam("t", "5");
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    // The body is parsed into a Ylhj; a malformed body, or one with no wzlb,
                    // throws inside the try and ends in the catch.
                    Ylhj ban = GsonUtils.getSingleBean(s, Ylhj.class);
                    List<String> imgurls = new ArrayList<>();
                    List<String> texts = new ArrayList<>();
                    for (int i = 0; i < ban.getWzlb().size(); i++) {
                        imgurls.add(ban.getWzlb().get(i).getLitpic());
                        texts.add(ban.getWzlb().get(i).getTitle());
                    }
                    addzlhj(ban.getWzlb(), include_xmzd_fvp);
                } catch (Exception e) {
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                pd.dismiss();
            }

        }));
    }

    /**
     * When neirong is longer than 36 characters, shows it cut to 36 with a coloured 【展开】 marker
     * and installs a click listener that switches between that and the full text ending in a
     * coloured 【隐藏】. Text of 36 characters or fewer is set as it is, and no listener is added. fg
     * picks which of flag1 to flag8 holds the fold state.
     */
    private void setExpandableText(final TextView text, String neirong, final boolean flag, final int fg) {
        if (neirong.length() > 36) {
            // The short form is 36 characters plus ".." plus the 4-character marker, 42 in all, so
            // the span on 38 to 42 covers exactly the marker. For a 50-character text the long
            // form is 54 characters, with the span on 50 to 54.
            final SpannableStringBuilder builder = new SpannableStringBuilder(neirong.substring(0, 36) + ".." + "【展开】");
            final SpannableStringBuilder builder2 = new SpannableStringBuilder(neirong + "【隐藏】");
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.rgb(94, 29, 1));
            builder.setSpan(redSpan, 38, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder2.setSpan(redSpan, neirong.length(), neirong.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setText(builder);
            // The listener holds both builders, which are built once here; a later call for the
            // same TextView with long text replaces this listener with one that holds the new
            // text.
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each case reads and flips the field flagN for its fg, so the state lasts
                    // between taps and between calls.
                    switch (fg) {
                        case 1:
                            if (flag1) {
                                text.setText(builder2);
                                // Expanding turns off single-line mode and sets end ellipsizing;
                                // collapsing only clears the ellipsizing and leaves multi-line
                                // mode on.
                                text.setSingleLine(false);
                                text.setEllipsize(TextUtils.TruncateAt.END);
                                flag1 = false;
                            } else {
                                text.setText(builder);
                                text.setEllipsize(null);
                                flag1 = true;
                            }
                            break;
                        case 2:
                            if (flag2) {
                                text.setText(builder2);
                                text.setSingleLine(false);
                                text.setEllipsize(TextUtils.TruncateAt.END);
                                flag2 = false;
                            } else {
                                text.setText(builder);
                                text.setEllipsize(null);
                                flag2 = true;
                            }
                            break;
                        case 3:
                            if (flag3) {
                                text.setText(builder2);
                                text.setSingleLine(false);
                                text.setEllipsize(TextUtils.TruncateAt.END);
                                flag3 = false;
                            } else {
                                text.setText(builder);
                                text.setEllipsize(null);
                                flag3 = true;
                            }
                            break;
                        case 4:
                            if (flag4) {
                                text.setText(builder2);
                                text.setSingleLine(false);
                                text.setEllipsize(TextUtils.TruncateAt.END);
                                flag4 = false;
                            } else {
                                text.setText(builder);
                                text.setEllipsize(null);
                                flag4 = true;
                            }
                            break;
                        case 5:
                            if (flag5) {
                                text.setText(builder2);
                                text.setSingleLine(false);
                                text.setEllipsize(TextUtils.TruncateAt.END);
                                flag5 = false;
                            } else {
                                text.setText(builder);
                                text.setEllipsize(null);
                                flag5 = true;
                            }
                            break;
                        case 6:
                            if (flag6) {
                                text.setText(builder2);
                                text.setSingleLine(false);
                                text.setEllipsize(TextUtils.TruncateAt.END);
                                flag6 = false;
                            } else {
                                text.setText(builder);
                                text.setEllipsize(null);
                                flag6 = true;
                            }
                            break;
                        case 7:
                            if (flag7) {
                                text.setText(builder2);
                                text.setSingleLine(false);
                                text.setEllipsize(TextUtils.TruncateAt.END);
                                flag7 = false;
                            } else {
                                text.setText(builder);
                                text.setEllipsize(null);
                                flag7 = true;
                            }
                            break;
                        case 8:
                            if (flag8) {
                                text.setText(builder2);
                                text.setSingleLine(false);
                                text.setEllipsize(TextUtils.TruncateAt.END);
                                flag8 = false;
                            } else {
                                text.setText(builder);
                                text.setEllipsize(null);
                                flag8 = true;
                            }
                            break;
                    }
                }
            });
        } else {
            text.setText(neirong);
        }
    }

    /**
     * Switches view between VISIBLE and GONE and redraws textView with drawable on the left and an
     * arrow on the right: jt_pressed when the view has just been shown, jt_normal when it has been
     * hidden. A view that is INVISIBLE counts as not visible and is shown.
     */
    private void toggleVisibilityWithArrow(View view, TextView textView, Drawable drawable) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            Drawable arrow = ContextCompat.getDrawable(this, R.drawable.jt_normal);
            // Bounds are set from the minimum size for the same reason as in onClick:
            // setCompoundDrawables uses the bounds the drawable already has.
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, arrow, null);
        } else {
            view.setVisibility(View.VISIBLE);
            Drawable arrow = ContextCompat.getDrawable(this, R.drawable.jt_pressed);
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, arrow, null);
        }
    }
}
