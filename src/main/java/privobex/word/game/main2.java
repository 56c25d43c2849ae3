/*
 * Runs a level-select screen on the B4A runtime. It reads level lock states from an SQLite table
 * and draws them as a scrollable grid of numbered buttons. A logo button swings on a timer and
 * opens an about panel, where a button spins and bounces. The Android lifecycle methods forward to
 * processBA as hooks and named events, which the static underscore methods handle. Creation waits
 * for a measured layout: WaitForLayout polls until the view has a width, then afterFirstLayout
 * builds activityBA and raises globals, activity_create and activity_resume in that order. Static
 * process globals outlive instances, and the handlers reach the live instance through mostCurrent.
 */
package privobex.word.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that plugs into the B4A runtime through B4AActivity. Its lifecycle callbacks become
 * hooks and named events on processBA, and the static underscore methods further down handle those
 * events.
 */
public class main2 extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume and cleared in onPause. The
	 * static event handlers read it, so a handler running while the screen is paused sees null.
	 */
	public static main2 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout. Each onCreate resets it, so the poll runs
	 * again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to that
	 * handler as the first-time flag and then cleared, so every later instance gets false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context. Only the first onCreate builds it; later instances reuse it to
	 * raise named events and run hooks.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to the layout. It stays null until afterFirstLayout, and onResume
	 * tests it to tell whether creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Entries registered through addMenuItem before the options menu is built. The list is null
     * until the first entry is added.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Both flags are applied in onCreate before setContentView, because Android only accepts
     * window feature requests before content is set.
     */
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so a later onCreate can finish it.
     * Because the link is weak, it does not keep that activity alive.
     */
    public static WeakReference<Activity> previousOne;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// First instance in the process: build processBA, load the handler subs of this class and
		// register the screen density for BALayout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "privobex.word.game", "privobex.word.game.main2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        else if (previousOne != null) {
			// A leftover paused instance is finished here, so the older copy does not stay behind
			// this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main2).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout has built the activity context and raised
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
		// Drop the shared link to the previous activity context; afterFirstLayout installs the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls for this instance's layout rather than returning at
		// once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted, 5 ms later, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a non-zero width. It then copies
	 * the measured size into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A pause during the wait clears mostCurrent, which ends the polling.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view is not measured yet, so re-post and try again on the
			// next poll.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pin the measured height and width into the layout params before any views are added
			// to the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout.
        if (this != mostCurrent)
			return;
		// The activity context is bound to this instance's layout and shares processBA as its
		// parent.
		activityBA = new BA(this, layout, processBA, "privobex.word.game", "privobex.word.game.main2");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View id numbering restarts for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only for the first instance and CREATE for each one, and
        // the activity wrapper is then rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "privobex.word.game.main2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are set up through the main class, then this instance's globals.
        // _globals reads the activity size into _xx and _yy, so it must run after layout and
        // before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main2) Create, isFirst = " + isFirst + " **");
        // Clearing isFirst after this event makes every later instance in the process see false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Skip the resume steps if another instance became current during activity_create.
		if (this != mostCurrent)
			return;
        // The first activity_resume is raised here, because onResume ran while activityBA was
        // still null and posted nothing.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, and only on API 11 or newer, so the menu
        // is rebuilt with the items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		// Entries are kept in the order they are added, and onCreateOptionsMenu adds them to the
		// menu in that order.
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enable the action bar home button by reflection only when a handler for its click
            // exists. Any failure is only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true has built the menu itself.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no registered items, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 or newer, items flagged addToBar are placed in the action bar when
                    // there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased with the runtime's locale. A click raises name_click
            // with the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This item id is routed to activity_actionbarhomeclick; any other item falls through to the
    // default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and the menu is always allowed to show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one menu entry's event name. Every click raises name_click from the UI thread and is
	 * reported as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main2.class;
	}
    /**
     * Cached results of subExists, looked up on the first key event and reused afterwards. Null
     * means not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override 
 	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // A hook that returns true consumes the key before any event sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // back key is delivered later on newer versions
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                // The back key is reported as consumed at once, and a posted HandleKeyDelayed runs
                // the event sub after onKeyDown returns.
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled immediately. Only a true result consumes them; otherwise
                // the default handling runs.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress with the key code. A null or true result counts as handled. A false
     * result for the back key finishes the activity, so back still closes the screen when the
     * handler declines it. Example: with the about panel hidden, _activity_keypress returns false
     * and finish() runs.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // The sender is this instance's activity wrapper, and the call expects a Boolean
            // result.
            Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; false passes it to the
			// default handling.
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent instead of the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout built the wrapper raises no pause event, because nothing
        // was created yet.
        if (_activity == null)
            return;
        
        // An instance that is no longer current raises no pause event.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here the static handlers see no current instance until onResume runs.
        mostCurrent = null;
        // The instance is kept only when it is not finishing, so the next onCreate can finish this
        // leftover.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
}
    @Override
public void onDestroy() {
        super.onDestroy();
		// Any destroyed instance clears the leftover link.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
}    
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, and ResumeMessage drops it
        	// if another instance has become current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep it alive. run() acts only while
     * that activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main2 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main2) Resume **");
            // mostCurrent is checked again just before raising activity_resume.
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The runtime receives the full result. The hook gets only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising the globals event runs the _globals method below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, carrying its name and
        // whether it was granted.
        for (int i = 0;i < permissions.length;i++) {
            // Both arrays are assumed to be the same length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide database handle. It is opened on the first create and reused by later instances.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Typeface named in the setting table. It is reloaded on each create and used by the grid buttons
 * and the about labels.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
/**
 * Read from the setting table on each create.
 */
