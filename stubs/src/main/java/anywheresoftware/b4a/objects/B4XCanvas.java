/* Stand-in for the B4A XUI library's B4XCanvas (drawing on a view through a bitmap), B4XPath and B4XRect, written from their callers in this app. */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XCanvas {
	private View target;
	private Bitmap bitmap;
	private Canvas canvas;
	private B4XRect rect;

	/** Draws on a bitmap of the view's size that becomes the view's background. */
	public void Initialize(B4XViewWrapper view) {
		target = (View) view.getObject();
		bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		rect = new B4XRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		target.setBackground(new BitmapDrawable(target.getResources(), bitmap));
	}
	public B4XRect getTargetRect() { return rect; }
	public void ClipPath(B4XPath path) { canvas.save(); canvas.clipPath(path.path); }
	public void RemoveClip() { canvas.restore(); }
	public void DrawBitmap(Bitmap b, B4XRect dest) { canvas.drawBitmap(b, null, dest.r, new Paint(Paint.FILTER_BITMAP_FLAG)); }
	public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		p.setStrokeWidth(strokeWidth);
		canvas.drawCircle(x, y, radius, p);
	}
	public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Object align) {
		Paint p = paint(font);
		p.setColor(color);
		p.setTextAlign((Paint.Align) align);
		canvas.drawText(text, x, y, p);
	}
	/** Bounds of the text relative to its baseline origin (top is negative). */
	public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
		Rect r = new Rect();
		paint(font).getTextBounds(text, 0, text.length(), r);
		return new B4XRect(r.left, r.top, r.right, r.bottom);
	}
	public void Invalidate() { target.invalidate(); }
	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bitmap.copy(Bitmap.Config.ARGB_8888, false));
	}
	public void Release() { canvas = null; }

	private static Paint paint(B4XViewWrapper.B4XFont font) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(font.typeface);
		p.setTextSize(font.size * BA.applicationContext.getResources().getDisplayMetrics().density);
		return p;
	}

	public static class B4XPath {
		final Path path = new Path();
		public void InitializeOval(B4XRect r) { path.reset(); path.addOval(r.r, Path.Direction.CW); }
	}

	public static class B4XRect {
		final RectF r;
		B4XRect(float left, float top, float right, float bottom) { r = new RectF(left, top, right, bottom); }
		public float getTop() { return r.top; }
		public float getWidth() { return r.width(); }
		public float getHeight() { return r.height(); }
		public float getCenterX() { return r.centerX(); }
		public float getCenterY() { return r.centerY(); }
	}
}
