/*
 * Shows one article together with its related articles, a list of offers, a grid of shortcuts and
 * an appointment form, and lets the user move between articles on the same screen. initWidget
 * inflates the layout, binds the views and calls init, which sends the first article and offer
 * requests through the presenters. The view callbacks setWzInfo and setYouhui then refill the
 * page. State shared between these callbacks and the click handlers lives in wzzd (related list
 * and previous/next ids), yh (offers) and wzid. Each article is drawn in a newly created WebView
 * that installWebView swaps into web_ly.
 */
package tj.hospital.bj.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.calrilor.pullrefreshview.view.PullableScrollView;

import tj.hospital.R;
import tj.hospital.bj.Iview.IWzInfoView;
import tj.hospital.bj.Iview.IYuyueView;
import tj.hospital.bj.Iview.IYouhuiView;
import tj.hospital.bj.Presenter.impl.GuanZhuPersenterImpl;
import tj.hospital.bj.Presenter.impl.WzInfoPersenterImpl;
import tj.hospital.bj.Presenter.impl.YouhuiPersenterImpl;
import tj.hospital.bj.Presenter.impl.YuyuePersenterImpl;
import tj.hospital.bj.about.AboutYDActivity;
import tj.hospital.bj.adapter.BotmGrid_Adapter;
import tj.hospital.bj.adapter.News_Adapter;
import tj.hospital.bj.adapter.ThreeGrid_Adapter;
import tj.hospital.bj.adapter.Youhui_Adapter;
import tj.hospital.bj.bean.Wzzd;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.bean.Youhui;
import tj.hospital.bj.blur.MoreWindow;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.PreferenceHelper;
import tj.hospital.bj.tools.SystemTool;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.FullyGridLayoutManager;
import tj.hospital.bj.view.GridSpacingItemDecoration;
import tj.hospital.bj.view.ItemClickListener;

