// Stand-in for the android-startup library: how long one task took, in nanoseconds.
package com.rousetime.android_startup.model;

public class CostTimesModel {
    public final String name;
    public final long startTime;
    public final long endTime;

    public CostTimesModel(String name, long startTime, long endTime) {
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
