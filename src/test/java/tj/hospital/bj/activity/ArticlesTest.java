/*
 * Drives the article-style screens under Robolectric against the stub server. Each test starts a
 * screen with string extras, turns the main looper until server data lands in a WebView or
 * RecyclerView, then clicks, drags or pulls and checks which activity was started next and with
 * which extras. Page content is read back from the WebView shadow's last loadDataWithBaseURL call,
 * and pulls are completed by moving the looper clock past the screens' delayed request. Bookings
 * are checked against the appointments the stub server recorded.
 */
package tj.hospital.bj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.litesuits.http.LiteHttp;
import com.litesuits.http.request.StringRequest;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import tj.hospital.R;
import tj.hospital.bj.AppTestBase;
import tj.hospital.bj.about.AboutYDActivity;
import tj.hospital.bj.main.MainActivity;
import tj.hospital.bj.view.ExpandHeaderView;

/** Section 5 of JOBS.md: articles, cases, web pages, news, tips, lectures and the visitor guide. */
public class ArticlesTest extends AppTestBase {

    /**
     * Arguments come in key, value pairs; an odd count makes kv[k + 1] run past the end and throw.
     * For example extras("wzid", "7102", "head", "新闻动态") adds two string extras.
     */
    private static Intent extras(String... kv) {
        Intent i = new Intent();
        for (int k = 0; k < kv.length; k += 2) {
            i.putExtra(kv[k], kv[k + 1]);
        }
        return i;
    }

    /** The HTML the article screen last put into its freshly built WebView. */
    private static String page(Activity a, int container) {
        // The WebView is looked up again on each call as child 0 of the container, so a screen
        // that puts in a new WebView for the next page is still read correctly.
        WebView web = (WebView) ((LinearLayout) a.findViewById(container)).getChildAt(0);
        ShadowWebView.LoadDataWithBaseURL d = web == null ? null : shadowOf(web).getLastLoadDataWithBaseURL();
        // With no WebView or no load yet the result is an empty string, so the contains() check in
        // waitPage keeps polling instead of throwing.
        return d == null ? "" : d.data;
    }

    private static void waitPage(Activity a, String text) {
        waitFor("page with " + text, () -> page(a, R.id.web_lyid).contains(text));
    }

