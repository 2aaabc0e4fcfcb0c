/*
 * Loads one page of a Xmjb list through an asynchronous GET with ac=jblb, passing kid, xm, p, t
 * and px from the caller. The JSON reply is parsed into a Xmjb and delivered to
 * OnXmjbLintener.onSuccess. Any exception during parsing or inside that callback, and any HTTP
 * failure, ends in onError.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnXmjbLintener;
import tj.hospital.bj.bean.Xmjb;
import tj.hospital.bj.model.XmjbModel;
import tj.hospital.bj.tools.GsonUtils;

public class XmjbModelImpl implements XmjbModel {
    @Override
    public void getXmjb(final OnXmjbLintener lintener, String ksid, String flag, int page, int t,String px) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","jblb");
        // ksid is sent as kid and flag as xm. The query names differ from the Java names, so
        // follow the query names when changing either.
        req.addUrlParam("kid",ksid);
        req.addUrlParam("xm",flag);
        // page and t are converted with String.valueOf: page 1 and t 20 give p=1 and t=20. px is
        // sent exactly as given.
        req.addUrlParam("p",String.valueOf(page));
        req.addUrlParam("t",String.valueOf(t));
        req.addUrlParam("px",px);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    Xmjb xmjb = GsonUtils.getSingleBean(s, Xmjb.class);
                    lintener.onSuccess(xmjb);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // Failures reach the listener as a bare onError, with the exception only logged by
                // the base listener call, if at all.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
