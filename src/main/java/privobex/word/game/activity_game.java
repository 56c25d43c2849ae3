/*
 * Runs one level of a letter-guessing game and bridges the Android Activity lifecycle into the B4A
 * runtime. The upper half forwards each Android callback to processBA as a named event, and
 * mostCurrent holds the live instance that every static handler reads. Once the first layout is
 * measured, _globals reads the screen size and _activity_create loads row main2._game from the
 * waymap table through main2._sql1, building answer slots in panel_answer and letter tiles in
 * panel_random. Tile and slot clicks move letters between the two panels, and _solved checks the
 * slots after each change. Ad-driven help sets the _reward flags, which _activity_resume spends,
 * and progress is written back to waymap and setting so that reopening a level restores it.
 */
package privobex.word.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The game screen of main2's levels: activity_game3 bound to main2's database, level and
 * score.
 */
public class activity_game extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static handlers touch. onCreate and onResume set it and onPause
	 * clears it, so every check of the form "this != mostCurrent" drops work meant for a replaced
	 * or paused instance.
	 */
	public static activity_game mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a real width. It stops later polls from running
	 * afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create event is raised, which passes it as firstTime and
	 * then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process. It is created by the first onCreate and reused
	 * afterwards, so its events and hooks outlive any single activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it so that only
     * one game screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress sub exists. It starts as null and is filled on the first
     * key press, which saves a lookup on every later key.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public static Timer _timer_native_ad = null;
public static MediaPlayerWrapper _sound_random = null;
public static MediaPlayerWrapper _sound_answer = null;
public static MediaPlayerWrapper _sound_win = null;
public static String _serial = "";
public static Phone.PhoneId _pid = null;
public static Phone _phn = null;
public PanelWrapper _panel_random = null;
public PanelWrapper _panel_answer = null;
public SQL.CursorWrapper _cursor1 = null;
/**
 * Activity width in pixels, set in _globals. Nearly every position and size in _activity_create is
 * a fraction of it.
 */
public static int _xx = 0;
/**
 * Width base for the grids. _globals and _button_forward_click set it to 90% of _xx, and
 * _activity_create sets it to the full _xx after the answer slots are placed. Slots therefore use
 * 0.9 of the width and tiles use all of it.
 */
public static int _xx2 = 0;
public static int _yy = 0;
/**
 * Filler letters of the current level that are not part of the answer. An empty value makes
 * _activity_create generate new ones, and "empty" marks a level whose filler _remove_extra_letters
 * has already cleared.
 */
public static String _only_random = "";
/**
 * The level's answer with one space appended, so that every word, including the last, ends in a
 * space.
 */
public static String _answer = "";
public BitmapDrawable _bd1 = null;
public PanelWrapper _panelzoom = null;
public PanelWrapper _panelscore = null;
public PanelWrapper _panelhelp = null;
public PanelWrapper _panel_next_level = null;
/**
 * The answer with all spaces removed. Its index k matches the k-th button in panel_answer and the
 * k-th entry of _answer_solved.
 */
public static String _answer2 = "";
public ButtonWrapper _bscore = null;
/**
 * One entry per letter of _answer2: "x" while the position is unsolved, or the locked letter once
 * it is solved. The same data is stored as the waymap answersolved string.
 */
public List _answer_solved = null;
public ImageViewWrapper _consume1 = null;
public ImageViewWrapper _consume2 = null;
public ImageViewWrapper _consume3 = null;
public StringUtils _su = null;
/**
 * Letters of _answer2 at positions still marked "x" in _answer_solved. These are the answer
 * letters that still need a tile.
 */
public static String _remaining_answer = "";
public anywheresoftware.b4a.samples.httputils2.httpjob _job1 = null;
public static boolean _connection_internet = false;
public ButtonWrapper _button_back = null;
public ButtonWrapper _button_map = null;
public ButtonWrapper _button_forward = null;
/**
 * True when the waymap row's lock column reads "done". It selects the "-free" help images, and it
 * stops score updates and the extra 10 points on a replay.
 */
public static boolean _is_level_done = false;
public PanelWrapper _panel_white = null;
public ir.tapsell.sdk.b4a.Tapsell _tapsell = null;
public static String _ad = "";
/**
 * Set by _tapsell_onadshowfinished when a rewarded ad for help 1 finishes. _activity_resume spends
 * it and clears it. _reward2 and _reward3 work the same way for help 2 and help 3.
 */
