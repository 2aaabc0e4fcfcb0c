/*
 * Lists disease projects page by page, filtered by three spinners, and opens a tapped item in
 * Xmzd_Activity. The fields ksid, flag, px and pageNum are shared state that forms every request,
 * sent as getXmjb(ksid, flag, pageNum, 8, px) to XmjbPersenterImpl. A spinner change or
 * pull-to-refresh resets pageNum to 1, while load-more raises it by one. setXmjb replaces the
 * adapter when the page is 1 and appends on later pages, showing the bottom view when a later page
 * comes back empty.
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
import tj.hospital.bj.Iview.IXmjbView;
import tj.hospital.bj.Presenter.impl.XmjbPersenterImpl;
import tj.hospital.bj.adapter.Xmjb_Adapter;
import tj.hospital.bj.bean.Xmjb;
import tj.hospital.bj.bean.XmjbList;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.FirstEvent;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;
import tj.hospital.bj.view.FullyLinearLayoutManager;
import tj.hospital.bj.view.ItemClickListener;

public class Xmjb_Activity extends IBaseActivity implements IXmjbView, ItemClickListener,
        BaseFooterView.OnLoadListener, BaseHeaderView.OnRefreshListener {
    private int pageNum = 1;
    /**
     * flag and px start empty and are replaced by select_sprks when the second or third spinner
     * changes.
     */
    private String flag = "";
    private String ksid = "";
    private String px = "";
    @Bind(R.id.head_text_name)
    TextView head;
    @Bind(R.id.include_spinner1)
    Spinner spinner_ks;
    @Bind(R.id.include_spinner2)
    Spinner spinner_fl;
    @Bind(R.id.include_spinner3)
    Spinner spinner_time;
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

    private List<XmjbList> list_xmjb;
    /**
     * The adapter is built with list_xmjb still null so that onResume can attach the click
     * listener before any data arrives; the first page-1 result replaces it.
     */
    private Xmjb_Adapter adapter = new Xmjb_Adapter(this, list_xmjb);
    private XmjbPersenterImpl xmjbImpl;

    @Nullable
    @Override
    public void initWidget() {
        setContentView(R.layout.recyclerview);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        // Reads the department id from the "ksid" extra, which is null if the extra is absent.
        ksid = getIntent().getStringExtra("ksid");
        head.setText("疾病项目");
        select(spinner_ks, R.array.youhui_ks);
        select(spinner_fl, R.array.yibao);
        select(spinner_time, R.array.xmpx);
        xmjbImpl = new XmjbPersenterImpl(this);
        sprinner_check_ks(ksid, spinner_ks);
        // This first request asks for page 1 with the initial filters.
        xmjbImpl.getXmjb(ksid, flag, pageNum, 8, px);
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL);
        pullableRecyid.setLayoutManager(layoutManager);
        view_head_youhui.setVisibility(View.VISIBLE);
        Footer.setOnLoadListener(this);
        Header.setOnRefreshListener(this);
    }

    @Override
    public void setXmjb(Xmjb xmjb) {
        // Page 1 installs a fresh adapter and list and hides the bottom view. Any later page is
        // appended instead, or, when it is empty, the bottom view is shown to mark the end.
        if (pageNum == 1) {
            adapter = new Xmjb_Adapter(this, xmjb.getWzlb());
            pullableRecyid.setAdapter(adapter);
            list_xmjb = xmjb.getWzlb();
            view_botm.setVisibility(View.GONE);
        } else {
            if (xmjb.getWzlb().size() != 0) {
                // Passes pageNum * 5 as the second argument, for example 10 on page 2.
                adapter.add(xmjb.getWzlb(), pageNum * 5);
            } else {
                view_botm.setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
        // Re-registers the click listener with the "xmjb" tag each time, since a new adapter may
        // have just been created.
        adapter.setItemClickListener(this, "xmjb");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts a FirstEvent carrying the jbxm string to EventBus subscribers on every resume.
        EventBus.getDefault().post(new FirstEvent(getResources().getString(R.string.jbxm)));
        MobclickAgent.onPageStart("疾病项目列表页面");
        MobclickAgent.onResume(this);
        adapter.setItemClickListener(this, "xmjb");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("疾病项目列表页面");
        MobclickAgent.onPause(this);
    }

    @Override
    public void showLoading() {
        // The first call creates the dialog; later calls show the existing one again.
        if (pd == null) {
            pd = ViewInject.getProgress(this);
        } else {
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

    /**
     * Applies a horizontal FullyLinearLayoutManager with a fixed size to the given list and
     * returns the manager.
     */
    private FullyLinearLayoutManager setRecyLy(RecyclerView recyclerView) {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        return layoutManager;
    }


    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // pageNum rises before the delayed request, so the call made 500 ms later asks for the
        // next page. For example, going from page 1, it asks for page 2. The footer stops as soon
        // as the request is issued, not when the data arrives.
        pageNum = pageNum + 1;
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                xmjbImpl.getXmjb(ksid, flag, pageNum, 8, px);
                Footer.stopLoad();
            }
        }, 500);
    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // Resetting to 1 makes the next setXmjb replace the adapter instead of appending.
        pageNum = 1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                xmjbImpl.getXmjb(ksid, flag, pageNum, 8, px);
                Header.stopRefresh();
            }
        }, 500);
    }

    private void select(final Spinner sp, int resid) {
        setting_spinner(sp, resid);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner is compared with the three fields to decide which filter changed.
                // Every selection then resets to page 1 and refetches with all three current
                // filters.
                if (sp.equals(spinner_ks)) {
                    ksid = select_sprks(position, "ks");
                }
                if (sp.equals(spinner_fl)) {
                    flag = select_sprks(position, "fg");
                }

                if (sp.equals(spinner_time)) {
                    px = select_sprks(position, "px");
                }
                pageNum = 1;
                xmjbImpl.getXmjb(ksid, flag, pageNum, 8, px);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        // Looks up the tapped item in list_xmjb and passes its id and title to Xmzd_Activity.
        if (flag.equals("xmjb")) {
            startActivity(new Intent(this, Xmzd_Activity.class).putExtra("id", list_xmjb.get(postion).getId())
                    .putExtra("head", list_xmjb.get(postion).getTitle()));
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {

    }
}
