// Stand-in for the Baidu map SDK, which no registry here serves: only what the app's peers name.
package com.baidu.mapapi.map;

public class MapPoi
{
}
