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

public class TenantRepository {

    public final ApiService service = RetrofitClient.getInstance().getApiService();

    public static TenantRepository create() {
        return new TenantRepository();
    }

    /**
     * app版本
     */
    public if0<BaseBeans<VersionBean>> getAppVersion() {
        return service.getVersion().a(RxSchedulers.ioToMain());
    }

    /**
     * 我的奖金账户
     */
    public if0<BaseBeans<MyAccountBean>> getMyAccount() {
        return service.getMyAccount().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<List<MyAccountBean.MyAccountOperationBean>>> getAccountOperations() {
        return service.getAccountOperations().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<MyAwardBean>> getMyAward() {
        return service.getMyAward().a(RxSchedulers.ioToMain());
    }

    /**
     * 我的收益-累计及总计数据
     */
    public if0<BaseBeans<MyIncomeBean.MyIncomeTopBean>> getIncomeTop() {
        return service.getIncomeTop().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<List<MyIncomeBean>>> getMyIncomeByYear(String year) {
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getMyIncomeByYear(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<UnreadMessageBean>> getUnreadMessage() {
        return service.getUnreadMessage().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<SignUrlBean>> getSignUrl() {
        return service.getSignUrl().a(RxSchedulers.ioToMain());
    }

    /**
     * 微信-查询支付信息
     */
    public if0<BaseBeans<WechatPayInfoBean>> getWechatPayInfo() {
        return service.getWechatPayInfo().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<WechatPayInfoBean>> getWechatPay(String orderGuid, int channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("", orderGuid);
        map.put("", channel);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getWechatPay(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<PayOrderinfoBean>> getPayOrderInfo() {
        return service.getPayOrderInfo().a(RxSchedulers.ioToMain());
    }

    /**
     * 合同
     */
    public if0<BaseBeans<MyContractBean>> getMyContract() {
        return service.getMyContract().a(RxSchedulers.ioToMain());
    }

    /**
     * 银行卡信息
     */
    public if0<BaseBeans<List<BankInfoBean>>> getBankList() {
        return service.getBankList().a(RxSchedulers.ioToMain());
    }

    /**
     * 合伙人信息
     */
    public if0<BaseBeans<AgentInfoBean>> getAgentInfo(String timestamp) {
        return service.getAgentInfo(timestamp).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<KancePicBean>> getKancePic() {
        return service.getKancePic().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> getRawResult() {
        return service.getRawResult().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<LoadDetailBean>> getLoadDetail() {
        return service.getLoadDetail().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<List<TaocanListBean>>> getTaocanList(String cityValue) {
        return service.getTaocanList(cityValue).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> getEmptyData() {
        return service.getEmptyData().a(RxSchedulers.ioToMain());
    }

    /*
     * 获取验证码
     * */
    public if0<BaseBeans<PicCodeBean>> getPicCode() {
        return service.getPicCode().a(RxSchedulers.ioToMain());
    }

    /*
     * 短信验证
     * */
    public if0<BaseBeans<String>> sendSms(SendSMSBean sendSMSBean) {
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(sendSMSBean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.sendSms(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<String>> sendSmsCode(SendSMSBean sendSMSBean) {
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(sendSMSBean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.sendSmsCode(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 短信验证
     *
     * @param sendSMSBean 参数
     * @return if0<BaseBeans<String>>
     */
    public if0<BaseBeans<String>> verifySms(SendSMSBean sendSMSBean) {
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(sendSMSBean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.verifySms(body).a(RxSchedulers.ioToMain());
    }

    /*
     * 首页Banner
     * */
    public if0<BaseBeans<List<BannerBean>>> getBanners(int type) {
        ProtocolBean protocolBean = new ProtocolBean();
        protocolBean.type = type;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(protocolBean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getBanners(body).a(RxSchedulers.ioToMain());
    }

    public if0<GetPolicy> getPolicy(String dicCode) {
        return service.getPolicy(dicCode).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<GetPolicy>> getPolicyByType(int type) {
        ProtocolBean protocolBean = new ProtocolBean();
        protocolBean.type = type;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(protocolBean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getPolicyByType(body).a(RxSchedulers.ioToMain());
    }


    /*
     * 获取省列表
     * */
    public if0<BaseBeans<List<AddressBean>>> getAddressListTop() {
        return service.getAddressListTop().a(RxSchedulers.ioToMain());
    }

    /**
     * 根据上级节点查询省市区
     *
     * @param address 地址
     * @return Call
     */
    public if0<BaseBeans<List<AddressBean>>> getAddressListRaw(String address) {
        return service.getAddressListRaw(address).a(RxSchedulers.ioToMain());
    }

    /**
     * 获取地址列表
     */
    public if0<BaseBeans<List<AddressBean>>> getAddressByValue(String addressValue) {
        Map<String, Object> map = new HashMap<>();
        map.put("value", addressValue);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getAddressByValue(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 获取省市区列表
     */
    public if0<BaseBeans<List<AddressBean>>> getChildAddressesByNode(String nodeCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentNode", nodeCode);
        map.put("status", 1);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getChildAddressesByNode(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 获取省市区列表
     */
    public if0<BaseBeans<List<AddressBean>>> getChildAddresses(final String nodeCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentNode", nodeCode);
        map.put("status", 1);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getChildAddresses(body).a(RxSchedulers.ioToMain());
    }


    /**
     * 获取省市区列表
     */
    public if0<BaseBeans<List<AddressBean>>> getChildAddressesByStatus(String nodeCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentNode", nodeCode);
        map.put("status", 1);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getChildAddressesByStatus(body).a(RxSchedulers.ioToMain());
    }

    /*
     * 关闭订单明细
     * */
    public if0<BaseBeans<CloseOrderDetailBean>> getCloseOrderDetail() {
        return service.getCloseOrderDetail().a(RxSchedulers.ioToMain());
    }


    /*
     * 月明细
     * */
    public if0<BaseBeans<List<MonthDetailBean>>> getMonthDetails() {
        return service.getMonthDetails().a(RxSchedulers.ioToMain());
    }


    public if0<BaseBeans<DesignDetailBean>> getDesignDetail() {
        return service.getDesignDetail().a(RxSchedulers.ioToMain());
    }

    /*
     * 我的货品明细列表
     * */
    public if0<BaseBeans<List<MyGoodsHistoryBean>>> getMyGoodsHistory(String orderNo) {
        return service.getMyGoodsHistory(orderNo).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<List<PayBean>>> getPayList(int type) {
        ProtocolBean bean = new ProtocolBean();
        bean.type = type;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getPayList(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> queryByString(String phone) {
        return service.queryByString(phone).a(RxSchedulers.ioToMain());
    }

    /**
     * 修改零售款密码
     *
     * @param password   密码
     * @param verifyCode 验证码
     * @param phone      手机号
     * @return Call
     */
    public if0<ResertPwdBean> resetPassword(
            String password, String verifyCode, String phone) {

        ResertPwdBean resertPwdBean = new ResertPwdBean();
        resertPwdBean.code = verifyCode;
        resertPwdBean.phone = phone;
        resertPwdBean.password = password;

        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(resertPwdBean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.resetPassword(body).a(RxSchedulers.ioToMain());
    }

    /*
     * 上传文件
     * */
    public if0<BaseBeans<UploadFileBean>> uploadFile(File file) {
        xa0 fileBody = xa0.create(sa0.b("image/jpg"), file);
        ta0.b part = ta0.b.a("file", file.getName(), fileBody);
        xa0 photoState = xa0.create(sa0.b("multipart/form-data"), 1 + "");
        xa0 params = xa0.create(sa0.b("multipart/form-data"), "123");
        return service.uploadFile(part, photoState, params).a(RxSchedulers.ioToMain());
    }

    /*
     * 上传文件
     * */
    public if0<BaseBeans<UploadFileBean>> uploadFileWithMime(File file, String mime, int photoTye, String params) {
        xa0 fileBody = xa0.create(sa0.b(mime), file);
        ta0.b part = ta0.b.a("file", file.getName(), fileBody);
        xa0 fileType = xa0.create(sa0.b("multipart/form-data"), photoTye + "");
        xa0 file_params = xa0.create(sa0.b("multipart/form-data"), params);
        return service.uploadFile(part, fileType, file_params).a(RxSchedulers.ioToMain());
    }

    /**
     * 上传文件
     *
     * @param file     要上传的文件
     * @param photoTye 图片类型
     * @param params   为空时传 "123"
     * @return if0<BaseBeans<UploadFileBean>>
     */
    public if0<BaseBeans<UploadFileBean>> uploadFileWithType(File file, int photoTye, String params) {
        xa0 fileBody = xa0.create(sa0.b("image/jpg"), file);
        ta0.b part = ta0.b.a("file", file.getName(), fileBody);
        xa0 fileType = xa0.create(sa0.b("multipart/form-data"), photoTye + "");
        xa0 file_params = xa0.create(sa0.b("multipart/form-data"), TextUtils.isEmpty(params) ? "123" : params);
        return service.uploadFile(part, fileType, file_params).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> submitNoArgs() {
        return service.submitNoArgs().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> postNoArgsY() {
        return service.postNoArgsY().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> postNoArgsW() {
        return service.postNoArgsW().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> postNoArgs() {
        return service.postNoArgs().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Boolean>> getSwitchStatus() {
        return service.getSwitchStatus().a(RxSchedulers.ioToMain());
    }

    /**
     * 模板文件信息
     *
     * @param code 模板编码
     * @return Call
     */
    public if0<BaseBeans<TemplateFileInfo>> getTemplateFile(String code) {
        TemplateFileInfo bean = new TemplateFileInfo();
        bean.code = code;
        return service.getTemplateFile(bean).a(RxSchedulers.ioToMain());
    }

    /**
     * 我的收益-数据订单明细
     *
     * @param timeStamp 时间戳
     * @return Call
     */
    public if0<BaseBeans<DayShouyiDetailBean>> getDayShouyiDetail(String timeStamp, String type) {
        return service.getDayShouyiDetail(timeStamp, type).a(RxSchedulers.ioToMain());
    }

    /*
     * 卡片信息
     * */
    public if0<BaseBeans<UserCardInoBean>> getUserCardInfo() {
        HashMap map = new HashMap();
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getUserCardInfo(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<ChangeCheckBean>> getChangeCheck(int changeReasonType) {
        Map<String, Object> map = new HashMap<>();
        map.put("changeReasonType", changeReasonType);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getChangeCheck(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 资料变更
     *
     * @return Call
     */
    public if0<BaseBeans<ChangeInfoBean>> getChangeInfo() {
        HashMap map = new HashMap();
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getChangeInfo(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 申请变更
     */
    public if0<BaseBeans<Object>> submitStationChange(String orderGuid, int changeType,
                                                      int changeReasonType,
                                                      List<UpdateStationInFileBean> fileList) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("changeType", changeType);
        map.put("changeReasonType", changeReasonType);
        map.put("fileList", fileList);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitStationChange(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> submitStationChangeWithOrder(String goodsInfo,
                                                               String orderReqType,
                                                               int changeType, int changeReasonType, List<UpdateStationInFileBean> fileList) {

        Map<String, Object> map = new HashMap<>();

        map.put("orderGuid", orderReqType);
        map.put("", goodsInfo);
        map.put("changeType", changeType);
        map.put("changeReasonType", changeReasonType);
        map.put("fileList", fileList);

        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitStationChangeWithOrder(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<ChangeResultBean>> getChangeResult() {
        HashMap map = new HashMap();
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getChangeResult(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<MyAccountBean>> verifyAccount(String verifyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("verifyCode", verifyCode);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.verifyAccount(body).a(RxSchedulers.ioToMain());
    }

    /*
     * 用户信息
     * */
    public if0<BaseBeans<UserInfoBean>> getUserInfo() {
        return service.getUserInfo().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<IdCardInfo>> getIdCardInfo() {
        return service.getIdCardInfo().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<BacklogSignBean>> getBacklogSign() {
        return service.getBacklogSign().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<BacklogPayBean>> getBacklogPay() {
        return service.getBacklogPay().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<BacklogAccountBean>> getBacklogAccount() {
        return service.getBacklogAccount().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<PowerInfoBean>> getPowerInfo() {
        return service.getPowerInfo().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<ShareBean>> getAlipayShare(PayResultBean payResultBean) {
        CheckAlipayBean bean = new CheckAlipayBean();
        bean.serialNumber = payResultBean.getAlipay_trade_app_pay_response().getOut_trade_no();
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getAlipayShare(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<ShareBean>> getAlipayShare(String serialNumber) {
        CheckAlipayBean bean = new CheckAlipayBean();
        bean.serialNumber = serialNumber;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getAlipayShareBySerial(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 分享
     *
     * @param type 类型
     * @return Call
     */
    public if0<BaseBeans<ShareBean>> getShareByType(int type) {
        ProtocolBean bean = new ProtocolBean();
        bean.type = type;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getShareByType(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 分账收益
     *
     * @return Call
     */
    public if0<BaseBeans<ShouyiDetailBean>> getShouyiDetail() {
        return service.getShouyiDetail().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<ModelTypeStateBean>> getModelTypeState() {
        return service.getModelTypeState().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Long>> getRemainingCount() {
        return service.getRemainingCount().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<List<String>>> getStringList() {
        return service.getStringList().a(RxSchedulers.ioToMain());
    }

    /**
     * 提交地址，address 依次为省、市、区、镇、村
     */
    public if0<BaseBeans<Object>> submitAddress(String[] address, String houseNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("province", address[0]);
        map.put("city", address[1]);
        map.put("district", address[2]);
        map.put("town", address[3]);
        map.put("village", address[4]);
        map.put("houseNumber", houseNumber);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitAddress(body).a(RxSchedulers.ioToMain());
    }

    /*
     * 绑卡
     * */
    public if0<BaseBeans<Object>> submitBankAccount(
            String accountName, String bankCard, int bankId, String leadingBank,
            String bankPhone, String msgCode) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(accountName))
            map.put("name", accountName);
        map.put("settleBankAccount", bankCard);
        map.put("settleBankId", bankId);
        map.put("settleBankCnapsId", leadingBank);
        map.put("verifyCode", msgCode);
        if (!TextUtils.isEmpty(bankPhone))
            map.put("settleBankPhone", bankPhone);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitBankAccount(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 提交注销
     *
     * @param list 注销原因列表
     * @return Call
     */
    public if0<BaseBeans<Object>> submitLogoffReasons(List<LogoffBean> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("closingReasons", list);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitLogoffReasons(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 查询保险理赔历史
     *
     * @param pageNum 页码
     * @return Call
     */
    public if0<BaseBeans<PagesBean<List<InsuranceClaimsHistoryBean>>>> getInsuranceClaimsHistory(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getInsuranceClaimsHistory(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 查询保险理赔服务
     *
     * @param pageNum 页码
     * @return Call
     */
    public if0<BaseBeans<PagesBean<List<InsuranceClaimsBean>>>> getInsuranceClaims(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getInsuranceClaims(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<InsuranceClaimInfo>> getInsuranceClaimInfo(String iciId) {
        InsuranceClaimRequestBean bean = new InsuranceClaimRequestBean();
        bean.iciId = iciId;
        return service.getInsuranceClaimInfo(bean).a(RxSchedulers.ioToMain());
    }

    /*
     * 问题提交
     * */
    public if0<BaseBeans<Object>> submitFaultQuestion(String fpId, String[] picArr, String desc) {
        FaultQuestionBean bean = new FaultQuestionBean();
        bean.fpId = fpId;
        bean.pic = picArr;
        bean.content = desc;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitFaultQuestion(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<PagesBean<List<FeedbackBean>>>> getFeedbackPage(int pageNum) {
        FaultBean bean = new FaultBean();
        bean.pageSize = 10;
        bean.pageNum = pageNum;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getFeedbackPage(body).a(RxSchedulers.ioToMain());
    }

    /*
     * 故障列表
     * */
    public if0<BaseBeans<FaultListBean>> getFaultList(int pageNum) {
        FaultBean bean = new FaultBean();
        bean.pageSize = 10;
        bean.pageNum = pageNum;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getFaultList(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<List<DicInfo.DataBean>>> getDicData() {
        return service.getDicData().a(RxSchedulers.ioToMain());
    }

    /**
     * 字典库
     *
     * @return Call
     */
    public if0<BaseBeans<List<DicInfo>>> getDicInfoList(String cityValue) {
        return service.getDicInfoList(new String[]{}).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<List<AllPointBean>>> getAllPoints() {
        return service.getAllPoints().a(RxSchedulers.ioToMain());

    }

    public if0<BaseBeans<StationPointBean>> getStationPoints() {
        return service.getStationPoints().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<H5ResponseBean>> getH5Page(int type) {
        ProtocolBean bean = new ProtocolBean();
        bean.type = type;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getH5Page(body).a(RxSchedulers.ioToMain());
    }

    /*
     * 常见问题
     * */
    public if0<BaseBeans<List<ProblemListBean>>> getProblemList() {
        return service.getProblemList().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<ContactBean>> getContactInfo() {
        return service.getContactInfo().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<ContactBean>> getContact(int type) {
        ProtocolBean bean = new ProtocolBean();
        bean.type = type;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getContact(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<MonthPowerBean>> getMonthPower(String monthTime) {
        return service.getMonthPower(monthTime).a(RxSchedulers.ioToMain());
    }

    /*
     * 年明细
     * */
    public if0<BaseBeans<YearDetailBean>> getYearDetail(String yearTime) {
        return service.getYearDetail(yearTime).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Boolean>> verifyCode(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.verifyCode(body).a(RxSchedulers.ioToMain());
    }

    /**
     * @param pageNum 页码
     * @return Call
     */
    public if0<BaseBeans<GoodsPagesBean<List<MyGoodsListBean>>>> getMyServicePage(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getMyServicePage(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 获取订单详情
     */
    public if0<BaseBeans<OrderDetailBean>> getOrderDetail() {
        return service.getOrderDetail().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> closeDevops(String guid,
                                              int closeDevops) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        map.put("isCloseDevops", closeDevops);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.closeDevops(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 提交问券调查，是否安装
     *
     * @param state 是否安装
     * @return Call
     */
    public if0<BaseBeans<Object>> submitSurvey(String orderGuid, int state) {
        Map<String, Object> map = new HashMap<>();
        map.put("", orderGuid);
        map.put("surveyInstalled", state);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitSurvey(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 修改收货人信息
     */
    public if0<BaseBeans<Object>>
    modifyConsignee(ModifyConsigneeBean object) {
        return service.modifyConsignee(object).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Boolean>> getStatusFlag() {
        return service.getStatusFlag().a(RxSchedulers.ioToMain());
    }

    /**
     * @param orderGuid 订单编号
     * @return Call
     */
    public if0<BaseBeans<PsBuyBackInfo>> getBuyBackInfo(String orderGuid) {
        PsBuyBackInfo bean = new PsBuyBackInfo();
        bean.orderGuid = orderGuid;
        return service.getBuyBackInfo(bean).a(RxSchedulers.ioToMain());
    }

    /**
     * 回购申请
     *
     * @param code         回购校验码
     * @param orderGuid    为空时不传
     * @param buyBackTypes 大于 0 时才传
     * @return Call
     */
    public if0<BaseBeans<Object>> submitBuyBack(String code, String orderGuid, int buyBackTypes) {
        PsBuyBackInfo bean = new PsBuyBackInfo();
        bean.code = code;
        if (!TextUtils.isEmpty(orderGuid)) {
            bean.preOrderGuid = orderGuid;
        }
        if (buyBackTypes > 0) {
            bean.modelType = buyBackTypes;
        }
        return service.submitBuyBack(bean).a(RxSchedulers.ioToMain());
    }

    /**
     * 提交订单创建
     */
    public if0<BaseBeans<Object>> createOrder(CreateOrderBean bean) {
        return service.createOrder(bean).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> cancelByGuid(String guid) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.cancelByGuid(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> confirmByGuid(String guid) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.confirmByGuid(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<SignUrlBean>> getSignUrlByGuid(String guid) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getSignUrlByGuid(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<SignUrlBean>> getOrderSignUrl(String guid) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getOrderSignUrl(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 查询支付信息
     */
    public if0<BaseBeans<PayInfoResultBean>> getPayInfoBySerial(String serialNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("serialNumber", serialNumber);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getPayInfoBySerial(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Boolean>> isGuidValid(String guid) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.isGuidValid(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Boolean>> checkGuid(String guid) {
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.checkGuid(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<List<GFProductInfoBean>>> getGfProducts() {
        return service.getGfProducts().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<GiftCheckBean>> getGiftCheck() {
        return service.getGiftCheck().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<GiftDetailBean>> getGiftDetail(String picCode) {
        return service.getGiftDetail(picCode).a(RxSchedulers.ioToMain());
    }

    /**
     * @param orderGuid 订单编号
     * @return Call
     */
    public if0<BaseBeans<MyDeliverGoodsListBean>> getDeliverGoodsList(final String orderGuid) {
        return service.getDeliverGoodsList(orderGuid).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<DeliverGoodsTakePhotoBean>> getDeliverGoodsPhotos(String orderGuid) {
        return service.getDeliverGoodsPhotos(orderGuid).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> submitDeliverGoodsPhotos(String orderGuid, List<String> pics) {
        DeliverGoodsTakePhotoBean bean = new DeliverGoodsTakePhotoBean();
        bean.setOrderGuid(orderGuid);
        bean.setPics(pics);
        return service.submitDeliverGoodsPhotos(bean).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<GFLiveBean>> getGfLive(int taocanType, int pageNum) {
        LiveDataBean bean = new LiveDataBean();
        bean.type = taocanType;
        bean.pageNum = pageNum;
        bean.pageSize = 10;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getGfLive(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 绑定邀请码
     */

    public if0<BaseBeans<Object>> bindInviter(InviterInfo inviterInfo) {
        return service.bindInviter(inviterInfo).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> submitClaim(String accidentTime, int reasonType,
                                              List<String> picArr,
                                              String accidentDesc) {
        Map<String, Object> map = new HashMap<>();
        map.put("accidentDate", accidentTime);
        map.put("accidentReason", reasonType);
        if (null != picArr && picArr.size() > 0) {
            map.put("breakPicList", picArr);
        }
        if (!TextUtils.isEmpty(accidentDesc)) {
            map.put("reportRemarks", accidentDesc);
        }
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitClaim(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 保险理赔
     *
     * @param bean 参数
     * @return Call
     */
    public if0<BaseBeans<Object>> submitInsuranceClaim(InsuranceClaimInfo bean, boolean isGuid) {
        if (isGuid) {
            return service.submitInsuranceClaim(bean).a(RxSchedulers.ioToMain());
        } else {
            return service.updateInsuranceClaim(bean).a(RxSchedulers.ioToMain());
        }
    }

    public if0<BaseBeans<StationTypeConfig>> getStationTypeConfig(String areaCode, String district) {
        Map<String, Object> map = new HashMap<>();
        map.put("", areaCode);
        map.put("district", district);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getStationTypeConfig(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 个人信息补齐
     *
     * @param bean 参数
     * @return Call
     */
    public if0<BaseBeans<Object>> uploadPublicInfo(PublicInfoUploadBean bean) {
        return service.uploadPublicInfo(bean).a(RxSchedulers.ioToMain());
    }

    /**
     * @param payResultBean 支付成功返回
     * @return Call
     */
    public if0<BaseBeans<ShareBean>> getSharePayResult(PayResultBean payResultBean) {
        CheckAlipayBean bean = new CheckAlipayBean();
        bean.serialNumber = payResultBean.getAlipay_trade_app_pay_response().getOut_trade_no();
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getSharePayResult(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 绑定邀请码
     *
     * @param invitationCode 邀请码
     * @param pmCode         为空时不传
     * @return Call
     */
    public if0<BaseBeans<Object>> bindInvitation(String invitationCode, String pmCode) {
        InvitationBean bean = new InvitationBean();
        bean.invitationCode = invitationCode;
        if (!TextUtils.isEmpty(pmCode)) {
            bean.pmCode = pmCode;
        }
        return service.bindInvitation(bean).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<InvitationBean>> getInvitation() {
        return service.getInvitation().a(RxSchedulers.ioToMain());
    }

    /*
     * 快速注册
     * */
    public if0<RegistBean> register(String phone, String code, String pwd,
                                    String realName, String idCard) {
        RegistBean registBean = new RegistBean();
        registBean.code = code;
        registBean.phone = phone;
        registBean.password = pwd;
        registBean.privacyProtocol = 1;
        registBean.name = realName;
        registBean.idCard = idCard;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(registBean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.register(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 登录
     */
    public if0<BaseBeans<LoginResultBean>> login(int type, String phone, String code) {
        LoginBean loginBean = new LoginBean();
        loginBean.type = type;
        loginBean.username = phone;
        loginBean.password = code;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(loginBean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.login(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<List<CancelReasonBean>>> getCancelReasons() {
        return service.getCancelReasons().a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> triggerAction() {
        return service.triggerAction().a(RxSchedulers.ioToMain());
    }

    /**
     * 提交原因
     *
     * @param cancelReason 原因
     * @return Call
     */
    public if0<BaseBeans<Object>> submitCancelReason(String cancelReason) {
        Map<String, Object> map = new HashMap<>();
        map.put("reason", cancelReason);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitCancelReason(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> postRawString(String arg) {
        return service.postRawString(arg).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<PayInfoResultBean>> queryPayInfo(String serialNumber, int channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("", serialNumber);
        map.put("", channel);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.queryPayInfo(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> submitContext(String submitContext) {
        Map<String, Object> map = new HashMap<>();
        map.put("submitContext", submitContext);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitContext(body).a(RxSchedulers.ioToMain());
    }


    public if0<BaseBeans<Object>> submitSelectedGoods(List<MyGoodsListActivity.SelectGoodsBean> bean) {
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitSelectedGoods(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> submitAfterSaleRecord(String orderGuid, int type) {
        AfterSaleRecordBean bean = new AfterSaleRecordBean();
        bean.setOrderGuid(orderGuid);
        bean.setType(type);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitAfterSaleRecord(body).a(RxSchedulers.ioToMain());
    }

    public if0<MessageBean> getMessages(int msgType, int pageNum) {
        MessageBean bean = new MessageBean();
        bean.msgType = msgType;
        bean.pageSize = 10;
        bean.pageNum = pageNum;
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(bean);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getMessages(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<MySureGoodsListBean>> getSureGoodsList(String bean) {
        return service.getSureGoodsList(bean).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<List<WarrantyListBean>>> getWarrantyList(String searchString) {
        return service.getWarrantyList(searchString).a(RxSchedulers.ioToMain());
    }

    /**
     * 身份证识别
     */
    public if0<BaseBeans<IdCardInfo>> recognizeIdCard(int frontFlag, String baseImgUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("frontFlag", frontFlag);
        map.put("url", baseImgUrl);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.recognizeIdCard(body).a(RxSchedulers.ioToMain());
    }

    /**
     * 提交身份证信息
     *
     * @return Call
     */
    public if0<BaseBeans<Object>> submitIdCardInfo(IdCardInfo idCardInfo) {
        return service.submitIdCardInfo(idCardInfo).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Boolean>> checkFlag(String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("", s);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.checkFlag(body).a(RxSchedulers.ioToMain());
    }

    /*
     * 活体认证提交图片
     * */
    public if0<BaseBeans<Object>> submitLivenessImages(String bestImage, String env,
                                                       String action, String warn) {
        Map<String, Object> map = new HashMap<>();
        map.put("imgPrecise", bestImage);
        map.put("imgLiveing1", env);
        map.put("imgLiveing2", action);
        map.put("imgLiveing3", warn);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitLivenessImages(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> submitSecondContact(String orderGuid, String contactName, String contactPhone) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("secondContactPeopleName", contactName);
        map.put("secondContactPeoplePhone", contactPhone);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.submitSecondContact(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> updateConsignee(ModifyConsigneeBean bean) {
        return service.updateConsignee(bean).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<Object>> deleteByCode(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.deleteByCode(body).a(RxSchedulers.ioToMain());

    }

    /**
     * 银行卡识别
     *
     * @param bean 银行卡图片地址
     * @return Call
     */
    public if0<BaseBeans<OCRBankBean>> recognizeBankCard(String bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("bankCardUrl", bean);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.recognizeBankCard(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<PagesBean<List<BankInfoBean>>>> searchBankInfoPage(
            String searchString, String smbcSearchString, int ri) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(searchString))
            map.put("", searchString);
        if (!TextUtils.isEmpty(smbcSearchString))
            map.put("cnapsName", smbcSearchString);
        map.put("pageNum", ri);
        int pageSize = 40;
        map.put("pageSize", pageSize);

        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.searchBankInfoPage(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<WechatPayInfoBean>> getWepPayInfoBySeria(String serialNumber, int channel, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("", serialNumber);
        map.put("channel", channel);
        map.put("", type);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getWepPayInfoBySeria(body).a(RxSchedulers.ioToMain());
    }

    public if0<BaseBeans<MyInviteInfoBean>> getMyInviteInfo() {
        return service.getMyInviteInfo().a(RxSchedulers.ioToMain());
    }

    /**
     * 邀请成功纪录
     *
     * @return Call
     */
    public if0<BaseBeans<PagesBean<List<MyInviteHistoryBean>>>> getMyInviteHistoryList(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", id);
        String arg = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        xa0 body = xa0.create(sa0.b("application/json"), arg);
        return service.getMyInviteHistoryList(body).a(RxSchedulers.ioToMain());
    }
}
