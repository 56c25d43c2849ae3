/*
 * Tests the launcher screen main. After a 2.1 s splash it lays out eight views at fixed fractions
 * of the screen. Three of those buttons open the category maps main2, main3 and main4.
 */
package privobex.word.game;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the launcher shows the splash, then the main screen, whose buttons open the categories. */
@RunWith(RobolectricTestRunner.class)
public class MainTest extends Screens {
	@Test
	public void splashThenMainScreenOpensEachCategoryAndBackReturns() throws Exception {
		Activity home = start(main.class);
		// At first the root holds only the splash image.
		assertEquals(1, main.mostCurrent._activity.getSize());
		assertTrue(childAt(main.mostCurrent._activity, 0) instanceof ImageView);
		// After 2100 ms the splash is gone and the main layout with 8 views is shown.
		idle(2100);
		View root = main.mostCurrent._activity.getObject();
		assertEquals(8, main.mostCurrent._activity.getSize());
		// nextStarted takes the request without starting it, so the taps do not stack screens.
		tap(root.findViewWithTag("button4"));
		assertEquals(".main2", nextStarted());
		tap(root.findViewWithTag("button6"));
		assertEquals(".main4", nextStarted());
		tap(root.findViewWithTag("button5"));
		// Only this request is started, to check that back from a category leaves main running.
		Activity category = follow();
		assertTrue(category instanceof main3);
		back(category);
		assertTrue(category.isFinishing());
		assertFalse(home.isFinishing());
	}

	@Test
	public void mainLayoutPlacesItsViewsAtTheScriptsFractions() {
		start(main.class);
		idle(2100);
		View root = main.mostCurrent._activity.getObject();
		// Expected sizes are fractions of the root's size, cut to whole pixels.
		int w = root.getWidth(), h = root.getHeight();
		// name, left, right, top, bottom as fractions of the screen
		Object[][] expected = {{"button4", .25, .75, .13, .24}, {"button5", .25, .75, .25, .36}, {"button6", .25, .75, .37, .48},
				{"info", .25, .75, .49, .6}, {"download", .25, .75, .61, .72}, {"button2", .79, .9, .8, .89},
				{"button3", .1, .21, .8, .89}, {"panel1", .05, .95, .9, 1.0}};
		for (Object[] e : expected) {
			View v = root.findViewWithTag(e[0]);
			String name = (String) e[0];
			// e.g. with w = 480, button4's left is (int) (0.25 * 480) = 120.
			assertEquals(name, (int) ((double) e[1] * w), v.getLeft());
			// Width is right minus left before truncation: (int) (360 - 120) = 240 for w = 480.
			assertEquals(name, (int) ((double) e[2] * w - (double) e[1] * w), v.getWidth());
			assertEquals(name, (int) ((double) e[3] * h), v.getTop());
			assertEquals(name, (int) ((double) e[4] * h - (double) e[3] * h), v.getHeight());
		}
	}
}
