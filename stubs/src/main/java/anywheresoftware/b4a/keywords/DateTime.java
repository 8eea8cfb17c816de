/* Stand-in for the B4A runtime's DateTime keyword over java.text / java.util.Calendar (ticks = ms since 1970). */
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
	public static final long TicksPerDay = 86400000L;
	private static String dateFormat = "MM/dd/yyyy", timeFormat = "HH:mm:ss";

	public static long getNow() { return System.currentTimeMillis(); }
	public static void setDateFormat(String f) { dateFormat = f; }
	public static void setTimeFormat(String f) { timeFormat = f; }

	public static String Date(long ticks) { return new SimpleDateFormat(dateFormat).format(ticks); }
	public static String Time(long ticks) { return new SimpleDateFormat(timeFormat).format(ticks); }
	public static long DateParse(String date) throws ParseException { return new SimpleDateFormat(dateFormat).parse(date).getTime(); }
	public static long DateTimeParse(String date, String time) throws ParseException {
		return new SimpleDateFormat(dateFormat + " " + timeFormat).parse(date + " " + time).getTime();
	}

	private static int get(long ticks, int field) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c.get(field);
	}
	public static int GetYear(long ticks) { return get(ticks, Calendar.YEAR); }
	public static int GetMonth(long ticks) { return get(ticks, Calendar.MONTH) + 1; }
	public static int GetDayOfMonth(long ticks) { return get(ticks, Calendar.DAY_OF_MONTH); }
	public static int GetDayOfWeek(long ticks) { return get(ticks, Calendar.DAY_OF_WEEK); }
	public static int GetHour(long ticks) { return get(ticks, Calendar.HOUR_OF_DAY); }
	public static int GetMinute(long ticks) { return get(ticks, Calendar.MINUTE); }
	public static int GetSecond(long ticks) { return get(ticks, Calendar.SECOND); }
}
