package privobex.word.game;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.objects.PanelWrapper;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What the tests share: a fresh process, starting screens as the program starts them, taps. */
public abstract class Screens {
	static final Class<?>[] MODULES = {main.class, main2.class, main3.class, main4.class, activity_game.class, activity_game3.class, activity_game4.class};

	@Before
	public void freshProcess() throws Exception {
		for (Class<?> module : MODULES) {
			module.getField("processBA").set(null, null);
			Field first = module.getDeclaredField("isFirst");
			first.setAccessible(true);
			first.setBoolean(null, true);
		}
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
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle(50);
		return activity;
	}

	/** Starts the screen that the program asked for last, as Android would. */
	@SuppressWarnings("unchecked")
	static Activity follow() throws Exception {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
	}

	static String nextStarted() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return intent == null ? null : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getShortClassName();
	}

	static void tap(View view) {
		view.performClick();
		idle(10);
	}

	static void back(Activity activity) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
	}

	static Button child(PanelWrapper panel, int index) {
		return (Button) panel.getObject().getChildAt(index);
	}

	/** The first shown button of the panel with that text. */
	static Button button(PanelWrapper panel, String text) {
		for (int i = 0; i < panel.getSize(); i++) {
			Button b = child(panel, i);
			if (b.getVisibility() == View.VISIBLE && b.getText().toString().equals(text))
				return b;
		}
		return null;
	}

	static SQLiteDatabase database(String name) {
		return SQLiteDatabase.openDatabase(new File(RuntimeEnvironment.getApplication().getFilesDir(), "namitabe/" + name).toString(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	static String query(String name, String sql, String... args) {
		SQLiteDatabase db = database(name);
		try (android.database.Cursor c = db.rawQuery(sql, args)) {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			db.close();
		}
	}
}
