/*
 * Connects a RegistrationFormFragment to its inflated layout. The constructor looks up each view
 * by id and stores it in the fragment's public fields. It then attaches listeners: keyboard
 * actions from the six text inputs go to per-field handlers on the fragment, and clicks on five
 * other views go to its shared onClick. Every view that receives a listener is also kept in a
 * field of this object, so unbind can detach exactly those listeners later. The constructor needs
 * the layout to exist already, and unbind may run only once; after it the fragment's view fields
 * are null again.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.ViewIds;

import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class RegistrationFormFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets this to null and relies on that to detect
     * a second call.
     */
    public RegistrationFormFragment target;

    /**
     * Each View field below holds a view only if it was found in the layout and given a listener;
     * otherwise it stays null. That way unbind only detaches what was actually attached.
     */
    public View placeDeliveryView;
    public View referralView;
    public View cardIdView;
    public View approverView;
    public View purposeView;
    public View contentView;
    public View returnDateView;
    public View checkView;
    public View moreInfoView;
    public View progressView;
    public View scrollContainerView;

    public RegistrationFormFragment_ViewBinding(RegistrationFormFragment target, View source) {
        this.target = target;

        // The header is the one required view: the library lookup throws if it is missing. Each
        // castView below instead leaves its field null when findViewById returns nothing, and
        // fails only when the view has an unexpected type.
        target.mHeader = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'mHeader'", DMSHeader.class);
        target.spDepartment = Utils.castView(source.findViewById(ViewIds.sp_deparment), ViewIds.sp_deparment, "field 'spDepartment'", Spinner.class);
        target.edtCode = Utils.castView(source.findViewById(ViewIds.tv_code), ViewIds.tv_code, "field 'edtCode'", EditText.class);
        target.edtPlaceDelivery = Utils.castView(source.findViewById(ViewIds.edt_place_delivery), ViewIds.edt_place_delivery, "field 'edtPlaceDelivery'", EditText.class);
        target.edtReferral = Utils.castView(source.findViewById(ViewIds.edt_referral), ViewIds.edt_referral, "field 'edtReferral'", EditText.class);
        target.edtCardID = Utils.castView(source.findViewById(ViewIds.edt_card_id), ViewIds.edt_card_id, "field 'edtCardID'", EditText.class);
        target.edtApprover = Utils.castView(source.findViewById(ViewIds.edt_approver), ViewIds.edt_approver, "field 'edtApprover'", EditText.class);
        target.edtPurpose = Utils.castView(source.findViewById(ViewIds.edt_purpose), ViewIds.edt_purpose, "field 'edtPurpose'", EditText.class);
        target.edtContent = Utils.castView(source.findViewById(ViewIds.edt_content), ViewIds.edt_content, "field 'edtContent'", EditText.class);
        target.rvDocument = Utils.castView(source.findViewById(ViewIds.rv_document), ViewIds.rv_document, "field 'rvDocument'", RecyclerView.class);
        target.tvReturnDate = Utils.castView(source.findViewById(ViewIds.tv_return_date), ViewIds.tv_return_date, "field 'tvReturnDate'", TextView.class);
        target.tvName = Utils.castView(source.findViewById(ViewIds.tv_name), ViewIds.tv_name, "field 'tvName'", TextView.class);
        target.tvCheck = Utils.castView(source.findViewById(ViewIds.tv_check), ViewIds.tv_check, "field 'tvCheck'", TextView.class);
        target.lnMoreInfo = Utils.castView(source.findViewById(ViewIds.ln_more_info), ViewIds.ln_more_info, "field 'lnMoreInfo'", LinearLayout.class);
        target.imgMoreInfo = Utils.castView(source.findViewById(ViewIds.img_more_info), ViewIds.img_more_info, "field 'imgMoreInfo'", ImageView.class);
        target.lnInfo = Utils.castView(source.findViewById(ViewIds.ln_info), ViewIds.ln_info, "field 'lnInfo'", LinearLayout.class);
        target.tvMore = Utils.castView(source.findViewById(ViewIds.tv_more), ViewIds.tv_more, "field 'tvMore'", TextView.class);
        target.tvProgress = Utils.castView(source.findViewById(ViewIds.tv_progress), ViewIds.tv_progress, "field 'tvProgress'", TextView.class);
        target.scrollView = Utils.castView(source.findViewById(ViewIds.scrollView), ViewIds.scrollView, "field 'scrollView'", NestedScrollView.class);

        // Each block below follows one pattern: look the view up again, skip it if absent,
        // remember it for unbind, then attach the listener.
        View view;
        view = source.findViewById(ViewIds.edt_place_delivery);
        if (view != null) {
            placeDeliveryView = view;
            ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                    // The handler's boolean is returned unchanged, so the fragment decides whether
                    // the editor action counts as consumed. Only the action id reaches the
                    // handler, not the view or the key event.
                    return target.onActionPlaceDelivery(actionId);
                }
            });
        }

        view = source.findViewById(ViewIds.edt_referral);
        if (view != null) {
            referralView = view;
            ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                    return target.onActionReferral(actionId);
                }
            });
        }

        view = source.findViewById(ViewIds.edt_card_id);
        if (view != null) {
            cardIdView = view;
            ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                    return target.onActionCardID(actionId);
                }
            });
        }

        view = source.findViewById(ViewIds.edt_approver);
        if (view != null) {
            approverView = view;
            ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                    return target.onActionApprover(actionId);
                }
            });
        }

        view = source.findViewById(ViewIds.edt_purpose);
        if (view != null) {
            purposeView = view;
            ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                    return target.onActionPurpose(actionId);
                }
            });
        }

        view = source.findViewById(ViewIds.edt_content);
        if (view != null) {
            contentView = view;
            ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                    return target.onActionContent(actionId);
                }
            });
        }

        view = source.findViewById(ViewIds.tv_return_date);
        if (view != null) {
            returnDateView = view;
            // The debouncing listener suppresses rapid repeated clicks. All five clickable views
            // call the same target.onClick, which has to tell them apart by view id.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        view = source.findViewById(ViewIds.tv_check);
        if (view != null) {
            checkView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        view = source.findViewById(ViewIds.ln_more_info);
        if (view != null) {
            moreInfoView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        view = source.findViewById(ViewIds.tv_progress);
        if (view != null) {
            progressView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }

        // The scroll container is bound twice: as the scrollView field above and as a click source
        // here.
        view = source.findViewById(ViewIds.scrollView);
        if (view != null) {
            scrollContainerView = view;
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
        // Copied into a local first so the fragment's fields can still be cleared after
        // this.target is nulled.
        RegistrationFormFragment target = this.target;
        // A second unbind finds target already null and fails, instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the fragment drop its references to the destroyed layout.
        target.mHeader = null;
        target.spDepartment = null;
        target.edtCode = null;
        target.edtPlaceDelivery = null;
        target.edtReferral = null;
        target.edtCardID = null;
        target.edtApprover = null;
        target.edtPurpose = null;
        target.edtContent = null;
        target.rvDocument = null;
        target.tvReturnDate = null;
        target.tvName = null;
        target.tvCheck = null;
        target.lnMoreInfo = null;
        target.imgMoreInfo = null;
        target.lnInfo = null;
        target.tvMore = null;
        target.tvProgress = null;
        target.scrollView = null;

        // Listeners are removed before the stored views are dropped. Each anonymous listener
        // captures the fragment, so a listener left on a view would keep the fragment reachable
        // through that view.
        if (placeDeliveryView != null) {
            ((TextView) placeDeliveryView).setOnEditorActionListener(null);
            placeDeliveryView = null;
        }

        if (referralView != null) {
            ((TextView) referralView).setOnEditorActionListener(null);
            referralView = null;
        }

        if (cardIdView != null) {
            ((TextView) cardIdView).setOnEditorActionListener(null);
            cardIdView = null;
        }

        if (approverView != null) {
            ((TextView) approverView).setOnEditorActionListener(null);
            approverView = null;
        }

        if (purposeView != null) {
            ((TextView) purposeView).setOnEditorActionListener(null);
            purposeView = null;
        }

        if (contentView != null) {
            ((TextView) contentView).setOnEditorActionListener(null);
            contentView = null;
        }

        // Click listeners are detached the same way for all five clickable views: set to null,
        // then the stored reference is dropped.
        if (returnDateView != null) {
            returnDateView.setOnClickListener(null);
            returnDateView = null;
        }

        if (checkView != null) {
            checkView.setOnClickListener(null);
            checkView = null;
        }

        if (moreInfoView != null) {
            moreInfoView.setOnClickListener(null);
            moreInfoView = null;
        }

        if (progressView != null) {
            progressView.setOnClickListener(null);
            progressView = null;
        }

        // This is the last of the eleven stored views; after it every field of this binding is
        // null.
        if (scrollContainerView != null) {
            scrollContainerView.setOnClickListener(null);
            scrollContainerView = null;
        }
    }
}
