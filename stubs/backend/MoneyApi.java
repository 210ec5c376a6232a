// Part of the stand-in for the app's backend server: the account paths of "my account" (settlement
// bank card, masked and revealed by SMS code, read from its photo, banks and sub-branches, ID card,
// O&M discounts), income and rent, the invite activity and its rewards.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Money endpoints. Per household, under its householdId: "settleBanks" (userAttribute,
 * settleBankId, settleBankName, settleBankCnapsId, settleBankPhone, settleBankAccount,
 * secondBankAccount), "idCards" (UserCardInoBean fields), "omiDiscounts" (the operations list).
 * "incomes" (MyIncomeBean fields, payTime yyyy-MM-dd), "loans" (LoadDetailBean fields), "intents"
 * (the intended users a household recommended: MyInviteHistoryBean fields and the address codes),
 * "withdrawals" (id, amount, applyDate yyyy-MM-dd HH:mm:ss). Shared: "banks", "bankBranches",
 * "invitationCodes" (code, pmCode), "h5Pages" (type, uri, title, description, thumbnail) and
 * "inviteRemark" (the rules text).
 */
final class MoneyApi {

    private MoneyApi() {
    }

    static void routes(BackendServer s) {
        s.post("household/hhSettleBank/querySettleBankWipeSensitive", MoneyApi::maskedAccount);
        s.post("household/hhSettleBank/authStatus", MoneyApi::authStatus);
        s.post("household/hhSettleBank/querySettleBank", MoneyApi::account);
        s.post("household/hhSettleBank/modifySettleBank", MoneyApi::modifyAccount);
        s.post("household/hhSettleBank/bankCardOcr", MoneyApi::bankCardOcr);
        s.post("household/hhPersonal/idCardInfo", MoneyApi::idCard);
        s.post("household/hhPersonal/affirm", MoneyApi::affirmIdCard);
        s.post("household/hhOmiDiscount/page", MoneyApi::discounts);
        s.post("public/getBankInfoList", MoneyApi::banks);
        s.post("public/bankCnapsList", MoneyApi::branches);
        s.post("household/myIncome/incomeDetail", MoneyApi::incomeTotals);
        s.post("household/myIncome/myIncomeList", MoneyApi::incomes);
        s.get("household/loan/info", MoneyApi::loan);
        s.post("household/householdInfo/checkInvitationCode", MoneyApi::invitation);
        s.post("household/householdInfo/submitInvitationCode", MoneyApi::bindInvitation);
        s.post("public/h5", MoneyApi::h5Page);
        s.post("household/intent/register/submit", MoneyApi::registerIntent);
        s.post("household/intent/record/page", MoneyApi::intentPage);
        s.post("household/intent/record/num", MoneyApi::intentTotals);
        s.post("household/promoterStatement/withdrawalRecord", MoneyApi::awards);
        s.post("household/promoterStatement/withdrawal", MoneyApi::withdraw);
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

    /** The accounts with all but the first and last four digits hidden; no account when there is no card. */
    static Object maskedAccount(Call c) throws Reply {
        JsonObject bank = own(c, "settleBanks");
        if (bank == null) {
            return new JsonObject();
        }
        JsonObject data = view(bank);
        data.addProperty("settleBankAccount", mask(text(bank, "settleBankAccount")));
        data.addProperty("secondBankAccount", mask(text(bank, "secondBankAccount")));
        return data;
    }

    /** Whether an SMS code sent to the household's phone is still unused and within its lifetime. */
    static Object authStatus(Call c) throws Reply {
        return c.store.hasSmsCode(text(c.household(), "phone"));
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

    /**
     * {bankCardUrl}: reads an uploaded card photo; this stand-in has no OCR, so it gives back the
     * number of the household's card on file, and fails when there is none.
     */
    static Object bankCardOcr(Call c) throws Reply {
        JsonObject bank = own(c, "settleBanks");
        if (bank == null || c.string("bankCardUrl") == null) {
            throw Reply.fail(BackendServer.FAIL, "识别失败");
        }
        JsonObject data = new JsonObject();
        data.add("cardNo", bank.get("settleBankAccount"));
        return data;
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

    /**
     * {biId, cnapsName, pageNum, pageSize}: a page of that bank's sub-branches whose name holds
     * cnapsName; a sub-branch is known by its bcId (the app saves it as settleBankCnapsId).
     */
    static Object branches(Call c) throws Reply {
        JsonObject body = c.body();
        String bank = text(body, "biId");
        String name = text(body, "cnapsName");
        int pageNum = body.has("pageNum") ? Math.max(1, body.get("pageNum").getAsInt()) : 1;
        int pageSize = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 40;
        JsonArray found = new JsonArray();
        for (JsonElement e : c.store.list("bankBranches")) {
            JsonObject branch = e.getAsJsonObject();
            if ((bank == null || bank.equals(text(branch, "biId")))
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

    /** MyIncomeTopBean: this year's, this quarter's and the whole income, and the years with income. */
    static Object incomeTotals(Call c) throws Reply {
        LocalDate today = LocalDate.now();
        BigDecimal year = BigDecimal.ZERO;
        BigDecimal quarter = BigDecimal.ZERO;
        BigDecimal all = BigDecimal.ZERO;
        TreeSet<String> years = new TreeSet<>();
        for (JsonObject income : owned(c, "incomes")) {
            BigDecimal amount = new BigDecimal(text(income, "amount"));
            LocalDate paid = LocalDate.parse(text(income, "payTime"));
            all = all.add(amount);
            years.add(String.valueOf(paid.getYear()));
            if (paid.getYear() == today.getYear()) {
                year = year.add(amount);
                if ((paid.getMonthValue() - 1) / 3 == (today.getMonthValue() - 1) / 3) {
                    quarter = quarter.add(amount);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("yearIncome", year.toPlainString());
        data.addProperty("quarterIncome", quarter.toPlainString());
        data.addProperty("countIncome", all.toPlainString());
        data.add("incomeYears", BackendServer.GSON.toJsonTree(years));
        return data;
    }

    /** {year}: the household's income records paid in that year, latest first. */
    static Object incomes(Call c) throws Reply {
        String year = c.string("year");
        JsonArray list = new JsonArray();
        for (JsonObject income : owned(c, "incomes")) {
            if (year != null && text(income, "payTime").startsWith(year)) {
                list.add(income);
            }
        }
        List<JsonElement> sorted = new ArrayList<>();
        list.forEach(sorted::add);
        sorted.sort((a, b) -> text(b.getAsJsonObject(), "payTime").compareTo(text(a.getAsJsonObject(), "payTime")));
        JsonArray data = new JsonArray();
        sorted.forEach(data::add);
        return data;
    }

    /** LoadDetailBean: the household's rent account; null data when it has none. */
    static Object loan(Call c) throws Reply {
        List<JsonObject> loans = owned(c, "loans");
        return loans.isEmpty() ? null : loans.get(0);
    }

    /** InvitationBean: whether the household has bound an activation code, and which. */
    static Object invitation(Call c) throws Reply {
        JsonObject household = c.household();
        JsonObject data = new JsonObject();
        data.addProperty("checkInvitationCode", household.has("invitationCode"));
        data.addProperty("invitationCode", text(household, "invitationCode"));
        data.addProperty("pmCode", text(household, "pmCode"));
        return data;
    }

    /** {invitationCode, pmCode?}: binds a known activation code to the household. */
    static Object bindInvitation(Call c) throws Reply {
        JsonObject household = c.household();
        String code = c.string("invitationCode");
        for (JsonElement e : c.store.list("invitationCodes")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code == null ? "" : code.trim())) {
                household.addProperty("invitationCode", e.getAsJsonObject().get("code").getAsString());
                if (c.string("pmCode") != null) {
                    household.addProperty("pmCode", c.string("pmCode"));
                }
                return null;
            }
        }
        throw Reply.fail(BackendServer.FAIL, "激活码失效或不存在，请重新输入");
    }

    /** {type}: the H5 page of that type, H5ResponseBean; a relative uri is given on this server. */
    static Object h5Page(Call c) throws Reply {
        for (JsonElement e : c.store.list("h5Pages")) {
            JsonObject page = e.getAsJsonObject();
            if (text(page, "type").equals(c.string("type"))) {
                JsonObject data = page.deepCopy();
                data.remove("type");
                String uri = text(page, "uri");
                if (uri != null && !uri.contains("://")) {
                    data.addProperty("uri", c.baseUrl + uri);
                }
                return data;
            }
        }
        return null;
    }

    /**
     * InviterInfo {name, phone, code, shareId, province, city, district, town}: records the intended
     * user the household recommends, once the SMS code sent to that phone is right.
     */
    static Object registerIntent(Call c) throws Reply {
        JsonObject household = c.household();
        JsonObject body = c.body();
        String phone = text(body, "phone");
        String wrong = c.store.takeSmsCode(phone, text(body, "code"));
        if (wrong != null) {
            throw Reply.fail(wrong, "HOU000002".equals(wrong) ? "验证码已过期" : "验证码错误");
        }
        for (JsonElement e : c.store.list("intents")) {
            if (phone.equals(text(e.getAsJsonObject(), "phone"))) {
                throw Reply.fail(BackendServer.FAIL, "该用户已被推荐");
            }
        }
        JsonObject intent = new JsonObject();
        intent.addProperty("householdId", text(household, "id"));
        for (String name : new String[]{"name", "phone", "province", "city", "district", "town"}) {
            intent.addProperty(name, text(body, name));
        }
        intent.addProperty("createTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        intent.addProperty("amount", 0);
        intent.addProperty("status", 0);
        intent.addProperty("statusStr", "已登记");
        c.store.list("intents").add(intent);
        return null;
    }

    /** {pageSize, pageNum}: a page of the household's invite records, PagesBean {pages, rows, data}. */
    static Object intentPage(Call c) throws Reply {
        List<JsonObject> all = owned(c, "intents");
        JsonObject body = c.body();
        int pageNum = body.has("pageNum") ? Math.max(1, body.get("pageNum").getAsInt()) : 1;
        int pageSize = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 10;
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < all.size() && i < pageNum * pageSize; i++) {
            JsonObject o = all.get(i);
            for (String name : new String[]{"province", "city", "district", "town"}) {
                o.remove(name);
            }
            page.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("rows", all.size());
        data.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        data.add("data", page);
        return data;
    }

    /** MyInviteInfoBean: how many the household invited, the rewards they earned, and the rules. */
    static Object intentTotals(Call c) throws Reply {
        JsonObject data = new JsonObject();
        data.addProperty("allNums", owned(c, "intents").size());
        data.addProperty("sumAmount", earned(c));
        data.addProperty("remark", c.store.seed().has("inviteRemark")
                ? c.store.seed().get("inviteRemark").getAsString() : null);
        return data;
    }

    /** MyAwardBean: the rewards earned so far and the household's withdrawal applications. */
    static Object awards(Call c) throws Reply {
        JsonArray list = new JsonArray();
        owned(c, "withdrawals").forEach(list::add);
        JsonObject data = new JsonObject();
        data.addProperty("amount", earned(c));
        data.add("list", list);
        return data;
    }

    /** No body: applies to withdraw all rewards not yet applied for, to the settlement bank card. */
    static Object withdraw(Call c) throws Reply {
        BigDecimal left = BigDecimal.valueOf(earned(c));
        for (JsonObject w : owned(c, "withdrawals")) {
            left = left.subtract(w.get("amount").getAsBigDecimal());
        }
        if (left.signum() <= 0) {
            throw Reply.fail(BackendServer.FAIL, "暂无可提现奖励");
        }
        if (own(c, "settleBanks") == null) {
            throw Reply.fail(BackendServer.FAIL, "请先添加银行卡");
        }
        JsonObject w = new JsonObject();
        w.addProperty("householdId", text(c.household(), "id"));
        w.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        w.addProperty("amount", left);
        w.addProperty("applyDate", ServiceApi.now());
        c.store.list("withdrawals").add(w);
        return null;
    }

    /** The rewards of the household's invite records. */
    private static double earned(Call c) throws Reply {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject intent : owned(c, "intents")) {
            sum = sum.add(intent.get("amount").getAsBigDecimal());
        }
        return sum.doubleValue();
    }

    /** Copies of a section's objects whose householdId is the token's household, without that id. */
    private static List<JsonObject> owned(Call c, String section) throws Reply {
        String id = c.household().get("id").getAsString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : c.store.list(section)) {
            if (id.equals(e.getAsJsonObject().get("householdId").getAsString())) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("householdId");
                found.add(o);
            }
        }
        return found;
    }

    private static JsonObject view(JsonObject bank) {
        JsonObject data = bank.deepCopy();
        data.remove("householdId");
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
