// Stand-in for the Reflection library (no registry serves it): calls a one-argument method on the
// Target, the argument given as text and converted to the named type.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	/** The type is a class name; java.lang.boolean and java.lang.int mean the primitives. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> cls;
		Object value;
		switch (type) {
		case "java.lang.boolean": cls = boolean.class; value = Boolean.parseBoolean(arg); break;
		case "java.lang.int": cls = int.class; value = Integer.parseInt(arg); break;
		default: cls = Class.forName(type); value = arg;
		}
		Method m = Target.getClass().getMethod(method, cls);
		return m.invoke(Target, value);
	}
}
