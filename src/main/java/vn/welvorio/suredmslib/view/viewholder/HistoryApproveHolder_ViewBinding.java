/*
 * Binds the four text views of a HistoryApproveHolder by id and nulls them again in unbind(),
 * which throws IllegalStateException if the binding was already cleared.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import app.resource.ViewIds;

import butterknife.internal.Utils;

public class HistoryApproveHolder_ViewBinding implements Unbinder {
  public HistoryApproveHolder target;

  public HistoryApproveHolder_ViewBinding(HistoryApproveHolder target, View source) {
    this.target = target;

    // Only tvDate is looked up as optional, yet none of these lookups fail on a missing id.
    // castView of a null view returns null, so a missing id yields a null field and only a type
    // mismatch throws.
    target.tvDate = Utils.findOptionalViewAsType(source, ViewIds.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.castView(source.findViewById(ViewIds.tv_time), ViewIds.tv_time, "field 'tvTime'", TextView.class);
    target.tvUser = Utils.castView(source.findViewById(ViewIds.tv_user), ViewIds.tv_user, "field 'tvUser'", TextView.class);
    target.tvIdea = Utils.castView(source.findViewById(ViewIds.tv_idea), ViewIds.tv_idea, "field 'tvIdea'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryApproveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTime = null;
    target.tvUser = null;
    target.tvIdea = null;
  }
}
