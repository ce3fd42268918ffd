/*
 * Java-side peer of a managed tab activity. The static block registers the class and its single
 * native onCreate with the Mono Android runtime, the constructor activates the managed object, and
 * onCreate hands the saved state straight to the native handler.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import android.app.TabActivity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BusTabs extends TabActivity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Binds the native methods below to their managed handlers.
	static {
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.BusTabs, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				BusTabs.class, __md_methods);
	}

	public BusTabs() throws Throwable
	{
		// Skipped for subclasses, so only an exact BusTabs activates a BusTabs managed object,
		// through its parameterless constructor.
		if (getClass() == BusTabs.class) {
			TypeManager.Activate("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.BusTabs, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
		// Created lazily; duplicates are kept.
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

	private native void n_onCreate(Bundle savedInstanceState);
}
