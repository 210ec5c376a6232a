// Part of the stand-in for the app's backend server: the after-sale service paths (fault
// declarations, insurance reports and claims, feedback, claim templates and the PDF files they
// point at).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Service endpoints. Shared seed sections: "faultProblems" ({id, name}), "fileTemplates" ({code,
 * name, uri}). Per household, under its householdId: "faults", "feedbacks", "claimReports" and
 * "claims", each holding what the app posted plus the fields the lists show. PDFs are served from
 * the app's bundled placeholders (src/main/assets) under files/pdf/{name}.
 */
final class ServiceApi {

    /** The claim types of dictionary oam.insurance_claim_info.claim_type. */
    private static final String[] CLAIM_TYPES = {"", "常规理赔", "自有财产损失", "第三者财产损失", "第三者人身伤害"};
    /** The accident reasons of dictionary oam.claim_report_info.accident_reason. */
    private static final String[] REASONS = {"", "自然灾害", "意外事故", "人为损坏"};

    private ServiceApi() {
    }

    static void routes(BackendServer s) {
        s.get("household/powerStation/faultProblemList", c -> c.store.list("faultProblems"));
        s.post("household/powerStation/submitFault", ServiceApi::submitFault);
        s.post("household/powerStation/faultList", c -> page(c, mine(c, "faults")));
        s.post("household/householdInfo/feedbackInfoSubmit", ServiceApi::submitFeedback);
        s.post("household/householdInfo/feedbackList", c -> page(c, mine(c, "feedbacks")));
        s.post("household/insuranceClaim/checkIsReportToday", ServiceApi::checkReportToday);
        s.post("household/insuranceClaim/claimReportSubmit", ServiceApi::submitReport);
        s.post("household/insuranceClaim/claimReportList", c -> page(c, mine(c, "claimReports")));
        s.post("household/insuranceClaim/checkClaimTimes", ServiceApi::checkClaimTimes);
        s.post("household/insuranceClaim/insuranceClaim", c -> submitClaim(c, false));
        s.post("household/insuranceClaim/insuranceClaimFromReport", c -> submitClaim(c, true));
        s.post("household/insuranceClaim/claimPageList", c -> page(c, mine(c, "claims")));
        s.post("household/insuranceClaim/claimRectifyDetail", ServiceApi::rectifyDetail);
        s.post("public/fileTemplate/get", ServiceApi::template);
        s.get("files/pdf/{name}", ServiceApi::pdf);
    }

