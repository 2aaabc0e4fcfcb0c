/*
 * Shows one article from the clinic portal in a WebView, with two radio tabs: one reloads the
 * article whose id arrives in the "wzid" intent extra, the other loads a fixed article id. init
 * wires the views and starts the first load. Each load goes through getwz, which fetches the
 * article asynchronously with LiteHttp, parses it into a Wenzhang and builds the page with
 * getHtmlData. The heading first shows the "head" extra and is then replaced by the fetched title.
 */
package tj.hospital.bj.activity;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.umeng.analytics.MobclickAgent;

import tj.hospital.R;
import tj.hospital.bj.bean.Wenzhang;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.GsonUtils;
import tj.hospital.bj.tools.ViewInject;

public class JzznActivity extends IBaseActivity {
    ImageButton left;
    RadioGroup rg;
    RadioButton rb1,rb2;
    WebView web;
    TextView head;
    LiteHttp lite;
    Wenzhang wz;
    ProgressDialog pd;
    @Override
    public void initWidget() {
        setContentView(R.layout.jzzn);
        init();
    }

    private void init() {
        // One client is created per screen and reused by every getwz call, including those from
        // tab switches.
        lite= LiteHttp.newApacheHttpClient(null);
        web= (WebView) findViewById(R.id.web_jzzn);
        rg = (RadioGroup) findViewById(R.id.include_jzznrg);
        rb1 = (RadioButton) findViewById(R.id.include_jzznrb1);
        rb2 = (RadioButton) findViewById(R.id.include_jzznrb2);
        head = (TextView) findViewById(R.id.head_text_name);
        // Kept final so the tab listener can reload this same id when the first tab is chosen
        // again.
        final String wzid=getIntent().getStringExtra("wzid");
        String title=getIntent().getStringExtra("head");
        head.setText(title);
        getwz(wzid);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.include_jzznrb1:
                        head.setText("就诊流程");
                        getwz(wzid);
                        // Both buttons are set explicitly so exactly one tab is checked after the
                        // switch.
                        rb1.setChecked(true);
                        rb2.setChecked(false);
                        break;
                    case R.id.include_jzznrb2:
                        head.setText("夜门诊");
                        getwz("95444");
                        rb1.setChecked(false);
                        rb2.setChecked(true);
                        break;
                }
            }
        });
    }

    private void getwz(String wzid) {
        // Each call opens a fresh progress dialog and stores it in pd, so the callbacks below
        // dismiss the most recent one.
        pd= ViewInject.getProgress(this);
        // Sends GET loadapp.php?ac=info&id=<wzid>; the response text is parsed as one Wenzhang.
        final StringRequest req= new StringRequest("http://wap.clinic-portal.example/plus/wap/loadapp.php").setMethod(HttpMethods.Get);
        req.addUrlParam("ac","info");
        req.addUrlParam("id", wzid);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    wz= GsonUtils.getSingleBean(s,Wenzhang.class);
                    String title=wz.getTitle();
                    head.setText(title);
                    String t="<p align=\"center\"><b>"+title+"</b></p>";
                    // The base URL lets relative image and link paths in the article body resolve
                    // against that host.
                    web.loadDataWithBaseURL("http://www.wap.health-site.example/", getHtmlData(t+wz.getBody().trim()),"text/html","UTF-8",null);
                    pd.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                pd.dismiss();
            }
        }));
    }


    /**
     * Wraps the fragment in a full page whose viewport fits the device width with zoom off, caps
     * images at 260px wide with proportional height, and indents paragraphs by 2em; e.g.
     * "<p>x</p>" becomes "<html><head>…</head><body><p>x</p></body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{padding:4px;border:solid 1px #d7d7d7;max-width:260px !important;height:auto !important;background-color:#fff;border-radius:3px;overflow:hidden;}</style><style>p{text-indent:2em;padding:6px 0;}</style></head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }


    @Override
    public void onResume() {
        super.onResume();
        // onPause passes the same page label to onPageEnd, so Umeng can pair the start and end of
        // the visit.
        MobclickAgent.onPageStart("就诊指南页面");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("就诊指南页面");
        MobclickAgent.onPause(this);
    }
}
