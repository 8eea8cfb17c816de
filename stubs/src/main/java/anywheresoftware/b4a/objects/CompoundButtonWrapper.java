/* Stand-in for the B4A runtime's CheckBox and RadioButton (android.widget.CompoundButton), written from their callers in this app. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public abstract class CompoundButtonWrapper<T extends CompoundButton> extends ViewWrapper<T> {
	public boolean getChecked() { return getObject().isChecked(); }
	public void setChecked(boolean checked) { getObject().setChecked(checked); }

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		@Override protected CheckBox createView(Context c) { return new CheckBox(c); }
	}
	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		@Override protected RadioButton createView(Context c) { return new RadioButton(c); }
	}
}
