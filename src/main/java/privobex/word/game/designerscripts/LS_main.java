/*
 * Sizes the views of the main layout for the given screen width and height. It first runs the
 * library's scaling pass over all views, then sets each named view's left, top, width and height
 * from fixed fractions of the screen. Every name looked up must be a key in the map, or the
 * dereference of the missing entry throws.
 */
package privobex.word.game.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so that pass uses it; the explicit bounds below run afterwards
// and overwrite it.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Positions and sizes are fractions of the layout width and height
views.get("button4").vw.setLeft((int)(0.25*width));
// The width is truncated after subtracting, e.g. width 1000, height 2000 gives button4 left 250,
// width 500, top 260, height 220; the five column views are separated by gaps of 0.01 height.
views.get("button4").vw.setWidth((int)((0.75*width)-(0.25*width)));
views.get("button4").vw.setTop((int)(0.13*height));
views.get("button4").vw.setHeight((int)((0.24*height)-(0.13*height)));
views.get("button5").vw.setLeft((int)(0.25*width));
views.get("button5").vw.setWidth((int)((0.75*width)-(0.25*width)));
views.get("button5").vw.setTop((int)(0.25*height));
views.get("button5").vw.setHeight((int)((0.36*height)-(0.25*height)));
views.get("button6").vw.setLeft((int)(0.25*width));
views.get("button6").vw.setWidth((int)((0.75*width)-(0.25*width)));
views.get("button6").vw.setTop((int)(0.37*height));
views.get("button6").vw.setHeight((int)((0.48*height)-(0.37*height)));
views.get("info").vw.setLeft((int)(0.25*width));
views.get("info").vw.setWidth((int)((0.75*width)-(0.25*width)));
views.get("info").vw.setTop((int)(0.49*height));
views.get("info").vw.setHeight((int)((0.6*height)-(0.49*height)));
views.get("download").vw.setLeft((int)(0.25*width));
views.get("download").vw.setWidth((int)((0.75*width)-(0.25*width)));
views.get("download").vw.setTop((int)(0.61*height));
views.get("download").vw.setHeight((int)((0.72*height)-(0.61*height)));
// button2 and button3 mirror each other at the right and left edges, in the row just above
// panel1's bottom strip.
views.get("button2").vw.setLeft((int)(0.79*width));
views.get("button2").vw.setWidth((int)((0.9*width)-(0.79*width)));
views.get("button2").vw.setTop((int)(0.8*height));
views.get("button2").vw.setHeight((int)((0.89*height)-(0.8*height)));
views.get("button3").vw.setLeft((int)(0.1*width));
views.get("button3").vw.setWidth((int)((0.21*width)-(0.1*width)));
views.get("button3").vw.setTop((int)(0.8*height));
views.get("button3").vw.setHeight((int)((0.89*height)-(0.8*height)));
views.get("panel1").vw.setLeft((int)(0.05*width));
views.get("panel1").vw.setWidth((int)((0.95*width)-(0.05*width)));
views.get("panel1").vw.setTop((int)(0.9*height));
views.get("panel1").vw.setHeight((int)((1.0*height)-(0.9*height)));

}
}
