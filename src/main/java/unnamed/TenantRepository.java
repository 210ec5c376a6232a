/*
 * Builds requests for account, income, payment, address, contract, upload, insurance-claim, login
 * and messaging calls, and hands each one to the ApiService held in the service field. Each method
 * shapes its arguments in one of three ways: a Map or bean turned into a JSON RequestBody by a
 * fresh Gson with HTML escaping disabled, multipart parts for file uploads, or plain values and
 * beans passed straight to the service. Every method then returns the service's Observable with
 * RxSchedulers.ioToMain() composed onto it. The only state is the final service reference. No
 * method reads a result of another, so the calls can be made in any order.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.tenant.http.modelbean.AddressBean;
import com.obbetia.tenant.http.modelbean.AfterSaleRecordBean;
import com.obbetia.tenant.http.modelbean.AgentInfoBean;
import com.obbetia.tenant.http.modelbean.AllPointBean;
import com.obbetia.tenant.http.modelbean.BankInfoBean;
import com.obbetia.tenant.http.modelbean.BannerBean;
import com.obbetia.tenant.http.modelbean.CancelReasonBean;
import com.obbetia.tenant.http.modelbean.ChangeCheckBean;
import com.obbetia.tenant.http.modelbean.ChangeInfoBean;
import com.obbetia.tenant.http.modelbean.ChangeResultBean;
import com.obbetia.tenant.http.modelbean.CheckAlipayBean;
import com.obbetia.tenant.http.modelbean.CloseOrderDetailBean;
import com.obbetia.tenant.http.modelbean.ContactBean;
import com.obbetia.tenant.http.modelbean.CreateOrderBean;
import com.obbetia.tenant.http.modelbean.DayShouyiDetailBean;
import com.obbetia.tenant.http.modelbean.DesignDetailBean;
import com.obbetia.tenant.http.modelbean.DicInfo;
import com.obbetia.tenant.http.modelbean.FaultBean;
import com.obbetia.tenant.http.modelbean.FaultListBean;
import com.obbetia.tenant.http.modelbean.FaultQuestionBean;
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
import com.obbetia.tenant.http.modelbean.LiveDataBean;
import com.obbetia.tenant.http.modelbean.LoadDetailBean;
import com.obbetia.tenant.http.modelbean.LoginBean;
import com.obbetia.tenant.http.modelbean.LoginResultBean;
import com.obbetia.tenant.http.modelbean.LogoffBean;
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
import com.obbetia.tenant.http.modelbean.PayResultBean;
import com.obbetia.tenant.http.modelbean.PicCodeBean;
import com.obbetia.tenant.http.modelbean.PowerInfoBean;
import com.obbetia.tenant.http.modelbean.ProblemListBean;
import com.obbetia.tenant.http.modelbean.ProtocolBean;
import com.obbetia.tenant.http.modelbean.PublicInfoUploadBean;
import com.obbetia.tenant.http.modelbean.RegistBean;
import com.obbetia.tenant.http.modelbean.ResertPwdBean;
import com.obbetia.tenant.http.modelbean.SendSMSBean;
import com.obbetia.tenant.http.modelbean.ShareBean;
import com.obbetia.tenant.http.modelbean.ShouyiDetailBean;
import com.obbetia.tenant.http.modelbean.SignUrlBean;
import com.obbetia.tenant.http.modelbean.StationPointBean;
import com.obbetia.tenant.http.modelbean.TaocanListBean;
import com.obbetia.tenant.http.modelbean.UnreadMessageBean;
import com.obbetia.tenant.http.modelbean.UpdateStationInFileBean;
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
import com.obbetia.tenant.ui.my.MyGoodsListActivity;
import com.obbetia.tenant.ui.my.model.DeliverGoodsTakePhotoBean;
import com.obbetia.tenant.ui.my.model.PsBuyBackInfo;
import com.obbetia.tenant.ui.order.model.StationTypeConfig;
import com.obbetia.tenant.ui.pdf.model.TemplateFileInfo;
import com.obbetia.tenant.ui.power.bean.BacklogAccountBean;
import com.obbetia.tenant.ui.power.bean.BacklogPayBean;
import com.obbetia.tenant.ui.power.bean.BacklogSignBean;
import com.obbetia.tenant.ui.power.bean.PayInfoResultBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;

public class TenantRepository {

    /**
     * Read once from RetrofitClient.getInstance().getApiService() when the repository is
     * constructed and never reassigned. Every method below calls through this one reference, so an
     * instance keeps whatever service object existed at its construction.
     */
    public final ApiService service = RetrofitClient.getInstance().getApiService();

    public static TenantRepository create() {
        // Returns a new instance on every call, with no caching here. Two callers of create() each
        // hold their own repository, and each instance reads its service once in the field
        // initializer above.
        return new TenantRepository();
    }

    /**
     * app版本
     */
    public Observable<BaseBeans<VersionBean>> getAppVersion() {
        // As in every method of this class, the Observable from the service comes back with
        // RxSchedulers.ioToMain() already composed. Callers subscribe to the returned value
        // directly instead of applying that transformer themselves.
        return service.getVersion().compose(RxSchedulers.ioToMain());
    }

    /**
     * 我的奖金账户
     */
    public Observable<BaseBeans<MyAccountBean>> getMyAccount() {
        return service.fetchSettleBankSensitive().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<List<MyAccountBean.MyAccountOperationBean>>> getAccountOperations() {
        return service.fetchDiscountOperations().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<MyAwardBean>> getMyAward() {
        return service.fetchWithdrawalRecords().compose(RxSchedulers.ioToMain());
    }

    /**
     * 我的收益-累计及总计数据
     */
    public Observable<BaseBeans<MyIncomeBean.MyIncomeTopBean>> getIncomeTop() {
        return service.fetchIncomeDetail().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<List<MyIncomeBean>>> getMyIncomeByYear(String year) {
        // The year string is the only key, so the body is {"year":"<year>"}. Gson skips null map
        // values unless serializeNulls is enabled, so a null year produces the empty object {}.
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        // okhttp3's String overload of RequestBody.create encodes the text as UTF-8 and adds
        // charset=utf-8 to the content type when, as here, none is given.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchIncomeList(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<UnreadMessageBean>> getUnreadMessage() {
        return service.fetchUnreadCount().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<SignUrlBean>> getSignUrl() {
        return service.signContract().compose(RxSchedulers.ioToMain());
    }

    /**
     * 微信-查询支付信息
     */
    public Observable<BaseBeans<WechatPayInfoBean>> getWechatPayInfo() {
        return service.createWechatPayment().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<WechatPayInfoBean>> getWechatPay(String orderGuid, int channel) {
        Map<String, Object> map = new HashMap<>();
        // orderGuid is sent under the key bizId, next to channel. For example, ("A1", 2) gives
        // {"bizId":"A1","channel":2}. Key order in the JSON follows HashMap iteration and is not
        // fixed.
        map.put("bizId", orderGuid);
        map.put("channel", channel);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.queryProgressOrder(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<PayOrderinfoBean>> getPayOrderInfo() {
        return service.createAlipayPayment().compose(RxSchedulers.ioToMain());
    }

    /**
     * 合同
     */
    public Observable<BaseBeans<MyContractBean>> getMyContract() {
        return service.fetchInstallationProtocol().compose(RxSchedulers.ioToMain());
    }

    /**
     * 银行卡信息
     */
    public Observable<BaseBeans<List<BankInfoBean>>> getBankList() {
        return service.fetchBankInfoList().compose(RxSchedulers.ioToMain());
    }

    /**
     * 合伙人信息
     */
    public Observable<BaseBeans<AgentInfoBean>> getAgentInfo(String timestamp) {
        return service.fetchAgentEmployee(timestamp).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<KancePicBean>> getKancePic() {
        return service.fetchSurveyInfo().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> getRawResult() {
        return service.checkReportToday().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<LoadDetailBean>> getLoadDetail() {
        return service.fetchLoanInfo().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<List<TaocanListBean>>> getTaocanList(String cityValue) {
        return service.fetchOrderCombo(cityValue).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> getEmptyData() {
        return service.checkClosing().compose(RxSchedulers.ioToMain());
    }

    /*
     * 获取验证码
     * */
    public Observable<BaseBeans<PicCodeBean>> getPicCode() {
        return service.fetchPicCode().compose(RxSchedulers.ioToMain());
    }

    /*
     * 短信验证
     * */
    public Observable<BaseBeans<String>> sendSms(SendSMSBean sendSMSBean) {
        // The whole SendSMSBean is serialized by Gson reflection, so every non-null field it
        // declares goes into the body. A null bean produces the literal body null, because Gson
        // writes null for a null top-level object.
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(sendSMSBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.sendSmsCode(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<String>> sendSmsCode(SendSMSBean sendSMSBean) {
        // Builds the body exactly as sendSms does. Only the endpoint differs: sendSmsCodeB11
        // instead of sendSmsCode.
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(sendSMSBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.sendSmsCodeB11(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 短信验证
     *
     * @param sendSMSBean 参数
     * @return Observable<BaseBeans<String>>
     */
    public Observable<BaseBeans<String>> verifySms(SendSMSBean sendSMSBean) {
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(sendSMSBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        // Same body again, sent to sendSmsVerificationCodeAlt. The three SMS methods differ only
        // in which service call receives the serialized SendSMSBean.
        return service.sendSmsVerificationCodeAlt(body).compose(RxSchedulers.ioToMain());
    }

    /*
     * 首页Banner
     * */
    public Observable<BaseBeans<List<BannerBean>>> getBanners(int type) {
        ProtocolBean protocolBean = new ProtocolBean();
        // Only the type field of a new ProtocolBean is assigned before serialization.
        // getPolicyByType, getPayList, getShareByType, getH5Page and getContact build this same
        // type-only ProtocolBean body, each for a different endpoint.
        protocolBean.type = type;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(protocolBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchBanners(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<GetPolicy> setPassword(String password) {
        // The password string goes to the service untouched, with no JSON body built here. The
        // declared result is a bare GetPolicy, not wrapped in BaseBeans as it is in
        // getPolicyByType.
        return service.setPassword(password).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<GetPolicy>> getPolicyByType(int type) {
        ProtocolBean protocolBean = new ProtocolBean();
        protocolBean.type = type;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(protocolBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchProtocol(body).compose(RxSchedulers.ioToMain());
    }


    /*
     * 获取省列表
     * */
    public Observable<BaseBeans<List<AddressBean>>> getAddressListTop() {
        return service.fetchLogisticsConfirm().compose(RxSchedulers.ioToMain());
    }

    /**
     * 根据上级节点查询省市区
     *
     * @param address 地址
     * @return Call
     */
    public Observable<BaseBeans<List<AddressBean>>> getAddressListRaw(String address) {
        // The address argument goes to service.markMessageRead unchanged, with no body built. The
        // declared result is the same AddressBean list type used by the other address lookups.
        return service.markMessageRead(address).compose(RxSchedulers.ioToMain());
    }

    /**
     * 获取地址列表
     */
    public Observable<BaseBeans<List<AddressBean>>> getAddressByValue(String addressValue) {
        Map<String, Object> map = new HashMap<>();
        // The caller's string is sent under the key value. For example, "X" gives {"value":"X"}; a
        // null value leaves {}.
        map.put("value", addressValue);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchEventAreaList(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 获取省市区列表
     */
    public Observable<BaseBeans<List<AddressBean>>> getChildAddressesByNode(String nodeCode) {
        Map<String, Object> map = new HashMap<>();
        // The body is {"parentNode":<nodeCode>,"status":1}, with status fixed at 1 on every call.
        // getChildAddresses and getChildAddressesByStatus build the identical body for
        // fetchAreaInfoList and fetchVillageList, so only the endpoint separates the three.
        map.put("parentNode", nodeCode);
        map.put("status", 1);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchTownList(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 获取省市区列表
     */
    public Observable<BaseBeans<List<AddressBean>>> getChildAddresses(final String nodeCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentNode", nodeCode);
        map.put("status", 1);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchAreaInfoList(body).compose(RxSchedulers.ioToMain());
    }


    /**
     * 获取省市区列表
     */
    public Observable<BaseBeans<List<AddressBean>>> getChildAddressesByStatus(String nodeCode) {
        Map<String, Object> map = new HashMap<>();
        // Same parentNode-plus-status body as the two methods above; this one goes to
        // fetchVillageList.
        map.put("parentNode", nodeCode);
        map.put("status", 1);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchVillageList(body).compose(RxSchedulers.ioToMain());
    }

    /*
     * 关闭订单明细
     * */
    public Observable<BaseBeans<CloseOrderDetailBean>> getCloseOrderDetail() {
        return service.fetchOrderCloseDetail().compose(RxSchedulers.ioToMain());
    }


    /*
     * 月明细
     * */
    public Observable<BaseBeans<List<MonthDetailBean>>> getMonthDetails() {
        return service.fetchDayPowerList().compose(RxSchedulers.ioToMain());
    }


    public Observable<BaseBeans<DesignDetailBean>> getDesignDetail() {
        return service.fetchDesignInfo().compose(RxSchedulers.ioToMain());
    }

    /*
     * 我的货品明细列表
     * */
    public Observable<BaseBeans<List<MyGoodsHistoryBean>>> getMyGoodsHistory(String orderNo) {
        // orderNo is forwarded as a plain argument, with no body built here.
        return service.fetchChooseRecord(orderNo).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<List<PayBean>>> getPayList(int type) {
        // Same type-only ProtocolBean body as getBanners; the result is a list of PayBean from
        // fetchPayMethods.
        ProtocolBean bean = new ProtocolBean();
        bean.type = type;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchPayMethods(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> queryByString(String phone) {
        // The phone string is passed straight through. The payload is typed only as Object, so
        // nothing typed comes back beyond the BaseBeans wrapper.
        return service.confirmOfflineGift(phone).compose(RxSchedulers.ioToMain());
    }

    /**
     * 修改零售款密码
     *
     * @param password   密码
     * @param verifyCode 验证码
     * @param phone      手机号
     * @return Call
     */
    public Observable<ResertPwdBean> resetPassword(
            String password, String verifyCode, String phone) {

        // Copies the three arguments into a ResertPwdBean, with verifyCode going into the code
        // field. The declared result is that same ResertPwdBean type, not a BaseBeans wrapper.
        ResertPwdBean resertPwdBean = new ResertPwdBean();
        resertPwdBean.code = verifyCode;
        resertPwdBean.phone = phone;
        resertPwdBean.password = password;

        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(resertPwdBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.resetPassword(body).compose(RxSchedulers.ioToMain());
    }

    /*
     * 上传文件
     * */
    public Observable<BaseBeans<UploadFileBean>> uploadFile(File file) {
        // The file part is always labelled image/jpg and named with File.getName(), whatever the
        // file's real format. okhttp3 reads a File body only when the request is written, so the
        // file must still exist at that point.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        // 1 + "" turns the int into the text "1", because multipart text fields are sent as
        // RequestBody parts. With the fixed "123" below, this call sends the same parts as
        // uploadFileWithType(file, 1, null).
        RequestBody photoState = RequestBody.create(MediaType.parse("multipart/form-data"), 1 + "");
        RequestBody params = RequestBody.create(MediaType.parse("multipart/form-data"), "123");
        return service.uploadFile(part, photoState, params).compose(RxSchedulers.ioToMain());
    }

    /*
     * 上传文件
     * */
    public Observable<BaseBeans<UploadFileBean>> uploadFileWithMime(File file, String mime, int photoTye, String params) {
        // The caller's mime string becomes the file part's content type. okhttp3's MediaType.parse
        // returns null for a malformed string, and the part is then sent without a content type.
        RequestBody fileBody = RequestBody.create(MediaType.parse(mime), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody fileType = RequestBody.create(MediaType.parse("multipart/form-data"), photoTye + "");
        // params goes straight into the part with no empty check, unlike uploadFileWithType. An
        // empty string is sent as an empty field rather than being replaced.
        RequestBody file_params = RequestBody.create(MediaType.parse("multipart/form-data"), params);
        return service.uploadFile(part, fileType, file_params).compose(RxSchedulers.ioToMain());
    }

    /**
     * 上传文件
     *
     * @param file     要上传的文件
     * @param photoTye 图片类型
     * @param params   为空时传 "123"
     * @return Observable<BaseBeans<UploadFileBean>>
     */
    public Observable<BaseBeans<UploadFileBean>> uploadFileWithType(File file, int photoTye, String params) {
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        RequestBody fileType = RequestBody.create(MediaType.parse("multipart/form-data"), photoTye + "");
        // TextUtils.isEmpty treats both null and "" as empty, so either becomes "123"; any other
        // value is sent unchanged. For example, (file, 3, "") sends the text fields "3" and "123".
        RequestBody file_params = RequestBody.create(MediaType.parse("multipart/form-data"), TextUtils.isEmpty(params) ? "123" : params);
        return service.uploadFile(part, fileType, file_params).compose(RxSchedulers.ioToMain());
    }

    /**
     * This method and the three below take no arguments and differ only in the service call they
     * wrap. None of them builds a body here, and each result is typed as Object.
     */
    public Observable<BaseBeans<Object>> submitNoArgs() {
        return service.revokeOrderClose().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> postNoArgsY() {
        return service.checkClaimTimes().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> postNoArgsW() {
        return service.withdraw().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> postNoArgs() {
        return service.logout().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Boolean>> getSwitchStatus() {
        // Returns the Boolean payload from checkContract with no request data of its own.
        return service.checkContract().compose(RxSchedulers.ioToMain());
    }

    /**
     * 模板文件信息
     *
     * @param code 模板编码
     * @return Call
     */
    public Observable<BaseBeans<TemplateFileInfo>> getTemplateFile(String code) {
        TemplateFileInfo bean = new TemplateFileInfo();
        // The TemplateFileInfo goes to the service as an object, not as a pre-built RequestBody.
        // Its encoding is therefore decided by the service's converter, not by the Gson settings
        // used for the JSON bodies in this class.
        bean.code = code;
        return service.fetchFileTemplate(bean).compose(RxSchedulers.ioToMain());
    }

    /**
     * 我的收益-数据订单明细
     *
     * @param timeStamp 时间戳
     * @return Call
     */
    public Observable<BaseBeans<DayShouyiDetailBean>> getDayShouyiDetail(String timeStamp, String type) {
        // Both strings are forwarded unchanged as separate arguments; no body is assembled.
        return service.fetchDayIncomeDetail(timeStamp, type).compose(RxSchedulers.ioToMain());
    }

    /*
     * 卡片信息
     * */
    public Observable<BaseBeans<UserCardInoBean>> getUserCardInfo() {
        HashMap map = new HashMap();
        // An empty raw HashMap serializes to {}, so the request carries an empty JSON object
        // rather than no body. getChangeInfo and getChangeResult send the same {} body to their
        // own endpoints.
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchIdCardInfo(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<ChangeCheckBean>> getChangeCheck(int changeReasonType) {
        Map<String, Object> map = new HashMap<>();
        // The int is boxed into the map and written as a JSON number. For example, 3 gives
        // {"changeReasonType":3}.
        map.put("changeReasonType", changeReasonType);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.checkLesseeChange(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 资料变更
     *
     * @return Call
     */
    public Observable<BaseBeans<ChangeInfoBean>> getChangeInfo() {
        HashMap map = new HashMap();
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchLesseeChangeInfo(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 申请变更
     */
    public Observable<BaseBeans<Object>> submitStationChange(String orderGuid, int changeType,
                                                      int changeReasonType,
                                                      List<UpdateStationInFileBean> fileList) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("changeType", changeType);
        map.put("changeReasonType", changeReasonType);
        // fileList is written as a JSON array of UpdateStationInFileBean objects. A null orderGuid
        // or fileList is dropped because Gson skips null map values, while the two int fields are
        // always present.
        map.put("fileList", fileList);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.submitLesseeChange(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> submitStationChangeWithOrder(String goodsInfo,
                                                               String orderReqType,
                                                               int changeType, int changeReasonType, List<UpdateStationInFileBean> fileList) {

        Map<String, Object> map = new HashMap<>();

        // orderReqType is sent under orderGuid and goodsInfo under id. The other keys match
        // submitStationChange, but the request goes to editLesseeChange instead of
        // submitLesseeChange.
        map.put("orderGuid", orderReqType);
        map.put("id", goodsInfo);
        map.put("changeType", changeType);
        map.put("changeReasonType", changeReasonType);
        map.put("fileList", fileList);

        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.editLesseeChange(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<ChangeResultBean>> getChangeResult() {
        HashMap map = new HashMap();
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchLesseeChangeResult(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<MyAccountBean>> verifyAccount(String verifyCode) {
        Map<String, Object> map = new HashMap<>();
        // The single verifyCode key goes to fetchSettleBank, whose result has the same
        // MyAccountBean type as getMyAccount.
        map.put("verifyCode", verifyCode);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchSettleBank(body).compose(RxSchedulers.ioToMain());
    }

    /*
     * 用户信息
     * */
    public Observable<BaseBeans<UserInfoBean>> getUserInfo() {
        return service.fetchUserInfo().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<IdCardInfo>> getIdCardInfo() {
        return service.fetchPersonalInfo().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<BacklogSignBean>> getBacklogSign() {
        return service.fetchPowerDevopsContractInfo().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<BacklogPayBean>> getBacklogPay() {
        return service.fetchDevopsPaymentInfo().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<BacklogAccountBean>> getBacklogAccount() {
        return service.fetchAdvanceSettleAccountInfo().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<PowerInfoBean>> getPowerInfo() {
        return service.fetchPowerStationInfo().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<ShareBean>> getAlipayShare(PayResultBean payResultBean) {
        CheckAlipayBean bean = new CheckAlipayBean();
        // The serial number is read through getAlipay_trade_app_pay_response().getOut_trade_no().
        // Both payResultBean and its nested response must be non-null, or this throws before any
        // request is built. getSharePayResult extracts the number the same way but posts to
        // checkAlipayInstallation.
        bean.serialNumber = payResultBean.getAlipay_trade_app_pay_response().getOut_trade_no();
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.checkAlipayDeposit(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<ShareBean>> getAlipayShare(String serialNumber) {
        CheckAlipayBean bean = new CheckAlipayBean();
        // This overload takes the serial number directly and posts to checkWechatPayment. The two
        // getAlipayShare overloads share a name and body shape but reach different endpoints.
        bean.serialNumber = serialNumber;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.checkWechatPayment(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 分享
     *
     * @param type 类型
     * @return Call
     */
    public Observable<BaseBeans<ShareBean>> getShareByType(int type) {
        ProtocolBean bean = new ProtocolBean();
        bean.type = type;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchQrCode(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 分账收益
     *
     * @return Call
     */
    public Observable<BaseBeans<ShouyiDetailBean>> getShouyiDetail() {
        return service.fetchIncomeInfo().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<ModelTypeStateBean>> getModelTypeState() {
        return service.fetchSignStatus().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Long>> getRemainingCount() {
        return service.fetchServerClock().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<List<String>>> getStringList() {
        return service.fetchIncomeYears().compose(RxSchedulers.ioToMain());
    }

    /**
     * 提交地址，address 依次为省、市、区、镇、村
     */
    public Observable<BaseBeans<Object>> submitAddress(String[] address, String houseNumber) {
        // address must hold at least five entries, in the order province, city, district, town,
        // village, or the indexing throws ArrayIndexOutOfBoundsException. Extra entries are
        // ignored, and a null entry is left out of the JSON by Gson.
        Map<String, Object> map = new HashMap<>();
        map.put("province", address[0]);
        map.put("city", address[1]);
        map.put("district", address[2]);
        map.put("town", address[3]);
        map.put("village", address[4]);
        map.put("houseNumber", houseNumber);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.changePhotovoltaicAddress(body).compose(RxSchedulers.ioToMain());
    }

    /*
     * 绑卡
     * */
    public Observable<BaseBeans<Object>> submitBankAccount(
            String accountName, String bankCard, int bankId, String leadingBank,
            String bankPhone, String msgCode) {
        Map<String, Object> map = new HashMap<>();
        // name and settleBankPhone are added only when non-empty, while the account, bank id,
        // cnaps id and verifyCode are always put. For example, ("", "ACC", 5, "C1", "", "99")
        // sends only settleBankAccount, settleBankId, settleBankCnapsId and verifyCode.
        if (!TextUtils.isEmpty(accountName))
            map.put("name", accountName);
        map.put("settleBankAccount", bankCard);
        map.put("settleBankId", bankId);
        map.put("settleBankCnapsId", leadingBank);
        map.put("verifyCode", msgCode);
        if (!TextUtils.isEmpty(bankPhone))
            map.put("settleBankPhone", bankPhone);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.modifySettleBank(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 提交注销
     *
     * @param list 注销原因列表
     * @return Call
     */
    public Observable<BaseBeans<Object>> submitLogoffReasons(List<LogoffBean> list) {
        Map<String, Object> map = new HashMap<>();
        // The reason list is nested under closingReasons, so the body is an object holding a JSON
        // array of LogoffBean, not a bare array.
        map.put("closingReasons", list);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.closeHousehold(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 查询保险理赔历史
     *
     * @param pageNum 页码
     * @return Call
     */
    public Observable<BaseBeans<PagesBean<List<InsuranceClaimsHistoryBean>>>> getInsuranceClaimsHistory(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        // pageSize is fixed at 10 and pageNum is forwarded with no range check, so the caller
        // decides where numbering starts. getInsuranceClaims, getMyServicePage and
        // getMyInviteHistoryList use the same fixed size.
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchClaimsHistoryPage(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 查询保险理赔服务
     *
     * @param pageNum 页码
     * @return Call
     */
    public Observable<BaseBeans<PagesBean<List<InsuranceClaimsBean>>>> getInsuranceClaims(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchClaimReportPage(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<InsuranceClaimInfo>> getInsuranceClaimInfo(String iciId) {
        InsuranceClaimRequestBean bean = new InsuranceClaimRequestBean();
        bean.iciId = iciId;
        // Only iciId is set on a new InsuranceClaimRequestBean. The bean is handed over as an
        // object, so the service's converter encodes it.
        return service.fetchClaimRectifyDetail(bean).compose(RxSchedulers.ioToMain());
    }

    /*
     * 问题提交
     * */
    public Observable<BaseBeans<Object>> submitFaultQuestion(String fpId, String[] picArr, String desc) {
        FaultQuestionBean bean = new FaultQuestionBean();
        // picArr becomes the bean's pic field and is written as a JSON array of strings. desc goes
        // into content, and fpId is copied as given.
        bean.fpId = fpId;
        bean.pic = picArr;
        bean.content = desc;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.submitFault(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<PagesBean<List<FeedbackBean>>>> getFeedbackPage(int pageNum) {
        // Paging goes through a FaultBean here instead of a map, with pageSize fixed at 10.
        // getFaultList builds the same bean for fetchFaultList.
        FaultBean bean = new FaultBean();
        bean.pageSize = 10;
        bean.pageNum = pageNum;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchFeedbackPage(body).compose(RxSchedulers.ioToMain());
    }

    /*
     * 故障列表
     * */
    public Observable<BaseBeans<FaultListBean>> getFaultList(int pageNum) {
        FaultBean bean = new FaultBean();
        bean.pageSize = 10;
        bean.pageNum = pageNum;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchFaultList(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<List<DicInfo.DataBean>>> getDicData() {
        return service.fetchBuyBackReasons().compose(RxSchedulers.ioToMain());
    }

    /**
     * 字典库
     *
     * @return Call
     */
    public Observable<BaseBeans<List<DicInfo>>> getDicInfoList(String cityValue) {
        // fetchDicInfo receives a new, empty String array.
        return service.fetchDicInfo(new String[]{}).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<List<AllPointBean>>> getAllPoints() {
        return service.fetchAllPoints().compose(RxSchedulers.ioToMain());

    }

    public Observable<BaseBeans<StationPointBean>> getStationPoints() {
        return service.fetchStationPoint().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<H5ResponseBean>> getH5Page(int type) {
        ProtocolBean bean = new ProtocolBean();
        bean.type = type;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        // Same type-only ProtocolBean body as getBanners, sent to fetchH5Content.
        return service.fetchH5Content(body).compose(RxSchedulers.ioToMain());
    }

    /*
     * 常见问题
     * */
    public Observable<BaseBeans<List<ProblemListBean>>> getProblemList() {
        return service.fetchFaultProblemList().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<ContactBean>> getContactInfo() {
        return service.fetchHouseholdContactAddress().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<ContactBean>> getContact(int type) {
        ProtocolBean bean = new ProtocolBean();
        bean.type = type;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        // Same ProtocolBean body again, sent to fetchContactAddress. getContactInfo above reaches
        // a different endpoint and takes no type.
        return service.fetchContactAddress(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<MonthPowerBean>> getMonthPower(String monthTime) {
        // monthTime is forwarded as a plain string; its format is whatever the caller supplies.
        return service.fetchMonthPowerIncome(monthTime).compose(RxSchedulers.ioToMain());
    }

    /*
     * 年明细
     * */
    public Observable<BaseBeans<YearDetailBean>> getYearDetail(String yearTime) {
        return service.fetchYearIncome(yearTime).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Boolean>> verifyCode(String code) {
        Map<String, Object> map = new HashMap<>();
        // The single code key goes to signInstallationProtocol, and the answer is read as a
        // Boolean payload.
        map.put("code", code);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.signInstallationProtocol(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * @param pageNum 页码
     * @return Call
     */
    public Observable<BaseBeans<GoodsPagesBean<List<MyGoodsListBean>>>> getMyServicePage(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        // Same 10-per-page map as the claim-history calls, but the declared result is a
        // GoodsPagesBean rather than a PagesBean.
        return service.fetchApplianceList(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 获取订单详情
     */
    public Observable<BaseBeans<OrderDetailBean>> getOrderDetail() {
        return service.fetchOrderPoint().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> closeDevops(String guid,
                                              int closeDevops) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        // closeDevops is written under isCloseDevops as a JSON number, not a boolean, so callers
        // pass an int value.
        map.put("isCloseDevops", closeDevops);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.confirmPowerDevopsContract(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 提交问券调查，是否安装
     *
     * @param state 是否安装
     * @return Call
     */
    public Observable<BaseBeans<Object>> submitSurvey(String orderGuid, int state) {
        Map<String, Object> map = new HashMap<>();
        // orderGuid is sent under id and state under surveyInstalled. For example, ("G1", 1) gives
        // {"id":"G1","surveyInstalled":1}.
        map.put("id", orderGuid);
        map.put("surveyInstalled", state);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.changeModelType(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 修改收货人信息
     */
    public Observable<BaseBeans<Object>>
    modifyConsignee(ModifyConsigneeBean object) {
        // The ModifyConsigneeBean is passed unchanged to changePhotovoltaicDelivery.
        // updateConsignee sends the same bean type to changeConsignee.
        return service.changePhotovoltaicDelivery(object).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Boolean>> getStatusFlag() {
        return service.fetchReceiptReminder().compose(RxSchedulers.ioToMain());
    }

    /**
     * @param orderGuid 订单编号
     * @return Call
     */
    public Observable<BaseBeans<PsBuyBackInfo>> getBuyBackInfo(String orderGuid) {
        PsBuyBackInfo bean = new PsBuyBackInfo();
        // Only orderGuid is set on a new PsBuyBackInfo. The same class is also the declared
        // payload type of the response.
        bean.orderGuid = orderGuid;
        return service.changeHouseholdOrder(bean).compose(RxSchedulers.ioToMain());
    }

    /**
     * 回购申请
     *
     * @param code         回购校验码
     * @param orderGuid    为空时不传
     * @param buyBackTypes 大于 0 时才传
     * @return Call
     */
    public Observable<BaseBeans<Object>> submitBuyBack(String code, String orderGuid, int buyBackTypes) {
        PsBuyBackInfo bean = new PsBuyBackInfo();
        bean.code = code;
        // preOrderGuid stays at its default unless orderGuid is non-empty, and modelType takes
        // buyBackTypes only when it is positive. For example, ("C", null, 0) sets code alone,
        // while ("C", "G7", 2) sets all three.
        if (!TextUtils.isEmpty(orderGuid)) {
            bean.preOrderGuid = orderGuid;
        }
        if (buyBackTypes > 0) {
            bean.modelType = buyBackTypes;
        }
        return service.submitBuyBack(bean).compose(RxSchedulers.ioToMain());
    }

    /**
     * 提交订单创建
     */
    public Observable<BaseBeans<Object>> createOrder(CreateOrderBean bean) {
        // The CreateOrderBean is handed over as built by the caller; nothing here fills or checks
        // it.
        return service.createOrder(bean).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> cancelByGuid(String guid) {
        // cancelByGuid, confirmByGuid, getSignUrlByGuid, getOrderSignUrl, isGuidValid, checkGuid
        // and checkFlag all build the identical {"guid":...} body. They differ only in endpoint
        // and declared result type.
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.checkPaymentAmount(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> confirmByGuid(String guid) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.editPowerDevopsContract(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<SignUrlBean>> getSignUrlByGuid(String guid) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.stopDevops(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<SignUrlBean>> getOrderSignUrl(String guid) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.signPowerDevopsContract(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 查询支付信息
     */
    public Observable<BaseBeans<PayInfoResultBean>> getPayInfoBySerial(String serialNumber) {
        Map<String, Object> map = new HashMap<>();
        // The serial number is the only key, and the result type PayInfoResultBean matches
        // cancelPayment.
        map.put("serialNumber", serialNumber);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.checkPayInfo(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Boolean>> isGuidValid(String guid) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.checkStopDevopsContract(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Boolean>> checkGuid(String guid) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.checkPowerDevopsContractSign(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<List<GFProductInfoBean>>> getGfProducts() {
        return service.fetchProductAttributes().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<GiftCheckBean>> getGiftCheck() {
        return service.fetchMyAppliance().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<GiftDetailBean>> getGiftDetail(String picCode) {
        return service.fetchGiftDetail(picCode).compose(RxSchedulers.ioToMain());
    }

    /**
     * @param orderGuid 订单编号
     * @return Call
     */
    public Observable<BaseBeans<MyDeliverGoodsListBean>> getDeliverGoodsList(final String orderGuid) {
        // final only stops orderGuid being reassigned inside the method; the value is forwarded
        // unchanged.
        return service.fetchPhotovoltaicInfo(orderGuid).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<DeliverGoodsTakePhotoBean>> getDeliverGoodsPhotos(String orderGuid) {
        return service.querySignPics(orderGuid).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> submitDeliverGoodsPhotos(String orderGuid, List<String> pics) {
        DeliverGoodsTakePhotoBean bean = new DeliverGoodsTakePhotoBean();
        // Filled through setters and passed as an object, so the converter behind commitSignPics
        // decides the wire format of the pics list.
        bean.setOrderGuid(orderGuid);
        bean.setPics(pics);
        return service.commitSignPics(bean).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<GFLiveBean>> getGfLive(int taocanType, int pageNum) {
        LiveDataBean bean = new LiveDataBean();
        // taocanType goes into the bean's type field, with pageSize fixed at 10 as in the other
        // paged calls.
        bean.type = taocanType;
        bean.pageNum = pageNum;
        bean.pageSize = 10;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchAdvertorial(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 绑定邀请码
     */

    public Observable<BaseBeans<Object>> bindInviter(InviterInfo inviterInfo) {
        // The caller's InviterInfo goes to submitInviterInfo unchanged. bindInvitation below
        // builds its own InvitationBean for another endpoint.
        return service.submitInviterInfo(inviterInfo).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> submitClaim(String accidentTime, int reasonType,
                                              List<String> picArr,
                                              String accidentDesc) {
        Map<String, Object> map = new HashMap<>();
        map.put("accidentDate", accidentTime);
        map.put("accidentReason", reasonType);
        // breakPicList is added only for a non-null, non-empty list, and reportRemarks only for a
        // non-empty description. For example, (t, 2, an empty list, "") sends just accidentDate
        // and accidentReason. accidentReason is always present because an int cannot be null.
        if (null != picArr && picArr.size() > 0) {
            map.put("breakPicList", picArr);
        }
        if (!TextUtils.isEmpty(accidentDesc)) {
            map.put("reportRemarks", accidentDesc);
        }
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.submitClaimReport(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 保险理赔
     *
     * @param bean 参数
     * @return Call
     */
    public Observable<BaseBeans<Object>> submitInsuranceClaim(InsuranceClaimInfo bean, boolean isGuid) {
        // isGuid alone picks the endpoint: true sends the bean to createInsuranceClaimFromReport,
        // false to submitInsuranceClaim. The bean is passed unmodified either way.
        if (isGuid) {
            return service.createInsuranceClaimFromReport(bean).compose(RxSchedulers.ioToMain());
        } else {
            return service.submitInsuranceClaim(bean).compose(RxSchedulers.ioToMain());
        }
    }

    public Observable<BaseBeans<StationTypeConfig>> getStationTypeConfig(String areaCode, String district) {
        Map<String, Object> map = new HashMap<>();
        // areaCode is sent under acId and district under its own name.
        map.put("acId", areaCode);
        map.put("district", district);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchStationTypeConfig(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 个人信息补齐
     *
     * @param bean 参数
     * @return Call
     */
    public Observable<BaseBeans<Object>> uploadPublicInfo(PublicInfoUploadBean bean) {
        // The PublicInfoUploadBean is forwarded as the caller built it, to completeCommonResource.
        return service.completeCommonResource(bean).compose(RxSchedulers.ioToMain());
    }

    /**
     * @param payResultBean 支付成功返回
     * @return Call
     */
    public Observable<BaseBeans<ShareBean>> getSharePayResult(PayResultBean payResultBean) {
        CheckAlipayBean bean = new CheckAlipayBean();
        bean.serialNumber = payResultBean.getAlipay_trade_app_pay_response().getOut_trade_no();
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.checkAlipayInstallation(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 绑定邀请码
     *
     * @param invitationCode 邀请码
     * @param pmCode         为空时不传
     * @return Call
     */
    public Observable<BaseBeans<Object>> bindInvitation(String invitationCode, String pmCode) {
        InvitationBean bean = new InvitationBean();
        bean.invitationCode = invitationCode;
        // pmCode is assigned only when non-empty, so an empty or null value leaves the bean's
        // field at its default.
        if (!TextUtils.isEmpty(pmCode)) {
            bean.pmCode = pmCode;
        }
        return service.submitInvitationCode(bean).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<InvitationBean>> getInvitation() {
        return service.checkInvitationCode().compose(RxSchedulers.ioToMain());
    }

    /*
     * 快速注册
     * */
    public Observable<RegistBean> register(String phone, String code, String pwd,
                                    String realName, String idCard) {
        // privacyProtocol is set to 1 on every registration, with no parameter to change it.
        // realName goes into name and pwd into password. The result is a bare RegistBean, not a
        // BaseBeans wrapper.
        RegistBean registBean = new RegistBean();
        registBean.code = code;
        registBean.phone = phone;
        registBean.password = pwd;
        registBean.privacyProtocol = 1;
        registBean.name = realName;
        registBean.idCard = idCard;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(registBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.registerHousehold(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 登录
     */
    public Observable<BaseBeans<LoginResultBean>> login(int type, String phone, String code) {
        LoginBean loginBean = new LoginBean();
        // phone is stored as username and code as password, and type is copied unchanged. Nothing
        // here checks that the strings are non-empty before they are serialized.
        loginBean.type = type;
        loginBean.username = phone;
        loginBean.password = code;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(loginBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.login(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<List<CancelReasonBean>>> getCancelReasons() {
        return service.fetchClosingReasons().compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> triggerAction() {
        // Takes no arguments and returns the fetchBankAuthStatus payload typed only as Object.
        return service.fetchBankAuthStatus().compose(RxSchedulers.ioToMain());
    }

    /**
     * 提交原因
     *
     * @param cancelReason 原因
     * @return Call
     */
    public Observable<BaseBeans<Object>> submitCancelReason(String cancelReason) {
        Map<String, Object> map = new HashMap<>();
        // The reason text is sent under the key reason to applyOrderClose. A null value leaves the
        // body {}.
        map.put("reason", cancelReason);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.applyOrderClose(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> postRawString(String arg) {
        // arg is handed to the service as a plain String, with no JSON wrapping or content type
        // chosen here. The caller must already supply it in the form confirmPhotovoltaicDelivery
        // expects.
        return service.confirmPhotovoltaicDelivery(arg).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<PayInfoResultBean>> cancelPayment(String serialNumber, int channel) {
        Map<String, Object> map = new HashMap<>();
        // Same bizId-plus-channel body as getWechatPay, here filled from serialNumber and sent to
        // cancelPayment.
        map.put("bizId", serialNumber);
        map.put("channel", channel);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.cancelPayment(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> submitContext(String submitContext) {
        Map<String, Object> map = new HashMap<>();
        // The feedback text is nested under submitContext, giving {"submitContext":"..."}.
        map.put("submitContext", submitContext);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.submitFeedback(body).compose(RxSchedulers.ioToMain());
    }


    public Observable<BaseBeans<Object>> submitSelectedGoods(List<MyGoodsListActivity.SelectGoodsBean> bean) {
        // The list itself is serialized, so the body is a top-level JSON array of SelectGoodsBean
        // objects rather than an object with a named key. An empty list sends [].
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.submitAppliance(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> submitAfterSaleRecord(String orderGuid, int type) {
        AfterSaleRecordBean bean = new AfterSaleRecordBean();
        // Filled through setters with orderGuid and type, then serialized like the map-based
        // bodies.
        bean.setOrderGuid(orderGuid);
        bean.setType(type);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.addAfterSaleRecord(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<MessageBean> getMessages(int msgType, int pageNum) {
        // MessageBean is both the request bean and the declared result, returned without a
        // BaseBeans wrapper. msgType is copied unchanged and pageSize is fixed at 10.
        MessageBean bean = new MessageBean();
        bean.msgType = msgType;
        bean.pageSize = 10;
        bean.pageNum = pageNum;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchMessageList(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<MySureGoodsListBean>> getSureGoodsList(String bean) {
        // The string parameter goes to fetchApplianceDetail unchanged, despite its name.
        return service.fetchApplianceDetail(bean).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<List<WarrantyListBean>>> getWarrantyList(String searchString) {
        return service.fetchWarrantyList(searchString).compose(RxSchedulers.ioToMain());
    }

    /**
     * 身份证识别
     */
    public Observable<BaseBeans<IdCardInfo>> recognizeIdCard(int frontFlag, String baseImgUrl) {
        Map<String, Object> map = new HashMap<>();
        // frontFlag is written as a JSON number and baseImgUrl under the key url.
        map.put("frontFlag", frontFlag);
        map.put("url", baseImgUrl);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.recognizeIdCard(body).compose(RxSchedulers.ioToMain());
    }

    /**
     * 提交身份证信息
     *
     * @return Call
     */
    public Observable<BaseBeans<Object>> submitIdCardInfo(IdCardInfo idCardInfo) {
        // Accepts the same IdCardInfo type that recognizeIdCard and getIdCardInfo return, and
        // hands it over unchanged.
        return service.affirmIdCardInfo(idCardInfo).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Boolean>> checkFlag(String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", s);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.checkLesseeSigned(body).compose(RxSchedulers.ioToMain());
    }

    /*
     * 活体认证提交图片
     * */
    public Observable<BaseBeans<Object>> submitLivenessImages(String bestImage, String env,
                                                       String action, String warn) {
        Map<String, Object> map = new HashMap<>();
        // The four strings map in parameter order to imgPrecise, imgLiveing1, imgLiveing2 and
        // imgLiveing3. Each is sent as given, and a null one is dropped by Gson.
        map.put("imgPrecise", bestImage);
        map.put("imgLiveing1", env);
        map.put("imgLiveing2", action);
        map.put("imgLiveing3", warn);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.checkFace(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> submitSecondContact(String orderGuid, String contactName, String contactPhone) {
        Map<String, Object> map = new HashMap<>();
        // The contact name and phone go under secondContactPeopleName and
        // secondContactPeoplePhone, next to orderGuid.
        map.put("orderGuid", orderGuid);
        map.put("secondContactPeopleName", contactName);
        map.put("secondContactPeoplePhone", contactPhone);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.affirmAppliance(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> updateConsignee(ModifyConsigneeBean bean) {
        return service.changeConsignee(bean).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<Object>> deleteByCode(String code) {
        Map<String, Object> map = new HashMap<>();
        // The single code key goes to scanCodeLogin, with the result typed only as Object.
        map.put("code", code);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.scanCodeLogin(body).compose(RxSchedulers.ioToMain());

    }

    /**
     * 银行卡识别
     *
     * @param bean 银行卡图片地址
     * @return Call
     */
    public Observable<BaseBeans<OCRBankBean>> recognizeBankCard(String bean) {
        Map<String, Object> map = new HashMap<>();
        // The string parameter is sent under bankCardUrl.
        map.put("bankCardUrl", bean);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.recognizeBankCard(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<PagesBean<List<BankInfoBean>>>> searchBankInfoPage(
            String searchString, String smbcSearchString, int ri) {
        Map<String, Object> map = new HashMap<>();
        // Each filter is included only when non-empty, while pageNum, taken from ri, and a fixed
        // pageSize of 40 are always sent. For example, ("", "abc", 2) yields
        // {"cnapsName":"abc","pageNum":2,"pageSize":40}, in HashMap key order.
        if (!TextUtils.isEmpty(searchString))
            map.put("biId", searchString);
        if (!TextUtils.isEmpty(smbcSearchString))
            map.put("cnapsName", smbcSearchString);
        map.put("pageNum", ri);
        int pageSize = 40;
        map.put("pageSize", pageSize);

        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchBankCnapsPage(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<WechatPayInfoBean>> getWepPayInfoBySeria(String serialNumber, int channel, int type) {
        // Builds the bizId-plus-channel body of getWechatPay, adds type, and posts it to
        // settleEarlyPay.
        Map<String, Object> map = new HashMap<>();
        map.put("bizId", serialNumber);
        map.put("channel", channel);
        map.put("type", type);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.settleEarlyPay(body).compose(RxSchedulers.ioToMain());
    }

    public Observable<BaseBeans<MyInviteInfoBean>> getMyInviteInfo() {
        return service.fetchInviteCount().compose(RxSchedulers.ioToMain());
    }

    /**
     * 邀请成功纪录
     *
     * @return Call
     */
    public Observable<BaseBeans<PagesBean<List<MyInviteHistoryBean>>>> getMyInviteHistoryList(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        // The id argument is used as the page number, with pageSize fixed at 10 as in the other
        // paged lookups.
        map.put("pageNum", id);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), arg);
        return service.fetchInviteHistoryPage(body).compose(RxSchedulers.ioToMain());
    }
}
