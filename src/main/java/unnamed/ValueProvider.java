package unnamed;

/** Gives the value it holds, such as the target of a {@link ValueInvocation}. */
public interface ValueProvider {
    /**
     * The value is returned as an Object; callers cast it to the type they expect.
     */
    Object getValue();
}
