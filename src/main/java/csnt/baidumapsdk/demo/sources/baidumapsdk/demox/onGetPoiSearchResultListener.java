/*
 * Lets the Baidu map SDK's POI search callbacks run code in the mono.android managed runtime. The
 * static initializer registers a method table with mono.android.Runtime, and that table binds each
 * native method to a managed handler. Each public callback passes its result object straight to
 * its native counterpart. Constructors activate the managed peer, and the reference list keeps
 * Java objects reachable for it.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

public class onGetPoiSearchResultListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
{
	static final String __md_methods;
	static {
		// Each newline-terminated entry gives the native method name, its JNI signature, the
		// managed handler name and the invoker type, separated by colons.
		__md_methods = 
			"n_onGetPoiDetailResult:(Lcom/baidu/mapapi/search/poi/PoiDetailResult;)V:GetOnGetPoiDetailResult_Lcom_baidu_mapapi_search_poi_PoiDetailResult_Handler:Com.Baidu.Mapapi.Search.Poi.IOnGetPoiSearchResultListenerInvoker, BaiduMap300Binding\n" +
			"n_onGetPoiResult:(Lcom/baidu/mapapi/search/poi/PoiResult;)V:GetOnGetPoiResult_Lcom_baidu_mapapi_search_poi_PoiResult_Handler:Com.Baidu.Mapapi.Search.Poi.IOnGetPoiSearchResultListenerInvoker, BaiduMap300Binding\n" +
			"";
		mono.android.Runtime.register ("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.onGetPoiSearchResultListener, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", onGetPoiSearchResultListener.class, __md_methods);
	}


	public onGetPoiSearchResultListener () throws java.lang.Throwable
	{
		super ();
		// Subclasses skip activation here so that their own constructor activates the peer once,
		// under their own type name.
		if (getClass () == onGetPoiSearchResultListener.class)
			mono.android.TypeManager.Activate ("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.onGetPoiSearchResultListener, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public onGetPoiSearchResultListener (NearBySearchMap p0) throws java.lang.Throwable
	{
		super ();
		// The second string names the parameter type of the managed constructor to call, and p0 is
		// passed as its only argument.
		if (getClass () == onGetPoiSearchResultListener.class)
			mono.android.TypeManager.Activate ("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.onGetPoiSearchResultListener, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.NearBySearchMap, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", this, new java.lang.Object[] { p0 });
	}


	public void onGetPoiDetailResult (com.baidu.mapapi.search.poi.PoiDetailResult p0)
	{
		// There is no null check here, so a null result reaches the managed handler unchanged.
		n_onGetPoiDetailResult (p0);
	}

	private native void n_onGetPoiDetailResult (com.baidu.mapapi.search.poi.PoiDetailResult p0);


	public void onGetPoiResult (com.baidu.mapapi.search.poi.PoiResult p0)
	{
		n_onGetPoiResult (p0);
	}

	private native void n_onGetPoiResult (com.baidu.mapapi.search.poi.PoiResult p0);

	/**
	 * Created lazily on the first added reference, so it stays null until then.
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
		// Clearing keeps the list for reuse; if nothing was ever added, this does nothing.
		if (refList != null)
			refList.clear ();
	}
}
