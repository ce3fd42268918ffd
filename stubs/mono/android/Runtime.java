// Stand-in for the Mono runtime (Xamarin.Android): it binds each peer's n_ natives, through the
// stand-in libmonodroid (stubs/monodroid.c), to one dispatcher that does what a managed override
// that only calls its base does, and keeps, in order, what it received.
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Runtime
{
	/** A registration, an activation or a call, as the runtime received it. */
	public static final class Received
	{
		public final String kind;
		public final String managedType;
		/** The Java class for a registration, the constructor signature, or the n_ method. */
		public final String member;
		public final String handler;
		/** The peer class for a registration, else the peer instance. */
		public final Object target;
		public final List<Object> arguments;

		Received (String kind, String managedType, String member, String handler, Object target, Object[] arguments)
		{
			this.kind = kind;
			this.managedType = managedType;
			this.member = member;
			this.handler = handler;
			this.target = target;
			this.arguments = Arrays.asList (arguments.clone ());
		}

		@Override
		public String toString ()
		{
			return kind + " " + managedType + " " + member + (handler == null ? "" : " " + handler) + " " + arguments;
		}
	}

	static {
		System.loadLibrary ("monodroid");
	}

	private static final List<Received> received = new ArrayList<> ();
	private static final Map<Class<?>, String> managedTypes = new HashMap<> ();
	private static final Map<Class<?>, Map<String, String>> handlers = new HashMap<> ();

	/** Everything received so far, oldest first. */
	public static synchronized List<Received> received ()
	{
		return new ArrayList<> (received);
	}

	static synchronized void receive (String kind, String managedType, String member, String handler, Object target, Object[] arguments)
	{
		received.add (new Received (kind, managedType, member, handler, target, arguments));
	}

	/**
	 * Maps {@code peer} to {@code managedType} and binds each line of {@code methods}
	 * ("name:JNI signature:handler[:invoker type]\n") to the dispatcher.
	 */
	public static void register (String managedType, Class<?> peer, String methods)
	{
		Map<String, String> bound = new HashMap<> ();
		for (String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			String[] fields = entry.split (":", 4);
			bind (peer, fields [0], fields [1]);
			bound.put (fields [0], fields [2]);
		}
		synchronized (Runtime.class) {
			managedTypes.put (peer, managedType);
			handlers.put (peer, bound);
		}
		receive ("register", managedType, peer.getName (), null, peer, new Object [0]);
	}

	private static native void bind (Class<?> peer, String name, String signature);

	/** Called by every trampoline with the peer and its boxed arguments; the n_ method is the caller. */
	static Object dispatch (Object self, Object[] arguments) throws Throwable
	{
		StackTraceElement caller = new Throwable ().getStackTrace () [1];
		Class<?> peer = self.getClass ();
		while (!peer.getName ().equals (caller.getClassName ()))
			peer = peer.getSuperclass ();
		String name = caller.getMethodName ();
		synchronized (Runtime.class) {
			receive ("call", managedTypes.get (peer), name, handlers.get (peer).get (name), self, arguments);
		}
		Method method = null;
		for (Method declared : peer.getDeclaredMethods ())
			if (declared.getName ().equals (name))
				method = declared;
		for (Class<?> type = peer.getSuperclass (); type != null; type = type.getSuperclass ()) {
			Method base;
			try {
				base = type.getDeclaredMethod (name.substring (2), method.getParameterTypes ());
			} catch (NoSuchMethodException e) {
				continue;
			}
			if (Modifier.isAbstract (base.getModifiers ()))
				break;
			// base.X (...) in the managed override: a non-virtual call of the superclass's method.
			return MethodHandles.privateLookupIn (peer, MethodHandles.lookup ())
					.unreflectSpecial (base, peer).bindTo (self).invokeWithArguments (arguments);
		}
		Class<?> result = method.getReturnType ();
		// Unlike Xamarin.Android, where the managed method's value comes back, a call with no
		// concrete base gets its type's zero, such as 0 or false, or null.
		return result.isPrimitive () && result != void.class ? Array.get (Array.newInstance (result, 1), 0) : null;
	}
}
