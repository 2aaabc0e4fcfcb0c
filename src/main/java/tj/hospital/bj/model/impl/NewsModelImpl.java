/*
 * Two asynchronous GET requests share a listener. getNews loads a paged list for a ksid, and
 * getNews_Images loads image data for a ksid from a different endpoint with different parameter
 * names. Both parse the reply into News but report it to different callbacks, onSuccess and
 * onSuccess_img, so a listener used for both can tell the results apart. A network or parse
 * failure in either request goes to the shared onError, which gives no sign of which request
 * failed.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnNewsLintener;
import tj.hospital.bj.bean.News;
import tj.hospital.bj.model.NewsModel;
import tj.hospital.bj.tools.GsonUtils;

public class NewsModelImpl implements NewsModel {

    @Override
    public void getNews(final OnNewsLintener lintener, String ksid, int page) {
        //1. Configurate LiteHttp
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);

        //2. Configurate Request
        StringRequest req = new StringRequest("http://m.clinic-site.example/plus/api/app_api.php").setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "jblb");
        // ksid is sent as "kid" and the page as "t"; for example, ksid "9" and page 1 give
        // ac=jblb, kid=9, t=1.
        req.addUrlParam("kid", ksid);
        req.addUrlParam("t", String.valueOf(page));


        // 3. execute asynchronized requests
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, com.litesuits.http.response.Response<String> response) {
                super.onSuccess(s, response);
                try {

                    // Only a reply that parses into News reaches onSuccess; any exception goes to
                    // onError.
                    News ns = GsonUtils.getSingleBean(s, News.class);
                    lintener.onSuccess(ns);

                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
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

    @Override
    public void getNews_Images(final OnNewsLintener lintener, String ksid) {
        //1. Configurate LiteHttp
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);

        //2. Configurate Request
        StringRequest req = new StringRequest("http://wap.clinic-portal.example/plus/wap/loadapp.php").setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "xinwendongtai");
        // The same ksid is sent here as "keshiid" rather than "kid", because this endpoint uses
        // its own parameter names.
        req.addUrlParam("keshiid", ksid);


        // 3. execute asynchronized requests
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, com.litesuits.http.response.Response<String> response) {
                super.onSuccess(s, response);
                try {

                    // Image replies go to onSuccess_img rather than onSuccess. A parse failure
                    // goes to onError.
                    News ns = GsonUtils.getSingleBean(s, News.class);
                    lintener.onSuccess_img(ns);

                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, com.litesuits.http.response.Response<String> response) {
                super.onFailure(e, response);
                // Failure reporting matches getNews: onError first, then a log line.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }

}
