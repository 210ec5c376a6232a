package unnamed;

import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.http.modelbean.AddressBean;
import com.obbetia.tenant.http.modelbean.AgentInfoBean;
import com.obbetia.tenant.http.modelbean.AllPointBean;
import com.obbetia.tenant.http.modelbean.BankInfoBean;
import com.obbetia.tenant.http.modelbean.BannerBean;
import com.obbetia.tenant.http.modelbean.CancelReasonBean;
import com.obbetia.tenant.http.modelbean.ChangeCheckBean;
import com.obbetia.tenant.http.modelbean.ChangeInfoBean;
import com.obbetia.tenant.http.modelbean.ChangeResultBean;
import com.obbetia.tenant.http.modelbean.CloseOrderDetailBean;
import com.obbetia.tenant.http.modelbean.ContactBean;
import com.obbetia.tenant.http.modelbean.CreateOrderBean;
import com.obbetia.tenant.http.modelbean.DayShouyiDetailBean;
import com.obbetia.tenant.http.modelbean.DesignDetailBean;
import com.obbetia.tenant.http.modelbean.DicInfo;
import com.obbetia.tenant.http.modelbean.FaultListBean;
import com.obbetia.tenant.http.modelbean.FeedbackBean;
import com.obbetia.tenant.http.modelbean.GFLiveBean;
import com.obbetia.tenant.http.modelbean.GFProductInfoBean;
import com.obbetia.tenant.http.modelbean.GetPolicy;
import com.obbetia.tenant.http.modelbean.GiftCheckBean;
import com.obbetia.tenant.http.modelbean.GiftDetailBean;
import com.obbetia.tenant.http.modelbean.GoodsPagesBean;
import com.obbetia.tenant.http.modelbean.H5ResponseBean;
import com.obbetia.tenant.http.modelbean.IdCardInfo;
import com.obbetia.tenant.http.modelbean.InsuranceClaimsBean;
import com.obbetia.tenant.http.modelbean.InsuranceClaimsHistoryBean;
import com.obbetia.tenant.http.modelbean.InvitationBean;
import com.obbetia.tenant.http.modelbean.KancePicBean;
import com.obbetia.tenant.http.modelbean.LoadDetailBean;
import com.obbetia.tenant.http.modelbean.LoginResultBean;
import com.obbetia.tenant.http.modelbean.MessageBean;
import com.obbetia.tenant.http.modelbean.ModelTypeStateBean;
import com.obbetia.tenant.http.modelbean.ModifyConsigneeBean;
import com.obbetia.tenant.http.modelbean.MonthDetailBean;
import com.obbetia.tenant.http.modelbean.MonthPowerBean;
import com.obbetia.tenant.http.modelbean.MyAccountBean;
import com.obbetia.tenant.http.modelbean.MyAwardBean;
import com.obbetia.tenant.http.modelbean.MyContractBean;
import com.obbetia.tenant.http.modelbean.MyDeliverGoodsListBean;
import com.obbetia.tenant.http.modelbean.MyGoodsHistoryBean;
import com.obbetia.tenant.http.modelbean.MyGoodsListBean;
import com.obbetia.tenant.http.modelbean.MyIncomeBean;
import com.obbetia.tenant.http.modelbean.MyInviteHistoryBean;
import com.obbetia.tenant.http.modelbean.MyInviteInfoBean;
import com.obbetia.tenant.http.modelbean.MySureGoodsListBean;
import com.obbetia.tenant.http.modelbean.OCRBankBean;
import com.obbetia.tenant.http.modelbean.OrderDetailBean;
import com.obbetia.tenant.http.modelbean.PagesBean;
import com.obbetia.tenant.http.modelbean.PayBean;
import com.obbetia.tenant.http.modelbean.PayOrderinfoBean;
import com.obbetia.tenant.http.modelbean.PicCodeBean;
import com.obbetia.tenant.http.modelbean.PowerInfoBean;
import com.obbetia.tenant.http.modelbean.ProblemListBean;
import com.obbetia.tenant.http.modelbean.PublicInfoUploadBean;
import com.obbetia.tenant.http.modelbean.RegistBean;
import com.obbetia.tenant.http.modelbean.ResertPwdBean;
import com.obbetia.tenant.http.modelbean.ShareBean;
import com.obbetia.tenant.http.modelbean.ShouyiDetailBean;
import com.obbetia.tenant.http.modelbean.SignUrlBean;
import com.obbetia.tenant.http.modelbean.StationPointBean;
import com.obbetia.tenant.http.modelbean.TaocanListBean;
import com.obbetia.tenant.http.modelbean.UnreadMessageBean;
import com.obbetia.tenant.http.modelbean.UploadFileBean;
import com.obbetia.tenant.http.modelbean.UserCardInoBean;
import com.obbetia.tenant.http.modelbean.UserInfoBean;
import com.obbetia.tenant.http.modelbean.VersionBean;
import com.obbetia.tenant.http.modelbean.WarrantyListBean;
import com.obbetia.tenant.http.modelbean.WechatPayInfoBean;
import com.obbetia.tenant.http.modelbean.YearDetailBean;
import com.obbetia.tenant.ui.activity.model.InviterInfo;
import com.obbetia.tenant.ui.insurance.model.InsuranceClaimInfo;
import com.obbetia.tenant.ui.insurance.model.InsuranceClaimRequestBean;
import com.obbetia.tenant.ui.my.model.DeliverGoodsTakePhotoBean;
import com.obbetia.tenant.ui.my.model.PsBuyBackInfo;
import com.obbetia.tenant.ui.order.model.StationTypeConfig;
import com.obbetia.tenant.ui.pdf.model.TemplateFileInfo;
import com.obbetia.tenant.ui.power.bean.BacklogAccountBean;
import com.obbetia.tenant.ui.power.bean.BacklogPayBean;
import com.obbetia.tenant.ui.power.bean.BacklogSignBean;
import com.obbetia.tenant.ui.power.bean.PayInfoResultBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit service for the app's backend. Paths without a leading slash are resolved against the
 * client's base URL, and every call is returned unexecuted as an ApiCall. Most responses are
 * wrapped in BaseBeans; the few that are not are noted where they appear.
 */
