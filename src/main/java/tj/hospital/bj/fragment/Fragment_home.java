/*
 * Home screen fragment: it inflates its layout, binds its views, then builds the grid menu, the
 * spinner and five presenters and requests all home content at once. Presenters report back
 * through the view interfaces (setBanner, setWzlbs, setWzlbs2, setZjlb, setYouhui, setYuyue) to
 * fill lists and pagers. getpb and getjkzt fetch two more lists directly with LiteHttp. Each list
 * keeps its data in a Wzlbs or TipsBean field that onItemClick indexes by position, so an adapter
 * and its backing field are replaced together. Click listeners are attached in onResume, and one
 * GestureDetector turns horizontal flings over the lists into tab changes of main_rg1_rg and
 * main_rg2_rg.
 */
package tj.hospital.bj.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.calrilor.pullrefreshview.layout.BaseFooterView;
import com.calrilor.pullrefreshview.layout.BaseHeaderView;
import com.calrilor.pullrefreshview.layout.PullRefreshLayout;

import de.greenrobot.event.EventBus;

import tj.hospital.R;
import tj.hospital.bj.Iview.IBannerView;
import tj.hospital.bj.Iview.ITipsView;
import tj.hospital.bj.Iview.IWzlbView;
import tj.hospital.bj.Iview.IYuyueView;
import tj.hospital.bj.Iview.IZjlbView;
import tj.hospital.bj.Presenter.impl.BannerPersenterImpl;
import tj.hospital.bj.Presenter.impl.TipsPersenterImpl;
import tj.hospital.bj.Presenter.impl.WzlbPersenterImpl;
import tj.hospital.bj.Presenter.impl.YuyuePersenterImpl;
import tj.hospital.bj.Presenter.impl.ZjlbPersenterImpl;
import tj.hospital.bj.activity.Gyjt_Activity;
import tj.hospital.bj.activity.News_Activity;
import tj.hospital.bj.activity.Pindao_Activity;
import tj.hospital.bj.activity.Search_Activity;
import tj.hospital.bj.activity.Tips_Activity;
import tj.hospital.bj.activity.Web;
import tj.hospital.bj.activity.Web_Activity;
import tj.hospital.bj.activity.Xmjb_Activity;
import tj.hospital.bj.activity.Yuyue_Activity;
import tj.hospital.bj.activity.Zhuanjia_listActivity;
import tj.hospital.bj.activity.Zjjt_Activity;
import tj.hospital.bj.adapter.Czinfo_Adapter;
import tj.hospital.bj.adapter.Grid_Adapter;
import tj.hospital.bj.adapter.Wzlb_Adapter;
import tj.hospital.bj.adapter.Wzlb_Adapter2;
import tj.hospital.bj.adapter.Wzlb_Adapter3;
import tj.hospital.bj.adapter.Wzlb_Adapter4;
import tj.hospital.bj.adapter.Youhui_Adapter;
import tj.hospital.bj.bean.Banner;
import tj.hospital.bj.bean.Czbean;
import tj.hospital.bj.bean.TipsBean;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.bean.Zjlbs;
import tj.hospital.bj.main.IBaseFragment;
import tj.hospital.bj.tools.DensityUtils;
import tj.hospital.bj.tools.FirstEvent;
import tj.hospital.bj.tools.GsonUtils;
import tj.hospital.bj.tools.PreferenceHelper;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.DividerGridItemDecoration;
import tj.hospital.bj.view.ExpandHeaderView;
import tj.hospital.bj.view.FullyGridLayoutManager;
import tj.hospital.bj.view.FullyLinearLayoutManager;
import tj.hospital.bj.view.ItemClickListener;

/**
 * Serves as view for five presenters and as item listener for all adapters, which it tells apart
 * by a tag string. It is also the click listener for every tappable field, the pull-to-refresh
 * listener, and the touch listener that feeds the gesture detector.
 */
