package unnamed;

/** Base of {@link SafeList}; it adds no members. */
public abstract class SafeListBase<E> {
}
