package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.obbetia.tenant.CWApplication;

/**
 * Short toasts on the application context, from any thread.
 */
public class ToastUtil {

    /**
     * Bound to the main looper, so posted toasts always run on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Shows the message for a short time; an empty message shows nothing.
     */
    public static void show(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // A Toast needs a looper thread, so calls from other threads are posted to the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(CWApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(CWApplication.getInstance(), message, Toast.LENGTH_SHORT).show());
        }
    }
}