public static int _score = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
/**
 * Drives the logo swing, alternating between 1000 ms and 7000 ms intervals.
 */
public static anywheresoftware.b4a.objects.Timer _timer_catagory = null;
/**
 * Level number chosen in the grid, set just before activity_game is started.
 */
public static int _game = 0;
public anywheresoftware.b4a.objects.AnimationWrapper _animation_catagory = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_catagory = null;
/**
 * Activity width and height in pixels, read in _globals. Create swaps them so that _xx is the
 * shorter side, and every layout size derives from _xx.
 */
public static int _xx = 0;
public static int _yy = 0;
/**
 * Which half of the swing runs next: false means the outward 30-degree turn.
 */
public static boolean _catagory_rotation = false;
public anywheresoftware.b4a.objects.PanelWrapper _panel_about = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_andraulic = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
/**
 * Per-tick offsets of the spinning button. Each click sets them randomly, and each wall bounce
 * damps them.
 */
public static float _andraulic_speed_x = 0f;
public static float _andraulic_speed_y = 0f;
/**
 * Spin timer whose interval grows by 1 ms per tick, so the spin slows down. _create_panel_about
 * initializes it with 15 ms.
 */
public static anywheresoftware.b4a.objects.Timer _timer_rotate = null;
public ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
/**
 * Id of the latest available ad, set when an ad becomes available and reset when it expires.
 */
public static String _ad = "";
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * Handles to the app's other modules. _newcode supplies view and text helpers, and _activity_game
 * is the screen started for a level.
 */
public privobex.word.game.main _main = null;
public privobex.word.game.menu _menu = null;
public privobex.word.game.activity_game _activity_game = null;
public privobex.word.game.main3 _main3 = null;
public privobex.word.game.activity_game3 _activity_game3 = null;
public privobex.word.game.main4 _main4 = null;
public privobex.word.game.activity_game4 _activity_game4 = null;
public privobex.word.game.starter _starter = null;
public privobex.word.game.newcode _newcode = null;
public privobex.word.game.activity_catagory _activity_catagory = null;
public privobex.word.game.pushejsonservice _pushejsonservice = null;
public privobex.word.game.p5 _p5 = null;

