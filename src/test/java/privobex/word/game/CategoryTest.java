package privobex.word.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J2, J3 and the category side of J6: the level maps of main2, main3 and main4. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends Screens {
	/**
	 * J2 for one map: the bundled database is copied and opened, one button per level, level 1
	 * open and numbered in Persian, the rest locked and deaf to taps; level 1 opens the map's game
	 * screen on that level's answer and closes the map.
	 */
	private void openLevelOne(Class<? extends Activity> map, String db, int levels, Class<?> game, String answer) throws Exception {
		Activity screen = start(map);
		assertTrue(internal("namitabe/" + db).exists());
		PanelWrapper grid = ((ScrollViewWrapper) field(map, "_sv")).getPanel();
		assertEquals(levels, grid.getSize());
		assertEquals("\u06f1", text(childAt(grid, 0)));
		for (int i = 1; i < levels; i++)
			assertEquals("", text(childAt(grid, i)));
		tap(childAt(grid, 1));
		assertNull(nextStarted());
		tap(childAt(grid, 0));
		assertEquals(1, map.getField("_game").getInt(null));
		assertTrue(screen.isFinishing());
		Activity play = follow();
		assertSame(game, play.getClass());
		assertEquals(answer, game.getField("_answer2").get(null));
	}

	@Test
	public void main2OpensActivityGameOnLevelOne() throws Exception {
		openLevelOne(main2.class, "namitabe.db", 5, activity_game.class, "\u0633\u06cc\u0628");
	}

	@Test
	public void main3OpensActivityGame3OnLevelOne() throws Exception {
		openLevelOne(main3.class, "namitabe2.db", 8, activity_game3.class, "\u0627\u0646\u0627\u0631");
	}

	@Test
	public void main4OpensActivityGame4OnLevelOne() throws Exception {
		openLevelOne(main4.class, "namitabe3.db", 5, activity_game4.class, "\u0646\u0627\u0646");
	}

	@Test
	public void levelLocksFollowTheLeadingRunOfOpenOrDoneLevels() throws Exception {
		prepare("namitabe2.db", "update waymap set lock = 'done' where id in (1, 3)", "update waymap set lock = 'false' where id in (2, 5)",
				"update waymap set lock = 'x' where id = 7", "update waymap set lock = null where id = 8");
		start(main3.class);
		PanelWrapper grid = main3.mostCurrent._sv.getPanel();
		// done, open, done, then the one after the run opens; level 5 is stored open; the rest lock
		String[] shown = {"\u06f1", "\u06f2", "\u06f3", "\u06f4", "\u06f5", "", "", ""};
		for (int i = 0; i < shown.length; i++)
			assertEquals("level " + (i + 1), shown[i], text(childAt(grid, i)));
		tap(childAt(grid, 6));
		assertNull(nextStarted());
		tap(childAt(grid, 4));
		assertEquals(".activity_game3", nextStarted());
		assertEquals(5, main3._game);
	}

	@Test
	public void savedProgressIsNeverOverwrittenByTheBundledDatabase() throws Exception {
		prepare("namitabe.db", "update setting set score = 42", "update waymap set lock = 'done' where id = 1");
		start(main2.class);
		assertEquals(42, main2._score);
		assertEquals("42", query("namitabe.db", "select score from setting"));
		assertEquals("\u06f2", text(childAt(main2.mostCurrent._sv.getPanel(), 1)));
	}

	@Test
	public void logoSwingsOnItsTimer() throws Exception {
		start(main4.class);
		View logo = main4.mostCurrent._button_catagory.getObject();
		idle(6900);
		assertTrue(shadowOf(logo).getAnimations().isEmpty());
		idle(100);
		// a swing forward, and the next tick a second later
		assertTrue(shadowOf(logo).getAnimations().get(0) instanceof RotateAnimation);
		assertEquals(1000, main4._timer_catagory.getInterval());
		idle(1000);
		// a swing back, then seven seconds of rest
		assertEquals(2, shadowOf(logo).getAnimations().size());
		assertEquals(7000, main4._timer_catagory.getInterval());
	}

	/** J3: the about panel, its spinning button, and back closing the panel before the screen. */
	@Test
	public void aboutPanelSpinsItsButtonUntilFaceOnAndHidesOnTouch() throws Exception {
		Activity screen = start(main2.class);
		tap(main2.mostCurrent._button_catagory.getObject());
		PanelWrapper about = main2.mostCurrent._panel_about;
		assertTrue(about.getVisible());
		assertEquals(Color.WHITE, ((ColorDrawable) about.getObject().getBackground()).getColor());
		ButtonWrapper spinner = main2.mostCurrent._button_andraulic;
		tap(spinner.getObject());
		Timer spin = main2._timer_rotate;
		assertTrue(spin.getEnabled());
		idle(500);
		assertTrue(spin.getEnabled());
		assertNotEquals(0f, spinner.getObject().getRotationY(), 0f);
		idle(8000);
		assertFalse(spin.getEnabled());
		double angle = ((Number) spinner.getTag()).doubleValue();
		assertTrue(angle % 360 < 20);
		assertEquals(angle, spinner.getObject().getRotationY(), 0.01);
		tap(spinner.getObject());
		long now = SystemClock.uptimeMillis();
		about.getObject().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertFalse(about.getVisible());
		assertFalse(spin.getEnabled());
		tap(main2.mostCurrent._button_catagory.getObject());
		back(screen);
		assertFalse(about.getVisible());
		assertFalse(screen.isFinishing());
		back(screen);
		assertTrue(screen.isFinishing());
	}

	/** J2 and J6 on a re-create: an interstitial ad is asked for, and a rating, once. */
	@Test
	public void recreatedMapShowsAnAdAndAsksOnceForARating() throws Exception {
		start(main3.class);
		assertNull(ShadowToast.getLatestToast());
		answerNextDialog(DialogInterface.BUTTON_POSITIVE);
		start(main3.class);
		assertEquals("\u0644\u0637\u0641\u0627 \u062a\u0628\u0644\u06cc\u063a \u0631\u0627 \u062a\u0627 \u0622\u062e\u0631 \u0628\u0628\u06cc\u0646\u06cc\u062f", ShadowToast.getTextOfLatestToast());
		assertTrue(internal("namitabe.txt").exists());
		assertEquals("bazaar://details?id=privobex.word.game", nextStarted());
		int dialogs = ShadowDialog.getShownDialogs().size();
		start(main3.class);
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
	}
}
