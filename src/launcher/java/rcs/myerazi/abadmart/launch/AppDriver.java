package rcs.myerazi.abadmart.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import shopserver.ShopServer;

/**
 * Does Android's part for the app under Robolectric: creates each service and activity that the app
 * starts (Robolectric only records them), runs the main looper, and prints what a screen shows. Used
 * by the launcher and by the tests.
 */
public final class AppDriver {
    public static final String PKG = "rcs.myerazi.abadmart";
    static final String[] MODULES = {"main", "starter", "home", "user", "sinkron", "product", "order", "sr", "rtable",
            "listjual", "listorder", "report", "lapharian", "piutang", "kasharian", "pembelian", "penjualan", "lokasi",
            "imagedownloader"};
    private final Map<Class<?>, ServiceController<?>> services = new HashMap<>();
    private final List<ActivityController<?>> activities = new ArrayList<>();
    private final java.util.Set<ActivityController<?>> stopped = new java.util.HashSet<>();
    public ShopServer server;
    /** The server address the app itself set at its start (before -Dshop.port redirects it). */
    public String startUrl;

    /** Clears the process state that statics keep between runs in one JVM, as a new process would. */
    public AppDriver() throws Exception {
        for (String m : MODULES) {
            Class<?> c = Class.forName(PKG + "." + m);
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                f.setAccessible(true);
                switch (f.getName()) {
                    case "processBA": case "mostCurrent": case "previousOne": f.set(null, null); break;
                    case "isFirst": f.set(null, true); break;
                    case "afterFirstLayout": case "processGlobalsRun": case "dontPause": f.set(null, false); break;
                    default:
                }
            }
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The base URL of the app's server setting (assets/server.txt). */
    public static String serverUrl() throws Exception {
        try (InputStream in = app().getAssets().open("server.txt")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
    }

    /**
     * Starts the shop's web server stand-in on the port the app's setting names, or on the port of
     * -Dshop.port (so that several builds can run at once); launch() then points the app at it.
     */
    public ShopServer startServer() throws Exception {
        server = ShopServer.start(Integer.getInteger("shop.port", java.net.URI.create(serverUrl()).getPort()));
        return server;
    }

    public void stop() {
        if (server != null) server.stop();
    }

    /** Starts the app from its launcher, as the home screen of the device would. */
    public Activity launch() {
        Intent i = app().getPackageManager().getLaunchIntentForPackage(PKG);
        start(i);
        pump();
        startUrl = rcs.myerazi.abadmart.starter._phppath;
        if (server != null && Integer.getInteger("shop.port") != null) {
            rcs.myerazi.abadmart.starter._phppath = "http://127.0.0.1:" + server.port() + "/";
            rcs.myerazi.abadmart.starter._strurl = rcs.myerazi.abadmart.starter._phppath;
        }
        return current();
    }

    /** Intents the app sent to other apps (a PDF viewer, the system's chooser): kept here, as no other app runs. */
    public final List<Intent> outside = new ArrayList<>();

    /** Runs one recorded start: a service is created (once) and started, an activity is set up. */
    private void start(Intent intent) {
        if (intent.getComponent() == null || !PKG.equals(intent.getComponent().getPackageName())) {
            outside.add(intent);
            return;
        }
        try {
            Class<?> c = Class.forName(intent.getComponent().getClassName());
            if (Service.class.isAssignableFrom(c)) {
                ServiceController<?> sc = services.get(c);
                if (sc == null) {
                    sc = Robolectric.buildService((Class<? extends Service>) c, intent).create();
                    services.put(c, sc);
                }
                sc.withIntent(intent).startCommand(0, 1);
            } else {
                ActivityController<?> top = activities.isEmpty() ? null : activities.get(activities.size() - 1);
                if (top != null && !stopped.contains(top)) top.pause();
                ActivityController<?> ac = Robolectric.buildActivity((Class<? extends Activity>) c, intent);
                activities.add(ac);
                ac.setup();
                if (top != null && stopped.add(top)) top.stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper for a while and does Android's part for every start recorded meanwhile. */
    public Activity pump() {
        ShadowApplication sa = shadowOf(app());
        for (int round = 0; round < 200; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent s = sa.getNextStartedService();
            Intent a = s == null ? sa.getNextStartedActivity() : null;
            if (s != null) start(s);
            else if (a != null) start(a);
            else if (!settle() && round > 3) break;
        }
        return current();
    }

    /** Destroys finished activities; when the top one finished, the one below it comes back. */
    private boolean settle() {
        boolean changed = false;
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<?> ac = activities.get(i);
            if (!ac.get().isFinishing()) continue;
            if (!stopped.remove(ac)) ac.pause().stop();
            ac.destroy();
            activities.remove(i);
            changed = true;
        }
        ActivityController<?> top = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        if (changed && top != null && stopped.remove(top)) top.restart().resume();
        return changed;
    }

    /** Pumps until the condition holds (HTTP replies arrive from other threads), at most timeoutMs. */
    public boolean until(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            pump();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(15);
        }
        pump();
        return condition.getAsBoolean();
    }

    /** The activity on top: the newest one that is not finishing. */
    public Activity current() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** The visible view of the current screen whose B4A name (tag) is given. */
    public <T extends View> T view(String tag) {
        return find(current().getWindow().getDecorView(), tag);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, String tag) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (tag.equalsIgnoreCase(String.valueOf(v.getTag()))) return (T) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                T t = find(g.getChildAt(i), tag);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** What the screen shows: each visible view with its name and text, indented by depth. */
    public static String dump(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, 0, sb);
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        boolean named = v.getTag() instanceof String;
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (named || (text != null && text.length() > 0)) {
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (named) sb.append(" [").append(v.getTag()).append(']');
            if (text != null && text.length() > 0) sb.append(" \"").append(text).append('"');
            sb.append('\n');
            depth++;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth, sb);
        }
    }
}
