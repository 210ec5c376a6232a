// Part of the stand-in for the app's backend server: the order paths (agent, regions, station
// types, create an order, installation points, contracts and signing, the installation fee, ID card
// prefill and recognition, public-resource info, dictionaries, file upload and the uploaded files).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Order endpoints. An order is kept in the seed's "orders" with the id of the household that
 * created it; the installation points, contracts and fees are read from and written to it.
 * There is no pay gateway: a payment is created with a serial number and stays unpaid, so a
 * payment check answers false.
 */
final class OrderApi {

    private OrderApi() {
    }

    static void routes(BackendServer s) {
        s.get("household/agent/employee/{code}", OrderApi::agent);
        s.post("public/areInfoListNew", OrderApi::areas);
        s.post("public/townList", OrderApi::areas);
        s.post("public/villageList", OrderApi::areas);
        s.post("public/eventArea", c -> children(c, c.string("value")));
        s.post("public/file/upload", OrderApi::upload);
        s.get("files/{name}", OrderApi::uploaded);
        s.post("household/orderInfo/areaGetCustomerConfig", OrderApi::stationConfig);
        s.post("household/orderInfo/create", OrderApi::create);
        s.get("household/dict/points", c -> c.store.list("points"));
        s.get("household/orderInfo/point", OrderApi::point);
        s.get("household/orderInfo/surveyInfo", OrderApi::survey);
        s.get("household/orderInfo/designInfo", c -> section(c, "design"));
        s.post("household/orderInfo/orderCombo/{orderGuid}", OrderApi::combo);
        s.get("household/orderInfo/logisticsConfirm", OrderApi::confirmReceipt);
        s.get("household/orderInfo/installationProtocol", OrderApi::contracts);
        s.post("household/orderInfo/signInstallationProtocol", OrderApi::signBySms);
        s.post("household/contract/sign", OrderApi::signUrl);
        s.post("household/contract/check", OrderApi::signChecked);
        s.post("public/pay", OrderApi::payTypes);
        s.get("household/installation/alipay/create", c -> payment(c, false));
        s.get("household/installation/wxpay/create", c -> payment(c, true));
        s.post("household/installation/alipay/check", OrderApi::paid);
        s.post("household/installation/wxpay/check", OrderApi::paid);
        s.post("household/hhPersonal/info", OrderApi::idCardInfo);
        s.post("household/hhPersonal/idCardOcr", OrderApi::idCardOcr);
        s.post("public/dic", OrderApi::dic);
        s.post("household/householdInfo/completeCommonResource", OrderApi::commonResource);
    }

