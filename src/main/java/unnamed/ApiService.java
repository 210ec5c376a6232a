/*
 * Declares the Retrofit contract for the household backend. Each method binds one HTTP verb and
 * relative path to a typed response, and returns an rx Observable that sends the request only when
 * it is subscribed, once per subscription. Request data reaches the server in one of these ways:
 * an okhttp RequestBody sent unchanged, a model object or array passed to the client's converter,
 * a value substituted into a path segment, a form field, or multipart parts. Responses are decoded
 * by the same converter into the declared generic type, usually BaseBeans around a payload, list
 * or page. No state is kept here, and any order between calls is left to callers.
 */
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Retrofit service for the app's backend. Paths without a leading slash are resolved against the
 * client's base URL, and every call is returned unexecuted as an Observable. Most responses are
 * wrapped in BaseBeans; the few that are not are noted where they appear.
 */
public interface ApiService {


    /**
     * A POST with no parameters. Retrofit attaches an empty request body because POST requires
     * one, and the same happens for every other parameterless POST in this interface.
     */
    @POST("household/hhPersonal/info")
    Observable<BaseBeans<IdCardInfo>> fetchPersonalInfo();

    /**
     * The caller builds the RequestBody, including its media type, and Retrofit sends it as-is
     * without running it through a converter.
     */
    @POST("household/powerStation/powerDevopsContractConfirm")
    Observable<BaseBeans<Object>> confirmPowerDevopsContract(@Body RequestBody requestBody);

    /**
     * A plain GET with no query or path values, so every call requests the same URL.
     */
    @GET("household/orderInfo/surveyInfo")
    Observable<BaseBeans<KancePicBean>> fetchSurveyInfo();

    @POST("household/householdInfo/closing")
    Observable<BaseBeans<Object>> closeHousehold(@Body RequestBody requestBody);

    /**
     * The response is decoded into ModelTypeStateBean inside the BaseBeans envelope. Its fields
     * come from the converter's mapping of the JSON, not from anything declared here.
     */
    @POST("household/orderInfo/signStatus")
    Observable<BaseBeans<ModelTypeStateBean>> fetchSignStatus();

    /**
     * The request goes to thirdPayment but is decoded into the same WechatPayInfoBean used by
     * queryProgressOrder and createWechatPayment.
     */
    @POST("household/thirdPayment/settleEarlyPay")
    Observable<BaseBeans<WechatPayInfoBean>> settleEarlyPay(@Body RequestBody requestBody);

    /**
     * A parameterless POST whose payload type, BacklogAccountBean, comes from the power UI package
     * rather than the shared modelbean package.
     */
    @POST("household/powerStation/advanceSettleAccountInfo")
    Observable<BaseBeans<BacklogAccountBean>> fetchAdvanceSettleAccountInfo();

    /**
     * The caller must serialise the claim report into the RequestBody; no typed model is involved
     * on the request side.
     */
    @POST("household/insuranceClaim/claimReportSubmit")
    Observable<BaseBeans<Object>> submitClaimReport(@Body RequestBody requestBody);

    /**
     * Returns the household's own info. Whatever the server uses to identify the household is not
     * carried in any parameter here.
     */
    @POST("household/householdInfo/info")
    Observable<BaseBeans<UserInfoBean>> fetchUserInfo();

    /**
     * A paged call: paging and filter values travel inside the caller-built body. The result nests
     * a List inside PagesBean inside BaseBeans, and Retrofit reads that full generic type from the
     * method signature at runtime.
     */
    @POST("household/intent/record/page")
    Observable<BaseBeans<PagesBean<List<MyInviteHistoryBean>>>> fetchInviteHistoryPage(@Body RequestBody body);

    @POST("household/householdInfo/checkInvitationCode")
    Observable<BaseBeans<InvitationBean>> checkInvitationCode();

    /**
     * Uses the same paging shape as fetchInviteHistoryPage. The item type is
     * InsuranceClaimsHistoryBean, which differs from the InsuranceClaimsBean items returned by
     * fetchClaimReportPage.
     */
    @POST("household/insuranceClaim/claimPageList")
    Observable<BaseBeans<PagesBean<List<InsuranceClaimsHistoryBean>>>> fetchClaimsHistoryPage(@Body RequestBody body);

    /**
     * The payload is a bare List, so the converter relies on the full parameterised return type
     * declared here to build GFProductInfoBean elements.
     */
    @POST("household/orderInfo/queryFpAttribute")
    Observable<BaseBeans<List<GFProductInfoBean>>> fetchProductAttributes();