public interface ApiService {


    /**
     * A POST with no parameters sends an empty request body. Whatever identifies the household is
     * not passed here, so it has to come from elsewhere in the request.
     */
    @POST("household/hhPersonal/info")
    ApiCall<BaseBeans<IdCardInfo>> fetchPersonalInfo();

    @POST("household/powerStation/powerDevopsContractConfirm")
    ApiCall<BaseBeans<Object>> confirmPowerDevopsContract(@Body JsonRequestBody requestBody);

    @GET("household/orderInfo/surveyInfo")
    ApiCall<BaseBeans<KancePicBean>> fetchSurveyInfo();

    @POST("household/householdInfo/closing")
    ApiCall<BaseBeans<Object>> closeHousehold(@Body JsonRequestBody requestBody);

    @POST("household/orderInfo/signStatus")
    ApiCall<BaseBeans<ModelTypeStateBean>> fetchSignStatus();

    /**
     * The early-settlement payment returns WechatPayInfoBean, the same type queryProgressOrder
     * returns for a payment already in progress.
     */
    @POST("household/thirdPayment/settleEarlyPay")
    ApiCall<BaseBeans<WechatPayInfoBean>> settleEarlyPay(@Body JsonRequestBody requestBody);

    @POST("household/powerStation/advanceSettleAccountInfo")
    ApiCall<BaseBeans<BacklogAccountBean>> fetchAdvanceSettleAccountInfo();

    @POST("household/insuranceClaim/claimReportSubmit")
    ApiCall<BaseBeans<Object>> submitClaimReport(@Body JsonRequestBody requestBody);

    @POST("household/householdInfo/info")
    ApiCall<BaseBeans<UserInfoBean>> fetchUserInfo();

    /**
     * The paging parameters travel in the JSON body, not the query string. The result nests the
     * list inside PagesBean.
     */
    @POST("household/intent/record/page")
    ApiCall<BaseBeans<PagesBean<List<MyInviteHistoryBean>>>> fetchInviteHistoryPage(@Body JsonRequestBody body);

    /**
     * This takes no body and returns an InvitationBean, the type submitInvitationCode later sends.
     */
    @POST("household/householdInfo/checkInvitationCode")
    ApiCall<BaseBeans<InvitationBean>> checkInvitationCode();

    /**
     * Paged like fetchInviteHistoryPage: page arguments go in the body and the list comes back
     * inside PagesBean.
     */
    @POST("household/insuranceClaim/claimPageList")
    ApiCall<BaseBeans<PagesBean<List<InsuranceClaimsHistoryBean>>>> fetchClaimsHistoryPage(@Body JsonRequestBody body);

