/*
 * Robolectric tests drive the project tab, project list, project detail and department channel
 * screens, checking what they show from the test server's answers and which activity each link or
 * cell starts. Requests and delayed tasks finish through settle(), which alternates real sleeps
 * with advances of the main looper's clock. The detail and channel screens are also laid out at
 * full height so their ViewPagers build pages and their lists bind rows before any assertion reads
 * them.
 */
package tj.hospital.bj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import tj.hospital.R;
import tj.hospital.bj.AppTestBase;
import tj.hospital.bj.about.AboutYDActivity;
import tj.hospital.bj.bean.Banner;
import tj.hospital.bj.bean.BannerList;
import tj.hospital.bj.main.IBaseActivity;
import tj.hospital.bj.main.MainActivity;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;

/** Projects and department channels: Fragment_xmjb, Xmjb_Activity, Xmzd_Activity, Pindao_Activity. */
public class ProjectsChannelsTest extends AppTestBase {

    /** Lets the pending requests and posted tasks (500 ms delays included) finish. */
    private static void settle() {
        // Five rounds of a 60 ms real sleep, then 600 ms of looper time: the sleep lets work on
        // other threads post its result, and 600 ms runs tasks posted with 500 ms delays; several
        // rounds cover work that posts further work.
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                // Turns the interruption into an unchecked exception so callers need no throws
                // clause.
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
    }

