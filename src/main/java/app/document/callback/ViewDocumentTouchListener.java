package app.document.callback;

import a.j.b.a.g.h;

import android.view.MotionEvent;

import vn.welvorio.suredmslib.view.fragment.document.ViewDocumentFragment;

/**
 * A stateless shared instance. It only logs the touch position and returns false.
 */
public final class ViewDocumentTouchListener
  implements h
{
  public static final ViewDocumentTouchListener instance = new ViewDocumentTouchListener();
  
  private ViewDocumentTouchListener() {}
  
  @Override
  public final boolean a(MotionEvent event)
  {
    ViewDocumentFragment.logTouchPosition(event);
    return false;
  }
}
