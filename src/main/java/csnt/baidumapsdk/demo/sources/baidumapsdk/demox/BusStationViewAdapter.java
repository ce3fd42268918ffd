/*
 * Java-side peer of a managed list adapter. The static block registers the class and its four
 * adapter methods with the Mono Android runtime, and the constructor activates the managed object.
 * Each overridden BaseAdapter method is answered by its native counterpart, so counts, items, ids
 * and row views all come from the managed side.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BusStationViewAdapter extends BaseAdapter implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Binds the native methods below to their managed handlers.
	static {
		__md_methods = "n_getItemId:(I)J:GetGetItemId_IHandler\nn_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getCount:()I:GetGetCountHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
		mono.android.Runtime.register("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.BusStationViewAdapter, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				BusStationViewAdapter.class, __md_methods);
	}

	public BusStationViewAdapter() throws Throwable
	{
		// Activation runs only for an exact BusStationViewAdapter; the empty signature string
		// selects the parameterless managed constructor.
		if (getClass() == BusStationViewAdapter.class) {
			TypeManager.Activate("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.BusStationViewAdapter, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public long getItemId(int position) 
	{
		return n_getItemId(position);
	}

	@Override
	public Object getItem(int position) 
	{
		return n_getItem(position);
	}

	@Override
	public int getCount() 
	{
		return n_getCount();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// convertView, which may be null or a recycled row, and parent go to the native handler
		// unchanged, and the View it returns is what the list displays.
		return n_getView(position, convertView, parent);
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		// Created on first use; repeated adds keep duplicates until monodroidClearReferences
		// empties the list.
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

	private native int n_getCount();

	private native Object n_getItem(int position);

	private native long n_getItemId(int position);

	private native View n_getView(int position, View convertView, ViewGroup parent);
}
