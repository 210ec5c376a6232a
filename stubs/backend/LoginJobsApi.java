// Part of the stand-in for the app's backend server: the account paths beside logging in
// (closing the account, its reasons and face check, authorising a TV's login by its code).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Closing (log off) an account and TV login. A household whose station is built (isBuilt) must
 * close its station order first; a closed household can no longer log in.
 */
final class LoginJobsApi {

    private LoginJobsApi() {
    }

    static void routes(BackendServer s) {
        s.post("household/householdInfo/closingCheck", LoginJobsApi::closingCheck);
        s.post("household/householdInfo/closingReasonList", LoginJobsApi::closingReasons);
        s.post("household/householdInfo/faceCheck", LoginJobsApi::faceCheck);
        s.post("household/householdInfo/closing", LoginJobsApi::closing);
        s.post("household/tv/scanCodeLogin", LoginJobsApi::tvLogin);
    }

    /** Whether the token's household may be closed. */
    static Object closingCheck(Call c) throws Reply {
        JsonObject household = c.household();
        if (household.has("isBuilt") && household.get("isBuilt").getAsBoolean()) {
            throw Reply.fail(BackendServer.FAIL, "请先关闭电站订单和注销电子账户");
        }
        return null;
    }

    /** The reasons to choose from: [{id, name}] of the seed's "closingReasons". */
    static Object closingReasons(Call c) throws Reply {
        c.household();
        return c.store.list("closingReasons");
    }

    /** The face check needs the licensed face service, which is not here: it always refuses. */
    static Object faceCheck(Call c) throws Reply {
        c.household();
        throw Reply.fail(BackendServer.FAIL, "人脸核验服务不可用");
    }

    /**
     * {closingReasons: [{hdId, detail}]}: closes the token's household, keeping the reasons, and
     * ends the session.
     */
    static Object closing(Call c) throws Reply {
        JsonObject household = c.household();
        JsonElement reasons = c.body().get("closingReasons");
        if (reasons == null || !reasons.isJsonArray() || reasons.getAsJsonArray().size() == 0) {
            throw Reply.fail(BackendServer.FAIL, "请选择注销原因");
        }
        JsonObject closing = new JsonObject();
        closing.addProperty("phone", household.get("phone").getAsString());
        closing.add("closingReasons", reasons.getAsJsonArray().deepCopy());
        c.store.list("closings").add(closing);
        household.addProperty("closed", true);
        c.store.dropToken(c.header(BackendServer.TOKEN_HEADER));
        return null;
    }

    /** {code}: the TV showing that code is logged in as the token's household. */
    static Object tvLogin(Call c) throws Reply {
        JsonObject household = c.household();
        String code = c.string("code");
        if (code == null || code.isEmpty()) {
            throw Reply.fail(BackendServer.FAIL, "二维码无效");
        }
        JsonObject login = new JsonObject();
        login.addProperty("code", code);
        login.addProperty("phone", household.get("phone").getAsString());
        JsonArray logins = c.store.list("tvLogins");
        logins.add(login);
        return null;
    }
}
