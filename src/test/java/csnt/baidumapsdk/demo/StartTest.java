/*
 * Launches the app through its launch intent and checks three things: the activity started is
 * HomeScreen; its class was registered and the instance activated under the same managed type with
 * the no-argument constructor; and onCreate alone reached the runtime.
 */
package csnt.baidumapsdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import csnt.baidumapsdk.demo.sources.baidumapsdk.demox.HomeScreen;

import java.util.Arrays;

import mono.android.Runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	private static final String HOME_SCREEN = "CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.HomeScreen, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";

	@Test
	public void launchIntentStartsHomeScreenThroughTheRuntime() throws Exception
	{
		Activity activity = Start.launch();

		assertSame(HomeScreen.class, activity.getClass());
		// Registrations are recorded against the peer class, activations and calls against the
		// instance.
		Runtime.Received registration = Peers.received(HomeScreen.class, "register").get(0);
		assertEquals(HOME_SCREEN, registration.managedType);
		Runtime.Received activation = Peers.received(activity, "activate").get(0);
		assertEquals(HOME_SCREEN, activation.managedType);
		assertEquals("", activation.member);
		Runtime.Received onCreate = Peers.received(activity, "call").get(0);
		assertEquals(HOME_SCREEN, onCreate.managedType);
		assertEquals("GetOnCreate_Landroid_os_Bundle_Handler", onCreate.handler);
		// Start and resume also ran, yet only n_onCreate was recorded.
		assertEquals(Arrays.asList("n_onCreate"), Peers.calls(activity));
	}
}
