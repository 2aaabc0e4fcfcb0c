/*
 * Exercises the search, offers, hospital-map, health-mall and personal-centre screens under
 * Robolectric against the shared test server from AppTestBase. Each test checks the screens
 * against data from the server itself. The api helper fetches the same app_api.php lists those
 * screens display, so expected counts, ids and titles come from live data rather than fixed
 * values. A test starts an activity with start and waits for its asynchronous loads with waitFor
 * or waitForItems. It then taps rows with clickItem or views with performClick, and reads the
 * launched intent back with nextStarted. The small helpers list, shown and count look views up by
 * id on the given activity.
 */
package tj.hospital.bj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.Test;

import tj.hospital.R;
import tj.hospital.bj.AppTestBase;
import tj.hospital.bj.about.AboutYDActivity;
import tj.hospital.bj.main.MainActivity;
import tj.hospital.bj.view.ExpandHeaderView;

/** Search, offers, hospital navigation, health mall and the personal centre (JOBS.md section 6). */
public class SearchOffersTest extends AppTestBase {

    /** A list the server gives for an app_api.php query, to compute what a screen must show. */
    private static JsonArray api(String key, String query) throws Exception {
        // The host is loopback and the port is the one the shared server reports, so the request
        // reaches the test server rather than any real backend.
        URL url = new URL("http://127.0.0.1:" + server.port() + "/plus/api/app_api.php?" + query);
        // Proxy.NO_PROXY skips any system proxy so the loopback request is made directly;
        // try-with-resources closes the stream even when parsing throws.
        try (InputStreamReader in = new InputStreamReader(url.openConnection(Proxy.NO_PROXY).getInputStream(),
                StandardCharsets.UTF_8)) {
            // Takes the array stored under key in the top-level object; if the key is absent Gson
            // returns null and the caller's first size() call fails.
            return new JsonParser().parse(in).getAsJsonObject().getAsJsonArray(key);
        }
    }

    /**
     * Reads the "title" member of item i; an index past the end throws, so callers only use
     * indexes they have already checked against the list.
     */
    private static String title(JsonArray list, int i) {
        return list.get(i).getAsJsonObject().get("title").getAsString();
    }