/**
 * Delegates by reflection to the static initializeProcessGlobals of the package's main class. Any
 * failure, such as a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Builds the screen: ad banner, background, the database on first run, level states, logo button
 * and level grid. On later creates it also requests an interstitial ad and shows the rating
 * prompt.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _adpanel = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp = null;
int _i = 0;
int _z = 0;
// The ad SDK object is initialized before the banner fill and the ad request that use it.
mostCurrent._tapsell.initialize(mostCurrent.activityBA,"YOUR_TAPSELL_APP_KEY");
_adpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_adpanel.Initialize(mostCurrent.activityBA,"adpanel");
_adpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Banner panel placed 1% from the left and 81% down, 98% wide and 20% tall, all as percentages of
// the activity size.
mostCurrent._activity.AddView((android.view.View)(_adpanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (81),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._tapsell.fillBannerAd(_adpanel.getObject(),"YOUR_BANNER_ZONE_ID",2);
// An interstitial is requested only when this is not the first create of the process;
// _tapsell_onadavailable shows it once one is ready.
if (_firsttime==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tapsell.requestAd("YOUR_INTERSTITIAL_ZONE_ID",anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._activity.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.jpg").getObject());
if (_firsttime) { 
 // copy the bundled database to internal storage on first start
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe");
 };
// The copy runs only when no file exists yet, so an existing internal copy is kept as it is.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/namitabe/namitabe.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"namitabe.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/namitabe/namitabe.db");
 };
// Opened only on the first create; later instances reuse the process-wide _sql1.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/namitabe/namitabe.db",anywheresoftware.b4a.keywords.Common.False);
};
 // keep xx as the shorter side
if (_xx>_yy) { 
// Example: a 1920x1080 landscape size becomes _xx 1080 and _yy 1920; a portrait 1080x1920 size
// stays unchanged.
int _w = _xx;
_xx = _yy;
_yy = _w;
 };
// Row i of waymap is shown as level i+1 in the grid. The setting table is read from its first row.
mostCurrent._cursor1.setObject(_sql1.ExecQuery("select * from waymap"));
mostCurrent._cursor2.setObject(_sql1.ExecQuery("select * from setting"));
mostCurrent._cursor2.setPosition(0);
final String _font1 = mostCurrent._cursor2.GetString("font");
_font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
_score = mostCurrent._cursor2.GetInt("score");
// Number of levels; the grid draws one button for each waymap row.
final int _counts = mostCurrent._cursor1.getRowCount();
final anywheresoftware.b4a.objects.collections.List _lock = new anywheresoftware.b4a.objects.collections.List();
_lock.Initialize();
int _open_levels = 0;
 // count the leading levels that are unlocked or done
{
final int step30 = 1;
// The scan covers rows 0 to count-2. It stops at the first row whose lock is neither "false" nor
// "done", and a null lock is skipped without stopping the scan. Example: locks done, done, false,
// true give _open_levels 3.
final int limit30 = mostCurrent._cursor1.getRowCount()-2;
_i = 0 ;
for (;_i <= limit30 ;_i = _i + step30 ) {
mostCurrent._cursor1.setPosition(_i);
if (mostCurrent._cursor1.GetString("lock")!= null) { 
if ((mostCurrent._cursor1.GetString("lock").equals("false") || mostCurrent._cursor1.GetString("lock").equals("done"))) { 
_open_levels = _open_levels+1;
 }else {
break;
 };
 };
 }
};
 // state of each level: "done", "false" (unlocked) or "true" (locked)
{
final int step43 = 1;
final int limit43 = mostCurrent._cursor1.getRowCount()-1;
_i = 0 ;
for (;_i <= limit43 ;_i = _i + step43 ) {
mostCurrent._cursor1.setPosition(_i);
if (mostCurrent._cursor1.GetString("lock")!= null) { 
if (mostCurrent._cursor1.GetString("lock").equals("done")) { 
_lock.Add((Object)("done"));
 }else {
// A row counts as unlocked while i < _open_levels+1, that is the leading open run plus the next
// row. Example: with _open_levels 3, rows 0 to 3 are unlocked unless already done, so a "true" in
// row 3 still shows as unlocked.
if (_i<_open_levels+1) { 
_lock.Add((Object)("false"));
 }else {
// Past that point, an empty lock counts as locked, "false" as unlocked and anything else as
// locked.
if (mostCurrent._cursor1.GetString("lock").length()==0) { 
_lock.Add((Object)("true"));
 }else {
if (mostCurrent._cursor1.GetString("lock").equals("false")) { 
_lock.Add((Object)("false"));
 }else {
_lock.Add((Object)("true"));
 };
 };
 };
 };
 }else {
// A null lock counts as locked.
_lock.Add((Object)("true"));
 };
 }
};
// Both cursors are closed once the lock list is built; only the list is used from here on.
mostCurrent._cursor1.Close();
mostCurrent._cursor2.Close();
// The logo swing starts 7 s after create, and _timer_catagory_tick then alternates the interval.
_timer_catagory.Initialize(processBA,"timer_catagory",(long) (7000));
_timer_catagory.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv.Initialize2(mostCurrent.activityBA,_xx,"sv");
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(10,255,255,255));
// Square scroll view with side _xx, centred vertically with top at (_yy - _xx)/2. Example: for
// 1080x1920 the top is 420.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),0,(int) ((_yy-_xx)/(double)2),_xx,_xx);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(mostCurrent._sv.getObject());
// The scrollbar and the over-scroll effect are turned off by calling the view's setters through
// reflection.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
mostCurrent._button_catagory.Initialize(mostCurrent.activityBA,"button_catagory");
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_catagory.getObject())),anywheresoftware.b4a.objects.PanelWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), mostCurrent._activity.getObject()),"logo.png",(int) (_xx/(double)4),(int) (_xx/(double)10),(int) (_xx/(double)2),(int) (_xx/(double)5));
final int _padding = (int) (_xx*3/(double)40);
final int _padding2 = (int) (_xx/(double)40);
final int _distance = (int) (_xx/(double)30);
// Grid metrics: side padding is 3/40 of _xx, top padding 1/40, gap 1/30, and four boxes share the
// rest. Example for _xx 1080: padding 81, top 27, gap 36, box (1080-108-162)/4 = 202.
final int _boxsize = (int) ((_xx-_distance*3-_padding*2)/(double)4);
 // grid of level buttons, four per row
{
final int step123 = 1;
// Up to 100 rows of four are tried, so at most 400 levels get a button; indexes past _counts are
// skipped.
final int limit123 = 100;
_i = 1 ;
for (;_i <= limit123 ;_i = _i + step123 ) {
{
final int step124 = 1;
final int limit124 = 4;
_z = 1 ;
for (;_z <= limit124 ;_z = _z + step124 ) {
// Level number n = (i-1)*4 + z; for example, row 3, column 2 is level 10.
if (((_i-1)*4)+_z<_counts+1) { 
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt.Initialize(mostCurrent.activityBA,"gogame");
// The tag holds the level number. _gogame_click reads it, and it indexes the lock list as n-1.
_bt.setTag((Object)((_i-1)*4+_z));
// Left = padding + (box+gap)*(z-1), top = padding2 + (box+gap)*(i-1).
mostCurrent._sv.getPanel().AddView((android.view.View)(_bt.getObject()),_padding+(_boxsize+_distance)*(_z-1),_padding2+(_boxsize+_distance)*(_i-1),_boxsize,_boxsize);
// The inner panel grows with each button, so it ends _xx/40 below the last row and the whole grid
// can scroll.
mostCurrent._sv.getPanel().setHeight((int) (_bt.getTop()+_bt.getHeight()+_xx/(double)40));
_bt.setText(BA.ObjectToCharSequence(_bt.getTag()));
// The number set as text is then passed through _newcode._farsiconvert.
_bt.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,_bt.getText())));
_bt.setTextSize((float) (25));
_bt.setTypeface(_font.getObject());
_bt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
if ((_lock.Get((int) (BA.ObjectToNumber(_bt.getTag())-1))).equals((Object)("true"))) { 
// A locked level loses its text, which is how _gogame_click ignores taps on it.
_bt.setText(BA.ObjectToCharSequence(""));
// The state icons are sampled at _xx/5 and stretched over the button by the FILL gravity below.
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lock.png",(int) (_xx/(double)5),(int) (_xx/(double)5)).getObject());
 }else {
if ((_lock.Get((int) (BA.ObjectToNumber(_bt.getTag())-1))).equals((Object)("false"))) { 
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unlock.png",(int) (_xx/(double)5),(int) (_xx/(double)5)).getObject());
 }else {
if ((_lock.Get((int) (BA.ObjectToNumber(_bt.getTag())-1))).equals((Object)("done"))) { 
_bmp.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"done.png",(int) (_xx/(double)5),(int) (_xx/(double)5)).getObject());
 };
 };
 };
_bmp.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_bt.setBackground((android.graphics.drawable.Drawable)(_bmp.getObject()));
 };
 }
};
 }
};
// The rating prompt runs only on non-first creates, the same condition as the interstitial
// request.
if (_firsttime!=anywheresoftware.b4a.keywords.Common.True) { 
_nazar();
 };
return "";
}
/**
 * Back stops the spin timer. If the about panel is shown, it is hidden and true consumes the key;
 * otherwise false lets HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._panel_about.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._panel_about.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_about.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each click sets new random speeds from Rnd(-40,40) and Rnd(-20,20).
 */
