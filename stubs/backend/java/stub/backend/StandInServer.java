// Stands in for the app's servers: the API host api.telematics.example (every API path) and the
// feedback host jira.example (POST /rest/api/3/issue). One HTTPS listener on 127.0.0.1:443 with the
// certificate in stubs/backend/server.p12; it routes by path and answers from StandInState.
// Start it alone with `main`, or in the same JVM with StandInServer.start() (see stubs/backend/README.md).
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static stub.backend.StandInState.env;
import static stub.backend.StandInState.o;

public final class StandInServer {

    public static final String API_HOST = "api.telematics.example";
    public static final String FEEDBACK_HOST = "jira.example";
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static StandInServer running;

    private static final String OWNER_THREAD = "stand-in-backend-owner";

    private final HttpsServer server;
    private final ExecutorService pool;
    private final Thread owner;
    private final StandInState state;
    private final boolean verbose = Boolean.getBoolean("standin.verbose");

    private StandInServer(Path dir, int port) throws Exception {
        state = new StandInState(dir.resolve("seed.json"));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("server.p12"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        // Owns the listener: it starts it (so the server's dispatcher thread is a daemon too and never
        // keeps the JVM alive) and interrupting it closes it. A copy of this class loaded by another
        // class loader of the same JVM (a new Robolectric sandbox) finds it by name to take the port over.
        CountDownLatch started = new CountDownLatch(1);
        RuntimeException[] failure = new RuntimeException[1];
        owner = new Thread(() -> {
            try {
                server.start();
            } catch (RuntimeException e) {
                failure[0] = e;
                return;
            } finally {
                started.countDown();
            }
            try {
                Thread.sleep(Long.MAX_VALUE);
            } catch (InterruptedException e) {
                server.stop(0);
                pool.shutdownNow();
            }
        }, OWNER_THREAD);
        owner.setDaemon(true);
        owner.start();
        started.await();
        if (failure[0] != null) throw failure[0];
    }

    /**
     * Starts the stand-in (port from -Dstandin.port, default 443) and returns it; later calls return the same one.
     * A copy of this class in another class loader of the JVM (another Robolectric sandbox) takes the port over with a fresh seed.
     */
    public static synchronized StandInServer start() {
        if (running != null && !running.owner.isAlive()) running = null;   // taken over by a copy in another class loader
        if (running == null) {
            int port = Integer.getInteger("standin.port", 443);
            Path dir = directory();
            try {
                for (Thread t : Thread.getAllStackTraces().keySet()) {
                    if (t.getName().equals(OWNER_THREAD)) {
                        t.interrupt();
                        t.join(5000);
                    }
                }
                running = new StandInServer(dir, port);
            } catch (java.net.BindException e) {
                throw new IllegalStateException("Stand-in back end cannot listen on 127.0.0.1:" + port
                        + " (already in use, or binding a port below 1024 needs root)", e);
            } catch (Exception e) {
                throw new IllegalStateException("Stand-in back end cannot start from " + dir, e);
            }
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.owner.interrupt();
            try {
                running.owner.join(5000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            running = null;
        }
    }

    /** Puts the state back to the seed (starting the stand-in if needed). */
    public static synchronized void resetState() {
        start().state.reset();
    }

    public StandInState state() {
        return state;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("standin.verbose") == null) System.setProperty("standin.verbose", "true");
        StandInServer s = start();
        System.out.println("Stand-in back end: https://" + API_HOST + "/ and https://" + FEEDBACK_HOST + "/rest/api/ on 127.0.0.1:"
                + s.port() + ", seed " + directory().resolve("seed.json"));
        Thread.currentThread().join();
    }

    /** stubs/backend: -Dstandin.dir, else found from the working directory or one of its parents. */
    static Path directory() {
        String set = System.getProperty("standin.dir");
        if (set != null) return Paths.get(set).toAbsolutePath();
        Path p = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (Path d = p; d != null; d = d.getParent()) {
            if (Files.exists(d.resolve("seed.json")) && Files.exists(d.resolve("server.p12"))) return d;
            if (Files.exists(d.resolve("stubs/backend/seed.json"))) return d.resolve("stubs/backend");
        }
        throw new IllegalStateException("stubs/backend not found from " + p + " (set -Dstandin.dir)");
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getPath();
        int http = 200;
        JsonElement reply;
        String html = null;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            JsonElement body = null;
            if (!text.isEmpty()) body = JsonParser.parseString(text);   // JSON whatever the Content-Type says
            List<String> seg = new ArrayList<>();
            for (String s : path.split("/")) if (!s.isEmpty()) seg.add(s);
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (method.equals("GET") && seg.size() == 1 && seg.get(0).equals("terms")) {
                html = "<html><body><h1>Terms and conditions</h1><p>" + state.text("termsAndConditions") + "</p></body></html>";
                reply = null;
            } else if (method.equals("GET") && seg.size() == 2 && seg.get(0).equals("pages") && PAGES.containsKey(seg.get(1))) {
                // the web pages the app's help screens open (R.string.privacy_policy, terms_of_use, accessibility, FAQ link)
                String[] page = PAGES.get(seg.get(1));
                html = "<html><body><h1>" + page[0] + "</h1><p>" + state.text(page[1]) + "</p></body></html>";
                reply = null;
            } else {
                reply = route(method, seg, query, body, ex.getRequestHeaders());
                if (reply == null) {
                    http = 404;
                    reply = env("404", "No such endpoint: " + method + " " + path, null);
                } else if (reply.isJsonObject() && reply.getAsJsonObject().has("errorMessages")) {
                    http = 400;
                } else if (reply.isJsonObject() && "202".equals(StandInState.s(reply.getAsJsonObject(), "code")) && !seg.get(0).equals("fleet")) {
                    http = 202;   // the app reads a taken curfew name from the HTTP status
                }
            }
        } catch (JsonParseException | IllegalStateException e) {
            reply = env("400", "Bad request body: " + e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = env("500", "Stand-in error: " + e, null);
        }
        byte[] out = (html != null ? html : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (html != null ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(http, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        String code = reply != null && reply.isJsonObject() ? StandInState.s(reply.getAsJsonObject(), "code") : "";
        String line = method + " " + path + " -> " + http + (code.isEmpty() ? "" : " code " + code);
        state.log(line);
        if (verbose) System.out.println("[stand-in] " + line);
    }

    /** pages/{name}: its title and the key of its text in the seed's "texts". */
    private static final Map<String, String[]> PAGES = Map.of(
            "privacy", new String[]{"Privacy policy", "privacyPolicy"},
            "terms", new String[]{"Terms of use", "termsAndConditions"},
            "accessibility", new String[]{"Accessibility", "accessibility"},
            "faq", new String[]{"FAQ", "faq"});

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i), v = i < 0 ? "" : part.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The reply body for a call, or null when no endpoint has this path. */
    private JsonElement route(String m, List<String> seg, Map<String, String> q, JsonElement body, Headers h) {
        if (seg.isEmpty()) return env("200", "Stand-in back end", null);   // ApiService.getSSLSocketFactory probes the root
        String a = seg.get(0), b = seg.size() > 1 ? seg.get(1) : "";
        // feedback host
        if (a.equals("rest") && seg.size() == 4 && b.equals("api") && seg.get(2).equals("3") && seg.get(3).equals("issue") && m.equals("POST")) {
            // A created issue is answered with HTTP 200, since handle sets no other status for a
            // reply without errorMessages, whereas the version 3 issue-creation API this path
            // follows answers 201 Created.
            JsonObject issue = state.feedbackIssue(body);
            // With no summary found, the reply holds only an errorMessages array with one text and
            // handle turns it into HTTP 400; the issue-creation API it follows also answers 400,
            // but puts a field's problem in an "errors" object keyed by field name and leaves
            // errorMessages empty.
            return issue != null ? issue : o("errorMessages", StandInState.arr("fields.summary is required"));
        }
        // calls without a session
        if (seg.size() == 1 && a.equals("login") && m.equals("POST")) return state.login(body);
        if (a.equals("tad") && b.equals("forgotPassword") && m.equals("POST")) return state.forgotPassword(body);
        if (seg.size() == 1 && a.equals("RegisterToken") && m.equals("POST")) return state.registerToken(body);
        if (a.equals("GetAppProfile") && seg.size() == 2 && m.equals("GET")) return state.appProfile(b);
        if (a.equals("AcceptTermsConditions") && m.equals("GET")) return env("200", "Terms and conditions accepted", null);
        if (a.equals("GetTermsConditions") && m.equals("GET"))
            return env("200", "", o("terms", state.text("termsAndConditions")));
        if (a.equals("GetPrivacyPolicy") && m.equals("GET")) return env("200", "", o("privacyPolicy", state.text("privacyPolicy")));

        JsonObject user = state.authenticate(h.getFirst("token"), h.getFirst("userId"));
        if (a.equals("tad") && b.equals("changePassword") && m.equals("POST")) return state.changePassword(user, body);
        if (user == null) return StandInState.unauthorized();

        if (a.equals("glimpse") && b.equals("user") && seg.size() == 2 && m.equals("GET")) return state.glimpseUser(user);
        if (a.equals("glimpse") && b.equals("user") && seg.size() == 3 && seg.get(2).equals("termsAndConditions") && m.equals("PUT"))
            return state.setTerms(user, body);
        if (a.equals("octona") && b.equals("GetScoreTW") && m.equals("POST")) return state.driveabilityScore(user);
        if (a.equals("fleet") && seg.size() >= 2) {
            JsonObject fleet = state.fleetFor(user, b.equals("profile") ? null : seg.size() > 2 ? seg.get(2) : "");
            if (fleet == null) return env("403", "Not a supervisor or manager of this fleet", null);
            return state.fleet(user, fleet, seg, m, q, body);
        }

        String voucher = a.equals("tad") && b.equals("trends") ? at(seg, 4)
                : a.equals("glimpse") && b.equals("trip") ? at(seg, 3) : at(seg, 2);
        String id = a.equals("glimpse") && b.equals("trip") ? null : at(seg, 3);
        boolean known = Arrays.asList("glimpse/association", "glimpse/dashboard", "glimpse/settings", "glimpse/submitTrip", "glimpse/trip",
                "tad/trips", "tad/tripdetail", "tad/trends", "tad/alarms", "tad/terminalevents", "tad/geofences", "tad/geofence", "tad/curfews",
                "tad/curfew", "octona/GetScoreDistraction", "octona/DiscountValue", "octona/GetListDistraction", "octona/DistractedDriving").contains(a + "/" + b);
        if (!known) return null;
        if (!state.ownsVoucher(user, voucher))
            return b.equals("submitTrip") ? env("400", "Voucher " + voucher + " is not this user's", null)
                    : env("403", "Voucher " + voucher + " does not belong to the user", null);
        switch (m + " " + a + "/" + b) {
            case "PUT glimpse/association": return state.associate(voucher, body);
            case "GET glimpse/dashboard": return state.dashboard(voucher, q);
            case "POST glimpse/settings": return state.saveSettings(voucher, body);
            case "PUT glimpse/submitTrip":
            case "POST glimpse/submitTrip": return state.submitTrip(voucher, body);
            case "PUT glimpse/trip": return seg.get(2).equals("pending") ? state.classify(voucher, body) : null;
            case "GET tad/trips": return state.tripList(voucher, q);
            case "GET tad/tripdetail": return id == null ? null : state.tripDetail(voucher, id);
            case "GET tad/trends": return Arrays.asList("score", "events", "stats").contains(seg.get(2)) ? state.trends(seg.get(2), at(seg, 3), voucher, q) : null;
            case "GET tad/alarms": return state.alarms(voucher, q);
            case "GET tad/terminalevents": return state.terminalEvents(voucher, q);
            case "GET tad/geofences": return state.geofences(voucher);
            case "POST tad/geofence": return state.addGeofence(voucher, body);
            case "PUT tad/geofence": return id == null ? null : state.updateGeofence(voucher, id, body);
            case "DELETE tad/geofence": return id == null ? null : state.deleteGeofence(voucher, id);
            case "GET tad/curfews": return state.curfews(voucher);
            case "POST tad/curfew": return state.addCurfew(voucher, body);
            case "PUT tad/curfew": return id == null ? null : state.updateCurfew(voucher, id, body);
            case "DELETE tad/curfew": return id == null ? null : state.deleteCurfew(voucher, id);
            case "GET octona/GetScoreDistraction": return state.ddScore(voucher, q);
            case "GET octona/DiscountValue": return state.discount(voucher);
            case "GET octona/GetListDistraction": return state.distractionList(voucher, id, q);
            case "POST octona/DistractedDriving":
            case "PUT octona/DistractedDriving": return state.putDdEvent(voucher, id, body);
            default: return null;
        }
    }

    private static String at(List<String> seg, int i) {
        return seg.size() > i ? seg.get(i) : "";
    }
}
