/*
 * Shows the expert schedule for one department, together with related articles and expert tips,
 * and sends taps on to other screens. initWidget binds the views and then calls init, which sets
 * up the department spinner and the presenters and fires the first requests. The presenters report
 * back through setZjlb, setWzlbs and setYouhui, and each of these builds a fresh adapter and keeps
 * the received list. Those kept lists (list_zj, wzlbs, yh) and the current department id ksid are
 * shared with the click handlers. The handlers look up the tapped item by position or forward ksid
 * to the screen they open.
 */
package tj.hospital.bj.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.Iview.ITipsView;
import tj.hospital.bj.Iview.IWzlbView;
import tj.hospital.bj.Iview.IZjlbView;
import tj.hospital.bj.Presenter.impl.TipsPersenterImpl;
import tj.hospital.bj.Presenter.impl.WzlbPersenterImpl;
import tj.hospital.bj.Presenter.impl.ZjlbPersenterImpl;
import tj.hospital.bj.about.AboutYDActivity;
import tj.hospital.bj.adapter.Grid_Adapter;
import tj.hospital.bj.adapter.Paiban_Adapter2;
import tj.hospital.bj.adapter.Pbzjname_Adapter;
import tj.hospital.bj.adapter.Wzlb_Adapter;
import tj.hospital.bj.adapter.Youhui_Adapter;
import tj.hospital.bj.bean.TipsBean;
import tj.hospital.bj.bean.Wzlb;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.bean.Zjlb;
import tj.hospital.bj.bean.Zjlbs;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.DividerItemDecoration;
import tj.hospital.bj.view.ItemClickListener;

/**
 * 专家排班
 */
public class Zjpb_Activity extends IBaseActivity implements IZjlbView, IWzlbView, ITipsView, View.OnClickListener, ItemClickListener {
    @Bind(R.id.head_text_name)
    TextView head_title;
    @Bind(R.id.zj_paiban_time)
    RecyclerView zj_paiban_time;
    @Bind(R.id.zj_paiban_name)
    RecyclerView zj_paiban_name;
    @Bind(R.id.zjpd_recyid)
    RecyclerView zjpd_recyid;
    private Grid_Adapter adapter;
    /**
     * 选择科室
     */
    @Bind(R.id.zj_pb_spinner)
    Spinner zj_pb_spinner;
    @Bind(R.id.searchEditText)
    EditText searchEditText;
    @Bind(R.id.zjpb_view_yh)
    View zjpb_view_yh;
    @Bind(R.id.zjpb_view_wz)
    View zjpb_view_wz;
    /**
     * 新闻动态list
     */
    @Bind(R.id.include_listview_recy_listid)
    RecyclerView Recy_Newlist;
    /**
     * 专家提醒list
     */
    @Bind(R.id.include_listview_recy_listid_sec)
    RecyclerView Recy_Youhuilist;
    @Bind(R.id.include_listview_headtitle)
    TextView news_head;
    /**
     * list右边更多
     */
    @Bind(R.id.include_listview_more)
    TextView news_more;
    // 提醒-更多
    @Bind(R.id.include_listview_more_sec)
    TextView youhui_more;
    @Bind(R.id.include_mzixun1)
    Button include_mzixun1;
    @Bind(R.id.include_mzixun2)
    ImageButton include_mzixun2;
    @Bind(R.id.include_mzixun3)
    TextView include_mzixun3;
    @Bind(R.id.zj_paiban_next)
    TextView zj_paiban_next;
    private TipsPersenterImpl tipsPersenter;
    private ZjlbPersenterImpl zhuanjiaImpl;
    private WzlbPersenterImpl wzlbPersenter;
    /**
     * Current department id; starts at "7", is replaced whenever the spinner selection changes,
     * and is passed to the screens opened from here.
     */
    private String ksid = "7";
    Paiban_Adapter2 pb_adapter;
    private List<Zjlb> list_zj;
    Pbzjname_Adapter name_adapter;
    /**
     * Which half of the schedule Paiban_Adapter2 shows; toggled between "pre" and "next" by the
     * pb_item2_text5 sub-view click.
     */
    private String isn = "pre";
    /**
     * Holds the last tips list so that onItemClick can map a tapped position back to an article
     * id.
     */
    private TipsBean yh = new TipsBean();
    // 相关文章
    private Wzlbs wzlbs = new Wzlbs();
    /**
     * Built from the initially empty holders so that onResume has adapters to attach listeners to
     * before any response arrives.
     */
    Youhui_Adapter youhui_adapter = new Youhui_Adapter(this, yh.getZjtx());
    Wzlb_Adapter wzlb_adapter = new Wzlb_Adapter(this, wzlbs.getWzlb());

