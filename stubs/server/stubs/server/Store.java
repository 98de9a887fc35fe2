// Stands in for the operator's database: users, wallets and passbooks, bids, withdraw requests, payout details and
// the OTPs sent, kept in memory and seeded from stubs/server/data.json (markets, rates, notices, settings, wins).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps all state in memory rather than in a database, so nothing outlives the process, and
 * reset() throws away every change by taking a fresh copy of the seed file. Each reset also clears
 * bids, OTPs and failing paths, and restarts request numbers at 1001. It rebuilds each seeded
 * user's passbook from scratch: a user whose seeded balance is positive gets a single "Opening
 * balance" credit. All times come from this machine's local clock.
 */
final class Store {
    static final DateTimeFormatter STORED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", Locale.ENGLISH);
    static final DateTimeFormatter SHOWN_SECONDS = DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH);
    static final DateTimeFormatter ASKED = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final DateTimeFormatter CLOCK12 = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    JsonObject data;                 // working copy of the seed: settings, markets, users (mutated), ...
    JsonObject settings;
    final List<JsonObject> bids = new ArrayList<>();        // every bid row, with family and user_id
    final Map<String, String> otps = new HashMap<>();        // mobile -> last OTP sent to it
    final Set<String> failing = new HashSet<>();             // request paths answered with HTTP 500 (test hook)
    private int nextRequest;

    Store(Path file) throws IOException {
        seed = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        reset();
    }

    void reset() {
        data = seed.deepCopy();
        settings = data.getAsJsonObject("settings");
        bids.clear();
        otps.clear();
        failing.clear();
        nextRequest = 1001;
        for (JsonObject u : users()) {
            u.add("passbook", new JsonArray());
            if (!u.has("withdraws")) u.add("withdraws", new JsonArray());
            long balance = u.get("balance").getAsLong();
            u.addProperty("balance", 0);
            if (balance > 0) credit(u, balance, "Opening balance");
        }
    }

    // ---- users ----
    List<JsonObject> users() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("users")) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject userBy(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject u : users()) if (value.equals(s(u, key))) return u;
        return null;
    }

    JsonObject addUser(String name, String email, String password, String mobile, String pin, String referral) {
        int id = 1;
        for (JsonObject u : users()) id = Math.max(id, Integer.parseInt(s(u, "user_id")) + 1);
        JsonObject u = new JsonObject();
        u.addProperty("user_id", String.valueOf(id));
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("name", name);
        u.addProperty("email", email);
        u.addProperty("security_pin", pin);
        u.addProperty("unique_token", UUID.randomUUID().toString());
        u.addProperty("balance", 0);
        u.addProperty("ref_code", "SB" + (1000 + id));
        u.addProperty("referral_code", referral);
        u.addProperty("blocked", false);
        for (String k : new String[]{"paytm_number", "google_pay_number", "phone_pay_number"}) u.addProperty(k, "");
        u.add("passbook", new JsonArray());
        u.add("withdraws", new JsonArray());
        data.getAsJsonArray("users").add(u);
        return u;
    }

    // ---- wallet: every change is a passbook row, "1" credit, "2" debit ----
    void credit(JsonObject u, long amount, String note) { book(u, amount, note, "1"); }

    void debit(JsonObject u, long amount, String note) { book(u, -amount, note, "2"); }

    private void book(JsonObject u, long delta, String note, String type) {
        u.addProperty("balance", u.get("balance").getAsLong() + delta);
        JsonObject row = new JsonObject();
        row.addProperty("transaction_note", note);
        row.addProperty("insert_date", now().format(STORED));
        row.addProperty("amount", String.valueOf(Math.abs(delta)));
        row.addProperty("transaction_type", type);
        u.getAsJsonArray("passbook").add(row);
    }

    long balance(JsonObject u) { return u.get("balance").getAsLong(); }

    String nextRequestNumber() { return String.valueOf(nextRequest++); }

    // ---- OTPs ----
    String sendOtp(String mobile, String via) {
        String otp = String.valueOf(1000 + random.nextInt(9000));
        recordOtp(mobile, otp, via);
        return otp;
    }

    void recordOtp(String mobile, String otp, String via) {
        otps.put(mobile, otp);
        System.out.println("[stub " + via + "] OTP for " + mobile + ": " + otp);
    }

    // ---- markets and the clock ----
    JsonArray markets(String family) { return data.getAsJsonObject("markets").getAsJsonArray(family); }

    JsonObject market(String family, String id) {
        for (JsonElement e : markets(family)) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    static LocalDateTime now() { return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS); }

    /** A session takes bets up to and including its minute ("HH:mm"). */
    static boolean running(String hhmm) {
        return !LocalTime.now().truncatedTo(ChronoUnit.MINUTES).isAfter(LocalTime.parse(hhmm));
    }

    static String clock12(String hhmm) { return LocalTime.parse(hhmm).format(CLOCK12); }

    static long secondsLeft(String hhmm) {
        return Math.max(0, LocalTime.now().until(LocalTime.parse(hhmm).plusSeconds(59), ChronoUnit.SECONDS));
    }

    static LocalDateTime daysAgo(JsonObject o) {
        return LocalDate.now().minusDays(o.get("days_ago").getAsLong())
                .atTime(o.has("time") ? LocalTime.parse(s(o, "time")) : LocalTime.MIDNIGHT);
    }

    /** True when the stored time falls within the asked dd-MM-yyyy range (both ends included). */
    static boolean inRange(LocalDateTime t, String from, String to) {
        LocalDate d = t.toLocalDate();
        return !d.isBefore(LocalDate.parse(from, ASKED)) && !d.isAfter(LocalDate.parse(to, ASKED));
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }
}
