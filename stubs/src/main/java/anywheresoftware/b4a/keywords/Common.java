/* Stand-in for the B4A runtime's Common keywords (Log, Msgbox, CallSub, Wait For, Sleep, number
   formatting, ...), written from the callers in this app over Android's own classes. */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

@SuppressWarnings("deprecation")
public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = Resources.getSystem().getDisplayMetrics().density;
	public static Locale stringLocale = Locale.getDefault();
	public static final anywheresoftware.b4a.objects.streams.File File = null; // static members only
	public static final DateTime DateTime = new DateTime();
	public static final Regex Regex = new Regex();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final DialogResponse DialogResponse = new DialogResponse();
	private static final Random rnd = new Random();

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	// ---- logging and numbers -------------------------------------------------------------------
	public static void LogImpl(String id, String msg, int color) { Log.i("B4A", msg); }

	public static int DipToCurrent(int dip) { return (int) (Density * dip); }
	public static int PerXToCurrent(float percent, BA ba) { return (int) (percent / 100 * activitySize(ba, true)); }
	public static int PerYToCurrent(float percent, BA ba) { return (int) (percent / 100 * activitySize(ba, false)); }

	private static int activitySize(BA ba, boolean width) {
		BA a = ba.vg != null ? ba : ba.activityBA();
		int s = a == null || a.vg == null ? 0 : width ? a.vg.getWidth() : a.vg.getHeight();
		if (s > 0) return s;
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		return width ? dm.widthPixels : dm.heightPixels;
	}

	public static double Min(double a, double b) { return Math.min(a, b); }
	public static double Max(double a, double b) { return Math.max(a, b); }
	public static long Round(double d) { return Math.round(d); }
	public static double Floor(double d) { return Math.floor(d); }
	public static boolean Not(boolean b) { return !b; }
	public static int Rnd(int min, int max) { return min + rnd.nextInt(max - min); }
	public static char Chr(int code) { return (char) code; }

	/** Grouped number with at least minInts integer digits and at most maxFractions fraction digits. */
	public static String NumberFormat(double number, int minInts, int maxFractions) {
		DecimalFormat f = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.US));
		f.setMinimumIntegerDigits(minInts);
		f.setMaximumFractionDigits(maxFractions);
		return f.format(number);
	}

	/** $"..."$ smart strings: "" shows the value as text, "date"/"time"/"datetime" format ticks. */
	public static String SmartStringFormatter(String format, Object value) {
		switch (format.toLowerCase(Locale.ROOT)) {
			case "": return BA.ObjectToString(value);
			case "date": return DateTime.Date((long) BA.ObjectToNumber(value));
			case "time": return DateTime.Time((long) BA.ObjectToNumber(value));
			case "datetime": return DateTime.Date((long) BA.ObjectToNumber(value)) + " " + DateTime.Time((long) BA.ObjectToNumber(value));
			// Any other format throws here, whereas B4A's smart strings also accept number formats
			// such as "1.2" and "xml".
			default: throw new IllegalArgumentException("Unknown smart string format: " + format);
		}
	}

	public static String GetType(Object o) { return o.getClass().getName(); }
	public static List ArrayToList(Object[] array) { return AbsObjectWrapper.ConvertToWrapper(new List(), Arrays.asList(array)); }
	public static String BytesToString(byte[] data, int start, int length, String charset) {
		return new String(data, start, length, Charset.forName(charset));
	}

	public static B4AException LastException(BA ba) {
		return AbsObjectWrapper.ConvertToWrapper(new B4AException(), BA.getLastException());
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		try (InputStream in = (InputStream) anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject()) {
			return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), BitmapFactory.decodeStream(in));
		}
	}

	// ---- dialogs --------------------------------------------------------------------------------
	public static void Msgbox(Object message, Object title, BA ba) {
		// Returns as soon as the dialog is shown, unlike B4A's Msgbox, which is modal and returns
		// only after the user closes the dialog.
		show(new AlertDialog.Builder(ba.getActivityForUI()).setMessage(BA.ObjectToCharSequence(message))
				.setTitle(BA.ObjectToCharSequence(title)).setPositiveButton("OK", null));
	}

	public static Object MsgboxAsync(Object message, Object title, BA ba) {
		return Msgbox2Async(message, title, "OK", "", "", null, ba, false);
	}

	/** Shows the dialog; each button (or cancelling) raises msgbox_result(DialogResponse) with the dialog as sender. */
	public static Object Msgbox2Async(Object message, Object title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
		Activity act = ba.getActivityForUI();
		AlertDialog[] d = new AlertDialog[1];
		android.content.DialogInterface.OnClickListener l = (di, which) -> ba.raiseEvent2(d[0], true, "msgbox_result", false, which);
		AlertDialog.Builder b = new AlertDialog.Builder(act).setMessage(BA.ObjectToCharSequence(message))
				.setTitle(BA.ObjectToCharSequence(title)).setCancelable(cancelable)
				.setOnCancelListener(di -> ba.raiseEvent2(d[0], true, "msgbox_result", false, DialogResponse.CANCEL));
		if (positive.length() > 0) b.setPositiveButton(positive, l);
		if (cancel.length() > 0) b.setNeutralButton(cancel, l);
		if (negative.length() > 0) b.setNegativeButton(negative, l);
		if (icon != null && icon.IsInitialized())
			b.setIcon(new BitmapDrawable(act.getResources(), (android.graphics.Bitmap) icon.getObject()));
		d[0] = show(b);
		return d[0];
	}

	private static AlertDialog show(AlertDialog.Builder b) {
		AlertDialog d = b.create();
		Msgbox.dialogs.add(d);
		d.setOnDismissListener(di -> Msgbox.dialogs.remove(d));
		d.show();
		return d;
	}

	public static void ToastMessageShow(Object message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, BA.ObjectToCharSequence(message), longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, Object text) {
		ProgressDialogHide();
		ProgressDialog p = new ProgressDialog(ba.getActivityForUI());
		p.setMessage(BA.ObjectToCharSequence(text));
		p.setCancelable(true);
		p.show();
		Msgbox.progress = p;
	}

	public static void ProgressDialogHide() {
		if (Msgbox.progress != null) Msgbox.progress.dismiss();
		Msgbox.progress = null;
	}

	// ---- activities and the process -----------------------------------------------------------
	/** target: an Intent, an activity Class or a module name. */
	public static void StartActivity(BA ba, Object target) throws ClassNotFoundException {
		Intent i;
		if (target instanceof Intent) i = (Intent) target;
		else {
			Class<?> c = target instanceof Class ? (Class<?>) target
					: Class.forName(BA.packageName + "." + String.valueOf(target).toLowerCase(Locale.ROOT));
			i = new Intent(BA.applicationContext, c);
		}
		Activity a = ba.getActivityForUI();
		if (a != null) a.startActivity(i);
		else BA.applicationContext.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/** Ends the process (the caller finishes its activity first). */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	// ---- subs, events and resumable subs ------------------------------------------------------
	public static Object Sender(BA ba) { return BA.senderHolder.get(); }

	public static boolean SubExists(BA ba, Object component, String sub) {
		BA t = component == null ? null : BA.resolveTarget(component);
		return t != null && t.subExists(sub);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception { return callSub(ba, component, sub); }
	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws Exception { return callSub(ba, component, sub, arg); }
	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws Exception {
		return callSub(ba, component, sub, arg1, arg2);
	}

	private static Object callSub(BA ba, Object component, String sub, Object... args) throws Exception {
		if (component instanceof BA.SubDelegator) {
			Object r = ((BA.SubDelegator) component).callSub(sub, ba.eventsTarget, args);
			if (r != BA.SubDelegator.SubNotFound) return r;
		}
		BA t = BA.resolveTarget(component);
		return t == null ? null : t.raiseEvent2(ba.eventsTarget, true, sub, false, args);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) { callSubDelayed(ba, component, sub, arg); }
	public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		callSubDelayed(ba, component, sub, arg1, arg2);
	}

	/** Posts the call; a Service module that is not created yet is started and called once it exists. */
	private static void callSubDelayed(BA ba, Object component, String sub, Object... args) {
		Runnable r = () -> {
			try {
				callSub(ba, component, sub, args);
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		};
		if (component instanceof Class && Service.class.isAssignableFrom((Class<?>) component) && BA.resolveTarget(component) == null)
			ServiceHelper.callWhenCreated((Class<?>) component, r);
		else BA.handler.post(r);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.waitFor(event, rs, senderFilter);
	}

	/** Posts "complete" (sender rs) to the module where a Wait For on rs is parked. */
	public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
		BA.handler.post(() -> {
			BA target = BA.waitingBA("complete", rs);
			if (target != null) target.raiseEvent2(rs, true, "complete", false, value);
		});
	}

	public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(() -> ba.runWhenResumed(() -> {
			try {
				rs.resume(ba, null);
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}), ms);
	}
}
