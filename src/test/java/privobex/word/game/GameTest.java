/*
 * Drives the three game screens through the helpers in Screens. Most tests edit the bundled
 * database with prepare, then reach a level the way a player does through play. They tap letter
 * buttons and check the slots, the waymap and setting rows, and the panels. Hints go through
 * watchAdFor, which applies a hint only after a pause and resume. The helpers read static fields
 * of activity_game3, mostCurrent above all, so they only work once that screen is running.
 */
package privobex.word.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.samples.httputils2.httpjob;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J4 to J8: the game screens, their hints, rating prompt, native ad and job handler. */
@RunWith(RobolectricTestRunner.class)
public class GameTest extends Screens {
	/**
	 * The toast text that aNegativeScoreRefusesHintsWithAToast expects when a hint is refused.
	 */
	static final String NOT_ENOUGH_SCORE = "\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u06a9\u0627\u0641\u06cc \u0646\u06cc\u0633\u062a";

	/** Opens the map and taps the level, as a player does. */
	static Activity play(Class<? extends Activity> map, int level) throws Exception {
		// A locked level starts nothing, so follow would then fail its not-null check.
		start(map);
		// Levels count from 1 but the grid's children count from 0, so level n is child n - 1.
		tap(childAt(((ScrollViewWrapper) field(map, "_sv")).getPanel(), level - 1));
		// follow starts the game screen that the map's tap asked for.
		return follow();
	}

	static PanelWrapper slots() {
		// Reads the current instance, so after forward loads a level in place it shows the new
		// level's slots.
		return activity_game3.mostCurrent._panel_answer;
	}

	static PanelWrapper letters() {
		return activity_game3.mostCurrent._panel_random;
	}

	static void solve(PanelWrapper letters, String answer) {
		// Each tapped button turns GONE and button only looks at shown buttons, so a repeated
		// letter lands on a second button; a letter with no shown button gives null and the tap
		// throws.
		for (char c : answer.toCharArray())
			tap(button(letters, String.valueOf(c)));
	}

	static int top(View v) {
		// Reads the top that the program set in the layout params, so rows can be compared without
		// a layout pass.
		return ((BALayout.LayoutParams) v.getLayoutParams()).top;
	}

	static char[] sorted(String s) {
		// Sorting compares the letters as a multiset, because the letter panel is shuffled.
		char[] c = s.toCharArray();
		Arrays.sort(c);
		return c;
	}

	static String shownLetters(PanelWrapper panel) {
		StringBuilder s = new StringBuilder();
		// Buttons hidden by a tap or by a hint are left out of the string.
		for (int i = 0; i < panel.getSize(); i++)
			if (childAt(panel, i).getVisibility() == View.VISIBLE)
				s.append(((Button) childAt(panel, i)).getText());
		return s.toString();
	}

	/** The hint's ad is watched in its own screen; the hint comes when the game shows again. */
	static void watchAdFor(View hint) {
		// Child 2 of the screen's root opens the help panel, as the next assertion checks.
		tap(childAt(activity_game3.mostCurrent._activity, 2));
		assertTrue(activity_game3.mostCurrent._panelhelp.getVisible());
		tap(hint);
		// The hint is applied on resume, so a tap without the pause and resume changes nothing.
		pauseAndResume();
	}

	/**
	 * J4 for one game screen: level 1 of the map shows its picture, a slot per letter and 21
	 * letters; the letters in answer order fill the slots, mark the level done, add 10 and show the
	 * next-level panel; the map button returns to the map, whose database stays open.
	 */
	private void playLevelOne(Class<? extends Activity> map, String db, String ratedMarker, Class<?> game) throws Exception {
		// Creates the marker that the rating prompt writes once it is answered, so no rating
		// dialog is expected during the level.
		Files.writeString(internal(ratedMarker).toPath(), "nazar");
		Activity screen = play(map, 1);
		// On a fresh database the game screen has written a score of 0 to scor.txt.
		assertEquals("0", Files.readString(internal("scor.txt").toPath()));
		// Child 4 of the root holds the level's picture as its background.
		assertNotNull(childAt(field(game, "_activity"), 4).getBackground());
		PanelWrapper slots = panel(game, "_panel_answer"), letters = panel(game, "_panel_random");
		String answer = (String) game.getField("_answer2").get(null);
		assertEquals(answer.length(), slots.getSize());
		// Always 21 buttons: the answer's letters plus extras, e.g. 4 + 17 for main3's level 1.
		assertEquals(21, letters.getSize());
		Button first = button(letters, answer.substring(0, 1));
		tap(first);
		assertEquals(answer.substring(0, 1), text(childAt(slots, 0)));
		// A placed letter's button is GONE, not just hidden, so it takes no space in the panel.
		assertEquals(View.GONE, first.getVisibility());
		solve(letters, answer.substring(1));
		assertEquals("done", query(db, "select lock from waymap where id = 1"));
		// Score 0 + 10 = 10, shown as the two Persian digits that _farsiconvert makes from "10".
		assertEquals("10", query(db, "select score from setting"));
		assertTrue(panel(game, "_panel_next_level").getVisible());
		assertEquals("\u06f1\u06f0", ((ButtonWrapper) field(game, "_bscore")).getText());
		tap(((ButtonWrapper) field(game, "_button_map")).getObject());
		// The map button closes the game screen and starts the map again.
		assertTrue(screen.isFinishing());
		assertSame(map, follow().getClass());
		PanelWrapper grid = ((ScrollViewWrapper) field(map, "_sv")).getPanel();
		// Level 1 is now done, so level 2 opens and is numbered.
		assertEquals("\u06f2", text(childAt(grid, 1)));
	}

