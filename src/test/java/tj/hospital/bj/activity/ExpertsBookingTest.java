/*
 * Robolectric tests drive the expert list, expert detail, schedule grid, booking-details and
 * booking-form screens through their views, then check what each screen shows and which activity
 * each tap starts. Private helpers lay a RecyclerView out at a fixed size so its row views exist,
 * walk each row's view tree for TextViews, and click or compare cells by their text. Every helper
 * that clicks or presses idles the main looper afterwards, so work a listener posts has run before
 * the next assertion reads the screen.
 */
package tj.hospital.bj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;


import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import tj.hospital.R;
import tj.hospital.bj.AppTestBase;
import tj.hospital.bj.about.AboutYDActivity;
import tj.hospital.bj.bean.Zjlb;
import tj.hospital.bj.bean.Zjlbs;
import tj.hospital.bj.view.ExpandFooterView;
import tj.hospital.bj.view.ExpandHeaderView;

/** Experts, schedules and booking (JOBS.md section 4). */
public class ExpertsBookingTest extends AppTestBase {

    /**
     * Reads the arguments as key, value pairs, so extras("zjid", "355", "head", "专家") puts two
     * string extras; an odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Intent extras(String... kv) {
        Intent i = new Intent();
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return i;
    }

    private static RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    /**
     * Gives 0 while no adapter is set, so a waitFor condition can poll a list before the screen
     * has bound it.
     */
    private static int count(RecyclerView l) {
        return l.getAdapter() == null ? 0 : l.getAdapter().getItemCount();
    }

    /** Lays the list out and returns the row's view. */
    private static View row(RecyclerView l, int pos) {
        // Measures 1080 px wide and at most 20000 px tall so every row of these short lists gets
        // laid out.
        l.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        l.layout(0, 0, l.getMeasuredWidth(), l.getMeasuredHeight());
        // findViewHolderForAdapterPosition only finds rows that were laid out; a position past the
        // end gives null, and this line then throws NullPointerException.
        return l.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The texts a row shows, in view order. */
    private static List<String> rowTexts(RecyclerView l, int pos) {
        List<String> out = new ArrayList<>();
        // Collects every TextView, EditText and Button subclasses included, in walk order.
        walk(row(l, pos), v -> out.add(((TextView) v).getText().toString()));
        return out;
    }

    private static void walk(View v, Consumer<View> onText) {
        // Visits a view before its children, depth first in child order, which fixes the order of
        // rowTexts and cellStates.
        if (v instanceof TextView) onText.accept(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), onText);
    }

