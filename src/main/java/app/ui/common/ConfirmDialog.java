package app.ui.common;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brarozo.sureportal.R;

/**
 * Yes/no dialog that reuses the comment listener and always passes an empty comment on OK.
 */
public class ConfirmDialog extends AlertDialog {
    public CommentDialog.OnCommentListener listener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    /**
     * setTitle and setMessage only take effect after show(), because their views come from the
     * layout inflated there.
     */
    @Override
    public void setTitle(CharSequence title) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void setMessage(CharSequence message) {
        TextView tvMessage = (TextView) findViewById(R.id.tv_message);
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
    }

    @Override
    public void show() {
        View viewDialog = getLayoutInflater().inflate(R.layout.ts_confirm_dialog, null);
        setView(viewDialog);
        super.show();

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Only Cancel or the listener can close the dialog.
        setCancelable(false);

        Button btnCancel = (Button) viewDialog.findViewById(R.id.btn_cancel);
        Button btnOk = (Button) viewDialog.findViewById(R.id.btn_ok);
        if (btnCancel != null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        if (btnOk != null) {
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // OK leaves the dialog open. The listener is responsible for dismissing it.
                    if (listener != null) {
                        listener.onSubmit(view, "");
                    }
                }
            });
        }
    }
}
