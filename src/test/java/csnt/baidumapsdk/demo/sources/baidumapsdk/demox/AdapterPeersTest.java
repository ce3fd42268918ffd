/*
 * Checks two BaseAdapter peers. Each GridViewAdapter constructor activates its managed type with a
 * matching signature and arguments. The four adapter methods of both adapters reach the runtime as
 * n_ calls carrying their arguments and return the defaults of their return types.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import static csnt.baidumapsdk.demo.Peers.arguments;
import static csnt.baidumapsdk.demo.Peers.calls;
import static csnt.baidumapsdk.demo.Peers.received;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.Collections;

import mono.android.Runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterPeersTest
{
	private static final String GRID_VIEW_ADAPTER = "CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.GridViewAdapter, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";

	/**
	 * An activity built but not created; it serves only as a Context for the views and as a
	 * constructor argument.
	 */
	private final Activity activity = Robolectric.buildActivity(FeedBack.class).get();

	/** Calls the four adapter methods and checks that each reaches the runtime with its arguments. */
	private void assertForwardsAdapterCalls(BaseAdapter adapter)
	{
		View view = new View(activity);
		FrameLayout parent = new FrameLayout(activity);

		// Expected results are the defaults of the return types, which the dispatcher gives back
		// when no superclass method can run.
		assertEquals(0, adapter.getCount());
		assertNull(adapter.getItem(3));
		assertEquals(0L, adapter.getItemId(4));
		assertNull(adapter.getView(5, view, parent));

		assertEquals(Arrays.asList("n_getCount", "n_getItem", "n_getItemId", "n_getView"), calls(adapter));
		assertEquals(Collections.emptyList(), arguments(adapter, "n_getCount"));
		// Primitive arguments are recorded boxed, so 3 compares equal to Integer 3.
		assertEquals(Arrays.asList(3), arguments(adapter, "n_getItem"));
		assertEquals(Arrays.asList(4), arguments(adapter, "n_getItemId"));
		assertEquals(Arrays.asList(5, view, parent), arguments(adapter, "n_getView"));
	}

	@Test
	public void gridViewAdapterActivatesEachConstructorAndForwardsCalls() throws Throwable
	{
		int[] images = {7, 8};
		GridViewAdapter plain = new GridViewAdapter();
		GridViewAdapter withImages = new GridViewAdapter(activity, images);

		// The no-argument constructor activates with an empty signature and no arguments.
		Runtime.Received first = received(plain, "activate").get(0);
		assertEquals(GRID_VIEW_ADAPTER, first.managedType);
		assertEquals("", first.member);
		assertEquals(Collections.emptyList(), first.arguments);
		Runtime.Received second = received(withImages, "activate").get(0);
		assertEquals(GRID_VIEW_ADAPTER, second.managedType);
		// The two-argument constructor's signature joins the assembly-qualified managed names of
		// its parameter types with ':'.
		assertEquals("Android.App.Activity, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:System.Int32[], mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e",
				second.member);
		// The int array is recorded as the same array object, which is what makes this comparison
		// hold.
		assertEquals(Arrays.asList(activity, images), second.arguments);
		assertForwardsAdapterCalls(withImages);
	}

	@Test
	public void busStationViewAdapterForwardsCalls() throws Throwable
	{
		assertForwardsAdapterCalls(new BusStationViewAdapter());
	}
}
