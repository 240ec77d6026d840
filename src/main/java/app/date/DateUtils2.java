/*
 * Formats a millisecond timestamp with a DateFormat supplied by the caller.
 */
package app.date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间日期工具类
 */
public final class DateUtils2 {
    public static final int NONE = 0;

    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    }

    /**
     * 将毫秒格式化
     */
    public static String formatTime(long time, DateFormat format) {
        // time counts milliseconds from the epoch; for example, 0 formats as the epoch instant in
        // the format's own time zone.
        Date date = new Date(time);
        return format.format(date);
    }
}
