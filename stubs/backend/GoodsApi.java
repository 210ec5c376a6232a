// Part of the stand-in for the app's backend server: the gift-appliance paths (appliance orders,
// the catalogue, selection, confirmation, offline gift, history) and the delivery paths (parcels,
// receipt, receipt photos, consignee and address changes, warranty slips, after-sale records).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


/**
 * Appliance endpoints. The catalogue is the seed's "appliances"; each household's appliance
 * orders are in "applianceOrders": page (1 browse only, 2 to choose, 3 chosen, 5 offline gift
 * offered, 6 offline gift taken), the quota (totalAmount, baseAmount), the chosen units
 * [{aiId, num}], the selection records, the consignee and address, the parcels
 * [{opdGuid, deliveryStatus 1 waiting, 2 on its way, 3 received, chosen}], the receipt photos and
 * the warranty slips.
 */
final class GoodsApi {

    private GoodsApi() {
    }

    static void routes(BackendServer s) {
        s.get("household/appliance/myAppliance", GoodsApi::myAppliance);
        s.post("household/appliance/list", GoodsApi::list);
        s.post("household/appliance/get/{aiId}", GoodsApi::detail);
        s.post("household/appliance/submit", GoodsApi::submit);
        s.post("household/appliance/detail/{orderGuid}", GoodsApi::chosenList);
        s.post("household/appliance/affirm", GoodsApi::affirm);
        s.post("household/appliance/confirmOfflineGift/{orderGuid}", GoodsApi::offlineGift);
        s.post("household/appliance/chooseRecord/{orderGuid}", GoodsApi::records);
        s.post("household/appliance/photovoltaic/info/{opiGuid}", GoodsApi::deliveries);
        s.post("household/appliance/photovoltaic/confirm/{opdGuid}", GoodsApi::confirmReceipt);
        s.post("household/appliance/signPicsQuery/{orderGuid}", GoodsApi::signPics);
        s.post("household/appliance/signPicsCommit", GoodsApi::commitSignPics);
        s.post("household/appliance/photovoltaic/changeConsignee", c -> consignee(c, false));
        s.post("household/appliance/changePhotovoltaicDeliveryInfo", c -> consignee(c, true));
        s.post("household/appliance/photovoltaic/changeAddress", GoodsApi::changeAddress);
        s.get("household/appliance/guaranteeList/{orderGuid}", GoodsApi::guarantees);
        s.post("household/afterSaleRecord/add", GoodsApi::afterSale);
    }

    /** GiftCheckBean: the household's appliance orders; display when it has any. */
    static Object myAppliance(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.list("applianceOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (id.equals(order.get("householdId").getAsString())) {
                JsonObject row = new JsonObject();
                for (String name : new String[]{"opiGuid", "pic", "title", "orderGuid", "isAffirmAppliance", "page"}) {
                    row.add(name, order.get(name));
                }
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", list.size() > 0 ? list.get(0).getAsJsonObject().get("page").getAsInt() : 0);
        data.addProperty("display", list.size() > 0);
        data.add("list", list);
        return data;
    }

    /** {pageSize, pageNum}: a page of the catalogue with the quota of the order being chosen for. */
    static Object list(Call c) throws Reply {
        JsonObject order = choosing(c);
        JsonArray all = c.store.list("appliances");
        int size = c.body().has("pageSize") ? c.body().get("pageSize").getAsInt() : 10;
        int num = c.body().has("pageNum") ? c.body().get("pageNum").getAsInt() : 1;
        JsonArray rows = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            JsonObject item = all.get(i).getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String name : new String[]{"pic", "title", "id", "num", "price"}) {
                row.add(name, item.get(name));
            }
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        JsonObject amount = new JsonObject();
        amount.add("totalAmount", order.get("totalAmount"));
        amount.add("baseAmount", order.get("baseAmount"));
        data.add("amount", amount);
        data.add("data", rows.size() > 0 ? rows : null);
        data.addProperty("rows", all.size());
        data.addProperty("pages", (all.size() + size - 1) / size);
        return data;
    }

    /** GiftDetailBean of one catalogue item. */
    static Object detail(Call c) throws Reply {
        c.household();
        return item(c, c.param("aiId"));
    }