public static String  _button_andraulic_click() throws Exception{
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Rnd(-40,40));
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Rnd(-20,20));
if (_timer_rotate.getEnabled()) { 
// While spinning, the interval becomes a fresh Rnd(8,15) minus the current interval, with a floor
// of 4 ms, so clicking speeds the spin back up. Example: interval 30 and a roll of 10 give -20, so
// the interval becomes 4.
final int _diff = (int) (anywheresoftware.b4a.keywords.Common.Rnd(8,15)-_timer_rotate.getInterval());
if (_diff>=4) { 
_timer_rotate.setInterval(_diff);
 }else {
_timer_rotate.setInterval((long) (4));
 };
 }else {
// When idle, the spin starts with a random interval from Rnd(8,15).
_timer_rotate.setInterval((long) (anywheresoftware.b4a.keywords.Common.Rnd(8,15)));
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Replaces any existing about panel with a new one; _create_panel_about repeats the removal
 * itself.
 */
public static String  _button_catagory_click() throws Exception{
if (mostCurrent._panel_about.IsInitialized()) { 
mostCurrent._panel_about.RemoveView();};
_create_panel_about();
return "";
}
/**
 * Builds a white panel the size of the screen holding a table image, the spin button, an info
 * label and a note label. Touching the panel hides it through _panel_about_touch.
 */
public static String  _create_panel_about() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _table = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_info = null;
anywheresoftware.b4a.objects.StringUtils _st = null;
anywheresoftware.b4a.objects.LabelWrapper _tt = null;
if (mostCurrent._panel_about.IsInitialized()) { 
mostCurrent._panel_about.RemoveView();};
mostCurrent._panel_about.Initialize(mostCurrent.activityBA,"panel_about");
mostCurrent._panel_about.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_about.getObject()),0,0,_xx,_yy);
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_about.AddView((android.view.View)(_p1.getObject()),0,0,mostCurrent._panel_about.getWidth(),mostCurrent._panel_about.getHeight());
_p1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_table = new anywheresoftware.b4a.objects.ImageViewWrapper();
_table.Initialize(mostCurrent.activityBA,"");
_table.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"table.png",_xx,_xx).getObject());
// Table image inset _xx/10 on each side and _xx/7 from the top, with a height of 3/4 of its width.
_p1.AddView((android.view.View)(_table.getObject()),(int) (_xx/(double)10),(int) (_xx/(double)7),(int) (_xx-_xx/(double)5),(int) (0.75*(_xx-_xx/(double)5)));
_table.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._button_andraulic.Initialize(mostCurrent.activityBA,"button_andraulic");
// The tag holds the accumulated Y-rotation angle in degrees, starting at 0.
mostCurrent._button_andraulic.setTag((Object)(0));
// Spin button centred horizontally: left _xx/2 - _xx/7 with width _xx/3.5, which equals 2*_xx/7.
_p1.AddView((android.view.View)(mostCurrent._button_andraulic.getObject()),(int) (_xx/(double)2-_xx/(double)7),(int) (_xx/(double)20),(int) (_xx/3.5),(int) (_xx/3.5));
mostCurrent._bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"andraulic1.png",(int) (_xx/3.5),(int) (_xx/3.5)).getObject());
mostCurrent._button_andraulic.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd.getObject()));
_lbl_info = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_info.Initialize(mostCurrent.activityBA,"");
_p1.AddView((android.view.View)(_lbl_info.getObject()),(int) (_xx/(double)10),(int) (_table.getTop()+_table.getHeight()+_xx/(double)20),(int) (_xx-_xx/(double)5),_xx);
_lbl_info.setText(BA.ObjectToCharSequence("\u0628\u0647 \u0628\u0627\u0632\u06cc \u06af\u0644 \u067e\u0631\u06cc \u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f \u0627\u06cc\u0646 \u0628\u0627\u0632\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0648\u062f\u0647 \u0648 \u062c\u0647\u062a \u0633\u0631\u06af\u0631\u0645\u06cc \u0633\u0627\u062e\u062a\u0647 \u0634\u062f\u0647\n\n\u0645\u0633\u0626\u0648\u0644\u06cc\u062a \u0645\u062d\u062a\u0648\u0627 \u0648 \u0635\u062d\u062a \u0648 \u0633\u0642\u0645 \u062a\u0645\u0627\u0645 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0627\u062e\u0644 \u0628\u0627\u0632\u06cc \u06cc\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0628\u0627 \u067e\u0648\u0634 \u0646\u0648\u062a\u06cc\u0641\u06a9\u0634\u0646 \u0628\u0631 \u0639\u0647\u062f\u0647 \u0633\u0641\u0627\u0631\u0634 \u062f\u0647\u0646\u062f\u0647 \u06cc \u062a\u0628\u0644\u06cc\u063a \u0645\u06cc \u0628\u0627\u0634\u062f \u0648 \u0628\u0627\u0632\u06cc \u0633\u0627\u0632 \u062f\u0631 \u0627\u06cc\u0646 \u0632\u0645\u06cc\u0646\u0647 \u0645\u0633\u0626\u0648\u0644\u06cc\u062a\u06cc \u0646\u062f\u0627\u0631\u062f "));
_lbl_info.setTypeface(_font.getObject());
_lbl_info.setTextSize((float) (13));
_lbl_info.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_info.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_st = new anywheresoftware.b4a.objects.StringUtils();
// The label height is set to the measured height of its wrapped text, so the text is not clipped.
_lbl_info.setHeight(_st.MeasureMultilineTextHeight(_lbl_info.getObject(),BA.ObjectToCharSequence(_lbl_info.getText())));
_tt = new anywheresoftware.b4a.objects.LabelWrapper();
_tt.Initialize(mostCurrent.activityBA,"");
// The note label sits _xx/3 above the bottom edge of the screen.
_p1.AddView((android.view.View)(_tt.getObject()),(int) (_xx/(double)10),(int) (_yy-_xx/(double)3),(int) (_xx-_xx/(double)5),(int) (_xx/(double)7));
_tt.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a \u0645\u0642\u062f\u0627\u0631 \u06a9\u0645\u06cc \u0627\u0632 \u062d\u062c\u0645 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0631\u0627 \u0645\u0635\u0631\u0641 \u062e\u0648\u0627\u0647\u062f \u06a9\u0631\u062f "));
// Digits in the note are converted by _farsinumbers.
_tt.setText(BA.ObjectToCharSequence(_farsinumbers(_tt.getText())));
_tt.setTypeface(_font.getObject());
_tt.setTextSize((float) (13));
_tt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The spin timer is re-initialized at 15 ms but not enabled; the first click on the spin button
// starts it.
_timer_rotate.Initialize(processBA,"timer_rotate",(long) (15));
return "";
}
public static String  _delay(int _delay1) throws Exception{
 // busy-waits for the given number of milliseconds
final long _starttime = anywheresoftware.b4a.keywords.DateTime.getNow()+_delay1;
// The calling thread stays blocked until the deadline passes; a zero or negative value returns at
// once.
while (anywheresoftware.b4a.keywords.DateTime.getNow()<_starttime) {
 };
return "";
}
/**
 * Replaces each ASCII digit with the matching Extended Arabic-Indic digit, U+06F0 to U+06F9. The
 * new characters are not ASCII digits, so later passes leave them alone. Example: "305" becomes
 * U+06F3 U+06F0 U+06F5.
 */