public static boolean _reward1 = false;
public static boolean _reward2 = false;
public static boolean _reward3 = false;
public ButtonWrapper _btncalltoaction = null;
public ImageViewWrapper _ivbanner = null;
public ImageViewWrapper _ivlogo = null;
public LabelWrapper _lbltitle = null;
public LabelWrapper _lblsponsored = null;
public LabelWrapper _lbldescription = null;
public PanelWrapper _adpanel2 = null;
public httputils2service _httputils2service = null;
public main _main = null;
public menu _menu = null;
public main3 _main3 = null;
public activity_game3 _activity_game3 = null;
public main2 _main2 = null;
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
        mostCurrent = this;
        // A null processBA means this is the first instance in the process. loadHtSubs registers
        // this class's subs so that raiseEvent can find them by name.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "privobex.word.game", "privobex.word.game.activity_game");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (activity_game).");
                previous.finish();
            }
        }
        // Marked paused until afterFirstLayout has raised create and resume, so that events
        // arriving earlier are treated as coming to a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the shared activity reference until afterFirstLayout builds a new activityBA for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // Only when startFromActivity returns true is the first layout poll posted from here. The
        // poll repeats every 5 ms until the layout has a width.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5);
        }
    }

    /**
     * Runs once, after the first measured layout. It builds activityBA and the activity wrapper,
     * runs process globals, then _globals, then raises activity_create and activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for layout. In that case
        // this one does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "privobex.word.game", "privobex.word.game.activity_game");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so that views created by this instance are numbered from
        // zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode hands the new activity objects to the runtime through the SHELL and CREATE
        // events before the globals run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "privobex.word.game.activity_game", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. Process globals must exist before _globals, and _globals reads the
        // activity size that the first layout just fixed, which _activity_create then uses
        // everywhere.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (activity_game) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can start another activity and finish this one, as _activity_keypress
        // does. If mostCurrent changed, the resume event is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (activity_game) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection so the code still loads on API levels
        // below 11. The menu is then rebuilt from the items that activity_create added.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when no items were added means no options menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Bar placement is set by reflection so that API levels below 11, which
                        // lack setShowAsAction, are still supported.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises "<eventname>_click" in lower case through
            // B4AMenuItemsClickListener.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar's home button. It raises
        // activity_actionbarhomeclick, and every other item falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above, Back is raised on a later handler pass and reported as handled
            // straight away. HandleKeyDelayed finishes the activity if the sub returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed handleKey = new HandleKeyDelayed();
                handleKey.kc = keyCode;
                BA.handler.post(handleKey);
                return true;
            } else {
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result from activity_keyup counts as handled, the same rule HandleKeyDelayed
            // uses.
            if (handled == null || handled)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped before the first layout (no _activity yet) and for instances that are no longer
        // current.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        // UserClosed is isFinishing(): true when the activity is closing, false when it is only
        // being paused.
        BA.LogInfo("** Activity (activity_game) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runs do nothing until
        // onResume sets it again.
        mostCurrent = null;
        // A paused instance that is not finishing is remembered weakly, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        // Before the first layout, activityBA is null and afterFirstLayout raises resume itself.
        // After that, resume is posted through ResumeMessage.
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The hook receives only the request and result codes. The intent goes to processBA alone.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and resets every per-instance field.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Finds main's static initializeProcessGlobals by reflection and invokes it. Any failure is
 * rethrown as a RuntimeException, which stops activity startup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Builds the whole level from row main2._game-1 of waymap. In order it creates the sounds, the
 * score button and overlays, the picture, the answer slots grouped by word, the restored solved
 * letters, a 3x7 tile grid of shuffled answer and filler letters, the next-level panel, and the
 * native ad views. _button_forward_click also calls it after clearing all views, to load the next
 * level.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
ImageViewWrapper _pricetag1 = null;
ImageViewWrapper _pricetag2 = null;
ImageViewWrapper _pricetag3 = null;
ImageViewWrapper _pricetag4 = null;
ButtonWrapper _bhelp = null;
ImageViewWrapper _image = null;
ImageViewWrapper _imageborder = null;
int _border = 0;
ColorDrawable _clrb = null;
ImageViewWrapper _imagezoom = null;
ButtonWrapper _ans = null;
List _word_ends = null;
List _ans_2 = null;
int _ttt = 0;
int _here = 0;
int _b = 0;
int _i = 0;
int _k = 0;
int _wordend = 0;
int _answerbottom = 0;
JavaObject _jo = null;
String _answersolved = "";
int _tt = 0;
int _g = 0;
List _random_array = null;
List _removed = null;
int _x = 0;
int _y = 0;
PanelWrapper _info = null;
ColorDrawable _cs = null;
ScrollViewWrapper _sv2 = null;
Reflection _reflector = null;
LabelWrapper _text_title = null;
int _bottom = 0;
String _path = "";
LabelWrapper _text_info = null;
mostCurrent._tapsell.initialize(mostCurrent.activityBA,"YOUR_TAPSELL_APP_KEY");
// The timer raises timer_native_ad_tick every 8000 ms once enabled. It stays off until a native
// banner arrives.
_timer_native_ad.Initialize(processBA,"timer_native_ad",(long) (8000));
_timer_native_ad.setEnabled(Common.False);
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),"backg.jpg").getObject());
// Clears any reward still pending so that _activity_resume does not apply a help item when a level
// is rebuilt.
_reward1 = Common.False;
_reward2 = Common.False;
_reward3 = Common.False;
// Each player is tied to its own event name and loaded from assets at full volume. _random_click,
// _answer_click and _solved restart them by pausing and seeking to 0.
_sound_random.Initialize2(processBA,"sound_random");
_sound_random.Load(Common.File.getDirAssets(),"sound_random.ogg");
_sound_random.SetVolume((float) (1),(float) (1));
_sound_answer.Initialize2(processBA,"sound_answer");
_sound_answer.Load(Common.File.getDirAssets(),"sound_answer.ogg");
_sound_answer.SetVolume((float) (1),(float) (1));
_sound_win.Initialize2(processBA,"sound_win");
_sound_win.Load(Common.File.getDirAssets(),"sound_win.ogg");
_sound_win.SetVolume((float) (1),(float) (1));
// main2._game is 1-based, so level 1 is cursor row 0. The cursor stays open for _solved to read
// getRowCount, and _button_forward_click closes it.
mostCurrent._cursor1.setObject(mostCurrent._main2._sql1.ExecQuery("select * from waymap"));
mostCurrent._cursor1.setPosition(mostCurrent._main2._game-1);
// Example: an answer column of "ab cd" gives _answer "ab cd " and _answer2 "abcd".
mostCurrent._answer = mostCurrent._cursor1.GetString("answer")+" ";
mostCurrent._answer2 = mostCurrent._answer.replace(" ","");
_is_level_done = Common.False;
// The null check comes first because GetString returns null for an unset column. Only the exact
// text "done" marks the level as already solved.
if (mostCurrent._cursor1.GetString("lock")!= null && mostCurrent._cursor1.GetString("lock").equals("done")) {
_is_level_done = Common.True;
 };
mostCurrent._bscore.Initialize(mostCurrent.activityBA,"bscore");
// The score button's placement comes from _xx. The picture below is positioned from this button's
// top and height, so the button must be placed first.
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bscore.getObject())),anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), mostCurrent._activity.getObject()),"score1.png",(int) (_xx/(double)13),(int) (_xx/(double)10),(int) (_xx/(double)3),(int) (_xx/7.5));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._main2._score));
// Writes the current score to scor.txt in internal storage each time a level opens.
Common.File.WriteString(Common.File.getDirInternal(),"scor.txt",BA.NumberToString(mostCurrent._main2._score));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,mostCurrent._bscore.getText())));
mostCurrent._bscore.setTextColor(Common.Colors.RGB(255,255,255));
mostCurrent._bscore.setTextSize((float) (19));
mostCurrent._bscore.setTypeface(mostCurrent._main2._font.getObject());
mostCurrent._panelscore.Initialize(mostCurrent.activityBA,"panelscore");
// Full-screen dimmed overlays start hidden. Clicks on them hide them again, and _activity_keypress
// treats any visible overlay as something Back should close.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelscore.getObject()),0,0,_xx,_yy);
mostCurrent._panelscore.setColor(Common.Colors.ARGB(200,0,0,0));
mostCurrent._panelscore.setVisible(Common.False);
_pricetag1 = new ImageViewWrapper();
_pricetag2 = new ImageViewWrapper();
_pricetag3 = new ImageViewWrapper();
_pricetag4 = new ImageViewWrapper();
_pricetag1.Initialize(mostCurrent.activityBA,"pricetag1");
_pricetag2.Initialize(mostCurrent.activityBA,"pricetag2");
_pricetag3.Initialize(mostCurrent.activityBA,"pricetag3");
_pricetag4.Initialize(mostCurrent.activityBA,"pricetag4");
// The four price tags are stacked by adding _xx/3.5 to the previous top. With _xx = 1080 their
// tops are 360, 668, 976 and 1284.
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pricetag1.getObject())),mostCurrent._panelscore,"pricetag1.png",(int) (_xx/(double)20),(int) (_xx/(double)3),(int) (_xx*9/(double)10),(int) (_xx*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pricetag2.getObject())),mostCurrent._panelscore,"pricetag2.png",(int) (_xx/(double)20),(int) (_pricetag1.getTop()+_xx/3.5),(int) (_xx*9/(double)10),(int) (_xx*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pricetag3.getObject())),mostCurrent._panelscore,"pricetag3.png",(int) (_xx/(double)20),(int) (_pricetag2.getTop()+_xx/3.5),(int) (_xx*9/(double)10),(int) (_xx*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pricetag4.getObject())),mostCurrent._panelscore,"pricetag4.png",(int) (_xx/(double)20),(int) (_pricetag3.getTop()+_xx/3.5),(int) (_xx*9/(double)10),(int) (_xx*3/(double)10));
_bhelp = new ButtonWrapper();
_bhelp.Initialize(mostCurrent.activityBA,"bhelp");
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_bhelp.getObject())),anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), mostCurrent._activity.getObject()),"help.png",(int) (_xx-_xx/(double)7-_xx/(double)10),(int) (_xx/(double)10),(int) (_xx/(double)7),(int) (_xx/(double)7));
mostCurrent._panelhelp.Initialize(mostCurrent.activityBA,"panelhelp");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelhelp.getObject()),0,0,_xx,_yy);
mostCurrent._panelhelp.setColor(Common.Colors.ARGB(200,0,0,0));
mostCurrent._panelhelp.setVisible(Common.False);
// Each help image's tag holds a Boolean that _negative_score rewrites. _remove_extra_letters,
// _reveal_letter and _reveal_answer refuse to work while the matching tag is False.
mostCurrent._consume1.Initialize(mostCurrent.activityBA,"consume1");
mostCurrent._consume1.setTag((Object)(Common.True));
mostCurrent._consume2.Initialize(mostCurrent.activityBA,"consume2");
mostCurrent._consume2.setTag((Object)(Common.True));
mostCurrent._consume3.Initialize(mostCurrent.activityBA,"consume3");
mostCurrent._consume3.setTag((Object)(Common.True));
// A level that is not yet done shows the normal help images. A level already done shows the
// "-free" versions at the same places.
if (_is_level_done==Common.False) { 
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._consume1.getObject())),mostCurrent._panelhelp,"consume1.png",(int) (_xx/(double)20),(int) (_xx/(double)2),(int) (_xx*9/(double)10),(int) (_xx*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._consume2.getObject())),mostCurrent._panelhelp,"consume2.png",(int) (_xx/(double)20),(int) (mostCurrent._consume1.getTop()+_xx/3.5),(int) (_xx*9/(double)10),(int) (_xx*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._consume3.getObject())),mostCurrent._panelhelp,"consume3.png",(int) (_xx/(double)20),(int) (mostCurrent._consume2.getTop()+_xx/3.5),(int) (_xx*9/(double)10),(int) (_xx*3/(double)10));
 }else {
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._consume1.getObject())),mostCurrent._panelhelp,"consume1-free.png",(int) (_xx/(double)20),(int) (_xx/(double)2),(int) (_xx*9/(double)10),(int) (_xx*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._consume2.getObject())),mostCurrent._panelhelp,"consume2-free.png",(int) (_xx/(double)20),(int) (mostCurrent._consume1.getTop()+_xx/3.5),(int) (_xx*9/(double)10),(int) (_xx*3/(double)10));
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._consume3.getObject())),mostCurrent._panelhelp,"consume3-free.png",(int) (_xx/(double)20),(int) (mostCurrent._consume2.getTop()+_xx/3.5),(int) (_xx*9/(double)10),(int) (_xx*3/(double)10));
 };
_image = new ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"image");
// With _xx = 1080 the picture is 864 px wide and 576 px high (2:3), placed 108 px below the score
// button. Its click opens the zoom overlay.
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_image.getObject())),anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), mostCurrent._activity.getObject()),mostCurrent._cursor1.GetString("picture"),(int) (_xx/(double)10),(int) (_xx/(double)10+mostCurrent._bscore.getTop()+mostCurrent._bscore.getHeight()),(int) (_xx-_xx/(double)5),(int) ((_xx-_xx/(double)5)*2/(double)3));
_imageborder = new ImageViewWrapper();
_imageborder.Initialize(mostCurrent.activityBA,"imageborder");
// Border thickness is 1% of the width, 10 px at 1080. The border view is larger than the picture
// by that amount on every side.
_border = (int) (_xx/(double)100);
mostCurrent._activity.AddView((android.view.View)(_imageborder.getObject()),_image.getLeft()-_border,_image.getTop()-_border,_image.getWidth()+_border*2,_image.getHeight()+_border*2);
_clrb = new ColorDrawable();
// A transparent fill with only a semi-black border of width _border, so the picture shows through.
_clrb.Initialize2(0,0,_border,Common.Colors.ARGB(150,0,0,0));
_imageborder.setBackground((android.graphics.drawable.Drawable)(_clrb.getObject()));
mostCurrent._panelzoom.Initialize(mostCurrent.activityBA,"panelzoom");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panelzoom.getObject()),0,0,_xx,_yy);
mostCurrent._panelzoom.setColor(Common.Colors.ARGB(200,0,0,0));
mostCurrent._panelzoom.setVisible(Common.False);
_imagezoom = new ImageViewWrapper();
_imagezoom.Initialize(mostCurrent.activityBA,"imagezoom");
// The zoomed copy spans the full width at the picture's top, with a 2:3 height. It uses the same
// asset, sampled at _xx by _xx.
mostCurrent._panelzoom.AddView((android.view.View)(_imagezoom.getObject()),0,_image.getTop(),_xx,(int) (2*_xx/(double)3));
mostCurrent._bd1.Initialize(Common.LoadBitmapSample(Common.File.getDirAssets(),mostCurrent._cursor1.GetString("picture"),_xx,_xx).getObject());
mostCurrent._bd1.setGravity(Common.Gravity.FILL);
_imagezoom.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
mostCurrent._panel_answer.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_answer.getObject()),0,0,_xx,_yy);
// One wrapper is reused. It is re-initialized for each letter, so each pass adds a new button to
// panel_answer.
_ans = new ButtonWrapper();
_word_ends = new List();
_word_ends.Initialize();
_word_ends.Clear();
{
final int step42 = 1;
final int limit42 = mostCurrent._answer.length();
_ttt = 1 ;
// Records the 0-based index of every space. For "ab cd " _word_ends becomes [2, 5], one entry per
// word.
for (;_ttt <= limit42 ;_ttt = _ttt + step42 ) {
if (mostCurrent._answer.charAt(_ttt-1)==BA.ObjectToChar(" ")) { 
_word_ends.Add((Object)(_ttt-1));
 };
 }
};
_ans_2 = new List();
_ans_2.Initialize();
_ans_2.Clear();
// _here is the 1-based position of the current word's first letter, and _i runs from it to
// _wordend, the word's last letter.
_here = 1;
{
final int step56 = 1;
final int limit56 = _word_ends.getSize();
_b = 1 ;
for (;_b <= limit56 ;_b = _b + step56 ) {
_wordend = (int) (BA.ObjectToNumber(_word_ends.Get(_b-1)));
{
final int step57 = 1;
final int limit57 = _wordend;
_i = _here ;
for (;_i <= limit57 ;_i = _i + step57 ) {
_ans_2.Add((Object)(mostCurrent._answer.charAt(_i-1)));
_ans.Initialize(mostCurrent.activityBA,"answer");
// The String tag "false" marks a slot the player may still fill or clear. _reveal_letter looks for
// this exact value, and locked slots get another value.
_ans.setTag((Object)("false"));
_ans.setTextSize((float) (15));
_ans.setTypeface(mostCurrent._main2._font.getObject());
_ans.setTextColor(Common.Colors.Black);
_jo = new JavaObject();
_jo.setObject((Object)(_ans.getObject()));
// Sets the top padding to 1 dip and the other sides to 0, so a single letter fits the small
// square.
_jo.RunMethod("setPadding",new Object[]{(Object)(0),(Object)(Common.DipToCurrent(1)),(Object)(0),(Object)(0)});
// Letters run right to left and each word is centered. With _xx = 1080, _xx2 = 972 and a slot size
// of 88.4, the word "abc" (here 1, wordend 3) puts letters at x ≈ 584, 496 and 407, and the middle
// slot's center falls at 540.
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ans.getObject())),mostCurrent._panel_answer,"answer_blank.png",(int) ((_xx+_xx2)/(double)2-(double)_xx2/(double)11-(_i-_here/(double)2-_wordend/(double)2+5)*((double)_xx2/(double)11)),(int) (_image.getTop()+_image.getHeight()+_xx/(double)10+_k),(int) ((double)_xx2/(double)11),(int) ((double)_xx2/(double)11));
// Keeps the bottom of the last slot placed. The tile grid starts just below it.
_answerbottom = _ans.getTop()+_ans.getHeight();
 }
};
// Skips the space, so the next word starts two positions after this word's last letter index.
_here = (int) (BA.ObjectToNumber(_word_ends.Get(_b-1))+2);
// Each word gets its own row, one slot height plus 1% of the width lower than the one before.
_k = (int) (_k+(((double)_xx2/(double)11)+(_xx/(double)100)));
 }
};
mostCurrent._answer_solved.Initialize();
mostCurrent._answer_solved.Clear();
_answersolved = mostCurrent._cursor1.GetString("answersolved");
// A missing or empty answersolved column starts the level fresh: one "x" per letter of _answer2,
// stored back so that later saves keep the same length. Both branches do the same thing.
if (_answersolved== null) {
_answersolved = "";
{
final int step237 = 1;
final int limit237 = mostCurrent._answer2.length()-1;
_tt = 0 ;
for (;_tt <= limit237 ;_tt = _tt + step237 ) {
_answersolved = _answersolved+"x";
mostCurrent._answer_solved.Add((Object)("x"));
 }
};
mostCurrent._main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_answersolved+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
 }else 
if (_answersolved.length()==0) { 
_answersolved = "";
{
final int step244 = 1;
final int limit244 = mostCurrent._answer2.length()-1;
_tt = 0 ;
for (;_tt <= limit244 ;_tt = _tt + step244 ) {
_answersolved = _answersolved+"x";
mostCurrent._answer_solved.Add((Object)("x"));
 }
};
mostCurrent._main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_answersolved+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
 }else {
{
final int step249 = 1;
final int limit249 = mostCurrent._answer2.length()-1;
_tt = 0 ;
for (;_tt <= limit249 ;_tt = _tt + step249 ) {
mostCurrent._answer_solved.Add((Object)(_answersolved.charAt(_tt)));
 }
};
 };
mostCurrent._only_random = mostCurrent._cursor1.GetString("random");
if (mostCurrent._only_random== null) {
mostCurrent._only_random = "";
 };
// This test runs before the "empty" check below. A stored "empty" has length 5, so it is never
// regenerated, and it is then cleared to "" for this session.
if (mostCurrent._only_random.length()==0) { 
{
final int step288 = 1;
// g runs from 0 to 20 - len inclusive, giving 21 - len filler letters. With a 6-letter answer that
// is 15 fillers, and together with up to 6 answer letters the 21 cells are full. For answers over
// 21 letters the loop does not run.
final int limit288 = 20-mostCurrent._answer2.length();
_g = 0 ;
for (;_g <= limit288 ;_g = _g + step288 ) {
// Each filler letter is drawn with Rnd over the whole pool string, so any position in the pool can
// be chosen.
mostCurrent._only_random = mostCurrent._only_random+BA.ObjectToString("\u0627\u0627\u0627\u0627\u06cc\u06cc\u06cc\u0646\u0646\u0646\u0631\u0631\u0631\u062f\u062f\u062f\u0645\u0645\u0645\u0647\u0647\u0648\u0648\u0648\u0648\u062a\u062a\u062a\u0628\u0628\u0633\u0633\u0634\u0634\u06a9\u06a9\u0632\u0632\u0644\u0644\u067e\u062b\u062c\u0686\u062d\u062e\u0630\u0698\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0622\u06af\u0627".charAt(Common.Rnd(0,"\u0627\u0627\u0627\u0627\u06cc\u06cc\u06cc\u0646\u0646\u0646\u0631\u0631\u0631\u062f\u062f\u062f\u0645\u0645\u0645\u0647\u0647\u0648\u0648\u0648\u0648\u062a\u062a\u062a\u0628\u0628\u0633\u0633\u0634\u0634\u06a9\u06a9\u0632\u0632\u0644\u0644\u067e\u062b\u062c\u0686\u062d\u062e\u0630\u0698\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0622\u06af\u0627".length())));
}
};
// The filler is saved so that reopening the level shows the same letters.
mostCurrent._main2._sql1.ExecNonQuery("update waymap set random = '"+mostCurrent._only_random+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
 };
if (mostCurrent._only_random.equals("empty")) { 
mostCurrent._only_random = "";
 };
mostCurrent._remaining_answer = "";
{
final int step352 = 1;
final int limit352 = mostCurrent._answer_solved.getSize()-1;
_k = 0 ;
for (;_k <= limit352 ;_k = _k + step352 ) {
// Only positions still marked "x" need a tile, so letters already solved get no tile in the grid.
if (BA.ObjectToString(mostCurrent._answer_solved.Get(_k)).equals("x")) { 
mostCurrent._remaining_answer = mostCurrent._remaining_answer+BA.ObjectToString(mostCurrent._answer2.charAt(_k));
 };
 }
};
_random_array = new List();
_random_array.Initialize();
_random_array.Clear();
{
final int step360 = 1;
// The 21 cells fill a 3 by 7 grid. Cells left as "" produce no tile.
final int limit360 = 21;
_k = 1 ;
for (;_k <= limit360 ;_k = _k + step360 ) {
_random_array.Add((Object)(""));
 }
};
_removed = new List();
_removed.Initialize();
_removed.Clear();
// _create_random hands out distinct random cells in [0, n), where n is the filler count plus the
// remaining-letter count. _removed records the cells used, so fillers and answer letters never
// share a cell and exactly the first n cells are filled.
if (mostCurrent._only_random.length()>0) { 
{
final int step367 = 1;
final int limit367 = mostCurrent._only_random.length();
_k = 1 ;
for (;_k <= limit367 ;_k = _k + step367 ) {
_random_array.Set(_create_random(0,mostCurrent._only_random.length()+mostCurrent._remaining_answer.length(),_removed),(Object)(mostCurrent._only_random.charAt(_k-1)));
 }
};
 };
if (mostCurrent._remaining_answer.length()>0) { 
{
final int step373 = 1;
final int limit373 = mostCurrent._remaining_answer.length();
_k = 1 ;
for (;_k <= limit373 ;_k = _k + step373 ) {
_random_array.Set(_create_random(0,mostCurrent._only_random.length()+mostCurrent._remaining_answer.length(),_removed),(Object)(mostCurrent._remaining_answer.charAt(_k-1)));
 }
};
 };
{
// Restores solved letters. Slot k is fetched by index, which relies on panel_answer holding
// exactly one button per letter of _answer2, added in order. Each restored slot is locked: tag
// True, disabled, blue text and the filled background.
final int step379 = 1;
final int limit379 = mostCurrent._answer_solved.getSize()-1;
_k = 0 ;
for (;_k <= limit379 ;_k = _k + step379 ) {
if (!BA.ObjectToString(mostCurrent._answer_solved.Get(_k)).equals("x")) { 
_ans = new ButtonWrapper();
_ans.setObject((android.widget.Button)(mostCurrent._panel_answer.GetView(_k).getObject()));
_ans.setText(BA.ObjectToCharSequence(mostCurrent._answer_solved.Get(_k)));
_ans.setTag((Object)(Common.True));
_ans.setEnabled(Common.False);
_ans.setTextColor(Common.Colors.Blue);
mostCurrent._bd1.Initialize(Common.LoadBitmapSample(Common.File.getDirAssets(),"answer.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject());
_ans.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
 };
 }
};
mostCurrent._panel_random.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_random.getObject()),0,0,_xx,_yy);
// From here on, _xx2 equals _xx, so the tiles use the full width. _button_forward_click resets it
// to 90% before the next build.
_xx2 = _xx;
{
final int step447 = 1;
final int limit447 = 3;
_y = 1 ;
for (;_y <= limit447 ;_y = _y + step447 ) {
{
final int step448 = 1;
final int limit448 = 7;
_x = 1 ;
for (;_x <= limit448 ;_x = _x + step448 ) {
// Empty cells are skipped, so panel_random holds only real tiles, in grid order (row by row, cells
// 0 to 20).
if (_random_array.Get(_x-1+((_y-1)*7)).equals((Object)(""))) { 
 }else {
_ans.Initialize(mostCurrent.activityBA,"random");
_ans.setTextColor(Common.Colors.Black);
_ans.setTextSize((float) (19));
_ans.setTypeface(mostCurrent._main2._font.getObject());
_ans.setText(BA.ObjectToCharSequence(_random_array.Get(_x-1+((_y-1)*7))));
_jo = new JavaObject();
_jo.setObject((Object)(_ans.getObject()));
_jo.RunMethod("setPadding",new Object[]{(Object)(0),(Object)(Common.DipToCurrent(1)),(Object)(0),(Object)(0)});
// Columns run right to left in ninths of the width. With _xx = 1080, column 1 is at x = 840 and
// column 7 at x = 120, each 120 px square. Rows start _xx/15 below the last answer slot.
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ans.getObject())),mostCurrent._panel_random,"answer.png",(int) ((_xx+_xx2)/(double)2-(double)_xx2/(double)9-(_xx2*_x/(double)9)),(int) (_answerbottom+(_y-1)*((double)_xx2/(double)9)+_xx/(double)15),(int) ((double)_xx2/(double)9),(int) ((double)_xx2/(double)9));
 }
;
 }
};
 }
};
mostCurrent._panel_next_level.Initialize(mostCurrent.activityBA,"panel_next_level");
mostCurrent._panel_next_level.setColor(Common.Colors.ARGB(200,0,0,0));
mostCurrent._panel_next_level.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_next_level.getObject()),0,0,_xx,_yy);
_info = new PanelWrapper();
_info.Initialize(mostCurrent.activityBA,"");
mostCurrent._panel_next_level.AddView((android.view.View)(_info.getObject()),(int) (_xx/(double)20),(int) (_xx/(double)20),(int) (_xx-_xx/(double)10),(int) (_yy-_xx/(double)10-_xx/(double)4-_xx/(double)20));
_cs = new ColorDrawable();
_cs.Initialize2(Common.Colors.White,(int) (_xx/(double)20),0,0);
_info.setBackground((android.graphics.drawable.Drawable)(_cs.getObject()));
_sv2 = new ScrollViewWrapper();
_sv2.Initialize2(mostCurrent.activityBA,_xx,"sv_information");
_info.AddView((android.view.View)(_sv2.getObject()),0,0,(int) (_xx-_xx/(double)10),(int) (_yy-_xx/(double)10-_xx/(double)4));
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = (Object)(_sv2.getObject());
// Reflection turns off the scroll view's vertical scrollbar and its overscroll glow.
_reflector.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(Common.False),"java.lang.boolean");
_reflector.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
_text_title = new LabelWrapper();
_text_title.Initialize(mostCurrent.activityBA,"text_title");
_text_title.setGravity(Common.Gravity.CENTER);
_text_title.setTextSize((float) (30));
_text_title.setTextColor(Common.Colors.RGB(6,21,57));
_text_title.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("answer")));
_sv2.getPanel().AddView((android.view.View)(_text_title.getObject()),0,(int) (_xx/(double)20),_sv2.getWidth(),(int) (_xx/(double)4));
_text_title.setTypeface(mostCurrent._main2._font.getObject());
// The title's height is set to the measured height of its text, so long answers wrap without
// clipping. The content below is placed from its bottom.
_text_title.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_text_title.getObject(),BA.ObjectToCharSequence(_text_title.getText())));
_bottom = 0;
_bottom = _text_title.getTop()+_text_title.getHeight();
// picture2 is optional. Only a non-null, non-empty path adds the image, and _bottom then moves
// below it.
if (mostCurrent._cursor1.GetString("picture2")!= null) { 
_path = "";
_path = mostCurrent._cursor1.GetString("picture2");
if (_path.length()>0) { 
_image = new ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"");
_sv2.getPanel().AddView((android.view.View)(_image.getObject()),(int) (_xx/(double)20),(int) (_bottom+_xx/(double)20),(int) (_sv2.getWidth()-_xx/(double)10),(int) ((_sv2.getWidth()-_xx/(double)10)*2/(double)3));
_image.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),_path).getObject());
_image.setGravity(Common.Gravity.FILL);
_bottom = _image.getTop()+_image.getHeight();
 };
 };
_text_info = new LabelWrapper();
_text_info.Initialize(mostCurrent.activityBA,"text_information");
_text_info.setGravity(Common.Gravity.RIGHT);
_text_info.setTextSize((float) (19));
_text_info.setTextColor(Common.Colors.Black);
_text_info.setText(BA.ObjectToCharSequence(mostCurrent._cursor1.GetString("information")));
_sv2.getPanel().AddView((android.view.View)(_text_info.getObject()),(int) (_xx/(double)20),(int) (_bottom+_xx/(double)20),(int) (_sv2.getWidth()-_xx/(double)10),(int) (_xx-_xx/(double)5));
_text_info.setTypeface(mostCurrent._main2._font.getObject());
_text_info.setHeight(mostCurrent._su.MeasureMultilineTextHeight(_text_info.getObject(),BA.ObjectToCharSequence(_text_info.getText())));
_bottom = _text_info.getTop()+_text_info.getHeight();
// The scroll content is sized to its last view plus a margin, so the scroll range ends just after
// the information text.
_sv2.getPanel().setHeight((int) (_bottom+_xx/(double)10));
mostCurrent._button_back.Initialize(mostCurrent.activityBA,"button_back");
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_back.getObject())),mostCurrent._panel_next_level,"back.png",(int) (_xx/(double)16),(int) (_yy-_xx/(double)4-_xx/(double)20),(int) (_xx/(double)4),(int) (_xx/(double)4));
mostCurrent._button_map.Initialize(mostCurrent.activityBA,"button_map");
// Buttons are placed left to right with gaps of _xx/16. At 1080 back is at 67, map at 404 and
// forward at 741, each 270 px wide. _solved shifts them when forward is hidden.
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_map.getObject())),mostCurrent._panel_next_level,"map.png",(int) (mostCurrent._button_back.getLeft()+mostCurrent._button_back.getWidth()+_xx/(double)16),mostCurrent._button_back.getTop(),(int) (_xx/(double)4),(int) (_xx/(double)4));
mostCurrent._button_forward.Initialize(mostCurrent.activityBA,"button_forward");
mostCurrent._newcode._showview(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._button_forward.getObject())),mostCurrent._panel_next_level,"forward.png",(int) (mostCurrent._button_map.getLeft()+mostCurrent._button_map.getWidth()+_xx/(double)16),mostCurrent._button_back.getTop(),(int) (_xx/(double)4),(int) (_xx/(double)4));
// Reading the device id can throw. When it does, the exception is recorded and android_id from
// settings is used instead.
try {
_serial = _pid.GetDeviceId();
 } 
       catch (Exception e309) {
			processBA.setLastException(e309);
_serial = _phn.GetSettings("android_id");
 };
// The rating prompt is offered only from level 7 onwards.
if (mostCurrent._main2._game>6) { 
_nazar();
 };
// The native ad views start hidden. Only the call-to-action button and logo are added to the
// activity, placed in percentage units near the bottom. _tapsell_onnativebanneradavailable shows
// them and the timer hides them again.
mostCurrent._adpanel2 = new PanelWrapper();
mostCurrent._adpanel2.Initialize(mostCurrent.activityBA,"AdPanel2");
mostCurrent._adpanel2.setVisible(Common.False);
mostCurrent._ivbanner = new ImageViewWrapper();
mostCurrent._ivbanner.Initialize(mostCurrent.activityBA,"ivBanner");
mostCurrent._ivbanner.setVisible(Common.False);
mostCurrent._btncalltoaction = new ButtonWrapper();
mostCurrent._btncalltoaction.Initialize(mostCurrent.activityBA,"btnCallToAction");
mostCurrent._btncalltoaction.setColor(Common.Colors.ARGB(0,0,0,0));
mostCurrent._btncalltoaction.setTextColor(Common.Colors.ARGB(0,0,0,0));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btncalltoaction.getObject()),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.PerYToCurrent((float) (85),mostCurrent.activityBA),Common.PerXToCurrent((float) (28),mostCurrent.activityBA),Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._btncalltoaction.setVisible(Common.False);
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"lblTitle");
mostCurrent._lbltitle.setVisible(Common.False);
mostCurrent._lbldescription = new LabelWrapper();
mostCurrent._lbldescription.Initialize(mostCurrent.activityBA,"lblDescription");
mostCurrent._lbldescription.setVisible(Common.False);
mostCurrent._ivlogo = new ImageViewWrapper();
mostCurrent._ivlogo.Initialize(mostCurrent.activityBA,"ivLogo");
mostCurrent._ivlogo.setColor(Common.Colors.ARGB(0,0,0,0));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivlogo.getObject()),Common.PerXToCurrent((float) (20),mostCurrent.activityBA),Common.PerYToCurrent((float) (85),mostCurrent.activityBA),Common.PerXToCurrent((float) (60),mostCurrent.activityBA),Common.PerYToCurrent((float) (13),mostCurrent.activityBA));
mostCurrent._ivlogo.setVisible(Common.False);
mostCurrent._lblsponsored = new LabelWrapper();
mostCurrent._lblsponsored.Initialize(mostCurrent.activityBA,"lblSponsored");
mostCurrent._lblsponsored.setVisible(Common.False);
// Asks Tapsell to fill the native banner views given here. The result arrives through the
// onnativebanneradavailable and onnonativebanneradavailable events.
mostCurrent._tapsell.fillNativeBannerAd("YOUR_TAPSELL_NATIVE_BANNER_ZONE_ID",mostCurrent._lbltitle.getObject(),mostCurrent._lbldescription.getObject(),mostCurrent._ivbanner.getObject(),mostCurrent._ivlogo.getObject(),mostCurrent._btncalltoaction.getObject(),mostCurrent._lblsponsored.getObject(),mostCurrent._adpanel2.getObject());
return "";
}
/**
 * Back with no overlay showing returns to main2 and finishes this activity. Back with any overlay
 * showing hides all three overlays and stays. Both cases return true, so the runtime does not
 * finish the activity again. Other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panelzoom.getVisible()==Common.False && mostCurrent._panelscore.getVisible()==Common.False && mostCurrent._panelhelp.getVisible()==Common.False) { 
Common.StartActivity(processBA,(Object)(mostCurrent._main2.getObject()));
mostCurrent._activity.Finish();
 }else {
mostCurrent._panelzoom.setVisible(Common.False);
mostCurrent._panelscore.setVisible(Common.False);
mostCurrent._panelhelp.setVisible(Common.False);
 };
return Common.True;
 }else {
return Common.False;
 }
}
/**
 * Does nothing. Everything worth keeping is already written to the database at the moment it
 * changes.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Applies a reward earned while an ad was showing. _tapsell_onadshowfinished sets at most one
 * flag, and all three are cleared afterwards so the same reward is not given twice.
 */
