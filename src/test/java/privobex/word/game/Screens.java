package privobex.word.game;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the tests share: a fresh process, screens started as the program starts them, taps. */
public abstract class Screens {
	static final Class<?>[] MODULES = {main.class, main2.class, main3.class, main4.class, activity_game.class, activity_game3.class, activity_game4.class};
	static ActivityController<? extends Activity> controller;

	@Before
	public void freshProcess() throws Exception {
		for (Class<?> module : MODULES) {
			module.getField("processBA").set(null, null);
			Field first = module.getDeclaredField("isFirst");
			first.setAccessible(true);
			first.setBoolean(null, true);
		}
		// the program never closes its cursors; that is not what these tests are about
		dalvik.system.CloseGuard.setEnabled(false);
		// a device has decoders for the bundled sounds
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(200, 0));
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static <T extends Activity> T start(Class<T> screen) {
		return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		ActivityController<T> started = Robolectric.buildActivity(screen, intent).setup();
		controller = started;
		idle(50);
		return started.get();
	}

	/** Starts the screen that the program asked for last, as Android would. */
	@SuppressWarnings("unchecked")
	static Activity follow() throws Exception {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
	}

	/** The short class name of the screen asked for last, its data for another app, or null. */
	static String nextStarted() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return intent == null ? null : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getShortClassName();
	}

	/** Leaves the screen and comes back to it, as watching an ad in its own screen does. */
	static void pauseAndResume() {
		controller.pause().resume();
		idle(10);
	}

	static void tap(View view) {
		view.performClick();
		idle(10);
	}

	static void back(Activity activity) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
	}

	/** Taps the dialog's button (DialogInterface.BUTTON_...) once the next dialog shows. */
	static void answerNextDialog(final int which) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				Dialog dialog = ShadowDialog.getLatestDialog();
				if (dialog != null && dialog.isShowing())
					((AlertDialog) dialog).getButton(which).performClick();
				else
					BA.handler.postDelayed(this, 1);
			}
		}, 1);
	}

	/** The module's field, static or of its current activity. */
	static Object field(Class<?> module, String name) throws Exception {
		Field f = module.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(module.getField("mostCurrent").get(null));
	}

	static PanelWrapper panel(Class<?> module, String name) throws Exception {
		return (PanelWrapper) field(module, name);
	}

	static View childAt(Object panel, int index) {
		return ((ViewGroup) (panel instanceof PanelWrapper ? ((PanelWrapper) panel).getObject() : panel)).getChildAt(index);
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/** The first shown button of the panel with that text. */
	static Button button(PanelWrapper panel, String text) {
		for (int i = 0; i < panel.getSize(); i++) {
			Button b = (Button) childAt(panel, i);
			if (b.getVisibility() == View.VISIBLE && b.getText().toString().equals(text))
				return b;
		}
		return null;
	}

	static int shown(PanelWrapper panel) {
		int n = 0;
		for (int i = 0; i < panel.getSize(); i++)
			n += childAt(panel, i).getVisibility() == View.VISIBLE ? 1 : 0;
		return n;
	}

	static File internal(String name) {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
	}

	/** Puts the bundled database in internal storage before the first start, changed by the statements. */
	static void prepare(String db, String... statements) throws Exception {
		internal("namitabe").mkdirs();
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(db);
				FileOutputStream out = new FileOutputStream(internal("namitabe/" + db))) {
			in.transferTo(out);
		}
		SQLiteDatabase d = SQLiteDatabase.openDatabase(internal("namitabe/" + db).toString(), null, SQLiteDatabase.OPEN_READWRITE);
		for (String statement : statements)
			d.execSQL(statement);
		d.close();
	}

	static String query(String db, String sql) {
		SQLiteDatabase d = SQLiteDatabase.openDatabase(internal("namitabe/" + db).toString(), null, SQLiteDatabase.OPEN_READONLY);
		try (android.database.Cursor c = d.rawQuery(sql, null)) {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			d.close();
		}
	}
}
