/*
 * Loads one expert's detail page asynchronously and passes it to the listener as a ZjzdBean. A
 * fresh LiteHttp client sends a single GET. On a reply the JSON is parsed and the listener is
 * called. A parse error or a failed request calls onError instead.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnZjzdLintener;
import tj.hospital.bj.bean.ZjzdBean;
import tj.hospital.bj.model.ZjzdModel;
import tj.hospital.bj.tools.GsonUtils;

/**
 * 专家详情：ac=wz，aid 为专家 id，channel 固定 18(专家频道)；回复解析为 ZjzdBean。
 * uid 与 XmjbInfoModelImpl 一样不发送。
 */
public class ZjzdModelImpl implements ZjzdModel {
    @Override
    public void getZjInfo(final OnZjzdLintener lintener, String id, String uid) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","wz");
        req.addUrlParam("aid",id);
        req.addUrlParam("channel","18");

        // Returns immediately; both listener callbacks run later, when the reply or the failure
        // arrives.
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                // An exception from Gson or from the listener's onSuccess is caught here and
                // reported as onError.
                try {
                    ZjzdBean zj = GsonUtils.getSingleBean(s, ZjzdBean.class);
                    lintener.onSuccess(zj);
                    // Logged only after the listener has run, so JSON that fails to parse is never
                    // logged.
                    KLog.json(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // The caller receives no details; the error is only logged.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
