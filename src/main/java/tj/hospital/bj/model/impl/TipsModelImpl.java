/*
 * Loads a TipsBean by sending one asynchronous GET with ac=zjtx and parsing the text reply with
 * GsonUtils. Success goes to OnTipsLintener.onSuccess. A parse failure, an exception from that
 * callback, or an HTTP failure all go to onError.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnTipsLintener;
import tj.hospital.bj.bean.TipsBean;
import tj.hospital.bj.model.TipsModel;
import tj.hospital.bj.tools.GsonUtils;

public class TipsModelImpl implements TipsModel {
    @Override
    public void getTips(final OnTipsLintener lintener, String type) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","zjtx");
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                // The whole body is parsed as a single TipsBean. If parsing throws, the listener
                // gets onError rather than a partial result.
                try {
                    TipsBean yh = GsonUtils.getSingleBean(s, TipsBean.class);
                    lintener.onSuccess(yh);
                } catch (Exception e) {
                    // The stack trace is printed before the listener is told, so the cause is
                    // visible in the log even though onError carries no detail.
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // Transport failures reach the listener as a bare onError. The HttpException and
                // response stay inside this callback.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }

}
