/*
 * Search screen: an empty search box shows a grid of hot keywords, while any other text fires a
 * tips request and four searches, and the tips, project, article and expert answers fill their
 * sections next to an appointment form. initWidget inflates the layout, binds the views and calls
 * init, which builds the three presenters and requests the hot keywords. The presenters answer
 * through the set callbacks, which store each list in a data field before handing it to that
 * section's adapter or pager. This order lets onItemClick resolve a clicked position against the
 * list on screen. Button clicks go through onClick by view id to other screens, the date dialog or
 * the appointment request.
 */
package tj.hospital.bj.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;

import tj.hospital.R;
import tj.hospital.bj.Iview.ISearchView;
import tj.hospital.bj.Iview.ITipsView;
import tj.hospital.bj.Iview.IYuyueView;
import tj.hospital.bj.Presenter.impl.SearchPersenterImpl;
import tj.hospital.bj.Presenter.impl.TipsPersenterImpl;
import tj.hospital.bj.Presenter.impl.YuyuePersenterImpl;
import tj.hospital.bj.adapter.GridHot_Adapter;
import tj.hospital.bj.adapter.Wzlb_Adapter;
import tj.hospital.bj.adapter.Xmjb_Adapter;
import tj.hospital.bj.adapter.Youhui_Adapter;
import tj.hospital.bj.bean.Hotkey;
import tj.hospital.bj.bean.TipsBean;
import tj.hospital.bj.bean.Xgwz;
import tj.hospital.bj.bean.Xgxm;
import tj.hospital.bj.bean.Xgyh;
import tj.hospital.bj.bean.Xgzj;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.PreferenceHelper;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.FullyGridLayoutManager;
import tj.hospital.bj.view.GridSpacingItemDecoration;
import tj.hospital.bj.view.ItemClickListener;

/**
 * 头部栏：编辑框：在线搜索
 * 底部：如果搜索框里没有内容，显示热门搜索词，GridView，一排三个
 *        如果有内容，显示搜索结果
 */
