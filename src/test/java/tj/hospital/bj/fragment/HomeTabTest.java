/*
 * Drives MainActivity's home tab under Robolectric and checks every block against the lists the
 * test server returns. home builds the activity on tab 0 and waits until each block is loaded. It
 * stores the activity in main, which the list, pager, click and next helpers read, so each test
 * calls home first. api fetches the same app_api.php lists so counts, titles and ids are compared
 * with real data. next returns the next started activity and skips runtime permission requests.
 * assertArticles checks an article block's count and first title, then checks what its first row
 * opens.
 */
package tj.hospital.bj.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import tj.hospital.R;
import tj.hospital.bj.AppTestBase;
import tj.hospital.bj.activity.Gyjt_Activity;
import tj.hospital.bj.activity.News_Activity;
import tj.hospital.bj.activity.Pindao_Activity;
import tj.hospital.bj.activity.Search_Activity;
import tj.hospital.bj.activity.Tips_Activity;
import tj.hospital.bj.activity.Web;
import tj.hospital.bj.activity.Web_Activity;
import tj.hospital.bj.activity.Xmjb_Activity;
import tj.hospital.bj.activity.Yuyue_Activity;
import tj.hospital.bj.activity.ZhuanJia_zdActivity;
import tj.hospital.bj.activity.Zhuanjia_listActivity;
import tj.hospital.bj.activity.Zjjt_Activity;
import tj.hospital.bj.main.IBaseFragment;
import tj.hospital.bj.main.MainActivity;

/** Issue 7: every block of the home tab loads from the server and leads where its code says. */
public class HomeTabTest extends AppTestBase {

    /**
     * Both booking WebViews on the home tab must have loaded this exact address last.
     */
    private static final String BAOMING = "http://pc.clinic.example/js/tanchuang/wep_baoming.html";

    /**
     * Set by home() and read by every view helper; a test that uses the helpers before home()
     * fails with a null activity.
     */
    private MainActivity main;

