/*
 * Shows a paged, pull-to-refresh list of entries chosen by the intent extras ksid, type and
 * ispindao, and opens a tapped entry's url in Web. init reads the extras, sets the title and
 * fetches page 1; onRefresh resets to page 1 and empties the stored lists, and onLoad asks for the
 * next page. getjkzt picks one of four API calls from those same values, and its success callback
 * stores rows in list_anli, bksp or bksp2 and installs a new adapter tagged with a flag.
 * onItemClick uses that flag to find the list a tapped position belongs to.
 */
package tj.hospital.bj.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.calrilor.pullrefreshview.layout.BaseFooterView;
import com.calrilor.pullrefreshview.layout.BaseHeaderView;

import java.util.ArrayList;
import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.adapter.Wzlb_Adapter;
import tj.hospital.bj.adapter.Wzlb_Adapter5;
import tj.hospital.bj.adapter.bksp_Adapter2;
import tj.hospital.bj.bean.Bksp;
import tj.hospital.bj.bean.Wzlb;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.main.IActivityManager;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.GsonUtils;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;
import tj.hospital.bj.view.ItemClickListener;

/**
 * The activity registers itself as the header's refresh listener, the footer's load listener and
 * each adapter's item click listener.
 */
public class Zjjt_Activity extends IBaseActivity implements BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener,ItemClickListener {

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
    @Bind(R.id.head_text_name)
    TextView headName;

    /**
     * Page index sent as the "p" parameter: starts at 1, is reset to 1 by onRefresh and is raised
     * by one on each onLoad.
     */
    private int pageNum = 1;
    /**
     * These defaults are replaced in init by intent extras; the launching intent must supply ksid
     * and type, because getjkzt calls equals on both.
     */
    private String ksid = "";
    private String type = "1";
    private List<Wzlb> list_anli = new ArrayList<Wzlb>();
    private Wzlb_Adapter adapter;
    /**
     * When true, the ksjt request and the ksxg lists are used; when false, zjjt and zjxg.
     */
    private boolean ispindao = false;
    /**
     * bksp holds the rows for type "1"; bksp2 holds rows for every other type outside the "340"
     * case, including the jbbklb list for type "3".
     */
    private Bksp bksp2 = new Bksp();
    private Bksp bksp = new Bksp();
    /**
     * These adapters start over the fresh Bksp objects and are replaced with new instances each
     * time onSuccess receives a non-empty list.
     */
    bksp_Adapter2 bksp_adapter2 = new bksp_Adapter2(this, bksp2.getKsxg());
    Wzlb_Adapter5 wzlb_adapter5 = new Wzlb_Adapter5(this, bksp.getKsxg());
    @Override
    public void initWidget() {
        // The layout must be set before ButterKnife.bind so the required views exist, and init
        // needs the bound fields.
        setContentView(R.layout.recyclerview);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Closes an open Anli_Activity if the activity manager has one; any exception is only
        // logged, so the list still loads.
        try {
            if (IActivityManager.create().findActivity(Anli_Activity.class) != null) {
                IActivityManager.create().finishActivity(Anli_Activity.class);
            }
        } catch (Exception e) {
            KLog.i(e.toString());
        }
        ksid = getIntent().getStringExtra("ksid");
        type = getIntent().getStringExtra("type");
        ispindao = getIntent().getBooleanExtra("ispindao",false);
        // Type "" or "1" titles the page 专家讲堂 and "3" titles it 疾病百科; any other value leaves
        // headName as it is.
        if ("".equals(type) || "1".equals(type)) {
            headName.setText("专家讲堂");
        } else if ("3".equals(type)) {
            headName.setText("疾病百科");
        }
        setRecy_ALy(pullableRecyid);
        spinner_fl.setVisibility(View.GONE);
        spinner_time.setVisibility(View.GONE);
        spinner_ks.setVisibility(View.GONE);
        view_head.setVisibility(View.VISIBLE);
        // An existing progress dialog is reused; the HTTP callbacks dismiss it on success, parse
        // error and failure.
        if (pd ==null) {
            pd = ViewInject.getProgress(this);
        }
        // Page 1 is requested before the pull listeners are attached, so the first load comes from
        // here rather than from onRefresh.
        getjkzt(ksid, type, pageNum);
        Header.setOnRefreshListener(this);
        Footer.setOnLoadListener(this);
    }

