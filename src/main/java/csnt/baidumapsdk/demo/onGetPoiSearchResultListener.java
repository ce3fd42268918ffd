/*
 * Forwards Baidu map POI search callbacks into the Mono runtime, where each callback's work is
 * done by the managed type registered in the static block. Constructors activate that managed
 * object, and the reference list keeps Java objects reachable for it.
 */
package csnt.baidumapsdk.demo;

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;

import mono.android.IGCUserPeer;

public class onGetPoiSearchResultListener
	implements
		IGCUserPeer,
		OnGetPoiSearchResultListener
{
	static final String __md_methods;
	static {
		// Each newline-ended entry pairs a native method name and JNI signature with the managed
		// handler that implements it.
		__md_methods = 
			"n_onGetPoiDetailResult:(Lcom/baidu/mapapi/search/poi/PoiDetailResult;)V:GetOnGetPoiDetailResult_Lcom_baidu_mapapi_search_poi_PoiDetailResult_Handler:Com.Baidu.Mapapi.Search.Poi.IOnGetPoiSearchResultListenerInvoker, BaiduMap300Binding\n" +
			"n_onGetPoiResult:(Lcom/baidu/mapapi/search/poi/PoiResult;)V:GetOnGetPoiResult_Lcom_baidu_mapapi_search_poi_PoiResult_Handler:Com.Baidu.Mapapi.Search.Poi.IOnGetPoiSearchResultListenerInvoker, BaiduMap300Binding\n" +
			"";
		// Runs when the class loads, so the native methods are bound before any callback can
		// arrive.
		mono.android.Runtime.register ("CSNT.Baidumapsdk.demo.onGetPoiSearchResultListener, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", onGetPoiSearchResultListener.class, __md_methods);
	}


	public onGetPoiSearchResultListener () throws java.lang.Throwable
	{
		super ();
		// The exact-class check skips activation for subclasses, which activate their own managed
		// type.
		if (getClass () == onGetPoiSearchResultListener.class)
			mono.android.TypeManager.Activate ("CSNT.Baidumapsdk.demo.onGetPoiSearchResultListener, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public onGetPoiSearchResultListener (csnt.baidumapsdk.demo.AppMain p0) throws java.lang.Throwable
	{
		super ();
		// The second string names the parameter's managed type so the AppMain argument reaches the
		// matching managed constructor.
		if (getClass () == onGetPoiSearchResultListener.class)
			mono.android.TypeManager.Activate ("CSNT.Baidumapsdk.demo.onGetPoiSearchResultListener, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "CSNT.Baidumapsdk.demo.AppMain, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", this, new java.lang.Object[] { p0 });
	}


	public void onGetPoiDetailResult (com.baidu.mapapi.search.poi.PoiDetailResult p0)
	{
		n_onGetPoiDetailResult (p0);
	}

	private native void n_onGetPoiDetailResult (com.baidu.mapapi.search.poi.PoiDetailResult p0);


	public void onGetPoiResult (com.baidu.mapapi.search.poi.PoiResult p0)
	{
		n_onGetPoiResult (p0);
	}

	private native void n_onGetPoiResult (com.baidu.mapapi.search.poi.PoiResult p0);

	/**
	 * Created on the first add and holds strong references, so added objects stay reachable as
	 * long as this listener.
	 */
	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Does nothing if no reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
