package runner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a device would (the Application from the manifest, then the launcher
 * activity) with the stand-in server running, prints what the screen shows and takes commands:
 * {@code tap TEXT|ID}, {@code type ID TEXT}, {@code back}, {@code screen}, {@code shot FILE},
 * {@code wait MS}. Commands come from the file named as the first argument, or standard input.
 */
public final class AppRunner {
  static String script;

  public static void main(String[] args) throws Exception {
    script = args.length > 0 ? args[0] : null;
    StandInServer server = StandInServer.start();
    System.setProperty("app.api.override", server.baseUrl());
    System.out.println("Stand-in server at " + server.baseUrl());
    Result result = new JUnitCore().run(Session.class);
    result.getFailures().forEach(f -> System.out.println(f.getTrace()));
    server.stop();
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Session {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
      Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
          .setPackage(RuntimeEnvironment.getApplication().getPackageName());
      List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
          .queryIntentActivities(launcher, 0);
      if (found.isEmpty()) {
        System.out.println("The manifest names no launcher activity yet.");
        return;
      }
      open(launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name));
      screen();
      BufferedReader in = new BufferedReader(script != null
          ? new FileReader(script) : new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null; ) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
          continue;
        }
        System.out.println("> " + line);
        String[] words = line.split(" ", 3);
        switch (words[0]) {
          case "tap": tap(find(root(), line.substring(4))); break;
          case "type": ((EditText) find(root(), words[1])).setText(words.length > 2 ? words[2] : ""); break;
          case "back": current().onBackPressed(); break;
          case "wait": ShadowLooper.idleMainLooper(Long.parseLong(words[1]), java.util.concurrent.TimeUnit.MILLISECONDS); break;
          case "shot": shot(words[1]); break;
          case "screen": break;
          default: System.out.println("Unknown command: " + words[0]);
        }
        settle();
        screen();
      }
    }

    private void open(Intent intent) throws ClassNotFoundException {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      stack.push(Robolectric.buildActivity(type, intent).setup());
      settle();
    }

    /** Runs pending work, opens activities the app started and drops finished ones. */
    private void settle() throws ClassNotFoundException {
      for (int round = 0; round < 20; round++) {
        ShadowLooper.idleMainLooper();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null && stack.peek() != null) {
          next = shadowOf(current()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null) {
          open(next);
          continue;
        }
        if (stack.size() > 0 && current().isFinishing()) {
          ActivityController<? extends Activity> done = stack.pop();
          done.pause().stop().destroy();
          if (stack.isEmpty()) {
            System.out.println("The app has closed.");
            return;
          }
          stack.peek().resume();
          continue;
        }
        return;
      }
    }

    private Activity current() {
      return stack.peek().get();
    }

    private View root() {
      return current().getWindow().getDecorView();
    }

    private View find(View view, String key) {
      if (view.getVisibility() != View.VISIBLE) {
        return null;
      }
      if (key.equals(idName(view)) || (view instanceof TextView && key.contentEquals(((TextView) view).getText()))) {
        return view;
      }
      if (view instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
          View hit = find(((ViewGroup) view).getChildAt(i), key);
          if (hit != null) {
            return hit;
          }
        }
      }
      return null;
    }

    private void tap(View view) {
      if (view == null) {
        System.out.println("Nothing visible with that text or id.");
        return;
      }
      while (view != null && !view.isClickable()) {
        view = view.getParent() instanceof View ? (View) view.getParent() : null;
      }
      if (view != null) {
        view.performClick();
      }
    }

    private void screen() {
      if (stack.isEmpty()) {
        return;
      }
      System.out.println("== " + current().getClass().getName());
      print(root(), "");
    }

    private void print(View view, String indent) {
      if (view.getVisibility() != View.VISIBLE) {
        return;
      }
      String id = idName(view);
      String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
      if (id != null || !text.isEmpty()) {
        System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "")
            + (text.isEmpty() ? "" : " \"" + text + "\""));
      }
      if (view instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
          print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
      }
    }

    private static String idName(View view) {
      if (view.getId() == View.NO_ID) {
        return null;
      }
      try {
        return view.getResources().getResourceEntryName(view.getId());
      } catch (RuntimeException e) {
        return null;
      }
    }

    private void shot(String file) throws Exception {
      View root = root();
      Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Wrote " + file);
    }
  }
}
