/* Stand-in for the B4A runtime's Msgbox helper: tracks the dialogs Common shows so that a pausing
   activity can dismiss them (written from the activities' onPause). */
package anywheresoftware.b4a;

import android.app.Dialog;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	public static final ArrayList<Dialog> dialogs = new ArrayList<>();
	public static Dialog progress;

	public static void dismiss(boolean includeProgress) {
		isDismissing = true;
		for (Dialog d : new ArrayList<>(dialogs)) if (d.isShowing()) d.dismiss();
		dialogs.clear();
		if (includeProgress && progress != null) {
			progress.dismiss();
			progress = null;
		}
		isDismissing = false;
	}
}
