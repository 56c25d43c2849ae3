/*
 * Level-selection screen of a word game built on the B4A runtime. The Activity lifecycle methods
 * build a process-wide BA, wait for the first layout, then raise B4A events by name (globals,
 * activity_create, activity_resume, key and pause events) that reach the static
 * underscore-prefixed handlers below. activity_create copies an SQLite database out of assets on
 * the first create of the process, reads the font and score from the setting table, derives each
 * level's lock state from the waymap table and lays out one square button per level in a scroll
 * view. Tapping an open level stores its number in _game and starts activity_game3. A category
 * button swings on one timer and opens an about panel whose spinning, bouncing button is driven by
 * a second timer, while Tapsell callbacks handle a banner and a video ad. Static fields persist
 * across activity instances in the process, and mostCurrent points at the instance that last ran
 * onCreate or onResume.
 */
package privobex.word.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import ir.tapsell.sdk.b4a.Tapsell;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main3 extends Activity implements B4AActivity{
	/**
	 * Instance that last ran onCreate or onResume; onPause sets it to null, and the static
	 * handlers below reach views and activityBA through it, so they assume an instance is active.
	 */
	public static main3 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width, so the posted runnable stops rescheduling
	 * and afterFirstLayout runs once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised; it becomes the
	 * firsttime argument, so database setup happens once per process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Paused instance that was not finishing; the next onCreate finishes it if it is still alive
     * and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists lookups, filled on the first key event so each lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static SQL _sql1 = null;
public static TypefaceWrapper _font = null;
/**
 * Read from the first row of the setting table on every create.
 */
public static int _score = 0;
/**
 * Drives the swing of the category button; its interval alternates between 7000 and 1000 ms in
 * _timer_catagory_tick.
 */
public static Timer _timer_catagory = null;
/**
 * Number of the tapped level, taken from the button tag in _gogame_click before activity_game3
 * starts.
 */
public static int _game = 0;
/**
 * Drives the spin and movement of the about-panel button; its interval also serves as the slowdown
 * counter in _timer_rotate_tick.
 */
public static Timer _timer_rotate = null;
/**
 * Activity width and height from _globals; activity_create swaps them so _xx is the shorter side,
 * and nearly every size and position on this screen is a fraction of _xx.
 */
public static int _xx = 0;
public static int _yy = 0;
/**
 * False while the category button is at rest and the next tick swings it to +30 degrees; true
 * after that swing.
 */
public static boolean _catagory_rotation = false;
/**
 * Base step in pixels per tick for the about button, set at random on each tap and reduced and
 * reversed at each bounce.
 */
public static float _andraulic_speed_x = 0f;
public static float _andraulic_speed_y = 0f;
/**
 * Id of the last ad reported available; cleared when the ad expires.
 */
public static String _ad = "";
public Common __c = null;
public SQL.CursorWrapper _cursor1 = null;
public SQL.CursorWrapper _cursor2 = null;
public ScrollViewWrapper _sv = null;
public AnimationWrapper _animation_catagory = null;
public ButtonWrapper _button_catagory = null;
public PanelWrapper _panel_about = null;
public ButtonWrapper _button_andraulic = null;
public BitmapDrawable _bd = null;
public Tapsell _tapsell = null;
public httputils2service _httputils2service = null;
public main _main = null;
public menu _menu = null;
public main2 _main2 = null;
public activity_game _activity_game = null;
public activity_game3 _activity_game3 = null;
public main4 _main4 = null;
public activity_game4 _activity_game4 = null;
public starter _starter = null;
public newcode _newcode = null;
public activity_catagory _activity_catagory = null;
public pushejsonservice _pushejsonservice = null;
public p5 _p5 = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else so WaitForLayout and the event handlers see this instance.
		mostCurrent = this;
		// The process BA is built only for the first activity of the process; loadHtSubs registers
		// this class's handler methods so later events can reach them by name.
		if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "privobex.word.game", "privobex.word.game.main3");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			// A new instance while an older one is paused: the older one is finished so only one
			// copy of the screen stays alive.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main3).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features such as no-title and fullscreen must be requested before setContentView
		// is called.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		}
        
		// Clears the reference to the old activity BA until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted with a 5 ms delay only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then fixes its layout params to
	 * the measured width and height and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means the first layout pass has not happened yet, so it retries after 5 ms.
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
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while waiting for layout; then nothing is
        // set up.
        if (this != mostCurrent)
			return;
		// The activity BA wraps the layout and links back to processBA, which holds it only
		// through a weak reference.
		activityBA = new BA(this, layout, processBA, "privobex.word.game", "privobex.word.game.main3");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "privobex.word.game.main3", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both before activity_create,
        // because activity_create uses the timers, SQL object and _xx/_yy sizes they set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main3) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so later creates in the same process receive firsttime =
		// false.
		isFirst = false;
		// If mostCurrent changed during activity_create, this instance stops here and raises no
		// resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Looked up by reflection at run time; it makes Android call onCreateOptionsMenu
				// again now that menu items may have been added.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are only stored here; they become real menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
			// A hook that returns true has built the menu itself, so the stored items are skipped.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;
		// No stored items: returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Reflection keeps the call off API
				        // levels below 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Clicks raise the lower-cased event name plus _click, matching the lower-case handler
			// names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // An item with this id raises activity_actionbarhomeclick; every other item falls through
        // to the default handling.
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
		processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
		return true;
	    
	}
	 @Override
	 protected void onStart() {
		 super.onStart();
        processBA.runHook("onstart", this, null);
	}
	 @Override
	protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * The item title is passed as the event sender.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main3.class;
	}
	/**
	 * Returns null when no rule applies so onKeyDown falls back to the default key handling; true
	 * means the key was consumed.
	 */
	private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and above the back key is handled on a later turn of the message loop and
		// reported as consumed at once; other keys are handled synchronously.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true consumes the key; false on the back key finishes the
		 * activity, and false on any other key lets the default handling run. _activity_keypress
		 * returns false unless it closed the about panel, so back normally leaves the screen.
		 */
		public boolean runDirectly(int keyCode) {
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Boolean res = onKeyDownHandler(keyCode, event);
        	if (res != null)
        		return res;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for activity_keypress: null or true from the handler consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before the first layout has finished, or of an instance that is no longer
        // current, raises no event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return; 
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so a pending ResumeMessage for this instance finds no current activity and does
        // nothing.
        mostCurrent = null;
		// Only an instance that is not finishing is remembered, so the next onCreate can finish
		// it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so a later onCreate has no instance to finish.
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
        	// if another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main3) Resume **");
            if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// Both arrays have the same length.
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			// One event per permission, carrying its name and whether it was granted.
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

/**
 * Runs the process globals of the main class found by reflection; any failure, including a missing
 * class or method, is rethrown as an unchecked exception.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _temp = 0;
String _font1 = "";
int _howmanylevel = 0;
anywheresoftware.b4a.objects.collections.List _lock = null;
int _open_levels = 0;
int _i = 0;
int _j = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
int _offset = 0;
int _offset2 = 0;
int _offset3 = 0;
float _fontsize1 = 0f;
int _boxsize = 0;
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b = null;
mostCurrent._tapsell.initialize(mostCurrent.activityBA,"YOUR_TAPSELL_APP_KEY");
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"adpanel");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The ad panel starts at 1% of the width and 81% of the height and is 98% wide and 20% high.
mostCurrent._activity.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (81),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._tapsell.fillBannerAd(_p.getObject(),"YOUR_BANNER_ZONE_ID",2);
// The video ad is requested on every create except the first one of the process.
if (_firsttime==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tapsell.requestAd("YOUR_VIDEO_ZONE_ID",anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._activity.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.jpg").getObject());
//copy the database out of the assets on first start
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
// The database lives in a namitabe folder under internal storage and is copied from assets only
// when missing, so an existing copy is never overwritten.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/namitabe/namitabe2.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"namitabe2.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/namitabe/namitabe2.db");
 };
// Opened only on the first create; _sql1 is static, so later creates reuse the open connection.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"/namitabe/namitabe2.db",anywheresoftware.b4a.keywords.Common.False);
 };
//keep xx as the shorter side
if (_xx>_yy) { 
_temp = _xx;
_xx = _yy;
_yy = _temp;
 };
// Both cursors are read here and closed once the lock list is built.
mostCurrent._cursor1.setObject(_sql1.ExecQuery("select * from waymap"));
mostCurrent._cursor2.setObject(_sql1.ExecQuery("select * from setting"));
// The font file name and the score come from the first row of setting.
mostCurrent._cursor2.setPosition(0);
_font1 = mostCurrent._cursor2.GetString("font");
_font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(_font1));
_score = mostCurrent._cursor2.GetInt("score");
// Number of level rows; one button is made for each of them below.
_howmanylevel = mostCurrent._cursor1.getRowCount();
_lock = new anywheresoftware.b4a.objects.collections.List();
_lock.Initialize();
//count the leading levels that are unlocked or done
{
final int step45 = 1;
// The limit is rowCount-2, so the last row never counts. The run stops at the first row whose lock
// is neither "false" nor "done"; rows with a null lock are skipped without stopping it. Locks
// done, done, false, true give _open_levels = 3.
final int limit45 = mostCurrent._cursor1.getRowCount()-2;
_i = 0 ;
for (;_i <= limit45 ;_i = _i + step45 ) {
mostCurrent._cursor1.setPosition(_i);
if (mostCurrent._cursor1.GetString("lock")!= null) { 
if ((mostCurrent._cursor1.GetString("lock")).equals("false") || (mostCurrent._cursor1.GetString("lock")).equals("done")) { 
_open_levels = _open_levels+1;
 }else {
break;
 };
 };
 }
};
//build the lock state ("done", "false" = unlocked, "true" = locked) of every level
{
final int step53 = 1;
// Exactly one entry is added per row, so _lock has getRowCount() entries and index n holds
// level n+1. A null or empty lock outside the open run counts as locked.
final int limit53 = mostCurrent._cursor1.getRowCount()-1;
_i = 0 ;
for (;_i <= limit53 ;_i = _i + step53 ) {
mostCurrent._cursor1.setPosition(_i);
if (mostCurrent._cursor1.GetString("lock")!= null) { 
if ((mostCurrent._cursor1.GetString("lock")).equals("done")) { 
_lock.Add((Object)("done"));
 }else if(_i<(_open_levels+1)) { 
_lock.Add((Object)("false"));
 }else if((mostCurrent._cursor1.GetString("lock")).length()==0) { 
_lock.Add((Object)("true"));
 }else {
if ((mostCurrent._cursor1.GetString("lock")).equals("false")) { 
_lock.Add((Object)("false"));
 }else {
_lock.Add((Object)("true"));
 };
 };
 }else {
_lock.Add((Object)("true"));
 };
 }
};
mostCurrent._cursor1.Close();
mostCurrent._cursor2.Close();
// The first swing comes 7 s after create; the tick handler then alternates the interval.
_timer_catagory.Initialize(processBA,"timer_catagory",(long) (7000));
_timer_catagory.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Initialize2 receives _xx as the inner panel height; the button loop resizes the panel as rows
// are added.
mostCurrent._sv.Initialize2(mostCurrent.activityBA,_xx,"sv");
mostCurrent._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(10,255,255,255));
// A square of side _xx centred vertically: with _xx = 1080 and _yy = 1920 it starts at y = 420.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),0,(int) (((_yy-_xx)/(double)2)),_xx,_xx);
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = (Object)(mostCurrent._sv.getObject());
_reflector.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
// Both calls go through reflection because the wrapper exposes
// neither setter.
_reflector.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
mostCurrent._button_catagory.Initialize(mostCurrent.activityBA,"button_catagory");
newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_catagory.getObject())),anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), mostCurrent._activity.getObject()),"logo.png",(int) ((_xx/(double)4)),(int) ((_xx/(double)10)),(int) ((_xx/(double)2)),(int) ((_xx/(double)5)));
_offset = (int) (_xx*3/(double)40);
_offset2 = (int) (_xx/(double)40);
_offset3 = (int) (_xx/(double)30);
_fontsize1 = (float) (25);
// Four boxes plus three gaps of _offset3 and two margins of _offset fill the width. With _xx =
// 1080: _offset 81, _offset2 27, _offset3 36, _boxsize (1080 - 108 - 162) / 4 = 202, so column 4
// starts at 3 * 238 + 81 = 795 and ends at 997.
_boxsize = (int) ((_xx-(_offset3*3)-(2*_offset))/(double)4);
//one button per level, four in a row
{
final int step102 = 1;
// Up to 100 rows of 4 gives room for 400 levels; positions beyond the level count make no button.
final int limit102 = 100;
_i = 1 ;
for (;_i <= limit102 ;_i = _i + step102 ) {
{
final int step103 = 1;
final int limit103 = 4;
_j = 1 ;
for (;_j <= limit103 ;_j = _j + step103 ) {
// Button number (_i - 1) * 4 + _j is made only while it is at most _howmanylevel; its tag is that
// 1-based number.
if (((_i-1)*4)+_j<(1+_howmanylevel)) { 
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt.Initialize(mostCurrent.activityBA,"gogame");
_bt.setTag((Object)(((_i-1)*4)+_j));
mostCurrent._sv.getPanel().AddView((android.view.View)(_bt.getObject()),(_j-1)*(_offset3+_boxsize)+_offset,(_i-1)*(_offset3+_boxsize)+_offset2,_boxsize,_boxsize);
// Reset after every button so the panel ends _xx/40 below the last row, which sets the scroll
// range.
mostCurrent._sv.getPanel().setHeight((int) ((_bt.getTop()+_bt.getHeight()+_xx/(double)40)));
_bt.setText(BA.ObjectToCharSequence(_bt.getTag()));
_bt.setText(BA.ObjectToCharSequence(newcode._farsiconvert(mostCurrent.activityBA,_bt.getText())));
_bt.setTextSize(_fontsize1);
_bt.setTypeface(_font.getObject());
_bt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_b = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Tag minus one indexes _lock. A locked button gets empty text, which _gogame_click relies on
// to ignore taps.
if ((_lock.Get((int) (BA.ObjectToNumber(_bt.getTag())-1))).equals((Object)("true"))) { 
_bt.setText(BA.ObjectToCharSequence(""));
// Icons are sampled at _xx/5, close to the box size, then stretched to fill the button.
_b.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lock.png",(int) (_xx/(double)5),(int) (_xx/(double)5)).getObject());
 }else if((_lock.Get((int) (BA.ObjectToNumber(_bt.getTag())-1))).equals((Object)("false"))) { 
_b.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unlock.png",(int) (_xx/(double)5),(int) (_xx/(double)5)).getObject());
 }else if((_lock.Get((int) (BA.ObjectToNumber(_bt.getTag())-1))).equals((Object)("done"))) { 
_b.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"done.png",(int) (_xx/(double)5),(int) (_xx/(double)5)).getObject());
 };
_b.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_bt.setBackground((android.graphics.drawable.Drawable)(_b.getObject()));
 };
 }
};
 }
};
if (_firsttime==anywheresoftware.b4a.keywords.Common.False) { 
// The rating prompt is considered only on creates after the first one of the process.
_nazar();
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back stops the spin; if the about panel is showing it is hidden and true consumes the key,
// otherwise false lets HandleKeyDelayed finish the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._panel_about.IsInitialized() && mostCurrent._panel_about.getVisible()) { 
mostCurrent._panel_about.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _button_andraulic_click() throws Exception{
int _newinterval = 0;
// New random speeds are drawn on every tap.
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Rnd(-40,40));
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Rnd(-20,20));
if (_timer_rotate.getEnabled()) { 
// A result below 4 is raised to 4, so a tap during a slow spin speeds it up again: at interval 40,
// Rnd giving 12 yields -28 and then 4.
_newinterval = (int) (anywheresoftware.b4a.keywords.Common.Rnd(8,15)-_timer_rotate.getInterval());
if (_newinterval<4) { 
_newinterval = 4;};
_timer_rotate.setInterval((long) (_newinterval));
 }else {
// From rest, the spin starts at a random interval drawn from Rnd(8, 15).
_timer_rotate.setInterval((long) (anywheresoftware.b4a.keywords.Common.Rnd(8,15)));
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _button_catagory_click() throws Exception{
// Any earlier panel is taken off before a new one is built.
if (mostCurrent._panel_about.IsInitialized()) { 
mostCurrent._panel_about.RemoveView();
 };
_create_panel_about();
return "";
}
/**
 * Builds the about panel with an image, the spinning button and two labels; each call removes a
 * previous panel first and reinitializes the rotate timer at 15 ms.
 */
public static String  _create_panel_about() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _im = null;
anywheresoftware.b4a.objects.LabelWrapper _la = null;
anywheresoftware.b4a.objects.LabelWrapper _lv = null;
if (mostCurrent._panel_about.IsInitialized()) { 
mostCurrent._panel_about.RemoveView();};
mostCurrent._panel_about.Initialize(mostCurrent.activityBA,"panel_about");
mostCurrent._panel_about.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The panel covers the whole _xx by _yy area, and its touch event hides it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_about.getObject()),0,0,_xx,_yy);
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_about.AddView((android.view.View)(_p1.getObject()),0,0,mostCurrent._panel_about.getWidth(),mostCurrent._panel_about.getHeight());
_p1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_im = new anywheresoftware.b4a.objects.ImageViewWrapper();
_im.Initialize(mostCurrent.activityBA,"");
_im.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"table.png",_xx,_xx).getObject());
// The image is inset by _xx/10 on each side, so it is 0.8 * _xx wide, with a height of 0.75 of
// that width.
_p1.AddView((android.view.View)(_im.getObject()),(int) (_xx/(double)10),(int) (_xx/(double)7),(int) (_xx-(_xx/(double)5)),(int) (0.75*(_xx-(_xx/(double)5))));
_im.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._button_andraulic.Initialize(mostCurrent.activityBA,"button_andraulic");
// Width and height are _xx/3.5 = 2 * _xx/7 and left is _xx/2 - _xx/7, so the button is centred
// horizontally.
_p1.AddView((android.view.View)(mostCurrent._button_andraulic.getObject()),(int) (_xx/(double)2-(_xx/(double)7)),(int) (_xx/(double)20),(int) ((_xx/3.5)),(int) ((_xx/3.5)));
mostCurrent._bd.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"andraulic1.png",(int) ((_xx/3.5)),(int) ((_xx/3.5))).getObject());
mostCurrent._button_andraulic.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd.getObject()));
// The tag holds the current Y rotation in degrees, to which _timer_rotate_tick adds 12 on each
// tick.
mostCurrent._button_andraulic.setTag((Object)(0));
_lv = new anywheresoftware.b4a.objects.LabelWrapper();
_lv.Initialize(mostCurrent.activityBA,"");
// Placed _xx/20 below the image; its height is refitted to the text further down.
_p1.AddView((android.view.View)(_lv.getObject()),(int) (_xx/(double)10),(int) (_im.getTop()+_im.getHeight()+(_xx/(double)20)),(int) (_xx-(_xx/(double)5)),_xx);
_lv.setText(BA.ObjectToCharSequence(("\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f \u0628\u0647 \u0628\u0627\u0632\u06cc \u06af\u0644 \u067e\u0631\u06cc \u0627\u06cc\u0646 \u0628\u0627\u0632\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0648\u062f\u0647 \u0648 \u062c\u0647\u062a \u0633\u0631\u06af\u0631\u0645\u06cc \u0633\u0627\u062e\u062a\u0647 \u0634\u062f\u0647\n\n"+"\u0645\u0633\u0626\u0648\u0644\u06cc\u062a \u0645\u062d\u062a\u0648\u0627 \u0648 \u0635\u062d\u062a \u0648 \u0633\u0642\u0645 \u062a\u0645\u0627\u0645 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062f\u0627\u062e\u0644 \u0628\u0627\u0632\u06cc \u06cc\u0627 \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0628\u0627 \u067e\u0648\u0634 \u0646\u0648\u062a\u06cc\u0641\u06a9\u0634\u0646 \u0628\u0631 \u0639\u0647\u062f\u0647 \u0633\u0641\u0627\u0631\u0634 \u062f\u0647\u0646\u062f\u0647 \u06cc \u062a\u0628\u0644\u06cc\u063a \u0645\u06cc \u0628\u0627\u0634\u062f \u0648 \u0628\u0627\u0632\u06cc \u0633\u0627\u0632 \u062f\u0631 \u0627\u06cc\u0646 \u0632\u0645\u06cc\u0646\u0647 \u0645\u0633\u0626\u0648\u0644\u06cc\u062a\u06cc \u0646\u062f\u0627\u0631\u062f ")));
_lv.setTypeface(_font.getObject());
_lv.setTextSize((float) (13));
_lv.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lv.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
//fit the label height to its text
_lv.setHeight(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight(_lv.getObject(),BA.ObjectToCharSequence(_lv.getText())));
_la = new anywheresoftware.b4a.objects.LabelWrapper();
_la.Initialize(mostCurrent.activityBA,"");
// The bottom label sits _xx/3 above the bottom edge of the panel.
_p1.AddView((android.view.View)(_la.getObject()),(int) (_xx/(double)10),(int) (_yy-(_xx/(double)3)),(int) (_xx-(_xx/(double)5)),(int) ((_xx/(double)7)));
_la.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062a\u0628\u0644\u06cc\u063a \u0645\u0642\u062f\u0627\u0631 \u06a9\u0645\u06cc \u0627\u0632 \u062d\u062c\u0645 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0631\u0627 \u0645\u0635\u0631\u0641 \u062e\u0648\u0627\u0647\u062f \u06a9\u0631\u062f "));
// Any ASCII digits in the text are swapped for the digit forms from _farsinumbers.
_la.setText(BA.ObjectToCharSequence(_farsinumbers(_la.getText())));
_la.setTypeface(_font.getObject());
_la.setTextSize((float) (13));
_la.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_la.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Reinitialized at 15 ms on each build; a tap on the button is what enables it.
_timer_rotate.Initialize(processBA,"timer_rotate",(long) (15));
return "";
}
/**
 * Blocks the calling thread until the given number of milliseconds has passed, since nothing
 * yields inside the loop.
 */
