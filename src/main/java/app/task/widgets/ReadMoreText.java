package app.task.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a long text shortened to a number of lines (or characters) followed by a "more" label;
 * tapping the label shows the whole text followed by a "less" label, which shortens it again.
 * Configured through {@link Builder}, then applied to a TextView with {@link #addTo}.
 */
public class ReadMoreText {
    public static final int TYPE_CHARACTER = 0;
    public static final int TYPE_LINE = 1;

    public final Builder options;

    public ReadMoreText(Builder options) {
        this.options = options;
    }

    public void addTo(final TextView textView, final CharSequence text) {
        if (options.textLengthType == TYPE_CHARACTER) {
            if (text.length() <= options.textLength) {
                textView.setText(text);
            } else {
                showCollapsed(textView, text, options.textLength);
            }
            return;
        }
        textView.setText(text);
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView.getLayout() == null || textView.getLineCount() <= options.textLength) {
                    return;
                }
                showCollapsed(textView, text, textView.getLayout().getLineEnd(options.textLength - 1));
            }
        });
    }

    void showCollapsed(final TextView textView, final CharSequence text, int end) {
        int keep = Math.max(0, Math.min(text.length(), end) - options.moreLabel.length() - 4);
        SpannableStringBuilder shown = new SpannableStringBuilder(text.subSequence(0, keep)).append("... ");
        appendLabel(shown, options.moreLabel, options.moreLabelColor, new Runnable() {
            @Override
            public void run() {
                showExpanded(textView, text);
            }
        });
        textView.setText(shown);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    void showExpanded(final TextView textView, final CharSequence text) {
        SpannableStringBuilder shown = new SpannableStringBuilder(text).append(" ");
        appendLabel(shown, options.lessLabel, options.lessLabelColor, new Runnable() {
            @Override
            public void run() {
                addTo(textView, text);
            }
        });
        textView.setText(shown);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    static void appendLabel(SpannableStringBuilder text, String label, final int color, final Runnable onClick) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * textLength lines (TYPE_LINE) or characters (TYPE_CHARACTER) stay visible when shortened.
     */
    public static class Builder {
        public final Context context;
        public int textLength = 100;
        public int textLengthType = TYPE_CHARACTER;
        public String moreLabel = "more";
        public String lessLabel = "less";
        public int moreLabelColor = 0xFF1565C0;
        public int lessLabelColor = 0xFF1565C0;
        public boolean expandAnimation;

        public Builder(Context context) {
            this.context = context;
        }

        public ReadMoreText build() {
            return new ReadMoreText(this);
        }
    }
}
