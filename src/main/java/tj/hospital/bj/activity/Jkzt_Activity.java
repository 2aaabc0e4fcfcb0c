/*
 * Shows a paged list of articles under the title "健康专题" and opens a web page for the tapped item.
 * initWidget sets the layout, binds the views and runs init, which closes any open Anli_Activity,
 * hides the spinners and requests page 1 through getJkzt. Replies arrive in setJkzt; refresh
 * resets pageNum to 1 and load raises it, each calling getJkzt after 500 ms. pageNum decides
 * whether setJkzt rebuilds the adapter or appends to it.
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

public class Jkzt_Activity extends IBaseActivity implements ITszlView,BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener, ItemClickListener {

    private TszlPersenterImpl tszl_Impl;
    /**
     * A 1-based page number: refresh sets it to 1 and each pull-up adds 1 before the delayed
     * request.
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
     * Replaced only on page 1, and used by onItemClick to find the tapped item's URL.
     */
    private List<Wzlb> list_anli;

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
            // Finishes an open Anli_Activity if one is found; errors are only logged so that setup
            // goes on.
            if(IActivityManager.create().findActivity(Anli_Activity.class) !=null) {
                IActivityManager.create().finishActivity(Anli_Activity.class);
            }
        }catch (Exception e){
            KLog.i(e.toString());
        }
        headName.setText("健康专题");
        spinner_fl.setVisibility(View.GONE);
        spinner_time.setVisibility(View.GONE);
        spinner_ks.setVisibility(View.GONE);
        // The spinners are hidden and the header bar with its title is shown.
        view_head.setVisibility(View.VISIBLE);
        tszl_Impl=new TszlPersenterImpl(this);
        tszl_Impl.getJkzt(pageNum);
        Header.setOnRefreshListener(this);
        Footer.setOnLoadListener(this);
    }

    @Override
    public void showLoading() {
        // The dialog is built only once and shown again on later loads.
        if(pd==null) {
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

    @Override
    public void setTszl(final Wzlbs wzlb) {
    }

    @Override
    public void setJkzt(final Wzlbs wzlb) {
        setRecy_ALy(pullableRecyid);
        // Only page 1 builds a new adapter and keeps its list; later pages go through the existing
        // one.
        if(pageNum==1){
            adapter=new Wzlb_Adapter(Jkzt_Activity.this,wzlb.getWzlb());
            pullableRecyid.setAdapter(adapter);
            list_anli=wzlb.getWzlb();
            include_shangla_more.setVisibility(View.VISIBLE);
        }else{
            if (wzlb.getWzlb().size() != 0) {
                // Items are added with pageNum*10, for example 30 on page 3; an empty page hides
                // the "more" hint to mark the end.
                adapter.add(wzlb.getWzlb(),pageNum*10);
            } else {
                include_shangla_more.setVisibility(View.GONE);
            }
        }
        adapter.notifyDataSetChanged();
        // Registered on every reply with the flag "jkzt_list", which onItemClick matches.
        adapter.setItemClickListener(this,"jkzt_list");
    }

    /**
     * Sets up sp through setting_spinner; any choice resets pageNum to 1 and requests through
     * getTszl, and only spinner_ks changes ksid.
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
                // Overwrites the ksid2 set above with ksid plus one as text: ksid "0" gives ksid2
                // "1".
                ksid2=String.valueOf(Integer.valueOf(ksid)+1);
                tszl_Impl.getTszl(pageNum);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        }));
    }


    @Override
    public void onItemClick(View view, int postion,String flag) {
        if(flag.equals("jkzt_list")) {
            // The URL of the item at this position goes to Web, with the page title passed as
            // "head".
            startActivity(new Intent(Jkzt_Activity.this, Web.class)
                          .putExtra("url", list_anli.get(postion).getUrl())
                    .putExtra("head","健康专题"));
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
    }

    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // The page number rises now, while the request and stopLoad run after 500 ms; stopLoad
        // does not wait for the reply.
        pageNum++;
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                KLog.i(ksid + "-----");
                tszl_Impl.getJkzt(pageNum);
                Footer.stopLoad();
            }
        }, 500);
    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // Resetting to page 1 makes setJkzt rebuild the adapter when the delayed reply arrives.
        pageNum=1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                tszl_Impl.getJkzt(pageNum);
                Header.stopRefresh();
            }
        }, 500);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics tracking for the activity and the named page; onPause ends both.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("健康专题页面");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("健康专题页面");
    }
}
