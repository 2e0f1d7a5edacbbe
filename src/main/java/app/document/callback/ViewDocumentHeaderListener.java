/*
 * Supplies header behaviour for the document viewer. The action button does nothing, and the back
 * button navigates back one step with NavigationDirection.No_Direction.
 */
package app.document.callback;

import app.model.types.NavigationDirection;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.view.fragment.document.ViewDocumentFragment;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class ViewDocumentHeaderListener
  implements DMSHeader.HeaderListener
{
  public ViewDocumentHeaderListener(ViewDocumentFragment fragment) {}
  
  @Override
  public void onActionClick() {}
  
  @Override
  public void onBackClick()
  {
    MainSureDMSActivity.getInstance().navigateBack(1, NavigationDirection.No_Direction);
  }
}