    /** Lays the whole screen out as a device would, so pagers and lists build their item views. */
    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // 720 px wide with unspecified height, so every child gets its full height and each pager
        // and list builds its item views.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 720, root.getMeasuredHeight());
    }

    /** The texts of view textId in the list's rows. */
    private static List<String> texts(RecyclerView list, int textId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every row must contain textId; a row without it, or one not laid out, throws
            // NullPointerException here.
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    private static int count(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        // 0 while no adapter is set, so waitFor can poll before binding.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static Intent click(Activity a, int viewId, Class<?> expected) {
        // Returns the intent of the activity the click starts, taken through nextStarted with the
        // expected class.
        a.findViewById(viewId).performClick();
        return nextStarted(a, expected);
    }

    private static void pick(Activity a, int spinnerId, int row) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(row);
        // Changing a spinner starts a reload; settle lets it finish before the caller reads the
        // list.
        settle();
    }

    /** A banner answer with n entries. */
    private static Banner banners(int n) {
        // Ids run "0" to "n-1", all with ismake "0"; n of 0 gives an answer with an empty list.
        List<BannerList> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            BannerList b = new BannerList();
            b.setId(String.valueOf(i));
            b.setTitle("banner " + i);
            b.setLitpic("http://m.clinic.example/uploads/banner" + i + ".jpg");
            b.setIsmake("0");
            list.add(b);
        }
        Banner banner = new Banner();
        banner.setWzlb(list);
        return banner;
    }


    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void projectTab_filtersBySpinnersAndOpensProject() {
        // fragment_id 1 opens MainActivity on the project tab.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("fragment_id", 1));
        RecyclerView list = main.findViewById(R.id.pullable_recyid);
        waitForItems("projects", list, 8);
        settle();
        assertEquals("前列腺炎", texts(list, R.id.xmjb_item_title).get(0));
        // Department, type and order together give these 8 男科 titles in this order.
        pick(main, R.id.include_spinner1, 2); // 男科
        pick(main, R.id.include_spinner2, 2); // 门诊项目
        pick(main, R.id.include_spinner3, 1); // 预约最多
        assertEquals(Arrays.asList("前列腺炎", "前列腺增生", "阳痿", "早泄", "男性不育", "性功能障碍", "尿道炎", "附睾炎"),
                texts(list, R.id.xmjb_item_title));
        // Switching the type to 手术项目 leaves 2 projects.
        pick(main, R.id.include_spinner2, 4); // 手术项目
        assertEquals(Arrays.asList("包皮过长", "精索静脉曲张"), texts(list, R.id.xmjb_item_title));
        pick(main, R.id.include_spinner2, 1); // 医保项目
        assertEquals(8, list.getAdapter().getItemCount());
        // Row 0 is 前列腺炎, id 501, passed on with its title as head.
        clickItem(list, 0);
        Intent next = nextStarted(main, Xmzd_Activity.class);
        assertEquals("501", next.getStringExtra("id"));
        assertEquals("前列腺炎", next.getStringExtra("head"));
    }

    @Test
    public void projectList_preselectsDepartmentPagesAndRefreshes() {
        // ksid 5 preselects 男科 in the department spinner.
        Xmjb_Activity a = start(Xmjb_Activity.class, new Intent().putExtra("ksid", "5"));
        RecyclerView list = a.findViewById(R.id.pullable_recyid);
        waitForItems("projects", list, 8);
        settle();
        assertEquals("疾病项目", text(a, R.id.head_text_name));
        assertEquals("男科", ((Spinner) a.findViewById(R.id.include_spinner1)).getSelectedItem());
        assertEquals(8, list.getAdapter().getItemCount());
        ExpandFooterView footer = a.findViewById(R.id.recy_footer);
        // Page 2 appends 5 rows, 8 + 5 = 13, with the bottom marker still hidden.
        footer.load();
        settle();
        assertEquals(13, list.getAdapter().getItemCount());
        assertFalse(shown(a, R.id.view_botm_recy));
        // An empty page 3 leaves 13 rows and shows the bottom marker.
        footer.load();
        settle();
        assertEquals(13, list.getAdapter().getItemCount());
        assertTrue("an empty page shows the end", shown(a, R.id.view_botm_recy));
        ((ExpandHeaderView) a.findViewById(R.id.recy_header)).refresh();
        settle();
        assertEquals(8, list.getAdapter().getItemCount());
        assertFalse(shown(a, R.id.view_botm_recy));
        // The last row of page 1 opens project 508.
        clickItem(list, 7);
        assertEquals("508", nextStarted(a, Xmzd_Activity.class).getStringExtra("id"));
    }

    private Xmzd_Activity openProject() {
        Xmzd_Activity a = start(Xmzd_Activity.class, new Intent().putExtra("id", "501").putExtra("head", "前列腺炎"));
        // Waits for the title and the pager adapter, then settles and lays out so later reads find
        // pager pages and list rows.
        waitFor("project detail", () -> text(a, R.id.xmzd_title).length() > 0
                && ((ViewPager) a.findViewById(R.id.include_xmzd_fvp)).getAdapter() != null);
        settle();
        layout(a);
        return a;
    }

    @Test
    public void projectDetail_showsServerDetail() {
        Xmzd_Activity a = openProject();
        assertEquals("前列腺炎", text(a, R.id.head_text_name));
        assertEquals("前列腺炎", text(a, R.id.xmzd_title));
        assertEquals("男性常见病，表现为尿频尿急。", text(a, R.id.xmzd_yb_textview));
        assertEquals(Arrays.asList("预约:328", "y", "门诊"), texts(a.findViewById(R.id.xmzd_yb_recyclerView), R.id.ybitem_text));
        TextView symptoms = a.findViewById(R.id.xmzd_xmxq_item_text1);
        // The symptom text starts collapsed, ending in ..【展开】; a tap shows it all, ending in 【隐藏】.
        assertTrue(symptoms.getText().toString().endsWith("..【展开】"));
        symptoms.performClick();
        assertTrue(symptoms.getText().toString().endsWith("失眠和情绪低落等症状【隐藏】"));
        // The details toggle relabels itself 隐藏项目详情 and shows the extra rows.
        a.findViewById(R.id.xmzd_more_xmxq).performClick();
        assertEquals("隐藏项目详情", text(a, R.id.xmzd_more_xmxq));
        assertEquals("20-50岁男性", text(a, R.id.xmzd_xmxq_item_text2));
        assertTrue(shown(a, R.id.xmzd_xmxq_ly4));
        a.findViewById(R.id.xmzd_more_xmxq2).performClick();
        assertEquals("专家团队经验丰富，方案个体化", text(a, R.id.xmzd_xmxq2_item_text2));
        a.findViewById(R.id.include_xmzd_e).performClick();
        assertEquals("少坐多动，多饮水", text(a, R.id.include_xmzd_f));
        assertTrue(shown(a, R.id.include_xmzd_f));
        a.findViewById(R.id.include_xmzd_g).performClick();
        assertTrue(shown(a, R.id.view_zlhj_item));
        assertEquals(3, ((ViewPager) a.findViewById(R.id.include_xmzd_fvp)).getAdapter().getCount());
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager_zlxg)).getAdapter().getCount());
        assertEquals(5, count(a, R.id.include_listview_recy_listid));
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewpager_zhuanjia)).getAdapter().getCount());
        assertEquals("张伟", text(a, R.id.zhuanjia_item_name));
        assertEquals(5, count(a, R.id.include_listview_recy_listid_sec));
        RecyclerView related = a.findViewById(R.id.include_listview_recy_listid_three);
        assertEquals(Arrays.asList("前列腺增生", "阳痿", "早泄", "包皮过长", "精索静脉曲张", "睾丸炎"),
                texts(related, R.id.xmjb_item_title));
        // treatment result and related article open Web_Activity
        ((ViewPager) a.findViewById(R.id.viewpager_zlxg)).getChildAt(0).findViewById(R.id.banner_item_img).performClick();
        Intent web = nextStarted(a, Web_Activity.class);
        assertEquals("7451", web.getStringExtra("wzid"));
        assertEquals("治疗效果", web.getStringExtra("head"));
        clickItem(a.findViewById(R.id.include_listview_recy_listid), 0);
        assertEquals("相关文章", nextStarted(a, Web_Activity.class).getStringExtra("head"));
        clickItem(a.findViewById(R.id.include_listview_recy_listid_sec), 0);
        assertEquals("专家提醒", nextStarted(a, Web_Activity.class).getStringExtra("head"));
        // a related project reloads this screen
        clickItem(related, 0);
        waitFor("related project", () -> text(a, R.id.xmzd_title).equals("前列腺增生"));
        assertEquals("前列腺增生", text(a, R.id.head_text_name));
    }

    @Test
    public void projectDetail_linksAndBookingForm() {
        Xmzd_Activity a = openProject();
        // The tips link passes ksid 414.
        assertEquals("414", click(a, R.id.include_listview_more_sec, Tips_Activity.class).getStringExtra("ksid"));
        click(a, R.id.include_listview_more_three, Xmjb_Activity.class);
        Intent book = click(a, R.id.include_mzixun1, Yuyue_Activity.class);
        assertEquals("19", book.getStringExtra("channelid"));
        assertEquals("501", book.getStringExtra("id"));
        // The default passed is true, so false here means the extra was put as false.
        assertFalse(book.getBooleanExtra("type", true));
        assertEquals("在线咨询", click(a, R.id.include_mzixun2, Web.class).getStringExtra("head"));
        assertEquals("成功案例", click(a, R.id.zlxg_item_more, Anli_Activity.class).getStringExtra("head"));
        click(a, R.id.zhuanjia_item_more, Zhuanjia_listActivity.class);
        a.findViewById(R.id.include_mzixun3).performClick();
        // include_mzixun3 opens an alert titled 电话咨询.
        assertEquals("电话咨询", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // booking form: validation, date dialog, clear
        a.findViewById(R.id.include_yy_submit).performClick();
        assertEquals("请输入预约完整信息", lastToast());
        a.findViewById(R.id.include_yy_time).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.DatePickerDialog);
        ((TextView) a.findViewById(R.id.include_yy_name)).setText("李四");
        // Clear empties the name just typed.
        a.findViewById(R.id.include_yy_clear).performClick();
        assertEquals("", text(a, R.id.include_yy_name));
    }

    private Pindao_Activity openChannel(String ksid, String head) {
        Pindao_Activity a = start(Pindao_Activity.class, new Intent().putExtra("ksid", ksid).putExtra("head", head));
        // Waits for the grid, the expert pager's adapter and list six, then settles and lays out
        // so pages and rows exist.
        waitFor("channel", () -> count(a, R.id.pindao_gridview_id) > 0
                && ((ViewPager) a.findViewById(R.id.viewpager_zhuanjia)).getAdapter() != null
                && count(a, R.id.include_listview_recy_listid_six) > 0);
        settle();
        layout(a);
        return a;
    }

    @Test
    public void departmentChannel_showsDepartmentData() {
        // Rotation threads present before the channel opens, so those it starts can be picked out
        // later.
        Set<Thread> before = rotations(IBaseActivity.class);
        Pindao_Activity a = openChannel("5", "男科");
        assertEquals("男科", text(a, R.id.head_text_name));
        // Three banner pages for 男科.
        assertEquals(3, ((ViewPager) a.findViewById(R.id.include_vp_banner)).getAdapter().getCount());
        RecyclerView grid = a.findViewById(R.id.pindao_gridview_id);
        // The grid shows 12 items; pd_more shows all 13 and a second tap goes back to 12.
        assertEquals(12, grid.getAdapter().getItemCount());
        a.findViewById(R.id.pd_more).performClick();
        assertEquals(13, grid.getAdapter().getItemCount());
        a.findViewById(R.id.pd_more).performClick();
        assertEquals(12, grid.getAdapter().getItemCount());
        // Position 1 is 前列腺增生, id 502.
        clickItem(grid, 1);
        Intent project = nextStarted(a, Xmzd_Activity.class);
        assertEquals("502", project.getStringExtra("id"));
        assertEquals("前列腺增生", project.getStringExtra("head"));
        assertEquals(5, count(a, R.id.include_listview_recy_listid));
        assertEquals(5, count(a, R.id.include_listview_recy_listid_sec));
        clickItem(a.findViewById(R.id.include_listview_recy_listid), 0);
        assertEquals("新闻动态", nextStarted(a, Web_Activity.class).getStringExtra("head"));
        clickItem(a.findViewById(R.id.include_listview_recy_listid_sec), 0);
        assertEquals("专家提醒", nextStarted(a, Web_Activity.class).getStringExtra("head"));
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewpager_zhuanjia)).getAdapter().getCount());
        assertEquals("张伟", text(a, R.id.zhuanjia_item_name));
        assertEquals(1, count(a, R.id.include_listview_recy_listid_four));
        assertEquals(1, count(a, R.id.include_listview_recy_listid_five));
        assertEquals(2, count(a, R.id.include_listview_recy_listid_six));
        clickItem(a.findViewById(R.id.include_listview_recy_listid_six), 1);
        assertEquals("百科：包皮过长", nextStarted(a, Web.class).getStringExtra("head"));

        // back from an expert page opened here, the channel's rows open the channel's own items again
        a.findViewById(R.id.zhuanjia_item_ly).performClick();
        // Runs the expert screen the channel started, then resumes the channel; its rows must
        // still open the channel's own items, not the expert's.
        ZhuanJia_zdActivity expert = start(ZhuanJia_zdActivity.class, nextStarted(a, ZhuanJia_zdActivity.class));
        waitFor("expert's lists", () -> count(expert, R.id.include_listview_recy_listid_four) > 0
                && count(expert, R.id.include_listview_recy_listid_five) > 0 && count(expert, R.id.include_listview_recy_listid_six) > 0);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        clickItem(a.findViewById(R.id.include_listview_recy_listid_six), 1);
        assertEquals("百科：包皮过长", nextStarted(a, Web.class).getStringExtra("head"));
        clickItem(a.findViewById(R.id.include_listview_recy_listid_four), 0);
        assertEquals("张伟：前列腺炎的误区", nextStarted(a, Web.class).getStringExtra("head"));

        // banners answered again, first none, then two: the dots follow the pages shown, and every
        // rotation ends with its pages or its screen
        ViewPager pages = a.findViewById(R.id.include_vp_banner);
        // Answering with no banners and then two must leave one dot per page, 2 children, after
        // moving to page 1.
        a.setBanner(banners(0));
        a.setBanner(banners(2));
        pages.setCurrentItem(1, false);
        assertEquals(2, ((android.view.ViewGroup) a.findViewById(R.id.include_vp_ly_banner)).getChildCount());
        // Only threads started since the snapshot count; finishing the channel must end each of
        // them.
        Set<Thread> rotation = rotations(IBaseActivity.class);
        rotation.removeAll(before);
        assertFalse(rotation.isEmpty());
        a.finish();
        waitFor("the rotations to end", () -> rotation.stream().noneMatch(Thread::isAlive));
    }

    @Test
    public void departmentChannel_hidesEmptySectionsAndToggle() {
        // 肛肠科 has 2 grid items, so pd_more stays hidden; section four shows and five is hidden.
        Pindao_Activity a = openChannel("13", "肛肠科");
        assertEquals(2, count(a, R.id.pindao_gridview_id));
        assertFalse(shown(a, R.id.pd_more));
        assertTrue(shown(a, R.id.view_pd_four));
        assertFalse(shown(a, R.id.view_pd_five));
    }

    @Test
    public void departmentChannel_linksAndShortcuts() {
        Pindao_Activity a = openChannel("5", "男科");
        RecyclerView cells = a.findViewById(R.id.pindao_gridview_id2);
        // Cells 0 to 3 open the project list and schedule for ksid 5, success cases, and the about
        // screen with flag "1".
        clickItem(cells, 0);
        assertEquals("5", nextStarted(a, Xmjb_Activity.class).getStringExtra("ksid"));
        clickItem(cells, 1);
        assertEquals("5", nextStarted(a, Zjpb_Activity.class).getStringExtra("ksid"));
        clickItem(cells, 2);
        assertEquals("成功案例", nextStarted(a, Anli_Activity.class).getStringExtra("head"));
        clickItem(cells, 3);
        assertEquals("1", nextStarted(a, AboutYDActivity.class).getStringExtra("flag"));
        Intent lectures = click(a, R.id.include_listview_more_four, Zjjt_Activity.class);
        // Lectures get type "1" and ispindao true; the default passed is false, so true means the
        // extra was put.
        assertEquals("1", lectures.getStringExtra("type"));
        assertTrue(lectures.getBooleanExtra("ispindao", false));
        // The link of section six asks for type "3".
        assertEquals("3", click(a, R.id.include_listview_headright_six, Zjjt_Activity.class).getStringExtra("type"));
        Intent book = click(a, R.id.include_mzixun1, Yuyue_Activity.class);
        assertEquals("5", book.getStringExtra("id"));
        // Booking from a channel passes the department id as id with type true, which switches the
        // booking page's query to channelid=.
        assertTrue(book.getBooleanExtra("type", false));
        click(a, R.id.include_mzixun2, Web.class);
        assertEquals("5", click(a, R.id.include_yuyue_headright, Zhuanjia_listActivity.class).getStringExtra("ksid"));
        a.findViewById(R.id.include_mzixun3).performClick();
        assertEquals("电话咨询", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        a.findViewById(R.id.include_yy_submit).performClick();
        assertEquals("请输入预约完整信息", lastToast());
        View search = a.findViewById(R.id.searchEditText);
        // A single ACTION_UP on the search field is enough to open Search_Activity.
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        nextStarted(a, Search_Activity.class);
    }
}
