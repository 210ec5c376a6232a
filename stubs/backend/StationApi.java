// Part of the stand-in for the app's backend server: the power-station paths (station summary with
// today's curve, daily and monthly generation records) and the hotline contacts.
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
        s.post("public/contactAddress", StationApi::contact);
        s.post("household/householdInfo/contactAddress", StationApi::platformContact);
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
            if (e.getAsJsonObject().get("month").getAsString().startsWith(year)) {
                list.add(e.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("monthIncomeList", list);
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
