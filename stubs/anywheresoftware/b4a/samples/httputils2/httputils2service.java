// Stand-in for httputils2's service (no registry serves it): only named as a field type.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