	@Test
	public void playLevelOneOfActivityGame() throws Exception {
		playLevelOne(main2.class, "namitabe.db", "namitabe2.txt", activity_game.class);
	}

	@Test
	public void playLevelOneOfActivityGame3() throws Exception {
		playLevelOne(main3.class, "namitabe2.db", "namitabe.txt", activity_game3.class);
	}

	@Test
	public void playLevelOneOfActivityGame4() throws Exception {
		playLevelOne(main4.class, "namitabe3.db", "namitabe2v3.txt", activity_game4.class);
	}

	@Test
	public void eachWordOfTheAnswerHasItsOwnRowOfSlots() throws Exception {
		// Levels 1 to 3 done puts level 4 right after the run, so it opens.
		prepare("namitabe2.db", "update waymap set lock = 'done' where id < 4");
		play(main3.class, 4);
		assertEquals("\u06a9\u0648\u0647\u0628\u0644\u0646\u062f", activity_game3._answer2);
		// _answer2 holds 7 letters without a space: slots 0 to 2 are the first word's row and
		// slots 3 to 6 lie on a lower row.
		int firstRow = top(childAt(slots(), 0)), secondRow = top(childAt(slots(), 3));
		assertTrue(secondRow > firstRow);
		for (int i = 0; i < 7; i++)
			assertEquals(i < 3 ? firstRow : secondRow, top(childAt(slots(), i)));
	}

	@Test
	public void extraLettersAreMadeOnceAndKeptInTheDatabase() throws Exception {
		// The same marker keeps the map, started a second time below, from asking for a rating.
		Files.writeString(internal("namitabe.txt").toPath(), "nazar");
		Activity screen = play(main3.class, 1);
		String extras = query("namitabe2.db", "select random from waymap where id = 1");
		// 17 extras plus the 4 answer letters fill the 21 buttons.
		assertEquals(17, extras.length());
		assertArrayEquals(sorted(extras + activity_game3._answer2), sorted(shownLetters(letters())));
		// Back finishes the game and starts the map; follow runs it, and the tap reopens level 1.
		back(screen);
		follow();
		tap(childAt(main3.mostCurrent._sv.getPanel(), 0));
		follow();
		// The stored extras are unchanged, so they were not made again.
		assertEquals(extras, query("namitabe2.db", "select random from waymap where id = 1"));
		assertArrayEquals(sorted(extras + activity_game3._answer2), sorted(shownLetters(letters())));
	}

	@Test
	public void solvedLettersComeBackFromTheDatabase() throws Exception {
		// Each 'x' in answersolved marks an unsolved place; here the first letter is solved and
		// the extras are set to three letters.
		prepare("namitabe2.db", "update waymap set answersolved = '\u0627xxx', random = '\u0628\u067e\u062a' where id = 1");
		play(main3.class, 1);
		Button solved = (Button) childAt(slots(), 0);
		assertEquals("\u0627", solved.getText().toString());
		// A solved slot is disabled, so it cannot be given back like a placed letter.
		assertFalse(solved.isEnabled());
		// The solved letter is not offered again: 3 extras plus the 3 unsolved answer letters.
		assertArrayEquals(sorted("\u0628\u067e\u062a\u0646\u0627\u0631"), sorted(shownLetters(letters())));
	}

	@Test
	public void aPlacedLetterIsGivenBack() throws Exception {
		play(main3.class, 1);
		Button letter = button(letters(), "\u0631");
		tap(letter);
		assertEquals("\u0631", text(childAt(slots(), 0)));
		// Tapping a filled slot empties it and shows the letter's button again.
		tap(childAt(slots(), 0));
		assertEquals("", text(childAt(slots(), 0)));
		assertEquals(View.VISIBLE, letter.getVisibility());
	}