    /** {fpId, pic, content}: a new declaration of one of the listed problems, waiting to be handled. */
    static Object submitFault(Call c) throws Reply {
        JsonObject household = c.household();
        String fpId = c.string("fpId");
        JsonObject problem = null;
        for (JsonElement e : c.store.list("faultProblems")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(fpId)) {
                problem = e.getAsJsonObject();
            }
        }
        if (problem == null) {
            throw Reply.fail(BackendServer.FAIL, "问题类型不存在");
        }
        JsonObject fault = new JsonObject();
        fault.add("householdId", household.get("id"));
        fault.addProperty("guid", UUID.randomUUID().toString().replace("-", ""));
        fault.addProperty("fpId", problem.get("id").getAsInt());
        fault.add("faultProblem", problem.get("name"));
        fault.addProperty("content", c.string("content"));
        JsonArray pics = new JsonArray();
        JsonElement posted = c.body().get("pic");
        if (posted != null && posted.isJsonArray()) {
            for (JsonElement uri : posted.getAsJsonArray()) {
                if (!uri.isJsonNull()) {
                    pics.add(uri.getAsString().contains("://") ? uri.getAsString() : c.baseUrl + uri.getAsString());
                }
            }
        }
        fault.add("picList", pics);
        fault.addProperty("status", 1);
        fault.addProperty("statusName", "待处理");
        fault.addProperty("createTime", now());
        c.store.list("faults").add(fault);
        return null;
    }

    /** {submitContext}: a new feedback, not yet replied to. */
    static Object submitFeedback(Call c) throws Reply {
        JsonObject household = c.household();
        String text = c.string("submitContext");
        if (text == null || text.trim().isEmpty()) {
            throw Reply.fail(BackendServer.FAIL, "反馈内容不能为空");
        }
        JsonObject feedback = new JsonObject();
        feedback.add("householdId", household.get("id"));
        feedback.addProperty("submitContext", text);
        feedback.addProperty("submitTime", now());
        c.store.list("feedbacks").add(feedback);
        return null;
    }

    /** One accident report a day: refused when the household has reported today already. */
    static Object checkReportToday(Call c) throws Reply {
        String today = now().substring(0, 10);
        for (JsonElement e : mine(c, "claimReports")) {
            if (e.getAsJsonObject().get("createTime").getAsString().startsWith(today)) {
                throw Reply.fail(BackendServer.FAIL, "今日已报备，请勿重复报备");
            }
        }
        return null;
    }

    /** {accidentDate, accidentReason, breakPicList?, reportRemarks?}: a new report, not yet claimed. */
    static Object submitReport(Call c) throws Reply {
        JsonObject household = c.household();
        JsonObject report = c.body().deepCopy();
        if (!report.has("accidentDate") || !report.has("accidentReason")) {
            throw Reply.fail(BackendServer.FAIL, "请填写事故日期和原因");
        }
        report.add("householdId", household.get("id"));
        String id = UUID.randomUUID().toString().replace("-", "");
        report.addProperty("id", id);
        report.addProperty("criId", id);
        report.addProperty("accidentReasonName", name(REASONS, report.get("accidentReason").getAsInt()));
        report.addProperty("isClaim", 0);
        report.addProperty("isClaimName", "未理赔");
        report.addProperty("closeStatus", 0);
        report.addProperty("closeStatusName", "未结案");
        report.addProperty("createTime", now());
        c.store.list("claimReports").add(report);
        return null;
    }

    /** A household may have at most three claims that are not closed yet. */
    static Object checkClaimTimes(Call c) throws Reply {
        int open = 0;
        for (JsonElement e : mine(c, "claims")) {
            if (e.getAsJsonObject().get("householdClaimStatus").getAsInt() != 3) {
                open++;
            }
        }
        if (open >= 3) {
            throw Reply.fail(BackendServer.FAIL, "理赔申请次数已达上限");
        }
        return null;
    }

    /**
     * InsuranceClaimInfo: a claim on a report (criId) or with its own report (claimReportReqDTO);
     * with iciId, the corrected form of a claim that was sent back, which goes to review again.
     */
    static Object submitClaim(Call c, boolean fromReport) throws Reply {
        JsonObject household = c.household();
        JsonObject posted = c.body();
        JsonObject info = posted.has("claimInfoReqDTO") && posted.get("claimInfoReqDTO").isJsonObject()
                ? posted.getAsJsonObject("claimInfoReqDTO") : posted;
        if (!info.has("claimType") || info.get("claimType").getAsInt() < 1
                || info.get("claimType").getAsInt() >= CLAIM_TYPES.length) {
            throw Reply.fail(BackendServer.FAIL, "理赔类型错误");
        }
        JsonObject report;
        if (fromReport) {
            report = byId(mine(c, "claimReports"), "criId", str(posted, "criId"));
            if (report == null) {
                throw Reply.fail(BackendServer.FAIL, "报备记录不存在");
            }
            report.addProperty("isClaim", 1);
            report.addProperty("isClaimName", "已理赔");
        } else if (posted.has("claimReportReqDTO") && posted.get("claimReportReqDTO").isJsonObject()) {
            report = posted.getAsJsonObject("claimReportReqDTO");
        } else {
            throw Reply.fail(BackendServer.FAIL, "请填写事故信息");
        }
        JsonObject claim = byId(mine(c, "claims"), "iciId", str(posted, "iciId"));
        if (claim == null) {
            claim = new JsonObject();
            claim.add("householdId", household.get("id"));
            claim.addProperty("iciId", UUID.randomUUID().toString().replace("-", ""));
            claim.addProperty("createTime", now());
            c.store.list("claims").add(claim);
        }
        int type = info.get("claimType").getAsInt();
        claim.add("accidentDate", report.get("accidentDate"));
        claim.add("accidentReason", report.get("accidentReason"));
        claim.addProperty("accidentReasonName", name(REASONS, report.get("accidentReason").getAsInt()));
        claim.addProperty("claimType", type);
        claim.addProperty("claimTypeName", CLAIM_TYPES[type]);
        claim.addProperty("isNeedRectify", 0);
        claim.addProperty("householdClaimStatus", 1);
        claim.addProperty("householdClaimStatusName", "审核中");
        claim.add("verifyRemarks", null);
        claim.add("report", report.deepCopy());
        claim.add("info", info.deepCopy());
        if (fromReport) {
            claim.add("criId", report.get("criId"));
        }
        return null;
    }

    /** {iciId}: a claim as the form reads it back, under the ...ResDTO names. */
    static Object rectifyDetail(Call c) throws Reply {
        JsonObject claim = byId(mine(c, "claims"), "iciId", c.string("iciId"));
        if (claim == null) {
            throw Reply.fail(BackendServer.FAIL, "理赔记录不存在");
        }
        JsonObject info = claim.getAsJsonObject("info").deepCopy();
        rename(info, "normalReqDTO", "normalClaimResDTO");
        rename(info, "harmReqDTO", "harmClaimResDTO");
        rename(info, "oneselfReqDTO", "oneselfPropertyClaimResDTO");
        rename(info, "othersReqDTO", "othersPropertyClaimResDTO");
        info.add("claimTypeName", claim.get("claimTypeName"));
        // the form reads the report id, or else the claim's own accident report, in claimInfoResDTO
        if (claim.has("criId")) {
            info.add("criId", claim.get("criId"));
        } else {
            JsonObject report = claim.getAsJsonObject("report").deepCopy();
            report.add("accidentReasonName", claim.get("accidentReasonName"));
            info.add("claimReportResDTO", report);
        }
        JsonObject data = new JsonObject();
        data.add("iciId", claim.get("iciId"));
        data.add("claimInfoResDTO", info);
        return data;
    }

    /** {code}: the template file of that code, its uri a full link the app downloads. */
    static Object template(Call c) throws Reply {
        c.household();
        JsonObject found = byId(c.store.list("fileTemplates"), "code", c.string("code"));
        if (found == null) {
            throw Reply.fail(BackendServer.FAIL, "模板不存在");
        }
        JsonObject data = found.deepCopy();
        data.addProperty("uri", c.baseUrl + data.get("uri").getAsString());
        return data;
    }

    /** A PDF file for a household's download, read from the app's bundled assets. */
    static Object pdf(Call c) throws Reply {
        c.household();
        String name = c.param("name");
        if (!name.matches("[A-Za-z0-9_]+\\.pdf")) {
            throw new Reply(404, "SYS000404", "文件不存在", null);
        }
        try {
            Path file = Paths.get("src", "main", "assets", name);
            if (Files.exists(file)) {
                return Reply.file(Files.readAllBytes(file), "application/pdf");
            }
            try (InputStream in = ServiceApi.class.getClassLoader().getResourceAsStream("assets/" + name)) {
                if (in != null) {
                    return Reply.file(in.readAllBytes(), "application/pdf");
                }
            }
        } catch (IOException e) {
            throw new Reply(500, "SYS999999", "文件读取失败", null);
        }
        throw new Reply(404, "SYS000404", "文件不存在", null);
    }

    /** The token household's records of a section, newest first. */
    private static JsonArray mine(Call c, String section) throws Reply {
        String id = c.household().get("id").getAsString();
        JsonArray found = new JsonArray();
        JsonArray all = c.store.list(section);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject item = all.get(i).getAsJsonObject();
            if (id.equals(item.get("householdId").getAsString())) {
                found.add(item);
            }
        }
        return found;
    }

    /** {pageNum, pageSize}: {rows, pages, data} with page pageNum (from 1); data empty past the end. */
    private static JsonObject page(Call c, JsonArray all) {
        int pageNum = number(c.string("pageNum"), 1);
        int pageSize = number(c.string("pageSize"), 10);
        JsonObject page = new JsonObject();
        page.addProperty("rows", all.size());
        page.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        JsonArray rows = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < all.size() && i < pageNum * pageSize; i++) {
            JsonObject row = all.get(i).getAsJsonObject().deepCopy();
            row.remove("householdId");
            row.remove("report");
            row.remove("info");
            rows.add(row);
        }
        page.add("data", rows);
        return page;
    }

    private static JsonObject byId(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject item = e.getAsJsonObject();
            if (value != null && item.has(key) && value.equals(item.get(key).getAsString())) {
                return item;
            }
        }
        return null;
    }

    private static void rename(JsonObject o, String from, String to) {
        if (o.has(from)) {
            o.add(to, o.remove(from));
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static String name(String[] names, int code) {
        return code > 0 && code < names.length ? names[code] : "";
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Now, in the form of the stand-in's times: yyyy-MM-dd HH:mm:ss. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