    /**
     * [{num, aiId}]: the choice for the household's order on page 2 (or chosen and not yet
     * confirmed); refused when empty, over the stock or over the quota. The order moves to page 3.
     */
    static Object submit(Call c) throws Reply {
        JsonObject order = choosing(c);
        if (order.get("page").getAsInt() != 2
                && !(order.get("page").getAsInt() == 3 && !order.get("isAffirmAppliance").getAsBoolean())) {
            throw Reply.fail(BackendServer.FAIL, "当前状态不允许选择家电");
        }
        JsonElement body = c.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            throw Reply.fail(BackendServer.FAIL, "请先选择家电");
        }
        double total = 0;
        JsonArray chosen = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject unit = e.getAsJsonObject();
            JsonObject item = item(c, unit.get("aiId").getAsString());
            int num = unit.get("num").getAsInt();
            if (num <= 0 || num > item.get("num").getAsInt()) {
                throw Reply.fail(BackendServer.FAIL, item.get("title").getAsString() + "库存不足");
            }
            total += num * item.get("price").getAsDouble();
            JsonObject kept = new JsonObject();
            kept.add("aiId", item.get("id"));
            kept.addProperty("num", num);
            chosen.add(kept);
        }
        if (total > order.get("totalAmount").getAsDouble()) {
            throw Reply.fail(BackendServer.FAIL, "所选超出您的装机容量");
        }
        order.add("chosen", chosen);
        order.addProperty("page", 3);
        order.addProperty("isAffirmAppliance", false);
        JsonObject record = new JsonObject();
        record.addProperty("chooseTime", ServiceApi.now());
        record.add("chosen", chosen.deepCopy());
        order.getAsJsonArray("records").add(record);
        return null;
    }

    /** MySureGoodsListBean: the order's chosen appliances, their sum, the quota and the consignee. */
    static Object chosenList(Call c) throws Reply {
        JsonObject order = byGuid(c, c.param("orderGuid"));
        JsonObject data = consigneeOf(c, order);
        JsonArray details = new JsonArray();
        double sum = 0;
        for (JsonElement e : order.getAsJsonArray("chosen")) {
            JsonObject item = item(c, e.getAsJsonObject().get("aiId").getAsString());
            int num = e.getAsJsonObject().get("num").getAsInt();
            double price = item.get("price").getAsDouble();
            JsonObject row = new JsonObject();
            row.add("mainImgUrl", item.get("pic"));
            row.add("itemTitle", item.get("title"));
            row.add("itemDesc", item.get("description"));
            row.addProperty("salePrice", price);
            row.addProperty("itemPrice", price);
            row.addProperty("price", price);
            row.addProperty("num", num);
            row.addProperty("amount", price * num);
            details.add(row);
            sum += price * num;
        }
        data.addProperty("sumPrice", sum);
        data.add("sumAmount", order.get("totalAmount"));
        data.add("appliancesDetails", details);
        return data;
    }

    /** {orderGuid, secondContactPeopleName, secondContactPeoplePhone}: confirms the chosen list. */
    static Object affirm(Call c) throws Reply {
        JsonObject order = byGuid(c, c.string("orderGuid"));
        if (order.getAsJsonArray("chosen").size() == 0) {
            throw Reply.fail(BackendServer.FAIL, "请先选择家电");
        }
        if (c.string("secondContactPeopleName") == null || c.string("secondContactPeoplePhone") == null) {
            throw Reply.fail(BackendServer.FAIL, "第二联系人信息不完整");
        }
        order.addProperty("secondContactPeopleName", c.string("secondContactPeopleName"));
        order.addProperty("secondContactPeoplePhone", c.string("secondContactPeoplePhone"));
        order.addProperty("isAffirmAppliance", true);
        return null;
    }

    /** Takes the offline gift offered (page 5) instead of the appliances: page 6. */
    static Object offlineGift(Call c) throws Reply {
        JsonObject order = byGuid(c, c.param("orderGuid"));
        if (order.get("page").getAsInt() != 5) {
            throw Reply.fail(BackendServer.FAIL, "当前订单不可转线下礼品");
        }
        order.addProperty("page", 6);
        return null;
    }

    /** MyGoodsHistoryBean list: each selection with its time, newest first. */
    static Object records(Call c) throws Reply {
        JsonObject order = byGuid(c, c.param("orderGuid"));
        JsonArray list = new JsonArray();
        JsonArray records = order.getAsJsonArray("records");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject row = new JsonObject();
            row.add("chooseTime", records.get(i).getAsJsonObject().get("chooseTime"));
            row.add("applianceList", units(c, records.get(i).getAsJsonObject().getAsJsonArray("chosen")));
            list.add(row);
        }
        return list;
    }

    /** MyDeliverGoodsListBean of the order with that opiGuid. */
    static Object deliveries(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        JsonObject order = null;
        for (JsonElement e : c.store.list("applianceOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(o.get("householdId").getAsString()) && o.get("opiGuid").getAsString().equals(c.param("opiGuid"))) {
                order = o;
            }
        }
        if (order == null) {
            throw Reply.fail(BackendServer.FAIL, "订单不存在");
        }
        JsonObject data = consigneeOf(c, order);
        // the street and village names go before the house number, after the district
        data.addProperty("address", data.get("townName").getAsString() + data.get("villageName").getAsString()
                + order.get("houseNumber").getAsString());
        data.add("mainLesseeName", c.household().get("name"));
        data.addProperty("affirmStatus", order.get("isAffirmAppliance").getAsBoolean() ? 1 : 0);
        for (String name : new String[]{"isReChooseAppliances", "isChangeAddress", "isChangePhotovoltaic", "isDownloadGuarantee"}) {
            data.add(name, order.get(name));
        }
        JsonArray detail = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("parcels")) {
            JsonObject parcel = e.getAsJsonObject().deepCopy();
            parcel.add("appliancesList", units(c, parcel.getAsJsonArray("chosen")));
            parcel.remove("chosen");
            detail.add(parcel);
        }
        data.add("detail", detail);
        return data;
    }

    /** Marks a parcel on its way (status 2) received (3). */
    static Object confirmReceipt(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        for (JsonElement e : c.store.list("applianceOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (!id.equals(order.get("householdId").getAsString())) {
                continue;
            }
            for (JsonElement p : order.getAsJsonArray("parcels")) {
                JsonObject parcel = p.getAsJsonObject();
                if (parcel.get("opdGuid").getAsString().equals(c.param("opdGuid"))) {
                    if (parcel.get("deliveryStatus").getAsInt() != 2) {
                        throw Reply.fail(BackendServer.FAIL, "该包裹不可确认收货");
                    }
                    parcel.addProperty("deliveryStatus", 3);
                    return null;
                }
            }
        }
        throw Reply.fail(BackendServer.FAIL, "包裹不存在");
    }

    /** DeliverGoodsTakePhotoBean: the receipt photos stored for the order. */
    static Object signPics(Call c) throws Reply {
        JsonObject order = byGuid(c, c.param("orderGuid"));
        JsonObject data = new JsonObject();
        data.add("orderGuid", order.get("orderGuid"));
        data.add("pics", order.get("signPics"));
        return data;
    }

    /** {orderGuid, pics}: replaces the order's receipt photos (the uris public/file/upload gave). */
    static Object commitSignPics(Call c) throws Reply {
        JsonObject order = byGuid(c, c.string("orderGuid"));
        JsonElement pics = c.body().get("pics");
        if (pics == null || !pics.isJsonArray() || pics.getAsJsonArray().size() == 0) {
            throw Reply.fail(BackendServer.FAIL, "请选择照片");
        }
        order.add("signPics", pics.deepCopy());
        return null;
    }

    /**
     * ModifyConsigneeBean: a new consignee, address and (when second) second contact; the screen
     * that sends it also needs both change flags of the order.
     */
    static Object consignee(Call c, boolean second) throws Reply {
        JsonObject body = c.body();
        JsonObject order = byGuid(c, c.string("orderGuid"));
        if (order.get("isChangeAddress").getAsInt() != 1 || order.get("isChangePhotovoltaic").getAsInt() != 1) {
            throw Reply.fail(BackendServer.FAIL, "当前状态不允许修改收货人");
        }
        for (String name : new String[]{"consigneeName", "phone", "province", "city", "district", "town", "village", "houseNumber"}) {
            if (c.string(name) == null) {
                throw Reply.fail(BackendServer.FAIL, "收货信息不完整");
            }
            order.add(name, body.get(name));
        }
        if (second) {
            if (c.string("secondContactName") == null || c.string("secondContactPhone") == null) {
                throw Reply.fail(BackendServer.FAIL, "第二联系人信息不完整");
            }
            order.add("secondContactPeopleName", body.get("secondContactName"));
            order.add("secondContactPeoplePhone", body.get("secondContactPhone"));
        }
        return null;
    }

    /** {province, city, district, town, village, houseNumber}: the address of the order being delivered. */
    static Object changeAddress(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        JsonObject order = null;
        for (JsonElement e : c.store.list("applianceOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(o.get("householdId").getAsString()) && o.get("page").getAsInt() == 3) {
                order = o;
            }
        }
        if (order == null || order.get("isChangeAddress").getAsInt() != 1) {
            throw Reply.fail(BackendServer.FAIL, "当前状态不允许更换地址");
        }
        for (String name : new String[]{"province", "city", "district", "town", "village", "houseNumber"}) {
            if (c.string(name) == null) {
                throw Reply.fail(BackendServer.FAIL, "地址信息错误");
            }
        }
        for (String name : new String[]{"province", "city", "district", "town", "village", "houseNumber"}) {
            order.addProperty(name, c.string(name));
        }
        return null;
    }

    /** WarrantyListBean list: the order's warranty slips as full addresses. */
    static Object guarantees(Call c) throws Reply {
        JsonObject order = byGuid(c, c.param("orderGuid"));
        JsonArray list = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("guarantees")) {
            JsonObject slip = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("title", slip.get("title"));
            row.addProperty("url", c.baseUrl + slip.get("url").getAsString());
            row.add("orderGuid", order.get("orderGuid"));
            list.add(row);
        }
        return list;
    }

    /** {orderGuid, type}: kept in "afterSaleRecords" (0 registration, 1 after-sale, 2 rent-back). */
    static Object afterSale(Call c) throws Reply {
        JsonObject household = c.household();
        JsonObject record = c.body().deepCopy();
        record.add("householdId", household.get("id"));
        record.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
        c.store.list("afterSaleRecords").add(record);
        return null;
    }

    /** The household's order being chosen for: the one on page 2, else any not yet confirmed. */
    private static JsonObject choosing(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        JsonObject found = null;
        for (JsonElement e : c.store.list("applianceOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (!id.equals(order.get("householdId").getAsString())) {
                continue;
            }
            if (order.get("page").getAsInt() == 2) {
                return order;
            }
            if (found == null && !order.get("isAffirmAppliance").getAsBoolean()) {
                found = order;
            }
        }
        if (found == null) {
            throw Reply.fail(BackendServer.FAIL, "暂无可选家电的订单");
        }
        return found;
    }

    private static JsonObject byGuid(Call c, String orderGuid) throws Reply {
        String id = c.household().get("id").getAsString();
        for (JsonElement e : c.store.list("applianceOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (id.equals(order.get("householdId").getAsString()) && order.get("orderGuid").getAsString().equals(orderGuid)) {
                return order;
            }
        }
        throw Reply.fail(BackendServer.FAIL, "订单不存在");
    }

    private static JsonObject item(Call c, String aiId) throws Reply {
        for (JsonElement e : c.store.list("appliances")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(aiId)) {
                return e.getAsJsonObject();
            }
        }
        throw Reply.fail(BackendServer.FAIL, "家电不存在");
    }

    /** [{aiId, num}] as AppliancesListBean rows {aiId, title, pic, price, num}. */
    private static JsonArray units(Call c, JsonArray chosen) throws Reply {
        JsonArray rows = new JsonArray();
        for (JsonElement e : chosen) {
            JsonObject item = item(c, e.getAsJsonObject().get("aiId").getAsString());
            JsonObject row = new JsonObject();
            row.add("aiId", item.get("id"));
            row.add("title", item.get("title"));
            row.add("pic", item.get("pic"));
            row.add("price", item.get("price"));
            row.add("num", e.getAsJsonObject().get("num"));
            rows.add(row);
        }
        return rows;
    }

    /** The consignee, second contact and address codes of the order, with the region names. */
    private static JsonObject consigneeOf(Call c, JsonObject order) {
        JsonObject data = new JsonObject();
        for (String name : new String[]{"consigneeName", "phone", "secondContactPeopleName", "secondContactPeoplePhone",
                "province", "city", "district", "town", "village", "houseNumber"}) {
            data.add(name, order.get(name));
        }
        String[] levels = {"province", "city", "district", "town", "village"};
        for (String level : levels) {
            data.addProperty(level + "Name", areaName(c, order.has(level) ? order.get(level).getAsString() : null));
        }
        return data;
    }

    private static String areaName(Call c, String code) {
        for (JsonElement e : c.store.list("areas")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }
}
