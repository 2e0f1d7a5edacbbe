/*
 * Binds a DocumentDetailFragment's view fields to the matching views inside a root view, and
 * attaches click listeners to four of those views that all forward to the fragment's onClick. The
 * constructor does all the lookups and wiring in one pass. unbind() later clears every field and
 * detaches the listeners. The target field holds shared state: the constructor sets it, unbind()
 * clears it, and a second unbind() call throws instead of running again.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.ViewIds;

import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class DocumentDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets it to null, and that null is how a repeated unbind()
   * is detected.
   */
  public DocumentDetailFragment target;

  /**
   * Set only when ln_detail exists and got a listener, so unbind() knows which listener to detach.
   * The next three fields work the same way for their views.
   */
  public View lnDetailView;

  public View tvViewMoreView;

  public View lnErrorView;

  public View tvRegistrationDocumentView;

  public DocumentDetailFragment_ViewBinding(final DocumentDetailFragment target, View source) {
    this.target = target;

    // The id is reused for each lookup and also passed to castView, so a failed cast can name the
    // view it was looking for.
    int id;
    View view;
    // Only the header is looked up as required, so a layout without it fails here. Every other
    // view comes from findViewById, which gives null for an id that is not in the layout.
    target.mHeader = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'mHeader'", DMSHeader.class);
    id = ViewIds.ln_loading;
    target.lnLoading = Utils.castView(source.findViewById(id), id, "field 'lnLoading'", LinearLayout.class);
    id = ViewIds.tv_doc_title;
    target.tvDocTitle = Utils.castView(source.findViewById(id), id, "field 'tvDocTitle'", TextView.class);
    id = ViewIds.tv_name;
    target.tvDocName = Utils.castView(source.findViewById(id), id, "field 'tvDocName'", TextView.class);
    id = ViewIds.tv_ware_house;
    target.tvWareHouse = Utils.castView(source.findViewById(id), id, "field 'tvWareHouse'", AppCompatTextView.class);
    id = ViewIds.tv_box;
    target.tvBox = Utils.castView(source.findViewById(id), id, "field 'tvBox'", TextView.class);
    id = ViewIds.tv_bin;
    target.tvBin = Utils.castView(source.findViewById(id), id, "field 'tvBin'", TextView.class);
    id = ViewIds.tv_document_number;
    target.tvDocumentNumber = Utils.castView(source.findViewById(id), id, "field 'tvDocumentNumber'", TextView.class);
    id = ViewIds.tv_organization;
    target.tvOrganization = Utils.castView(source.findViewById(id), id, "field 'tvOrganization'", TextView.class);
    id = ViewIds.tv_create_date;
    // The tvFromDate field is bound to the tv_create_date view, so the field name and the id
    // differ.
    target.tvFromDate = Utils.castView(source.findViewById(id), id, "field 'tvFromDate'", TextView.class);
    id = ViewIds.tv_to_date;
    target.tvToDate = Utils.castView(source.findViewById(id), id, "field 'tvToDate'", TextView.class);
    id = ViewIds.tv_expried_date;
    target.tvExpriedDate = Utils.castView(source.findViewById(id), id, "field 'tvExpriedDate'", TextView.class);
    id = ViewIds.tv_time;
    target.tvTime = Utils.castView(source.findViewById(id), id, "field 'tvTime'", TextView.class);
    id = ViewIds.tv_recorder;
    target.tvRecorder = Utils.castView(source.findViewById(id), id, "field 'tvRecorder'", TextView.class);
    id = ViewIds.tv_author;
    target.tvAuthor = Utils.castView(source.findViewById(id), id, "field 'tvAuthor'", TextView.class);
    id = ViewIds.ln_expried_date;
    target.lnExpriedDate = Utils.castView(source.findViewById(id), id, "field 'lnExpriedDate'", LinearLayout.class);
    id = ViewIds.ln_organization;
    target.lnOrganization = Utils.castView(source.findViewById(id), id, "field 'lnOrganization'", LinearLayout.class);
    id = ViewIds.ln_author;
    target.lnAuthor = Utils.castView(source.findViewById(id), id, "field 'lnAuthor'", LinearLayout.class);
    id = ViewIds.rv_view_document;
    target.rvViewDocument = Utils.castView(source.findViewById(id), id, "field 'rvViewDocument'", RecyclerView.class);
    id = ViewIds.layout_empty;
    target.lnEmpty = Utils.castView(source.findViewById(id), id, "field 'lnEmpty'", LinearLayout.class);
    // The found view is kept in a local so the same instance is both cast into the field and given
    // a listener.
    view = source.findViewById(ViewIds.ln_detail);
    target.lnDetail = Utils.castView(view, ViewIds.ln_detail, "field 'lnDetail'", CoordinatorLayout.class);
    // A listener is attached only if the view exists. When the view is absent, lnDetailView stays
    // null and unbind() skips it.
    if (view != null) {
      lnDetailView = view;
      // DebouncingOnClickListener drops rapid repeat clicks and passes the rest to doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // This uses the constructor's target parameter, not the field, so it keeps working until
          // unbind() removes the listener. All four clickable views call this same onClick with
          // the clicked view.
          target.onClick(view);
        }
      });
    }
    id = ViewIds.ln_time;
    target.lnTime = Utils.castView(source.findViewById(id), id, "field 'lnTime'", LinearLayout.class);
    view = source.findViewById(ViewIds.tv_view_more);
    target.tvViewMore = Utils.castView(view, ViewIds.tv_view_more, "field 'tvViewMore'", TextView.class);
    if (view != null) {
      tvViewMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }
    id = ViewIds.ln_more_info;
    target.lnMoreInfo = Utils.castView(source.findViewById(id), id, "field 'lnMoreInfo'", LinearLayout.class);
    view = source.findViewById(ViewIds.ln_error);
    target.lnError = Utils.castView(view, ViewIds.ln_error, "field 'lnError'", LinearLayout.class);
    if (view != null) {
      lnErrorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }
    id = ViewIds.fr_more;
    target.frMore = Utils.castView(source.findViewById(id), id, "field 'frMore'", FrameLayout.class);
    id = ViewIds.ln_registration_document;
    target.lnRegistrationDocument = Utils.castView(source.findViewById(id), id, "field 'lnRegistrationDocument'", LinearLayout.class);
    view = source.findViewById(ViewIds.tv_registration_document);
    target.tvRegistrationDocument = Utils.castView(view, ViewIds.tv_registration_document, "field 'tvRegistrationDocument'", TextView.class);
    if (view != null) {
      tvRegistrationDocumentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call fails fast with IllegalStateException.
    DocumentDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field on the fragment is nulled, so the fragment stops holding views from this
    // root once it is unbound.
    target.mHeader = null;
    target.lnLoading = null;
    target.tvDocTitle = null;
    target.tvDocName = null;
    target.tvWareHouse = null;
    target.tvBox = null;
    target.tvBin = null;
    target.tvDocumentNumber = null;
    target.tvOrganization = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.tvExpriedDate = null;
    target.tvTime = null;
    target.tvRecorder = null;
    target.tvAuthor = null;
    target.lnExpriedDate = null;
    target.lnOrganization = null;
    target.lnAuthor = null;
    target.rvViewDocument = null;
    target.lnEmpty = null;
    target.lnDetail = null;
    target.lnTime = null;
    target.tvViewMore = null;
    target.lnMoreInfo = null;
    target.lnError = null;
    target.frMore = null;
    target.lnRegistrationDocument = null;
    target.tvRegistrationDocument = null;

    // The listeners are detached because each one holds the fragment. The stored views are then
    // cleared, which also makes this block a no-op for views that were never found.
    if (lnDetailView != null) {
      lnDetailView.setOnClickListener(null);
      lnDetailView = null;
    }
    if (tvViewMoreView != null) {
      tvViewMoreView.setOnClickListener(null);
      tvViewMoreView = null;
    }
    if (lnErrorView != null) {
      lnErrorView.setOnClickListener(null);
      lnErrorView = null;
    }
    if (tvRegistrationDocumentView != null) {
      tvRegistrationDocumentView.setOnClickListener(null);
      tvRegistrationDocumentView = null;
    }
  }
}
