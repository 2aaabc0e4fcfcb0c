package tj.hospital.bj.model.impl;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.socks.library.KLog;

import tj.hospital.bj.Presenter.lintener.OnGyhdLintener;
import tj.hospital.bj.bean.GyhdBean;
import tj.hospital.bj.model.GyhdModel;
import tj.hospital.bj.tools.GsonUtils;

/**
 * A single request carrying only ac=yizhen, so no caller input reaches the query.
 */
public class GyhdModelImpl implements GyhdModel {

    @Override
    public void getGyhd(final OnGyhdLintener lintener) {
        //1. Configurate LiteHttp
        LiteHttp lite = LiteHttp.newApacheHttpClient(null);

        //2. Configurate Request
        StringRequest req = new StringRequest("http://wap.clinic-portal.example/plus/wap/loadapp.php").setMethod(HttpMethods.Get);
        req.addUrlParam("ac", "yizhen");


        // 3. execute asynchronized requests
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, com.litesuits.http.response.Response<String> response) {
                super.onSuccess(s, response);
                // A reply that does not parse as GyhdBean is printed and reported through
                // onError.
                try {
                    GyhdBean gyhdBean = GsonUtils.getSingleBean(s, GyhdBean.class);
                     lintener.onSuccess(gyhdBean);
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

}
