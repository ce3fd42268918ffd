/*
 * Checks listener and overlay peers whose constructors take another object: each activation names
 * the peer's managed type, a signature holding the managed type of the argument, and the argument
 * itself. The two POI listeners, one per package, also forward both search results as n_ calls.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import static csnt.baidumapsdk.demo.Peers.arguments;
import static csnt.baidumapsdk.demo.Peers.calls;
import static csnt.baidumapsdk.demo.Peers.received;
import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;

import csnt.baidumapsdk.demo.AppMain;

import java.util.Arrays;

import mono.android.Runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerPeersTest
{
	/**
	 * Every app managed type here ends with this assembly suffix; the tests append it to bare type
	 * names.
	 */
	private static final String VERSION = ", BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";

	@Test
	public void drivingRouteOverlayActivatesWithItsMap() throws Throwable
	{
		// A bare map instance, used only as the constructor argument.
		BaiduMap map = new BaiduMap();
		DaoHang_MyDrivingRouteOverlay overlay = new DaoHang_MyDrivingRouteOverlay(map);

		// A nested managed type is named Outer+Inner, as reflection resolves it.
		String type = "CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.DaoHang+MyDrivingRouteOverlay" + VERSION;
		// The registration is looked up by class because it happens once, when the class loads.
		assertEquals(type, received(DaoHang_MyDrivingRouteOverlay.class, "register").get(0).managedType);
		Runtime.Received activation = received(overlay, "activate").get(0);
		assertEquals(type, activation.managedType);
		// The map's managed type comes from a different assembly than the app's peers.
		assertEquals("Com.Baidu.Mapapi.Map.BaiduMap, BaiduMap300Binding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", activation.member);
		assertEquals(Arrays.asList(map), activation.arguments);
	}

	/** The listener's activation names its own type and the screen's, and both results reach the runtime. */
	private void assertActivatesAndForwards(OnGetPoiSearchResultListener listener, String type, String screenType, Object screen)
	{
		PoiResult poiResult = new PoiResult();
		PoiDetailResult poiDetailResult = new PoiDetailResult();

		// Both results are delivered before reading back, so calls sees them in delivery order.
		listener.onGetPoiResult(poiResult);
		listener.onGetPoiDetailResult(poiDetailResult);

		Runtime.Received activation = received(listener, "activate").get(0);
		assertEquals(type + VERSION, activation.managedType);
		// The signature is one parameter type, the screen's managed type, so it has no ':'
		// separator.
		assertEquals(screenType + VERSION, activation.member);
		assertEquals(Arrays.asList(screen), activation.arguments);
		assertEquals(Arrays.asList("n_onGetPoiResult", "n_onGetPoiDetailResult"), calls(listener));
		assertEquals(Arrays.asList(poiResult), arguments(listener, "n_onGetPoiResult"));
		assertEquals(Arrays.asList(poiDetailResult), arguments(listener, "n_onGetPoiDetailResult"));
	}

	@Test
	public void nearBySearchListenerActivatesWithItsScreenAndForwardsResults() throws Throwable
	{
		// The screen is built but not created; only its identity matters as the listener's
		// argument.
		NearBySearchMap screen = Robolectric.buildActivity(NearBySearchMap.class).get();

		assertActivatesAndForwards(new onGetPoiSearchResultListener(screen),
				"CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.onGetPoiSearchResultListener",
				"CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.NearBySearchMap", screen);
	}

	@Test
	public void appMainListenerActivatesWithItsScreenAndForwardsResults() throws Throwable
	{
		AppMain screen = Robolectric.buildActivity(AppMain.class).get();

		// The listener of the same simple name in the parent package pairs with AppMain.
		assertActivatesAndForwards(new csnt.baidumapsdk.demo.onGetPoiSearchResultListener(screen),
				"CSNT.Baidumapsdk.demo.onGetPoiSearchResultListener", "CSNT.Baidumapsdk.demo.AppMain", screen);
	}
}
