/*
 * Builds an expert's detail page from several data sources and keeps each list section in step
 * with the data behind it. Two presenters load the profile, related experts, related articles and
 * tips, and call back into setZjInfo and setYouhui. getjkzt runs three HTTP GET requests, one for
 * each of types 1, 2 and 3, to fill three more list sections. Taps come in by view id through
 * onClick, or as an adapter position plus a flag string through onItemClick. The flag picks which
 * stored bean (zj, yh, bksp, bksp2 or bksp3) is indexed, so each bean must hold the same list its
 * adapter shows.
 */
package tj.hospital.bj.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import de.greenrobot.event.EventBus;

import tj.hospital.R;
import tj.hospital.bj.Iview.ITipsView;
import tj.hospital.bj.Iview.IZjzdView;
import tj.hospital.bj.Presenter.impl.TipsPersenterImpl;
import tj.hospital.bj.Presenter.impl.ZjzdPersenterImpl;
import tj.hospital.bj.about.AboutYDActivity;
import tj.hospital.bj.adapter.GridZj_Adapter;
import tj.hospital.bj.adapter.News_Adapter;
import tj.hospital.bj.adapter.Paiban_Adapter;
import tj.hospital.bj.adapter.ThreeGrid_Adapter;
import tj.hospital.bj.adapter.Wzlb_Adapter4;
import tj.hospital.bj.adapter.Wzlb_Adapter5;
import tj.hospital.bj.adapter.Youhui_Adapter;
import tj.hospital.bj.adapter.bksp_Adapter;
import tj.hospital.bj.adapter.bksp_Adapter2;
import tj.hospital.bj.bean.Bksp;
import tj.hospital.bj.bean.TipsBean;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.bean.ZjzdBean;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.BitmapUtil;
import tj.hospital.bj.tools.FirstEvent;
import tj.hospital.bj.tools.GsonUtils;
import tj.hospital.bj.tools.PreferenceHelper;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.DividerItemDecoration;
import tj.hospital.bj.view.FullyGridLayoutManager;
import tj.hospital.bj.view.GridSpacingItemDecoration;
import tj.hospital.bj.view.ItemClickListener;

/**
 * Serves as the view for both presenters, as the click listener for every button, and as the item
 * listener for every adapter; adapters tell their lists apart by the flag string they were
 * registered with.
 */
public class ZhuanJia_zdActivity extends IBaseActivity implements IZjzdView, ITipsView, View.OnClickListener, ItemClickListener {
    @Bind(R.id.zjzd_puallscrollview)
    PullableScrollView pullableScrollView;
    @Bind(R.id.head_text_name)
    TextView head_text_name;
    @Bind(R.id.zjzd_gridview_id)
    RecyclerView zjzd_gridview_id;
    @Bind(R.id.zj_zd_img)
    SimpleDraweeView zjZdImg;
    @Bind(R.id.zjzd_line_name)
    EditText zjzdLineName;
    @Bind(R.id.zjzd_line_zc)
    EditText zjzdLineZc;
    @Bind(R.id.zjzd_line_gz)
    EditText zjzdLineGz;
    @Bind(R.id.zjzd_line_xm)
    TextView zjzdLineXm;
    @Bind(R.id.zjzd_line_jianjie)
    TextView zjzdLineJianjie;
    @Bind(R.id.zjzd_line_more)
    ImageButton zjzdLineMore;
    /**
     * Id of the expert now shown. It starts from the "zjid" intent extra, is replaced when a
     * related expert is tapped, and is sent both to getjkzt and as the "ksid" extra of the two
     * list pages.
     */
    private String zjid;
    /**
     * Keeps the detail record, related-expert list and related-article list copied in by
     * setZjInfo; the booking buttons and item clicks read their ids from here.
     */
    ZjzdBean zj = new ZjzdBean();
    /**
     * Keeps the tips list last given to setYouhui, so "zjzd_yh" positions resolve against the list
     * the adapter shows.
     */
    private TipsBean yh = new TipsBean();
    @Bind(R.id.include_yy_spinner)
    Spinner spinner_ks;
    /**
     * Starts empty; it is passed as the "ksid" extra to the expert list and booking pages.
     */
    private String ksid = "";
    @Bind(R.id.include_listview_recy_listid)
    RecyclerView listview_recy;
    @Bind(R.id.include_listview_recy_listid_three)
    RecyclerView wz_RecyclerView;
    @Bind(R.id.include_listview_rlay)
    RelativeLayout include_listview_rlay;
    @Bind(R.id.zjzd_view_wz)
    View zjzd_view_wz;
    @Bind(R.id.include_listview_headtitle)
    TextView listview_headtitle;
    @Bind(R.id.include_listview_headtitle_three)
    TextView listview_headtitle_three;

