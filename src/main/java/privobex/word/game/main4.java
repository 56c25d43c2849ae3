/*
 * Runs the level-select screen of a word game. It shows a square scrolling grid of numbered level
 * buttons built from a bundled SQLite database, and each button gets a lock, unlock or done icon.
 * The top half adapts the Android lifecycle to the B4A runtime: callbacks forward to the
 * process-wide `processBA`, which raises named events such as "activity_create" to the static
 * underscore methods further down. Creation waits until the layout has a nonzero width, then
 * builds the per-instance runtime, runs globals, and raises create and then resume. The logo
 * button opens an about panel with an image that spins and bounces, ads are shown through an ad
 * SDK object, and tapping an unlocked level stores its number in `_game` and starts
 * `activity_game4`.
 */
package privobex.word.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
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
 * Implements `B4AActivity` so the runtime can call back into this screen, for example through
 * `addMenuItem`.
 */
public class main4 extends Activity implements B4AActivity{
	/**
	 * Holds the instance in front. It is set in `onCreate` and `onResume` and cleared in
	 * `onPause`. The static event methods reach their views through it, and the deferred runnables
	 * compare against it to drop work meant for a replaced instance.
	 */
	public static main4 mostCurrent;
	/**
	 * Reset to false in every `onCreate` and set true by `WaitForLayout`, so the deferred setup
	 * runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first "activity_create" of the process has been raised, then false for good.
	 * It reaches `_activity_create` as its `_firsttime` argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first `onCreate` of the process and reused by every later instance; all
	 * lifecycle forwarding goes through it.
	 */
	public static BA processBA;
	/**
	 * Stays null until `afterFirstLayout` runs, which lets `onResume` tell a real resume apart
	 * from a creation still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Null until `addMenuItem` first runs; while null, `onCreateOptionsMenu` reports that there is
     * no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing. The next `onCreate` finishes it so
     * only one copy lives, and `onDestroy` clears it.
     */
    public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return main4.class;
	}
    /**
     * Caches whether an "activity_keypress" handler exists. It is null until the first key press
     * and is looked up only once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Must be set first, because `WaitForLayout` and `afterFirstLayout` check `this` against
        // it.
        mostCurrent = this;
		// On the first creation in the process, the runtime is built and its event subs are loaded
		// from this class. On later creations, a leftover paused instance is finished instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "privobex.word.game", "privobex.word.game.main4");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main4).");
				p.finish();
			}
		}
        // Events count as paused until `afterFirstLayout` raises resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// `requestFeature` only works before `setContentView`, so the window flags are set ahead
		// of installing the layout.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the weak link to the previous instance's runtime until `afterFirstLayout`
        // publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here only when `startFromActivity` returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms on the main handler until the layout has a width. It then fixes
	 * the measured width and height into the layout params and runs the setup once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and the activity wrapper, then raises "globals",
	 * "activity_create" and "activity_resume" in that order. The globals read the now-measured
	 * width and height, so they must follow layout.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "privobex.word.game", "privobex.word.game.main4");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the wrapper id counter so view ids restart for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, "SHELL" is raised only on the first creation, and "CREATE" hands the
        // runtime objects over before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "privobex.word.game.main4", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main4) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during "activity_create", this one skips raising
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main4) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on API 11 and later so the menu is rebuilt after create has added
        // its items. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Collects items in insertion order; `onCreateOptionsMenu` adds them to the menu in that
     * order.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an "activity_actionbarhomeclick"
            // handler exists. Any reflection failure is printed and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime's locale, and a click then raises
			// "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
    /**
     * "activity_windowfocuschanged" is raised only when such a handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed along as the event sender.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The order is hook first, then the cached "activity_keypress" check, then default
		// handling. A true result at any step consumes the key.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is handled in a posted runnable and reported as consumed
            // at once, so the system never acts on it; the handler decides later whether to
            // finish.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                HandleKeyDelayed hk = new HandleKeyDelayed();
				// Other keys are handled inline; if the handler does not consume them, the default
				// `onKeyDown` runs.
				if (hk.runDirectly(keyCode))
					return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises "activity_keypress" either right away or later from the handler queue, storing the
     * key code in `kc` for the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as consumed. False on Back finishes the activity. False
			// on any other key is returned so the caller falls back to default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        // Mirrors `onKeyDown`: a null or true result from "activity_keyup" consumes the key.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so a later `getIntent` returns the newest intent rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before `afterFirstLayout` has nothing to pause.
        if (_activity == null)
            return;
		// A replaced instance must not raise pause over the current one.
		if (this != mostCurrent)
			return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
		BA.LogInfo("** Activity (main4) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so deferred runnables stop. If the user did not close the screen, it is kept in
        // `previousOne`, which the next `onCreate` uses to finish it.
        mostCurrent = null;
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so the next `onCreate` does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, and `ResumeMessage` drops it if a different instance is
        	// current by the time it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    final Intent data) {
        // The result goes to `processBA` first; the hook then receives only the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * The "globals" event reaches `_globals`.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			// One event is raised per permission, in the
			// order given.
			if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

    // process globals live in the main module
    public static void initializeProcessGlobals() {
        try {
            // Process globals are reached by reflection, and any failure is rethrown unchecked so
            // creation stops.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so it persists across recreations of this activity. `_activity_create` opens it only on
 * the first creation, and later creations reuse the open database.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * `_cursor1` walks the "waymap" table, one row per level; `_cursor2` reads row 0 of the "setting"
 * table.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
/**
 * `_xx` and `_yy` are the activity width and height read in `_globals`, swapped in
 * `_activity_create` when needed. Layout sizes below are fractions of `_xx`.
 */