    //设备报修
    @POST("household/afterSaleRecord/add")
    Observable<BaseBeans<Object>> addAfterSaleRecord(@Body RequestBody requestBody);

    /**
     * A GET with no arguments, decoded into PowerInfoBean.
     */
    @GET("household/powerStation/info")
    Observable<BaseBeans<PowerInfoBean>> fetchPowerStationInfo();

    /**
     * Shares the claimReport path family with submitClaimReport, but returns a page of
     * InsuranceClaimsBean rather than an empty Object payload.
     */
    @POST("household/insuranceClaim/claimReportList")
    Observable<BaseBeans<PagesBean<List<InsuranceClaimsBean>>>> fetchClaimReportPage(@Body RequestBody requestBody);

    /**
     * A GET whose UnreadMessageBean payload is independent of any request parameter.
     */
    @GET("household/message/unreadCount")
    Observable<BaseBeans<UnreadMessageBean>> fetchUnreadCount();

    /**
     * The body is sent exactly as the caller encoded it.
     */
    @POST("household/appliance/submit")
    Observable<BaseBeans<Object>> submitAppliance(@Body RequestBody jsonRequestBody);

    /**
     * A parameterless POST returning OrderDetailBean. Compare fetchStationPoint, a GET on
     * orderInfo/point that returns StationPointBean.
     */
    @POST("household/orderInfo/queryOrderPoint")
    Observable<BaseBeans<OrderDetailBean>> fetchOrderPoint();

    /**
     * Pairs with fetchOrderCloseDetail and revokeOrderClose under orderInfo. The apply call's
     * payload is typed as Object, so callers can only inspect the envelope.
     */
    @POST("household/orderInfo/orderCloseApply")
    Observable<BaseBeans<Object>> applyOrderClose(@Body RequestBody requestBody);

    /**
     * Lives under public/ rather than household/, but both prefixes resolve against the same base
     * URL.
     */
    @POST("public/getBankInfoList")
    Observable<BaseBeans<List<BankInfoBean>>> fetchBankInfoList();

    /**
     * Decoded into a single FaultListBean, not a List, even though the path names a list.
     */
    @POST("household/powerStation/faultList")
    Observable<BaseBeans<FaultListBean>> fetchFaultList(@Body RequestBody requestBody);

    /**
     * Decoded into List<AllPointBean>. The element type is recovered from the return type, so
     * changing it here changes how the JSON is parsed.
     */
    @GET("household/dict/points")
    Observable<BaseBeans<List<AllPointBean>>> fetchAllPoints();

    /**
     * Although this call stops something, the response carries a SignUrlBean, the same payload
     * type as signContract and signPowerDevopsContract.
     */
    @POST("household/powerStation/stopDevops")
    Observable<BaseBeans<SignUrlBean>> stopDevops(@Body RequestBody requestBody);

    /**
     * A GET decoded into MyContractBean. Compare signInstallationProtocol, which posts a body and
     * returns a Boolean.
     */
    @GET("household/orderInfo/installationProtocol")
    Observable<BaseBeans<MyContractBean>> fetchInstallationProtocol();

    /**
     * The lessee-change calls in this interface share the powerStationLesseeChange prefix and each
     * take a caller-built RequestBody.
     */
    @POST("household/powerStationLesseeChange/changeResult")
    Observable<BaseBeans<ChangeResultBean>> fetchLesseeChangeResult(@Body RequestBody requestBody);

    /**
     * A POST with no body, returning a PicCodeBean.
     */
    @POST("public/verifyCode/calculate")
    Observable<BaseBeans<PicCodeBean>> fetchPicCode();

    /**
     * Confirm, edit, sign and sign-check for the power devops contract are separate endpoints.
     * This interface does not enforce any order between them.
     */
    @POST("household/powerStation/powerDevopsContractEdit")
    Observable<BaseBeans<Object>> editPowerDevopsContract(@Body RequestBody requestBody);

    /**
     * The payload is a boxed Boolean. If the envelope carries no data, the value is null, and
     * unboxing it into a primitive throws NullPointerException.
     */
    @POST("household/contract/check")
    Observable<BaseBeans<Boolean>> checkContract();

    /**
     * Posts a body and receives UserCardInoBean, whereas fetchPersonalInfo and recognizeIdCard
     * both return IdCardInfo.
     */
    @POST("household/hhPersonal/idCardInfo")
    Observable<BaseBeans<UserCardInoBean>> fetchIdCardInfo(@Body RequestBody requestBody);

