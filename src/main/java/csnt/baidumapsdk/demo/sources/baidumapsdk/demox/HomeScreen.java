/*
 * Java-side peer of a managed activity. The static block registers the class and its single native
 * onCreate with the Mono Android runtime, and the constructor activates the managed object.
 * onCreate sends the saved state, which is null on a fresh start, to the native handler.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class HomeScreen extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Binds the native methods below to their managed handlers.
	static {
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.HomeScreen, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				HomeScreen.class, __md_methods);
	}

	public HomeScreen() throws Throwable
	{
		// Skipped when a subclass is built, so only an exact HomeScreen is activated, through the
		// parameterless managed constructor.
		if (getClass() == HomeScreen.class) {
			TypeManager.Activate("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.HomeScreen, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null) {
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		// Empties the held references while keeping the list for reuse.
		if (refList != null) {
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);
}
