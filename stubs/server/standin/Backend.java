/*
 * Stand-in for the app's HTTP backend: the hosts of e.n.a.api.ApiClient (MainApi, SocialApi,
 * GiftApi, EffectApi, PayApi, BannerApi), the game-limit host, the avatar upload (its two images
 * kept and served again under pic/avatar/), the gift/effect zips, the images under img/ (one
 * placeholder) and the web pages the app opens. One server on
 * 127.0.0.1; the app reaches it when the system property "live.backend" holds its base URL (see
 * net.ellazo.RetrofitClient.backendUrl). Answers are computed from the request and
 * stubs/server/data/backend.json, held in memory (registrations, follows, coins, bags, orders and
 * reports change only there). Every "sign" is ignored; passwords are RSA-decrypted with the test
 * key stubs/server/data/rsa_priv.pem, whose public half is src/main/res/raw/rsa_public_key.pem and
 * pubkeynew.pem.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public final class Backend {

    static final long SMS_VALID_MS = 10 * 60 * 1000;
    // a multipart part header's field name
    static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private static HttpServer server;
    private static String base;
    private static JsonObject data;
    private static PrivateKey key;
    private static final Gson gson = new Gson();
    private static final SecureRandom random = new SecureRandom();
    // mobile -> {code, issued at}; server times handed out for the ID login; orders by id
    private static final Map<String, String[]> sms = new HashMap<>();
    private static final Set<String> times = new HashSet<>();
    private static final Map<String, JsonObject> orders = new HashMap<>();
    // the image for every address under img/, made once
    private static final byte[] PLACEHOLDER = placeholder();
    // reports made: {reporter, reported user, reason, text}
    private static final List<List<String>> reports = new ArrayList<>();
    // uploaded avatars by address: pic/avatar/<uid>_<photo_num>_720*720.jpg and _200*200.jpg
    private static final Map<String, byte[]> avatars = new HashMap<>();

    private Backend() {
    }

    public static synchronized String start() {
        if (server == null) {
            try {
                Path dir = Paths.get(System.getProperty("standin.data", "stubs/server/data"));
                data = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("backend.json")), StandardCharsets.UTF_8)).getAsJsonObject();
                String pem = new String(Files.readAllBytes(dir.resolve("rsa_priv.pem")), StandardCharsets.US_ASCII);
                key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
                        Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""))));
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend-standin");
                    t.setDaemon(true);
                    return t;
                }));
                server.createContext("/", Backend::handle);
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            base = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        return base;
    }

    /** The SMS code last issued for this mobile number, or null. */
    public static synchronized String lastSmsCode(String mobile) {
        String[] c = sms.get(mobile);
        return c == null ? null : c[0];
    }

    /** The reports made so far, each {reporter, reported user, reason, text}. */
    public static synchronized List<List<String>> reports() {
        return new ArrayList<>(reports);
    }

    /** A gift sent in a room: takes its price times count from the sender; the coins taken, or -1 if too few. */
    public static synchronized long spend(long uid, int giftId, int count) {
        JsonObject u = user(String.valueOf(uid));
        JsonObject g = byId(data.getAsJsonArray("gifts"), "gift_id", String.valueOf(giftId));
        if (u == null || g == null) return -1;
        long cost = g.get("gift_price").getAsLong() * count;
        return pay(u, cost) ? cost : -1;
    }

    private static void handle(HttpExchange ex) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] in = ex.getRequestBody().readAllBytes();
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(in, StandardCharsets.UTF_8), p);
            }
            Map<String, byte[]> parts = ct != null && ct.startsWith("multipart/form-data")
                    ? parts(in, ct.substring(ct.indexOf("boundary=") + 9)) : Map.of();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String host = "http://" + ex.getRequestHeaders().getFirst("Host");
            Object answer;
            synchronized (Backend.class) {
                answer = answer(path, p, parts);
            }
            if (answer instanceof byte[]) {
                body = (byte[]) answer;
                type = path.startsWith("img/") ? "image/png" : path.startsWith("pic/") ? "image/jpeg" : "application/zip";
            } else if (answer == null && (path.endsWith(".html") || path.endsWith(".php"))) {
                body = ("<!DOCTYPE html><html><head><title>" + path + "</title></head><body><h1>" + path
                        + "</h1><a href=\"javascript:local_kingkr_obj.closeWeb()\">OK</a></body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (answer == null) {
                status = 404;
                body = new byte[0];
            } else {
                String text = answer instanceof String ? (String) answer : gson.toJson(answer);
                body = text.replace("{base}", host).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Object answer(String path, Map<String, String> p, Map<String, byte[]> parts) {
        JsonObject me = user(p.getOrDefault("user_id", p.get("uid")));
        switch (path) {
            // ---- MainApi: login, SMS, registration, profile ----
            case "userinfo/loginauto/time.html": {
                String t = String.valueOf(System.currentTimeMillis() / 1000);
                times.add(t);
                return code(1, "", obj("time", t));
            }
            case "userinfo/loginshow/login.html": {
                if (me == null) return code(2003, "no such user", null);
                String plain = decrypt(p.get("pwd")), pw = str(me, "password");
                boolean ok = plain != null && plain.endsWith(pw) && times.contains(plain.substring(0, plain.length() - pw.length()));
                return ok ? code(1, "", login(me, 0)) : code(2001, "wrong password", null);
            }
            case "news/loginphone/login.html": {
                JsonObject u = byPhone(p.get("mobile"));
                if (u == null || !str(u, "area").equals(p.get("area_code"))) return code(2003, "no such user", null);
                return str(u, "password").equals(decrypt(p.get("password"))) ? code(0, "", login(u, 0)) : code(2001, "wrong password", null);
            }
            case "userinfo/loginthr/abroad.html": {
                JsonObject third = JsonParser.parseString(unescape(p.get("userinfo"))).getAsJsonObject();
                String tid = p.get("logintype") + ":" + str(third, "uid");
                for (JsonElement e : data.getAsJsonArray("users")) {
                    if (tid.equals(str(e.getAsJsonObject(), "third"))) return code(200, "", login(e.getAsJsonObject(), 0));
                }
                JsonObject u = addUser(null, null, null, str(third, "name"));
                u.addProperty("third", tid);
                return code(200, "", login(u, 1));
            }
            case "news/geetest/api1.html": {
                JsonObject o = code(200, "", obj("gtserver", 0));
                o.addProperty("success", 0);
                o.addProperty("gt", "");
                o.addProperty("challenge", String.valueOf(random.nextLong()));
                o.addProperty("new_captcha", true);
                return o;
            }
            case "news/identityphone.html": {
                boolean known = byPhone(p.get("mobile")) != null;
                if ("1".equals(p.get("type")) && known) return code(1023, "phone registered", null);
                if (!"1".equals(p.get("type")) && !known) return code(1024, "phone not registered", null);
                String c = String.valueOf(100000 + random.nextInt(900000));
                sms.put(p.get("mobile"), new String[]{c, String.valueOf(System.currentTimeMillis())});
                return code(0, "", null);
            }
            case "news/identityphone/validate.html": {
                int c = smsCheck(p.get("mobile"), p.get("mobile_code"));
                return code(c, c == 0 ? "" : "wrong code", null);
            }
            case "news/reg/index.html": {
                int c = smsCheck(p.get("mobile"), p.get("code"));
                String pw = decrypt(unescape(p.get("password")));
                if (c != 0 || pw == null || byPhone(p.get("mobile")) != null) return code(c == 0 ? 1023 : c, "register failed", null);
                sms.remove(p.get("mobile"));
                JsonObject u = addUser(p.get("area_code"), p.get("mobile"), pw, "");
                return code(200, "", obj("user_id", str(u, "id")));
            }
            case "news/editinfo/repass.html": {
                JsonObject u = byPhone(p.get("mobile"));
                int c = smsCheck(p.get("mobile"), p.get("mobile_code"));
                String pw = decrypt(unescape(p.get("password")));
                if (u == null || c != 0 || pw == null) return code(u == null ? 1024 : c, "reset failed", null);
                sms.remove(p.get("mobile"));
                u.addProperty("password", pw);
                return code(0, "", null);
            }
            case "news/editinfo/index.html": {
                if (me == null) return code(1005, "no such user", null);
                for (String k : new String[]{"nick_nm", "user_sex", "user_birth", "user_intro"}) {
                    if (p.containsKey(k)) me.addProperty(k.equals("nick_nm") ? "nick" : k.equals("user_sex") ? "sex" : k, unescape(p.get(k)));
                }
                return code(1, "", obj("info", info(me, 0)));
            }
            case "news/getuserinfo/info.html": {
                JsonObject found = new JsonObject();
                for (String id : p.getOrDefault("uid", "").split(",")) {
                    JsonObject u = user(id);
                    if (u != null) found.add(id, info(u, 0));
                }
                return code(1, "", found);
            }
            case "news/upload/avatar.html": {
                if (me == null) return code(1005, "no such user", null);
                me.addProperty("photo_num", num(me, "photo_num") + 1);
                String avatar = "pic/avatar/" + str(me, "id") + "_" + num(me, "photo_num");
                avatars.put(avatar + "_720*720.jpg", parts.get("big"));
                avatars.put(avatar + "_200*200.jpg", parts.get("small"));
                JsonObject o = code(1, "ok", obj("photo_num", num(me, "photo_num")));
                o.addProperty("code", "1");
                return o;
            }
            case "userinfo/getuserinfo/virtual.html":
                return me == null ? code(1005, "no such user", null) : code(1, "", obj("price", str(me, "coins")));
            case "userinfo/getuserinfo/getlevle.html": {
                if (me == null) return code(1005, "no such user", null);
                long spent = num(me, "spent");
                JsonObject l = obj("user_id", str(me, "id"));
                l.addProperty("consume", String.valueOf(spent));
                l.addProperty("consumelevle", String.valueOf(1 + spent / 1000));
                l.addProperty("consumebase", String.valueOf(spent / 1000 * 1000));
                l.addProperty("consumediff", String.valueOf(1000 - spent % 1000));
                l.addProperty("income", "0");
                l.addProperty("incomelevle", "1");
                l.addProperty("incomebase", "0");
                l.addProperty("incomediff", "1000");
                return code(1, "", l);
            }
            case "news/getinfo/pidentity.html":
                return code(1, "", obj("result", me != null && str(me, "web_recharge").equals("true")));
            case "userv2/gamelimit":
                return data.get("gamelimit");
            case "news/tab/index.html": {
                JsonArray tabs = new JsonArray();
                int order = 0;
                for (JsonElement e : data.getAsJsonArray("tabs")) {
                    JsonObject t = e.getAsJsonObject(), tab = obj("id", String.valueOf(++order));
                    for (String k : new String[]{"banner_param", "default", "insert_time", "tab_ui", "type", "ym_arg", "key"}) tab.addProperty(k, "");
                    tab.add("child", new JsonArray());
                    tab.addProperty("is_banner", str(t, "jumpto").equals("A") ? 1 : 0);
                    tab.addProperty("jumpto", str(t, "jumpto"));
                    tab.addProperty("order_id", order);
                    tab.addProperty("tab_name", str(t, "tab_name"));
                    tab.addProperty("url", str(t, "path"));
                    tabs.add(tab);
                }
                return code(1, "", obj("list", tabs));
            }
            case "userinfo/effect.html": {
                JsonArray goods = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("effects")) goods.add(effect(e.getAsJsonObject(), true));
                return code(1, "", goods);
            }
            case "userinfo/effect/order.html": {
                JsonObject eff = byId(data.getAsJsonArray("effects"), "effect_id", p.get("effect_id"));
                if (me == null || eff == null) return code(1105, "no such goods", null);
                for (JsonElement e : eff.getAsJsonArray("price_list")) {
                    if (str(e.getAsJsonObject(), "duration").equals(p.get("duration"))) {
                        if (!pay(me, num(e.getAsJsonObject(), "price"))) return code(1104, "not enough coins", null);
                        addToBag(str(me, "id"), str(eff, "effect_id"), 1);
                        return code(0, "", null);
                    }
                }
                return code(1105, "no such duration", null);
            }
            case "news/jump/active.html": {
                JsonArray list = new JsonArray();
                int i = 0;
                for (JsonElement e : data.getAsJsonArray("banners")) {
                    JsonObject b = e.getAsJsonObject(), h = obj("ID", String.valueOf(++i));
                    h.addProperty("client_type", 0);
                    h.addProperty("active_name", str(b, "name"));
                    h.addProperty("logourl", str(b, "url"));
                    h.addProperty("disp_order", String.valueOf(i));
                    h.addProperty("pageurl", str(b, "href"));
                    h.addProperty("object_id", 0);
                    list.add(h);
                }
                JsonObject o = code(1, "", null);
                o.add("info", list);
                return o;
            }
            case "frontend/web/index.php": {
                if (!"site/bannerlistoversea".equals(p.get("r"))) return null;
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("banners")) {
                    JsonObject b = obj("href", str(e.getAsJsonObject(), "href"));
                    b.addProperty("url", str(e.getAsJsonObject(), "url"));
                    b.addProperty("open_type", "1");
                    list.add(b);
                }
                return code(1, "", list);
            }
            case "news/report.html":
                reports.add(Arrays.asList(p.get("user_id"), p.get("reproted_user_id"), p.get("content"), p.get("contents")));
                return code(1, "ok", null);
            case "userinfo/stat/firstlogin.html":
            case "userinfo/stat/client.html":
                return code(1, "", null);
            // ---- SocialApi: CRS proxy, anchors, search, follows ----
            case "cgi-bin/statistics.fcgi":
                return ret(0);
            case "cgi-bin/proxy_overseas_dispatch.fcgi": {
                JsonObject info = obj("ip", "127.0.0.1");
                info.addProperty("port", CrsServer.start());
                JsonObject o = code(0, "", null);
                o.add("info", info);
                return o;
            }
            case "cgi-bin/get_pull_stream_key.fcgi": {
                JsonObject o = code(0, "", null);
                o.addProperty("key", "pk" + p.get("user_id") + "_" + p.get("timeStamp"));
                o.addProperty("type", 1);
                return o;
            }
            case "cgi-bin/get_full_anchor_live_info.fcgi": {
                JsonObject u = user(p.get("target_id")), o = ret(u == null ? 0 : 1);
                o.addProperty("msg", "Succeed.");
                if (u != null) o.add("info", anchor(u));
                return o;
            }
            case "cgi-bin/get_anchor_list.fcgi":
            case "cgi-bin/get_hotlist_overseas.fcgi":
            case "cgi-bin/get_abroad_new_anchor_list.fcgi":
            case "cgi-bin/follow_list.fcgi":
            case "cgi-bin/get_recpos_anchor_overseas.fcgi": {
                List<String> follows = following(p.getOrDefault("user_id", p.getOrDefault("uid", "")));
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (!u.has("tabs")) continue;
                    boolean in = path.contains("get_anchor_list") ? str(u, "familyid").equals(p.get("familyid"))
                            : path.contains("follow_list") ? follows.contains(str(u, "id"))
                            : path.contains("recpos_anchor") ? str(u, "featured").equals("true")
                            : path.contains("new_anchor") ? str(u, "tabs").contains("C") : str(u, "tabs").contains("A");
                    if (in) found.add(anchor(u));
                }
                JsonObject o = code(1, "", null);
                o.addProperty("ret", 0);
                o.add("info", page(found, p));
                return o;
            }
            case "cgi-bin/search_user.fcgi": {
                String k = p.getOrDefault("key", "").trim().toLowerCase();
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("users")) {
                    JsonObject u = e.getAsJsonObject();
                    boolean hit = "1".equals(p.get("type")) ? str(u, "id").equals(k) : !k.isEmpty() && str(u, "nick").toLowerCase().contains(k);
                    if (hit) found.add(obj("user_id", num(u, "id")));
                }
                Map<String, String> range = new HashMap<>();
                range.put("skip", p.getOrDefault("skip", "0"));
                range.put("limit", p.getOrDefault("max", "10"));
                JsonObject o = ret(0);
                o.add("list", page(found, range));
                return o;
            }
            case "cgi-bin/get_fans_nums.fcgi":
            case "cgi-bin/get_focus_on_nums.fcgi": {
                String id = p.get("to_user_id");
                JsonObject o = ret(0);
                o.addProperty("con", (path.contains("fans") ? followers(id) : following(id)).size());
                o.addProperty("id", id);
                return o;
            }
            case "cgi-bin/personal_page_follow.fcgi":
            case "cgi-bin/get_fans_list.fcgi": {
                JsonObject o = ret(0);
                o.add("con", gson.toJsonTree(path.contains("fans") ? followers(p.get("user_id")) : following(p.get("user_id"))));
                return o;
            }
            case "cgi-bin/is_follow.fcgi": {
                JsonObject o = ret(0);
                o.addProperty("b", p.get("b"));
                o.addProperty("con", following(p.get("a")).contains(p.get("b")) ? 1 : 0);
                return o;
            }
            case "cgi-bin/add_follow.fcgi": {
                String id = p.get("uid");
                if (me == null || user(id) == null) return ret(-1);
                JsonArray follows = data.getAsJsonArray("follows");
                for (int i = follows.size() - 1; i >= 0; i--) {
                    JsonArray f = follows.get(i).getAsJsonArray();
                    if (f.get(0).getAsString().equals(str(me, "id")) && f.get(1).getAsString().equals(id)) follows.remove(i);
                }
                if ("f".equals(p.get("key"))) follows.add(gson.toJsonTree(new long[]{num(me, "id"), Long.parseLong(id)}));
                JsonObject o = ret(0);
                o.addProperty("con", "f".equals(p.get("key")) ? 1 : 0);
                return o;
            }
            // ---- GiftApi: gift and effect lists, zips ----
            case "list/props/gift_list": {
                JsonArray gifts = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("gifts")) gifts.add(gift(e.getAsJsonObject()));
                if ("8.0".equals(p.get("ver"))) return gifts;
                JsonObject cat = obj("category_id", 1);
                cat.addProperty("category_name", "Gift");
                cat.add("category_name_oversea", new JsonObject());
                cat.addProperty("category_type", 1);
                cat.add("gift_item", gifts);
                JsonArray cats = new JsonArray();
                cats.add(cat);
                return cats;
            }
            case "list/json/effect_list_ver1.json": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("effects")) list.add(effect(e.getAsJsonObject(), false));
                return list;
            }
            // ---- EffectApi: backpack and cars ----
            case "cgi-bin/check_user_effect.fcgi":
            case "cgi-bin/set_user_effect.fcgi": {
                if (me == null) return bagResult(false, 5011, null, 0);
                if (path.startsWith("cgi-bin/set")) {
                    boolean on = "1".equals(p.get("action"));
                    if (on && bagCount(str(me, "id"), p.get("effect_id")) <= 0) return bagResult(false, 5008, p.get("effect_id"), 0);
                    me.addProperty("effect_id", on ? Integer.parseInt(p.get("effect_id")) : 0);
                }
                JsonObject o = bagResult(true, 0, str(me, "effect_id").isEmpty() ? "0" : str(me, "effect_id"), 0);
                o.addProperty("user_id", str(me, "id"));
                o.addProperty("expirt_ts", 0);
                o.addProperty("cost", 0);
                return o;
            }
            case "cgi-bin/check_bag_list.fcgi": {
                JsonArray bag = new JsonArray(), cards = new JsonArray(), cars = new JsonArray();
                JsonObject mine = me == null ? null : data.getAsJsonObject("bag").getAsJsonObject(str(me, "id"));
                if (mine != null) {
                    for (String id : mine.keySet()) {
                        JsonObject c = byId(data.getAsJsonArray("cards"), "card_id", id), e = byId(data.getAsJsonArray("effects"), "effect_id", id);
                        JsonObject item = c != null ? c.deepCopy() : e != null ? effect(e, false) : null;
                        if (item == null || mine.get(id).getAsInt() <= 0) continue;
                        item.addProperty("gift_num", mine.get(id).getAsInt());
                        item.addProperty("expire_ts", 0);
                        (c != null ? cards : cars).add(item);
                    }
                }
                int type = 1;
                for (JsonArray list : new JsonArray[]{new JsonArray(), cards, cars}) {
                    JsonObject t = obj("type", type++);
                    t.add("list", list);
                    bag.add(t);
                }
                JsonObject o = ret(0);
                o.add("bag", bag);
                return o;
            }
            case "cgi-bin/deal_user_card.fcgi":
            case "cgi-bin/trans_user_bag.fcgi": {
                String gid = p.get("gift_id"), to = p.get("d_id");
                int n = Integer.parseInt(p.getOrDefault("gift_num", "1"));
                if (me == null || bagCount(str(me, "id"), gid) < n) return bagResult(false, path.contains("deal") ? 5010 : 5008, gid, 0);
                if (path.contains("trans") && user(to) == null) return bagResult(false, 5011, gid, 0);
                addToBag(str(me, "id"), gid, -n);
                if (path.contains("trans")) addToBag(to, gid, n);
                return bagResult(true, 0, gid, bagCount(str(me, "id"), gid));
            }
            // ---- PayApi: orders and the Play purchase return ----
            case "ucenter/overseas.html": {
                if (p.containsKey("p_order_id")) {
                    JsonObject order = orders.get(p.get("p_order_id"));
                    if (order == null) return code(0, "no such order", null);
                    order.addProperty("GPA_ID", p.get("GPA_ID"));
                    return code(1, "", null);
                }
                if (me == null || !p.getOrDefault("u", "").trim().matches("\\d+")) return code(0, "order failed", new JsonArray());
                String id = "GO" + System.currentTimeMillis() + orders.size();
                JsonObject order = obj("user_id", str(me, "id"));
                order.addProperty("coins", Long.parseLong(p.get("u").trim()));
                order.addProperty("gid", p.get("gid"));
                orders.put(id, order);
                return code(1, "", new com.google.gson.JsonPrimitive(id));
            }
            case "paycenter/return/google.html": {
                JsonObject purchase = JsonParser.parseString(p.getOrDefault("original_json", "{}")).getAsJsonObject();
                JsonObject order = orders.get(str(purchase, "obfuscatedAccountId"));
                if (order == null) order = orders.get(str(purchase, "developerPayload"));
                if (order == null || order.has("paid")) return code(0, "no unpaid order", null);
                order.addProperty("paid", true);
                JsonObject u = user(str(order, "user_id"));
                u.addProperty("coins", num(u, "coins") + num(order, "coins"));
                u.addProperty("recharged", true);
                return code(1, "", obj("price", str(u, "coins")));
            }
            case "ucenter/overseas/getgoogletype.html": {
                List<String> skus = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("skus")) skus.add(e.getAsString());
                return code(1, "", new com.google.gson.JsonPrimitive(String.join(",", skus)));
            }
            case "ucenter/overseas/getgooglefirstrecharge.html": {
                JsonObject d = obj("product_id", data.getAsJsonArray("skus").get(0).getAsString());
                d.addProperty("first_recharge", me != null && !me.has("recharged"));
                return code(1, "", d);
            }
            default:
                if (path.matches("zip/(gift|effect)/\\d+\\.zip")) return zip(path);
                if (path.startsWith("img/")) return PLACEHOLDER;
                if (path.startsWith("pic/avatar/")) return avatars.get(path);
                return null;
        }
    }

    // ---- answers ----

    private static JsonObject code(int code, String msg, JsonElement d) {
        JsonObject o = obj("code", code);
        o.addProperty("msg", msg);
        if (d != null) o.add("data", d);
        return o;
    }

    private static JsonObject ret(int ret) {
        return obj("ret", ret);
    }

    private static JsonObject bagResult(boolean ok, int eCode, String giftId, int num) {
        JsonObject o = obj("result", ok);
        o.addProperty("e_code", eCode);
        o.addProperty("msg", ok ? "" : "failed " + eCode);
        if (giftId != null) {
            o.addProperty("gift_id", Integer.parseInt(giftId));
            o.addProperty("effect_id", Integer.parseInt(giftId));
        }
        o.addProperty("gift_num", num);
        return o;
    }

    private static JsonObject login(JsonObject u, int isReg) {
        JsonObject o = obj("token", "tk" + str(u, "id") + "_" + Long.toHexString(random.nextLong()));
        o.add("info", info(u, isReg));
        return o;
    }

    private static JsonObject info(JsonObject u, int isReg) {
        JsonObject i = obj("user_id", str(u, "id"));
        i.addProperty("nick_nm", str(u, "nick"));
        i.addProperty("user_sex", str(u, "sex"));
        i.addProperty("user_birth", str(u, "user_birth"));
        i.addProperty("user_intro", str(u, "user_intro"));
        i.addProperty("phonenumber", str(u, "phone"));
        i.addProperty("photo_num", num(u, "photo_num"));
        i.addProperty("familyid", num(u, "familyid"));
        i.addProperty("country_code", "ID");
        i.addProperty("language_code", "en");
        i.addProperty("state", 0);
        i.addProperty("ccun", 0);
        i.addProperty("user_limit", "0");
        i.addProperty("reg_date", "");
        i.addProperty("is_reg", isReg);
        i.add("manage", new JsonArray());
        i.add("identity", new JsonArray());
        return i;
    }

    private static JsonObject anchor(JsonObject u) {
        String id = str(u, "id");
        JsonObject a = obj("id", num(u, "id"));
        a.addProperty("name", URLEncoder.encode(str(u, "nick"), StandardCharsets.UTF_8));
        a.addProperty("title", str(u, "title"));
        for (String k : new String[]{"anchorCountry", "anchorLanguage", "commonId", "coverid", "dpic", "familyname", "gameName",
                "micUrl", "pos", "security_url", "troopname"}) a.addProperty(k, "");
        for (String k : new String[]{"anchorVer", "connectMic", "gameState", "index", "micType", "micstate",
                "nobility", "regionlimit", "screenType", "troopid", "sex"}) a.addProperty(k, 0);
        a.addProperty("anchorState", num(u, "anchorState"));
        a.addProperty("aud", followers(id).size());
        a.addProperty("familyid", num(u, "familyid"));
        a.addProperty("phid", num(u, "photo_num"));
        a.addProperty("roomid", num(u, "id"));
        a.addProperty("stype", 1);
        a.addProperty("url", u.has("tabs") ? "{base}/live/" + id + ".flv" : "");
        JsonObject ip = obj("ip", "127.0.0.1");
        ip.addProperty("isp", 0);
        ip.addProperty("port", CrsServer.start());
        ip.addProperty("property", 0);
        JsonArray ips = new JsonArray();
        ips.add(ip);
        a.add("ip", ips);
        JsonObject level = obj("user_id", num(u, "id"));
        for (String k : new String[]{"consume", "consumebase", "consumediff", "consumelevle", "income", "incomebase", "incomediff", "incomelevle"}) {
            level.addProperty(k, "0");
        }
        a.add("levelInfo", level);
        JsonObject ui = obj("nick_nm", str(u, "nick"));
        ui.addProperty("photo_num", num(u, "photo_num"));
        ui.addProperty("user_id", id);
        a.add("userInfo", ui);
        return a;
    }

    private static JsonObject gift(JsonObject g) {
        JsonObject o = g.deepCopy();
        int id = g.get("gift_id").getAsInt(), property = g.get("gift_property").getAsInt();
        for (String k : new String[]{"group_once", "min_group"}) o.addProperty(k, 1);
        o.addProperty("max_group", 9999);
        o.addProperty("gift_image", "{base}/img/gift/");
        o.addProperty("gift_unit", "coin");
        o.addProperty("gift_desc", "");
        o.addProperty("pId", 202);
        o.add("gift_name_oversea", new JsonObject());
        o.add("gift_sign_picurl", new JsonObject());
        o.add("country_list", new JsonArray());
        o.addProperty("gurl", property == 2 || property == 50 ? "{base}/zip/gift/" + id + ".zip" : "");
        return o;
    }

    private static JsonObject effect(JsonObject e, boolean withPrices) {
        JsonObject o = obj("effect_id", str(e, "effect_id"));
        o.addProperty("type", 1);
        for (String k : new String[]{"effect_name", "en_name", "tc_name"}) o.addProperty(k, str(e, "effect_name"));
        o.addProperty("g_pic", "{base}/img/effect/");
        o.addProperty("g_gif", "{base}/img/effect/" + str(e, "effect_id") + ".gif");
        o.addProperty("url", "{base}/zip/effect/" + str(e, "effect_id") + ".zip");
        if (withPrices) o.add("price_list", e.get("price_list"));
        return o;
    }

    /** A flat zip: Info.json (a video effect) and the video it names. */
    private static byte[] zip(String path) {
        String id = path.replaceAll("\\D", "");
        boolean gift = path.contains("gift");
        if ((gift ? byId(data.getAsJsonArray("gifts"), "gift_id", id) : byId(data.getAsJsonArray("effects"), "effect_id", id)) == null) return null;
        JsonObject info = obj("type", 1);
        info.addProperty("vname", id + ".mp4");
        info.addProperty("isLeftMask", 0);
        info.add("oversea", new JsonArray());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bytes)) {
            z.putNextEntry(new ZipEntry("Info.json"));
            z.write(info.toString().getBytes(StandardCharsets.UTF_8));
            z.putNextEntry(new ZipEntry(id + ".mp4"));
            z.write(("video of " + path).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The image for every address under img/ (banners, gift and effect icons): one solid colour. */
    private static byte[] placeholder() {
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 32; y++) image.setRGB(x, y, 0x3f7fbf);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    // ---- data ----

    private static JsonObject user(String id) {
        return byId(data.getAsJsonArray("users"), "id", id);
    }

    private static JsonObject byPhone(String mobile) {
        return mobile == null ? null : byId(data.getAsJsonArray("users"), "phone", mobile);
    }

    private static JsonObject byId(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject addUser(String area, String mobile, String password, String nick) {
        long id = 10000;
        for (JsonElement e : data.getAsJsonArray("users")) id = Math.max(id, num(e.getAsJsonObject(), "id"));
        JsonObject u = obj("id", id + 1);
        if (mobile != null) {
            u.addProperty("area", area);
            u.addProperty("phone", mobile);
            u.addProperty("password", password);
        }
        u.addProperty("nick", nick == null ? "" : nick);
        u.addProperty("sex", "0");
        u.addProperty("coins", 0);
        data.getAsJsonArray("users").add(u);
        return u;
    }

    private static boolean pay(JsonObject u, long coins) {
        if (num(u, "coins") < coins) return false;
        u.addProperty("coins", num(u, "coins") - coins);
        u.addProperty("spent", num(u, "spent") + coins);
        return true;
    }

    private static int bagCount(String uid, String item) {
        JsonObject mine = data.getAsJsonObject("bag").getAsJsonObject(uid);
        return mine == null || !mine.has(item) ? 0 : mine.get(item).getAsInt();
    }

    private static void addToBag(String uid, String item, int n) {
        JsonObject bag = data.getAsJsonObject("bag");
        if (!bag.has(uid)) bag.add(uid, new JsonObject());
        bag.getAsJsonObject(uid).addProperty(item, bagCount(uid, item) + n);
    }

    private static List<String> following(String uid) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("follows")) {
            if (e.getAsJsonArray().get(0).getAsString().equals(uid)) ids.add(e.getAsJsonArray().get(1).getAsString());
        }
        return ids;
    }

    private static List<String> followers(String uid) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("follows")) {
            if (e.getAsJsonArray().get(1).getAsString().equals(uid)) ids.add(e.getAsJsonArray().get(0).getAsString());
        }
        return ids;
    }

    /** skip/limit, or page (from 1)/limit; 20 a page unless limit says otherwise. */
    private static JsonArray page(List<JsonObject> all, Map<String, String> p) {
        int limit = Integer.parseInt(p.getOrDefault("limit", "20"));
        int skip = p.containsKey("skip") ? Integer.parseInt(p.get("skip")) : (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * limit;
        JsonArray out = new JsonArray();
        for (int i = Math.max(skip, 0); i < Math.min(all.size(), skip + limit); i++) out.add(all.get(i));
        return out;
    }

    /** 0 = the code last issued for this mobile, 1102 = it expired, 1101 = wrong or none. */
    private static int smsCheck(String mobile, String given) {
        String[] c = sms.get(mobile);
        if (c == null || !c[0].equals(given)) return 1101;
        return System.currentTimeMillis() - Long.parseLong(c[1]) > SMS_VALID_MS ? 1102 : 0;
    }

    private static String decrypt(String b64) {
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, key);
            return new String(rsa.doFinal(Base64.getDecoder().decode(b64.replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Values the app URL-encodes itself before the request encodes them again. */
    private static String unescape(String v) {
        return v == null ? null : URLDecoder.decode(v, StandardCharsets.UTF_8);
    }

    /** A multipart/form-data body's parts by name: each part's bytes up to the next boundary, less a closing CRLF. */
    private static Map<String, byte[]> parts(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(name.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
    }

    private static JsonObject obj(String k, Object v) {
        JsonObject o = new JsonObject();
        o.add(k, gson.toJsonTree(v));
        return o;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static long num(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsLong() : 0;
    }
}