public static String  _activity_resume() throws Exception{
if (_reward1==Common.True) { 
_remove_extra_letters();
 };
if (_reward2==Common.True) { 
_reveal_letter();
 };
if (_reward3==Common.True) { 
_reveal_answer();
 };
_reward1 = _reward2 = _reward3 = Common.False;
return "";
}
/**
 * Clearing a filled slot: finds a hidden tile showing the same letter, shows it again, then blanks
 * the slot and restores its empty background. Locked slots are disabled and never raise this
 * click. If no hidden tile matches, nothing changes.
 */
public static String  _answer_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.ButtonWrapper _bb = null;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.setObject((android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
// panel_random is iterated directly, so only its direct children are checked. These are all the
// tiles.
final anywheresoftware.b4a.BA.IterableList group2 = mostCurrent._panel_random;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_v.setObject((android.view.View)(group2.Get(index2)));
_bb = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb.setObject((android.widget.Button)(_v.getObject()));
if ((_bb.getText()).equals(_but.getText()) && _bb.getVisible()==Common.False) { 
_bb.setVisible(Common.True);
_but.setText(BA.ObjectToCharSequence(""));
mostCurrent._bd1.Initialize(Common.LoadBitmapSample(Common.File.getDirAssets(),"answer_blank.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject());
_but.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
// Rewinds a sound that is still playing, so every click plays from the start.
if (_sound_answer.IsPlaying()) { 
_sound_answer.Pause();
_sound_answer.setPosition(0);
 };
_sound_answer.Play();
return "";
 };
 }
};
return "";
}
public static String  _bhelp_click() throws Exception{
mostCurrent._panelhelp.BringToFront();
// Once the filler has been removed, help 1 is disabled and shown with its disabled image, either
// the normal or the "-free" version.
if ((mostCurrent._only_random).equals("empty")) { 
mostCurrent._consume1.setEnabled(Common.False);
if (_is_level_done==Common.False) { 
mostCurrent._consume1.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"consume1-disable.png").getObject());
 }else {
mostCurrent._consume1.setBitmap(Common.LoadBitmap(Common.File.getDirAssets(),"consume1-disable-free.png").getObject());
 };
 };