    /**
     * A GET returning a bare List of ProblemListBean.
     */
    @GET("household/powerStation/faultProblemList")
    Observable<BaseBeans<List<ProblemListBean>>> fetchFaultProblemList();

    //支付宝支付结果检测
    @POST("household/installation/alipay/check")
    Observable<BaseBeans<ShareBean>> checkAlipayInstallation(@Body RequestBody jsonRequestBody);

    /**
     * A GET variant of the order point lookup, decoded into StationPointBean.
     */
    @GET("household/orderInfo/point")
    Observable<BaseBeans<StationPointBean>> fetchStationPoint();

    /**
     * Takes a body and returns the full MyAccountBean. fetchSettleBankSensitive returns the same
     * type with no body.
     */
    @POST("household/hhSettleBank/querySettleBank")
    Observable<BaseBeans<MyAccountBean>> fetchSettleBank(@Body RequestBody requestBody);

    /**
     * A parameterless POST. The server determines what is withdrawn, and the payload is untyped.
     */
    @POST("household/promoterStatement/withdrawal")
    Observable<BaseBeans<Object>> withdraw();

    /**
     * One of three SMS endpoints with the same signature: public/sendSms, sendSms/b10 and
     * sendSms/b11. Callers choose the variant only by which method they call.
     */
    @POST("public/sendSms/b11")
    Observable<BaseBeans<String>> sendSmsCodeB11(@Body RequestBody body);

    /**
     * Decoded into ShouyiDetailBean. Monthly and daily breakdowns come from the monthIncome paths
     * below.
     */
    @GET("household/powerStation/incomeInfo")
    Observable<BaseBeans<ShouyiDetailBean>> fetchIncomeInfo();

    /**
     * Not wrapped in BaseBeans: the converter decodes the whole response body directly into
     * RegistBean, so the envelope fields must be present on RegistBean itself.
     */
    @POST("household/householdInfo/register")
    Observable<RegistBean> registerHousehold(@Body RequestBody body);

    /**
     * The element type is the nested DicInfo.DataBean, the same shape used inside dictionary
     * entries.
     */
    @POST("household/orderInfo/psBuyBack/reasonList")
    Observable<BaseBeans<List<DicInfo.DataBean>>> fetchBuyBackReasons();

    /**
     * The base SMS variant, returning a String payload.
     */
    @POST("public/sendSms")
    Observable<BaseBeans<String>> sendSmsCode(@Body RequestBody body);

    /**
     * A parameterless POST returning the close-order detail.
     */
    @POST("household/orderInfo/orderCloseDetail")
    Observable<BaseBeans<CloseOrderDetailBean>> fetchOrderCloseDetail();

    /**
     * The deposit counterpart of checkAlipayInstallation. Both decode into ShareBean.
     */
    @POST("household/deposit/alipay/check")
    Observable<BaseBeans<ShareBean>> checkAlipayDeposit(@Body RequestBody requestBody);

    /**
     * Despite the name pay, this call returns a List of PayBean built from the posted body.
     */
    @POST("public/pay")
    Observable<BaseBeans<List<PayBean>>> fetchPayMethods(@Body RequestBody requestBody);

    /**
     * One of several address lookups, with areInfoListNew, townList, villageList and eventArea.
     * All return List<AddressBean>, and the caller's body selects what is listed.
     */
    @POST("public/areInfoListNew")
    Observable<BaseBeans<List<AddressBean>>> fetchAreaInfoList(@Body RequestBody body);

    /**
     * Paged like the other PagesBean calls, with paging values inside the body.
     */
    @POST("household/householdInfo/feedbackList")
    Observable<BaseBeans<PagesBean<List<FeedbackBean>>>> fetchFeedbackPage(@Body RequestBody body);

    /**
     * Writes the settlement bank. The Object payload gives callers only the envelope status.
     */
    @POST("household/hhSettleBank/modifySettleBank")
    Observable<BaseBeans<Object>> modifySettleBank(@Body RequestBody body);

    /**
     * Not wrapped in BaseBeans: the response is decoded straight into ResertPwdBean.
     */
    @POST("household/householdInfo/resetPassword")
    Observable<ResertPwdBean> resetPassword(@Body RequestBody body);

    /**
     * A parameterless closing check. The result is the envelope only, since the payload is Object.
     */
    @POST("household/householdInfo/closingCheck")
    Observable<BaseBeans<Object>> checkClosing();

