/*
 * EditText that fills the input method's hint from an enclosing TextInputLayout when no hint was
 * already set.
 */
package app.ui.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.material.textfield.TextInputLayout;

public class HintAwareEditText extends androidx.appcompat.widget.AppCompatEditText {

    public HintAwareEditText(Context context) {
        super(context);
    }

    public HintAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HintAwareEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        // The early return leaves a hint that is already set untouched. It also skips the lookup
        // when no connection was created.
        if (ic == null || outAttrs.hintText != null) {
            return ic;
        }

        // Only the direct parent is taken as the hint source
        ViewParent parent = getParent();
        if (parent instanceof TextInputLayout) {
            // The layout's hint is handed to the input method, which would otherwise get no hint
            // text.
            outAttrs.hintText = ((TextInputLayout) parent).getHint();
        }

        return ic;
    }
}
