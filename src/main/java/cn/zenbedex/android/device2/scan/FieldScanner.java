package cn.zenbedex.android.device2.scan;

import cn.zenbedex.android.core.config.Env;
import cn.zenbedex.android.device2.annotation.Tag;
import cn.zenbedex.android.device2.model.DeviceInfo;
import cn.zenbedex.android.device2.model.DeviceInfo.Report;
import cn.zenbedex.android.shell.common.HelperJNI;
import cn.zenbedex.android.shell.common.Shell;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FieldScanner {

   public static final String KEY_A = decrypt("260b051a1b0e1616", 60);
   public static final String KEY_B = decrypt("21444d475e584344", 126);
   private static final List IDS_DEFAULT = Arrays.asList(new Integer[]{214, 10, 11, 12, 13, 67, 27, 69, 79, 90, 86, 91, 101, 102, 103, 206, 49, 36, 80, 50, 39, 199, 26, 92});
   private static final List IDS_EXTRA = Arrays.asList(new Integer[]{126, 213, 121, 88, 72, 73, 70, 66, 145, 33, 207, 58, 123, 57, 25, 98, 87, 107, 128, 106, 132, 108, 64, 212, 47, 74, 127, 93, 22, 24, 220, 221});


   // Decodes a hex string and unmasks it with a rolling XOR keyed by the seed.
   private static String decrypt(String input, int seed) {
      try {
         int pos;
         int length = input.length() / 2;
         char[] chars = input.toCharArray();
         byte[] bytes = new byte[length];
         int index;
         for(index = 0; index < length; ++index) {
            pos = index * 2;
            bytes[index] = (byte)("0123456789abcdef".indexOf(chars[pos]) << 4 | "0123456789abcdef".indexOf(chars[pos + 1]));
         }

         // The first byte is unmasked with a fixed constant. Each later byte is XORed with the
         // already decoded previous byte, so bytes must be decoded strictly in order. Empty input
         // fails on bytes[0] and returns "".
         byte key = (byte)(seed ^ 59);
         bytes[0] ^= 69;
         byte previous = bytes[0];

         for(index = 1; index < length; ++index) {
            bytes[index] = (byte)(previous ^ bytes[index] ^ key);
            previous = bytes[index];
         }

         return new String(bytes, "UTF-8");
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   public static void collect(DeviceInfo info, String source, List<Integer> excludedIds) throws IllegalAccessException {
      // Ids in this set are withheld only when the source is the special one. Mode 1 withholds the
      // extra list as well as the default one.
      HashSet filteredIds = new HashSet();
      if(Env.MODE == 1) {
         filteredIds.addAll(IDS_DEFAULT);
         filteredIds.addAll(IDS_EXTRA);
      } else {
         filteredIds.addAll(IDS_DEFAULT);
      }

      // Call 35 registers the source before any call-36 reports are made in this method.
      HelperJNI.call(35, new Object[]{source});
      boolean isSpecialSource = decrypt("21222b21383e2522", 24).equals(source);
      long primaryValue = 0L;
      Field[] fields = info.getClass().getDeclaredFields();
      int count = fields.length;

      long maskValue = 0L;
      Object primaryObject = null;
      for(int fieldIndex = 0; fieldIndex < count; ++fieldIndex) {
         Field field = fields[fieldIndex];
         if(field.isAnnotationPresent(Tag.class)) {
            field.setAccessible(true);
            Tag tag = (Tag)field.getAnnotation(Tag.class);
            int id;
            if(tag != null) {
               id = tag.value();
            } else {
               id = 0;
            }

            // Negative ids are skipped. A null exclusion list excludes nothing.
            if(id >= 0 && (excludedIds == null || !excludedIds.contains(Integer.valueOf(id)))) {
               Report report = (Report)field.get(info);
               if(report != null) {
                  Report resolved = Report.resolve(report);
                  // Tag 51 is not sent directly; it is reported later combined with tag 42.
                  if(id == 51 && resolved.value instanceof Long) {
                     primaryValue = ((Long)resolved.value).longValue();
                     primaryObject = resolved.value;
                     continue;
                  }

                  // Tag 42 is still reported normally below; its value is also kept as the mask
                  // for tag 51.
                  if(id == 42 && resolved.value instanceof Long) {
                     maskValue = ((Long)resolved.value).longValue();
                  }

                  // Null values, empty strings and the two sentinel strings are not reported.
                  if(resolved.value != null && !"".equals(resolved.value) && !decrypt("1e3b", 6).equals(resolved.value) && !decrypt("3e6a", 87).equals(resolved.value)) {
                     // Flagged reports send their value, filtered only for the special source.
                     // Unflagged ones send their extra, without the filter.
                     if(resolved.flag) {
                        if(!isSpecialSource) {
                           HelperJNI.call(36, new Object[]{Integer.valueOf(id), resolved.value});
                        } else if(!filteredIds.contains(Integer.valueOf(id))) {
                           HelperJNI.call(36, new Object[]{Integer.valueOf(id), resolved.value});
                        }
                     } else if(resolved.extra != null) {
                        HelperJNI.call(36, new Object[]{Integer.valueOf(id), resolved.extra});
                     }
                  }
               }
            }
         }
      }

      // Tag 51 is sent only as value XOR mask, e.g. 0x0F ^ 0x03 = 0x0C. With no nonzero tag 42 it
      // is dropped entirely.
      if(maskValue != 0L && primaryObject != null) {
         HelperJNI.call(36, new Object[]{Integer.valueOf(51), Long.valueOf(primaryValue ^ maskValue)});
      }

      if(!isSpecialSource) {
         String shellInfo = Shell.getInfo();
         if(!Text.isEmpty(shellInfo) && !decrypt("1e4d", 112).equals(shellInfo)) {
            JSONObject json = new JSONObject();

            // A failed put is ignored, so "{}" may still be reported.
            try {
               json.put(decrypt("2a64637268", 68), shellInfo);
            } catch (JSONException e) {
               ;
            }

            Report extraReport = new Report();
            extraReport.flag = true;
            extraReport.type = 2;
            extraReport.value = json.toString();
            // Only the JSON string is passed on; the Report's flag and type are not sent.
            HelperJNI.call(36, new Object[]{Integer.valueOf(199), extraReport.value});
         }
      }

   }
}
