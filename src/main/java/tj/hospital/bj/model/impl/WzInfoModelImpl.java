/*
 * Fetches one item for a given aid and channel, parses the JSON reply into a Wzzd and passes it to
 * OnWzInfoLintener. The request is a single asynchronous GET with ac=wz. The listener gets
 * onSuccess or onError, but if anything after parsing throws, including the listener itself or the
 * logging, onError is called as well.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnWzInfoLintener;
import tj.hospital.bj.bean.Wzzd;
import tj.hospital.bj.model.WzInfoModel;
import tj.hospital.bj.tools.GsonUtils;

public class WzInfoModelImpl implements WzInfoModel {
    @Override
    public void getWzInfo(final OnWzInfoLintener lintener, String aid, String channel) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","wz");
        // channel and aid come straight from the caller and are sent unchanged as query
        // parameters.
        req.addUrlParam("channel",channel);
        req.addUrlParam("aid",aid);

        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    Wzzd wz = GsonUtils.getSingleBean(s, Wzzd.class);
                    // The raw reply is logged only after the listener returns. A throwing listener
                    // therefore skips the log and triggers onError instead.
                    lintener.onSuccess(wz);
                    KLog.json(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }

            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // Transport failures report onError without passing the exception or response.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }


}
