// Stand-in for the runtime library's LabelWrapper (no registry serves it).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
	@Override
	protected TextView makeView(Context context) {
		return new TextView(context);
	}
}