    /**
     * Takes a typed model instead of a RequestBody. CreateOrderBean is serialised by the client's
     * converter, so its field names define the JSON keys sent.
     */
    @POST("household/orderInfo/create")
    Observable<BaseBeans<Object>> createOrder(@Body CreateOrderBean createOrderBean);

    /**
     * Sends an IdCardInfo object through the converter, the same type that fetchPersonalInfo and
     * recognizeIdCard return.
     */
    @POST("household/hhPersonal/affirm")
    Observable<BaseBeans<Object>> affirmIdCardInfo(@Body IdCardInfo idCardInfo);

    /**
     * InvitationBean is both the request here and the response of checkInvitationCode.
     */
    @POST("household/householdInfo/submitInvitationCode")
    Observable<BaseBeans<Object>> submitInvitationCode(@Body InvitationBean invitationBean);

    /**
     * Posts ModifyConsigneeBean through the converter. changePhotovoltaicDelivery sends the same
     * type to a different path.
     */
    @POST("household/appliance/photovoltaic/changeConsignee")
    Observable<BaseBeans<Object>> changeConsignee(@Body ModifyConsigneeBean modifyConsigneeBean);

    /**
     * The body object is serialised by the converter before sending.
     */
    @POST("household/householdInfo/completeCommonResource")
    Observable<BaseBeans<Object>> completeCommonResource(@Body PublicInfoUploadBean publicInfoUploadBean);

    /**
     * Uses a model from the activity UI package as the JSON body.
     */
    @POST("household/intent/register/submit")
    Observable<BaseBeans<Object>> submitInviterInfo(@Body InviterInfo inviterInfo);

    /**
     * InsuranceClaimInfo is posted here and by submitInsuranceClaim, and fetchClaimRectifyDetail
     * returns it.
     */
    @POST("household/insuranceClaim/insuranceClaimFromReport")
    Observable<BaseBeans<Object>> createInsuranceClaimFromReport(@Body InsuranceClaimInfo body);

    /**
     * The request is a dedicated InsuranceClaimRequestBean, while the response reuses
     * InsuranceClaimInfo.
     */
    @POST("household/insuranceClaim/claimRectifyDetail")
    Observable<BaseBeans<InsuranceClaimInfo>> fetchClaimRectifyDetail(@Body InsuranceClaimRequestBean body);

    //商品拍照确认
    @POST("household/appliance/signPicsCommit")
    Observable<BaseBeans<Object>> commitSignPics(@Body DeliverGoodsTakePhotoBean body);

    /**
     * The same PsBuyBackInfo type is sent and received. The request goes to the lessee-change
     * path, while submitBuyBack posts the same type to orderInfo.
     */
    @POST("household/powerStationLesseeChange/changeHouseholdOrder")
    Observable<BaseBeans<PsBuyBackInfo>> changeHouseholdOrder(@Body PsBuyBackInfo psBuyBackInfo);

    /**
     * The request and response share TemplateFileInfo, so a single object type both describes the
     * lookup and carries the result.
     */
    @POST("public/fileTemplate/get")
    Observable<BaseBeans<TemplateFileInfo>> fetchFileTemplate(@Body TemplateFileInfo bean);

    /**
     * The order guid replaces the placeholder after percent-encoding, so "a b" becomes
     * household/appliance/detail/a%20b. A null value makes Retrofit throw before any request is
     * sent.
     */
    @POST("household/appliance/detail/{orderGuid}")
    Observable<BaseBeans<MySureGoodsListBean>> fetchApplianceDetail(@Path("orderGuid") String orderGuid);

    /**
     * Path values are substituted in the order year then month, exactly as given. A month of "7"
     * and one of "07" therefore produce different URLs.
     */
    @GET("household/powerStation/monthIncome/{year}/{month}")
    Observable<BaseBeans<DayShouyiDetailBean>> fetchDayIncomeDetail(@Path("year") String year, @Path("month") String month);

    /**
     * A multipart POST. The unnamed file part must already be a MultipartBody.Part carrying its
     * own name and filename. The type and code values become separate form-data parts named by
     * their annotations.
     */
    @Multipart
    @POST("public/file/upload")
    Observable<BaseBeans<UploadFileBean>> uploadFile(@Part MultipartBody.Part  file,@Part("type")RequestBody jsonRequestBody,@Part("code")RequestBody jsonRequestBody1);

    /**
     * Edits a lessee change. submitLesseeChange posts to a separate changeSubmit path.
     */
    @POST("household/powerStationLesseeChange/changeEdit")
    Observable<BaseBeans<Object>> editLesseeChange(@Body RequestBody requestBody);