    /** A list the server answers for app_api.php with the query, e.g. "ac=wzlb&kid=35&t=7". */
    private static JsonArray api(String key, String query) {
        // Checked exceptions are wrapped in a RuntimeException so the tests that call this need no
        // throws clause.
        try (InputStreamReader in = new InputStreamReader(new URL("http://127.0.0.1:" + server.port()
                + "/plus/api/app_api.php?" + query).openStream(), StandardCharsets.UTF_8)) {
            // A key missing from the reply yields null here, and the first size() call on it then
            // fails.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray(key);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String field(JsonArray list, int i, String name) {
        // The item must be a JSON object with the named member; otherwise the cast or the
        // getAsString call throws.
        return ((JsonObject) list.get(i)).get(name).getAsString();
    }

    /** MainActivity on the home tab, with every block of Fragment_home loaded. */
    private ActivityController<MainActivity> home() {
        // setup() takes the activity through create, start and resume, and fragment_id 0 selects
        // the home tab.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment_id", 0)).setup();
        main = screen.get();
        // Each block only has to show at least one item, because exact counts are checked against
        // the server in the individual tests.
        waitForItems("news", list(R.id.main_rg1_recyid), 1);
        waitForItems("news 2", list(R.id.main_rg2_recyid), 1);
        waitForItems("tips", list(R.id.include_listview_recy_listid_sec), 1);
        waitForItems("duty roster", list(R.id.main_czinfo_recyid), 1);
        waitForItems("lectures", list(R.id.include_listview_recy_listid_four), 1);
        waitFor("banners and experts", () -> pager(R.id.include_vp_banner).getAdapter() != null
                && pager(R.id.viewpager_zhuanjia_home).getAdapter() != null);
        return screen;
    }


    private RecyclerView list(int id) {
        return (RecyclerView) main.findViewById(id);
    }

    private ViewPager pager(int id) {
        return (ViewPager) main.findViewById(id);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the checks after click see its
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next(Class<?> expected) {
        Intent next;
        // Permission-request intents have no component and an action ending in
        // REQUEST_PERMISSIONS; skipping them returns the next real activity start.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next != null && next.getComponent() == null && next.getAction() != null
                && next.getAction().endsWith("REQUEST_PERMISSIONS"));
        // When nothing was started, the expected class name is compared with null and the
        // assertion fails.
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    private static String title(RecyclerView list, int pos) {
        // Rows are laid out first because findViewHolderForAdapterPosition returns null for
        // positions without a view.
        clickable(list);
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView
                .findViewById(R.id.list_item_text_title)).getText().toString();
    }

    private static void clickable(RecyclerView list) {
        // The width is fixed and the height is capped at 4000 (AT_MOST), so every row of a short
        // list gets a laid-out view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    /** An article list showing the server's items: count, first title, and item 0 opening its article. */
    private void assertArticles(RecyclerView list, JsonArray items, Class<?> target, String head) {
        // The adapter must exist and hold exactly the server's item count before any row is read.
        waitFor("list of " + items.size(), () -> list.getAdapter() != null && list.getAdapter().getItemCount() == items.size());
        // contains is used because the row's title text may hold more than the bare server title.
        assertTrue(title(list, 0).contains(field(items, 0, "title")));
        clickItem(list, 0);
        Intent open = next(target);
        // A row opening Web must carry its url and title; any other target must carry its article
        // id and the fixed head given by the caller, and head goes unused for Web.
        if (target == Web.class) {
            assertEquals(field(items, 0, "url"), open.getStringExtra("url"));
            assertEquals(field(items, 0, "title"), open.getStringExtra("head"));
        } else {
            assertEquals(field(items, 0, "id"), open.getStringExtra("wzid"));
            assertEquals(head, open.getStringExtra("head"));
        }
    }

    @Test
    public void bannersOpenTheirTargetsRotateAndClose() {
        home();
        JsonArray banners = api("wzlb", "ac=wzlb&kid=234&t=20");
        ViewPager vp = pager(R.id.include_vp_banner);
        assertEquals(banners.size(), vp.getAdapter().getCount());
        ViewGroup dots = (ViewGroup) main.findViewById(R.id.include_vp_ly_banner);
        // One indicator dot is shown per banner.
        assertEquals(banners.size(), dots.getChildCount());
        // Only the first two banners are tapped, each checked by its ismake value: "-1" opens its
        // url, and anything else opens the article by id.
        for (int i = 0; i < 2; i++) {
            vp.getChildAt(i).findViewById(R.id.banner_item_img).performClick();
            if ("-1".equals(field(banners, i, "ismake"))) {
                Intent web = next(Web.class);
                assertEquals(field(banners, i, "url"), web.getStringExtra("url"));
                assertEquals("在线咨询", web.getStringExtra("head"));
            } else {
                Intent article = next(Web_Activity.class);
                assertEquals(field(banners, i, "id"), article.getStringExtra("wzid"));
                assertEquals(field(banners, i, "title"), article.getStringExtra("head"));
            }
        }
        // Banners rotate on their own; the wait ends when the current item reaches page 1.
        waitFor("rotation to page 2", () -> vp.getCurrentItem() == 1);
        // the host draws no frames: end the smooth scroll so the pager reports its new page
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        vp.computeScroll();
        // Dot 1's background must come from ic_lv once page 1 is current.
        assertEquals(R.drawable.ic_lv, shadowOf(dots.getChildAt(1).getBackground()).getCreatedFromResId());
        click(R.id.include_vp_close);
        assertEquals(View.GONE, main.findViewById(R.id.include_banner_lyc).getVisibility());
    }

    @Test
    public void bannerRotationEndsWithTheTab() {
        // The set difference isolates the rotation threads started by this home() call; exactly
        // one must exist, and all of them must end after destroy.
        Set<Thread> before = rotations(IBaseFragment.class);
        ActivityController<MainActivity> screen = home();
        Set<Thread> rotation = rotations(IBaseFragment.class);
        rotation.removeAll(before);
        assertEquals(1, rotation.size());
        screen.pause().stop().destroy();
        waitFor("the rotation to end", () -> rotation.stream().noneMatch(Thread::isAlive));
    }

    @Test
    public void iconGridOpensChannelsProjectsExpertsAndLectures() {
        home();
        RecyclerView grid = list(R.id.home_gridview_id);
        String[] texts = main.getResources().getStringArray(R.array.homegv_texts);
        // Positions 0 to 12 open channels; 13, 14 and 15 open the project list, the expert list
        // and the lecture screen.
        assertEquals(16, grid.getAdapter().getItemCount());
        String[] ksids = {"1", "5", "9", "170", "311", "17", "13", "3", "214", "23", "21", "31", "27"};
        for (int pos = 0; pos < ksids.length; pos++) {
            clickItem(grid, pos);
            Intent channel = next(Pindao_Activity.class);
            assertEquals(ksids[pos], channel.getStringExtra("ksid"));
            // Each channel's head text is the grid label at the same index in homegv_texts.
            assertEquals(texts[pos], channel.getStringExtra("head"));
        }
        clickItem(grid, 13);
        assertEquals("", next(Xmjb_Activity.class).getStringExtra("ksid"));
        clickItem(grid, 14);
        assertEquals("", next(Zhuanjia_listActivity.class).getStringExtra("ksid"));
        clickItem(grid, 15);
        next(Gyjt_Activity.class);
    }

    @Test
    public void titleShortcutsOpenIntroExpertsBookingAndGuide() {
        home();
        click(R.id.main_title_text1);
        Intent intro = next(Web_Activity.class);
        // The intro and guide shortcuts open fixed articles by id rather than server data.
        assertEquals("6914", intro.getStringExtra("wzid"));
        assertEquals("医院介绍", intro.getStringExtra("head"));
        click(R.id.main_title_text2);
        assertEquals("", next(Zhuanjia_listActivity.class).getStringExtra("ksid"));
        click(R.id.main_title_text3);
        assertEquals("", next(Yuyue_Activity.class).getStringExtra("ksid"));
        click(R.id.main_title_text4);
        Intent guide = next(Web_Activity.class);
        assertEquals("6915", guide.getStringExtra("wzid"));
        assertEquals("就医指南", guide.getStringExtra("head"));
    }

    @Test
    public void newsListsShowServerItemsAndMoreOpensNews() {
        home();
        // The first news block uses kid=35, page 1 and 7 items, and its rows open articles with
        // this fixed head.
        assertArticles(list(R.id.main_rg1_recyid), api("wzlb", "ac=wzlb&kid=35&p=1&t=7"), Web_Activity.class, "新闻动态");
        click(R.id.main_rg1_recyid_more);
        assertEquals("", next(News_Activity.class).getStringExtra("ksid"));

        assertArticles(list(R.id.main_rg2_recyid), api("wzlb", "ac=wzlb&kid=&p=1&t=7"), Web_Activity.class, "新闻动态");
        // With the first tab of the second block selected (empty kid), its more link is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.main_rg2_recyid_more).getVisibility());
        // Choosing the third tab reloads the block with kid=6, and the more link then opens the
        // news list for ksid 6.
        click(R.id.main_rg2_rb3);
        assertArticles(list(R.id.main_rg2_recyid), api("wzlb", "ac=wzlb&kid=6&p=1&t=7"), Web_Activity.class, "新闻动态");
        click(R.id.main_rg2_recyid_more);
        Intent more = next(News_Activity.class);
        assertEquals("6", more.getStringExtra("ksid"));
        assertEquals("新闻动态", more.getStringExtra("head"));
    }

    @Test
    public void dutyRosterAndBookingPageTabs() {
        home();
        click(R.id.main_rg1_rb2);
        // The second tab shows the duty roster in place of the news list, with one row per zjlb
        // a=cz item.
        assertEquals(View.VISIBLE, list(R.id.main_czinfo_recyid).getVisibility());
        assertEquals(View.GONE, list(R.id.main_rg1_recyid).getVisibility());
        assertEquals(api("zjlb", "ac=zjlb&a=cz").size(), list(R.id.main_czinfo_recyid).getAdapter().getItemCount());
        click(R.id.main_rg1_rb3);
        WebView booking = (WebView) main.findViewById(R.id.main_yuyueweb);
        assertEquals(View.VISIBLE, booking.getVisibility());
        assertEquals(View.GONE, list(R.id.main_czinfo_recyid).getVisibility());
        // The third tab hides the roster and shows the booking WebView on BAOMING.
        assertEquals(BAOMING, shadowOf(booking).getLastLoadedUrl());
    }

    @Test
    public void featuredExpertsOpenTheExpertOfTheShownPage() {
        home();
        JsonArray experts = api("zjlb", "ac=zjlb&p=1&t=10");
        ViewPager vp = pager(R.id.viewpager_zhuanjia_home);
        // Each page holds two experts: page p shows expert 2p first and 2p+1 second. Slot 2 of
        // page 0 opens expert 1, and slot 1 of page 2 opens expert 4.
        assertEquals(5, vp.getAdapter().getCount());
        assertEquals(field(experts, 0, "title"), ((TextView) vp.getChildAt(0).findViewById(R.id.zhuanjia_item_name1)).getText());
        assertEquals(field(experts, 1, "title"), ((TextView) vp.getChildAt(0).findViewById(R.id.zhuanjia_item_name2)).getText());
        vp.getChildAt(0).findViewById(R.id.zhuanjia_item_tx2).performClick();
        Intent expert = next(ZhuanJia_zdActivity.class);
        assertEquals(field(experts, 1, "id"), expert.getStringExtra("zjid"));
        assertEquals(field(experts, 1, "title"), expert.getStringExtra("head"));

        // The jump is without animation, and idling lets the pager build page 2's views before the
        // lookup below.
        vp.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        vp.findViewById(R.id.zhuanjia_item_tx1).performClick();
        assertEquals(field(experts, 4, "id"), next(ZhuanJia_zdActivity.class).getStringExtra("zjid"));
        click(R.id.zhuanjia_homeitem_more);
        assertEquals("", next(Zhuanjia_listActivity.class).getStringExtra("ksid"));
    }

    @Test
    public void expertTipsOpenArticlesAndMoreOpensTips() {
        home();
        assertArticles(list(R.id.include_listview_recy_listid_sec), api("zjtx", "ac=zjtx"), Web_Activity.class, "专家提醒");
        click(R.id.include_listview_more_sec);
        Intent more = next(Tips_Activity.class);
        // The more link opens the tips list fixed to ksid 414.
        assertEquals("414", more.getStringExtra("ksid"));
        assertEquals("专家提醒", more.getStringExtra("head"));
    }

    @Test
    public void lectureGroupAndExpertLecturesOpenPagesAndLists() {
        home();
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_rg3_ly).getVisibility());
        click(R.id.main_rg3_ly);
        // The lecture group opens a Web page, while its more link opens the lecture list; the two
        // use different head texts.
        assertEquals("国医讲堂", next(Web.class).getStringExtra("head"));
        click(R.id.main_rg3_recyid_more);
        assertEquals("国医讲坛", next(Gyjt_Activity.class).getStringExtra("head"));

        click(R.id.main_rg3_rb2);
        // The second tab loads channel=-1 and the third kid=315; rows in both open their url in
        // Web.
        assertArticles(list(R.id.main_rg3_recyid), api("wzlb", "ac=wzlb&channel=-1"), Web.class, null);
        click(R.id.main_rg3_rb3);
        assertArticles(list(R.id.main_rg3_recyid), api("wzlb", "ac=wzlb&kid=315"), Web.class, null);
        click(R.id.main_rg3_recyid_more);
        Intent topics = next(Tips_Activity.class);
        assertEquals("病种专题", topics.getStringExtra("head"));
        // After the third tab, more opens the topic list with isbz set to true.
        assertTrue(topics.getBooleanExtra("isbz", false));

        assertArticles(list(R.id.include_listview_recy_listid_four), api("wzlb", "ac=wzlb&kid=340"), Web.class, null);
        click(R.id.include_listview_more_four);
        Intent lectures = next(Zjjt_Activity.class);
        // The lower lecture list uses kid=340, and its more link passes that ksid with an empty
        // type.
        assertEquals("340", lectures.getStringExtra("ksid"));
        assertEquals("", lectures.getStringExtra("type"));
    }

