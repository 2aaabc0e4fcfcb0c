/*
 * Calls presenters directly, with one Recorder standing in as the view for every one of them, and
 * checks the replies the stub server sends back. Each request runs off the main thread, and
 * Recorder.next() turns the main looper until a new entry appears and loading is off, so calls and
 * checks alternate one at a time. Lists are compared by title against what the server returns to a
 * direct request. A throwaway server that answers with HTML checks that unreadable replies end up
 * as showError.
 */
package tj.hospital.bj.Presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import tj.hospital.bj.AppTestBase;
import tj.hospital.bj.Iview.IGuanZhuView;
import tj.hospital.bj.Iview.IGyhdView;
import tj.hospital.bj.Iview.IMyGuanzhuView;
import tj.hospital.bj.Iview.INewsView;
import tj.hospital.bj.Iview.IPindaoView;
import tj.hospital.bj.Iview.IXmjbView;
import tj.hospital.bj.Iview.IYouhuiView;
import tj.hospital.bj.Iview.IYuyueView;
import tj.hospital.bj.Presenter.impl.GuanZhuPersenterImpl;
import tj.hospital.bj.Presenter.impl.GyhdPersenterImpl;
import tj.hospital.bj.Presenter.impl.MyGuanzhuPersenterImpl;
import tj.hospital.bj.Presenter.impl.NewsPersenterImpl;
import tj.hospital.bj.Presenter.impl.PindaoPersenterImpl;
import tj.hospital.bj.Presenter.impl.XmjbPersenterImpl;
import tj.hospital.bj.Presenter.impl.YouhuiPersenterImpl;
import tj.hospital.bj.Presenter.impl.YuyuePersenterImpl;
import tj.hospital.bj.bean.GyhdBean;
import tj.hospital.bj.bean.News;
import tj.hospital.bj.bean.NewsList;
import tj.hospital.bj.bean.News_Gz;
import tj.hospital.bj.bean.Pindao;
import tj.hospital.bj.bean.Xmjb;
import tj.hospital.bj.bean.Xmjb_Gz;
import tj.hospital.bj.bean.Youhui;
import tj.hospital.bj.bean.YuyueBean;
import tj.hospital.bj.bean.Zhuanjia;

/** The public presenter calls that have no screen: each reaches the server and hands its reply to the view. */
public class PresenterCallsTest extends AppTestBase {

    /** A view for every presenter here: records each call as "name:value". */
    static class Recorder implements IGuanZhuView, IMyGuanzhuView, IGyhdView, IPindaoView, INewsView,
            IXmjbView, IYouhuiView, IYuyueView {
        /**
         * Entries are kept in the order the view methods are called, and next() reads them by
         * index.
         */
        final List<String> got = new ArrayList<>();
        /**
         * Set by showLoading and cleared by hideLoading; next() waits for it to be false, so a
         * reply is not read while a request is still marked as running.
         */
        boolean loading;

        public void showLoading() { loading = true; }
        public void hideLoading() { loading = false; }
        public void showError() { got.add("error"); }
        public void setGuanZhu_yes(YuyueBean y) { got.add("yes:" + y.getStatus() + " " + y.getMsg()); }
        public void setGuanZhu_no(YuyueBean y) { got.add("no:" + y.getStatus() + " " + y.getMsg()); }
        /**
         * An empty list prints only the count, such as "zj:0"; otherwise the first title follows,
         * as in "zj:1 王建国".
         */
        public void setzj(Zhuanjia z) { got.add("zj:" + z.getZjlist().size() + (z.getZjlist().isEmpty() ? "" : " " + z.getZjlist().get(0).getTitle())); }
        public void setxm(Xmjb_Gz x) { got.add("xm:" + x.getJblist().size()); }
        public void setwz(News_Gz n) { got.add("wz:" + n.getXwlist().size()); }
        public void setGyhd(GyhdBean g) { got.add("gyhd:" + titles(g.getYzlist())); }
        public void setPindao(Pindao p) { got.add("pindao:" + titles(p.getWzlb())); }
        public void setNews(News n) { got.add("news:" + titles(n.getWzlb())); }
        public void setNews_Images(News n) { got.add("images:" + titles(n.getWzlb())); }
        public void setXmjb(Xmjb x) { got.add("xmjb:" + x.getWzlb().size()); }
        public void setYouhui(Youhui y) { got.add("youhui:" + y.getWzlb().size()); }
        public void setYuyue(YuyueBean y) { got.add("yuyue:" + y.getStatus()); }

        /** Waits for the next reply and returns it. */
        String next() {
            // The index is the list size when next() is entered, so a reply recorded before this
            // call would be skipped, and the wait would then run on to the following reply or time
            // out.
            int n = got.size();
            waitFor("presenter reply", () -> got.size() > n && !loading);
            return got.get(n);
        }
    }

