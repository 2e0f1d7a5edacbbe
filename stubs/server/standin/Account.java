// Stand-in server: the account endpoints of the encrypted service (key exchange, log in and out,
// forgotten/reset/changed password, the ESS sign-in link and page, device info, current user, the logo).
package standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import standin.StandInServer.Call;
import standin.StandInServer.Raw;

final class Account {
    private Account() {
    }

    static void register(StandInServer s) {
        s.onOpen("svc", "GetEncryptKey", c -> {
            StandInServer.Client client = c.client != null ? c.client : s.newClient(c.exchange);
            client.key = s.newKey();
            return svcRaw(client.key);
        });
        s.onOpen("svc", "LoginAccount", c -> {
            JsonObject user = c.store.find("users", "LoginName", c.str("username").trim());
            if (user == null || !Store.str(user, "Password").equals(c.str("password"))) {
                return StandInServer.fail("Tên đăng nhập hoặc mật khẩu không đúng");
            }
            StandInServer.Client client = c.client != null ? c.client : s.newClient(c.exchange);
            client.user = user;
            StandInServer.setCookie(c.exchange, client.token);
            return StandInServer.ok(Store.without(user, "Password"));
        });
        s.on("svc", "LogoutAccount", c -> {
            c.client.user = null;
            return StandInServer.ok(true);
        });
        s.onOpen("svc", "SendCodeResetPasswordAccount", c -> {
            String who = c.str("emailOrMobileNumber").trim();
            JsonObject byMail = c.store.find("users", "Email", who);
            JsonObject user = byMail != null ? byMail : c.store.find("users", "Mobile", who);
            if (user == null) {
                return new StandInServer.Result(1, "Không tìm thấy người dùng", 0);
            }
            JsonObject code = new JsonObject();
            code.addProperty("UserID", Store.str(user, "ID"));
            code.addProperty("Code", String.format("%04d", new SecureRandom().nextInt(10000))); // the app takes a 4-digit PIN
            c.store.remove("resetCodes", r -> Store.str(r, "UserID").equals(Store.str(user, "ID")));
            c.store.insert("resetCodes", code);
            return StandInServer.ok(1);
        });
        s.onOpen("svc", "ResetPasswordAccount", c -> {
            JsonObject code = c.store.find("resetCodes", "Code", c.str("code").trim());
            if (code == null) {
                return new StandInServer.Result(1, "Mã xác nhận không đúng", 0);
            }
            JsonObject user = c.store.find("users", "ID", Store.str(code, "UserID"));
            user.addProperty("Password", c.str("newPassword"));
            c.store.remove("resetCodes", r -> r == code);
            return StandInServer.ok(1);
        });
        s.on("svc", "ChangePasswordAccount", c -> {
            JsonObject user = c.user();
            if (!Store.str(user, "Password").equals(c.str("oldPassword"))) {
                return new StandInServer.Result(1, "Mật khẩu cũ không đúng", 0);
            }
            user.addProperty("Password", c.str("newPassword"));
            return StandInServer.ok(1);
        });
        // the company's logo that the login screen shows: a plain placeholder made here
        s.onOpen("raw", "mobileapis/images/logo.png", c -> new Raw(200, "image/png", Files.png(32, 32, 0x1565C0)));
        s.onOpen("svc", "GetOauthLink", c -> svcRaw(s.url() + "ess/login"));
        s.onOpen("raw", "ess/login", c -> essPage(s, c));
        s.on("svc", "UpdateDeviceInfo", c -> {
            JsonObject device = c.json();
            device.addProperty("UserID", c.userId());
            c.store.remove("devices", d -> Store.str(d, "UserID").equals(c.userId()));
            c.store.insert("devices", device);
            return StandInServer.ok(true);
        });
        s.on("svc", "RemoveDeviceInfo", c -> StandInServer.ok(c.store.remove("devices", d -> Store.str(d, "UserID").equals(c.userId()))));
        s.on("svc", "GetCurrentUserInfo", c -> StandInServer.ok(Store.without(c.user(), "Password")));
    }

    /** The encrypted service's envelope with a plain value, as GetEncryptKey and GetOauthLink answer. */
    static Raw svcRaw(String d) {
        JsonObject o = new JsonObject();
        o.addProperty("d", d);
        return new Raw(200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The ESS sign-in page: a form; a right user name and password sets the FedAuth cookie. */
    static Raw essPage(StandInServer s, Call c) {
        if ("POST".equals(c.method)) {
            java.util.Map<String, String> form = StandInServer.parseQuery(c.text());
            JsonObject user = c.store.find("users", "LoginName", form.getOrDefault("username", ""));
            if (user != null && Store.str(user, "Password").equals(form.get("password"))) {
                StandInServer.Client client = s.newClient(c.exchange);
                client.user = user;
                c.exchange.getResponseHeaders().add("Set-Cookie", "FedAuth=" + client.token + "; Max-Age=86400; Path=/");
                return html("<p>Đăng nhập thành công</p>");
            }
        }
        return html("<form method=\"post\"><input name=\"username\"><input name=\"password\" type=\"password\">"
                + "<button>Đăng nhập</button></form>");
    }

    static Raw html(String body) {
        return new Raw(200, "text/html; charset=utf-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
