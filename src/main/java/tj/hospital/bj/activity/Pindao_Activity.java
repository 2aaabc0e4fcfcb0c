/*
 * Shows a channel screen for one department, chosen by the "ksid" extra, with "head" used as the
 * title. initWidget binds the layout and then runs init, which sets up the lists and calls
 * getnews. getnews asks five presenters and three direct HTTP requests for content, and loads a
 * booking web page. Each result callback swaps in a fresh adapter and hides its section when the
 * list is empty. The holder fields keep each last list so that a click position can be resolved in
 * onItemClick; plain view clicks are routed by view id in onClick.
 */
package tj.hospital.bj.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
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

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import tj.hospital.R;
import tj.hospital.bj.Iview.IBannerView;
import tj.hospital.bj.Iview.INewsView;
import tj.hospital.bj.Iview.ITipsView;
import tj.hospital.bj.Iview.IWzlbView;
import tj.hospital.bj.Iview.IZjlbView;
import tj.hospital.bj.Presenter.impl.BannerPersenterImpl;
import tj.hospital.bj.Presenter.impl.NewsPersenterImpl;
import tj.hospital.bj.Presenter.impl.TipsPersenterImpl;
import tj.hospital.bj.Presenter.impl.WzlbPersenterImpl;
import tj.hospital.bj.Presenter.impl.ZjlbPersenterImpl;
import tj.hospital.bj.about.AboutYDActivity;
import tj.hospital.bj.adapter.GridPindao_Adapter;
import tj.hospital.bj.adapter.Grid_Adapter;
import tj.hospital.bj.adapter.News_Adapter;
import tj.hospital.bj.adapter.Wzlb_Adapter;
import tj.hospital.bj.adapter.Wzlb_Adapter5;
import tj.hospital.bj.adapter.Youhui_Adapter;
import tj.hospital.bj.adapter.bksp_Adapter;
import tj.hospital.bj.adapter.bksp_Adapter2;
import tj.hospital.bj.bean.Banner;
import tj.hospital.bj.bean.Bksp;
import tj.hospital.bj.bean.News;
import tj.hospital.bj.bean.Pindao;
import tj.hospital.bj.bean.TipsBean;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.bean.Zjlbs;
import tj.hospital.bj.main.IActivityManager;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.DensityUtils;
import tj.hospital.bj.tools.GsonUtils;
import tj.hospital.bj.tools.PreferenceHelper;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.ItemClickListener;

//频道界面
public class Pindao_Activity extends IBaseActivity implements INewsView, IWzlbView, ITipsView, IZjlbView, IBannerView,ItemClickListener,View.OnClickListener{

    /**
     * Page index sent to the article and expert presenters; nothing in this class changes it, so
     * the first page is always requested.
     */
    private int pageNum=1;
    /**
     * Whether the department grid is expanded to the full list (true) or cut to its first 12 items
     * (false); only the pd_more button toggles it.
     */
    private boolean down_on=false;
    @Bind(R.id.pindao_gridview_id)
    RecyclerView Recy_Gridview;
    @Bind(R.id.pindao_gridview_id2)
    RecyclerView Recy_Gridview2;
    @Bind(R.id.include_bottom_recyid)
    RecyclerView Recy_botmGridview;
    private Grid_Adapter adapter1;

    @Bind(R.id.include_listview_headright)
    TextView includeListview_right;
    @Bind(R.id.include_listview_recy_listid)
    RecyclerView Recy_Newlist;
    @Bind(R.id.include_listview_recy_listid_sec)
    RecyclerView Recy_Youhuilist;
    @Bind(R.id.viewpager_zhuanjia)
    ViewPager Vp_zj;
    @Bind(R.id.include_vp_banner)
    ViewPager Vp_banner;
    @Bind(R.id.include_listview_headtitle_sec)
    TextView includeListviewHeadtitleSec;
    @Bind(R.id.include_listview_headright_sec)
    TextView includeListviewHeadrightSec;
    @Bind(R.id.include_vp_text)
    TextView includeVpText;
    @Bind(R.id.head_text_name)
    TextView head_title;
    @Bind(R.id.zhuanjia_item_vg)
    LinearLayout zhuanjiaItemVg;
    @Bind(R.id.include_zhuanjia_btntel)
            Button includeZhuanjiaBtntel;
    @Bind(R.id.include_zhuanjia_btnzixun)
            Button includeZhuanjiaBtnzixun;
    @Bind(R.id.head_ibtn_left)
    ImageButton headIbtnLeft;

