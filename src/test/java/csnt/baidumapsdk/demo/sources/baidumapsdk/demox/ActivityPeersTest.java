/*
 * Drives four activity peers through Robolectric lifecycles and direct callback calls, then reads
 * back from the runtime's record which n_ methods each forwarded, in what order and with which
 * arguments. Lifecycle steps absent from an expected list, such as start and stop, are ones that
 * peer does not forward. The map, search and route objects are bare instances, so list comparisons
 * match them by identity.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import static csnt.baidumapsdk.demo.Peers.arguments;
import static csnt.baidumapsdk.demo.Peers.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityPeersTest
{
	@Test
	public void busInfoDetailForwardsLifecycleClicksAndResults()
	{
		// setup runs create, start, postCreate, resume and visible, of which only n_onCreate and
		// n_onResume are expected below.
		ActivityController<BusInfoDetail> controller = Robolectric.buildActivity(BusInfoDetail.class).setup();
		BusInfoDetail activity = controller.get();
		View view = new View(activity);
		PoiResult poiResult = new PoiResult();
		PoiDetailResult poiDetailResult = new PoiDetailResult();
		BusLineResult busLineResult = new BusLineResult();
		LatLng point = new LatLng();
		MapPoi poi = new MapPoi();

		activity.SearchNextBusline(view);
		activity.onGetPoiResult(poiResult);
		activity.onGetPoiDetailResult(poiDetailResult);
		activity.onGetBusLineResult(busLineResult);
		activity.onMapClick(point);
		// The dispatcher returns the base result when a superclass declares the method, else the
		// return type's default, which is false for boolean.
		assertFalse(activity.onMapPoiClick(poi));
		controller.pause().stop().destroy();

		// Calls are recorded in the order made: lifecycle, the direct calls, then pause and
		// destroy; n_onStop is absent.
		assertEquals(Arrays.asList("n_onCreate", "n_onResume", "n_SearchNextBusline", "n_onGetPoiResult",
				"n_onGetPoiDetailResult", "n_onGetBusLineResult", "n_onMapClick", "n_onMapPoiClick", "n_onPause",
				"n_onDestroy"), calls(activity));
		assertTrue(activity.isDestroyed());
		// arguments gives the boxed arguments of the last matching call, compared by identity
		// since these classes define no equals.
		assertEquals(Arrays.asList(view), arguments(activity, "n_SearchNextBusline"));
		assertEquals(Arrays.asList(poiResult), arguments(activity, "n_onGetPoiResult"));
		assertEquals(Arrays.asList(poiDetailResult), arguments(activity, "n_onGetPoiDetailResult"));
		assertEquals(Arrays.asList(busLineResult), arguments(activity, "n_onGetBusLineResult"));
		assertEquals(Arrays.asList(point), arguments(activity, "n_onMapClick"));
		assertEquals(Arrays.asList(poi), arguments(activity, "n_onMapPoiClick"));
	}

	@Test
	public void busTabsForwardsOnCreateAndResumes()
	{
		// setup also resumed this screen, yet only n_onCreate is expected, so onResume is not
		// forwarded.
		BusTabs activity = Robolectric.buildActivity(BusTabs.class).setup().get();

		assertEquals(Arrays.asList("n_onCreate"), calls(activity));
		assertTrue(activity.getTabHost() != null);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void daoHangForwardsLifecycleRestoreClicksAndRoutes()
	{
		ActivityController<DaoHang> controller = Robolectric.buildActivity(DaoHang.class).setup();
		DaoHang first = controller.get();
		// recreate destroys the first instance and builds a second from the state the first saved.
		controller.recreate();
		DaoHang activity = controller.get();
		LatLng point = new LatLng();
		MapPoi poi = new MapPoi();
		DrivingRouteResult driving = new DrivingRouteResult();
		TransitRouteResult transit = new TransitRouteResult();
		WalkingRouteResult walking = new WalkingRouteResult();

		activity.onMapClick(point);
		assertFalse(activity.onMapPoiClick(poi));
		activity.onGetDrivingRouteResult(driving);
		activity.onGetTransitRouteResult(transit);
		activity.onGetWalkingRouteResult(walking);
		controller.pause().stop().destroy();

		assertNotSame(first, activity);
		// No n_onSaveInstanceState appears, so saving state is not forwarded.
		assertEquals(Arrays.asList("n_onCreate", "n_onResume", "n_onPause", "n_onDestroy"), calls(first));
		assertEquals(Arrays.asList("n_onCreate", "n_onRestoreInstanceState", "n_onResume", "n_onMapClick",
				"n_onMapPoiClick", "n_onGetDrivingRouteResult", "n_onGetTransitRouteResult",
				"n_onGetWalkingRouteResult", "n_onPause", "n_onDestroy"), calls(activity));
		// The saved Bundle reaches n_onRestoreInstanceState and, as the single onCreate argument,
		// n_onCreate.
		Bundle saved = (Bundle) arguments(activity, "n_onRestoreInstanceState").get(0);
		assertEquals(Collections.singletonList(saved), arguments(activity, "n_onCreate"));
		assertEquals(Arrays.asList(point), arguments(activity, "n_onMapClick"));
		assertEquals(Arrays.asList(poi), arguments(activity, "n_onMapPoiClick"));
		assertEquals(Arrays.asList(driving), arguments(activity, "n_onGetDrivingRouteResult"));
		assertEquals(Arrays.asList(transit), arguments(activity, "n_onGetTransitRouteResult"));
		assertEquals(Arrays.asList(walking), arguments(activity, "n_onGetWalkingRouteResult"));
	}

	@Test
	public void feedBackForwardsOnCreate()
	{
		// Created only, with no saved state, so onCreate gets a null Bundle, recorded as a
		// one-element list holding null.
		FeedBack activity = Robolectric.buildActivity(FeedBack.class).create().get();

		assertEquals(Arrays.asList("n_onCreate"), calls(activity));
		assertEquals(Collections.singletonList(null), arguments(activity, "n_onCreate"));
	}
}
