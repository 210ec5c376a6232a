package unnamed;

/** Base of {@link BaseEventQueue}; it adds no members. */
public abstract class EventQueueBase<E> {
}
