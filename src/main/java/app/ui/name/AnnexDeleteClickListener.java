/*
 * Asks the user to confirm before an annex is deleted from a CreateAnnexDialog. A click builds a
 * MaterialDialog from three string resources. The positive button returns the dialog's
 * positionItem to its target fragment as a RESULT_OK result and then closes the annex dialog. The
 * negative button only closes the confirmation, through the shared DismissDialogCallback.
 */
package app.ui.name;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brarozo.sureportal.R;
import kotlin.jvm.internal.Intrinsics;

public final class AnnexDeleteClickListener implements View.OnClickListener {

    /**
     * The annex dialog that owns the delete text; its positionItem, target fragment and target
     * request code are read only when the user confirms.
     */
    public final CreateAnnexDialog fragment;

    public AnnexDeleteClickListener(CreateAnnexDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // getActivity is null while the fragment is detached; the click then throws through
        // Intrinsics.throwNpe instead of building a dialog with no context.
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.content(fragment.getString(R.string.text_workflow_uploadfile_thongbaoxoaphuluc));
        builder.positiveText(fragment.getString(R.string.text_workflow_uploadfile_dongy));
        builder.negativeText(fragment.getString(R.string.text_workflow_uploadfile_huy));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {

            @Override
            public final void onClick(MaterialDialog dialog,
                                DialogAction which) {
                if (dialog == null) {
                    Intrinsics.checkNotNullParameter(null, "dialog");
                    throw null;
                } else if (which == null) {
                    Intrinsics.checkNotNullParameter(null, "which");
                    throw null;
                } else {
                    Intent intent = new Intent();
                    // positionItem comes from the POSITION_ITEM argument in edit mode and stays -1
                    // when the dialog was opened without arguments.
                    intent.putExtra("POSITION_ITEM", fragment.positionItem);
                    Fragment targetFragment = fragment.getTargetFragment();
                    if (targetFragment == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // The result reaches the target by a direct onActivityResult call under
                        // the target request code; a dialog shown without a target fragment throws
                        // above. It is delivered before the annex dialog is dismissed.
                        targetFragment.onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK, intent);
                        fragment.dismiss();
                    }
                }
            }
        });
        builder.onNegative(DismissDialogCallback.INSTANCE);
        builder.show();
    }

}
