/*
 * Robolectric tests that drive the app shell: the LoadActivity launch paths, the MainActivity
 * tabs, the Menu_Activity entries, the consult popup, and the head and bottom bars that detail
 * screens share. Each test starts screens with the base class helpers, clicks views, then checks
 * the intents those clicks started. Each call to next or nextOf consumes started intents, so the
 * order of the checks must match the order of the clicks. The "start"/"flag" preference read by
 * flag records that a first launch has finished, and every LoadActivity test expects it to be "1"
 * afterwards.
 */
package tj.hospital.bj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import tj.hospital.R;
import tj.hospital.bj.AppTestBase;
import tj.hospital.bj.activity.Gyjt_Activity;
import tj.hospital.bj.activity.Pindao_Activity;
import tj.hospital.bj.activity.Web;
import tj.hospital.bj.activity.Web_Activity;
import tj.hospital.bj.activity.Xmjb_Activity;
import tj.hospital.bj.activity.Zhuanjia_listActivity;
import tj.hospital.bj.activity.Zjpb_Activity;
import tj.hospital.bj.fragment.Fragment_Gyjt;
import tj.hospital.bj.fragment.Fragment_Info;
import tj.hospital.bj.fragment.Fragment_home;
import tj.hospital.bj.fragment.Fragment_xmjb;
import tj.hospital.bj.fragment.TipsDialogFragment;
import tj.hospital.bj.tools.PreferenceHelper;

/** Issue 6: welcome pages, the four tabs, the menu, the consult popup and the shared bars. */
public class ShellTest extends AppTestBase {