    private static int count(RecyclerView list) {
        // Returns -1 while no adapter is attached, so a comparison with a server list size, which
        // is never negative, stays false even when the server list is empty.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static RecyclerView list(android.app.Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    private static boolean shown(android.app.Activity a, int id) {
        // The view must exist on the activity; a missing id makes findViewById return null and
        // this line throw.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void search_hotWordsThenTypedResultsOpenTheirScreens() throws Exception {
        Search_Activity a = start(Search_Activity.class, null);
        RecyclerView hot = list(a, R.id.include_listview_hotsearch);
        // The hot list must have loaded before the server is queried, so the count compared below
        // belongs to the same moment as the screen.
        waitForItems("hot keywords", hot, 1);
        JsonArray words = api("rdci", "ac=rdci&t=6");
        assertEquals(words.size(), count(hot));
        // Tapping the second hot word puts its keyword into the search box, and that typed text is
        // what starts the result searches awaited below.
        clickItem(hot, 1);
        String key = words.get(1).getAsJsonObject().get("keyword").getAsString();
        assertEquals(key, ((EditText) a.findViewById(R.id.searchEditText)).getText().toString());

        // Encoding is needed because keywords can be non-ASCII and are placed straight into the
        // query string.
        String k = URLEncoder.encode(key, "UTF-8");
        JsonArray xm = api("xgxm", "ac=xgxm&key=" + k), wz = api("xgwz", "ac=xgwz&key=" + k),
                zj = api("xgzj", "ac=xgzj&key=" + k), tips = api("zjtx", "ac=zjtx");
        RecyclerView projects = list(a, R.id.include_listview_recy_listid_three),
                articles = list(a, R.id.include_listview_recy_listid), tipList = list(a, R.id.include_listview_recy_listid_sec);
        ViewPager experts = (ViewPager) a.findViewById(R.id.viewpager_zhuanjia);
        // The wait ends only once the project, article and tip lists and the expert pager all
        // match their server sizes together, so no section is checked half-loaded.
        waitFor("search results", () -> count(projects) == xm.size() && count(articles) == wz.size()
                && count(tipList) == tips.size() && experts.getAdapter() != null && experts.getAdapter().getCount() == zj.size());
        // The chosen keyword must find projects, articles and experts, since the clicks on item 0
        // below need at least one row in each.
        assertTrue(xm.size() > 0 && wz.size() > 0 && zj.size() > 0);
        for (int id : new int[]{R.id.view_xm_ser, R.id.view_news_ser, R.id.view_zj_ser, R.id.view_yh_ser, R.id.view_yuyue_ser}) {
            // Passing the resource entry name as the message makes a failure name the hidden
            // section.
            assertTrue(a.getResources().getResourceEntryName(id), shown(a, id));
        }
        assertEquals(View.GONE, hot.getVisibility());

        // A project row opens the project screen with the row's id and its title as the head
        // extra.
        clickItem(projects, 0);
        Intent next = nextStarted(a, Xmzd_Activity.class);
        assertEquals(xm.get(0).getAsJsonObject().get("id").getAsString(), next.getStringExtra("id"));
        assertEquals(title(xm, 0), next.getStringExtra("head"));
        clickItem(articles, 0);
        next = nextStarted(a, Web_Activity.class);
        assertEquals(wz.get(0).getAsJsonObject().get("id").getAsString(), next.getStringExtra("wzid"));
        assertEquals("新闻动态", next.getStringExtra("head"));
        clickItem(tipList, 0);
        assertEquals("专家提醒", nextStarted(a, Web_Activity.class).getStringExtra("head"));
        // Measuring and laying out the pager at a fixed size makes it build its page views, which
        // the findViewById calls below need in order to reach page 0's buttons.
        experts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        experts.layout(0, 0, 1080, 1000);
        // The first match belongs to page 0, so the expert id is taken from item 0 of the server
        // list.
        experts.findViewById(R.id.zhuanjia_item_ly).performClick();
        assertEquals(zj.get(0).getAsJsonObject().get("id").getAsString(),
                nextStarted(a, ZhuanJia_zdActivity.class).getStringExtra("zjid"));
        experts.findViewById(R.id.zhuanjia_item_yy).performClick();
        assertEquals(title(zj, 0), nextStarted(a, Paiban_Activity.class).getStringExtra("zjname"));

        ((EditText) a.findViewById(R.id.searchEditText)).setText("  ");
        // Blank input counts as no search: the hot-word view returns and the project, article,
        // expert and offer sections hide.
        assertTrue(shown(a, R.id.view_hot_ser) && hot.getVisibility() == View.VISIBLE);
        assertTrue(!shown(a, R.id.view_xm_ser) && !shown(a, R.id.view_news_ser) && !shown(a, R.id.view_zj_ser)
                && !shown(a, R.id.view_yh_ser));

        // a search that finds no expert, then one that finds experts: the pager pages through the new ones
        ((EditText) a.findViewById(R.id.searchEditText)).setText("前列腺炎");
        // The adapter stays attached with zero pages, so getAdapter() here is not null.
        waitFor("no experts", () -> experts.getAdapter().getCount() == 0);
        ((EditText) a.findViewById(R.id.searchEditText)).setText("前列腺");
        // This keyword must return more than one expert, so the replaced adapter has a page 1 to
        // move to.
        int found = api("xgzj", "ac=xgzj&key=" + URLEncoder.encode("前列腺", "UTF-8")).size();
        assertTrue(found > 1);
        waitFor("experts again", () -> experts.getAdapter().getCount() == found);
        experts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        experts.layout(0, 0, 1080, 1000);
        // Jumping without animation to page 1 checks that the pager now pages through the new,
        // larger expert list.
        experts.setCurrentItem(1, false);
        assertEquals(1, experts.getCurrentItem());
    }

