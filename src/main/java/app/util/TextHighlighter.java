/*
 * Highlights occurrences of a search query inside a set of registered TextViews. Colors are
 * configured with the chained setters and views added with addView, then highlight takes a query
 * and a MatchFinder that returns the start index of each match. buildSpannable rebuilds each
 * view's text, copying its existing character styles one character at a time and laying colored
 * spans over every match. A null or empty query resets each view to its plain text.
 */
package app.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class TextHighlighter {

    //Find all matches of the query into the textView text
    public interface MatchFinder {
        /**
         * Returns the start index of each match; each one is highlighted from there for
         * query.length() characters.
         */
        ArrayList<Integer> findMatches(String text, String query);
    }

    public static final MatchFinder DEFAULT_MATCHER = new MatchFinder() {
        @Override
        public ArrayList<Integer> findMatches(String text, String query) {
            ArrayList<Integer> ret = new ArrayList<>();

            // Matching runs on lowercased, normalized copies of both strings, and the returned
            // indices are positions in those copies.
            text = StringUtils.normalize(text.toLowerCase());
            query = StringUtils.normalize(query.toLowerCase());

            // Restarting at index + 1 also reports overlapping matches: text "aaaa" with query
            // "aa" gives 0, 1 and 2.
            for (int index = text.indexOf(query); index != -1; index = text.indexOf(query, index + 1)) {
                ret.add(index);
            }
            return ret;
        }
    };

    public ArrayList<TextView> textViews;
    /**
     * One span of each kind is kept and wrapped for every use, because a single span instance can
     * occupy only one range in a Spannable.
     */
    public BackgroundColorSpan backgroundSpan;
    public ForegroundColorSpan foregroundSpan;


    public TextHighlighter() {
        this.textViews = new ArrayList<>();
    }

    public TextHighlighter setBackgroundColor(int color) {
        this.backgroundSpan = new BackgroundColorSpan(color);
        return this;
    }

    public TextHighlighter setForegroundColor(int color) {
        this.foregroundSpan = new ForegroundColorSpan(color);
        return this;
    }


    public TextHighlighter addView(View view) {
        // Views that are not TextViews are ignored, and a view already in the list is not added
        // twice.
        if (view instanceof TextView && !textViews.contains(view)) {
            textViews.add((TextView) view);
        }
        return this;
    }

    public void highlight(String query, MatchFinder matchFinder) {
        // Setting the plain string back drops every span, including earlier highlights.
        if (query == null || query.isEmpty()) {
            for (TextView textView : textViews) {
                if (textView != null) {
                    CharSequence text = textView.getText().toString();
                    textView.setText(text);
                }
            }
            return;
        }
        for (TextView textView : textViews) {
            if (textView == null) {
                continue;
            }
            ArrayList<Integer> positions = matchFinder.findMatches(textView.getText().toString(), query);
            // Plain text is wrapped in a SpannableString so that both cases go through
            // buildSpannable.
            if (textView.getText() instanceof Spannable) {
                textView.setText(buildSpannable((Spannable) textView.getText(), query, positions), TextView.BufferType.SPANNABLE);
            } else {
                String text = textView.getText().toString();
                textView.setText(buildSpannable(new SpannableString(text), query, positions), TextView.BufferType.SPANNABLE);
            }
        }
    }

    public final Spannable buildSpannable(Spannable source, String query, ArrayList<Integer> positions) {
        Spannable s = new SpannableString(source.toString());
        // With empty text, or with neither color set, the copy is returned without any spans.
        if (!source.toString().isEmpty() && (foregroundSpan != null || backgroundSpan != null)) {
            for (int index = 0; index < source.toString().length(); ++index) {
                // Spans are copied per character, so one style over 0..4 becomes four
                // one-character wrapped spans on the copy.
                CharacterStyle[] styles = source.getSpans(index, index + 1, CharacterStyle.class);
                for (CharacterStyle style : styles) {
                    s.setSpan(CharacterStyle.wrap(style), index, index + 1, 0);
                }
            }
            // Each match at pos is colored from pos to pos + query.length(), e.g. query "ab" found
            // at 3 covers 3..5.
            for (Integer pos : positions) {
                if (foregroundSpan != null) {
                    s.setSpan(CharacterStyle.wrap(foregroundSpan), pos, pos + query.length(), 0);
                }
                if (backgroundSpan != null) {
                    s.setSpan(CharacterStyle.wrap(backgroundSpan), pos, pos + query.length(), 0);
                }
            }
        }
        return s;
    }
}
