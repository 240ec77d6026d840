package testing;

import android.content.Context;

import com.facebook.soloader.SoFileLoader;
import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for SoLoader's set-up under Robolectric: the JVM has no app native-library
 * folder and no React Native libraries to load, so set-up does nothing and start-up goes on
 * (registered for every test and the runner in robolectric.properties). Loading a library later
 * still fails, as it must without the JS engine.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags, SoFileLoader soFileLoader, String[] denyList) {
    }
}
