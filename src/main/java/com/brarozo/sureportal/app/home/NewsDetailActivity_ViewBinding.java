/*
 * Binds and unbinds NewsDetailActivity's annotated view fields for ButterKnife. The constructor
 * looks up each view by id under the given root view and casts it, and it throws if a view is
 * missing or has another type. unbind nulls the same fields, so the activity no longer holds the
 * views.
 */
package com.brarozo.sureportal.app.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.views.widgets.SPHeader;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  public NewsDetailActivity target;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    target.spHeader = Utils.findRequiredViewAsType(source, R.id.spHeader, "field 'spHeader'", SPHeader.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
    target.wBody = Utils.findRequiredViewAsType(source, R.id.w_body, "field 'wBody'", WebView.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spHeader = null;
    target.tvSubject = null;
    target.tvDate = null;
    target.imgThumb = null;
    target.wBody = null;
  }
}