public static String  _farsinumbers(String _rr) throws Exception{
_rr = _rr.replace("1","\u06f1");
_rr = _rr.replace("2","\u06f2");
_rr = _rr.replace("3","\u06f3");
_rr = _rr.replace("4","\u06f4");
_rr = _rr.replace("5","\u06f5");
_rr = _rr.replace("6","\u06f6");
_rr = _rr.replace("7","\u06f7");
_rr = _rr.replace("8","\u06f8");
_rr = _rr.replace("9","\u06f9");
_rr = _rr.replace("0","\u06f0");
return _rr;
}
/**
 * Runs after the layout is measured and before activity_create, so _xx and _yy hold the real
 * activity size. It also gives each instance fresh view, cursor and SDK wrappers.
 */
public static String  _globals() throws Exception{
_xx = mostCurrent._activity.getWidth();
_yy = mostCurrent._activity.getHeight();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._animation_catagory = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._button_catagory = new anywheresoftware.b4a.objects.ButtonWrapper();
_catagory_rotation = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_about = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_andraulic = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_andraulic_speed_x = (float) (0);
_andraulic_speed_y = (float) (0);
mostCurrent._tapsell = new ir.tapsell.sdk.b4a.Tapsell();
mostCurrent._ad = "";
return "";
}
public static String  _gogame_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _s = null;
_s = new anywheresoftware.b4a.objects.ButtonWrapper();
_s.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 // locked levels have no text
if ((_s.getText()).equals("")) { 
return "";};
// The tag holds the level number set when the grid was built. activity_game is started and this
// screen is finished.
_game = (int) (BA.ObjectToNumber(_s.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activity_game.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Shows a rating prompt until the marker file namitabe2.txt exists. A positive or negative answer
 * writes the marker; any other result leaves it absent, so the prompt returns on a later non-first
 * create.
 */
public static String  _nazar() throws Exception{
int _res = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe2.txt")==anywheresoftware.b4a.keywords.Common.False) { 
_res = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc\u062f \u061f  "),BA.ObjectToCharSequence("\u0646\u0638\u0631"),"\u0633\u062a\u0627\u0631\u0647 \u0645\u06cc \u062f\u0647\u0645","","\u0633\u062a\u0627\u0631\u0647 \u0646\u0645\u06cc \u062f\u0647\u0645",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1421100421_star-128.png").getObject(),mostCurrent.activityBA);
if ((_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) { 
// The marker is written before the intent starts, so even when starting it fails and the toast
// appears, the prompt is not shown again.
try { anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe2.txt","nazar");
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// EDIT intent with a details URI for this package.
_i.Initialize("android.intent.action.EDIT","bazaar://details?id=privobex.word.game");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
if ((_res==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe2.txt","nazar");
 };
 };
return "";
}
/**
 * Any touch on the panel hides it and stops the spin. The panel stays attached and is removed by
 * the next _create_panel_about.
 */
public static String  _panel_about_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._panel_about.setVisible(anywheresoftware.b4a.keywords.Common.False);
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates the process-wide objects once; _sql1 is only opened later, in activity_create.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_score = 0;
_timer_catagory = new anywheresoftware.b4a.objects.Timer();
_game = 0;
_timer_rotate = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Calls View.setRotationY through JavaObject, with the angle in degrees.
 */
public static String  _setrotationy(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _x) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_v.getObject()));
_jo.RunMethod("setRotationY",new Object[]{(Object)(_x)});
return "";
}
/**
 * An available ad is stored in _ad and shown at once.
 */
