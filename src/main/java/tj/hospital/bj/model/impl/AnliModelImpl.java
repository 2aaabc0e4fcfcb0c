/*
 * Fetches one page of items for a ksid with an asynchronous GET request built on a new LiteHttp
 * client for each call. The reply body is parsed into Wzlbs with GsonUtils and passed to the
 * listener's onSuccess. A network failure and a parse failure both end in the listener's
 * argument-free onError, so a caller cannot tell the two apart.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnAnliLintener;
import tj.hospital.bj.bean.Wzlbs;
import tj.hospital.bj.model.AnliModel;
import tj.hospital.bj.tools.GsonUtils;

public class AnliModelImpl implements AnliModel {
    @Override
    public void getAnli(final OnAnliLintener lintener, String ksid, int page) {
        //1. Configurate LiteHttp
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);

        //2. Configurate Request
        StringRequest req = new StringRequest("http://m.clinic-site.example/plus/api/app_api.php").setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "allb");
        // ksid travels as "t" and the page as "p", next to a fixed kid; for example, ksid "5" and
        // page 2 give ac=allb, t=5, p=2, kid=91.
        req.addUrlParam("t", ksid);
        req.addUrlParam("p", String.valueOf(page));
        req.addUrlParam("kid","91");

        // 3. execute asynchronized requests
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, com.litesuits.http.response.Response<String> response) {
                super.onSuccess(s, response);
                // A reply that fails to parse is printed and reported through onError.
                try {
                    Wzlbs anli = GsonUtils.getSingleBean(s, Wzlbs.class);
                    lintener.onSuccess(anli);
                }catch (Exception e){
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, com.litesuits.http.response.Response<String> response) {
                super.onFailure(e, response);
                // onError is called before the log line, so the listener learns of the failure
                // even if logging throws.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
