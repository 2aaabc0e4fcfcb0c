/*
 * Fetches one Pindao record for a given ksid and hands it to an OnPindaoLintener. getPindao builds
 * a GET request with ac=getinfobyid and runs it asynchronously. It then parses the text body into
 * a Pindao with GsonUtils and reports either onSuccess with that bean or onError. No fields are
 * kept between calls.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnPindaoLintener;
import tj.hospital.bj.bean.Pindao;
import tj.hospital.bj.model.PindaoModel;
import tj.hospital.bj.tools.GsonUtils;

public class PindaoModelImpl implements PindaoModel {
    @Override
    public void getPindao(final OnPindaoLintener lintener, String ksid) {
        // A new client is created on each call rather than held in a field, so repeated calls do
        // not share a client object here.
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://wap.clinic-portal.example/plus/wap/loadapp.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","getinfobyid");
        req.addUrlParam("ksid", ksid);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                // Parsing and the listener call share one try, so an exception thrown by the
                // listener's own onSuccess also lands here and is followed by onError.
                try {
                    Pindao pd = GsonUtils.getSingleBean(s, Pindao.class);
                    lintener.onSuccess(pd);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // The listener learns only that the request failed. The HttpException and response
                // are not passed on, and logging happens after onError returns.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
