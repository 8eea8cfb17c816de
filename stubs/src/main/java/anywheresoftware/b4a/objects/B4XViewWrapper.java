/* Stand-in for the B4A XUI library's B4XView (any View), XUI, B4XBitmap and B4XFont, written from their callers in this app. */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.io.InputStream;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	private View v() { return (View) getObject(); }
	private ConcreteViewWrapper cv() { return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject()); }

	public void LoadLayout(String name, BA ba) { ViewWrapper.loadLayout((ViewGroup) getObject(), name, ba); }
	public void RemoveAllViews() { ((ViewGroup) getObject()).removeAllViews(); }
	public int getNumberOfViews() { return ((ViewGroup) getObject()).getChildCount(); }
	public void SetLayoutAnimated(int duration, double left, double top, double width, double height) {
		cv().SetLayoutAnimated(duration, (int) left, (int) top, (int) width, (int) height);
	}
	public int getWidth() { return cv().getWidth(); }
	public int getHeight() { return cv().getHeight(); }
	public void setColor(int color) { cv().setColor(color); }
	public B4XViewWrapper getParent() { View v = v(); return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v != null && v.getParent() instanceof View ? v.getParent() : null); }
	public String getText() { return ((TextView) getObject()).getText().toString(); }
	public void setText(Object text) { ((TextView) getObject()).setText(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text)); }
	public void setFont(B4XFont f) { TextView t = (TextView) getObject(); t.setTypeface(f.typeface); t.setTextSize(f.size); }
	public void SetBitmap(Bitmap b) {
		if (getObject() instanceof ImageView) ((ImageView) getObject()).setImageBitmap(b);
		else v().setBackground(new BitmapDrawable(v().getResources(), b));
	}
	/** Draws the view into a new bitmap of its size. */
	public B4XBitmapWrapper Snapshot() {
		View v = v();
		Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth() > 0 ? v.getWidth() : getWidth()), Math.max(1, v.getHeight() > 0 ? v.getHeight() : getHeight()), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), b);
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public int getWidth() { return getObject().getWidth(); }
		public int getHeight() { return getObject().getHeight(); }
		public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
			return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), Bitmap.createBitmap(getObject(), left, top, width, height));
		}
		public B4XBitmapWrapper Resize(int width, int height, boolean keepRatio) {
			return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), XUI.resize(getObject(), width, height, keepRatio));
		}
	}

	/** A typeface with a text size (sp). */
	public static class B4XFont {
		public final Typeface typeface; public final float size;
		public B4XFont(Typeface typeface, float size) { this.typeface = typeface; this.size = size; }
	}

	public static class XUI {
		public static final int Color_Black = Color.BLACK, Color_White = Color.WHITE, Color_Red = Color.RED, Color_Transparent = Color.TRANSPARENT;
		public static final int DialogResponse_Positive = -1;
		private static Typeface awesome;

		public static int Color_ARGB(int a, int r, int g, int b) { return Color.argb(a, r, g, b); }
		public static B4XFont CreateDefaultFont(float size) { return new B4XFont(Typeface.DEFAULT, size); }
		public static B4XFont CreateDefaultBoldFont(float size) { return new B4XFont(Typeface.DEFAULT_BOLD, size); }
		public static B4XFont CreateFontAwesome(float size) {
			if (awesome == null) {
				try { awesome = Typeface.createFromAsset(BA.applicationContext.getAssets(), "FontAwesome.ttf"); }
				catch (RuntimeException e) { awesome = Typeface.DEFAULT; }
			}
			return new B4XFont(awesome, size);
		}
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			BALayout p = new BALayout(ba.context);
			ViewWrapper.wireEvents(ba, p, eventName);
			return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p);
		}
		public static B4XBitmapWrapper LoadBitmapResize(Object dir, String file, int width, int height, boolean keepRatio) throws IOException {
			Bitmap b;
			try (InputStream in = (InputStream) File.OpenInput(String.valueOf(dir), file).getObject()) { b = BitmapFactory.decodeStream(in); }
			if (b == null) throw new RuntimeException("Cannot decode bitmap: " + file);
			return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), resize(b, width, height, keepRatio));
		}
		static Bitmap resize(Bitmap b, int w, int h, boolean keepRatio) {
			if (keepRatio) {
				float s = Math.min((float) w / b.getWidth(), (float) h / b.getHeight());
				w = Math.round(b.getWidth() * s); h = Math.round(b.getHeight() * s);
			}
			return Bitmap.createScaledBitmap(b, Math.max(1, w), Math.max(1, h), true);
		}
	}
}