public static int _xx = 0;
public static int _yy = 0;
public static int _score = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animation_catagory = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_catagory = null;
/**
 * Tells `_timer_catagory_tick` which half of the logo swing comes next.
 */
public static boolean _catagory_rotation = false;
public static anywheresoftware.b4a.objects.Timer _timer_catagory = null;
/**
 * Number of the level tapped; `_gogame_click` sets it just before starting `activity_game4`.
 */
public static int _game = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel_about = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button_andraulic = null;
/**
 * Drives the spinning image. Its interval in milliseconds grows by one per tick as the spin slows.
 */
public static anywheresoftware.b4a.objects.Timer _timer_rotate = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
/**
 * Pixel speeds of the spinning image, randomized on each click and reduced and reversed at the
 * bounds.
 */
public static float _andraulic_speed_x = 0f;
public static float _andraulic_speed_y = 0f;
public ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
/**
 * Id of the last ad reported available; cleared when that ad expires.
 */
public static String _ad = "";
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public privobex.word.game.main _main = null;
public privobex.word.game.menu _menu = null;
public privobex.word.game.main2 _main2 = null;
public privobex.word.game.activity_game _activity_game = null;
public privobex.word.game.main3 _main3 = null;
public privobex.word.game.activity_game3 _activity_game3 = null;
public privobex.word.game.activity_game4 _activity_game4 = null;
public privobex.word.game.starter _starter = null;
public privobex.word.game.newcode _newcode = null;
public privobex.word.game.activity_catagory _activity_catagory = null;
public privobex.word.game.pushejsonservice _pushejsonservice = null;
public privobex.word.game.p5 _p5 = null;
/**
 * Builds the screen. In order, it sets up the ad banner, loads the database, works out each
 * level's lock state, starts the logo timer, and lays out the level grid. The database is opened
 * only when `_firsttime` is true, while the interstitial request and rating prompt happen only
 * when it is false.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _k = 0;
int _howmanylevel = 0;
anywheresoftware.b4a.objects.collections.List _lock = null;
int _i = 0;
int _open_levels = 0;
int _limit = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
int _padding = 0;
int _padding2 = 0;
int _distance = 0;
int _boxsize = 0;
int _j = 0;
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
mostCurrent._tapsell.initialize(mostCurrent.activityBA,"YOUR_TAPSELL_APP_KEY");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"adpanel");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The banner panel starts at 1% of the width and 81% of the height, and spans 98% of the width and
// 20% of the height.
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (81),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._tapsell.fillBannerAd(_p.getObject(),"YOUR_TAPSELL_BANNER_ZONE_ID",2);
if (_firsttime==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tapsell.requestAd("YOUR_TAPSELL_AD_ZONE_ID",anywheresoftware.b4a.keywords.Common.True);
 }
mostCurrent._activity.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.jpg").getObject());
// on first start, copy the bundled database into internal storage and open it
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe");
 }
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/namitabe/namitabe3.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"namitabe3.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/namitabe/namitabe3.db");
 }
// Opened only here; later creations in the same process reuse the static, already open database.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/namitabe/namitabe3.db",anywheresoftware.b4a.keywords.Common.False);
 }
// xx is always the shorter side
if (_xx>_yy) { 
_k = _xx;
_xx = _yy;
_yy = _k;
 }
mostCurrent._cursor1.setObject(_sql1.ExecQuery("select * from waymap"));
mostCurrent._cursor2.setObject(_sql1.ExecQuery("select * from setting"));
mostCurrent._cursor2.setPosition(0);
// The font file name comes from the first setting row.
_font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(mostCurrent._cursor2.GetString("font")));
_score = mostCurrent._cursor2.GetInt("score");
// One level per "waymap" row.
_howmanylevel = mostCurrent._cursor1.getRowCount();
_lock = new anywheresoftware.b4a.objects.collections.List();
_lock.Initialize();
// count the leading levels that are open or done
_open_levels = 0;
// The scan stops one row before the last, so the final row is never counted. Rows with a null lock
// are skipped without counting or stopping. Locks "done", "false", "true", "false" give 2.
_limit = mostCurrent._cursor1.getRowCount()-2;
for (_i = 0; _i <= _limit; _i++) {
mostCurrent._cursor1.setPosition(_i);
if (mostCurrent._cursor1.GetString("lock")!= null) {
if (mostCurrent._cursor1.GetString("lock").equals("false") || mostCurrent._cursor1.GetString("lock").equals("done")) { 
_open_levels = _open_levels+1;
 }else {
break;
 }
 }
 }
// build the lock state of every level
_limit = mostCurrent._cursor1.getRowCount()-1;
// Mapping per row: "done" stays done. Otherwise any index below `_open_levels` + 1 is unlocked,
// which covers the leading open run plus the next level. Past that, empty or unknown values lock,
// "false" unlocks, and null locks. With the example above, rows 0 to 3 become "done", "false",
// "false", "false".
for (_i = 0; _i <= _limit; _i++) {
mostCurrent._cursor1.setPosition(_i);
if (mostCurrent._cursor1.GetString("lock")!= null) {
if (mostCurrent._cursor1.GetString("lock").equals("done")) { 
_lock.Add((Object)("done"));
 }else {
if (_i<_open_levels+1) { 
_lock.Add((Object)("false"));
 }else {
if (mostCurrent._cursor1.GetString("lock").length()==0) { 
_lock.Add((Object)("true"));
 }else {
if (mostCurrent._cursor1.GetString("lock").equals("false")) { 
_lock.Add((Object)("false"));
 }else {
_lock.Add((Object)("true"));
 }
 }
 }
 }
 }else {
_lock.Add((Object)("true"));
 }
 }
// Both cursors are closed here; everything later reads the `_lock` list only.
mostCurrent._cursor1.Close();
mostCurrent._cursor2.Close();
// The logo swing first fires 7 seconds after creation.
_timer_catagory.Initialize(processBA,"timer_catagory",(long) (7000));
_timer_catagory.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The scroll view is an `_xx` by `_xx` square centred vertically. With `_xx`=480 and `_yy`=800,
// its top is (800-480)/2=160.
mostCurrent._sv.Initialize2(mostCurrent.activityBA,_xx,"sv");
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(10,255,255,255));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),0,(int) ((_yy-_xx)/(double)2),_xx,_xx);
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(mostCurrent._sv.getObject());
// Reflection hides the vertical scrollbar and turns off overscroll. Arguments are passed as
// strings together with their type names.
_ref.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_ref.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
mostCurrent._button_catagory.Initialize(mostCurrent.activityBA,"button_catagory");
// The logo button carries the event name "button_catagory", so taps reach
// `_button_catagory_click`.
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_catagory.getObject())),anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), mostCurrent._activity.getObject()),"logo.png",(int) (_xx/(double)4),(int) (_xx/(double)10),(int) (_xx/(double)2),(int) (_xx/(double)5));
// grid of level buttons, four per row: side margin, top margin, gap and button size
_padding = (int) (_xx*3/(double)40);
_padding2 = (int) (_xx/(double)40);
_distance = (int) (_xx/(double)30);
// The four buttons, three gaps and two side margins fill the width exactly. With xx=480: padding=36,
// padding2=12, distance=16, boxsize=(480-48-72)/4=90, and 4*90+3*16+2*36=480.
_boxsize = (int) ((_xx-3*_distance-2*_padding)/(double)4);
// Allows at most 100 rows of four, or 400 levels. Level n=(j-1)*4+i gets a button only while n <=
// level count; with 10 levels, rows 1 to 3 are used and the third holds two buttons.
for (_j = 1; _j <= 100; _j++) {
for (_i = 1; _i <= 4; _i++) {
if ((_j-1)*4+_i<_howmanylevel+1) { 
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"gogame");
_b.setTag((Object)((_j-1)*4+_i));
// With `_xx`=480, the step is 90+16=106. So column 3 sits at left 2*106+36=248, and row 2 at top
// 106+12=118.
mostCurrent._sv.getPanel().AddView((android.view.View)(_b.getObject()),(_i-1)*(_boxsize+_distance)+_padding,(_j-1)*(_boxsize+_distance)+_padding2,_boxsize,_boxsize);
// The inner panel height tracks the last button's bottom plus `_xx`/40, so the grid scrolls with a
// bottom margin.
mostCurrent._sv.getPanel().setHeight((int) (_b.getTop()+_b.getHeight()+_xx/(double)40));
_b.setText(BA.ObjectToCharSequence(_b.getTag()));
_b.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,_b.getText())));
_b.setTextSize((float) (28));
_b.setTypeface(_font.getObject());
_b.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// `_lock` is indexed by level number minus one. A locked button loses its text, which
// `_gogame_click` uses to ignore the tap.
if (_lock.Get((int) (BA.ObjectToNumber(_b.getTag())-1)).equals((Object)("true"))) { 
_b.setText(BA.ObjectToCharSequence(""));
// The icons are sampled at `_xx`/5 pixels to limit bitmap memory.
_bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lock.png",(int) (_xx/(double)5),(int) (_xx/(double)5)).getObject());
 }else {
if (_lock.Get((int) (BA.ObjectToNumber(_b.getTag())-1)).equals((Object)("false"))) { 
_bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unlock.png",(int) (_xx/(double)5),(int) (_xx/(double)5)).getObject());
 }else {
if (_lock.Get((int) (BA.ObjectToNumber(_b.getTag())-1)).equals((Object)("done"))) { 
_bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"done.png",(int) (_xx/(double)5),(int) (_xx/(double)5)).getObject());
 }
 }
 }
_bd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_b.setBackground((android.graphics.drawable.Drawable)(_bd.getObject()));
 }
 }
 }
if (_firsttime==anywheresoftware.b4a.keywords.Common.False) { 
_nazar();
 }
return "";
}
/**
 * Back stops the spin. If the about panel exists and is visible, the panel is hidden and true
 * consumes the key. Otherwise false is returned, which makes `HandleKeyDelayed` finish the
 * activity; other keys also return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._panel_about.IsInitialized()) { 
if (mostCurrent._panel_about.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel_about.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 }
 }
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each click draws new random speeds. If the spin is already running, its interval shrinks;
 * otherwise the spin starts with a random interval.
 */