    @Test
    public void consultBarAndBookingForm() {
        home();
        // The consult bar's three buttons open booking, the online-consult page from
        // R.string.zxurl, and an alert dialog.
        click(R.id.include_mzixun1);
        assertEquals("", next(Yuyue_Activity.class).getStringExtra("ksid"));
        click(R.id.include_mzixun2);
        Intent consult = next(Web.class);
        assertEquals(main.getString(R.string.zxurl), consult.getStringExtra("url"));
        assertEquals("在线咨询", consult.getStringExtra("head"));
        click(R.id.include_mzixun3);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(R.id.include_yuyue_headright);
        next(Zhuanjia_listActivity.class);

        assertEquals(BAOMING, shadowOf((WebView) main.findViewById(R.id.include_yy_web)).getLastLoadedUrl());
        TextView name = (TextView) main.findViewById(R.id.include_yy_name);
        TextView time = (TextView) main.findViewById(R.id.include_yy_time);
        name.setText("张三");
        // Tapping the time field opens a DatePickerDialog; updateDate takes a zero-based month, so
        // month 0 shows as 01 in the field.
        click(R.id.include_yy_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2030, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2030-01-15", time.getText().toString());
        // Clear empties both the name field and the time field.
        click(R.id.include_yy_clear);
        assertEquals("", name.getText().toString());
        assertEquals("", time.getText().toString());
    }

    private static MotionEvent touch(int action, long down, long at, float x) {
        // Builds an event with the given down and event times, action and x; y is fixed at 100 and
        // the meta state is 0.
        return MotionEvent.obtain(down, at, action, x, 100, 0);
    }

    @Test
    public void searchRefreshAndFlingSteppingTabs() {
        // The first rotation thread is recorded so the test can check that the refresh ends it
        // rather than leaving it running beside the new one.
        Set<Thread> before = rotations(IBaseFragment.class);
        home();
        Set<Thread> first = rotations(IBaseFragment.class);
        first.removeAll(before);
        assertEquals(1, first.size());
        View search = main.findViewById(R.id.searchEditText);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point form a tap on the search box, which opens
        // Search_Activity.
        search.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, t, t, 10));
        search.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, t, t + 50, 10));
        next(Search_Activity.class);

        Fragment_home fragment = (Fragment_home) main.getFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView news = list(R.id.main_rg1_recyid);
        PagerAdapter banners = pager(R.id.include_vp_banner).getAdapter();
        Object experts = pager(R.id.viewpager_zhuanjia_home).getAdapter();
        // Removing the adapter makes the wait below depend on the refresh installing a new list of
        // 7 news items.
        news.setAdapter(null);
        fragment.onRefresh(null);
        waitForItems("news reloaded", news, 7);
        // The banner and expert adapters are compared by reference, so only newly installed
        // adapters end the wait.
        waitFor("banner and experts reloaded", () -> pager(R.id.include_vp_banner).getAdapter() != banners
                && pager(R.id.viewpager_zhuanjia_home).getAdapter() != experts);
        assertEquals(banners.getCount(), pager(R.id.include_vp_banner).getAdapter().getCount());
        waitFor("the first rotation to end", () -> first.stream().noneMatch(Thread::isAlive));

        RadioGroup rg1 = (RadioGroup) main.findViewById(R.id.main_rg1_rg);
        RadioGroup rg2 = (RadioGroup) main.findViewById(R.id.main_rg2_rg);
        // A right-to-left fling moves both radio groups to their second tab, and a left-to-right
        // fling moves them back to the first.
        fling(fragment, news, 600, 100); // right to left
        assertEquals(R.id.main_rg1_rb2, rg1.getCheckedRadioButtonId());
        assertEquals(R.id.main_rg2_rb2, rg2.getCheckedRadioButtonId());
        fling(fragment, news, 100, 600); // left to right
        assertEquals(R.id.main_rg1_rb1, rg1.getCheckedRadioButtonId());
        assertEquals(R.id.main_rg2_rb1, rg2.getCheckedRadioButtonId());
    }

    /**
     * Sends a down at from, four moves spaced 10 ms apart, and an up at to after 50 ms. For 600 to
     * 100 the moves are at 500, 400, 300 and 200. Events go straight to the fragment's
     * onInterceptTouchEvent, and the looper is then idled so any tab change it posts takes effect.
     */
    private static void fling(Fragment_home fragment, RecyclerView list, float from, float to) {
        long t = SystemClock.uptimeMillis();
        fragment.onInterceptTouchEvent(list, touch(MotionEvent.ACTION_DOWN, t, t, from));
        for (int i = 1; i <= 4; i++) {
            fragment.onInterceptTouchEvent(list, touch(MotionEvent.ACTION_MOVE, t, t + 10 * i, from + (to - from) * i / 5));
        }
        fragment.onInterceptTouchEvent(list, touch(MotionEvent.ACTION_UP, t, t + 50, to));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
