// Stand-in for the runtime library's ScrollViewWrapper (no registry serves it): a vertical scroll
// view holding one panel of the given height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private PanelWrapper panel;

	@Override
	protected ScrollView makeView(Context context) {
		return new ScrollView(context);
	}

	public void Initialize2(BA ba, int height, String eventName) {
		Initialize(ba, eventName);
		panel = new PanelWrapper();
		panel.Initialize(ba, "");
		getObject().addView(panel.getObject(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