    @Override
    public void onItemClick(View view, int postion,String flag) {
        // The flag is the one the adapter was given in onSuccess: "jt" indexes list_anli, "ksjt"
        // indexes bksp and "bk" indexes bksp2.
        if ("jt".equals(flag)) {
            startActivity(new Intent(this, Web.class).
                    putExtra("url", list_anli.get(postion).getUrl()).
                    putExtra("head","专家讲堂"));
        } else if ("ksjt".equals(flag)) {
            // Reads ksxg or zjxg by the same ispindao test onSuccess used when it filled bksp, so
            // the position matches the row shown.
            if (ispindao) {
                startActivity(new Intent(this, Web.class).
                        putExtra("url", bksp.getKsxg().get(postion).getUrl()).
                        putExtra("head","专家讲堂"));
            } else {
                startActivity(new Intent(this, Web.class).
                        putExtra("url", bksp.getZjxg().get(postion).getUrl()).
                        putExtra("head","专家讲堂"));
            }
        } else if ("bk".equals(flag)) {
            // The list onSuccess stored in bksp2: jbbklb for type "3", else ksxg or zjxg by ispindao.
            List<Bksp.KsxgBean> shown = "3".equals(type) ? bksp2.getJbbklb() : ispindao ? bksp2.getKsxg() : bksp2.getZjxg();
            startActivity(new Intent(this, Web.class).
                    putExtra("url", shown.get(postion).getUrl()).
                    putExtra("head","疾病百科"));
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
        // 拨打电话
        switch (view.getId()) {
            // Only the telephone button has an action; taps on other subviews do nothing.
            case R.id.list_item_imgbtn_tel:
                ViewInject.getDialogView(this);
                break;
        }
    }

    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // The page number goes up at once, but the request waits 500 ms. After the first load,
        // pageNum is 1, so the first pull-up sends p=2.
        pageNum++;
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                getjkzt(ksid,type,pageNum);
                // The footer's loading state ends once the request is sent, without waiting for
                // the response.
                Footer.stopLoad();
            }
        }, 500);

    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // The delayed task below fetches with pageNum 1, so the page-1 branches in onSuccess
        // replace the stored lists instead of appending to them.
        pageNum = 1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fresh containers make the page-1 response start from empty lists instead of
                // adding to the ones on screen, so the list shows no rows until the page-1
                // response sets a new adapter.
                list_anli.clear();
                bksp = null;
                bksp2 = null;
                bksp2 = new Bksp();
                bksp = new Bksp();
                pullableRecyid.setAdapter(null);
                getjkzt(ksid, type, pageNum);
                Header.stopRefresh();
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name passed to onPageStart must match the one passed to onPageEnd in onPause
        // for the analytics library to pair them.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("专家讲坛页面"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("专家讲坛页面"); //统计页面
    }

    /**
     * Branches are tested in order. ksid "340" with type "" goes to wzlb. Otherwise, any type
     * other than "3" goes to ksjt or zjjt by ispindao, and "3" goes to jbbklb, which sends no id.
     * Any non-null type therefore sets req. For example, ksid "12", type "1" and ispindao true
     * send ac=ksjt, ks_id=12, ks_type=1, p=1.
     */
    private void getjkzt(final String id, String type, final int page) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = null;
        if (id.equals("340") && type.equals("")) {
            req = new StringRequest(
                    "http://m.hospital.example/plus/api/app_api.php")
                    .setMethod(HttpMethods.Get);
            req.addUrlParam("ac", "wzlb");
            req.addUrlParam("kid", "340");
            req.addUrlParam("t", "10");
            req.addUrlParam("p", page + "");
        } else if (ispindao && !type.equals("3")) {
            req = new StringRequest(
                    "http://m.hospital.example/plus/api/app_api.php")
                    .setMethod(HttpMethods.Get);
            req.addUrlParam("ac", "ksjt");
            req.addUrlParam("ks_id", id);
            req.addUrlParam("ks_type", type);
            req.addUrlParam("t", "10");
            req.addUrlParam("p", page + "");
        } else if (!ispindao && !type.equals("3")) {
            req = new StringRequest(
                    "http://m.hospital.example/plus/api/app_api.php")
                    .setMethod(HttpMethods.Get);
            req.addUrlParam("ac", "zjjt");
            req.addUrlParam("zj_id", id);
            req.addUrlParam("ks_type", type);
            req.addUrlParam("t", "10");
            req.addUrlParam("p", page + "");
        } else if (type.equals("3")) {
            req = new StringRequest(
                    "http://m.hospital.example/plus/api/app_apice.php")
                    .setMethod(HttpMethods.Get);
            req.addUrlParam("ac", "jbbklb");
            req.addUrlParam("t", "10");
            req.addUrlParam("p", page + "");
        }

        // The request runs asynchronously; the listener below reads the captured id, type and page
        // to route the reply.
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    KLog.i(s);
                    // The progress dialog is dismissed on every successful response, whether or
                    // not it holds rows.
                    pd.dismiss();
                    // This repeats the first request test, so a wzlb reply is parsed as Wzlbs and
                    // every other reply as Bksp.
                    if (id.equals("340") && type.equals("")) {
                        Wzlbs wzlbs = GsonUtils.getSingleBean(s, Wzlbs.class);
                        if (wzlbs.getWzlb() != null && wzlbs.getWzlb().size() > 0) {
                            // Rows are appended whatever the page, and a new adapter over the
                            // whole accumulated list replaces the old one.
                            list_anli.addAll(wzlbs.getWzlb());
                            adapter = new Wzlb_Adapter(Zjjt_Activity.this, list_anli);
                            pullableRecyid.setAdapter(adapter);
                            adapter.setItemClickListener(Zjjt_Activity.this, "jt");
                        }
                    } else if ("1".equals(type)) {
                        Bksp bp = GsonUtils.getSingleBean(s, Bksp.class);
                        if (ispindao) {
                            if (bp.getKsxg() != null && bp.getKsxg().size() > 0) {
                                // Page 1 replaces the stored list and later pages append to it.
                                // For example, ten rows on page 1 plus ten rows on page 2 show
                                // twenty rows. An empty or missing list changes nothing and keeps
                                // the current adapter.
                                if (page == 1) {
                                    bksp.setKsxg(bp.getKsxg());
                                } else {
                                    bksp.getKsxg().addAll(bp.getKsxg());
                                }
                                wzlb_adapter5= new Wzlb_Adapter5(Zjjt_Activity.this, bksp.getKsxg());
                                pullableRecyid.setAdapter(wzlb_adapter5);
                                wzlb_adapter5.setItemClickListener(Zjjt_Activity.this, "ksjt");
                            }
                        } else {
                            if (bp.getZjxg() != null && bp.getZjxg().size() > 0) {
                                if (page == 1) {
                                    bksp.setZjxg(bp.getZjxg());
                                } else {
                                    bksp.getZjxg().addAll(bp.getZjxg());
                                }
                                wzlb_adapter5 = new Wzlb_Adapter5(Zjjt_Activity.this, bksp.getZjxg());
                                pullableRecyid.setAdapter(wzlb_adapter5);
                                wzlb_adapter5.setItemClickListener(Zjjt_Activity.this, "ksjt");
                            }
                        }
                    } else {
                        Bksp bp = GsonUtils.getSingleBean(s, Bksp.class);
                        // Type "3" replies are read from jbbklb, matching the jbbklb request that
                        // getjkzt sent for that type.
                        if (type.equals("3")) {
                            if (bp.getJbbklb() != null && bp.getJbbklb().size() > 0) {
                                if (page == 1) {
                                    bksp2.setJbbklb(bp.getJbbklb());
                                } else {
                                    bksp2.getJbbklb().addAll(bp.getJbbklb());
                                }
                                bksp_adapter2 = new bksp_Adapter2(Zjjt_Activity.this, bksp2.getJbbklb());
                                pullableRecyid.setAdapter(bksp_adapter2);
                                bksp_adapter2.setItemClickListener(Zjjt_Activity.this, "bk");
                            }
                        } else {
                            // Same page-1-replace, later-pages-append rule as for bksp, applied to
                            // bksp2's ksxg or zjxg list.
                            if (ispindao) {
                                if (bp.getKsxg() != null && bp.getKsxg().size() > 0) {
                                    if (page == 1) {
                                        bksp2.setKsxg(bp.getKsxg());
                                    } else {
                                        bksp2.getKsxg().addAll(bp.getKsxg());
                                    }
                                    bksp_adapter2 = new bksp_Adapter2(Zjjt_Activity.this, bksp2.getKsxg());
                                    pullableRecyid.setAdapter(bksp_adapter2);
                                    bksp_adapter2.setItemClickListener(Zjjt_Activity.this, "bk");
                                }
                            } else {

                                if (bp.getZjxg() != null && bp.getZjxg().size() > 0) {
                                    if (page == 1) {
                                        bksp2.setZjxg(bp.getZjxg());
                                    } else {
                                        bksp2.getZjxg().addAll(bp.getZjxg());
                                    }
                                    bksp_adapter2 = new bksp_Adapter2(Zjjt_Activity.this, bksp2.getZjxg());
                                    pullableRecyid.setAdapter(bksp_adapter2);
                                    bksp_adapter2.setItemClickListener(Zjjt_Activity.this, "bk");

                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse error or a null list leaves the stored rows and the adapter
                    // unchanged, and still dismisses the progress dialog.
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> res) {
                // A failed request only dismisses the progress dialog; pageNum keeps the value
                // onLoad gave it, and the stored lists are unchanged.
                pd.dismiss();
            }
        })
        );
    }
}
