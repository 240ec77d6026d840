/*
 * Defers one boolean-parameter call until run. The chosen constructor fixes a tag from 0 to 3 and
 * stores the flag and a target. run then dispatches to the matching static helper on
 * Camera2CameraControl, VideoCapture, ScreenFragment or ScreenWindowTraits.
 */
package app.dispatch;

import android.media.MediaCodec;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.VideoCapture;
import androidx.core.view.WindowInsetsControllerCompat;

import com.swmansion.rnscreens.ScreenFragment;
import com.swmansion.rnscreens.ScreenWindowTraits;

public final class BooleanActionRunnable implements Runnable {

    public final boolean flag;
    public final Object target;
    public final int tag;

    /**
     * Only this overload takes the target before the flag, matching Camera2CameraControl.g's
     * argument order; the others take the flag first.
     */
    public BooleanActionRunnable(Camera2CameraControl target, boolean flag) {
        this.tag = 0;
        this.target = target;
        this.flag = flag;
    }

    public BooleanActionRunnable(boolean flag, MediaCodec target) {
        this.tag = 1;
        this.flag = flag;
        this.target = target;
    }

    public BooleanActionRunnable(boolean flag, WindowInsetsControllerCompat target) {
        this.tag = 3;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        // Fields are copied to locals first; the default branch covers tag 3 and casts the target
        // to WindowInsetsControllerCompat.
        int i = this.tag;
        boolean flag = this.flag;
        Object target = this.target;
        switch (i) {
            case 0:
                Camera2CameraControl.g((Camera2CameraControl) target, flag);
                break;
            case 1:
                VideoCapture.c(flag, (MediaCodec) target);
                break;
            case 2:
                ScreenFragment.d(flag, (ScreenFragment) target);
                break;
            default:
                ScreenWindowTraits.b(flag, (WindowInsetsControllerCompat) target);
                break;
        }
    }

    public BooleanActionRunnable(boolean flag, ScreenFragment screenFragment) {
        this.tag = 2;
        this.flag = flag;
        this.target = screenFragment;
    }
}
