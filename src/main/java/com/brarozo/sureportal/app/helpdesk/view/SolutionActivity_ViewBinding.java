/*
 * Finds the six views of SolutionActivity by ID under a given root and assigns them to its public
 * fields; unbind sets those fields back to null. Utils.findRequiredViewAsType throws when a view
 * is missing or of the wrong type, naming the field in the message.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class SolutionActivity_ViewBinding implements Unbinder {
  public SolutionActivity target;

  public SolutionActivity_ViewBinding(SolutionActivity target, View source) {
    this.target = target;

    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.wv_symptom = Utils.findRequiredViewAsType(source, R.id.wv_symptom, "field 'wv_symptom'", WebView.class);
    target.wv_reason = Utils.findRequiredViewAsType(source, R.id.wv_reason, "field 'wv_reason'", WebView.class);
    target.wv_solution = Utils.findRequiredViewAsType(source, R.id.wv_solution, "field 'wv_solution'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rb_vote = Utils.findRequiredViewAsType(source, R.id.rb_vote, "field 'rb_vote'", RatingBar.class);
  }

  @Override
  public void unbind() {
    SolutionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subject = null;
    target.wv_symptom = null;
    target.wv_reason = null;
    target.wv_solution = null;
    target.toolbar = null;
    target.rb_vote = null;
  }
}
