package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Event posted on the bus to tell open screens that something changed. Each poster fills only the
 * fields its receivers look at; the rest stay null or false.
 */
public class RefreshEvent {

    /**
     * Receivers must null-check the String fields, since only the fields a poster set are filled.
     * A boolean left unset reads false, the same as one set to false.
     */
    public String action;
    public String alertFlag;
    public String alertMessage;
    public String cap000002Flag;
    public String closeFlag;
    public String closePage;
    public String content;
    public String contractResigned;
    public String contractSigned;
    public String dialogFlag;
    public String dialogMessage;
    public String error;
    public String exitFlag;
    public String finishFlag;
    public boolean finishPage;
    public String flag;
    public String hou000004Flag;
    public String hou000004Msg;
    public String hou000006Flag;
    public String hou000006Msg;
    public String hou000007Flag;
    public String hou000007Msg;
    public boolean hou000009Flag;
    public String idCardFilled;
    public String message;
    public String needRefresh;
    public String noticeFlag;
    public String noticeMessage;
    public String ope000001Flag;
    public String ope000001Msg;
    public String ope000002Flag;
    public String ope000002Msg;
    public String ope000003Flag;
    public String ope000003Msg;
    public String ope000005Flag;
    public String ope000005Msg;
    public String ope000006Flag;
    public String ope000006Msg;
    public String ope000007Flag;
    public String ope000007Msg;
    public boolean ope000008Flag;
    public String ope000008Msg;
    public String otherTipCode;
    public String otherTipMessage;
    public String payResult;
    public String paySuccess;
    public String payload;
    public String refresh;
    public String refreshData;
    public String refreshFlag;
    public String refreshList;
    public String refreshTag;
    public String result;
    public String serviceSigned;
    public boolean showAccountNotice;
    public boolean showTip;
    public String signCancelled;
    public String signResult;
    public String status;
    public String success;
    public String tipCode;
    public String tipFlag;
    public String tipMessage;
    public String warnFlag;
    public String warnMessage;
    /**
     * A WeChat pay response.
     */
    public BaseResp resp;
}
