/*
 * ClinicServer: the replacement for the clinic's PHP backend, used by this project's tests and by its start.
 *
 * The real backend cannot be reached here, so this small server answers the same paths and actions:
 * /plus/api/app_api.php, /plus/api/app_apice.php,
 * /plus/wap/loadapp.php, /plus/wap/getpaiban.php and /plus/wap/appdata.php. The app reaches it through the
 * JVM properties http.proxyHost / http.proxyPort, so the request line carries the absolute URL; the server
 * routes on the path only (the host is ignored) and on the `ac` / `doa` parameter.
 *
 * Every answer is computed from the request and the data file clinic-data.json (loaded from the class path):
 * filter by category / department / expert, page with p and t, substring search on key, follows kept per
 * (uid, type, id) in memory, appointments validated and kept in memory (read back with appointments()).
 * Duty days of experts are stored as weekdays and expanded at answer time to the day-of-month numbers of the
 * next seven days. Every JSON string is non-null and every list key is present. Any GET under /uploads/
 * answers placeholder.png; any other .html (or /site/...) page answers a tiny HTML page naming its path.
 * Unknown paths and actions answer 404.
 *
 * Use: ClinicServer s = ClinicServer.start(0); ... s.port() ...; s.stop();   or   java clinicstub.ClinicServer [port]
 */
package clinicstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class ClinicServer {
    private static final String SITE = "http://m.clinic.example";
    private static final String[] WEEKDAYS = {"", "一", "二", "三", "四", "五", "六", "日"};
    private static final List<String> IMAGE_TYPES = Arrays.asList("234", "298", "39");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final byte[] png;
    private final Map<String, String> deptName = new LinkedHashMap<>();
    private final List<String> ranks = new ArrayList<>();
    private final List<String> hot = new ArrayList<>();
    private final Map<String, String> diseaseDefaults = new HashMap<>();
    private final List<Map<String, String>> experts, diseases, media, articles;
    private final Map<String, Map<String, String>> expertById = new HashMap<>(), diseaseById = new HashMap<>(),
            articleById = new HashMap<>();
    private final Map<String, String> pageTitles = new HashMap<>();
    private final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    private final Set<String> follows = Collections.synchronizedSet(new LinkedHashSet<>());
    private final List<Map<String, String>> bookings = new CopyOnWriteArrayList<>();

    private ClinicServer(int port) throws IOException {
        JsonObject data;
        try (InputStream in = resource("clinic-data.json")) {
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        try (InputStream in = resource("placeholder.png")) {
            png = readAll(in);
        }
        for (Map<String, String> d : list(data, "departments")) deptName.put(d.get("id"), d.get("name"));
        for (JsonElement e : data.getAsJsonArray("ranks")) ranks.add(e.getAsString());
        for (JsonElement e : data.getAsJsonArray("hotKeywords")) hot.add(e.getAsString());
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("diseaseDefaults").entrySet())
            diseaseDefaults.put(e.getKey(), e.getValue().getAsString());
        experts = list(data, "experts");
        diseases = list(data, "diseases");
        media = list(data, "media");
        articles = list(data, "articles");
        for (Map<String, String> a : articles) a.put("sortrank", String.valueOf(
                LocalDate.parse(a.get("date")).atStartOfDay().toEpochSecond(ZoneOffset.ofHours(8))));
        // newest first; the sort is stable, so equal dates keep the file's order
        articles.sort(Comparator.comparing((Map<String, String> a) -> Long.parseLong(a.get("sortrank"))).reversed());
        for (Map<String, String> e : experts) expertById.put(e.get("id"), e);
        for (Map<String, String> d : diseases) diseaseById.put(d.get("id"), d);
        for (Map<String, String> a : articles) {
            articleById.put(a.get("id"), a);
            pageTitles.put(pathOf(articleUrl(a)), a.get("title"));
        }
        for (Map<String, String> m : media) pageTitles.put(pathOf(m.get("url")), m.get("title"));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "clinic-stub");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static ClinicServer start(int port) {
        try {
            ClinicServer s = new ClinicServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The stored appointments (doa=zjyy), oldest first: name, tel, zjid, yydate, zjname, yy_shiduan, mid, keshi, reg_date. */
    public List<Map<String, String>> appointments() {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> b : bookings) out.add(Collections.unmodifiableMap(new LinkedHashMap<>(b)));
        return Collections.unmodifiableList(out);
    }

    public static void main(String[] args) throws InterruptedException {
        ClinicServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ClinicServer listening on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null ? "/" : uri.getPath();
            Map<String, String> q = query(uri.getRawQuery());
            Object body;
            switch (path) {
                case "/plus/api/app_api.php": body = api(q); break;
                case "/plus/api/app_apice.php": body = "jbbklb".equals(q.get("ac")) ? bksp("jbbklb", byType("3"), q) : null; break;
                case "/plus/wap/loadapp.php": body = wap(q); break;
                case "/plus/wap/getpaiban.php": body = paiban(q); break;
                case "/plus/wap/appdata.php": body = "zjyy".equals(q.get("doa")) ? book(q) : null; break;
                default:
                    if (path.startsWith("/uploads/")) {
                        send(ex, 200, "image/png", png);
                    } else if (path.endsWith(".html") || path.endsWith(".htm") || path.startsWith("/site/")) {
                        String t = pageTitles.getOrDefault(path, "");
                        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(t.isEmpty() ? path : t)
                                + "</title></head><body>" + (t.isEmpty() ? "" : "<h3>" + esc(t) + "</h3>") + "<p>" + esc(path) + "</p></body></html>";
                        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                    } else {
                        send(ex, 404, "text/plain; charset=utf-8", ("no such page: " + path).getBytes(StandardCharsets.UTF_8));
                    }
                    return;
            }
            if (body == null) {
                send(ex, 404, "application/json; charset=utf-8", "{\"error\":\"unknown action\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    /** Query parameters decoded as UTF-8; a missing parameter, an empty one and the text "null" all read as "". */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<String, String>() {
            @Override public String get(Object k) {
                String v = super.get(k);
                return v == null || v.equals("null") ? "" : v;
            }
        };
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            try {
                q.put(URLDecoder.decode(i < 0 ? part : part.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), "UTF-8").trim());
            } catch (IOException | IllegalArgumentException e) {
                // a malformed pair is skipped
            }
        }
        return q;
    }

    // ---------------------------------------------------------------- app_api.php

    private Object api(Map<String, String> q) {
        String ac = q.get("ac");
        int p = num(q.get("p"), 1), t = num(q.get("t"), 10);
        switch (ac) {
            case "wzlb": return one("wzlb", items(page(wzlb(q), p, t)));
            case "jblb": return one("wzlb", page(jblb(q), p, t).stream().map(this::diseaseItem).collect(Collectors.toList()));
            case "wz": return detail(q.get("aid"), q.get("channel"));
            case "zjtx": return one("zjtx", items(q.get("t").isEmpty() ? cat("414") : page(cat("414"), 1, t)));
            case "xgxm": return one("xgxm", search(diseases, q.get("key"), "title", "keyword", "jianjie").stream().map(this::diseaseItem).collect(Collectors.toList()));
            case "xgwz": return one("xgwz", items(search(filter(articles, a -> !IMAGE_TYPES.contains(a.get("typeid"))), q.get("key"), "title", "description")));
            case "xgzj": return one("xgzj", experts(search(experts.stream().map(this::expertSearchable).collect(Collectors.toList()), q.get("key"), "title", "sc", "ksname", "zc", "jj")));
            case "xgyh": return one("xgyh", items(offers(q.get("key"))));
            case "rdci": {
                List<Map<String, String>> out = new ArrayList<>();
                for (int i = 0; i < hot.size() && (q.get("t").isEmpty() || i < t); i++)
                    out.add(map("id", String.valueOf(i + 1), "aid", String.valueOf(i + 1), "keyword", hot.get(i), "title", hot.get(i)));
                return one("rdci", out);
            }
            case "allb": {
                // AnliModelImpl sends the department id as t; the page size stays 10
                String ks = firstOf(q, "ks", "ksid", "t");
                String kid = q.get("kid").isEmpty() ? "91" : q.get("kid");
                return one("wzlb", items(page(filter(cat(kid), a -> all(ks) || !deptName.containsKey(ks) || ks.equals(a.get("ks"))), p, 10)));
            }
            case "zjlb": {
                if ("cz".equals(q.get("a"))) return one("zjlb", experts(experts));
                String ks = firstOf(q, "ks", "ksname", "keshi");
                if (ks.isEmpty()) ks = deptName.getOrDefault(firstOf(q, "kid", "ksid"), "");
                String name = ks, zc = rank(q.get("zc"));
                return one("zjlb", experts(page(filter(experts, e -> (name.isEmpty() || name.equals(deptName.get(e.get("ks"))))
                        && (zc.isEmpty() || zc.equals(e.get("zc")))), p, t)));
            }
            case "zjlist": {
                String ks = firstOf(q, "ksid", "kid"), id = q.get("id");
                return one("zjlist", experts(page(filter(experts, e -> (all(ks) || ks.equals(e.get("ks"))) && !e.get("id").equals(id)), p, t)));
            }
            case "ksjt": return bksp("ksxg", filter(byType(q.get("ks_type")), m -> m.get("ks").equals(q.get("ks_id"))), q);
            case "zjjt": return bksp("zjxg", filter(byType(q.get("ks_type")), m -> m.get("zj").equals(q.get("zj_id"))), q);
            default: return null;
        }
    }

    /** ac=wzlb: channel=-1 = health topics; kid ""/"0"/"-1" = all news (35 and department news); else kid = category or department. */
    private List<Map<String, String>> wzlb(Map<String, String> q) {
        if ("-1".equals(q.get("channel"))) return cat("-1");
        String kid = q.get("kid");
        if (all(kid)) return filter(articles, a -> a.get("typeid").equals("35") || isDeptNews(a));
        return filter(articles, a -> kid.equals(a.get("typeid")) || kid.equals(a.get("ks")));
    }

    /** ac=jblb: kid = department; xm (R.array.yibao row) "1" = tag "y" (医保), "2"/"3"/"4" = tag 门诊/住院/手术; px "1" = most booked first, "2" = newest first. */
    private List<Map<String, String>> jblb(Map<String, String> q) {
        String kid = q.get("kid"), px = q.get("px");
        String tag = Arrays.asList("", "y", "门诊", "住院", "手术").get(Math.max(0, Math.min(4, num(q.get("xm"), 0))));
        List<Map<String, String>> l = filter(diseases, d -> (all(kid) || kid.equals(d.get("ks")))
                && (tag.isEmpty() || tags(d).contains(tag)));
        if (px.equals("1")) l.sort(Comparator.comparing((Map<String, String> d) -> Integer.parseInt(d.get("yuyueshu"))).reversed());
        if (px.equals("2")) l.sort(Comparator.comparing((Map<String, String> d) -> Integer.parseInt(d.get("id"))).reversed());
        return l;
    }

    /** ac=wz: channel 19 = disease (Jibing), 18 = expert (ZjzdBean), anything else = article (Wzzd); answered as one union. */
    private Object detail(String aid, String channel) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pre", "0");
        out.put("net", "0");
        for (String k : new String[]{"wz", "xgwz", "xgbingzhong", "xgwenzhang", "xgzhuanjia", "xgzlxg", "xgzj"})
            out.put(k, k.equals("wz") ? new LinkedHashMap<>() : new ArrayList<>());
        Map<String, String> d = diseaseById.get(aid), e = expertById.get(aid), a = articleById.get(aid);
        if (d != null && (channel.equals("19") || (a == null && (e == null || !channel.equals("18"))))) {
            String ks = d.get("ks");
            Map<String, String> wz = diseaseItem(d);
            for (String k : new String[]{"zzwh", "dfrq", "bybl", "jczd", "zljs", "jsys", "zllc", "zlzq", "yfhl"})
                wz.put(k, d.getOrDefault(k, diseaseDefaults.getOrDefault(k, "")));
            out.put("wz", wz);
            out.put("xgbingzhong", filter(diseases, x -> x.get("ks").equals(ks) && x != d).stream().limit(6).map(this::diseaseItem).collect(Collectors.toList()));
            out.put("xgwenzhang", items(filter(articles, x -> ks.equals(x.get("ks")) || x.get("title").contains(d.get("title"))).stream().limit(5).collect(Collectors.toList())));
            out.put("xgzhuanjia", experts(filter(experts, x -> x.get("ks").equals(ks))));
            List<Map<String, String>> cases = filter(cat("91"), x -> ks.equals(x.get("ks")));
            out.put("xgzlxg", items(cases.isEmpty() ? cat("91") : cases));
        } else if (e != null && (channel.equals("18") || a == null)) {
            String ks = e.get("ks");
            out.put("wz", expert(e));
            List<Map<String, String>> rel = filter(experts, x -> x.get("ks").equals(ks) && x != e);
            rel.addAll(filter(experts, x -> !x.get("ks").equals(ks)));
            out.put("xgzj", experts(rel.subList(0, Math.min(4, rel.size()))));
            List<Map<String, String>> arts = filter(articles, x -> e.get("id").equals(x.get("zjid")));
            arts.addAll(filter(articles, x -> ks.equals(x.get("ks")) && !e.get("id").equals(x.get("zjid"))));
            out.put("xgwz", items(arts.subList(0, Math.min(5, arts.size()))));
        } else if (a != null) {
            List<Map<String, String>> same = cat(a.get("typeid"));
            int i = same.indexOf(a);
            out.put("pre", i > 0 ? same.get(i - 1).get("id") : "0");
            out.put("net", i >= 0 && i < same.size() - 1 ? same.get(i + 1).get("id") : "0");
            out.put("wz", articleDetail(a));
            out.put("xgwz", items(filter(same, x -> x != a).stream().limit(5).collect(Collectors.toList())));
        } else {
            return null;
        }
        return out;
    }

    /** Offers (174) whose text holds key, or whose department holds a disease or a name matching key. */
    private List<Map<String, String>> offers(String key) {
        if (key.isEmpty()) return new ArrayList<>();
        Set<String> depts = new LinkedHashSet<>();
        for (Map<String, String> d : search(diseases, key, "title", "keyword")) depts.add(d.get("ks"));
        deptName.forEach((id, n) -> { if (n.contains(key)) depts.add(id); });
        Set<Map<String, String>> hits = new LinkedHashSet<>(search(cat("174"), key, "title", "description"));
        hits.addAll(filter(cat("174"), a -> depts.contains(a.get("ks"))));
        return new ArrayList<>(hits);
    }

    private Map<String, Object> bksp(String key, List<Map<String, String>> l, Map<String, String> q) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : new String[]{"ksxg", "zjxg", "jbbklb"}) out.put(k, new ArrayList<>());
        List<Map<String, String>> items = new ArrayList<>();
        for (Map<String, String> m : page(l, num(q.get("p"), 1), num(q.get("t"), 10))) {
            items.add(map("id", m.get("id"), "aid", m.get("id"), "title", m.get("title"), "url", m.get("url"),
                    "litpic", m.get("litpic"), "jmjj", m.get("jmjj"), "jianjie", m.get("jmjj"), "description", m.get("jmjj"),
                    "typeid", m.get("type"), "ks", m.get("ks"), "zjid", m.get("zj")));
        }
        out.put(key, items);
        return out;
    }

    // ---------------------------------------------------------------- loadapp.php, getpaiban.php, appdata.php

    private Object wap(Map<String, String> q) {
        switch (q.get("ac")) {
            case "getinfobyid": {
                String ks = q.get("ksid");
                return one("wzlb", items(all(ks) ? filter(articles, this::isDeptNews) : filter(articles, a -> ks.equals(a.get("ks")))));
            }
            case "xinwendongtai": {
                String ks = q.get("keshiid");
                return one("wzlb", items(filter(articles, a -> isDeptNews(a) && (all(ks) || ks.equals(a.get("ks"))))));
            }
            case "yizhen": return one("yzlist", items(cat("97")));
            case "info": {
                Map<String, String> a = articleById.get(q.get("id"));
                return a == null ? null : articleDetail(a);
            }
            case "updateguangzhu":
            case "removeguangzhu": {
                String uid = q.get("uid"), id = q.get("id"), kind = kind(q.get("type"));
                boolean add = q.get("ac").equals("updateguangzhu");
                if (uid.isEmpty() || lookup(kind, id) == null) return map("status", "0", "msg", add ? "关注失败" : "取消失败");
                String k = uid + "\t" + kind + "\t" + id;
                if (add) return follows.add(k) ? map("status", "1", "msg", "关注成功") : map("status", "-1", "msg", "已经关注");
                return follows.remove(k) ? map("status", "1", "msg", "取消成功") : map("status", "0", "msg", "未关注");
            }
            case "myguangzhu": {
                String uid = q.get("uid"), kind = kind(q.get("type"));
                List<Map<String, String>> mine = new ArrayList<>();
                synchronized (follows) {
                    for (String f : follows) {
                        String[] s = f.split("\t");
                        if (s[0].equals(uid) && s[1].equals(kind)) mine.add(lookup(kind, s[2]));
                    }
                }
                mine = page(mine, num(firstOf(q, "page", "p"), 1), 10);
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("zjlist", kind.equals("zj") ? experts(mine) : new ArrayList<>());
                out.put("xwlist", kind.equals("wz") ? items(mine) : new ArrayList<>());
                out.put("jblist", kind.equals("jb") ? mine.stream().map(this::diseaseItem).collect(Collectors.toList()) : new ArrayList<>());
                return out;
            }
            default: return null;
        }
    }

    /** getpaiban.php: the expert's department by name; paibanlist is left out, as the schedule screen reads none of its rows. */
    private Object paiban(Map<String, String> q) {
        String name = q.get("zjname");
        Map<String, String> e = experts.stream().filter(x -> x.get("title").equals(name)).findFirst().orElse(null);
        return map("zjkeshi", e == null ? "" : deptName.getOrDefault(e.get("ks"), ""), "zjname", name);
    }

    private Object book(Map<String, String> q) {
        if (q.get("name").isEmpty() || q.get("tel").isEmpty() || q.get("yydate").isEmpty()
                || q.get("keshi").isEmpty() || q.get("keshi").equals("请选择科室"))
            return map("status", "0", "msg", "预约信息不完整");
        Map<String, String> b = new LinkedHashMap<>();
        for (String k : new String[]{"name", "tel", "zjid", "yydate", "zjname", "yy_shiduan", "mid", "keshi"}) b.put(k, q.get(k));
        b.put("reg_date", String.valueOf(LocalDateTime.now().toEpochSecond(ZoneOffset.ofHours(8))));
        bookings.add(b);
        return map("status", "1", "msg", "预约成功");
    }

    // ---------------------------------------------------------------- JSON shapes

    private List<Map<String, String>> items(List<Map<String, String>> l) {
        return l.stream().map(this::articleItem).collect(Collectors.toList());
    }

    private Map<String, String> articleItem(Map<String, String> a) {
        String id = a.get("id");
        return map("id", id, "aid", id, "typeid", a.get("typeid"), "channel", channel(a), "title", a.get("title"),
                "url", articleUrl(a), "litpic", a.get("litpic"), "ismake", a.getOrDefault("ismake", "1"),
                "zjid", a.getOrDefault("zjid", ""), "description", a.get("description"), "keyword", a.get("title"),
                "click", String.valueOf(clicks.getOrDefault(id, 0)), "sortrank", a.get("sortrank"));
    }

    /** Article detail (Wenzhang); each detail view counts one click. */
    private Map<String, String> articleDetail(Map<String, String> a) {
        clicks.merge(a.get("id"), 1, Integer::sum);
        Map<String, String> m = articleItem(a);
        String desc = a.get("description").isEmpty() ? a.get("title") : a.get("description");
        String body = a.getOrDefault("body", "<p>" + esc(desc) + "</p>");
        m.put("body", body);
        m.put("xiangshu", a.getOrDefault("xiangshu", body));
        m.put("arcurl", articleUrl(a));
        return m;
    }

    private Map<String, String> diseaseItem(Map<String, String> d) {
        String id = d.get("id");
        return map("id", id, "aid", id, "typeid", d.get("ks"), "title", d.get("title"), "litpic", d.get("litpic"),
                "jianjie", d.get("jianjie"), "description", d.get("jianjie"), "shuxing", d.get("shuxing"),
                "yuyueshu", d.get("yuyueshu"), "keyword", d.getOrDefault("keyword", d.get("title")),
                "url", SITE + "/jibing/" + id + ".html");
    }

    private List<Map<String, String>> experts(List<Map<String, String>> l) {
        return l.stream().map(this::expert).collect(Collectors.toList());
    }

    /** Expert union (Zjlb / ZjList / Czbean.ZjlbBean); zzsj / xiawu = day numbers of today..today+6 on duty. */
    private Map<String, String> expert(Map<String, String> e) {
        String id = e.get("id");
        return map("id", id, "aid", id, "channel", "18", "title", e.get("title"), "litpic", e.get("litpic"),
                "zc", e.get("zc"), "ks", e.get("ks"), "ksname", deptName.getOrDefault(e.get("ks"), ""),
                "sc", e.get("sc"), "nr", e.get("nr"), "jj", e.get("jj"), "chengjiu", e.get("nr"), "ghf", e.get("ghf"),
                "zzsj", dutyDays(e.get("am")), "xiawu", dutyDays(e.get("pm")), "czsj", roster(e),
                "description", e.get("sc"), "url", SITE + "/zhuanjia/" + id + ".html");
    }

    private Map<String, String> expertSearchable(Map<String, String> e) {
        Map<String, String> m = new HashMap<>(e);
        m.put("ksname", deptName.getOrDefault(e.get("ks"), ""));
        return m;
    }

    private static String dutyDays(String weekdays) {
        List<String> days = new ArrayList<>();
        Set<String> wd = new LinkedHashSet<>(Arrays.asList(weekdays.split(",")));
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            LocalDate d = today.plusDays(i);
            if (wd.contains(String.valueOf(d.getDayOfWeek().getValue()))) days.add(String.valueOf(d.getDayOfMonth()));
        }
        return String.join(",", days);
    }

    /** 出诊时间 text, e.g. "周一上午 周三上午 周五下午". */
    private static String roster(Map<String, String> e) {
        List<String> am = Arrays.asList(e.get("am").split(",")), pm = Arrays.asList(e.get("pm").split(","));
        List<String> out = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            if (am.contains(String.valueOf(d))) out.add("周" + WEEKDAYS[d] + "上午");
            if (pm.contains(String.valueOf(d))) out.add("周" + WEEKDAYS[d] + "下午");
        }
        return String.join(" ", out);
    }

    // ---------------------------------------------------------------- helpers

    private List<Map<String, String>> cat(String typeid) {
        return filter(articles, a -> a.get("typeid").equals(typeid));
    }

    private List<Map<String, String>> byType(String type) {
        return filter(media, m -> type.isEmpty() || m.get("type").equals(type));
    }

    private boolean isDeptNews(Map<String, String> a) {
        String ks = a.getOrDefault("ks", "");
        return !ks.isEmpty() && a.get("typeid").equals(String.valueOf(Integer.parseInt(ks) + 1));
    }

    private Map<String, String> lookup(String kind, String id) {
        return (kind.equals("zj") ? expertById : kind.equals("wz") ? articleById : diseaseById).get(id);
    }

    private static String kind(String type) {
        return type.equals("3") ? "zj" : type.equals("4") ? "wz" : "jb";
    }

    /** zc = 1-based index into ranks (R.array.allzc without its "all" row), or a rank name; "0"/"" = all. */
    private String rank(String zc) {
        if (zc.isEmpty() || zc.equals("0")) return "";
        try {
            int i = Integer.parseInt(zc);
            return i >= 1 && i <= ranks.size() ? ranks.get(i - 1) : "-";
        } catch (NumberFormatException e) {
            return zc;
        }
    }

    private static String channel(Map<String, String> a) {
        return a.get("typeid").equals("91") ? "17" : a.get("typeid").equals("414") ? "31" : "1";
    }

    private static String articleUrl(Map<String, String> a) {
        return a.getOrDefault("url", SITE + "/a/" + a.get("id") + ".html");
    }

    private static Set<String> tags(Map<String, String> d) {
        return new LinkedHashSet<>(Arrays.asList(d.get("shuxing").split(",")));
    }

    private static boolean all(String id) {
        return id.isEmpty() || id.equals("0") || id.equals("-1");
    }

    private static List<Map<String, String>> search(List<Map<String, String>> l, String key, String... fields) {
        String k = key.toLowerCase(Locale.ROOT);
        if (k.isEmpty()) return new ArrayList<>();
        return filter(l, x -> Arrays.stream(fields).anyMatch(f -> x.getOrDefault(f, "").toLowerCase(Locale.ROOT).contains(k)));
    }

    private static List<Map<String, String>> filter(List<Map<String, String>> l, Predicate<Map<String, String>> p) {
        return l.stream().filter(p).collect(Collectors.toCollection(ArrayList::new));
    }

    /** items[(p-1)*t, p*t); past the end = []. */
    private static <T> List<T> page(List<T> l, int p, int t) {
        long from = (long) (p - 1) * t;
        if (from >= l.size()) return new ArrayList<>();
        return new ArrayList<>(l.subList((int) from, (int) Math.min(l.size(), from + t)));
    }

    private static int num(String s, int def) {
        try {
            int n = Integer.parseInt(s.trim());
            return n > 0 ? n : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String firstOf(Map<String, String> q, String... keys) {
        for (String k : keys) if (!q.get(k).isEmpty()) return q.get(k);
        return "";
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    private static List<Map<String, String>> list(JsonObject data, String key) {
        List<Map<String, String>> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            Map<String, String> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) m.put(f.getKey(), f.getValue().getAsString());
            out.add(m);
        }
        return out;
    }

    private static String pathOf(String url) {
        return URI.create(url).getPath();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = ClinicServer.class.getResourceAsStream("/" + name);
        if (in == null) throw new IOException(name + " is not on the class path (stubs/server/resources)");
        return in;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
