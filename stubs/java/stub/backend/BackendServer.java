package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stands in for the app's backend server (the one app.net.api.ApiService talks to through Retrofit).
 * A small HTTP server on the loopback address with in-memory state: it issues SMS codes and checks
 * them, issues login tokens and checks the "token" header, and keeps users, payment passwords and
 * the other areas' data (see the *Routes classes). Answers are the KPResult envelope
 * {statusCode, errorMessage, timestamp, content}: 200 is success, 10005 means "not logged in", other
 * codes carry the refusal in errorMessage. Every route is served at the server root, so the app's
 * base URL is {@link #baseUrl()} and routes written with a leading "/" reach the same handlers.
 * Requests the app encrypts (app.common.CardEncryptor) are opened with this server's own RSA key
 * pair, whose public half the app's "tortania.encPublicKey" setting names ({@link #publicKey()}).
 * Start: {@code BackendServer.start(0)} (free port) in tests, or {@code main [port]} for a run.
 */
public final class BackendServer {

    /** Answer of a route: content for the envelope, or refusal by throwing {@link Refusal}. */
    public interface Route {
        Object handle(Call call) throws Refusal;
    }

    /** A refusal as the server reports it: an envelope with this status code and message. */
    public static final class Refusal extends Exception {
        public final int code;
        public final Object content;

        public Refusal(int code, String message) {
            this(code, message, null);
        }

        public Refusal(int code, String message, Object content) {
            super(message);
            this.code = code;
            this.content = content;
        }
    }

    /** A body written as is, without the KPResult envelope (e.g. the ResponsePayBase routes). */
    public static final class Raw {
        final Object body;

        public Raw(Object body) {
            this.body = body;
        }
    }

    public static final int OK = 200;
    public static final int FAIL = 400;
    public static final int NOT_LOGGED_IN = 10005;

    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> needsUser = new ConcurrentHashMap<>();

    /** Users by id; a closed account stays here with status "2". */
    final Map<Long, User> users = new ConcurrentHashMap<>();
    /** Login tokens to user id. */
    final Map<String, Long> tokens = new ConcurrentHashMap<>();
    final AtomicLong ids = new AtomicLong(1000);

    /** The accounts part: SMS codes, login, profile, payment password, home config. */
    public final Accounts accounts;
    public final Places places;
    public final Wallet wallet;
    final Prepay prepay;
    /** This server's key pair for the encrypted requests. */
    private final KeyPair keys;

    private BackendServer(int port) throws IOException {
        // answer at once instead of after the peer's delayed ACK (about 40 ms a request)
        System.setProperty("sun.net.httpserver.nodelay", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        accounts = new Accounts(this);
        places = new Places(this);
        wallet = new Wallet(this);
        prepay = new Prepay(this);
    }

    /** Starts the server on the loopback address; port 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("backend stand-in at " + server.baseUrl());
        System.out.println("tortania.encPublicKey=" + server.publicKey());
    }

    /** This server's public key (Base64 X.509), for the app's "tortania.encPublicKey" setting. */
    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    /** The base URL the app's ApiService is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued to this phone for this purpose (LOGIN, RESET, LOGOUT, PAYMENT...). */
    public String lastCode(String phone, String purpose) {
        return accounts.lastCode(phone, purpose);
    }

    void route(String path, boolean userRequired, Route route) {
        routes.put(path, route);
        needsUser.put(path, userRequired);
    }

    // ---- request handling ----

    /** One request: its parameters (query, form or JSON body) and the user its token names. */
    public static final class Call {
        public final String path;
        public final String method;
        public final Map<String, Object> params;
        public final Map<String, List<String>> headers;
        public final String rawBody;
        public final String host;
        public User user;
        public String token;
        /** The errorMessage of a successful answer. */
        public String message = "成功";

        Call(String path, String method, Map<String, Object> params, Map<String, List<String>> headers, String rawBody, String host) {
            this.path = path;
            this.method = method;
            this.params = params;
            this.headers = headers;
            this.rawBody = rawBody;
            this.host = host;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    // the last one wins when the app and an interceptor both add it
                    return e.getValue().get(e.getValue().size() - 1);
                }
            }
            return null;
        }

        /** A parameter as text ("" when absent); whole JSON numbers lose their ".0". */
        public String str(String name) {
            Object v = params.get(name);
            if (v == null) {
                return "";
            }
            if (v instanceof Double && ((Double) v) == Math.rint((Double) v) && !((Double) v).isInfinite()) {
                return String.valueOf(((Double) v).longValue());
            }
            return v instanceof String ? ((String) v).trim() : GSON.toJson(v);
        }

        public String require(String name, String message) throws Refusal {
            String v = str(name);
            if (v.isEmpty()) {
                throw new Refusal(FAIL, message);
            }
            return v;
        }

        /** The base URL as the client reached it, for links the server hands out. */
        public String base() {
            return "http://" + host + "/";
        }
    }

    private volatile long lastServedAt;

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            String rawBody = readAll(ex.getRequestBody());
            if (path.startsWith("ppmbranch/")) {
                String page;
                synchronized (this) {
                    page = prepay.bankPage(path.substring("ppmbranch/".length()));
                }
                send(ex, 200, "application/json; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("static/") || path.startsWith("h5/") || path.startsWith("download/")) {
                serveStatic(ex, path);
                return;
            }
            Route route = routes.get(path);
            // under a base path ("api/user/login") the route is the rest of the path
            while (route == null && path.indexOf('/') > 0) {
                path = path.substring(path.indexOf('/') + 1);
                route = routes.get(path);
            }
            if (route == null) {
                send(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String host = ex.getRequestHeaders().getFirst("Host");
            Call call = new Call(path, ex.getRequestMethod(), params, ex.getRequestHeaders(), rawBody,
                    host != null ? host : "127.0.0.1:" + port());
            Object answer;
            try {
                String encKey = call.header("enc_key");
                parseBody(encKey == null || encKey.isEmpty() ? rawBody : open(encKey, call.header("enc_md5_data"), rawBody), params);
                call.token = call.header("token");
                Long uid = call.token == null ? null : tokens.get(call.token);
                call.user = uid == null ? null : users.get(uid);
                if (needsUser.get(path)) {
                    if (call.token == null || call.token.isEmpty()) {
                        throw new Refusal(NOT_LOGGED_IN, "请先登录");
                    }
                    if (call.user == null || call.user.closed) {
                        throw new Refusal(NOT_LOGGED_IN, "登录已失效,请重新登录");
                    }
                }
                synchronized (this) {
                    answer = route.handle(call);
                }
                if (!(answer instanceof Raw)) {
                    answer = envelope(OK, call.message, answer);
                }
            } catch (Refusal r) {
                answer = envelope(r.code, r.getMessage(), r.content);
            }
            Object body = answer instanceof Raw ? ((Raw) answer).body : answer;
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            lastServedAt = System.currentTimeMillis();
        }
    }

    /**
     * The JSON of an encrypted request: the body is the AES text (Base64), enc_key its AES key
     * wrapped with this server's public key, enc_md5_data the MD5 of the AES text.
     */
    private String open(String encKey, String md5, String body) throws Refusal {
        try {
            String text = body.trim();
            // a @Body String sent through a JSON converter arrives as a quoted JSON string
            byte[] sealed = Base64.getDecoder().decode(text.startsWith("\"") ? GSON.fromJson(text, String.class) : text);
            if (!HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(sealed)).equalsIgnoreCase(String.valueOf(md5))) {
                throw new Refusal(FAIL, "报文校验失败");
            }
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(rsa.doFinal(Base64.getDecoder().decode(encKey)), "AES"));
            return new String(aes.doFinal(sealed), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Refusal(FAIL, "报文解密失败");
        }
    }

    /** When the last request was answered (a run or test waits until the app has gone quiet). */
    public long lastServedAt() {
        return lastServedAt;
    }

    /** The KPResult envelope; content comes last so the app's interceptor never strips it. */
    static Map<String, Object> envelope(int code, String message, Object content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("statusCode", code);
        m.put("errorMessage", message);
        m.put("timestamp", System.currentTimeMillis());
        if (content != null) {
            m.put("content", content);
        }
        return m;
    }

    @SuppressWarnings("unchecked")
    private static void parseBody(String body, Map<String, Object> params) {
        String text = body.trim();
        if (text.isEmpty()) {
            return;
        }
        try {
            Object parsed = GSON.fromJson(text, Object.class);
            // a @Body String sent through a JSON converter arrives as a quoted JSON string
            if (parsed instanceof String && ((String) parsed).trim().startsWith("{")) {
                parsed = GSON.fromJson((String) parsed, Object.class);
            }
            if (parsed instanceof Map) {
                params.putAll((Map<String, Object>) parsed);
                // a RequestGasolene envelope {msgId, token, timestamp, body:{...}} carries its fields in body
                if (params.get("body") instanceof Map) {
                    ((Map<String, Object>) params.get("body")).forEach(params::putIfAbsent);
                }
                return;
            }
        } catch (JsonParseException notJson) {
            // form encoded
        }
        if (!text.startsWith("{") && !text.startsWith("--")) {
            parseForm(text, params);
        }
    }

    private static void parseForm(String raw, Map<String, Object> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Pictures (one solid colour per name), H5 pages and downloads the server's answers link to. */
    private void serveStatic(HttpExchange ex, String path) throws IOException {
        if (path.endsWith(".png") || path.endsWith(".jpg")) {
            send(ex, 200, "image/png", solidPng(path));
        } else if (path.startsWith("download/")) {
            send(ex, 200, "application/vnd.android.package-archive", path.getBytes(StandardCharsets.UTF_8));
        } else {
            String html = "<html><head><title>" + path + "</title></head><body>" + path + "</body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    static byte[] solidPng(String name) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.6f, 0.9f);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    // ---- shared state helpers ----

    /** An account as the server keeps it. */
    public static final class User {
        public final long id;
        public final String userNo;
        public final String mobile;
        final String createdAt;
        String username;
        String email;
        String avatar;
        String tradePassword;
        int tradePasswordFailures;
        long resetVerifiedAt;
        String pushId;
        String walletAgreeNo = "";
        boolean promotionTaken;
        boolean closed;

        User(long id, String mobile) {
            this.id = id;
            this.userNo = String.format("U%08d", id);
            this.mobile = mobile;
            this.createdAt = now();
            this.username = "用户" + mobile.substring(mobile.length() - 4);
        }
    }

    User newUser(String mobile) {
        User u = new User(ids.incrementAndGet(), mobile);
        users.put(u.id, u);
        return u;
    }

    /** The open account of this phone, or null. */
    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (!u.closed && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    String issueToken(User u) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    void dropTokens(User u) {
        tokens.values().removeIf(id -> id == u.id);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean isPhone(String s) {
        return s.matches("1[3-9]\\d{9}");
    }
}
