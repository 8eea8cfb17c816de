/* Stand-in for the B4A runtime's IME (soft keyboard helper over InputMethodManager), written from its callers in this app. */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import anywheresoftware.b4a.BA;

public class IME {
	private String eventName;
	private int lastHeight = -1;

	public void Initialize(String eventName) { this.eventName = eventName.toLowerCase(BA.cul); }
	public void HideKeyboard(BA ba) {
		Activity a = ba.getActivityForUI();
		if (a == null) return;
		View v = a.getCurrentFocus() != null ? a.getCurrentFocus() : a.getWindow().getDecorView();
		((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
	/** Raises <event>_heightchanged(newHeight, oldHeight) when the visible window height changes. */
	public void AddHeightChangedEvent(BA ba) {
		Activity a = ba.getActivityForUI();
		if (a == null) return;
		View root = a.getWindow().getDecorView();
		root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
			Rect r = new Rect();
			root.getWindowVisibleDisplayFrame(r);
			int old = lastHeight;
			lastHeight = r.height();
			if (old >= 0 && old != lastHeight) ba.raiseEvent(null, eventName + "_heightchanged", lastHeight, old);
		});
	}
	public void SetLengthFilter(EditText et, int length) { et.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)}); }
}
