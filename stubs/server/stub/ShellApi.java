package stub;

import com.google.gson.JsonObject;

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
    }
}