    /** The agent employee whose QR code the app scanned. */
    static Object agent(Call c) throws Reply {
        for (JsonElement e : c.store.list("agents")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(c.param("code"))) {
                return e;
            }
        }
        throw Reply.fail(BackendServer.FAIL, "代理商信息不存在");
    }

    /** {parentNode}: the regions under that code ("000000" for the provinces), {name, code}. */
    static Object areas(Call c) {
        return children(c, c.string("parentNode"));
    }

    /** The regions under that code, {name, code}; the invite's picker asks them as {value}. */
    static Object children(Call c, String parent) {
        JsonArray children = new JsonArray();
        for (JsonElement e : c.store.list("areas")) {
            JsonObject area = e.getAsJsonObject();
            if (area.get("parent").getAsString().equals(parent)) {
                JsonObject child = new JsonObject();
                child.add("name", area.get("name"));
                child.add("code", area.get("code"));
                children.add(child);
            }
        }
        return children;
    }

    /**
     * A multipart file: kept under a new name with its own extension; answers the link (with a
     * query, as the real server's) that the app shows and sends back, and the extension as fileType.
     */
    static Object upload(Call c) throws Reply {
        c.household();
        String original = c.fileName();
        int dot = original == null ? -1 : original.lastIndexOf('.');
        String type = dot < 0 ? "jpg" : original.substring(dot + 1).toLowerCase();
        String name = UUID.randomUUID().toString().replace("-", "") + "." + type;
        c.store.putFile(name, c.fileBytes());
        String link = c.baseUrl + "files/" + name + "?t=" + System.currentTimeMillis();
        JsonObject data = new JsonObject();
        data.addProperty("uri", link);
        data.addProperty("url", link);
        data.addProperty("name", name);
        data.addProperty("originalFilename", original);
        data.addProperty("fileType", type);
        return data;
    }

    /** An uploaded file, at the link its upload answered. */
    static Object uploaded(Call c) throws Reply {
        byte[] bytes = c.store.file(c.param("name"));
        if (bytes == null) {
            throw new Reply(404, "SYS000404", "文件不存在", null);
        }
        String type = java.net.URLConnection.guessContentTypeFromName(c.param("name"));
        return Reply.file(bytes, type != null ? type : "application/octet-stream");
    }

    /** {acId, district}: the station types the agent sells there, or none. */
    static Object stationConfig(Call c) throws Reply {
        c.household();
        for (JsonElement e : c.store.list("stationConfigs")) {
            JsonObject config = e.getAsJsonObject();
            if (config.get("acId").getAsString().equals(c.string("acId"))
                    && config.get("district").getAsString().equals(c.string("district"))) {
                JsonObject data = new JsonObject();
                data.add("showConfig", config.get("showConfig"));
                data.add("allConfigCompound", config.get("allConfigCompound"));
                return data;
            }
        }
        return new JsonObject();
    }

    /**
     * CreateOrderBean: a new order at its first point, unless the household has one already or the
     * chosen keys are not one of the allowed combinations.
     */
    static Object create(Call c) throws Reply {
        JsonObject household = c.household();
        if (order(c, household) != null) {
            throw Reply.fail(BackendServer.FAIL, "您已有进行中的订单");
        }
        JsonObject body = c.body();
        String keys = String.join("-", text(body, "userAttribute"), text(body, "productType"), text(body, "type"),
                text(body, "rentYear"), text(body, "attribute"), text(body, "year"));
        boolean allowed = false;
        for (JsonElement e : c.store.list("stationConfigs")) {
            JsonObject config = e.getAsJsonObject();
            if (config.get("acId").getAsString().equals(text(body, "agentId"))
                    && config.get("district").getAsString().equals(text(body, "district"))) {
                for (JsonElement k : config.getAsJsonArray("allConfigCompound")) {
                    allowed |= k.getAsString().equals(keys);
                }
            }
        }
        if (!allowed) {
            throw Reply.fail(BackendServer.FAIL, "所选建站类型不可售");
        }
        JsonObject order = body.deepCopy();
        order.addProperty("guid", UUID.randomUUID().toString().replace("-", ""));
        order.add("householdId", household.get("id"));
        order.addProperty("householdPoint", 1);
        order.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        c.store.list("orders").add(order);
        return null;
    }

    /** The household's order and its points; hasOrder false when it has none. */
    static Object point(Call c) throws Reply {
        JsonObject household = c.household();
        JsonObject order = order(c, household);
        JsonObject data = new JsonObject();
        data.add("isBuilt", household.get("isBuilt"));
        data.addProperty("hasOrder", order != null);
        // 0: no order (apply); 1 going on, 2 closed, 3 closing, as the order record says
        data.addProperty("status", order == null ? 0 : order.has("status") ? order.get("status").getAsInt() : 1);
        if (order != null) {
            data.add("point", order.get("householdPoint"));
            data.add("order", order);
        }
        return data;
    }

    /** A part of the order the seed gives by name (the design pictures and batching list). */
    static Object section(Call c, String name) throws Reply {
        return orderOrFail(c).get(name);
    }

    /** KancePicBean: the roof's top view, the first of the survey pictures. */
    static Object survey(Call c) throws Reply {
        JsonObject data = new JsonObject();
        JsonArray pics = orderOrFail(c).getAsJsonObject("survey").getAsJsonArray("pics");
        data.add("overlookPic", pics.size() > 0 ? pics.get(0) : null);
        return data;
    }

    /** The combos of the order with that guid. */
    static Object combo(Call c) throws Reply {
        JsonObject order = orderOrFail(c);
        if (!order.get("guid").getAsString().equals(c.param("orderGuid"))) {
            throw Reply.fail(BackendServer.FAIL, "订单不存在");
        }
        return order.has("combos") ? order.get("combos") : new JsonArray();
    }

    /** Confirms receipt of goods that are on their way (logistics status 3). */
    static Object confirmReceipt(Call c) throws Reply {
        JsonObject order = orderOrFail(c);
        JsonObject logistics = order.getAsJsonObject("logisticsPoint");
        if (logistics == null || logistics.get("status").getAsInt() != 3) {
            throw Reply.fail(BackendServer.FAIL, "货物尚未发出");
        }
        logistics.addProperty("status", 4);
        return null;
    }

    /** The order's contracts (their urls full links) with its address: MyContractBean. */
    static Object contracts(Call c) throws Reply {
        JsonObject order = orderOrFail(c);
        JsonObject data = new JsonObject();
        for (String name : new String[]{"provinceName", "cityName", "districtName", "address", "fpType"}) {
            data.add(name, order.get(name));
        }
        JsonArray list = new JsonArray();
        if (order.has("contracts")) {
            for (JsonElement e : order.getAsJsonArray("contracts")) {
                JsonObject contract = e.getAsJsonObject().deepCopy();
                contract.addProperty("url", c.baseUrl + contract.get("url").getAsString());
                list.add(contract);
            }
        }
        data.addProperty("isShow", list.size() > 0 ? 1 : 0);
        data.add("contractList", list);
        return data;
    }

    /** {code}: the SMS code last sent to the household's phone signs the service agreement. */
    static Object signBySms(Call c) throws Reply {
        JsonObject household = c.household();
        JsonObject order = orderOrFail(c);
        String fault = c.store.takeSmsCode(household.get("phone").getAsString(), c.string("code"));
        if (fault != null) {
            throw Reply.fail(fault, "HOU000001".equals(fault) ? "验证码错误" : "验证码失效");
        }
        JsonObject fee = order.getAsJsonObject("serviceFee");
        if (fee != null) {
            fee.addProperty("signStatus", 2);
        }
        signContracts(order);
        return true;
    }

    /** The web-signing page of the order's unsigned contract; opening it signs. */
    static Object signUrl(Call c) throws Reply {
        JsonObject order = orderOrFail(c);
        order.addProperty("signPending", true);
        JsonObject data = new JsonObject();
        data.addProperty("url", c.baseUrl + "pages/sign.html");
        return data;
    }

    /** Whether the contract sent to web signing has been signed; the stand-in signs at the first check. */
    static Object signChecked(Call c) throws Reply {
        JsonObject order = orderOrFail(c);
        if (!order.has("signPending")) {
            return false;
        }
        order.remove("signPending");
        signContracts(order);
        return true;
    }

    /** {type}: the pay channels offered for that payment (PPT001 Alipay, PPT002 WeChat). */
    static Object payTypes(Call c) {
        JsonArray offered = new JsonArray();
        for (JsonElement e : c.store.list("payTypes")) {
            for (JsonElement type : e.getAsJsonObject().getAsJsonArray("types")) {
                if (type.getAsString().equals(c.string("type"))) {
                    JsonObject channel = e.getAsJsonObject().deepCopy();
                    channel.remove("types");
                    offered.add(channel);
                }
            }
        }
        return offered;
    }

    /** [code, ...]: the dictionaries of those codes; all of them when none is named. */
    static Object dic(Call c) {
        JsonArray codes = c.json().isJsonArray() ? c.json().getAsJsonArray() : new JsonArray();
        JsonArray found = new JsonArray();
        for (JsonElement e : c.store.list("dic")) {
            if (codes.size() == 0 || codes.contains(e.getAsJsonObject().get("code"))) {
                found.add(e);
            }
        }
        return found;
    }

    /** A new unpaid payment of the installation fee: {payBody, serialNumber}. */
    static Object payment(Call c, boolean wechat) throws Reply {
        JsonObject order = orderOrFail(c);
        JsonObject fee = order.getAsJsonObject("orderInstallation");
        if (fee == null || fee.get("status").getAsInt() == 2) {
            throw Reply.fail(BackendServer.FAIL, "暂无待支付费用");
        }
        String serial = UUID.randomUUID().toString().replace("-", "");
        fee.addProperty("serialNumber", serial);
        JsonObject data = new JsonObject();
        data.addProperty("serialNumber", serial);
        if (wechat) {
            JsonObject req = new JsonObject();
            req.addProperty("appid", "wx0000000000000000");
            req.addProperty("partnerid", "1000000000");
            req.addProperty("prepayid", serial);
            req.addProperty("noncestr", serial.substring(0, 16));
            req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.addProperty("sign", serial.substring(16));
            data.addProperty("payBody", req.toString());
        } else {
            data.addProperty("payBody", "out_trade_no=" + serial + "&total_amount=" + fee.get("amount").getAsString());
        }
        return data;
    }

    /** {serialNumber}: a known payment stays unpaid here (no gateway); an unknown one is refused. */
    static Object paid(Call c) throws Reply {
        JsonObject fee = orderOrFail(c).getAsJsonObject("orderInstallation");
        String serial = c.string("serialNumber");
        if (fee == null || serial == null || !fee.has("serialNumber")
                || !serial.equals(fee.get("serialNumber").getAsString())) {
            throw Reply.fail(BackendServer.FAIL, "支付记录不存在");
        }
        throw Reply.fail(BackendServer.FAIL, "未支付");
    }

    /**
     * The household's ID card as affirmed (kept in "idCards", completeFlag 1), else completeFlag 0;
     * either way with the user attribute (1 personal, 2 public resource) the order was made with and
     * isHiCommonResource 1 once the public-resource info is sent, else 2.
     */
    static Object idCardInfo(Call c) throws Reply {
        JsonObject household = c.household();
        JsonObject data = new JsonObject();
        data.addProperty("completeFlag", 0);
        for (JsonElement e : c.store.list("idCards")) {
            if (e.getAsJsonObject().get("householdId").getAsString().equals(household.get("id").getAsString())) {
                data = e.getAsJsonObject().deepCopy();
                data.remove("householdId");
                data.addProperty("completeFlag", 1);
                break;
            }
        }
        JsonObject order = order(c, household);
        if (order != null) {
            data.add("userAttribute", order.get("userAttribute"));
        }
        data.addProperty("isHiCommonResource", household.has("commonResource") ? 1 : 2);
        return data;
    }

    /**
     * {frontFlag, url}: reads an uploaded ID photo; this stand-in has no OCR, so it gives back the
     * household's registered name and number for the portrait side and nothing for the emblem side.
     */
    static Object idCardOcr(Call c) throws Reply {
        JsonObject household = c.household();
        if (c.string("url") == null) {
            throw Reply.fail(BackendServer.FAIL, "识别失败");
        }
        JsonObject data = new JsonObject();
        if ("1".equals(c.string("frontFlag"))) {
            data.add("name", household.get("name"));
            data.add("idCard", household.get("idCard"));
            data.addProperty("idCardPositivePic", c.string("url"));
        } else {
            data.addProperty("idCardReversePic", c.string("url"));
        }
        return data;
    }

    /** PublicInfoUploadBean: kept on the household. */
    static Object commonResource(Call c) throws Reply {
        JsonObject household = c.household();
        JsonObject info = c.body();
        if (text(info, "name") == null || text(info, "businessLicense") == null) {
            throw Reply.fail(BackendServer.FAIL, "公共资源信息不完整");
        }
        household.add("commonResource", info);
        return null;
    }

    private static void signContracts(JsonObject order) {
        if (order.has("contracts")) {
            for (JsonElement e : order.getAsJsonArray("contracts")) {
                if (e.getAsJsonObject().get("status").getAsInt() == 1) {
                    e.getAsJsonObject().addProperty("status", 2);
                }
            }
        }
    }

    /** The household's order: one it created, else one the seed gives it; null when none. */
    private static JsonObject order(Call c, JsonObject household) {
        for (JsonElement e : c.store.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("householdId").getAsString().equals(household.get("id").getAsString())) {
                return order;
            }
        }
        return null;
    }

    private static JsonObject orderOrFail(Call c) throws Reply {
        JsonObject order = order(c, c.household());
        if (order == null) {
            throw Reply.fail(BackendServer.FAIL, "暂无订单");
        }
        return order;
    }

    private static String text(JsonObject o, String name) {
        JsonElement value = o.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
