/*
 * Shows a department's cases page by page in a RecyclerView with pull-to-refresh and load-more.
 * initWidget reads the extras, asks for page 1 and hooks up both gestures. AnliPersenterImpl
 * answers through setAnli. pageNum is the state shared by all three: a refresh resets it to 1,
 * load-more raises it before asking, and setAnli reads it to choose between replacing the list and
 * appending to it. A tap on a row opens the case, using the id kept in list_anli.
 */
package tj.hospital.bj.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calrilor.pullrefreshview.layout.BaseFooterView;
import com.calrilor.pullrefreshview.layout.BaseHeaderView;

import java.util.List;

import tj.hospital.R;
import tj.hospital.bj.Iview.IAnliView;
import tj.hospital.bj.Presenter.impl.AnliPersenterImpl;
import tj.hospital.bj.adapter.Wzlb_Adapter;
import tj.hospital.bj.bean.Wzlb;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;
import tj.hospital.bj.view.ItemClickListener;

/**
 * 成功案例: the success cases of a department (extra ksid, "" for all; extra head is the title),
 * paged by AnliPersenterImpl.getAnli. A case opens in AnliWeb_Activity as "治疗效果".
 */
public class Anli_Activity extends IBaseActivity implements IAnliView, BaseHeaderView.OnRefreshListener, BaseFooterView.OnLoadListener, ItemClickListener {

    /**
     * Created once in initWidget and reused for every page request of this screen.
     */
    private AnliPersenterImpl anli_Impl;
    /**
     * One-based index of the latest requested page; while it is 1 the next answer replaces the
     * list.
     */
    private int pageNum = 1;
    /**
     * Sent unchanged with every request, so refresh and load-more stay inside the same department.
     */
    private String ksid;
    private TextView include_shangla_more;
    private RecyclerView pullableRecyid;
    private ExpandHeaderView Header;
    private ExpandFooterView Footer;
    private Wzlb_Adapter adapter;
    /**
     * The rows handed over with page 1. onItemClick maps a tapped position through this list to an
     * article id.
     */
    private List<Wzlb> list_anli;

    @Override
    public void initWidget() {
        // The layout must be set before any of the findViewById calls below can find their views.
        setContentView(R.layout.recyclerview);
        include_shangla_more = (TextView) findViewById(R.id.include_shangla_more);
        pullableRecyid = (RecyclerView) findViewById(R.id.pullable_recyid);
        Header = (ExpandHeaderView) findViewById(R.id.recy_header);
        Footer = (ExpandFooterView) findViewById(R.id.recy_footer);
        ((TextView) findViewById(R.id.head_text_name)).setText(getIntent().getStringExtra("head"));
        findViewById(R.id.include_spinner1).setVisibility(View.GONE);
        findViewById(R.id.include_spinner2).setVisibility(View.GONE);
        findViewById(R.id.include_spinner3).setVisibility(View.GONE);
        findViewById(R.id.view_head_youhui).setVisibility(View.VISIBLE);
        ksid = getIntent().getStringExtra("ksid");
        anli_Impl = new AnliPersenterImpl(this);
        // The first request goes out before the refresh and load listeners are attached; its
        // answer still reaches setAnli.
        anli_Impl.getAnli(ksid, pageNum);
        Header.setOnRefreshListener(this);
        Footer.setOnLoadListener(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created only once and then kept in pd for later calls.
        if (pd == null) {
            pd = ViewInject.getProgress(this);
        }
    }

    @Override
    public void hideLoading() {
        // Relies on showLoading having run first, so that pd is set.
        pd.dismiss();
    }

    @Override
    public void showError() {

    }

    @Override
    public void setAnli(Wzlbs anlis) {
        setRecy_ALy(pullableRecyid);
        // The page-1 branch covers the first load and every refresh: it builds a fresh adapter and
        // shows include_shangla_more again. It runs even when page 1 comes back empty.
        if (pageNum == 1) {
            adapter = new Wzlb_Adapter(this, anlis.getWzlb());
            pullableRecyid.setAdapter(adapter);
            list_anli = anlis.getWzlb();
            include_shangla_more.setVisibility(View.VISIBLE);
        } else if (anlis.getWzlb().size() != 0) {
            // The second argument is pageNum * 10; for example, page 3 passes 30.
            adapter.add(anlis.getWzlb(), pageNum * 10);
        } else {
            // An empty later page hides include_shangla_more. pageNum keeps its raised value, so
            // the next pull asks for the page after it.
            include_shangla_more.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // The listener is set again on each answer, so this list takes the shared listener back
        // after it is rebuilt.
        adapter.setItemClickListener(this, "anli_list");
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {
        // The flag tells this list's clicks apart from those of other lists that use the same
        // listener.
        if (flag.equals("anli_list")) {
            startActivity(new Intent(this, AnliWeb_Activity.class)
                    .putExtra("wzid", list_anli.get(postion).getId())
                    .putExtra("head", "治疗效果"));
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
        // Only the row's phone button reacts; taps on other sub-views are ignored.
        if (view.getId() == R.id.list_item_imgbtn_tel) {
            ViewInject.getDialogView(this);
        }
    }

    @Override
    public void onLoad(BaseFooterView baseFooterView) {
        // pageNum is raised at once, before the delayed request. A refresh within the 500 ms gap
        // resets it to 1 first, and then both runs ask for page 1.
        pageNum++;
        Footer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // stopLoad runs as soon as getAnli returns, not when the answer arrives.
                anli_Impl.getAnli(ksid, pageNum);
                Footer.stopLoad();
            }
        }, 500);
    }

    @Override
    public void onRefresh(BaseHeaderView baseHeaderView) {
        // Resetting to 1 makes the next setAnli replace the list rather than append to it.
        pageNum = 1;
        Header.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same 500 ms delay as load-more, after which the header's refresh state is
                // stopped.
                anli_Impl.getAnli(ksid, pageNum);
                Header.stopRefresh();
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Wzlb_Adapter's listener is shared by the class; lists seen in between may have taken it.
        if (adapter != null) {
            adapter.setItemClickListener(this, "anli_list");
        }
    }
}
