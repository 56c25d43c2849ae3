package privobex.word.game;

import anywheresoftware.b4a.BA;

/**
 * Code module of subs that every screen shares: placing a view with an asset picture, and Persian
 * digits.
 */
public class newcode {
/**
 * Adds the view to the parent at that place and size, with the asset picture stretched over it as
 * its background.
 */
public static String  _showview(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,anywheresoftware.b4a.objects.PanelWrapper _parent,String _image,int _left,int _top,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_parent.AddView(_view.getObject(),_left,_top,_width,_height);
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_image,_width,_height).getObject());
_bd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_view.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
return "";
}
/**
 * Each ASCII digit becomes its extended Arabic-Indic (Persian) form.
 */
public static String  _farsiconvert(BA _ba,String _s) throws Exception{
_s = _s.replace("0","\u06f0");
_s = _s.replace("1","\u06f1");
_s = _s.replace("2","\u06f2");
_s = _s.replace("3","\u06f3");
_s = _s.replace("4","\u06f4");
_s = _s.replace("5","\u06f5");
_s = _s.replace("6","\u06f6");
_s = _s.replace("7","\u06f7");
_s = _s.replace("8","\u06f8");
_s = _s.replace("9","\u06f9");
return _s;
}
}
