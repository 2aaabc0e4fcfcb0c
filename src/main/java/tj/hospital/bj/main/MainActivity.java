/*
 * Hosts four tab fragments in one container below a header bar. onCreate binds the views, then
 * init registers with EventBus and an activity list, recovers fragments by tag and selects the tab
 * from the "fragment_id" extra. Radio changes go through setTabSelection, which hides every
 * existing tab fragment, adds the chosen one on first use or shows it, updates the header, and
 * commits one transaction. FirstEvent posts adjust the header buttons, the back key opens an exit
 * dialog, and the centre button opens a popup built once.
 */
package tj.hospital.bj.main;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import tj.hospital.R;
import tj.hospital.bj.blur.MoreWindow;
import tj.hospital.bj.fragment.Fragment_Gyjt;
import tj.hospital.bj.fragment.Fragment_Info;
import tj.hospital.bj.fragment.Fragment_home;
import tj.hospital.bj.fragment.Fragment_xmjb;
import tj.hospital.bj.tools.FirstEvent;
import tj.hospital.bj.tools.ViewInject;
import tj.hospital.bj.view.MyRadioButton;

public class MainActivity extends Activity {
    /**
     * The bound fields are package-private so the generated binder in this package can assign
     * them.
     */
    @Bind(R.id.fragment_container)
    FrameLayout fragment_container;
    @Bind(R.id.head_title_img)
    ImageView head_img;
    @Bind(R.id.head_ibtn_fx)
    ImageButton IbtnFx;
    @Bind(R.id.head_text_name)
    TextView TextName;
    @Bind(R.id.head_ibtn_left)
    ImageButton IbtnLeft;
    @Bind(R.id.tab_rb_1)
    MyRadioButton tabRb1;
    @Bind(R.id.tab_rb_2)
    MyRadioButton tabRb2;
    @Bind(R.id.tab_rb_3)
    MyRadioButton tabRb3;
    @Bind(R.id.tab_rb_5)
    MyRadioButton tabRb5;
    @Bind(R.id.tab_rg_menu)
    RadioGroup tabRgMenu;
    @Bind(R.id.main_zxbtn)
    ImageButton mainZxbtn;

    /**
     * Each fragment stays null until its tab is first selected or it is found by tag after a
     * recreation.
     */
    private Fragment_home mFragment_home;
    private Fragment_xmjb mFragment_xmjb;
    private Fragment_Gyjt mFragment_gyjt;
    private Fragment_Info mFragment_info;

    private IBaseFragment mBackHandedFragment;

    private FragmentManager fragmentManager;

    private MoreWindow mMoreWindow;

    private String f_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        init();
        // Maps radio ids to tab indexes 0 to 3, with tab_rb_5 giving 3. The listener is attached
        // after init, so the first selection does not trigger it. The check call inside
        // setTabSelection uses the id that is already checked, so RadioGroup ignores it and
        // nothing re-enters.
        tabRgMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tab_rb_1:
                        setTabSelection(0);
                        break;

                    case R.id.tab_rb_2:
                        setTabSelection(1);
                        break;

                    case R.id.tab_rb_3:
                        setTabSelection(2);
                        break;
                    case R.id.tab_rb_5:
                        setTabSelection(3);
                        break;

