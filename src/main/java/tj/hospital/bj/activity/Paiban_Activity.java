/*
 * Shows the appointment details screen for one expert, whose name arrives in the "zjname" intent
 * extra and is shown in a header line. init wires the views, starts getPaiban and prepares the
 * RecyclerView with a vertical divider. getPaiban fetches the schedule asynchronously with
 * LiteHttp and parses it into a PaibanList. The bottom phone button opens a dialog from
 * ViewInject.
 */
package tj.hospital.bj.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.StringRequest;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.umeng.analytics.MobclickAgent;

import tj.hospital.R;
import tj.hospital.bj.adapter.Paiban_Adapter;
import tj.hospital.bj.bean.PaibanList;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.tools.GsonUtils;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.DividerItemDecoration;
import tj.hospital.bj.view.ItemClickListener;

public class Paiban_Activity extends IBaseActivity implements View.OnClickListener,ItemClickListener{
    private TextView head,zj_name;
    private ImageButton include_btn_tel;
    private LiteHttp lite;
    private PaibanList pb;
    private RecyclerView ilistview;
    private Paiban_Adapter adapter;
    @Override
    public void initWidget() {
        setContentView(R.layout.paiban_list);
        init();
    }

    private void init() {

        ilistview=(RecyclerView) findViewById(R.id.paiban_list_recy);
        head= (TextView) findViewById(R.id.head_text_name);
        zj_name= (TextView) findViewById(R.id.pb_list_zjname);
        include_btn_tel= (ImageButton) findViewById(R.id.include_bottom_tel);
        head.setText("预约详情");
        include_btn_tel.setOnClickListener(this);
        // The client is created before getPaiban, which uses it right away.
        lite= LiteHttp.newApacheHttpClient(null);
        name=getIntent().getStringExtra("zjname");
        zj_name.setText("您所预约专家："+name);
        // The request starts before the RecyclerView is configured; its result arrives later
        // through the listener.
        getPaiban(name);
        setRecy_ALy(ilistview);
        ilistview.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));//加入分割线

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.include_bottom_tel:
                ViewInject.getDialogView(this);
                break;
        }
    }
    /**
     * Set from the intent in init; empty until then.
     */
    private String name="";
    private String ksid="";
    private void getPaiban(String name){

        // pd holds the new progress dialog so every callback branch below can dismiss it.
        pd= ViewInject.getProgress(this);
        // Sends GET getpaiban.php?zjname=<name>; the response text is parsed as a PaibanList.
        final StringRequest req= new StringRequest("http://wap.clinic-portal.example/plus/wap/getpaiban.php").setMethod(HttpMethods.Get);
        req.addUrlParam("zjname", name);
        lite.executeAsync(req.setHttpListener(new HttpListener<String>() {
            @Override
            public void onSuccess(String s, Response<String> response) {
                try {
                    pb = GsonUtils.getSingleBean(s,PaibanList.class);
                    // A response without a schedule list only closes the dialog.
                    if (pb.getPaibanlist()==null){
                        pd.dismiss();

                    }else {
                        pb.getPaibanlist();
                        adapter.setItemClickListener(Paiban_Activity.this, "paiban");
                        pd.dismiss();
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

            @Override
            public void onFailure(HttpException e, Response<String> response) {
                // On HTTP failure the dialog is closed and nothing else changes.
                pd.dismiss();
            }
        }));
    }

    @Override
    public void onItemClick(View view, int postion, String flag) {

    }

    @Override
    public void onItemLongClick(View view, int postion) {

    }

    @Override
    public void onItemSubViewClick(View view, int postion) {
        switch (view.getId()){

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause ends the page with the same label so Umeng can pair the visit.
        MobclickAgent.onPageStart("专家排班页面");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("专家排班页面");
        MobclickAgent.onPause(this);
    }
}
