// Stand-in for the app's API server, used by the tests and the start command.
// Login area: getIdentifyCode, login and logout against the seeded users
// (seed/users.json); the password change (updateUserPasswordIdentify, updateUserPassword); the SMS
// and image codes (messageCode, imageCode) and the account write-off (checkMessageCode, writeOff).
//
// The app sends password = Base64("<tenantFlag>-<md5hex(password)>"); users.json keeps the md5 in
// userPassword. Seeded users (userName / password / tenantFlag):
//   admin / admin123 / HC001 (isAdmin "1"), zhangwei / 123456 / HC001, lina / lina2024 / HC002.
// No SMS is sent: getIdentifyCode, updateUserPasswordIdentify and messageCode each issue a fresh
// record code (the reply's data) and a fresh 6-digit SMS code that tests read with
// ApiServer.lastSmsCode(). Each check takes only the last codes issued to that user for that
// business, once. messageCode sends one code freely; while that code is unused, the next one needs
// the image code (code BD001000000997) that imageCode last drew for the phone number (a PNG, Base64;
// tests read the digits from the imageCodes collection). A written-off user can no longer log in.
package standin.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

public final class LoginEndpoints {

    static final String USERS = "users";
    static final String IDENTIFY_CODES = "identifyCodes";
    static final String IMAGE_CODES = "imageCodes";
    private static final String LOGIN = "LOGIN";
    private static final String UPDATE_PASSWORD = "UPDATE_PASSWORD";
    /** The seven segments (a–g) lit for each digit, as bits 0–6. */
    private static final int[] SEGMENTS = {0x3f, 0x06, 0x5b, 0x4f, 0x66, 0x6d, 0x7d, 0x07, 0x7f, 0x6f};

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
        server.register("manageBedrock/bdUserscs/updateUserPasswordIdentify", login::updateUserPasswordIdentify);
        server.register("manageBedrock/bdUserscs/updateUserPassword", login::updateUserPassword);
        server.register("belbezaApi/messagecs/messageCode", login::messageCode);
        server.registerTokenless("belbezaApi/messagecs/imageCode", login::imageCode);
        server.register("belbezaApi/messagecs/checkMessageCode", login::checkMessageCode);
        server.register("manageBedrock/bdUserscs/writeOffBdUser", login::writeOff);
    }

    private Reply getIdentifyCode(Request request) {
        JsonObject user = userOf(request);
        String error = passwordError(request, user);
        if (error != null) {
            return Reply.fail(error);
        }
        return Reply.ok(issueCodes(user, LOGIN, null));
    }

    private Reply login(Request request) {
        JsonObject user = userOf(request);
        String error = passwordError(request, user);
        if (error != null) {
            return Reply.fail(error);
        }
        JsonObject code = codesOf(user, LOGIN);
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

    /** The code for the password change goes to the signed-in user's phone. */
    private Reply updateUserPasswordIdentify(Request request) {
        return Reply.ok(issueCodes(request.user, UPDATE_PASSWORD, null));
    }

    /** The new password (sent as typed) is what login takes next time. */
    private Reply updateUserPassword(Request request) {
        if (!Rows.text(request.user, "bdUsersId").equals(request.field("bdUsersId"))) {
            return Reply.fail("用户不存在");
        }
        String error = codeError(request, UPDATE_PASSWORD);
        if (error != null) {
            return Reply.fail(error);
        }
        String password = request.field("password");
        if (password == null || password.isEmpty()) {
            return Reply.fail("请输入密码");
        }
        request.user.addProperty("userPassword", md5(password));
        return Reply.ok("ok");
    }

    private Reply messageCode(Request request) {
        String phoneNumber = request.field("phoneNumber");
        String businessType = request.field("businessType");
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return Reply.fail("手机号不能为空");
        }
        String imageCode = request.field("imageCode");
        if (imageCode == null) {
            JsonObject sent = codesOf(request.user, businessType);
            if (sent != null && !sent.has("checked")) {
                return Reply.fail("BD001000000997", "请输入图形验证码");
            }
        } else {
            JsonObject drawn = imageCodeOf(phoneNumber, businessType);
            server.collection(IMAGE_CODES).remove(drawn);
            if (drawn == null || !imageCode.equals(Rows.text(drawn, "code"))) {
                return Reply.fail("BD001000000998", "图形验证码错误");
            }
        }
        return Reply.ok(issueCodes(request.user, businessType, phoneNumber));
    }

    /** Draws a fresh 4-digit code for the phone number: a PNG, Base64 in data. */
    private Reply imageCode(Request request) {
        String phoneNumber = request.field("phoneNumber");
        String businessType = request.field("businessType");
        List<JsonObject> images = server.collection(IMAGE_CODES);
        images.remove(imageCodeOf(phoneNumber, businessType));
        JsonObject image = new JsonObject();
        image.addProperty("phoneNumber", phoneNumber);
        image.addProperty("businessType", businessType);
        image.addProperty("code", String.format("%04d", random.nextInt(10000)));
        images.add(image);
        return Reply.ok(Base64.getEncoder().encodeToString(png(Rows.text(image, "code"))));
    }

    /** The SMS check before a write-off: the code of the last messageCode of that business. */
    private Reply checkMessageCode(Request request) {
        String businessType = request.field("businessType");
        JsonObject code = codesOf(request.user, businessType);
        String error = codeError(request, businessType);
        if (error != null) {
            return Reply.fail("BD001000000999", error);
        }
        code.addProperty("checked", true);
        server.collection(IDENTIFY_CODES).add(code);
        return Reply.ok("ok");
    }

    /** Writes off the signed-in user once the SMS check has passed; an administrator is refused. */
    private Reply writeOff(Request request) {
        JsonObject user = request.user;
        if ("1".equals(Rows.text(user, "isAdmin"))) {
            return Reply.fail("系统管理员账户无法注销");
        }
        JsonObject code = codesOf(user, "CLOSE_USER");
        if (code == null || !code.has("checked")) {
            return Reply.fail("请先完成短信验证");
        }
        server.collection(IDENTIFY_CODES).remove(code);
        user.addProperty("isDeleted", 1);
        return Reply.ok("ok");
    }

    /** Replaces the user's codes of the business with fresh ones; returns the record code. */
    private String issueCodes(JsonObject user, String businessType, String phoneNumber) {
        List<JsonObject> codes = server.collection(IDENTIFY_CODES);
        codes.remove(codesOf(user, businessType));
        lastRecordCode++;
        JsonObject code = new JsonObject();
        code.addProperty("bdUsersId", Rows.text(user, "bdUsersId"));
        code.addProperty("businessType", businessType);
        code.addProperty("phoneNumber", phoneNumber != null ? phoneNumber : Rows.text(user, "userMobileNumber"));
        code.addProperty("recordCode", String.valueOf(lastRecordCode));
        code.addProperty("smsCode", String.format("%06d", random.nextInt(1000000)));
        codes.add(code);
        return Rows.text(code, "recordCode");
    }

    /** Why the request's identifyCode and recordCode do not match the user's codes of the business (which they use up), or null. */
    private String codeError(Request request, String businessType) {
        JsonObject code = codesOf(request.user, businessType);
        if (code == null || code.has("checked")) {
            return "请先获取验证码";
        }
        server.collection(IDENTIFY_CODES).remove(code);
        if (!Rows.text(code, "recordCode").equals(request.field("recordCode"))
                || !Rows.text(code, "smsCode").equals(request.field("identifyCode"))) {
            return "短信验证码错误，请重新获取";
        }
        return null;
    }

    private JsonObject imageCodeOf(String phoneNumber, String businessType) {
        for (JsonObject image : server.collection(IMAGE_CODES)) {
            if (Rows.text(image, "phoneNumber").equals(phoneNumber) && String.valueOf(businessType).equals(Rows.text(image, "businessType"))) {
                return image;
            }
        }
        return null;
    }

    /** The digits as a small PNG, drawn as seven-segment figures (no fonts needed). */
    private static byte[] png(String digits) {
        int w = 24, h = 40;
        BufferedImage image = new BufferedImage(digits.length() * (w + 8) + 8, h + 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x1B4F9C));
        for (int i = 0; i < digits.length(); i++) {
            int s = SEGMENTS[digits.charAt(i) - '0'], x = 8 + i * (w + 8), y = 8, t = 4;
            int[][] bars = {{x, y, w, t}, {x + w - t, y, t, h / 2}, {x + w - t, y + h / 2, t, h / 2},
                    {x, y + h - t, w, t}, {x, y + h / 2, t, h / 2}, {x, y, t, h / 2}, {x, y + (h - t) / 2, w, t}};
            for (int b = 0; b < 7; b++) {
                if ((s & (1 << b)) != 0) {
                    g.fillRect(bars[b][0], bars[b][1], bars[b][2], bars[b][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The seeded user of the request's userName and tenantFlag, or null. */
    private JsonObject userOf(Request request) {
        for (JsonObject user : server.collection(USERS)) {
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
        if ("1".equals(Rows.text(user, "isDeleted"))) {
            return "该账号已注销";
        }
        return null;
    }

    private boolean tenantExists(String tenantFlag) {
        for (JsonObject user : server.collection(USERS)) {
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

    /** The last codes issued to the user for the business, or null. */
    private JsonObject codesOf(JsonObject user, String businessType) {
        for (JsonObject code : server.collection(IDENTIFY_CODES)) {
            if (Rows.text(code, "bdUsersId").equals(Rows.text(user, "bdUsersId"))
                    && String.valueOf(businessType).equals(Rows.text(code, "businessType"))) {
                return code;
            }
        }
        return null;
    }
}
