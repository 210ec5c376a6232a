package unnamed;

import com.obbetia.network.core.bean.BaseBeans;

/**
 * Tells a successful backend response: business code "SYS000000".
 */
public class ResponseChecker {

    public static boolean isSuccess(BaseBeans<?> beans) {
        // A null response, a null code or any other code counts as failure. The constant comes
        // first so a null code cannot throw.
        return beans != null && "SYS000000".equals(beans.code);
    }
}
