/* Stand-in for the B4A runtime's View wrapper: position/size over the view's LayoutParams, the view
   events B4A raises, and THE layout loader (LoadLayout of activities, panels and B4XViews), which
   inflates res/layout/<name>.xml, binds tagged views to the module's fields, runs the designer
   script and creates custom views. Written from the callers in this app. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;

	/** Creates this wrapper's kind of view; each subclass overrides it. */
	protected T createView(Context context) {
		throw new UnsupportedOperationException(getClass().getName() + " cannot create its view");
	}

	public void Initialize(BA ba, String eventName) { innerInitialize(ba, eventName, false); }

	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject || getObject() == null) {
			Context c = ba.getActivityForUI();
			setObject(createView(c != null ? c : ba.context));
		}
		this.ba = ba;
		wireEvents(ba, getObject(), eventName);
	}

	// ---- layout -------------------------------------------------------------------------------
	private ViewGroup.LayoutParams lp() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null ? lp : new AbsoluteLayout.LayoutParams(0, 0, 0, 0);
	}

	private void apply(ViewGroup.LayoutParams lp) {
		getObject().setLayoutParams(lp);
		getObject().requestLayout();
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof AbsoluteLayout.LayoutParams) return ((AbsoluteLayout.LayoutParams) lp).x;
		if (lp instanceof ViewGroup.MarginLayoutParams) return ((ViewGroup.MarginLayoutParams) lp).leftMargin;
		return getObject().getLeft();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof AbsoluteLayout.LayoutParams) return ((AbsoluteLayout.LayoutParams) lp).y;
		if (lp instanceof ViewGroup.MarginLayoutParams) return ((ViewGroup.MarginLayoutParams) lp).topMargin;
		return getObject().getTop();
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = lp();
		if (lp instanceof AbsoluteLayout.LayoutParams) ((AbsoluteLayout.LayoutParams) lp).x = left;
		else if (lp instanceof ViewGroup.MarginLayoutParams) ((ViewGroup.MarginLayoutParams) lp).leftMargin = left;
		apply(lp);
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = lp();
		if (lp instanceof AbsoluteLayout.LayoutParams) ((AbsoluteLayout.LayoutParams) lp).y = top;
		else if (lp instanceof ViewGroup.MarginLayoutParams) ((ViewGroup.MarginLayoutParams) lp).topMargin = top;
		apply(lp);
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = lp();
		lp.width = width;
		apply(lp);
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = lp();
		lp.height = height;
		apply(lp);
	}

	/** Applies the final layout at once. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		setLeft(left);
		setTop(top);
		setWidth(width);
		setHeight(height);
	}

	public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE); }
	public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
	public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
	public boolean getEnabled() { return getObject().isEnabled(); }
	public void setColor(int color) { getObject().setBackgroundColor(color); }
	public void setBackground(Drawable d) { getObject().setBackground(d); }
	public void SetBackgroundImageNew(Bitmap b) { getObject().setBackground(new BitmapDrawable(getObject().getResources(), b)); }
	public void BringToFront() {
		getObject().bringToFront();
		if (getObject().getParent() instanceof View) ((View) getObject().getParent()).invalidate();
	}
	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup) ((ViewGroup) getObject().getParent()).removeView(getObject());
	}
	public void setTag(Object tag) { getObject().setTag(tag); }
	public Object getTag() { return getObject().getTag(); }
	public void Invalidate() { getObject().invalidate(); }

	// ---- events -------------------------------------------------------------------------------
	/** Installs a listener for every event sub the module has: eventName_click, _longclick, ... */
	public static void wireEvents(BA ba, View v, String eventName) {
		String e = eventName.toLowerCase(BA.cul);
		if (e.length() == 0) return;
		if (ba.subExists(e + "_click")) v.setOnClickListener(x -> ba.raiseEvent2(v, false, e + "_click", false));
		if (ba.subExists(e + "_longclick")) v.setOnLongClickListener(x -> {
			ba.raiseEvent2(v, false, e + "_longclick", false);
			return true;
		});
		if (ba.subExists(e + "_focuschanged")) v.setOnFocusChangeListener((x, has) -> ba.raiseEvent2(v, false, e + "_focuschanged", false, has));
		if (v instanceof TextView && ba.subExists(e + "_textchanged")) ((TextView) v).addTextChangedListener(new TextWatcher() {
			String old = "";
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { old = s.toString(); }
			public void onTextChanged(CharSequence s, int start, int before, int count) { }
			public void afterTextChanged(Editable s) { ba.raiseEvent2(v, false, e + "_textchanged", false, old, s.toString()); }
		});
		if (v instanceof EditText && ba.subExists(e + "_enterpressed")) ((EditText) v).setOnEditorActionListener((x, action, ev) -> {
			if (ev == null || ev.getAction() == KeyEvent.ACTION_DOWN) ba.raiseEvent2(v, false, e + "_enterpressed", false);
			return true;
		});
		boolean checkedSub = v instanceof CompoundButton && ba.subExists(e + "_checkedchange");
		if (checkedSub || v instanceof RadioButton)
			((CompoundButton) v).setOnCheckedChangeListener((x, checked) -> {
				// Radio buttons of one parent form a group: the others are unticked before this one's event.
				if (checked && v instanceof RadioButton && v.getParent() instanceof ViewGroup) {
					ViewGroup g = (ViewGroup) v.getParent();
					for (int i = 0; i < g.getChildCount(); i++)
						if (g.getChildAt(i) != v && g.getChildAt(i) instanceof RadioButton) ((RadioButton) g.getChildAt(i)).setChecked(false);
				}
				if (checkedSub) ba.raiseEvent2(v, false, e + "_checkedchange", false, checked);
			});
		if (v instanceof ViewGroup && ba.subExists(e + "_touch")) v.setOnTouchListener((x, m) -> {
			ba.raiseEvent2(v, false, e + "_touch", false, m.getAction(), m.getX(), m.getY());
			return true;
		});
	}

	// ---- the layout loader --------------------------------------------------------------------
	public static void loadLayout(ViewGroup parent, String name, BA ba) {
		try {
			load(parent, name, ba);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void load(ViewGroup parent, String name, BA ba) throws ReflectiveOperationException {
		Context ctx = parent.getContext();
		String lname = name.toLowerCase(Locale.ROOT);
		// Layouts come from Android layout resources (res/layout, matched by the lower-cased name,
		// with each view's tag naming its field), unlike B4A, which loads designer .bal files from
		// the assets; a name with no such resource throws IllegalArgumentException.
		int id = ctx.getResources().getIdentifier(lname, "layout", BA.packageName);
		if (id == 0) throw new IllegalArgumentException("Layout not found: " + name);
		ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(id, null);
		LinkedHashMap<String, View> named = new LinkedHashMap<>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(v);
			collect(v, named);
		}
		Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.getActivityForUI();
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		ArrayList<Object[]> custom = new ArrayList<>();
		for (java.util.Map.Entry<String, View> en : named.entrySet()) {
			String n = en.getKey();
			View v = en.getValue();
			Field f = target == null ? null : findField(target.getClass(), "_" + n);
			if (f != null && findMethod(f.getType(), "_designercreateview") != null) custom.add(new Object[] {n, v, f});
			else if (f != null && AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
				Object w = wrapAs(f.getType(), v);
				if (w instanceof ViewWrapper) ((ViewWrapper) w).innerInitialize(ba, n, true);
				else wireEvents(ba, v, n);
				f.set(target, w); // target is ignored for a static field
			} else wireEvents(ba, v, n);
			views.put(n, new LayoutBuilder.ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v)));
		}
		int w = size(parent, true), h = size(parent, false);
		Class<?> script = null;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + lname);
		} catch (ClassNotFoundException e) {
			// layouts without a designer script
		}
		if (script != null)
			findMethod(script, "LS_general").invoke(null, ba, parent, new LayoutValues(), new HashMap<String, Object>(), views, w, h, Common.Density);
		for (Object[] c : custom) createCustomView(ba, target, (String) c[0], (View) c[1], (Field) c[2]);
	}

	private static void collect(View v, LinkedHashMap<String, View> named) {
		if (v.getTag() instanceof String && ((String) v.getTag()).length() > 0) named.put(((String) v.getTag()).toLowerCase(Locale.ROOT), v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), named);
	}

	/** Measured size, else the LayoutParams size, else the parent's, else the screen's. */
	private static int size(View v, boolean width) {
		int s = width ? v.getWidth() : v.getHeight();
		if (s > 0) return s;
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp != null && (width ? lp.width : lp.height) >= 0) return width ? lp.width : lp.height;
		if (v.getParent() instanceof View) return size((View) v.getParent(), width);
		DisplayMetrics dm = v.getResources().getDisplayMetrics();
		return width ? dm.widthPixels : dm.heightPixels;
	}

	private static void createCustomView(BA ba, Object target, String name, View placeholder, Field f) throws ReflectiveOperationException {
		Object cv = newInstance(f.getType());
		Object callback = ba.eventsTarget != null ? ba.eventsTarget : Class.forName(ba.className);
		TextView lbl = new TextView(placeholder.getContext());
		if (placeholder instanceof TextView) {
			TextView t = (TextView) placeholder;
			lbl.setText(t.getText());
			lbl.setTextColor(t.getCurrentTextColor());
			lbl.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
		}
		LinkedHashMap<String, Object> props = new LinkedHashMap<>();
		// The Props map is built only from the placeholder's content description, read as
		// key=value pairs split on ';', with hex, integer and boolean values converted; B4A fills
		// it from the property values set in the designer instead.
		CharSequence cd = placeholder.getContentDescription();
		if (cd != null)
			for (String kv : cd.toString().split(";")) {
				int eq = kv.indexOf('=');
				if (eq > 0) props.put(kv.substring(0, eq).trim(), propValue(kv.substring(eq + 1).trim()));
			}
		// The designer's event name (prop EventName) may differ from the view's name.
		findMethod(f.getType(), "_initialize").invoke(cv, ba, callback, String.valueOf(props.getOrDefault("EventName", name)));
		f.set(target, cv);
		Method dcv = findMethod(f.getType(), "_designercreateview");
		Class<?>[] pt = dcv.getParameterTypes();
		dcv.invoke(cv, wrapAs(pt[0], placeholder), wrapAs(pt[1], lbl), wrapAs(pt[2], props));
	}

	private static Object propValue(String s) {
		if (s.matches("0[xX][0-9a-fA-F]{1,8}")) return (int) Long.parseLong(s.substring(2), 16);
		if (s.matches("-?\\d{1,9}")) return Integer.parseInt(s);
		if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false")) return Boolean.parseBoolean(s);
		return s;
	}

	private static Object wrapAs(Class<?> type, Object o) throws ReflectiveOperationException {
		if (type.isInstance(o)) return o;
		AbsObjectWrapper w = (AbsObjectWrapper) newInstance(type);
		w.setObject(o);
		return w;
	}

	private static Object newInstance(Class<?> c) throws ReflectiveOperationException {
		java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
		k.setAccessible(true);
		return k.newInstance();
	}

	private static Field findField(Class<?> c, String name) {
		for (; c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		return null;
	}

	private static Method findMethod(Class<?> c, String name) {
		for (Method m : c.getMethods()) if (m.getName().equals(name)) return m;
		return null;
	}
}
