// Stand-in for the runtime library's B4AActivity (no registry serves it): what every activity of
// the program implements.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
