/*
 * Loads pages of a list parsed into Wzlbs for two requests that share one OnTszlLintener. getTszl
 * asks for ac=wzlb with the fixed kid=228 and t=10 and reports through onSuccess. getJkzt asks for
 * ac=wzlb with channel=-1 and reports through onSuccess2. Both results have the same bean type, so
 * the callback name is the only thing telling the listener which request answered. Failures of
 * either request land in the shared onError.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnTszlLintener;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.model.TszlModel;
import tj.hospital.bj.tools.GsonUtils;

public class TszlModelImpl implements TszlModel {
    @Override
    public void getTszl(final OnTszlLintener lintener, int page) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","wzlb");
        req.addUrlParam("kid","228");
        req.addUrlParam("t","10");
        // The page number is sent as decimal text: for example, page 2 becomes p=2. No range check
        // is made, so zero or negative values are sent as they are.
        req.addUrlParam("p",String.valueOf(page));
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                    try {
                        Wzlbs ts = GsonUtils.getSingleBean(s, Wzlbs.class);
                        // The result is delivered through onSuccess, not onSuccess2, which is how
                        // the listener tells this list from the one getJkzt returns.
                        lintener.onSuccess(ts);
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
    public void getJkzt(final OnTszlLintener lintener, int page) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","wzlb");
        // This request sends channel=-1 and no kid or t parameter, unlike getTszl. Only ac,
        // channel and p reach the server.
        req.addUrlParam("channel","-1");
        req.addUrlParam("p",String.valueOf(page));
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    Wzlbs ts = GsonUtils.getSingleBean(s, Wzlbs.class);
                    // onSuccess2 marks the getJkzt result. Renaming or merging the two callbacks
                    // would leave the listener unable to tell the lists apart.
                    lintener.onSuccess2(ts);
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
