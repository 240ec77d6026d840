package cn.zenbedex.android.logging.report;

/** The identifiers a report carries. */
public interface ReportInfo {
    /**
     * Getters only; how each value is read is left to the implementation.
     */
    String getImei();

    String getImsi();

    String getAndroidId();

    String getBrand();

    String getModel();

    String getSerial();
}