    private static RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the following assertions see
        // its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the 500 ms delayed request of a pull (refresh / load more). */
    private static void afterPull() {
        // 600 ms is 100 ms past the 500 ms delay; the request that starts then still finishes
        // later, which is why callers follow this with waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** A finger drag down the screen's middle from y0 to y1. */
    private static void drag(Activity a, float y0, float y1) {
        View root = a.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, y0, 0));
        // Ten evenly spaced moves 20 ms apart: for a drag from 380 to 120 each step moves 26 px
        // up, and the up event comes 400 ms after the down.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 150, y0 + (y1 - y0) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 150, y1, 0));
        // The looper is then run for 400 ms so that the scroll or pull handling triggered by the
        // gesture can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static void assertStarts(Activity a, Class<?> type, String key, String value) {
        Intent next = nextStarted(a, type);
        // A null key checks only the class of the started activity.
        if (key != null) {
            assertEquals(value, next.getStringExtra(key));
        }
    }

    @Test
    public void webActivity_articlePrevNextRelatedAndTips() {
        // Article 7102 has one older neighbour and nothing beyond it, which the prev and next
        // steps below rely on.
        Web_Activity a = start(Web_Activity.class, extras("wzid", "7102", "head", "新闻动态"));
        waitPage(a, "冬季流感高发，专家提醒及时接种疫苗");
        String html = page(a, R.id.web_lyid);
        assertTrue(html, html.contains("人气：") && html.contains("时间：2025-10-25") && html.contains("流感疫苗接种门诊周一至周日开放"));
        assertEquals("新闻动态", text(a, R.id.head_text_name));
        RecyclerView tips = list(a, R.id.include_listview_recy_listid_sec);
        waitForItems("tips", tips, 5);
        RecyclerView related = list(a, R.id.include_listview_recy_listid);
        assertTrue(related.getAdapter().getItemCount() > 0);

        // One step back reaches the other article, a second one only shows the 没有了 toast, and next
        // returns to the first article.
        click(a, R.id.web_last);
        waitPage(a, "我院获评“群众满意医疗机构”");
        click(a, R.id.web_last);
        assertEquals("没有了", lastToast());
        click(a, R.id.web_next);
        waitPage(a, "冬季流感高发");

        // Clicking a related row or a tip loads the new article into the same screen instead of
        // starting an activity, so waitPage is used here rather than nextStarted.
        clickItem(list(a, R.id.include_listview_recy_listid), 1);
        waitPage(a, "我院新增夜间门诊服务");
        clickItem(tips, 0);
        waitPage(a, "前列腺炎患者要少坐多动");
        // Once a tip is open, the lower list's header reads 专家提醒 and the next button is hidden.
        assertEquals("专家提醒", text(a, R.id.include_listview_headtitle));
        assertEquals(View.GONE, a.findViewById(R.id.web_next).getVisibility());
    }

    @Test
    public void webActivity_gridAndConsultTargets() {
        Web_Activity a = start(Web_Activity.class, extras("wzid", "7102", "head", "新闻动态"));
        waitPage(a, "冬季流感高发");
        RecyclerView grid = list(a, R.id.web_recyclerView);
        // Grid cell i must start targets[i], so the order of this array is the order of the grid
        // items.
        Class<?>[] targets = {Xmjb_Activity.class, Zhuanjia_listActivity.class, Zjpb_Activity.class,
                News_Activity.class, Anli_Activity.class, AboutYDActivity.class};
        for (int i = 0; i < targets.length; i++) {
            clickItem(grid, i);
            nextStarted(a, targets[i]);
        }
        // The more link of the tips list passes ksid 414 on to Tips_Activity.
        click(a, R.id.include_listview_more_sec);
        assertStarts(a, Tips_Activity.class, "ksid", "414");
        // Each consult button has its own target: the first opens booking with an empty ksid, the
        // second opens Web at the zxurl string resource, and the third only shows a dialog.
        click(a, R.id.include_mzixun1);
        assertStarts(a, Yuyue_Activity.class, "ksid", "");
        click(a, R.id.include_mzixun2);
        assertStarts(a, Web.class, "url", a.getString(R.string.zxurl));
        click(a, R.id.include_yuyue_headright);
        assertStarts(a, Zhuanjia_listActivity.class, "ksid", "");
        click(a, R.id.include_mzixun3);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Fills the inline booking form of an article screen and submits it. */
    private static void book(Activity a, String name) {
        ((TextView) a.findViewById(R.id.include_yy_name)).setText(name);
        ((TextView) a.findViewById(R.id.include_yy_tel)).setText("13800000000");
        ((TextView) a.findViewById(R.id.include_yy_time)).setText("2026-12-20");
        ((Spinner) a.findViewById(R.id.include_yy_spinner)).setSelection(2);
        click(a, R.id.include_yy_submit);
    }

    @Test
    public void webActivity_inlineBooking() {
        Web_Activity a = start(Web_Activity.class, extras("wzid", "7102", "head", "新闻动态"));
        waitPage(a, "冬季流感高发");
        // Submitting the empty form only shows the toast; the appointment count is read after this
        // tap, so a record made by it would shift the index used below.
        click(a, R.id.include_yy_submit);
        assertEquals("请输入预约完整信息", lastToast());
        // The new booking sits at index before, the size taken just before submitting; spinner
        // position 2 reaches the server as keshi 男科.
        int before = server.appointments().size();
        book(a, "文章预约");
        waitFor("booking", () -> server.appointments().size() == before + 1);
        waitFor("reply", () -> "预约成功".equals(lastToast()));
        Map<String, String> b = server.appointments().get(before);
        assertEquals("文章预约", b.get("name"));
        assertEquals("男科", b.get("keshi"));
    }

    @Test
    public void anli_casesOpenCaseArticleWithOffers() {
        Anli_Activity list = start(Anli_Activity.class, extras("ksid", "", "head", "成功案例"));
        RecyclerView cases = list(list, R.id.pullable_recyid);
        waitForItems("cases", cases, 4);
        // onLoad(null) runs a load-more as a pull would; the second page is empty, so the footer
        // hides and the list stays at 4 rows.
        list.onLoad(null);
        afterPull();
        waitFor("empty page", () -> list.findViewById(R.id.include_shangla_more).getVisibility() == View.GONE);
        assertEquals(4, cases.getAdapter().getItemCount());
        clickItem(cases, 0);
        Intent open = nextStarted(list, AnliWeb_Activity.class);
        assertEquals("7451", open.getStringExtra("wzid"));

        // The intent the list started is replayed into a real AnliWeb_Activity, so the case screen
        // runs with exactly the extras the list sent.
        AnliWeb_Activity a = Robolectric.buildActivity(AnliWeb_Activity.class, open).setup().get();
        waitPage(a, "慢性前列腺炎患者康复记");
        // A case page has no previous button, and its lower list shows offers instead of tips.
        assertEquals(View.GONE, a.findViewById(R.id.web_last).getVisibility());
        RecyclerView offers = list(a, R.id.include_listview_recy_listid_sec);
        waitForItems("offers", offers, 4);
        assertEquals("最新优惠 更多优惠", text(a, R.id.include_listview_headtitle_sec) + " " + text(a, R.id.include_listview_more_sec));
        // Offer row 2 opens in Web at its own page address, while row 0 loads its article into the
        // same screen's WebView.
        clickItem(offers, 2);
        assertStarts(a, Web.class, "url", "http://m.clinic.example/site/youhui/7333.html");
        clickItem(offers, 0);
        waitPage(a, "男科检查套餐特惠158元");
        clickItem(list(a, R.id.include_listview_recy_listid), 0);
        // The related article's text is not pinned down; the check only waits until the offer text
        // is gone from the page.
        waitFor("related article", () -> !page(a, R.id.web_lyid).contains("男科检查套餐特惠158元"));
        click(a, R.id.include_listview_more_sec);
        assertStarts(a, YouhuiActivity.class, "ksid", "");
        int before = server.appointments().size();
        book(a, "案例预约");
        waitFor("booking", () -> server.appointments().size() == before + 1);
        waitFor("reply", () -> "预约成功".equals(lastToast()));
    }

    @Test
    public void web_showsPageAndDialsTelLinks() {
        // The header shows the head extra, the WebView loads the url extra as given, and mixed
        // content is refused.
        Web a = start(Web.class, extras("url", "http://m.clinic.example/zixun.html", "head", "在线咨询"));
        assertEquals("在线咨询", text(a, R.id.head_text_name));
        WebView web = (WebView) a.findViewById(R.id.webid);
        assertEquals("http://m.clinic.example/zixun.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // The hit-test result is set first, as if a phone number had been tapped, and then the
        // client's override is called with the same tel: URL, which must start an ACTION_VIEW with
        // that URI.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.PHONE_TYPE, "tel:4000000000"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4000000000");
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void news_departmentFilterPagingAndOpen() {
        News_Activity a = start(News_Activity.class, extras("ksid", "2", "head", "科室动态"));
        RecyclerView news = list(a, R.id.pullable_recyid);
        waitForItems("news", news, 3);
        assertEquals("科室动态", text(a, R.id.head_text_name));
        // ksid 2 preselects spinner position 1; choosing position 0 widens the list to all news,
        // at least 10 rows.
        assertEquals(1, ((Spinner) a.findViewById(R.id.include_spinner1)).getSelectedItemPosition());
        ((Spinner) a.findViewById(R.id.include_spinner1)).setSelection(0);
        waitForItems("all news", news, 10);
        // a finger pulls: drags in the middle only scroll, a pull up at the end loads page 2,
        // a short pull at the top does nothing and a long one goes back to page 1
        View scroll = (View) news.getParent().getParent();
        // The scroll container is the list's grandparent; drags move it up until it can scroll no
        // further, at most 30 times, and reaching the end this way loads nothing, so 10 rows
        // remain.
        for (int i = 0; i < 30 && scroll.canScrollVertically(1); i++) {
            drag(a, 380, 120);
        }
        afterPull();
        assertEquals(10, news.getAdapter().getItemCount());
        // One more drag up once the end is reached counts as a pull up and loads page 2, giving 20
        // rows.
        drag(a, 380, 120);
        afterPull();
        waitForItems("page 2", news, 20);
        // The page is scrolled back to the top with at most 60 drags; then a 30 px pull (120 to
        // 150) is too short to refresh and 20 rows remain, while a 260 px pull goes back to page 1
        // with 10 rows.
        for (int i = 0; i < 60 && scroll.canScrollVertically(-1); i++) {
            drag(a, 120, 380);
        }
        drag(a, 120, 150);
        afterPull();
        assertEquals(20, news.getAdapter().getItemCount());
        drag(a, 120, 380);
        afterPull();
        waitFor("page 1 again", () -> news.getAdapter().getItemCount() == 10);
        clickItem(news, 0);
        Intent open = nextStarted(a, Web_Activity.class);
        // The opened article keeps the screen's head title for its header.
        assertEquals("7101", open.getStringExtra("wzid"));
        assertEquals("科室动态", open.getStringExtra("head"));
    }

    @Test
    public void tips_expertTipsAndDiseaseTopics() {
        Tips_Activity tips = start(Tips_Activity.class, extras("head", "专家提醒", "ksid", "414"));
        RecyclerView l = list(tips, R.id.pullable_recyid);
        waitForItems("tips", l, 5);
        clickItem(l, 0);
        Intent open = nextStarted(tips, Web_Activity.class);
        assertEquals("7341", open.getStringExtra("wzid"));
        assertEquals("专家提醒", open.getStringExtra("head"));

        // With isbz set, the same screen lists disease topics under its own title, and a row opens
        // in Web with an address that contains the article id, not in Web_Activity.
        Tips_Activity bz = start(Tips_Activity.class, new Intent().putExtra("isbz", true));
        RecyclerView l2 = list(bz, R.id.pullable_recyid);
        waitForItems("topics", l2, 3);
        assertEquals("病种专题", text(bz, R.id.head_text_name));
        clickItem(l2, 0);
        assertTrue(nextStarted(bz, Web.class).getStringExtra("url").contains("7431"));
    }

    @Test
    public void gyjt_lecturesPagedAndOpened() throws IOException {
        Gyjt_Activity a = start(Gyjt_Activity.class, extras("head", "国医讲坛"));
        RecyclerView l = list(a, R.id.pullable_recyid);
        // Page 1 gives 10 lectures, page 2 brings the total to 13, and a third load finds nothing
        // and hides the footer; row 12 is then the last one.
        waitForItems("lectures", l, 10);
        a.onLoad(null);
        afterPull();
        waitForItems("page 2", l, 13);
        a.onLoad(null);
        afterPull();
        waitFor("end", () -> a.findViewById(R.id.include_shangla_more).getVisibility() == View.GONE);
        clickItem(l, 12);
        Intent open = nextStarted(a, Web.class);
        assertTrue(open.getStringExtra("url").contains("7413"));
        assertEquals("国医讲坛", open.getStringExtra("head"));

        // a pull up before the first page has arrived (the one request worker is kept busy until
        // then): the first page still builds the list
        CountDownLatch pulled = new CountDownLatch(1);
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        busy.createContext("/", ex -> {
            try {
                pulled.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // Once the latch opens, the busy server answers 204, where a length of -1 means the
            // exchange has no body.
            ex.sendResponseHeaders(204, -1);
            ex.close();
        });
        busy.start();
        LiteHttp.newApacheHttpClient(null).executeAsync(new StringRequest("http://127.0.0.1:" + busy.getAddress().getPort() + "/"));
        Gyjt_Activity early = start(Gyjt_Activity.class, extras("head", "国医讲坛"));
        early.onLoad(null);
        // The latch opens only after onLoad has been called, so the load-more is issued while the
        // first page is still pending; both pages must still arrive for 13 rows.
        pulled.countDown();
        afterPull();
        waitForItems("both pages", list(early, R.id.pullable_recyid), 13);
        busy.stop(0);
    }

    @Test
    public void gyjtTab_lecturesInMainActivity() {
        // MainActivity needs no extras; its third tab shows the lecture list in place, found under
        // the same pullable_recyid.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.tab_rb_3)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView l = list(main, R.id.pullable_recyid);
        waitForItems("lectures", l, 10);
        clickItem(l, 0);
        Intent open = nextStarted(main, Web.class);
        assertTrue(open.getStringExtra("url").contains("7401"));

        // a refresh keeps the spacing between the rows
        int gap = gap(l);
        // The adapter is kept by identity, because the refresh shows its result by putting in a
        // new adapter; the gap between rows 0 and 1 must be the same before and after.
        RecyclerView.Adapter<?> shown = l.getAdapter();
        ((ExpandHeaderView) main.findViewById(R.id.recy_header)).refresh();
        afterPull();
        waitFor("refreshed", () -> l.getAdapter() != shown);
        assertEquals(gap, gap(l));
    }

    @Test
    public void jkzt_healthTopicsOpened() {
        Jkzt_Activity a = start(Jkzt_Activity.class, null);
        RecyclerView l = list(a, R.id.pullable_recyid);
        waitForItems("topics", l, 4);
        assertEquals("健康专题", text(a, R.id.head_text_name));
        clickItem(l, 3);
        Intent open = nextStarted(a, Web.class);
        assertTrue(open.getStringExtra("url").contains("7444"));
        assertEquals("健康专题", open.getStringExtra("head"));
    }

    /**
     * Starts the screen with ksid and type as strings and ispindao as a boolean, then waits until
     * at least items rows show.
     */
    private static Zjjt_Activity zjjt(String ksid, String type, boolean ispindao, int items) {
        Zjjt_Activity a = start(Zjjt_Activity.class,
                extras("ksid", ksid, "type", type).putExtra("ispindao", ispindao));
        waitForItems(ksid + "/" + type, list(a, R.id.pullable_recyid), items);
        return a;
    }

    @Test
    public void zjjt_lectureAndEncyclopediaLists() {
        // Each ksid, type and ispindao combination selects a different list, and the address
        // opened from its first row tells which one was shown.
        Zjjt_Activity home = zjjt("340", "", false, 4);
        assertEquals("专家讲堂", text(home, R.id.head_text_name));
        clickItem(list(home, R.id.pullable_recyid), 0);
        assertTrue(nextStarted(home, Web.class).getStringExtra("url").contains("7421"));

        Zjjt_Activity dept = zjjt("5", "1", true, 1);
        clickItem(list(dept, R.id.pullable_recyid), 0);
        assertTrue(nextStarted(dept, Web.class).getStringExtra("url").contains("802"));

        Zjjt_Activity expert = zjjt("64", "1", false, 1);
        clickItem(list(expert, R.id.pullable_recyid), 0);
        assertTrue(nextStarted(expert, Web.class).getStringExtra("url").contains("802"));

        Zjjt_Activity videos = zjjt("64", "2", false, 1);
        clickItem(list(videos, R.id.pullable_recyid), 0);
        assertTrue(nextStarted(videos, Web.class).getStringExtra("url").contains("808"));

        Zjjt_Activity bk = zjjt("64", "3", false, 10);
        assertEquals("疾病百科", text(bk, R.id.head_text_name));
        RecyclerView l = list(bk, R.id.pullable_recyid);
        // A load-more adds page 2, bringing 10 rows up to 12.
        bk.onLoad(null);
        afterPull();
        waitForItems("page 2", l, 12);
        // a refresh whose page 1 fails keeps no rows over the emptied lists
        String port = System.getProperty("http.proxyPort");
        // Port 1, where nothing is expected to listen, makes the refresh fail; the finally block
        // restores the proxy port even if the wait times out.
        System.setProperty("http.proxyPort", "1");
        try {
            // The dialog is shown by the test, so its dismissal marks that the failed refresh has
            // been handled.
            bk.pd.show();
            bk.onRefresh(null);
            afterPull();
            waitFor("failed refresh", () -> !bk.pd.isShowing());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // After the failure the list must show no rows, whether its adapter was removed or
        // emptied.
        assertTrue(l.getAdapter() == null || l.getAdapter().getItemCount() == 0);
        // With the port restored, a refresh goes back to page 1 and shows exactly 10 rows instead
        // of the earlier 12.
        bk.onRefresh(null);
        afterPull();
        waitFor("refreshed", () -> l.getAdapter() != null && l.getAdapter().getItemCount() == 10);
        clickItem(l, 0);
        Intent open = nextStarted(bk, Web.class);
        assertEquals("疾病百科", open.getStringExtra("head"));
    }

    @Test
    public void jzzn_guideWithNightClinicTab() {
        // The header does not show the head extra here: the screen titles itself 就医指南.
        JzznActivity a = start(JzznActivity.class, extras("wzid", "6915", "head", "就诊指南"));
        WebView web = (WebView) a.findViewById(R.id.web_jzzn);
        waitFor("guide", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("就诊流程"));
        assertEquals("就医指南", text(a, R.id.head_text_name));
        ((RadioButton) a.findViewById(R.id.include_jzznrb2)).performClick();
        waitFor("night", () -> shadowOf(web).getLastLoadDataWithBaseURL().data.contains("18:00-21:00"));
        assertEquals("夜门诊", text(a, R.id.head_text_name));
        ((RadioButton) a.findViewById(R.id.include_jzznrb1)).performClick();
        waitFor("back", () -> "就医指南".equals(text(a, R.id.head_text_name)));
    }
}
