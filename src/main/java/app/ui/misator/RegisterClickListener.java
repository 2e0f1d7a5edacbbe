/*
 * Handles the two clicks of the register form: one expands or collapses an extra section, the
 * other opens the book document type picker, whose result comes back to
 * MisaTorRegisterFragment.onActivityResult with request code 2199.
 */
package app.ui.misator;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.TreeBookDocumentActivity;
import com.brarozo.sureportal.models.business_workflow.GetBookDocumentTypesModel;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by two views. action selects the behaviour, and fragment must be a
 * MisaTorRegisterFragment because it is cast on every click.
 */
public final class RegisterClickListener implements View.OnClickListener {
   /**
    * 0 toggles the section, and 1 opens the picker.
    */
   public final int action;
   public final Object fragment;

   public RegisterClickListener(int action, Object fragment) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      MisaTorRegisterFragment registerFragment;
      switch(this.action) {
      case 0:
         // Toggles the extra information section.
         ExpandableLinearLayout expandableLayout = (ExpandableLinearLayout) ((MisaTorRegisterFragment) this.fragment).findCachedViewById(ViewIds.exandable_layout);
         Intrinsics.checkExpressionValueIsNotNull(expandableLayout, "exandable_layout");
         // The label is changed before the layout moves, so it always names the next action: the
         // themthongtin text while collapsing and the botthongtin text while expanding.
         if (expandableLayout.isExpanded()) {
            ((TextView) ((MisaTorRegisterFragment) this.fragment).findCachedViewById(ViewIds.txt_expand)).setText(R.string.text_workflow_registerinfo_themthongtin);
            ((ExpandableLinearLayout) ((MisaTorRegisterFragment) this.fragment).findCachedViewById(ViewIds.exandable_layout)).collapse();
         } else {
            ((TextView) ((MisaTorRegisterFragment) this.fragment).findCachedViewById(ViewIds.txt_expand)).setText(R.string.text_workflow_registerinfo_botthongtin);
            ((ExpandableLinearLayout) ((MisaTorRegisterFragment) this.fragment).findCachedViewById(ViewIds.exandable_layout)).expand();
         }
         break;
      case 1:
         registerFragment = (MisaTorRegisterFragment) this.fragment;
         // A click does nothing until a book document type has been loaded or picked.
         if (registerFragment.bookDocumentTypesModel != null) {
            Intent intent = new Intent(registerFragment.getActivity(), TreeBookDocumentActivity.class);

            GetBookDocumentTypesModel model = ((MisaTorRegisterFragment) this.fragment).bookDocumentTypesModel;
            String stringExtra = null;
            if(model != null) stringExtra = model.getId();
            // The id is sent as "ID_BUSINESS_WORKFLOW", or as "" when it is missing.
            if(stringExtra == null) stringExtra = "";
            intent.putExtra("ID_BUSINESS_WORKFLOW", stringExtra);
            ((MisaTorRegisterFragment)this.fragment).startActivityForResult(intent, 2199);
         }
         break;
      // Any other action value throws NullPointerException on click.
      default:
         throw null;
      }
   }
}
