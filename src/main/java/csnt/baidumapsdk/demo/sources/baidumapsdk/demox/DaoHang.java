/*
 * Java-side peer of a managed fragment activity. The static block registers the class and its
 * native method table with the Mono Android runtime, and the constructor activates the managed
 * object. Lifecycle and state-restore calls, map and POI clicks, and driving, transit and walking
 * route results each arrive through a public override. Each override passes its arguments
 * unchanged to a private native method whose handler is named in __md_methods. refList keeps Java
 * objects reachable at the managed side's request.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class DaoHang extends FragmentActivity implements IGCUserPeer, BaiduMap.OnMapClickListener,
		OnGetRoutePlanResultListener
{
	static final String __md_methods;
	ArrayList refList;

	// Binds the native methods below to their managed handlers.
	static {
		// Each newline-separated entry gives the native name, JNI signature and handler getter.
		// The map-click and route-plan entries also name the invoker type and binding assembly
		// that supply the handler. Every entry has to match a native declaration below.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onRestoreInstanceState:(Landroid/os/Bundle;)V:GetOnRestoreInstanceState_Landroid_os_Bundle_Handler\nn_onPause:()V:GetOnPauseHandler\nn_onResume:()V:GetOnResumeHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onMapClick:(Lcom/baidu/mapapi/model/LatLng;)V:GetOnMapClick_Lcom_baidu_mapapi_model_LatLng_Handler:Com.Baidu.Mapapi.Map.BaiduMap/IOnMapClickListenerInvoker, BaiduMap300Binding\nn_onMapPoiClick:(Lcom/baidu/mapapi/map/MapPoi;)Z:GetOnMapPoiClick_Lcom_baidu_mapapi_map_MapPoi_Handler:Com.Baidu.Mapapi.Map.BaiduMap/IOnMapClickListenerInvoker, BaiduMap300Binding\nn_onGetDrivingRouteResult:(Lcom/baidu/mapapi/search/route/DrivingRouteResult;)V:GetOnGetDrivingRouteResult_Lcom_baidu_mapapi_search_route_DrivingRouteResult_Handler:Com.Baidu.Mapapi.Search.Route.IOnGetRoutePlanResultListenerInvoker, BaiduMap300Binding\nn_onGetTransitRouteResult:(Lcom/baidu/mapapi/search/route/TransitRouteResult;)V:GetOnGetTransitRouteResult_Lcom_baidu_mapapi_search_route_TransitRouteResult_Handler:Com.Baidu.Mapapi.Search.Route.IOnGetRoutePlanResultListenerInvoker, BaiduMap300Binding\nn_onGetWalkingRouteResult:(Lcom/baidu/mapapi/search/route/WalkingRouteResult;)V:GetOnGetWalkingRouteResult_Lcom_baidu_mapapi_search_route_WalkingRouteResult_Handler:Com.Baidu.Mapapi.Search.Route.IOnGetRoutePlanResultListenerInvoker, BaiduMap300Binding\n";
		mono.android.Runtime.register("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.DaoHang, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				DaoHang.class, __md_methods);
	}

	public DaoHang() throws Throwable
	{
		// Only an exact DaoHang is activated here; a subclass instance passes through without
		// creating a DaoHang managed object. The empty signature selects the parameterless managed
		// constructor.
		if (getClass() == DaoHang.class) {
			TypeManager.Activate("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.DaoHang, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		n_onCreate(savedInstanceState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		// Android calls this after onStart only when there is saved state to restore, and the
		// Bundle goes to the native handler unchanged.
		n_onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onPause()
	{
		n_onPause();
	}

	@Override
	public void onResume()
	{
		n_onResume();
	}

	@Override
	public void onDestroy()
	{
		n_onDestroy();
	}

	@Override
	public void onMapClick(LatLng point)
	{
		n_onMapClick(point);
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi)
	{
		// The native handler's boolean is returned to the map unchanged as the POI click result.
		return n_onMapPoiClick(poi);
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result)
	{
		// The three route callbacks share one listener, and each result type reaches its own
		// native method.
		n_onGetDrivingRouteResult(result);
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result)
	{
		n_onGetTransitRouteResult(result);
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result)
	{
		n_onGetWalkingRouteResult(result);
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		// Created on first add; duplicate references are stored again.
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		// Clearing leaves the list allocated for later adds.
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);

	private native void n_onDestroy();

	private native void n_onGetDrivingRouteResult(DrivingRouteResult result);

	private native void n_onGetTransitRouteResult(TransitRouteResult result);

	private native void n_onGetWalkingRouteResult(WalkingRouteResult result);

	private native void n_onMapClick(LatLng point);

	private native boolean n_onMapPoiClick(MapPoi poi);

	private native void n_onPause();

	private native void n_onRestoreInstanceState(Bundle savedInstanceState);

	private native void n_onResume();
}
