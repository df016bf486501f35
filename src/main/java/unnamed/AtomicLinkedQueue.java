/*
 * Keeps an unbounded linked queue that starts with one stub node. offer swaps in a new producer
 * node and then links the previous producer node to it. poll and peek read the value in the node
 * after the consumer node. The queue is empty when the consumer node equals the producer node and
 * has no next link.
 */
package unnamed;

import java.util.Objects;

public final class AtomicLinkedQueue<E> extends AbstractLinkedQueue<E>
{
	public AtomicLinkedQueue()
	{
		LinkedQueueAtomicNode<E> node = new LinkedQueueAtomicNode<>();
		this.setConsumerNode(node);
		this.swapProducerNode(node);
	}

	@Override
	public final boolean offer(final E e)
	{
		final LinkedQueueAtomicNode<E> nextNode = new LinkedQueueAtomicNode<>(Objects.requireNonNull(e));
		// The swap comes before the link. A reader can therefore briefly see a newer producer node
		// while the old node's next is still null, and poll and peek spin through that gap.
		this.swapProducerNode(nextNode).soNext(nextNode);
		return true;
	}

	@Override
	public final E poll()
	{
		final LinkedQueueAtomicNode<E> currConsumerNode = getConsumerNode();
		final LinkedQueueAtomicNode<E> nextNode = currConsumerNode.lvNext();
		if (nextNode != null)
		{
			return takeNextValue(currConsumerNode, nextNode);
		}
		else if (currConsumerNode != getProducerNode())
		{
			LinkedQueueAtomicNode<E> next;
			// spin until the producer has linked the next node
			while ((next = currConsumerNode.lvNext()) == null)
			{

			}
			return takeNextValue(currConsumerNode, next);
		}
		return null;
	}

	@Override
	public final E peek()
	{
		final LinkedQueueAtomicNode<E> currConsumerNode = getConsumerNode();
		LinkedQueueAtomicNode<E> nextNode = currConsumerNode.lvNext();
		if (nextNode != null)
		{
			return nextNode.lpValue();
		}
		else if (currConsumerNode != getProducerNode())
		{
			// spin until the producer has linked the next node
			while ((nextNode = currConsumerNode.lvNext()) == null)
			{

			}
			return nextNode.lpValue();
		}
		return null;
	}
}
