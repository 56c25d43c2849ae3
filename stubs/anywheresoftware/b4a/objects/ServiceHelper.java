// Stand-in for the runtime library's ServiceHelper (no registry serves it). The program has no
// starter service, so an activity always goes on with its own layout wait.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean fromActivity) {
			return true;
		}
	}
}
