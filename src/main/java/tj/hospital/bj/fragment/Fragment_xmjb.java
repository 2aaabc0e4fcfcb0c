/*
 * Shows a paged list of Xmjb items with three spinner filters, pull-to-refresh and load-more. init
 * fills the spinners, sets up the RecyclerView, creates the presenter and requests page 1 with 8
 * items. The presenter answers through setXmjb, which rebuilds the adapter on page 1 and appends
 * on later pages. Refresh, load-more and spinner selections all change the shared pageNum and send
 * the current ksid, flag and px again. Tapping an item opens Xmzd_Activity for that entry.
 */
package tj.hospital.bj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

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
import tj.hospital.bj.activity.Xmzd_Activity;
import tj.hospital.bj.adapter.Xmjb_Adapter;
import tj.hospital.bj.bean.Xmjb;
import tj.hospital.bj.bean.XmjbList;
import tj.hospital.bj.main.IBaseFragment;
import tj.hospital.bj.tools.FirstEvent;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.DividerItemDecoration;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;
import tj.hospital.bj.view.FullyLinearLayoutManager;
import tj.hospital.bj.view.ItemClickListener;

public class Fragment_xmjb extends IBaseFragment implements IXmjbView,ItemClickListener, BaseFooterView.OnLoadListener, BaseHeaderView.OnRefreshListener {
    @Nullable
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view=inflater.inflate(R.layout.recyclerview,container,false);
        // Binding before return sets the fields that init uses in onActivityCreated.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }
    private void init(){
        select(spinner_ks,R.array.youhui_ks);
        // Unlike the Youhui page, all three spinners stay visible and each one feeds its own
        // request parameter.
        select(spinner_fl,R.array.yibao);
        select(spinner_time,R.array.xmpx);
        xmjbImpl=new XmjbPersenterImpl(this);
        // The layout manager and divider are set once here, before the first request, so setXmjb
        // never checks for them.
        setRecyLy(pullableRecyid);
        // The first request is page 1 with 8 items; ksid, flag and px are still "" at this point.
        xmjbImpl.getXmjb(ksid,flag,pageNum,8,px);
        Footer.setOnLoadListener(this);
        Header.setOnRefreshListener(this);

    }
    /**
     * Gives onResume an adapter to call before setXmjb has run; page 1 replaces it.
     */
    private Xmjb_Adapter adapter=new Xmjb_Adapter(getActivity(),this.list_xmjb);

    @Override
    public void setXmjb(Xmjb xmjb) {
        // Page 1 starts a new adapter and list, and hides the end marker.
        if (pageNum==1){
            adapter=new Xmjb_Adapter(getActivity(),xmjb.getWzlb());
            pullableRecyid.setAdapter(adapter);
            list_xmjb=xmjb.getWzlb();
            view_botm.setVisibility(View.GONE);
        }
        else{
            if (xmjb.getWzlb().size()!=0){
                // The second argument is pageNum*5, so page 2 passes 10 even though each request
                // asks for 8 rows.
                adapter.add(xmjb.getWzlb(),pageNum*5);
            }
            else{
                // An empty later page means nothing more is left, so the bottom marker is shown.
                view_botm.setVisibility(View.VISIBLE);
            }

        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("疾病项目页面");
        // Each resume posts a FirstEvent carrying the jbxm string to EventBus subscribers.
        EventBus.getDefault().post(new FirstEvent(getResources().getString(R.string.jbxm)));
        // The "xmjb" tag is the value onItemClick checks.
        adapter.setItemClickListener(this,"xmjb");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields before closing the analytics page that onResume opened.
        ButterKnife.unbind(this);
        MobclickAgent.onPageEnd("疾病项目页面");
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; hideLoading dereferences pd, so showLoading must
        // have run before it.
        if (pd==null){
            pd= ViewInject.getProgress(getActivity());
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
     * The manager is HORIZONTAL while the divider is VERTICAL; the manager is also returned to the
     * caller.
     */
    private FullyLinearLayoutManager setRecyLy(RecyclerView recyclerView){
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(),LinearLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);
        return manager;
    }

    private int pageNum=1;
    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // Raising pageNum first makes the request fetch the next page, so setXmjb appends.
        pageNum++;
        // The zero-delay post runs on a later UI turn; the footer stops right after the request is
        // sent, not when data arrives.
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                xmjbImpl.getXmjb(ksid,flag,pageNum,8,px);
                Footer.stopLoad();
            }
        },0);

    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // Resetting to 1 makes the next setXmjb rebuild the adapter.
        pageNum=1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                xmjbImpl.getXmjb(ksid,flag,pageNum,8,px);
                Header.stopRefresh();
            }
        },0);
    }
    private void select(final Spinner sp, int resid){
        setting_spinner(sp,resid);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The department, category and sort spinners each map their position with their
                // own key: "ks", "fg" or "px".
                if (sp.equals(spinner_ks)){
                    ksid=select_sprks(position,"ks");

                }
                if (sp.equals(spinner_fl)){
                    flag=select_sprks(position,"fg");

                }
                if (sp.equals(spinner_time)){
                    px=select_sprks(position,"px");

                }

                // Any selection restarts from page 1 with all three current filters.
                pageNum=1;
                xmjbImpl.getXmjb(ksid,flag,pageNum,8,px);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    @Bind(R.id.include_spinner1)
    Spinner spinner_ks;
    @Bind(R.id.include_spinner2)
    Spinner spinner_fl;
    @Bind(R.id.include_spinner3)
    Spinner spinner_time;
    @Bind(R.id.pullable_recyid)
    RecyclerView pullableRecyid;
    @Bind(R.id.recy_footer)
    ExpandFooterView Footer;
    @Bind(R.id.recy_header)
    ExpandHeaderView Header;
    @Bind(R.id.view_botm_recy)
    View view_botm;
    private List<XmjbList> list_xmjb;
    private XmjbPersenterImpl xmjbImpl;

    /**
     * Empty strings mean the first request sends "" rather than null for every filter.
     */
    private String flag="";
    private String ksid="";
    private String px="";
    @Override
    public void onItemClick(View view, int postion, String fg) {
        // Only taps tagged "xmjb" open Xmzd_Activity, passing the entry's id and its title as
        // "head".
        if(fg.equals("xmjb")){
            startActivity(new Intent(getActivity(), Xmzd_Activity.class).putExtra("id",list_xmjb.get(postion).getId()).putExtra("head",
                    list_xmjb.get(postion).getTitle()));

        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {

    }
}