    @Test
    public void search_bookingValidatesThenSendsZjyy() {
        Search_Activity a = start(Search_Activity.class, null);
        ((EditText) a.findViewById(R.id.searchEditText)).setText("湿疹");
        a.findViewById(R.id.include_yy_submit).performClick();
        // Submitting with only a keyword entered is refused with a toast and sends nothing.
        assertEquals("请输入预约完整信息", lastToast());
        // The count is recorded first, so the check below sees exactly one new appointment from
        // this submit.
        int before = server.appointments().size();
        ((TextView) a.findViewById(R.id.include_yy_name)).setText("张三");
        ((TextView) a.findViewById(R.id.include_yy_tel)).setText("13800000000");
        ((TextView) a.findViewById(R.id.include_yy_time)).setText("2030-01-02");
        ((Spinner) a.findViewById(R.id.include_yy_spinner)).setSelection(2);
        a.findViewById(R.id.include_yy_submit).performClick();
        // The reply is asynchronous, so the test waits for the success toast before reading the
        // server's record.
        waitFor("booking reply", () -> "预约成功".equals(lastToast()));
        assertEquals(before + 1, server.appointments().size());
        // Spinner position 2 is expected to reach the server as this department text, with mid
        // sent as "0".
        assertEquals("男科", server.appointments().get(before).get("keshi"));
        assertEquals("0", server.appointments().get(before).get("mid"));
    }

