// Part of the stand-in for the app's backend server: the home, news, messages, order-close, version
// and share paths (banners, advertorials, message list/unread/read, receipt reminder, close detail,
// order point, version check, share QR).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Home-area endpoints. Seed sections: "banners" and "advertorials" (each with a type), "messages"
 * (householdId, msgType, status 0 unread / 1 read), "appVersion", "shareQr" (by type); an order's
 * "status" (1 going on, 2 closed, 3 closing) and "close" details; the "applianceOrders" parcels.
 */
final class HomeApi {

    private HomeApi() {
    }

    static void routes(BackendServer s) {
        s.post("public/banner", HomeApi::banners);
        s.post("public/advertorial", HomeApi::advertorials);
        s.post("household/message/list", HomeApi::messages);
        s.get("household/message/unreadCount", HomeApi::unreadCount);
        // the app asks with a double slash; the route keeps it
        s.get("household//message/{id}/read", HomeApi::read);
        s.get("household/appliance/remindReceipt", HomeApi::remindReceipt);
        s.post("household/orderInfo/orderCloseDetail", HomeApi::closeDetail);
        s.post("household/orderInfo/queryOrderPoint", HomeApi::orderPoint);
        s.post("public/detect", HomeApi::version);
        s.get("download/{name}", HomeApi::download);
        s.post("public/qr", HomeApi::shareQr);
    }

    /** {type}: the banners of that type. */
    static Object banners(Call c) {
        return ofType(c, "banners", c.string("type"));
    }

    /** {type, pageNum, pageSize}: one page of GFLiveBean {rows, pages, data}; data null past the end. */
    static Object advertorials(Call c) {
        JsonArray all = ofType(c, "advertorials", c.string("type"));
        return page(all, number(c.string("pageNum"), 1), number(c.string("pageSize"), 10));
    }

    /** {msgType, pageNum, pageSize}: the household's messages of that type, answered unwrapped. */
    static Object messages(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        String type = c.string("msgType");
        JsonArray mine = new JsonArray();
        for (JsonElement e : c.store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (id.equals(m.get("householdId").getAsString()) && m.get("msgType").getAsString().equals(type)) {
                JsonObject copy = m.deepCopy();
                copy.remove("householdId");
                copy.addProperty("statusName", m.get("status").getAsInt() == 1 ? "已读" : "未读");
                mine.add(copy);
            }
        }
        JsonObject page = page(mine, number(c.string("pageNum"), 1), number(c.string("pageSize"), 10));
        if (page.get("data").isJsonNull()) {
            page.add("data", new JsonArray());
        }
        return Reply.bare(BackendServer.OK, "成功", page);
    }

    /** The household's unread messages: {systemCount (type 1), stationCount (type 2)}. */
    static Object unreadCount(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        int system = 0;
        int station = 0;
        for (JsonElement e : c.store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (id.equals(m.get("householdId").getAsString()) && m.get("status").getAsInt() == 0) {
                if (m.get("msgType").getAsInt() == 1) {
                    system++;
                } else {
                    station++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("systemCount", system);
        data.addProperty("stationCount", station);
        return data;
    }

    /** Marks one of the household's messages read. */
    static Object read(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        for (JsonElement e : c.store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (id.equals(m.get("householdId").getAsString()) && m.get("id").getAsString().equals(c.param("id"))) {
                m.addProperty("status", 1);
                return null;
            }
        }
        throw Reply.fail(BackendServer.FAIL, "消息不存在");
    }

    /** Whether a parcel of the household's appliances is on its way (sent, not yet signed for). */
    static Object remindReceipt(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        for (JsonElement e : c.store.list("applianceOrders")) {
            if (id.equals(e.getAsJsonObject().get("householdId").getAsString())) {
                for (JsonElement p : e.getAsJsonObject().getAsJsonArray("parcels")) {
                    if (p.getAsJsonObject().get("deliveryStatus").getAsInt() == 2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** CloseOrderDetailBean: the order's status (orderStatus) and its "close" details. */
    static Object closeDetail(Call c) throws Reply {
        JsonObject order = order(c);
        if (order == null) {
            return null;
        }
        JsonObject data = order.has("close") ? order.getAsJsonObject("close").deepCopy() : new JsonObject();
        data.addProperty("orderStatus", status(order));
        data.add("userAttribute", order.get("userAttribute"));
        return data;
    }

    /** OrderDetailBean {status, point, hasOrder}. */
    static Object orderPoint(Call c) throws Reply {
        JsonObject order = order(c);
        JsonObject data = new JsonObject();
        data.addProperty("hasOrder", order == null ? 0 : 1);
        if (order != null) {
            data.addProperty("status", status(order));
            data.add("point", order.get("householdPoint"));
        }
        return data;
    }

    /** The latest app version: VersionBean {code, isForce, name, uri}. */
    static Object version(Call c) {
        JsonObject version = c.store.seed().getAsJsonObject("appVersion").deepCopy();
        String uri = version.get("uri").getAsString();
        version.addProperty("uri", uri.contains("://") ? uri : c.baseUrl + uri);
        return version;
    }

    /** The file a version's uri names (download/{name}): a small APK-shaped zip. */
    static Object download(Call c) throws Reply {
        if (!c.param("name").endsWith(".apk")) {
            throw new Reply(404, BackendServer.FAIL, "文件不存在", null);
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.closeEntry();
        } catch (java.io.IOException e) {
            throw new Reply(500, BackendServer.FAIL, "文件不存在", null);
        }
        return Reply.file(bytes.toByteArray(), "application/vnd.android.package-archive");
    }

    /** {type}: the QR picture of that share type, ShareBean {uri}. */
    static Object shareQr(Call c) throws Reply {
        JsonArray found = ofType(c, "shareQr", c.string("type"));
        if (found.size() == 0) {
            throw Reply.fail(BackendServer.FAIL, "暂无分享信息");
        }
        JsonObject data = new JsonObject();
        data.add("uri", found.get(0).getAsJsonObject().get("uri"));
        return data;
    }

    /** An order's status: 1 going on unless the seed says 2 (closed) or 3 (closing). */
    private static int status(JsonObject order) {
        return order.has("status") ? order.get("status").getAsInt() : 1;
    }

    private static JsonObject order(Call c) throws Reply {
        String id = c.household().get("id").getAsString();
        for (JsonElement e : c.store.list("orders")) {
            if (id.equals(e.getAsJsonObject().get("householdId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray ofType(Call c, String section, String type) {
        JsonArray found = new JsonArray();
        for (JsonElement e : c.store.list(section)) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                // links are full addresses; pictures stay relative, as the app's sample shows
                if (item.has("uri") && !item.get("uri").getAsString().contains("://")) {
                    item.addProperty("uri", c.baseUrl + item.get("uri").getAsString());
                }
                found.add(item);
            }
        }
        return found;
    }

    /** {rows, pages, data}: page pageNum (from 1) of the list; data is null when the page is empty. */
    private static JsonObject page(JsonArray all, int pageNum, int pageSize) {
        JsonObject page = new JsonObject();
        page.addProperty("rows", all.size());
        page.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        JsonArray rows = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < all.size() && i < pageNum * pageSize; i++) {
            rows.add(all.get(i));
        }
        page.add("data", rows.size() == 0 ? null : rows);
        return page;
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