@SuppressWarnings("all")
public class AnliWeb_Activity extends IBaseActivity implements IWzInfoView, IYouhuiView, IYuyueView, View.OnTouchListener, ItemClickListener
        ,Handler.Callback , View.OnClickListener{

    @Bind(R.id.web_puallscrollview) PullableScrollView puallscrollview; //手势

    @Bind(R.id.web_lyid)LinearLayout web_ly;
    @Bind(R.id.head_text_name)TextView head_text;
    @Bind(R.id.include_vp_banner)ViewPager include_vp_banner;
    @Bind(R.id.include_bottom_recyid)RecyclerView Recy_botmGridview;
    @Bind(R.id.include_listview_recy_listid) RecyclerView news_RecyclerView;
    private BotmGrid_Adapter botmGrid_adapter;
    private ThreeGrid_Adapter three_adapter;
    /**
     * Threshold, in touch pixels, for the vertical test in handleMessage.
     */
    static final int  MIN_DISTANCE= 1;
    @Bind(R.id.web_recyclerView)RecyclerView web_recyclerView;
    @Bind(R.id.view_youhui_web) View view_youhui_web;
    @Bind(R.id.view_news_web) View view_news_web;
    @Bind(R.id.include_listview_more) TextView news_more; //更多按钮
    @Bind(R.id.include_listview_more_sec) TextView yh_more; //更多按钮
    @Bind(R.id.include_listview_headtitle) TextView news_head;

    @Bind(R.id.include_mzixun1)Button include_mzixun1;//预约
    @Bind(R.id.include_mzixun2)ImageButton include_mzixun2;//咨询
    @Bind(R.id.include_mzixun3)TextView include_mzixun3;//微信

    @Bind(R.id.include_yy_name) TextView user_yuyue_name;//用户名
    @Bind(R.id.include_yy_tel) TextView user_yuyue_tel;//电话
    @Bind(R.id.include_yy_time) TextView user_yuyue_time;//时间
    @Bind(R.id.include_yy_spinner) Spinner spinner_ks;//科室
    @Bind(R.id.include_yy_submit)Button include_yy_submit;
    @Bind(R.id.include_yy_clear)Button include_yy_clear;
    @Bind(R.id.include_listview_recy_listid_sec) RecyclerView yh_RecyclerView;
    @Bind(R.id.include_yuyue_headright)TextView include_yuyue_headright;
    @Bind(R.id.searchEditText)EditText searchEditText;
    @Bind(R.id.include_yy_web)WebView include_yy_web;

    /**
     * yh and wzzd hold the latest offer and article data. onItemClick indexes into them by adapter
     * position, so each must be updated together with the adapter built from its list.
     */
    private Youhui yh=new Youhui();
    private Wzzd wzzd=new Wzzd();
    @Bind(R.id.web_next) TextView web_next;
    @Bind(R.id.web_last) TextView web_last;

    private String wzid,uid;
    private String  text; //头部text
    /**
     * Touch coordinates: onTouch writes x1 and y1 on ACTION_DOWN and x2 and y2 on ACTION_UP, and
     * handleMessage reads all four.
     */
    private  float x1,x2,y1,y2;
    WzInfoPersenterImpl wzInfoImpl;
    /**
     * Built with this activity as its Callback, so messages posted from onTouch come back to
     * handleMessage on the thread that created the activity.
     */
    private final Handler handler = new Handler(this);

    Drawable no,yes;
    private MoreWindow mMoreWindow;
    YouhuiPersenterImpl youhuiImpl;
    private GuanZhuPersenterImpl GzImpl;
    YuyuePersenterImpl yuyueImpl;
    // 相关文章列表适配器
    News_Adapter news_adapter=new News_Adapter(wzzd.getXgwz()) ;
    /**
     * Both adapters start from the lists of freshly constructed beans. setWzInfo and setYouhui
     * replace them when results arrive.
     */
    Youhui_Adapter youhui_adapter=new Youhui_Adapter(this,yh.getWzlb());


    @Override
    protected void onResume() {
        // Gives each adapter its own flag string, which onItemClick uses to tell which list was
        // tapped. three_adapter is assigned only in init, so this relies on initWidget having run
        // first.
        super.onResume();
        news_adapter.setItemClickListener(this,"news_web");
        youhui_adapter.setItemClickListener(this,"yh_web");
        three_adapter.setItemClickListener(this,"three_web");
        MobclickAgent.onPageStart(head_text.getText().toString()+"页面");
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume. Both are built from
        // head_text plus 页面.
        MobclickAgent.onPageEnd(head_text.getText().toString()+"页面");
        MobclickAgent.onPause(this);

    }

    @Override
    public void initWidget() {
        // The layout must be set before ButterKnife.bind, and bind must run before init, because
        // init uses the bound fields.
        setContentView(R.layout.web);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        no= ContextCompat.getDrawable(this,R.drawable.wzsc_no);
        yes= ContextCompat.getDrawable(this,R.drawable.wzsc_yes);
        wzInfoImpl=new WzInfoPersenterImpl(this);
        youhuiImpl=new YouhuiPersenterImpl(this);
        yuyueImpl=new YuyuePersenterImpl(this);
        // web.xml's second block reads 专家提醒; here it lists the latest offers
        ((TextView) findViewById(R.id.include_listview_headtitle_sec)).setText("最新优惠");
        yh_more.setText("更多优惠");
        // Reads the user id from the denglu preferences, defaulting to 1. It is sent with
        // appointment requests.
        uid= PreferenceHelper.readString(this, "denglu", "mid", "1");
        wzid=getIntent().getStringExtra("wzid");
        // The launching Intent supplies the article id (wzid) and the heading (head). text is
        // compared with equals here and again in setWzInfo, so the head extra is required.
        text=getIntent().getStringExtra("head");
        String[] three_texts=getResources().getStringArray(R.array.web_three_name);
        TypedArray three_imgs=getResources().obtainTypedArray(R.array.web_three_img);

        // 设置标题并加载文章
        head_text.setText(text);
        // The heading selects the second argument to getWzInfo: 17 for 治疗效果 and 1 for anything
        // else. Later loads from the lists and from previous/next always pass 1.
        if(text.equals("治疗效果")){
            wzInfoImpl.getWzInfo(wzid, "17");
        }else{
        wzInfoImpl.getWzInfo(wzid, "1");
        }
        // 设置优惠信息
        youhuiImpl.getYouhui("","",1,4);
        setRecy_ALy(yh_RecyclerView);
        setRecy_ALy(news_RecyclerView);
        // A three-column grid with no item spacing, holding the shortcut adapter built from the
        // two parallel resource arrays.
        setRecy_Gy(web_recyclerView,3,0,5);
        three_adapter = new ThreeGrid_Adapter(three_texts,three_imgs);
        web_recyclerView.setAdapter(three_adapter);
        // The scroll view and both lists report their touches to onTouch. onTouch always returns
        // false, so their own scrolling still happens.
        puallscrollview.setOnTouchListener(this);
        yh_RecyclerView.setOnTouchListener(this);
        news_RecyclerView.setOnTouchListener(this);
        include_mzixun1.setOnClickListener(this);
        include_mzixun2.setOnClickListener(this);
        include_mzixun3.setOnClickListener(this);
        include_yy_clear.setOnClickListener(this);
        include_yy_submit.setOnClickListener(this);
       user_yuyue_time.setOnClickListener(this);
       web_last.setOnClickListener(this);
       web_next.setOnClickListener(this);
        include_yuyue_headright.setOnClickListener(this);

         // The related-articles block has no "more" link, so it is hidden. The offer block's link,
         // yh_more, opens the offers screen through onClick.
         news_more.setVisibility(View.GONE);
        news_head.setText("相关文章");
        yh_more.setOnClickListener(this);

        // 搜索框点击
        searchEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    startActivity(new Intent(AnliWeb_Activity.this,Search_Activity.class));
                    return true;
                }
                return false;
            }
        });
    }
    @Override
    public void showLoading() {
        // Creates the progress dialog only once and reuses pd on later loads.
        if(pd==null){  pd= ViewInject.getProgress(this);}
    }

    @Override
    public void hideLoading() {
        // Expects showLoading to have created pd first.
        pd.dismiss();
    }

    @Override
    public void showError() {

    }


    @Override
    public void setYouhui(Youhui youhui) {


        // An empty offer result hides the whole offer block. Otherwise the list is stored in yh
        // before the adapter is built, so positions in onItemClick match the rows shown.
        if(youhui.getWzlb().size()>0){
            yh.setWzlb(youhui.getWzlb());
            youhui_adapter=new Youhui_Adapter(this,youhui.getWzlb());
            yh_RecyclerView.setAdapter(youhui_adapter);
            view_youhui_web.setVisibility(View.VISIBLE);
        }else{
            view_youhui_web.setVisibility(View.GONE);
        }
    }
    @Override
    public void setYuyue(YuyueBean yy) {
        ViewInject.toast(yy.getMsg());
    }

    @Override
    public void setWzInfo(Wzzd wz) {

        // This call receives wzid before the assignment below replaces it with the new article's id.
        setting_web(include_yy_web,wz.getWz().getChannel(),wzid); //setting webview
        // A new WebView is made for each article. installWebView removes and destroys the previous
        // one in web_ly.
        WebView web=new WebView(this);

        // Keeps the related list and the neighbour ids. web_last and web_next read getPre and
        // getNet from wzzd.
        wzzd.setXgwz(wz.getXgwz());
        wzzd.setNet(wz.getNet());
        wzzd.setPre(wz.getPre());
        wzid=wz.getWz().getId();
        // fx_url and fx_title are not declared in this class. They receive the article's arcurl
        // and title.
        fx_url=wz.getWz().getArcurl();
        fx_title=wz.getWz().getTitle();

        installWebView(web);
        setting_yysp(spinner_ks);
        // Builds a centred title line followed by the click count and the sortrank converted by
        // SystemTool.stampToDate. This is put in front of the article body before getHtmlData
        // wraps it.
        String t="<p align=\"center\"><b>"+wz.getWz().getTitle()+"</b></p><p align=\"center\">人气："+
                wz.getWz().getClick()+"&nbsp;时间："+ SystemTool.stampToDate(wz.getWz().getSortrank())+"</p>";

        // The 治疗效果 heading renders the xiangshu text and hides previous/next and the related
        // block. Other headings render the body and show them. The related block's visibility is
        // then set again below from the list size.
        if(text.equals("治疗效果")){
            web_next.setVisibility(View.GONE);
            web_last.setVisibility(View.GONE);
            view_news_web.setVisibility(View.GONE);
            web.loadDataWithBaseURL("http://m.clinic.example/", getHtmlData(t+wz.getWz().getXiangshu().trim()), "text/html", "UTF-8",null);
    }else{
            web_next.setVisibility(View.VISIBLE);
            web_last.setVisibility(View.VISIBLE);
            view_news_web.setVisibility(View.VISIBLE);
        //加载需要显示的网页
        web.loadDataWithBaseURL ("http://m.clinic.example/", getHtmlData(t+wz.getWz().getBody().trim()), "text/html", "UTF-8",null);
    }
        if(wz.getXgwz().size()>0){
            news_adapter=new News_Adapter(wz.getXgwz());
            news_RecyclerView.setAdapter(news_adapter);
            view_news_web.setVisibility(View.VISIBLE);
        }else {
            view_news_web.setVisibility(View.GONE);
        }
        // Scrolls back to the top so a newly loaded article starts at its title.
        puallscrollview.smoothScrollTo(0,0);
    }


    @Override
    public boolean handleMessage(Message msg) {
            // 手指向上滑动 没执行代码

            float x = x2 - x1;
            float y = y2 - y1;
            // Example: down at (10,100) and up at (12,40) give x=2 and y=-60. |y| is over
            // MIN_DISTANCE, and since y2 is less than y1 the second branch is taken.
            if (Math.abs(y) > MIN_DISTANCE || Math.abs(y) > Math.abs(x)) {
                    if (y2 > y1) {
                        //下拉
                    } else {
                        //上拉
                    }
                }

        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    // 从布局移除webview
    private void removeWebView(WebView webView) {
        if (web_ly != null && webView != null) {
            web_ly.removeView(webView);
            webView.destroy();
        }
    }
    // 让webview添加到布局
    private void installWebView(WebView webView) {
        if (web_ly != null && webView != null) {
            // Assumes child 0 of web_ly, when present, is a WebView. If that child is the same
            // instance it is left in place; any other child is removed and destroyed before the
            // new view is added.
            WebView oldView = (WebView) web_ly.getChildAt(0);
            if (oldView == null || !oldView.equals(webView)) {
                if (oldView!= null) {
                    removeWebView(oldView);
                }
                web_ly.addView(webView);
                // Full width and content height, so the outer PullableScrollView scrolls the
                // article rather than the WebView itself.
                LinearLayout.LayoutParams svlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                webView.setLayoutParams(svlp);
            }
        }
    }
    // 设置加载webview的内容
    private String getHtmlData(String bodyHTML) {
        // The viewport meta turns off zoom. The styles cap paragraph images at 260px wide with
        // automatic height, and set the paragraph line height and colour.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>p img{padding:4px;border:solid 1px #d7d7d7;max-width:260px !important;height:auto !important;background-color:#fff;border-radius:3px;overflow:hidden;}</style>" +
                "<style>p{/*text-indent:2em;padding:0px 0px  ;*/line-height:150%;color:#4F4F4F;font-size:16sp}/*p[style*=\"text-align:center\"]{text-indent:0;}*/</style>" +
                "</head>";
        return "<html>"+head+"<body>"+bodyHTML+"</body></html>";
    }
    /**
     * num sets the column count. botm_space goes to FullyGridLayoutManager and space goes to
     * GridSpacingItemDecoration. setHasFixedSize tells the RecyclerView that adapter changes do
     * not change its size.
     */
    public void setRecy_Gy(RecyclerView  recyclerView_gy,int num,int space,int botm_space){
        FullyGridLayoutManager layoutManager=new FullyGridLayoutManager(this, num,botm_space);
        recyclerView_gy.setLayoutManager(layoutManager);
        recyclerView_gy.setHasFixedSize(true);
        recyclerView_gy.addItemDecoration(new GridSpacingItemDecoration(space));
    }
    /**
     * 触摸 监听
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only DOWN and UP are recorded. Each posts a message (what 1 or 2), and handleMessage
        // runs the same test for both.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
                handler.sendEmptyMessage(1);

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
                handler.sendEmptyMessage(2);


        }
       // Returning false lets the touched view keep handling the event.
       return  false;
    }

    /**
     * 接口响应事件
     */


    @Override
    public void onItemClick(View view, int postion,String flag) {
        // flag names the adapter registered in onResume. postion indexes into the list that
        // adapter was built from.
        if(flag.equals("news_web")){
            wzInfoImpl.getWzInfo(wzzd.getXgwz().get(postion).getId(), "1");
        }else if(flag.equals("three_web")){
            // Positions 0 to 5 open the six shortcut screens. Any other position does nothing.
            switch (postion) {
                case 0:  // 项目介绍
                    startActivity(new Intent(this,Xmjb_Activity.class).putExtra("ksid",""));
                    break;
                case 1:  // 专家列表
                    startActivity(new Intent(this,Zhuanjia_listActivity.class).putExtra("ksid",""));
                    break;
                case 2:  // 专家排班
                    startActivity(new Intent(this,Zjpb_Activity.class));
                    break;
                case 3:  // 科室动态
                    startActivity(new Intent(this, News_Activity.class).putExtra("head","科室动态").putExtra("ksid",""));
                    break;
                case 4: // 成功案例
                    startActivity(new Intent(this,Anli_Activity.class).putExtra("ksid","").putExtra("head","成功案例"));
                    break;
                case 5:
                    startActivity(new Intent(this,AboutYDActivity.class).putExtra("flag","1"));

                    break;
            }

        }
        else  if(flag.equals("yh_web")){
            // An Ismake value of -1 marks an offer that is a web link; it opens in Web with the
            // offer title as heading. Other offers load as articles on this screen.
            if(yh.getWzlb().get(postion).getIsmake().equals("-1")){ //为-1 是网址，否则打开文章
                startActivity(new Intent(this,Web.class)
                        .putExtra("url",yh.getWzlb().get(postion).getUrl())
                        .putExtra("head",yh.getWzlb().get(postion).getTitle()));
            }else{
                wzInfoImpl.getWzInfo(yh.getWzlb().get(postion).getId(), "1");
            }

        }
    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
        // Any sub-view click opens the same dialog as the include_mzixun3 button.
        ViewInject.getDialogView(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tab_webrb_3:
            case R.id.tab_webrb_4:
                try{
                    showMoreWindow(v);
                }catch (Exception e){}
                break;
            case R.id.include_listview_more: //更多
                startActivity(new Intent(this, News_Activity.class).putExtra("head","新闻动态"));
                break;
            case R.id.include_listview_more_sec: //优惠
                startActivity(new Intent(this, YouhuiActivity.class)
                .putExtra("ksid",""));
                break;
            case R.id.include_mzixun3:
                ViewInject.getDialogView(this);
                break;
            case R.id.include_mzixun1://快速预约
                startActivity(new Intent(this, Yuyue_Activity.class).putExtra("ksid",""));
                break;
            case R.id.include_mzixun2://在线咨询
                startActivity(new Intent(this,Web.class)
                        .putExtra("url", getResources().getString(R.string.zxurl))
                        .putExtra("head","在线咨询"));
                break;
            case R.id.include_yuyue_headright://专家列表
                startActivity(new Intent(this, Zhuanjia_listActivity.class)
                        .putExtra("ksid",""));
                break;
            case R.id.include_yy_time:
                ViewInject.getDateDialog(this,user_yuyue_time);
                break;
            case R.id.include_yy_submit:
                String n= user_yuyue_name.getText().toString().trim();
                String t= user_yuyue_tel.getText().toString().trim();
                String m= user_yuyue_time.getText().toString().trim();
                String ksname=spinner_ks.getSelectedItem().toString();

                // Requires non-empty name, phone and time, and a real department rather than the
                // placeholder 请选择科室. Only then is the request sent with uid and the department
                // name; the reply is shown as a toast in setYuyue.
                if(n.equals("")||t.equals("")||m.equals("")||ksname.equals("请选择科室")||ksname.equals("")){
                    ViewInject.toast("请输入预约完整信息");
                }else{
                yuyueImpl.getYuyue(n,t,"",m,"",
                             "", uid,
                            ksname);}
                break;
            case R.id.include_yy_clear:
                // Clears the three text fields and leaves the spinner selection as it is.
                user_yuyue_name.setText("");
                user_yuyue_tel.setText("");
                user_yuyue_time.setText("");
                break;
            case R.id.web_last: //上一条
                // An empty or 0 previous id means there is no earlier article. Otherwise that
                // article replaces the current one through setWzInfo.
                if(wzzd.getPre().equals("")||wzzd.getPre().equals("0")){
                    ViewInject.toast("没有了");
                }else{
                wzInfoImpl.getWzInfo(wzzd.getPre(), "1");}
                break;
            case R.id.web_next://下一条
                // The same rule applies to the next id, read from getNet.
                if(wzzd.getNet().equals("")||wzzd.getNet().equals("0")){
                    ViewInject.toast("没有了");
                }else{
                    wzInfoImpl.getWzInfo(wzzd.getNet(), "1");
                }
                break;
        }
    }
    /**
     * Show more window
     */
    private void showMoreWindow(View view){
        // MoreWindow is created and initialised on first use, then reused on later taps.
        if(mMoreWindow==null){
            mMoreWindow=new MoreWindow(this);
            mMoreWindow.init();
        }
        mMoreWindow.showMoreWindow(view,100);
    }
}
