/*
 * Stands in for Etisalat's caller-tune (CRBT) server, which can't be had, for local runs and tests.
 * It answers, at http://localhost:<port>/, what the app's Retrofit interfaces declare (crbt/<name>, crbt/regen-token,
 * faq.json, app-settings.json) with the headers, form fields, query parameters and multipart parts they send, in the
 * envelope {statusCode, statusMessage, description ("SC0000" = success), data} whose data keys are those of
 * CRBTResponseMapperDto. State is kept in memory; catalogue, settings and seed subscribers come from
 * /crbtstub/catalogue.json. It also stands in for the SMS gateway: each one-time password is printed on System.out
 * (and given to tests by lastOtp). Nothing is ever charged unless a test marked the subscriber with setPaying.
 */
package crbtstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;

import static crbtstub.Catalogue.map;

import crbtstub.Catalogue.Box;
import crbtstub.Catalogue.Tone;
import crbtstub.Subscriber.Group;
import crbtstub.Subscriber.Rule;

public final class CrbtServer {

    private static final String OK = "SC0000", GROUP = "GroupCallerSetting";
    private static final long TOKEN_TTL = 3_600_000L, ONCE_TTL = 600_000L;
    /** Time fields: request name (subscriber settings, group and dedicated settings) -> name in listToneApk tones. */
    private static final String[][] TIME = {{"startTime", "startTime"}, {"endTime", "endTime"}, {"weeklyDays", "weeklyDays"},
            {"weeklyStartTime", "startTimeWeekly"}, {"weeklyEndTime", "endTimeWeekly"}, {"startDayMonthly", "startDayMonthly"},
            {"endDayMonthly", "endDayMonthly"}, {"monthlyStartTime", "startTimeMonthly"}, {"monthlyEndTime", "endTimeMonthly"},
            {"yearlyStartMonth", "yearlyStartMonth"}, {"yearlyEndMonth", "yearlyEndMonth"}, {"yearlyStartDay", "yearlyStartDay"},
            {"yearlyEndDay", "yearlyEndDay"}, {"yearlyStartTime", "yearlyStartTime"}, {"yearlyEndTime", "yearlyEndTime"},
            {"customizeStartDate", "customiseStartDate"}, {"customizeEndDate", "customiseEndDate"},
            {"customizeStartTime", "customiseStartTime"}, {"customizeEndTime", "customiseEndTime"}};
    /** The request fields each timeType needs (1 daily, 2 weekly/full day, 3 monthly, 4 yearly, 7 between dates). */
    private static final Map<String, List<String>> TIME_TYPES = Map.of(
            "1", List.of("startTime", "endTime"),
            "2", List.of("weeklyDays", "weeklyStartTime", "weeklyEndTime"),
            "3", List.of("startDayMonthly", "endDayMonthly", "monthlyStartTime", "monthlyEndTime"),
            "4", List.of("yearlyStartMonth", "yearlyEndMonth", "yearlyStartDay", "yearlyEndDay", "yearlyStartTime", "yearlyEndTime"),
            "7", List.of("customizeStartDate", "customizeEndDate", "customizeStartTime", "customizeEndTime"));
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S"),
            DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy"), ISO_DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final Catalogue cat;
    private final PrivateKey key;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Subscriber> subs = new LinkedHashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final Map<String, Long> counters = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final Set<String> verifiedNumbers = new HashSet<>(), paying = new HashSet<>();
    private final Map<String, Integer> likeDelta = new HashMap<>(), salesDelta = new HashMap<>();
    /**
     * Uploaded files (profile pictures, DIY tunes) are kept only in this map, in memory, so they
     * are gone when the process stops; raw() serves them back at media?fileId=.
     */
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private int seq = 1000;
    private volatile String updateUrl;

    // ---------------------------------------------------------------- public API

    /** Starts the server on localhost; port 0 takes any free port. */
    public static CrbtServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            try {
                CrbtServer server = new CrbtServer(http);
                http.start();
                return server;
            } catch (RuntimeException e) {
                http.stop(0);
                throw e;
            }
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

    /** The one-time password the server last made for that number (null if none). */
    public synchronized String lastOtp(String msisdn) {
        return lastOtps.get(msisdn(msisdn));
    }

    /** Marks a number as one whose account can be charged (nobody's is, unless a test says so); it may register later. */
    public synchronized void setPaying(String msisdn, boolean paying) {
        String m = msisdn(msisdn);
        if (m == null) throw new IllegalArgumentException("Not a mobile number: " + msisdn);
        if (paying) this.paying.add(m);
        else this.paying.remove(m);
    }

    /** The operator's review: the subscriber's karaoke uploads are approved (status A) and may be set or deleted. */
    public synchronized void approveKaraoke(String msisdn) {
        for (Map<String, Object> k : subs.get(msisdn(msisdn)).karaoke) k.put("status", "A");
    }

    /** Every access token issued so far expires: its next use gets HTTP 498 until regen-token is called. */
    public synchronized void expireAccessTokens() {
        for (Session s : byAccess.values()) s.expired = true;
    }

    /** From now on every request answers 430 (this app version must be updated) with the download URL; null stops it. */
    public void requireUpdate(String downloadUrl) {
        updateUrl = downloadUrl;
    }

    public static void main(String[] args) {
        CrbtServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        Catalogue.Seed first = s.cat.subscribers.get(0);
        System.out.println("crbtstub: CRBT stand-in ready at " + s.base + " (subscriber " + first.msisdn + ", password "
                + first.password + ")");
    }

    // ---------------------------------------------------------------- plumbing

    private CrbtServer(HttpServer http) {
        this.http = http;
        base = "http://localhost:" + http.getAddress().getPort() + "/";
        cat = Catalogue.load(base);
        try {
            key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(cat.privateKey)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Bad private key in catalogue.json", e);
        }
        for (Catalogue.Seed sd : cat.subscribers) seed(sd);
        routes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "crbtstub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    private void seed(Catalogue.Seed sd) {
        Subscriber s = new Subscriber(sd.msisdn);
        s.password = sd.password;
        s.name = sd.name;
        s.email = sd.email;
        s.categories = sd.categories;
        s.language = sd.language;
        s.verified = true;
        if (sd.pack != null && !sd.pack.isEmpty()) startService(s, sd.pack);
        s.library.addAll(sd.library);
        if (sd.playing != null) s.setDefault(List.of(sd.playing), false);
        s.likes.putAll(sd.likes);
        for (Catalogue.SeedGroup g : sd.groups) {
            Group gr = new Group(nextId(), g.name);
            gr.members.putAll(g.members);
            gr.tones.addAll(g.tones);
            s.groups.put(gr.id, gr);
        }
        subs.put(s.msisdn, s);
    }

    private record Route(String method, boolean auth, Function<Req, Ok> handler) {
    }

    private static final class Session {
        final String msisdn, deviceId, access, refresh;
        final long expires = System.currentTimeMillis() + TOKEN_TTL;
        boolean expired;

        Session(String msisdn, String deviceId, String access, String refresh) {
            this.msisdn = msisdn;
            this.deviceId = deviceId;
            this.access = access;
            this.refresh = refresh;
        }
    }

    private record Otp(String code, String secToc, long expires) {
    }

    /** A refusal: HTTP status, description code and message; data may add keys (e.g. respCode). */
    @SuppressWarnings("serial")
    private static final class Fail extends RuntimeException {
        final int status;
        final String code;
        final Map<String, Object> data = new LinkedHashMap<>();

        Fail(int status, String code, String message) {
            super(message, null, false, false);
            this.status = status;
            this.code = code;
        }
    }

    private static Fail bad(String code, String message) {
        return new Fail(400, code, message);
    }

    private static final class Ok {
        final String msg;
        final Map<String, Object> data = new LinkedHashMap<>();

        Ok(String msg) {
            this.msg = msg;
        }

        Ok put(String k, Object v) {
            data.put(k, v);
            return this;
        }
    }

    private static Ok ok(String msg) {
        return new Ok(msg);
    }

    /** One request: form fields / multipart text parts, query parameters and headers, looked up in that order. */
    private static final class Req {
        final HttpExchange ex;
        final String path;
        final Map<String, String> q = new HashMap<>(), f = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        Subscriber me;
        Session session;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            form(ex.getRequestURI().getRawQuery(), q);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/")) multipart(body, type);
            else if (body.length > 0) form(new String(body, StandardCharsets.UTF_8), f);
        }

        String header(String n) {
            return ex.getRequestHeaders().getFirst(n);
        }

        String p(String n) {
            String v = f.get(n);
            if (v == null) v = q.get(n);
            if (v == null && (v = header(n)) != null && (v.contains("%") || v.contains("+"))) v = decode(v);
            return v == null ? null : v.trim();
        }

        String req(String n) {
            String v = p(n);
            if (v == null || v.isEmpty()) throw bad("ER0001", n + " is required");
            return v;
        }