    @POST("household/orderInfo/queryFpAttribute")
    ApiCall<BaseBeans<List<GFProductInfoBean>>> fetchProductAttributes();

    //设备报修
    @POST("household/afterSaleRecord/add")
    ApiCall<BaseBeans<Object>> addAfterSaleRecord(@Body JsonRequestBody requestBody);

    @GET("household/powerStation/info")
    ApiCall<BaseBeans<PowerInfoBean>> fetchPowerStationInfo();

    /**
     * This is also a body-driven paged list. Entries are InsuranceClaimsBean rather than the
     * history bean used by claimPageList.
     */
    @POST("household/insuranceClaim/claimReportList")
    ApiCall<BaseBeans<PagesBean<List<InsuranceClaimsBean>>>> fetchClaimReportPage(@Body JsonRequestBody requestBody);

    @GET("household/message/unreadCount")
    ApiCall<BaseBeans<UnreadMessageBean>> fetchUnreadCount();

    @POST("household/appliance/submit")
    ApiCall<BaseBeans<Object>> submitAppliance(@Body JsonRequestBody jsonRequestBody);

    @POST("household/orderInfo/queryOrderPoint")
    ApiCall<BaseBeans<OrderDetailBean>> fetchOrderPoint();

    @POST("household/orderInfo/orderCloseApply")
    ApiCall<BaseBeans<Object>> applyOrderClose(@Body JsonRequestBody requestBody);

    /**
     * The bank list comes back unpaged here. fetchBankCnapsPage returns BankInfoBean entries
     * inside PagesBean.
     */
    @POST("public/getBankInfoList")
    ApiCall<BaseBeans<List<BankInfoBean>>> fetchBankInfoList();

    @POST("household/powerStation/faultList")
    ApiCall<BaseBeans<FaultListBean>> fetchFaultList(@Body JsonRequestBody requestBody);

    @GET("household/dict/points")
    ApiCall<BaseBeans<List<AllPointBean>>> fetchAllPoints();

    @POST("household/powerStation/stopDevops")
    ApiCall<BaseBeans<SignUrlBean>> stopDevops(@Body JsonRequestBody requestBody);

    @GET("household/orderInfo/installationProtocol")
    ApiCall<BaseBeans<MyContractBean>> fetchInstallationProtocol();

    @POST("household/powerStationLesseeChange/changeResult")
    ApiCall<BaseBeans<ChangeResultBean>> fetchLesseeChangeResult(@Body JsonRequestBody requestBody);

    @POST("public/verifyCode/calculate")
    ApiCall<BaseBeans<PicCodeBean>> fetchPicCode();

    @POST("household/powerStation/powerDevopsContractEdit")
    ApiCall<BaseBeans<Object>> editPowerDevopsContract(@Body JsonRequestBody requestBody);

    /**
     * The payload is a boxed Boolean.
     */
    @POST("household/contract/check")
    ApiCall<BaseBeans<Boolean>> checkContract();

    @POST("household/hhPersonal/idCardInfo")
    ApiCall<BaseBeans<UserCardInoBean>> fetchIdCardInfo(@Body JsonRequestBody requestBody);

    @GET("household/powerStation/faultProblemList")
    ApiCall<BaseBeans<List<ProblemListBean>>> fetchFaultProblemList();

    //支付宝支付结果检测
    @POST("household/installation/alipay/check")
    ApiCall<BaseBeans<ShareBean>> checkAlipayInstallation(@Body JsonRequestBody jsonRequestBody);

    @GET("household/orderInfo/point")
    ApiCall<BaseBeans<StationPointBean>> fetchStationPoint();

    @POST("household/hhSettleBank/querySettleBank")
    ApiCall<BaseBeans<MyAccountBean>> fetchSettleBank(@Body JsonRequestBody requestBody);

    /**
     * The withdrawal is posted with no body, so no amount or account is passed from here.
     */
    @POST("household/promoterStatement/withdrawal")
    ApiCall<BaseBeans<Object>> withdraw();

    /**
     * This is a separate SMS endpoint from sendSms and from the b10 variant below, though all
     * three take a JSON body and return a String payload. Switching between them changes the
     * server route, not the request shape.
     */
    @POST("public/sendSms/b11")
    ApiCall<BaseBeans<String>> sendSmsCodeB11(@Body JsonRequestBody body);