    @Bind(R.id.view_news_pindao)
    View view_news;
    @Bind(R.id.view_youhui_pindao)
    View view_youhui;
    @Bind(R.id.view_zj_pindao)
    View view_zj;

    @Bind(R.id.include_yy_spinner)
    Spinner spinner_ks;

    @Bind(R.id.include_listview_more)
    TextView news_more;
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
    @Bind(R.id.include_yuyue_headright)
            TextView include_yuyue_headright;
    @Bind(R.id.searchEditText)
    EditText searchEditText;
    @Bind(R.id.include_yy_web)
    WebView include_yy_web;
    @Bind(R.id.pd_more)
            ImageButton pd_more;
    @Bind(R.id.include_listview_more_four)
            TextView four_more;
    @Bind(R.id.include_listview_recy_listid_four)
            RecyclerView home_gridview_id2;

    @Bind(R.id.include_listview_recy_listid_five)
            RecyclerView home_gridview_id5;
    @Bind(R.id.include_listview_recy_listid_six)
            RecyclerView home_gridview_id6;


    @Bind(R.id.include_listview_headright_five)
            TextView fzixun;
    @Bind(R.id.include_listview_headright_six)
            TextView smore;

    @Bind(R.id.view_pd_five)
            View view_pd_five;
    @Bind(R.id.view_pd_six)
            View view_pd_six;
    @Bind(R.id.view_pd_four)
            View view_pd_four;


    private ZjlbPersenterImpl zjPersenter;
    private TipsPersenterImpl tipsPersenter;
    private NewsPersenterImpl newsPersenter;
    private BannerPersenterImpl bannerPersenter;
    private WzlbPersenterImpl wzlbPersenter;
    /**
     * Department id from the launching Intent; it keys every request and is passed on to most
     * screens launched from here.
     */
    private String ksid="";
    private String mid="";
    /**
     * Holds the full department list from setNews, even when the grid shows only part of it, so
     * clicks and expanding use one source.
     */
    private Pindao xmpd =new Pindao();

    private News ns =new News();
    News_Adapter news_adapter = new News_Adapter(ns.getWzlb());
    private TipsBean yh =new TipsBean();
    Youhui_Adapter youhui_adapter =new Youhui_Adapter(this,yh.getZjtx());

    private Wzlbs wzlbs =new Wzlbs();
    private Wzlbs wzlbs4 =new Wzlbs();

    /**
     * The three Bksp holders back the sections filled by getjkzt: bksp3 for type "1", bksp for
     * type "2" and bksp2 for type "3".
     */
    private Bksp bksp =new Bksp();
    private Bksp bksp2 =new Bksp();
    private Bksp bksp3 =new Bksp();
    /**
     * These adapters start on the empty holder lists so onResume can attach listeners before any
     * data arrives; the callbacks replace them later.
     */
    Wzlb_Adapter wzlb_adapter = new Wzlb_Adapter(this,wzlbs.getWzlb());
    GridPindao_Adapter pd_adapter = new GridPindao_Adapter(xmpd.getWzlb());
    Wzlb_Adapter5 wzlb_adapter5 = new Wzlb_Adapter5(this,bksp3.getKsxg());


    bksp_Adapter bksp_adapter = new bksp_Adapter(this,bksp.getKsxg());

    bksp_Adapter2 bksp_adapter2 = new bksp_Adapter2(this,bksp2.getKsxg());

