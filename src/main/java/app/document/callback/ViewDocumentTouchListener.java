/*
 * Uses one shared instance with no state to receive taps on the PDF view, passing each motion
 * event to ViewDocumentFragment.logTouchPosition.
 */
package app.document.callback;

import com.github.barteksc.pdfviewer.listener.OnTapListener;

import android.view.MotionEvent;

import vn.welvorio.suredmslib.view.fragment.document.ViewDocumentFragment;

public final class ViewDocumentTouchListener
  implements OnTapListener
{
  public static final ViewDocumentTouchListener instance = new ViewDocumentTouchListener();
  
  private ViewDocumentTouchListener() {}
  
  @Override
  public final boolean onTap(MotionEvent event)
  {
    ViewDocumentFragment.logTouchPosition(event);
    // Returning false reports the tap as not handled to the PDF viewer library.
    return false;
  }
}
