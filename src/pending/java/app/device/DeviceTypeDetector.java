/*
 * Classifies the device as TV, tablet, handset or unknown, trying checks in order and stopping at
 * the first answer. A Fire TV system feature or a television UI mode means TV. Otherwise the
 * smallest screen width decides tablet or handset, and only when that is undefined is the physical
 * screen diagonal measured.
 */
package app.device;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.learnium.RNDeviceInfo.DeviceType;

public class DeviceTypeDetector {
  public final Context context;

  public DeviceTypeDetector(Context context) {
    this.context = context;
  }

  public DeviceType detectDeviceType() {
    DeviceType deviceType;

    // using PackageManager
    if (context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
      return DeviceType.TV;
    }

    // using UiModeManager
    UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
    if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
      return DeviceType.TV;
    }

    // using Configuration
    final int DEVICE_SIZE_UNKNOWN = Configuration.SCREENLAYOUT_SIZE_UNDEFINED;
    int dSizeType = context.getResources().getConfiguration().smallestScreenWidthDp;
    if (dSizeType == DEVICE_SIZE_UNKNOWN) {
      deviceType = DeviceType.UNKNOWN;
    } else if (dSizeType >= 600) {
      deviceType = DeviceType.TABLET;
    } else {
      deviceType = DeviceType.HANDSET;
    }

    // last alternative using WindowManager metrics
    if (deviceType == null || deviceType == DeviceType.UNKNOWN) {
      WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      if (windowManager == null) {
        deviceType = DeviceType.UNKNOWN;
      } else {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        // Pixels over dpi give inches per side: 1080 by 2340 at 400 dpi gives 2.7 and 5.85, a 6.44
        // inch diagonal, so a handset.
        double diagonalInches = Math.sqrt(
            Math.pow((double) metrics.widthPixels / metrics.xdpi, 2) +
                Math.pow((double) metrics.heightPixels / metrics.ydpi, 2));
        if (diagonalInches >= 3 && diagonalInches <= 6.9) {
          deviceType = DeviceType.HANDSET;
        } else if (diagonalInches > 6.9 && diagonalInches <= 18) {
          deviceType = DeviceType.TABLET;
        } else {
          // Diagonals under 3 or over 18 inches stay unknown.
          deviceType = DeviceType.UNKNOWN;
        }
      }
    }
    return deviceType;
  }
}
