package cn.zenbedex.android.device;

import org.json.JSONObject;

/** One named device value as stored before and as read now (DeviceInfoList). */
public class DeviceInfo {
    public final String name;
    public final Object oldValue;
    public final Object newValue;

    public DeviceInfo(String name, Object oldValue, Object newValue) {
        this.name = name;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public boolean isEmpty() {
        return oldValue == null && newValue == null;
    }

    public boolean isChanged() {
        // A value read now is a change unless it equals the stored one; a null new value is never
        // a change.
        return newValue != null && !newValue.equals(oldValue);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // JSONObject.put with a null value removes the key, so an entry with no value has no value
        // field.
        try {
            json.put("name", name);
            // Old "a" with new null gives "a" and changed false.
            json.put("value", isChanged() ? newValue : oldValue);
            json.put("changed", isChanged());
        } catch (Exception ignored) {
        }
        return json;
    }
}
