/*
 * Finds the subject field, suggestion panel and suggestion list of SuggestQuestionActivity by ID
 * and assigns them to its public fields; unbind nulls them again. A missing or wrongly typed view
 * makes Utils.findRequiredViewAsType throw, and a second unbind throws because the target is
 * already cleared.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;

import butterknife.internal.Utils;

public class SuggestQuestionActivity_ViewBinding implements Unbinder {
  public SuggestQuestionActivity target;

  public SuggestQuestionActivity_ViewBinding(SuggestQuestionActivity target, View source) {
    this.target = target;

    target.edt_subject = Utils.findRequiredViewAsType(source, R.id.edt_subject, "field 'edt_subject'", EditText.class);
    target.layout_suggest = Utils.findRequiredViewAsType(source, R.id.layout_suggest, "field 'layout_suggest'", LinearLayout.class);
    target.suggest_list = Utils.findRequiredViewAsType(source, R.id.suggest_list, "field 'suggest_list'", ListView.class);
  }

  @Override
  public void unbind() {
    SuggestQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_subject = null;
    target.layout_suggest = null;
    target.suggest_list = null;
  }
}
