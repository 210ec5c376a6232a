package unnamed;

import android.content.Context;

import com.obbetia.tenant.baidu_auth.model.QualityConfig;

/**
 * Holds the face-liveness quality thresholds that CWApplication copies into the face SDK's config.
 */
public class FaceConfigProvider {

    private static FaceConfigProvider instance;

    public final Context context;
    public QualityConfig qualityConfig;

    private FaceConfigProvider(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
        // The bean's own values are the thresholds used.
        this.qualityConfig = new QualityConfig();
    }

    /**
     * synchronized, so two first calls cannot make two instances. The context of later calls is
     * ignored.
     */
    public static synchronized FaceConfigProvider getInstance(Context context) {
        if (instance == null) {
            instance = new FaceConfigProvider(context);
        }
        return instance;
    }

    public QualityConfig getQualityConfig() {
        return qualityConfig;
    }
}
