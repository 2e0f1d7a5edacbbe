package app.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarozo.sureportal.R;

/**
 * Comment prompt whose layout is inflated in show(). Until show() runs, setTitle and
 * showQaCheckbox do nothing and isQaChecked returns false.
 */
public class CommentDialog extends AlertDialog {

    public OnCommentListener listener;

    public CommentDialog(Context context) {
        super(context, 0);
    }

    public boolean isQaChecked() {
        CheckBox chkBox = (CheckBox) findViewById(R.id.chk_add_qa);
        if (chkBox != null) {
            return chkBox.isChecked();
        }
        return false;
    }

    public void showQaCheckbox() {
        CheckBox chkBox = (CheckBox) findViewById(R.id.chk_add_qa);
        if (chkBox != null) {
            chkBox.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void show() {
        // A new view is inflated on every show, so text and checkbox state do not carry over
        // between shows.
        View viewDialog = getLayoutInflater().inflate(R.layout.ts_comment_dialog, null);
        setView(viewDialog);
        super.show();

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back and outside touches do not close the dialog. Only Cancel or the listener can
        // dismiss it.
        setCancelable(false);

        Button btnCancel = (Button) viewDialog.findViewById(R.id.btn_cancel);
        Button btnOk = (Button) viewDialog.findViewById(R.id.btn_ok);
        final EditText edtComment = (EditText) viewDialog.findViewById(R.id.edt_comment);
        CheckBox chkBox = (CheckBox) viewDialog.findViewById(R.id.chk_add_qa);
        // The QA checkbox starts hidden on each show. Call showQaCheckbox after show() to reveal
        // it.
        if (chkBox != null) {
            chkBox.setVisibility(View.GONE);
        }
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
                    // OK does not dismiss the dialog, so the listener must close it. The comment
                    // may be an empty string.
                    if (listener != null) {
                        listener.onSubmit(view, edtComment.getText().toString());
                    }
                }
            });
        }
    }

    public interface OnCommentListener {
        void onSubmit(View v, String comment);
    }

}
