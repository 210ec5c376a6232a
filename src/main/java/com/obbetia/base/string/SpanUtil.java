/*
 * Builds styled text in one SpannableStringBuilder through chained calls and then hands it to a
 * TextView. The append methods add text and cover exactly the appended range with a span, while
 * the apply methods mark a given range of text already built. The match methods search the plain
 * string from getText for a substring and put a color or size span on the first, last or every
 * match. applyTo must be the last call, since it clears the buffer and sets it to null.
 */
package com.obbetia.base.string;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class SpanUtil {

    /**
     * Each call returns a fresh builder with empty text, so separate builders share no state.
     */
    public static SpanBuilder builder() {
        return new SpanBuilder();
    }

    public static class SpanBuilder {
        /**
         * Holds all text and spans; every method writes here, and start and end indexes passed in
         * refer to positions in it.
         */
        public SpannableStringBuilder text = new SpannableStringBuilder("");

        public SpanBuilder() {
        }

        public SpanBuilder append(CharSequence charSequence) {
            text.append(charSequence);
            return this;
        }

        /**
         * start and end are indexes into the text built so far. The span is exclusive at both
         * ends, so text later inserted at either edge is not clickable. The override sets only the
         * underline, so the default link color is not applied.
         */
        public SpanBuilder addClickSpan(int start, int end, final View.OnClickListener listener){
            ClickableSpan clickableSpan = new ClickableSpan()  {

                @Override
                public void onClick(@NonNull View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    //显示下划线
                    ds.setUnderlineText(true);
                }
            };
            text.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * The style value goes to StyleSpan unchanged, so a Typeface style such as Typeface.ITALIC
         * gives italic text despite the method name.
         */
        public SpanBuilder appendBold(String str, int style) {
            StyleSpan styleSpan = new StyleSpan(style);
            return appendSpan(str, styleSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /**
         * Case-sensitive and only the last match. The size is read as dip because
         * applyAbsoluteSize passes true, despite the Px name.
         */
        public SpanBuilder appendSizeOfLast(final String matchStr, int sizePx) {
            return applySizeToMatches(matchStr, sizePx, Which.LAST);
        }

        /**
         * ForegroundColorSpan takes colorId as a color value, so it must be a resolved ARGB color,
         * not a resource id.
         */
        public SpanBuilder appendColorOfLastIgnoreCase(String matchStr, int colorId) {
            return applyColorToMatches(matchStr, colorId, true, Which.LAST);
        }

        /**
         * The span covers only the newly appended part: with text "ab", appending "cd" sets the
         * span from 2 to 4. tag can be any span object.
         */
        public SpanBuilder appendSpan(String str, Object tag, int flags) {
            int start = text.length();
            text.append(str);
            int end = text.length();
            text.setSpan(tag, start, end, flags);
            return this;
        }

        /**
         * No bounds check here; SpannableStringBuilder rejects ranges outside the current text.
         */
        public SpanBuilder applyForegroundColor(int colorId, int start, int end) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorId);
            text.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * The size is in dip since true is passed to AbsoluteSizeSpan.
         */
        public SpanBuilder appendSize(String str, int size) {
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, true);
            return appendSpan(str, sizeSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        public interface MatchCallback {
            public void onMatch(int start, int end);
        }

        /**
         * Searches a String snapshot, so spans added by the callback do not change the search.
         * With ignoreCase both strings are upper-cased first. For example, LAST with "10" in
         * "Price: 10 yuan 10" finds index 15 and reports 15 to 17. FIRST and LAST report at most
         * one match, and nothing when it is absent.
         */
        public final SpanBuilder forEachMatch(final String matchStr, boolean ignoreCase, @NonNull final Which which, final MatchCallback callback) {
            final String textStr = getText();
            String text = textStr;
            String match = matchStr;
            int matchIndex;
            switch (which) {
                case FIRST:
                    if (ignoreCase) {
                        match = matchStr.toUpperCase();
                        text = textStr.toUpperCase();
                    }
                    matchIndex = text.indexOf(match);
                    if (matchIndex != -1) {
                        callback.onMatch(matchIndex, matchIndex + match.length());
                    }
                    break;
                case LAST:
                    if (ignoreCase) {
                        match = matchStr.toUpperCase();
                        text = textStr.toUpperCase();
                    }
                    matchIndex = text.lastIndexOf(match);
                    if (matchIndex != -1) {
                        callback.onMatch(matchIndex, matchIndex + match.length());
                    }
                    break;

                case ALL:
                    if (ignoreCase) {
                        match = matchStr.toUpperCase();
                        text = textStr.toUpperCase();
                    }
                    // ALL moves past each whole match, so matches never overlap. For example, "aa"
                    // in "aaaa" gives 0 to 2 and 2 to 4. An empty matchStr matches nothing.
                    if (match.isEmpty()) {
                        break;
                    }
                    int lastIndex = 0;
                    while (true) {
                        matchIndex = text.indexOf(match, lastIndex);
                        if (matchIndex == -1) {
                            break;
                        }
                        callback.onMatch(matchIndex, matchIndex + match.length());
                        lastIndex = matchIndex + match.length();
                    }
                    break;
            }
            return this;
        }

        /**
         * Runs forEachMatch and colors each reported range; any Which value works here, unlike the
         * LAST-only shortcut above.
         */
        public SpanBuilder applyColorToMatches(String matchStr, final int colorId, boolean ignoreCase, @NonNull Which which) {
            forEachMatch(matchStr, ignoreCase, which, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    applyForegroundColor(colorId, start, end);
                }
            });
            return this;
        }

        /**
         * Always case-sensitive, since false is passed for ignoreCase.
         */
        public SpanBuilder applySizeToMatches(String matchStr, final int sizePx, @NonNull Which which) {
            forEachMatch(matchStr, false, which, new MatchCallback() {
                @Override
                public void onMatch(int start, int end) {
                    applyAbsoluteSize(sizePx, start, end);
                }
            });
            return this;
        }

        public SpanBuilder applyAbsoluteSize(int sizePx, int start, int end) {
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(sizePx, true);
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Returns the characters without spans; forEachMatch relies on it so that match indexes
         * line up with text.
         */
        public String getText() {
            return text.toString();
        }

        /**
         * After the TextView receives text, the buffer's spans and characters are cleared and the
         * field is set to null, so the builder cannot be reused.
         */
        public void applyTo(TextView view) {
            view.setText(text);
            text.clearSpans();
            text.clear();
            text = null;
        }
    }

    /**
     * Chooses which occurrences forEachMatch reports: the first, the last or all non-overlapping
     * ones.
     */
    public enum Which {
        FIRST, LAST, ALL
    }
}
