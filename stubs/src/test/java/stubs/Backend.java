// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that computes every answer from
// its data file (stubs/data/catalog.json). The URLs in its main response point back at itself.
// Every device is inactive and every activation code is refused; only activate(mac), called in
// process by a test, marks a device active.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Backend implements AutoCloseable {

    /**
     * The key material the app ends up with: hostKey/hostIv for the host-update answer (the app's
     * fallback decryptor), mainKey/mainIv for key_login and the subcategory URL (its main
     * decryptor), vodKey/vodIv for movie and episode links, and the channel prefixes that the last
     * eight characters of the plain key_login complete.
     */
    public record Keys(String hostKey, String hostIv, String mainKey, String mainIv, String vodKey,
                       String vodIv, String channelKeyPrefix, String channelIvPrefix) {}

    /** One device as the stand-in knows it. */
    static final class Device {
        final String keyLogin = randomText(16);
        final Set<String> favourites = ConcurrentHashMap.newKeySet();
        volatile boolean active;
        volatile LocalDate start;
        volatile String command;
        volatile String action;
    }

    private final JsonObject data;
    private final Keys keys;
    private final HttpServer http;
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    /** Report POSTs received, each as its form fields, in arrival order. */
    public final List<Map<String, String>> reports = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Queries of the movie and series list requests (searches and pages), in arrival order. */
    public final List<Map<String, String>> lists = new java.util.concurrent.CopyOnWriteArrayList<>();

    public Backend(Path dataFile, Keys keys) throws IOException {
        this.data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        this.keys = keys;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.start();
    }

    /** http://127.0.0.1:port, with no trailing slash. */
    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The server address the app is given: the main request's query is appended to it. */
    public String mainUrl() {
        return base() + "/api";
    }

    /** The host-update URL the app asks when the main address fails. */
    public String hostUpdateUrl() {
        return base() + "/host-update";
    }

    /** Marks a device active from now on. Only tests call this; no HTTP route leads here. */
    public void activate(String mac) {
        Device d = device(mac);
        d.start = LocalDate.now();
        d.active = true;
    }

    /** Attaches a server command (x-app-command, e.g. "reload" or "time/30") to the device's next answer. */
    public void command(String mac, String command) {
        device(mac).command = command;
    }

    /**
     * Attaches a screen action (x-app-action: "time/30", "exit", "refresh", "reload" or "stop") to
     * the device's next answer.
     */
    public void action(String mac, String action) {
        device(mac).action = action;
    }

    /** The plain key_login the stand-in gave a device (its last eight characters complete the channel key). */
    public String keyLogin(String mac) {
        return device(mac).keyLogin;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private Device device(String mac) {
        return devices.computeIfAbsent(mac == null ? "" : mac.toLowerCase(), k -> new Device());
    }

    // ---- routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (body.startsWith("{")) {
                    JsonObject o = JsonParser.parseString(body).getAsJsonObject();
                    o.entrySet().forEach(e -> q.putIfAbsent(e.getKey(), e.getValue().getAsString()));
                } else {
                    q.putAll(query(body));
                }
            }
            String[] p = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            String route = "report".equals(q.get("target")) || "heartbeat".equals(q.get("target")) ? q.get("target") : p[0];
            String mac = first(q, "mc", "mac_address", "device_id", "mac");
            // Requests without a device parameter name the device in the x-user-id header.
            if (mac.isEmpty()) mac = String.valueOf(ex.getRequestHeaders().getFirst("x-user-id")).replace("null", "");
            Device dev = device(mac);
            String command = dev.command;
            if (command != null && !mac.isEmpty()) {
                ex.getResponseHeaders().add("x-app-command", command);
                dev.command = null;
            }
            String action = dev.action;
            if (action != null && !mac.isEmpty()) {
                ex.getResponseHeaders().add("x-app-action", action);
                dev.action = null;
            }
            switch (route) {
                case "api" -> send(ex, 200, q.containsKey("ac") && !q.get("ac").isEmpty()
                        ? activation(dev) : main(q, dev));
                case "activate" -> send(ex, 200, activation(dev));
                case "host-update" -> send(ex, 200, encrypt(keys.hostKey, keys.hostIv, "{\"host\":\"" + mainUrl() + "\"}"));
                case "time" -> send(ex, 200, obj("time", System.currentTimeMillis() / 1000));
                case "channels" -> send(ex, 200, channels(Integer.parseInt(p[1]), dev));
                case "subcategories" -> send(ex, 200, subcategories(Integer.parseInt(p[p.length - 1])));
                case "movies", "series" -> {
                    if (p.length == 1) send(ex, 200, list(route, q, dev));
                    else if (p.length == 3 && p[2].equals("seasons")) sendOrMissing(ex, seasons(p[1]));
                    else sendOrMissing(ex, vod(route, p[1], dev));
                }
                case "favorite" -> send(ex, 200, favourite(p, q, dev));
                case "login" -> send(ex, 200, login(dev, p.length > 1 ? p[1] : ""));
                case "heartbeat" -> send(ex, dev.active ? 200 : 401, dev.active
                        ? obj("status", 1, "message", "authorized")
                        : obj("keyStatus", 0, "message", "This device is not active"));
                case "report" -> {
                    reports.add(q);
                    send(ex, 200, obj("status", 1, "message", "received"));
                }
                case "update.apk" -> sendBytes(ex, "application/vnd.android.package-archive", apk());
                // A server address typed into the app's dialog is asked on this fixed path.
                case "Nuc7RtVp" -> send(ex, 200, main(q, dev));
                case "media" -> media(ex, p);
                case "vod" -> vodMedia(ex, p);
                default -> send(ex, 404, obj("keyStatus", 0, "message", "no such route"));
            }
        } catch (RuntimeException e) {
            send(ex, 400, obj("keyStatus", 0, "message", String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    // ---- answers

    private JsonObject main(Map<String, String> q, Device dev) {
        String mc = enc(q.getOrDefault("mc", ""));
        JsonObject app = data.getAsJsonObject("app");
        JsonObject r = new JsonObject();
        r.addProperty("message", dev.active ? "Welcome" : app.get("inactive_message").getAsString());
        r.addProperty("user_code", "auto_code_" + q.getOrDefault("mc", "").replace(":", ""));
        r.addProperty("key_login", encrypt(keys.mainKey, keys.mainIv, dev.keyLogin));
        r.addProperty("box_qr_data", q.getOrDefault("mc", ""));
        r.addProperty("start_date", dev.active ? dev.start.toString() : "");
        r.addProperty("expire_date", dev.active ? dev.start.plusDays(app.get("active_days").getAsInt()).toString() : "");
        r.addProperty("is_delete_key_v2", 0);
        r.addProperty("host_status", 1);
        r.addProperty("title", app.get("title").getAsString());
        r.addProperty("getTime", base() + "/time");
        long now = System.currentTimeMillis() / 1000;
        r.addProperty("recordTime", now);
        r.addProperty("CurrentTimeUTC", now);
        r.add("app", obj("download", base() + "/update.apk"));
        JsonArray cats = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            cats.add(category(e.getAsJsonObject(), mc));
        }
        r.add("category", cats);
        r.addProperty("sub-language-api-v2", encrypt(keys.mainKey, keys.mainIv, base() + "/subcategories"));
        // Encrypted like the app's other addresses; the app appends ?id=..&type=..&action=.. to it.
        r.addProperty("favorite", encrypt(keys.mainKey, keys.mainIv, base() + "/favorite"));
        r.add("vod-language", data.get("languages"));
        r.add("vod-genre", data.get("genres"));
        r.add("movie", vodHome("movie", "movies", mc));
        r.add("series", vodHome("series", "series", mc));
        String current = app.get("version").getAsString();
        r.addProperty("last_version", current);
        r.addProperty("latest_version", current);
        if (older(q.getOrDefault("version", ""), current)) {
            r.addProperty("url", base() + "/update.apk");
        }
        if (data.has("extra")) {
            r.add("extra", category(data.getAsJsonObject("extra"), mc));
        }
        r.addProperty("login_status", dev.active ? 1 : 0);
        r.add("ads", obj("banner", false, "native", false, "popup", false));
        return r;
    }

    private JsonObject activation(Device dev) {
        return obj("message", data.getAsJsonObject("app").get("refused_message").getAsString(),
                "status", 0, "login_status", dev.active ? 1 : 0, "sub-language-api-v2", "");
    }

    /**
     * /login (login or register), /login/qr (qr_code, device_id), /login/send-otp, /login/verify-otp:
     * refused while the device is inactive; /login/code takes an activation code, so it is refused.
     */
    private JsonObject login(Device dev, String kind) {
        if (kind.equals("code")) return activation(dev);
        JsonObject r = obj("status", dev.active ? 1 : 0, "message", dev.active ? "Logged in"
                : data.getAsJsonObject("app").get("inactive_message").getAsString());
        if (dev.active && !kind.equals("send-otp")) {
            r.add("payload", obj("user_id", dev.keyLogin.substring(0, 6), "session_id", dev.keyLogin,
                    "email", "", "require_verification", 0, "user_verified", 1));
        }
        return r;
    }

    private JsonObject category(JsonObject c, String mc) {
        int id = c.get("id").getAsInt();
        int live = 0;
        for (JsonElement e : data.getAsJsonArray("channels")) {
            if (e.getAsJsonObject().get("category").getAsInt() == id) live++;
        }
        return obj("countStreamOn", live, "countTimeShiftOn", live, "download", base() + "/channels/" + id + "?mc=" + mc,
                "icon", url(c.get("icon").getAsString()), "icon_2", url(c.get("icon").getAsString()), "id", id,
                "name", c.get("name").getAsString(), "sub", c.has("subcategories") ? 1 : 0);
    }

    private JsonArray channels(int category, Device dev) {
        String tail = dev.keyLogin.substring(dev.keyLogin.length() - 8);
        String key = keys.channelKeyPrefix + tail, iv = keys.channelIvPrefix + tail;
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("category").getAsInt() != category) continue;
            int id = c.get("id").getAsInt();
            out.add(obj("additional", "", "channel_name", c.get("name").getAsString(), "channel_url", url(c.get("url").getAsString()),
                    "favorite", dev.favourites.contains("live:" + id), "icon", url(c.get("icon").getAsString()), "id", id,
                    "language", c.get("language").getAsInt(), "order", ++order, "prefix", encrypt(key, iv, c.get("prefix").getAsString()),
                    "sub", c.has("sub") ? c.get("sub").getAsInt() : 0,
                    "timeshift", c.has("timeshift") ? encrypt(key, iv, url(c.get("timeshift").getAsString())) : "",
                    "type", c.get("type").getAsString(), "auth", c.has("auth") ? c.get("auth").getAsInt() : 0,
                    "reply", c.has("reply") ? c.get("reply").getAsLong() : 0L));
        }
        return out;
    }

    private JsonArray subcategories(int category) {
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == category && c.has("subcategories")) {
                JsonArray out = c.getAsJsonArray("subcategories").deepCopy();
                out.forEach(s -> s.getAsJsonObject().addProperty("flag", url(s.getAsJsonObject().get("flag").getAsString())));
                return out;
            }
        }
        return new JsonArray();
    }

    /** The home rows: everything, then one row per genre, then the device's favourites. */
    private JsonObject vodHome(String key, String kind, String mc) {
        JsonArray home = new JsonArray();
        String list = base() + "/" + kind + "?mc=" + mc;
        home.add(obj("link", list, "name", "All"));
        for (JsonElement g : data.getAsJsonArray("genres")) {
            JsonObject genre = g.getAsJsonObject();
            home.add(obj("link", list + "&genre=" + enc(genre.get("id").getAsString()), "name", genre.get("name").getAsString()));
        }
        home.add(obj("link", list + "&favorite=1", "name", "Favorites"));
        return obj(key + "-home", home, key + "-list", list);
    }

    /**
     * A page of movies or series: filtered by name (name, search or q: a case-blind substring),
     * language, genre and favorite=1, paged by page (from 1) and limit, with "next" the URL of the
     * following page or "" on the last.
     */
    private JsonObject list(String kind, Map<String, String> q, Device dev) {
        lists.add(q);
        String name = first(q, "name", "search", "q").toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            JsonObject v = e.getAsJsonObject();
            if (!v.get("name").getAsString().toLowerCase().contains(name)) continue;
            if (!all(q.get("language")) && !q.get("language").equals(v.get("language").getAsString())) continue;
            if (!all(q.get("genre")) && !q.get("genre").equals(v.get("genre").getAsString())) continue;
            if ("1".equals(q.get("favorite")) && !dev.favourites.contains(kind + ":" + v.get("id").getAsString())) continue;
            hits.add(v);
        }
        int limit = Integer.parseInt(q.getOrDefault("limit", data.get("page_size").getAsString()));
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(hits.size(), page * limit); i++) {
            content.add(item(kind, hits.get(i), dev));
        }
        String next = "";
        if (page * limit < hits.size()) {
            Map<String, String> nq = new LinkedHashMap<>(q);
            nq.put("page", String.valueOf(page + 1));
            StringBuilder sb = new StringBuilder(base() + "/" + kind);
            nq.forEach((k, v) -> sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(enc(k)).append('=').append(enc(v)));
            next = sb.toString();
        }
        return obj("content", content, "count", hits.size(), "id", kind, "limit", String.valueOf(limit),
                "name", kind.equals("movies") ? "Movies" : "Series", "next", next);
    }

    /** No language or genre asked, or the app's "All" filter (id 0). */
    private static boolean all(String filter) {
        return filter == null || filter.isEmpty() || filter.equals("0");
    }

    private JsonObject item(String kind, JsonObject v, Device dev) {
        String id = v.get("id").getAsString();
        JsonObject r = obj("description", v.get("description").getAsString(), "favorite", dev.favourites.contains(kind + ":" + id),
                "genre", v.get("genre").getAsString(), "id", id, "name", v.get("name").getAsString(),
                "cover", url(v.get("cover").getAsString()), "poster", url(v.get("cover").getAsString()),
                "thumbnail", url(v.get("cover").getAsString()));
        r.add("trailer", v.has("trailer") ? new com.google.gson.JsonPrimitive(url(v.get("trailer").getAsString())) : null);
        if (kind.equals("movies")) {
            r.addProperty("url", encrypt(keys.vodKey, keys.vodIv, url(v.get("url").getAsString())));
            r.add("subtitle", subtitles(v));
        } else {
            r.addProperty("season", base() + "/series/" + id + "/seasons");
        }
        return r;
    }

    private JsonArray subtitles(JsonObject v) {
        JsonArray out = new JsonArray();
        if (v.has("subtitles")) {
            for (JsonElement s : v.getAsJsonArray("subtitles")) {
                out.add(obj("language", s.getAsJsonObject().get("language").getAsString(),
                        "link", url(s.getAsJsonObject().get("link").getAsString())));
            }
        }
        return out;
    }

    private JsonObject find(String kind, String id) {
        for (JsonElement e : data.getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject vod(String kind, String id, Device dev) {
        JsonObject v = find(kind, id);
        return v == null ? null : item(kind, v, dev);
    }

    private JsonObject seasons(String id) {
        JsonObject s = find("series", id);
        if (s == null) return null;
        JsonArray seasons = new JsonArray();
        for (JsonElement season : s.getAsJsonArray("seasons")) {
            JsonArray episodes = new JsonArray();
            int n = 0;
            for (JsonElement ep : season.getAsJsonArray()) {
                JsonObject e = ep.getAsJsonObject();
                episodes.add(obj("episode", ++n, "link", encrypt(keys.vodKey, keys.vodIv, url(e.get("link").getAsString())),
                        "subtitle", subtitles(e)));
            }
            seasons.add(episodes);
        }
        return obj("season", seasons);
    }

    /**
     * Adds or removes a favourite of the device: /favorite?mc=..&id=..&action=add|delete&type=live|movies|series|1|2|3,
     * or the same as path segments /favorite/{action}/{type}/{id}.
     */
    private JsonObject favourite(String[] p, Map<String, String> q, Device dev) {
        String action = p.length > 1 ? p[1] : q.getOrDefault("action", "add");
        String type = p.length > 2 ? p[2] : q.getOrDefault("type", "live");
        // The app names the content type by number: 1 movies, 2 series, 3 live.
        if (type.equals("1")) type = "movies";
        String id = p.length > 3 ? p[3] : first(q, "id", "channel_id", "movie_id", "series_id");
        if (type.equals("2")) type = "series";
        if (type.equals("3")) type = "live";
        if (id.isEmpty()) return obj("message", "id missing", "status", 0);
        boolean changed = action.startsWith("del") || action.startsWith("rem")
                ? dev.favourites.remove(type + ":" + id) : dev.favourites.add(type + ":" + id);
        return obj("message", changed ? "done" : "unchanged", "status", 1);
    }

    /** A small zip (what an APK is) naming the current version. */
    private byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(data.getAsJsonObject("app").get("version").getAsString().getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /**
     * A channel's live stream, /media/{channel}/index.m3u8 and /media/{channel}/{n}.ts: a sliding
     * HLS window of three segments following the clock, each segment an MPEG-TS of silent AAC.
     * A channel with an "error" status in the data answers its playlist with that status.
     */
    private void media(HttpExchange ex, String[] p) throws IOException {
        JsonObject c = p.length == 3 ? find("channels", p[1]) : null;
        if (c == null) {
            send(ex, 404, obj("keyStatus", 0, "message", "not found"));
        } else if (c.has("error")) {
            send(ex, c.get("error").getAsInt(), obj("keyStatus", 0, "message", "stream unavailable"));
        } else if (p[2].endsWith(".ts")) {
            sendBytes(ex, "video/mp2t", segment(Long.parseLong(p[2].replace(".ts", ""))));
        } else {
            long now = System.currentTimeMillis() * 48 / (FRAMES * 1024);
            StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:3\n#EXT-X-MEDIA-SEQUENCE:" + (now - 2) + "\n");
            for (long n = now - 2; n <= now; n++) m.append("#EXTINF:").append(FRAMES * 1024 / 48000.0).append(",\n").append(n).append(".ts\n");
            sendBytes(ex, "application/vnd.apple.mpegurl", m.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A movie's, episode's or trailer's stream, /vod/{name}.m3u8: a whole HLS playlist of the live
     * segments from 0 (/vod/{n}.ts, about two seconds each); and a subtitle, /vod/{name}.vtt: one
     * WebVTT cue over the stream. Names the data file does not list are missing.
     */
    private void vodMedia(HttpExchange ex, String[] p) throws IOException {
        String name = p.length == 2 ? p[1] : "";
        if (name.matches("\\d+\\.ts")) {
            sendBytes(ex, "video/mp2t", segment(Long.parseLong(name.replace(".ts", ""))));
        } else if (!data.toString().contains("\"/vod/" + name + "\"")) {
            send(ex, 404, obj("keyStatus", 0, "message", "not found"));
        } else if (name.endsWith(".vtt")) {
            sendBytes(ex, "text/vtt", ("WEBVTT\n\n00:00:00.000 --> 00:01:00.000\n" + name + "\n").getBytes(StandardCharsets.UTF_8));
        } else {
            StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (int n = 0; n < VOD_SEGMENTS; n++) m.append("#EXTINF:").append(FRAMES * 1024 / 48000.0).append(",\n").append(n).append(".ts\n");
            sendBytes(ex, "application/vnd.apple.mpegurl", m.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Segments in a movie, episode or trailer (a minute). */
    private static final int VOD_SEGMENTS = 30;

    /** AAC frames (1024 samples at 48 kHz) in one segment. */
    private static final int FRAMES = 94;

    /** Segment n: PAT, PMT (program 1, ADTS audio on PID 0x100) and one PES whose PTS follows n. */
    private static byte[] segment(long n) {
        byte[] silence = {0x00, (byte) 0xc8, 0x00, (byte) 0x80, 0x23, (byte) 0x80};
        ByteArrayOutputStream es = new ByteArrayOutputStream();
        int len = 7 + silence.length;
        for (int i = 0; i < FRAMES; i++) {
            es.writeBytes(new byte[]{(byte) 0xff, (byte) 0xf1, (byte) 0x4c, (byte) (0x40 | len >> 11),
                    (byte) (len >> 3), (byte) ((len & 7) << 5 | 0x1f), (byte) 0xfc});
            es.writeBytes(silence);
        }
        long pts = (n * FRAMES * 1920) & 0x1ffffffffL;
        ByteArrayOutputStream pes = new ByteArrayOutputStream();
        pes.writeBytes(new byte[]{0, 0, 1, (byte) 0xc0, (byte) ((es.size() + 8) >> 8), (byte) (es.size() + 8), (byte) 0x80, (byte) 0x80, 5,
                (byte) (0x21 | (pts >> 29) & 0x0e), (byte) (pts >> 22), (byte) ((pts >> 14) | 1), (byte) (pts >> 7), (byte) ((pts << 1) | 1)});
        pes.writeBytes(es.toByteArray());
        ByteArrayOutputStream ts = new ByteArrayOutputStream();
        tsPackets(ts, 0, section(new byte[]{0x00, (byte) 0xb0, 13, 0, 1, (byte) 0xc1, 0, 0, 0, 1, (byte) 0xf0, 0x00}));
        tsPackets(ts, 0x1000, section(new byte[]{0x02, (byte) 0xb0, 18, 0, 1, (byte) 0xc1, 0, 0, (byte) 0xe1, 0x00, (byte) 0xf0, 0,
                0x0f, (byte) 0xe1, 0x00, (byte) 0xf0, 0}));
        tsPackets(ts, 0x100, pes.toByteArray());
        return ts.toByteArray();
    }

    /** A PSI section with its pointer field and MPEG-2 CRC. */
    private static byte[] section(byte[] body) {
        int crc = 0xffffffff;
        for (byte b : body) {
            crc ^= (b & 0xff) << 24;
            for (int k = 0; k < 8; k++) crc = crc < 0 ? crc << 1 ^ 0x04c11db7 : crc << 1;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        out.writeBytes(body);
        out.writeBytes(new byte[]{(byte) (crc >> 24), (byte) (crc >> 16), (byte) (crc >> 8), (byte) crc});
        return out.toByteArray();
    }

    /** Splits a payload into 188-byte packets of one PID, the last one filled by adaptation stuffing. */
    private static void tsPackets(ByteArrayOutputStream ts, int pid, byte[] payload) {
        for (int off = 0, cc = 0; off < payload.length; off += 184, cc++) {
            int n = Math.min(184, payload.length - off);
            ts.writeBytes(new byte[]{0x47, (byte) ((off == 0 ? 0x40 : 0) | pid >> 8), (byte) pid, (byte) ((n < 184 ? 0x30 : 0x10) | cc & 15)});
            if (n < 184) {
                ts.write(183 - n);
                if (n < 183) {
                    ts.write(0);
                    for (int i = 0; i < 182 - n; i++) ts.write(0xff);
                }
            }
            ts.write(payload, off, n);
        }
    }

    // ---- helpers

    /** AES/CBC/PKCS5Padding with the UTF-8 bytes of key and IV, Base64: what the app's AESDecryption reverses. */
    public static String encrypt(String key, String iv, String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("key material unusable: " + e.getMessage(), e);
        }
    }

    static String randomText(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        SecureRandom r = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(r.nextInt(abc.length())));
        return sb.toString();
    }

    /** True when version a is older than b, comparing dot-separated numbers. */
    static boolean older(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int u = i < x.length ? num(x[i]) : 0, v = i < y.length ? num(y[i]) : 0;
            if (u != v) return u < v;
        }
        return false;
    }

    private static int num(String s) {
        String d = s.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    /** A data path starting with "/" is served by the stand-in itself, so it gets its address. */
    private String url(String s) {
        return s.startsWith("/") ? base() + s : s;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], new Gson().toJsonTree(kv[i + 1]));
        }
        return o;
    }

    private static String first(Map<String, String> q, String... names) {
        for (String n : names) {
            if (q.get(n) != null && !q.get(n).isEmpty()) return q.get(n);
        }
        return "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            q.put(dec(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : dec(pair.substring(i + 1)));
        }
        return q;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void sendOrMissing(HttpExchange ex, JsonObject body) throws IOException {
        send(ex, body == null ? 404 : 200, body == null ? obj("keyStatus", 0, "message", "not found") : body);
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        String text = body instanceof String s ? s : body.toString();
        ex.getResponseHeaders().add("Content-Type", body instanceof String ? "text/plain" : "application/json");
        sendRaw(ex, status, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        sendRaw(ex, 200, bytes);
    }

    private static void sendRaw(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
