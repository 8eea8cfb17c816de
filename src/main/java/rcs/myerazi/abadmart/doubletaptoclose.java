/*
 * A "press again to exit" guard. Each _taptoclose call compares the uptime clock with the time of
 * the previous tap kept in last, then either finishes the caller's activity or records the time
 * and shows a toast. _initialize must run first so that callerba and message are set.
 */
package rcs.myerazi.abadmart;

import android.app.Activity;
import android.os.SystemClock;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import java.lang.reflect.Method;
import java.util.HashMap;

/** "Tap again to exit": the first tap shows the message, a second one within 2 s finishes the activity. */
public class doubletaptoclose extends B4AClass.ImplB4AClass implements BA.SubDelegator {
private static HashMap<String, Method> htSubs;
private BA callerba;
private String message = "";
/**
 * Half of Long.MIN_VALUE keeps now - last from overflowing while staying far above 2000, so the
 * first tap never counts as a second one.
 */
private long last = Long.MIN_VALUE / 2;

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "rcs.myerazi.abadmart.doubletaptoclose");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
}
public String _initialize(BA _ba, String _message) throws Exception {
innerInitialize(_ba);
callerba = _ba;
message = _message;
return "";
}
public String _taptoclose() throws Exception {
long now = SystemClock.uptimeMillis();
// With taps at 10000 and 11500 ms the gap is 1500, so the activity closes; a gap of 2000 or more
// starts a new pair instead.
if (now - last < 2000) {
last = Long.MIN_VALUE / 2;
Activity a = callerba.getActivityForUI();
if (a != null) a.finish();
} else {
last = now;
Common.ToastMessageShow(message, false);
}
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
return BA.SubDelegator.SubNotFound;
}
}
