/*
 * A facade of static Kotlin range helpers, each forwarding its arguments unchanged to
 * RangesKt___RangesKt, which this class also extends. There are float, int and long overloads for
 * a lower or an upper bound, and int and long overloads for clamping between both bounds. It also
 * builds integer progressions: descending, re-stepped, and half-open with the end excluded. The
 * private constructor prevents instances.
 */
package kotlin.ranges;

import org.jetbrains.annotations.NotNull;

public final class RangesKt extends RangesKt___RangesKt {

    private RangesKt() {
    }

    /**
     * Returns minimumValue when the receiver is smaller, otherwise the receiver; for example,
     * coerceAtLeast(3, 5) gives 5.
     */
    public static float coerceAtLeast(float receiver$0, float minimumValue) {
        return RangesKt___RangesKt.coerceAtLeast(receiver$0, minimumValue);
    }

    public static int coerceAtLeast(int receiver$0, int minimumValue) {
        return RangesKt___RangesKt.coerceAtLeast(receiver$0, minimumValue);
    }

    public static long coerceAtLeast(long receiver$0, long minimumValue) {
        return RangesKt___RangesKt.coerceAtLeast(receiver$0, minimumValue);
    }

    /**
     * Returns maximumValue when the receiver is larger; for example, coerceAtMost(7f, 5f) gives
     * 5f.
     */
    public static float coerceAtMost(float receiver$0, float maximumValue) {
        return RangesKt___RangesKt.coerceAtMost(receiver$0, maximumValue);
    }

    public static int coerceAtMost(int receiver$0, int maximumValue) {
        return RangesKt___RangesKt.coerceAtMost(receiver$0, maximumValue);
    }

    public static long coerceAtMost(long receiver$0, long maximumValue) {
        return RangesKt___RangesKt.coerceAtMost(receiver$0, maximumValue);
    }

    /**
     * Clamps into [minimumValue, maximumValue]; for example, coerceIn(12, 0, 10) gives 10. Kotlin
     * throws IllegalArgumentException when minimumValue exceeds maximumValue.
     */
    public static int coerceIn(int receiver$0, int minimumValue, int maximumValue) {
        return RangesKt___RangesKt.coerceIn(receiver$0, minimumValue, maximumValue);
    }

    /**
     * The range's bounds are used the same way; an empty range throws IllegalArgumentException.
     */
    public static int coerceIn(int receiver$0, @NotNull ClosedRange<Integer> range) {
        return RangesKt___RangesKt.coerceIn(receiver$0, range);
    }

    public static long coerceIn(long receiver$0, long minimumValue, long maximumValue) {
        return RangesKt___RangesKt.coerceIn(receiver$0, minimumValue, maximumValue);
    }

    public static long coerceIn(long receiver$0, @NotNull ClosedRange<Long> range) {
        return RangesKt___RangesKt.coerceIn(receiver$0, range);
    }

    /**
     * Both ends are included with step -1; for example, downTo(5, 1) yields 5, 4, 3, 2, 1.
     */
    @NotNull
    public static IntProgression downTo(int receiver$0, int to) {
        return RangesKt___RangesKt.downTo(receiver$0, to);
    }

    /**
     * Keeps the first element and the direction but changes the stride; for example, (1..10) step
     * 3 gives 1, 4, 7, 10. A step that is not positive throws IllegalArgumentException.
     */
    @NotNull
    public static IntProgression step(@NotNull IntProgression receiver$0, int step) {
        return RangesKt___RangesKt.step(receiver$0, step);
    }

    /**
     * The end is excluded, so until(0, 3) gives 0, 1, 2; when to is Int.MIN_VALUE the result is an
     * empty range.
     */
    @NotNull
    public static IntRange until(int receiver$0, int to) {
        return RangesKt___RangesKt.until(receiver$0, to);
    }
}
