/*
 * Requests one page of the expert list, filtered by department name and title index, and returns
 * it to the listener as a parsed Zjlbs. Each call creates its own LiteHttp client and sends a GET
 * with four query parameters. The call returns before the reply arrives. Bad JSON and request
 * failures both end in lintener.onError.
 */
package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnZjlbLintener;
import tj.hospital.bj.bean.Zjlbs;
import tj.hospital.bj.model.ZjlbModel;
import tj.hospital.bj.tools.GsonUtils;

/**
 * 专家列表：ks 为科室名称(""=全部)，p 页码，t 每页条数(<=0 时服务器按默认)，zc 职称下标("0"=全部)。
 */
public class ZjlbModelImpl implements ZjlbModel {
    @Override
    public void getZjlb(final OnZjlbLintener lintener, String ks, int page, int t, int zc) {
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);
        StringRequest req = new StringRequest("http://m.health-center.example/plus/api/app_api.php")
                .setMethod(HttpMethods.Get);
        req.addUrlParam("ac","zjlb");
        req.addUrlParam("ks", ks);
        // Each int is turned into decimal text by string concatenation, e.g. page 3 gives p=3 and
        // t 0 gives t=0. Zero and negative values are sent as they are.
        req.addUrlParam("p",""+page);
        req.addUrlParam("t",""+t);
        // zc is an int here, so the title index goes out as its decimal value.
        req.addUrlParam("zc",""+zc);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                super.onSuccess(s, response);
                // An exception from parsing, or from the listener's onSuccess, falls through to
                // onError.
                try {
                    Zjlbs zjlbs = GsonUtils.getSingleBean(s, Zjlbs.class);
                    lintener.onSuccess(zjlbs);
                } catch (Exception e) {
                    e.printStackTrace();
                    lintener.onError();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                super.onFailure(e, response);
                // Only the fact of failure is passed on; the exception and response stay here.
                lintener.onError();
                KLog.e("error");
            }
        }));
    }
}
