/*
 * Watches the comment input and toggles the send icon after each edit, and clears any pending
 * attachment state whenever text is present.
 */
package app.comment.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brarozo.sureportal.app.comment.CommentActivity;

public class CommentTextWatcher implements TextWatcher {

    public final CommentActivity activity;

    public CommentTextWatcher(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any non-empty text shows the send icon and drops both the single attachment and the
        // attachment list, so typing discards an attachment already chosen; empty text hides the
        // icon.
        if (s.toString().length() > 0) {
            activity.imgSend.setVisibility(View.VISIBLE);
            activity.attachment = null;
            activity.attachments.clear();
        } else {
            activity.imgSend.setVisibility(View.GONE);
        }
    }
}