    //    自定义排班table
    @Bind(R.id.zj_zd_paiban)
    RecyclerView zj_zd_paiban;
    private Paiban_Adapter paiban_adapter;
    @Bind(R.id.include_listview_xuline)
    ImageView include_listview_xuline;
    @Bind(R.id.include_listview_more)
    TextView include_listview_more;
    @Bind(R.id.zj_zd_guanzhu)
    ImageButton zj_zd_guanzhu;

    @Bind(R.id.zj_zd_paiban_head)
    TextView pd_head;
    @Bind(R.id.zjzd_line_cj)
    TextView zjzd_line_cj;
    //更多
    @Bind(R.id.include_listview_headright)
    TextView list_right;

    @Bind(R.id.include_listview_recy_listid_sec)
    RecyclerView Recy_Youhuilist;
    @Bind(R.id.include_yy_name)
    TextView user_yuyue_name;
    @Bind(R.id.include_yy_tel)
    TextView user_yuyue_tel;
    @Bind(R.id.include_yy_time)
    TextView user_yuyue_time;
//    user  uid
    private String uid;
    //    预约
    @Bind(R.id.include_yy_submit)//提交
            Button include_yy_submit;
    @Bind(R.id.include_yy_clear)//清除
            Button include_yy_clear;

    @Bind(R.id.zj_zd_yuyue)
    Button zj_zd_yuyue;
    //    资询
    @Bind(R.id.zj_zd_zixun)
    Button zj_zd_zixun;

    @Bind(R.id.zjzd_view_youhui)
    View zjzd_view_youhui;

    @Bind(R.id.zjzd_erweima)
    ImageView zjzd_erweima;
    @Bind(R.id.include_yuyue_headright)
    TextView include_yuyue_headright;
    @Bind(R.id.include_mzixun1)
    Button include_mzixun1;
    @Bind(R.id.include_mzixun2)
    ImageButton include_mzixun2;
    @Bind(R.id.include_mzixun3)
    TextView include_mzixun3;
    @Bind(R.id.include_listview_more_sec)
    TextView include_listview_more_sec;
    @Bind(R.id.include_yy_web)
    WebView include_yy_web;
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


    @Bind(R.id.view_zjzd_five)
    View view_zjzd_five;
    @Bind(R.id.view_zjzd_four)
    View view_zjzd_four;
    @Bind(R.id.view_zjzd_six)
    View view_zjzd_six;
    private String status;