public static String  _delay(int _delaytime) throws Exception{
long _endtime = 0L;
_endtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_delaytime;
//busy-wait until the delay has passed
do {
} while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_endtime);
return "";
}
/**
 * Replaces each ASCII digit 0 to 9 with the code point U+06F0 to U+06F9 of the same value, one
 * replace call per digit; a null argument throws.
 */
public static String  _farsinumbers(String _num) throws Exception{
return _num.replace("1","\u06f1").replace("2","\u06f2").replace("3","\u06f3").replace("4","\u06f4").replace("5","\u06f5").replace("6","\u06f6").replace("7","\u06f7").replace("8","\u06f8").replace("9","\u06f9").replace("0","\u06f0");
}
/**
 * Runs before activity_create on every create, so each instance starts with fresh view wrappers
 * and cursors and reads the activity size into _xx and _yy.
 */
public static String  _globals() throws Exception{
_xx = mostCurrent._activity.getWidth();
_yy = mostCurrent._activity.getHeight();
mostCurrent._cursor1 = new SQL.CursorWrapper();
mostCurrent._cursor2 = new SQL.CursorWrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._animation_catagory = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._button_catagory = new anywheresoftware.b4a.objects.ButtonWrapper();
_catagory_rotation = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panel_about = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button_andraulic = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_andraulic_speed_x = (float) (0);
_andraulic_speed_y = (float) (0);
mostCurrent._tapsell = new Tapsell();
mostCurrent._ad = "";
return "";
}
public static String  _gogame_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _self = null;
_self = new anywheresoftware.b4a.objects.ButtonWrapper();
// The tapped button is taken from the event sender.
_self.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
//locked levels have no text
if ((_self.getText()).equals("") == false) { 
// The tag is the 1-based level number.
_game = (int) (BA.ObjectToNumber(_self.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._activity_game3.getObject()));
// This screen is finished so it does not stay in the back stack under the game.
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Asks for a rating once: a marker file in internal storage is written on the positive and
 * negative answers, and its presence skips the dialog; any other answer writes nothing, so the
 * question returns on a later create.
 */
public static String  _nazar() throws Exception{
int _star = 0;
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe.txt"))) { 
_star = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc\u062f \u061f  "),BA.ObjectToCharSequence("\u0646\u0638\u0631"),"\u0633\u062a\u0627\u0631\u0647 \u0645\u06cc \u062f\u0647\u0645","","\u0633\u062a\u0627\u0631\u0647 \u0646\u0645\u06cc \u062f\u0647\u0645",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1421100421_star-128.png").getObject(),mostCurrent.activityBA);
if (_star==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
try {
// The marker is written before the intent is started, so a failed start still counts as answered.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe.txt","nazar");
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize("android.intent.action.EDIT","bazaar://details?id=privobex.word.game");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e8) {
			// A start failure is recorded and reported with a short toast instead of propagating.
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (_star==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"namitabe.txt","nazar");
 };
 };
