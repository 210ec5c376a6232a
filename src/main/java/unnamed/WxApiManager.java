package unnamed;

import com.obbetia.tenant.CWApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the one WeChat API object of the app, registered with the app id from ShareManager on
 * first use.
 */
public class WxApiManager {

    private static final WxApiManager INSTANCE = new WxApiManager();

    private IWXAPI api;

    public static WxApiManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so registerApp runs only once. The app id comes from ShareManager.callback, so
     * init must be called first. The last argument asks the SDK to check the app signature.
     */
    public synchronized IWXAPI getApi() {
        if (api == null) {
            String appId = ShareManager.callback.getWxAppId();
            api = WXAPIFactory.createWXAPI(CWApplication.getInstance(), appId, true);
            api.registerApp(appId);
        }
        return api;
    }
}
