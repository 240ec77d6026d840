/*
 * Immutable pairing of a float with a Yoga unit, compared and printed according to that unit.
 */
package yoga;

import com.facebook.yoga.YogaUnit;

public class YogaValue {
    public final float value;

    public final YogaUnit unit;

    static {
        YogaUnit undefinedUnit = YogaUnit.UNDEFINED;
        YogaUnit pointUnit = YogaUnit.POINT;
        YogaUnit autoUnit = YogaUnit.AUTO;
    }

    public YogaValue(float value, int unit) {
        // The integer code is converted to a YogaUnit before it is stored.
        YogaUnit parsedUnit = YogaUnit.fromInt(unit);
        this.value = value;
        this.unit = parsedUnit;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof YogaValue)) {
            return false;
        }
        YogaValue yogaValue = (YogaValue) obj;
        YogaUnit yogaUnit = this.unit;

        if (yogaUnit != yogaValue.unit) {
            return false;
        }
        // UNDEFINED and AUTO values are equal whatever their floats; otherwise Float.compare is
        // used, so NaN equals NaN and 0.0 differs from -0.0.
        return yogaUnit == YogaUnit.UNDEFINED || yogaUnit == YogaUnit.AUTO || Float.compare(this.value, yogaValue.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(value) + unit.intValue();
    }

    @Override
    public String toString() {
        switch (unit) {
            case UNDEFINED:
                return "undefined";
            case POINT:
                return Float.toString(value);
            case PERCENT:
                // A value of 50 with this unit prints as "50.0%".
                return value + "%";
            case AUTO:
                return "auto";
            default:
                throw new IllegalStateException();
        }
    }
}