    /**
     * ButterKnife.bind must come before init, because init dereferences every bound view field.
     */
    @Override
    public void initWidget() {
        setContentView(R.layout.zj_pb);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The string flags are how onItemClick tells the three lists apart, since they all share
        // this one listener.
        adapter.setItemClickListener(this, "three_zjpb");
        wzlb_adapter.setItemClickListener(this, "news_zjpb");
        youhui_adapter.setItemClickListener(this, "youhui_zjpb");
        // The page name for analytics is the "head" intent extra plus a suffix; the same value
        // ends the page in onPause so that start and end pair up.
        MobclickAgent.onPageStart(getIntent().getStringExtra("head") + "页面");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getIntent().getStringExtra("head") + "页面");
        MobclickAgent.onPause(this);
    }

    @Override
    public void showLoading() {
        // Creates the progress indicator only once and reuses it on later calls.
        if (pd == null) {
            pd = ViewInject.getProgress(this);
        }
    }

    /**
     * 一些页面的初始化
     */
    private void init() {
        head_title.setText("专家排班");
        news_head.setText("相关文章");
        news_more.setVisibility(View.GONE);
        // The spinner listener is set here, before the presenters it calls are created a few lines
        // below.
        select(zj_pb_spinner, R.array.youhui_ks);
        zhuanjiaImpl = new ZjlbPersenterImpl(this);
        sprinner_check_ks(ksid, zj_pb_spinner);
        // First expert-list request for the default department; the spinner listener repeats the
        // same call for each later selection.
        zhuanjiaImpl.getZjlb(getKsname(ksid), 1, 5, 0);
        String[] three_texts = getResources().getStringArray(R.array.web_three_name);
        TypedArray three_imgs = getResources().obtainTypedArray(R.array.web_three_img);
        adapter = new Grid_Adapter(three_texts, three_imgs);
        // Grid_Adapter pairs the names and images from the two resource arrays, and the grid's
        // item positions drive the "three_zjpb" branch of onItemClick.
        setRecy_AGy(zjpd_recyid, 3, 5, 20, adapter);
        wzlbPersenter = new WzlbPersenterImpl(this);
        tipsPersenter = new TipsPersenterImpl(this);
        wzlbPersenter.getWzlb(ksid, 1, 5);
        // Tips are requested with an empty argument, so they do not depend on the chosen
        // department.
        tipsPersenter.getTips("");
        youhui_more.setOnClickListener(this);
        zj_paiban_next.setOnClickListener(this);
        include_mzixun1.setOnClickListener(this);
        include_mzixun2.setOnClickListener(this);
        include_mzixun3.setOnClickListener(this);
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = true;
                // Only the finger-up event opens the search screen and is consumed, so one tap
                // starts it once; other events return false and keep their default handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startActivity(new Intent(Zjpb_Activity.this, Search_Activity.class));
                } else {
                    result = false;
                }
                return result;
            }
        });
    }

    @Override
    public void hideLoading() {
        pd.dismiss();
    }

    @Override
    public void showError() {
    }

    @Override
    public void setWzlbs(Wzlbs wzlb) {
        // An empty article list hides the whole article section instead of showing an empty list.
        if (wzlb.getWzlb().size() == 0) {
            zjpb_view_wz.setVisibility(View.GONE);
        } else {
            zjpb_view_wz.setVisibility(View.VISIBLE);
        }
        setRecy_ALy(Recy_Newlist);
        wzlb_adapter = new Wzlb_Adapter(this, wzlb.getWzlb());
        Recy_Newlist.setAdapter(wzlb_adapter);
        // The list is copied into wzlbs so that onItemClick's "news_zjpb" lookup indexes the same
        // list the new adapter displays.
        this.wzlbs.setWzlb(wzlb.getWzlb());
    }

    @Override
    public void setWzlbs2(Wzlbs wzlb) {
    }

    @Override
    public void setZjlb(Zjlbs zjlbs) {
        // The schedule adapter receives isn, so the half chosen earlier stays the same after a
        // department change.
        pb_adapter = new Paiban_Adapter2(this, zjlbs.getZjlb(), isn);
        name_adapter = new Pbzjname_Adapter(this, zjlbs.getZjlb());
        setRecy_ALy(zj_paiban_time);
        zj_paiban_time.setAdapter(pb_adapter);
        // Only the first response adds the dividers; a department change keeps them.
        if (list_zj == null) zj_paiban_time.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        setRecy_ALy(zj_paiban_name);
        zj_paiban_name.setAdapter(name_adapter);
        if (list_zj == null) zj_paiban_name.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The empty flag matches no branch of onItemClick; the schedule rows' interactive parts
        // are handled in onItemSubViewClick.
        pb_adapter.setItemClickListener(this, "");
        // list_zj is stored last so that the null checks above see the state from before this
        // response; onItemSubViewClick rebuilds from it later.
        this.list_zj = zjlbs.getZjlb();
    }

    /**
     * 科室下拉列表的设置
     */
    private void select(Spinner sp, int resid) {
        setting_spinner(sp, resid);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is turned into a department id, and both the article list and the
                // expert list are fetched again for it.
                ksid = select_sprks(position, "ks");
                wzlbPersenter.getWzlb(ksid, 1, 5);
                KLog.i(ksid + "-------------------");
                zhuanjiaImpl.getZjlb(getKsname(ksid), 1, 5, 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids without a case here do nothing on click.
        switch (v.getId()) {
            // 专家提醒-更多
            case R.id.include_listview_more_sec:
                // The tips screen always receives the fixed ksid "414", not the department chosen
                // in the spinner.
                startActivity(new Intent(this, Tips_Activity.class)
                        .putExtra("head", "专家提醒")
                        .putExtra("ksid", "414"));
                break;
            // 专家门诊-文字图片-预约
            case R.id.include_mzixun1:
                startActivity(new Intent(this, Yuyue_Activity.class).putExtra("ksid", ksid));
                break;
            // 专家门诊-文字图片-在线咨询
            case R.id.include_mzixun2:
                startActivity(new Intent(this, Web.class)
                        .putExtra("url", getResources().getString(R.string.zxurl))
                        .putExtra("head", "在线咨询"));
                break;
            // 专家门诊-文字图片-电话咨询
            case R.id.include_mzixun3:
                ViewInject.getDialogView(this);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        // The position indexes the list that was kept when the matching data arrived.
        if (flag.equals("news_zjpb")) {
            startActivity(new Intent(this, Web_Activity.class)
                    .putExtra("wzid", wzlbs.getWzlb().get(postion).getId())
                    .putExtra("head", "新闻动态"));
        } else if (flag.equals("youhui_zjpb")) {
            startActivity(new Intent(this, Web_Activity.class)
                    .putExtra("wzid", yh.getZjtx().get(postion).getId())
                    .putExtra("head", "专家提醒"));
        } else if (flag.equals("three_zjpb")) {
            // Only grid positions 0, 1, 3, 4 and 5 open a screen; position 2 and any other
            // position do nothing.
            switch (postion) {
                case 0:
                    startActivity(new Intent(this, Xmjb_Activity.class)
                            .putExtra("ksid", ksid)
                    );
                    break;
                case 1:// 专家接诊
                    startActivity(new Intent(this, Zhuanjia_listActivity.class)
                            .putExtra("ksid", ksid));
                    break;
                case 3:// 新闻动态
                    startActivity(new Intent(this, News_Activity.class)
                            .putExtra("head", "新闻动态")
                            .putExtra("ksid", ""));
                    break;
                case 4:// 成功案例
                    startActivity(new Intent(this, Anli_Activity.class)
                            .putExtra("ksid", ksid)
                            .putExtra("head", "成功案例")
                    );
                    break;
                case 5:// 关于本院
                    startActivity(new Intent(this, AboutYDActivity.class)
                            .putExtra("flag", "1"));
                    break;
            }
        }
    }


    @Override
    public void onItemLongClick(View view, int postion) {

    }

    /**
     * Called for taps on views inside the schedule rows rather than on the whole row.
     */
    @Override
    public void onItemSubViewClick(View view, int postion) {
        switch (view.getId()) {
            case R.id.list_item_imgbtn_tel:
                ViewInject.getDialogView(this);
                break;
            case R.id.pb_item2_text5:
                // Each tap flips the half, for example "pre" to "next", then builds a new adapter
                // from the stored list_zj, which redraws the schedule without a new request.
                if (isn.equals("pre")) {
                    isn = "next";
                } else {
                    isn = "pre";
                }
                pb_adapter = new Paiban_Adapter2(this, list_zj, isn);
                zj_paiban_time.setAdapter(pb_adapter);
                break;
        }
    }

    @Override
    public void setYouhui(TipsBean youhui) {
        // Works like setWzlbs: an empty tips list hides its section, and the list is kept in yh
        // for the "youhui_zjpb" click lookup.
        if (youhui.getZjtx().size() == 0) {
            zjpb_view_yh.setVisibility(View.GONE);
        } else {
            zjpb_view_yh.setVisibility(View.VISIBLE);
        }
        setRecy_ALy(Recy_Youhuilist);
        youhui_adapter = new Youhui_Adapter(this, youhui.getZjtx());
        Recy_Youhuilist.setAdapter(youhui_adapter);
        this.yh.setZjtx(youhui.getZjtx());
    }

}
