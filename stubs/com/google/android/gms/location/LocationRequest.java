package com.google.android.gms.location;

/** Stand-in (see {@link LocationServices}): the update interval and priority a caller asks for. */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;
    private long intervalMillis;
    private int priority;

    private LocationRequest(long intervalMillis, int priority) {
        this.intervalMillis = intervalMillis;
        this.priority = priority;
    }

    /** The older way to build a request: the defaults, then the setters below. */
    public static LocationRequest create() {
        return new LocationRequest(3_600_000L, Priority.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.intervalMillis = millis;
        return this;
    }

    /** Updates are not throttled here, so the fastest interval is only taken. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public int getPriority() {
        return priority;
    }

    public static final class Builder {
        private final long intervalMillis;
        private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;

        public Builder(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(intervalMillis, priority);
        }
    }
}