    @Test
    public void offers_listPagesAndOpensUrlOrArticle() throws Exception {
        // An empty ksid extra is passed, while the expected page 1 is read from the server with
        // kid=174.
        YouhuiActivity a = start(YouhuiActivity.class, new Intent().putExtra("ksid", ""));
        RecyclerView offers = list(a, R.id.pullable_recyid);
        JsonArray page1 = api("wzlb", "ac=wzlb&kid=174&p=1&t=10");
        waitForItems("offers", offers, page1.size());
        assertEquals("最新优惠", text(a, R.id.head_text_name));
        assertEquals(page1.size(), count(offers));
        // The loop keeps the last link row and the last article row; page 1 must hold at least one
        // of each, since clickItem with -1 cannot succeed.
        int url = -1, article = -1;
        for (int i = 0; i < page1.size(); i++) {
            // An ismake of "-1" marks a row that opens its url in Web; any other value opens the
            // article by id in Web_Activity.
            if (page1.get(i).getAsJsonObject().get("ismake").getAsString().equals("-1")) url = i; else article = i;
        }
        clickItem(offers, url);
        Intent next = nextStarted(a, Web.class);
        assertEquals(page1.get(url).getAsJsonObject().get("url").getAsString(), next.getStringExtra("url"));
        assertEquals(title(page1, url), next.getStringExtra("head"));
        clickItem(offers, article);
        assertEquals(page1.get(article).getAsJsonObject().get("id").getAsString(),
                nextStarted(a, Web_Activity.class).getStringExtra("wzid"));

        // load more: page 2 is empty, so the end-of-list bar shows and the list keeps page 1
        a.onLoad(null);
        // Advancing the main looper by one second runs callbacks that the load-more path posts
        // with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("end of list", () -> shown(a, R.id.view_botm_recy));
        // Page 2 is empty, so the list keeps page 1's rows, and the end-of-list bar shows in place
        // of the load-more view.
        assertEquals(page1.size(), count(offers));
        // a spinner change and a pull refresh both go back to page 1
        ((Spinner) a.findViewById(R.id.include_spinner1)).setSelection(2);
        // A spinner change restarts from page 1, which hides the end bar and shows the load-more
        // view again.
        waitFor("page 1 again", () -> !shown(a, R.id.view_botm_recy) && shown(a, R.id.include_shangla_more));
        a.onRefresh(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The refresh must also restore page 1's row count and the load-more view.
        waitFor("refreshed", () -> count(offers) == page1.size() && shown(a, R.id.include_shangla_more));
    }

    @Test
    public void aboutYd_mapMarkersRoutesAndToggle() {
        AboutYDActivity a = start(AboutYDActivity.class, new Intent().putExtra("flag", "1"));
        MapView map = (MapView) a.findViewById(R.id.bmapView);
        // The map must hold exactly two markers, and index 1 is the one the reverse geocode moves.
        List<Marker> markers = map.getMap().getMapScreenMarkers();
        assertEquals(2, markers.size());
        // the reverse geocode of the clinic's point finds its place, which moves the red marker there
        waitFor("geocoded marker", () -> markers.get(1).getPosition() != null);
        LatLng red = markers.get(1).getPosition();
        // Both coordinates are compared within 1e-6 degrees.
        assertEquals(39.957619, red.latitude, 1e-6);
        assertEquals(116.349422, red.longitude, 1e-6);
        assertNull(markers.get(0).getPosition());
        assertTrue(text(a, R.id.bus_text1).contains("北京市海淀区学院南路48号"));
        assertTrue(text(a, R.id.bus_text2).startsWith("  北京站"));
        assertTrue(text(a, R.id.bus_text9).contains("打车"));

        // Each tap flips between the map and the scrolling route text and changes the caption; two
        // taps return to the map.
        a.findViewById(R.id.aboutyd_fra3_img).performClick();
        assertEquals("乘车路线", text(a, R.id.aboutyd_fra3_tv));
        assertTrue(!shown(a, R.id.bmapView) && shown(a, R.id.aboutyd_fra3_scro));
        a.findViewById(R.id.aboutyd_fra3_img).performClick();
        assertEquals("医院地图", text(a, R.id.aboutyd_fra3_tv));
        assertTrue(shown(a, R.id.bmapView) && !shown(a, R.id.aboutyd_fra3_scro));
    }

    @Test
    public void jkMall_qrTapSavesToGallery() {
        JkMall a = start(JkMall.class, null);
        assertEquals("健康商城", text(a, R.id.head_text_name));
        a.findViewById(R.id.jkmall_ly).performClick();
        // Tapping the QR area is expected to report saving to the gallery through a toast.
        assertEquals("已保存到相册", lastToast());
    }

    @Test
    public void personalCentre_showsLatestOffersFragment() throws Exception {
        // fragment_id 3 opens MainActivity on the personal-centre tab.
        MainActivity a = start(MainActivity.class, new Intent().putExtra("fragment_id", 3));
        // The lookup is scoped to info_youhui so it finds the offers list embedded in this tab.
        RecyclerView offers = (RecyclerView) a.findViewById(R.id.info_youhui).findViewById(R.id.pullable_recyid);
        JsonArray page1 = api("wzlb", "ac=wzlb&kid=174&p=1&t=10");
        waitForItems("offers in the personal centre", offers, page1.size());
        // The head bar is the parent of its left button; embedded in the tab it is hidden.
        View offersHead = (View) a.findViewById(R.id.info_youhui).findViewById(R.id.head_ibtn_left).getParent();
        assertEquals(View.GONE, offersHead.getVisibility());
        int url = 0;
        while (!page1.get(url).getAsJsonObject().get("ismake").getAsString().equals("-1")) url++;
        clickItem(offers, url);
        assertEquals(page1.get(url).getAsJsonObject().get("url").getAsString(), nextStarted(a, Web.class).getStringExtra("url"));

        // a refresh keeps the spacing between the rows
        int gap = gap(offers);
        // The adapter reference is kept so the wait below can tell when the refresh has installed
        // a new one.
        RecyclerView.Adapter<?> shown = offers.getAdapter();
        ((ExpandHeaderView) a.findViewById(R.id.info_youhui).findViewById(R.id.recy_header)).refresh();
        waitFor("refreshed", () -> offers.getAdapter() != shown);
        // The gap measured after the refresh must equal the one measured before it.
        assertEquals(gap, gap(offers));
    }

    @Test
    public void personalCentre_gridAndListOpenTheirScreens() {
        MainActivity a = start(MainActivity.class, new Intent().putExtra("fragment_id", 3));
        RecyclerView grid = list(a, R.id.info_grid), entries = list(a, R.id.info_list);
        String[] names = a.getResources().getStringArray(R.array.info_names);
        // The grid shows one cell per entry of info_names, and the list one row per entry of
        // info_list_names.
        assertEquals(names.length, count(grid));
        assertEquals(a.getResources().getStringArray(R.array.info_list_names).length, count(entries));
        assertEquals(View.GONE, a.findViewById(R.id.head_ibtn_left).getVisibility());
        // Each grid position opens its own screen in order: positions 0 to 3 open the guide,
        // health, offers and mall activities.
        clickItem(grid, 0);
        assertEquals(names[0], ((TextView) grid.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.title_info_item)).getText().toString());
        nextStarted(a, JzznActivity.class);
        clickItem(grid, 1);
        nextStarted(a, Jkzt_Activity.class);
        clickItem(grid, 2);
        nextStarted(a, YouhuiActivity.class);
        clickItem(grid, 3);
        nextStarted(a, JkMall.class);
        clickItem(entries, 0);
        nextStarted(a, Yuyue_Activity.class);
        clickItem(entries, 1);
        // List row 1 opens the consultation page in Web; the expected head text is given here.
        assertEquals("在线咨询", nextStarted(a, Web.class).getStringExtra("head"));
    }
}