    // 字典
    @POST("public/dic")
    Observable<BaseBeans<List<DicInfo>>> fetchDicInfo(@Body String[] types);

    /**
     * Decoded into GFLiveBean from a caller-built body.
     */
    @POST("public/advertorial")
    Observable<BaseBeans<GFLiveBean>> fetchAdvertorial(@Body RequestBody body);

    //银行卡认证状态查询
    @POST("household/hhSettleBank/authStatus")
    Observable<BaseBeans<Object>> fetchBankAuthStatus();

    /**
     * Sends the same ModifyConsigneeBean as changeConsignee, but to a different path.
     */
    @POST("household/appliance/changePhotovoltaicDeliveryInfo")
    Observable<BaseBeans<Object>> changePhotovoltaicDelivery(@Body ModifyConsigneeBean modifyConsigneeBean);

    /**
     * Retrofit ignores parameter names for a body; only the InsuranceClaimInfo object's serialised
     * fields are sent.
     */
    @POST("household/insuranceClaim/insuranceClaim")
    Observable<BaseBeans<Object>> submitInsuranceClaim(@Body InsuranceClaimInfo modifyConsigneeBean);

    //买断提交
    @POST("household/orderInfo/psBuyBack/submit")
    Observable<BaseBeans<Object>> submitBuyBack(@Body PsBuyBackInfo modifyConsigneeBean);

    /**
     * The only argument becomes the last path segment. Nothing else is sent apart from the empty
     * POST body.
     */
    @POST("household/appliance/confirmOfflineGift/{orderGuid}")
    Observable<BaseBeans<Object>> confirmOfflineGift(@Path("orderGuid") String modifyConsigneeBean);

    /**
     * The public/ variant takes a body. fetchHouseholdContactAddress returns the same ContactBean
     * without one.
     */
    @POST("public/contactAddress")
    Observable<BaseBeans<ContactBean>> fetchContactAddress(@Body RequestBody body);

    /**
     * A boxed Boolean check paired with stopDevops. Unboxing a null payload throws.
     */
    @POST("household/powerStation/stopDevopsContractCheck")
    Observable<BaseBeans<Boolean>> checkStopDevopsContract(@Body RequestBody requestBody);

    /**
     * A parameterless POST whose payload is a SignUrlBean.
     */
    @POST("household/contract/sign")
    Observable<BaseBeans<SignUrlBean>> signContract();

    /**
     * The argument fills the opiGuid placeholder and is percent-encoded, so a "/" inside it cannot
     * add path segments.
     */
    @POST("household/appliance/photovoltaic/info/{opiGuid}")
    Observable<BaseBeans<MyDeliverGoodsListBean>> fetchPhotovoltaicInfo(@Path("opiGuid") String alipayurl);

    /**
     * The address change goes in a caller-built body rather than a typed model.
     */
    @POST("household/appliance/photovoltaic/changeAddress")
    Observable<BaseBeans<Object>> changePhotovoltaicAddress(@Body RequestBody jsonRequestBody);

    //电站转变租赁信息
    @POST("household/powerStationLesseeChange/changeInfo")
    Observable<BaseBeans<ChangeInfoBean>> fetchLesseeChangeInfo(@Body RequestBody requestBody);

    //我的礼品
    @GET("household/appliance/myAppliance")
    Observable<BaseBeans<GiftCheckBean>> fetchMyAppliance();

    //查询拍照列表
    @POST("household/appliance/signPicsQuery/{orderGuid}")
    Observable<BaseBeans<DeliverGoodsTakePhotoBean>> querySignPics(@Path("orderGuid") String alipayurl);

    // 获取二维码
    @POST("public/qr")
    Observable<BaseBeans<ShareBean>> fetchQrCode(@Body RequestBody jsonRequestBody);

    /**
     * Returns only the envelope, since the payload is Object.
     */
    @POST("household/powerStation/paymentDevopsAmountCheck")
    Observable<BaseBeans<Object>> checkPaymentAmount(@Body RequestBody requestBody);

    /**
     * The household/ variant of the contact address lookup, sent with no body.
     */
    @POST("household/householdInfo/contactAddress")
    Observable<BaseBeans<ContactBean>> fetchHouseholdContactAddress();

    //查看经纪人信息
    @GET("household/agent/employee/{code}")
    Observable<BaseBeans<AgentInfoBean>> fetchAgentEmployee(@Path("code") String code);

