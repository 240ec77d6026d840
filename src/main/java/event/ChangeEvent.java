/*
 * Carries a slider position change from native code to JavaScript. The constructor captures the
 * view tag, the new value and whether the user caused the change, and dispatch sends them as
 * "topChange" with a map from serializeEventData.
 */
package event;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import com.facebook.react.uimanager.events.Event;

/**
 * Event emitted by native side when the slider's position is changed
 */
public class ChangeEvent extends Event<ChangeEvent> {

  public ChangeEvent(int viewTag, double value, boolean fromUser) {
    super(viewTag);
    mValue = value;
    mFromUser = fromUser;
  }

  public final boolean mFromUser;
  public final double mValue;

  @Override
  public void dispatch(RCTEventEmitter rctEventEmitter) {
    rctEventEmitter.receiveEvent(getViewTag(), getEventName(), serializeEventData());
  }

  @Override
  public String getEventName() {
    return "topChange";
  }

  /**
   * Builds a new payload on each dispatch; "target" repeats the view tag so the JS side can tell
   * which slider fired.
   */
  private WritableMap serializeEventData() {
    WritableMap eventData = Arguments.createMap();
    eventData.putInt("target", getViewTag());
    eventData.putDouble("value", mValue);
    eventData.putBoolean("fromUser", mFromUser);
    return eventData;
  }
}
