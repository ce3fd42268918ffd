/*
 * Java-side peer of a managed activity. The static block registers the class and its native method
 * table with the Mono Android runtime, and the constructor activates the matching managed object.
 * Lifecycle calls, the SearchNextBusline view handler, POI and bus line search results, and map
 * clicks all arrive through public methods. Each passes its arguments unchanged to a private
 * native method whose handler is named in __md_methods. refList holds Java objects that the
 * managed side asks this peer to keep reachable.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BusInfoDetail extends Activity implements IGCUserPeer, OnGetPoiSearchResultListener,
        OnGetBusLineSearchResultListener, BaiduMap.OnMapClickListener {
    /**
     * Entries are separated by newlines. Each entry gives the native method name, its JNI
     * signature and the handler getter; the listener entries also name the invoker type and
     * binding assembly that supply the handler. Every entry has to match a native declaration
     * below by name and signature.
     */
    static final String __md_methods;
    /**
     * Stays null until the first monodroidAddReference call creates it.
     */
    ArrayList refList;

    // Binds the native methods below to their managed handlers.
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_SearchNextBusline:(Landroid/view/View;)V:__export__\nn_onPause:()V:GetOnPauseHandler\nn_onResume:()V:GetOnResumeHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onGetPoiDetailResult:(Lcom/baidu/mapapi/search/poi/PoiDetailResult;)V:GetOnGetPoiDetailResult_Lcom_baidu_mapapi_search_poi_PoiDetailResult_Handler:Com.Baidu.Mapapi.Search.Poi.IOnGetPoiSearchResultListenerInvoker, BaiduMap300Binding\nn_onGetPoiResult:(Lcom/baidu/mapapi/search/poi/PoiResult;)V:GetOnGetPoiResult_Lcom_baidu_mapapi_search_poi_PoiResult_Handler:Com.Baidu.Mapapi.Search.Poi.IOnGetPoiSearchResultListenerInvoker, BaiduMap300Binding\nn_onGetBusLineResult:(Lcom/baidu/mapapi/search/busline/BusLineResult;)V:GetOnGetBusLineResult_Lcom_baidu_mapapi_search_busline_BusLineResult_Handler:Com.Baidu.Mapapi.Search.Busline.IOnGetBusLineSearchResultListenerInvoker, BaiduMap300Binding\nn_onMapClick:(Lcom/baidu/mapapi/model/LatLng;)V:GetOnMapClick_Lcom_baidu_mapapi_model_LatLng_Handler:Com.Baidu.Mapapi.Map.BaiduMap/IOnMapClickListenerInvoker, BaiduMap300Binding\nn_onMapPoiClick:(Lcom/baidu/mapapi/map/MapPoi;)Z:GetOnMapPoiClick_Lcom_baidu_mapapi_map_MapPoi_Handler:Com.Baidu.Mapapi.Map.BaiduMap/IOnMapClickListenerInvoker, BaiduMap300Binding\n";
        // Registration runs once, when the class loads and before any constructor, so it is
        // complete before the first callback can reach a native method.
        mono.android.Runtime.register("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.BusInfoDetail, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                BusInfoDetail.class, __md_methods);
    }

    public BusInfoDetail() throws Throwable {
        // When a subclass is being constructed the check fails, and no BusInfoDetail managed
        // object is activated here. The empty second argument selects the managed parameterless
        // constructor, and the empty array passes no arguments.
        if (getClass() == BusInfoDetail.class) {
            TypeManager.Activate("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.BusInfoDetail, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        n_onCreate(savedInstanceState);
    }

    /**
     * This method overrides nothing, so its entry in __md_methods uses __export__ in place of a
     * handler getter.
     */
    public void SearchNextBusline(View v) {
        n_SearchNextBusline(v);
    }

    @Override
    public void onPause() {
        n_onPause();
    }

    @Override
    public void onResume() {
        n_onResume();
    }

    @Override
    public void onDestroy() {
        n_onDestroy();
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
        n_onGetPoiDetailResult(poiDetailResult);
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        n_onGetPoiResult(poiResult);
    }

    @Override
    public void onGetBusLineResult(BusLineResult result) {
        n_onGetBusLineResult(result);
    }

    @Override
    public void onMapClick(LatLng point) {
        n_onMapClick(point);
    }

    @Override
    public boolean onMapPoiClick(MapPoi poi) {
        // Returns the native handler's boolean unchanged as the map's POI click result.
        return n_onMapPoiClick(poi);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        // The list is created lazily, so a peer that never receives references allocates none.
        // Duplicates are not filtered: adding the same object twice stores it twice.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        // Empties the list but keeps it for later adds; if nothing was ever added, there is
        // nothing to clear.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_SearchNextBusline(View v);

    private native void n_onCreate(Bundle savedInstanceState);

    private native void n_onDestroy();

    private native void n_onGetBusLineResult(BusLineResult result);

    private native void n_onGetPoiDetailResult(PoiDetailResult poiDetailResult);

    private native void n_onGetPoiResult(PoiResult poiResult);

    private native void n_onMapClick(LatLng point);

    private native boolean n_onMapPoiClick(MapPoi poi);

    private native void n_onPause();

    private native void n_onResume();
}