    @Override
    @Nullable
    public void initWidget() {
        // The layout must be set and ButterKnife must bind it before init, because init touches
        // the bound views at once.
        setContentView(R.layout.pindao);
        ButterKnife.bind(this);
     init();
    }
    private void init() {
        try {
            // Finishes a Pindao_Activity that the manager still tracks, if it finds one; any
            // exception from the manager is only logged, so setup goes on.
            if(IActivityManager.create().findActivity(Pindao_Activity.class) != null){
                IActivityManager.create().finishActivity(Pindao_Activity.class);
            }
        } catch (Exception e) {
            KLog.i(e.toString());
        }
        int space=5;
        // Read once here; all later requests and Intents use this copy.
        ksid=getIntent().getStringExtra("ksid");
        // Falls back to "0" when the "denglu" preferences hold no "mid" value.
        mid = PreferenceHelper.readString(this, "denglu", "mid", "0");
        String[] three_texts = getResources().getStringArray(R.array.three_name);
        TypedArray three_imgs = getResources().obtainTypedArray(R.array.three_img);
        setting_yysp(spinner_ks);


        head_title.setText(getIntent().getStringExtra("head"));

        // Each presenter gets this activity as its view and reports back through setNews,
        // setYouhui, setZjlb, setBanner or setWzlbs. They must exist before getnews runs.
        newsPersenter = new NewsPersenterImpl(this);
        tipsPersenter = new TipsPersenterImpl(this);
        zjPersenter = new ZjlbPersenterImpl(this);
        bannerPersenter = new BannerPersenterImpl(this);
        wzlbPersenter = new WzlbPersenterImpl(this);


        // A fixed grid built from the three_name and three_img resource arrays; its item order
        // sets the positions handled under "three_pd" in onItemClick.
        adapter1 = new Grid_Adapter(three_texts,three_imgs);
        setRecy_AGy(Recy_Gridview2, 4, space, 20, adapter1);
        // These three lists stay empty until getjkzt returns types "1", "2" and "3".
        setRecy_ALy(home_gridview_id2);
        setRecy_ALy(home_gridview_id5);
        setRecy_ALy(home_gridview_id6);
        sprinner_check(ksid,spinner_ks);
        getnews();
        // news_more is hidden and gets no listener here, so its onClick case is not reached from
        // this screen.
        news_more.setVisibility(View.GONE);
        youhui_more.setOnClickListener(this);
        four_more.setOnClickListener(this);
        zj_more.setOnClickListener(this);
        fzixun.setOnClickListener(this);
        smore.setOnClickListener(this);

        includeZhuanjiaBtntel.setOnClickListener(this);
        includeZhuanjiaBtnzixun.setOnClickListener(this);

        include_mzixun1.setOnClickListener(this);
        include_mzixun2.setOnClickListener(this);
        include_mzixun3.setOnClickListener(this);

        include_yy_clear.setOnClickListener(this);
        include_yy_submit.setOnClickListener(this);
        user_yuyue_time.setOnClickListener(this);
        pd_more.setOnClickListener(this);

        include_yuyue_headright.setOnClickListener(this);


        // The expert call and consult buttons have listeners but start hidden, so their onClick
        // cases need them to be made visible first.
        includeZhuanjiaBtntel.setVisibility(View.GONE);
        includeZhuanjiaBtnzixun.setVisibility(View.GONE);


        // The search box acts as a button. On ACTION_UP the touch opens Search_Activity and is
        // consumed; any other action returns false, so the EditText handles it as usual.
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = true;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startActivity(new Intent(Pindao_Activity.this, Search_Activity.class));
                }else {
                    result=false;
                }
                return result;
            }
        });



    }
    /**
     * Starts every content request. Results arrive later through the view callbacks and getjkzt's
     * listener, in no fixed order.
     */
    public void getnews(){
        // One request per section type; each type fills its own list and holder in getjkzt.
        getjkzt(ksid,"1");
        getjkzt(ksid,"2");
        getjkzt(ksid,"3");

        bannerPersenter.getBanner(ksid,5);//获取轮播信息
        newsPersenter.getNews(ksid,20);//获取一些新闻头条信息
        // Unlike the other requests, the article list uses the fixed category "35" rather than
        // ksid, and asks for 5 items.
        wzlbPersenter.getWzlb("35",pageNum,5);//获取文章列表
        tipsPersenter.getTips("");//获取优惠提醒-专家提醒信息
        // The expert list is looked up by the "head" title, not by ksid.
        zjPersenter.getZjlb(getIntent().getStringExtra("head"),pageNum,0,0);//获取专家列表信息

        // JavaScript and DOM storage are turned on for the booking form page, and caching is
        // turned off so each load fetches the page again.
        include_yy_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        include_yy_web.getSettings().setJavaScriptEnabled(true);
        include_yy_web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        include_yy_web.getSettings().setDomStorageEnabled(true);
//设置 缓存模式
        include_yy_web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page gets channel 19 and the current ksid as its "id" query value.
        include_yy_web.loadUrl("http://pc.clinic.example/js/tanchuang/wep_baoming.html?channelid=19&id="+ksid);
    }



    @Override
    public void setNews(News news) {//设置上方科室展示
        // Collapses only when there are at least 12 items and ksid is not "1". With 15 items the
        // grid shows the first 12 and pd_more appears; with 12 it still collapses to all 12 and
        // shows the button; with 11, or for department "1", it shows every item and hides the
        // button.
        if (news.getWzlb().size()>11&&!ksid.equals("1")) {
            pd_more.setVisibility(View.VISIBLE);
            pd_adapter = new GridPindao_Adapter(news.getWzlb().subList(0,12));
        }else {
            pd_more.setVisibility(View.GONE);
            pd_adapter = new GridPindao_Adapter(news.getWzlb());
        }
        // Layout is set up with no adapter; the adapter chosen above is attached on the next line.
        setRecy_AGy(Recy_Gridview, 4, 5, 10, null);
        Recy_Gridview.setAdapter(pd_adapter);
        // The full list is stored, not the shown part. The collapsed grid is a prefix of it, so
        // click positions still index it correctly.
        xmpd.setWzlb(news.getWzlb());
        // Each new adapter needs the "pd" listener again; the old adapter's listener does not
        // carry over.
        pd_adapter.setItemClickListener(this,"pd");
    }

    @Override
    public void setNews_Images(News news) {


    }


    @Override
    public void setYouhui(TipsBean youhui) {
        // An empty list hides the whole tips section; any data shows it again.
        if (youhui.getZjtx().size()==0){
            view_youhui.setVisibility(View.GONE);
        }else {
            view_youhui.setVisibility(View.VISIBLE);
        }
        setRecy_ALy(Recy_Youhuilist);
        // The fresh adapter gets its "youhui_pd" click listener only when onResume next runs.
        youhui_adapter = new Youhui_Adapter(this,youhui.getZjtx());
        Recy_Youhuilist.setAdapter(youhui_adapter);
        // Kept so a "youhui_pd" click can look up the item id by position.
        yh.setZjtx(youhui.getZjtx());
    }
    @Override
    public void setZjlb(Zjlbs zjlbs) {//设置专家
        // Hides the expert section when empty. More than 5 experts are cut to the first 6 (8
        // becomes 6, while 5 stays 5) before addZj2 fills Vp_zj.
        if (zjlbs.getZjlb().size()==0){
            view_zj.setVisibility(View.GONE);
        }else {
            view_zj.setVisibility(View.VISIBLE);
        }
        //如果大于5个，就只显示6个专家信息
        addZj2(zjlbs.getZjlb().size()>5 ? zjlbs.getZjlb().subList(0,6) : zjlbs.getZjlb(),Vp_zj);
    }
    @Override
    public void setBanner(Banner banner) {//轮播界面设置
        // The banner is made half as tall as the screen is wide, for example 540 px on a 1080 px
        // screen, before addBanner fills it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.getScreenW(this) / 2);
        Vp_banner.setLayoutParams(params);
        addBanner(banner.getWzlb(),Vp_banner);
    }

    @Override
    public void showLoading() {
        // The progress view is created on the first call and reused after that.
        if(pd==null) pd=ViewInject.getProgress(this);
    }

    @Override
    public void hideLoading() {
        pd.dismiss();

    }

    @Override
    public void showError() {

    }

    @Override
    public void setWzlbs(Wzlbs wzlb) {//设置新闻列表
        // Same rule as the other sections: an empty list hides the news block.
        if (wzlb.getWzlb().size()==0){
            view_news.setVisibility(View.GONE);
        }else {
            view_news.setVisibility(View.VISIBLE);
        }
        setRecy_ALy(Recy_Newlist);
        // Like the tips adapter, this one gets its "news_pd" listener only in onResume.
        wzlb_adapter = new Wzlb_Adapter(this,wzlb.getWzlb());
        Recy_Newlist.setAdapter(wzlb_adapter);
        wzlbs.setWzlb(wzlb.getWzlb());
    }

    @Override
    public void setWzlbs2(Wzlbs wzlb) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaches the click flags to whichever adapters exist now; onItemClick uses the flag to
        // choose which holder list a position indexes.
        adapter1.setItemClickListener(this, "three_pd");
        //最新--
        news_adapter.setItemClickListener(this, "pd");
        //新闻--
        wzlb_adapter.setItemClickListener(this, "news_pd");
        //优惠--
        youhui_adapter.setItemClickListener(this, "youhui_pd");
        wzlb_adapter5.setItemClickListener(this, "zjjt");
        bksp_adapter.setItemClickListener(this, "sp");
        bksp_adapter2.setItemClickListener(this, "bk");

        // The analytics page name is the "head" extra plus a suffix; onPause ends the same name,
        // so the two must stay in step.
        MobclickAgent.onPageStart(getIntent().getStringExtra("head") + "页面");
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart and onResume in onResume.
        MobclickAgent.onPageEnd(getIntent().getStringExtra("head") + "页面");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onItemClick(View v, int postion,String flag) {
        // Each flag reads its own holder: "pd" uses xmpd, "news_pd" uses wzlbs, "zjjt" uses bksp3,
        // "sp" uses bksp, "bk" uses bksp2 and "youhui_pd" uses yh. A holder must match the adapter
        // that sent that flag, or positions point at the wrong items.
        if (flag.equals("pd")){
            startActivity(new Intent(this, Xmzd_Activity.class).putExtra("id",xmpd.getWzlb().get(postion).getId()).putExtra("head",xmpd.getWzlb().get(postion).getTitle()));
        }else if (flag.equals("news_pd")){
            //新闻界面
            startActivity(new Intent(this, Web_Activity.class).putExtra("wzid",wzlbs.getWzlb().get(postion).getId()).putExtra("head","新闻动态"));
        }else if (flag.equals("zjjt")){
            // Type "1" items open their own URL in Web, with their title as the heading.
            startActivity(new Intent(this, Web.class).putExtra("url",bksp3.getKsxg().get(postion).getUrl()).putExtra("head",bksp3.getKsxg().get(postion).getTitle()));
        }else if (flag.equals("sp")){
            startActivity(new Intent(this, Web.class).putExtra("url",bksp.getKsxg().get(postion).getUrl()).putExtra("head",bksp.getKsxg().get(postion).getTitle()));
        }else if (flag.equals("bk")) {
            startActivity(new Intent(this, Web.class).putExtra("url", bksp2.getKsxg().get(postion).getUrl()).putExtra("head", bksp2.getKsxg().get(postion).getTitle()));
        }else if (flag.equals("youhui_pd")){
            startActivity(new Intent(this, Web_Activity.class).putExtra("wzid",yh.getZjtx().get(postion).getId()).putExtra("head","专家提醒"));
        }else if (flag.equals("three_pd")){
            // Positions follow the order of the three_name array. Only 0 to 3 are handled; any
            // other position does nothing.
            switch (postion){
                case 0:
                    //只有科室ID
                    startActivity(new Intent(this, Xmjb_Activity.class).putExtra("ksid", ksid));
                    break;
                case 1:
                    //专家排班，只有科室ID
                    startActivity(new Intent(this, Zjpb_Activity.class).putExtra("ksid", ksid));
                    KLog.i("pindao"+ksid);
                    break;
                case 2:
                    //成功案例
                    startActivity(new Intent(this, Anli_Activity.class).putExtra("ksid", ksid).putExtra("head", "成功案例"));
                    break;
                case 3:
                    // Position 3 opens the about screen with flag "1" and ignores ksid.
                    startActivity(new Intent(this, AboutYDActivity.class).putExtra("flag", "1"));
                    break;
            }
        }
    }

    @Override
    public void onItemLongClick(View v, int postion) {

    }

    @Override
    public void onItemSubViewClick(View v, int postion) {
        // Shows the ViewInject dialog for any item, whatever its position.
        ViewInject.getDialogView(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Only views given this listener in init can reach a case.
        switch (v.getId()) {
            case R.id.include_listview_more://--新闻头条
                startActivity(new Intent(this, News_Activity.class).putExtra("head", "新闻动态").putExtra("ksid", ksid));
                break;
            case R.id.include_listview_headright_five://--在线咨询
                // This consult link and the include_mzixun2 case both open the zxurl string
                // resource.
                startActivity(new Intent(this, Web.class).putExtra("url", getResources().getString(R.string.zxurl)).putExtra("head", "在线咨询"));
                break;
            case R.id.include_listview_more_four://--名医教诊
                // Type "1" opens the section list for this department; the "治多少钱" case uses type
                // "3". ispindao marks that it was launched from this screen.
                startActivity(new Intent(this, Zjjt_Activity.class).putExtra("type","1").putExtra("ispindao",true).putExtra("ksid", ksid));
                break;
            case R.id.include_listview_more_sec://--专家提醒
                // The tips list always opens department "414", whatever the current ksid is.
                startActivity(new Intent(this, Tips_Activity.class).putExtra("head", "专家提醒").putExtra("ksid", "414"));
                break;
            case R.id.include_listview_headright_six://--治多少钱
                startActivity(new Intent(this, Zjjt_Activity.class).putExtra("type","3").putExtra("ispindao",true).putExtra("ksid", ksid));
                break;
            case R.id.include_mzixun3://--客服电话
                ViewInject.getDialogView(this);
                break;
            case R.id.include_mzixun1://--预约
                // ksid is sent both as "ksid" and as "id", with channel "19", the same channel the
                // booking web page uses.
                startActivity(new Intent(this, Yuyue_Activity.class).putExtra("ksid",ksid).putExtra("type",true).putExtra("id",ksid).putExtra("channelid","19"));
                break;
            case R.id.include_mzixun2://--在线咨询
                startActivity(new Intent(Pindao_Activity.this, Web.class).putExtra("url", getResources().getString(R.string.zxurl)).putExtra("head", "在线咨询"));
                break;
            case R.id.include_yuyue_headright://预约专家
                startActivity(new Intent(this, Zhuanjia_listActivity.class).putExtra("ksid", ksid));
                break;
            case R.id.include_yy_time://时间弹出
                // The date picker writes the chosen time into user_yuyue_time.
                ViewInject.getDateDialog(this, user_yuyue_time);
                break;
            case R.id.include_yy_submit://预约提交
                // The fields are trimmed first, so text made only of spaces counts as empty.
                String n = user_yuyue_name.getText().toString().trim();
                String t = user_yuyue_tel.getText().toString().trim();
                String m = user_yuyue_time.getText().toString().trim();
                String ksname = spinner_ks.getSelectedItem().toString();
                // Shows a toast if the name, phone or time is empty, or if the spinner shows the
                // placeholder or an empty entry. Otherwise this case ends and does nothing more.
                if (n.equals("") || t.equals("") || m.equals("") || ksname.equals("请选择科室") || ksname.equals(""))
                    ViewInject.toast("请输入预约完整信息");
                break;
            case R.id.include_yy_clear://预约清空
                // Clears only the text fields; the spinner choice is kept.
                user_yuyue_name.setText("");
                user_yuyue_tel.setText("");
                user_yuyue_time.setText("");
                break;
            case R.id.zhuanjia_item_more:
                startActivity(new Intent(this, Zhuanjia_listActivity.class).putExtra("ksid", ksid));
                break;
            case R.id.include_zhuanjia_btntel:
                ViewInject.getDialogView(this);
                break;
            case R.id.include_zhuanjia_btnzixun:
                startActivity(new Intent(this, Yuyue_Activity.class).putExtra("ksid",ksid).putExtra("type",true).putExtra("id",ksid).putExtra("channelid","19"));

                break;
            case R.id.pd_more:
                //点击展开或收起
                if (down_on==false){
                    // A new adapter means the "pd" click listener set in setNews is not on this
                    // one.
                    pd_adapter = new GridPindao_Adapter(xmpd.getWzlb());
                    Recy_Gridview.setAdapter(pd_adapter);
                    pd_more.setImageResource(R.drawable.on);
                    down_on=true;
                }else {
                    pd_adapter = new GridPindao_Adapter(xmpd.getWzlb().subList(0,12));
                    Recy_Gridview.setAdapter(pd_adapter);
                    pd_more.setImageResource(R.drawable.down);
                    down_on=false;
                }
                break;
            default: break;
        }
    }
    /**
     * Fetches one extra section for a department, as type "1", "2" or "3". Each call builds its
     * own LiteHttp client and runs a GET with ac, ks_id and ks_type as query parameters.
     */
    private void getjkzt(final String id, final String type) {

        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.clinic.example/plus/api/app_api.php").setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "ksjt");
        req.addUrlParam("ks_id", id);
        req.addUrlParam("ks_type", type);

        // The request runs asynchronously, and the result is handled only in the listener.
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> res) {
                try {
                    // An empty body is ignored, and the section stays as it is.
                    if (!s.isEmpty()) {
                        KLog.i(s+"----------"+id+"----------"+type);
                        if ("1".equals(type)) {
                            // The three branches share one shape: parse into Bksp, then store a
                            // non-empty list in the holder and attach a fresh adapter with its
                            // flag, or hide the section when the list is null or empty.
                            Bksp bp = GsonUtils.getSingleBean(s, Bksp.class);
                            if (bp.getKsxg() != null && bp.getKsxg().size() > 0) {
                                bksp3.setKsxg(bp.getKsxg());
                                wzlb_adapter5 = new Wzlb_Adapter5(Pindao_Activity.this, bp.getKsxg());
                                home_gridview_id2.setAdapter(wzlb_adapter5);
                                // The listener is set here, not only in onResume, because the
                                // adapter was just replaced.
                                wzlb_adapter5.setItemClickListener(Pindao_Activity.this, "zjjt");


                            }else {
                                view_pd_four.setVisibility(View.GONE);
                            }

                        } else if ("2".equals(type)) {
                            Bksp bp = GsonUtils.getSingleBean(s, Bksp.class);
                            if (bp.getKsxg() != null && bp.getKsxg().size() > 0) {
                                bksp.setKsxg(bp.getKsxg());
                                bksp_adapter = new bksp_Adapter(Pindao_Activity.this,bp.getKsxg());
                                home_gridview_id5.setAdapter(bksp_adapter);
                                bksp_adapter.setItemClickListener(Pindao_Activity.this,"sp");
                            }else {
                                view_pd_five.setVisibility(View.GONE);
                            }
                        }else if ("3".equals(type)) {
                            Bksp bp = GsonUtils.getSingleBean(s, Bksp.class);
                            if (bp.getKsxg() != null && bp.getKsxg().size() > 0) {
                                bksp2.setKsxg(bp.getKsxg());
                                bksp_adapter2 = new bksp_Adapter2(Pindao_Activity.this,bp.getKsxg());
                                home_gridview_id6.setAdapter(bksp_adapter2);
                                bksp_adapter2.setItemClickListener(Pindao_Activity.this,"bk");
                            }else {
                                view_pd_six.setVisibility(View.GONE);
                            }
                        }

                    }
                }catch (Exception e){
                    // Any exception while parsing or binding is printed and ignored, so the
                    // section keeps its current state.
                    e.printStackTrace();
                }
            }

            // A failed request is ignored, and the section keeps its layout with no items.
            @Override
            public void onFailure(HttpException e, Response<String> res) {
            }
        }));
    }
}