    //登陆
    @POST("login")
    Observable<BaseBeans<LoginResultBean>> login(@Body RequestBody body);

    /**
     * Returns ChangeCheckBean. checkLesseeSigned returns a plain Boolean.
     */
    @POST("household/powerStationLesseeChange/changeCheck")
    Observable<BaseBeans<ChangeCheckBean>> checkLesseeChange(@Body RequestBody requestBody);

    //获取服务器时间
    @GET("clock")
    Observable<BaseBeans<Long>> fetchServerClock();

    //选择记录
    @POST("household/appliance/chooseRecord/{orderGuid}")
    Observable<BaseBeans<List<MyGoodsHistoryBean>>> fetchChooseRecord(@Path("orderGuid") String alipayurl);

    // 获取协议
    @POST("public/protocol")
    Observable<BaseBeans<GetPolicy>> fetchProtocol(@Body RequestBody body);

    /**
     * The body is passed through unchanged.
     */
    @POST("household/tv/scanCodeLogin")
    Observable<BaseBeans<Object>> scanCodeLogin(@Body RequestBody body);

    /**
     * A GET returning a boxed Boolean. A null payload throws if it is unboxed.
     */
    @GET("household/appliance/remindReceipt")
    Observable<BaseBeans<Boolean>> fetchReceiptReminder();

    /**
     * The id is percent-encoded into the path before the GET is sent, and the response is decoded
     * into List<AddressBean> as declared.
     */
    @GET("household//message/{id}/read")
    Observable<BaseBeans<List<AddressBean>>> markMessageRead(@Path("id") String id);

    /**
     * Decoded into WechatPayInfoBean, the type also used by settleEarlyPay and
     * createWechatPayment.
     */
    @POST("household/thirdPayment/queryProgressOrder")
    Observable<BaseBeans<WechatPayInfoBean>> queryProgressOrder(@Body RequestBody requestBody);

    /**
     * A boxed Boolean result, checked before signPowerDevopsContract only if callers choose to.
     */
    @POST("household/powerStation/powerDevopsContractSignCheck")
    Observable<BaseBeans<Boolean>> checkPowerDevopsContractSign(@Body RequestBody requestBody);

    /**
     * A POST with no body, returning a VersionBean.
     */
    @POST("public/detect")
    Observable<BaseBeans<VersionBean>> getVersion();

    /**
     * A GET returning BacklogSignBean from the power UI package.
     */
    @GET("household/powerStation/powerDevopsContractInfo")
    Observable<BaseBeans<BacklogSignBean>> fetchPowerDevopsContractInfo();

    //月分收益
    @GET("household/powerStation/monthIncome/{year}")
    Observable<BaseBeans<MonthPowerBean>> fetchMonthPowerIncome(@Path("year") String year);

    //电站类型配置
    @POST("household/orderInfo/areaGetCustomerConfig")
    Observable<BaseBeans<StationTypeConfig>> fetchStationTypeConfig(@Body RequestBody jsonRequestBody);

    //意见反馈
    @POST("household/householdInfo/feedbackInfoSubmit")
    Observable<BaseBeans<Object>> submitFeedback(@Body RequestBody jsonRequestBody);

    /**
     * A GET decoded into DesignDetailBean.
     */
    @GET("household/orderInfo/designInfo")
    Observable<BaseBeans<DesignDetailBean>> fetchDesignInfo();

    //设置密码
    @FormUrlEncoded
    @POST("household/householdInfo/setPassword")
    Observable<GetPolicy> setPassword(@Field("password") String pwd);

    //获取支付信息
    @POST("household/thirdPayment/checkPayInfo")
    Observable<BaseBeans<PayInfoResultBean>> checkPayInfo(@Body RequestBody jsonRequestBody);

    /**
     * Another address lookup returning List<AddressBean>.
     */
    @POST("public/villageList")
    Observable<BaseBeans<List<AddressBean>>> fetchVillageList(@Body RequestBody jsonRequestBody);

    //结算信息
    @POST("household/hhSettleBank/querySettleBankWipeSensitive")
    Observable<BaseBeans<MyAccountBean>> fetchSettleBankSensitive();

    // 收货确认
    @POST("household/appliance/photovoltaic/confirm/{opdGuid}")
    Observable<BaseBeans<Object>> confirmPhotovoltaicDelivery(@Path("opdGuid") String alipayurl);

    /**
     * The same response shape as the other address lookups, filled from the public/eventArea path.
     */
    @POST("public/eventArea")
    Observable<BaseBeans<List<AddressBean>>> fetchEventAreaList(@Body RequestBody jsonRequestBody);

