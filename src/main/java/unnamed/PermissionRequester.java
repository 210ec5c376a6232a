package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions the app's camera, photo and download jobs need (camera, and
 * storage before Android 13) and runs the callback when all are held. A denial shows a toast and
 * runs nothing.
 */
public class PermissionRequester {

    public static void request(FragmentActivity activity, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When everything is already held, the callback runs synchronously and no fragment is
        // added.
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = callback;
        // commitAllowingStateLoss does not throw when this runs after the activity has saved its
        // state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionRequester").commitAllowingStateLoss();
    }

    static List<String> permissions() {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CAMERA);
        // Storage is not asked for on API 33 and later. WRITE_EXTERNAL_STORAGE is asked only up to
        // API 28.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return list;
    }

    /**
     * Headless fragment that makes one request and removes itself when the answer comes.
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fields are not saved with the fragment, so one recreated by the system has null
            // permissions and a null callback.
            if (permissions == null) {
                // Recreated by the system without its request: nothing to do.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The answer comes back to this fragment's onRequestPermissionsResult, not to the
            // activity.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // Removed before the callback runs, so a callback that asks again gets a fresh
            // fragment.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An empty results array, as when the request is interrupted, counts as denied.
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                callback.onGranted();
            } else {
                ToastUtil.show("权限被拒绝，无法继续");
            }
        }
    }
}
