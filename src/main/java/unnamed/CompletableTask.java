/*
 * Wraps an RxJava Completable.OnSubscribe so callers can subscribe to it directly or move the
 * subscription onto a Scheduler. Each constructor either routes the action through
 * RxJavaHooks.onCreate or stores it unchanged. subscribe passes the subscriber to the stored
 * source. A NullPointerException is rethrown as is, while any other non-fatal throwable goes
 * through the completable and global error hooks and is then rethrown inside a
 * NullPointerException. subscribeOn returns a new task whose action runs this task's subscribe on
 * a scheduler worker.
 */
package unnamed;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.Scheduler;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.Subscriptions;

public class CompletableTask
{
  public final Completable.OnSubscribe source;
  
  static
  {
    new CompletableTask(new SubscribeAction()
    {
      @Override
      public void call(CompletableSubscriber child)
      {
        child.onSubscribe(Subscriptions.empty());
        child.onCompleted();
      }
    }, false);

    new CompletableTask(new SubscribeAction()
    {
      public void call(CompletableSubscriber child)
      {
        child.onSubscribe(Subscriptions.empty());
      }
    }, false);
  }
  
  public CompletableTask(SubscribeAction f)
  {
    // Goes through the create hook, so any hook installed in RxJavaHooks can substitute the
    // action.
    this.source = RxJavaHooks.onCreate(f);
  }
  
  public static CompletableTask create(SubscribeAction f)
  {
    // A null action fails here with a plain NullPointerException, before any hook sees it.
    requireNonNull(f);
    try
    {
      CompletableTask task = new CompletableTask(f);
      return task;
    }
    catch (NullPointerException ex)
    {
      throw ex;
    }
    catch (Throwable ex)
    {
      RxJavaHooks.onError(ex);
      throw wrapError(ex);
    }
  }
  
  /**
   * The flag selects hooking: true passes the action through onCreate, and false stores it exactly
   * as given.
   */
  public CompletableTask(SubscribeAction f, boolean dummy)
  {
    this.source = (dummy ? RxJavaHooks.onCreate(f) : f);
  }
  
  public static <T> T requireNonNull(T value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }
  
  /**
   * Puts any throwable in as the cause of an unchecked NullPointerException, so it can be thrown
   * from methods that declare no checked exceptions. The message text is fixed.
   */
  public static NullPointerException wrapError(Throwable stage)
  {
    NullPointerException p = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
    p.initCause(stage);
    return p;
  }
  
  public final void subscribe(CompletableSubscriber subscriber)
  {
    requireNonNull(subscriber);
    try
    {
      // RxJava's start hook takes only an rx.Completable, so the source is called as created.
      this.source.call(subscriber);
    }
    catch (NullPointerException ex)
    {
      throw ex;
    }
    catch (Throwable ex)
    {
      // throwIfFatal rethrows fatal errors at once. The others can be replaced by the completable
      // error hook before they are reported and wrapped.
      Exceptions.throwIfFatal(ex);
      ex = RxJavaHooks.onCompletableError(ex);
      RxJavaHooks.onError(ex);
      throw wrapError(ex);
    }
  }
  
  public final CompletableTask subscribeOn(final Scheduler scheduler)
  {
    requireNonNull(scheduler);
    return create(new SubscribeAction()
    {
      public void call(final CompletableSubscriber child)
      {
        // Each subscription gets its own worker, and the finally block unsubscribes it once
        // subscribe returns or throws, which frees it on both paths.
        final Scheduler.Worker inner = scheduler.createWorker();
        inner.schedule(new Action0()
        {
          public void call()
          {
            try
            {
              CompletableTask.this.subscribe(child);
            }
            finally
            {
              inner.unsubscribe();
            }
          }
        });
      }
    });
  }

  /**
   * Alias for a Func1 that maps one CompletableSubscriber to another. It declares nothing of its
   * own.
   */
  public static abstract interface SubscriberOperator
          extends Func1<CompletableSubscriber, CompletableSubscriber> {}

  /**
   * Alias of Completable.OnSubscribe, used as the action type for every task built here.
   */
  public static abstract interface SubscribeAction
          extends Completable.OnSubscribe {}
}
