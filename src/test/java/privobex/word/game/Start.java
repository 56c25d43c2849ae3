/*
 * Launches the app's launcher activity under Robolectric and prints its view tree twice: once
 * after 100 ms of main-looper time, and again after three more seconds. The public print finds the
 * content frame and hands its first child to the private overload. That overload walks the tree
 * depth first, indenting two spaces per level.
 */
package privobex.word.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The program's start here (not a test: it asserts nothing). Launches the manifest's launcher
 * activity under Robolectric, prints the splash, lets it pass and prints the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent names the manifest's launcher activity; with no launcher entry the
		// package manager gives null, and the next line then throws.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() drives the activity through create, start, postCreate, resume and visible before
		// it is printed.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// idleFor advances the paused main looper's clock and runs whatever is posted to be due
		// within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		print("Splash", activity);
		// The second wait lets tasks delayed by up to three more seconds run; the same activity
		// object is printed again afterwards.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		print("Main screen", activity);
	}

	static void print(String title, Activity activity) {
		// android.R.id.content is the frame that setContentView fills, so its first child is the
		// activity's own root view.
		View root = activity.findViewById(android.R.id.content);
		System.out.println("== " + title + " (" + activity.getClass().getSimpleName() + ", " + root.getWidth() + "x" + root.getHeight() + ")");
		print(((ViewGroup) root).getChildAt(0), "");
	}

	private static void print(View view, String indent) {
		// A view's name is its tag, with the text appended when the view shows text.
		String name = view.getTag() != null ? String.valueOf(view.getTag()) : "";
		if (view instanceof TextView)
			name += " \"" + ((TextView) view).getText() + "\"";
		// Left and top are relative to the parent, and "(hidden)" covers both INVISIBLE and GONE.
		System.out.println(indent + view.getClass().getSimpleName() + " " + name.trim() + " at " + view.getLeft() + "," + view.getTop()
				+ " size " + view.getWidth() + "x" + view.getHeight() + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