    /**
     * setContentView must come before ButterKnife.bind, because the bound fields are looked up in
     * the inflated layout; init() then uses those fields, so it has to run last.
     */
    @Override
    public void initWidget() {
        setContentView(R.layout.zj_zd);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Reads the logged-in member id from the "denglu" preferences; "0" stands for no stored
        // value and is still sent to getZjInfo.
        uid = PreferenceHelper.readString(this, "denglu", "mid", "0");
        // The related-expert header hides its dotted line and bottom "more" link and shows the
        // right-hand link instead, which opens the expert list.
        include_listview_xuline.setVisibility(View.GONE);
        include_listview_more.setVisibility(View.GONE);
        list_right.setVisibility(View.VISIBLE);
        pd_head.setText("本周排班");

        setting_yysp(spinner_ks);

        // Starts the page at the top; setZjInfo scrolls again once data arrives.
        pullableScrollView.smoothScrollTo(0, 0);
        zjid = getIntent().getStringExtra("zjid");
        // Both presenters take this activity as their view, and their results come back through
        // setZjInfo and setYouhui.
        ZjzdImpl = new ZjzdPersenterImpl(this);
        tipsPersenter = new TipsPersenterImpl(this);
        //按钮点击监听
        zjzdLineMore.setOnClickListener(this);
        zj_zd_guanzhu.setOnClickListener(this);
        list_right.setOnClickListener(this);
        include_yy_clear.setOnClickListener(this);
        include_yy_submit.setOnClickListener(this);
        user_yuyue_time.setOnClickListener(this);
        fzixun.setOnClickListener(this);
        smore.setOnClickListener(this);
        zj_zd_zixun.setOnClickListener(this);
        zj_zd_yuyue.setOnClickListener(this);
        include_mzixun1.setOnClickListener(this);
        include_mzixun2.setOnClickListener(this);
        include_mzixun3.setOnClickListener(this);
        four_more.setOnClickListener(this);
        include_listview_more_sec.setOnClickListener(this);
        include_yuyue_headright.setOnClickListener(this);
        //网络访问
        ZjzdImpl.getZjInfo(zjid, uid);
        tipsPersenter.getTips("");
        //设置标题
        listview_headtitle.setText("专家推荐");
        listview_headtitle_three.setText("相关文章");
        //设置recyclerView
        setRecy_ALy(zj_zd_paiban);
        setRecy_ALy(home_gridview_id2);
        setRecy_ALy(home_gridview_id5);
        setRecy_ALy(home_gridview_id6);
        setRecy_AGy(listview_recy, 2, 5, 10, null);
        setRecy_ALy(wz_RecyclerView);
        // The name array and image array are paired by index, so entry i of each makes up grid
        // cell i; those positions are what the "zjzd_three" branch of onItemClick switches on.
        String[] three_texts = getResources().getStringArray(R.array.web_three_name);
        TypedArray three_imgs = getResources().obtainTypedArray(R.array.web_three_img);
        three_adapter = new ThreeGrid_Adapter(three_texts, three_imgs);
        setRecy_Gy(zjzd_gridview_id, 3, 0, 5);
        zjzd_gridview_id.setAdapter(three_adapter);
        // Each type fills its own section: 1 the lecture list, 2 the "sp" list and 3 the "bk"
        // list. Responses can arrive in any order because each one writes only its own views and
        // bean.
        getjkzt(zjid, "1");
        getjkzt(zjid, "2");
        getjkzt(zjid, "3");

        // Draws a vertical divider between the rows of the schedule table.
        zj_zd_paiban.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        //长按二维码保存到相册
        zjzd_erweima.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Saves the bundled iv_android drawable, turned into a bitmap, and not whatever
                // the ImageView is showing.
                Drawable drawable = getResources().getDrawable(R.drawable.iv_android);
                ViewInject.saveImageToGallery(ZhuanJia_zdActivity.this, BitmapUtil.drawableToBitmap(drawable));
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }


    /**
     * These three loading and error callbacks are empty, so the page shows no progress or error
     * state from the presenters.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    /**
     * Has no initializer; init() assigns it, and onResume dereferences it when it registers the
     * click flag.
     */
    private ThreeGrid_Adapter three_adapter;
    /**
     * The adapters start on the empty lists of the default beans, so onResume can register
     * listeners before any data arrives. They must stay below zj and yh, because field
     * initializers run in textual order.
     */
    News_Adapter news_adapter = new News_Adapter(zj.getXgwz());
    Youhui_Adapter youhui_adapter = new Youhui_Adapter(this, yh.getZjtx());
    GridZj_Adapter zj_adapter = new GridZj_Adapter(zj.getXgzj());

    @Override
    public void setYouhui(TipsBean youhui) {
        // An empty tips list hides the whole tips section, but an adapter is still installed so
        // the stored list and the adapter stay matched.
        if (youhui.getZjtx().size() == 0) {
            zjzd_view_youhui.setVisibility(View.GONE);
        } else {
            zjzd_view_youhui.setVisibility(View.VISIBLE);
        }
        setRecy_ALy(Recy_Youhuilist);
        // The replacement adapter gets its "zjzd_yh" flag in onResume, not here.
        youhui_adapter = new Youhui_Adapter(this, youhui.getZjtx());
        Recy_Youhuilist.setAdapter(youhui_adapter);
        yh.setZjtx(youhui.getZjtx());
    }

