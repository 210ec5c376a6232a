// Stand-in for Android-PickerView's TimePickerView (com.contrarywind, not served here; the code
// names it in package unnamed): a date dialog whose confirm button reports the chosen date.
package unnamed;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import java.util.Calendar;

/**
 * Shows a date dialog (today, kept inside the range); confirming calls the builder's listener
 * with the chosen day at 00:00.
 */
public class TimePickerView {

    private final TimePickerBuilder options;
    private DatePickerDialog dialog;

    TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        if (dialog == null) {
            Calendar today = Calendar.getInstance();
            dialog = new DatePickerDialog(options.context, (view, year, month, day) -> {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(year, month, day);
                options.listener.onTimeSelect(chosen.getTime(), view);
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            if (options.startDate != null) {
                dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
            }
            if (options.endDate != null) {
                dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
            }
            if (options.cancelText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, options.cancelText, dialog);
            }
            if (options.submitText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, options.submitText, dialog);
            }
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
