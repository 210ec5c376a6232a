package unnamed;

/** Items read by position, such as the numbers of an {@link IntRange}. */
public interface IndexedSource {
    int getItemCount();

    /**
     * position runs from 0 to getItemCount() - 1.
     */
    Object getItem(int position);
}