mostCurrent._panelhelp.setVisible(Common.True);
return "";
}
public static String  _button_map_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._main2.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _bscore_click() throws Exception{
return "";
}
public static String  _button_back_click() throws Exception{
Common.StartActivity(processBA,(Object)(mostCurrent._main2.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Loads the next level in the same activity: clears every view, advances main2._game, restores the
 * 90% slot width, closes the old cursor and builds everything again. _globals does not run again
 * here.
 */
public static String  _button_forward_click() throws Exception{
mostCurrent._activity.RemoveAllViews();
mostCurrent._main2._game = mostCurrent._main2._game+1;
_xx2 = (int) (_xx*0.90);
mostCurrent._cursor1.Close();
_activity_create(Common.True);
return "";
}
/**
 * Help 1. It first returns letters the player has placed, so every tile is back in panel_random,
 * then checks the consume1 tag. Fewer than 5 fillers removes them all. More than 4 removes about
 * three quarters of them and keeps the rest.
 */
public static String  _remove_extra_letters() throws Exception{
int _length = 0;
anywheresoftware.b4a.objects.collections.List _keep = null;
int _k = 0;
int _g = 0;
int _h = 0;
int _count = 0;
String _new_random = "";
String _tt = "";
anywheresoftware.b4a.objects.collections.List _temp_list = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
anywheresoftware.b4a.objects.ButtonWrapper _bb = null;
// _refresh must run first. Otherwise tiles hidden under the player's letters would be counted or
// relabelled wrongly.
_refresh();
mostCurrent._panelhelp.setVisible(Common.False);
// Refreshes the consume tags from the current score before consume1's tag is tested.
_negative_score();
if ((mostCurrent._consume1.getTag()).equals((Object)(Common.False))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a"),Common.True);
}else {
_length = 0;
_length = mostCurrent._only_random.length();
_keep = new anywheresoftware.b4a.objects.collections.List();
_keep.Initialize();
mostCurrent._remaining_answer = "";
{
final int step12 = 1;
final int limit12 = mostCurrent._answer_solved.getSize()-1;
_k = 0 ;
for (;_k <= limit12 ;_k = _k + step12 ) {
if (BA.ObjectToString(mostCurrent._answer_solved.Get(_k)).equals("x")) { 
mostCurrent._remaining_answer = mostCurrent._remaining_answer+BA.ObjectToString(mostCurrent._answer2.charAt(_k));
 };
 }
};
// Short filler: the first remaining-letter-count tiles, in panel_random order, are relabelled with
// the remaining letters in random order, and the rest are hidden. With remaining "abc" and 2
// fillers, tiles 1 to 3 get a, b and c shuffled, and tiles 4 and 5 disappear.
if (_length<5) { 
_count = 0;
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group20 = mostCurrent._panel_random.GetAllViewsRecursive();
final int groupLen20 = group20.getSize()
;int index20 = 0;
;
for (; index20 < groupLen20;index20++){
_c.setObject((android.view.View)(group20.Get(index20)));
_bb = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb.setObject((android.widget.Button)(_c.getObject()));
if (_count<mostCurrent._remaining_answer.length()) { 
// _keep serves here only as the list of indices already used, so each remaining letter is used
// once.
_new_random = BA.ObjectToString(mostCurrent._remaining_answer.charAt(_create_random(0,mostCurrent._remaining_answer.length(),_keep)));
_bb.setVisible(Common.True);
_bb.setText(BA.ObjectToCharSequence(_new_random));
 }else {
_bb.setVisible(Common.False);
 };
_count = _count+1;
 }
};
// "empty" is stored so that _activity_create and _bhelp_click know the filler is already gone.
mostCurrent._only_random = "empty";
 };
// The two branches never overlap, since length is either below 5 or above 4, so _keep is used for
// only one purpose per call.
if (4<_length) { 
_temp_list = new anywheresoftware.b4a.objects.collections.List();
_temp_list.Initialize();
{
final int step72 = 1;
final int limit72 = _length-1;
_g = 0 ;
for (;_g <= limit72 ;_g = _g + step72 ) {
_keep.Add((Object)(mostCurrent._only_random.charAt(_g)));
 }
};
{
// g/2 is truncated, so each filler index appears twice. For 8 fillers, g runs from 0 to 6 and
// picks indices 0,0,1,1,2,2,3, giving 7 entries in _temp_list.
final int step77 = 1;
final int limit77 = (int) ((_length*0.75));
_g = 0 ;
for (;_g <= limit77 ;_g = _g + step77 ) {
_temp_list.Add(_keep.Get((int) (_g/(double)2)));
 }
};
{
// Removes from _keep the first match for each picked letter. With distinct letters "pqrstuvw", the
// repeated picks find nothing new, so p, q, r and s are removed and _keep ends as t, u, v, w.
final int step81 = 1;
final int limit81 = _temp_list.getSize()-1;
_k = 0 ;
for (;_k <= limit81 ;_k = _k + step81 ) {
_tt = BA.ObjectToString(_temp_list.Get(_k));
{
final int step84 = 1;
final int limit84 = _keep.getSize()-1;
_h = 0 ;
for (;_h <= limit84 ;_h = _h + step84 ) {
if (_tt.equals(BA.ObjectToString(_keep.Get(_h)))) { 
_keep.RemoveAt(_h);
break;
 };
 }
};
 }
};
{
// For each picked letter, hides the first tile in panel_random whose text matches it.
final int step90 = 1;
final int limit90 = _temp_list.getSize()-1;
_k = 0 ;
for (;_k <= limit90 ;_k = _k + step90 ) {
_tt = BA.ObjectToString(_temp_list.Get(_k));
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group97 = mostCurrent._panel_random.GetAllViewsRecursive();
final int groupLen97 = group97.getSize()
;int index97 = 0;
;
for (; index97 < groupLen97;index97++){
_c.setObject((android.view.View)(group97.Get(index97)));
_bb = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb.setObject((android.widget.Button)(_c.getObject()));
if (_bb.getText().equals(_tt)) { 
_bb.setVisible(Common.False);
break;
 };
 }
};
 }
};
// The filler letters that are kept become the new _only_random.
mostCurrent._only_random = "";
{
final int step108 = 1;
final int limit108 = _keep.getSize()-1;
_k = 0 ;
for (;_k <= limit108 ;_k = _k + step108 ) {
mostCurrent._only_random = mostCurrent._only_random+BA.ObjectToString(_keep.Get(_k));
 }
};
 };
// Only a level not yet done saves the reduced filler. The score adds 0 here, and is redrawn and
// saved to the setting table unchanged.
if (_is_level_done==Common.False) { 
mostCurrent._main2._sql1.ExecNonQuery("update waymap set random = '"+mostCurrent._only_random+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
mostCurrent._main2._score = mostCurrent._main2._score+0;
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._main2._score));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,mostCurrent._bscore.getText())));
mostCurrent._main2._sql1.ExecNonQuery("update setting set score = '"+BA.NumberToString(mostCurrent._main2._score)+"'");
 };
 };
