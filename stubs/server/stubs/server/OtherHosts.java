// Stands in for the side servers the app calls: the referral host api.sample-host.example (ReferCode), the bank
// records host api.bank-records.example (ScreenWalletManage), the IFSC look-up ifsc.razorpay.com (its own small
// table), the SMS gateway sms.smslab.in (records and prints the OTP), the update host updates.example
// (version.json), and the chart pages and placeholder images that the operator's API hands out.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static stubs.server.MatkaApi.fail;
import static stubs.server.MatkaApi.obj;
import static stubs.server.MatkaApi.ok;
import static stubs.server.MatkaApi.put;
import static stubs.server.Store.s;

/**
 * Answers each side host from the shared in-memory Store instead of the real service, so nothing
 * leaves the machine. The SMS gateway path never delivers a text. It only stores the OTP and
 * prints it. When the number starts with the given country code and is longer than ten characters,
 * the OTP is also stored under the number without that prefix. The IFSC look-up knows only the
 * codes in the seeded ifsc table, unlike the public Razorpay service, which covers bank branches
 * at large. Any other code gets 404.
 */
final class OtherHosts {
    private final Store db;

    OtherHosts(Store db) { this.db = db; }

    /** Returns the reply, or null when nothing is served at that host and path. */
    StubServer.Reply handle(String host, String path, Map<String, String> p) throws IOException {
        if (path.startsWith("/images/") && path.endsWith(".png")) return new StubServer.Reply(200, "image/png", png(path));
        String key = host + path;
        JsonObject u = db.userBy("user_id", p.get("user_id"));
        switch (key) {
            case "api.sample-host.example/auth/get_user.php":
                return json(u == null ? put(new JsonObject(), "status", false, "message", "User not found")
                        : put(new JsonObject(), "status", true, "ref_code", s(u, "ref_code"), "message", "User found"));
            case "api.sample-host.example/auth/get_referral_data.php": {
                int users = 0;
                for (JsonObject v : db.users())
                    if (u != null && s(v, "referral_code").equals(s(u, "ref_code"))) users++;
                long bonus = db.settings.get("referral_bonus").getAsLong();
                return json(put(new JsonObject(), "status", u != null, "users", users, "commission", users * bonus));
            }
            case "api.sample-host.example/auth/generate_qr.php":
                return json(u == null ? put(new JsonObject(), "status", false, "message", "User not found")
                        : put(new JsonObject(), "status", true,
                        "qr_url", "https://api.sample-host.example/images/qr-" + s(u, "ref_code") + ".png"));
            case "api.bank-records.example/auth/save_bank_details.php": {
                if (u == null) return json(put(new JsonObject(), "status", false, "message", "User not found"));
                u.add("bank", obj("bank_name", p.getOrDefault("bank_name", ""),
                        "branch_address", p.getOrDefault("branch_address", ""),
                        "ac_holder_name", p.getOrDefault("acc_holder_name", ""),
                        "ac_number", p.getOrDefault("acc_number", ""), "ifsc_code", p.getOrDefault("ifsc_code", "")));
                return json(put(new JsonObject(), "status", true, "message", "Bank details saved"));
            }
            case "api.bank-records.example/auth/get_bank_details.php":
                return json(u == null || !u.has("bank") ? put(new JsonObject(), "status", false, "message", "No bank details saved")
                        : put(new JsonObject(), "status", true, "message", "Bank details", "data", u.get("bank").deepCopy()));
            case "sms.smslab.in/api/otp.php": {
                String mobile = p.getOrDefault("mobile", ""), otp = p.getOrDefault("otp", "");
                if (mobile.isEmpty() || otp.isEmpty()) return json(fail("mobile and otp are required"));
                db.recordOtp(mobile, otp, "sms.smslab.in");
                String country = p.getOrDefault("country", "");
                if (!country.isEmpty() && mobile.startsWith(country) && mobile.length() > 10)
                    db.otps.put(mobile.substring(country.length()), otp);   // the phone number without the country code
                return json(ok("OTP sent to " + mobile));
            }
            case "updates.example/auth/upload/version.json":
                return json(put(new JsonObject(), "version_code", db.settings.get("version_code").getAsInt(),
                        "apk_url", s(db.settings, "apk_url")));
            default:
                break;
        }
        if (host.equals("ifsc.razorpay.com")) {
            JsonElement bank = db.data.getAsJsonObject("ifsc").get(path.substring(1).toUpperCase());
            if (bank == null) return new StubServer.Reply(404, StubServer.JSON, "\"Not Found\"".getBytes(StandardCharsets.UTF_8));
            return json(put(bank.getAsJsonObject().deepCopy(), "IFSC", path.substring(1).toUpperCase()));
        }
        if (host.equals("api.matka-host.example") && path.startsWith("/charts/")) return chart(path.substring(8).split("/"));
        return null;
    }

    /** A plain chart page: the markets of a family (or one of them) with the results declared so far. */
    private StubServer.Reply chart(String[] familyAndId) {
        if (familyAndId.length != 2 || !db.data.getAsJsonObject("markets").has(familyAndId[0])) return null;
        StringBuilder html = new StringBuilder("<html><body><h3>Chart</h3><table border=1>");
        for (JsonElement e : db.markets(familyAndId[0])) {
            JsonObject m = e.getAsJsonObject();
            if (!familyAndId[1].equals("all") && !familyAndId[1].equals(s(m, "id"))) continue;
            String result = m.has("time") ? declared(m, "time", s(m, "result"), "***")
                    : declared(m, "open", s(m, "open_result"), "***-*") + " " + declared(m, "close", s(m, "close_result"), "*-***");
            html.append("<tr><td>").append(s(m, "name")).append("</td><td>").append(result).append("</td></tr>");
        }
        return new StubServer.Reply(200, "text/html; charset=utf-8",
                html.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String declared(JsonObject m, String time, String result, String none) {
        return m.get("holiday") == null && !Store.running(s(m, time)) ? result : none;
    }

    /** A placeholder image whose colour follows its name, so different images look different. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 320, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static StubServer.Reply json(JsonObject o) {
        return new StubServer.Reply(200, StubServer.JSON, o.toString().getBytes(StandardCharsets.UTF_8));
    }
}
