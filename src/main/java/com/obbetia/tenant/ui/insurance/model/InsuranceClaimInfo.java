/*
 * A serializable holder for one insurance claim: an int claim type with its name, remarks, two ID
 * strings, and nested objects for each claim category (equipment fault, personal harm, own
 * property, others' property, fault report). Each category appears twice, as a ReqDTO-named field
 * and a ResDTO-named field, both typed by the same nested classes. Pictures and documents are held
 * as strings or lists of strings.
 */
package com.obbetia.tenant.ui.insurance.model;

import java.io.Serializable;
import java.util.List;

public class InsuranceClaimInfo implements Serializable {
    /**
     * Primitive int, so it reads 0 when never assigned, unlike the String fields, which stay null.
     */
    public int claimType;
    public NormalClaimResDTO normalReqDTO;
    public HarmClaimResDTO harmReqDTO;
    public OneselfPropertyClaimResDTO oneselfReqDTO;
    public OthersPropertyClaimResDTO othersReqDTO;
    public ClaimReportResDTO claimReportReqDTO;
    /**
     * Same type as the enclosing class, so one claim can nest another, and serializing it walks
     * that nested object too.
     */
    public InsuranceClaimInfo claimInfoReqDTO;


    // 理赔备注
    public String claimRemarks;
    public String claimTypeName;
    public String iciId;
    public String criId;

    /**
     * Second set of category fields, typed by the same nested classes as the ReqDTO-named fields
     * above.
     */
    public NormalClaimResDTO normalClaimResDTO;
    public HarmClaimResDTO harmClaimResDTO;
    public OneselfPropertyClaimResDTO oneselfPropertyClaimResDTO;
    public OthersPropertyClaimResDTO othersPropertyClaimResDTO;
    public ClaimReportResDTO claimReportResDTO;
    public InsuranceClaimInfo claimInfoResDTO;


    /**
     * Nested classes must be Serializable because java.io serialization of the outer object throws
     * NotSerializableException on any non-null field whose type is not; the List instances they
     * hold must be serializable implementations too.
     */
    public static class NormalClaimResDTO implements Serializable {
        public String goodsName;
        public List<ComponentInfo> componentList;//部件信息
        public List<String> stationTotalPic;//整机图片
        public List<String> claimApplication;//理赔申请书
        public List<String> messageSupplement;//信息补充
        public String idCardPositivePic;//身份证正面
        public String idCardReversePic;//身份证反面
        public List<String> evidenceList;//凭证
        /**
         * Numeric code paired with the text in evidenceTypeName; like claimType it defaults to 0.
         */
        public int evidenceType;  // 凭证类型
        public String evidenceTypeName;
    }

    public static class ComponentInfo implements Serializable {
        public String breakNameplatePic;//故障部件铭牌照片
        public String breakCodePic;//故障部件编码照片
        public String breakTotalPic;//故障部件整体照片
        public String breakPointPic;//故障点部位照片
        public List<String> mPicList;
    }

    public static class HarmClaimResDTO implements Serializable {
        public String idCardPositivePic;//身份证正面
        public String idCardReversePic;//身份证反面
        public List<String> diagnoseCertificate;//诊断证明
        public List<String> deathCertificate;//死亡证明
        public List<String> inspectionReport;//检查报告
    }

    public static class OneselfPropertyClaimResDTO implements Serializable {
        public String goodsName;//货物名称
        public String totalPic;//整机照片
        public List<String> maintenanceList;//维修照片
        public List<String> partialList;//配件照片
    }


    public static class OthersPropertyClaimResDTO implements Serializable {
        public String goodsName;//货物名称
        public String totalPic;//整机照片
        public List<String> maintenanceList;//维修照片
        public List<String> partialList;//配件照片
        public List<String> identityList;//身份证照片
        public List<String> indemnityAgreement;//赔偿协议书
    }


    public static class ClaimReportResDTO implements Serializable {
        public List<String> breakPicList;//故障照片
        public String criId;
        public String accidentDate;//发生故障时间
        /**
         * Numeric code paired with the text in accidentReasonName.
         */
        public int accidentReason;//故障原因
        public String accidentReasonName;
    }

}
