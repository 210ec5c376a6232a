/*
 * Callback interface that delivers a chosen Date to its implementer.
 */
package unnamed;

import java.util.Date;

public interface DateSelectListener {
    void onDateSelected(Date date);
}
