// The start (host): runs the app under Robolectric the way the launcher does, with the backend
// stand-in running and the app's server address pointed at it, then reads typed commands from the
// file named by -Dhost.commands and prints the screen after each. Run through ./start, not by CI
// (its name matches no test pattern).
package stubs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class Start {
    private static final PrintStream out = System.out;
    private final long settleMs = Long.getLong("host.settle", 1500);
    private Activity launched;

    /** The app as the launcher starts it. */
    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SoftKeyStore.install();
        Path data = Path.of(System.getProperty("host.data", "stubs/data/catalog.json"));
        String version = System.getProperty("host.version");
        if (version != null) {
            // The stand-in publishes this version of the app instead of the data file's.
            Path copy = java.nio.file.Files.createTempFile("catalog", ".json");
            java.nio.file.Files.writeString(copy, java.nio.file.Files.readString(data)
                    .replaceFirst("\"version\": \"[^\"]*\"", "\"version\": \"" + version + "\""));
            data = copy;
        }
        try (Backend backend = new Backend(data, appKeys())) {
            // SERVER ADDRESS: the host points the app's server settings at the stand-in.
            config.AppConstants.defaultHost = backend.mainUrl();
            config.AppConstants.hostUpdateUrls.add(backend.hostUpdateUrl());
            out.println("stand-in: " + backend.base() + "  app: " + app.getClass().getName());

            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
            Class<? extends Activity> activity = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            // A TV: the app checks the leanback feature, and D-pad use leaves touch mode.
            Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LEANBACK, true);
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
            launch.setClassName(app, activity.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launched = Robolectric.buildActivity(activity, launch).setup().get();
            settle();
            print();
            try (RandomAccessFile in = new RandomAccessFile(System.getProperty("host.commands"), "r")) {
                for (String line; (line = next(in)) != null; ) {
                    line = line.trim();
                    if (line.isEmpty()) continue;
                    if (line.equals("quit")) break;
                    try {
                        command(line);
                    } catch (RuntimeException e) {
                        out.println("! " + e);
                    }
                    settle();
                    print();
                }
            }
        }
    }

    /** Waits for the next whole line of the command file, which the start script appends to. */
    private String next(RandomAccessFile in) throws Exception {
        StringBuilder line = new StringBuilder();
        while (true) {
            int b = in.read();
            if (b == '\n') return new String(line.toString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (b >= 0) line.append((char) b);
            else Thread.sleep(50);
        }
    }

    private void command(String line) throws Exception {
        View root = top();
        if (line.startsWith("text ")) {
            View f = root.findFocus();
            if (!(f instanceof EditText e)) throw new IllegalStateException("the focused view is not a text field");
            e.getText().insert(Math.max(e.getSelectionStart(), 0), line.substring(5));
        } else if (line.startsWith("png ")) {
            // The whole screen (the activity's window) with every shown window over it, placed
            // as the window manager places it: by its gravity and offsets, dimming what is behind
            // where it asks to.
            List<View> windows = roots();
            Rect screen = new Rect(0, 0, windows.get(0).getWidth(), windows.get(0).getHeight());
            Bitmap bmp = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            for (View v : windows) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb(lp.dimAmount, 0, 0, 0));
                Rect at = new Rect();
                Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, v.getWidth(), v.getHeight(),
                        screen, lp.x, lp.y, at, v.getLayoutDirection());
                canvas.save();
                canvas.translate(at.left, at.top);
                v.draw(canvas);
                canvas.restore();
            }
            try (FileOutputStream f = new FileOutputStream(line.substring(4).trim())) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
            }
            out.println("saved " + line.substring(4).trim());
        } else {
            String name = line.toUpperCase().replace("KEYCODE_", "");
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
            if (code == KeyEvent.KEYCODE_UNKNOWN) throw new IllegalArgumentException("unknown command or key: " + line);
            key(root, code);
        }
    }

    /**
     * Sends a key press to the top window. A direction key nobody handles moves focus the way the
     * view root does on a device.
     */
    public static void key(View root, int code) {
        boolean handled = root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        int dir = switch (code) {
            case KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT;
            default -> 0;
        };
        if (!handled && dir != 0) {
            View f = root.findFocus();
            View n = f != null ? f.focusSearch(dir)
                    : root instanceof ViewGroup g ? android.view.FocusFinder.getInstance().findNextFocus(g, null, dir) : null;
            if (n != null) n.requestFocus(dir);
        }
    }

    /** Lets the main looper and the app's background work run until settleMs have passed. */
    private void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + settleMs;
        // The main looper's clock is Robolectric's own; it moves on with real time here, so the
        // app's delays run out as they would on a device.
        while (System.currentTimeMillis() < end) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the screen

    private void print() {
        StringBuilder sb = new StringBuilder("---- screen\n");
        // Activities the app started outside itself (e.g. the package installer), as a device would
        // show them.
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            sb.append("started: ").append(i.getAction()).append(' ').append(i.getData()).append(' ').append(i.getType()).append('\n');
        }
        for (View r : roots()) dump(r, 0, sb);
        View f = top().findFocus();
        sb.append("focus: ").append(f == null ? "none" : describe(f)).append("\n");
        if (launched != null && launched.isFinishing()) sb.append("the app has finished\n");
        sb.append("----");
        out.println(sb);
        out.flush();
    }

    private void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return;
        boolean plainGroup = v instanceof ViewGroup && v.getId() == View.NO_ID && !v.isFocusable();
        if (!plainGroup) {
            sb.append("  ".repeat(depth)).append(describe(v)).append(v.isFocused() ? "  <FOCUS>" : "").append('\n');
            depth++;
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth, sb);
        }
    }

    private static String describe(View v) {
        StringBuilder s = new StringBuilder(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                s.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException e) {
                s.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView t && t.getText().length() > 0) s.append(" \"").append(t.getText()).append('"');
        else if (v instanceof TextView t && t.getHint() != null) s.append(" hint=\"").append(t.getHint()).append('"');
        if (v.getContentDescription() != null) s.append(" desc=\"").append(v.getContentDescription()).append('"');
        if (v instanceof android.widget.ProgressBar p && !p.isIndeterminate()) s.append(" progress=").append(p.getProgress()).append('/').append(p.getMax());
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        s.append(" [").append(r.left).append(',').append(r.top).append(' ').append(r.width()).append('x').append(r.height()).append(']');
        if (v.isFocusable()) s.append(" focusable");
        return s.toString();
    }

    /** The window roots (activity, dialogs, popups), bottom to top. */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field views = wmg.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = new ArrayList<>((List<View>) views.get(global));
            all.removeIf(v -> !v.isShown());
            return all;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static View top() {
        List<View> r = roots();
        if (r.isEmpty()) throw new IllegalStateException("no window is shown");
        return r.get(r.size() - 1);
    }

    // ---- the app's settings and key material

    /**
     * Sets a static setting of the app: a static field, a static setter, or the setter of a
     * Kotlin object's INSTANCE. A missing class or member is reported, not fatal, so the host also
     * runs while that class is not yet in the build.
     */
    static void setStatic(String className, String name, Object value) {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            Class<?> c = Class.forName(className);
            for (Method m : c.getMethods()) {
                if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                    Object target = java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : c.getField("INSTANCE").get(null);
                    m.invoke(target, value);
                    return;
                }
            }
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            out.println("host: could not set " + className + "." + name + " (" + e + ")");
        }
    }

    private static String getStatic(String className, String name) {
        try {
            Field f = Class.forName(className).getDeclaredField(name);
            f.setAccessible(true);
            Object v = f.get(null);
            return v == null ? "" : v.toString();
        } catch (ReflectiveOperationException | LinkageError e) {
            return "";
        }
    }

    /**
     * The key material the app's decryptors are built from (app.nav.Mp4ContainerReader). Where a
     * value is empty, as the protocol secrets are in the sources, the host gives the app and the
     * stand-in one random value for this run, so both sides still share it.
     */
    public static Backend.Keys appKeys() {
        String[][] spec = {{"fallbackKey", "16"}, {"fallbackIv", "16"}, {"decryptorKey", "16"}, {"decryptorIv", "16"},
                {"aesKey", "16"}, {"aesIv", "16"}, {"channelKeyPrefix", "8"}, {"channelIvPrefix", "8"}};
        String[] v = new String[spec.length];
        for (int i = 0; i < spec.length; i++) {
            v[i] = getStatic("app.nav.Mp4ContainerReader", spec[i][0]);
            if (v[i].isEmpty()) {
                v[i] = Backend.randomText(Integer.parseInt(spec[i][1]));
                setStatic("app.nav.Mp4ContainerReader", spec[i][0], v[i]);
            }
        }
        return new Backend.Keys(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7]);
    }
}
