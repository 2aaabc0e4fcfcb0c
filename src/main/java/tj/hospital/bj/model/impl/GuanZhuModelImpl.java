/*
 * Sends one of two asynchronous GET requests to the same endpoint for an entry identified by uid,
 * id and type. The two requests differ only in their ac action. Both parse the reply into
 * YuyueBean but report success through different callbacks, onSuccess_yes and onSuccess_no. That
 * lets one listener shared by both requests tell which one succeeded.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnGuanZhuLintener;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.model.GuanZhuModel;
import tj.hospital.bj.tools.GsonUtils;

public class GuanZhuModelImpl implements GuanZhuModel {

    @Override
    public void getGuanZhu_yes(final OnGuanZhuLintener lintener, String type, String uid, String id) {
        //1. Configurate LiteHttp
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);

        //2. Configurate Request
        StringRequest req = new StringRequest("http://wap.clinic-portal.example/plus/wap/loadapp.php").setMethod(HttpMethods.Get);
        // "updateguangzhu" here and "removeguangzhu" in getGuanZhu_no are the only difference
        // between the two requests. A change to the other parameters has to be made in both
        // methods to keep them matching.
        req.addUrlParam("ac", "updateguangzhu");
        req.addUrlParam("uid", uid);
        req.addUrlParam("id", id);
        req.addUrlParam("type", type);

        // 3. execute asynchronized requests
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, com.litesuits.http.response.Response<String> response) {
                super.onSuccess(s, response);
                // If parsing fails, the exception is printed and onError is called instead of
                // onSuccess_yes.
                try {
                    // The reply of both requests is read as YuyueBean, so a change to the reply
                    // format affects both success callbacks.
                    YuyueBean yy = GsonUtils.getSingleBean(s, YuyueBean.class);
                    lintener.onSuccess_yes(yy);

                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, com.litesuits.http.response.Response<String> response) {
                super.onFailure(e, response);
                // Both requests report a network or parse failure through the same argument-free
                // onError, so this callback alone does not say which request failed.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }

    /**
     * Mirror of getGuanZhu_yes that reports success through onSuccess_no instead.
     */
    @Override
    public void getGuanZhu_no(final OnGuanZhuLintener lintener, String type, String uid, String id) {
        //1. Configurate LiteHttp
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);

        //2. Configurate Request
        StringRequest req = new StringRequest("http://wap.clinic-portal.example/plus/wap/loadapp.php").setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "removeguangzhu");
        req.addUrlParam("uid", uid);
        req.addUrlParam("id", id);
        req.addUrlParam("type", type);

        // 3. execute asynchronized requests
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, com.litesuits.http.response.Response<String> response) {
                super.onSuccess(s, response);
                // Same parse rule as above: a failure is printed and reported through onError.
                try {
                    YuyueBean yy = GsonUtils.getSingleBean(s, YuyueBean.class);
                    // Only a successful parse reaches onSuccess_no; the listener gets exactly one
                    // callback per request.
                    lintener.onSuccess_no(yy);

                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, com.litesuits.http.response.Response<String> response) {
                super.onFailure(e, response);
                // A network failure is reported the same way as a parse failure.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
