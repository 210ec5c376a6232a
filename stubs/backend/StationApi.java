// Part of the stand-in for the app's backend server: the power-station paths (station summary with
// today's curve, daily and monthly generation records), the hotline contacts, the early-settlement
// and O&M-fee to-dos with their payments, lease mode, station change and order close.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Generation endpoints. Each household's station sits in the seed's "stations" under its
 * householdId: the summary fields PowerInfoBean reads, "dayPowerList" (today's curve),
 * "dayRecords" ({date yyyy-MM-dd, pg}) and "monthRecords" ({month yyyyMM, pg}).
 */
final class StationApi {

    private StationApi() {
    }

    static void routes(BackendServer s) {
        s.get("household/powerStation/info", StationApi::info);
        s.get("household/powerStation/dayPowerList", StationApi::dayPowerList);
        s.get("household/powerStation/monthIncome/{year}", StationApi::monthIncome);
        s.get("household/powerStation/monthIncome/{year}/{month}", StationApi::dayIncome);
        s.get("household/powerStation/incomeInfo", StationApi::incomeInfo);
        s.get("household/powerStation/toYears", StationApi::incomeYears);
        s.post("public/contactAddress", StationApi::contact);
        s.post("household/householdInfo/contactAddress", StationApi::platformContact);
        s.get("household/powerStation/powerDevopsContractInfo", c -> mine(c, "devopsContracts"));
        s.post("household/powerStation/powerDevopsContractConfirm", StationApi::confirmSettle);
        s.post("household/powerStation/powerDevopsContractSign", c -> signUrl(c, settleOf(c, 2)));
        s.post("household/powerStation/powerDevopsContractSignCheck", c -> signed(settleOf(c, 2)));
        s.post("household/powerStation/powerDevopsContractEdit", StationApi::editSettle);
        s.post("household/powerStation/devopsPaymentInfo", c -> mine(c, "devopsPayments"));
        s.post("household/powerStation/advanceSettleAccountInfo", c -> mine(c, "settleAccounts"));
        s.post("household/powerStation/stopDevops", c -> signUrl(c, devopsOf(c)));
        s.post("household/powerStation/stopDevopsContractCheck", c -> devopsOf(c).get("signed").getAsBoolean());
        s.post("household/powerStation/paymentDevopsAmountCheck", StationApi::checkDevopsAmount);
        s.post("household/thirdPayment/queryProgressOrder", StationApi::progressOrder);
        s.post("household/thirdPayment/settleEarlyPay", StationApi::newPayment);
        s.post("household/thirdPayment/checkPayInfo", StationApi::payInfo);
        s.post("household/thirdPayment/cancelPay", StationApi::cancelPay);
        s.post("household/orderInfo/orderCloseApply", StationApi::applyClose);
        s.post("household/orderInfo/orderCloseRevoke", StationApi::revokeClose);
        s.post("household/orderInfo/signStatus", StationApi::leaseMode);
        s.post("household/orderInfo/queryFpAttribute", c -> c.store.list("fpProducts"));
        s.post("household/orderInfo/changeModelType", StationApi::changeLeaseMode);
        s.post("household/powerStationLesseeChange/changeResult", StationApi::changeResult);
        s.post("household/powerStationLesseeChange/changeInfo", c -> lastChange(c));
        s.post("household/powerStationLesseeChange/changeHouseholdOrder", c -> changeOrder(c, c.string("orderGuid")));
        s.post("household/powerStationLesseeChange/changeCheck", StationApi::changeCheck);
        s.post("household/powerStationLesseeChange/changeSubmit", c -> fileChange(c, null));
        s.post("household/powerStationLesseeChange/changeEdit", c -> fileChange(c, c.string("id")));
        s.post("household/powerStationLesseeChange/isSign", c -> changeOf(c, c.string("guid")).get("changeContractStatus").getAsInt() == 4);
        s.post("household/orderInfo/psBuyBack/reasonList", c -> c.store.list("changeTypes"));
        s.post("household/orderInfo/psBuyBack/submit", StationApi::buyBack);
    }

    /**
     * ModelTypeStateBean: the order's lease mode (modelType 1 融资租赁 unless switched), re-sign
     * flags (2: nothing to re-sign), fpType, fpAttribute and capacities.
     */
    static Object leaseMode(Call c) throws Reply {
        JsonObject order = order(c);
        JsonObject data = new JsonObject();
        data.addProperty("modelType", order.has("modelType") ? order.get("modelType").getAsInt() : 1);
        data.addProperty("modelTypeStr", order.has("modelTypeStr") ? order.get("modelTypeStr").getAsString() : "融资租赁");
        data.addProperty("isSignAgain", order.has("isSignAgain") ? order.get("isSignAgain").getAsInt() : 2);
        data.addProperty("isSignAgainInstall", order.has("isSignAgainInstall") ? order.get("isSignAgainInstall").getAsInt() : 2);
        for (String key : new String[]{"fpType", "fpAttribute", "surveyInstalled", "designInstalled"}) {
            data.addProperty(key, order.has(key) ? order.get(key).getAsInt() : 0);
        }
        return data;
    }

    /** {id: product id, surveyInstalled}: switches a financial-lease order to that PV product, once. */
    static Object changeLeaseMode(Call c) throws Reply {
        JsonObject order = order(c);
        if (order.has("modelType") && order.get("modelType").getAsInt() != 1) {
            throw Reply.fail(BackendServer.FAIL, "租赁模式已切换");
        }
        for (JsonElement e : c.store.list("fpProducts")) {
            JsonObject product = e.getAsJsonObject();
            if (product.get("id").getAsString().equals(c.string("id"))) {
                int capacity = c.body().has("surveyInstalled") ? c.body().get("surveyInstalled").getAsInt() : 0;
                if (product.get("isPvPlus").getAsBoolean() && capacity <= 0 && order.get("designInstalled").getAsInt() == 0) {
                    throw Reply.fail(BackendServer.FAIL, "请填写预估装机容量");
                }
                order.addProperty("modelType", 2);
                order.addProperty("modelTypeStr", product.get("name").getAsString());
                order.add("fpAttribute", product.get("attribute"));
                if (capacity > 0) {
                    order.addProperty("surveyInstalled", capacity);
                }
                return null;
            }
        }
        throw Reply.fail(BackendServer.FAIL, "请先选择光伏产品");
    }

    /** The household's latest change record in "stationChanges", or null. */
    static JsonObject lastChange(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        JsonObject last = null;
        for (JsonElement e : c.store.list("stationChanges")) {
            if (id.equals(e.getAsJsonObject().get("householdId").getAsString())) {
                last = e.getAsJsonObject();
            }
        }
        return last;
    }

    /** The household's change record of that id, or a refusal. */
    private static JsonObject changeOf(Call c, String changeId) throws Reply {
        JsonObject change = lastChange(c);
        if (change == null || !change.get("id").getAsString().equals(changeId)) {
            throw Reply.fail(BackendServer.FAIL, "变更记录不存在");
        }
        return change;
    }

    /** ChangeResultBean of the latest change (null: none); an edit is possible while status is 0 or 4. */
    static Object changeResult(Call c) throws Reply {
        JsonObject change = lastChange(c);
        if (change == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "changeStatus", "changeContractStatus", "hxRejectReason", "bsUrl"}) {
            if (change.has(key)) {
                data.add(key, change.get(key));
            }
        }
        data.addProperty("isCurrentUser", true);
        data.addProperty("isOldUser", false);
        return data;
    }

    /** {orderGuid}: PsBuyBackInfo of any order, its lessee (the order's household) and address. */
    static JsonObject changeOrder(Call c, String orderGuid) throws Reply {
        c.household();
        for (JsonElement e : c.store.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("guid").getAsString().equals(orderGuid)) {
                JsonObject data = new JsonObject();
                data.add("orderGuid", order.get("guid"));
                data.addProperty("modelType", order.has("modelType") ? order.get("modelType").getAsInt() : 1);
                for (JsonElement h : c.store.list("households")) {
                    if (h.getAsJsonObject().get("id").equals(order.get("householdId"))) {
                        data.add("mainLesseeName", h.getAsJsonObject().get("name"));
                        data.add("mainLesseePhone", h.getAsJsonObject().get("phone"));
                    }
                }
                for (String key : new String[]{"provinceName", "cityName", "districtName", "address"}) {
                    data.add(key, order.get(key));
                }
                return data;
            }
        }
        throw Reply.fail(BackendServer.FAIL, "订单不存在");
    }

    /** A new change record of the household for that order and change type (seed "changeTypes"). */
    private static JsonObject newChange(Call c, String orderGuid, String type) throws Reply {
        JsonObject change = changeOrder(c, orderGuid);
        for (JsonElement e : c.store.list("changeTypes")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(type)) {
                change.add("changeTypeName", e.getAsJsonObject().get("name"));
            }
        }
        if (!change.has("changeTypeName")) {
            throw Reply.fail(BackendServer.FAIL, "请先选择更换类型");
        }
        change.add("householdId", c.household().get("id"));
        change.addProperty("id", "CHG" + System.nanoTime());
        change.addProperty("changeType", type);
        change.addProperty("changeStatus", 1);
        change.addProperty("changeContractStatus", 0);
        change.addProperty("isPush", true);
        c.store.list("stationChanges").add(change);
        return change;
    }

    /** {code, preOrderGuid, modelType}: files a station information change or buy-back of that order. */
    static Object buyBack(Call c) throws Reply {
        JsonObject change = newChange(c, c.string("preOrderGuid"), c.string("code"));
        change.addProperty("modelType", c.body().has("modelType") ? c.body().get("modelType").getAsInt() : 0);
        return null;
    }

    /** {changeReasonType 1..8}: the documents a lessee change for that reason needs (slots 1–6). */
    static Object changeCheck(Call c) throws Reply {
        c.household();
        int reason = c.body().has("changeReasonType") ? c.body().get("changeReasonType").getAsInt() : 0;
        if (reason < 1 || reason > 8) {
            throw Reply.fail(BackendServer.FAIL, "请先选择更换原因");
        }
        String[] names = {"新承租人身份证", "原承租人身份证", "房产证明", "变更协议", "相关证明", "其他材料"};
        JsonArray files = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject slot = new JsonObject();
            slot.addProperty("type", i + 1);
            slot.addProperty("typeName", names[i]);
            slot.add("list", new JsonArray());
            files.add(slot);
        }
        JsonObject data = new JsonObject();
        data.addProperty("changeReasonType", reason);
        data.add("fileList", files);
        return data;
    }

    /**
     * {orderGuid, changeReasonType, fileList}: files (changeId null) or amends a lessee change, with
     * the reason's name (seed "changeReasons", from 1).
     */
    static Object fileChange(Call c, String changeId) throws Reply {
        JsonObject change = changeId == null ? newChange(c, c.string("orderGuid"), "PC_ORDER_CHANGE_LESSEE") : changeOf(c, changeId);
        change.add("changeReasonType", c.body().get("changeReasonType"));
        change.add("changeReasonTypeName", c.store.list("changeReasons").get(c.body().get("changeReasonType").getAsInt() - 1));
        change.add("fileList", c.body().get("fileList"));
        change.addProperty("changeStatus", 1);
        return null;
    }

    /** The household's order, or a refusal when it has none. */
    private static JsonObject order(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        for (JsonElement e : c.store.list("orders")) {
            if (id.equals(e.getAsJsonObject().get("householdId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw Reply.fail(BackendServer.FAIL, "订单不存在");
    }

    /**
     * {reason}: files a close application (order status 3, close {orderType 1, schedule 1, reason,
     * createTime}); past point 25 only the partner may close it (HOU000008).
     */
    static Object applyClose(Call c) throws Reply {
        JsonObject order = order(c);
        String reason = c.string("reason");
        if (reason == null || reason.trim().isEmpty()) {
            throw Reply.fail(BackendServer.FAIL, "请您填写停止电站建设的原因");
        }
        if (order.has("status") && order.get("status").getAsInt() != 1) {
            throw Reply.fail(BackendServer.FAIL, "订单已申请关单");
        }
        if (order.has("householdPoint") && order.get("householdPoint").getAsInt() > 25) {
            throw Reply.fail("HOU000008", "当前节点关单需联系您的代理商");
        }
        JsonObject close = new JsonObject();
        close.addProperty("orderType", 1);
        close.addProperty("schedule", 1);
        close.addProperty("reason", reason);
        close.addProperty("createTime", ServiceApi.now());
        order.add("close", close);
        order.addProperty("status", 3);
        return null;
    }

    /** Withdraws a close application still at schedule 1, 2, 3, 4 or 9; the order goes on. */
    static Object revokeClose(Call c) throws Reply {
        JsonObject order = order(c);
        JsonObject close = order.has("close") ? order.getAsJsonObject("close") : null;
        if (close == null || close.get("orderType").getAsInt() != 1) {
            throw Reply.fail(BackendServer.FAIL, "暂无关单申请");
        }
        int schedule = close.get("schedule").getAsInt();
        if (schedule > 4 && schedule != 9) {
            throw Reply.fail(BackendServer.FAIL, "关单处理中，不可取消");
        }
        order.remove("close");
        order.addProperty("status", 1);
        return null;
    }

    /** The household's record of that section (a copy without householdId), or null. */
    static JsonObject mine(Call c, String section) throws Reply {
        JsonObject found = own(c, section);
        if (found == null) {
            return null;
        }
        JsonObject data = found.deepCopy();
        data.remove("householdId");
        return data;
    }

    /** The household's own record of that section, or null. */
    private static JsonObject own(Call c, String section) throws Reply {
        String id = c.household().get("id").getAsString();
        for (JsonElement e : c.store.list(section)) {
            if (id.equals(e.getAsJsonObject().get("householdId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The early-settlement to-do of the posted guid; refused unless it stands at that step (-1: any). */
    private static JsonObject settleOf(Call c, int point) throws Reply {
        JsonObject settle = own(c, "devopsContracts");
        if (settle == null || !settle.get("guid").getAsString().equals(c.string("guid"))) {
            throw Reply.fail(BackendServer.FAIL, "待办不存在");
        }
        if (point >= 0 && settle.get("housePoint").getAsInt() != point) {
            throw Reply.fail(BackendServer.FAIL, "当前步骤不可操作");
        }
        return settle;
    }

    /** The O&M fee record of the posted guid. */
    private static JsonObject devopsOf(Call c) throws Reply {
        JsonObject devops = own(c, "devopsPayments");
        if (devops == null || !devops.get("guid").getAsString().equals(c.string("guid"))) {
            throw Reply.fail(BackendServer.FAIL, "运维费记录不存在");
        }
        return devops;
    }

    /** {guid, isCloseDevops}: terms confirmed (1 ends O&M, 2 keeps it); the to-do moves on to signing. */
    static Object confirmSettle(Call c) throws Reply {
        JsonObject settle = settleOf(c, -1);
        int choice = c.body().has("isCloseDevops") ? c.body().get("isCloseDevops").getAsInt() : 0;
        if (settle.get("housePoint").getAsInt() > 1 || (choice != 1 && choice != 2)) {
            throw Reply.fail(BackendServer.FAIL, "请选择是否终止运维");
        }
        settle.addProperty("isDevops", choice == 1 ? 2 : 1);
        settle.addProperty("housePoint", 2);
        return null;
    }

    /** {guid}: back to confirming, the signed contract voided; refused once paid. */
    static Object editSettle(Call c) throws Reply {
        JsonObject settle = settleOf(c, -1);
        if (settle.get("cwPaymentStatus").getAsInt() == 30) {
            throw Reply.fail(BackendServer.FAIL, "已完成支付，不可重新编辑");
        }
        settle.addProperty("housePoint", 1);
        settle.addProperty("signed", false);
        return null;
    }

    /** SignUrlBean {url}: the signing page for that record. */
    private static Object signUrl(Call c, JsonObject record) {
        JsonObject data = new JsonObject();
        data.addProperty("url", c.baseUrl + "pages/sign.html?guid=" + record.get("guid").getAsString());
        return data;
    }

    /** Whether the contract is signed; a signed settlement moves on to paying. */
    private static Object signed(JsonObject settle) {
        boolean signed = settle.get("signed").getAsBoolean();
        if (signed) {
            settle.addProperty("housePoint", 3);
        }
        return signed;
    }

    /** {guid}: the O&M fee may be paid (not paid already). */
    static Object checkDevopsAmount(Call c) throws Reply {
        if (devopsOf(c).get("devopsPaymentStatus").getAsInt() == 4) {
            throw Reply.fail(BackendServer.FAIL, "运维费已支付");
        }
        return null;
    }

    /** The household's payments of that business id still waiting for the payer. */
    private static JsonArray pending(Call c, String bizId) throws Reply {
        String id = c.household().get("id").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.list("payments")) {
            JsonObject pay = e.getAsJsonObject();
            if (id.equals(pay.get("householdId").getAsString()) && pay.get("bizId").getAsString().equals(bizId)
                    && pay.get("status").getAsInt() == 0) {
                list.add(pay);
            }
        }
        return list;
    }

    /** {bizId, channel}: {flag} whether a payment of it is in progress. */
    static Object progressOrder(Call c) throws Reply {
        JsonObject data = new JsonObject();
        data.addProperty("flag", pending(c, c.string("bizId")).size() > 0);
        return data;
    }

    /** {bizId, channel: 1 Alipay | 2 WeChat, type: 1 settlement | 2 O&M}: a new payment, {payBody, serialNumber}. */
    static Object newPayment(Call c) throws Reply {
        String bizId = c.string("bizId");
        String type = c.string("type");
        String payType = c.string("channel");
        JsonObject record = own(c, "1".equals(type) ? "devopsContracts" : "devopsPayments");
        if (record == null || !record.get("bizId").getAsString().equals(bizId)) {
            throw Reply.fail(BackendServer.FAIL, "支付业务不存在");
        }
        if (!"1".equals(payType) && !"2".equals(payType)) {
            throw Reply.fail(BackendServer.FAIL, "请先选择支付方式");
        }
        for (JsonElement e : pending(c, bizId)) {
            e.getAsJsonObject().addProperty("status", 2);
        }
        JsonObject pay = new JsonObject();
        pay.add("householdId", c.household().get("id"));
        pay.addProperty("serialNumber", "PAY" + System.nanoTime());
        pay.addProperty("bizId", bizId);
        pay.addProperty("type", Integer.parseInt(type));
        pay.addProperty("payType", Integer.parseInt(payType));
        pay.addProperty("status", 0);
        c.store.list("payments").add(pay);
        String amount = record.has("devopsAmount") ? record.get("devopsAmount").getAsString()
                : record.get("cwPaymentAmount").getAsString();
        String serial = pay.get("serialNumber").getAsString();
        JsonObject data = new JsonObject();
        if ("1".equals(payType)) {
            data.addProperty("payBody", "out_trade_no=" + serial + "&total_amount=" + amount);
        } else {
            JsonObject order = new JsonObject();
            order.addProperty("prepayId", serial);
            order.addProperty("nonceStr", serial);
            order.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("payBody", order.toString());
        }
        data.addProperty("serialNumber", serial);
        return data;
    }

    /** {serialNumber}: {status} of that payment (0 waiting, 1 paid, 2 cancelled). */
    static Object payInfo(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        for (JsonElement e : c.store.list("payments")) {
            JsonObject pay = e.getAsJsonObject();
            if (id.equals(pay.get("householdId").getAsString())
                    && pay.get("serialNumber").getAsString().equals(c.string("serialNumber"))) {
                JsonObject data = new JsonObject();
                data.add("status", pay.get("status"));
                return data;
            }
        }
        throw Reply.fail(BackendServer.FAIL, "支付记录不存在");
    }

    /** {bizId, channel}: cancels the payments in progress; {status} 1 when one was cancelled. */
    static Object cancelPay(Call c) throws Reply {
        JsonArray list = pending(c, c.string("bizId"));
        for (JsonElement e : list) {
            e.getAsJsonObject().addProperty("status", 2);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", list.size() > 0 ? 1 : 0);
        return data;
    }

    /** The token's station, or a refusal when the household has none. */
    static JsonObject station(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        for (JsonElement e : c.store.list("stations")) {
            JsonObject station = e.getAsJsonObject();
            if (id.equals(station.get("householdId").getAsString())) {
                return station;
            }
        }
        throw Reply.fail(BackendServer.FAIL, "电站不存在");
    }

    /** The summary: totals, status, to-do flags and today's curve; month power summed from the day records. */
    static Object info(Call c) throws Reply {
        JsonObject station = station(c);
        JsonObject data = station.deepCopy();
        data.remove("householdId");
        data.remove("dayRecords");
        data.remove("monthRecords");
        JsonArray days = latestMonth(station.getAsJsonArray("dayRecords"));
        double month = 0;
        for (JsonElement e : days) {
            month += e.getAsJsonObject().get("pg").getAsDouble();
        }
        data.addProperty("monthPower", (int) Math.round(month));
        return data;
    }

    /** The daily records of the station's latest month (the month its data reaches). */
    static Object dayPowerList(Call c) throws Reply {
        return latestMonth(station(c).getAsJsonArray("dayRecords"));
    }

    /** {monthIncomeList}: the monthly records of that year. */
    static Object monthIncome(Call c) throws Reply {
        String year = c.param("year");
        JsonArray list = new JsonArray();
        JsonArray months = station(c).getAsJsonArray("monthRecords");
        for (JsonElement e : months == null ? new JsonArray() : months) {
            String month = e.getAsJsonObject().get("month").getAsString();
            if (month.startsWith(year)) {
                JsonObject record = e.getAsJsonObject().deepCopy();
                // the income screen shows the month from its start time and the income it earned
                record.addProperty("timestamp", String.valueOf(java.time.YearMonth.parse(month, java.time.format.DateTimeFormatter.ofPattern("yyyyMM"))
                        .atDay(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
                record.addProperty("income", income(station(c), record.get("pg").getAsDouble()));
                list.add(record);
            }
        }
        JsonObject data = new JsonObject();
        data.add("monthIncomeList", list);
        return data;
    }

    /** What that generation (kWh) earned at the station's price (seed "incomePrice", yuan/kWh). */
    private static double income(JsonObject station, double pg) {
        double price = station.has("incomePrice") ? station.get("incomePrice").getAsDouble() : 0;
        return Math.round(pg * price * 100) / 100.0;
    }

    /** ShouyiDetailBean: the latest month's income and the income of all months. */
    static Object incomeInfo(Call c) throws Reply {
        JsonObject station = station(c);
        String latest = "";
        double latestPg = 0;
        double total = 0;
        JsonArray months = station.getAsJsonArray("monthRecords");
        for (JsonElement e : months == null ? new JsonArray() : months) {
            String month = e.getAsJsonObject().get("month").getAsString();
            double pg = e.getAsJsonObject().get("pg").getAsDouble();
            total += pg;
            if (month.compareTo(latest) > 0) {
                latest = month;
                latestPg = pg;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("monthIncome", income(station, latestPg));
        data.addProperty("totalIncome", income(station, total));
        return data;
    }

    /** The years that have monthly records, oldest first. */
    static Object incomeYears(Call c) throws Reply {
        java.util.TreeSet<String> years = new java.util.TreeSet<>();
        JsonArray months = station(c).getAsJsonArray("monthRecords");
        for (JsonElement e : months == null ? new JsonArray() : months) {
            years.add(e.getAsJsonObject().get("month").getAsString().substring(0, 4));
        }
        JsonArray list = new JsonArray();
        years.forEach(list::add);
        return list;
    }

    /** DayShouyiDetailBean: the day records of that month (yyyy, MM) with what each earned. */
    static Object dayIncome(Call c) throws Reply {
        JsonObject station = station(c);
        String month = c.param("year") + "-" + c.param("month");
        JsonArray list = new JsonArray();
        double power = 0;
        JsonArray days = station.getAsJsonArray("dayRecords");
        for (JsonElement e : days == null ? new JsonArray() : days) {
            if (e.getAsJsonObject().get("date").getAsString().startsWith(month)) {
                JsonObject day = e.getAsJsonObject().deepCopy();
                day.addProperty("income", income(station, day.get("pg").getAsDouble()));
                power += day.get("pg").getAsDouble();
                list.add(day);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("month", month);
        data.addProperty("monthPower", Math.round(power * 100) / 100.0);
        data.addProperty("monthIncome", income(station, power));
        data.add("dayIncomeList", list);
        return data;
    }

    /** {type}: the hotline of that type from the seed's "contacts". */
    static Object contact(Call c) throws Reply {
        c.household();
        String type = c.string("type");
        for (JsonElement e : c.store.list("contacts")) {
            JsonObject contact = e.getAsJsonObject();
            if (contact.get("type").getAsString().equals(type)) {
                JsonObject data = contact.deepCopy();
                data.remove("type");
                return data;
            }
        }
        throw Reply.fail(BackendServer.FAIL, "暂无联系方式");
    }

    /** The platform's customer service, the seed's "platformContact". */
    static Object platformContact(Call c) throws Reply {
        c.household();
        JsonElement contact = c.store.seed().get("platformContact");
        if (contact == null) {
            throw Reply.fail(BackendServer.FAIL, "暂无联系方式");
        }
        return contact.deepCopy();
    }

    /** The records whose date shares the month of the latest one. */
    private static JsonArray latestMonth(JsonArray records) {
        JsonArray list = new JsonArray();
        if (records == null) {
            return list;
        }
        String latest = "";
        for (JsonElement e : records) {
            String date = e.getAsJsonObject().get("date").getAsString();
            if (date.compareTo(latest) > 0) {
                latest = date;
            }
        }
        String month = latest.length() >= 7 ? latest.substring(0, 7) : latest;
        for (JsonElement e : records) {
            if (e.getAsJsonObject().get("date").getAsString().startsWith(month)) {
                list.add(e.deepCopy());
            }
        }
        return list;
    }
}