    @GET("household/powerStation/incomeInfo")
    ApiCall<BaseBeans<ShouyiDetailBean>> fetchIncomeInfo();

    /**
     * The response is parsed straight into RegistBean, not into BaseBeans. Callers cannot reuse
     * the BaseBeans unwrapping used by the other calls.
     */
    @POST("household/householdInfo/register")
    ApiCall<RegistBean> registerHousehold(@Body JsonRequestBody body);

    @POST("household/orderInfo/psBuyBack/reasonList")
    ApiCall<BaseBeans<List<DicInfo.DataBean>>> fetchBuyBackReasons();

    /**
     * This is the plain SMS route. The b10 and b11 routes take the same body.
     */
    @POST("public/sendSms")
    ApiCall<BaseBeans<String>> sendSmsCode(@Body JsonRequestBody body);

    @POST("household/orderInfo/orderCloseDetail")
    ApiCall<BaseBeans<CloseOrderDetailBean>> fetchOrderCloseDetail();

    /**
     * This uses the same ShareBean result type as the Alipay and WeChat installation checks but
     * targets the deposit path.
     */
    @POST("household/deposit/alipay/check")
    ApiCall<BaseBeans<ShareBean>> checkAlipayDeposit(@Body JsonRequestBody requestBody);

    @POST("public/pay")
    ApiCall<BaseBeans<List<PayBean>>> fetchPayMethods(@Body JsonRequestBody requestBody);

    @POST("public/areInfoListNew")
    ApiCall<BaseBeans<List<AddressBean>>> fetchAreaInfoList(@Body JsonRequestBody body);

    /**
     * Feedback entries are paged the same way, with the request parameters carried in the JSON
     * body.
     */
    @POST("household/householdInfo/feedbackList")
    ApiCall<BaseBeans<PagesBean<List<FeedbackBean>>>> fetchFeedbackPage(@Body JsonRequestBody body);

    @POST("household/hhSettleBank/modifySettleBank")
    ApiCall<BaseBeans<Object>> modifySettleBank(@Body JsonRequestBody body);

    /**
     * Like registerHousehold, this returns ResertPwdBean directly rather than a BaseBeans wrapper.
     * The response handling must match that shape.
     */
    @POST("household/householdInfo/resetPassword")
    ApiCall<ResertPwdBean> resetPassword(@Body JsonRequestBody body);

    @POST("household/householdInfo/closingCheck")
    ApiCall<BaseBeans<Object>> checkClosing();

    /**
     * The whole CreateOrderBean is serialized as the JSON body by the configured converter.
     */
    @POST("household/orderInfo/create")
    ApiCall<BaseBeans<Object>> createOrder(@Body CreateOrderBean createOrderBean);

    /**
     * The body is the same IdCardInfo type that fetchPersonalInfo and recognizeIdCard return, so a
     * fetched or recognized value can be sent back as is.
     */
    @POST("household/hhPersonal/affirm")
    ApiCall<BaseBeans<Object>> affirmIdCardInfo(@Body IdCardInfo idCardInfo);

    /**
     * The InvitationBean that checkInvitationCode returns is also the body type accepted here.
     */
    @POST("household/householdInfo/submitInvitationCode")
    ApiCall<BaseBeans<Object>> submitInvitationCode(@Body InvitationBean invitationBean);

    @POST("household/appliance/photovoltaic/changeConsignee")
    ApiCall<BaseBeans<Object>> changeConsignee(@Body ModifyConsigneeBean modifyConsigneeBean);

    @POST("household/householdInfo/completeCommonResource")
    ApiCall<BaseBeans<Object>> completeCommonResource(@Body PublicInfoUploadBean publicInfoUploadBean);

    @POST("household/intent/register/submit")
    ApiCall<BaseBeans<Object>> submitInviterInfo(@Body InviterInfo inviterInfo);

    @POST("household/insuranceClaim/insuranceClaimFromReport")
    ApiCall<BaseBeans<Object>> createInsuranceClaimFromReport(@Body InsuranceClaimInfo body);

    /**
     * The request uses InsuranceClaimRequestBean, while the detail comes back as
     * InsuranceClaimInfo. That is the type createInsuranceClaimFromReport and submitInsuranceClaim
     * take as their body.
     */
    @POST("household/insuranceClaim/claimRectifyDetail")
    ApiCall<BaseBeans<InsuranceClaimInfo>> fetchClaimRectifyDetail(@Body InsuranceClaimRequestBean body);

