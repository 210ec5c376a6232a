package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.SearchSubBranchActivity;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.my.AddIdCardActivity;
import com.obbetia.tenant.ui.my.ModifyBankAccountActivity;
import com.obbetia.tenant.ui.my.MyAccountNewActivity;
import com.obbetia.tenant.ui.project_company.BankCardInfoActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import unnamed.AccountManager;
import unnamed.ClickUtil;
import unnamed.RefreshEvent;

/**
 * J11: my account from the Me tab: the masked settlement card, revealed after a picture code and an
 * SMS code, and reloaded when another screen changes the card; adding a card (bank, sub-branch
 * search, reserved phone), changing it, and adding then viewing the ID card.
 */
@RunWith(RobolectricTestRunner.class)
public class J11AccountTest {

    /**
     * The phone every test logs in with; the codes the server sends go to it.
     */
    private static final String PHONE = "13800138000";

    @Before
    public void setUp() throws Exception {
        AccountManager prefs = Jobs.backend();
        // The SMS dialog shows it masked: 13800138000 becomes 138****8000, its first 3 and last 4
        // digits.
        prefs.putString("user_phone", PHONE);
        Jobs.logIn(prefs, PHONE);
        // a debug build: the SMS code the stand-in sends shows in the toast, as there is no phone
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // Clears the time of the last tap Jobs keeps, so an earlier test's tap cannot swallow this
        // test's first one.
        Jobs.forgetLastTap();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theMaskedCardIsRevealedAfterPictureAndSmsCodesAndCopied() {
        MyAccountNewActivity account = openMyAccount();
        // The 19-digit card on file is masked to its first 4 and last 4 digits with 11 stars
        // between: 6222021202001234567 becomes 6222***********4567.
        waitFor(() -> account.binding.tvSettleAccount.getText().toString().equals("6222***********4567") ? true : null);

        Jobs.tap(account.binding.tvViewSettleAccount);
        Dialog sms = account.smsDialog;
        assertEquals("验证码发送至你手机138****8000", ((TextView) sms.findViewById(R.id.tv_message)).getText().toString());
        // the harmless mistake: confirming with no SMS code
        Jobs.tap(sms.findViewById(R.id.tv_confirm));
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());

        // get the code: the picture code first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past ClickUtil's debounce
        Jobs.tap(sms.findViewById(R.id.tv_date));
        // The picture code's answer comes back in its own response as imgValue, which is typed in
        // below.
        waitFor(() -> account.picCode);
        Dialog picture = waitFor(() -> account.picCodeDialog.isShowing() ? account.picCodeDialog : null);
        ((EditText) picture.findViewById(R.id.et_content)).setText(account.picCode.imgValue);
        Jobs.tap(picture.findViewById(R.id.tv_confirm));
        // codeTimer is set once the code is sent; the toast is read only then.
        String sent = waitFor(() -> account.codeTimer != null ? ShadowToast.getTextOfLatestToast() : null);
        assertTrue(sent, sent.startsWith("发送成功"));

        ((EditText) sms.findViewById(R.id.et_input)).setText(sent.substring("发送成功".length()));
        Jobs.tap(sms.findViewById(R.id.tv_confirm));
        waitFor(() -> account.accountDialog.isShowing() ? true : null);
        assertEquals("6222021202001234567",
                ((TextView) account.accountDialog.findViewById(R.id.tv_message)).getText().toString());
        // This button copies the revealed number.
        Jobs.tap(account.accountDialog.findViewById(R.id.tv_toggle_cancel));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) account.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6222021202001234567", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aCodeStillValidIsNotSentAgain() {
        // An unused code for this phone, made before the screen opens, so the server refuses to
        // send another.
        BackendServer.store().newSmsCode(PHONE); // sent a moment ago, not used yet
        MyAccountNewActivity account = openMyAccount();
        Jobs.tap(account.binding.tvViewSettleAccount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past ClickUtil's debounce
        Jobs.tap(account.smsDialog.findViewById(R.id.tv_date));
        waitFor(() -> "验证码还在有效期内".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(!account.picCodeDialog.isShowing());
    }

    @Test
    public void aCardChangedOrIdCardFilledElsewhereIsReloaded() {
        MyAccountNewActivity account = openMyAccount();
        // both first loads in, so that neither can carry the changes made below
        waitFor(() -> account.binding.tvSettleAccount.getText().length() > 0
                && account.binding.tvIdCardAddress.getText().length() > 0 ? true : null);
        // Changed only in the store. The screen shows it only after the event below makes it
        // reload.
        BackendServer.store().list("settleBanks").get(0).getAsJsonObject()
                .addProperty("settleBankAccount", "6228480012345678901");
        RefreshEvent changed = new RefreshEvent();
        changed.refresh = "true"; // as ModifyBankAccountActivity posts it
        EventBus.getDefault().post(changed);
        // 6228480012345678901 masks to its first and last 4 digits.
        waitFor(() -> account.binding.tvSettleAccount.getText().toString().equals("6228***********8901") ? true : null);

        BackendServer.store().list("idCards").get(0).getAsJsonObject().addProperty("idcardAddress", "杭州市西湖区");
        RefreshEvent filled = new RefreshEvent();
        filled.idCardFilled = "true"; // as AddIdCardActivity posts it
        EventBus.getDefault().post(filled);
        waitFor(() -> account.binding.tvIdCardAddress.getText().toString().equals("杭州市西湖区") ? true : null);
        assertEquals("查看身份证", account.binding.tvIdCard.getText().toString());
    }

    @Test
    public void aCardIsAddedWithItsBankAndASubBranchSearchedFor() {
        // Household 1001's card is the first entry; with it gone the screen offers to add a card.
        BackendServer.store().list("settleBanks").remove(0); // no card yet
        MyAccountNewActivity account = openMyAccount();
        Jobs.tap(account.binding.tvAddBankCard);
        BankCardInfoActivity card = Robolectric.buildActivity(BankCardInfoActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        // the harmless mistake: no card number
        Jobs.tap(card.tv_commit);
        assertEquals("卡号不能为空", ShadowToast.getTextOfLatestToast());

        card.et_bank_num.setText("6228480012345678901");
        // The bank list loads from the server. The picker opened before it lists no row 0.
        waitFor(() -> card.bankList.isEmpty() ? null : true);
        Jobs.tap(card.findViewById(R.id.ll_bank));
        tapRow(card.bankDialog, 0);
        assertEquals("中国工商银行", card.et_bank_name.getText().toString());
        Jobs.tap(card.findViewById(R.id.ll_bank_sub));
        // A search for 杭州 gives that bank's two rows; the second is picked.
        pickSubBranch(card, "杭州", 2, 1); // only that bank's two
        assertEquals("中国工商银行杭州滨江支行", card.tv_bank_sub.getText().toString());
        card.et_phone.setText("13700137000");
        Jobs.tap(card.tv_commit);

        // the SMS code goes to the reserved phone, after the picture code
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past ClickUtil's debounce
        Jobs.tap(card.bankDialog.findViewById(R.id.tv_date));
        Dialog picture = waitFor(() -> card.picCodeDialog.isShowing() ? card.picCodeDialog : null);
        ((EditText) picture.findViewById(R.id.et_content)).setText(card.picCode.imgValue);
        Jobs.tap(picture.findViewById(R.id.tv_confirm));
        // countDownTimer is set once the code is sent, so the toast is then the send message.
        String sent = waitFor(() -> card.countDownTimer != null ? ShadowToast.getTextOfLatestToast() : null);
        ((EditText) card.bankDialog.findViewById(R.id.et_input)).setText(sent.substring("发送成功".length()));
        Jobs.tap(card.bankDialog.findViewById(R.id.tv_confirm));
        waitFor(() -> "填写成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(card.isFinishing());
        JsonObject stored = own("settleBanks");
        assertEquals("6228480012345678901", stored.get("settleBankAccount").getAsString());
        // The picked bank and sub-branch are stored by id, not name.
        assertEquals("1", stored.get("settleBankId").getAsString());
        assertEquals("12", stored.get("settleBankCnapsId").getAsString());
        assertEquals("13700137000", stored.get("settleBankPhone").getAsString());
        // The account screen reloads after the add and shows the new card masked.
        waitFor(() -> account.binding.tvSettleAccount.getText().toString().equals("6228***********8901") ? true : null);
    }

    @Test
    public void aCardPhotoFillsTheCardNumber() throws Exception {
        // Removing the second account leaves one card on file.
        own("settleBanks").remove("secondBankAccount"); // one card on file: 添加银行卡 shows
        MyAccountNewActivity account = openMyAccount();
        waitFor(() -> account.binding.tvSettleAccount.getText().length() > 0 ? true : null);
        Jobs.tap(account.binding.tvAddBankCard);
        BankCardInfoActivity card = Robolectric.buildActivity(BankCardInfoActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        Jobs.pause(); // the picker takes no tap within 0.6 s of the last
        Jobs.tap(card.findViewById(R.id.iv_image));
        // The pause above already passed the picker's guard, so the photo is given back without
        // pick.
        J10CompleteInfoTest.picked("card");
        // the stand-in reads no picture: it answers the number of the card on file
        waitFor(() -> card.et_bank_num.getText().toString().equals("6222021202001234567") ? true : null);
    }

    /** Searching with no name, then a name that matches, then one that matches nothing: the rows go and 无法找到 shows. */
    @Test
    public void aSubBranchSearchNeedsANameAndSaysWhenNoneMatchesAnyMore() {
        // The card screen is built on its own here, with no account screen behind it.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), BankCardInfoActivity.class).putExtra("from", 1);
        BankCardInfoActivity card = Robolectric.buildActivity(BankCardInfoActivity.class, add).setup().get();
        Jobs.tap(card.findViewById(R.id.ll_bank_sub));
        SearchSubBranchActivity search = Robolectric.buildActivity(SearchSubBranchActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        Jobs.tap(search.findViewById(R.id.searchView));
        assertEquals("请先输入搜索内容", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap once the looper ran
        search.etSearchOrder.setText("杭州");
        Jobs.tap(search.findViewById(R.id.searchView));
        waitFor(() -> search.bankList.isEmpty() ? null : true);
        // a name matching nothing then takes the rows found before away
        search.etSearchOrder.setText("上海");
        Jobs.tap(search.findViewById(R.id.searchView));
        waitFor(() -> search.tvEmpty.getText().toString().equals("无法找到对应支行信息，请检查后重试") ? true : null);
        // A search that matches nothing hides the list and does not just leave the rows found
        // before.
        assertEquals(View.GONE, search.recyclerView.getVisibility());
    }

    @Test
    public void theRevealedCardIsChangedToAnotherBank() {
        MyAccountNewActivity account = openMyAccount();
        // The card must be loaded before the reveal is tapped.
        waitFor(() -> account.account);
        Jobs.tap(account.binding.tvViewSettleAccount);
        // a code the phone got (the test above sends one through the picture code)
        ((EditText) account.smsDialog.findViewById(R.id.et_input)).setText(BackendServer.store().newSmsCode(PHONE));
        Jobs.tap(account.smsDialog.findViewById(R.id.tv_confirm));
        waitFor(() -> account.accountDialog.isShowing() ? true : null);
        Jobs.tap(account.accountDialog.findViewById(R.id.v_diamond)); // 修改
        ModifyBankAccountActivity modify = Robolectric.buildActivity(ModifyBankAccountActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        assertEquals("6222021202001234567", modify.tvOriginalAccount.getText().toString());
        // the harmless mistake: no bank chosen
        Jobs.tap(modify.findViewById(R.id.tv_submit));
        assertEquals("请填写归属银行", ShadowToast.getTextOfLatestToast());

        waitFor(() -> modify.bankList.isEmpty() ? null : true);
        Jobs.tap(modify.tvSelectBank);
        // Row 1 is the bank stored below as 中国建设银行 with CNAPS id 21.
        tapRow(modify.pickerDialog, 1);
        Jobs.tap(modify.tv_select_bank_sub);
        // 文三路 matches a single sub-branch, at position 0.
        pickSubBranch(modify, "文三路", 1, 0);
        modify.etAccount.setText("6217002340001112223");
        modify.et_phone.setText(PHONE);
        Jobs.tap(modify.findViewById(R.id.tv_submit));
        // the code that revealed the card is spent: a new one is asked for, by picture code first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past ClickUtil's debounce
        Jobs.tap(modify.pickerDialog.findViewById(R.id.tv_date));
        waitFor(() -> modify.picCodeDialog.isShowing() ? true : null);
        // The picture dialog is closed unanswered; the code comes from the store instead.
        modify.picCodeDialog.dismiss();
        String code = BackendServer.store().newSmsCode(PHONE); // as the add-card test above gets one
        ((EditText) modify.pickerDialog.findViewById(R.id.et_input)).setText(code);
        Jobs.tap(modify.pickerDialog.findViewById(R.id.tv_confirm));
        waitFor(() -> "更换账号成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        JsonObject stored = own("settleBanks");
        assertEquals("中国建设银行", stored.get("settleBankName").getAsString());
        assertEquals("21", stored.get("settleBankCnapsId").getAsString());
        waitFor(() -> account.binding.tvSettleAccount.getText().toString().equals("6217***********2223") ? true : null);
        // After the change the reveal dialog is gone and the masked number is the new card's.
        assertTrue(!account.accountDialog.isShowing());
    }

    @Test
    public void anIdCardIsAddedFromBothPhotosThenViewed() throws Exception {
        // Household 1001's ID card is the first entry; with it gone the screen offers 添加身份证.
        BackendServer.store().list("idCards").remove(0); // none on file yet
        MyAccountNewActivity account = openMyAccount();
        waitFor(() -> account.binding.tvIdCard.getText().toString().equals("添加身份证") ? true : null);
        Jobs.tap(account.binding.tvIdCard);
        AddIdCardActivity idCard = Robolectric.buildActivity(AddIdCardActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        // the harmless mistake: submitting before the photos
        Jobs.tap(idCard.binding.tvSubmit);
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast());

        J10CompleteInfoTest.pick(idCard.binding.positiveLayout, "front");
        waitFor(() -> idCard.frontImagePath);
        // The name is read from the front photo.
        assertEquals("李明", idCard.binding.etName.getText().toString());
        J10CompleteInfoTest.pick(idCard.binding.reverseLayout, "back");
        waitFor(() -> idCard.backImagePath);
        idCard.binding.etAddress.setText("北京市东城区东华门街道1号");
        Jobs.tap(idCard.binding.tvSubmit);
        waitFor(() -> "填写成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        JsonObject stored = own("idCards");
        assertEquals("110101199001011234", stored.get("idCard").getAsString());
        // The stored reverse picture is the path the screen kept after the upload.
        assertEquals(idCard.backImagePath, stored.get("idCardReversePic").getAsString());

        // back on my account, 查看身份证 previews both photos
        waitFor(() -> account.binding.tvIdCard.getText().toString().equals("查看身份证") ? true : null);
        Jobs.tap(account.binding.tvIdCard);
        Intent preview = shadowOf(account).getNextStartedActivity();
        // The preview gets both photos as a JSON list of two links.
        assertEquals(2, new Gson().fromJson(preview.getStringExtra("pci_url_list"), List.class).size());
    }

    /** Searches the sub-branches by name on the screen just opened, and hands the picked row back. */
    private static void pickSubBranch(Activity screen, String name, int rows, int row) {
        // The tap before this call must have started the search screen.
        Intent toSearch = shadowOf(screen).getNextStartedActivity();
        SearchSubBranchActivity search = Robolectric.buildActivity(SearchSubBranchActivity.class, toSearch).setup().get();
        search.etSearchOrder.setText(name);
        Jobs.tap(search.findViewById(R.id.searchView));
        // Waits for exactly that many rows, so a longer or partial list does not pass.
        waitFor(() -> search.bankList.size() == rows ? true : null);
        Jobs.tap(waitFor(() -> search.recyclerView.findViewHolderForAdapterPosition(row)).itemView);
        // The picked row goes back to the calling screen by hand, as Robolectric does not carry
        // results between activities.
        shadowOf(screen).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    /** Taps a row of the list dialog, as the dialog lays it out. */
    private static void tapRow(Dialog dialog, int row) {
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        Jobs.tap(waitFor(() -> list.findViewHolderForAdapterPosition(row)).itemView);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next tap once the looper ran
    }

    /** The server's record of household 1001 in that part of the store. */
    private static JsonObject own(String section) {
        // Throws if household 1001 has no record in that section, naming the section.
        for (JsonElement e : BackendServer.store().list(section)) {
            if ("1001".equals(e.getAsJsonObject().get("householdId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + section + " of household 1001");
    }

    /** MainActivity → the Me tab → 我的账户. */
    private static MyAccountNewActivity openMyAccount() {
        // The Me tab of a MainActivity that Jobs opens.
        MyFragment me = Jobs.meTab();
        Jobs.tap(me.tvMyAccount);
        Intent next = shadowOf(me.getActivity()).getNextStartedActivity();
        assertEquals(MyAccountNewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MyAccountNewActivity.class, next).setup().get();
    }
}