public static String  _tapsell_onadavailable(String _zoneid,String _adid) throws Exception{
mostCurrent._ad = _adid;
mostCurrent._tapsell.showAd(mostCurrent._ad,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,3,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tapsell_onbanneraderror(String _zoneid,String _message) throws Exception{
return "";
}
public static String  _tapsell_onbanneradmadehidden(String _zoneid) throws Exception{
return "";
}
public static String  _tapsell_onbanneradrequestfilled(String _zoneid) throws Exception{
return "";
}
public static String  _tapsell_onbannernonetwork(String _zoneid) throws Exception{
// Without network, the banner zone is hidden.
mostCurrent._tapsell.setBannerVisibality("YOUR_BANNER_ZONE_ID",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _tapsell_onclosed(String _zoneid,String _adid) throws Exception{
return "";
}
public static String  _tapsell_onerror(String _zoneid,String _message) throws Exception{
return "";
}
public static String  _tapsell_onexpiring(String _zoneid,String _adid) throws Exception{
// An expiring ad resets the stored id.
mostCurrent._ad = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _tapsell_onnoadavailable(String _zoneid) throws Exception{
return "";
}
public static String  _tapsell_onnobanneradavailable(String _zoneid) throws Exception{
return "";
}
public static String  _tapsell_onnonetwork(String _zoneid) throws Exception{
return "";
}
public static String  _tapsell_onopened(String _zoneid,String _adid) throws Exception{
// A toast appears when an ad opens.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0628\u0644\u06cc\u063a \u0631\u0627 \u062a\u0627 \u0622\u062e\u0631 \u0628\u0628\u06cc\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _timer_catagory_tick() throws Exception{
 // swings the logo button forth and back
if (_catagory_rotation==anywheresoftware.b4a.keywords.Common.False) { 
// Outward half: rotate 0 to 30 degrees over 700 ms, with the next tick after 1 s.
mostCurrent._animation_catagory.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (30),(android.view.View)(mostCurrent._button_catagory.getObject()));
mostCurrent._animation_catagory.setDuration((long) (700));
_catagory_rotation = anywheresoftware.b4a.keywords.Common.True;
_timer_catagory.setInterval((long) (1000));
 }else {
// Return half: rotate 0 to -30 degrees over 300 ms, then 7 s until the next swing.
mostCurrent._animation_catagory.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (-30),(android.view.View)(mostCurrent._button_catagory.getObject()));
mostCurrent._animation_catagory.setDuration((long) (300));
_catagory_rotation = anywheresoftware.b4a.keywords.Common.False;
_timer_catagory.setInterval((long) (7000));
 };
mostCurrent._animation_catagory.Start((android.view.View)(mostCurrent._button_catagory.getObject()));
return "";
}
public static String  _timer_rotate_tick() throws Exception{
float _xspeed = 0f;
float _yspeed = 0f;
 // spins the button, slowing down each tick, and bounces it inside the table area
mostCurrent._button_andraulic.setTag((Object)(BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())+1));
mostCurrent._button_andraulic.setTag((Object)(BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())+11));
_setrotationy(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_andraulic.getObject())),(float) (BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())));
// Each tick lengthens the interval by 1 ms, which slows the spin.
_timer_rotate.setInterval(_timer_rotate.getInterval()+1);
// Past 70 ms the spin stops once the angle mod 360 is below 20, and the interval resets to 15 for
// the next start; otherwise it is held at 70. Example: angle 725 gives 5, so the spin stops.
if (_timer_rotate.getInterval()>70) { 
if (((BA.ObjectToNumber(mostCurrent._button_andraulic.getTag()))%360<20)) { 
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer_rotate.setInterval((long) (15));
 }else {
_timer_rotate.setInterval((long) (70));
 };
 };