    //商品拍照确认
    @POST("household/appliance/signPicsCommit")
    ApiCall<BaseBeans<Object>> commitSignPics(@Body DeliverGoodsTakePhotoBean body);

    /**
     * PsBuyBackInfo is both the request body and the response payload here.
     */
    @POST("household/powerStationLesseeChange/changeHouseholdOrder")
    ApiCall<BaseBeans<PsBuyBackInfo>> changeHouseholdOrder(@Body PsBuyBackInfo psBuyBackInfo);

    /**
     * The template is requested with a TemplateFileInfo body and returned as the same type.
     */
    @POST("public/fileTemplate/get")
    ApiCall<BaseBeans<TemplateFileInfo>> fetchFileTemplate(@Body TemplateFileInfo bean);

    /**
     * Retrofit encodes orderGuid as a single path segment. A null value fails before any request
     * is sent.
     */
    @POST("household/appliance/detail/{orderGuid}")
    ApiCall<BaseBeans<MySureGoodsListBean>> fetchApplianceDetail(@Path("orderGuid") String orderGuid);

    /**
     * A request for year "2023" and month "05" goes to monthIncome/2023/05. Without the month
     * segment, the same prefix is served by the yearly variants. Retrofit URL-encodes both values
     * and rejects null for a path parameter.
     */
    @GET("household/powerStation/monthIncome/{year}/{month}")
    ApiCall<BaseBeans<DayShouyiDetailBean>> fetchDayIncomeDetail(@Path("year") String year, @Path("month") String month);

    @Multipart
    @POST("public/file/upload")
    ApiCall<BaseBeans<UploadFileBean>> uploadFile(@Part MultipartContent.Part  file,@Part("type")JsonRequestBody jsonRequestBody,@Part("code")JsonRequestBody jsonRequestBody1);

    @POST("household/powerStationLesseeChange/changeEdit")
    ApiCall<BaseBeans<Object>> editLesseeChange(@Body JsonRequestBody requestBody);

    // 字典
    @POST("public/dic")
    ApiCall<BaseBeans<List<DicInfo>>> fetchDicInfo(@Body String[] types);

    @POST("public/advertorial")
    ApiCall<BaseBeans<GFLiveBean>> fetchAdvertorial(@Body JsonRequestBody body);

    //银行卡认证状态查询
    @POST("household/hhSettleBank/authStatus")
    ApiCall<BaseBeans<Object>> fetchBankAuthStatus();

    @POST("household/appliance/changePhotovoltaicDeliveryInfo")
    ApiCall<BaseBeans<Object>> changePhotovoltaicDelivery(@Body ModifyConsigneeBean modifyConsigneeBean);

    @POST("household/insuranceClaim/insuranceClaim")
    ApiCall<BaseBeans<Object>> submitInsuranceClaim(@Body InsuranceClaimInfo modifyConsigneeBean);

    //买断提交
    @POST("household/orderInfo/psBuyBack/submit")
    ApiCall<BaseBeans<Object>> submitBuyBack(@Body PsBuyBackInfo modifyConsigneeBean);

    @POST("household/appliance/confirmOfflineGift/{orderGuid}")
    ApiCall<BaseBeans<Object>> confirmOfflineGift(@Path("orderGuid") String modifyConsigneeBean);

    @POST("public/contactAddress")
    ApiCall<BaseBeans<ContactBean>> fetchContactAddress(@Body JsonRequestBody body);

    @POST("household/powerStation/stopDevopsContractCheck")
    ApiCall<BaseBeans<Boolean>> checkStopDevopsContract(@Body JsonRequestBody requestBody);

    @POST("household/contract/sign")
    ApiCall<BaseBeans<SignUrlBean>> signContract();

    @POST("household/appliance/photovoltaic/info/{opiGuid}")
    ApiCall<BaseBeans<MyDeliverGoodsListBean>> fetchPhotovoltaicInfo(@Path("opiGuid") String alipayurl);

    @POST("household/appliance/photovoltaic/changeAddress")
    ApiCall<BaseBeans<Object>> changePhotovoltaicAddress(@Body JsonRequestBody jsonRequestBody);

