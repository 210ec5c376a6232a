package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 身份证信息bean
 */

public class IdCardInfo implements Serializable {
    /**
     * userAttribute : 0,	// 用户属性：4：法人
     * completeFlag : 0,	 ***用户资料是否完整*** 1代表可以提交   //0代表 身份信息不完整
     * name : 	// 承租人姓名
     * idCardPhoto : a3c9957049a249af836f667bdfc2b78e,	// 身份证guid
     * idCard : 	// 身份证号
     * idCardAddress : 	// 身份证地址
     * idCardPositivePic : a570e5231c0e4fc6812dff0b0341f686,	// 身份证正面图片guid
     * idCardReversePic : 3c8ce79316d2423bAde355b7466c71af,	// 身份证反面图片guid
     * isHiCommonResource : 1,	 如果当前认证人是在杂烩订单下单人即为主承租人，可允许修改信息	//1是 可以修改    2不可以修改 默认2  parseInt(data.isHiCommonResource)===1
     * idcardAddress : 	// 身份证地址
     * idcardValidStart : 改 20150306,身份证有效开始日期，格式: yyyyMMdd
     * idcardValidEnd : 改 20180608,身份证失效结束日期，格式: yyyyMMdd
     * idcardValidLongTimeFlag : 改 boolean,身份证有效标志：true无限期，false有期限
     */

    public int userAttribute;
    /**
     * 1 allows submission and 0 marks the identity data as incomplete.
     */
    public int completeFlag;
    public String name;
    public String idCardPhoto;
    public String idCard;
    /**
     * Two address fields differ only in case, idCardAddress and idcardAddress; both are kept
     * because either key may arrive.
     */
    public String idCardAddress;
    public String idCardPositivePic;
    public String idCardReversePic;
    /**
     * 1 allows editing and 2 does not; 2 is the default.
     */
    public int isHiCommonResource;
    public String idcardAddress;
    /**
     * Dates are strings in yyyyMMdd form, for example 20150306.
     */
    public String idcardValidStart;
    public String idcardValidEnd;
    /**
     * When true the card has no end date, and idcardValidEnd is not meaningful.
     */
    public boolean idcardValidLongTimeFlag;
}
