/*
 * When the number picker's value changes, hides the signature overlay and asks
 * SignatureRegisterFragment to load the page image. The hide always comes before the load, and
 * neither the new value i nor the event is read.
 */
package app.ui.misator;

import android.view.View;

import com.brarozo.sureportal.views.widgets.number_picker.NumberPicker;
import com.brarozo.sureportal.views.widgets.view_move.SignatureView;

import app.resources.ViewIds;
import app.task.widgets.numberpicker.events.NumberPickerEvent;
import app.task.widgets.numberpicker.listeners.NumberPickerListener;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureHideListener implements NumberPickerListener {
   public final SignatureRegisterFragment fragment;

   @Override
   public final void onValueChange(NumberPicker numberPicker, int i, NumberPickerEvent event) {
      // A missing overlay view throws rather than being skipped, so this listener needs the view
      // to exist while it is attached.
      SignatureView signatureView = (SignatureView)this.fragment._$_findCachedViewById(ViewIds.img_signature);
      if (signatureView == null) {
         Intrinsics.throwNpe();
      }

      // The overlay also gives up its layout space until it is shown again.
      signatureView.setVisibility(View.GONE);
      this.fragment.loadPageImage();
   }

   public SignatureHideListener(SignatureRegisterFragment fragment) {
      this.fragment = fragment;
   }
}
