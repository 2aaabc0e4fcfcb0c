/*
 * Shows one web page in a WebView, taking its address from the "url" extra and its heading from
 * the "head" extra. init configures the WebView, creates the progress dialog, starts loading and
 * then installs the clients, and onPageFinished dismisses the dialog. The link handler keeps http
 * and https pages inside the view, hands tel links to the system, drops intent links and leaves
 * other schemes to the default handling. The heading also names the analytics page in onResume and
 * onPause.
 */
package tj.hospital.bj.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import tj.hospital.R;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.ViewInject;

public class Web extends IBaseActivity {

    private String title;
    private WebView web;
    private TextView head;
    @Override
    public void initWidget() {
        setContentView(R.layout.webview);
        init();

    }

    private void init() {
        web = (WebView) findViewById(R.id.webid);
        head = (TextView) findViewById(R.id.head_text_name);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web.getSettings().setDomStorageEnabled(true);   //设置是否启用了DOM存储API。
        web.getSettings().setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from API 21, so it is applied only there; it
            // blocks http resources on https pages.
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // LOAD_NO_CACHE makes every load fetch from the network rather than the cache.
        web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        title = getIntent().getStringExtra("head");
        // The dialog is created before loading starts so that onPageFinished has one to dismiss.
        pd = ViewInject.getProgress(this);
        web.loadUrl(getIntent().getStringExtra("url"));
        head.setText(title);
        web.setWebChromeClient(new WebChromeClient());
        //重写WebViewClient的父类的一个方法
        web.setWebViewClient(new WebViewClient() {
            /**
             *  在WebView中而不是默认浏览器中显示页面。
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defaults to true, so the tel and intent branches report the link as handled and
                // the WebView does not try to load it.
                boolean handled = true;
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // When there is no hit-test result and the url is not empty, the url is loaded in
                // the same view. For example, "tel:123" reached with a non-null hit-test result
                // skips this branch and goes on to the scheme checks below.
                if (!TextUtils.isEmpty(url) && hitTestResult == null) {
                    view.loadUrl(url);
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    return true;
                } else if (url.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("intent")) {
                    // intent: 链接被拦截，不加载
                } else {
                    // Any other scheme gets the base WebViewClient answer.
                    handled = super.shouldOverrideUrlLoading(view, url);
                }
                return handled;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every finished load, including each redirected page.
                pd.dismiss();
                KLog.i("finish" + url);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(title+"页面");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(title+"页面");
        MobclickAgent.onPause(this);
    }
}