public static String  _button_andraulic_click() throws Exception{
int _newinterval = 0;
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Rnd(-40,40));
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Rnd(-20,20));
if (_timer_rotate.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
// speed up an already spinning wheel, never below 4 ms
_newinterval = (int) (anywheresoftware.b4a.keywords.Common.Rnd(8,15)-_timer_rotate.getInterval());
// With a running interval of 30 and a draw of 10, 10-30=-20 is raised to 4.
if (_newinterval<4) { 
_newinterval = 4;
 }
_timer_rotate.setInterval((long) (_newinterval));
 }else {
_timer_rotate.setInterval((long) (anywheresoftware.b4a.keywords.Common.Rnd(8,15)));
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }
return "";
}
/**
 * The about panel is rebuilt on every tap rather than just shown again.
 */
public static String  _button_catagory_click() throws Exception{
if (mostCurrent._panel_about.IsInitialized()) { 
mostCurrent._panel_about.RemoveView();
 }
_create_panel_about();
return "";
}
/**
 * Replaces any old about panel with a white one covering the activity. It holds a table image, the
 * spinning button, an info label and a notice label, and readies the spin timer that the button
 * click enables.
 */
public static String  _create_panel_about() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _table = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_info = null;
anywheresoftware.b4a.objects.StringUtils _stu = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl_notice = null;
if (mostCurrent._panel_about.IsInitialized()) { 
mostCurrent._panel_about.RemoveView();
 }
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
// With xx=480 the table image sits at 48,68 and is 384 by 288: 80% of the width, three quarters as
// tall.
_p1.AddView((android.view.View)(_table.getObject()),(int) (_xx/(double)10),(int) (_xx/(double)7),(int) (_xx-_xx/(double)5),(int) ((_xx-_xx/(double)5)*0.75));
_table.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._button_andraulic.Initialize(mostCurrent.activityBA,"button_andraulic");
// The button is centred horizontally. With `_xx`=480, its left is int(240-68.57)=171 and its size
// is int(137.14)=137.
_p1.AddView((android.view.View)(mostCurrent._button_andraulic.getObject()),(int) (_xx/(double)2-_xx/(double)7),(int) (_xx/(double)20),(int) (_xx/3.5),(int) (_xx/3.5));
mostCurrent._bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"andraulic1.png",(int) (_xx/3.5),(int) (_xx/3.5)).getObject());
mostCurrent._button_andraulic.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd.getObject()));
// the tag holds the current rotation angle
mostCurrent._button_andraulic.setTag((Object)(0));
_lbl_info = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_info.Initialize(mostCurrent.activityBA,"");
// The info label sits `_xx`/20 below the table; its height is then reset to fit the measured text.
_p1.AddView((android.view.View)(_lbl_info.getObject()),(int) (_xx/(double)10),(int) (_table.getTop()+_table.getHeight()+_xx/(double)20),(int) (_xx-_xx/(double)5),_xx);
_lbl_info.setText(BA.ObjectToCharSequence("\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f \u0628\u0647 \u0628\u0627\u0632\u06cc \u06af\u0644 \u067e\u0631\u06cc \u0627\u06cc\u0646 \u0628\u0627\u0632\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0648\u062f\u0647 \u0648 \u062c\u0647\u062a \u0633\u0631\u06af\u0631\u0645\u06cc \u0633\u0627\u062e\u062a\u0647 \u0634\u062f\u0647\n\n\u0645\u0633\u0626\u0648\u0644\u06cc\u062a \u0645\u062d\u062a\u0648\u0627 \u0648 \u0635\u062d\u062a \u0648 \u0633\u0642\u0645 \u062a\u0645\u0627\u0645 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0627\u062e\u0644 \u0628\u0627\u0632\u06cc \u06cc\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0628\u0627 \u067e\u0648\u0634 \u0646\u0648\u062a\u06cc\u0641\u06a9\u0634\u0646 \u0628\u0631 \u0639\u0647\u062f\u0647 \u0633\u0641\u0627\u0631\u0634 \u062f\u0647\u0646\u062f\u0647 \u06cc \u062a\u0628\u0644\u06cc\u063a \u0645\u06cc \u0628\u0627\u0634\u062f \u0648 \u0628\u0627\u0632\u06cc \u0633\u0627\u0632 \u062f\u0631 \u0627\u06cc\u0646 \u0632\u0645\u06cc\u0646\u0647 \u0645\u0633\u0626\u0648\u0644\u06cc\u062a\u06cc \u0646\u062f\u0627\u0631\u062f "));
_lbl_info.setTypeface(_font.getObject());
_lbl_info.setTextSize((float) (13));
_lbl_info.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_info.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_stu = new anywheresoftware.b4a.objects.StringUtils();
_lbl_info.setHeight(_stu.MeasureMultilineTextHeight(_lbl_info.getObject(),BA.ObjectToCharSequence(_lbl_info.getText())));
_lbl_notice = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl_notice.Initialize(mostCurrent.activityBA,"");
// The notice label sits `_xx`/3 above the bottom edge. With `_xx`=480 and `_yy`=800, top is 640
// and height is 480/7=68 by integer division.
_p1.AddView((android.view.View)(_lbl_notice.getObject()),(int) (_xx/(double)10),(int) (_yy-_xx/(double)3),(int) (_xx-_xx/(double)5),_xx/7);
_lbl_notice.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a \u0645\u0642\u062f\u0627\u0631 \u06a9\u0645\u06cc \u0627\u0632 \u062d\u062c\u0645 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0631\u0627 \u0645\u0635\u0631\u0641 \u062e\u0648\u0627\u0647\u062f \u06a9\u0631\u062f "));
_lbl_notice.setText(BA.ObjectToCharSequence(_farsinumbers(_lbl_notice.getText())));
_lbl_notice.setTypeface(_font.getObject());
_lbl_notice.setTextSize((float) (13));
_lbl_notice.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl_notice.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The click handler later sets the interval and enables this timer.
_timer_rotate.Initialize(processBA,"timer_rotate",(long) (15));
return "";
}
public static String  _delay(int _time) throws Exception{
long _endtime = 0L;
// busy-waits for the given number of milliseconds
_endtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_time;
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_endtime) {
 }
