/*
 * Shares a bitmap as an image to the WeChat Moments timeline through the WeChat OpenSDK. It first
 * checks that the app is installed, then that its reported API level meets a threshold. If either
 * check fails it shows a toast and sends nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

public class WeChatShareHelper {

    /**
     * 分享图片到朋友圈
     *
     * @param bitmap 图片位图
     */
    public static void shareToMoments(Bitmap bitmap) {
        if (!WxApiManager.getInstance().getApi().isWXAppInstalled()) {
            ToastUtil.show("请安装微信客户端");
        } else if (WxApiManager.getInstance().getApi().getWXAppSupportAPI() >= 553779201) {
            if (bitmap == null) {
                // A null bitmap is replaced by the logo resource from ShareManager's callback.
                bitmap = BitmapFactory.decodeResource(ActivityHolder.context.getResources(),
                        ShareManager.callback.getLogoRes());
            }

            WXImageObject imageObject = new WXImageObject(bitmap);

            WXMediaMessage msg = new WXMediaMessage();
            msg.description = "快来看看吧";
            msg.mediaObject = imageObject;
            msg.title = "快来看看吧";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction string for this request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // WXSceneTimeline sends the image to Moments rather than to a chat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            WxApiManager.getInstance().getApi().sendReq(req);
        } else {
            ToastUtil.show("暂不支持分享到朋友圈");
        }
    }
}
