package com.obbetia.tenant.jobs;

import static com.obbetia.tenant.jobs.Jobs.settle;
import static com.obbetia.tenant.jobs.Jobs.holder;
import static com.obbetia.tenant.jobs.Jobs.open;
import static com.obbetia.tenant.jobs.Jobs.texts;
import static com.obbetia.tenant.jobs.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obbetia.tenant.R;
import com.obbetia.tenant.ui.MainActivity;
import com.obbetia.tenant.ui.fragment.navigation.MyFragment;
import com.obbetia.tenant.ui.my.ModifyConsigneeActivity;
import com.obbetia.tenant.ui.my.PdfPreviewActivity;
import com.obbetia.tenant.ui.my.MyDeliverGoodsListActivity;
import com.obbetia.tenant.ui.my.MyDeliverGoodsTakePhotoActivity;
import com.obbetia.tenant.ui.my.MyOrderListActivity;
import com.obbetia.tenant.ui.my.WarrantyListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;
import unnamed.AccountManager;

/**
 * J15: the household with a built station takes delivery of its appliances: confirms a parcel,
 * sends receipt photos, changes the consignee and looks at the warranty slips, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class J15DeliveryTest {

    /**
     * Both guids have to match the order and parcel group the backend already holds; order()
     * throws AssertionError when no appliance order carries ORDER.
     */
    private static final String ORDER = "ORD0000000000000000000000000001";
    private static final String OPI = "OPI0000000000000000000000000001";

    /**
     * The account store Jobs.backend() hands back, used to log in and to set flags before a screen
     * is built.
     */
    private AccountManager prefs;

    @Before
    public void setUp() throws Exception {
        // The backend comes up first, and the login writes into the store it returns.
        prefs = Jobs.backend();
        Jobs.logIn(prefs, "13800138000");
    }

    @After
    public void tearDown() {
        // runs what is still queued (ButterKnife re-enables its clicks from the queue)
        shadowOf(Looper.getMainLooper()).idle();
        // Stopped only after the idle, so work still queued runs against a live backend.
        BackendServer.stop();
    }

    @Test
    public void confirmingAParcelFromTheMyTabMarksItReceived() {
        // the gift entry stays shown from the installation, when the install page stored the flag
        prefs.putString("is_show_gift", "true");
        // The flag is put before the activity is built, so the Me tab already sees it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 3 is the Me tab; fragments[3] is cast to MyFragment below. The idle lets the tab's
        // views show before they are read.
        main.showTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        MyFragment my = (MyFragment) main.fragments[3];
        assertEquals(View.VISIBLE, my.tvMyGift.getVisibility());
        Jobs.tap(my.tvMyGift);

        MyOrderListActivity orders = open(main, MyOrderListActivity.class);
        // Each lambda returns null while its state is not there yet, and waitFor keeps asking
        // until it gets a value, which it returns.
        RecyclerView.ViewHolder row = waitFor(() -> holder(orders.recyclerView, 0));
        assertEquals("已选家电", ((TextView) row.itemView.findViewById(R.id.tvType)).getText().toString());
        Jobs.tap(row.itemView);

        MyDeliverGoodsListActivity deliver = open(orders, MyDeliverGoodsListActivity.class);
        // The guid reaches the delivery screen from the tapped order row.
        assertEquals(OPI, deliver.opiGuid);
        RecyclerView.ViewHolder parcel = waitFor(() -> holder(deliver.recyclerView, 0));
        assertEquals("李明 13800138000", deliver.tvUserName.getText().toString());
        assertEquals("北京市市辖区西城区西长安街街道府右街社区府右街8号", deliver.tvUserAddress.getText().toString());
        assertEquals("待收货", ((TextView) parcel.itemView.findViewById(R.id.tvState)).getText().toString());
        // The second parcel is still unshipped, and it must stay that way because only the first
        // gets confirmed.
        assertEquals("待发货", ((TextView) holder(deliver.recyclerView, 1).itemView.findViewById(R.id.tvState))
                .getText().toString());
        // The receive button of the first parcel, which is the one still awaiting receipt.
        Jobs.tap(parcel.itemView.findViewById(R.id.tvReceiving));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Raw resource ids only hold for the current generated R; a changed layout renumbers them.
        assertEquals("已经收到光伏家电了吗？", ((TextView) dialog.findViewById(2131231987)).getText().toString());
        Jobs.tap(dialog.findViewById(2131232045));
        waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The store now holds status 3 for the first parcel, and the list must re-fetch to show it
        // as signed for.
        assertEquals(3, parcel(0).get("deliveryStatus").getAsInt());
        // Row 0 is bound again after the refresh, so the holder is looked up anew on each try.
        waitFor(() -> "已签收".equals(((TextView) holder(deliver.recyclerView, 0).itemView.findViewById(R.id.tvState))
                .getText().toString()) ? true : null);
    }

    @Test
    public void receiptPhotosWithoutAPhotoAreRefused() {
        MyDeliverGoodsTakePhotoActivity photos = photoScreen(deliverList());
        // the one cell is the add cell
        assertTrue(waitFor(() -> holder(photos.binding.recyclerView, 0)).itemView.findViewById(R.id.iv_photo).isShown());
        // With only the add cell present, submitting must stop at the toast and send nothing.
        Jobs.tap(photos.binding.emptyText);
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        assertFalse(photos.isFinishing());
        // The order's stored photo list stays empty.
        assertEquals(0, order().getAsJsonArray("signPics").size());
    }

    /** "更多操作" → photos: each picture is uploaded first, then their addresses are stored. */
    @Test
    public void receiptPhotosAreUploadedAndStored() throws Exception {
        MyDeliverGoodsTakePhotoActivity photos = photoScreen(deliverList());
        // Any small file with a .jpg suffix is enough for the upload.
        File picture = File.createTempFile("receipt", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        // The screen's upload is called directly, without going through camera or gallery. It is
        // done once photos holds the one returned address.
        photos.uploadFromPath(picture.getPath());
        waitFor(() -> photos.photos.size() == 1 ? true : null);
        // The submit text turns selected once at least one photo is held.
        assertTrue(photos.binding.emptyText.isSelected());

        Jobs.tap(photos.binding.emptyText);
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(photos.isFinishing());
        JsonArray stored = order().getAsJsonArray("signPics");
        assertEquals(1, stored.size());
        // The stored address is exactly what the upload returned, and it lies under the server's
        // files/ path.
        assertEquals(photos.photos.get(0), stored.get(0).getAsString());
        assertTrue(stored.get(0).getAsString().startsWith(BackendServer.url() + "files/"));
    }

    /**
     * The consignee change checks its fields in order, then stores consignee and second contact,
     * and the delivery screen shows the new consignee.
     */
    @Test
    public void consigneeChangeIsCheckedThenStored() {
        MyDeliverGoodsListActivity deliver = deliverList();
        assertEquals(View.VISIBLE, deliver.tv_modify.getVisibility());
        Jobs.tap(deliver.tv_modify);
        ModifyConsigneeActivity modify = open(deliver, ModifyConsigneeActivity.class);
        // The second contact block is shown, so its fields are checked too and must be filled
        // before the commit passes.
        assertEquals(View.VISIBLE, modify.ll_second_info.getVisibility());

        modify.etModifyName.setText("李雷");
        modify.etModifyPhone.setText("13800138002");
        // Queued work runs before each commit, so the check reads the text just typed.
        settle();
        Jobs.tap(modify.findViewById(R.id.tv_commit));
        // Name and phone pass, so the next check in order, the address, is the one that fails.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // what the region picker leaves on a choice: the five codes joined with "-"
        modify.addressCode = "110000-110100-110101-110101001-110101001001";
        modify.etModifyAddress.setText("多福巷3号");
        settle();
        Jobs.tap(modify.findViewById(R.id.tv_commit));
        // With the address set, the check moves on to the second contact.
        assertEquals("请输入第二联系人姓名", ShadowToast.getTextOfLatestToast());

        modify.etModifyNameSecond.setText("韩梅");
        modify.etModifyPhoneSecond.setText("13800138003");
        settle();
        Jobs.tap(modify.findViewById(R.id.tv_commit));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(modify.isFinishing());
        JsonObject order = order();
        assertEquals("李雷", order.get("consigneeName").getAsString());
        // District is the third of the five joined codes, "110101".
        assertEquals("110101", order.get("district").getAsString());
        assertEquals("多福巷3号", order.get("houseNumber").getAsString());
        assertEquals("韩梅", order.get("secondContactPeopleName").getAsString());
        // The delivery screen refreshes after the change screen finishes, so it is awaited, not
        // read at once.
        waitFor(() -> "李雷 13800138002".equals(deliver.tvUserName.getText().toString()) ? true : null);
        assertEquals("韩梅 13800138003", deliver.tv_userName_second.getText().toString());
    }

    /** "查看保修单" lists the order's warranty slips; 预览 opens one. */
    @Test
    public void warrantySlipsAreListed() {
        MyDeliverGoodsListActivity deliver = deliverList();
        // The warranty button is shown only once the delivery data has loaded.
        waitFor(() -> deliver.tv_download.getVisibility() == View.VISIBLE ? true : null);
        Jobs.tap(deliver.tv_download);
        WarrantyListActivity warranty = open(deliver, WarrantyListActivity.class);
        assertEquals(ORDER, warranty.orderGuid);
        RecyclerView.ViewHolder slip = waitFor(() -> holder(warranty.mRecyclerView, 0));
        assertTrue(texts(slip.itemView).contains("小米空气净化器保修单"));
        assertEquals(View.GONE, warranty.tv_empty.getVisibility());
        Jobs.tap(slip.itemView.findViewById(R.id.tvPreview));
        // Only the started intent is checked; the preview screen itself is never built.
        assertEquals(PdfPreviewActivity.class.getName(), shadowOf(warranty).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the delivery screen straight from an intent with the extras the order list would pass,
     * and returns once the first parcel row is bound.
     */
    private MyDeliverGoodsListActivity deliverList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyDeliverGoodsListActivity.class);
        intent.putExtra("opiGuid", OPI);
        intent.putExtra("orderGuid", ORDER);
        intent.putExtra("page", 3);
        MyDeliverGoodsListActivity deliver = Robolectric.buildActivity(MyDeliverGoodsListActivity.class, intent).setup().get();
        waitFor(() -> holder(deliver.recyclerView, 0));
        return deliver;
    }

    /** "更多操作", second choice: the receipt photo screen. */
    private static MyDeliverGoodsTakePhotoActivity photoScreen(MyDeliverGoodsListActivity deliver) {
        Jobs.tap(deliver.tvSave);
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(2131231927));
        MyDeliverGoodsTakePhotoActivity photos = open(deliver, MyDeliverGoodsTakePhotoActivity.class);
        assertEquals(ORDER, photos.orderGuid);
        shadowOf(Looper.getMainLooper()).idle();
        return photos;
    }

    /**
     * Read from the backend store on each call, so the asserts see what the app's requests wrote.
     */
    private static JsonObject order() {
        for (JsonElement e : BackendServer.store().list("applianceOrders")) {
            if (e.getAsJsonObject().get("orderGuid").getAsString().equals(ORDER)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no appliance order " + ORDER);
    }

    /**
     * Index into the order's parcels array; 0 is the first parcel on the delivery screen.
     */
    private static JsonObject parcel(int index) {
        return order().getAsJsonArray("parcels").get(index).getAsJsonObject();
    }

}
