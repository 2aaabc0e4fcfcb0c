/*
 * Shows a paged list of articles under the title "国医讲坛" and opens a web page for the tapped item.
 * initWidget sets the layout, binds the views and runs init, which closes any open Anli_Activity,
 * hides the three spinners and asks the presenter for page 1. Each page of results comes back
 * through setTszl. Pull-down refresh sets pageNum back to 1 and pull-up load raises it, and both
 * request again after 500 ms. pageNum is the shared state that decides in setTszl whether the list
 * is rebuilt or extended.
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
import tj.hospital.bj.Iview.ITszlView;
import tj.hospital.bj.Presenter.impl.TszlPersenterImpl;
import tj.hospital.bj.adapter.Wzlb_Adapter;
import tj.hospital.bj.bean.Wzlb;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.main.IActivityManager;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;
import tj.hospital.bj.view.ItemClickListener;

public class Gyjt_Activity extends IBaseActivity implements ITszlView, BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener, ItemClickListener {

    private TszlPersenterImpl tszl_Impl;
    /**
     * A 1-based page index passed to getTszl; refresh resets it to 1 and each pull-up adds 1.
     */
    private int pageNum=1;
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
    private Wzlb_Adapter adapter;
    /**
     * Set only when the adapter is rebuilt, and onItemClick uses it to turn a position into a URL.
     */
    private List<Wzlb> list_anli;

    /**
     * Written only by the listener that select installs; ksid2 ends up as ksid plus one, as text.
     */
    private String ksid="";
    private String ksid2="0";

    @Override
    public void initWidget() {
        setContentView(R.layout.recyclerview);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        try {
            // If an Anli_Activity is open it is finished; any exception is only logged, so the
            // page still builds.
            if(IActivityManager.create().findActivity(Anli_Activity.class) !=null) {
                IActivityManager.create().finishActivity(Anli_Activity.class);
            }
        }catch (Exception e){
            KLog.i(e.toString());
        }
        headName.setText("国医讲坛");
        // All three filter spinners are hidden and the header bar is shown instead.
        spinner_fl.setVisibility(View.GONE);
        spinner_time.setVisibility(View.GONE);
        spinner_ks.setVisibility(View.GONE);
        view_head.setVisibility(View.VISIBLE);
        tszl_Impl=new TszlPersenterImpl(this);
        // The first request is sent before the refresh and load listeners are attached.
        tszl_Impl.getTszl(pageNum);
        Header.setOnRefreshListener(this);
        Footer.setOnLoadListener(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created through ViewInject only while pd is null; with pd already set,
        // this method does nothing more.
        if(pd==null) {
            pd = ViewInject.getProgress(this);
        }
    }

    @Override
    public void hideLoading() {
        // Relies on showLoading having set pd first.
        pd.dismiss();
    }

    @Override
    public void showError() {

    }

    @Override
    public void setTszl(final Wzlbs wzlb) {
        // The pageNum at the moment the response arrives decides whether the list is replaced or
        // appended. Page 1, or the first reply when a pull-up came before it, builds a new adapter,
        // keeps its list for click lookups and shows the "more" hint again.
        setRecy_ALy(pullableRecyid);
        if(pageNum==1||adapter==null){
            adapter=new Wzlb_Adapter(Gyjt_Activity.this,wzlb.getWzlb());
            pullableRecyid.setAdapter(adapter);
            list_anli=wzlb.getWzlb();
            include_shangla_more.setVisibility(View.VISIBLE);
        }else{
            if (wzlb.getWzlb().size() != 0) {
                // The second argument is pageNum*10, for example 20 on page 2; an empty page hides
                // the "more" hint instead.
                adapter.add(wzlb.getWzlb(),pageNum*10);
            } else {
                include_shangla_more.setVisibility(View.GONE);
            }
        }
        adapter.notifyDataSetChanged();
        // The listener is registered again after each reply, with the flag "tszl_list" that
        // onItemClick checks for.
        adapter.setItemClickListener(this,"tszl_list");
    }

    @Override
    public void setJkzt(Wzlbs tszl) {

    }

    /**
     * Fills sp through setting_spinner. Any choice sends the list back to page 1 and requests it
     * again, and only a choice on spinner_ks updates ksid from select_sprks. getTszl receives only
     * pageNum.
     */
    private void select(final Spinner sp, int resid) {
        setting_spinner(sp,resid);
        sp.setOnItemSelectedListener((new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (sp.equals(spinner_ks)) {
                  ksid=select_sprks(position,"ks");
                    ksid2=ksid;
                }
                pageNum=1;
                // This replaces the value set just above: ksid "3" gives ksid2 "4".
                ksid2=String.valueOf(Integer.valueOf(ksid)+1);
                tszl_Impl.getTszl(pageNum);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        }));
    }


    @Override
    public void onItemClick(View view, int postion,String flag) {
        // The URL of the item at this position in list_anli goes to Web, together with the page
        // title as "head".
        if(flag.equals("tszl_list")) {
            startActivity(new Intent(Gyjt_Activity.this, Web.class)
                          .putExtra("url", list_anli.get(postion).getUrl())
                          .putExtra("head","国医讲坛"));
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
                // Only the tel button opens the ViewInject dialog; clicks on other sub-views are
                // ignored.
                switch (view.getId()){
                    case R.id.list_item_imgbtn_tel:
                        ViewInject.getDialogView(Gyjt_Activity.this);
                        break;
                    default:break;
                }
    }

    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // pageNum rises at once, but the request runs 500 ms later, and stopLoad is called right
        // after it is sent rather than when the reply arrives.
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
        // Page 1 makes setTszl build a new adapter; as with loading, stopRefresh follows the
        // request and does not wait for its reply.
        pageNum=1;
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
        // Reports the activity and a named page to the analytics SDK; onPause closes both.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("国医讲坛页面");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("国医讲坛页面");
    }
}
