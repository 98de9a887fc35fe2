// Stands in for the operator's API at https://api.matka-host.example/admin/<endpoint> (ApiInterface): every
// endpoint the app calls, answered from the Store. Every reply: a JSON object with a boolean "status" and a "msg".
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.Set;

import static stubs.server.Store.s;

final class MatkaApi {
    /** Endpoints that answer for the user named by unique_token. */
    private static final Set<String> USER_ENDPOINTS = Set.of("api-get-dashboard-data", "api-user-wallet-balance",
            "api-get-profile", "api-profile-update", "api-change-password", "api-wallet-transaction-history",
            "api-get-user-payment-details", "api-add-user-upi-details", "api-user-payment-method-list",
            "api-user-withdraw-fund-request", "api-add-money-via-upi", "api-fund-request-add",
            "api-last-fund-request-detail", "api-admin-bank-details", "api-submit-bid", "api-starline-submit-bid",
            "api-galidisswar-submit-bid", "api-bid-history-data", "api-starline-bid-history-data",
            "api-galidisswar-bid-history-data", "api-wining-history-data", "api-starline-wining-history-data",
            "api-galidisswar-wining-history-data");
    private final Store db;

    MatkaApi(Store db) { this.db = db; }

    /** Returns the reply for one endpoint, or null when the endpoint is unknown. */
    JsonObject handle(String endpoint, JsonObject q) {
        JsonObject u = db.userBy("unique_token", s(q, "unique_token"));
        JsonObject st = db.settings;
        switch (endpoint) {
            case "api-get-app-key": return put(ok("App key"), "app_key", s(st, "app_key"));
            case "api-get-social-data":
                return put(ok("Social data"), "mobile_no", s(st, "whatsapp_no"), "mobile_1", s(st, "mobile_1"),
                        "telegram_no", s(st, "telegram_no"));
            case "api-get-contact-details":
                return put(ok("Contact details"), "whatsapp_no", s(st, "whatsapp_no"), "mobile_1", s(st, "mobile_1"),
                        "mobile_2", s(st, "telegram_no"), "email_1", s(st, "email"));
            case "api-forget-check-mobile": {
                String mobile = s(q, "mobile");
                if (db.userBy("mobile", mobile) == null) return fail("Mobile number is not registered");
                return put(ok("OTP sent to your mobile number"), "otp", db.sendOtp(mobile, "api"));
            }
            case "api-resend-otp": {
                String mobile = s(q, "mobile");
                if (mobile.isEmpty()) return fail("Mobile number is required");
                return put(ok("OTP sent again"), "otp", db.sendOtp(mobile, "api"));
            }
            case "api-user-registration": return register(q);
            case "api-user-login": {
                JsonObject v = db.userBy("mobile", s(q, "mobile"));
                if (v == null || !s(v, "password").equals(s(q, "password")))
                    return fail("Invalid mobile number or password");
                if (v.get("blocked").getAsBoolean()) return fail("Your account is blocked, please contact support");
                return userReply(ok("Login successful"), v);
            }
            case "api-forgot-password": {
                JsonObject v = db.userBy("mobile", s(q, "mobile"));
                if (v == null) return fail("Mobile number is not registered");
                if (s(q, "new_pass").isEmpty()) return fail("Enter a new password");
                v.addProperty("password", s(q, "new_pass"));
                return ok("Password changed successfully");
            }
            case "api-get-slider-images": {
                JsonArray list = new JsonArray();
                int i = 1;
                for (JsonElement e : db.data.getAsJsonArray("sliders"))
                    list.add(obj("image_id", String.valueOf(i++),
                            "slider_image", "https://api.matka-host.example/images/" + e.getAsString() + ".png"));
                return put(ok("Slider images"), "sliderdata", list);
            }
            case "api-game-rates": return rates("main");
            case "api-starline-game-rates": return rates("starline");
            case "api-galidisswar-game-rates": return rates("gali");
            case "api-how-to-play":
                return put(ok("How to play"), "content", array(obj("how_to_play_content", s(st, "how_to_play"),
                        "video_link", s(st, "video_link"))));
            case "api-check-game-status": {
                JsonObject m = db.market("main", s(q, "game_id"));
                if (m == null) return put(fail("Market not found"), "game_status", "0");
                String closed = closedMsg(m);
                boolean open = closed == null && Store.running(s(m, "open"));
                return put(ok(open ? "Betting is running" : closed != null ? closed
                        : "Open session is closed, only close session bets are taken"), "game_status", open ? "1" : "0");
            }
            case "api-starline-game": return put(familyList("starline"), "web_starline_chart_url", chartUrl("starline", "all"));
            case "api-galidisswar-game": return put(familyList("gali"), "web_galidessar_chart_url", chartUrl("gali", "all"));
            case "api-get-notice": {
                JsonArray list = new JsonArray();
                for (JsonElement e : db.data.getAsJsonArray("notice_board")) {
                    JsonObject n = e.getAsJsonObject();
                    list.add(obj("notice_title", s(n, "title"), "notice_msg", s(n, "msg"),
                            "insert_date", Store.daysAgo(n).format(Store.SHOWN)));
                }
                return put(ok("Notices"), "notice", list);
            }
            case "api-user-withdraw-transaction-history": {
                // the withdraw window is read even on a false status
                JsonObject r = put(u == null ? fail("Invalid session, please sign in again") : ok("Withdraw history"),
                        "withdraw_open_time", Store.clock12(s(st, "withdraw_open")),
                        "withdraw_close_time", Store.clock12(s(st, "withdraw_close")));
                r.addProperty("withdraw_status", withdrawOpen() ? 1 : 0);
                if (u == null) return r;
                JsonArray list = new JsonArray();
                String last = "";
                for (JsonElement e : u.getAsJsonArray("withdraws")) {
                    JsonObject w = e.getAsJsonObject().deepCopy();
                    last = s(w, "request_status");
                    w.addProperty("insert_date", shown(w, "insert_date"));
                    list.add(w);
                }
                return put(r, "last_request_status", last, "withdrawdata", reversed(list));
            }
            default:
                break;
        }
        if (!USER_ENDPOINTS.contains(endpoint)) return null;
        if (u == null) return fail("Invalid session, please sign in again");
        return userEndpoint(endpoint, q, u, st);
    }

