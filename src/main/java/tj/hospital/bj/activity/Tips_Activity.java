/*
 * Shows a list of articles for one of two topics, chosen by the boolean "isbz" extra, and opens
 * the tapped article in a web screen. initWidget inflates the layout and binds the views. init
 * then closes any open Anli_Activity, sets the heading and ksid, hides the three spinners and asks
 * WzlbPersenterImpl for the list. The presenter calls back through showLoading, hideLoading and
 * setWzlbs, and setWzlbs keeps the returned list so that clicks can look up their item.
 * Pull-to-refresh and load-more only stop their animations; they fetch nothing.
 */
package tj.hospital.bj.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

public class Tips_Activity extends IBaseActivity implements IWzlbView, ItemClickListener,
        BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener {
    private Wzlb_Adapter adapter;
    private WzlbPersenterImpl ksdt_Impl;
    private int pageNum = 1;
    /**
     * Holds the items shown by the adapter, so adapter positions index into it; it stays null
     * until setWzlbs runs.
     */
    private List<Wzlb> list_anli;
    private String ksid = "";
    private String ksid2 = "0";
    @Bind(R.id.head_text_name)
    TextView headName;
    @Bind(R.id.pullable_recyid)
    RecyclerView pullableRecyid;
    @Bind(R.id.include_bottom_recyid)
    RecyclerView Recy_botmGridview;
    @Bind(R.id.include_spinner1)
    Spinner spinner_ks;
    @Bind(R.id.include_spinner2)
    Spinner spinner_fl;
    @Bind(R.id.include_spinner3)
    Spinner spinner_time;
    @Bind(R.id.include_shangla_more)
    TextView include_shangla_more;
    @Bind(R.id.recy_header)
    ExpandHeaderView Header;
    @Bind(R.id.recy_footer)
    ExpandFooterView Footer;
    @Bind(R.id.view_head_youhui)
    View view_head;

    @Override
    public void initWidget() {
        setContentView(R.layout.recyclerview);
        // Must follow setContentView, because the bound views are looked up in the layout inflated
        // just before.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Any exception while closing Anli_Activity is only logged, so this screen still loads.
        try {
            if (IActivityManager.create().findActivity(Anli_Activity.class) != null) {
                IActivityManager.create().finishActivity(Anli_Activity.class);
            }
        } catch (Exception e) {
            KLog.i(e.toString());
        }
        // With "isbz" true the screen is the disease topic (ksid 315) with the header and footer
        // hidden and no listeners attached. When the extra is missing or false, it is the expert
        // reminder (ksid 414) with refresh and load listeners attached.
        if (getIntent().getBooleanExtra("isbz", false)) {
            headName.setText("病种专题");
            ksid = "315";
            Header.setVisibility(View.GONE);
            Footer.setVisibility(View.GONE);
        } else {
            headName.setText("专家提醒");
            ksid = "414";
            Header.setOnRefreshListener(this);
            Footer.setOnLoadListener(this);
        }
        spinner_fl.setVisibility(View.GONE);
        spinner_time.setVisibility(View.GONE);
        spinner_ks.setVisibility(View.GONE);
        view_head.setVisibility(View.VISIBLE);
        ksdt_Impl = new WzlbPersenterImpl(this);
        // This is the only request the screen sends, with ksid, 1 and 50; the refresh and load
        // handlers never call the presenter again.
        ksdt_Impl.getWzlb(ksid, 1, 50);
    }

    @Override
    public void showLoading() {
        // Creates the progress dialog only on the first call and reuses the existing instance on
        // later calls.
        if (pd == null) {
            pd = ViewInject.getProgress(this);
        }
    }

    @Override
    public void hideLoading() {
        // Relies on showLoading having created pd first.
        pd.dismiss();
    }

    @Override
    public void showError() {

    }

    @Override
    public void setWzlbs(Wzlbs wzlb) {
        setRecy_ALy(pullableRecyid);
        // Each result builds a new adapter, so a response replaces whatever was shown before.
        adapter = new Wzlb_Adapter(this, wzlb.getWzlb());
        pullableRecyid.setAdapter(adapter);
        list_anli = wzlb.getWzlb();
        include_shangla_more.setVisibility(View.GONE);
        // The "jkzt_list" tag must match the string checked in onItemClick, or taps are ignored.
        adapter.setItemClickListener(this, "jkzt_list");
    }

    @Override
    public void setWzlbs2(Wzlbs wzlb) {
    }


    @Override
    public void onItemClick(View view, int postion, String flag) {
        if (flag.equals("jkzt_list")) {
            // For a disease topic item, this opens Web with the item's url and title. Otherwise it
            // opens Web_Activity with the item's id and a fixed heading. Both read list_anli at
            // the tapped position.
            if (getIntent().getBooleanExtra("isbz", false)) { //是否为病种专题
                startActivity(new Intent(this, Web.class).putExtra("url", list_anli.get(postion).getUrl())
                        .putExtra("head", list_anli.get(postion).getTitle()));
            } else {
                startActivity(new Intent(this, Web_Activity.class).putExtra("wzid", list_anli.get(postion).getId())
                        .putExtra("head", "专家提醒"));
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
        // Only the phone button in a row reacts, by showing the dialog from ViewInject.
        switch (view.getId()) {
            case R.id.list_item_imgbtn_tel:
                ViewInject.getDialogView(this);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name here matches the one in onPause, so the analytics start and end calls pair
        // up.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("专家提醒页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("专家提醒页面");
    }


    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // Only ends the footer's loading animation after 500 ms; no new page is requested.
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                Footer.stopLoad();
            }
        }, 500);
    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // Only ends the header's refresh animation after 500 ms; the list is not reloaded.
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                Header.stopRefresh();
            }
        }, 500);
    }
}
