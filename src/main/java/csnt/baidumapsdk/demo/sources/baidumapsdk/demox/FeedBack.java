/*
 * Java-side peer of a managed activity whose only callback is onCreate. The static block registers
 * the class and that native method with the Mono Android runtime, the constructor activates the
 * managed object, and onCreate passes the saved state straight to the native handler.
 */
package csnt.baidumapsdk.demo.sources.baidumapsdk.demox;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FeedBack extends Activity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Binds the native methods below to their managed handlers.
	static {
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.FeedBack, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				FeedBack.class, __md_methods);
	}

	public FeedBack() throws Throwable
	{
		// Subclass instances skip activation; an exact FeedBack is activated through the
		// parameterless managed constructor.
		if (getClass() == FeedBack.class) {
			TypeManager.Activate("CSNT.Baidumapsdk.demo.Sources.Baidumapsdk.Demox.FeedBack, BaiduMap300, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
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
		// Created lazily; duplicates are kept until the list is cleared.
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