                    default:
                        break;
                }
            }
        });
        // Any exception while building or showing the popup is logged and the tap is dropped.
        mainZxbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    showMoreWindow(v);
                } catch (Exception e) {
                    KLog.e(e.toString());
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        KLog.i(TextName.getText().toString());
        MobclickAgent.onResume(this);
        // While CALL_PHONE is not granted, it is requested again with code 2 on every resume,
        // whatever the rationale check returns.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 2);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 2);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.head_ibtn_menu)
    public void open_menu() {
        startActivity(new Intent(this, Menu_Activity.class));
    }

    @OnClick(R.id.head_ibtn_fx)
    public void share() {
        // Sends a plain-text share intent straight to startActivity without a chooser; the text is
        // a fixed label plus the site address.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, "示例诊所官网-"
                + "http://m.clinic.example/");
        startActivity(intent);

    }

    @OnClick(R.id.head_ibtn_left)
    public void close() {
    }

    /**
     * The findActivity result is ignored, and any exception it throws is only logged. The register
     * call needs the onEventMainThread method below, which EventBus 2 finds by its name. onDestroy
     * undoes it.
     */
    private void init() {
        try {
            IActivityManager.create().findActivity(MainActivity.class);
        } catch (Exception e) {
            KLog.i(e.toString());
        }
        EventBus.getDefault().register(this);
        IActivityManager.create().addActivity(this);
        fragmentManager = getFragmentManager();
        // After a recreation the fragment manager has put the tabs back under their tags; they are
        // shown again instead of new ones added over them.
        mFragment_home = (Fragment_home) fragmentManager.findFragmentByTag("home");
        mFragment_xmjb = (Fragment_xmjb) fragmentManager.findFragmentByTag("xmjb");
        mFragment_gyjt = (Fragment_Gyjt) fragmentManager.findFragmentByTag("gyjt");
        mFragment_info = (Fragment_Info) fragmentManager.findFragmentByTag("info");
        // A missing extra gives 0, the home tab; LoadActivity also passes 0.
        int id = getIntent().getIntExtra("fragment_id", 0);
        setTabSelection(id);
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。0表示首页，1表示疾病项目，2表示国医讲坛，3表示个人中心。
     */
    @SuppressWarnings("deprecation")
    private void setTabSelection(int index) {
        // 每次选中之前先清楚掉上次的选中状态
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // hideFragments hides every fragment already created, so only the one handled in the
        // switch ends up visible. Example: with home added and index 2, home is hidden, a new
        // Fragment_Gyjt is added under tag "gyjt", and the title becomes the lecture name. An
        // index outside 0 to 3 only hides the fragments.
        hideFragments(transaction);
        switch (index) {
            case 0:
                tabRgMenu.check(R.id.tab_rb_1);
                TextName.setText("");
                head_img.setVisibility(View.VISIBLE);
                if (mFragment_home == null) {
                    mFragment_home = new Fragment_home();
                    transaction.add(R.id.fragment_container, mFragment_home, "home");
                } else {
                    transaction.show(mFragment_home);
                    if (mFragment_xmjb != null)
                        transaction.hide(mFragment_xmjb);
                    if (mFragment_gyjt != null)
                        transaction.hide(mFragment_gyjt);
                    if (mFragment_info != null)
                        transaction.hide(mFragment_info);
                }
                break;

            case 1:
                tabRgMenu.check(R.id.tab_rb_2);
                TextName.setText(getResources().getString(R.string.jbxm));
                head_img.setVisibility(View.GONE);
                if (mFragment_xmjb == null) {
                    mFragment_xmjb = new Fragment_xmjb();
                    transaction.add(R.id.fragment_container, mFragment_xmjb, "xmjb");
                } else {
                    transaction.show(mFragment_xmjb);
                    if (mFragment_home != null)
                        transaction.hide(mFragment_home);
                    if (mFragment_gyjt != null)
                        transaction.hide(mFragment_gyjt);
                    if (mFragment_info != null)
                        transaction.hide(mFragment_info);
                }
                break;
            case 2:
                tabRgMenu.check(R.id.tab_rb_3);
                TextName.setText("国医讲坛");
                head_img.setVisibility(View.GONE);
                if (mFragment_gyjt == null) {
                    mFragment_gyjt = new Fragment_Gyjt();
                    transaction.add(R.id.fragment_container, mFragment_gyjt, "gyjt");
                } else {
                    transaction.show(mFragment_gyjt);
                    if (mFragment_xmjb != null)
                        transaction.hide(mFragment_xmjb);
                    if (mFragment_home != null)
                        transaction.hide(mFragment_home);
                    if (mFragment_info != null)
                        transaction.hide(mFragment_info);
                }
                break;

            case 3:
                tabRgMenu.check(R.id.tab_rb_5);
                TextName.setText(getResources().getString(R.string.wo));
                head_img.setVisibility(View.GONE);
                if (mFragment_info == null) {
                    mFragment_info = new Fragment_Info();
                    transaction.add(R.id.fragment_container, mFragment_info, "info");
                } else {
                    transaction.show(mFragment_info);
                    if (mFragment_xmjb != null)
                        transaction.hide(mFragment_xmjb);
                    if (mFragment_home != null)
                        transaction.hide(mFragment_home);
                    if (mFragment_gyjt != null)
                        transaction.hide(mFragment_gyjt);
                }
                break;

        }
        // The transaction is committed once, after all hide, show and add steps are queued; the
        // fragment manager applies it later on the main thread.
        transaction.commit();
    }

    /**
     * EventBus calls this on the main thread for each posted FirstEvent. An empty message hides
     * both the left and share buttons, the three named tabs hide only the left button, and any
     * other text changes nothing.
     */
    public void onEventMainThread(FirstEvent event) {
        String msg = event.getMsg();
        switch (msg) {
            case "":
                IbtnLeft.setVisibility(View.GONE);
                IbtnFx.setVisibility(View.GONE);
                break;
            case "疾病项目":
                IbtnLeft.setVisibility(View.GONE);
                break;
            case "国医讲坛":
                IbtnLeft.setVisibility(View.GONE);
                break;

            case "个人中心":
                IbtnLeft.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so the activity never closes directly; the dialog from
        // ViewInject decides. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ViewInject.getExitDialog(this);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Skips null fragments, so it is safe on first launch before any tab has been added.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mFragment_home != null)
            transaction.hide(mFragment_home);
        if (mFragment_xmjb != null)
            transaction.hide(mFragment_xmjb);
        if (mFragment_gyjt != null)
            transaction.hide(mFragment_gyjt);
        if (mFragment_info != null)
            transaction.hide(mFragment_info);

    }


    /**
     * Builds and initialises the popup only on the first tap; later taps reuse that instance and
     * show it again anchored at the tapped view.
     */
    private void showMoreWindow(View view) {
        if (mMoreWindow == null) {
            mMoreWindow = new MoreWindow(this);
            mMoreWindow.init();
        }
        mMoreWindow.showMoreWindow(view, 500);
    }

}
