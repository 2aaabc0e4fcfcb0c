/*
 * Loads banner data with an asynchronous GET request on a new LiteHttp client for each call. The
 * request carries ac, a fixed kid and the page number. The reply is parsed into Banner and sent to
 * onSuccess, while network and parse failures both go to onError.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnBannerLintener;
import tj.hospital.bj.bean.Banner;
import tj.hospital.bj.model.BannerModel;
import tj.hospital.bj.tools.GsonUtils;

public class BannerModelImpl implements BannerModel {

    @Override
    public void getBanner(final OnBannerLintener lintener, String ksid, int page) {
        //1. Configurate LiteHttp
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);

        //2. Configurate Request
        StringRequest req = new StringRequest("http://m.clinic-site.example/plus/api/app_api.php").setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "wzlb");
        req.addUrlParam("kid", "234");
        // The page is turned into text by concatenation with an empty string, so page 3 is sent as
        // t=3. Only the page varies between calls.
        req.addUrlParam("t", "" + page);

        // 3. execute asynchronized requests
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, com.litesuits.http.response.Response<String> response) {
                super.onSuccess(s, response);
                // A parse failure is printed and reported through onError.
                try {
                    Banner banner = GsonUtils.getSingleBean(s, Banner.class);
                    lintener.onSuccess(banner);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, com.litesuits.http.response.Response<String> response) {
                super.onFailure(e, response);
                // Reports the failure before logging; the listener gets no detail about the
                // HttpException.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
