// Stand-in for the runtime library's ButtonWrapper (no registry serves it).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected Button makeView(Context context) {
		return new Button(context);
	}
}
