// Stand-in for the runtime library's DateTime (no registry serves it).
package anywheresoftware.b4a.keywords;

public class DateTime {
	/** The time now, in milliseconds since 1970. */
	public static long getNow() {
		return System.currentTimeMillis();
	}
}