    //设备确认
    @POST("household/appliance/affirm")
    Observable<BaseBeans<Object>> affirmAppliance(@Body RequestBody jsonRequestBody);

    /**
     * A parameterless POST returning BacklogPayBean.
     */
    @POST("household/powerStation/devopsPaymentInfo")
    Observable<BaseBeans<BacklogPayBean>> fetchDevopsPaymentInfo();

    /**
     * Sends the same GET as fetchMonthPowerIncome for a given year. Only the target type differs,
     * so the same JSON is decoded into YearDetailBean instead of MonthPowerBean.
     */
    @GET("household/powerStation/monthIncome/{year}")
    Observable<BaseBeans<YearDetailBean>> fetchYearIncome(@Path("year") String year);

    //查询相关页面文本
    @POST("public/h5")
    Observable<BaseBeans<H5ResponseBean>> fetchH5Content(@Body RequestBody jsonRequestBody);

    //银行卡ocr
    @POST("household/hhSettleBank/bankCardOcr")
    Observable<BaseBeans<OCRBankBean>> recognizeBankCard(@Body RequestBody jsonRequestBody);

    //核查保险理赔次数
    @POST("household/insuranceClaim/checkClaimTimes")
    Observable<BaseBeans<Object>> checkClaimTimes();

    // 订单套餐信息
    @POST("household/orderInfo/orderCombo/{orderGuid}")
    Observable<BaseBeans<List<TaocanListBean>>> fetchOrderCombo(@Path("orderGuid") String orderGuid);

    //取消支付
    @POST("household/thirdPayment/cancelPay")
    Observable<BaseBeans<PayInfoResultBean>> cancelPayment(@Body RequestBody requestBody);

    /**
     * Submits the lessee change. Any preceding check or edit call is up to the caller.
     */
    @POST("household/powerStationLesseeChange/changeSubmit")
    Observable<BaseBeans<Object>> submitLesseeChange(@Body RequestBody requestBody);

    /**
     * A parameterless POST returning a List of CancelReasonBean.
     */
    @POST("household/householdInfo/closingReasonList")
    Observable<BaseBeans<List<CancelReasonBean>>> fetchClosingReasons();

    //查询质保信息
    @GET("household/appliance/guaranteeList/{orderGuid}")
    Observable<BaseBeans<List<WarrantyListBean>>> fetchWarrantyList(@Path("orderGuid") String alipayurl);

    /**
     * A boxed Boolean. Unboxing a null payload throws.
     */
    @POST("household/powerStationLesseeChange/isSign")
    Observable<BaseBeans<Boolean>> checkLesseeSigned(@Body RequestBody body);

    /**
     * The body is caller-built and the response is a List of BannerBean.
     */
    @POST("public/banner")
    Observable<BaseBeans<List<BannerBean>>> fetchBanners(@Body RequestBody jsonRequestBody);

    /**
     * A GET with no arguments. Its payment payload type matches queryProgressOrder.
     */
    @GET("household/installation/wxpay/create")
    Observable<BaseBeans<WechatPayInfoBean>> createWechatPayment();

    //礼品详情
    @POST("household/appliance/get/{aiId}")
    Observable<BaseBeans<GiftDetailBean>> fetchGiftDetail(@Path("aiId") String aiId);

    //刷脸完成状态查询
    @POST("household/householdInfo/faceCheck")
    Observable<BaseBeans<Object>> checkFace(@Body RequestBody jsonRequestBody);

    /**
     * A parameterless POST returning MyInviteInfoBean.
     */
    @POST("household/intent/record/num")
    Observable<BaseBeans<MyInviteInfoBean>> fetchInviteCount();

    /**
     * Posts a body and receives a boxed Boolean.
     */
    @POST("household/orderInfo/signInstallationProtocol")
    Observable<BaseBeans<Boolean>> signInstallationProtocol(@Body RequestBody requestBody);

    /**
     * A GET decoded into LoadDetailBean.
     */
    @GET("household/loan/info")
    Observable<BaseBeans<LoadDetailBean>> fetchLoanInfo();

    /**
     * This is the one path with a leading slash, so Retrofit resolves it against the host root. A
     * base URL path such as /api/ is dropped here, while every other path keeps it.
     */
    @POST("/public/bankCnapsList")
    Observable<BaseBeans<PagesBean<List<BankInfoBean>>>> fetchBankCnapsPage(@Body RequestBody requestBody);