    @Override
    public void setZjInfo(ZjzdBean zjzdBean) {
        // A zero delay still queues the scroll on the view's message queue. It therefore runs
        // after this method has filled in the content below, not before.
        pullableScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pullableScrollView.smoothScrollTo(0, 0);
            }
        }, 0);
        // Loads the web section with the channel and aid of the expert's detail record.
        setting_web(include_yy_web, zjzdBean.getWz().getChannel(), zjzdBean.getWz().getAid());
        // These three copies must happen before any tap is handled, because onClick and
        // onItemClick index into zj.
        zj.setWz(zjzdBean.getWz());
        zj.setXgzj(zjzdBean.getXgzj());
        zj.setXgwz(zjzdBean.getXgwz());
        head_text_name.setText(zjzdBean.getWz().getTitle());

        // 排班表格
        if (zjzdBean.getWz().getZzsj().equals("") && zjzdBean.getWz().getXiawu().equals("")) {
            zj_zd_paiban.setVisibility(View.GONE);
        } else {
            zj_zd_paiban.setVisibility(View.VISIBLE);
            paiban_adapter = new Paiban_Adapter(this, zjzdBean.getWz().getZzsj(), zjzdBean.getWz().getXiawu(), zjzdBean);
            zj_zd_paiban.setAdapter(paiban_adapter);
        }
        //科室设置默认选中
        sprinner_check(zjzdBean.getWz().getKs(), spinner_ks);

        // The picture URL is parsed into a Uri and handed to the Fresco view, which does the
        // loading.
        zjZdImg.setImageURI(Uri.parse(zjzdBean.getWz().getLitpic()));
        zjzdLineName.setText(zjzdBean.getWz().getTitle());
        // Overwrites the plain title just set with a bold HTML version.
        zjzdLineName.setText(Html.fromHtml("<B>" + zjzdBean.getWz().getTitle() + "</B>"));
        zjzdLineXm.setText(zjzdBean.getWz().getSc());
        zjzd_line_cj.setText(zjzdBean.getWz().getChengjiu());
        //职称
        zjzdLineZc.setText(Html.fromHtml("<B>职称/职务：</B>" + zjzdBean.getWz().getZc()));
        //挂号费
        zjzdLineGz.setText(Html.fromHtml("<B>挂号费：</B>" + zjzdBean.getWz().getGhf()));

        zjzdBean.getWz().getJj().split("\n");
        // 简介收起时最多显示前 30 个字符
        String jianjie = zj.getWz().getJj().replace("\n", "")
                .replace("\r", "").replace("\t", "");
        // Tabs and line breaks are removed first so they don't use up the 30-character budget.
        // Math.min keeps substring in range: a 45-character intro shows characters 0 to 29, while
        // a 12-character intro shows all 12.
        zjzdLineJianjie.setText(Html
                .fromHtml(jianjie.substring(0, Math.min(30, jianjie.length()))));


        // Always rebuilt, even for an empty list, and installed at the end of the method. Its
        // "zjzd_zj" flag is attached in onResume.
        zj_adapter = new GridZj_Adapter(zjzdBean.getXgzj());
        // 相关专家
        if (zjzdBean.getXgzj().size() == 0) {
            // The header and the grid are hidden together when there are no related experts.
            include_listview_rlay.setVisibility(View.GONE);
            listview_recy.setVisibility(View.GONE);
        } else {
            include_listview_rlay.setVisibility(View.VISIBLE);
            listview_recy.setVisibility(View.VISIBLE);
        }
        // 相关文章
        if (zjzdBean.getXgwz().size() > 0) {
            // Only a non-empty list replaces news_adapter; with an empty list the old adapter
            // stays but its section is hidden.
            news_adapter = new News_Adapter(zjzdBean.getXgwz());
            wz_RecyclerView.setAdapter(news_adapter);
            zjzd_view_wz.setVisibility(View.VISIBLE);
        } else {
            zjzd_view_wz.setVisibility(View.GONE);
        }
        // Installed even when the section is hidden, so zj_adapter and zj.getXgzj() always refer
        // to the same list.
        listview_recy.setAdapter(zj_adapter);
    }

    /**
     * TextView.getMaxLines, used in the intro toggle, needs API 16, which is why the method
     * carries this annotation.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; ids not listed are ignored. Several ids lead to the
        // same page.
        switch (v.getId()) {
            case R.id.include_listview_headright:
                startActivity(new Intent(this, Zhuanjia_listActivity.class).putExtra("ksid", ksid));
                break;
            case R.id.include_listview_headright_five:  //资询
                startActivity(new Intent(this, Web.class)
                        .putExtra("url", getResources().getString(R.string.zxurl))
                        .putExtra("head", "在线咨询"));
                break;

            case R.id.include_listview_more_four:
                // Sends the expert id under the "ksid" key with type "1"; the headright_six case
                // opens the same page with type "3".
                startActivity(new Intent(this, Zjjt_Activity.class)
                        .putExtra("type", "1").putExtra("ispindao", false).putExtra("ksid", zjid));
                break;
            case R.id.include_listview_more_sec:  //专家提醒
                startActivity(new Intent(this, Tips_Activity.class)
                        .putExtra("head", "专家提醒").putExtra("ksid", "414"));
                break;

            case R.id.include_listview_headright_six:
                startActivity(new Intent(this, Zjjt_Activity.class)
                        .putExtra("type", "3").putExtra("ispindao", false).putExtra("ksid", zjid));
                break;

            case R.id.include_mzixun3:
                ViewInject.getDialogView(this);
                break;
            case R.id.include_mzixun1:  //预约
                // Booking needs ksid, the detail record's id and its channel, so this only works
                // after setZjInfo has filled zj.
                startActivity(new Intent(this, Yuyue_Activity.class).putExtra("ksid", ksid).putExtra("id", zj.getWz().getId()).putExtra("channelid", zj.getWz().getChannel()));
                break;
            case R.id.include_mzixun2:  //咨询
                startActivity(new Intent(this, Web.class)
                        .putExtra("url", getResources().getString(R.string.zxurl))
                        .putExtra("head", "在线咨询"));
                break;
            case R.id.include_yuyue_headright:
                startActivity(new Intent(this, Zhuanjia_listActivity.class).putExtra("ksid", ksid));
                break;
            case R.id.include_yy_time://预约时间
                // The date dialog writes the chosen date into user_yuyue_time.
                ViewInject.getDateDialog(this, user_yuyue_time);
                break;
            case R.id.include_yy_clear:  //清空预约
                // Clears the three booking fields only; the selected spinner entry stays as it is.
                user_yuyue_name.setText("");
                user_yuyue_tel.setText("");
                user_yuyue_time.setText("");
                break;
            case R.id.zjzd_line_more://展开/收起简介
                // A max-lines value of 2 means collapsed, so this tap expands to 50 lines with the
                // full stripped text. Any other value counts as expanded, so the else branch
                // collapses back to 2 lines and 30 characters, matching setZjInfo.
                if (zjzdLineJianjie.getMaxLines() == 2) {
                    zjzdLineJianjie.setMaxLines(50);
                    zjzdLineJianjie.setText(Html
                            .fromHtml(zj.getWz().getJj().replace("\n", "")
                                    .replace("\r", "").replace("\t", "")));
                    zjzdLineMore.setImageResource(R.drawable.on);
                } else {
                    zjzdLineJianjie.setMaxLines(2);
                    String jianjie = zj.getWz().getJj().replace("\n", "")
                            .replace("\r", "").replace("\t", "");
                    zjzdLineJianjie.setText(Html
                            .fromHtml(jianjie.substring(0, Math.min(30, jianjie.length()))));
                    zjzdLineMore.setImageResource(R.drawable.down);
                }
                break;
            case R.id.zj_zd_yuyue://预约挂号
                startActivity(new Intent(this, Yuyue_Activity.class).putExtra("ksid", ksid).putExtra("id", zj.getWz().getId()).putExtra("channelid", zj.getWz().getChannel()));
                break;
            case R.id.zj_zd_zixun://资询
                startActivity(new Intent(this, Web.class)
                        .putExtra("url", getResources().getString(R.string.zxurl))
                        .putExtra("head", "在线咨询"));
                break;
        }
    }

    // 各列表的点击，按 flag 区分来源
    @Override
    public void onItemClick(View view, int postion, String flag) {
        // Each flag matches one adapter registration, and the branch indexes the bean that holds
        // that adapter's list. An unknown flag does nothing.
        if (flag.equals("zjzd_news")) {
            //新闻动态
            startActivity(new Intent(this, Web_Activity.class)
                    .putExtra("wzid", zj.getXgwz().get(postion).getId())
                    .putExtra("head", "新闻动态"));
        } else if (flag.equals("zjzd_yh")) {
            //专家提醒
            startActivity(new Intent(this, Web_Activity.class)
                    .putExtra("wzid", yh.getZjtx().get(postion).getId())
                    .putExtra("head", "专家提醒"));
        } else if (flag.equals("zjzd_zj")) {
            //专家推荐：本页换成该专家，zjid 与讲堂、视频、百科三个列表随之更新
            ZjzdImpl.getZjInfo(zj.getXgzj().get(postion).getId(), uid);
            // zjid is updated so the "more" links and the three getjkzt refreshes below use the
            // newly chosen expert.
            zjid = zj.getXgzj().get(postion).getId();
            getjkzt(zjid, "1");
            getjkzt(zjid, "2");
            getjkzt(zjid, "3");
        } else if (flag.equals("zjjt")) {
            // "zjjt" reads bksp3 because getjkzt stores type 1 results there; "sp" reads bksp
            // (type 2) and "bk" reads bksp2 (type 3).
            startActivity(new Intent(this, Web.class)
                    .putExtra("url", bksp3.getZjxg().get(postion).getUrl())
                    .putExtra("head", bksp3.getZjxg().get(postion).getTitle()));
        } else if (flag.equals("sp")) {
            //视频介绍
            startActivity(new Intent(this, Web.class)
                    .putExtra("url", bksp.getZjxg().get(postion).getUrl())
                    .putExtra("head", bksp.getZjxg().get(postion).getTitle()));
        } else if (flag.equals("bk")) {
            //科普百科
            startActivity(new Intent(this, Web.class)
                    .putExtra("url", bksp2.getZjxg().get(postion).getUrl())
                    .putExtra("head", bksp2.getZjxg().get(postion).getTitle()));
        } else if (flag.equals("zjzd_three")) {
            // Positions 0 to 5 match the six cells built from the resource arrays in init(); any
            // other position opens nothing.
            switch (postion) {
                case 0:
                    startActivity(new Intent(this, Xmjb_Activity.class)
                            .putExtra("ksid", ""));
                    break;
                case 1:
                    startActivity(new Intent(this, Zhuanjia_listActivity.class)
                            .putExtra("ksid", ""));
                    break;
                case 2:
                    startActivity(new Intent(this, Zjpb_Activity.class));
                    break;
                //科室动态
                case 3:
                    startActivity(new Intent(this, News_Activity.class)
                            .putExtra("head", "科室动态")
                            .putExtra("ksid", ""));
                    break;
                case 4:
                    startActivity(new Intent(this, Anli_Activity.class)
                            .putExtra("ksid", "")
                            .putExtra("head", "成功案例"));
                    break;
                case 5:
                    startActivity(new Intent(this, AboutYDActivity.class)
                            .putExtra("flag", "1"));

                    break;

            }
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {

        // Only the telephone button inside an item is handled, and it opens the same dialog as
        // include_mzixun3.
        switch (view.getId()) {
            case R.id.list_item_imgbtn_tel:// 打电话
                ViewInject.getDialogView(this);
                break;
        }
    }

    //抽取recyclerView
    public void setRecy_Gy(RecyclerView recyclerView_gy, int num, int space, int botm_space) {
        // botm_space goes to the layout manager and space to the item decoration. For example,
        // init() passes 3 columns, 0 spacing and 5 bottom space.
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, num, botm_space);
        recyclerView_gy.setLayoutManager(layoutManager);
        recyclerView_gy.setHasFixedSize(true);
        recyclerView_gy.addItemDecoration(new GridSpacingItemDecoration(space));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers all flags again on every resume. An adapter created later by getjkzt sets its
        // own flag, because its response may come after this.
        news_adapter.setItemClickListener(this, "zjzd_news");
        youhui_adapter.setItemClickListener(this, "zjzd_yh");
        three_adapter.setItemClickListener(this, "zjzd_three");
        zj_adapter.setItemClickListener(this, "zjzd_zj");
        wzlb_adapter5.setItemClickListener(this, "zjjt");
        bksp_adapter.setItemClickListener(this, "sp");
        bksp_adapter2.setItemClickListener(this, "bk");
        // Posts the string from the zjtema resource as a FirstEvent on the default EventBus.
        EventBus.getDefault().post(new FirstEvent(getResources().getString(R.string.zjtema)));
        // The analytics page name is rebuilt from the current title. It matches the onPause name
        // only if the title hasn't changed between the two calls.
        MobclickAgent.onPageStart(head_text_name.getText().toString() + "专家页面");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(head_text_name.getText().toString() + "专家页面");
        MobclickAgent.onPause(this);
    }

    /**
     * Fetches one extra list for expert id and section type ("1", "2" or "3") and shows or hides
     * the matching section. Each call builds its own LiteHttp client and runs asynchronously.
     */
    private void getjkzt(final String id, final String type) {
        final LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        // GET request whose query parameters are ac=zjjt, zj_id and ks_type.
        StringRequest req = new StringRequest("http://m.clinic.example/plus/api/app_api.php").setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "zjjt");

        req.addUrlParam("zj_id", id);
        req.addUrlParam("ks_type", type);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {

                try {
                    // An empty body changes nothing, so the section keeps whatever it showed
                    // before.
                    if (!s.isEmpty()) {
                        KLog.i(s + "--------------------------" + id);
                        // The branches differ only in their bean, adapter, container and flag; a
                        // type outside 1 to 3 is ignored.
                        if ("1".equals(type)) {
                            Bksp bp = GsonUtils.getSingleBean(s, Bksp.class);
                            if (bp.getZjxg() != null && bp.getZjxg().size() > 0) {
                                view_zjzd_four.setVisibility(View.VISIBLE);
                                // The bean is updated before the new adapter is installed, so
                                // onItemClick indexes the same list that the adapter shows.
                                bksp3.setZjxg(bp.getZjxg());
                                wzlb_adapter5 = new Wzlb_Adapter5(ZhuanJia_zdActivity.this, bp.getZjxg());
                                home_gridview_id2.setAdapter(wzlb_adapter5);
                                // The flag is registered here because onResume may already have
                                // run on the previous adapter.
                                wzlb_adapter5.setItemClickListener(ZhuanJia_zdActivity.this, "zjjt");
                            } else {
                                view_zjzd_four.setVisibility(View.GONE);
                            }

                        } else if ("2".equals(type)) {
                            Bksp bp = GsonUtils.getSingleBean(s, Bksp.class);
                            if (bp.getZjxg() != null && bp.getZjxg().size() > 0) {
                                view_zjzd_five.setVisibility(View.VISIBLE);
                                bksp.setZjxg(bp.getZjxg());
                                bksp_adapter = new bksp_Adapter(ZhuanJia_zdActivity.this, bp.getZjxg());
                                home_gridview_id5.setAdapter(bksp_adapter);
                                bksp_adapter.setItemClickListener(ZhuanJia_zdActivity.this, "sp");
                            } else {
                                view_zjzd_five.setVisibility(View.GONE);
                            }
                        } else if ("3".equals(type)) {
                            Bksp bp = GsonUtils.getSingleBean(s, Bksp.class);
                            if (bp.getZjxg() != null && bp.getZjxg().size() > 0) {
                                // A null or empty getZjxg() hides the section and leaves bksp2 as
                                // it was.
                                view_zjzd_six.setVisibility(View.VISIBLE);
                                bksp2.setZjxg(bp.getZjxg());
                                bksp_adapter2 = new bksp_Adapter2(ZhuanJia_zdActivity.this, bp.getZjxg());
                                home_gridview_id6.setAdapter(bksp_adapter2);
                                bksp_adapter2.setItemClickListener(ZhuanJia_zdActivity.this, "bk");
                            } else {
                                view_zjzd_six.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parsing errors are printed and then swallowed, so a bad response leaves the
                    // section unchanged.
                    e.printStackTrace();
                }
            }

            // Failed requests are ignored, and the section stays as it was.
            @Override
            public void onFailure(HttpException e, Response<String> response) {
            }
        }));
    }

    /**
     * These beans must be declared before the adapters below, which read their lists while the
     * fields are initialized in textual order.
     */
    private Wzlbs wzlbs4 = new Wzlbs();
    private Bksp bksp = new Bksp();
    private Bksp bksp2 = new Bksp();
    private Bksp bksp3 = new Bksp();
    private Wzlb_Adapter4 wzlb_adapter4 = new Wzlb_Adapter4(this, wzlbs4.getWzlb());
    /**
     * The starting adapters use the getKsxg() lists of the default beans. getjkzt replaces them
     * with adapters built on getZjxg() results.
     */
    Wzlb_Adapter5 wzlb_adapter5 = new Wzlb_Adapter5(this, bksp3.getKsxg());
    bksp_Adapter bksp_adapter = new bksp_Adapter(this, bksp.getKsxg());
    bksp_Adapter2 bksp_adapter2 = new bksp_Adapter2(this, bksp2.getKsxg());
    /**
     * Both presenters are null until init() runs.
     */
    private ZjzdPersenterImpl ZjzdImpl;
    private TipsPersenterImpl tipsPersenter;
}
