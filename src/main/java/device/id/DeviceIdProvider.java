/*
 * Returns a device ID that is cached in private shared preferences after the first call. On a
 * cache miss it joins up to three sources with "|": the build serial, a Base64 DRM device-unique
 * ID and a UUID derived from build fields. It then SHA-1 hashes the result into uppercase hex and
 * stores it. If nothing is collected or hashing gives nothing, a random dashless UUID is stored
 * and returned instead.
 */
package device.id;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceIdProvider {

  public static String getDeviceId(Context context) {
    if (context == null) {
      // A null context yields an empty string, and nothing is stored.
      return "";
    }
    SharedPreferences sharedPreferences = context.getSharedPreferences("sp_device", Context.MODE_PRIVATE);
    //先获取本地存储的设备ID
    String deviceId = sharedPreferences.getString("sp_device_id", "");
    // Once a non-empty ID is saved, every later call returns it unchanged.
    if (!TextUtils.isEmpty(deviceId)) {
      return deviceId;
    }
    StringBuilder deviceIdSource = new StringBuilder();
    //下面代码生成新的设备ID并存储，获取硬件序列号
    String serialId;
    try {
      serialId = Build.SERIAL;
    } catch (Exception exception) {
      exception.printStackTrace();
      serialId = "";
    }
    //获取Widevine的标识符
    final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
    // Stays null if the MediaDrm scheme is unsupported or the property read throws, so this source
    // is skipped below.
    String widevineId = null;
    try {
      MediaDrm widevineDrm = new MediaDrm(WIDEVINE_UUID);
      byte[] widevineIdArray = widevineDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
      widevineId = Base64.encodeToString(widevineIdArray, Base64.NO_WRAP);
    } catch (Exception exception) {
      exception.printStackTrace();
    }
    //根据设备硬件信息生成UUID
    String uuid = "";
    try {
      // Each build field adds only one digit, its length mod 10; for example, a length of 14 gives
      // 4.
      int boardLength = Build.BOARD.length() % 10;
      int brandLength = Build.BRAND.length() % 10;
      int deviceLength = Build.DEVICE.length() % 10;
      int hardwareLength = Build.HARDWARE.length() % 10;
      int idLength = Build.ID.length() % 10;
      int modelLength = Build.MODEL.length() % 10;
      int productLength = Build.PRODUCT.length() % 10;
      String serial = Build.SERIAL;
      String serialStr = "3883756" + boardLength + brandLength + deviceLength + hardwareLength +
          idLength + modelLength + productLength + serial.length() % 10;
      // The high bits come from the digit string's hash and the low bits from the serial's hash.
      // If Build.SERIAL is null, the length call above throws and uuid stays empty.
      uuid = new UUID(serialStr.hashCode(), serial.hashCode()).toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    String uuidId = uuid.replace("-", "");
    if (serialId != null && serialId.length() > 0 && !serialId.equalsIgnoreCase(Build.UNKNOWN)) {
      deviceIdSource.append(serialId).append("|");
    }
    if (widevineId != null && widevineId.length() > 0) {
      deviceIdSource.append(widevineId).append("|");
    }
    if (uuidId.length() > 0) {
      deviceIdSource.append(uuidId);
    }
    if (deviceIdSource.length() > 0) {
      //对采集到的信息进行sha1摘要
      try {
        byte[] hash;
        try {
          MessageDigest sha1 = MessageDigest.getInstance("SHA1");
          sha1.reset();
          String deviceIdSourceStr = deviceIdSource.toString();
          sha1.update(deviceIdSourceStr.getBytes("UTF-8"));
          hash = sha1.digest();
        } catch (Exception e) {
          // An empty hash gives an empty hex string, which skips storage and falls through to the
          // random UUID.
          hash = "".getBytes();
        }
        final StringBuilder hexString = new StringBuilder();
        for (byte aHash : hash) {
          // Masking with 0xFF maps a negative byte to 0..255, and the zero pad keeps two hex
          // characters per byte, so a SHA-1 digest gives 40.
          final String hashString = Integer.toHexString(0xFF & aHash);
          if (hashString.length() == 1) {
            hexString.append('0');
          }
          hexString.append(hashString);
        }
        String deviceIdHash = hexString.toString().toUpperCase(Locale.ENGLISH);
        //存储设备ID
        if (deviceIdHash.length() > 0) {
          sharedPreferences.edit().putString("sp_device_id", deviceIdHash).apply();
          return deviceIdHash;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    //获取整个标识信息失败，生成随机UUID
    uuid = UUID.randomUUID().toString().replace("-", "");
    sharedPreferences.edit().putString("sp_device_id", uuid).apply();
    return uuid;
  }
}