// Movement per tick is the speed divided by the square root of the interval, so it shrinks as the
// spin slows. Example: speed 30 at interval 36 moves 5 px.
_xspeed = (float) (_andraulic_speed_x/anywheresoftware.b4a.keywords.Common.Sqrt(_timer_rotate.getInterval()));
// Horizontal bounds are _xx/7.6 and _xx - _xx/3.8, and the wall test adds the raw speed. At the
// left wall the speed is halved and turned right; at the right wall it is divided by 1.2 and
// turned left. Either way the button snaps to the wall.
if (mostCurrent._button_andraulic.getLeft()+_andraulic_speed_x<_xx/7.6) { 
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_x)/(double)2);
mostCurrent._button_andraulic.setLeft((int) (_xx/7.6));
 }else if(mostCurrent._button_andraulic.getLeft()+_andraulic_speed_x>_xx-_xx/3.8) { 
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_x)*-1/1.2);
mostCurrent._button_andraulic.setLeft((int) (_xx-_xx/3.8));
 }else {
mostCurrent._button_andraulic.setLeft((int) (_xspeed+mostCurrent._button_andraulic.getLeft()));
 };
_yspeed = (float) (_andraulic_speed_y/anywheresoftware.b4a.keywords.Common.Sqrt(_timer_rotate.getInterval()));
// Vertical bounds are -_xx/40 and _xx/9. At the top the speed is divided by 1.2 and turned
// downward; at the bottom it is halved and turned upward, with the button snapped to the bound.
if (mostCurrent._button_andraulic.getTop()+_andraulic_speed_y<-_xx/(double)40) { 
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_y)/1.2);
mostCurrent._button_andraulic.setTop((int) (-_xx/(double)40));
 }else if(mostCurrent._button_andraulic.getTop()+_andraulic_speed_y>_xx/(double)9) { 
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_y)*-1/(double)2);
mostCurrent._button_andraulic.setTop((int) (_xx/(double)9));
 }else {
mostCurrent._button_andraulic.setTop((int) (_yspeed+mostCurrent._button_andraulic.getTop()));
 };
return "";
}

}
