/* Stand-in for the B4A runtime's Canvas (android.graphics.Canvas), Bitmap and Rect wrappers, written from their callers in this app. */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import java.io.InputStream;
import java.io.OutputStream;

/** Wraps a Canvas: one drawing on a bitmap (Initialize2) or any other, e.g. a PDF page's (setObject). */
public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
	public void Initialize2(Bitmap b) { setObject(new Canvas(b)); }
	/** A null src draws the whole bitmap. */
	public void DrawBitmap(Bitmap b, Rect src, Rect dest) { getObject().drawBitmap(b, src, dest, new Paint(Paint.FILTER_BITMAP_FLAG)); }
	public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
		Paint p = paint(color);
		p.setAntiAlias(true);
		p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		p.setStrokeWidth(strokeWidth);
		getObject().drawCircle(x, y, radius, p);
	}
	public void DrawDrawable(Drawable d, Rect dest) { d.setBounds(dest); d.draw(getObject()); }
	/** Fills pixel (x, y); a transparent colour clears it. */
	public void DrawPoint(float x, float y, int color) { getObject().drawRect(x, y, x + 1, y + 1, paint(color)); }
	/** Text size in dip; typeface is a Typeface or a TypefaceWrapper. */
	public void DrawText(BA ba, String text, float x, float y, Object typeface, float size, int color, Object align) {
		Paint p = textPaint(typeface, size);
		p.setColor(color);
		p.setTextAlign((Paint.Align) align);
		getObject().drawText(text, x, y, p);
	}
	public float MeasureStringHeight(String text, Object typeface, float size) {
		Rect r = new Rect();
		textPaint(typeface, size).getTextBounds(text, 0, text.length(), r);
		return r.height();
	}

	private static Paint paint(int color) {
		Paint p = new Paint();
		p.setColor(color);
		if (color >>> 24 == 0) p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		return p;
	}
	private static Paint textPaint(Object tf, float size) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface((Typeface) (tf instanceof ObjectWrapper ? ((ObjectWrapper<?>) tf).getObject() : tf));
		p.setTextSize(size * BA.applicationContext.getResources().getDisplayMetrics().density);
		return p;
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize2(InputStream in) {
			Bitmap b = BitmapFactory.decodeStream(in);
			if (b == null) throw new RuntimeException("Cannot decode bitmap");
			setObject(b);
		}
		public void InitializeMutable(int width, int height) { setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)); }
		public int GetPixel(int x, int y) { return getObject().getPixel(x, y); }
		public void WriteToStream(OutputStream out, int quality, Object format) { getObject().compress((Bitmap.CompressFormat) format, quality, out); }
		public int getWidth() { return getObject().getWidth(); }
		public int getHeight() { return getObject().getHeight(); }
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) { setObject(new Rect(left, top, right, bottom)); }
	}
}
