/*
 * Shows an online appointment screen: a web page for the given channel and item plus a native form
 * with name, phone, date and department fields. init looks up the views, fills the department
 * spinner from a string array, reads the channelid and id extras and loads the page. onClick
 * routes the four buttons. Submit validates the form and passes the values to setyuyue, which
 * sends them as a GET request and closes the screen when the parsed reply reports status "1".
 */
package tj.hospital.bj.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;

import tj.hospital.R;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.tools.GsonUtils;
import tj.hospital.bj.tools.ViewInject;

public class Yuyue_Activity extends Activity implements View.OnClickListener {
    private WebView webView;
    private Spinner spinner;
    private EditText name, tel;
    private TextView time, head;
    private ImageButton close;
    private Button clear, submit;
    private LiteHttp lite;
    private String ksname = "";
    private String mid, zjname, shiduan, date, channelid, id;
    private ProgressDialog pd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue);
        init();
    }

    private void init() {
        webView = (WebView) findViewById(R.id.yuyue_webview);
        spinner = (Spinner) findViewById(R.id.yySpinner);
        close = (ImageButton) findViewById(R.id.yyclose);
        name = (EditText) findViewById(R.id.yyetname);
        tel = (EditText) findViewById(R.id.yyettel);
        time = (TextView) findViewById(R.id.yyettime);
        clear = (Button) findViewById(R.id.yy_clear);
        submit = (Button) findViewById(R.id.yy_submit);
        head = (TextView) findViewById(R.id.yyheadid);
        // One asynchronous HTTP client per activity, used by setyuyue.
        lite = LiteHttp.newApacheHttpClient(null);
        head.setText("在线预约");
        ArrayAdapter<CharSequence> aradapter = ArrayAdapter.createFromResource(this, R.array.yykeshi, R.layout.spinnerlayout);
        aradapter.setDropDownViewResource(R.layout.spinnerlayout);
        spinner.setAdapter(aradapter);
        channelid = getIntent().getStringExtra("channelid");
        id = getIntent().getStringExtra("id");
        clear.setOnClickListener(this);
        submit.setOnClickListener(this);
        time.setOnClickListener(this);
        close.setOnClickListener(this);
        // Enables JavaScript, script-opened windows and DOM storage, and turns off the cache so
        // the page is always loaded from the network.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The boolean "type" extra, false when absent, picks the query parameter name for the
        // channel: channelid when true, channel otherwise. id is appended in both cases, and the
        // built address is also logged.
        if (getIntent().getBooleanExtra("type", false)) {
            webView.loadUrl("http://pc.booking.example/js/tanchuang/wep_baoming.html?channelid=" + channelid + "&id=" + id);
            KLog.i("http://pc.booking.example/js/tanchuang/wep_baoming.html?channelid=" + channelid + "&id=" + id);
        } else {
            webView.loadUrl("http://pc.booking.example/js/tanchuang/wep_baoming.html?channel=" + channelid + "&id=" + id);
            KLog.i("http://pc.booking.example/js/tanchuang/wep_baoming.html?channel=" + channelid + "&id=" + id);
        }

        webView.setWebChromeClient(new WebChromeClient() {

        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yyclose:
                finish();
                break;
            case R.id.yyettime:
                // Passes the time TextView to ViewInject.getDateDialog; submit later reads the
                // date from that view's text.
                ViewInject.getDateDialog(this, time);
                break;
            case R.id.yy_submit:
                String n = name.getText().toString().trim();
                String t = tel.getText().toString().trim();
                String m = time.getText().toString().trim();
                ksname = spinner.getSelectedItem().toString();
                // All three text fields must be non-blank after trimming, and the department must
                // be neither empty nor the prompt entry. Otherwise only a toast is shown and
                // nothing is sent.
                if (!n.equals("") && !t.equals("") && !m.equals("") && !ksname.equals("请选择科室") && !ksname.equals("")) {
                    setyuyue(n, t, m, shiduan, mid, zjname, ksname);
                } else {
                    ViewInject.toast("请输入预约完整信息");
                }
                break;
            case R.id.yy_clear:
                // Clears the three text fields but leaves the department selection unchanged.
                name.setText("");
                tel.setText("");
                time.setText("");
                break;
        }
    }

    private void setyuyue(String name, String tel, String date, String shiduan, String uid, String zjname, String ksname) {
        // A new progress dialog is created on each submit, and each path of the reply dismisses
        // it.
        pd = ViewInject.getProgress(this);
        StringRequest req = new StringRequest("http://wap.appdata.example/plus/wap/appdata.php").setMethod(HttpMethods.Get);
        req.addUrlParam("doa", "zjyy");
        req.addUrlParam("name", name);
        req.addUrlParam("tel", tel);
        // zjid is always sent empty; the uid argument is sent as mid and the date as yydate.
        req.addUrlParam("zjid", "");
        req.addUrlParam("yydate", date);
        req.addUrlParam("zjname", zjname);
        req.addUrlParam("yy_shiduan", shiduan);
        req.addUrlParam("mid", uid);
        req.addUrlParam("keshi", ksname);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    // Any exception while parsing or reading the reply, such as malformed JSON or
                    // a missing status, is reported as a network error and the dialog is
                    // dismissed. A status other than "1" keeps the screen open with the server's
                    // message shown.
                    YuyueBean yy = GsonUtils.getSingleBean(s, YuyueBean.class);
                    ViewInject.toast(yy.getMsg());
                    pd.dismiss();
                    if (yy.getStatus().equals("1")) {
                        Yuyue_Activity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewInject.toast("网络异常");
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                // Transport failures show the same network-error toast and dismiss the dialog,
                // leaving the form filled for another try.
                ViewInject.toast("网络异常");
                pd.dismiss();
            }
        }));
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
