package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.obbetia.tenant.ui.insurance.model.PicInfo;
import com.obbetia.tenant.ui.login.LoginActivity;
import com.obbetia.tenant.ui.widget.PicPreviewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Starts the app's screens and other apps.
 */
public class ActivityNavigator {

    public static void start(Context context, Class<?> target) {
        start(context, target, null);
    }

    /**
     * Opens the screen with the bundle as its extras (none when null).
     */
    public static void start(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, Class<?> target, int requestCode) {
        startForResult(activity, target, requestCode, null);
    }

    public static void startForResult(Activity activity, Class<?> target, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the full-screen preview of the pictures; currentUrl is the one the user tapped. The
     * preview starts at the first URL of its looping list, so the list is turned to begin there.
     */
    public static void openPicPreview(Activity activity, List<PicInfo> pictures, String currentUrl) {
        List<String> urls = new ArrayList<>();
        for (PicInfo picture : pictures) {
            urls.add(picture.url);
        }
        Collections.rotate(urls, -Math.max(0, urls.indexOf(currentUrl)));
        Bundle bundle = new Bundle();
        bundle.putString("pci_url_list", new Gson().toJson(urls));
        start(activity, PicPreviewActivity.class, bundle);
    }

    /**
     * As above, with the tapped picture given by its position.
     */
    public static void openPicPreview(Activity activity, List<PicInfo> pictures, int position) {
        openPicPreview(activity, pictures, pictures.get(position).url);
    }

    /**
     * Opens another installed app by its package name.
     */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastUtil.show("请先安装该应用");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Closes every screen and opens the login screen in a new task.
     */
    public static void toLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
