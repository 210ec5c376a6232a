package unnamed;

/** A key that goes back to its pool when it is no longer needed. */
public interface Poolable {
    /**
     * Call this once the key is no longer needed; the pool may hand it out again.
     */
    void release();
}
