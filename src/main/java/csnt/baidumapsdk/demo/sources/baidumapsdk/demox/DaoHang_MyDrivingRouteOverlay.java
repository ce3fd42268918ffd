/*
 * Java-side peer of a managed driving-route overlay. The static block registers the class with an
 * empty native method table. The constructor builds the overlay on the given BaiduMap and then
 * activates the managed object with that same map.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.overlayutil.DrivingRouteOvelray;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Overlay peer of a nested managed type, marked by the '+' in the registered name. It adds no
 * native callbacks.
 */
public class DaoHang_MyDrivingRouteOverlay extends DrivingRouteOvelray implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Registers this peer type with the managed runtime.
	static {
		// Even with no methods listed, registration still pairs this class with its managed type
		// name.
		__md_methods = "";
		mono.android.Runtime.register("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.DaoHang+MyDrivingRouteOverlay, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				DaoHang_MyDrivingRouteOverlay.class, __md_methods);
	}

	public DaoHang_MyDrivingRouteOverlay(BaiduMap baiduMap) throws Throwable
	{
		// A Java constructor must call super first, so the overlay base is set up before
		// activation. The signature string then names the managed BaiduMap type, so the managed
		// constructor that takes the map receives the same instance.
		super(baiduMap);
		if (getClass() == DaoHang_MyDrivingRouteOverlay.class) {
			TypeManager.Activate("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.DaoHang+MyDrivingRouteOverlay, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"Com.Baidu.Mapapi.Map.BaiduMap, BaiduMap300Binding, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					this, new Object[]{baiduMap});
		}
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null) {
			refList.clear();
		}
	}
}
