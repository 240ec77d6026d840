package com.jalrevo.module.main.module.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView;

import app.image.ImageLoadHelper;
import appcontext.AppContextHolder;
import com.didi.drouter.api.DRouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;
import com.jalrevo.image.R;
import com.jalrevo.image.loader.ImageLoaderHolder;
import com.jalrevo.lib.cache.sp.SerializeKt;
import com.jeremyliao.liveeventbus.LiveEventBus;
import config.AppConfig;
import image.OkHttpManager;
import io.reactivex.plugins.RxJavaPlugins;
import service.ServiceLocator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main module's start-up tasks, each run through its own create() as the start-up runs it. */
@RunWith(RobolectricTestRunner.class)
public class StartupTasksTest {
  private Application app;
  private Thread.UncaughtExceptionHandler savedHandler;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // The tasks expect the application holder, DRouter and build info to be set before any
    // create().
    AppContextHolder.setApplication(app);
    DRouter.init(app);
    buildinfo.ErrorRetryClickListener info = new buildinfo.ErrorRetryClickListener();
    info.debug = true;
    ServiceLocator.getService(AppConfig.class).setBuildInfo(info);
    // Tests replace the process-wide default handler, so the previous one is kept for tearDown.
    savedHandler = Thread.getDefaultUncaughtExceptionHandler();
  }

  @After
  public void tearDown() {
    Thread.setDefaultUncaughtExceptionHandler(savedHandler);
    // This removes the Rx error handler CrashTask installs, so later tests get default Rx
    // behaviour.
    RxJavaPlugins.reset();
  }

  @Test
  public void tasksPrepareCacheImagePipelineAndEventBusAndAScreenLoadsAFile() throws Exception {
    assertTrue(new SecurityTask().create(app));
    // CacheTask has to run before serialize and deserialize are used below.
    assertTrue(new CacheTask().create(app));
    // ImageTask sets up Fresco and the loader holder that are checked below.
    assertTrue(new ImageTask().create(app));
    assertTrue(new LiveEventBusTask().create(app));
    assertTrue(new LogTask().create(app));

    SerializeKt.serialize("sp_token", "t1");
    assertEquals("t1", SerializeKt.deserialize("sp_token", String.class, ""));

    assertNotNull(Fresco.getImagePipeline());
    assertTrue(ImageLoaderHolder.instance.loader instanceof OkHttpManager);
    assertNotNull(ImageLoaderHolder.instance.options);

    // The bus keeps a sticky value after its last observer leaves (no auto-clear).
    androidx.lifecycle.Observer<Object> first = value -> { };
    LiveEventBus.get("k").observeForever(first);
    LiveEventBus.get("k").post("v");
    LiveEventBus.get("k").removeObserver(first);
    AtomicReference<Object> sticky = new AtomicReference<>();
    // The sticky observer still receives "v" after the only observer was removed.
    LiveEventBus.get("k").observeStickyForever(sticky::set);
    assertEquals("v", sticky.get());

    // A screen shows a local file as a circle: the plain path becomes a file uri, and the view
    // shows the drawee hierarchy that the holder kept in its tag builds.
    File file = new File(app.getCacheDir(), "avatar.png");
    // The file need not exist: only the uri tag, the holder and the rounding are checked.
    ImageView view = new ImageView(app);
    ImageLoadHelper.loadImage(view, file.getAbsolutePath());
    assertEquals("file:" + file.getAbsolutePath(), view.getTag(R.id.fresco_uri));
    DraweeHolder<?> holder = (DraweeHolder<?>) view.getTag(R.id.fresco_drawee);
    assertSame(holder.getTopLevelDrawable(), view.getDrawable());
    assertTrue(((GenericDraweeHierarchy) holder.getHierarchy()).getRoundingParams().getRoundAsCircle());
  }

  @Test
  public void crashTaskRoutesRxErrorsByKind() {
    List<Throwable> reported = new ArrayList<>();
    // The capturing handler is installed before CrashTask.create, because CrashTask forwards to
    // the handler that was in place before it.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> reported.add(e));
    assertTrue(new CrashTask().create(app));

    Throwable npe = new NullPointerException();
    Throwable illegalArgument = new IllegalArgumentException();
    Throwable illegalState = new IllegalStateException();
    RxJavaPlugins.onError(new IOException());
    RxJavaPlugins.onError(new InterruptedException());
    RxJavaPlugins.onError(new RuntimeException("printed only"));
    RxJavaPlugins.onError(npe);
    RxJavaPlugins.onError(illegalArgument);
    RxJavaPlugins.onError(illegalState);
    // Only NullPointerException, IllegalArgumentException and IllegalStateException reach the
    // handler, in order. IOException, InterruptedException and other runtime errors do not.
    assertEquals(List.of(npe, illegalArgument, illegalState), reported);

    // The watchdog's timeout is dropped; anything else still reaches the previous handler.
    Thread watchdog = new Thread("FinalizerWatchdogDaemon");
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(watchdog, new TimeoutException());
    // The count stays at 3: a TimeoutException on the FinalizerWatchdogDaemon thread is dropped.
    assertEquals(3, reported.size());
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(watchdog, npe);
    // Any other exception on that thread is still forwarded.
    assertEquals(4, reported.size());
  }
}
