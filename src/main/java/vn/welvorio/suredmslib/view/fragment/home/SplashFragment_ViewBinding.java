/*
 * Binds SplashFragment's progress bar and logo fields with required lookups, which fail at once if
 * either id is missing from the layout. unbind nulls both fields and throws if the bindings were
 * already cleared.
 */
package vn.welvorio.suredmslib.view.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class SplashFragment_ViewBinding implements Unbinder {
  public SplashFragment target;

  @UiThread
  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, ViewIds.progressbar, "field 'progressBar'", ProgressBar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, ViewIds.img_logo, "field 'imgLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.imgLogo = null;
  }
}
