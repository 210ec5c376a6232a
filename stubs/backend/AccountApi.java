// Part of the stand-in for the app's backend server: the account paths (log in, user info,
// policies, picture and SMS codes, register, reset and set the password, log out, server time).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Account endpoints. Passwords are kept and compared in the form the app sends them (it encrypts
 * them before sending); the seed's password is stored in that form too.
 */
final class AccountApi {

    private AccountApi() {
    }

    static void routes(BackendServer s) {
        s.post("login", AccountApi::login);
        s.post("household/householdInfo/info", AccountApi::userInfo);
        s.post("public/protocol", AccountApi::protocol);
        s.get("pages/{name}", AccountApi::page);
        s.post("public/verifyCode/calculate", AccountApi::picCode);
        s.post("public/sendSms", AccountApi::sendSms);
        s.post("public/sendSms/b10", AccountApi::sendSms);
        s.post("public/sendSms/b11", AccountApi::sendSms);
        s.post("household/householdInfo/register", AccountApi::register);
        s.post("household/householdInfo/resetPassword", AccountApi::resetPassword);
        s.post("household/householdInfo/setPassword", AccountApi::setPassword);
        s.post("public/loginOut", AccountApi::logout);
        s.get("clock", AccountApi::clock);
    }

    /** {type: 1, username: phone, password}: the token for a right password. */
    static Object login(Call c) throws Reply {
        JsonObject household = c.store.householdByPhone(c.string("username"));
        String password = c.string("password");
        if (household == null || password == null
                || !password.equals(household.get("password").getAsString())) {
            throw Reply.fail("AUT000001", "账号或密码错误");
        }
        if (household.has("closed") && household.get("closed").getAsBoolean()) {
            throw Reply.fail("AUT000003", "账号已注销");
        }
        return c.store.issueToken(household);
    }

    /** The token's household, without its password. */
    static Object userInfo(Call c) throws Reply {
        JsonObject info = c.household().deepCopy();
        info.remove("password");
        return info;
    }

    /** {type}: the agreement or policy of that type, {uri, description}. */
    static Object protocol(Call c) throws Reply {
        String type = c.string("type");
        for (JsonElement e : c.store.list("protocols")) {
            JsonObject protocol = e.getAsJsonObject();
            if (protocol.get("type").getAsString().equals(type)) {
                JsonObject data = new JsonObject();
                String uri = protocol.get("uri").getAsString();
                data.addProperty("uri", uri.contains("://") ? uri : c.baseUrl + uri);
                data.addProperty("description", protocol.get("description").getAsString());
                return data;
            }
        }
        throw Reply.fail(BackendServer.FAIL, "协议不存在");
    }

    /** A page of the seed's "pages", for the links protocol hands out; else a file beside the seed under pages/. */
    static Object page(Call c) throws Reply {
        JsonObject pages = c.store.seed().getAsJsonObject("pages");
        String name = c.param("name");
        if (pages == null || !pages.has(name)) {
            byte[] file;
            try {
                file = c.store.page(name);
            } catch (java.io.IOException e) {
                throw new Reply(500, "SYS999999", "文件读取失败", null);
            }
            if (file == null) {
                throw new Reply(404, BackendServer.FAIL, "页面不存在", null);
            }
            return Reply.file(file, java.net.URLConnection.guessContentTypeFromName(name));
        }
        return Reply.page(pages.get(name).getAsString());
    }

    /** A new picture code: {imgBase64 (PNG), imgKey, imgValue}. */
    static Object picCode(Call c) {
        String[] captcha = c.store.newCaptcha();
        JsonObject data = new JsonObject();
        data.addProperty("imgBase64", Base64.getEncoder().encodeToString(png(captcha[1])));
        data.addProperty("imgKey", captcha[0]);
        data.addProperty("imgValue", captcha[1]);
        return data;
    }