return "";
}
public static String  _panel_about_touch(int _action,float _x,float _y) throws Exception{
// Any touch action on the panel hides it and stops the spin.
mostCurrent._panel_about.setVisible(anywheresoftware.b4a.keywords.Common.False);
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs once per process, creating the static SQL, typeface and timer objects that survive activity
 * re-creation.
 */
public static String  _process_globals() throws Exception{
_sql1 = new SQL();
_font = new TypefaceWrapper();
_score = 0;
_timer_catagory = new Timer();
_game = 0;
_timer_rotate = new Timer();
return "";
}
/**
 * Calls View.setRotationY by name through JavaObject, with the angle in degrees.
 */
public static String  _setrotationy(anywheresoftware.b4a.objects.ConcreteViewWrapper _viewwrapper,float _degrees) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((Object)(_viewwrapper.getObject()));
_jo.RunMethod("setRotationY",new Object[]{(Object)(_degrees)});
return "";
}
/**
 * The ad is shown as soon as it is available, and its id is kept in _ad.
 */
public static String  _tapsell_onadavailable(String _zoneid,String _adid) throws Exception{
mostCurrent._ad = _adid;
mostCurrent._tapsell.showAd(mostCurrent._ad,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,3,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _tapsell_onbanneraderror(String _zoneid,String _error) throws Exception{
return "";
}
public static String  _tapsell_onbanneradmadehidden(String _zoneid) throws Exception{
return "";
}
public static String  _tapsell_onbanneradrequestfilled(String _zoneid) throws Exception{
return "";
}
public static String  _tapsell_onbannernonetwork(String _zoneid) throws Exception{
// Without network the banner is hidden.
mostCurrent._tapsell.setBannerVisibality("YOUR_BANNER_ZONE_ID",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _tapsell_onclosed(String _zoneid,String _adid) throws Exception{
return "";
}
public static String  _tapsell_onerror(String _zoneid,String _error) throws Exception{
return "";
}
public static String  _tapsell_onexpiring(String _zoneid,String _adid) throws Exception{
// Null converted to a string is stored, so _ad no longer holds the expired id.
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
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062a\u0628\u0644\u06cc\u063a \u0631\u0627 \u062a\u0627 \u0622\u062e\u0631 \u0628\u0628\u06cc\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Alternates two states: at rest it swings the button from 0 to +30 degrees over 700 ms and sets
 * the next tick 1 s away; otherwise from 0 to -30 over 300 ms with the next tick 7 s away.
 */
public static String  _timer_catagory_tick() throws Exception{
//swing the category button forth and back
if (_catagory_rotation==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._animation_catagory.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (30),(android.view.View)(mostCurrent._button_catagory.getObject()));
mostCurrent._animation_catagory.setDuration((long) (700));
_catagory_rotation = anywheresoftware.b4a.keywords.Common.True;
_timer_catagory.setInterval((long) ((1*1000)));
 }else {
mostCurrent._animation_catagory.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (-30),(android.view.View)(mostCurrent._button_catagory.getObject()));
mostCurrent._animation_catagory.setDuration((long) (300));
_catagory_rotation = anywheresoftware.b4a.keywords.Common.False;
_timer_catagory.setInterval((long) ((7*1000)));
 };
// The animation object is reinitialized on each tick, so only the latest rotation is started.
mostCurrent._animation_catagory.Start((android.view.View)(mostCurrent._button_catagory.getObject()));
return "";
}
/**
 * Each tick turns the about button 12 more degrees around its Y axis and moves it by its speed
 * divided by the square root of the interval, so the motion slows as the interval grows.
 */
public static String  _timer_rotate_tick() throws Exception{
float _delta_x = 0f;
float _new_left = 0f;
float _delta_y = 0f;
float _new_top = 0f;
mostCurrent._button_andraulic.setTag((Object)(BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())+12));
_setrotationy(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_andraulic.getObject())),(float) (BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())));
//slow down a little on every tick
_timer_rotate.setInterval(_timer_rotate.getInterval()+1);
// Past 70 ms the spin stops once the angle modulo 360 is below 20, close to its starting angle,
// and the interval is reset to 15; otherwise it is held at 70 and the next tick adds 1 and checks
// again. From 15, 56 ticks reach 71.
if (_timer_rotate.getInterval()>70) { 
if (BA.ObjectToNumber(mostCurrent._button_andraulic.getTag())%360<20) { 
_timer_rotate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer_rotate.setInterval((long) (15));
 }else {
_timer_rotate.setInterval((long) (70));
 };
 };
