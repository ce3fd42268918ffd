// Stand-in for the Baidu map SDK, which no registry here serves: only what the app's peers name.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap
{
	public interface OnMapClickListener
	{
		void onMapClick (LatLng point);

		boolean onMapPoiClick (MapPoi poi);
	}
}
