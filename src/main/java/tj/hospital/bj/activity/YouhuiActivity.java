/*
 * Shows a paged list of offer articles that three spinners can filter and that pull gestures can
 * refresh or extend. initWidget inflates and binds the layout, then init sets up the spinners,
 * reads the starting department id and requests page 1. setYouhui, the IYouhuiView callback,
 * receives each page and either rebuilds the list or appends to it. pageNum, ksid and flag are
 * shared by the spinner listeners, the pull callbacks and every fetch, so each request uses
 * whatever values they hold at that moment.
 */
package tj.hospital.bj.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.calrilor.pullrefreshview.layout.BaseFooterView;
import com.calrilor.pullrefreshview.layout.BaseHeaderView;

import de.greenrobot.event.EventBus;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.Iview.IYouhuiView;
import tj.hospital.bj.Presenter.impl.YouhuiPersenterImpl;
import tj.hospital.bj.adapter.Youhui_Adapter;
import tj.hospital.bj.bean.Wzlb;
import tj.hospital.bj.bean.Youhui;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.FirstEvent;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.DividerItemDecoration;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;
import tj.hospital.bj.view.FullyLinearLayoutManager;
import tj.hospital.bj.view.ItemClickListener;

public class YouhuiActivity extends IBaseActivity implements IYouhuiView, BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener, ItemClickListener {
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
    @Bind(R.id.view_botm_recy)
    View view_botm;
    @Bind(R.id.view_head_youhui)
    View view_head_youhui;
    @Bind(R.id.head_text_name)
    TextView head;
    /**
     * Page number sent with each request, starting at 1; the page size is fixed at 10 in every
     * getYouhui call here.
     */
    private int pageNum=1;
    private YouhuiPersenterImpl yh_Impl;
    private String ksid = "";
    private List<Wzlb> list_yh;
    /**
     * Category filter; it stays null until the category spinner reports a selection, so earlier
     * requests send null.
     */
    private String flag;
    /**
     * Created while list_yh is still null; setYouhui replaces it with a new adapter whenever page
     * 1 arrives.
     */
    private Youhui_Adapter adapter = new Youhui_Adapter(this, list_yh);

    @Override
    @Nullable
    public void initWidget() {
        setContentView(R.layout.recyclerview);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        view_head_youhui.setVisibility(View.VISIBLE);
        select(spinner_ks, R.array.youhui_ks);
        select(spinner_fl, R.array.youhui_fl);
        select(spinner_time, R.array.times);
        // Replaces the empty default with the intent extra, which is null if the caller did not
        // supply one; the same value presets the department spinner and goes into the first
        // request.
        ksid = getIntent().getStringExtra("ksid");
        sprinner_check_ks(ksid, spinner_ks);
        yh_Impl = new YouhuiPersenterImpl(this);
        yh_Impl.getYouhui(ksid, flag, pageNum,10);
        Header.setOnRefreshListener(this);
        Footer.setOnLoadListener(this);
        head.setText("最新优惠");
    }

    @Override
    public void setYouhui(Youhui youhui) {
        // The layout manager is installed on the first result only, so setRecyLy runs once per
        // activity.
        if (pullableRecyid.getLayoutManager() == null) setRecyLy(pullableRecyid);
        // Page 1 (first load, refresh or new filter) rebuilds the adapter and points list_yh at
        // its data, which onItemClick reads; it also hides the end marker and shows the load-more
        // hint.
        if (pageNum==1){
            adapter = new Youhui_Adapter(this, youhui.getWzlb());
            pullableRecyid.setAdapter(adapter);
            list_yh = youhui.getWzlb();
            view_botm.setVisibility(View.GONE);
            include_shangla_more.setVisibility(View.VISIBLE);
        }else{
            // Later pages are appended when non-empty, passing pageNum*10 to the adapter (page 3
            // gives 30); an empty page shows the end-of-list view instead. Either way the
            // load-more hint is hidden.
            if (youhui.getWzlb().size()!=0){
                adapter.add(youhui.getWzlb(),pageNum*10);
            }else {
                view_botm.setVisibility(View.VISIBLE);
            }
            include_shangla_more.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new FirstEvent(getResources().getString(R.string.h_youhui)));
        MobclickAgent.onPageStart(head.getText().toString() + "页面");
        MobclickAgent.onResume(this);
        // Tags clicks with "yh", the only flag onItemClick acts on.
        adapter.setItemClickListener(this, "yh");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(head.getText().toString() + "页面");
        MobclickAgent.onPause(this);
    }

    @Override
    public void showLoading() {
        // The first call creates the dialog through ViewInject.getProgress; later calls reuse it
        // and call show.
        if (pd==null){
            pd = ViewInject.getProgress(this);
        }else{
            pd.show();
        }
    }

    @Override
    public void hideLoading() {
        pd.dismiss();
    }

    @Override
    public void showError() {

    }

    private void setRecyLy(RecyclerView recy) {
        FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL);
        recy.setLayoutManager(mLayoutManager);
        recy.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recy.setHasFixedSize(true);
    }

    @Override
    public void onLoad(BaseFooterView footerView) {
        // The counter advances before the 1000 ms delay, so the delayed fetch asks for the next
        // page; stopLoad runs as soon as the request is issued, not when its result arrives.
        pageNum++;
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                yh_Impl.getYouhui(ksid, flag, pageNum, 10);
                Footer.stopLoad();
            }
        }, 1000);
    }

    @Override
    public void onRefresh(BaseHeaderView headerView) {
        // Resetting to page 1 makes setYouhui rebuild the list instead of appending.
        pageNum =1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                yh_Impl.getYouhui(ksid, flag, pageNum, 10);
                Header.stopRefresh();
            }
        }, 1000);
    }
    private void select(final Spinner sp, int resid) {
        setting_spinner(sp, resid);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // One listener serves all three spinners: the department spinner updates ksid, the
                // category spinner updates flag and the time spinner changes neither. Every
                // selection still resets to page 1 and refetches.
                if (sp.equals(spinner_ks)) {
                    ksid = select_sprks(position, "ks");
                }
                if (sp.equals(spinner_fl)) {
                    flag = select_sprks(position, "yh");
                }
                pageNum = 1;
                yh_Impl.getYouhui(ksid, flag, pageNum, 10);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        if (flag.equals("yh")) {
            // Items whose ismake is "-1" open Web with their url; all others open Web_Activity
            // with their id. Both pass the title as the header text.
            if (list_yh.get(postion).getIsmake().equals("-1")) {
                startActivity(new Intent(this, Web.class).
                        putExtra("url", list_yh.get(postion).getUrl()).
                        putExtra("head", list_yh.get(postion).getTitle()));
            } else {
                startActivity(new Intent(this, Web_Activity.class)
                        .putExtra("wzid", list_yh.get(postion).getId())
                        .putExtra("head", list_yh.get(postion).getTitle()));
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {

    }


}
