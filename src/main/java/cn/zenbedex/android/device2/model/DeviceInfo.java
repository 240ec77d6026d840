package cn.zenbedex.android.device2.model;

import java.util.concurrent.Callable;

/**
 * Base of the collected-data beans scanned by FieldScanner: subclasses hold @Tag fields of type
 * Report.
 */
public class DeviceInfo {

    /**
     * One collected value. A flagged report sends its value; an unflagged one sends its extra.
     * type: 0 unknown, 1 number, 2 text, 3 flag.
     */
    public static class Report {
        public Object value;
        public boolean flag;
        public Object extra;
        public int type;

        public Report() {
        }

        /** A flagged report of the value, typed by what the value is. */
        public static Report of(Object value) {
            Report r = new Report();
            r.value = value;
            r.flag = true;
            // Typed by runtime class, e.g. 5 gives 1, "x" gives 2, true gives 3, and a list gives
            // 0.
            r.type = value instanceof Number ? 1 : value instanceof Boolean ? 3 : value instanceof String ? 2 : 0;
            return r;
        }

        /**
         * A report whose value is still to be computed (a Callable) is computed now; a failure
         * gives an empty value. Other reports are returned as they are.
         */
        public static Report resolve(Report report) {
            // Null and reports with a plain value come back as the same object.
            if (report == null || !(report.value instanceof Callable)) {
                return report;
            }
            // A new report is built, so the original keeps its Callable and can be resolved again.
            Report r = new Report();
            r.flag = report.flag;
            r.extra = report.extra;
            r.type = report.type;
            try {
                r.value = ((Callable<?>) report.value).call();
            } catch (Exception e) {
                r.value = null;
            }
            return r;
        }
    }
}
