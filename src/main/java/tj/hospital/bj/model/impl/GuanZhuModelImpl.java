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

/**
 * Two mirror requests to the same endpoint. They differ only in ac and in which success callback
 * fires, and both parse the reply as YuyueBean.
 */
public class GuanZhuModelImpl implements GuanZhuModel {

    @Override
    public void getGuanZhu_yes(final OnGuanZhuLintener lintener, String type, String uid, String id) {
        //1. Configurate LiteHttp
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);

        //2. Configurate Request
        StringRequest req = new StringRequest("http://wap.clinic-portal.example/plus/wap/loadapp.php").setMethod(HttpMethods.Get);
        // This sends updateguangzhu. getGuanZhu_no sends removeguangzhu with the same uid, id and
        // type.
        req.addUrlParam("ac", "updateguangzhu");
        req.addUrlParam("uid", uid);
        req.addUrlParam("id", id);
        req.addUrlParam("type", type);

        // 3. execute asynchronized requests
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, com.litesuits.http.response.Response<String> response) {
                super.onSuccess(s, response);
                // If parsing fails, the exception is printed and neither onSuccess_yes nor onError
                // is called.
                try {
                    YuyueBean yy = GsonUtils.getSingleBean(s, YuyueBean.class);
                    lintener.onSuccess_yes(yy);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, com.litesuits.http.response.Response<String> response) {
                super.onFailure(e, response);
                // Both requests report network failure through the same argument-free onError, so
                // this callback alone does not say which request failed.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }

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
                // Same parse rule as above: a failure is printed and lintener gets no callback.
                try {
                    YuyueBean yy = GsonUtils.getSingleBean(s, YuyueBean.class);
                    lintener.onSuccess_no(yy);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, com.litesuits.http.response.Response<String> response) {
                super.onFailure(e, response);
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
