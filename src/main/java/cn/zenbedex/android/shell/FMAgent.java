package cn.zenbedex.android.shell;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.config.HttpsConfig;
import cn.zenbedex.android.core.config.ConfigTable;
import cn.zenbedex.android.device.SdkState;
import cn.zenbedex.android.device.cache.CacheManager;
import cn.zenbedex.android.device.setup.ConfigInitializer;
import cn.zenbedex.android.shell.common.ErrorLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Entry point of the device-information SDK. initWithCallback starts collection in the
 * background and then sends the collected data to the profile URL; onEvent returns the "black
 * box": the packed collected data, URL-safe Base64. When the profile request fails (no network,
 * unknown host, error status) the failure is logged and the black box is still made from the
 * local data.
 */
public final class FMAgent {
    public static final String VERSION = "3.8";

    /** Told the black box once the first collection run and the profile request are done. */
    public interface FMCallback {
        void onEvent(String blackBox);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "fm-agent");
        t.setDaemon(true);
        return t;
    });
    private static volatile CountDownLatch baseLatch;
    private static volatile boolean started;

    private FMAgent() {
    }

    public static void initWithCallback(Context context, String profileUrl, FMCallback callback) {
        start(context, profileUrl, callback, true);
    }

    /**
     * Waits for the first collection run (at most ConfigTable.waitTime ms) and returns the black
     * box; "" when nothing could be packed. Starts collection, without a profile request, if the
     * host has not started the SDK.
     */
    public static String onEvent(Context context) {
        if (context == null) {
            return "";
        }
        start(context, null, null, false);
        CountDownLatch latch = baseLatch;
        try {
            if (latch != null) {
                latch.await(ConfigTable.waitTime, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String box = CacheManager.getInstance(appContext(context)).getDemotionData();
        return box == null ? "" : box;
    }

    private static Context appContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    private static void start(Context context, String profileUrl, FMCallback callback, boolean fetchProfile) {
        if (context == null) {
            return;
        }
        final Context app = appContext(context);
        final TDOption option;
        final CountDownLatch latch;
        synchronized (FMAgent.class) {
            // A host's start (initWithCallback) always runs, also after onEvent or another start.
            if (started && !fetchProfile) {
                return;
            }
            started = true;
            cn.zenbedex.android.config.ValueSupplier.setAppContext(app);
            SdkState.startTime = System.currentTimeMillis();
            option = new TDOption().setEnterpriseUrl(profileUrl);
            ConfigInitializer.init(option);
            latch = new CountDownLatch(1);
            baseLatch = latch;
        }
        EXECUTOR.execute(() -> {
            CacheManager manager = CacheManager.getInstance(app);
            try {
                manager.initialize(option, latch);
            } catch (Throwable e) {
                ErrorLogger.logError(ErrorLogger.ErrorCode.ERROR, ErrorLogger.toJson(e));
            } finally {
                latch.countDown();
            }
            if (fetchProfile) {
                fetchProfile(manager);
            }
            if (callback != null) {
                String box = manager.getDemotionData();
                callback.onEvent(box == null ? "" : box);
            }
        });
    }

    /** Sends the complete payload to the profile URL; a failure is logged and ends the attempt. */
    private static void fetchProfile(CacheManager manager) {
        String url = HttpsConfig.url;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/octet-stream");
            if (!TextUtils.isEmpty(HttpsConfig.partnerCode)) {
                headers.put("partner-code", HttpsConfig.partnerCode);
            }
            if (!TextUtils.isEmpty(HttpsConfig.channel)) {
                headers.put("channel", HttpsConfig.channel);
            }
            cn.zenbedex.android.device.codec.ValueSupplier.process(url, headers, manager.getCompleteData(), ConfigTable.httpTimeout);
        } catch (Throwable e) {
            ErrorLogger.logMessage(ErrorLogger.ErrorCode.ERROR_NETWORK, String.valueOf(e));
        }
    }
}
