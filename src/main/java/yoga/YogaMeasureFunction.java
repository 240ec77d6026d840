/*
 * Contract for measuring a Yoga node against width and height constraints and their modes.
 */
package yoga;

import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaNode;

public interface YogaMeasureFunction {
    long measure(YogaNode yogaNode, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode);
}
