// Stand-in for the runtime library's LayoutBuilder (no registry serves it): loads a layout from
// res/layout, each view named by its android:tag, onto the activity and runs the layout's designer
// script (designerscripts.LS_<name>) over the views.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int layoutWidth;
	private static int layoutHeight;

	public static class ViewWrapperAndAnchor {
		public final ConcreteViewWrapper vw;

		ViewWrapperAndAnchor(ConcreteViewWrapper vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales each view's place, size and text size by 1 + rate * ((width + height) / (density * 750)
	 * - 1), where 320 x 430 is the size the layouts are drawn for.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((layoutWidth + layoutHeight) / (Common.Density * (320 + 430)) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ConcreteViewWrapper w = v.vw;
			w.setLeft((int) (w.getLeft() * scale));
			w.setTop((int) (w.getTop() * scale));
			w.setWidth((int) (w.getWidth() * scale));
			w.setHeight((int) (w.getHeight() * scale));
			if (w.getObject() instanceof TextView) {
				TextView text = (TextView) w.getObject();
				text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * scale));
			}
		}
	}

	public static void loadLayout(String name, BA ba) throws Exception {
		int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, null);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View view = root.getChildAt(0);
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			root.removeViewAt(0);
			ba.vg.addView(view, new BALayout.LayoutParams(lp.leftMargin, lp.topMargin, lp.width, lp.height));
			String viewName = String.valueOf(view.getTag()).toLowerCase(BA.cul);
			ConcreteViewWrapper wrapper = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view);
			wrapper.innerInitialize(ba, viewName);
			views.put(viewName, new ViewWrapperAndAnchor(wrapper));
		}
		layoutWidth = ba.vg.getWidth();
		layoutHeight = ba.vg.getHeight();
		Class.forName(ba.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, layoutWidth, layoutHeight, Common.Density);
	}
}
