// Stand-in for the Baidu map SDK, which no registry here serves: only what the app's peers name.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;

/** The driving-route overlay, spelled as the app imports it. */
public class DrivingRouteOvelray
{
	public DrivingRouteOvelray (BaiduMap map)
	{
	}
}
