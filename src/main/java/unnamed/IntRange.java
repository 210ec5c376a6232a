/*
 * Presents the inclusive integer range start..end as indexed items, e.g. 3..5 gives three items 3,
 * 4 and 5.
 */
package unnamed;

public class IntRange implements IndexedSource {

    public int start;
    public int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int getItemCount() {
        return end - start + 1;
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < getItemCount()) {
            return start + position;
        }
        // Out-of-range positions yield 0.
        return 0;
    }
}
