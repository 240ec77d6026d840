package runner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.google.android.gms.maps.MapSurface;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalrevo.lib.scanplus.view.ScanView;
import com.jalrevo.lib.ui.picker.wheel.view.WheelView;
import com.jalrevo.lib.webview.dsbridge.DWebView;
import com.jalrevo.module.base.PhotoJobsTest.PhoneMedia;
import com.jalrevo.module.rn.PPReactActivity;
import com.jalrevo.module.rn.bridge.BridgeManagerModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.StandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a device for the runner and the tests: it opens the launcher, keeps the
 * activity stack as the system would (the page below pauses, stops, and resumes on back; a page
 * started for a result hands it to the page that asked), finds the window in front (the page, or
 * a dialog, bottom sheet or popup over it) and takes a user's commands (see {@link #run}). It
 * prints each toast as it shows, and only views that are on screen.
 * It plays the other apps and the hardware a page reaches: the system picker and the camera app
 * ({@code pick}), the permission prompt ({@code allow}), the camera's frames ({@code scan}).
 * Two parts are not a user's: {@code bridge JSON} does the React Native or web page's JavaScript part
 * (no JS engine runs here), and {@code office ...} the stand-in server's back office.
 */
public final class Device {
    public static final String OTP = "{otp}";

    /**
     * The head is the page in front: push and peek use index 0.
     */
    private final LinkedList<ActivityController<? extends Activity>> stack = new LinkedList<>();
    /**
     * Pages that open() already stopped. closeFinished uses this to restart the page below and to
     * avoid stopping a page twice.
     */
    private final Set<Activity> stopped = new HashSet<>();
    /** Pages started for a result, with the page that asked for it (it hears the result when they close). */
    private final Map<Activity, ActivityController<? extends Activity>> callers = new IdentityHashMap<>();
    /**
     * Keyed by identity: a request code is found only through the very same Intent object.
     */
    private final Map<Intent, Integer> requestCodes = new IdentityHashMap<>();
    private final Object server;
    private final PrintStream out;
    /**
     * Index into the app's shown toasts, so each toast is printed once.
     */
    private int toastsSeen;
    /** An intent that another app answers (the permission prompt, the system picker, the camera app), and the page that sent it. */
    private Intent elsewhere;
    private Activity asker;
    /** The web page that last called the bridge, and what its callback last heard. */
    private WebView page;
    private String heard;
    /**
     * Source of the callback ids cb1, cb2 and so on.
     */
    private int callbacks;
    private final StringBuilder transcript = new StringBuilder();

    /** {@code server} is the stand-in server (any class loader); {@code out} hears what the device prints. */
    public Device(Object server, PrintStream out) {
        this.server = server;
        this.out = out;
    }

