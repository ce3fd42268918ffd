package csnt.baidumapsdk.demo;

import java.util.ArrayList;
import java.util.List;

import mono.android.Runtime;

/** Reads back what the Mono runtime stand-in received for one peer. */
public final class Peers
{
	private Peers()
	{
	}

	/** What the runtime received with this peer, or peer class, as target, oldest first. */
	public static List<Runtime.Received> received(Object target, String kind)
	{
		List<Runtime.Received> found = new ArrayList<>();
		for (Runtime.Received received : Runtime.received()) {
			// Identity, not equals: each peer instance is told apart, and a registration matches
			// on the class object itself.
			if (received.target == target && received.kind.equals(kind)) {
				found.add(received);
			}
		}
		return found;
	}

	/** The n_ methods called on this peer, in order. */
	public static List<String> calls(Object peer)
	{
		List<String> names = new ArrayList<>();
		for (Runtime.Received call : received(peer, "call")) {
			names.add(call.member);
		}
		return names;
	}

	/** The arguments of the last call of {@code method} on this peer. */
	public static List<Object> arguments(Object peer, String method)
	{
		// A later call overwrites an earlier one; null if the method was never called.
		List<Object> arguments = null;
		for (Runtime.Received call : received(peer, "call")) {
			if (call.member.equals(method)) {
				arguments = call.arguments;
			}
		}
		return arguments;
	}
}