	@Test
	public void aLevelDoneBeforeAddsNothingButTheNextLevelOpensInPlaceAndAddsTen() throws Exception {
		prepare("namitabe2.db", "update waymap set lock = 'done' where id = 1", "update setting set score = 30");
		Activity screen = play(main3.class, 1);
		// Kept to check that the next level, loaded in place, uses the same slot width.
		int slot = childAt(slots(), 0).getLayoutParams().width;
		solve(letters(), activity_game3._answer2);
		// Replaying a done level leaves the score at 30.
		assertEquals("30", query("namitabe2.db", "select score from setting"));
		assertTrue(activity_game3.mostCurrent._panel_next_level.getVisible());
		// Forward loads level 2 in the same activity: no new screen is asked for, and main3._game
		// moves to 2.
		tap(activity_game3.mostCurrent._button_forward.getObject());
		assertSame(screen, activity_game3.mostCurrent);
		assertNull(nextStarted());
		assertEquals(2, main3._game);
		assertFalse(activity_game3.mostCurrent._panel_next_level.getVisible());
		// One slot per letter of level 2's 6-letter answer.
		assertEquals(6, slots().getSize());
		assertEquals(slot, childAt(slots(), 0).getLayoutParams().width);
		solve(letters(), "\u062e\u0648\u0631\u0634\u06cc\u062f");
		assertEquals("done", query("namitabe2.db", "select lock from waymap where id = 2"));
		// 30 + 10 = 40 for the newly done level 2.
		assertEquals("40", query("namitabe2.db", "select score from setting"));
	}

	@Test
	public void theLastLevelHidesForwardAndAddsNothing() throws Exception {
		// Levels 1 to 7 done opens level 8; the marker skips the rating prompt asked from level 7
		// on.
		prepare("namitabe2.db", "update waymap set lock = 'done' where id < 8", "update setting set score = 5");
		Files.writeString(internal("namitabev2.txt").toPath(), "nazar");
		play(main3.class, 8);
		// Kept to show that back moves right once forward is hidden.
		int back = activity_game3.mostCurrent._button_back.getLeft();
		solve(letters(), activity_game3._answer2);
		assertEquals("done", query("namitabe2.db", "select lock from waymap where id = 8"));
		// The last level adds nothing, so the score stays at 5.
		assertEquals("5", query("namitabe2.db", "select score from setting"));
		assertFalse(activity_game3.mostCurrent._button_forward.getVisible());
		assertTrue(activity_game3.mostCurrent._button_back.getLeft() > back);
	}

	@Test
	public void thePictureZoomsAndBackClosesItBeforeLeaving() throws Exception {
		Activity screen = play(main3.class, 1);
		// Tapping the picture, child 4 of the root, opens the zoom panel.
		tap(childAt(activity_game3.mostCurrent._activity, 4));
		assertTrue(activity_game3.mostCurrent._panelzoom.getVisible());
		// The first back only closes the zoom; the second finishes the screen and starts main3.
		back(screen);
		assertFalse(activity_game3.mostCurrent._panelzoom.getVisible());
		assertFalse(screen.isFinishing());
		assertNull(nextStarted());
		back(screen);
		assertTrue(screen.isFinishing());
		assertEquals(".main3", nextStarted());
	}

	/** J5: help, a hint, the ad, and after the screen resumes one more letter, stored. */
	@Test
	public void aWatchedAdRevealsOneLetter() throws Exception {
		play(main3.class, 1);
		watchAdFor(activity_game3.mostCurrent._consume2.getObject());
		Button revealed = (Button) childAt(slots(), 0);
		assertEquals("\u0627", revealed.getText().toString());
		assertFalse(revealed.isEnabled());
		// The revealed letter replaces the first 'x' in the stored row.
		assertEquals("\u0627xxx", query("namitabe2.db", "select answersolved from waymap where id = 1"));
		// 21 - 1: the revealed letter's button is no longer shown.
		assertEquals(20, shownLetters(letters()).length());
		// one ad, one hint: coming back again grants nothing more
		pauseAndResume();
		assertEquals("", text(childAt(slots(), 1)));
	}

	@Test
	public void removingExtrasWithManyLeftHidesSomeAndKeepsTheAnswer() throws Exception {
		play(main3.class, 1);
		watchAdFor(activity_game3.mostCurrent._consume1.getObject());
		String left = query("namitabe2.db", "select random from waymap where id = 1");
		// Some of the 17 extras are removed from both the database and the panel.
		assertTrue(left.length() < 17);
		assertTrue(shownLetters(letters()).length() < 21);
		// The answer's letters stay, so the level can still be solved.
		solve(letters(), activity_game3._answer2);
		assertEquals("done", query("namitabe2.db", "select lock from waymap where id = 1"));
	}

