// Stand-in for the runtime library's bitmap wrapper (no registry serves it): what LoadBitmap and
// LoadBitmapSample return.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Has no members, while the library's bitmap wrapper can also load a bitmap and give its size.
 */
public class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
}