    /** The device's part (an Android id), then the launcher activity from the manifest; returns what it printed. */
    public String boot() throws Exception {
        transcript.setLength(0);
        ShadowChoreographer.setPaused(true); // frames come as time passes, so an animation that restarts itself lets a wait end
        StandIn.device(RuntimeEnvironment.getApplication());
        // "media" is the MediaStore authority, so media store Uris resolve to PhoneMedia,
        // including the ones pick adds.
        Robolectric.setupContentProvider(PhoneMedia.class, "media");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Takes the first launcher match; an explicit class name is needed because open() loads
        // the class from getComponent().
        open(launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name));
        // Settles before printing, so pages the launcher starts at once are already open.
        settle();
        screen();
        return transcript.toString();
    }

    /**
     * Runs one command and returns what it printed (messages, toasts, then the screen): {@code tap TEXT|ID|PARENT/ID},
     * {@code type ID|PARENT/ID TEXT}, {@code scroll ID DP}, {@code back}, {@code wait MS},
     * {@code screen}, {@code shot FILE.png}, {@code bridge JSON}, {@code office ACTION ...},
     * {@code position LAT LNG}, {@code map LAT LNG}, {@code pick FILE.png}, {@code allow}, {@code scan TEXT},
     * {@code enter ID|PARENT/ID}, {@code wheel K N}.
     * {@value #OTP} stands for the last code the server sent, as the phone's SMS brings it.
     */
    public String run(String line) throws Exception {
        transcript.setLength(0);
        print("> " + line);
        if (line.contains(OTP)) {
            // Replaced before splitting, so the code can appear in any word.
            line = line.replace(OTP, String.valueOf(state("lastOtp")));
        }
        // At most three parts keeps the spaces in the last argument, for example "type phone 138
        // 0000" gives ["type", "phone", "138 0000"].
        String[] words = line.split(" ", 3);
        // Everything after the first space: "tap Sign in" gives "Sign in".
        String rest = line.indexOf(' ') < 0 ? "" : line.substring(line.indexOf(' ') + 1);
        switch (words[0]) {
            case "tap": tap(find(rest)); break;
            case "type": type(find(words[1]), words.length > 2 ? words[2] : ""); break;
            case "scroll": scroll(find(words[1]), Integer.parseInt(words[2])); break;
            case "back": back(); break;
            case "wait": waitFor(Long.parseLong(words[1])); break;
            case "shot": shot(words[1]); break;
            case "bridge": bridge(rest); break;
            case "office": print(String.valueOf(office(rest))); break;
            case "position": position(Double.parseDouble(words[1]), Double.parseDouble(words[2])); break;
            case "map":
                if (!mapTap(front(), new LatLng(Double.parseDouble(words[1]), Double.parseDouble(words[2])))) {
                    print("No map on screen.");
                }
                break;
            case "pick": pick(new File(words[1])); break;
            case "allow": allow(); break;
            case "scan": scan(rest); break;
            case "enter": enter(find(rest)); break;
            case "wheel": wheel(Integer.parseInt(words[1]), Integer.parseInt(words[2])); break;
            case "screen": break;
            default: print("Unknown command: " + words[0]);
        }
        // Every command ends with a settle and the screen, so its output closes with the screen
        // that resulted.
        settle();
        screen();
        return transcript.toString();
    }

    public Activity current() {
        // Null once the last page has closed.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    // ---- the activity stack ----

    private void open(Intent intent) throws ClassNotFoundException {
        // The system's order: the page below pauses, the new page is created and resumed, then the
        // page below stops. A finishing page is left for closeFinished.
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && !below.get().isFinishing()) {
            below.pause();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the new page through create, start and resume until it is visible.
        stack.push(Robolectric.buildActivity(type, intent).setup());
        if (below != null && !below.get().isFinishing()) {
            below.stop();
            // Recorded so it is restarted, not stopped again, when it comes back to the front.
            stopped.add(below.get());
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) { // the task's old pages go
            // skip(1) spares the new page. The old pages are only marked finishing, and settle
            // closes them one per round.
            stack.stream().skip(1).forEach(c -> c.get().finish());
        }
    }

    /** Runs the app's pending work for about a second and a half, opening the pages it starts and closing the ones it finishes. */
    private void settle() throws ClassNotFoundException {
        // 30 rounds of 50 ms of looper time make 1.5 s. Each quiet round also sleeps 50 ms of real
        // time so other threads can progress.
        for (int round = 0; round < 30; round++) {
            // The main looper is paused, so this advances its clock by 50 ms and runs only what
            // falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            frame();
            toasts();
            heard();
            // Starts made from the application context come first, then those of each page from
            // the top down.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            for (int i = 0; next == null && i < stack.size(); i++) {
                next = shadowOf(stack.get(i).get()).getNextStartedActivity();
            }
            if (next != null && !stack.isEmpty()) {
                // Drains only the top page's for-result starts, so the lookup below can match the
                // intent object just taken.
                for (ShadowActivity.IntentForResult r; (r = shadowOf(stack.peek().get()).getNextStartedActivityForResult()) != null; ) {
                    requestCodes.put(r.intent, r.requestCode);
                }
            }
            if (next != null && next.getComponent() != null) {
                ActivityController<? extends Activity> caller = stack.peek();
                Integer requestCode = requestCodes.remove(next);
                open(next);
                // A negative request code means no result is wanted, as with
                // startActivityForResult.
                if (caller != null && requestCode != null && requestCode >= 0) {
                    callers.put(stack.peek().get(), caller);
                }
                // A round that opens a page skips the sleep and looks for the next start at once.
                continue;
            }
            // An intent with no component is answered by another app. Only the latest one is kept,
            // and it waits for pick or allow.
            if (next != null) {
                elsewhere = next;
                asker = current();
                print(prompt() ? "Permission prompt: " + String.join(", ", next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                        : "Another app opens for " + (Intent.ACTION_CHOOSER.equals(next.getAction())
                        ? next.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction() : next.getAction()) + ".");
            }
            // At most one page closes per round. Returning true lets the next round close the next
            // one.
            if (closeFinished()) {
                continue;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and ends settle early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The frame a device draws when the window in front was invalidated: a drawable's fade (Fresco's from placeholder to image) goes on only as it is drawn. */
    private void frame() {
        // Checks the stack first because front() needs a current page.
        View root = stack.isEmpty() ? null : front();
        // Width 0 means it is not laid out yet. The drawn bitmap is discarded, because only the
        // drawing counts.
        if (root != null && root.isDirty() && root.getWidth() > 0) {
            drawn(root);
        }
    }

    /** The window drawn into a bitmap of its size. */
    private static Bitmap drawn(View root) {
        // Bitmap.createBitmap rejects a size of 0, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Destroys finished pages; when the top one goes, the page below restarts and resumes. */
    private boolean closeFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (!c.get().isFinishing()) {
                continue;
            }
            boolean top = c == stack.peek();
            // Pages stopped by open() are already paused and stopped. Any other page is paused and
            // stopped here first.
            if (!stopped.remove(c.get())) {
                c.pause().stop();
            }
            c.destroy();
            stack.remove(c);
            // Removed even when no result can be delivered, so the map keeps no destroyed page.
            ActivityController<? extends Activity> caller = callers.remove(c.get());
            if (top && !stack.isEmpty()) {
                ActivityController<? extends Activity> below = stack.peek();
                if (stopped.remove(below.get())) {
                    below.restart();
                }
                // The result comes after restart and before resume, as onActivityResult does on a
                // device.
                result(caller, c.get());
                below.resume();
            } else if (stack.isEmpty()) {
                print("The app has closed.");
            } else {
                // A finishing page under the top hands back its result without changing the top
                // page's state.
                result(caller, c.get());
            }
            return true;
        }
        return false;
    }

    /** A page started for a result has closed: the page that asked hears its result code and data, as the system delivers them. */
    private void result(ActivityController<? extends Activity> caller, Activity done) {
        // If the caller has already gone, the result is dropped.
        if (caller != null && stack.contains(caller)) {
            shadowOf(caller.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
    }

    private void toasts() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < shown.size(); toastsSeen++) {
            Toast toast = shown.get(toastsSeen);
            List<String> texts = new ArrayList<>();
            if (toast.getView() != null) {
                collect(toast.getView(), texts);
            } else if (toastsSeen == shown.size() - 1) {
                texts.add(ShadowToast.getTextOfLatestToast());
            }
            print("Toast: " + String.join(" ", texts));
        }
    }

    private static void collect(View view, List<String> texts) {
        // Depth-first, so texts come in screen order. Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    // ---- the window in front ----

    /** The newest shown window of the page in front (a dialog, bottom sheet or popup), else the page itself. */
    public View front() {
        Activity page = current();
        List<View> roots = windows();
        // Newer windows come later in the list. Only windows whose context unwraps to the current
        // page count, so an application-context window never does.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (root.getVisibility() == View.VISIBLE && root.isAttachedToWindow() && activityOf(root.getContext()) == page) {
                return root;
            }
        }
        return page.getWindow().getDecorView();
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            synchronized (instance) {
                return new ArrayList<>((List<View>) views.get(instance));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the window list", e);
        }
    }

    private static Activity activityOf(Context context) {
        // Unwraps themed or other wrappers down to the activity. An application context gives
        // null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private Dialog dialogOf(View root) {
        // Only dialogs recorded as shown. A popup window gives null, which screen() labels "popup"
        // and back() answers with key events.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == root) {
                return dialog;
            }
        }
        return null;
    }

    /** On screen: visible up the tree and, once laid out, inside the window (not on an off-screen page or scrolled away). */
    private static boolean shown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // A view not yet laid out counts as shown. Callers only recurse into shown views, so a
        // hidden parent hides its children.
        return !view.isLaidOut() || view.getGlobalVisibleRect(new Rect());
    }

    // ---- commands ----

    /** The first view on screen whose id name or text is the key; "PARENT/ID" looks inside PARENT. */
    /** The device's part: location on and allowed, the GPS fix at that point. */
    private void position(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        // Granted on the application so the page's permission checks pass before the fix arrives.
        shadowOf((android.app.Application) app).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    /** A finger on the map on screen at that point. */
    private boolean mapTap(View view, LatLng point) {
        if (!shown(view)) {
            return false;
        }
        if (view instanceof MapSurface) {
            ((MapSurface) view).tap(point);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (mapTap(((ViewGroup) view).getChildAt(i), point)) {
                    return true;
                }
            }
        }
        return false;
    }

    private View find(String key) {
        View root = front();
        int slash = key.indexOf('/');
        // Only the first slash splits, and only after index 0: "a/b/c" looks for "b/c" inside a,
        // and "/x" is searched whole.
        if (slash > 0) {
            root = find(root, key.substring(0, slash));
            key = key.substring(slash + 1);
        }
        View hit = root == null ? null : find(root, key);
        if (hit == null) {
            // The message names only the part after the slash.
            print("Nothing on screen with the text or id \"" + key + "\".");
        }
        return hit;
    }

    /**
     * Pre-order: a parent whose id or text matches wins over its children, and the first match
     * ends the search.
     */
    private static View find(View view, String key) {
        if (!shown(view)) {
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
        // Climbs to the nearest clickable ancestor, as a finger on a label inside a button would.
        // Nothing clickable means nothing happens.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return;
        }
        if (!view.isEnabled()) {
            print("It is disabled: nothing happens.");
            return;
        }
        // performClick runs the click listener with no touch events.
        view.performClick();
    }

    /** Clears the field, then enters the text one key at a time, as a user types. */
    private void type(View view, String text) {
        // A view that is not a text field stands for the first shown text field inside it.
        EditText edit = view instanceof EditText ? (EditText) view : view == null ? null : editIn(view);
        if (edit == null) {
            print("No text field there.");
            return;
        }
        edit.requestFocus();
        edit.setText("");
        for (char c : text.toCharArray()) {
            edit.append(String.valueOf(c));
            // Idling after each key lets text watchers and posted work run per keystroke, not once
            // at the end.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static EditText editIn(View view) {
        if (view instanceof EditText && shown(view)) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText hit = editIn(((ViewGroup) view).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private void scroll(View view, int dp) {
        if (view != null) {
            // DP is converted to pixels: 100 dp at density 2.625 rounds 262.5 up to 263 px. A
            // negative value scrolls up.
            view.scrollBy(0, Math.round(dp * view.getResources().getDisplayMetrics().density));
        }
    }

    /** Back goes to the window in front: a dialog or popup closes, else the page handles it. */
    private void back() {
        View front = front();
        Activity page = current();
        // With no window over the page, the page handles back itself.
        if (front == page.getWindow().getDecorView()) {
            page.onBackPressed();
            return;
        }
        Dialog dialog = dialogOf(front);
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            // A popup hears a full down and up pair, as from the hardware key.
            front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            front.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /**
     * The system picker or the camera app answers the intent it was opened with: the picker with
     * the image as the phone's media store lists it (PhoneMedia), the camera by writing it where
     * the page asked (EXTRA_OUTPUT).
     */
    private void pick(File image) throws Exception {
        // A pending permission prompt is not a picker, so pick is refused.
        if (elsewhere == null || prompt()) {
            print("No picker or camera is open.");
            return;
        }
        Intent result = new Intent();
        Uri output = elsewhere.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // With EXTRA_OUTPUT, this is the camera: the image is written to that Uri and the result
        // carries no data.
        if (output != null) {
            try (OutputStream stream = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                stream.write(Files.readAllBytes(image.toPath()));
            }
        } else {
            // Otherwise the picker: the file is copied and listed in PhoneMedia, and the result's
            // data is its media Uri.
            File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"), image.getName());
            Files.copy(image.toPath(), photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            PhoneMedia.Companion.getFiles().add(photo);
            result.setData(PhoneMedia.Companion.uri(photo));
        }
        // Answers the page that sent the intent, which may no longer be in front.
        shadowOf(asker).receiveResult(elsewhere, Activity.RESULT_OK, result);
        // Cleared, so a second pick or allow is refused.
        elsewhere = null;
    }

    private boolean prompt() {
        return elsewhere != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(elsewhere.getAction());
    }

    /** The user allows what the permission prompt asks; the system's prompt answers the page with the grants. */
    private void allow() {
        if (!prompt()) {
            print("No permission prompt.");
            return;
        }
        String[] names = elsewhere.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(asker).receiveResult(elsewhere, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
        elsewhere = null;
    }

    /** The camera's part: a frame with a QR code of the text in its middle, handed to the scanner on screen. */
    private void scan(String text) throws Exception {
        List<ScanView> scanners = views(front(), ScanView.class, new ArrayList<>());
        if (scanners.isEmpty()) {
            print("No scanner on screen.");
            return;
        }
        // A 400 px code at (160, 440) in a 720x1280 frame sits centred: (720 - 400) / 2 = 160 and
        // (1280 - 400) / 2 = 440.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.LTGRAY);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                frame.setPixel(160 + x, 440 + y, code.get(x, y) ? Color.DKGRAY : Color.WHITE);
            }
        }
        // Only the first scanner gets the frame.
        print("Read: " + scanners.get(0).analyzeFrame(frame));
    }

    /** The keyboard's action key on the field, as the IME gets it from the field: its editor action, or Enter where the field has none. */
    private void enter(View view) {
        EditText edit = view == null ? null : editIn(view);
        if (edit == null) {
            print("No text field there.");
            return;
        }
        EditorInfo info = new EditorInfo();
        // Called so that the field fills info with its own imeOptions.
        InputConnection connection = edit.onCreateInputConnection(info);
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            // The action is masked out of imeOptions, so flag bits are not sent as part of it.
            connection.performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        }
    }

    /** A finger turns the Kth wheel on screen (as the screen lists them) to its item N: down, a drag, a stop, up. */
    private void wheel(int k, int n) {
        List<WheelView> wheels = views(front(), WheelView.class, new ArrayList<>());
        // K counts from 1.
        if (k < 1 || k > wheels.size()) {
            print("No wheel " + k + " on screen.");
            return;
        }
        WheelView wheel = wheels.get(k - 1);
        // The finger moves by the item distance: from item 2 to item 5 with 40 px items, it ends
        // 120 px above the middle.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, to = y - (n - wheel.getCurrentItem()) * wheel.getItemHeight();
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, x, to, 0));
        // A second move to the same point 300 ms later is the stop, so the release carries no
        // fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** The views of that type on the page in front (drawn or hidden, not gone), in the order the screen lists them. */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        // INVISIBLE views are still collected, but the walk only goes into shown groups.
        if (view.getVisibility() != View.GONE && type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (shown(view) && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private void waitFor(long ms) throws ClassNotFoundException {
        long end = System.currentTimeMillis() + ms;
        // Always runs whole settles, and each quiet round sleeps 50 ms, so a short wait can last
        // about one settle.
        while (System.currentTimeMillis() < end) {
            settle();
        }
    }

    /**
     * The React Native page's part: its JavaScript would call PPRNBridge.bridgeToNative(map) and
     * await the promise; the JSON is handed over as that map with the page's React context.
     */
    private void bridge(String json) throws Exception {
        Activity page = current();
        List<WebView> webs = views(front(), WebView.class, new ArrayList<>());
        if (!(page instanceof PPReactActivity)) {
            if (webs.isEmpty()) {
                print("The page in front is neither a React Native page nor a web page.");
            } else {
                webBridge(webs.get(0), json);
            }
            return;
        }
        ReactContext running = ((PPReactActivity) page).getReactInstanceManager().getCurrentReactContext();
        // Uses the running React context if it is a ReactApplicationContext, else a new one on the
        // page.
        ReactApplicationContext context = running instanceof ReactApplicationContext
                ? (ReactApplicationContext) running : new ReactApplicationContext(page);
        // Makes this page the context's current activity, so the module finds it.
        context.onHostResume(page);
        new BridgeManagerModule(context).bridgeToNative(map(JsonParser.parseString(json).getAsJsonObject()),
                new PromiseImpl(args -> print("Bridge resolved: " + Arrays.toString(args)),
                        args -> print("Bridge rejected: " + Arrays.toString(args))));
    }

    /**
     * A web page's part: its script calls window._jsBridge.call("bridgeToNative", ...) with the JSON
     * and a callback id; the call's answer is printed, and what the page's callback hears as it comes.
     */
    private void webBridge(WebView web, String json) throws Exception {
        // The object the page registered as its JavaScript interface under the bridge name, or
        // null.
        Object entry = shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME);
        if (entry == null) {
            print("The web page in front has no bridge.");
            return;
        }
        Method call = entry.getClass().getMethod("call", String.class, String.class);
        // Needed because the interface's class may not be public.
        call.setAccessible(true);
        page = web;
        // The counter is raised before use, so the first call's id is cb1.
        print("Page call answered: " + call.invoke(entry, "bridgeToNative", "{\"data\":" + json + ",\"callbackId\":\"cb" + ++callbacks + "\"}"));
    }

    /** What the web page's callback heard since the last look (the script the page ran). */
    private void heard() {
        String js = page == null ? null : shadowOf(page).getLastEvaluatedJavascript();
        // Prints only a change: two identical callbacks in a row print once.
        if (js != null && !js.equals(heard)) {
            heard = js;
            print("Page callback: " + js);
        }
    }

    private static JavaOnlyMap map(JsonObject json) {
        JavaOnlyMap map = new JavaOnlyMap();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            // JSON numbers arrive as doubles, so 3 is passed as 3.0.
            Object value = value(e.getValue());
            if (value == null) map.putNull(e.getKey());
            else if (value instanceof String) map.putString(e.getKey(), (String) value);
            else if (value instanceof Boolean) map.putBoolean(e.getKey(), (Boolean) value);
            else if (value instanceof Double) map.putDouble(e.getKey(), (Double) value);
            else if (value instanceof JavaOnlyMap) map.putMap(e.getKey(), (JavaOnlyMap) value);
            else map.putArray(e.getKey(), (JavaOnlyArray) value);
        }
        return map;
    }

    private static Object value(JsonElement e) {
        if (e.isJsonNull()) return null;
        if (e.isJsonObject()) return map(e.getAsJsonObject());
        if (e.isJsonArray()) {
            JavaOnlyArray array = new JavaOnlyArray();
            for (JsonElement item : e.getAsJsonArray()) {
                Object v = value(item);
                if (v == null) array.pushNull();
                else if (v instanceof String) array.pushString((String) v);
                else if (v instanceof Boolean) array.pushBoolean((Boolean) v);
                else if (v instanceof Double) array.pushDouble((Double) v);
                else if (v instanceof JavaOnlyMap) array.pushMap((JavaOnlyMap) v);
                else array.pushArray((JavaOnlyArray) v);
            }
            return array;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isNumber()) return e.getAsDouble();
        return e.getAsString();
    }

    /** The stand-in server's back office (State.backOffice): the server may come from another class loader. */
    public Object office(String action) throws Exception {
        // The whole rest of the line is one argument: "office a b" calls backOffice("a b").
        return state("backOffice", action);
    }

    private Object state(String method, String... args) throws Exception {
        // By reflection, because the server's classes may come from another class loader and a
        // cast would fail. Every argument is a String.
        Object state = server.getClass().getMethod("state").invoke(server);
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        return state.getClass().getMethod(method, types).invoke(state, (Object[]) args);
    }

    // ---- output ----

    /** Prints the window in front: each view on screen that has an id or a text. */
    public String screen() {
        if (stack.isEmpty()) {
            // Prints nothing once the app has closed.
            return "";
        }
        View front = front();
        StringBuilder sb = new StringBuilder("== " + current().getClass().getName()
                + (front == current().getWindow().getDecorView() ? "" : " (" + (dialogOf(front) != null ? "dialog" : "popup") + ")") + "\n");
        print(front, "", sb);
        print(sb.toString().trim());
        return sb.toString();
    }

    private static void print(View view, String indent, StringBuilder sb) {
        if (!shown(view)) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString()
                : view instanceof WheelView && ((WheelView) view).getItemsCount() > 0 ? item((WheelView) view) : "";
        if (id != null || !text.isEmpty()) {
            sb.append(indent).append(view.getClass().getSimpleName()).append(id != null ? " #" + id : "")
                    .append(text.isEmpty() ? "" : " \"" + text + "\"").append(view.isEnabled() ? "" : " (disabled)").append('\n');
        }
        // Children are always visited, two spaces deeper per level, even under a parent that
        // prints no line.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ", sb);
            }
        }
    }

    /** The text a wheel draws for the item in its middle. */
    private static String item(WheelView wheel) {
        try {
            Method text = WheelView.class.getDeclaredMethod("getContentText", Object.class);
            text.setAccessible(true);
            // The method is static, so it is invoked on null.
            return (String) text.invoke(null, wheel.getAdapter().getItem(wheel.getCurrentItem()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String idName(View view) {
        // An app resource id holds its package in the top byte: 0x7f0a0012 >>> 24 is 0x7f.
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) { // ids made at run time name no resource
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void shot(String file) throws Exception {
        Bitmap bitmap = drawn(front());
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        print("Wrote " + file);
    }

    private void print(String line) {
        transcript.append(line).append('\n');
        // With no stream, lines go only to the transcript.
        if (out != null) {
            out.println(line);
        }
    }
}
