/*
 * Bridge idle debug listener with no behavior of its own, holding two public references, primary
 * and secondary.
 */
package bridge.debug;

import com.facebook.react.bridge.NotThreadSafeBridgeIdleDebugListener;

public class BridgeIdleDebugListener implements NotThreadSafeBridgeIdleDebugListener, u5.a {

	public BridgeIdleDebugListener() {
	}

	public x4.a primary;
	public x4.a secondary;

}
