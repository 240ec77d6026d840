/*
 * Holds timing and outcome fields for steps labelled A to E. Callers set a step's start time
 * first; then a record method stores the elapsed milliseconds and a status of 0 for success or -1
 * for failure.
 */
package app.metrics;

/**
 * 步骤耗时与状态度量
 */
public class StepMetrics {
    public String label;
    public long stepAStart, stepADuration;
    public long stepBStart;
    public long stepCStart, stepCDuration;
    public long stepDStart;
    public long stepEStart;
    /**
     * Status starts at 1 for A and C and at 0 for B, until a record call replaces it.
     */
    public int stepAStatus = 1;
    public int stepBStatus;
    public int stepCStatus = 1;

    public StepMetrics(String label) {
        this.label = label;
    }

    /**
     * 记录事项A度量
     */
    public void recordStepA(boolean success, String msg) {
        long stepATime = System.currentTimeMillis();
        // stepAStart must already hold a currentTimeMillis value; for example, a start of 1000 and
        // a current time of 1250 give 250, while an unset start of 0 gives the whole epoch time.
        stepADuration = stepATime - stepAStart;
        if (success) {
            stepAStatus = 0;
        } else {
            stepAStatus = -1;
        }
    }

    /**
     * 记录事项B度量
     */
    public void recordStepB(boolean success, String msg) {
        if (success) {
            stepBStatus = 0;
        } else {
            stepBStatus = -1;
        }
    }

    /**
     * 记录事项C度量
     */
    public void recordStepC(boolean success, String msg) {
        long stepCTime = System.currentTimeMillis();
        stepCDuration = stepCTime - stepCStart;
        if (success) {
            stepCStatus = 0;
        } else {
            stepCStatus = -1;
        }
    }
}
