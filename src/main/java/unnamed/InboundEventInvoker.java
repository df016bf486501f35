/*
 * Declares methods that fire inbound events such as registration, activity, reads, user events,
 * exceptions and writability changes; each returns an invoker so calls can chain.
 */
package unnamed;

public interface InboundEventInvoker {

	InboundEventInvoker fireRegistered();

	InboundEventInvoker fireUnregistered();

	InboundEventInvoker fireActive();

	InboundEventInvoker fireUserEvent(Object event);

	InboundEventInvoker fireInactive();

	InboundEventInvoker fireRead(Object message);

	InboundEventInvoker fireExceptionCaught(Throwable cause);

	InboundEventInvoker fireReadComplete();

	InboundEventInvoker fireWritabilityChanged();
}
