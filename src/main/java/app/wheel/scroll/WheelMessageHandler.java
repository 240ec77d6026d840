package app.wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.jalrevo.lib.ui.picker.wheel.view.WheelView;

/**
 * Handler bound to the creating thread's looper, so timer tasks update the view there rather than
 * on the Timer thread.
 */
public final class WheelMessageHandler extends Handler {

    public final WheelView wheel;

    public WheelMessageHandler(WheelView weelview) {
        wheel = weelview;
    }

    // 1000: redraw, 2000: fling finished, 3000: scroll finished
    @Override
    public final void handleMessage(Message message) {
        // 2000 comes from WheelFlingTask once the fling slows; 3000 comes from WheelScrollTask
        // when its scroll ends. Other codes are ignored.
        switch (message.what) {
            default:
                break;

            case 1000:
                wheel.invalidate();
                break;

            case 2000:
                wheel.smoothScroll(WheelView.ACTION.FLING);
                break;

            case 3000:
                wheel.onItemSelected();
                break;
        }
    }
}