    /**
     * {phone, type, verifyCodeObj{key, verifyCode}}: checks the picture code and sends an SMS code,
     * which comes back as data (there is no SMS gateway here; debug builds fill it in). Type "2"
     * (registration) needs a new phone, type "3" (password reset) a registered one.
     */
    static Object sendSms(Call c) throws Reply {
        JsonObject body = c.body();
        JsonObject picture = body.has("verifyCodeObj") && body.get("verifyCodeObj").isJsonObject()
                ? body.getAsJsonObject("verifyCodeObj") : new JsonObject();
        if (!c.store.takeCaptcha(text(picture, "key"), text(picture, "verifyCode"))) {
            throw Reply.fail("CAP000002", "图形验证码错误");
        }
        String phone = text(body, "phone");
        if (phone == null || phone.isEmpty()) {
            throw Reply.fail(BackendServer.FAIL, "请输入手机号");
        }
        String type = text(body, "type");
        if ("2".equals(type) && c.store.householdByPhone(phone) != null) {
            throw Reply.fail("HOU000003", "用户手机号已存在");
        }
        if ("3".equals(type) && c.store.householdByPhone(phone) == null) {
            throw Reply.fail(BackendServer.FAIL, "该手机号未注册");
        }
        return c.store.newSmsCode(phone);
    }

    /**
     * {phone, code (SMS), password, privacyProtocol, name, idCard}: a new household and its token,
     * answered unwrapped. HOU000003 for a known phone, HOU000001/HOU000002 for a wrong or expired
     * SMS code.
     */
    static Object register(Call c) throws Reply {
        JsonObject body = c.body();
        String phone = text(body, "phone");
        if (phone == null || c.store.householdByPhone(phone) != null) {
            throw Reply.bare("HOU000003", "用户手机号已存在", null);
        }
        smsCode(c, phone, text(body, "code"));
        JsonObject household = new JsonObject();
        household.addProperty("phone", phone);
        household.addProperty("password", text(body, "password"));
        household.addProperty("name", text(body, "name"));
        household.addProperty("idCard", text(body, "idCard"));
        household.add("privacyProtocol", body.get("privacyProtocol"));
        household.addProperty("isBuilt", false);
        c.store.addHousehold(household);
        return Reply.bare(BackendServer.OK, "注册成功", c.store.issueToken(household));
    }

    /** {code (SMS), phone, password}: sets the new password, answered unwrapped with a token. */
    static Object resetPassword(Call c) throws Reply {
        JsonObject body = c.body();
        String phone = text(body, "phone");
        JsonObject household = c.store.householdByPhone(phone);
        if (household == null) {
            throw Reply.bare(BackendServer.FAIL, "该手机号未注册", null);
        }
        smsCode(c, phone, text(body, "code"));
        String password = text(body, "password");
        if (password == null || password.isEmpty()) {
            throw Reply.bare(BackendServer.FAIL, "请输入密码", null);
        }
        household.addProperty("password", password);
        return Reply.bare(BackendServer.OK, "密码重置成功", c.store.issueToken(household));
    }

    /** Form field password: the token's household takes it as its password. */
    static Object setPassword(Call c) throws Reply {
        JsonObject household = c.household();
        String password = c.form("password");
        if (password == null || password.isEmpty()) {
            throw Reply.fail(BackendServer.FAIL, "请输入密码");
        }
        household.addProperty("password", password);
        return null;
    }

    /** Ends the token's session. */
    static Object logout(Call c) {
        c.store.dropToken(c.header(BackendServer.TOKEN_HEADER));
        return null;
    }

    /** Server time in seconds. */
    static Object clock(Call c) {
        return System.currentTimeMillis() / 1000;
    }

    /** Throws the unwrapped HOU000001/HOU000002 answer unless the SMS code is right. */
    private static void smsCode(Call c, String phone, String code) throws Reply {
        String fault = c.store.takeSmsCode(phone, code);
        if (fault != null) {
            throw Reply.bare(fault, "HOU000001".equals(fault) ? "验证码错误" : "验证码失效", null);
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement value = o.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** Digit shapes, 3 wide and 5 high, one row a string. */
    private static final String[] DIGITS = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** The digits drawn as a PNG, without fonts (the server may run headless). */
    private static byte[] png(String digits) {
        int scale = 6;
        int width = (digits.length() * 4 + 1) * scale;
        int height = 7 * scale;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, 0xF0F0F0);
            }
        }
        for (int i = 0; i < digits.length(); i++) {
            String shape = DIGITS[digits.charAt(i) - '0'];
            for (int cell = 0; cell < 15; cell++) {
                if (shape.charAt(cell) == '1') {
                    int left = (1 + i * 4 + cell % 3) * scale;
                    int top = (1 + cell / 3) * scale;
                    for (int x = left; x < left + scale; x++) {
                        for (int y = top; y < top + scale; y++) {
                            image.setRGB(x, y, 0x1A3A8A);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