        int num(String n, int def) {
            String v = p(n);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw bad("ER0001", n + " must be a number");
            }
        }

        private static void form(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) into.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        }

        private void multipart(byte[] body, String type) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!bm.find()) throw bad("ER0001", "multipart boundary missing");
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2, next = indexOf(body, delim, start);
                int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || head < 0 || head > next) break;
                String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
                Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(headers),
                        file = Pattern.compile(";\\s*filename=\"([^\"]*)\"").matcher(headers);
                if (name.find()) {
                    if (file.find()) {
                        files.put(name.group(1), data);
                        fileNames.put(name.group(1), file.group(1));
                    } else f.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private void on(String method, String path, boolean auth, Function<Req, Ok> handler) {
        routes.put(path, new Route(method, auth, handler));
    }

    private void serve(HttpExchange ex) {
        int status = 200;
        String code = OK, msg;
        Map<String, Object> data;
        try {
            Req r = new Req(ex);
            if (raw(r)) return;
            Route rt = routes.get(r.path);
            if (rt == null) throw new Fail(404, "ER0404", "No such service: /" + r.path);
            if (!rt.method.equals(ex.getRequestMethod())) throw new Fail(405, "ER0405", "/" + r.path + " takes " + rt.method);
            if (updateUrl != null) {
                Fail update = new Fail(430, "ER0430", "A new version of the app is available");
                update.data.put("downloadUrl", updateUrl);
                throw update;
            }
            Ok ok;
            synchronized (this) {
                if (rt.auth) authenticate(r);
                ok = rt.handler.apply(r);
            }
            msg = ok.msg;
            data = ok.data;
        } catch (Fail e) {
            status = e.status;
            code = e.code;
            msg = e.getMessage();
            data = e.data;
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            status = 500;
            code = "ER0500";
            msg = "Internal error: " + e;
            data = new LinkedHashMap<>();
        }
        data.putIfAbsent("respCode", code);
        data.putIfAbsent("respDesc", msg);
        Map<String, Object> envelope = map("statusCode", status, "statusMessage", msg, "description", code, "data", data);
        send(ex, status, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** Uploaded files (media?fileId=) and the catalogue's small pages (page?name=) are answered as they are. */
    private boolean raw(Req r) {
        byte[] body = null;
        String type = "application/octet-stream";
        if (r.path.equals("media") && r.q.get("fileId") != null) body = media.get(r.q.get("fileId"));
        if (r.path.equals("page") && r.q.get("name") != null && cat.pages.containsKey(r.q.get("name"))) {
            body = cat.pages.get(r.q.get("name")).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        }
        if (body == null && (r.path.equals("media") || r.path.equals("page"))) throw new Fail(404, "ER0404", "No such file");
        if (body == null) return false;
        send(r.ex, 200, type, body);
        return true;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) {
        try (ex; OutputStream out = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length);
            out.write(body);
        } catch (IOException e) {
            // the client went away
        }
    }

    // ---------------------------------------------------------------- helpers

    private static long now() {
        return System.currentTimeMillis();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    /** The national 9-digit number (5XXXXXXXX) of what the app sends, or null. */
    static String msisdn(String raw) {
        if (raw == null) return null;
        String d = raw.replaceAll("[^0-9]", "");
        if (d.startsWith("00971")) d = d.substring(5);
        else if (d.startsWith("971") && d.length() == 12) d = d.substring(3);
        else if (d.startsWith("0") && d.length() == 10) d = d.substring(1);
        return d.matches("5\\d{8}") ? d : null;
    }

    private static String number(String raw) {
        String m = msisdn(raw);
        if (m == null) throw bad("ER0001", "Not a valid mobile number: " + raw);
        return m;
    }

    private Subscriber registered(String msisdn) {
        Subscriber s = subs.get(msisdn);
        if (s == null) throw bad("ER0002", "Mobile number " + msisdn + " is not registered");
        return s;
    }

    /** Members sent as a JSON array of objects ({msisdn|bPartyMsisdn, memberName|bPartyName}) or numbers, or as CSV. */
    private static Map<String, String> members(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isBlank()) return out;
        if (raw.trim().startsWith("[")) {
            for (JsonElement e : parseArray(raw)) {
                if (e.isJsonObject()) {
                    JsonObject o = e.getAsJsonObject();
                    out.put(number(first(o, "msisdn", "bPartyMsisdn", "number")), nz(first(o, "memberName", "bPartyName", "name", "nickname")));
                } else if (!e.isJsonNull()) out.put(number(e.getAsString()), "");
            }
        } else for (String m : raw.split("[,|;]")) if (!m.isBlank()) out.put(number(m), "");
        return out;
    }

    /** Tone ids sent as a JSON array ([{toneId}] or [id, ...]) or as CSV. */
    private static List<String> ids(String raw) {
        List<String> out = new ArrayList<>();
        if (raw == null || raw.isBlank()) return out;
        if (raw.trim().startsWith("[")) {
            for (JsonElement e : parseArray(raw)) {
                String id = e.isJsonObject() ? first(e.getAsJsonObject(), "toneId", "id") : e.isJsonNull() ? null : e.getAsString();
                if (id != null && !id.isBlank() && !out.contains(id.trim())) out.add(id.trim());
            }
        } else for (String id : raw.split(",")) if (!id.isBlank() && !out.contains(id.trim())) out.add(id.trim());
        return out;
    }

    private static Iterable<JsonElement> parseArray(String raw) {
        try {
            return JsonParser.parseString(raw).getAsJsonArray();
        } catch (RuntimeException e) {
            throw bad("ER0001", "Not a JSON array: " + raw);
        }
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).getAsString();
        return null;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String money(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static String time(String t) {
        return t.matches("\\d{1,2}:\\d{2}") ? (t.length() == 4 ? "0" : "") + t + ":00" : t;
    }

    /** The time settings of a request, named as listToneApk answers them; null = full day, every day. */
    private static Map<String, String> timeSettings(Req r) {
        String type = r.p("timeType");
        if (type == null || type.isEmpty()) return null;
        List<String> need = TIME_TYPES.get(type);
        if (need == null) throw bad("ER0001", "timeType must be 1, 2, 3, 4 or 7");
        Map<String, String> t = new LinkedHashMap<>();
        for (String[] f : TIME) {
            if (!need.contains(f[0])) continue;
            String v = r.req(f[0]);
            if (f[0].endsWith("Time") && !v.matches("\\d{1,2}:\\d{2}(:\\d{2})?")) throw bad("ER0001", f[0] + " must be HH:mm");
            if (f[0].endsWith("Date") && !v.matches("\\d{4}-\\d{2}-\\d{2}")) throw bad("ER0001", f[0] + " must be yyyy-MM-dd");
            if (f[0].equals("weeklyDays") && !v.matches("[1-7](,[1-7])*")) throw bad("ER0001", "weeklyDays must list days 1-7");
            t.put(f[1], f[0].endsWith("Time") ? time(v) : v);
        }
        boolean fullDay = type.equals("2") && t.get("weeklyDays").split(",").length == 7
                && t.get("startTimeWeekly").equals("00:00:00") && t.get("endTimeWeekly").startsWith("23:59");
        return fullDay ? null : t;
    }

    private String[] passwords(Req r, String... fields) {
        String counter = r.p("securityCounter"), used = null;
        String[] out = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            String text = decrypt(r.req(fields[i])), c = counter;
            if (c == null) for (String k : counters.keySet()) if (text.endsWith(k) && (c == null || k.length() > c.length())) c = k;
            Long expires = c == null ? null : counters.get(c);
            if (c == null || !text.endsWith(c) || expires == null || expires < now() || (used != null && !used.equals(c)))
                throw bad("ER0004", "The security counter is not valid or was already used: get a new one from security-token");
            used = c;
            out[i] = text.substring(0, text.length() - c.length());
        }
        counters.remove(used);
        return out;
    }

    private String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64.replace('-', '+').replace('_', '/'))), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw bad("ER0001", "The password could not be decrypted with the app's public key");
        }
    }

    private static String checkPassword(String pw) {
        if (pw.length() < 6) throw bad("ER0001", "The password must have at least 6 characters");
        return pw;
    }

    /** Makes a one-time password for the number, "sends" it (prints it) and returns the secToc that goes with it. */
    private String makeOtp(String msisdn, String purpose) {
        String code = String.format("%04d", rnd.nextInt(10000)), secToc = hex(8);
        otps.put(msisdn, new Otp(code, secToc, now() + ONCE_TTL));
        lastOtps.put(msisdn, code);
        System.out.println("crbtstub SMS to " + msisdn + ": your one-time password is " + code + " (" + purpose + ")");
        return secToc;
    }

    private void useOtp(String msisdn, Req r) {
        String otp = r.req("otp"), secToc = r.req("secToc");
        Otp o = otps.get(msisdn);
        if (o == null || o.expires < now() || !o.code.equals(otp) || !o.secToc.equals(secToc))
            throw bad("ER0005", "The one-time password is wrong or has expired");
        otps.remove(msisdn);
    }

    private Session issue(String msisdn, String deviceId) {
        Session s = new Session(msisdn, deviceId, hex(24), hex(24));
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    private void revoke(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
    }

    private void authenticate(Req r) {
        String token = r.header("accessToken");
        if (token == null || token.isEmpty()) throw new Fail(401, "ER0401", "Access token is missing");
        Session s = byAccess.get(token);
        if (s == null || !subs.containsKey(s.msisdn)) throw new Fail(401, "ER0401", "Access token is not valid");
        if (s.expired || s.expires < now()) throw new Fail(498, "ER0498", "Access token has expired");
        r.session = s;
        r.me = subs.get(s.msisdn);
    }

    /** Takes the amount from the subscriber's account, or refuses with 402 if it can't be charged. */
    private void charge(Subscriber s, double amount, String type, String item, int days) {
        // No balance is kept here: a number in paying passes whatever the amount, a number not in
        // it passes only free requests, and the charge is only recorded as a transaction, newest
        // first.
        if (amount > 0 && !paying.contains(s.msisdn)) throw new Fail(402, "ER0402", "Insufficient balance to complete the request");
        LocalDateTime now = LocalDateTime.now();
        Map<String, Object> t = map("transactionId", s.transactions.size() + 1, "transactionType", type,
                "englishToneName", item, "toneType", "N/A", "callCharge", money(amount), "channel", "APP",
                "subscriptionDate", STAMP.format(now), "createDateAltred", DAY.format(now),
                "nextBillingDate", STAMP.format(now.plusDays(days)), "expiryDateAltered", DAY.format(now.plusDays(days)));
        s.transactions.add(0, t);
    }

    private static void startService(Subscriber s, String pack) {
        s.active = true;
        s.pack = pack;
        s.packExpiry = ISO_DAY.format(LocalDate.now().plusDays(pack.equals("CRBT_WEEKLY") ? 7 : 30));
    }

    private Map<String, Object> karaoke(Subscriber s, String id) {
        for (Map<String, Object> k : s.karaoke) if (k.get("toneId").equals(id)) return k;
        return null;
    }

    private boolean owns(Subscriber s, String id) {
        if (s.library.contains(id) || (s.salati && id.equals(cat.salati.id))) return true;
        Map<String, Object> k = karaoke(s, id);
        if (k != null) return "A".equals(k.get("status"));
        for (String code : s.channels) if (cat.box(code).tones.contains(id)) return true;
        return false;
    }

    /**
     * Makes sure the subscriber may play the tone: without the service its pack is started first, and a catalogue tone
     * not owned yet is bought; each is charged.
     */
    private void acquire(Subscriber s, String id) {
        boolean owned = owns(s, id);
        Tone t = cat.tone(id);
        if (!owned && t == null) {
            if (karaoke(s, id) != null) throw bad("ER0008", "Your tune " + id + " is still under approval");
            if (cat.upcoming(id) != null) throw bad("ER0007", "Tune " + id + " is not released yet: pre-book it instead");
            throw bad("ER0007", "Unknown tune " + id);
        }
        if (!s.active) startPack(s, s.pack.isEmpty() ? "CRBT_WEEKLY" : s.pack);
        if (owned) return;
        charge(s, t.price, "Tone Purchase", t.name, s.pack.equals("CRBT_WEEKLY") || s.pack.isEmpty() ? 7 : 30);
        s.library.add(id);
        salesDelta.merge(id, 1, Integer::sum);
    }

    /** Starts the pack, charged at its price like every other charge. */
    private void startPack(Subscriber s, String pack) {
        charge(s, cat.packs.get(pack), "Pack Subscription", pack, pack.equals("CRBT_WEEKLY") ? 7 : 30);
        startService(s, pack);
    }

    private Tone catalogueTone(String id) {
        Tone t = cat.tone(id);
        if (t == null) throw bad("ER0007", "Unknown tune " + id);
        return t;
    }

    private int likes(Tone t) {
        return t.likes + likeDelta.getOrDefault(t.id, 0);
    }

    private int sales(Tone t) {
        return t.sales + salesDelta.getOrDefault(t.id, 0);
    }

    private Map<String, Object> toneJson(Tone t) {
        return cat.toneJson(t, likes(t));
    }

    /** A tone as list-tones answers it: catalogue, Salati, karaoke or music channel, with its time settings. */
    private Map<String, Object> toneOut(Subscriber s, String id, Map<String, String> time, boolean shuffle) {
        Tone t = cat.tone(id);
        Map<String, Object> m;
        Map<String, Object> k = karaoke(s, id);
        Box box = cat.box(id);
        if (t != null) m = toneJson(t);
        else if (id.equals(cat.salati.id)) (m = cat.toneJson(cat.salati, 0)).put("isCopy", "F");
        else m = map("toneId", id, "toneName", k != null ? k.get("toneName") : box != null ? box.name : id,
                "artistName", k != null ? s.name : box != null ? box.artist : "", "albumName", k != null ? "DIY" : box != null ? box.name : "",
                "toneUrl", k != null ? k.get("tonePath") : "", "previewImageUrl", box != null ? cat.url(box.image) : "",
                "price", box != null ? box.price : cat.diyPrice, "likeCount", "0",
                "categoryId", box != null ? Integer.parseInt(cat.setting("PLAYLIST")) : 0,
                "status", k != null ? k.get("status") : "A", "isCopy", "F", "isStatusRbt", "F");
        for (String[] f : TIME) m.put(f[1], "0");
        if (time == null) {
            m.put("weeklyDays", "1,2,3,4,5,6,7");
            m.put("startTimeWeekly", "00:00:00");
            m.put("endTimeWeekly", "23:59:00");
        } else m.putAll(time);
        m.put("isShuffle", shuffle ? "T" : "F");
        m.put("crbtExpiryDate", s.packExpiry);
        m.put("rrbtExpiryDate", "");
        return m;
    }

    private Map<String, Object> entry(String service, String groupId, String groupName, String msisdnB, List<Map<String, Object>> tones) {
        return map("groupId", Integer.parseInt(groupId), "groupName", groupName, "msisdnB", msisdnB, "serviceName", service,
                "toneDetails", tones);
    }

    private List<Map<String, Object>> tonesOut(Subscriber s, List<String> ids, Map<String, String> time, boolean shuffle) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) out.add(toneOut(s, id, time, shuffle));
        return out;
    }

    private List<Tone> match(String key, String artist, String album, int category, String toneId) {
        List<Tone> out = new ArrayList<>();
        for (Tone t : cat.tones) {
            Catalogue.Category c = cat.category(t.category), p = cat.parent(t.category);
            if (toneId != null && !toneId.isEmpty() && !toneId.equals("0") && !t.id.equals(toneId)) continue;
            if (category > 0 && !t.category.equals(String.valueOf(category)) && !p.id.equals(String.valueOf(category))) continue;
            if (!has(t.artist, artist) || !has(t.album, album)) continue;
            if (key != null && !key.isEmpty() && !has(t.name, key) && !has(t.artist, key) && !has(t.album, key)
                    && !has(c.name, key) && !has(p.name, key)) continue;
            out.add(t);
        }
        return out;
    }

    private static boolean has(String field, String needle) {
        return needle == null || needle.isEmpty() || (field != null && field.toLowerCase().contains(needle.toLowerCase()));
    }

    /** sortBy: recent/date/new, best/sell/popular, like or name (else catalogue order); alignBy ASC/DESC overrides. */
    private void sort(List<Tone> list, String sortBy, String alignBy) {
        String s = sortBy == null ? "" : sortBy.toLowerCase();
        Comparator<Tone> cmp = null;
        boolean desc = true;
        if (s.contains("recent") || s.contains("date") || s.contains("new")) cmp = Comparator.comparing(t -> t.created);
        else if (s.contains("best") || s.contains("sell") || s.contains("sale") || s.contains("popular")) cmp = Comparator.comparingInt(this::sales);
        else if (s.contains("like")) cmp = Comparator.comparingInt(this::likes);
        else if (s.contains("name")) {
            cmp = Comparator.comparing(t -> t.name.toLowerCase());
            desc = false;
        }
        if (alignBy != null && !alignBy.isEmpty()) desc = alignBy.equalsIgnoreCase("DESC");
        if (cmp != null) list.sort(desc ? cmp.reversed() : cmp);
    }

    /** pageNo is, as the app sends it, the 1-based index of the first row wanted; perPageCount rows from there. */
    private <T> List<T> page(Req r, List<T> all) {
        int no = Math.max(1, r.num("pageNo", 1)), per = r.num("perPageCount", 0);
        if (per <= 0) per = Integer.parseInt(cat.setting("FETCH_LIMIT"));
        int from = Math.min(all.size(), no - 1);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + per)));
    }

    private List<Map<String, Object>> json(List<Tone> tones) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Tone t : tones) out.add(toneJson(t));
        return out;
    }

    private static String found(int n) {
        return n == 0 ? "No tunes found" : n + " tune(s) found";
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        on("GET", "crbt/security-token", false, this::securityToken);
        on("POST", "crbt/password-validation", false, this::passwordValidation);
        on("POST", "crbt/regen-token", false, this::regenToken);
        on("POST", "crbt/logout", true, this::logout);
        on("POST", "crbt/subscriber-validation", false, this::subscriberValidation);
        on("POST", "crbt/registration", false, this::registration);
        on("POST", "crbt/otp-check", false, this::otpCheck);
        on("POST", "crbt/send-otp-wp", false, this::sendOtp);
        on("POST", "crbt/reset-password", false, this::resetPassword);
        on("POST", "crbt/change-Password", true, this::changePassword);
        on("GET", "crbt/settings", false, r -> ok("Configuration details").put("settings", Map.of("others", cat.settings)));
        on("GET", "faq.json", false, r -> ok("FAQ").put("faqList", cat.faq));
        on("GET", "app-settings.json", false, r -> ok("App settings").put("appSettings", Map.of("appSettings", cat.appSettings,
                "appImages", cat.appImages, "categories", cat.registrationCategories)));
        on("GET", "crbt/categories", true, r -> ok("Categories").put("categories", cat.categoriesJson()));
        on("GET", "crbt/banner", true, this::banners);
        on("POST", "crbt/get-banner-details", true, this::bannerDetails);
        on("GET", "crbt/banner-search", true, this::bannerSearch);
        on("GET", "crbt/manual-banner", true, this::manualBanner);
        on("GET", "crbt/search-tone", true, this::search);
        on("GET", "crbt/specific-search-tones", true, this::specificSearch);
        on("GET", "crbt/cdp-specific-language-search", true, this::specificSearch);
        on("GET", "crbt/get-recommendation-songs", true, this::recommendations);
        on("GET", "crbt/tones", true, this::featuredTones);
        on("GET", "crbt/music-box-contents", true, this::musicBoxContents);
        on("POST", "crbt/get-play-list", true, this::playlists);
        on("GET", "crbt/list-tones", true, this::listTones);
        on("GET", "crbt/pack-status", true, this::packStatus);
        on("POST", "crbt/get-profile-details", true, this::profile);
        on("POST", "crbt/edit-profile", true, this::editProfile);
        on("POST", "crbt/change-language", true, r -> {
            r.me.language = r.me.notifyLanguage = r.req("notificationlanguage");
            return ok("Notification language updated");
        });
        on("POST", "crbt/deactivate-pack", true, this::deactivatePack);
        on("POST", "crbt/pack-upgrade", true, this::packUpgrade);
        on("POST", "crbt/get-tone-price", true, this::tonePrice);
        on("POST", "crbt/set-tone", true, this::setTone);
        on("POST", "crbt/copy-tone", true, this::copyTone);
        on("POST", "crbt/delete-tone", true, this::deleteTone);
        on("POST", "crbt/buy-music-channel", true, this::buyChannel);
        on("POST", "crbt/send-gift", true, this::sendGift);
        on("POST", "crbt/referral", true, this::referral);
        on("POST", "crbt/prebook-activation", true, this::prebook);
        on("GET", "crbt/prebooking-listing-cancelling", true, this::prebookings);
        on("POST", "crbt/status-pack-activation", true, this::statusPack);
        on("POST", "crbt/salati-activation", true, this::salatiActivation);
        on("GET", "crbt/salati-status", true, this::salatiStatus);
        on("POST", "crbt/get-salati-tone-details", true, r -> ok("Salati tone").put("toneId", cat.salati.id)
                .put("toneName", cat.salati.name).put("tonePath", cat.url(cat.salati.file)).put("ServiceName", "SALATI"));
        on("POST", "crbt/upload-karoake", true, this::uploadKaraoke);
        on("POST", "crbt/get-karoake-list", true, r -> ok(r.me.karaoke.isEmpty() ? "No DIY tunes" : "DIY tunes")
                .put("karoakaeList", r.me.karaoke));
        on("POST", "crbt/view-wishlist", true, this::viewWishlist);
        on("POST", "crbt/add-to-wishlist", true, this::addWishlist);
        on("POST", "crbt/delete-from-wishlist", true, this::deleteWishlist);
        on("POST", "crbt/view-black-list", true, this::viewBlacklist);
        on("POST", "crbt/add-to-black-list", true, this::addBlacklist);
        on("POST", "crbt/remove-from-black-list", true, this::removeBlacklist);
        on("GET", "crbt/listing-liked-tone", true, this::likedTones);
        on("POST", "crbt/like-unlike", true, this::like);
        on("POST", "crbt/create-group", true, this::createGroup);
        on("POST", "crbt/edit-group", true, this::editGroup);
        on("POST", "crbt/delete-group", true, this::deleteGroup);
        on("POST", "crbt/add-group-members", true, this::groupMembers);
        on("POST", "crbt/time-based-setting-for-already-activated", true, this::allCallerSetting);
        on("POST", "crbt/add-tone-to-group-with-time-setting", true, this::groupToneSetting);
        on("POST", "crbt/dedicated-user-tone-addition-with-time-setting", true, this::dedicatedSetting);
        on("POST", "crbt/delete-dedication", true, this::deleteDedication);
        on("POST", "crbt/time-based-activation", true, this::timeBasedActivation);
        on("POST", "crbt/add-tone-to-shuffle", true, this::addShuffle);
        on("POST", "crbt/delete-from-shuffle", true, this::deleteShuffle);
        on("POST", "crbt/delete-timeBased", true, this::deleteTimeBased);
        on("POST", "crbt/shuffle-activation-deactivation", true, this::shuffleSwitch);
        on("GET", "crbt/view-transactions-scm", true, this::transactions);
    }

    // --- sign-in, tokens, OTP

    private Ok securityToken(Req r) {
        String counter = String.valueOf(100_000_000_000L + (rnd.nextLong() & Long.MAX_VALUE) % 900_000_000_000L);
        counters.entrySet().removeIf(e -> e.getValue() < now());
        counters.put(counter, now() + ONCE_TTL);
        return ok("Security counter generated").put("securityCounter", counter);
    }

    private Ok passwordValidation(Req r) {
        String type = r.p("type");
        if (type != null && !type.equalsIgnoreCase("ValidateDetails")) throw bad("ER0001", "type must be ValidateDetails");
        Subscriber s = registered(number(r.req("msisdn")));
        String pw = passwords(r, "encryptedPassword")[0];
        if (!s.verified) throw bad("ER0009", "Mobile number not verified yet: enter the one-time password sent by SMS");
        if (!pw.equals(s.password)) throw bad("ER0003", "Incorrect password");
        Session session = issue(s.msisdn, r.header("deviceId"));
        return ok("Login successful").put("accessToken", session.access).put("refreshToken", session.refresh)
                .put("deviceId", session.deviceId);
    }

    private Ok regenToken(Req r) {
        Session old = byRefresh.get(r.req("refreshToken"));
        if (old == null) throw new Fail(401, "ER0401", "Refresh token is not valid");
        String access = r.header("accessToken");
        if (access != null && !access.isEmpty() && !access.equals(old.access))
            throw new Fail(401, "ER0401", "Access token does not belong to this refresh token");
        revoke(old);
        String device = r.header("deviceId");
        Session s = issue(old.msisdn, device == null || device.isEmpty() ? old.deviceId : device);
        return ok("Token regenerated").put("accessToken", s.access).put("refreshToken", s.refresh).put("deviceId", s.deviceId);
    }

    private Ok logout(Req r) {
        revoke(r.session);
        Session other = byRefresh.get(nz(r.p("refreshToken")));
        if (other != null && other.msisdn.equals(r.me.msisdn)) revoke(other);
        return ok("Logged out");
    }

    /** respCode "000": registered subscriber (-> sign in); "100": not registered (-> register); bad number: HTTP 500, "002". */
    private Ok subscriberValidation(Req r) {
        String m = msisdn(r.p("msisdn"));
        if (m == null) {
            Fail f = new Fail(500, "ER0001", "Not a valid Etisalat mobile number");
            f.data.put("respCode", "002");
            throw f;
        }
        Subscriber s = subs.get(m);
        boolean registered = s != null && s.verified;
        String secToc = makeOtp(m, "number check");
        return ok(registered ? "Subscriber is registered" : "Subscriber is not registered")
                .put("respCode", registered ? "000" : "100").put("secToc", secToc);
    }

    private Ok registration(Req r) {
        String m = number(r.req("msisdn"));
        Subscriber old = subs.get(m);
        if (old != null && old.verified) throw bad("ER0006", "Mobile number " + m + " is already registered");
        String pw = checkPassword(passwords(r, "encryptedPassword")[0]);
        String email = nz(r.p("email"));
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("ER0001", "Not a valid e-mail address");
        Subscriber s = new Subscriber(m);
        s.password = pw;
        s.name = nz(r.p("userName"));
        s.email = email;
        s.categories = nz(r.p("categoryId"));
        s.language = r.p("language") == null ? "1" : r.p("language");
        s.verified = verifiedNumbers.remove(m);
        subs.put(m, s);
        String secToc = makeOtp(m, "registration");
        return ok(s.verified ? "Registration successful" : "Registration successful: enter the one-time password sent to " + m)
                .put("secToc", secToc);
    }

    private Ok otpCheck(Req r) {
        String m = number(r.req("msisdn"));
        useOtp(m, r);
        Subscriber s = subs.get(m);
        if (s == null) {
            verifiedNumbers.add(m);
            return ok("Mobile number verified");
        }
        boolean was = s.verified;
        s.verified = true;
        return ok(was ? "One-time password verified" : "Mobile number verified: your account is active");
    }

    private Ok sendOtp(Req r) {
        String m = registered(number(r.req("msisdn"))).msisdn;
        return ok("One-time password sent to " + m).put("secToc", makeOtp(m, "password reset"));
    }

    private Ok resetPassword(Req r) {
        Subscriber s = registered(number(r.req("msisdn")));
        String pw = checkPassword(passwords(r, "encryptedPassword")[0]);
        useOtp(s.msisdn, r);
        s.password = pw;
        s.verified = true;
        byAccess.values().stream().filter(x -> x.msisdn.equals(s.msisdn)).toList().forEach(this::revoke);
        return ok("Password reset successfully");
    }

    private Ok changePassword(Req r) {
        String[] pw = passwords(r, "oldPassword", "newPassword");
        if (!pw[0].equals(r.me.password)) throw bad("ER0003", "The old password is incorrect");
        if (checkPassword(pw[1]).equals(pw[0])) throw bad("ER0001", "The new password must differ from the old one");
        r.me.password = pw[1];
        return ok("Password changed successfully");
    }

    // --- catalogue

    private Ok banners(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Catalogue.Banner b : cat.banners) {
            Map<String, Object> m = map("bannerOrder", b.order, "bannerPath", cat.url(b.image), "searchKey", b.searchKey,
                    "type", b.type);
            out.add(m);
        }
        return ok("Banners").put("banners", out);
    }

    /** bannerType 3/6 (or "Manual"): the banner's tones; 4/5 (or "Pre-Booking"): the tones open for pre-booking. */
    private Ok bannerDetails(Req r) {
        String type = nz(r.p("bannerType")), order = r.p("bannerOrder");
        List<Tone> tones = new ArrayList<>();
        if (type.equals("4") || type.equals("5") || type.equalsIgnoreCase("Pre-Booking")) tones.addAll(cat.upcoming);
        else {
            Catalogue.Banner banner = null;
            for (Catalogue.Banner b : cat.banners)
                if (b.type.equalsIgnoreCase("Manual") && (order == null || b.order.equals(order))) banner = banner == null ? b : banner;
            if (banner == null) throw bad("ER0007", "No manual banner with order " + order);
            for (String id : banner.tones) tones.add(catalogueTone(id));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Tone t : tones) {
            Map<String, Object> m = map("album", t.album, "artist", t.artist, "bannerOrder", order, "contentId", t.id,
                    "contentName", t.name, "id", String.valueOf(out.size() + 1), "path", t.file, "previewImage", t.image,
                    "tuneType", cat.upcoming(t.id) != null ? "PreBooking" : "Tone");
            out.add(m);
        }
        return ok("Banner details").put("bannerDetailsList", out);
    }

    /** The tones of the banner with this bannerOrder and type (Manual when no type is given). */
    private Ok manualBanner(Req r) {
        String order = String.valueOf(r.num("bannerOrder", 0)), type = nz(r.p("type")).isEmpty() ? "Manual" : r.p("type");
        for (Catalogue.Banner b : cat.banners) {
            if (!b.order.equals(order) || !b.type.equalsIgnoreCase(type)) continue;
            List<Tone> tones = new ArrayList<>();
            for (String id : b.tones) tones.add(catalogueTone(id));
            return ok(found(tones.size())).put("manualBanners", json(tones));
        }
        throw bad("ER0007", "No " + type + " banner with order " + order);
    }

    /** type Artist / Album / Category / Tone narrows what searchKey is matched against; any other type searches all. */
    private Ok bannerSearch(Req r) {
        String key = r.req("searchKey"), type = nz(r.p("type")).toLowerCase();
        List<Tone> found = switch (type) {
            case "artist" -> match(null, key, null, 0, null);
            case "album" -> match(null, null, key, 0, null);
            case "tone", "song" -> new ArrayList<>(cat.tones.stream().filter(t -> has(t.name, key)).toList());
            case "category" -> new ArrayList<>(cat.tones.stream().filter(t -> has(cat.category(t.category).name, key)
                    || has(cat.parent(t.category).name, key) || t.category.equals(key) || cat.parent(t.category).id.equals(key)).toList());
            default -> match(key, null, null, 0, null);
        };
        return ok(found(found.size())).put("searchList", json(page(r, found)));
    }

    private Ok search(Req r) {
        List<Tone> found = match(r.p("searchKey"), r.p("artistKey"), r.p("albumKey"), r.num("categoryId", 0), r.p("toneId"));
        String categoryName = r.p("categoryName");
        found.removeIf(t -> !has(cat.category(t.category).name, categoryName) && !has(cat.parent(t.category).name, categoryName));
        sort(found, r.p("sortBy"), r.p("alignBy"));
        return ok(found(found.size())).put("searchList", json(page(r, found)));
    }

    /**
     * songList: tunes whose name matches; toneList: the other tunes whose artist or album matches; countList: matches
     * per artist/album. The lists are whole: the app counts the tunes a search finds from them.
     */
    private Ok specificSearch(Req r) {
        String key = nz(r.p("searchKey"));
        int category = r.num("categoryId", 0);
        String toneId = String.valueOf(r.num("toneId", 0));
        List<Tone> songs = new ArrayList<>(), others = new ArrayList<>();
        Map<String, Integer> artists = new LinkedHashMap<>(), albums = new LinkedHashMap<>();
        for (Tone t : match(null, null, null, category, toneId)) {
            if (has(t.name, key)) songs.add(t);
            else if (has(t.artist, key) || has(t.album, key)) others.add(t);
            if (has(t.artist, key)) artists.merge(t.artist, 1, Integer::sum);
            if (has(t.album, key)) albums.merge(t.album, 1, Integer::sum);
        }
        Map<String, Object> counts = map("albumDetailList", countList(albums, key),
                "artistDetailList", countList(artists, key));
        return ok(found(songs.size() + others.size())).put("songList", json(songs)).put("toneList", json(others))
                .put("countList", counts);
    }

    private static List<Map<String, Object>> countList(Map<String, Integer> counts, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        counts.forEach((name, n) -> out.add(Map.of("count", String.valueOf(n), "matchedParam", name, "searchedMatchedParam", key)));
        return out;
    }

    /** identifier: Trending, NewReleases / "New Releases", JUST_FOR_YOU / "Just For You" (case, spaces and _ ignored). */
    private Ok recommendations(Req r) {
        String id = r.req("identifier"), norm = id.replaceAll("[^A-Za-z0-9]", "").toLowerCase();
        for (Map.Entry<String, List<String>> e : cat.recommendations.entrySet()) {
            if (!e.getKey().toLowerCase().equals(norm)) continue;
            List<Tone> tones = new ArrayList<>();
            for (String t : e.getValue()) tones.add(catalogueTone(t));
            return ok(found(tones.size())).put("recommendationSongsList", json(tones));
        }
        throw bad("ER0007", "No recommendation list " + id);
    }

    /** A featured category's tones: identifier names a recommendation list, a category id, or else what is searched for. */
    private Ok featuredTones(Req r) {
        String id = r.req("identifier"), norm = id.replaceAll("[^A-Za-z0-9]", "").toLowerCase();
        List<Tone> tones = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : cat.recommendations.entrySet())
            if (e.getKey().toLowerCase().equals(norm)) for (String t : e.getValue()) tones.add(catalogueTone(t));
        if (tones.isEmpty()) tones = id.matches("\\d+") ? match(null, null, null, Integer.parseInt(id), null) : match(id, null, null, 0, null);
        return ok(found(tones.size())).put("tones", json(tones));
    }

    private Box box(String code) {
        Box b = cat.box(code);
        if (b == null) throw bad("ER0007", "Unknown music channel " + code);
        return b;
    }

    private Ok musicBoxContents(Req r) {
        List<Tone> tones = new ArrayList<>();
        for (String id : box(r.req("toneCode")).tones) tones.add(catalogueTone(id));
        return ok(found(tones.size())).put("searchList", json(page(r, tones)));
    }

    private Ok playlists(Req r) {
        String type = r.p("type"), code = r.p("toneCode");
        boolean all = code == null || code.isEmpty(); // isAll=T with a toneCode asks for that channel (MusicBoxModel)
        List<Map<String, Object>> out = new ArrayList<>();
        for (Box b : cat.musicBoxes)
            if ((type == null || type.isEmpty() || type.equalsIgnoreCase(b.type)) && (all || b.toneCode.equals(code))) out.add(cat.boxJson(b));
        if (!all && out.isEmpty()) throw bad("ER0007", "Unknown music channel " + code);
        return ok("Music channels").put("categoryList", out);
    }

    // --- the subscriber's tunes

    /**
     * rbtMode 0: what plays (one entry per rule / group); 2: caller groups plus the library; 300: my tunes (library);
     * 400: the catalogue tunes that play, each once (copyable), then the service tones (DIY uploads, Salati, music
     * channels). A msisdn header naming another subscriber lists that subscriber's tunes in the same way, to copy from.
     */
    private Ok listTones(Req r) {
        Subscriber s = r.me;
        String mode = r.p("rbtMode") == null ? "0" : r.p("rbtMode"), target = msisdn(r.p("msisdn"));
        List<Map<String, Object>> out = new ArrayList<>();
        if (target != null && !target.equals(s.msisdn)) {
            s = subs.get(target);
            if (s == null || !s.verified) throw bad("ER0002", target + " is not a caller tunes subscriber");
        }
        switch (mode) {
            case "0" -> {
                if (s.active) {
                    for (Rule rule : s.rules)
                        out.add(entry(rule.kind, "0", "", String.join(",", rule.callers), tonesOut(s, rule.tones, rule.time, rule.shuffle)));
                    for (Group g : s.groups.values())
                        if (!g.tones.isEmpty())
                            out.add(entry(GROUP, g.id, g.name, String.join(",", g.members.keySet()), tonesOut(s, g.tones, g.time, false)));
                }
            }
            case "2" -> { // the caller groups screen reads each member as "msisdn|name"
                for (Group g : s.groups.values()) {
                    List<String> members = new ArrayList<>();
                    g.members.forEach((m, name) -> members.add(m + "|" + (name.isEmpty() ? m : name)));
                    out.add(entry(GROUP, g.id, g.name, String.join(",", members), tonesOut(s, g.tones, g.time, false)));
                }
                if (!s.library.isEmpty()) out.add(entry("MyTunes", "0", "", "", tonesOut(s, s.library, null, false)));
            }
            case "300" -> {
                if (!s.library.isEmpty()) out.add(entry("MyTunes", "0", "", "", tonesOut(s, s.library, null, false)));
            }
            case "400" -> {
                Set<String> playing = new LinkedHashSet<>();
                if (s.active) {
                    for (Rule rule : s.rules) playing.addAll(rule.tones);
                    for (Group g : s.groups.values()) playing.addAll(g.tones);
                }
                playing.removeIf(id -> cat.tone(id) == null);
                if (!playing.isEmpty()) out.add(entry("MyTunes", "0", "", "", tonesOut(s, new ArrayList<>(playing), null, false)));
                List<String> diy = new ArrayList<>();
                for (Map<String, Object> k : s.karaoke) diy.add((String) k.get("toneId"));
                if (!diy.isEmpty()) out.add(entry("DIY", "0", "", "", tonesOut(s, diy, null, false)));
                if (s.salati) out.add(entry("SALATI", "0", "", "", tonesOut(s, List.of(cat.salati.id), null, false)));
                if (!s.channels.isEmpty()) out.add(entry("MusicChannel", "0", "", "", tonesOut(s, s.channels, null, false)));
            }
            default -> throw bad("ER0001", "rbtMode must be 0, 2, 300 or 400");
        }
        int from = r.num("startIndex", 0), to = r.num("endIndex", 0);
        if (from >= 1 && to >= from) out = new ArrayList<>(out.subList(Math.min(from - 1, out.size()), Math.min(to, out.size())));
        return ok(out.isEmpty() ? "No tunes" : "Tunes").put("listToneApk", out);
    }

    private Ok packStatus(Req r) {
        Subscriber s = r.me;
        Map<String, Object> m = map("activeCRBTStatus", s.active ? "1" : "0", "activeRRBTStatus", "0",
                "crbtServiceExpiry", s.active ? s.packExpiry : "", "languageId", s.language,
                "packName", s.active ? s.pack : null, "rrbtServiceExpiry", ""); // no pack: none named
        return ok(s.active ? "Caller tunes service is active" : "Caller tunes service is not active").put("packStatusDetails", m);
    }

    private Ok profile(Req r) {
        Subscriber s = r.me;
        Map<String, Object> m = map("msisdn", s.msisdn, "userName", s.name, "emailId", s.email, "categories", s.categories,
                "language", s.language, "profilePicturePath", s.picture, "toneActivated", s.active,
                "identifier", r.p("identifier"));
        return ok("Profile details").put("getProfileDetails", m);
    }

    /** servType UPDATE_USER_NAME / UPDATE_EMAIL / UPDATE_CATAGORIES / UPDATE_PROFILE_PIC (form previewImage or multipart file). */
    private Ok editProfile(Req r) {
        Subscriber s = r.me;
        String type = r.req("servType").toUpperCase(), msg;
        switch (type) {
            case "UPDATE_USER_NAME" -> {
                s.name = r.req("name");
                msg = "Name updated";
            }
            case "UPDATE_EMAIL" -> {
                String e = r.req("email");
                if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("ER0001", "Not a valid e-mail address");
                s.email = e;
                msg = "E-mail updated";
            }
            case "UPDATE_CATAGORIES", "UPDATE_CATEGORIES" -> {
                s.categories = r.req("categoryId");
                msg = "Favourite categories updated";
            }
            case "UPDATE_PROFILE_PIC" -> {
                if (!r.files.isEmpty()) {
                    String part = r.files.containsKey("previewImage") ? "previewImage" : r.files.keySet().iterator().next();
                    String name = nz(r.fileNames.get(part)), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
                    String fileId = "profile-" + s.msisdn + "-" + nextId() + ext;
                    media.put(fileId, r.files.get(part));
                    s.picture = cat.url(fileId);
                } else s.picture = r.req("previewImage");
                msg = "Profile picture updated";
            }
            default -> throw bad("ER0001", "Unknown servType " + type);
        }
        return ok(msg);
    }

    private Ok deactivatePack(Req r) {
        if (!r.me.active) throw bad("ER0007", "There is no active caller tunes service to stop");
        r.me.active = false;
        r.me.pack = "";
        r.me.packExpiry = "";
        return ok("Caller tunes service stopped");
    }

    private Ok packUpgrade(Req r) {
        String pack = r.req("packName");
        Double price = cat.packs.get(pack);
        if (price == null) throw bad("ER0007", "Unknown pack " + pack);
        if (r.me.active && r.me.pack.equals(pack)) throw bad("ER0006", "You already have " + pack);
        charge(r.me, price, "Pack Upgrade", pack, 30);
        startService(r.me, pack);
        return ok("Your plan is now " + pack);
    }

    /** Prices without charging: per b-party for gifts/referrals (validationIdentifier 2/1), else one answer. */
    private Ok tonePrice(Req r) {
        Subscriber s = r.me;
        String id = r.p("toneId"), packName = r.p("PackName"), vi = nz(r.p("validationIdentifier"));
        String pack = s.active && !s.pack.isEmpty() ? s.pack : "CRBT_WEEKLY";
        double amount;
        if ("true".equalsIgnoreCase(r.p("isDIYTone"))) amount = cat.diyPrice;
        else if (packName != null && cat.packs.containsKey(packName) && (id == null || id.isEmpty())) {
            amount = cat.packs.get(packName);
            pack = packName;
        } else {
            String t = r.req("toneId");
            Tone tone = cat.tone(t) != null ? cat.tone(t) : cat.upcoming(t) != null ? cat.upcoming(t) : t.equals(cat.salati.id) ? cat.salati : null;
            if (tone != null) amount = vi.equals("3") && owns(s, t) ? 0 : tone.price;
            else {
                amount = box(t).price;
                pack = "MUSIC_CHANNEL";
            }
        }
        List<String> parties = new ArrayList<>(members(r.p("bPartyMsisdnList")).keySet());
        if (parties.isEmpty()) parties.add("");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String b : parties) {
            boolean self = b.equals(s.msisdn); // per b-party: "0" allowed (the app reads this code), else why not
            Map<String, Object> m = map("amount", money(amount), "bPartyMsisdn", b, "packName", pack, "statusCodes", self ? "1" : "0",
                    "statusDesc", self ? "Not possible for your own number" : "Success", "toneId", id);
            out.add(m);
        }
        return ok("Tone price").put("responseDetails", out);
    }

    private Ok setTone(Req r) {
        String id = r.req("toneId");
        acquire(r.me, id);
        r.me.setDefault(List.of(id), false);
        return ok(name(r.me, id) + " now plays to all your callers");
    }

    private String name(Subscriber s, String id) {
        Tone t = cat.tone(id);
        if (t != null) return t.name;
        Map<String, Object> k = karaoke(s, id);
        return k != null ? (String) k.get("toneName") : id.equals(cat.salati.id) ? cat.salati.name : "Tune " + id;
    }

    private Ok copyTone(Req r) {
        String b = number(r.req("bPartyMsisdn")), id = r.req("toneId");
        Subscriber other = subs.get(b);
        boolean plays = other != null && other.active && (other.rules.stream().anyMatch(x -> x.tones.contains(id))
                || other.groups.values().stream().anyMatch(g -> g.tones.contains(id)));
        if (!plays || cat.tone(id) == null) throw bad("ER0007", b + " is not playing tune " + id);
        String pack = r.p("packName");
        if (!r.me.active && pack != null && cat.packs.containsKey(pack)) r.me.pack = pack;
        acquire(r.me, id);
        r.me.setDefault(List.of(id), false);
        return ok(name(r.me, id) + " copied: it now plays to all your callers");
    }

    private Ok deleteTone(Req r) {
        Subscriber s = r.me;
        String id = r.req("toneId");
        boolean hit = s.library.remove(id) | s.karaoke.removeIf(k -> k.get("toneId").equals(id)) | s.channels.remove(id);
        if (id.equals(cat.salati.id) && s.salati) {
            s.salati = false;
            hit = true;
        }
        hit |= s.unset(id);
        if (!hit) throw bad("ER0007", "Tune " + id + " is not in your tunes");
        return ok(name(s, id) + " deleted");
    }

    private Ok buyChannel(Req r) {
        Box b = box(r.req("toneId"));
        if (r.me.channels.contains(b.toneCode)) throw bad("ER0006", "You already have the music channel " + b.name);
        charge(r.me, b.price, "Music Channel", b.name, Integer.parseInt(b.validity));
        r.me.channels.add(b.toneCode);
        if (!r.me.active) startPack(r.me, "CRBT_WEEKLY");
        r.me.setDefault(b.tones, true);
        return ok("Music channel " + b.name + " now plays to all your callers");
    }

    private Ok sendGift(Req r) {
        String b = number(r.req("msisdnB")), id = r.req("toneId");
        if (b.equals(r.me.msisdn)) throw bad("ER0001", "You cannot gift a tune to yourself");
        Tone t = cat.tone(id);
        Box box = t == null ? box(id) : null;
        String item = t != null ? t.name : box.name;
        charge(r.me, t != null ? t.price : box.price, "Gift", item, 7);
        Map<String, Object> g = map("msisdnB", b, "toneId", id, "toneName", item, "date", STAMP.format(LocalDateTime.now()));
        r.me.gifts.add(g);
        Subscriber other = subs.get(b);
        if (other != null) {
            if (t != null && !other.library.contains(id)) other.library.add(id);
            if (box != null && !other.channels.contains(id)) other.channels.add(id);
        }
        return ok(item + " sent as a gift to " + b);
    }

    private Ok referral(Req r) {
        String id = r.req("toneId");
        if (cat.tone(id) == null) box(id);
        Map<String, String> to = members(r.req("msisdnList"));
        if (to.isEmpty()) throw bad("ER0001", "msisdnList is required");
        for (String b : to.keySet()) {
            Map<String, Object> m = map("msisdn", b, "toneId", id, "toneName", nz(r.p("toneName")),
                    "date", STAMP.format(LocalDateTime.now()));
            r.me.referrals.add(m);
        }
        return ok("Tune referred to " + to.size() + " contact(s)");
    }

    private List<Map<String, Object>> prebookList(Subscriber s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : s.prebooked) {
            Tone t = cat.upcoming(id);
            Map<String, Object> m = map("album", t.album, "artist", t.artist, "imagePath", cat.url(t.image),
                    "salatiStatus", "P", "serviceName", "PreBooking", "toneId", t.id, "toneName", t.name,
                    "tonePath", cat.url(t.file));
            out.add(m);
        }
        return out;
    }

    private Ok prebook(Req r) {
        String id = r.req("toneId");
        Tone t = cat.upcoming(id);
        if (t == null) throw bad("ER0007", "Tune " + id + " is not open for pre-booking");
        if (r.me.prebooked.contains(id)) throw bad("ER0006", "You already pre-booked " + t.name);
        charge(r.me, t.price, "Pre-Booking", t.name, 7);
        r.me.prebooked.add(id);
        return ok(t.name + " pre-booked: it plays to your callers from its release on " + t.created);
    }

    /** activityId 4: list the pre-bookings; 1: cancel the one of toneId. Both answer the (remaining) list. */
    private Ok prebookings(Req r) {
        String activity = r.req("activityId");
        if (activity.equals("1")) {
            String id = r.req("toneId");
            boolean hit = false;
            for (String one : id.split(",")) hit |= r.me.prebooked.remove(one.trim());
            if (!hit) throw bad("ER0007", "No pre-booking of tune " + id);
            return ok("Pre-booking cancelled").put("responseDataList", prebookList(r.me));
        }
        if (!activity.equals("4")) throw bad("ER0001", "activityId must be 4 (list) or 1 (cancel)");
        return ok(r.me.prebooked.isEmpty() ? "No pre-booked tunes" : "Pre-booked tunes").put("responseDataList", prebookList(r.me));
    }

    /** A status tune for numOfDays/numOfHours from now (a day if both are 0). */
    private Ok statusPack(Req r) {
        String id = r.req("toneId");
        acquire(r.me, id);
        int hours = r.num("numOfDays", 0) * 24 + r.num("numOfHours", 0);
        LocalDateTime from = LocalDateTime.now(), to = from.plusHours(hours > 0 ? hours : 24);
        Map<String, String> t = new LinkedHashMap<>();
        t.put("customiseStartDate", ISO_DAY.format(from));
        t.put("customiseEndDate", ISO_DAY.format(to));
        t.put("customiseStartTime", DateTimeFormatter.ofPattern("HH:mm:ss").format(from));
        t.put("customiseEndTime", DateTimeFormatter.ofPattern("HH:mm:ss").format(to));
        r.me.rules.removeIf(x -> x.kind.equals(Subscriber.STATUS));
        r.me.rules.add(new Rule(Subscriber.STATUS, List.of(id), t));
        return ok(name(r.me, id) + " is your status tune until " + DAY.format(to));
    }

    /** activityId 1 (or none): subscribe to Salati; any other: unsubscribe. */
    private Ok salatiActivation(Req r) {
        String activity = r.p("activityId");
        if (activity != null && !activity.isEmpty() && !activity.equals("1")) {
            if (!r.me.salati) throw bad("ER0007", "You are not subscribed to Salati");
            r.me.salati = false;
            return ok("Salati stopped");
        }
        if (r.me.salati) throw bad("ER0006", "You are already subscribed to Salati");
        charge(r.me, cat.salati.price, "Salati", cat.salati.name, 30);
        r.me.salati = true;
        return ok("Salati activated");
    }

    private Ok salatiStatus(Req r) {
        Tone t = cat.salati;
        Map<String, Object> m = map("album", t.album, "artist", t.artist, "imagePath", cat.url(t.image),
                "salatiStatus", r.me.salati ? "A" : "D", "serviceName", "SALATI", "toneId", t.id, "toneName", t.name,
                "tonePath", cat.url(t.file));
        return ok(r.me.salati ? "Salati is active" : "Salati is not active").put("responseDataList", List.of(m));
    }

    /** Multipart: text part toneName, file part toneFile. The tune waits for approval (status P). */
    private Ok uploadKaraoke(Req r) {
        String toneName = r.req("toneName");
        String part = r.files.containsKey("toneFile") ? "toneFile" : r.files.isEmpty() ? null : r.files.keySet().iterator().next();
        if (part == null || r.files.get(part).length == 0) throw bad("ER0001", "toneFile is required");
        charge(r.me, cat.diyPrice, "DIY", toneName, 7);
        String id = "8" + nextId(), name = nz(r.fileNames.get(part));
        String fileId = "diy-" + id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".mp3");
        media.put(fileId, r.files.get(part));
        Map<String, Object> k = map("toneId", id, "toneName", toneName, "tonePath", cat.url(fileId), "status", "P");
        r.me.karaoke.add(k);
        return ok(toneName + " uploaded: it plays once it is approved");
    }

    // --- wishlist, blacklist, likes

    private Ok viewWishlist(Req r) {
        String type = r.p("wishlistType");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : r.me.wishlist) if (type == null || type.isEmpty() || type.equals(w.get("wishlistType"))) out.add(w);
        return ok(out.isEmpty() ? "Your wishlist is empty" : "Wishlist").put("toneDetailsList", out);
    }

    /** contentId is "toneId|categoryId"; path and previewImage are file ids (the app adds WISHLIST_*_URL). */
    private Ok addWishlist(Req r) {
        String content = r.req("contentId"), type = r.p("wishlistType") == null ? "1" : r.p("wishlistType");
        for (Map<String, Object> w : r.me.wishlist)
            if (w.get("contentId").equals(content) && w.get("wishlistType").equals(type)) throw bad("ER0006", "Already in your wishlist");
        String toneId = content.split("\\|")[0];
        if (cat.tone(toneId) == null && cat.box(toneId) == null && cat.upcoming(toneId) == null) throw bad("ER0007", "Unknown tune " + toneId);
        Map<String, Object> w = map("album", nz(r.p("album")), "artist", nz(r.p("artist")), "contentId", content,
                "contentName", nz(r.p("contentName")), "contentProvider", "Etisalat",
                "createdDate", STAMP.format(LocalDateTime.now()), "downloadTimes", "0", "expiryDate", "", "id", nextId(),
                "path", nz(r.p("path")), "playlistName", type.equals("2") ? nz(r.p("contentName")) : "",
                "previewImageUrl", nz(r.p("previewImage")), "price", nz(r.p("price")),
                "validity", cat.box(toneId) != null ? cat.box(toneId).validity : "7", "wishlistType", type);
        r.me.wishlist.add(w);
        return ok("Added to your wishlist");
    }

    /** catagoryId names the entries (comma-separated, as the app joins the selection): ids, contentIds or tone ids. */
    private Ok deleteWishlist(Req r) {
        String type = r.p("wishlistType");
        boolean hit = false;
        for (String id : r.req("catagoryId").split(",")) if (!id.isBlank()) hit |= r.me.wishlist.removeIf(w -> (type == null || type.isEmpty() || type.equals(w.get("wishlistType")))
                && (id.equals(w.get("id")) || id.equals(w.get("contentId")) || ((String) w.get("contentId")).startsWith(id + "|")));
        if (!hit) throw bad("ER0007", "Not in your wishlist");
        return ok("Removed from your wishlist");
    }

    private Ok viewBlacklist(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        r.me.blacklist.forEach((m, name) -> {
            Map<String, Object> e = map("groupId", "0", "language", r.me.language, "reverseSuspended", "F",
                    "serialName", String.valueOf(out.size() + 1), "serviceName", "BlackList", "suspended", "F",
                    "bPartyMsisdn", m, "bPartyName", name);
            out.add(e);
        });
        return ok(out.isEmpty() ? "Your blacklist is empty" : "Blacklist").put("bPartyDetailsList", out);
    }

    private Ok addBlacklist(Req r) {
        Map<String, String> add = members(r.req("memberDetailList"));
        if (add.isEmpty()) throw bad("ER0001", "memberDetailList is required");
        if (add.containsKey(r.me.msisdn)) throw bad("ER0001", "You cannot blacklist your own number");
        r.me.blacklist.putAll(add);
        return ok(add.size() + " number(s) blacklisted");
    }

    private Ok removeBlacklist(Req r) {
        Map<String, String> del = members(r.req("memberDetailList"));
        int n = 0;
        for (String m : del.keySet()) if (r.me.blacklist.remove(m) != null) n++;
        if (n == 0) throw bad("ER0007", "Not in your blacklist");
        return ok(n + " number(s) removed from your blacklist");
    }

    private Ok likedTones(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        r.me.likes.forEach((id, c) -> out.add(Map.of("toneId", id, "categoryId", c)));
        return ok(out.isEmpty() ? "No liked tunes" : "Liked tunes").put("likedToneList", out);
    }

    /** likeToneId / unlikeToneId: comma-separated "toneId|categoryId" (or bare tone ids). */
    private Ok like(Req r) {
        List<String> changed = new ArrayList<>();
        for (String[] side : new String[][]{{"likeToneId", "1"}, {"unlikeToneId", "-1"}}) {
            for (String item : nz(r.p(side[0])).split(",")) {
                if (item.isBlank()) continue;
                String[] p = item.trim().split("\\|");
                Tone t = catalogueTone(p[0]);
                boolean like = side[1].equals("1");
                boolean did = like ? r.me.likes.put(t.id, p.length > 1 && p[1].matches("\\d+") ? p[1] : t.category) == null
                        : r.me.likes.remove(t.id) != null;
                if (did) likeDelta.merge(t.id, like ? 1 : -1, Integer::sum);
                changed.add(t.id);
            }
        }
        if (changed.isEmpty()) throw bad("ER0001", "likeToneId or unlikeToneId is required");
        List<Map<String, Object>> counts = new ArrayList<>();
        for (String id : changed) counts.add(Map.of("toneId", id, "likeCount", String.valueOf(likes(cat.tone(id)))));
        return ok("Likes updated").put("likeCount", Map.of("tones", counts));
    }

    // --- caller groups and tone settings

    private Group group(Req r) {
        String id = String.valueOf(r.num("groupId", -1));
        Group g = r.me.groups.get(id);
        if (g == null) throw bad("ER0007", "No caller group " + r.p("groupId"));
        return g;
    }

    private Ok createGroup(Req r) {
        String name = r.req("groupName");
        for (Group g : r.me.groups.values()) if (g.name.equalsIgnoreCase(name)) throw bad("ER0006", "You already have a group " + name);
        Map<String, String> members = members(r.p("memberDetails"));
        List<String> tones = ids(r.p("toneDetails"));
        for (String t : tones) acquire(r.me, t);
        Group g = new Group(nextId(), name);
        g.members.putAll(members);
        g.tones.addAll(tones);
        r.me.groups.put(g.id, g);
        return ok("Group " + name + " created");
    }

    /** activityId 10: take the tones of toneDetails out of the group; otherwise rename / add and delete members / set tones. */
    private Ok editGroup(Req r) {
        Group g = group(r);
        List<String> tones = ids(r.p("toneDetails"));
        if ("10".equals(r.p("activityId"))) {
            if (!g.tones.removeAll(tones)) throw bad("ER0007", "The group does not play these tunes");
            return ok("Tune removed from group " + g.name);
        }
        String name = r.p("groupName");
        if (name != null && !name.isEmpty()) g.name = name;
        if (r.p("groupDesc") != null) g.desc = r.p("groupDesc");
        g.members.putAll(members(r.p("memberDetails")));
        for (String m : members(r.p("deleteMember")).keySet()) g.members.remove(m);
        if (!tones.isEmpty()) {
            for (String t : tones) acquire(r.me, t);
            g.tones.clear();
            g.tones.addAll(tones);
        }
        return ok("Group " + g.name + " updated");
    }

    private Ok deleteGroup(Req r) {
        Group g = group(r);
        r.me.groups.remove(g.id);
        return ok("Group " + g.name + " deleted");
    }

    private Ok groupMembers(Req r) {
        Group g = group(r);
        String name = r.p("groupName");
        if (name != null && !name.isEmpty()) g.name = name;
        g.members.putAll(members(r.p("memberDetails")));
        for (String m : members(r.p("deleteMember")).keySet()) g.members.remove(m);
        return ok("Group " + g.name + " updated");
    }

    /** All callers, at the given time (full day = the default tune). */
    private Ok allCallerSetting(Req r) {
        String id = r.req("toneId");
        acquire(r.me, id);
        Map<String, String> time = timeSettings(r);
        if (time == null) r.me.setDefault(List.of(id), false);
        else {
            r.me.rules.removeIf(x -> x.kind.equals(Subscriber.ALL) && x.time != null && x.tones.equals(List.of(id)));
            r.me.rules.add(new Rule(Subscriber.ALL, List.of(id), time));
        }
        return ok(name(r.me, id) + " set for all callers");
    }

    private Ok groupToneSetting(Req r) {
        Group g = group(r);
        String id = r.req("toneId");
        acquire(r.me, id);
        if (!g.tones.contains(id)) g.tones.add(id);
        g.time = timeSettings(r);
        return ok(name(r.me, id) + " set for group " + g.name);
    }

    private Ok dedicatedSetting(Req r) {
        Map<String, String> callers = members(r.req("bPartyMsisdn"));
        if (callers.isEmpty()) throw bad("ER0001", "bPartyMsisdn is required");
        String id = r.req("toneId");
        acquire(r.me, id);
        Map<String, String> time = timeSettings(r);
        Rule rule = r.me.rules.stream().filter(x -> x.kind.equals(Subscriber.SPECIAL) && x.tones.equals(List.of(id))).findFirst().orElse(null);
        if (rule == null) r.me.rules.add(rule = new Rule(Subscriber.SPECIAL, List.of(id), time));
        rule.time = time;
        for (String c : callers.keySet()) if (!rule.callers.contains(c)) rule.callers.add(c);
        return ok(name(r.me, id) + " set for " + String.join(", ", callers.keySet()));
    }

    /** bpartyMsisdn: the callers to stop it for (all of them when empty). */
    private Ok deleteDedication(Req r) {
        String id = r.req("toneId");
        Set<String> callers = members(r.p("bpartyMsisdn")).keySet();
        boolean hit = false;
        for (Rule x : r.me.rules) {
            if (!x.kind.equals(Subscriber.SPECIAL) || !x.tones.contains(id)) continue;
            hit |= callers.isEmpty() ? !x.callers.isEmpty() : x.callers.removeAll(callers);
            if (callers.isEmpty()) x.callers.clear();
        }
        r.me.rules.removeIf(x -> x.kind.equals(Subscriber.SPECIAL) && x.callers.isEmpty());
        if (!hit) throw bad("ER0007", "Tune " + id + " is not dedicated to these callers");
        return ok(name(r.me, id) + " no longer plays to these callers");
    }

    /** activityId 3: stop the tone's status setting (else its all-caller settings); otherwise play it to all callers. */
    private Ok timeBasedActivation(Req r) {
        String id = r.req("toneId");
        if ("3".equals(r.p("activityId"))) {
            boolean hit = r.me.rules.removeIf(x -> x.kind.equals(Subscriber.STATUS) && x.tones.contains(id));
            if (!hit) hit = r.me.rules.removeIf(x -> x.kind.equals(Subscriber.ALL) && x.tones.contains(id));
            if (!hit) throw bad("ER0007", "Tune " + id + " is not playing");
            return ok(name(r.me, id) + " stopped");
        }
        acquire(r.me, id);
        r.me.setDefault(List.of(id), false);
        return ok(name(r.me, id) + " now plays to all your callers");
    }

    private Ok addShuffle(Req r) {
        List<String> tones = ids(r.req("toneIdList"));
        if (tones.isEmpty()) throw bad("ER0001", "toneIdList is required");
        for (String t : tones) acquire(r.me, t);
        r.me.setDefault(tones, true);
        return ok(tones.size() + " tune(s) shuffle for all your callers");
    }

    private Ok deleteShuffle(Req r) {
        List<String> tones = ids(r.req("toneIdList"));
        boolean hit = false;
        for (Rule x : r.me.rules) if (x.shuffle || x.kind.equals(Subscriber.ALL)) hit |= x.tones.removeAll(tones);
        if (!hit) throw bad("ER0007", "These tunes are not in your shuffle");
        r.me.rules.removeIf(x -> x.tones.isEmpty());
        for (Rule x : r.me.rules) if (x.tones.size() < 2) x.shuffle = false;
        return ok("Removed from your shuffle");
    }

    /** Takes the tone out of the rules that play it at set times (all callers or dedicated). */
    private Ok deleteTimeBased(Req r) {
        String id = r.req("toneId");
        boolean hit = false;
        for (Rule x : r.me.rules) if (x.time != null) hit |= x.tones.remove(id);
        r.me.rules.removeIf(x -> x.tones.isEmpty());
        if (!hit) throw bad("ER0007", "Tune " + id + " has no time setting");
        return ok(name(r.me, id) + " time setting deleted");
    }

    /** identifier A (or T, 1, activate): the all-callers tunes play in turn; anything else: the first one plays. */
    private Ok shuffleSwitch(Req r) {
        boolean on = nz(r.p("identifier")).toUpperCase().matches("A|T|1|ACTIVATE.*");
        Rule rule = r.me.rules.stream().filter(x -> x.kind.equals(Subscriber.ALL) && x.time == null).findFirst().orElse(null);
        if (rule == null || (on && rule.tones.size() < 2)) throw bad("ER0007", "Shuffle needs two or more tunes playing to all your callers");
        rule.shuffle = on;
        if (!on) rule.tones.subList(1, rule.tones.size()).clear();
        return ok(on ? "Shuffle activated" : "Shuffle deactivated");
    }

    /** fromDate / toDate (dd-MM-yyyy, headers) bound the history when given. */
    private Ok transactions(Req r) {
        LocalDate from = day(r.p("fromDate")), to = day(r.p("toDate"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : r.me.transactions) {
            LocalDate d = LocalDate.parse((String) t.get("createDateAltred"), DAY);
            if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) out.add(t);
        }
        return ok(out.isEmpty() ? "No transactions" : "Transactions").put("transactionDetailsList", out);
    }

    private static LocalDate day(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return LocalDate.parse(s, s.matches("\\d{4}-.*") ? ISO_DAY : DAY);
        } catch (RuntimeException e) {
            throw bad("ER0001", "Dates must be dd-MM-yyyy: " + s);
        }
    }
}
