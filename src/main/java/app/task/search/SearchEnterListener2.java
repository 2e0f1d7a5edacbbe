/*
 * Calls SearchTaskDialogFragment.triggerSearch when the keyboard's search action fires, and
 * returns true so the event counts as handled. Any other action returns false and gets the default
 * handling.
 */
package app.task.search;

import android.view.KeyEvent;
import android.widget.TextView;

public class SearchEnterListener2 implements TextView.OnEditorActionListener {
   public final SearchTaskDialogFragment fragment;

   public SearchEnterListener2(SearchTaskDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      // 3 = IME action "search"
      if (actionId == 3) {
         SearchTaskDialogFragment.triggerSearch(this.fragment);
         return true;
      } else {
         return false;
      }
   }
}
