// Stand-in for Android-PickerView's TimePickerBuilder (com.contrarywind, not served here; the code
// names it in package unnamed): collects the options of a time picker and builds it.
package unnamed;

import android.content.Context;

import java.util.Calendar;

/**
 * Options of a {@link TimePickerView}. The picker always asks year, month and day (the only type
 * the app asks for); the wheel looks (cyclic, labels) have no counterpart in its date dialog.
 */
public class TimePickerBuilder {

    final Context context;
    final OnTimeSelectListener listener;
    String cancelText;
    String submitText;
    boolean outSideCancelable = true;
    Calendar startDate;
    Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** @param type which of year, month, day, hour, minute, second to ask */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    /** Whether a tap outside the picker closes it. */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    /** The earliest and latest date offered; null for no bound. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
