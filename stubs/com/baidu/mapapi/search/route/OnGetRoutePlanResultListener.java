// Stand-in for the Baidu map SDK, which no registry here serves: only what the app's peers name.
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener
{
	void onGetDrivingRouteResult (DrivingRouteResult result);

	void onGetTransitRouteResult (TransitRouteResult result);

	void onGetWalkingRouteResult (WalkingRouteResult result);
}
