package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;
import java.util.List;

/**
 * 礼品详情 bean
 */

public class GiftDetailBean implements Serializable {
    /*            "id": 1099,//礼品单id
            "title": "小米净化器",//礼品标题
            "brandName": "xiaomi",//品牌名称
            "type": "pc",//品类
            "model": "rrr",//型号
            "num": "qqq",//条纹码
            "specification": "145x135x53",//规格：cm
            "length": 25,//长
            "width": 22,//宽
            "hight": 10,//高
            "ciName": "aaa",//创建者名字
            "description": "空气净化器",//礼品描述
            "mainPicList": [{pic:""}],//礼品主图
            "otherPicList": [{pic:""}],//礼品附图
            "price": "12",//售价
            "settlementPrice": "11",//结算单价
            "status": 1,//0未使用，1使用中
            "lockedNum":"1",//礼品共锁定数量
    */
    public String id;
    /**
     * Most numbers arrive as strings, for example length "25"; callers must parse them themselves.
     */
    public String title;
    public String brandName;
    public String type;
    public String model;
    public String num;
    public String specification;
    public String length;
    public String width;
    /**
     * The field name keeps the spelling hight used by the response.
     */
    public String hight;
    public String ciName;
    public String description;
    /**
     * Each picture sits wrapped in a PicBean as {pic:""} rather than as a bare string.
     */
    public List<PicBean> mainPicList;
    public List<PicBean> otherPicList;
    /**
     * Boxed Double, so it can be null when no price is sent, unlike the other numeric fields.
     */
    public Double price;
    public String settlementPrice;
    /**
     * 0 means unused and 1 means in use.
     */
    public int status;
    /**
     * A string count of locked items.
     */
    public String lockedNum;

    public static class PicBean implements Serializable{
        public String pic ;
    }

}
