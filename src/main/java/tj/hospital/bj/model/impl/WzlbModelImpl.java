/*
 * Fetches a paged list from a remote PHP API and passes the parsed result back through a listener.
 * Both methods send the same GET request (parameters ac, kid, p and t), run it asynchronously,
 * parse the response text into Wzlbs and report either success or onError. They differ only in
 * which success callback they call, so one listener can tell the two result streams apart.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnWzlbLintener;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.model.WzlbModel;
import tj.hospital.bj.tools.GsonUtils;

public class WzlbModelImpl implements WzlbModel{
    @Override
    public void getWzlb(final OnWzlbLintener lintener, String ksid,int page    ,int t) {

        // Each call creates its own client, so no connection state is shared between requests.
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","wzlb");
        req.addUrlParam("kid", ksid);
        // Numbers are sent as decimal strings, so page 3 becomes p=3.
        req.addUrlParam("p",""+page);
        req.addUrlParam("t",""+t);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    Wzlbs wzlbs = GsonUtils.getSingleBean(s, Wzlbs.class);
                    lintener.onSuccess(wzlbs);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // Network and HTTP failures also reach onError with no detail, so the caller
                // cannot tell them apart from parse failures.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }

    @Override
    public void getWzlb2(final OnWzlbLintener lintener, String type, int page, int t) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","wzlb");
        // The type argument fills the same kid parameter that getWzlb fills with ksid, so the
        // server receives identical requests.
        req.addUrlParam("kid", type);
        req.addUrlParam("p",""+page);
        req.addUrlParam("t",""+t);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    Wzlbs wzlbs = GsonUtils.getSingleBean(s, Wzlbs.class);
                    // Only this callback differs from getWzlb.
                    lintener.onSuccess2(wzlbs);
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
