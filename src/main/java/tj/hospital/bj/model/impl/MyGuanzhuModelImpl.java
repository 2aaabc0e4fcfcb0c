/*
 * Fetches one page of a user's entries of a given type with an asynchronous GET request. The reply
 * is parsed into one of three bean types chosen by type, and each bean type has its own success
 * callback on the listener. A network failure or a parse failure goes to onError. The type
 * parameter is final because the success callback, which runs after this method returns, reads it
 * to pick the bean.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnMyGuanzhuLintener;
import tj.hospital.bj.bean.News_Gz;
import tj.hospital.bj.bean.Xmjb_Gz;
import tj.hospital.bj.bean.Zhuanjia;
import tj.hospital.bj.model.MyGuanzhuModel;
import tj.hospital.bj.tools.GsonUtils;

public class MyGuanzhuModelImpl implements MyGuanzhuModel {

    @Override
    public void getGuanzhu(final OnMyGuanzhuLintener lintener, final String type, String uid, int page) {
        //1. Configurate LiteHttp
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);

        //2. Configurate Request
        StringRequest req = new StringRequest("http://wap.clinic-portal.example/plus/wap/loadapp.php").setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "myguangzhu");
        req.addUrlParam("uid", uid);
        req.addUrlParam("type", type);
        // Unlike the other requests here, the page is sent under the name "page".
        req.addUrlParam("page", String.valueOf(page));


        // 3. execute asynchronized requests
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, com.litesuits.http.response.Response<String> response) {
                super.onSuccess(s, response);
                try {
                    // Logs the raw reply as JSON before parsing, for every reply whatever its
                    // type.
                    KLog.json(s);
                    // Type "3" parses as Zhuanjia and "4" as News_Gz; any other value parses as
                    // Xmjb_Gz, and each has its own callback. A null type throws here, is printed
                    // and is reported through onError.
                    if (type.equals("3")){
                        Zhuanjia zj = GsonUtils.getSingleBean(s, Zhuanjia.class);
                        lintener.onSuccess_zj(zj);
                    }else if (type.equals("4")){
                         News_Gz ns = GsonUtils.getSingleBean(s, News_Gz.class);
                        lintener.onSuccess_wz(ns);
                    }else {
                         Xmjb_Gz xm = GsonUtils.getSingleBean(s, Xmjb_Gz.class);
                        lintener.onSuccess_xm(xm);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, com.litesuits.http.response.Response<String> response) {
                super.onFailure(e, response);
                // Only this path and a failed parse call onError; a successful reply reaches
                // exactly one of the three success callbacks.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }

}