    //电站转变租赁信息
    @POST("household/powerStationLesseeChange/changeInfo")
    ApiCall<BaseBeans<ChangeInfoBean>> fetchLesseeChangeInfo(@Body JsonRequestBody requestBody);

    //我的礼品
    @GET("household/appliance/myAppliance")
    ApiCall<BaseBeans<GiftCheckBean>> fetchMyAppliance();

    //查询拍照列表
    @POST("household/appliance/signPicsQuery/{orderGuid}")
    ApiCall<BaseBeans<DeliverGoodsTakePhotoBean>> querySignPics(@Path("orderGuid") String alipayurl);

    // 获取二维码
    @POST("public/qr")
    ApiCall<BaseBeans<ShareBean>> fetchQrCode(@Body JsonRequestBody jsonRequestBody);

    @POST("household/powerStation/paymentDevopsAmountCheck")
    ApiCall<BaseBeans<Object>> checkPaymentAmount(@Body JsonRequestBody requestBody);

    @POST("household/householdInfo/contactAddress")
    ApiCall<BaseBeans<ContactBean>> fetchHouseholdContactAddress();

    //查看经纪人信息
    @GET("household/agent/employee/{code}")
    ApiCall<BaseBeans<AgentInfoBean>> fetchAgentEmployee(@Path("code") String code);

    //登陆
    @POST("login")
    ApiCall<BaseBeans<LoginResultBean>> login(@Body JsonRequestBody body);

    @POST("household/powerStationLesseeChange/changeCheck")
    ApiCall<BaseBeans<ChangeCheckBean>> checkLesseeChange(@Body JsonRequestBody requestBody);

    //获取服务器时间
    @GET("clock")
    ApiCall<BaseBeans<Long>> fetchServerClock();

    //选择记录
    @POST("household/appliance/chooseRecord/{orderGuid}")
    ApiCall<BaseBeans<List<MyGoodsHistoryBean>>> fetchChooseRecord(@Path("orderGuid") String alipayurl);

    // 获取协议
    @POST("public/protocol")
    ApiCall<BaseBeans<GetPolicy>> fetchProtocol(@Body JsonRequestBody body);

    @POST("household/tv/scanCodeLogin")
    ApiCall<BaseBeans<Object>> scanCodeLogin(@Body JsonRequestBody body);

    @GET("household/appliance/remindReceipt")
    ApiCall<BaseBeans<Boolean>> fetchReceiptReminder();

    @GET("household//message/{id}/read")
    ApiCall<BaseBeans<List<AddressBean>>> markMessageRead(@Path("id") String id);

    /**
     * The response type matches settleEarlyPay, so one handler can process both a new and an
     * in-progress payment.
     */
    @POST("household/thirdPayment/queryProgressOrder")
    ApiCall<BaseBeans<WechatPayInfoBean>> queryProgressOrder(@Body JsonRequestBody requestBody);

    @POST("household/powerStation/powerDevopsContractSignCheck")
    ApiCall<BaseBeans<Boolean>> checkPowerDevopsContractSign(@Body JsonRequestBody requestBody);

    /**
     * This is a POST with no parameters, so an empty body is sent and VersionBean is parsed from
     * the response.
     */
    @POST("public/detect")
    ApiCall<BaseBeans<VersionBean>> getVersion();

    @GET("household/powerStation/powerDevopsContractInfo")
    ApiCall<BaseBeans<BacklogSignBean>> fetchPowerDevopsContractInfo();

    //月分收益
    @GET("household/powerStation/monthIncome/{year}")
    ApiCall<BaseBeans<MonthPowerBean>> fetchMonthPowerIncome(@Path("year") String year);

    //电站类型配置
    @POST("household/orderInfo/areaGetCustomerConfig")
    ApiCall<BaseBeans<StationTypeConfig>> fetchStationTypeConfig(@Body JsonRequestBody jsonRequestBody);

    //意见反馈
    @POST("household/householdInfo/feedbackInfoSubmit")
    ApiCall<BaseBeans<Object>> submitFeedback(@Body JsonRequestBody jsonRequestBody);

    @GET("household/orderInfo/designInfo")
    ApiCall<BaseBeans<DesignDetailBean>> fetchDesignInfo();

    //设置密码
    @FormUrlEncoded
    @POST("228/householdInfo/setPassword")
    ApiCall<GetPolicy> setPassword(@Field("password") String pwd);

