package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.obbetia.tenant.CWApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Shares links and pictures to WeChat and saves pictures to the gallery.
 */
public class ShareUtil {

    /**
     * Shares a web page to WeChat: scene 1 to a chat, 2 to Moments. The thumbnail is downloaded
     * off the main thread; without one (or if it fails) the app logo is used.
     */
    public static void share(String thumbUrl, String title, String description, String url, int scene) {
        // The install check runs on the caller's thread, before any download starts.
        if (!WxApiManager.getInstance().getApi().isWXAppInstalled()) {
            ToastUtil.show("您需要安装微信客户端");
            return;
        }
        // The thumbnail download blocks, so it runs on a new thread. sendReq is also called from
        // that thread.
        new Thread(() -> {
            Bitmap thumb = TextUtils.isEmpty(thumbUrl) ? null : ImageUtil.downloadBitmap(thumbUrl);
            if (thumb == null) {
                // decodeResource returns null for a resource it cannot decode as a bitmap; then
                // the message goes out without a thumbnail.
                thumb = BitmapFactory.decodeResource(CWApplication.getInstance().getResources(),
                        ShareManager.callback.getLogoRes());
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            if (thumb != null) {
                // WeChat refuses thumbnails over 32 KB, so a small copy is sent.
                msg.thumbData = ImageUtil.compressToPng(Bitmap.createScaledBitmap(thumb, 120, 120, true), true);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds tells requests apart; two sent in the same
            // millisecond get the same transaction.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // Any scene other than 2, including 0, shares to a chat.
            req.scene = scene == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            WxApiManager.getInstance().getApi().sendReq(req);
        }).start();
    }

    /**
     * Saves the picture into the device's gallery.
     */
    public static void saveImage(Bitmap bitmap) {
        // insertImage returns null when the insert fails. A null bitmap takes the same failure
        // path.
        String uri = bitmap == null ? null : MediaStore.Images.Media.insertImage(
                CWApplication.getInstance().getContentResolver(), bitmap, ImageUtil.withTimestamp("share_"), null);
        ToastUtil.show(uri == null ? "保存失败" : "已保存到相册");
    }

    /**
     * Shares the picture to WeChat Moments.
     */
    public static void shareImage(Bitmap bitmap) {
        WeChatShareHelper.shareToMoments(bitmap);
    }
}
