// Stand-in for the shop's web service that the app talks to, written from this project's callers.
// It answers the paths the app calls (matched on the last path segment, whatever the base path),
// from shop.json, and serves the media its replies name (generated PNG images, WAV tones, waveforms).
package webservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class ShopServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** "Mobile number or password is wrong": login.java looks for its word "wrong" to show its mismatch toast. */
    private static final String WRONG_LOGIN = "\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u06cc\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a";
    private static final int RATE = 8000;

    private final HttpServer server;
    private final JsonObject shop;
    private final Map<String, Integer> seconds = new HashMap<>();
    private final List<String> images = new ArrayList<>();
    private final Map<Integer, Integer> logons = new HashMap<>();
    private final Map<Integer, String> lastLogon = new HashMap<>();

    /** A refused request: the HTTP status and the message of the {status:"0", msg} reply. */
    private static class Refused extends Exception {
        final int code;
        Refused(int code, String msg) { super(msg); this.code = code; }
    }

    private ShopServer(JsonObject shop) throws IOException {
        this.shop = shop;
        for (JsonElement e : shop.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonArray s = p.getAsJsonArray("seasons");
            for (int i = 0; i < s.size(); i++)
                seconds.put("s" + p.get("id").getAsInt() + "-" + (i + 1), s.get(i).getAsJsonObject().get("seconds").getAsInt());
        }
        for (String table : new String[] {"users", "products", "categories"})
            for (JsonElement e : shop.getAsJsonArray(table)) {
                JsonObject o = e.getAsJsonObject();
                String path = o.has("img") ? o.get("img").getAsString() : o.get("image").getAsString();
                images.add(path.substring(path.lastIndexOf('/') + 1).replaceAll("(-thumb2)?\\.[a-z]+$", ""));
            }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a server on a free port of the loopback address, with the data of shop.json. */
    public static ShopServer start() throws IOException {
        System.setProperty("java.awt.headless", "true");
        return new ShopServer(load());
    }

    /** For example "http://127.0.0.1:34567" (no trailing slash): the value for the shop.server property. */
    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }

    private static JsonObject load() throws IOException {
        Path file = Paths.get("stubs/webservice/shop.json");
        InputStream in = Files.exists(file) ? Files.newInputStream(file) : ShopServer.class.getResourceAsStream("/webservice/shop.json");
        if (in == null) throw new FileNotFoundException("stubs/webservice/shop.json or class path webservice/shop.json");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String[] seg = ex.getRequestURI().getPath().split("/");
            String name = seg.length == 0 ? "" : seg[seg.length - 1];
            if (seg.length > 1 && seg[seg.length - 2].equals("media")) {
                media(ex, name);
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host;
            JsonElement reply;
            int code = 200;
            try {
                Map<String, String> p = params(ex);
                if (name.equals("products")) checkOAuth(ex.getRequestMethod(), base + ex.getRequestURI().getPath(), p);
                reply = absolute(answer(name, p), base);
            } catch (Refused r) {
                code = r.code;
                reply = status("0", r.getMessage());
            }
            send(ex, code, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private synchronized JsonElement answer(String name, Map<String, String> p) throws Refused {
        boolean keyOk = shop.get("key").getAsString().equals(p.get("KEY"));
        switch (name) {
            case "login": {
                if (!keyOk) return one(status("0", "invalid shop KEY"));
                JsonObject u = find("users", "mobile", p.get("mobile"));
                if (u == null || !u.get("password").getAsString().equals(p.get("password"))) return one(status("0", WRONG_LOGIN));
                int uid = u.get("uid").getAsInt();
                logons.merge(uid, 1, Integer::sum);
                lastLogon.put(uid, now());
                JsonObject o = status("1", "welcome");
                o.addProperty("uid", uid);
                o.add("MDU", u.get("MDU"));
                o.add("fullname", u.get("name"));
                return one(o);
            }
            case "remember": {
                if (!keyOk) return one(status("0", "invalid shop KEY"));
                if (find("users", "mobile", p.get("mobile")) == null) return one(status("0", "mobile number not registered"));
                return one(status("1", "verification code sent"));
            }
            case "products":
                return wooProducts();
        }
        if (!keyOk) throw new Refused(403, "invalid shop KEY");
        switch (name) {
            case "customer": return one(customer(user(p)));
            case "files":
            case "search": return files(p);
            case "file": return one(product(productOf(p), true));
            case "comments": return comments(p);
            case "addcomment": return addComment(p);
            default: throw new Refused(404, "unknown path " + name);
        }
    }

    /** The WooCommerce path wants the request signed (OAuth 1.0a, HMAC-SHA1) with the consumer key and secret of the data. */
    private void checkOAuth(String method, String url, Map<String, String> p) throws Refused {
        JsonObject woo = shop.getAsJsonObject("woo");
        String sig = p.remove("oauth_signature");
        // Only the signature and consumer key are checked here, and a refusal comes back as the
        // {status:"0", msg} reply. WooCommerce's REST API also rejects a one-legged OAuth request
        // whose oauth_timestamp is too old or whose oauth_nonce was already used, and it reports
        // errors as {code, message, data}.
        if (sig == null || !woo.get("key").getAsString().equals(p.get("oauth_consumer_key"))) throw new Refused(401, "not signed with the consumer key");
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : p.entrySet()) pairs.add(enc(e.getKey()) + " " + enc(e.getValue()));
        java.util.Collections.sort(pairs);
        String base = method + "&" + enc(url) + "&" + enc(String.join("&", pairs).replace(' ', '='));
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec((enc(woo.get("secret").getAsString()) + "&").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            if (!java.util.Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8))).equals(sig)) throw new Refused(401, "wrong OAuth signature");
        } catch (java.security.GeneralSecurityException e) {
            throw new Refused(500, e.toString());
        }
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    // ---- replies

    private JsonObject customer(JsonObject u) {
        int uid = u.get("uid").getAsInt();
        JsonObject c = new JsonObject();
        c.addProperty("id", uid);
        c.add("gender", u.get("gender"));
        c.addProperty("newsletter", 0);
        c.add("img", u.get("img"));
        c.add("reg_date", u.get("reg_date"));
        c.add("full_name", u.get("name"));
        c.addProperty("title", "");
        c.add("mobile", u.get("mobile"));
        c.add("state_id", u.get("ostan"));
        c.add("city_id", u.get("shahr"));
        c.addProperty("last_logon", lastLogon.getOrDefault(uid, ""));
        c.addProperty("number_of_logon", logons.getOrDefault(uid, 0));
        c.add("email", u.get("email"));
        c.add("tel", u.get("phone"));
        c.add("address", u.get("address"));
        c.add("postal_code", u.get("postcode"));
        c.add("city", u.get("city"));
        c.addProperty("referrer", "");
        c.addProperty("referrer_code", "R" + uid);
        c.add("state", u.get("state"));
        return c;
    }

    /** files and search: filtered by section (with its sub-sections), tags=[..], featured, author,
     *  speaker, translator and the free text q; paged by page and perpage when sent. */
    private JsonArray files(Map<String, String> p) {
        String section = first(p, "section_id", "section", "cat", "category");
        List<String> tags = new ArrayList<>();
        if (p.containsKey("tags"))
            for (String t : p.get("tags").replaceAll("[\\[\\]\\s\"]", "").split(",")) if (!t.isEmpty()) tags.add(t);
        String q = p.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : shop.getAsJsonArray("products")) {
            JsonObject pr = e.getAsJsonObject();
            if (section != null && !inSection(pr.get("section_id").getAsInt(), section)) continue;
            if (!tags.isEmpty() && !hasTag(pr, tags)) continue;
            if ("1".equals(p.get("featured")) && pr.get("featured").getAsInt() != 1) continue;
            if (!same(pr, p, "author") || !same(pr, p, "speaker") || !same(pr, p, "translator")) continue;
            if (!q.isEmpty() && !(pr.get("title").getAsString() + "\n" + pr.get("author_title").getAsString() + "\n"
                    + pr.get("speaker_title").getAsString()).toLowerCase(Locale.ROOT).contains(q)) continue;
            hits.add(product(pr, false));
        }
        return page(hits, p);
    }

    /** One product as the lists (full = false) or the product page and the player (full = true) read it. */
    private JsonObject product(JsonObject pr, boolean full) {
        JsonObject o = pr.deepCopy();
        int id = o.get("id").getAsInt(), price = o.get("price").getAsInt(), fin = o.get("final_price").getAsInt();
        JsonObject sec = find("categories", "id", o.get("section_id").getAsString());
        String image = o.get("image").getAsString();
        o.addProperty("section_title", sec == null ? "" : sec.get("title").getAsString());
        o.add("section", o.get("section_title"));
        o.add("manufacture", o.get("manufacture_title"));
        o.addProperty("save", price - fin);
        o.addProperty("discount", price == 0 ? "0" : String.valueOf(Math.round(100.0 * (price - fin) / price)));
        JsonArray seasons = o.remove("seasons").getAsJsonArray();
        o.addProperty("seasons_cnt", seasons.size());
        if (!full) {
            o.remove("short_text");
            o.remove("full_text");
            o.remove("file");
            return o;
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < seasons.size(); i++) {
            JsonObject s = new JsonObject();
            s.add("title", seasons.get(i).getAsJsonObject().get("title"));
            s.addProperty("sound", "media/s" + id + "-" + (i + 1) + ".wav");
            s.addProperty("json", "media/s" + id + "-" + (i + 1) + ".json");
            s.add("txt", seasons.get(i).getAsJsonObject().get("txt"));
            s.addProperty("img", image);
            list.add(s);
        }
        o.add("seasons", list);
        o.add("reviews", new JsonArray());
        o.addProperty("comments", commentsOf("content", id).size());
        o.addProperty("images_num", 1);
        o.addProperty("image_1", image.replace("-thumb2", ""));
        o.addProperty("specificatin", "");
        return o;
    }

    private JsonObject comments(Map<String, String> p) throws Refused {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : commentsOf(p.get("type"), productOf(p).get("id").getAsInt())) {
            JsonObject o = c.deepCopy();
            JsonObject u = find("users", "uid", o.remove("uid").getAsString());
            o.add("user_name", u.get("name"));
            o.add("profile_img", u.get("img"));
            list.add(0, o);
        }
        JsonObject r = status("1", "ok");
        r.add("list", page(list, p));
        return r;
    }

    private JsonObject addComment(Map<String, String> p) throws Refused {
        JsonObject u = user(p);
        int id = productOf(p).get("id").getAsInt();
        String type = p.getOrDefault("type", "");
        String text = p.getOrDefault("comment", "").trim();
        if (!type.equals("content") && !type.equals("sound")) throw new Refused(400, "type must be content or sound");
        if (text.isEmpty()) throw new Refused(400, "empty comment");
        JsonArray all = shop.getAsJsonArray("comments");
        int next = 1;
        for (JsonElement e : all) next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject c = new JsonObject();
        c.addProperty("id", next);
        c.add("uid", u.get("uid"));
        c.addProperty("type", type);
        c.addProperty("relate_id", id);
        c.addProperty("season", (int) number(p.get("season")));
        c.addProperty("second", String.valueOf((long) number(p.get("second"))));
        c.addProperty("comment", text);
        double rate = Math.max(0, Math.min(5, number(p.get("rate"))));
        c.add("rate", rate == Math.floor(rate) ? new JsonPrimitive((int) rate) : new JsonPrimitive(rate));
        c.addProperty("reg_date", now());
        all.add(c);
        JsonObject r = status("1", "comment saved");
        r.addProperty("id", next);
        return r;
    }

    /** The products in the shape of a WooCommerce products list, as wooov's parsers read it. */
    private JsonArray wooProducts() {
        // Each product here carries only id, name, a fixed "publish" status, price and one image,
        // and the whole list comes back in one reply. WooCommerce's products endpoint returns many
        // more fields and pages its results, 10 per page unless per_page asks otherwise.
        JsonArray a = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("products")) {
            JsonObject pr = e.getAsJsonObject(), o = new JsonObject(), img = new JsonObject();
            o.add("id", pr.get("id"));
            o.add("name", pr.get("title"));
            o.addProperty("status", "publish");
            o.addProperty("price", pr.get("final_price").getAsString());
            img.addProperty("src", pr.get("image").getAsString().replace("-thumb2", ""));
            JsonArray imgs = new JsonArray();
            imgs.add(img);
            o.add("images", imgs);
            a.add(o);
        }
        return a;
    }

    // ---- data helpers

    private JsonObject find(String table, String field, String value) {
        for (JsonElement e : shop.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.get(field).getAsString().equals(value.trim())) return o;
        }
        return null;
    }

    private JsonObject user(Map<String, String> p) throws Refused {
        JsonObject u = find("users", "uid", p.get("uid"));
        if (u == null || !u.get("MDU").getAsString().equals(p.get("MDU"))) throw new Refused(403, "unknown user or wrong MDU");
        return u;
    }

    private JsonObject productOf(Map<String, String> p) throws Refused {
        String id = p.get("id");
        JsonObject pr = id == null ? null : find("products", "id", id.replaceAll("\\.0+$", ""));
        if (pr == null) throw new Refused(404, "no product " + id);
        return pr;
    }

    private List<JsonObject> commentsOf(String type, int id) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : shop.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("type").getAsString().equals(type) && c.get("relate_id").getAsInt() == id) l.add(c);
        }
        return l;
    }

    /** True when the category id is the section or one of its parents (walking up the categories). */
    private boolean inSection(int id, String section) {
        for (int i = 0; i < 100 && id != 0; i++) {
            if (String.valueOf(id).equals(section.trim())) return true;
            JsonObject c = find("categories", "id", String.valueOf(id));
            if (c == null) return false;
            id = c.get("parent").getAsInt();
        }
        return false;
    }

    private static boolean hasTag(JsonObject pr, List<String> tags) {
        for (JsonElement t : pr.getAsJsonArray("tags"))
            if (tags.contains(t.getAsJsonObject().get("id").getAsString())) return true;
        return false;
    }

    private static boolean same(JsonObject pr, Map<String, String> p, String field) {
        return !p.containsKey(field) || pr.get(field).getAsString().equals(p.get(field).trim());
    }

    private static JsonArray page(List<JsonObject> items, Map<String, String> p) {
        int per = (int) number(p.get("perpage")), from = 0, to = items.size();
        if (per > 0) {
            from = Math.min(to, Math.max(0, (int) number(p.getOrDefault("page", "1")) - 1) * per);
            to = Math.min(to, from + per);
        }
        JsonArray a = new JsonArray();
        for (JsonObject o : items.subList(from, to)) a.add(o);
        return a;
    }

    private static String first(Map<String, String> p, String... names) {
        for (String n : names) if (p.get(n) != null && !p.get(n).isEmpty()) return p.get(n);
        return null;
    }

    private static double number(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }

    private static JsonObject status(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** Media paths of the data ("media/...") become URLs on this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(absolute(m.getValue(), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("media/")) {
            return new JsonPrimitive(base + "/" + e.getAsString());
        }
        return e;
    }

    // ---- HTTP

    /** Query parameters plus, for a POST, the url-encoded or multipart form fields. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : body.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
                if (m.find()) p.put(m.group(1), part.substring(h + 4).replaceAll("\r\n$", ""));
            }
        } else {
            decode(body, p);
        }
        return p;
    }

    private static void decode(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head) ex.getResponseBody().write(body);
    }

    // ---- media

    private void media(HttpExchange ex, String name) throws IOException {
        int dot = name.lastIndexOf('.');
        String stem = dot < 0 ? name : name.substring(0, dot), ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        int secs = seconds.getOrDefault(stem, 8);
        switch (ext) {
            case "png":
            case "jpg":
            case "jpeg": {
                BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
                // Each image of the data gets its own hue (its thumbnail shares it); other names hash to one.
                int known = images.indexOf(stem.replace("-thumb2", ""));
                float hue = known >= 0 ? known * 0.618034f % 1 : ((stem.hashCode() * 0x9E3779B9) >>> 8) / 16777216f;
                int rgb = Color.HSBtoRGB(hue, 0.6f, 0.85f);
                for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, ext.equals("png") ? "png" : "jpg", out);
                send(ex, 200, ext.equals("png") ? "image/png" : "image/jpeg", out.toByteArray());
                return;
            }
            case "wav":
                range(ex, wav(stem, secs));
                return;
            case "json": {
                JsonObject w = new JsonObject();
                JsonArray left = new JsonArray(), right = new JsonArray();
                for (int i = 0; i < secs; i++) {
                    left.add(Math.round(level(stem, i) * 100) / 100.0);
                    right.add(Math.round(level(stem, i) * 90) / 100.0);
                }
                w.addProperty("duration", secs);
                w.add("left", left);
                w.add("right", right);
                w.addProperty("_generator", "shop stand-in: one peak per second");
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(w).getBytes(StandardCharsets.UTF_8));
                return;
            }
            default:
                send(ex, 404, "text/plain", ("no media " + name).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The loudness of second i of a track, 0.25 to 0.95; the waveform file lists the same values. */
    private static double level(String stem, int i) {
        return 0.25 + 0.7 * Math.abs(Math.sin(i * 0.9 + (stem.hashCode() & 7)));
    }

    /** A 16-bit mono PCM WAV of a sine tone whose loudness follows level() second by second. */
    private static byte[] wav(String stem, int secs) {
        int n = RATE * secs;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * n);
        double freq = 220 + 20 * Math.floorMod(stem.hashCode(), 12);
        for (int i = 0; i < n; i++)
            b.putShort((short) (level(stem, i / RATE) * 0.8 * Short.MAX_VALUE * Math.sin(2 * Math.PI * freq * i / RATE)));
        return b.array();
    }

    /** Sends the bytes whole, or the part a "Range: bytes=a-b" header asks for (players seek that way). */
    private static void range(HttpExchange ex, byte[] all) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String r = ex.getRequestHeaders().getFirst("Range");
        Matcher m = r == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(r);
        if (m == null || !m.matches() || m.group(1).isEmpty()) {
            send(ex, 200, "audio/wav", all);
            return;
        }
        int from = Math.min(Integer.parseInt(m.group(1)), all.length);
        int to = m.group(2).isEmpty() ? all.length - 1 : Math.min(Integer.parseInt(m.group(2)), all.length - 1);
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        byte[] part = new byte[Math.max(0, to - from + 1)];
        System.arraycopy(all, from, part, 0, part.length);
        send(ex, 206, "audio/wav", part);
    }
}