    /** Clicks the first clickable cell showing the text in the list's rows; false if none. */
    private static boolean clickCell(RecyclerView l, String text) {
        // Scans all rows before clicking, so the hit taken is the earliest row and the earliest
        // view in walk order within it; views showing the text without a click listener are passed
        // over.
        List<View> hits = new ArrayList<>();
        for (int p = 0; p < count(l); p++)
            walk(row(l, p), v -> {
                if (text.equals(((TextView) v).getText().toString()) && v.hasOnClickListeners()) hits.add(v);
            });
        if (hits.isEmpty()) return false;
        hits.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The list's item decorations (support 25.3.1 has no getItemDecorationCount). */
    private static int decorations(RecyclerView l) {
        // Reads the private field by reflection, so the name must match the support RecyclerView
        // or getField throws. The count shows whether each reload adds its own divider.
        return ((List<?>) ReflectionHelpers.getField(l, "mItemDecorations")).size();
    }

    /** Every cell of the list's rows: text, colours, arrow and whether it takes taps. */
    private static List<String> cellStates(RecyclerView l) {
        List<String> out = new ArrayList<>();
        for (int p = 0; p < count(l); p++) {
            int row = p;
            // Each entry reads "row text textColor backgroundColor hasEndIcon takesTaps"; a
            // background that is not a ColorDrawable counts as 0, and index 2 of
            // getCompoundDrawables is the right-hand drawable.
            walk(row(l, p), v -> out.add(row + " " + ((TextView) v).getText() + " " + ((TextView) v).getCurrentTextColor()
                    + " " + (v.getBackground() instanceof ColorDrawable ? ((ColorDrawable) v.getBackground()).getColor() : 0)
                    + " " + (((TextView) v).getCompoundDrawables()[2] != null) + " " + v.hasOnClickListeners()));
        }
        return out;
    }

    /** Binds the rows again, as a refresh or scrolling back does; they must show the same. */
    private static void assertRebindsSame(RecyclerView l) {
        List<String> before = cellStates(l);
        // notifyDataSetChanged makes the layout in cellStates bind every row again, so anything
        // set in only one branch of the binder and left on a recycled view shows up as a
        // difference.
        l.getAdapter().notifyDataSetChanged();
        assertEquals(before, cellStates(l));
    }

    /** Holds a finger on the view for a second, then lifts it. */
    private static void longPress(View v) {
        // Both events share down time t; the UP event comes 1000 ms later on the shadowed clock,
        // beyond the platform's long-press timeout, so the row's long-click handling can fire.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        later(1000);
        v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void later(long ms) {
        // Runs every main-looper task due within ms while moving the clock forward; the tests use
        // 600 ms after a footer load or header refresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void assertConsult(Activity a) {
        // The consult link opens Web with the zxurl string resource as its url and 在线咨询 as its
        // head.
        Intent web = nextStarted(a, Web.class);
        assertEquals(a.getString(R.string.zxurl), web.getStringExtra("url"));
        assertEquals("在线咨询", web.getStringExtra("head"));
    }

    // Zhuanjia_listActivity

    @Test
    public void expertList_pagesAndFilters() {
        // An empty ksid asks for experts of every department.
        Zhuanjia_listActivity a = start(Zhuanjia_listActivity.class, extras("ksid", ""));
        RecyclerView l = list(a, R.id.pullable_recyid_zjlist);
        waitFor("page 1", () -> count(l) == 10);
        assertEquals("专家团队", text(a, R.id.head_text_name));
        List<String> first = rowTexts(l, 0);
        assertTrue(first.toString(), first.contains("王建国") && first.contains("职称/职务：主任医师"));
        // A long press on a row must start no activity.
        longPress(row(l, 0));
        assertNull(shadowOf(a).getNextStartedActivity());
        ExpandFooterView footer = a.findViewById(R.id.recy_footer_zjlist);
        // Loading the next page appends to the list: 10 + 6 = 16 rows, so position 15 is the last
        // row of page 2.
        footer.load();
        later(600);
        waitFor("page 2 appended", () -> count(l) == 16);
        assertTrue(rowTexts(l, 15).contains("胡斌"));
        footer.load();
        later(600);
        // A third page with no rows shows the bottom marker and leaves the count at 16.
        waitFor("empty page 3 ends the list", () -> a.findViewById(R.id.view_botm_recy_zjlist).getVisibility() == View.VISIBLE);
        assertEquals(16, count(l));
        ((ExpandHeaderView) a.findViewById(R.id.recy_header_zjlist)).refresh();
        later(600);
        waitFor("refresh back to page 1", () -> count(l) == 10);

        ((Spinner) a.findViewById(R.id.include_spinner1)).setSelection(2); // 男科: 张伟 主任医师, 胡斌 医师
        waitFor("department filter", () -> count(l) == 2);
        assertTrue(rowTexts(l, 0).contains("张伟"));
        ((Spinner) a.findViewById(R.id.include_spinner3)).setSelection(1); // 主任医师
        // Filters combine: of 男科's two experts only 张伟 is 主任医师.
        waitFor("title filter", () -> count(l) == 1);
        assertTrue(rowTexts(l, 0).contains("张伟"));
        // After two page loads, a refresh and three filter changes exactly one decoration remains,
        // so no reload may add another divider.
        assertEquals("one divider after later pages, a refresh and filters", 1, decorations(l));
        ((Spinner) a.findViewById(R.id.include_spinner3)).setSelection(0);
        ((Spinner) a.findViewById(R.id.include_spinner1)).setSelection(6); // 骨科: 郑凯
        waitFor("骨科 filter", () -> count(l) == 1 && rowTexts(l, 0).contains("郑凯"));

        // Hands the activity a page directly through setZjlb; the row must show each text without
        // its tags, behind the prefixes 成就： and 擅长: as they stand.
        Zjlb tagged = new Zjlb(); // descriptions in paragraph tags, short once the tags are gone
        tagged.setTitle("王建国");
        tagged.setLitpic("/uploads/zj355.jpg");
        tagged.setZc("主任医师");
        tagged.setNr("<p><strong>从医三十年，省级名老中医</strong></p>");
        tagged.setSc("<p><strong>中医内科、失眠、脾胃病的中医调理</strong></p>");
        Zjlbs page = new Zjlbs();
        page.setZjlb(new ArrayList<>(List.of(tagged)));
        a.setZjlb(page);
        assertTrue(rowTexts(l, 0).toString(), rowTexts(l, 0).containsAll(List.of("成就：从医三十年，省级名老中医", "擅长:中医内科、失眠、脾胃病的中医调理")));
    }

    @Test
    public void expertList_fromDepartmentChannel() {
        // a channel passes its department id: 17 = 皮肤科, whose one expert is 刘芳
        Zhuanjia_listActivity a = start(Zhuanjia_listActivity.class, extras("ksid", "17"));
        RecyclerView l = list(a, R.id.pullable_recyid_zjlist);
        waitFor("皮肤科 experts", () -> count(l) == 1 && rowTexts(l, 0).contains("刘芳"));
        // The department spinner starts on the department whose id came in as ksid.
        assertEquals("皮肤科", ((Spinner) a.findViewById(R.id.include_spinner1)).getSelectedItem());
    }

    @Test
    public void expertList_openDetailConsultAndBook() {
        Zhuanjia_listActivity a = start(Zhuanjia_listActivity.class, extras("ksid", ""));
        RecyclerView l = list(a, R.id.pullable_recyid_zjlist);
        waitFor("page 1", () -> count(l) == 10);
        // Row 2 is 张伟, so the detail gets zjid 64 and his name as head.
        clickItem(l, 2);
        Intent detail = nextStarted(a, ZhuanJia_zdActivity.class);
        assertEquals("64 张伟", detail.getStringExtra("zjid") + " " + detail.getStringExtra("head"));
        // On row 0 (expert 355), include_zhuanjia_listbtntel opens the consult page and
        // include_zhuanjia_listbtnzixun opens booking with id 355 and channel 18.
        row(l, 0).findViewById(R.id.include_zhuanjia_listbtntel).performClick();
        assertConsult(a);
        row(l, 0).findViewById(R.id.include_zhuanjia_listbtnzixun).performClick();
        Intent book = nextStarted(a, Yuyue_Activity.class);
        assertEquals("355 18", book.getStringExtra("id") + " " + book.getStringExtra("channelid"));
    }

    // ZhuanJia_zdActivity

    private static ZhuanJia_zdActivity expert(String id) {
        // Returns only once the schedule adapter is set and lists four, five and six have rows, so
        // callers can read them at once.
        ZhuanJia_zdActivity a = start(ZhuanJia_zdActivity.class, extras("zjid", id, "head", "专家"));
        waitFor("expert detail", () -> list(a, R.id.zj_zd_paiban).getAdapter() != null
                && count(list(a, R.id.include_listview_recy_listid_four)) > 0
                && count(list(a, R.id.include_listview_recy_listid_five)) > 0
                && count(list(a, R.id.include_listview_recy_listid_six)) > 0);
        return a;
    }

    @Test
    public void expertDetail_profileScheduleAndLists() {
        ZhuanJia_zdActivity a = expert("355");
        assertEquals("王建国", text(a, R.id.head_text_name));
        assertEquals("王建国", text(a, R.id.zjzd_line_name));
        assertEquals("职称/职务：主任医师", text(a, R.id.zjzd_line_zc));
        assertEquals("挂号费：50元", text(a, R.id.zjzd_line_gz));
        assertTrue(text(a, R.id.zjzd_line_xm).startsWith("中医内科"));
        assertTrue(text(a, R.id.zjzd_line_cj).startsWith("从医三十年"));
        assertEquals("中医科", ((Spinner) a.findViewById(R.id.include_yy_spinner)).getSelectedItem());
        assertEquals("http://pc.clinic.example/js/tanchuang/wep_baoming.html?channel=18&id=355",
                shadowOf((WebView) a.findViewById(R.id.include_yy_web)).getLastLoadedUrl());
        String bio = text(a, R.id.zjzd_line_jianjie);
        // The profile text starts clipped to 30 characters; the first tap on more shows it in full
        // and the second gives back the same clipped string.
        assertEquals(30, bio.length());
        click(a, R.id.zjzd_line_more);
        assertTrue(text(a, R.id.zjzd_line_jianjie).length() > 30);
        click(a, R.id.zjzd_line_more);
        assertEquals(bio, text(a, R.id.zjzd_line_jianjie));

        RecyclerView table = list(a, R.id.zj_zd_paiban);
        // The schedule table binds 8 rows for this expert.
        assertEquals(8, count(table));
        assertRebindsSame(table);
        // A 预约 cell books this expert: id 355 and channel 18.
        assertTrue(clickCell(table, "预约"));
        Intent book = nextStarted(a, Yuyue_Activity.class);
        assertEquals("355 18", book.getStringExtra("id") + " " + book.getStringExtra("channelid"));

        assertEquals(4, count(list(a, R.id.include_listview_recy_listid)));
        assertTrue(rowTexts(list(a, R.id.include_listview_recy_listid_four), 0).toString().contains("王建国谈失眠的中医调理"));
        clickItem(list(a, R.id.include_listview_recy_listid_six), 0);
        assertEquals("百科：失眠", nextStarted(a, Web.class).getStringExtra("head"));
        clickItem(list(a, R.id.include_listview_recy_listid_three), 0);
        assertEquals("新闻动态", nextStarted(a, Web_Activity.class).getStringExtra("head"));
        waitFor("tips", () -> count(list(a, R.id.include_listview_recy_listid_sec)) > 0);
        clickItem(list(a, R.id.include_listview_recy_listid_sec), 0);
        assertEquals("专家提醒", nextStarted(a, Web_Activity.class).getStringExtra("head"));

        // The first text of a related expert's row is the name the header must show after the tap,
        // which reloads this activity instead of starting another.
        String other = rowTexts(list(a, R.id.include_listview_recy_listid), 0).get(0);
        clickItem(list(a, R.id.include_listview_recy_listid), 0);
        waitFor("related expert reloads in place", () -> text(a, R.id.head_text_name).equals(other));
        assertNull(shadowOf(a).getNextStartedActivity());
        // 朱琳 (109) gives no lectures, videos or encyclopedia: her page hides them and links her id
        waitFor("her lists", () -> a.findViewById(R.id.view_zjzd_four).getVisibility() == View.GONE
                && a.findViewById(R.id.view_zjzd_five).getVisibility() == View.GONE
                && a.findViewById(R.id.view_zjzd_six).getVisibility() == View.GONE);
        // With her sections hidden, the lecture link still passes her id, 109, as ksid.
        click(a, R.id.include_listview_more_four);
        assertEquals("109", nextStarted(a, Zjjt_Activity.class).getStringExtra("ksid"));
        clickItem(list(a, R.id.include_listview_recy_listid), 0); // her first related expert: 王建国
        waitFor("his lists again", () -> text(a, R.id.head_text_name).equals("王建国")
                && a.findViewById(R.id.view_zjzd_six).getVisibility() == View.VISIBLE);
        // Going back to 王建国 makes the link carry 355 again, so the id follows the expert shown
        // now.
        click(a, R.id.include_listview_more_four);
        assertEquals("355", nextStarted(a, Zjjt_Activity.class).getStringExtra("ksid"));
    }

    @Test
    public void expertDetail_buttonsGridAndQrCode() {
        ZhuanJia_zdActivity a = expert("64");
        click(a, R.id.zj_zd_yuyue);
        assertEquals("64", nextStarted(a, Yuyue_Activity.class).getStringExtra("id"));
        click(a, R.id.include_mzixun1);
        // include_mzixun1 books on channel 18 without checking the expert id.
        assertEquals("18", nextStarted(a, Yuyue_Activity.class).getStringExtra("channelid"));
        click(a, R.id.zj_zd_zixun);
        assertConsult(a);
        click(a, R.id.include_listview_headright);
        // The list link asks for every department with an empty ksid.
        assertEquals("", nextStarted(a, Zhuanjia_listActivity.class).getStringExtra("ksid"));
        click(a, R.id.include_listview_more_four);
        Intent jt = nextStarted(a, Zjjt_Activity.class);
        // The lecture link passes type "1" and the expert's id as ksid.
        assertEquals("1", jt.getStringExtra("type"));
        assertEquals("64", jt.getStringExtra("ksid"));
        click(a, R.id.include_mzixun3);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        RecyclerView grid = list(a, R.id.zjzd_gridview_id);
        // Grid positions 0 to 5 open these activities in this order; each nextStarted also takes
        // the intent off the queue before the next click.
        Class<?>[] targets = {Xmjb_Activity.class, Zhuanjia_listActivity.class, Zjpb_Activity.class,
                News_Activity.class, Anli_Activity.class, AboutYDActivity.class};
        for (int i = 0; i < targets.length; i++) {
            clickItem(grid, i);
            nextStarted(a, targets[i]);
        }
        // A long press on the QR code saves it and reports 已保存到相册 in a toast.
        a.findViewById(R.id.zjzd_erweima).performLongClick();
        assertEquals("已保存到相册", lastToast());
    }

    // Zjpb_Activity

    @Test
    public void schedule_gridDaysDepartmentAndTargets() {
        // Starts with no intent, so the screen runs without ksid or expert id.
        Zjpb_Activity a = start(Zjpb_Activity.class, null);
        RecyclerView names = list(a, R.id.zj_paiban_name), cells = list(a, R.id.zj_paiban_time);
        // The names list has 6 rows and the cell grid 11, counted in cells.
        waitFor("schedule", () -> count(names) == 6 && count(list(a, R.id.include_listview_recy_listid_sec)) > 0);
        assertEquals(11, count(cells));
        assertRebindsSame(cells);
        assertEquals("王建国", rowTexts(names, 1).get(0));
        assertTrue(clickCell(cells, "预约"));
        // Booking from the shared schedule passes no expert id.
        assertNull(nextStarted(a, Yuyue_Activity.class).getStringExtra("id"));

        // Row 0 is the header, and its fifth cell is the arrow; tapping it moves to days 4 to 6,
        // where that cell reads 在线\n咨询.
        assertTrue(clickCell(cells, rowTexts(cells, 0).get(4))); // header arrow: days 4-6
        assertEquals("在线\n咨询", rowTexts(cells, 0).get(4));
        assertRebindsSame(cells);
        assertTrue(clickCell(cells, "咨询"));
        assertConsult(a);
        // The same cell leads back to days 0 to 3, where no header cell reads 在线\n咨询.
        assertTrue(clickCell(cells, "在线\n咨询")); // back to days 0-3
        assertFalse(rowTexts(cells, 0).contains("在线\n咨询"));

        ((Spinner) a.findViewById(R.id.zj_pb_spinner)).setSelection(2); // 男科
        // The 男科 schedule has 3 rows of names, and the news list must reload for that department
        // too.
        waitFor("department schedule", () -> count(names) == 3 && count(list(a, R.id.include_listview_recy_listid)) > 0
                && rowTexts(list(a, R.id.include_listview_recy_listid), 0).toString().contains("男科"));
        assertEquals("张伟", rowTexts(names, 1).get(0));
        // Reloading for a department leaves one divider on each list.
        assertEquals(1, decorations(names));
        assertEquals(1, decorations(cells));
        clickItem(list(a, R.id.include_listview_recy_listid), 0);
        assertEquals("新闻动态", nextStarted(a, Web_Activity.class).getStringExtra("head"));
        clickItem(list(a, R.id.include_listview_recy_listid_sec), 0);
        assertEquals("专家提醒", nextStarted(a, Web_Activity.class).getStringExtra("head"));

        RecyclerView grid = list(a, R.id.zjpd_recyid);
        clickItem(grid, 1);
        // With 男科 chosen, grid position 1 passes its id, "5", as ksid.
        assertEquals("5", nextStarted(a, Zhuanjia_listActivity.class).getStringExtra("ksid"));
        clickItem(grid, 4);
        assertEquals("成功案例", nextStarted(a, Anli_Activity.class).getStringExtra("head"));
        clickItem(grid, 5);
        nextStarted(a, AboutYDActivity.class);
        click(a, R.id.include_mzixun1);
        // include_mzixun1 books with the chosen department's ksid rather than an expert id.
        assertEquals("5", nextStarted(a, Yuyue_Activity.class).getStringExtra("ksid"));
    }

    // Paiban_Activity

    @Test
    public void expertBookingDetails_showsNameAndAsksSchedule() {
        Paiban_Activity a = start(Paiban_Activity.class, extras("zjname", "王建国"));
        assertEquals("预约详情", text(a, R.id.head_text_name));
        assertEquals("您所预约专家：王建国", text(a, R.id.pb_list_zjname));
        // The progress dialog shown while the schedule loads must close once the reply arrives.
        waitFor("schedule reply closes the progress dialog", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void expertBookingDetails_scheduleListClosesTheDialog() throws IOException {
        // The reply is a schedule list with one empty entry; the dialog must still close.
        withReply("{\"zjkeshi\":\"男科\",\"zjname\":\"王建国\",\"paibanlist\":[{}]}", () -> {
            start(Paiban_Activity.class, extras("zjname", "王建国"));
            waitFor("schedule reply closes the progress dialog", () -> !ShadowDialog.getLatestDialog().isShowing());
        });
    }

    // Yuyue_Activity

    @Test
    public void booking_refusesIncompleteAndStoresComplete() {
        Yuyue_Activity a = start(Yuyue_Activity.class, extras("ksid", "", "id", "355", "channelid", "18"));
        assertEquals("在线预约", text(a, R.id.yyheadid));
        // With type unset the booking page loads with channel= in its query.
        assertEquals("http://pc.booking.example/js/tanchuang/wep_baoming.html?channel=18&id=355",
                shadowOf((WebView) a.findViewById(R.id.yuyue_webview)).getLastLoadedUrl());
        // The count beforehand locates the appointment this submit adds.
        int before = server.appointments().size();
        ((EditText) a.findViewById(R.id.yyetname)).setText("李雷");
        ((EditText) a.findViewById(R.id.yyettel)).setText("13800000000");
        click(a, R.id.yyettime);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so (2027, 0, 5) shows as 2027-01-05.
        date.updateDate(2027, 0, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2027-01-05", text(a, R.id.yyettime));
        // Name, phone and date alone are refused while no department is chosen.
        click(a, R.id.yy_submit); // no department chosen
        assertEquals("请输入预约完整信息", lastToast());

        ((Spinner) a.findViewById(R.id.yySpinner)).setSelection(2);
        click(a, R.id.yy_submit);
        // A stored booking finishes the activity; get(before) is the new entry, and its keshi is
        // the department at spinner position 2.
        waitFor("booking reply", a::isFinishing);
        assertEquals("预约成功", lastToast());
        assertEquals(before + 1, server.appointments().size());
        Map<String, String> b = server.appointments().get(before);
        assertEquals("李雷 13800000000 2027-01-05 男科", b.get("name") + " " + b.get("tel") + " " + b.get("yydate") + " " + b.get("keshi"));
    }

    @Test
    public void booking_unreadableReplyIsReported() throws IOException {
        // The fields are set directly, the date included, so only the reply differs from the
        // stored case.
        Yuyue_Activity a = start(Yuyue_Activity.class, extras("ksid", "", "id", "355", "channelid", "18"));
        ((EditText) a.findViewById(R.id.yyetname)).setText("李雷");
        ((EditText) a.findViewById(R.id.yyettel)).setText("13800000000");
        ((TextView) a.findViewById(R.id.yyettime)).setText("2027-01-05");
        ((Spinner) a.findViewById(R.id.yySpinner)).setSelection(2);
        // An HTML error page in place of the expected reply must give 网络异常, close the dialog and
        // leave the form open.
        withReply("<html><body>502 Bad Gateway</body></html>", () -> {
            click(a, R.id.yy_submit);
            waitFor("booking reply", () -> "网络异常".equals(lastToast()));
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void booking_webFormClearAndClose() {
        Intent typed = extras("id", "5", "channelid", "19");
        // A true boolean type switches the query parameter to channelid=.
        typed.putExtra("type", true);
        Yuyue_Activity a = start(Yuyue_Activity.class, typed);
        assertEquals("http://pc.booking.example/js/tanchuang/wep_baoming.html?channelid=19&id=5",
                shadowOf((WebView) a.findViewById(R.id.yuyue_webview)).getLastLoadedUrl());
        ((EditText) a.findViewById(R.id.yyetname)).setText("李雷");
        ((EditText) a.findViewById(R.id.yyettel)).setText("138");
        click(a, R.id.yy_clear);
        // Joining the three texts checks that clear empties all of them at once.
        assertEquals("", text(a, R.id.yyetname) + text(a, R.id.yyettel) + text(a, R.id.yyettime));
        click(a, R.id.yyclose);
        assertTrue(a.isFinishing());
    }
}