return "";
}
public static String  _farsinumbers(String _s) throws Exception{
_s = _s.replace("1","\u06f1");
_s = _s.replace("2","\u06f2");
_s = _s.replace("3","\u06f3");
_s = _s.replace("4","\u06f4");
_s = _s.replace("5","\u06f5");
_s = _s.replace("6","\u06f6");
_s = _s.replace("7","\u06f7");
_s = _s.replace("8","\u06f8");
_s = _s.replace("9","\u06f9");
_s = _s.replace("0","\u06f0");
return _s;
}
/**
 * Runs through `initializeGlobals` after layout, so the width and height read here are measured
 * values. Each instance gets fresh view wrappers, timers excepted.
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
_andraulic_speed_x = 0f;
_andraulic_speed_y = 0f;
mostCurrent._tapsell = new ir.tapsell.sdk.b4a.Tapsell();
_ad = "";
return "";
}
/**
 * The tapped button is found through `Sender`, and its tag is the level number. This activity
 * finishes after starting the game screen.
 */
public static String  _gogame_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// locked levels have no text
if ((_b.getText()).equals("") == false) { 
_game = (int) (BA.ObjectToNumber(_b.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activity_game4.getObject()));
mostCurrent._activity.Finish();
 }
return "";
}
public static String  _nazar() throws Exception{
int _msg = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// asks once for a store rating; the marker file remembers the answer
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe2v3.txt")==anywheresoftware.b4a.keywords.Common.False) { 
// Only the positive and negative answers write the marker, so any other dismissal asks again on a
// later recreation.
_msg = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc\u062f \u061f  "),BA.ObjectToCharSequence("\u0646\u0638\u0631"),"\u0633\u062a\u0627\u0631\u0647 \u0645\u06cc \u062f\u0647\u0645","","\u0633\u062a\u0627\u0631\u0647 \u0646\u0645\u06cc \u062f\u0647\u0645",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1421100421_star-128.png").getObject(),mostCurrent.activityBA);
if (_msg==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The marker is written before the store intent starts; if starting fails, a toast is shown
// instead of an error.
try {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe2v3.txt","nazar");
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_EDIT,"bazaar://details?id=privobex.word.game");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 }
 }