return "";
}
/**
 * Help 2. Checks the consume2 tag, then locks one correct letter. It takes the first slot that is
 * still blank and unlocked, or, if there is none, the first unlocked slot holding a letter the
 * player placed. It hides a matching tile, checks for a win and saves answersolved.
 */
public static String  _reveal_letter() throws Exception{
int _k = 0;
int _count = 0;
int _tt = 0;
String _answersolved = "";
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
anywheresoftware.b4a.objects.ButtonWrapper _bb2 = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _c2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _bb3 = null;
mostCurrent._panelhelp.setVisible(Common.False);
_negative_score();
if ((mostCurrent._consume2.getTag()).equals((Object)(Common.False))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a"),Common.True);
}else {
if (_is_level_done==Common.False) { 
mostCurrent._main2._score = mostCurrent._main2._score+0;
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._main2._score));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,mostCurrent._bscore.getText())));
mostCurrent._main2._sql1.ExecNonQuery("update setting set score = '"+BA.NumberToString(mostCurrent._main2._score)+"'");
 };
_k = 0;
// Rebuilds _answer2 from _answer, so the index used below matches slot order even if _answer2 was
// changed elsewhere.
mostCurrent._answer2 = mostCurrent._answer.replace(" ","");
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group117 = mostCurrent._panel_answer.GetAllViewsRecursive();
final int groupLen117 = group117.getSize()
;int index117 = 0;
;
for (; index117 < groupLen117;index117++){
_c.setObject((android.view.View)(group117.Get(index117)));
_bb2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb2.setObject((android.widget.Button)(_c.getObject()));
// Only slots tagged "false" with no text qualify. Because _count advances for every slot, it
// equals the slot's index into _answer2.
if (_bb2.getTag().equals((Object)("false")) && _bb2.getText().equals("")) { 
_bb2.setTag((Object)("true"));
_bb2.setText(BA.ObjectToCharSequence(mostCurrent._answer2.charAt(_count)));
// _c is reassigned inside the loop, but the outer list was fetched beforehand and each pass calls
// setObject again, so the outer walk is not affected.
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group123 = mostCurrent._panel_random.GetAllViewsRecursive();
final int groupLen123 = group123.getSize()
;int index123 = 0;
;
for (; index123 < groupLen123;index123++){
_c.setObject((android.view.View)(group123.Get(index123)));
_bb3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb3.setObject((android.widget.Button)(_c.getObject()));
if (_bb3.getText().equals(_bb2.getText())) { 
_bb3.setVisible(Common.False);
break;
 };
 }
};
_bb2.setEnabled(Common.False);
_bb2.setTextColor(Common.Colors.Blue);
mostCurrent._bd1.Initialize(Common.LoadBitmapSample(Common.File.getDirAssets(),"answer.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject());
_bb2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
// _solved reads the slot texts, so it sees the new letter. It runs before _answer_solved and the
// database are updated.
_solved();
mostCurrent._answer_solved.Set(_count,(Object)(_bb2.getText()));
_answersolved = "";
{
final int step134 = 1;
final int limit134 = mostCurrent._answer_solved.getSize()-1;
_tt = 0 ;
for (;_tt <= limit134 ;_tt = _tt + step134 ) {
// Joins the entries of _answer_solved into one string, one character per letter. _activity_create
// reads this string back.
_answersolved = _answersolved+BA.ObjectToString(mostCurrent._answer_solved.Get(_tt));
 }
};
mostCurrent._main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_answersolved+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
return "";
 };
_count = _count+1;
 }
};
// Second pass, reached only when no blank unlocked slot exists. Here _k gives the slot index into
// _answer2.
_k = 0;
_c2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group141 = mostCurrent._panel_answer.GetAllViewsRecursive();
final int groupLen141 = group141.getSize()
;int index141 = 0;
;
for (; index141 < groupLen141;index141++){
_c2.setObject((android.view.View)(group141.Get(index141)));
_bb3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb3.setObject((android.widget.Button)(_c2.getObject()));
if (_bb3.getTag().equals((Object)("false"))) { 
_bb3.setTag((Object)("true"));
_bb3.setText(BA.ObjectToCharSequence(mostCurrent._answer2.charAt(_k)));
_c2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group151 = mostCurrent._panel_random.GetAllViewsRecursive();
final int groupLen151 = group151.getSize()
;int index151 = 0;
;
for (; index151 < groupLen151;index151++){
_c2.setObject((android.view.View)(group151.Get(index151)));
_bb2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb2.setObject((android.widget.Button)(_c2.getObject()));
if (_bb2.getText().equals(_bb3.getText())) { 
_bb2.setVisible(Common.False);
break;
 };
 }
};
_bb3.setEnabled(Common.False);
_bb3.setTextColor(Common.Colors.Blue);
mostCurrent._bd1.Initialize(Common.LoadBitmapSample(Common.File.getDirAssets(),"answer.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject());
_bb3.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
_solved();
mostCurrent._answer_solved.Set(_k,(Object)(_bb3.getText()));
_answersolved = "";
{
final int step180 = 1;
final int limit180 = mostCurrent._answer_solved.getSize()-1;
_tt = 0 ;
for (;_tt <= limit180 ;_tt = _tt + step180 ) {
_answersolved = _answersolved+BA.ObjectToString(mostCurrent._answer_solved.Get(_tt));
 }
};
mostCurrent._main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_answersolved+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
return "";
 };
_k = _k+1;
 }
};
 };
