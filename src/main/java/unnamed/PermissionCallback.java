package unnamed;

/**
 * Runs once the permissions asked for by PermissionRequester are all held.
 */
public interface PermissionCallback {

    /**
     * Runs at once when nothing is missing, otherwise after the fragment gets its answer.
     */
    void onGranted();
}
