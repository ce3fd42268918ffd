// Stand-in for the Mono runtime (Xamarin.Android): the interface through which the runtime's GC
// asks a Java peer to hold, or let go of, references to other Java objects.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
