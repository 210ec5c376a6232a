package unnamed;

public class CompletableTask
{
  public final SubscribeAction source;
  
  static
  {
    // Built once at class load; neither instance is kept, and with false the hook is bypassed.
    new CompletableTask(new SubscribeAction()
    {
      @Override
      public void call(CompletionSubscriber child)
      {
        child.onSubscribe(SubscriptionFactory.empty());
        child.onCompleted();
      }
    }, false);

    new CompletableTask(new SubscribeAction()
    {
      public void call(CompletionSubscriber child)
      {
        child.onSubscribe(SubscriptionFactory.empty());
      }
    }, false);
  }
  
  public CompletableTask(SubscribeAction f)
  {
    // The stored source is whatever the creation hook returns, not necessarily f.
    this.source = ExecutionHooks.onCreate(f);
  }
  
  public static CompletableTask create(SubscribeAction f)
  {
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
      ExecutionHooks.onError(ex);
      // Other failures leave as a NullPointerException whose cause is the real error.
      throw wrapError(ex);
    }
  }
  
  public CompletableTask(SubscribeAction f, boolean dummy)
  {
    this.source = (dummy ? ExecutionHooks.onCreate(f) : f);
  }
  
  public static <T> T requireNonNull(T value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }
  
  public static NullPointerException wrapError(Throwable stage)
  {
    NullPointerException p = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
    p.initCause(stage);
    return p;
  }
  
  public final void subscribe(CompletionSubscriber subscriber)
  {
    requireNonNull(subscriber);
    try
    {
      // The start hook may replace the source before it is called with the subscriber.
      ExecutionHooks.onStart(this, this.source).call(subscriber);
    }
    catch (NullPointerException ex)
    {
      throw ex;
    }
    catch (Throwable ex)
    {
      // Fatal errors are rethrown here and never reach the error hooks.
      ErrorUtils.throwIfFatal(ex);
      ex = ExecutionHooks.onSubscribeError(ex);
      ExecutionHooks.onError(ex);
      throw wrapError(ex);
    }
  }
  
  public final CompletableTask subscribeOn(final TaskScheduler scheduler)
  {
    requireNonNull(scheduler);
    return create(new SubscribeAction()
    {
      public void call(final CompletionSubscriber child)
      {
        // Each subscription gets its own worker, released after subscribing whether or not it
        // threw.
        final TaskScheduler.Worker inner = scheduler.createWorker();
        inner.schedule(new ScheduledTask()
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

  public static abstract interface SubscriberOperator
          extends Mapper<CompletionSubscriber, CompletionSubscriber> {}

  public static abstract interface SubscribeAction
          extends Receiver<CompletionSubscriber> {}
}