    //获取支付信息
    @POST("household/thirdPayment/checkPayInfo")
    ApiCall<BaseBeans<PayInfoResultBean>> checkPayInfo(@Body JsonRequestBody jsonRequestBody);

    @POST("public/villageList")
    ApiCall<BaseBeans<List<AddressBean>>> fetchVillageList(@Body JsonRequestBody jsonRequestBody);

    //结算信息
    @POST("household/hhSettleBank/querySettleBankWipeSensitive")
    ApiCall<BaseBeans<MyAccountBean>> fetchSettleBankSensitive();

    // 收货确认
    @POST("household/appliance/photovoltaic/confirm/{opdGuid}")
    ApiCall<BaseBeans<Object>> confirmPhotovoltaicDelivery(@Path("opdGuid") String alipayurl);

    @POST("public/eventArea")
    ApiCall<BaseBeans<List<AddressBean>>> fetchEventAreaList(@Body JsonRequestBody jsonRequestBody);

    //设备确认
    @POST("household/appliance/affirm")
    ApiCall<BaseBeans<Object>> affirmAppliance(@Body JsonRequestBody jsonRequestBody);

    @POST("household/powerStation/devopsPaymentInfo")
    ApiCall<BaseBeans<BacklogPayBean>> fetchDevopsPaymentInfo();

    /**
     * This uses the same path template as fetchMonthPowerIncome. The two differ only in the bean
     * the response is parsed into, so a change to that payload affects both.
     */
    @GET("household/powerStation/monthIncome/{year}")
    ApiCall<BaseBeans<YearDetailBean>> fetchYearIncome(@Path("year") String year);

    //查询相关页面文本
    @POST("public/h5")
    ApiCall<BaseBeans<H5ResponseBean>> fetchH5Content(@Body JsonRequestBody jsonRequestBody);

    //银行卡ocr
    @POST("household/hhSettleBank/bankCardOcr")
    ApiCall<BaseBeans<OCRBankBean>> recognizeBankCard(@Body JsonRequestBody jsonRequestBody);

    //核查保险理赔次数
    @POST("household/insuranceClaim/checkClaimTimes")
    ApiCall<BaseBeans<Object>> checkClaimTimes();

    // 订单套餐信息
    @POST("household/orderInfo/orderCombo/{orderGuid}")
    ApiCall<BaseBeans<List<TaocanListBean>>> fetchOrderCombo(@Path("orderGuid") String orderGuid);

    //取消支付
    @POST("household/thirdPayment/cancelPay")
    ApiCall<BaseBeans<PayInfoResultBean>> cancelPayment(@Body JsonRequestBody requestBody);

    @POST("household/powerStationLesseeChange/changeSubmit")
    ApiCall<BaseBeans<Object>> submitLesseeChange(@Body JsonRequestBody requestBody);

    @POST("household/householdInfo/closingReasonList")
    ApiCall<BaseBeans<List<CancelReasonBean>>> fetchClosingReasons();

    //查询质保信息
    @GET("household/appliance/guaranteeList/{orderGuid}")
    ApiCall<BaseBeans<List<WarrantyListBean>>> fetchWarrantyList(@Path("orderGuid") String alipayurl);

    @POST("household/powerStationLesseeChange/isSign")
    ApiCall<BaseBeans<Boolean>> checkLesseeSigned(@Body JsonRequestBody body);

    @POST("public/banner")
    ApiCall<BaseBeans<List<BannerBean>>> fetchBanners(@Body JsonRequestBody jsonRequestBody);

    /**
     * This is a GET with no parameters. The payment is created from state the server already
     * holds, and the result type is shared with the other WeChat payment calls.
     */
    @GET("household/installation/wxpay/create")
    ApiCall<BaseBeans<WechatPayInfoBean>> createWechatPayment();

    //礼品详情
    @POST("household/appliance/get/{aiId}")
    ApiCall<BaseBeans<GiftDetailBean>> fetchGiftDetail(@Path("aiId") String aiId);

    //刷脸完成状态查询
    @POST("household/householdInfo/faceCheck")
    ApiCall<BaseBeans<Object>> checkFace(@Body JsonRequestBody jsonRequestBody);

    @POST("household/intent/record/num")
    ApiCall<BaseBeans<MyInviteInfoBean>> fetchInviteCount();

    @POST("household/orderInfo/signInstallationProtocol")
    ApiCall<BaseBeans<Boolean>> signInstallationProtocol(@Body JsonRequestBody requestBody);

