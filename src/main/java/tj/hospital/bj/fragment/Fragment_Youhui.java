/*
 * Shows a paged list of Youhui items in a RecyclerView, with pull-to-refresh, load-more and
 * spinner filters. init sets up the spinners, creates the presenter and requests page 1 with a
 * page size of 10. The presenter answers through setYouhui, which replaces the adapter on page 1
 * and appends on later pages. Refresh resets pageNum to 1, load-more raises it, and each spinner
 * selection resets it to 1 and fetches again, so all requests share pageNum, ksid and flag.
 * Tapping an item opens one of two screens, chosen by the item's ismake value.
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
import tj.hospital.bj.activity.Web;
import tj.hospital.bj.activity.Web_Activity;
import tj.hospital.bj.adapter.Youhui_Adapter;
import tj.hospital.bj.bean.Wzlb;
import tj.hospital.bj.bean.Youhui;
import tj.hospital.bj.main.IBaseFragment;
import tj.hospital.bj.tools.FirstEvent;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.DividerItemDecoration;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;
import tj.hospital.bj.view.FullyLinearLayoutManager;
import tj.hospital.bj.view.ItemClickListener;

public class Fragment_Youhui extends IBaseFragment implements IYouhuiView, BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener, ItemClickListener {
    @Nullable
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view=inflater.inflate(R.layout.recyclerview,container,false);
        // Binding happens before the view is returned, so the annotated fields are set by the time
        // onActivityCreated runs init.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init needs both the bound views and getActivity(), and both are available by this
        // callback.
        init();
    }
    private void init(){
        select(spinner_ks,R.array.youhui_ks);
        select(spinner_fl,R.array.youhui_fl);
        // The category spinner is filled and given a listener but hidden, so the user cannot
        // change flag; flag and ksid have no initializer and stay null until a selection sets
        // them.
        spinner_fl.setVisibility(View.GONE);
        select(spinner_time,R.array.times);
        yh_Impl=new YouhuiPersenterImpl(this);
        // The first request asks for page 1 with 10 items; the refresh and load listeners are
        // attached only after it is issued.
        yh_Impl.getYouhui(ksid,flag,pageNum,10);

        Header.setOnRefreshListener(this);
        Footer.setOnLoadListener(this);
    }
    /**
     * Gives adapter a value from construction, so onResume can call setItemClickListener before
     * setYouhui has run; page 1 replaces it.
     */
    private Youhui_Adapter adapter=new Youhui_Adapter(getActivity(),this.list_yh);
    @Override
    public void setYouhui(Youhui youhui) {
        // Only the first answer sets the list up, so the divider is added once.
        if (pullableRecyid.getLayoutManager() == null){
            setRecyLy(pullableRecyid);
        }
        // Page 1 comes from the first load, a refresh or a filter change, and discards the old
        // list by building a new adapter; it hides the end marker and shows the load-more hint.
        if (pageNum==1){
            adapter=new Youhui_Adapter(getActivity(),youhui.getWzlb());
            pullableRecyid.setAdapter(adapter);
            list_yh=youhui.getWzlb();
            view_botm.setVisibility(View.GONE);
            include_shangla_more.setVisibility(View.VISIBLE);
        }
        else{
            if (youhui.getWzlb().size()!=0){
                // The second argument is pageNum*5, so page 3 passes 15.
                adapter.add(youhui.getWzlb(),pageNum*5);
            }
            else{
                // An empty later page means nothing more is left to load, so the bottom marker is
                // shown.
                view_botm.setVisibility(View.VISIBLE);
            }
            // The load-more hint is hidden after any page other than 1, whether or not that page
            // had rows.
            include_shangla_more.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("优惠页面");
        // Each resume posts a FirstEvent carrying the h_youhui string to EventBus subscribers.
        EventBus.getDefault().post(new FirstEvent(getResources().getString(R.string.h_youhui)));
        // The "youhui" tag is the value onItemClick checks before it acts.
        adapter.setItemClickListener(this,"youhui");

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the analytics page that onResume opened under the same name.
        MobclickAgent.onPageEnd("优惠页面");
        // Runs the ViewBinder's unbind, nulling the bound view fields.
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading() {
        // The progress dialog is created once and reused; hideLoading dereferences pd, so it
        // relies on showLoading having run first.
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
    private void setRecyLy(RecyclerView recyclerView){
        // The manager is built with HORIZONTAL orientation, while the divider is given VERTICAL.
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(),LinearLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);
    }
    private int pageNum=1;
    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // pageNum is raised before the request, so after page 1 the load asks for page 2 and
        // setYouhui takes the append branch.
        pageNum++;
        // A zero delay runs the request on a later turn of the UI loop; stopLoad ends the footer
        // animation right after the request is issued, not when the answer arrives.
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                yh_Impl.getYouhui(ksid,flag,pageNum,10);
                Footer.stopLoad();
            }
        },0);

    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // Resetting to 1 makes the next setYouhui rebuild the adapter instead of appending.
        pageNum=1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                yh_Impl.getYouhui(ksid,flag,pageNum,10);
                Header.stopRefresh();
            }
        },0);
    }
    private void select(final Spinner sp, int resid){
        setting_spinner(sp,resid);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the department and category spinners update a filter; a time selection
                // still resets the page and fetches again, but its value is not sent.
                if (sp.equals(spinner_ks)){
                    ksid=select_sprks(position,"ks");
                }
                if (sp.equals(spinner_fl)){
                    flag=select_sprks(position,"yh");
                }

                // Any selection restarts from page 1 with the current ksid and flag.
                pageNum=1;
                yh_Impl.getYouhui(ksid,flag,pageNum,10);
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
    @Bind(R.id.recy_header)
    ExpandHeaderView Header;
    @Bind(R.id.recy_footer)
    ExpandFooterView Footer;
    @Bind(R.id.view_botm_recy)
    View view_botm;
    @Bind(R.id.include_shangla_more)
    TextView include_shangla_more;
    private List<Wzlb> list_yh;
    private YouhuiPersenterImpl yh_Impl;
    private String ksid;
    private String flag;

    @Override
    public void onItemClick(View view, int postion, String flag) {
        // This flag parameter shadows the field of the same name and holds the tag set in
        // onResume.
        if(flag.equals("youhui")){
            // Items whose ismake is "-1" open Web with their url; all others open Web_Activity
            // with their id; both pass the title as "head".
            if (list_yh.get(postion).getIsmake().equals("-1")){
                startActivity(new Intent(getActivity(), Web.class).putExtra("url",list_yh.get(postion).getUrl()).putExtra("head",list_yh.get(postion).getTitle()));
            }
            else{
                startActivity(new Intent(getActivity(), Web_Activity.class).putExtra("wzid",list_yh.get(postion).getId()).putExtra("head",list_yh.get(postion).getTitle()));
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