if (_msg==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe2v3.txt","nazar");
 }
 }
return "";
}
/**
 * Any touch hides the panel and stops the spin. The panel stays in the view tree until the next
 * rebuild removes it.
 */
public static String  _panel_about_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._panel_about.setVisible(anywheresoftware.b4a.keywords.Common.False);
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs once per process, so the database, font, score, timers and chosen level survive recreations
 * of this activity.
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
 * Calls `View.setRotationY` through `JavaObject`, turning the view about its vertical axis by the
 * given degrees.
 */
public static String  _setrotationy(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _degrees) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_view.getObject()));
_jo.RunMethod("setRotationY",new Object[]{(Object)(_degrees)});
return "";
}
/**
 * An available ad is stored and shown immediately.
 */
public static String  _tapsell_onadavailable(String _zoneid,String _ad2) throws Exception{
_ad = _ad2;
mostCurrent._tapsell.showAd(_ad,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,3,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tapsell_onbanneraderror(String _zoneid,String _ad2) throws Exception{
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
mostCurrent._tapsell.setBannerVisibality("YOUR_TAPSELL_BANNER_ZONE_ID",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _tapsell_onclosed(String _zoneid,String _ad2) throws Exception{
return "";
}
public static String  _tapsell_onerror(String _zoneid,String _ad2) throws Exception{
return "";
}
public static String  _tapsell_onexpiring(String _zoneid,String _ad2) throws Exception{
// Clears the stored ad id once that ad expires.
_ad = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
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
public static String  _tapsell_onopened(String _zoneid,String _ad2) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0628\u0644\u06cc\u063a \u0631\u0627 \u062a\u0627 \u0622\u062e\u0631 \u0628\u0628\u06cc\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _timer_catagory_tick() throws Exception{
// swing the logo forward (slowly) and back (quickly), then pause
if (_catagory_rotation==anywheresoftware.b4a.keywords.Common.False) { 
// Forward half: 0 to 30 degrees over 700 ms, with the next tick 1 s later.
mostCurrent._animation_catagory.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (30),(android.view.View)(mostCurrent._button_catagory.getObject()));
mostCurrent._animation_catagory.setDuration((long) (700));
_catagory_rotation = anywheresoftware.b4a.keywords.Common.True;
_timer_catagory.setInterval((long) (1000));
 }else {
// Back half: 0 to -30 degrees over 300 ms, then a 7 s wait before the next swing.
mostCurrent._animation_catagory.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (-30),(android.view.View)(mostCurrent._button_catagory.getObject()));
mostCurrent._animation_catagory.setDuration((long) (300));
_catagory_rotation = anywheresoftware.b4a.keywords.Common.False;
_timer_catagory.setInterval((long) (7000));
 }
mostCurrent._animation_catagory.Start((android.view.View)(mostCurrent._button_catagory.getObject()));
return "";
}
/**
 * Each tick adds 12 degrees to the angle kept in the button tag, applies it, lengthens the
 * interval by 1 ms, and moves the button inside fixed bounds.
 */
public static String  _timer_rotate_tick() throws Exception{
float _stepx = 0f;
float _nextleft = 0f;
float _stepy = 0f;
float _nexttop = 0f;
mostCurrent._button_andraulic.setTag((Object)(BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())+12));
_setrotationy(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_andraulic.getObject())),(float) (BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())));
// each tick slows the spin; stop once slow enough and close to the start angle
_timer_rotate.setInterval(_timer_rotate.getInterval()+1);
if (_timer_rotate.getInterval()>70) { 
// Once past 70 ms, the spin stops only when the angle mod 360 is below 20; otherwise it holds at
// 70 ms per tick. With 12-degree steps and a 20-degree window, it stops within 30 more ticks, and
// the interval resets to 15 for the next run.
if (BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())%360<20) { 
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer_rotate.setInterval((long) (15));
 }else {
_timer_rotate.setInterval((long) (70));
 }
 }
