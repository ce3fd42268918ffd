/*
 * Checks two rules across every peer constructor by building anonymous subclasses. A subclass
 * instance records no activation. The GC reference list starts null, collects in order, empties on
 * clear and refills.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import static csnt.baidumapsdk.demo.Peers.received;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.baidu.mapapi.map.BaiduMap;

import csnt.baidumapsdk.demo.AppMain;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeerRulesTest
{
	/** A subclass of every constructor of every peer. */
	private static List<IGCUserPeer> subclassesOfEachPeer() throws Throwable
	{
		// Activities built but not created, used only as constructor arguments.
		Activity activity = Robolectric.buildActivity(FeedBack.class).get();
		NearBySearchMap nearBySearchMap = Robolectric.buildActivity(NearBySearchMap.class).get();
		AppMain appMain = Robolectric.buildActivity(AppMain.class).get();
		// Each {} makes an anonymous subclass, so getClass() differs from the peer class and the
		// activation check in the constructor fails.
		return Arrays.asList(new HomeScreen() {}, new BusInfoDetail() {}, new BusTabs() {}, new DaoHang() {},
				new FeedBack() {}, new NearBySearchMap() {}, new AppMain() {}, new GridViewAdapter() {},
				new GridViewAdapter(activity, new int[] {1}) {}, new BusStationViewAdapter() {},
				new DaoHang_MyDrivingRouteOverlay(new BaiduMap()) {}, new onGetPoiSearchResultListener() {},
				new onGetPoiSearchResultListener(nearBySearchMap) {},
				new csnt.baidumapsdk.demo.onGetPoiSearchResultListener() {},
				new csnt.baidumapsdk.demo.onGetPoiSearchResultListener(appMain) {});
	}

	private static Object references(IGCUserPeer peer) throws ReflectiveOperationException
	{
		Class<?> type = peer.getClass();
		// Climbs from the anonymous subclass to the class that implements IGCUserPeer, where
		// refList is declared.
		while (!Arrays.asList(type.getInterfaces()).contains(IGCUserPeer.class)) {
			type = type.getSuperclass();
		}
		Field field = type.getDeclaredField("refList");
		field.setAccessible(true);
		return field.get(peer);
	}

	@Test
	public void subclassesSkipActivation() throws Throwable
	{
		for (IGCUserPeer peer : subclassesOfEachPeer()) {
			// The superclass name labels a failure with the peer that activated.
			assertEquals(peer.getClass().getSuperclass().getName(), Collections.emptyList(), received(peer, "activate"));
		}
	}

	@Test
	public void referencesAreKeptUntilCleared() throws Throwable
	{
		for (IGCUserPeer peer : subclassesOfEachPeer()) {
			Object first = new Object();
			Object second = new Object();

			// Clearing before any add leaves the list null, since it is created only on the first
			// add.
			peer.monodroidClearReferences();
			assertNull(references(peer));
			peer.monodroidAddReference(first);
			peer.monodroidAddReference(second);
			assertEquals(Arrays.asList(first, second), references(peer));
			peer.monodroidClearReferences();
			// After clear the same list remains, now empty, rather than null.
			assertEquals(Collections.emptyList(), references(peer));
			peer.monodroidAddReference(first);
			assertEquals(Arrays.asList(first), references(peer));
		}
	}
}
