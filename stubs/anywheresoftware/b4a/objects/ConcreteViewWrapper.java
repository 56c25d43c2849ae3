// Stand-in for the runtime library's ConcreteViewWrapper (no registry serves it): a wrapper for any
// view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
	@Override
	protected View makeView(Context context) {
		return new View(context);
	}
}
