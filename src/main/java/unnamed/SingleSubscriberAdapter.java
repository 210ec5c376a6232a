/*
 * Bridges a SingleSubscriber to a plain Subscriber. On success the value goes to the child through
 * a SingleProducer, which emits it and completes once the child requests it. Errors pass straight
 * through.
 */
package unnamed;

import rx.SingleSubscriber;
import rx.Subscriber;
import rx.internal.producers.SingleProducer;

public final class SingleSubscriberAdapter<T>
  extends SingleSubscriber<T>
{
	public final Subscriber<? super T> child;

	public SingleSubscriberAdapter(Subscriber<? super T> child)
	{
		this.child = child;
	}

	@Override
	public void onSuccess(T value) {
		this.child.setProducer(new SingleProducer<>(this.child, value));
	}

	@Override
	public void onError(Throwable error) {
		this.child.onError(error);
	}
}
