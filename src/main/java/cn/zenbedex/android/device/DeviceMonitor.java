package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.collect.CollectTask;
import cn.zenbedex.android.device.collect.impl.EighthCollector;
import cn.zenbedex.android.device.collect.impl.EleventhCollector;
import cn.zenbedex.android.device.collect.impl.FifthCollector;
import cn.zenbedex.android.device.collect.impl.FirstCollector;
import cn.zenbedex.android.device.collect.impl.FourthCollector;
import cn.zenbedex.android.device.collect.impl.NinthCollector;
import cn.zenbedex.android.device.collect.impl.SecondCollector;
import cn.zenbedex.android.device.collect.impl.SeventhCollector;
import cn.zenbedex.android.device.collect.impl.SixthCollector;
import cn.zenbedex.android.device.collect.impl.TenthCollector;
import cn.zenbedex.android.device.collect.impl.ThirdCollector;
import cn.zenbedex.android.device.collect.impl.ThirteenthCollector;
import cn.zenbedex.android.device.collect.impl.TwelfthCollector;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class DeviceMonitor {
    private static final String DECODED_VALUE = decrypt("17736a68677e", 85);
    private ResultCollector collector;
    private long startTime;

    /**
     * One core thread per available processor runs the collectors concurrently.
     */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors());

    private volatile static DeviceMonitor INSTANCE = null;

    private DeviceMonitor() {}

    public static DeviceMonitor getInstance() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (INSTANCE == null) {
            synchronized (DeviceMonitor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceMonitor();
                }
            }
        }
        return INSTANCE;
    }

    private String stackTraceOf(Exception exception) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        exception.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }

    public static ScheduledThreadPoolExecutor getExecutor(DeviceMonitor monitor) {
        return monitor.executor;
    }


    // Hands a finished task's result, or the failure while reading it, to the collector.
    private void report(CollectTask task) {
        long currentTimeMillis = System.currentTimeMillis();
        // This locks on the class, not the instance, so reports from all worker threads are added
        // to the collector one at a time.
        synchronized (DeviceMonitor.class) {

            try {
                // A result is recorded when the task is done or already holds data; otherwise
                // nothing is added.
                if (task.isDone() || task.getData() != null) {
                    collector.add(TaskResult.fromTask(task, currentTimeMillis - this.startTime));
                }
            } catch (Exception e) {
                TaskResult result = TaskResult.fromError(stackTraceOf(e), currentTimeMillis - this.startTime);
                collector.add(result);
            }
        }
    }

    public static void runTask(DeviceMonitor monitor, CollectTask task) {
        monitor.report(task);
    }

    private void submit(Runnable runnable) {
        executor.submit(runnable);
    }

    private void init(Context context) {
        collector = new ResultCollector();
        TaskCallback event = new TaskCallback(this);
        CollectTask[] events = new CollectTask[0x0D];
        events[0] = new FirstCollector(context, event);
        events[1] = new SecondCollector(context, event);
        events[2] = new ThirdCollector(context, event);
        events[3] = new FourthCollector(context, event);
        events[4] = new FifthCollector(context, event);
        events[5] = new SixthCollector(context, event);
        events[6] = new SeventhCollector(context, event);
        events[7] = new EighthCollector(context, event);
        events[8] = new NinthCollector(context, event);
        events[9] = new TenthCollector(context, event);
        events[10] = new EleventhCollector(context, event);
        events[11] = new TwelfthCollector(context, event);
        events[12] = new ThirteenthCollector(context, event);
        for (CollectTask run : events) {
            try {
                submit(new TaskRunner(this, run));
            } catch (Exception ignore) {
                return;
            }
        }
    }

    public void start(Context context) {
        try {
            // Set before init so every reported elapsed time is measured from this call.
            startTime = System.currentTimeMillis();
            init(context);
        } catch (Exception ignored) {

        }
    }

    // Decodes a hex string whose bytes are chained with XOR against the given key.
    private static String decrypt(String str, int key) {
        try {
            // An odd-length string ignores its last character. An empty string fails at bArr[0]
            // and the catch returns "".
            int length = str.length() / 2;
            char[] cArr = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                // indexOf yields -1 for characters outside lowercase hex, so uppercase input
                // produces different bytes.
                bArr[i] = (byte) (("0123456789abcdef".indexOf(cArr[i * 2]) << 4) | "0123456789abcdef".indexOf(cArr[(i * 2) + 1]));
            }
            // The key is mixed once before the loop; for key 85 (0x55) this gives 0x55 ^ 0x38 =
            // 0x6D.
            byte b = (byte) (key ^ 56);
            bArr[0] = (byte) (bArr[0] ^ 0x40);
            byte b2 = bArr[0];
            for (int i2 = 1; i2 < length; i2++) {
                // Each output byte is chained on the previous output byte, so one changed input
                // byte alters every byte after it.
                b2 = (byte) ((b2 ^ bArr[i2]) ^ b);
                bArr[i2] = b2;
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null until start has run.
     */
    public ResultCollector getCollector() {
        return collector;
    }
}
