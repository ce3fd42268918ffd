package csnt.baidumapsdk.demo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import mono.android.Runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does: the launch intent of the app's package names the activity,
 * which goes through create, start and resume. Prints what the Mono runtime received.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	static Activity launch() throws ClassNotFoundException
	{
		Application app = RuntimeEnvironment.getApplication();
		// Null when the package declares no launcher activity, and the next line then fails on
		// getComponent.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// The chain stops at resume, so the activity is never paused or destroyed here.
		return Robolectric.buildActivity(activity, intent).create().start().resume().get();
	}

	@Test
	public void start() throws ClassNotFoundException
	{
		launch();
		for (Runtime.Received received : Runtime.received()) {
			System.out.println(received);
		}
	}
}
