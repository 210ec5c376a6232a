package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a button (e.g. "send code"): while it runs the button is disabled and shows the
 * seconds left; at the end, or when {@link #onFinish()} is called early, it gets its text, background
 * and clickability back.
 */
public class SmsCountDownTimer extends CountDownTimer {

    private final TextView view;
    /**
     * Text and background are captured at construction. Changes made to them later are overwritten
     * when the count ends.
     */
    private final CharSequence originalText;
    private final Drawable originalBackground;
    private final int countingBackground;
    private Runnable finishListener;

    /**
     * @param countingBackground background resource shown while counting, 0 for none
     */
    public SmsCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView view, int countingBackground) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.originalText = view.getText();
        this.originalBackground = view.getBackground();
        this.countingBackground = countingBackground;
    }

    public SmsCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView view) {
        this(context, millisInFuture, countDownInterval, view, 0);
    }

    public SmsCountDownTimer(long millisInFuture, long countDownInterval, TextView view) {
        this(view.getContext(), millisInFuture, countDownInterval, view, 0);
    }

    /** Runs when the count reaches zero. */
    public void setOnFinishListener(Runnable listener) {
        this.finishListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Set on every tick because CountDownTimer has no start callback; the first tick comes
        // right after start().
        view.setEnabled(false);
        view.setClickable(false);
        if (countingBackground != 0) {
            view.setBackgroundResource(countingBackground);
        }
        // Rounds up: 59,001 ms gives (59001 + 999) / 1000 = 60, so "60s". 1 ms still shows "1s",
        // so "0s" never shows.
        view.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    /** Stops the count and restores the button. */
    @Override
    public void onFinish() {
        // Cancelling first means a call before the end stops further ticks, which would otherwise
        // disable the button again.
        cancel();
        view.setText(originalText);
        view.setBackground(originalBackground);
        view.setEnabled(true);
        view.setClickable(true);
        // The listener also runs when onFinish is called early.
        if (finishListener != null) {
            finishListener.run();
        }
    }
}
