package app.ui.name;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.resources2.b;
import app.resources2.g;
import com.brarozo.sureportal.R;

/**
 * Asks for confirmation before the annex shown in CreateAnnexDialog is deleted.
 */
public final class AnnexDeleteClickListener implements View.OnClickListener {

    public final CreateAnnexDialog fragment;

    public AnnexDeleteClickListener(CreateAnnexDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            b1.o.c.g.a();
            throw null;
        }

        g.a_2 builder = new g.a_2(activity);
        builder.a(fragment.getString(R.string.text_workflow_uploadfile_thongbaoxoaphuluc));
        builder.m = fragment.getString(R.string.text_workflow_uploadfile_dongy);
        builder.o = fragment.getString(R.string.text_workflow_uploadfile_huy);
        builder.A = new g.j() {

            @Override
            public final void a(g dialog,
                                b which) {
                if (dialog == null) {
                    b1.o.c.g.a("dialog");
                    throw null;
                } else if (which == null) {
                    b1.o.c.g.a("which");
                    throw null;
                } else {
                    Intent intent = new Intent();
                    // Sends the annex position back as RESULT_OK. positionItem is still -1 if the
                    // dialog was opened without arguments.
                    intent.putExtra("POSITION_ITEM", fragment.positionItem);
                    // The dialog that opened this one must have set a target fragment; with none,
                    // throw null raises NullPointerException.
                    Fragment targetFragment = fragment.getTargetFragment();
                    if (targetFragment == null) {
                        b1.o.c.g.a();
                        throw null;
                    } else {
                        // onActivityResult is called directly on the target fragment with its
                        // request code, not routed through the activity.
                        targetFragment.onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
                        fragment.a(false, false);
                    }
                }
            }
        };
        builder.B = DismissDialogCallback.INSTANCE;
        builder.a();
    }

}
