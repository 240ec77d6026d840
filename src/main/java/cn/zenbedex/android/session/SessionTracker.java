package cn.zenbedex.android.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * One collection session: an id made per process, the time it started, and how many sessions this
 * install has had (kept in the SDK's preferences).
 */
public class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();
    /**
     * A new id on every process start, because the single instance is made once per process.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private long startTime;
    private int count;

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        // A non-zero start time means init already ran, so later calls change nothing.
        if (startTime != 0L) {
            return;
        }
        startTime = System.currentTimeMillis();
        try {
            SharedPreferences prefs = context.getSharedPreferences("fm_session", Context.MODE_PRIVATE);
            // The stored count goes up once per process, e.g. a stored 4 becomes 5.
            count = prefs.getInt("count", 0) + 1;
            prefs.edit().putInt("count", count).apply();
        } catch (Exception ignored) {
            // When preferences fail, the count is 1 and nothing is written.
            count = 1;
        }
    }

    public String getSessionId() { return sessionId; }
    public long getStartTime() { return startTime; }
    public int getCount() { return count; }
}