	@Test
	public void removingExtrasWithFewLeftLeavesOnlyTheAnswerAndDisablesTheHint() throws Exception {
		prepare("namitabe2.db", "update waymap set random = '\u0628\u067e' where id = 1");
		play(main3.class, 1);
		// 4 answer letters + 2 extras.
		assertEquals(6, shownLetters(letters()).length());
		watchAdFor(activity_game3.mostCurrent._consume1.getObject());
		assertArrayEquals(sorted(activity_game3._answer2), sorted(shownLetters(letters())));
		// With all extras gone the column holds 'empty', and reopening help shows that hint
		// disabled.
		assertEquals("empty", query("namitabe2.db", "select random from waymap where id = 1"));
		tap(childAt(activity_game3.mostCurrent._activity, 2));
		assertFalse(activity_game3.mostCurrent._consume1.getEnabled());
	}

	@Test
	public void revealingTheWholeAnswerSolvesTheLevel() throws Exception {
		play(main3.class, 1);
		// This hint reveals every letter, which solves the level as a full answer would: done,
		// +10, next-level panel.
		watchAdFor(activity_game3.mostCurrent._consume3.getObject());
		assertEquals("\u0627\u0646\u0627\u0631", query("namitabe2.db", "select answersolved from waymap where id = 1"));
		assertEquals("done", query("namitabe2.db", "select lock from waymap where id = 1"));
		assertEquals("10", query("namitabe2.db", "select score from setting"));
		assertTrue(activity_game3.mostCurrent._panel_next_level.getVisible());
	}

	@Test
	public void aNegativeScoreRefusesHintsWithAToast() throws Exception {
		prepare("namitabe2.db", "update setting set score = -5");
		play(main3.class, 1);
		watchAdFor(activity_game3.mostCurrent._consume2.getObject());
		assertEquals(NOT_ENOUGH_SCORE, ShadowToast.getTextOfLatestToast());
		assertEquals("", text(childAt(slots(), 0)));
		// All four places stay 'x' because nothing was revealed.
		assertEquals("xxxx", query("namitabe2.db", "select answersolved from waymap where id = 1"));
	}

	/** J6: from level 7 on, a rating is asked for once; yes opens the store page. */
	@Test
	public void fromLevelSevenARatingIsAskedAndYesOpensTheStore() throws Exception {
		prepare("namitabe2.db", "update waymap set lock = 'done' where id < 7");
		// Queued before play so that it answers the prompt as soon as it shows.
		answerNextDialog(DialogInterface.BUTTON_POSITIVE);
		play(main3.class, 7);
		// The marker is written once the prompt is answered, so the prompt comes only once.
		assertTrue(internal("namitabev2.txt").exists());
		assertEquals("bazaar://details?id=privobex.word.game", nextStarted());
	}

	@Test
	public void noToTheRatingIsRememberedAndAMissingStoreGivesAToast() throws Exception {
		prepare("namitabe2.db", "update waymap set lock = 'done' where id < 7");
		answerNextDialog(DialogInterface.BUTTON_NEGATIVE);
		play(main3.class, 7);
		assertTrue(internal("namitabev2.txt").exists());
		// No starts nothing.
		assertNull(nextStarted());
		internal("namitabev2.txt").delete();
		// Starting an activity that nothing handles now throws, as on a device without the store.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		answerNextDialog(DialogInterface.BUTTON_POSITIVE);
		// main3._game is still 7, so the screen starts on level 7 and asks again after the marker
		// was deleted.
		start(activity_game3.class);
		assertTrue(internal("namitabev2.txt").exists());
		assertEquals("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627\u0632\u0627\u0631 \u0631\u0627 \u0646\u0635\u0628 \u06a9\u0646\u06cc\u062f", ShadowToast.getTextOfLatestToast());
	}

	/** J7: the native banner's logo and button show when the ad service fills it, for 8 s. */
	@Test
	public void theNativeAdShowsForEightSeconds() throws Exception {
		play(main3.class, 1);
		assertTrue(activity_game3.mostCurrent._ivlogo.getVisible());
		assertTrue(activity_game3.mostCurrent._btncalltoaction.getVisible());
		// After 8 s the logo and button hide again.
		idle(8000);
		assertFalse(activity_game3.mostCurrent._ivlogo.getVisible());
		assertFalse(activity_game3.mostCurrent._btncalltoaction.getVisible());
	}

	/** J8: a failed Job1 clears the connection flag; any other result sets it. */
	@Test
	public void jobDoneSetsTheConnectionFlag() throws Exception {
		play(main3.class, 1);
		// A new job is not successful, so Job1 counts as failed.
		httpjob job = new httpjob();
		job._jobname = "Job1";
		activity_game3._jobdone(job);
		assertFalse(activity_game3._connection_internet);
		job._success = true;
		activity_game3._jobdone(job);
		assertTrue(activity_game3._connection_internet);
	}
}
