/*
 * Fetches expert data for a department id, an expert id and a page, asynchronously, and hands it
 * to the listener as a parsed Zhuanjia. Each call builds its own LiteHttp client and GET request
 * and returns at once; the result arrives later through the HttpListener callbacks. A response
 * that Gson cannot parse and a failed request both reach the caller as onError.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnZhuanjiaLintener;
import tj.hospital.bj.bean.Zhuanjia;
import tj.hospital.bj.model.ZhuanjiaModel;
import tj.hospital.bj.tools.GsonUtils;

/**
 * 专家(zjlist)：kid 为科室 id，id 为专家 id，p 页码；回复解析为 Zhuanjia。
 */
public class ZhuanjiaModelImpl implements ZhuanjiaModel {
    @Override
    public void getZhuanjia(final OnZhuanjiaLintener lintener, String ksid, String id, int page) {
        // A fresh client on each call; no state is shared between requests.
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","zjlist");
        req.addUrlParam("kid", ksid);
        req.addUrlParam("id", id);
        // The page goes out as decimal text, e.g. page 2 sends p=2.
        req.addUrlParam("p",String.valueOf(page));
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                // Any exception in this block, including one thrown by the listener's own
                // onSuccess, is reported as onError.
                try {
                    Zhuanjia zj = GsonUtils.getSingleBean(s, Zhuanjia.class);
                    lintener.onSuccess(zj);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // The caller learns only that the request failed; the HttpException is not passed
                // on.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
