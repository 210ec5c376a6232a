// Part of the stand-in for the app's backend server: the account paths of "my account" (settlement
// bank card, masked and revealed by SMS code, banks and sub-branches, ID card, O&M discounts).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Money endpoints. Per household, under its householdId: "settleBanks" (userAttribute,
 * settleBankId, settleBankName, settleBankCnapsId, settleBankPhone, settleBankAccount,
 * secondBankAccount), "idCards" (UserCardInoBean fields), "omiDiscounts" (the operations list).
 * Shared: "banks" and "bankBranches".
 */
final class MoneyApi {

    private MoneyApi() {
    }

    static void routes(BackendServer s) {
        s.post("household/hhSettleBank/querySettleBankWipeSensitive", MoneyApi::maskedAccount);
        s.post("household/hhSettleBank/authStatus", MoneyApi::authStatus);
        s.post("household/hhSettleBank/querySettleBank", MoneyApi::account);
        s.post("household/hhSettleBank/modifySettleBank", MoneyApi::modifyAccount);
        s.post("household/hhPersonal/idCardInfo", MoneyApi::idCard);
        s.post("household/hhPersonal/affirm", MoneyApi::affirmIdCard);
        s.post("household/hhOmiDiscount/page", MoneyApi::discounts);
        s.post("public/getBankInfoList", MoneyApi::banks);
        s.post("public/bankCnapsList", MoneyApi::branches);
    }

