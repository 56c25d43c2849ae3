// Stand-in for the runtime library's B4AMenuItem (no registry serves it): one options-menu item as
// the activities read it.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
