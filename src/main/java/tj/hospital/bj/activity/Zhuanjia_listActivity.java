/*
 * Shows a paged list of experts that can be filtered by department and by title. init reads the
 * department id from the Intent, sets up the spinners and asks ZjlbPersenterImpl for page 1. The
 * presenter then calls back through showLoading, hideLoading and setZjlb. The field pageNum is
 * shared by all the loading paths: pull-to-refresh and a spinner choice reset it to 1, and the
 * footer load adds one. setZjlb reads pageNum to decide whether to replace the list or append to
 * it. Tapping a row opens that expert's page, and the row's booking view opens a schedule.
 */
package tj.hospital.bj.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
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

import de.greenrobot.event.EventBus;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.Iview.IZjlbView;
import tj.hospital.bj.Presenter.impl.ZjlbPersenterImpl;
import tj.hospital.bj.adapter.Zhuanjia_Adapter;
import tj.hospital.bj.bean.Zjlb;
import tj.hospital.bj.bean.Zjlbs;
import tj.hospital.bj.main.IActivityManager;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.FirstEvent;
import tj.hospital.bj.tools.PreferenceHelper;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.DividerItemDecoration;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;
import tj.hospital.bj.view.ItemClickListener;

public class Zhuanjia_listActivity extends IBaseActivity implements IZjlbView, BaseHeaderView.OnRefreshListener,
        BaseFooterView.OnLoadListener, ItemClickListener {
    @Bind(R.id.include_spinner1)
    Spinner spinner_ks;
    @Bind(R.id.include_spinner2)
    Spinner spinner_fl;
    @Bind(R.id.include_spinner3)
    Spinner spinner_time;
    @Bind(R.id.pullable_recyid_zjlist)
    RecyclerView pullableRecyid;
    @Bind(R.id.recy_header_zjlist)
    ExpandHeaderView Header;
    @Bind(R.id.include_bottom_recyid)
    RecyclerView Recy_botmGridview;
    @Bind(R.id.recy_footer_zjlist)
    ExpandFooterView Footer;
    @Bind(R.id.view_botm_recy_zjlist)
    View view_botm;
    @Bind(R.id.head_text_name)
    TextView head;
    private DrawerLayout mDrawerLayout;
    private ZjlbPersenterImpl zhuanjiaImpl;
    private int pageNum = 1;
    private int zcnum = 0;
    private String flag = "";
    private String ksid = "";
    private String ksname = "";
    private Zhuanjia_Adapter adapter;
    private List<Zjlb> list_zj;
    private String uid;

    @Nullable
    @Override
    public void initWidget() {
        setContentView(R.layout.activity_recyclerview);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // If the activity manager already tracks an instance of this class, that instance is
        // finished. Any exception from this step is only logged.
        try {
            if (IActivityManager.create().findActivity(Zhuanjia_listActivity.class) != null) {
                IActivityManager.create().finishActivity(Zhuanjia_listActivity.class);
            }
        } catch (Exception e) {
            KLog.i(e.toString());
        }
        // The user id is read from preferences, and "0" is used when none is stored.
        uid = PreferenceHelper.readString(this, "denglu", "mid", "0");
        ksid = getIntent().getStringExtra("ksid");
        ksname = getKsname(ksid);
        select(spinner_ks, R.array.youhui_ks);
        // The classification spinner is hidden, so only department and title take part in
        // filtering.
        spinner_fl.setVisibility(View.GONE);
        select(spinner_time, R.array.allzc);
        sprinner_check_ks(ksid, spinner_ks);

        // The presenter is created after the spinner listeners are attached. Those listeners call
        // it, so they rely on it existing by the time a selection is delivered.
        zhuanjiaImpl = new ZjlbPersenterImpl(this);
        // The first request is for page 1 with zcnum 0, which is the first title entry.
        zhuanjiaImpl.getZjlb(ksname, pageNum, 0, zcnum);
        Header.setOnRefreshListener(this);
        Footer.setOnLoadListener(this);
        head.setText("专家团队");
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new FirstEvent(getResources().getString(R.string.zjtema)));
        // The page name is the header text plus a suffix. onPause builds the same name, so each
        // page start is paired with its end.
        MobclickAgent.onPageStart(head.getText().toString() + "页面");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(head.getText().toString() + "页面");
        MobclickAgent.onPause(this);
    }

    @Override
    public void showLoading() {
        // The progress dialog is created once and then shown again for each later load.
        if (pd == null) {
            pd = ViewInject.getProgress(this);
        } else {
            pd.show();
        }
    }

    @Override
    public void hideLoading() {
        // This relies on showLoading having run first, because pd is only created there.
        pd.dismiss();
    }

    @Override
    public void showError() {

    }

    @Override
    public void setZjlb(Zjlbs zjlbs) {
        setRecy_ALy(pullableRecyid);
        // The first response adds the divider; later ones keep it.
        if (adapter == null) pullableRecyid.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // On page 1 a new adapter replaces the old one, and list_zj is set to the new items. Later
        // pages are appended at offset pageNum * 5, so page 3 is added at 15. An empty later page
        // adds nothing and shows view_botm as the end marker instead.
        if (pageNum == 1) {
            adapter = new Zhuanjia_Adapter(this, zjlbs.getZjlb());
            pullableRecyid.setAdapter(adapter);
            list_zj = zjlbs.getZjlb();
            view_botm.setVisibility(View.GONE);
        } else {
            if (zjlbs.getZjlb().size() != 0) {
                adapter.add(zjlbs.getZjlb(), pageNum * 5);
            } else {
                view_botm.setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
        // The click listener is set again after every response, because page 1 builds a new
        // adapter.
        adapter.setItemClickListener(this, "zhuanjia_list");
    }

    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // The page number goes up before the request is sent 500 ms later. stopLoad is called as
        // soon as the request is issued, not when the data arrives.
        pageNum++;
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                zhuanjiaImpl.getZjlb(ksname, pageNum, 0, zcnum);
                Footer.stopLoad();
            }
        }, 500);
    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // Resetting to page 1 makes setZjlb rebuild the adapter rather than append.
        pageNum = 1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                zhuanjiaImpl.getZjlb(ksname, pageNum, 0, zcnum);
                Header.stopRefresh();
            }
        }, 500);
    }

    /**
     * 设置spinner数据，选中后重新加载第一页
     */
    private void select(final Spinner sp, int resid) {
        setting_spinner(sp, resid);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The department spinner turns its position into a department id. The title
                // spinner stores its position directly, so the third entry gives zcnum 2. Either
                // way ksname is worked out again and page 1 is reloaded.
                if (sp.equals(spinner_ks)) {
                    ksid = select_sprks(position, "ks");
                } else if (sp.equals(spinner_time)) {
                    zcnum = position;
                }
                ksname = getKsname(ksid);

                pageNum = 1;
                zhuanjiaImpl.getZjlb(ksname, pageNum, 0, zcnum);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        // The flag must match the tag passed to setItemClickListener in setZjlb. The position
        // indexes list_zj.
        if (flag.equals("zhuanjia_list")) {
            startActivity(new Intent(this, ZhuanJia_zdActivity.class).putExtra("head", list_zj.get(postion).getTitle())
                    .putExtra("zjid", list_zj.get(postion).getId()));
        }

    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
        // Only the booking view inside the row opens Paiban_Activity, passing that expert's title.
        if (view.getId() == R.id.zhuanjia_item_yy) {
            startActivity(new Intent(this, Paiban_Activity.class).putExtra("zjname", list_zj.get(postion).getTitle()));

        }
    }
}
