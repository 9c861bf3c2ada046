/*
 * Stand-in for the kindergarten app's backend (and for Qiniu's upload and file host), not the real
 * service. A JDK HttpServer on 127.0.0.1 that keeps everything in memory, seeded from seed.json
 * with what the teachers' side would have written. This file: start/stop, the request plumbing
 * (form fields, the JavaSession cookie, the {"code","message","data"} envelope) and the routing of
 * /apiV2/... (the API), /files/... (the file host) and the Qiniu upload paths.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store db;
    private final Files files;
    private final Api api;

    private BackendServer(HttpServer http, ExecutorService pool) throws IOException {
        this.http = http;
        this.pool = pool;
        this.db = new Store(fileBaseUrl(http.getAddress().getPort()));
        this.files = new Files(uploadHost(http.getAddress().getPort()));
        try (InputStream seed = BackendServer.class.getResourceAsStream("seed.json")) {
            if (seed == null) throw new IOException("seed.json is not on the class path next to " + BackendServer.class.getName());
            db.load(seed);
        }
        files.generate(db.seedFiles);
        this.api = new Api(db, files);
    }

    /** Starts the stand-in on 127.0.0.1:`port` (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        BackendServer server = new BackendServer(http, pool);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What RequestMode.baseUrl must be set to. */
    public String apiBaseUrl() {
        return "http://127.0.0.1:" + port() + "/apiV2";
    }

    /** What MainApplication.qn_url is set to; the app builds a file's URL as fileBaseUrl() + "/" + key. */
    public String fileBaseUrl() {
        return fileBaseUrl(port());
    }

    /** host:port of the Qiniu upload, for FixedZone with https off. */
    public String uploadHost() {
        return uploadHost(port());
    }

    private static String fileBaseUrl(int port) {
        return "http://127.0.0.1:" + port + "/files";
    }

    private static String uploadHost(int port) {
        return "127.0.0.1:" + port;
    }

    /** The last verification code made for a phone (any purpose), or null. */
    public String lastCode(String phone) {
        synchronized (db) {
            return api.lastCodes.get(phone);
        }
    }

    /** The version the version check answers (the seed sets the app's own, 36 / 2.2.0). */
    public void setLatestVersion(int code, String name, String url, boolean force, String log) {
        synchronized (db) {
            JsonObject v = db.one("version");
            v.addProperty("versionCode", code);
            v.addProperty("lastVersion", name);
            v.addProperty("downloadUrl", url);
            v.addProperty("isForce", force ? 1 : 0);
            v.addProperty("isNeedUpdate", 1);
            v.addProperty("describe", log);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[standin] backend stand-in running");
        System.out.println("[standin] api base url (RequestMode.baseUrl):   " + s.apiBaseUrl());
        System.out.println("[standin] file base url (MainApplication.qn_url): " + s.fileBaseUrl());
        System.out.println("[standin] qiniu upload host (FixedZone, http):    " + s.uploadHost());
        System.out.println("[standin] seeded parent: 13800000000 / 123456 (children 201, 202); free invite code K7A203");
        System.out.println("[standin] special park 52's parent: 13800000052 / 123456 (child 251)");
    }

    // ---------------------------------------------------------------- plumbing

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/apiV2/")) {
                api(ex, path, body);
            } else if (path.startsWith("/files/") && (method.equals("GET") || method.equals("HEAD"))) {
                files.serve(ex, ex.getRequestURI().getPath().substring(7));
            } else if (method.equals("POST") && (path.equals("/") || path.startsWith("/mkblk/")
                    || path.startsWith("/bput/") || path.startsWith("/mkfile/"))) {
                files.upload(ex, body);
            } else {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            System.out.println("[standin] error on " + ex.getRequestURI() + ": " + e);
            throw e;
        }
    }

    private void api(HttpExchange ex, String path, byte[] body) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.contains("x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), params);
        Api.Call call = new Api.Call(params);
        JsonObject reply = new JsonObject();
        Api.Route route = api.routes.get(path);
        synchronized (db) {
            try {
                if (route == null) throw Api.fail("接口不存在: " + path);
                if (!route.open()) {
                    call.session = session(ex, params);
                    Long uid = api.sessions.get(call.session);
                    call.user = uid == null ? null : db.get("parents", uid);
                    if (call.user == null) throw new Api.Fail(404, "登录已过期");
                }
                JsonElement data = route.handler().handle(call);
                reply.addProperty("code", 0);
                reply.addProperty("message", "sucess");
                if (data != null) reply.add("data", data);
            } catch (Api.Fail f) {
                reply = new JsonObject();
                reply.addProperty("code", f.code);
                reply.addProperty("error_msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
                reply = new JsonObject();
                reply.addProperty("code", 500);
                reply.addProperty("error_msg", "服务器错误: " + e);
            }
        }
        System.out.println("[standin] " + path.substring(6) + " -> " + reply.get("code")
                + (reply.has("error_msg") ? " " + reply.get("error_msg").getAsString() : ""));
        if (call.newSession != null && reply.get("code").getAsInt() == 0) ex.getResponseHeaders().add("Set-Cookie", "JavaSession=" + call.newSession);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The session id: form field sessionID (cut at the first ';'), else a JavaSession cookie. */
    private static String session(HttpExchange ex, Map<String, String> params) {
        String sid = params.getOrDefault("sessionID", "");
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (sid.isBlank() && cookie != null) {
            for (String c : cookie.split(";")) if (c.trim().startsWith("JavaSession=")) sid = c.trim();
        }
        sid = sid.split(";")[0].trim();
        return sid.startsWith("JavaSession=") ? sid.substring(12) : sid;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
