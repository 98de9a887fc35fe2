// Stands in for every server the app calls (api.matka-host.example, api.sample-host.example,
// api.bank-records.example, ifsc.razorpay.com, sms.smslab.in, updates.example): one HTTP server on 127.0.0.1:80 and
// one HTTPS server on 127.0.0.1:443 (certificate in stubs/server/stub.p12), routing by Host header and path.
// Tests call start(), reset(), lastOtp(mobile), setting(key, value) and fail(path); main() runs it on its own.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
    static final String JSON = "application/json; charset=utf-8";
    private static final char[] PASSWORD = "stubpass".toCharArray();
    private static boolean started;
    private static Store db;             // set only in the copy that owns the ports
    private static MatkaApi api;
    private static OtherHosts other;

    private StubServer() {}

    /**
     * Starts the stand-in once. When the ports are already held by an earlier instance (another class loader in
     * this JVM, or a standalone run), that instance is used.
     */
    public static synchronized void start() {
        if (started) return;
        Path keystore = Path.of(System.getProperty("javax.net.ssl.trustStore", "stubs/server/stub.p12"));
        HttpServer http = null;
        try {
            Store store = new Store(keystore.resolveSibling("data.json"));
            InetAddress loopback = address();
            http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls(keystore)));
            db = store;
            api = new MatkaApi(store);
            other = new OtherHosts(store);
            for (HttpServer s : new HttpServer[]{http, https}) {
                s.createContext("/", StubServer::serve);
                s.start();
            }
        } catch (BindException e) {
            if (http != null) http.stop(0);
            if (!"pong".equals(control("ping", ""))) throw new IllegalStateException("ports 80/443 are taken", e);
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
        started = true;
    }

    /** Puts the state back to the seed data (stubs/server/data.json). */
    public static synchronized void reset() {
        start();
        control("reset", "");
    }

    /** The last OTP the stand-in sent to this mobile number (SMS gateway or forgot-password), or null. */
    public static String lastOtp(String mobile) {
        start();
        String otp = control("otp", mobile);
        return otp.isEmpty() ? null : otp;
    }

    /** Test hook: sets one app setting of the stand-in (e.g. maintainence_msg_status) until the next reset(). */
    public static void setting(String key, String value) {
        start();
        control("setting", key + "=" + value);
    }

    /** Test hook: requests to this path (e.g. "/admin/api-user-login") answer HTTP 500 with no body until reset(). */
    public static void fail(String path) {
        start();
        control("fail", path);
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stub server listening on 127.0.0.1:80 and 127.0.0.1:443");
        Thread.currentThread().join();
    }

    /** Where the hosts file puts the app's hosts: 127.0.0.1, or another loopback address for a run of its own. */
    private static InetAddress address() {
        try {
            InetAddress a = InetAddress.getByName("api.matka-host.example");
            if (a.isLoopbackAddress()) return a;
        } catch (IOException e) {
            // no hosts file: this machine's loopback
        }
        return InetAddress.getLoopbackAddress();
    }

    /** Talks to whichever instance holds the ports, so every class loader sees the same state. */
    private static String control(String op, String arg) {
        try {
            URL url = new URL("http://" + address().getHostAddress() + "/__stub/" + op + "?arg=" + URLEncoder.encode(arg, StandardCharsets.UTF_8));
            HttpURLConnection c = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return "";
        }
    }

    private static SSLContext tls(Path keystore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void serve(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "").toLowerCase();
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> params = params(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) params.putAll(params(new String(body, StandardCharsets.UTF_8)));
            synchronized (db) {
                r = route(host, path, params, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = new Reply(500, JSON, MatkaApi.fail("stand-in error: " + e).toString().getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        if (r.body.length > 0) ex.getResponseBody().write(r.body);
        ex.close();
    }

    private static Reply route(String host, String path, Map<String, String> params, byte[] body) throws IOException {
        if (path.startsWith("/__stub/")) {
            String op = path.substring(8), arg = params.getOrDefault("arg", "");
            if (op.equals("reset")) db.reset();
            if (op.equals("fail")) db.failing.add(arg);
            if (op.equals("setting")) db.settings.addProperty(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            String text = op.equals("ping") ? "pong" : op.equals("otp") ? db.otps.getOrDefault(arg, "") : "ok";
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
        if (db.failing.contains(path)) return new Reply(500, JSON, new byte[0]);
        if (host.equals("api.matka-host.example") && path.startsWith("/admin/")) {
            JsonObject q;
            try {
                q = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                q = new JsonObject();
            }
            JsonObject reply = api.handle(path.substring(7), q);
            if (reply != null) return new Reply(200, JSON, reply.toString().getBytes(StandardCharsets.UTF_8));
        } else {
            Reply r = other.handle(host, path, params);
            if (r != null) return r;
        }
        return new Reply(404, JSON, MatkaApi.fail("Not found: " + host + path).toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }
}
