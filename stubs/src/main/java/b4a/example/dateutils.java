/* Stand-in for the DateUtils code module (b4a.example.dateutils): SetDate as starter._daysout calls it. */
package b4a.example;

import anywheresoftware.b4a.BA;
import java.util.Calendar;

public class dateutils {
	/** Ticks of 00:00 local time on the given date (month 1-12). */
	public static long _setdate(BA ba, int year, int month, int day) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day);
		return c.getTimeInMillis();
	}
}
