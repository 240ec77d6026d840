/*
 * Obtains device instance ids from the Firebase and older Google Play services instance id APIs,
 * and stores a chosen id in the shared preferences used by RNDeviceModule. Reflection failures are
 * thrown to the caller rather than handled here.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.iid.InstanceID;
import com.learnium.RNDeviceInfo.RNDeviceModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InstanceIdProvider {
  public final Context context;

  public InstanceIdProvider(Context context) {
    this.context = context;
  }

  public String fetchFirebaseId()
    throws
      ClassNotFoundException,
      NoSuchMethodException,
      IllegalAccessException,
      InvocationTargetException {
    String id = null;
    // Looked up by name, so a missing Firebase class surfaces as ClassNotFoundException at call
    // time.
    Class<?> cls = Class.forName("com.google.firebase.iid.FirebaseInstanceId");
    Method m = cls.getDeclaredMethod("getInstance");
    Object instance = m.invoke(null);
    Method getId = instance.getClass().getMethod("getId");
    id = (String) getId.invoke(instance);
    return id;
  }

  public String fetchInstanceId()
    throws
      ClassNotFoundException,
      NoSuchMethodException,
      IllegalAccessException,
      InvocationTargetException {
    String id = InstanceID.ERROR_SERVICE_NOT_AVAILABLE;
    Method m = InstanceID.class.getDeclaredMethod("getInstance", Context.class);
    // The application context is passed so the instance is not tied to an activity.
    Object instance = m.invoke(null, context.getApplicationContext());
    Method getId = instance.getClass().getMethod("getId");
    id = (String) getId.invoke(instance);
    return id;
  }

  public void saveInstanceId(String instanceId) {
    SharedPreferences.Editor editor = RNDeviceModule.getRNDISharedPreferences(context).edit();
    editor.putString("instanceId", instanceId);
    // apply writes to disk asynchronously; the value is visible to reads from these preferences at
    // once.
    editor.apply();
  }
}
