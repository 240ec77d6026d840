/*
 * Reports the slider value once operation stops, sent as "topSlidingComplete" with the view tag
 * and value. Unlike a mergeable event, this one is never coalesced, so each completion reaches
 * JavaScript even when several are queued.
 */
package event;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import com.facebook.react.uimanager.events.Event;

/**
 * Event emitted by native side when the slider stops being operated
 */
public class SlidingCompleteEvent extends Event<SlidingCompleteEvent> {

  public final double mValue;

  public SlidingCompleteEvent(int viewId, int reactTag, double value) {
    super(viewId, reactTag);
    mValue = value;
  }

  @Override
  public String getEventName() {
    return "topSlidingComplete";
  }

  @Override
  public boolean canCoalesce() {
    return false;
  }

  @Nullable
  @Override
  public WritableMap getEventData() {
    WritableMap eventData = Arguments.createMap();
    eventData.putInt("target", getViewTag());
    eventData.putDouble("value", mValue);
    return eventData;
  }
}