    @GET("household/loan/info")
    ApiCall<BaseBeans<LoadDetailBean>> fetchLoanInfo();

    /**
     * This is the only path here with a leading slash. Retrofit resolves it against the host root,
     * so any path segment in the base URL is dropped for this call only. Adding or removing the
     * slash changes which URL is hit.
     */
    @POST("/public/bankCnapsList")
    ApiCall<BaseBeans<PagesBean<List<BankInfoBean>>>> fetchBankCnapsPage(@Body JsonRequestBody requestBody);

    /**
     * The route name suggests paging, but no body is sent and the payload is a plain list, not a
     * PagesBean.
     */
    @POST("household/hhOmiDiscount/page")
    ApiCall<BaseBeans<List<MyAccountBean.MyAccountOperationBean>>> fetchDiscountOperations();

    @POST("public/townList")
    ApiCall<BaseBeans<List<AddressBean>>> fetchTownList(@Body JsonRequestBody body);

    @POST("household/orderInfo/orderCloseRevoke")
    ApiCall<BaseBeans<Object>> revokeOrderClose();

    @POST("household/powerStation/powerDevopsContractSign")
    ApiCall<BaseBeans<SignUrlBean>> signPowerDevopsContract(@Body JsonRequestBody requestBody);

    /**
     * The payload is a list of year strings, which are suitable as the {year} path value of the
     * monthIncome calls.
     */
    @GET("household/powerStation/toYears")
    ApiCall<BaseBeans<List<String>>> fetchIncomeYears();

    @POST("household/hhPersonal/idCardOcr")
    ApiCall<BaseBeans<IdCardInfo>> recognizeIdCard(@Body JsonRequestBody requestBody);

    /**
     * Like createWechatPayment this takes no arguments, but its payload type is PayOrderinfoBean
     * rather than WechatPayInfoBean.
     */
    @GET("household/installation/alipay/create")
    ApiCall<BaseBeans<PayOrderinfoBean>> createAlipayPayment();

    //往期收益
    @POST("household/myIncome/myIncomeList")
    ApiCall<BaseBeans<List<MyIncomeBean>>> fetchIncomeList(@Body JsonRequestBody jsonRequestBody);

    @GET("household/orderInfo/logisticsConfirm")
    ApiCall<BaseBeans<List<AddressBean>>> fetchLogisticsConfirm();

    /**
     * MessageBean is the whole response type here, not a BaseBeans payload, so paging and data
     * fields are read from it directly.
     */
    @POST("household/message/list")
    ApiCall<MessageBean> fetchMessageList(@Body JsonRequestBody jsonRequestBody);

    @POST("household/promoterStatement/withdrawalRecord")
    ApiCall<BaseBeans<MyAwardBean>> fetchWithdrawalRecords();

    //商品信息
    @POST("household/appliance/list")
    ApiCall<BaseBeans<GoodsPagesBean<List<MyGoodsListBean>>>> fetchApplianceList(@Body JsonRequestBody body);

    /**
     * This sends an empty POST body. The server response carries no typed payload.
     */
    @POST("public/loginOut")
    ApiCall<BaseBeans<Object>> logout();

    //微信支付结果检测
    @POST("household/installation/wxpay/check")
    ApiCall<BaseBeans<ShareBean>> checkWechatPayment(@Body JsonRequestBody jsonRequestBody);

    @GET("household/powerStation/dayPowerList")
    ApiCall<BaseBeans<List<MonthDetailBean>>> fetchDayPowerList();

    @POST("household/orderInfo/changeModelType")
    ApiCall<BaseBeans<Object>> changeModelType(@Body JsonRequestBody jsonRequestBody);

    @POST("household/myIncome/incomeDetail")
    ApiCall<BaseBeans<MyIncomeBean.MyIncomeTopBean>> fetchIncomeDetail();

    @POST("household/powerStation/submitFault")
    ApiCall<BaseBeans<Object>> submitFault(@Body JsonRequestBody requestBody);

    @POST("household/insuranceClaim/checkIsReportToday")
    ApiCall<BaseBeans<Object>> checkReportToday();

    /**
     * This shares the request and response shape of sendSmsCode and sendSmsCodeB11 but posts to
     * its own route.
     */
    @POST("public/sendSms/b10")
    ApiCall<BaseBeans<String>> sendSmsVerificationCodeAlt(@Body JsonRequestBody body);

}
