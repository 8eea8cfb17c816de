package rcs.myerazi.abadmart;

import android.app.Activity;
import android.os.Bundle;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class order extends Activity implements B4AActivity{
	public static order mostCurrent;
	/**
	 * Static, so creating a new instance does not reset it.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so every order instance shares it, unlike the per-instance activityBA.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapperHolder unusedPlaceholder;
}
