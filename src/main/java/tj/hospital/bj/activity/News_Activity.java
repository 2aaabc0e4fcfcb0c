/*
 * Lists department news articles in a pull-to-refresh RecyclerView, filtered by department and
 * time spinners, through WzlbPersenterImpl. The activity is the IWzlbView handed to that
 * presenter, and setWzlbs receives each page. Pages hold ten items. The spinner listener,
 * pull-to-refresh and load-more all share pageNum and ksid2 and must set pageNum before they
 * request. Tapping a row opens Web_Activity with that article's id.
 */
package tj.hospital.bj.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.calrilor.pullrefreshview.layout.BaseFooterView;
import com.calrilor.pullrefreshview.layout.BaseHeaderView;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.Iview.IWzlbView;
import tj.hospital.bj.Presenter.impl.WzlbPersenterImpl;
import tj.hospital.bj.adapter.Wzlb_Adapter;
import tj.hospital.bj.bean.Wzlb;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.main.IActivityManager;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;
import tj.hospital.bj.view.ItemClickListener;

public class News_Activity extends IBaseActivity implements IWzlbView, BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener, ItemClickListener {
    private WzlbPersenterImpl ksdt_Impl;
    @Bind(R.id.head_text_name)
    TextView headName;
    @Bind(R.id.include_spinner1)
    Spinner spinner_ks;
    @Bind(R.id.include_spinner2)
    Spinner spinner_fl;
    @Bind(R.id.include_spinner3)
    Spinner spinner_time;
    @Bind(R.id.include_bottom_recyid)
    RecyclerView Recy_botmGridview;
    @Bind(R.id.include_shangla_more)
    TextView include_shangla_more;
    @Bind(R.id.pullable_recyid)
    RecyclerView pullableRecyid;
    @Bind(R.id.recy_header)
    ExpandHeaderView Header;
    @Bind(R.id.recy_footer)
    ExpandFooterView Footer;
    @Bind(R.id.view_head_youhui)
    View view_head;
    private int pageNum=1;
    /**
     * Department id as a numeric string; empty means no department was passed in.
     */
    private String ksid="";
    /**
     * Id sent on spinner changes, refresh and load-more; it is ksid plus one, e.g. ksid "3" gives
     * "4".
     */
    private String ksid2="0";
    private Wzlb_Adapter adapter;
    private List<Wzlb> list_anli;
    @Override
    public void initWidget() {
        setContentView(R.layout.recyclerview);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        try {
            // Any open Anli_Activity is finished when this screen opens; an exception from the
            // lookup is only logged.
            if(IActivityManager.create().findActivity(Anli_Activity.class) != null){
                IActivityManager.create().finishActivity(Anli_Activity.class);
            }
        }catch (Exception e){
            KLog.i(e.toString());
        }
        ksdt_Impl=new WzlbPersenterImpl(this);
        // The extra must be present and either empty or numeric, because it is compared with
        // equals and parsed with Integer.valueOf below.
        ksid = getIntent().getStringExtra("ksid");
        headName.setText("科室动态");
        select(spinner_ks, R.array.youhui_ks);
        spinner_fl.setVisibility(View.GONE);
        view_head.setVisibility(View.VISIBLE);
        select(spinner_time,R.array.times);
        if(!ksid.equals("")) {
            // The value passed is one below the id, e.g. ksid "5" passes "4".
            sprinner_check_ks("" + (Integer.valueOf(ksid) - 1), spinner_ks);
        }
        // The first request sends the raw extra, while later requests send ksid2.
        ksdt_Impl.getWzlb(ksid, pageNum, 10);
        Header.setOnRefreshListener(this);
        Footer.setOnLoadListener(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created only once and reused for later loads.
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

    @Override
    public void setWzlbs(Wzlbs wzlb) {
        setRecy_ALy(pullableRecyid);
        // Page 1 replaces both the adapter and list_anli. Later pages append through the adapter,
        // and an empty page hides the load-more hint.
        if(pageNum==1) {
            adapter = new Wzlb_Adapter(this, wzlb.getWzlb());
            pullableRecyid.setAdapter(adapter);
            list_anli=wzlb.getWzlb();
            include_shangla_more.setVisibility(View.VISIBLE);
        }else {
            if(wzlb.getWzlb().size()!=0) {
                // pageNum * 10 is passed along with the new items, e.g. 20 for page 2.
                adapter.add(wzlb.getWzlb(), pageNum * 10);
            }else {
                include_shangla_more.setVisibility(View.GONE);
            }
        }
        adapter.notifyDataSetChanged();
        adapter.setItemClickListener(this, "ksdt_list");
    }

    @Override
    public void setWzlbs2(Wzlbs wzlb) {

    }

    private void select(final Spinner sp, int resid) {
        setting_spinner(sp,resid);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the department spinner changes ksid; the time spinner keeps the current
                // ksid and just restarts from page 1.
                if (sp.equals(spinner_ks)) {
                    ksid = select_sprks(position, "ks");
                    ksid2=ksid;
                }
                //搜索列表
                pageNum=1;
                // Any selection resets to page 1 and adds one to the spinner-based id to get the
                // id that is sent.
                ksid2=String.valueOf(Integer.valueOf(ksid)+1);
                ksdt_Impl.getWzlb(ksid2, pageNum, 10);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        if (flag.equals("ksdt_list")) {
            // The clicked position indexes list_anli to get the article id sent as "wzid".
            startActivity(new Intent(this, Web_Activity.class).putExtra("wzid", list_anli.get(postion).getId()).putExtra("head", "科室动态"));
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
        switch (view.getId()){
            case R.id.list_item_imgbtn_tel:
                ViewInject.getDialogView(this);
                break;
        }
    }

    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // pageNum advances before the delayed request so that the next page is fetched with the
        // current ksid2.
        pageNum++;
        // The request and stopLoad run together 500 ms later in one posted Runnable, so the footer
        // indicator ends right after the request is issued.
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                KLog.i(ksid+"-----");
                ksdt_Impl.getWzlb(ksid2,pageNum,10);
                Footer.stopLoad();
            }
        },500);
    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // Refresh restarts at page 1, so setWzlbs rebuilds the adapter instead of appending.
        pageNum=1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                ksdt_Impl.getWzlb(ksid2,pageNum,10);
                Header.stopRefresh();
            }
        },500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause ends the page with the same label so the visit is paired.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("科室动态页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("科室动态页面");
    }
}