// horizontal movement, bouncing off the left and right limits
_stepx = (float) (_andraulic_speed_x/anywheresoftware.b4a.keywords.Common.Sqrt(_timer_rotate.getInterval()));
_nextleft = mostCurrent._button_andraulic.getLeft()+_andraulic_speed_x;
if (_nextleft<_xx/7.6) { 
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_x)/2.0);
mostCurrent._button_andraulic.setLeft((int) (_xx/7.6));
 }else {
if (_nextleft>_xx-_xx/3.8) { 
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_x)*-1.0/1.2);
mostCurrent._button_andraulic.setLeft((int) (_xx-_xx/3.8));
 }else {
mostCurrent._button_andraulic.setLeft((int) (_stepx+mostCurrent._button_andraulic.getLeft()));
 }
 }
// vertical movement, bouncing off the top and bottom limits
_stepy = (float) (_andraulic_speed_y/anywheresoftware.b4a.keywords.Common.Sqrt(_timer_rotate.getInterval()));
_nexttop = mostCurrent._button_andraulic.getTop()+_andraulic_speed_y;
if (_nexttop<-_xx/40.0) { 
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_y)/1.2);
mostCurrent._button_andraulic.setTop((int) (-_xx/40.0));
 }else {
if (_nexttop>_xx/9.0) { 
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_y)*-1.0/2.0);
mostCurrent._button_andraulic.setTop((int) (_xx/9.0));
 }else {
mostCurrent._button_andraulic.setTop((int) (_stepy+mostCurrent._button_andraulic.getTop()));
 }
 }
return "";
}

/**
 * Holds only a weak reference, so a queued message cannot keep a finished instance alive.
 */
private static class ResumeMessage implements Runnable  { 
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
	public void run() {
		main4 mc = mostCurrent;
		// Runs only if the instance it was posted for is still the current one.
		if (mc == null || mc != activity.get())
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main4) Resume **");
		if (mc != mostCurrent)
			return;
	    // `mostCurrent` is checked again before raising resume, since the log call sits between
	    // the two checks.
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
	}
}
}
