/*
 * Java peer of a managed activity: loading the class registers it under its managed type with no
 * methods to bind, constructing it activates the managed object, and the runtime's GC hands it
 * references to hold until cleared.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import android.app.Activity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Activity peer of the nearby-search map screen. No callback is routed to native code.
 */
public class NearBySearchMap extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Registers this peer type with the managed runtime.
	static {
		__md_methods = "";
		mono.android.Runtime.register("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.NearBySearchMap, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				NearBySearchMap.class, __md_methods);
	}

	public NearBySearchMap() throws Throwable
	{
		// Only an exact instance activates; subclass instances skip this.
		if (getClass() == NearBySearchMap.class) {
			TypeManager.Activate("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.NearBySearchMap, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		// refList stays null until the first add; clearing empties it without discarding it.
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
