/*
 * Runs four keyword searches and a hot-word lookup against one endpoint, each as an independent
 * asynchronous GET. The four search methods differ only in the ac value (xgyh, xgwz, xgzj, xgxm),
 * the bean type the reply is parsed into, and the OnSearchLintener callback they fire. One
 * listener can therefore receive several different results if several searches are started
 * together. All five methods share one error path: parse failures and transport failures both end
 * in the listener's single onError, which carries no hint of which request failed.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnSearchLintener;
import tj.hospital.bj.bean.Hotkey;
import tj.hospital.bj.bean.Xgwz;
import tj.hospital.bj.bean.Xgxm;
import tj.hospital.bj.bean.Xgyh;
import tj.hospital.bj.bean.Xgzj;
import tj.hospital.bj.model.SearchModel;
import tj.hospital.bj.tools.GsonUtils;

public class SearchModelImpl implements SearchModel{
    @Override
    public void getSearch_xgyh(final OnSearchLintener lintener, String keyword) {
        // Each method builds its own client and request, and no state is kept between calls. When
        // several run at once, this code does nothing to order their callbacks.
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","xgyh");
        // The keyword is sent under the name key exactly as passed. No trimming or empty check is
        // done here, so an empty keyword is still sent.
        req.addUrlParam("key",keyword);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                // The parse and the onSuccess_xgyh call share one try, so an exception thrown by
                // the listener itself is also reported as onError.
                try {
                    Xgyh xgyh = GsonUtils.getSingleBean(s, Xgyh.class);
                    lintener.onSuccess_xgyh(xgyh);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // onError is called before logging, and neither the exception nor the response
                // reaches the listener.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }

    @Override
    public void getSearch_xgwz(final OnSearchLintener lintener, String keyword) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        // This request matches getSearch_xgyh except for ac=xgwz. The reply is parsed as Xgwz and
        // delivered through onSuccess_xgwz.
        req.addUrlParam("ac","xgwz");
        req.addUrlParam("key",keyword);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    Xgwz xgwz = GsonUtils.getSingleBean(s, Xgwz.class);
                    lintener.onSuccess_xgwz(xgwz);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                lintener.onError();
                KLog.e("error");
            }
        }));
    }

    @Override
    public void getSearch_xgzj(final OnSearchLintener lintener, String keyword) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        // ac=xgzj selects this search. The reply is parsed as Xgzj and delivered through
        // onSuccess_xgzj, with failures going to the shared onError.
        req.addUrlParam("ac","xgzj");
        req.addUrlParam("key",keyword);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    Xgzj xgzj = GsonUtils.getSingleBean(s, Xgzj.class);
                    lintener.onSuccess_xgzj(xgzj);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                lintener.onError();
                KLog.e("error");
            }
        }));
    }

    @Override
    public void getSearch_xgxm(final OnSearchLintener lintener, String keyword) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        // ac=xgxm selects this search. The reply is parsed as Xgxm and delivered through
        // onSuccess_xgxm.
        req.addUrlParam("ac","xgxm");
        req.addUrlParam("key",keyword);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    Xgxm xgxm = GsonUtils.getSingleBean(s, Xgxm.class);
                    lintener.onSuccess_xgxm(xgxm);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                lintener.onError();
                KLog.e("error");
            }
        }));
    }

    @Override
    public void getHot(final OnSearchLintener lintener) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        // getHot takes no keyword. It sends ac=rdci plus the constant t=6, so every call asks for
        // the same thing.
        req.addUrlParam("ac","rdci");
        req.addUrlParam("t","6");
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    Hotkey hotkey = GsonUtils.getSingleBean(s, Hotkey.class);
                    // Hot words go to onHotSuccess, separate from the four search callbacks, while
                    // failures still share the one onError.
                    lintener.onHotSuccess(hotkey);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
