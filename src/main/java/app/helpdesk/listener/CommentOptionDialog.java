/*
 * A non-cancelable AlertDialog built on the option layout that collects a comment and hands it to
 * the listener stored in listener2. On each show it installs the inflated layout, makes the window
 * background transparent, hides the QA checkbox and wires the two buttons. Cancel just dismisses.
 * Submit leaves the dialog open and calls the listener, which closes it once the input is
 * accepted.
 */
package app.helpdesk.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.common.CommentDialog;

import com.brarozo.sureportal.R;

public class CommentOptionDialog extends AlertDialog {
	/**
	 * The listener is checked at click time, so setting it after show still works, and a null
	 * listener makes submit a no-op.
	 */
	public CommentDialog.OnCommentListener listener2;

	public CommentOptionDialog(Context context) {
		super(context);
	}

	public void setListener(CommentDialog.OnCommentListener listener) {
		this.listener2 = listener;
	}

	@Override
	public void setTitle(CharSequence title) {
		// The title is only written when a tv_title view is present in the dialog's content.
		TextView tvTitle = findViewById(R.id.tv_title);
		if (tvTitle != null) {
			tvTitle.setText(title);
		}
	}

	@Override
	public void show() {
		View dialogView = getLayoutInflater().inflate(R.layout.ts_comment_with_option_dialog, null);
		// setView must run before super.show so that the alert builds its content from this
		// layout.
		setView(dialogView);
		super.show();
		Window window = getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setCancelable(false);

		Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
		Button btnSubmit = dialogView.findViewById(R.id.btn_ok);
		EditText edtComment = dialogView.findViewById(R.id.edt_comment);
		// The checkbox is hidden, not removed, so ForwardTicketListener's lookup by ID still finds
		// it.
		CheckBox chkAddQA = dialogView.findViewById(R.id.chk_add_qa);
		if (chkAddQA != null) {
			chkAddQA.setVisibility(View.GONE);
		}

		// Buttons missing from the layout are skipped rather than failing.
		if (btnCancel != null) {
			btnCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
		}

		if (btnSubmit != null) {
			btnSubmit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener2 != null) {
						// The comment text goes through as typed, and validation is left to the
						// listener.
						listener2.onSubmit(v, edtComment.getText().toString());
					}
				}
			});
		}
	}
}
