package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The stub server's account endpoints (loginRegister group) and the app's messages and feedback.
 */
class ShellApi {
    static void register(StubServer s) {
        JsonObject seed = s.seed("shell");
        s.openRoute("loginRegister/login", req -> {
            String loginId = req.require("account");
            String password = req.require("password");
            for (JsonObject account : StubServer.rows(seed.getAsJsonArray("accounts"))) {
                if (StubServer.str(account, "loginId").equals(loginId)) {
                    if (!StubServer.str(account, "password").equals(password)) {
                        throw new StubServer.Refusal("账号或密码错误");
                    }
                    String token = UUID.randomUUID().toString();
                    s.sessions.put(token, account);
                    JsonObject result = account.deepCopy();
                    result.remove("password");
                    result.addProperty("token", token);
                    result.addProperty("supplierImgServer", s.fileServer());
                    for (String k : seed.getAsJsonObject("service").keySet()) {
                        result.add(k, seed.getAsJsonObject("service").get(k));
                    }
                    return result;
                }
            }
            throw new StubServer.Refusal("账号或密码错误");
        });
        // A registration is recorded for review; one credit code registers once.
        s.openRoute("loginRegister/register", req -> {
            JsonArray registrations = seed.getAsJsonArray("registrations");
            String creditCode = req.require("creditCode");
            for (JsonObject row : StubServer.rows(registrations)) {
                if (StubServer.str(row, "creditCode").equals(creditCode)) {
                    throw new StubServer.Refusal("该统一社会信用代码已注册");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId());
            row.addProperty("type", req.require("type"));
            row.addProperty("name", req.require("name"));
            row.addProperty("creditCode", creditCode);
            registrations.add(row);
            return null;
        });
        s.route("loginRegister/updateUserInfo", req -> {
            req.account.addProperty("userName", req.require("userName"));
            req.account.addProperty("mobile", req.require("mobile"));
            return null;
        });
        s.route("loginRegister/updatePassword", req -> {
            if (!StubServer.str(req.account, "password").equals(req.require("oldPassword"))) {
                throw new StubServer.Refusal("原密码错误");
            }
            req.account.addProperty("password", req.require("newPassword"));
            return null;
        });
        // The logged-in user's messages, optionally by status ("N" unread, "Y" read).
        s.route("systemSearch/commonMessageSearch", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : StubServer.rows(seed.getAsJsonArray("messages"))) {
                if (StubServer.str(row, "userId").equals(StubServer.str(req.account, "userId"))
                        && StubServer.matches(row, "status", req.param("status"))) {
                    rows.add(row);
                }
            }
            return StubServer.page(rows, req);
        });
        s.route("systemSearch/feedbackAdd", req -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId());
            row.addProperty("userId", StubServer.str(req.account, "userId"));
            row.addProperty("type", req.require("type"));
            row.addProperty("content", req.require("content"));
            row.addProperty("createTime", StubServer.now("yyyy-MM-dd HH:mm:ss"));
            seed.getAsJsonArray("feedbacks").add(row);
            return null;
        });
    }
}