// Example: speed 30 at interval 16 gives a step of 30 / 4 = 7.5 px.
_delta_x = (float) (_andraulic_speed_x/anywheresoftware.b4a.keywords.Common.Sqrt(_timer_rotate.getInterval()));
_new_left = mostCurrent._button_andraulic.getLeft()+_andraulic_speed_x;
//bounce back from the left and right edges
if (_new_left<_xx/7.6) { 
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_x)/2);
mostCurrent._button_andraulic.setLeft((int) (_xx/7.6));
 }else if(_new_left>_xx-_xx/3.8) { 
_andraulic_speed_x = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_x)*-1/1.2);
mostCurrent._button_andraulic.setLeft((int) (_xx-_xx/3.8));
 }else {
mostCurrent._button_andraulic.setLeft((int) (_delta_x+mostCurrent._button_andraulic.getLeft()));
 };
_delta_y = (float) (_andraulic_speed_y/anywheresoftware.b4a.keywords.Common.Sqrt(_timer_rotate.getInterval()));
_new_top = mostCurrent._button_andraulic.getTop()+_andraulic_speed_y;
//bounce back from the top and bottom edges
if (_new_top<-_xx/(double)40) { 
// The vertical limits are -_xx/40 and _xx/9 inside the panel; at the top the speed becomes
// positive and is divided by 1.2, at the bottom it becomes negative and is halved.
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_y)/1.2);
mostCurrent._button_andraulic.setTop((int) (-_xx/(double)40));
 }else if(_new_top>_xx/(double)9) { 
_andraulic_speed_y = (float) (anywheresoftware.b4a.keywords.Common.Abs(_andraulic_speed_y)*-1/2);
mostCurrent._button_andraulic.setTop((int) (_xx/(double)9));
 }else {
mostCurrent._button_andraulic.setTop((int) (_delta_y+mostCurrent._button_andraulic.getTop()));
 };
return "";
}
}