    /**
     * Intents with this action are the runtime-permission requests the screens start. next skips
     * them so the checks see only real navigation.
     */
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** The next intent the activity started, past the CALL_PHONE permission requests. */
    private static Intent next(Activity from) {
        // Pops started intents in order until one is not a permission request or none are left. A
        // null result means nothing else was started.
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && PERMISSIONS.equals(next.getAction()));
        return next;
    }

    /**
     * Comparing class names, with null standing for "nothing started", makes a missing navigation
     * fail as an assertion instead of a NullPointerException. The intent is returned so the caller
     * can check its extras.
     */
    private static Intent nextOf(Activity from, Class<?> expected) {
        Intent next = next(from);
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /**
     * Runs the tasks queued on the main looper, such as fragment transactions and dialog click
     * handlers, so their effects are visible to the next assertion.
     */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Reads "flag" from the "start" preferences, falling back to "0" when it is unset. The load
     * screen writes "1" once a first launch completes, and later launches then skip the welcome
     * pages.
     */
    private static String flag() {
        return PreferenceHelper.readString(RuntimeEnvironment.getApplication(), "start", "flag", "0");
    }

    /**
     * Takes alternating keys and values, so extras("ksid", "5", "head", "男科") puts two string
     * extras. An odd count would index past the array at kv[k + 1].
     */
    private static Intent extras(String... kv) {
        Intent i = new Intent();
        for (int k = 0; k < kv.length; k += 2) {
            i.putExtra(kv[k], kv[k + 1]);
        }
        return i;
    }

    @Test
    public void firstLaunchShowsServerPagesAndEnterOpensHomeTab() {
        LoadActivity load = start(LoadActivity.class, null);
        // The banner view holds the welcome ViewPager as its first child.
        ViewPager pages = (ViewPager) ((ViewGroup) load.findViewById(R.id.banner)).getChildAt(0);
        // kid=298 lists three welcome pages
        waitFor("welcome pages", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // Once the pages arrive, the plain background is hidden and the "go" label shows until the
        // last page.
        assertEquals(View.GONE, load.findViewById(R.id.loadbg).getVisibility());
        assertEquals(View.VISIBLE, load.findViewById(R.id.load_text_go).getVisibility());
        // With three pages, index 2 is the last one.
        pages.setCurrentItem(2);
        assertEquals("last page hides go", View.GONE, load.findViewById(R.id.load_text_go).getVisibility());

        load.findViewById(R.id.load_btnid).performClick();
        // fragment_id 0 selects the home tab. Pressing enter also sets the flag and finishes the
        // load screen.
        assertEquals(0, nextOf(load, MainActivity.class).getIntExtra("fragment_id", -1));
        assertEquals("1", flag());
        assertTrue(load.isFinishing());
    }

    @Test
    public void laterLaunchOrNoNetworkMovesOnAfterTwoSeconds() {
        // Keeps the current network info so the second launch can run online again.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null); // first launch without a network
        LoadActivity load = start(LoadActivity.class, null);
        assertEquals(View.VISIBLE, load.findViewById(R.id.loadbg).getVisibility());
        assertEquals(View.GONE, load.findViewById(R.id.banner).getVisibility());
        // Nothing starts at once, because the move to MainActivity waits for the timer.
        assertNull(next(load));
        waitFor("two-second timer", load::isFinishing);
        nextOf(load, MainActivity.class);
        assertEquals("1", flag());

        // With the network back but the flag already "1", the load screen takes the timer path and
        // hides the enter button.
        shadowOf(cm).setActiveNetworkInfo(online);
        LoadActivity later = start(LoadActivity.class, null); // online, but flag "1"
        assertEquals(View.GONE, later.findViewById(R.id.load_btnid).getVisibility());
        waitFor("two-second timer", later::isFinishing);
        nextOf(later, MainActivity.class);
    }

    @Test
    public void failedRequestOnFirstLaunchBuildsLocalPages() {
        // Sending the request through a proxy on port 1 makes it fail to connect. The finally
        // block puts the old port back for the other tests.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1"); // nothing listens there
        try {
            LoadActivity load = start(LoadActivity.class, null);
            // the local pages load a_imgs[0], which a failed request leaves unset: they move on
            waitFor("local pages", load::isFinishing);
            assertEquals(View.GONE, load.findViewById(R.id.loadbg).getVisibility());
            nextOf(load, MainActivity.class);
            // A second next returning null shows MainActivity was started only once.
            assertNull("home opened once", next(load));
            assertEquals("1", flag());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    /**
     * Returns the one tab fragment class that is added and not hidden, or null if none is. It
     * fails if two tab fragments are shown at once.
     */
    private static Class<?> shownFragment(Activity main) {
        Class<?> shown = null;
        for (Class<?> type : new Class<?>[] {Fragment_home.class, Fragment_xmjb.class, Fragment_Gyjt.class, Fragment_Info.class}) {
            for (android.app.Fragment f : fragments(main)) {
                if (type.isInstance(f) && f.isAdded() && !f.isHidden()) {
                    assertNull("two tabs shown", shown);
                    shown = type;
                }
            }
        }
        return shown;
    }

    /**
     * Uses the platform FragmentManager, whose getFragments is deprecated, because the tabs are
     * android.app fragments.
     */
    @SuppressWarnings("deprecation")
    private static java.util.List<android.app.Fragment> fragments(Activity main) {
        return main.getFragmentManager().getFragments();
    }

    @Test
    public void mainTabsSwitchFragmentsTitlesAndHeadButtons() {
        // fragment_id 1 selects the second tab, so tab_rb_2 and Fragment_xmjb are expected. idle
        // lets the fragment transaction commit first.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("fragment_id", 1));
        idle();
        assertEquals(Fragment_xmjb.class, shownFragment(main));
        assertTrue(((RadioButton) main.findViewById(R.id.tab_rb_2)).isChecked());
        assertEquals("疾病项目", text(main, R.id.head_text_name));
        // FirstEvent("疾病项目") hides only the left button
        assertEquals(View.GONE, main.findViewById(R.id.head_ibtn_left).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.head_ibtn_fx).getVisibility());

        // Each row holds a radio button, the fragment it should show and the title it should set.
        // The loop ends on the home tab, whose title is empty, so the checks after the loop
        // describe the home state.
        Object[][] tabs = {{R.id.tab_rb_3, Fragment_Gyjt.class, "国医讲坛"}, {R.id.tab_rb_5, Fragment_Info.class, "个人中心"},
            {R.id.tab_rb_2, Fragment_xmjb.class, "疾病项目"}, {R.id.tab_rb_1, Fragment_home.class, ""}};
        for (Object[] tab : tabs) {
            main.findViewById((Integer) tab[0]).performClick();
            idle();
            assertEquals(tab[1], shownFragment(main));
            assertEquals(tab[2], text(main, R.id.head_text_name));
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.head_title_img).getVisibility());
        // the home tab posts FirstEvent(""), which hides the share button too
        assertEquals(View.GONE, main.findViewById(R.id.head_ibtn_fx).getVisibility());
    }

    @Test
    public void recreatedMainKeepsOneFragmentPerTabAndLeavesTheEventBus() {
        // Building through a controller allows recreate. The first instance is kept so its
        // EventBus registration can be checked afterwards.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment_id", 1)).setup();
        MainActivity first = screen.get();
        screen.recreate();
        idle();
        MainActivity main = screen.get();
        assertEquals(Fragment_xmjb.class, shownFragment(main));
        // After recreation the restored tab must not be added a second time.
        assertEquals(1, fragments(main).stream().filter(f -> f instanceof Fragment_xmjb).count());
        assertFalse(EventBus.getDefault().isRegistered(first));
        assertTrue(EventBus.getDefault().isRegistered(main));
    }

    @Test
    public void menuOpensFromHeadsAndEachEntryOpensItsScreen() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.head_ibtn_menu).performClick();
        nextOf(main, Menu_Activity.class);
        // Pindao_Activity is given the ksid and head extras, just as the menu passes them.
        Activity pindao = start(Pindao_Activity.class, extras("ksid", "5", "head", "男科"));
        pindao.findViewById(R.id.head_ibtn_menu).performClick();
        nextOf(pindao, Menu_Activity.class);

        Menu_Activity menu = start(Menu_Activity.class, null);
        RecyclerView list = (RecyclerView) menu.findViewById(R.id.menu_listid);
        String[] texts = menu.getResources().getStringArray(R.array.menus);
        // There are 19 rows: 0 is the expert list, 1 is the lecture screen, 2 to 15 are channels,
        // 16 is the hospital intro, 17 is disease projects and 18 is the schedule.
        assertEquals(19, list.getAdapter().getItemCount());
        String[] ksids = {"1", "5", "9", "170", "311", "17", "13", "23", "214", "21", "3", "31", "15", "27"};
        // Channel rows map to ksids[pos - 2], so row 3 opens ksid "5" with head texts[3]. Each
        // row's title must match the same index of R.array.menus.
        for (int pos = 2; pos <= 15; pos++) {
            clickItem(list, pos);
            Intent channel = nextOf(menu, Pindao_Activity.class);
            assertEquals(ksids[pos - 2], channel.getStringExtra("ksid"));
            assertEquals(texts[pos], channel.getStringExtra("head"));
            TextView title = (TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.setting_item_text2);
            assertEquals(texts[pos], title.getText().toString());
        }
        clickItem(list, 0);
        assertEquals("", nextOf(menu, Zhuanjia_listActivity.class).getStringExtra("ksid"));
        clickItem(list, 1);
        assertEquals("国医讲坛", nextOf(menu, Gyjt_Activity.class).getStringExtra("head"));
        clickItem(list, 16);
        Intent intro = nextOf(menu, Web_Activity.class);
        assertEquals("6914", intro.getStringExtra("wzid"));
        assertEquals("医院介绍", intro.getStringExtra("head"));
        clickItem(list, 17);
        assertEquals("", nextOf(menu, Xmjb_Activity.class).getStringExtra("ksid"));
        clickItem(list, 18);
        assertEquals("", nextOf(menu, Zjpb_Activity.class).getStringExtra("ksid"));
        // Choosing an entry finishes the menu.
        assertTrue(menu.isFinishing());

        // The menu's image button returns to the home tab, fragment_id 0.
        menu.findViewById(R.id.menu_list_img).performClick();
        assertEquals(0, nextOf(menu, MainActivity.class).getIntExtra("fragment_id", -1));
    }

    /**
     * Clicks the consult button, then takes the newest popup from the application shadow and fails
     * if it is not showing.
     */
    private static PopupWindow openConsult(Activity activity) {
        activity.findViewById(R.id.main_zxbtn).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("consult popup shown", popup != null && popup.isShowing());
        return popup;
    }

    @Test
    public void consultPopupAndDetailTabBarReturnToMain() {
        MainActivity main = start(MainActivity.class, null);
        PopupWindow popup = openConsult(main);
        popup.getContentView().findViewById(R.id.more_window_zixun).performClick();
        Intent consult = nextOf(main, Web.class);
        // The consult entry opens Web with the zxurl string and its header, and dismisses the
        // popup.
        assertEquals(main.getString(R.string.zxurl), consult.getStringExtra("url"));
        assertEquals("在线咨询", consult.getStringExtra("head"));
        assertFalse(popup.isShowing());

        Activity pindao = start(Pindao_Activity.class, extras("ksid", "5", "head", "男科"));
        // Close only dismisses the popup. The third tab button on a detail screen starts
        // MainActivity with fragment_id 2 and finishes the detail screen, while the earlier main
        // screen stays open.
        openConsult(pindao).getContentView().findViewById(R.id.more_window_close).performClick();
        pindao.findViewById(R.id.tab_rb_3).performClick();
        assertEquals(2, nextOf(pindao, MainActivity.class).getIntExtra("fragment_id", -1));
        assertTrue("others finished", pindao.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void sharedBarsShareCallTipsWeiboAndBack() {
        Activity pindao = start(Pindao_Activity.class, extras("ksid", "5", "head", "男科"));
        // The head share button sends an ACTION_SEND whose text holds the site address.
        pindao.findViewById(R.id.head_ibtn_fx).performClick();
        Intent share = next(pindao);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://m.clinic.example/"));

        // Bottom bar positions: 2 shares, 1 opens the microblog page in Web, and 0 shows
        // TipsDialogFragment under the empty tag.
        RecyclerView bottom = (RecyclerView) pindao.findViewById(R.id.include_bottom_recyid);
        clickItem(bottom, 2);
        assertEquals(Intent.ACTION_SEND, next(pindao).getAction());
        clickItem(bottom, 1);
        Intent weibo = nextOf(pindao, Web.class);
        assertEquals("新浪微博", weibo.getStringExtra("head"));
        assertTrue(weibo.getStringExtra("url").startsWith("http://weibo.com/"));
        clickItem(bottom, 0);
        assertTrue(pindao.getFragmentManager().findFragmentByTag("") instanceof TipsDialogFragment);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The phone button shows a confirm dialog. Its positive button starts a tel: intent after
        // idle, with any CALL_PHONE permission request skipped by next.
        pindao.findViewById(R.id.include_bottom_tel).performClick();
        AlertDialog tel = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tel.isShowing());
        tel.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(next(pindao).getData().toString().startsWith("tel:"));

        // The left head button finishes the detail screen.
        pindao.findViewById(R.id.head_ibtn_left).performClick();
        assertTrue(pindao.isFinishing());
    }

    @Test
    public void mainShareAndBackAsksToExit() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.head_ibtn_fx).performClick();
        Intent share = next(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://m.clinic.example/"));

        // Back is consumed and only opens the exit dialog. The screen finishes once the positive
        // button is pressed and the looper has run.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.isFinishing());
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }
}
