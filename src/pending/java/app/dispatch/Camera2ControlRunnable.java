/*
 * Defers one of three Camera2CameraControl helpers, each given the control and a
 * CallbackToFutureAdapter completer, until run is called; unlike the sibling classes, the caller
 * supplies the tag directly.
 */
package app.dispatch;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2ControlRunnable implements Runnable {

    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;
    public final int tag;

    public Camera2ControlRunnable(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer, int tag) {
        this.tag = tag;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        int i = this.tag;
        CallbackToFutureAdapter.Completer completer = this.completer;
        Camera2CameraControl camera2CameraControl = this.control;
        // The tag is not range-checked: 0 calls c, 1 calls a, and any other value, such as 2 or 7,
        // calls b.
        switch (i) {
            case 0:
                Camera2CameraControl.c(camera2CameraControl, completer);
                break;
            case 1:
                Camera2CameraControl.a(camera2CameraControl, completer);
                break;
            default:
                Camera2CameraControl.b(camera2CameraControl, completer);
                break;
        }
    }
}
