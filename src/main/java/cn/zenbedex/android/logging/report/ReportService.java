package cn.zenbedex.android.logging.report;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ReportService extends ReportBaseService {
    private static final String TAG = decode("07425b59564f", 99);
    private ServiceConnection connection;
    private ScheduledThreadPoolExecutor executor;

    public ReportService(Context context, ReportConfig config) {
        super(context, config);
        this.executor = null;
    }

    // Decodes a hex string with a chained XOR key derived from the seed.
    private static String decode(String encoded, int seed) {
        try {
            int length = encoded.length() / 2;
            char[] charArray = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                bytes[index] = (byte) (("0123456789abcdef".indexOf(charArray[pos]) << 4) | "0123456789abcdef".indexOf(charArray[pos + 1]));
            }
            byte key = (byte) (seed ^ 63);
            bytes[0] = (byte) (bytes[0] ^ 80);
            byte previous = bytes[0];
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) ((bytes[index] ^ previous) ^ key);
                previous = bytes[index];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void stop(ReportService service) {
        service.unbind();
    }

    public static void post(ReportService service, Runnable command) {
        service.submitTask(command);
    }

    @Override  // cn.zenbedex.android.logging.report.ReportBaseService
    public void setExecutor(ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
        this.bindService();
    }

    /**
     * When no executor has been set yet, a pool sized to the processor count is created lazily.
     * This happens only on the first task.
     */
    private void submitTask(Runnable task) {
        if(this.executor == null) {
            this.executor = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors());
        }

        this.executor.submit(task);
    }

    private void unbind() {
        if(this.config != null) {
            this.config.unregister(this);
        }
    }

    public ServiceConnection createConnection() {
        return new ReportServiceConnection(this);
    }

    public abstract Intent createIntent();

    public void bindService() {
        try {
            Intent intent = this.createIntent();
            this.connection = this.createConnection();
            String packageBefore = intent.getPackage();
            // The package is read before and after the bind to detect a change made during
            // binding. getPackage() may be null, which would throw in equals; the catch swallows
            // that.
            boolean bound = this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
            String packageAfter = intent.getPackage();
            // Reports a package that changed during binding.
            if(!packageBefore.equals(packageAfter)) {
                HelperJNI.₲₲¢¢₲₲₵₵₵¢₲₵₲¢₲¢¢₵₲₵(51, new Object[]{packageAfter});
            }

            // On a failed bind, the service unregisters from config, the same path that stop()
            // takes.
            if(!bound) {
                decode("07140d0f0019", 53);
                decode("037352415a4f4300064944454e43525843440b03424d404c44", 122);
                this.unbind();
            }
        }
        catch(Throwable e) {
        }
    }

    public abstract void onConnected(ComponentName name, IBinder binder);
}
