// Stand-in for Android-PickerView's OnTimeSelectListener (com.contrarywind, not served here; the
// code names it in package unnamed): told the date a time picker confirmed.
package unnamed;

import android.view.View;

import java.util.Date;

/**
 * Told the date the user confirmed in a {@link TimePickerView}.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
