package privobex.word.game;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest extends Screens {
	@Test
	public void playLevelOneOfMain3() throws Exception {
		Activity map = start(main3.class);
		tap(main3.mostCurrent._sv.getPanel().getObject().getChildAt(0));
		Activity game = follow();
		assertTrue(game instanceof activity_game3);
		String answer = activity_game3._answer2;
		for (char c : answer.toCharArray())
			tap(button(activity_game3.mostCurrent._panel_random, String.valueOf(c)));
		assertEquals("done", query("namitabe2.db", "select lock from waymap where id = 1"));
		assertEquals("10", query("namitabe2.db", "select score from setting"));
		assertTrue(activity_game3.mostCurrent._panel_next_level.getVisible());
	}
}