return "";
}
/**
 * Help 3. Checks the consume3 tag, then writes every letter of _answer2 into its slot in order,
 * hides one matching tile for each, locks every slot and saves answersolved after each letter. It
 * calls _solved once at the end.
 */
public static String  _reveal_answer() throws Exception{
int _count = 0;
int _tt = 0;
String _answersolved = "";
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
anywheresoftware.b4a.objects.ButtonWrapper _bb2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _bb3 = null;
mostCurrent._panelhelp.setVisible(Common.False);
_negative_score();
if ((mostCurrent._consume3.getTag()).equals((Object)(Common.False))) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a"),Common.True);
}else {
if (_is_level_done==Common.False) { 
mostCurrent._main2._score = mostCurrent._main2._score+0;
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._main2._score));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,mostCurrent._bscore.getText())));
mostCurrent._main2._sql1.ExecNonQuery("update setting set score = '"+BA.NumberToString(mostCurrent._main2._score)+"'");
 };
mostCurrent._answer2 = mostCurrent._answer.replace(" ","");
_count = 0;
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group175 = mostCurrent._panel_answer.GetAllViewsRecursive();
final int groupLen175 = group175.getSize()
;int index175 = 0;
;
for (; index175 < groupLen175;index175++){
_c.setObject((android.view.View)(group175.Get(index175)));
_bb2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb2.setObject((android.widget.Button)(_c.getObject()));
// Every slot is overwritten and locked, including slots already locked or filled by the player.
_bb2.setTag((Object)("true"));
_bb2.setText(BA.ObjectToCharSequence(mostCurrent._answer2.charAt(_count)));
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group184 = mostCurrent._panel_random.GetAllViewsRecursive();
final int groupLen184 = group184.getSize()
;int index184 = 0;
;
for (; index184 < groupLen184;index184++){
_c.setObject((android.view.View)(group184.Get(index184)));
_bb3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb3.setObject((android.widget.Button)(_c.getObject()));
if (_bb3.getText().equals(_bb2.getText())) { 
_bb3.setVisible(Common.False);
break;
 };
 }
};
_bb2.setEnabled(Common.False);
_bb2.setTextColor(Common.Colors.Blue);
mostCurrent._bd1.Initialize(Common.LoadBitmapSample(Common.File.getDirAssets(),"answer.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject());
_bb2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
mostCurrent._answer_solved.Set(_count,(Object)(_bb2.getText()));
_answersolved = "";
{
final int step211 = 1;
final int limit211 = mostCurrent._answer_solved.getSize()-1;
_tt = 0 ;
for (;_tt <= limit211 ;_tt = _tt + step211 ) {
_answersolved = _answersolved+BA.ObjectToString(mostCurrent._answer_solved.Get(_tt));
 }
};
mostCurrent._main2._sql1.ExecNonQuery("update waymap set answersolved = '"+_answersolved+"' where id = "+BA.NumberToString(mostCurrent._main2._game));
_count = _count+1;
 }
};
// Called once, after all slots hold their letters, so it reports the win, marks the level done and
// plays the win sound.
_solved();
 };
