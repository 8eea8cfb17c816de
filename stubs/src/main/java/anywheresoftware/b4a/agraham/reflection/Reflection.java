/* Stand-in for the Reflection library (agraham) as sd_spinner uses it: fields and methods of Target
   by name over java.lang.reflect. */
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	public Object GetActivityBA(BA ba) {
		BA a = ba.activityBA();
		return a != null ? a : ba;
	}

	public Object GetContext(BA ba) { return ba.context; }

	public Object GetField(String name) throws ReflectiveOperationException {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		throw new NoSuchFieldException(name);
	}

	public Object RunMethod(String method) throws ReflectiveOperationException { return RunMethod4(method, new Object[0], new String[0]); }

	public Object RunMethod2(String method, String arg, String type) throws ReflectiveOperationException {
		return RunMethod4(method, new Object[] {convert(arg, type)}, new String[] {type});
	}

	/** Invokes method on Target; types are class names, "java.lang.int" etc. for primitives. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws ReflectiveOperationException {
		Class<?>[] pt = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) pt[i] = type(types[i]);
		Method m = Target.getClass().getMethod(method, pt);
		return m.invoke(Target, args);
	}

	private static Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
			case "java.lang.int": return int.class;
			case "java.lang.long": return long.class;
			case "java.lang.float": return float.class;
			case "java.lang.double": return double.class;
			case "java.lang.boolean": return boolean.class;
			default: return Class.forName(name);
		}
	}

	private static Object convert(String arg, String type) {
		switch (type) {
			case "java.lang.int": return Integer.parseInt(arg);
			case "java.lang.long": return Long.parseLong(arg);
			case "java.lang.float": return Float.parseFloat(arg);
			case "java.lang.double": return Double.parseDouble(arg);
			case "java.lang.boolean": return Boolean.parseBoolean(arg);
			default: return arg;
		}
	}
}