    /** The first object of a section whose householdId is the token's household, or null. */
    static JsonObject own(Call c, String section) throws Reply {
        String id = c.household().get("id").getAsString();
        for (JsonElement e : c.store.list(section)) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(o.get("householdId").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** The accounts with all but the first and last four digits hidden. */
    static Object maskedAccount(Call c) throws Reply {
        JsonObject bank = own(c, "settleBanks");
        if (bank == null) {
            return null;
        }
        JsonObject data = view(bank);
        data.addProperty("settleBankAccount", mask(text(bank, "settleBankAccount")));
        data.addProperty("secondBankAccount", mask(text(bank, "secondBankAccount")));
        return data;
    }

    /** Whether the last SMS check that revealed the account is still within an SMS code's lifetime. */
    static Object authStatus(Call c) throws Reply {
        JsonObject bank = own(c, "settleBanks");
        return bank != null && bank.has("authAt")
                && bank.get("authAt").getAsLong() + Store.SMS_MILLIS > System.currentTimeMillis();
    }

    /** {verifyCode}: the full accounts, once the SMS code sent to the household's phone is right. */
    static Object account(Call c) throws Reply {
        String phone = c.household().get("phone").getAsString();
        String wrong = c.store.takeSmsCode(phone, c.string("verifyCode"));
        if (wrong != null) {
            throw Reply.fail(wrong, "HOU000002".equals(wrong) ? "验证码已过期" : "验证码错误");
        }
        JsonObject bank = own(c, "settleBanks");
        if (bank == null) {
            throw Reply.fail(BackendServer.FAIL, "暂无银行卡");
        }
        bank.addProperty("authAt", System.currentTimeMillis());
        return view(bank);
    }

    /**
     * {name?, settleBankAccount, settleBankId, settleBankCnapsId, verifyCode, settleBankPhone?}:
     * binds the card, once the SMS code sent to the reserved phone (else the household's) is right.
     */
    static Object modifyAccount(Call c) throws Reply {
        JsonObject household = c.household();
        JsonObject body = c.body();
        String phone = body.has("settleBankPhone") ? text(body, "settleBankPhone") : text(household, "phone");
        String wrong = c.store.takeSmsCode(phone, text(body, "verifyCode"));
        if (wrong != null) {
            throw Reply.fail(wrong, "HOU000002".equals(wrong) ? "验证码已过期" : "验证码错误");
        }
        JsonObject bankInfo = null;
        for (JsonElement e : c.store.list("banks")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(text(body, "settleBankId"))) {
                bankInfo = e.getAsJsonObject();
            }
        }
        if (bankInfo == null) {
            throw Reply.fail(BackendServer.FAIL, "银行不存在");
        }
        JsonObject bank = own(c, "settleBanks");
        if (bank == null) {
            bank = new JsonObject();
            bank.addProperty("householdId", text(household, "id"));
            bank.addProperty("userAttribute", 1);
            c.store.list("settleBanks").add(bank);
        }
        bank.addProperty("settleBankId", text(body, "settleBankId"));
        bank.addProperty("settleBankName", text(bankInfo, "bankName"));
        bank.addProperty("settleBankCnapsId", text(body, "settleBankCnapsId"));
        bank.addProperty("settleBankAccount", text(body, "settleBankAccount"));
        bank.addProperty("settleBankPhone", phone);
        if (body.has("name")) {
            bank.addProperty("name", text(body, "name"));
        }
        return null;
    }

    /** The ID card on file; null data when there is none. */
    static Object idCard(Call c) throws Reply {
        JsonObject card = own(c, "idCards");
        if (card == null) {
            return null;
        }
        JsonObject data = card.deepCopy();
        data.remove("householdId");
        return data;
    }

    /** IdCardInfo: keeps the ID card the app confirmed, both photos required. */
    static Object affirmIdCard(Call c) throws Reply {
        JsonObject body = c.body();
        if (text(body, "idCardPositivePic") == null || text(body, "idCardReversePic") == null) {
            throw Reply.fail(BackendServer.FAIL, "请上传身份证照片");
        }
        JsonObject card = own(c, "idCards");
        if (card == null) {
            card = new JsonObject();
            card.addProperty("householdId", text(c.household(), "id"));
            c.store.list("idCards").add(card);
        }
        for (String name : new String[]{"name", "idCard", "idcardValidStart", "idcardValidEnd",
                "idCardPositivePic", "idCardReversePic"}) {
            card.addProperty(name, text(body, name));
        }
        String address = text(body, "idcardAddress");
        card.addProperty("idcardAddress", address != null ? address : text(body, "idCardAddress"));
        card.addProperty("idcardLongTimeFlag",
                body.has("idcardValidLongTimeFlag") && body.get("idcardValidLongTimeFlag").getAsBoolean() ? 1 : 0);
        return null;
    }

    /** The household's O&M discount operations. */
    static Object discounts(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.list("omiDiscounts")) {
            if (id.equals(e.getAsJsonObject().get("householdId").getAsString())) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("householdId");
                list.add(o);
            }
        }
        return list;
    }

    static Object banks(Call c) throws Reply {
        return c.store.list("banks").deepCopy();
    }

    /** {biId, cnapsName, pageNum, pageSize}: a page of that bank's sub-branches whose name holds cnapsName. */
    static Object branches(Call c) throws Reply {
        JsonObject body = c.body();
        String bank = text(body, "biId");
        String name = text(body, "cnapsName");
        int pageNum = body.has("pageNum") ? Math.max(1, body.get("pageNum").getAsInt()) : 1;
        int pageSize = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 40;
        JsonArray found = new JsonArray();
        for (JsonElement e : c.store.list("bankBranches")) {
            JsonObject branch = e.getAsJsonObject();
            if ((bank == null || bank.equals(text(branch, "bcId")))
                    && (name == null || text(branch, "cnapsName").contains(name))) {
                found.add(branch.deepCopy());
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < found.size() && i < pageNum * pageSize; i++) {
            page.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("rows", found.size());
        data.addProperty("pages", (found.size() + pageSize - 1) / pageSize);
        data.add("data", page);
        return data;
    }

    private static JsonObject view(JsonObject bank) {
        JsonObject data = bank.deepCopy();
        data.remove("householdId");
        data.remove("authAt");
        return data;
    }

    private static String mask(String account) {
        if (account == null || account.length() <= 8) {
            return account;
        }
        return account.substring(0, 4) + "*".repeat(account.length() - 8) + account.substring(account.length() - 4);
    }

    private static String text(JsonObject o, String name) {
        JsonElement value = o.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