    /**
     * Titles are joined with commas in list order; an empty list gives an empty string.
     */
    private static String titles(List<NewsList> l) {
        List<String> t = new ArrayList<>();
        for (NewsList x : l) t.add(x.getTitle());
        return String.join(",", t);
    }

    /** Titles of the list the server gives for a loadapp.php query. */
    private static String serverTitles(String key, String query) throws Exception {
        URL url = new URL("http://127.0.0.1:" + server.port() + "/plus/wap/loadapp.php?" + query);
        // Proxy.NO_PROXY ignores the http.proxy properties set by the base class and connects to
        // the stub server directly, so the expected titles come from the server itself rather than
        // through the presenter's request path.
        try (InputStreamReader in = new InputStreamReader(url.openConnection(Proxy.NO_PROXY).getInputStream(),
                StandardCharsets.UTF_8)) {
            // The array under key must exist and each element must carry a title, or parsing
            // throws and the test fails.
            JsonArray l = new JsonParser().parse(in).getAsJsonObject().getAsJsonArray(key);
            List<String> t = new ArrayList<>();
            l.forEach(e -> t.add(e.getAsJsonObject().get("title").getAsString()));
            return String.join(",", t);
        }
    }

    @Test
    public void guanZhu_followListUnfollow() {
        Recorder v = new Recorder();
        GuanZhuPersenterImpl follow = new GuanZhuPersenterImpl(v);
        MyGuanzhuPersenterImpl mine = new MyGuanzhuPersenterImpl(v);
        // Following the same expert twice gives status 1 the first time and -1 with 已经关注 the
        // second time.
        follow.getGuanZhu_yes("3", "77", "355");
        assertEquals("yes:1 关注成功", v.next());
        follow.getGuanZhu_yes("3", "77", "355");
        assertEquals("yes:-1 已经关注", v.next());
        // The first argument picks the kind of list: 3 gives the followed experts, 4 the articles
        // and 5 the projects, and only the expert list has an entry.
        mine.getGuanzhu("3", "77", 1);
        assertEquals("zj:1 王建国", v.next());
        mine.getGuanzhu("4", "77", 1);
        assertEquals("wz:0", v.next());
        mine.getGuanzhu("5", "77", 1);
        assertEquals("xm:0", v.next());
        // Unfollowing twice gives status 1 and then 0 with 未关注, after which the expert list is
        // empty again.
        follow.getGuanZhu_no("3", "77", "355");
        assertEquals("no:1 取消成功", v.next());
        follow.getGuanZhu_no("3", "77", "355");
        assertEquals("no:0 未关注", v.next());
        mine.getGuanzhu("3", "77", 1);
        assertEquals("zj:0", v.next());
    }

    @Test
    public void gyhdPindaoAndNewsImages_handTheServerListToTheView() throws Exception {
        Recorder v = new Recorder();
        new GyhdPersenterImpl(v).getGyhd();
        String gyhd = v.next();
        assertEquals("gyhd:" + serverTitles("yzlist", "ac=yizhen"), gyhd);
        // Two empty lists would also match, so the length check requires the server to send at
        // least one title.
        assertTrue(gyhd.length() > "gyhd:".length());
        new PindaoPersenterImpl(v).getPindao("5");
        String pindao = v.next();
        assertEquals("pindao:" + serverTitles("wzlb", "ac=getinfobyid&ksid=5"), pindao);
        assertTrue(pindao.length() > "pindao:".length());
        new NewsPersenterImpl(v).getNews_Images("5");
        String images = v.next();
        assertEquals("images:" + serverTitles("wzlb", "ac=xinwendongtai&keshiid=5"), images);
        assertTrue(images.length() > "images:".length());
    }

    @Test
    public void unreadableReplies_reachTheViewAsErrors() throws IOException {
        // The HTML body comes with status 200, so each failure must come from reading the body,
        // not from the HTTP status.
        withReply("<html><body>502 Bad Gateway</body></html>", () -> {
            Recorder v = new Recorder();
            new YuyuePersenterImpl(v).getYuyue("李雷", "13800000000", "", "2027-01-05", "", "", "0", "男科");
            new XmjbPersenterImpl(v).getXmjb("5", "", 1, 8, "");
            new YouhuiPersenterImpl(v).getYouhui("", "", 1, 4);
            // All three requests are in flight at once, so they are not read one by one with
            // next(); the test waits for three entries and requires every one of them to be an
            // error.
            waitFor("three errors", () -> v.got.size() == 3);
            assertEquals("[error, error, error]", v.got.toString());
        });
    }
}
