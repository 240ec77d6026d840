package cn.zenbedex.android.device;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Keeps changed entries at the front so that toJson finds them first.
 */
public class DeviceInfoList {
    private List<DeviceInfo> list;
    private boolean isChange;

    public DeviceInfoList() {
        list = new ArrayList();
        isChange = false;
    }

    public JSONObject toJson() {
        // An empty list gives null, while a list with no usable entry gives an empty object.
        if (list.isEmpty()) {
            return null;
        }

        DeviceInfo deviceInfo = null;
        for (DeviceInfo info : list) {
            if (info != null) {
                // Once any entry has changed, only new values count. Otherwise the first entry
                // with an old value is used.
                if (isChanged() && info.newValue != null) {
                    deviceInfo = info;
                    break;
                }
                if (!isChanged() && info.oldValue != null) {
                    deviceInfo = info;
                    break;
                }
            }
        }
        if (deviceInfo == null)
            return new JSONObject();
        return deviceInfo.toJson();
    }

    public void add(DeviceInfo deviceInfo) {
        // Null and empty entries are dropped. The changed flag only turns on and never clears.
        if (deviceInfo == null || deviceInfo.isEmpty())
            return;
        if (deviceInfo.isChanged()) {
            list.add(0, deviceInfo);
        } else {
            list.add(deviceInfo);
        }
        isChange |= deviceInfo.isChanged();
    }

    public boolean isChanged() {
        return isChange;
    }
}