    private JsonObject userEndpoint(String endpoint, JsonObject q, JsonObject u, JsonObject st) {
        switch (endpoint) {
            case "api-get-dashboard-data": return dashboard(u, st);
            case "api-user-wallet-balance":
                return put(ok("Wallet balance"), "wallet_amt", String.valueOf(db.balance(u)),
                        "min_withdrawal", s(st, "min_withdrawal"), "max_withdrawal", s(st, "max_withdrawal"));
            case "api-get-profile":
                return put(ok("Profile"), "profile", array(obj("user_name", s(u, "name"), "email", s(u, "email"),
                        "mobile", s(u, "mobile"))));
            case "api-profile-update":
                if (s(q, "user_name").isEmpty()) return fail("Enter your name");
                u.addProperty("name", s(q, "user_name"));
                u.addProperty("email", s(q, "email"));
                return ok("Profile updated successfully");
            case "api-change-password":
                if (!s(u, "password").equals(s(q, "old_pass"))) return fail("Current password is incorrect");
                if (s(q, "new_pass").isEmpty()) return fail("Enter a new password");
                u.addProperty("password", s(q, "new_pass"));
                return ok("Password changed successfully");
            case "api-wallet-transaction-history": {
                JsonArray list = new JsonArray();
                for (JsonElement e : u.getAsJsonArray("passbook")) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    row.addProperty("insert_date", shown(row, "insert_date"));
                    list.add(row);
                }
                return put(ok("Transaction history"), "transaction_history", reversed(list));
            }
            case "api-get-user-payment-details":
                return put(ok("Payment details"), "payment_details", array(obj("google_pay_number",
                        s(u, "google_pay_number"), "phone_pay_number", s(u, "phone_pay_number"),
                        "paytm_number", s(u, "paytm_number"))));
            case "api-add-user-upi-details": {
                String type = s(q, "upi_type");
                String key = type.equals("1") ? "paytm" : type.equals("2") ? "google_pay" : type.equals("3") ? "phone_pay" : null;
                String number = s(q, key == null ? "" : key.equals("phone_pay") ? "phon_pay_no" : key + "_no");
                if (key == null || number.isEmpty()) return fail("Enter a UPI number");
                u.addProperty(key + "_number", number);
                return ok("UPI number saved successfully");
            }
            case "api-user-payment-method-list": {
                JsonArray list = new JsonArray();
                String[][] methods = {{"paytm_number", "Paytm", "2"}, {"google_pay_number", "Google Pay", "3"},
                        {"phone_pay_number", "PhonePe", "4"}};
                for (String[] m : methods)
                    if (!s(u, m[0]).isEmpty()) list.add(obj("name", m[1], "value", s(u, m[0]), "type", m[2]));
                return put(ok("Payment methods"), "result", list);
            }
            case "api-user-withdraw-fund-request": return withdraw(q, u, st);
            case "api-add-money-via-upi": return addMoney(u, st, s(q, "amount"), "Added via UPI, txn " + s(q, "txn_id"));
            case "api-fund-request-add":
                return addMoney(u, st, s(q, "request_amount"), "Fund request via " + s(q, "upi_type") + " UPI, txn " + s(q, "txn_id"));
            case "api-last-fund-request-detail":
                return put(ok("Fund request details"), "min_amt", s(st, "min_deposit"), "max_amt", s(st, "max_deposit"),
                        "google_upi_option", "1", "phone_upi_option", "1", "other_upi_option", "1");
            case "api-admin-bank-details":
                return put(ok("Bank details"), "bank_details", array(st.getAsJsonObject("admin_bank").deepCopy()));
            case "api-submit-bid": return submitBid("main", q, u);
            case "api-starline-submit-bid": return submitBid("starline", q, u);
            case "api-galidisswar-submit-bid": return submitBid("gali", q, u);
            case "api-bid-history-data": return bidHistory("main", q, u);
            case "api-starline-bid-history-data": return bidHistory("starline", q, u);
            case "api-galidisswar-bid-history-data": return bidHistory("gali", q, u);
            case "api-wining-history-data": return winHistory("main", q, u);
            case "api-starline-wining-history-data": return winHistory("starline", q, u);
            case "api-galidisswar-wining-history-data": return winHistory("gali", q, u);
            default: return null;
        }
    }

    // ---- accounts ----
    private JsonObject register(JsonObject q) {
        String mobile = s(q, "mobile"), referral = s(q, "referral_code");
        if (s(q, "name").isEmpty() || mobile.isEmpty() || s(q, "password").isEmpty() || s(q, "security_pin").isEmpty())
            return fail("Name, mobile, password and security PIN are required");
        if (db.userBy("mobile", mobile) != null) return fail("Mobile number is already registered");
        if (!referral.isEmpty() && db.userBy("ref_code", referral) == null) return fail("Invalid referral code");
        JsonObject u = db.addUser(s(q, "name"), s(q, "email"), s(q, "password"), mobile, s(q, "security_pin"), referral);
        return userReply(ok("Registration successful"), u);
    }

    private static JsonObject userReply(JsonObject r, JsonObject u) {
        return put(r, "user_id", s(u, "user_id"), "user_name", s(u, "name"), "name", s(u, "name"),
                "mobile", s(u, "mobile"), "email", s(u, "email"), "unique_token", s(u, "unique_token"));
    }

    // ---- markets ----
    private JsonObject dashboard(JsonObject u, JsonObject st) {
        JsonObject r = ok("Dashboard data");
        for (String k : new String[]{"app_link", "share_msg", "mobile_1", "telegram_no", "betting_status",
                "maintainence_msg_status", "telegram_channel", "app_maintainence_msg", "user_minimum_version",
                "user_current_version", "link_btn_text", "action_btn_text", "transfer_point_status", "message",
                "refer_message"})
            r.addProperty(k, s(st, k));
        JsonObject notices = db.data.getAsJsonObject("notices");
        for (String lang : notices.keySet()) r.addProperty("notice_" + lang, s(notices, lang));
        put(r, "mobile_no", s(st, "whatsapp_no"), "withdraw_status", withdrawOpen() ? "1" : "0",
                "user_name", s(u, "name"), "mobile", s(u, "mobile"), "wallet_amt", String.valueOf(db.balance(u)),
                "account_block_status", u.get("blocked").getAsBoolean() ? "0" : "1",
                "refer_link", s(st, "refer_link") + s(u, "ref_code"), "otp", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : db.markets("main")) {
            JsonObject m = e.getAsJsonObject();
            String open = s(m, "open"), close = s(m, "close"), closed = closedMsg(m);
            boolean openRunning = closed == null && Store.running(open);
            boolean openDeclared = m.get("holiday") == null && !Store.running(open);
            boolean closeDeclared = m.get("holiday") == null && !Store.running(close);
            list.add(obj("game_id", s(m, "id"), "game_name", s(m, "name"), "game_name_hindi", s(m, "name_hindi"),
                    "game_name_letter", s(m, "name").substring(0, 1),
                    "open_time", open, "close_time", close, "open_time_sort", Store.clock12(open),
                    "time_srt", Store.clock12(open), "close_time_srt", Store.clock12(close),
                    "open_duration", String.valueOf(Store.secondsLeft(open)),
                    "close_duration", String.valueOf(Store.secondsLeft(close)),
                    "msg", closed != null ? closed : openRunning ? "Betting is running now" : "Betting is running for close",
                    "msg_status", closed == null ? "1" : "2",
                    "open_result", openDeclared ? s(m, "open_result") : "***-*",
                    "close_result", closeDeclared ? s(m, "close_result") : "*-***",
                    "web_chart_url", chartUrl("main", s(m, "id"))));
        }
        return put(r, "result", list);
    }

    /** Starline slots and gali markets: one time each; the result shows once that time has passed. */
    private JsonObject familyList(String family) {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.markets(family)) {
            JsonObject m = e.getAsJsonObject();
            String time = s(m, "time"), result = s(m, "result");
            boolean running = Store.running(time);
            String openResult = family.equals("gali") ? result.substring(0, 1) : result.split("-")[0];
            String closeResult = family.equals("gali") ? result.substring(1) : result.split("-")[1];
            list.add(obj("game_id", s(m, "id"), "game_name", s(m, "name"), "open_time", Store.clock12(time),
                    family.equals("gali") ? "close_time_sort" : "close_time_srt", Store.clock12(time),
                    "open_result", running ? "*".repeat(openResult.length()) : openResult,
                    "close_result", running ? "*".repeat(closeResult.length()) : closeResult,
                    "msg", running ? "Betting is running now" : "Betting is closed for today",
                    "msg_status", running ? "1" : "2"));
        }
        return put(ok(family.equals("gali") ? "Gali desawar games" : "Starline games"), "result", list);
    }

    private static String closedMsg(JsonObject m) {
        if (m.get("holiday") != null) return s(m, "holiday");
        return Store.running(s(m, "close")) ? null : "Betting is closed for today";
    }

    private JsonObject rates(String family) {
        return put(ok("Game rates"), "game_rates", array(db.data.getAsJsonObject("rates").getAsJsonObject(family).deepCopy()));
    }

    private static String chartUrl(String family, String id) {
        return "https://api.matka-host.example/charts/" + family + "/" + id;
    }

    // ---- bids ----
    private JsonObject submitBid(String family, JsonObject q, JsonObject u) {
        JsonObject m = db.market(family, s(q, "game_id"));
        if (m == null) return fail("Market not found");
        JsonArray rows = q.has("bid_data") && q.get("bid_data").isJsonArray() ? q.getAsJsonArray("bid_data") : new JsonArray();
        if (rows.size() == 0) return fail("Add at least one bid");
        long total = 0;
        for (JsonElement e : rows) {
            JsonObject b = e.getAsJsonObject();
            long points = number(s(b, "points"));
            if (points <= 0 || s(b, "digits").isEmpty()) return fail("Every bid needs digits and points");
            String closed = family.equals("main") ? closedMsg(m) : Store.running(s(m, "time")) ? null : "Betting is closed for today";
            if (closed == null && family.equals("main") && !s(b, "session").equalsIgnoreCase("Close") && !Store.running(s(m, "open")))
                closed = "Open session is closed, only close session bets are taken";
            if (closed != null) return fail(closed);
            total += points;
        }
        if (q.has("total_bid_amount") && number(s(q, "total_bid_amount")) != total) return fail("Bid total does not match the bids");
        if (db.balance(u) < total) return put(fail("Insufficient wallet balance"), "wallet_amount", String.valueOf(db.balance(u)));
        String when = Store.now().format(Store.STORED);
        for (JsonElement e : rows) {
            JsonObject b = e.getAsJsonObject();
            db.bids.add(obj("family", family, "user_id", s(u, "user_id"), "game_id", s(m, "id"), "game_name", s(m, "name"),
                    "pana", s(b, "pana"), "session", s(b, "session"), "digits", s(b, "digits"),
                    "closedigits", s(b, "closedigits"), "points", String.valueOf(number(s(b, "points"))), "bid_date", when));
        }
        db.debit(u, total, "Bid placed: " + s(m, "name") + " (" + rows.size() + (rows.size() == 1 ? " bid)" : " bids)"));
        return put(ok("Bid placed successfully"), "wallet_amount", String.valueOf(db.balance(u)));
    }

    private JsonObject bidHistory(String family, JsonObject q, JsonObject u) {
        JsonArray list = new JsonArray();
        try {
            for (JsonObject b : db.bids) {
                LocalDateTime t = LocalDateTime.parse(s(b, "bid_date"), Store.STORED);
                if (!family.equals(s(b, "family")) || !s(b, "user_id").equals(s(u, "user_id"))
                        || !Store.inRange(t, s(q, "bid_from"), s(q, "bid_to"))) continue;
                JsonObject row = b.deepCopy();
                row.remove("family");
                row.remove("user_id");
                if (!family.equals("gali")) row.addProperty("bid_date", t.format(Store.SHOWN_SECONDS));
                list.add(row);
            }
        } catch (DateTimeParseException e) {
            return fail("Choose valid dates");
        }
        return put(ok(list.size() == 0 ? "No bids in this date range" : "Bid history"), "bid_data", reversed(list));
    }

    private JsonObject winHistory(String family, JsonObject q, JsonObject u) {
        JsonArray list = new JsonArray();
        int n = 0;
        try {
            for (JsonElement e : db.data.getAsJsonArray("wins")) {
                JsonObject w = e.getAsJsonObject();
                n++;
                LocalDateTime t = Store.daysAgo(w);
                if (family.equals(s(w, "family")) && s(w, "mobile").equals(s(u, "mobile"))
                        && Store.inRange(t, s(q, "date_from"), s(q, "date_to")))
                    list.add(obj("amount", s(w, "amount"), "transaction_note", s(w, "note"),
                            "tx_request_number", "W" + (1000 + n), "wining_date", t.format(Store.SHOWN)));
            }
        } catch (DateTimeParseException e) {
            return fail("Choose valid dates");
        }
        return put(ok(list.size() == 0 ? "No wins in this date range" : "Win history"), "win_data", list);
    }

    // ---- wallet ----
    private JsonObject addMoney(JsonObject u, JsonObject st, String amountText, String note) {
        long amount = number(amountText);
        if (amount < number(s(st, "min_deposit")) || amount > number(s(st, "max_deposit")))
            return fail("Amount must be between " + s(st, "min_deposit") + " and " + s(st, "max_deposit"));
        db.credit(u, amount, note);
        return ok("Points added successfully");
    }

    private JsonObject withdraw(JsonObject q, JsonObject u, JsonObject st) {
        long amount = number(s(q, "request_amount"));
        String method = s(q, "payment_method");
        String key = method.equals("2") ? "paytm_number" : method.equals("3") ? "google_pay_number"
                : method.equals("4") ? "phone_pay_number" : null;
        if (!withdrawOpen()) return fail("Withdraw is closed now");
        if (amount < number(s(st, "min_withdrawal"))) return fail("Min amount to withdraw is " + s(st, "min_withdrawal"));
        if (amount > number(s(st, "max_withdrawal"))) return fail("You can't withdraw more than " + s(st, "max_withdrawal"));
        if (amount > db.balance(u)) return fail("Insufficient wallet balance");
        if (key == null || s(u, key).isEmpty()) return fail("Add this UPI number first");
        for (JsonElement e : u.getAsJsonArray("withdraws"))
            if (s(e.getAsJsonObject(), "request_status").equals("0")) return fail("You can't withdraw, last request is pending");
        String number = db.nextRequestNumber();
        u.getAsJsonArray("withdraws").add(obj("request_number", number, "payment_method", method,
                "request_amount", String.valueOf(amount), "insert_date", Store.now().format(Store.STORED),
                "request_status", "0", "payment_receipt", s(st, "no_receipt"), "remark", ""));
        db.debit(u, amount, "Withdraw request #" + number);
        return ok("Withdraw request submitted successfully");
    }

    private boolean withdrawOpen() {
        return !LocalTime.now().isBefore(LocalTime.parse(s(db.settings, "withdraw_open")))
                && Store.running(s(db.settings, "withdraw_close"));
    }

    // ---- small JSON helpers ----
    private static long number(String text) {
        try {
            return Math.round(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String shown(JsonObject row, String key) {
        return LocalDateTime.parse(s(row, key), Store.STORED).format(Store.SHOWN);
    }

    static JsonObject ok(String msg) { return put(new JsonObject(), "status", true, "msg", msg); }

    static JsonObject fail(String msg) { return put(new JsonObject(), "status", false, "msg", msg); }

    static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }

    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }

    private static JsonArray array(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static JsonArray reversed(JsonArray a) {
        JsonArray r = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) r.add(a.get(i));
        return r;
    }
}
