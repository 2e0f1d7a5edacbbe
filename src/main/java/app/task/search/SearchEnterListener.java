/*
 * Runs AdvanceSearchDialog's search when the keyboard's search action fires, and returns true so
 * the event counts as handled. Any other action returns false and is left to default handling.
 */
package app.task.search;

import android.view.KeyEvent;
import android.widget.TextView;

public class SearchEnterListener implements TextView.OnEditorActionListener {
   public final AdvanceSearchDialog fragment;

   public SearchEnterListener(AdvanceSearchDialog fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // 3 = IME action "search"
      if (actionId == 3) {
         AdvanceSearchDialog.searchFrom(this.fragment);
         return true;
      } else {
         return false;
      }
   }
}