public class Fragment_home extends IBaseFragment implements IWzlbView, ITipsView, IYuyueView, IZjlbView, IBannerView, ItemClickListener, View.OnClickListener,
        BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener, RecyclerView.OnItemTouchListener, View.OnTouchListener {
    /**
     * Bound fields are not private because the binder assigns them directly. Each one is set only
     * between ButterKnife.bind in inflaterView and ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.home_gridview_id)
    RecyclerView Recy_Gridview;
    @Bind(R.id.main_rg1_recyid)
    RecyclerView Recy_Wzlblist;
    @Bind(R.id.main_rg2_recyid)
    RecyclerView Recy_Wzlblist2;
    @Bind(R.id.include_listview_recy_listid_sec)
    RecyclerView Recy_Youhuilist;
    @Bind(R.id.main_czinfo_recyid)
    RecyclerView Recy_czinfo;
    @Bind(R.id.include_vp_banner)
    ViewPager Vp_banner;
    @Bind(R.id.viewpager_zhuanjia_home)
    ViewPager Vp_zj;
    @Bind(R.id.main_title_text1)
    TextView main_title_text1;
    @Bind(R.id.main_title_text2)
    TextView main_title_text2;
    @Bind(R.id.main_title_text3)
    TextView main_title_text3;
    @Bind(R.id.main_title_text4)
    TextView main_title_text4;

    /**
     * Filled by getjkzt(340) with the rows of wzlbs4; clicks on its items arrive tagged "news4",
     * and its more link is four_more.
     */
    @Bind(R.id.include_listview_recy_listid_four)
    RecyclerView home_gridview_id2;


    @Bind(R.id.main_rg3_recyid)
    RecyclerView main_rg3_recyid;
    @Bind(R.id.main_rg1_rg)
    RadioGroup main_rg1_rg;
    @Bind(R.id.main_rg2_rg)
    RadioGroup main_rg2_rg;
    @Bind(R.id.main_rg3_rg)
    RadioGroup main_rg3_rg;

    @Bind(R.id.include_listview_headtitle_sec)
    TextView includeListviewHeadtitleSec;
    @Bind(R.id.include_listview_headright_sec)
    TextView includeListviewHeadrightSec;
    @Bind(R.id.include_yy_web)
    WebView include_yy_web;
    @Bind(R.id.root)
    PullRefreshLayout root;
    @Bind(R.id.include_yy_spinner)
    Spinner spinner_ks;
    @Bind(R.id.main_yuyueweb)
    WebView main_yuyueweb;
    @Bind(R.id.main_rg2_recyid_more)
    TextView main_rg2_recyid_more;
    @Bind(R.id.include_listview_more_sec)
    TextView youhui_more;
    @Bind(R.id.include_listview_more_four)
    TextView four_more;

    @Bind(R.id.zhuanjia_homeitem_more)
    TextView zj_more;
    /**
     * Grid labels loaded in init and shared with Grid_Adapter. onItemClick reads texts[postion] as
     * the page title for grid positions other than 13, 14 and 15.
     */
    private String[] texts;
    @Bind(R.id.include_mzixun1)
    Button include_mzixun1;
    @Bind(R.id.include_mzixun2)
    ImageButton include_mzixun2;
    @Bind(R.id.include_mzixun3)
    TextView include_mzixun3;

    /**
     * Pull-to-refresh header; onRefresh reloads part of the content and calls its stopRefresh.
     */
    @Bind(R.id.header)
    ExpandHeaderView Header;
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
    @Bind(R.id.main_rg1_recyid_more)
    TextView main_rg1_recyid_more;
    @Bind(R.id.main_rg3_recyid_more)
    TextView main_rg3_recyid_more;

    @Bind(R.id.searchEditText)
    EditText searchEditText;

    @Bind(R.id.main_rg3_ly)
    LinearLayout main_rg3_ly;
    /**
     * Id sent by the rg2 tab chosen last, other than the first tab, and read when
     * main_rg2_recyid_more is clicked. Picking the first tab does not reset it, but that tab also
     * hides the more link.
     */
    private String ksnid = "";

    private BannerPersenterImpl bannerPersenter;
    private WzlbPersenterImpl wzlbPersenter;
    private ZjlbPersenterImpl zjPersenter;
    private TipsPersenterImpl tipsPersenter;
    private YuyuePersenterImpl yuyueImpl;
    private Grid_Adapter adapter;

    /**
     * Stays 1: no code in this class changes it, so every paged request here asks for the first
     * page.
     */
    private int pageNum = 1;
    /**
     * Reread from the "denglu" preferences on every resume; it is "0" when no value is stored.
     */
    private String mid;
    /**
     * Backing lists by position: wzlbs for Recy_Wzlblist, wzlbs2 for Recy_Wzlblist2, wzlbs3 for
     * main_rg3_recyid, wzlbs4 for home_gridview_id2. onItemClick reads the clicked item's id or
     * url from these.
     */
    private Wzlbs wzlbs = new Wzlbs();
    private Wzlbs wzlbs2 = new Wzlbs();
    private Wzlbs wzlbs3 = new Wzlbs();
    private Wzlbs wzlbs4 = new Wzlbs();
    /**
     * Backing list for Recy_Youhuilist, read by onItemClick for the "youhui" tag.
     */
    private TipsBean yh = new TipsBean();
    /**
     * Which main_rg3_rg button is checked (0, 1 or 2). The group's listener sets it, and the
     * main_rg3_recyid_more click reads it.
     */
    private int rg3=0;
    /**
     * Each of these adapters is replaced by a new instance when its data arrives (setWzlbs,
     * setWzlbs2, getjkzt, setYouhui). onResume registers this fragment as item listener on
     * whichever instance is current at that moment.
     */
    private Wzlb_Adapter wzlb_adapter = new Wzlb_Adapter(getActivity(), wzlbs.getWzlb());
    private Wzlb_Adapter2 wzlb_adapter2 = new Wzlb_Adapter2(getActivity(), wzlbs2.getWzlb());
    private Wzlb_Adapter3 wzlb_adapter3 = new Wzlb_Adapter3(getActivity(), wzlbs3.getWzlb());
    private Wzlb_Adapter4 wzlb_adapter4 = new Wzlb_Adapter4(getActivity(), wzlbs4.getWzlb());
    private Youhui_Adapter yh_adapter = new Youhui_Adapter(getActivity(), yh.getZjtx());

    /**
     * fragment 滑动监听_首页fragment
     */
    private GestureDetector mGestureDetector;


    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here and not in inflaterView because it needs both the bound views and a
        // non-null getActivity().
        init();
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen, so all registrations below repeat. Each
        // setOn...Listener call replaces the previous listener instead of adding one. It relies on
        // init having already created adapter.
        super.onResume();
        MobclickAgent.onPageStart("首页页面"); //统计页面
        // Posts an empty FirstEvent on the default EventBus each time the page is shown.
        EventBus.getDefault().post(new FirstEvent(""));
        mid = PreferenceHelper.readString(getActivity(), "denglu", "mid", "0");
        wzlb_adapter.setItemClickListener(this, "news");
        wzlb_adapter2.setItemClickListener(this, "news2");
        wzlb_adapter3.setItemClickListener(this, "news3");
        wzlb_adapter4.setItemClickListener(this, "news4");
        adapter.setItemClickListener(this, "grid");
        yh_adapter.setItemClickListener(this, "youhui");
        youhui_more.setOnClickListener(this);
        main_rg2_recyid_more.setOnClickListener(this);
        main_rg3_recyid_more.setOnClickListener(this);
        zj_more.setOnClickListener(this);
        include_mzixun1.setOnClickListener(this);
        include_mzixun2.setOnClickListener(this);
        include_mzixun3.setOnClickListener(this);
        include_yy_clear.setOnClickListener(this);
        include_yy_submit.setOnClickListener(this);
        main_title_text1.setOnClickListener(this);
        main_title_text2.setOnClickListener(this);
        main_title_text3.setOnClickListener(this);
        main_title_text4.setOnClickListener(this);
        four_more.setOnClickListener(this);
        main_rg3_ly.setOnClickListener(this);
        main_rg1_recyid_more.setOnClickListener(this);
        user_yuyue_time.setOnClickListener(this);
        include_yuyue_headright.setOnClickListener(this);
        Header.setOnRefreshListener(this);
        // Opens the search screen on finger-up and consumes only that action. Down and move events
        // return false, so the field keeps its normal handling of them.
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean flag = false;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startActivity(new Intent(getActivity(), Search_Activity.class));
                    flag = true;
                }
                return flag;//返回true表示消耗掉事件本身
            }
        });

        // Three exclusive panels: rb1 shows the article list with its more link, rb2 shows the
        // list filled by getpb, and rb3 shows the web view. rb3 runs setting_web on it again each
        // time it is selected.
        main_rg1_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.main_rg1_rb1:
                        Recy_czinfo.setVisibility(View.GONE);
                        Recy_Wzlblist.setVisibility(View.VISIBLE);
                        main_yuyueweb.setVisibility(View.GONE);
                        main_rg1_recyid_more.setVisibility(View.VISIBLE);
                        break;
                    case R.id.main_rg1_rb2:
                        Recy_czinfo.setVisibility(View.VISIBLE);
                        Recy_Wzlblist.setVisibility(View.GONE);
                        main_yuyueweb.setVisibility(View.GONE);
                        main_rg1_recyid_more.setVisibility(View.GONE);
                        break;
                    case R.id.main_rg1_rb3:
                        setting_web(main_yuyueweb);
                        Recy_czinfo.setVisibility(View.GONE);
                        Recy_Wzlblist.setVisibility(View.GONE);
                        main_yuyueweb.setVisibility(View.VISIBLE);
                        main_rg1_recyid_more.setVisibility(View.GONE);
                        break;
                }

            }
        });
        // Each tab reloads Recy_Wzlblist2 through getWzlb2 with its own id, page 1 and 7 items;
        // the result comes back in setWzlbs2. The first tab sends an empty id, the same request
        // getnews makes, and hides the more link.
        main_rg2_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.main_rg2_rb1:
                        wzlbPersenter.getWzlb2("",pageNum,7);
                        main_rg2_recyid_more.setVisibility(View.GONE);
                        break;
                    case R.id.main_rg2_rb2:
                        wzlbPersenter.getWzlb2("2",pageNum,7);
                        main_rg2_recyid_more.setVisibility(View.VISIBLE);
                        ksnid="2";
                        break;
                    case R.id.main_rg2_rb3:
                        wzlbPersenter.getWzlb2("6",pageNum,7);
                        main_rg2_recyid_more.setVisibility(View.VISIBLE);
                        ksnid="6";
                        break;
                    case R.id.main_rg2_rb4:
                        wzlbPersenter.getWzlb2("10",pageNum,7);
                        main_rg2_recyid_more.setVisibility(View.VISIBLE);
                        ksnid="10";
                        break;
                    case R.id.main_rg2_rb5:
                        wzlbPersenter.getWzlb2("171",pageNum,7);
                        main_rg2_recyid_more.setVisibility(View.VISIBLE);
                        ksnid="171";
                        break;
                }

            }
        });
        // rb1 shows the fixed main_rg3_ly block and sends no request. rb2 and rb3 show
        // main_rg3_recyid and call getjkzt with 1 or 2. Both fill that list and differ only in the
        // query getjkzt builds.
        main_rg3_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.main_rg3_rb1:
                        rg3=0;
                        main_rg3_ly.setVisibility(View.VISIBLE);
                        main_rg3_recyid.setVisibility(View.GONE);
                        break;
                    case R.id.main_rg3_rb2:
                        rg3=1;
                        main_rg3_ly.setVisibility(View.GONE);
                        main_rg3_recyid.setVisibility(View.VISIBLE);
                        getjkzt(1);
                        break;
                    case R.id.main_rg3_rb3:
                        rg3=2;
                        main_rg3_ly.setVisibility(View.GONE);
                        main_rg3_recyid.setVisibility(View.VISIBLE);
                        getjkzt(2);
                        break;
                }

            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首页页面");
    }

    /**
     * Builds everything that needs the bound views, then sends the first batch of requests through
     * getnews. The presenters must exist before getnews and before onResume wires the tab
     * listeners that call them.
     */
    private void init() {
        texts = getResources().getStringArray(R.array.homegv_texts);
        TypedArray imgs = getResources().obtainTypedArray(R.array.homegv_imgs);

        //专家预约spinner
        getResources().getStringArray(R.array.ys_name);
        getResources().getStringArray(R.array.ys_zc);
        getResources().getStringArray(R.array.ys_time);
        ArrayAdapter<CharSequence> aradapter = ArrayAdapter.createFromResource(getActivity(), R.array.keshi, R.layout.spinnerlayout);
        aradapter.setDropDownViewResource(R.layout.spinnerlayout);
        spinner_ks.setAdapter(aradapter);
        spinner_ks.setSelection(0, true);
        // One detector is shared by three RecyclerViews, registered as item touch listeners, and
        // by main_yuyueweb through onTouch. A fling on any of them switches tabs.
        mGestureDetector = new GestureDetector(getActivity(), new TabGestureListener());
        Recy_czinfo.addOnItemTouchListener(this);
        Recy_Wzlblist.addOnItemTouchListener(this);
        Recy_Wzlblist2.addOnItemTouchListener(this);
        main_yuyueweb.setOnTouchListener(this);
        wzlbPersenter = new WzlbPersenterImpl(this);
        tipsPersenter = new TipsPersenterImpl(this);
        zjPersenter = new ZjlbPersenterImpl(this);
        bannerPersenter = new BannerPersenterImpl(this);
        yuyueImpl = new YuyuePersenterImpl(this);
        // Created here, before onResume calls adapter.setItemClickListener; onActivityCreated
        // always precedes the first onResume.
        adapter = new Grid_Adapter(texts, imgs);
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getActivity(), 4, 0);
        Recy_Gridview.setLayoutManager(layoutManager);
        Recy_Gridview.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        Recy_Gridview.setAdapter(adapter);
        setting_web(include_yy_web);
        // home_gridview_id2 gets its layout manager only once, here. getjkzt(340) later only swaps
        // its adapter.
        setRecyLy(home_gridview_id2);
        // Recy_czinfo needs its layout manager before getpb's callback sets an adapter on it.
        Recy_czinfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        getnews();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every bound field is null until the next inflaterView.
        ButterKnife.unbind(this);
    }

    /**
     * Sends all initial requests: the banner, the first tab of both article lists, the tips, the
     * expert pager, the rg1 second-tab list and the id-340 list. Each call returns at once.
     * Results come back through the matching setters and through the LiteHttp listeners in getpb
     * and getjkzt.
     */
    public void getnews() {
        bannerPersenter.getBanner("", 20);
        wzlbPersenter.getWzlb("35", pageNum, 7);
        wzlbPersenter.getWzlb2("", pageNum, 7);
        tipsPersenter.getTips("");
        zjPersenter.getZjlb("", pageNum, 10, 0);
        getpb();
        getjkzt(340);
    }

    /**
     * Fetches the list for rg1's second tab with a GET request carrying ac and a. On success
     * GsonUtils parses it into a Czbean and a new Czinfo_Adapter is placed on Recy_czinfo. A parse
     * or adapter error is only printed and a failed request is ignored; either way the list keeps
     * its previous adapter.
     */
    private void getpb() {

        // A new client is built on every call; nothing here keeps it between requests.
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://new.hospital.example/plus/api/app_api.php").setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "zjlb");
        req.addUrlParam("a", "cz");
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    Czbean cz = GsonUtils.getSingleBean(s, Czbean.class);
                    Czinfo_Adapter czinfo_adapter = new Czinfo_Adapter(getActivity(), cz);
                    Recy_czinfo.setAdapter(czinfo_adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
            }
        }));
    }

    //专家提醒
    @Override
    public void setYouhui(TipsBean youhui) {
        // The layout manager is reset on every call. The list is stored in yh before the adapter
        // is built, because onItemClick("youhui") reads ids from yh by position.
        setRecyLy(this.Recy_Youhuilist);
        yh.setZjtx(youhui.getZjtx());
        yh_adapter = new Youhui_Adapter(getActivity(), youhui.getZjtx());
        Recy_Youhuilist.setAdapter(yh_adapter);
    }

    @Override
    public void setBanner(Banner banner) {
        // Banner height is half the screen width: a 1080 px wide screen gives a 540 px tall pager.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.getScreenW(getActivity()) / 2);
        Vp_banner.setLayoutParams(params);
        // At most six items are passed on: a list of 10 is cut to the first 6, while a list of 3
        // stays 3; an empty list yields an empty sublist.
        addBanner(banner.getWzlb().subList(0, Math.min(6, banner.getWzlb().size())), Vp_banner);
    }

    @Override
    public void showLoading() {
        // Creates the progress dialog only the first time; later calls leave pd as it is.
        if (pd == null) {
            pd = ViewInject.getProgress(getActivity());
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
     * Hands the whole expert list to addZj; unlike setBanner, there is no cap on the count.
     */
    @Override
    public void setZjlb(Zjlbs zjlbs) {
        addZj(zjlbs.getZjlb(), Vp_zj);
    }

    /**
     * Copies the list into wzlbs, which onItemClick("news") indexes, and shows the same list
     * through a new adapter on Recy_Wzlblist.
     */
    @Override
    public void setWzlbs(Wzlbs wzlb) {
        setRecyLy(this.Recy_Wzlblist);
        wzlbs.setWzlb(wzlb.getWzlb());
        wzlb_adapter = new Wzlb_Adapter(getActivity(), wzlb.getWzlb());
        Recy_Wzlblist.setAdapter(wzlb_adapter);

    }

    /**
     * Called for getnews and for every rg2 tab switch. Each call replaces wzlbs2, so a clicked
     * position always maps into the newest list.
     */
    @Override
    public void setWzlbs2(Wzlbs wzlb) {
        setRecyLy(this.Recy_Wzlblist2);
        wzlbs2.setWzlb(wzlb.getWzlb());
        wzlb_adapter2 = new Wzlb_Adapter2(getActivity(), wzlbs2.getWzlb());
        Recy_Wzlblist2.setAdapter(wzlb_adapter2);
    }

    @Override
    public void setYuyue(YuyueBean yy) {
        ViewInject.toast(yy.getMsg());
    }


    /**
     * The manager is created HORIZONTAL and then set to VERTICAL, so every list passed here
     * scrolls vertically.
     */
    private void setRecyLy(RecyclerView recyclerView) {//设置布局
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onItemClick(View view, int postion, String fg) {
        KLog.i(fg + "   -  " + postion);
        if (fg.equals("news")) {
            startActivity(new Intent(getActivity(), Web_Activity.class).putExtra("wzid",wzlbs.getWzlb().get(postion).getId()).putExtra("head","新闻动态"));
        }else if (fg.equals("news2")) {
            startActivity(new Intent(getActivity(), Web_Activity.class).putExtra("wzid",wzlbs2.getWzlb().get(postion).getId()).putExtra("head","新闻动态"));

        }else if (fg.equals("news3")) {
            startActivity(new Intent(getActivity(), Web.class).putExtra("url",wzlbs3.getWzlb().get(postion).getUrl()).putExtra("head",wzlbs3.getWzlb().get(postion).getTitle()));
        }else if (fg.equals("news4")) {
            startActivity(new Intent(getActivity(), Web.class).putExtra("url",wzlbs4.getWzlb().get(postion).getUrl()).putExtra("head",wzlbs4.getWzlb().get(postion).getTitle()));
        }else if (fg.equals("grid")) {
            // Positions 0 to 12 map to fixed ksid values for Pindao_Activity; for example,
            // position 2 opens it with ksid "9" and title texts[2]. Positions 13, 14 and 15 open
            // their own screens, and any higher position falls through with an empty ksid.
            String ksid = "";
            switch (postion) {
                case 0:
                    ksid = "1";
                    break;
                case 1:
                    ksid = "5";
                    break;
                case 2:
                    ksid = "9";
                    break;
                case 3:
                    ksid = "170";
                    break;
                case 4:
                    ksid = "311";
                    break;
                case 5:
                    ksid = "17";
                    break;
                case 6:
                    ksid = "13";
                    break;
                case 7:
                    ksid = "3";
                    break;
                case 8:
                    ksid = "214";
                    break;
                case 9:
                    ksid = "23";
                    break;
                case 10:
                    ksid = "21";
                    break;
                case 11:
                    ksid = "31";
                    break;
                case 12:
                    ksid = "27";
                    break;
            }
            if (postion == 13) {
                startActivity(new Intent(getActivity(), Xmjb_Activity.class).putExtra("ksid", ""));
            } else if (postion==14){
                startActivity(new Intent(getActivity(),Zhuanjia_listActivity.class).putExtra("ksid", ""));
            }
            else if (postion==15){
                startActivity(new Intent(getActivity(),Gyjt_Activity.class));
            }
            else {
                startActivity(new Intent(getActivity(), Pindao_Activity.class).putExtra("ksid", ksid).putExtra("head", texts[postion]));
            }


        }else if (fg.equals("youhui")) {
            // Reads the id from yh, the list stored by setYouhui, so it matches the rows shown in
            // Recy_Youhuilist.
            startActivity(new Intent(getActivity(), Web_Activity.class).putExtra("wzid",yh.getZjtx().get(postion).getId()).putExtra("head","专家提醒"));
        }


    }

    @Override
    public void onItemLongClick(View view, int postion) {
    }

    /**
     * Only a click on list_item_imgbtn_tel inside a row is handled; every other sub-view click
     * does nothing.
     */
    @Override
    public void onItemSubViewClick(View view, int postion) {
        if (view.getId() == R.id.list_item_imgbtn_tel)
            ViewInject.getDialogView(getActivity());
    }


    /**
     * One handler for every view registered in onResume, dispatched by view id. Ids with no case
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhuanjia_homeitem_more:
                startActivity(new Intent(getActivity(), Zhuanjia_listActivity.class).putExtra("ksid", ""));
                break;
            case R.id.include_listview_more_four:
                startActivity(new Intent(getActivity(), Zjjt_Activity.class).putExtra("type", "").putExtra("ksid", "340"));
                break;
            case R.id.include_listview_more_sec:
                startActivity(new Intent(getActivity(), Tips_Activity.class).putExtra("head", "专家提醒").putExtra("ksid", "414"));
                break;

            case R.id.include_mzixun3:
                ViewInject.getDialogView(getActivity());
                break;
            case R.id.include_mzixun1:
                startActivity(new Intent(getActivity(), Yuyue_Activity.class).putExtra("ksid", ""));
                break;
            case R.id.include_mzixun2:
                startActivity(new Intent(getActivity(), Web.class)
                        .putExtra("url", getResources().getString(R.string.zxurl))
                        .putExtra("head", "在线咨询"));
                break;
            case R.id.include_yuyue_headright:
                startActivity(new Intent(getActivity(), Zhuanjia_listActivity.class).putExtra("ksid", ""));
                break;
            case R.id.include_yy_time:
                // The field itself goes to the date dialog helper, not its current text.
                ViewInject.getDateDialog(getActivity(), user_yuyue_time);
                break;
            // Clears the three entry fields of the appointment form; the spinner selection is left
            // as it is.
            case R.id.include_yy_clear:
                user_yuyue_name.setText("");
                user_yuyue_tel.setText("");
                user_yuyue_time.setText("");
                break;

            case R.id.main_rg1_recyid_more:
                startActivity(new Intent(getActivity(), News_Activity.class).putExtra("head", "新闻动态").putExtra("ksid", ""));
                break;
            case R.id.main_rg2_recyid_more:
                // Passes the ksnid of the rg2 tab chosen last, so the list opened matches the
                // category on screen.
                startActivity(new Intent(getActivity(), News_Activity.class).putExtra("head", "新闻动态").putExtra("ksid", ksnid));
                break;
            // An rg3 value of 2 opens Tips_Activity with isbz set; the values 0 and 1 open
            // Gyjt_Activity.
            case R.id.main_rg3_recyid_more:
                if (rg3==0){
                    startActivity(new Intent(getActivity(), Gyjt_Activity.class).putExtra("head", "国医讲坛"));
                }
                else if (rg3==1){
                    startActivity(new Intent(getActivity(), Gyjt_Activity.class).putExtra("head", "国医讲坛"));
                }
                else{
                    startActivity(new Intent(getActivity(),Tips_Activity.class).putExtra("head", "病种专题").putExtra("isbz", true));
                }

                break;
            case R.id.main_rg3_ly:
                startActivity(new Intent(getActivity(),Web.class).putExtra("head", "国医讲堂").putExtra("url","http://m.hospital.example/site/jiangtan/201612267488.html"));
                break;
            case R.id.main_title_text1:
                startActivity(new Intent(getActivity(), Web_Activity.class).putExtra("wzid", "6914").putExtra("head", "医院介绍"));
                break;
            case R.id.main_title_text2:
                startActivity(new Intent(getActivity(), Zhuanjia_listActivity.class).putExtra("ksid", ""));
                break;
            case R.id.main_title_text3:
                startActivity(new Intent(getActivity(), Yuyue_Activity.class).putExtra("ksid", ""));
                break;
            case R.id.main_title_text4:
                startActivity(new Intent(getActivity(), Web_Activity.class).putExtra("wzid", "6915").putExtra("head", "就医指南"));
                break;

        }
    }

    @Override
    public void onLoad(BaseFooterView baseFooterView) {

    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // Posted with zero delay, so the reloads run after this callback returns. It repeats four
        // of getnews's requests but not tips, getpb or getjkzt. stopRefresh runs right after
        // sending them, without waiting for any result.
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                bannerPersenter.getBanner("", 20);
                wzlbPersenter.getWzlb("35", pageNum, 7);
                wzlbPersenter.getWzlb2("", pageNum, 7);
                zjPersenter.getZjlb("", pageNum, 10, 0);
                Header.stopRefresh();
            }
        }, 0);

    }

    /**
     * Feeds every touch on the three lists to the detector and returns its result. Only the fling
     * handler returns true, so a list intercepts its children's touch only when a fling completes.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Used by main_yuyueweb, registered in init, so flings over the web view switch tabs the same
     * way as flings over the lists.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * 按id加载文章列表：340 填充 home_gridview_id2，其余填充 main_rg3_recyid
     *
     * @param id
     */
    private void getjkzt(final int id) {
        // id picks the query: 1 sends channel -1, 340 sends kid 340, and any other value sends kid
        // 315. So 2 from the third rg3 tab fetches the kid 315 list.
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.hospital.example/plus/api/app_api.php").setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "wzlb");
        if (id == 1) {
            req.addUrlParam("channel", "-1");
        } else if (id == 340) {
            req.addUrlParam("kid", "340");
        } else {
            req.addUrlParam("kid", "315");
        }

        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {

                try {
                    Wzlbs wzlbResult = GsonUtils.getSingleBean(s, Wzlbs.class);
                    // In the 340 branch a null or empty list leaves the current adapter of
                    // home_gridview_id2 in place.
                    if (id == 340) {
                        wzlbs4.setWzlb(wzlbResult.getWzlb());

                        if (wzlbs4.getWzlb() != null && wzlbs4.getWzlb().size()>0) {
                            wzlb_adapter4 = new Wzlb_Adapter4(getActivity(), wzlbResult.getWzlb());
                            home_gridview_id2.setAdapter(wzlb_adapter4);
                        }
                    }
                    else {
                        wzlbs3.setWzlb(wzlbResult.getWzlb());
                        // main_rg3_recyid gets a new layout manager on every call, unlike
                        // home_gridview_id2. An empty result replaces the rows too, so the list
                        // shown is always wzlbs3's.
                        setRecyLy(main_rg3_recyid);
                        if (wzlbs3.getWzlb() != null) {
                            wzlb_adapter3 = new Wzlb_Adapter3(getActivity(), wzlbResult.getWzlb());
                            main_rg3_recyid.setAdapter(wzlb_adapter3);
                        }}
                } catch (Exception e) {
                    // Parsing and adapter errors are only printed; whatever was shown before stays
                    // on screen.
                    e.printStackTrace();
                    pd.dismiss();//隐藏加载框
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                pd.dismiss();//隐藏加载框
            }
        }));
    }

    /**
     * Turns horizontal flings into one tab step: a fling counts when the horizontal distance
     * exceeds 150 px and the horizontal speed exceeds 200 px/s. Vertical movement is not checked.
     */
    private class TabGestureListener extends GestureDetector.SimpleOnGestureListener {
        final int FLING_MIN_DISTANCE = 150;
        final int FLING_MIN_VELOCITY = 200;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {


            // A right-to-left fling (for example e1.x 500 to e2.x 300, a 200 px gap) advances both
            // groups. rg1 goes rb2 to rb3, and any other button goes to rb2, so rb3 also returns
            // to rb2. rg2 steps one forward and stays put at rb5.
            if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                // 右向左滑动
                switch (main_rg1_rg.getCheckedRadioButtonId())
                {
                    case R.id.main_rg1_rb2:
                        main_rg1_rg.check(R.id.main_rg1_rb3);
                    break;
                    default:
                        main_rg1_rg.check(R.id.main_rg1_rb2);
                    break;
                }
                switch (main_rg2_rg.getCheckedRadioButtonId())
                {
                    case R.id.main_rg2_rb1:
                        main_rg2_rg.check(R.id.main_rg2_rb2);
                    break;
                    case R.id.main_rg2_rb2:
                        main_rg2_rg.check(R.id.main_rg2_rb3);
                    break;
                    case R.id.main_rg2_rb3:
                        main_rg2_rg.check(R.id.main_rg2_rb4);
                    break;
                    case R.id.main_rg2_rb4:
                        main_rg2_rg.check(R.id.main_rg2_rb5);
                    break;
                }
            } else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
                // 左向右滑动
                switch (main_rg1_rg.getCheckedRadioButtonId())
                {
                    // Left-to-right mirrors it: rg1 goes rb3 to rb2 and anything else to rb1; rg2
                    // steps one back and stays put at rb1.
                    case R.id.main_rg1_rb3:
                        main_rg1_rg.check(R.id.main_rg1_rb2);
                    break;
                    default:
                        main_rg1_rg.check(R.id.main_rg1_rb1);
                    break;
                }
                switch (main_rg2_rg.getCheckedRadioButtonId())
                {
                    case R.id.main_rg2_rb2:
                        main_rg2_rg.check(R.id.main_rg2_rb1);
                    break;
                    case R.id.main_rg2_rb3:
                        main_rg2_rg.check(R.id.main_rg2_rb2);
                    break;
                    case R.id.main_rg2_rb4:
                        main_rg2_rg.check(R.id.main_rg2_rb3);
                    break;
                    case R.id.main_rg2_rb5:
                        main_rg2_rg.check(R.id.main_rg2_rb4);
                    break;

                }
            }
            // Returns true for every detected fling, even one too short or slow to change a tab,
            // so the list or web view still takes the touch.
            return true;

        }

    }

}
