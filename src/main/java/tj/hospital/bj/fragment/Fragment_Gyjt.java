/*
 * Shows a paged list of Wzlb items under the title 国医讲坛, with pull-down refresh and pull-up
 * loading, and opens a tapped item's url in the Web activity. init creates a TszlPersenterImpl
 * with this fragment as its view and requests page 1. setTszl then either builds a new adapter
 * (page 1) or appends to the current one. pageNum is the shared state: onRefresh resets it, onLoad
 * raises it, and setTszl merges each answer according to its value when the answer arrives.
 */
package tj.hospital.bj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import tj.hospital.bj.Iview.ITszlView;
import tj.hospital.bj.Presenter.impl.TszlPersenterImpl;
import tj.hospital.bj.activity.Anli_Activity;
import tj.hospital.bj.activity.Web;
import tj.hospital.bj.adapter.Wzlb_Adapter4;
import tj.hospital.bj.bean.Wzlb;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.main.IActivityManager;
import tj.hospital.bj.main.IBaseFragment;
import tj.hospital.bj.tools.FirstEvent;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.DividerItemDecoration;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;
import tj.hospital.bj.view.FullyLinearLayoutManager;
import tj.hospital.bj.view.ItemClickListener;

public class Fragment_Gyjt extends IBaseFragment implements ITszlView,
        BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener,
        ItemClickListener {

    /**
     * ButterKnife.bind in inflaterView sets these fields and ButterKnife.unbind in onDestroyView
     * nulls them, so they are usable only in between.
     */
    @Bind(R.id.include_spinner1)
    Spinner spinner_ks;
    @Bind(R.id.include_spinner2)
    Spinner spinner_fl;
    @Bind(R.id.include_spinner3)
    Spinner spinner_time;
    @Bind(R.id.include_bottom_recyid)
    RecyclerView Recy_botmGridview;
    /**
     * Made visible with each page-1 answer and hidden when a later page comes back empty.
     */
    @Bind(R.id.include_shangla_more)
    TextView include_shangla_more;
    //上下拉刷新
    @Bind(R.id.pullable_recyid)
    RecyclerView pullableRecyid;
    @Bind(R.id.recy_header)
    ExpandHeaderView Header;
    @Bind(R.id.recy_footer)
    ExpandFooterView Footer;
    @Bind(R.id.view_head_youhui)
    View view_head;
    @Bind(R.id.head_text_name)
    TextView headName;
    private TszlPersenterImpl tszl_Impl;
    //定义一个变量给分页赋值
    private int pageNum = 1;
    //科室名称
    private String ksid = "";    //科室分类
    private String ksid2 = "0";    //科室分类

    /**
     * Holds the items of the last page-1 answer; onItemClick looks up the tapped position here to
     * get the url.
     */
    private List<Wzlb> list_anli;
    /**
     * Built when the fragment is constructed. This is the adapter onResume and onHiddenChanged
     * reach until a page-1 answer replaces it.
     */
    private Wzlb_Adapter4 adapter = new Wzlb_Adapter4(getActivity(), list_anli);

    @Nullable
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recyclerview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the item listener is attached anew with the tag
        // that onItemClick checks.
        if (!hidden) {
            adapter.setItemClickListener(this, "tszl_list");
        }
    }

    private void init() {
        // An Anli_Activity that is still open is finished; any exception is only logged, so the
        // rest of init still runs.
        try {
            if (IActivityManager.create().findActivity(Anli_Activity.class) != null) {
                IActivityManager.create().finishActivity(Anli_Activity.class);
            }
        } catch (Exception e) {
            KLog.i(e.toString());
        }
        headName.setText("国医讲坛");
        // All three filter spinners are hidden, and getTszl takes only the page number.
        spinner_fl.setVisibility(View.GONE);
        spinner_time.setVisibility(View.GONE);
        spinner_ks.setVisibility(View.GONE);
        tszl_Impl = new TszlPersenterImpl(this);
        tszl_Impl.getTszl(pageNum);
        Header.setOnRefreshListener(this);
        Footer.setOnLoadListener(this);
    }

    @Override
    public void showLoading() {
        // A progress dialog is requested from ViewInject only while pd is still null; later calls
        // reuse it.
        if (pd == null)
            pd = ViewInject.getProgress(getActivity());
    }

    @Override
    public void hideLoading() {
        pd.dismiss();
    }

    @Override
    public void showError() {

    }

    @Override
    public void setTszl(Wzlbs wzlb) {
        // Only the first answer sets the list up, so the divider is added once.
        if (pullableRecyid.getLayoutManager() == null)
            setRecyLy(pullableRecyid);
        // The branch depends on pageNum, not on the answer: page 1 replaces adapter and list_anli,
        // while a later page appends or, if it is empty, hides include_shangla_more.
        if (pageNum == 1) {
            adapter = new Wzlb_Adapter4(getActivity(), wzlb.getWzlb());
            pullableRecyid.setAdapter(adapter);
            list_anli = wzlb.getWzlb();
            include_shangla_more.setVisibility(View.VISIBLE);
        } else {
            if (wzlb.getWzlb().size() != 0) {
                // The second argument grows with the page; for example, pageNum 3 passes 30.
                adapter.add(wzlb.getWzlb(), pageNum * 10);
            } else {
                include_shangla_more.setVisibility(View.GONE);
            }

        }
        adapter.notifyDataSetChanged();
        // Set again because a page-1 answer installs a new adapter that has not yet been given
        // this listener.
        adapter.setItemClickListener(this, "tszl_list");
    }

    @Override
    public void setJkzt(Wzlbs tszl) {
    }


    private void select(final Spinner sp, int resid) {
        setting_spinner(sp, resid);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                if (sp.equals(spinner_ks)) {
                    ksid = select_sprks(position, "ks");
                    ksid2 = ksid;
                }
                pageNum = 1;
                ksid2 = String.valueOf(Integer.valueOf(ksid)+1);
                tszl_Impl.getTszl(pageNum);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        // Only clicks tagged tszl_list open Web, with the item's url and the list's title.
        if (flag.equals("tszl_list")) {
            startActivity(new Intent(getActivity(), Web.class).putExtra("url", list_anli.get(postion).getUrl()).putExtra("head", "国医讲坛"));
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
        // Among sub-view clicks, only the row's tel button reacts, by showing the ViewInject
        // dialog.
        if (view.getId()== R.id.list_item_imgbtn_tel) {
            ViewInject.getDialogView(getActivity());
        }
    }

    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // The page is raised at once and requested 500 ms later; the first pull-up after page 1
        // asks for page 2. stopLoad does not wait for the answer.
        pageNum++;
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                KLog.i(ksid + "-----");
                tszl_Impl.getTszl(pageNum);
                Footer.stopLoad();
            }

        }, 500);
    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // Resetting to 1 makes the next answer rebuild the adapter instead of appending to it.
        pageNum = 1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                tszl_Impl.getTszl(pageNum);
                Header.stopRefresh();
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        // Announces the title 国医讲坛 to EventBus subscribers each time this screen resumes.
        EventBus.getDefault().post(new FirstEvent("国医讲坛"));
        adapter.setItemClickListener(this, "tszl_list");
        // The page name given to onPageStart must match the one passed to onPageEnd in onPause for
        // the visit to be paired.
        MobclickAgent.onPageStart("国医讲坛页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
        MobclickAgent.onPageEnd("国医讲坛页面");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    private void setRecyLy(RecyclerView recyclerView) {
        // A vertical list (FullyLinearLayoutManager ignores the int it is given), with the divider
        // under each row.
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getActivity(), FullyLinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                FullyLinearLayoutManager.VERTICAL));
        //列表尺寸固定
        recyclerView.setHasFixedSize(true);
    }
}
