/*
 * Submits the caller's name, tel, zjid, yydate, zjname, yy_shiduan, mid and keshi values as query
 * parameters on an asynchronous GET. It uses doa=zjyy rather than the ac parameter used by the
 * other loaders. The JSON reply is parsed into a YuyueBean and passed to
 * OnYuyueLintener.onSuccess. Parse errors, exceptions thrown from that callback and HTTP failures
 * all reach onError.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnYuyueLintener;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.model.YuyueModel;
import tj.hospital.bj.tools.GsonUtils;

public class YuyueModelImpl implements YuyueModel {
    @Override
    public void getYuyue(final OnYuyueLintener lintener, String name, String tel, String zjid, String yydate, String zjname, String yy_shiduan, String mid, String keshi) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://wap.clinic-portal.example/plus/wap/appdata.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("doa","zjyy");
        // All eight values go into the query string as given. None is validated or checked for
        // emptiness here, so any checks must happen before this method is called.
        req.addUrlParam("name", name);
        req.addUrlParam("tel", tel);
        req.addUrlParam("zjid", zjid);
        req.addUrlParam("yydate", yydate);
        req.addUrlParam("zjname", zjname);
        req.addUrlParam("yy_shiduan", yy_shiduan);
        req.addUrlParam("mid", mid);
        req.addUrlParam("keshi", keshi);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                try {
                    YuyueBean yy = GsonUtils.getSingleBean(s, YuyueBean.class);
                    // The reply is logged before the listener runs, so it is recorded even if
                    // onSuccess throws and onError follows.
                    KLog.json(s);
                    lintener.onSuccess(yy);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                lintener.onError();
                // A failed submission gives the listener only onError, so it cannot tell a network
                // failure from a bad reply.
                KLog.e("error");
            }
        }));
    }

}
