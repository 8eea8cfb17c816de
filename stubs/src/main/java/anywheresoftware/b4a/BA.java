/* Stand-in for the B4A runtime's BA: finds a module's subs by name and raises events on them, parks
   resumable subs until the event they wait for (Wait For) and carries the conversions the generated
   code calls. Written from its callers in this app. */
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
	static Exception lastException;

	public final Context context;
	public Activity activity;
	public Service service;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public final String className;
	public final BALayout vg;
	public final Object eventsTarget;
	public final BA processBA;
	boolean activityPaused = true;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		Object Get(int index);
		int getSize();
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent data);
	}

	public BA(Context ctx, BALayout vg, BA processBA, String pkg, String className) {
		context = ctx;
		activity = ctx instanceof Activity ? (Activity) ctx : null;
		service = ctx instanceof Service ? (Service) ctx : null;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		eventsTarget = null;
		sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
		htSubs = processBA != null ? processBA.htSubs : null;
		packageName = pkg;
		init(ctx);
	}

	/** Class-module BA: context, activity and root come from the parent. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		context = parent.context;
		activity = parent.activity;
		service = parent.service;
		vg = parent.vg;
		processBA = null;
		sharedProcessBA = parent.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.className = className;
		init(context);
	}

	private static void init(Context ctx) {
		applicationContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
		anywheresoftware.b4a.keywords.Common.Density = ctx.getResources().getDisplayMetrics().density;
	}

	public void loadHtSubs(Class<?> c) {
		htSubs = new HashMap<>();
		for (Method m : c.getDeclaredMethods()) {
			String n = m.getName();
			if (n.startsWith("_") && !m.isSynthetic()) {
				m.setAccessible(true);
				htSubs.putIfAbsent(n.substring(1).toLowerCase(Locale.ROOT), m);
			}
		}
	}

	// ---- events -------------------------------------------------------------------------------
	private static final class Wait {
		final BA ba; final String event; final ResumableSub rs; final Object filter;
		Wait(BA ba, String event, ResumableSub rs, Object filter) { this.ba = ba; this.event = event; this.rs = rs; this.filter = filter; }
	}
	private static final ArrayList<Wait> waits = new ArrayList<>();

	/** Parks rs until event is raised on the module's BA by a sender matching senderFilter (null = any). */
	public void waitFor(String event, ResumableSub rs, Object senderFilter) {
		if (processBA != null) {
			processBA.waitFor(event, rs, senderFilter);
			return;
		}
		waits.removeIf(w -> w.rs == rs);
		waits.add(new Wait(this, event.toLowerCase(Locale.ROOT), rs, senderFilter));
	}

	/** The BA on which some resumable sub waits for event from sender, or null. */
	public static BA waitingBA(String event, Object sender) {
		Object s = unwrap(sender);
		for (Wait w : waits)
			if (w.event.equals(event) && (w.filter == null || unwrap(w.filter) == s)) return w.ba;
		return null;
	}

	private static Object unwrap(Object o) {
		return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwIfMissing, Object... params) {
		if (processBA != null) return processBA.raiseEvent2(sender, allowDuringPause, event, throwIfMissing, params);
		String ev = event.toLowerCase(Locale.ROOT);
		if (!allowDuringPause && holdsEvents()) {
			if (!closed) held.add(() -> raiseEvent2(sender, true, event, throwIfMissing, params));
			return null;
		}
		if (ev.equals("activity_pause") && params != null && params.length > 0 && Boolean.TRUE.equals(params[0])) {
			closed = true;
			held.clear();
			waits.removeIf(w -> w.ba == this);
		}
		Object s = unwrap(sender);
		for (int i = 0; i < waits.size(); i++) {
			Wait w = waits.get(i);
			if (w.ba == this && w.event.equals(ev) && (w.filter == null || unwrap(w.filter) == s)) {
				waits.remove(i);
				try {
					w.rs.resume(this, params);
				} catch (Exception e) {
					throw fail(ev, e);
				}
				return null;
			}
		}
		Method m = htSubs == null ? null : htSubs.get(ev);
		if (m == null) return null;
		Object old = senderHolder.get();
		senderHolder.set(sender);
		try {
			return m.invoke(eventsTarget, params == null ? new Object[0] : params); // null for a module's static subs
		} catch (InvocationTargetException e) {
			throw fail(ev, e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(old);
		}
	}

	private RuntimeException fail(String ev, Throwable t) {
		Log.e("B4A", "Error in sub " + className + "." + ev, t);
		return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
	}

	public void raiseEventFromUI(Object sender, String event, Object... params) {
		handler.post(() -> raiseEvent(sender, event, params));
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
		handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
	}

	public boolean subExists(String sub) {
		if (processBA != null) return processBA.subExists(sub);
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(Locale.ROOT));
	}

	public static BA resolveTarget(Object component) {
		if (component instanceof BA) return (BA) component;
		if (component instanceof B4AClass.ImplB4AClass) return ((B4AClass.ImplB4AClass) component).ba;
		Class<?> c = component instanceof Class ? (Class<?>) component
				: component instanceof Activity || component instanceof Service ? component.getClass() : null;
		if (c == null) return null;
		try {
			Field f = c.getDeclaredField("processBA");
			f.setAccessible(true);
			return (BA) f.get(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	/** The BA of the module's activity while it exists, else null. */
	public BA activityBA() {
		WeakReference<BA> w = sharedProcessBA.activityBA;
		return w == null ? null : w.get();
	}

	public Activity getActivityForUI() {
		if (activity != null) return activity;
		BA a = activityBA();
		return a == null ? null : a.activity;
	}

	private static final HashMap<Integer, IOnActivityResult> results = new HashMap<>();
	private static int nextRequest = 1;

	public void startActivityForResult(IOnActivityResult cb, Intent i) {
		int code = nextRequest++;
		results.put(code, cb);
		getActivityForUI().startActivityForResult(i, code);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		IOnActivityResult cb = results.remove(requestCode);
		if (cb != null) cb.ResultArrived(resultCode, data);
	}

	/** Events for a paused activity wait until it resumes; those of one the user closed are dropped. */
	private final ArrayList<Runnable> held = new ArrayList<>();
	private boolean closed;

	public void setActivityPaused(boolean paused) {
		activityPaused = paused;
		if (paused) return;
		closed = false;
		ArrayList<Runnable> h = new ArrayList<>(held);
		held.clear();
		for (Runnable r : h) r.run();
	}

	/** True while this module's activity is paused (class and service BAs never hold events). */
	private boolean holdsEvents() { return eventsTarget == null && activityPaused && sharedProcessBA.activityBA != null; }

	/** Runs r now, or when the module's activity is resumed (never when the user closed it). */
	public void runWhenResumed(Runnable r) {
		BA m = processBA != null ? processBA : this;
		if (!m.holdsEvents()) r.run();
		else if (!m.closed) m.held.add(r);
	}

	public interface Task { void run() throws Exception; }

	/** Runs work on a new thread, then done(success) on the main thread; a failure becomes LastException first. */
	public void runInBackground(Task work, java.util.function.Consumer<Boolean> done) {
		new Thread(() -> {
			Exception err = null;
			try {
				work.run();
			} catch (Exception e) {
				err = e;
			}
			Exception fe = err;
			handler.post(() -> {
				if (fe != null) setLastException(fe);
				done.accept(fe == null);
			});
		}).start();
	}
	/**
	 * Always false: this stub never looks up or runs a hook sub. B4A's runHook calls a module sub
	 * of that name when one exists and returns its result.
	 */
	public boolean runHook(String hook, Object target, Object[] args) { return false; }
	public static boolean isShellModeRuntimeCheck(BA ba) { return false; }
	public void setLastException(Exception e) {
		lastException = e instanceof InvocationTargetException && e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
	}
	public static Exception getLastException() { return lastException; }

	// ---- conversions --------------------------------------------------------------------------
	public static void LogInfo(String msg) { Log.i("B4A", msg); }

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
		if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
		return new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
	}
	public static String NumberToString(float f) {
		if (f == Math.rint(f) && Math.abs(f) < 1e15) return Long.toString((long) f);
		if (Float.isNaN(f) || Float.isInfinite(f)) return Float.toString(f);
		return new BigDecimal(Float.toString(f)).stripTrailingZeros().toPlainString();
	}
	public static String NumberToString(int i) { return Integer.toString(i); }
	public static String NumberToString(long l) { return Long.toString(l); }

	public static String ObjectToString(Object o) {
		if (o instanceof Float) return NumberToString((float) (Float) o);
		if (o instanceof Double) return NumberToString((double) (Double) o);
		return String.valueOf(o);
	}
	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}
	public static double ObjectToNumber(Object o) {
		if (o instanceof Number) return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o).trim());
	}
	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o).trim());
	}

	/** Index of the first value equal to o (numbers compared by value), -1 when none. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (o instanceof Number && v instanceof Number ? ((Number) o).doubleValue() == ((Number) v).doubleValue() : Objects.equals(o, v))
				return i;
		}
		return -1;
	}

	public static boolean fastSubCompare(String s1, String s2) { return s1.equalsIgnoreCase(s2); }

	public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String name) { return Enum.valueOf(c, name); }

	/** B4A's text of a Type: "[Field=value, ...]" over the public instance fields. */
	public static String TypeToString(Object o, boolean unused) {
		StringBuilder sb = new StringBuilder("[");
		for (Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers())) continue;
			if (sb.length() > 1) sb.append(", ");
			try {
				sb.append(f.getName()).append('=').append(ObjectToString(f.get(o)));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}
}
