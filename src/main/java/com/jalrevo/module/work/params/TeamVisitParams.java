/*
 * Holds a nullable start time and end time, both 0 rather than null on a fresh instance.
 */
package com.jalrevo.module.work.params;

import org.jetbrains.annotations.Nullable;

public final class TeamVisitParams {
    @Nullable
    private Long endTime;
    @Nullable
    private Long startTime = 0L;

    {
        // This instance initializer sets endTime to 0. Field initializers and initializer blocks
        // run in textual order before the constructor body, so both times are already 0 when the
        // empty constructor returns.
        this.endTime = 0L;
    }

    public TeamVisitParams() {
    }

    @Nullable
    public final Long getEndTime() {
        return this.endTime;
    }

    @Nullable
    public final Long getStartTime() {
        return this.startTime;
    }

    public final void setEndTime(@Nullable Long endTime) {
        this.endTime = endTime;
    }

    public final void setStartTime(@Nullable Long startTime) {
        this.startTime = startTime;
    }
}