return "";
}
/**
 * Each help button only requests a rewarded ad for its own zone. The help is applied later:
 * _tapsell_onadshowfinished sets a flag and _activity_resume acts on it.
 */
public static String  _consume1_click() throws Exception{
mostCurrent._tapsell.requestAd("YOUR_TAPSELL_ZONE_ID_1",Common.True);
return "";
}
public static String  _consume2_click() throws Exception{
mostCurrent._tapsell.requestAd("YOUR_TAPSELL_ZONE_ID_2",Common.True);
return "";
}
public static String  _consume3_click() throws Exception{
mostCurrent._tapsell.requestAd("YOUR_TAPSELL_ZONE_ID_3",Common.True);
return "";
}
/**
 * Returns a random int in [mn, mx) that is not yet in _lst and adds it there. Example: mn 0, mx 3,
 * _lst [1] can return 0 or 2. _lst must have room left: callers request at most mx - mn values,
 * and 0 is returned only when _lst already holds more than mx - mn entries.
 */
public static int  _create_random(int _mn,int _mx,anywheresoftware.b4a.objects.collections.List _lst) throws Exception{
int _p = 0;
while (_lst.getSize()<=_mx-_mn) {
_p = Common.Rnd(_mn,_mx);
if (_lst.IndexOf((Object)(_p))==-1) { 
_lst.Add((Object)(_p));
return _p;
 };
 }
;
return 0;
}
/**
 * Runs from afterFirstLayout through the globals event, after the layout is measured, so the width
 * and height read here are non-zero. With a 1080 px width, _xx2 becomes 972.
 */
public static String  _globals() throws Exception{
mostCurrent._panel_random = new PanelWrapper();
mostCurrent._panel_answer = new PanelWrapper();
_xx = mostCurrent._activity.getWidth();
_xx2 = (int) (_xx*0.90);
_yy = mostCurrent._activity.getHeight();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._only_random = "";
mostCurrent._answer = "";
mostCurrent._answer2 = "";
mostCurrent._bd1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._panelzoom = new PanelWrapper();
mostCurrent._panelscore = new PanelWrapper();
mostCurrent._panelhelp = new PanelWrapper();
mostCurrent._panel_next_level = new PanelWrapper();
mostCurrent._bscore = new ButtonWrapper();
mostCurrent._answer_solved = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._consume1 = new ImageViewWrapper();
mostCurrent._consume2 = new ImageViewWrapper();
mostCurrent._consume3 = new ImageViewWrapper();
mostCurrent._remaining_answer = "";
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_connection_internet = false;
mostCurrent._button_back = new ButtonWrapper();
mostCurrent._button_map = new ButtonWrapper();
mostCurrent._button_forward = new ButtonWrapper();
_is_level_done = false;
mostCurrent._panel_white = new PanelWrapper();
mostCurrent._tapsell = new ir.tapsell.sdk.b4a.Tapsell();
mostCurrent._ad = "";
_reward1 = false;
_reward2 = false;
_reward3 = false;
mostCurrent._btncalltoaction = new ButtonWrapper();
mostCurrent._ivbanner = new ImageViewWrapper();
mostCurrent._ivlogo = new ImageViewWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._lblsponsored = new LabelWrapper();
mostCurrent._lbldescription = new LabelWrapper();
mostCurrent._adpanel2 = new PanelWrapper();
return "";
}
/**
 * Opens the zoom overlay. panelzoom_click and Back close it.
 */
public static String  _image_click() throws Exception{
if (mostCurrent._panelzoom.getVisible()==Common.False) { 
mostCurrent._panelzoom.BringToFront();
mostCurrent._panelzoom.setVisible(Common.True);
 };
return "";
}
/**
 * Only a failed job named "Job1" clears _connection_internet. Every other result sets it. _job1 is
 * released whichever job finished.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
if ((_job._jobname).equals("Job1") && _job._success==Common.False) { 
_connection_internet = Common.False;
 }else {
_connection_internet = Common.True;
 };
mostCurrent._job1._release();
return "";
}
/**
 * Hides every native ad view. Nothing here disables the timer, so it keeps firing every 8 seconds
 * once enabled.
 */
public static String  _timer_native_ad_tick() throws Exception{
mostCurrent._adpanel2.setVisible(Common.False);
mostCurrent._btncalltoaction.setVisible(Common.False);
mostCurrent._ivbanner.setVisible(Common.False);
mostCurrent._lbltitle.setVisible(Common.False);
mostCurrent._ivlogo.setVisible(Common.False);
mostCurrent._lbldescription.setVisible(Common.False);
mostCurrent._lblsponsored.setVisible(Common.False);
return "";
}
/**
 * Asks for a rating until the marker file exists. Yes writes the marker and opens the app's store
 * page. No writes only the marker. Dismissing the dialog writes nothing, so the prompt comes back
 * on a later level.
 */
public static String  _nazar() throws Exception{
int _ans = 0;
IntentWrapper _i = null;
if (Common.File.Exists(Common.File.getDirInternal(),"namitabev2.txt")==Common.False) { 
_ans = Common.Msgbox2(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u0645\u062a\u06cc\u0627\u0632 \u062f\u0647\u06cc\u062f \u061f  "),BA.ObjectToCharSequence("\u0646\u0638\u0631"),"\u0633\u062a\u0627\u0631\u0647 \u0645\u06cc \u062f\u0647\u0645","","\u0633\u062a\u0627\u0631\u0647 \u0646\u0645\u06cc \u062f\u0647\u0645",Common.LoadBitmap(Common.File.getDirAssets(),"1421100421_star-128.png").getObject(),mostCurrent.activityBA);
if (_ans==Common.DialogResponse.POSITIVE) { 
try {
// The marker is written before the intent starts, so a failed launch still ends the prompts and
// shows only a toast.
Common.File.WriteString(Common.File.getDirInternal(),"namitabev2.txt","nazar");
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.EDIT","bazaar://details?id=privobex.word.game");
Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f"),Common.False);
 };
 };
if (_ans==Common.DialogResponse.NEGATIVE) { 
Common.File.WriteString(Common.File.getDirInternal(),"namitabev2.txt","nazar");
 };
 };
return "";
}
/**
 * Recomputes the help tags from main2._score. The nested tests repeat the same comparison, so a
 * negative score sets all three tags False, and a score of 0 or more sets only consume3's tag
 * True. At score -1 every help is refused, and at 5 only consume3 is re-enabled.
 */
public static String  _negative_score() throws Exception{
if (mostCurrent._main2._score<0) { 
mostCurrent._consume3.setTag((Object)(Common.False));
if (mostCurrent._main2._score<0) { 
mostCurrent._consume2.setTag((Object)(Common.False));
if (mostCurrent._main2._score<0) { 
mostCurrent._consume1.setTag((Object)(Common.False));
 }else {
mostCurrent._consume1.setTag((Object)(Common.True));
 };
 }else {
mostCurrent._consume2.setTag((Object)(Common.True));
 };
 }else {
mostCurrent._consume3.setTag((Object)(Common.True));
 };
return "";
}
public static String  _panelhelp_click() throws Exception{
mostCurrent._panelhelp.setVisible(Common.False);
return "";
}
public static String  _panelscore_click() throws Exception{
mostCurrent._panelscore.setVisible(Common.False);
return "";
}
public static String  _panelzoom_click() throws Exception{
mostCurrent._panelzoom.setVisible(Common.False);
return "";
}
public static String  _pricetag1_click() throws Exception{
return "";
}
public static String  _pricetag2_click() throws Exception{
return "";
}
public static String  _pricetag3_click() throws Exception{
return "";
}
public static String  _pricetag4_click() throws Exception{
return "";
}
/**
 * Creates the timer, the three media players and the phone helpers, which are shared by every
 * instance in the process. _activity_create initializes them again on each level.
 */
public static String  _process_globals() throws Exception{
_timer_native_ad = new Timer();
_sound_random = new MediaPlayerWrapper();
_sound_answer = new MediaPlayerWrapper();
_sound_win = new MediaPlayerWrapper();
_serial = "";
_pid = new Phone.PhoneId();
_phn = new Phone();
return "";
}
/**
 * Placing a letter: puts the tapped tile's letter into the first blank slot in panel_answer order,
 * hides the tile, plays the click sound and checks for a win. Locked slots hold text and are
 * skipped. With no blank slot, nothing changes.
 */
public static String  _random_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _but = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.ButtonWrapper _bb = null;
_but = new anywheresoftware.b4a.objects.ButtonWrapper();
_but.setObject((android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group73 = mostCurrent._panel_answer.GetAllViewsRecursive();
final int groupLen73 = group73.getSize()
;int index73 = 0;
;
for (; index73 < groupLen73;index73++){
_v.setObject((android.view.View)(group73.Get(index73)));
_bb = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb.setObject((android.widget.Button)(_v.getObject()));
if ((_bb.getText()).equals("")) { 
_bb.setText(BA.ObjectToCharSequence(_but.getText()));
// A new BitmapDrawable is built here. Other handlers re-initialize the shared _bd1 in place.
mostCurrent._bd1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bd1.Initialize(Common.LoadBitmapSample(Common.File.getDirAssets(),"answer.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject());
_bb.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
_but.setVisible(Common.False);
if (_sound_random.IsPlaying()) { 
_sound_random.Pause();
_sound_random.setPosition(0);
 };
_sound_random.Play();
_solved();
return "";
 };
 }
};
return "";
}
/**
 * Undoes the player's own placements. Every enabled slot with text (locked slots are disabled)
 * gives its letter to the first hidden tile, which is shown again, and the slot is blanked.
 */
public static String  _refresh() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _bb2 = null;
anywheresoftware.b4a.objects.ButtonWrapper _bb3 = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group2 = mostCurrent._panel_answer.GetAllViewsRecursive();
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_v.setObject((android.view.View)(group2.Get(index2)));
_bb2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb2.setObject((android.widget.Button)(_v.getObject()));
if (_bb2.getEnabled()==Common.True && (_bb2.getText()).equals("") == false) { 
_v2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group7 = mostCurrent._panel_random.GetAllViewsRecursive();
final int groupLen7 = group7.getSize()
;int index7 = 0;
;
for (; index7 < groupLen7;index7++){
_v2.setObject((android.view.View)(group7.Get(index7)));
_bb3 = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb3.setObject((android.widget.Button)(_v2.getObject()));
if (_bb3.getVisible()==Common.False) { 
_bb3.setVisible(Common.True);
_bb3.setText(BA.ObjectToCharSequence(_bb2.getText()));
_bb2.setText(BA.ObjectToCharSequence(""));
mostCurrent._bd1.Initialize(Common.LoadBitmapSample(Common.File.getDirAssets(),"answer_blank.png",(int) (_xx/(double)4),(int) (_xx/(double)4)).getObject());
_bb2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._bd1.getObject()));
break;
 };
 }
};
 };
 }
};
return "";
}
/**
 * Compares each slot's text with _answer2 at the same index and returns at the first mismatch, so
 * a blank slot also means not solved. On a full match it marks the row done, shows the next-level
 * panel, adjusts the buttons or the score, and plays the win sound.
 */
