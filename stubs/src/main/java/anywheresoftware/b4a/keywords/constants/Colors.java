/* Stand-in for the B4A runtime's Colors keyword (ARGB colour ints). */
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xFF000000, Blue = 0xFF0000FF, LightGray = 0xFFCCCCCC, Red = 0xFFFF0000,
			Transparent = 0, White = 0xFFFFFFFF;

	public static int ARGB(int alpha, int red, int green, int blue) { return android.graphics.Color.argb(alpha, red, green, blue); }
}
