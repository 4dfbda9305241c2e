// Stand-in for the app's API server, used by the tests and the start command.
// Login area (jobs J3, J4, J7): getIdentifyCode, login and logout against the seeded users (seed/users.json).
//
// The app sends password = Base64("<tenantFlag>-<md5hex(password)>"); users.json keeps the md5 in
// userPassword. Seeded users (userName / password / tenantFlag):
//   admin / admin123 / HC001 (isAdmin "1"), zhangwei / 123456 / HC001, lina / lina2024 / HC002.
// No SMS is sent: each getIdentifyCode issues a fresh record code (the reply's data) and a fresh
// 6-digit SMS code that tests read with ApiServer.lastSmsCode(). login takes only the last codes
// issued to that user, once.
package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Random;

public final class LoginEndpoints {

    static final String IDENTIFY_CODES = "identifyCodes";

    private final ApiServer server;
    private final Random random = new Random();
    private int lastRecordCode = 1000;

    private LoginEndpoints(ApiServer server) {
        this.server = server;
    }

    public static void register(ApiServer server) {
        LoginEndpoints login = new LoginEndpoints(server);
        server.registerTokenless("manageBedrock/logincs/app/getIdentifyCode", login::getIdentifyCode);
        server.registerTokenless("manageBedrock/logincs/app/login", login::login);
        server.register("manageBedrock/logincs/logout", login::logout);
    }

    private Reply getIdentifyCode(Request request) {
        JsonObject user = userOf(request);
        String error = passwordError(request, user);
        if (error != null) {
            return Reply.fail(error);
        }
        List<JsonObject> codes = server.collection(IDENTIFY_CODES);
        codes.remove(codesOf(user));
        lastRecordCode++;
        JsonObject code = new JsonObject();
        code.addProperty("bdUsersId", Rows.text(user, "bdUsersId"));
        code.addProperty("recordCode", String.valueOf(lastRecordCode));
        code.addProperty("smsCode", String.format("%06d", random.nextInt(1000000)));
        codes.add(code);
        return Reply.ok(Rows.text(code, "recordCode"));
    }

    private Reply login(Request request) {
        JsonObject user = userOf(request);
        String error = passwordError(request, user);
        if (error != null) {
            return Reply.fail(error);
        }
        JsonObject code = codesOf(user);
        if (code == null) {
            return Reply.fail("请先获取验证码");
        }
        String recordCode = request.field("recordCode");
        if (recordCode != null && !recordCode.equals(Rows.text(code, "recordCode"))) {
            return Reply.fail("验证码已失效，请重新获取");
        }
        if (!Rows.text(code, "smsCode").equals(request.field("identifyCode"))) {
            return Reply.fail("验证码错误");
        }
        server.collection(IDENTIFY_CODES).remove(code);
        return Reply.ok(server.openSession(user));
    }

    private Reply logout(Request request) {
        server.closeSession(request.token());
        return Reply.ok("ok");
    }

    /** The seeded user of the request's userName and tenantFlag, or null. */
    private JsonObject userOf(Request request) {
        for (JsonObject user : server.collection("users")) {
            if (Rows.text(user, "userName").equals(request.field("userName"))
                    && Rows.text(user, "tenantFlag").equals(request.field("tenantFlag"))) {
                return user;
            }
        }
        return null;
    }

    /** Why the request's tenant, user or password is wrong, or null when they match the user. */
    private String passwordError(Request request, JsonObject user) {
        if (!tenantExists(request.field("tenantFlag"))) {
            return "企业标识不存在";
        }
        if (user == null || !passwordMatches(request.field("password"), user)) {
            return "用户名或密码错误";
        }
        return null;
    }

    private boolean tenantExists(String tenantFlag) {
        for (JsonObject user : server.collection("users")) {
            if (Rows.text(user, "tenantFlag").equals(tenantFlag)) {
                return true;
            }
        }
        return false;
    }

    /** The app's password is Base64 of "<tenantFlag>-<md5hex(password)>". */
    private static boolean passwordMatches(String password, JsonObject user) {
        String expected = Rows.text(user, "tenantFlag") + "-" + Rows.text(user, "userPassword");
        return password != null && new String(Base64.getDecoder().decode(password), StandardCharsets.UTF_8).equals(expected);
    }

    /** The last codes issued to the user, or null. */
    private JsonObject codesOf(JsonObject user) {
        for (JsonObject code : server.collection(IDENTIFY_CODES)) {
            if (Rows.text(code, "bdUsersId").equals(Rows.text(user, "bdUsersId"))) {
                return code;
            }
        }
        return null;
    }
}
