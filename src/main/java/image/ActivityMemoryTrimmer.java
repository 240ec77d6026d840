package image;

import android.app.ActivityManager;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class ActivityMemoryTrimmer implements Supplier<MemoryCacheParams> {
  public final ActivityManager activityManager;

  public ActivityMemoryTrimmer(ActivityManager activityManager) {
    this.activityManager = activityManager;
  }

  public final int getMaxCacheSize() {
    // Compute the total memory threshold.
    final int activityManagerMemoryClass = activityManager.getMemoryClass();
    // The memory class is in megabytes; for example, 192 gives 201,326,592 bytes.
    int maxMemory = Math.min(activityManagerMemoryClass * 1024 * 1024, Integer.MAX_VALUE);

    int maxSize;
    // Under 32 MB gets a 4 MB cache and under 64 MB gets 6 MB. Anything else gets one sixth, so
    // 192 MB gives 32 MB.
    if (maxMemory < 32 * 1024 * 1024) {
      maxSize = 4 * 1024 * 1024;
    } else if (maxMemory < 64 * 1024 * 1024) {
      maxSize = 6 * 1024 * 1024;
    } else {
      maxSize = maxMemory / 6;
    }
    return maxSize;
  }

  @Override
  public MemoryCacheParams get() {
    int maxCacheSize = getMaxCacheSize();
    // Only total bytes and eviction-queue bytes (15 MB) are bounded. Entry counts and entry size
    // are effectively unlimited.
    return new MemoryCacheParams(
        maxCacheSize, // Max total size of elements in the cache
        Integer.MAX_VALUE, // Max entries in the cache
        15 * 1024 * 1024, // Max total size of elements in eviction queue
        Integer.MAX_VALUE, // Max length of eviction queue
        Integer.MAX_VALUE); // Max cache entry size
  }
}
