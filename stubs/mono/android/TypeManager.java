// Stand-in for the Mono runtime (Xamarin.Android): activation records that a Java peer was made
// by the managed constructor that the signature names, instead of running managed code.
package mono.android;

public class TypeManager
{
	/**
	 * Records that {@code instance} is the Java peer of managed type {@code typeName}, made by the
	 * managed constructor whose ':'-separated parameter types are {@code signature} ("" = none).
	 */
	public static void Activate (String typeName, String signature, Object instance, Object[] arguments)
	{
		Runtime.receive ("activate", typeName, signature, null, instance, arguments);
	}
}
