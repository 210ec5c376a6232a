package unnamed;

import android.text.InputFilter;

/**
 * Limits a field to a number of characters.
 */
public class MaxLengthFilter extends InputFilter.LengthFilter {

    /**
     * Input beyond max characters is cut off as it is typed or pasted.
     */
    public MaxLengthFilter(int max) {
        super(max);
    }
}
