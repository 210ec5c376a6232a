package unnamed;

import rx.internal.producers.SingleProducer;

public final class SingleSubscriberAdapter<T>
  extends SingleObserverBase<T>
{
	public final ProducerSubscriber<? super T> child;

	public SingleSubscriberAdapter(ProducerSubscriber<? super T> child)
	{
		this.child = child;
	}

	@Override
	public void onSuccess(T value) {
		// The value is handed to the child through a producer rather than delivered directly.
		this.child.setProducer(new SingleProducer<>(this.child, value));
	}

	@Override
	public void onError(Throwable error) {
		this.child.onError(error);
	}
}
