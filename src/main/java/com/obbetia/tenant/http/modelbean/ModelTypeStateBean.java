package com.obbetia.tenant.http.modelbean;

import java.io.Serializable;

/**
 * 新增补充资料时 流转后选择不同的模板 根据返回值判断
 *
 */

public class ModelTypeStateBean implements Serializable {
    /**
     * 户用判断选择模板
     * designInstalled : 1,	 // 设计资料是否上传过 0：没有   1：yes
     * surveyInstalled : 1,	// 勘测资料是否上传过 0：没有   1：yes
     * modelType : 1,	// 1、初始进入     2、支持重新设计     3、支持重新勘测
     * modelTypeStr : 支持重新设计且支持重新勘测	// 显示  modelType说明
     *
     * 电站
     * {"code":1000,"message":"SUCCESS","data":{"surveyInstalled":1,"designInstalled":
     * 1,"isSignAgain":1,"isSignAgainStr":"已加签","fpAttribute":2,"point":100}}
     */

    public int designInstalled;
    /**
     * 0 means not uploaded and 1 means uploaded; the note below also uses 4 for designInstalled.
     */
    public int surveyInstalled;
    /**
     * 1 is the first entry, 2 allows redesign and 3 allows a new survey.
     */
    public int modelType;
    public String modelTypeStr;

    /**
     * An int flag with its display text in isSignAgainStr.
     */
    public int isSignAgain;//是否已加签
    public String isSignAgainStr;//是否已加签
    /** The same flag and text for the design re-sign. */
    public int isSignAgainInstall;
    public String isSignAgainInstallStr;
    /**
     * Attribute code; the station sample sends 2.
     */
    public int fpAttribute;


    public int fpType;//是否安装
    /**
     * The station sample gives 100; the value is stored as received.
     */
    public int point;//坐标
 /*3.2户用补充资料模板以及是否安装重新进入重测重设计的判断：
   判断设计/重测资料是否已经上传过？ designInstalled：surveyInstalled
  （上传过显示为1，没有上传过显示为0）
  	① designInstalled = 0 且 surveyInstalled = 0 模板正常流转，不依赖重新设计与重新勘测。
      当designInstalled = 0 且 surveyInstalled = 0 时才进行下一步
  	② designInstalled = 0 且 surveyInstalled = 1 设计资料不是必填的，允许跳过
  	③ designInstalled = 4 且 surveyInstalled = 0 勘测资料不是必填的，允许跳过
      当满足②③条件时都会出现以下

  	   合心poi定位再选是否重新设计/重新勘测，选择否-->不勾选-->不需要重新勘测/重新设计；
  	④ designInstalled = 4 且 surveyInstalled = 1 可允许重新设计且重新勘测，弹窗是否重测重设计之后操作
          1.（三选一）勘测不是必填。
          2.（三选一）设计资料优先展示是否重新设计。
          3.（三选一）测量资料完成不显示是否重新勘测。
          4.重新自动赋值modelType
              ① 选中否 勾选框不显示
                a) designInstalled = 0 且 surveyInstalled = 1 modelType = 2 设计资料是可以补充的，不能跳过。
                b) designInstalled = 4 且 surveyInstalled = 0 modelType = 3 勘测资料是确实补充的且不能跳过。
                c) designInstalled = 4 且 surveyInstalled = 1 modelType = 1 不允设计资料不能再补充
              ② 选中是 勾选框显示
                a) designInstalled = 0 且 surveyInstalled = 1 为补充设计资料
                b) designInstalled = 4 且 surveyInstalled = 0 或者 selectvalue == true 【重新勘测】
 */
}