    /**
     * The element type is the nested MyAccountBean.MyAccountOperationBean, returned as a bare List
     * even though the path names a page.
     */
    @POST("household/hhOmiDiscount/page")
    Observable<BaseBeans<List<MyAccountBean.MyAccountOperationBean>>> fetchDiscountOperations();

    /**
     * Town-level counterpart of the other address lookups.
     */
    @POST("public/townList")
    Observable<BaseBeans<List<AddressBean>>> fetchTownList(@Body RequestBody body);

    /**
     * A parameterless revoke for the order close.
     */
    @POST("household/orderInfo/orderCloseRevoke")
    Observable<BaseBeans<Object>> revokeOrderClose();

    /**
     * Returns a SignUrlBean from a caller-built body.
     */
    @POST("household/powerStation/powerDevopsContractSign")
    Observable<BaseBeans<SignUrlBean>> signPowerDevopsContract(@Body RequestBody requestBody);

    /**
     * A bare List of String decoded from a GET.
     */
    @GET("household/powerStation/toYears")
    Observable<BaseBeans<List<String>>> fetchIncomeYears();

    /**
     * The body is posted and the result is decoded into IdCardInfo.
     */
    @POST("household/hhPersonal/idCardOcr")
    Observable<BaseBeans<IdCardInfo>> recognizeIdCard(@Body RequestBody requestBody);

    /**
     * A GET returning PayOrderinfoBean, unlike the wxpay create call, which returns
     * WechatPayInfoBean.
     */
    @GET("household/installation/alipay/create")
    Observable<BaseBeans<PayOrderinfoBean>> createAlipayPayment();

    //往期收益
    @POST("household/myIncome/myIncomeList")
    Observable<BaseBeans<List<MyIncomeBean>>> fetchIncomeList(@Body RequestBody jsonRequestBody);

    /**
     * A GET whose payload is declared as List<AddressBean>.
     */
    @GET("household/orderInfo/logisticsConfirm")
    Observable<BaseBeans<List<AddressBean>>> fetchLogisticsConfirm();

    /**
     * Not wrapped in BaseBeans: the whole response body is decoded into MessageBean.
     */
    @POST("household/message/list")
    Observable<MessageBean> fetchMessageList(@Body RequestBody jsonRequestBody);

    /**
     * A parameterless POST returning MyAwardBean.
     */
    @POST("household/promoterStatement/withdrawalRecord")
    Observable<BaseBeans<MyAwardBean>> fetchWithdrawalRecords();

    //商品信息
    @POST("household/appliance/list")
    Observable<BaseBeans<GoodsPagesBean<List<MyGoodsListBean>>>> fetchApplianceList(@Body RequestBody body);

    /**
     * Sent with an empty body. Any local session cleanup has to happen in the caller.
     */
    @POST("public/loginOut")
    Observable<BaseBeans<Object>> logout();

    //微信支付结果检测
    @POST("household/installation/wxpay/check")
    Observable<BaseBeans<ShareBean>> checkWechatPayment(@Body RequestBody jsonRequestBody);

    /**
     * A GET returning a bare List of MonthDetailBean.
     */
    @GET("household/powerStation/dayPowerList")
    Observable<BaseBeans<List<MonthDetailBean>>> fetchDayPowerList();

    /**
     * The body is passed through unchanged, and only the envelope comes back.
     */
    @POST("household/orderInfo/changeModelType")
    Observable<BaseBeans<Object>> changeModelType(@Body RequestBody jsonRequestBody);

    /**
     * The payload is the nested MyIncomeBean.MyIncomeTopBean rather than MyIncomeBean itself.
     */
    @POST("household/myIncome/incomeDetail")
    Observable<BaseBeans<MyIncomeBean.MyIncomeTopBean>> fetchIncomeDetail();

    /**
     * The fault details travel in a caller-built body.
     */
    @POST("household/powerStation/submitFault")
    Observable<BaseBeans<Object>> submitFault(@Body RequestBody requestBody);

    /**
     * Returns only the envelope, with no body sent.
     */
    @POST("household/insuranceClaim/checkIsReportToday")
    Observable<BaseBeans<Object>> checkReportToday();

    /**
     * The b10 variant of the three SMS endpoints. Its signature and String payload match
     * sendSmsCode and sendSmsCodeB11.
     */
    @POST("public/sendSms/b10")
    Observable<BaseBeans<String>> sendSmsVerificationCodeAlt(@Body RequestBody body);

}
