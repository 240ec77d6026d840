/*
 * Defines a React Native event that reports a view's checked state under the name "topChange",
 * with data holding the view tag as target and the state as value.
 */
package app.view.tint;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import com.facebook.react.uimanager.events.Event;

public class CheckChangeEvent extends Event<CheckChangeEvent> {
    public final boolean isChecked;

    public CheckChangeEvent(int viewTag, int coalescingKey, boolean isChecked) {
        // coalescingKey is passed to the base Event unchanged.
        super(viewTag, coalescingKey);
        this.isChecked = isChecked;
    }

    @Override
    public String getEventName() {
        return "topChange";
    }

    @Nullable
    @Override
    public WritableMap getEventData() {
        WritableMap eventData = Arguments.createMap();
        eventData.putInt("target", getViewTag());
        eventData.putBoolean("value", isChecked);
        return eventData;
    }
}