public static String  _solved() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _c = null;
anywheresoftware.b4a.objects.ButtonWrapper _bb2 = null;
int _count = 0;
_c = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group2 = mostCurrent._panel_answer.GetAllViewsRecursive();
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_c.setObject((android.view.View)(group2.Get(index2)));
_bb2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_bb2.setObject((android.widget.Button)(_c.getObject()));
if ((_bb2.getText()).equals(BA.ObjectToString(mostCurrent._answer2.charAt(_count)))) { 
 }else {
return "";
 };
_count = _count+1;
 }
};
mostCurrent._main2._sql1.ExecNonQuery("update waymap set lock = 'done' where id = "+BA.NumberToString(mostCurrent._main2._game));
mostCurrent._panel_next_level.setVisible(Common.True);
// On the last row there is no forward button. Back and map move right by half of (_xx - forward's
// left). At 1080 that is (1080 - 741) / 2 = 169.5, so back moves to 236 and map to 573, and the
// pair is centered.
if (mostCurrent._main2._game==mostCurrent._cursor1.getRowCount()) { 
mostCurrent._button_forward.setVisible(Common.False);
mostCurrent._button_back.setLeft((int) (mostCurrent._button_back.getLeft()+((_xx-mostCurrent._button_forward.getLeft())/(double)2)));
mostCurrent._button_map.setLeft((int) (mostCurrent._button_map.getLeft()+((_xx-mostCurrent._button_forward.getLeft())/(double)2)));
 }else {
// Not the last row, and not done before: 10 points are added, redrawn and saved. A replayed level
// or the last level adds nothing.
if (_is_level_done==Common.False) { 
mostCurrent._main2._score = mostCurrent._main2._score+10;
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._main2._score));
mostCurrent._bscore.setText(BA.ObjectToCharSequence(mostCurrent._newcode._farsiconvert(mostCurrent.activityBA,mostCurrent._bscore.getText())));
mostCurrent._main2._sql1.ExecNonQuery("update setting set score = '"+BA.NumberToString(mostCurrent._main2._score)+"'");
 };
 };
// Stops the click sounds so that the win sound is not mixed with them.
if (_sound_answer.IsPlaying()) { 
_sound_answer.Pause();
 };
if (_sound_random.IsPlaying()) { 
_sound_random.Pause();
 };
_sound_win.Play();
return "";
}
/**
 * Stores the ad id in _ad. An ad for any of the zones tested here is shown at once with the same
 * options.
 */
public static String  _tapsell_onadavailable(String _zoneid,String _ad1) throws Exception{
mostCurrent._ad = _ad1;
if ((_zoneid).equals("YOUR_TAPSELL_ZONE_ID_4")) { 
mostCurrent._tapsell.showAd(mostCurrent._ad,Common.False,Common.True,3,Common.True);
};
if ((_zoneid).equals("YOUR_TAPSELL_ZONE_ID_3") || (_zoneid).equals("YOUR_TAPSELL_ZONE_ID_1") || (_zoneid).equals("YOUR_TAPSELL_ZONE_ID_2")) { 
mostCurrent._tapsell.showAd(mostCurrent._ad,Common.False,Common.True,3,Common.True);
};
if ((_zoneid).equals("YOUR_TAPSELL_ZONE_ID_5")) { 
mostCurrent._tapsell.showAd(mostCurrent._ad,Common.False,Common.True,3,Common.True);
};
if ((_zoneid).equals("YOUR_TAPSELL_ZONE_ID_5")) { 
mostCurrent._tapsell.showAd(mostCurrent._ad,Common.False,Common.True,3,Common.True);
};
return "";
}
/**
 * Only a completed ad sets a flag. Each branch sets its own flag and clears the other two, so at
 * most one help is pending when _activity_resume runs.
 */
public static String  _tapsell_onadshowfinished(String _zoneid,String _ad1,boolean _completed,boolean _rewarded) throws Exception{
if (_completed==Common.True && (_zoneid).equals("YOUR_TAPSELL_ZONE_ID_1")) { 
_reward1 = Common.True;
_reward2 = Common.False;
_reward3 = Common.False;
 };
if (_completed==Common.True && (_zoneid).equals("YOUR_TAPSELL_ZONE_ID_2")) { 
_reward2 = Common.True;
_reward1 = Common.False;
_reward3 = Common.False;
 };
if (_completed==Common.True && (_zoneid).equals("YOUR_TAPSELL_ZONE_ID_3")) { 
_reward3 = Common.True;
_reward2 = Common.False;
_reward1 = Common.False;
 };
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
/**
 * With no network, the banner zone is hidden.
 */
public static String  _tapsell_onbannernonetwork(String _zoneid) throws Exception{
mostCurrent._tapsell.setBannerVisibality("YOUR_TAPSELL_BANNER_ZONE_ID",Common.False);
return "";
}
public static String  _tapsell_onclosed(String _zoneid,String _ad1) throws Exception{
return "";
}
public static String  _tapsell_onerror(String _zoneid,String _error) throws Exception{
return "";
}
/**
 * Drops the stored ad id, since an ad about to expire should not be shown.
 */
public static String  _tapsell_onexpiring(String _zoneid,String _ad1) throws Exception{
mostCurrent._ad = BA.ObjectToString(Common.Null);
return "";
}
/**
 * Shows the call-to-action and logo views and starts the 8-second timer, whose tick hides them
 * again.
 */
public static String  _tapsell_onnativebanneradavailable(String _zoneid,String _ad1) throws Exception{
Common.LogImpl("59240577","Tapsell_onNativeAdAvailable",0);
mostCurrent._btncalltoaction.setVisible(Common.True);
mostCurrent._ivlogo.setVisible(Common.True);
_timer_native_ad.setEnabled(Common.True);
return "";
}
public static String  _tapsell_onnoadavailable(String _zoneid) throws Exception{
return "";
}
public static String  _tapsell_onnobanneradavailable(String _zoneid) throws Exception{
return "";
}
public static String  _tapsell_onnonativebanneradavailable(String _zoneid) throws Exception{
Common.LogImpl("59306113","Tapsell_onNoNativeAdAvailable",0);
return "";
}
/**
 * Asks the player, by toast, to connect to the internet when an ad request finds no network.
 */
public static String  _tapsell_onnonetwork(String _zoneid) throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06af\u0648\u0634\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u06a9\u0646\u06cc\u062f"),Common.True);
return "";
}
public static String  _tapsell_onopened(String _zoneid,String _ad1) throws Exception{
return "";
}

/**
 * The runtime's handle on this activity. Handlers pass main2.getObject() to StartActivity in the
 * same way.
 */
public static Class<?> getObject() {
    return activity_game.class;
}

    /**
     * Raises activity_resume on a later handler pass, and only if the instance that posted it is
     * still current when it runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            activity_game current = mostCurrent;
            // The weak reference lets a destroyed activity be freed, and the comparison drops
            // resumes from instances that are no longer current.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (activity_game) Resume **");
            // Checked again after logging, in case mostCurrent changed in the meantime.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Raises activity_keypress and treats null or true as handled. A Back the sub leaves
         * unhandled finishes the activity, and any other unhandled key returns false so onKeyDown
         * passes it on.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled == null || handled == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Raised from the UI with the item title as sender. The event name is the lower-cased
            // name given when the item was created.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Ignored once the first layout has been handled, or while no instance is current.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A zero width means layout has not happened yet, so the check repeats every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout's params to its first measured size, so later view changes do not
            // resize the root that every _xx/_yy layout was computed from.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