public class Search_Activity extends IBaseActivity implements ISearchView,IYuyueView,ITipsView,View.OnClickListener,ItemClickListener{
    @Bind(R.id.viewpager_zhuanjia) ViewPager viewpager_zhuanjia;
    @Bind(R.id.head_text_name)  TextView head;
    @Bind(R.id.searchEditText)  EditText searchEditText;
    //定义各项目
    @Bind(R.id.include_vp_headright) TextView zj_more ;  //专家简介head——更多
    @Bind(R.id.include_vp_text)   TextView zj_head; //专家简介head
    @Bind(R.id.include_yy_name)	 TextView user_yuyue_name; //用户预约名字
    @Bind(R.id.include_yy_tel)	 TextView user_yuyue_tel; //用户预约电话
    @Bind(R.id.include_yy_time)	 TextView user_yuyue_time; //用户预约时间
    @Bind(R.id.include_yy_submit)	 Button include_yy_submit; //提交
    @Bind(R.id.include_yy_clear)	 Button include_yy_clear;  //清空 
    @Bind(R.id.include_zhuanjia_btnzixun)   Button include_zhuanjia_btnzixun; //专家 在线咨询
    @Bind(R.id.include_zhuanjia_btntel)	 Button include_zhuanjia_btntel;  //专家 电话咨询
    @Bind(R.id.zhuanjia_item_more)   TextView zhuanjia_item_more; //专家简介-头 更多
    @Bind(R.id.include_yuyue_headright)  TextView include_yuyue_headright; //科室预约-头  更多
    @Bind(R.id.include_listview_recy_listid_three)	 RecyclerView recy_xm; //项目
    @Bind(R.id.include_listview_headright_three)   TextView news_right; //项目-头 更多
    @Bind(R.id.include_listview_headtitle_three)   TextView xm_head; //项目-头
    @Bind(R.id.include_listview_recy_listid_sec)	 RecyclerView recy_youhui; //优惠
    @Bind(R.id.include_listview_headright_sec)   TextView xm_right; //优惠-头 更多
    @Bind(R.id.include_listview_headtitle_sec)   TextView yh_head; //优惠-头
    @Bind(R.id.include_listview_recy_listid)	 RecyclerView recy_news; //新闻
    @Bind(R.id.include_listview_headright)   TextView yh_right; //新闻-右
    @Bind(R.id.include_listview_headtitle)   TextView news_head;  //新闻-头
    @Bind(R.id.include_yy_spinner)    Spinner include_yy_spinner;  //注意为  Spinner
    @Bind(R.id.include_listview_more)   TextView include_listview_more;
    @Bind(R.id.include_listview_more_sec)   TextView include_listview_more_sec;
    @Bind(R.id.include_yy_web)  WebView include_yy_web;
    @Bind(R.id.include_listview_hotsearch)  RecyclerView Recy_hot; //热门搜素
    @Bind(R.id.view_hot_ser) View view_hot_ser;
    @Bind(R.id.view_xm_ser) View view_xm_ser;
    @Bind(R.id.view_yuyue_ser) View view_yuyue_ser;
    @Bind(R.id.view_bottom_ser) View view_bottom_ser;
    @Bind(R.id.view_news_ser) View view_news_ser;
    @Bind(R.id.view_zj_ser) View view_zj_ser;
    @Bind(R.id.view_yh_ser) View view_yh_ser;
    /**
     * Nothing in this class assigns ksid, so every screen opened with it as an extra receives the
     * empty string.
     */
    private String ksid ="";
    /**
     * uid is filled in init from PreferenceHelper and is sent with each appointment request.
     */
    private String uid ="";
    private SearchPersenterImpl searchImpl;
    private TipsPersenterImpl tipsPersenter;
    private YuyuePersenterImpl yuyueImpl;
    /**
     * hotkeyData, tipsData, projectData and articleData mirror the last list each callback
     * delivered. onItemClick indexes them by position, so each must be replaced together with the
     * adapter that shows the same list.
     */
    Hotkey hotkeyData =new Hotkey();
    TipsBean tipsData =new TipsBean();
    Xgxm projectData =new Xgxm();
    Xgzj expertData =new Xgzj();
    Xgwz articleData =new Xgwz();
    /**
     * Field initializers run top to bottom, so these adapters are built from the holders declared
     * above. The result callbacks later replace them with new adapters.
     */
    Youhui_Adapter yh_adapter = new Youhui_Adapter(this,tipsData.getZjtx());
    Xmjb_Adapter xm_adapter = new Xmjb_Adapter(this,projectData.getXgxm());
    Wzlb_Adapter news_adapter = new Wzlb_Adapter(this,articleData.getXgwz());

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity as item listener on the three current adapters, each with the
        // flag that onItemClick switches on. It then starts the analytics page and session timing,
        // which onPause ends under the same page name.
        news_adapter.setItemClickListener(this,"news_ser");
        xm_adapter.setItemClickListener(this,"xm_ser");
        yh_adapter.setItemClickListener(this,"yh_ser");
        MobclickAgent.onPageStart("搜索页面");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("搜索页面");
        MobclickAgent.onPause(this);
    }

    @Nullable
    @Override
    public void initWidget() {
        // Order matters: ButterKnife.bind needs the views created by setContentView, and init uses
        // bound fields, so init runs last.
        setContentView(R.layout.serach_list );		
        ButterKnife.bind(this);	
        init();
    }

    private void init() {
        head.setText("在线搜索");
        yh_head.setText("专家提醒");
        xm_head.setText("相关项目");
        news_head.setText("相关文章");
        zj_head.setText("相关专家");
        setting_yysp(include_yy_spinner);
        uid =PreferenceHelper.readString(Search_Activity.this, "denglu", "mid", "0");
        //创建P层对象
        searchImpl = new SearchPersenterImpl(this);
        yuyueImpl = new YuyuePersenterImpl(this);
        tipsPersenter = new TipsPersenterImpl(this);
        // The hot keywords arrive later through setHot; until then the grid has no adapter.
        searchImpl.getHot();
        yh_right.setOnClickListener(this);
        xm_right.setOnClickListener(this);
        news_right.setOnClickListener(this);
       
        // The header "more" links start hidden, and setvs hides them again whenever a section
        // receives results.
        news_right.setVisibility(View.GONE);
        xm_right.setVisibility(View.GONE);
        yh_right.setVisibility(View.GONE);
        zhuanjia_item_more.setOnClickListener(this);
        include_yy_clear.setOnClickListener(this);
        include_yy_submit.setOnClickListener(this);
        user_yuyue_time.setOnClickListener(this);
        zhuanjia_item_more.setOnClickListener(this);
        include_yuyue_headright.setOnClickListener(this);
        include_zhuanjia_btntel.setOnClickListener(this);
        include_zhuanjia_btnzixun.setOnClickListener(this);
      //搜索框
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the trimmed text from the box rather than s, so input made only of spaces
                // counts as empty and brings the hot keyword grid back.
                String str = searchEditText.getText().toString().trim();
                if(str.equals("")){
                    view_hot_ser.setVisibility(View.VISIBLE);
                    Recy_hot.setVisibility(View.VISIBLE);
                    view_yh_ser.setVisibility(View.GONE);
                    view_zj_ser.setVisibility(View.GONE);
                    view_news_ser.setVisibility(View.GONE);
                    view_xm_ser.setVisibility(View.GONE);
                }
                else{
                    // Each change to non-empty text sends five requests: tips with an empty
                    // argument rather than the search text, and the four searches with the trimmed
                    // text. Typing "abc" one letter at a time sends this batch three times.
                    tipsPersenter.getTips("");
                    Recy_hot.setVisibility(View.GONE);
                    include_listview_more.setVisibility(View.GONE);
                    include_listview_more_sec.setVisibility(View.GONE);
                    searchImpl.getSearch_xgyh(str);
                    searchImpl.getSearch_xgxm(str);
                    searchImpl.getSearch_xgwz(str);
                    searchImpl.getSearch_xgzj(str);
                    setting_web(include_yy_web,"","");
                    // The appointment form and the bottom area are shown once text is entered, and
                    // the empty-text branch does not hide them again.
                    view_yuyue_ser.setVisibility(View.VISIBLE);
                    view_bottom_ser.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Creates the progress indicator on first use and reuses it afterwards; hideLoading
        // expects showLoading to have run so that pd is set.
        if (null == pd) {
            pd = ViewInject.getProgress(this);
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
    public void setYouhui(TipsBean youhui) {
        // An empty list hides the tips section, and otherwise setvs shows it and lays out the
        // list. The holder is updated before the new adapter is built, so a position clicked later
        // indexes the list being shown.
        if(youhui.getZjtx().size()==0){
            view_yh_ser.setVisibility(View.GONE);
        }
        else{
            setvs(yh_right,recy_youhui,view_yh_ser);
        }
        tipsData.setZjtx(youhui.getZjtx());
        yh_adapter = new Youhui_Adapter(this,youhui.getZjtx());
        recy_youhui.setAdapter(yh_adapter);
    }

    @Override
    public void setSearch_xgyh(Xgyh xgyh) {

    }

    @Override
    public void setSearch_xgxm(Xgxm xgxm) {
        // Same pattern for the project section: 0 results hides view_xm_ser, while 3 results shows
        // it with three rows.
        if(xgxm.getXgxm().size()==0){
            view_xm_ser.setVisibility(View.GONE);
        }
        else{
            setvs(xm_right,recy_xm,view_xm_ser);
        }
        projectData.setXgxm(xgxm.getXgxm());
        xm_adapter = new Xmjb_Adapter(this,xgxm.getXgxm());
        recy_xm.setAdapter(xm_adapter);
    }

    @Override
    public void setSearch_xgwz(Xgwz xgwz) {
        // Article results follow the same order of show or hide, store, then rebuild the adapter.
        if(xgwz.getXgwz().size()==0){
            view_news_ser.setVisibility(View.GONE);
        }
        else{
            setvs(news_right,recy_news,view_news_ser);
        }
        articleData.setXgwz(xgwz.getXgwz());
        news_adapter= new Wzlb_Adapter(this,xgwz.getXgwz());
        recy_news.setAdapter(news_adapter);
    }

    @Override
    public void setSearch_xgzj(Xgzj xgzj) {
        // The expert section has no RecyclerView: its results go to the pager through addZj2, and
        // only the container's visibility is switched here.
        if(xgzj.getXgzj().size()==0){
            view_zj_ser.setVisibility(View.GONE);
        }
        else{
            view_zj_ser.setVisibility(View.VISIBLE);
        }
        expertData.setXgzj(xgzj.getXgzj());
        addZj2(xgzj.getXgzj(),viewpager_zhuanjia );
    }

    @Override
    public void setYuyue(YuyueBean yy) {
        // The appointment answer is only shown as a toast of the message in the response bean, and
        // the form keeps its contents.
        ViewInject.toast(yy.getMsg());
    }

    @Override
    public void setHot(Hotkey hotkey) {
        // Lays out the keywords three per row, with spacing 5 and bottom spacing 5. The list is
        // copied into hotkeyData so that a tap on position n finds keyword n.
        GridHot_Adapter adapter = new GridHot_Adapter(hotkey.getRdci());
        setRecy_Gy(Recy_hot, 3, 5, 5, adapter);
        hotkeyData.setRdci(hotkey.getRdci());
        adapter.setItemClickListener(this,"hot");
    }

    private void setvs(TextView text,RecyclerView recy,View view ){

        // Shared by the tips, project and article callbacks: it hides the section's header link,
        // shows its container and applies the list layout through setRecy_ALy.
        text.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        setRecy_ALy(recy);
    }
    /**
     * 功能：设置GridView
     * @param recyclerView_gy RecyclerView
     * @param num 列数
     * @param space 间隔距离
     * @param botm_space 底部间距
     * @param adapter 传入适配器
     */
    private void setRecy_Gy(RecyclerView recyclerView_gy,int num,int space,int botm_space,GridHot_Adapter adapter){
        // FullyGridLayoutManager gets the column count and the bottom spacing, and the item
        // decoration gets the spacing between cells. setHasFixedSize tells the RecyclerView that
        // adapter changes do not change its own size.
        RecyclerView.LayoutManager layoutManager =new FullyGridLayoutManager(this,num,botm_space);
        recyclerView_gy.setLayoutManager(layoutManager);
        recyclerView_gy.setHasFixedSize(true);
        // 设置RecyclerView间隔
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(space);
        recyclerView_gy.addItemDecoration(itemDecoration);
        // With a null adapter the grid is still laid out but left without an adapter.
        if(adapter!=null){
            recyclerView_gy.setAdapter(adapter);
        }

    }
    @Override
    public void onItemClick(View view, int postion,String flag) {
        // The flag names the list that was tapped. "hot" writes the keyword into the search box,
        // which fires afterTextChanged and so runs a full search for it. The other flags open a
        // detail screen for the item at that position in the matching data holder, and an unknown
        // flag does nothing.
        if(flag.equals("hot")){
            searchEditText.setText(hotkeyData.getRdci().get(postion).getKeyword());
        }
        else if(flag.equals("news_ser")){
            // Article items and tip items both open Web_Activity with a wzid extra; only the
            // header text differs.
            startActivity(new Intent(Search_Activity.this,Web_Activity.class).putExtra("wzid", articleData.getXgwz().get(postion).getId()).putExtra("head", "新闻动态"));
        }
        else if(flag.equals("yh_ser")){
            startActivity(new Intent(Search_Activity.this,Web_Activity.class).putExtra("wzid", tipsData.getZjtx().get(postion).getId()).putExtra("head", "专家提醒"));
        }
        else if(flag.equals("xm_ser")){
            // Project items open Xmzd_Activity, with the item's title as the header.
            startActivity(new Intent(Search_Activity.this,Xmzd_Activity.class).putExtra("id", projectData.getXgxm().get(postion).getId()).putExtra("head", projectData.getXgxm().get(postion).getTitle()));
        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
        //注意拨打电话
        ViewInject.getDialogView(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids without a case reach default and do nothing.
        switch (v.getId()) {
            case R.id.include_listview_headright:  //新闻动态更多
                startActivity(new Intent(Search_Activity.this,News_Activity.class).putExtra("ksid", ksid).putExtra("head", "新闻动态"));
                break;
            case R.id.include_listview_headright_sec:  //专家提醒更多
                // The tips list always opens with the fixed ksid "414" instead of the ksid field.
                startActivity(new Intent(Search_Activity.this,Tips_Activity.class).putExtra("head", "专家提醒").putExtra("ksid", "414"));
                break;
            case R.id.include_listview_headright_three:  //相关项目更多
                startActivity(new Intent(Search_Activity.this,Xmjb_Activity.class).putExtra("ksid", ksid));
                break;
            case R.id.include_yy_time:
                ViewInject.getDateDialog(this,user_yuyue_time);
                break;
            case R.id.include_yy_submit:   //提交
                // Name, phone and time must be non-empty after trimming, and the spinner selection
                // must be neither empty nor the "请选择科室" prompt. For example, a filled name with a
                // blank phone gives the toast and sends no request.
                String n =user_yuyue_name.getText().toString().trim();
                String t =user_yuyue_tel.getText().toString().trim(); 
                String m =user_yuyue_time.getText().toString().trim();
                String ksname =include_yy_spinner.getSelectedItem().toString();
                if(n.equals("") || t.equals("") || m.equals("") || ksname.equals("请选择科室") || ksname.equals("")) {
                    ViewInject.toast("请输入预约完整信息");
                } 
                else{
                    // The empty strings fill the request's other positional arguments; uid from
                    // init and the selected spinner text come last.
                    yuyueImpl.getYuyue(n, t,"", m,"" , "",uid, ksname);
                }
                break;
            case R.id.include_yy_clear:
                // Clearing resets the three text fields but leaves the spinner selection as it
                // was.
                user_yuyue_name.setText("");
                user_yuyue_tel.setText("");
                user_yuyue_time.setText("");
                break;
            case R.id.zhuanjia_item_more:   //专家简介设置更多
                startActivity(new Intent(Search_Activity.this,Zhuanjia_listActivity.class).putExtra("ksid", ksid));
                break;
            case R.id.include_zhuanjia_btntel:
                ViewInject.getDialogView(this); 
                break;	
            case R.id.include_zhuanjia_btnzixun:
                startActivity(new Intent(Search_Activity.this,Yuyue_Activity.class).putExtra("ksid", ksid));
                break;	
            case R.id.zj_zd_yuyue:  //专家在线预约
                startActivity(new Intent(Search_Activity.this,Yuyue_Activity.class).putExtra("ksid", ksid));
                break;
            case R.id.zj_zd_zixun:
                // Online consultation opens Web with the URL taken from the zxurl string resource.
                startActivity(new Intent(Search_Activity.this,Web.class).putExtra("url", getResources().getString(R.string.zxurl)).putExtra("head", "在线咨询"));
                break;		
            default:
                break;
        }

    }
}
