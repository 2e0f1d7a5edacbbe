/*
 * Connects the document detail screen's header buttons to the fragment. The action button
 * registers the fragment's current documentSetId, passing true as the second argument. The back
 * button asks the main activity to navigate back one step using the fragment's mode.
 */
package app.document.callback;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.view.fragment.document.DocumentDetailFragment;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class DocumentDetailHeaderListener
  implements DMSHeader.HeaderListener
{
  public final DocumentDetailFragment fragment;
  
  public DocumentDetailHeaderListener(DocumentDetailFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onActionClick()
  {
    DocumentDetailFragment detailFragment = fragment;
    // documentSetId is read at click time, so the fragment must have it set before the button is
    // pressed.
    detailFragment.registerDocument(detailFragment.documentSetId, true);
  }
  
  @Override
  public void onBackClick()
  {
    MainSureDMSActivity.getInstance().navigateBack(1, fragment.mode);
  }
}
