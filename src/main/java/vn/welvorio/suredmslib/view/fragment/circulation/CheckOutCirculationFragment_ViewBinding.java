/*
 * Connects CheckOutCirculationFragment to its inflated layout by looking up each view by ID and
 * storing it in the fragment's public fields. Editor actions on the approver and QR fields are
 * routed to onActionUserChecked and onActionQrCode, and clicks on five views go to the fragment's
 * onClick. A listener is attached only when its view exists, and that view is kept in this object
 * so unbind can detach it. unbind sets every injected field to null, removes the listeners, and
 * can run only once per binding.
 */
package vn.welvorio.suredmslib.view.fragment.circulation;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.welvorio.suredmslib.view.widget.DMSHeader;

/**
 * Holds the bound fragment plus each view that received a listener, so unbind can reverse the
 * binding.
 */
public class CheckOutCirculationFragment_ViewBinding implements Unbinder {
    public CheckOutCirculationFragment fragment;

    /**
     * Each of these stays null when its view is absent from the layout, so unbind skips it.
     */
    public View edtUserActionView;
    public View lnDateHandleView;
    public View tvHardView;
    public View tvDigitalView;
    public View tvCheckView;
    public View tvQrCodeView;
    public View edtQrCodeActionView;
    public View tvClearView;

    /**
     * Every lookup is scoped to the given source view. A missing view is never given a listener.
     */
    public CheckOutCirculationFragment_ViewBinding(final CheckOutCirculationFragment target, View source) {
        this.fragment = target;

        // The header uses ButterKnife's optional lookup, so a layout without it is accepted.
        target.mHeader = Utils.findOptionalViewAsType(source, ViewIds.header, "field 'mHeader'", DMSHeader.class);
        target.tvUserName = Utils.castView(source.findViewById(ViewIds.tv_user_name), ViewIds.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvDateHandle = Utils.castView(source.findViewById(ViewIds.tv_date_handle), ViewIds.tv_date_handle, "field 'tvDateHandle'", TextView.class);
        View edtUser = source.findViewById(ViewIds.edt_user);
        target.edtUser = Utils.castView(edtUser, ViewIds.edt_user, "field 'edtUser'", EditText.class);
        if (edtUser != null) {
            this.edtUserActionView = edtUser;
            ((TextView) edtUser).setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returns the fragment's result, so actions it does not handle fall through to
                    // the default editor behavior.
                    return target.onActionUserChecked(actionId);
                }

            });
        }
        View lnDateHandle = source.findViewById(ViewIds.ln_date_handle);
        target.lnDateHandle = Utils.castView(lnDateHandle, ViewIds.ln_date_handle, "field 'lnDateHandle'", LinearLayout.class);
        if (lnDateHandle != null) {
            this.lnDateHandleView = lnDateHandle;
            // ButterKnife's debouncing listener ignores repeat clicks fired in quick succession
            // before calling doClick; the date row's clicks reach onClick, which returns early for
            // it.
            lnDateHandle.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }

            });
        }
        View tvHard = source.findViewById(ViewIds.tv_hard);
        target.tvHard = Utils.castView(tvHard, ViewIds.tv_hard, "field 'tvHard'", TextView.class);
        if (tvHard != null) {
            this.tvHardView = tvHard;
            // The hard and digital buttons both go to onClick, which tells them apart by view ID.
            tvHard.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }

            });
        }
        View tvDigital = source.findViewById(ViewIds.tv_digital);
        target.tvDigital = Utils.castView(tvDigital, ViewIds.tv_digital, "field 'tvDigital'", TextView.class);
        if (tvDigital != null) {
            this.tvDigitalView = tvDigital;
            tvDigital.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }

            });
        }
        // The list is bound without any listener.
        target.rvDocument = Utils.castView(source.findViewById(ViewIds.rv_document), ViewIds.rv_document, "field 'rvDocument'", RecyclerView.class);
        View tvCheck = source.findViewById(ViewIds.tv_check);
        target.tvCheck = Utils.castView(tvCheck, ViewIds.tv_check, "field 'tvCheck'", TextView.class);
        if (tvCheck != null) {
            this.tvCheckView = tvCheck;
            tvCheck.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }

            });
        }
        // Organization and card ID fields are display-only here and get no listener.
        target.edtOrg = Utils.castView(source.findViewById(ViewIds.edt_organization), ViewIds.edt_organization, "field 'edtOrg'", EditText.class);
        View tvQrCode = source.findViewById(ViewIds.tv_qrcode);
        target.tvQrCode = Utils.castView(tvQrCode, ViewIds.tv_qrcode, "field 'tvQrCode'", TextView.class);
        if (tvQrCode != null) {
            this.tvQrCodeView = tvQrCode;
            // Opens the scanner through the fragment's onClick.
            tvQrCode.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }

            });
        }
        View edtQrCode = source.findViewById(ViewIds.edt_qrcode);
        target.edtQrCode = Utils.castView(edtQrCode, ViewIds.edt_qrcode, "field 'edtQrCode'", EditText.class);
        if (edtQrCode != null) {
            this.edtQrCodeActionView = edtQrCode;
            ((TextView) edtQrCode).setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The QR field's editor actions go to onActionQrCode.
                    return target.onActionQrCode(actionId);
                }

            });
        }
        View tvClear = source.findViewById(ViewIds.tv_clear);
        target.tvClear = Utils.castView(tvClear, ViewIds.tv_clear, "field 'tvClear'", TextView.class);
        if (tvClear != null) {
            this.tvClearView = tvClear;
            tvClear.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View v) {
                    target.onClick(v);
                }

            });
        }
        target.edtCardId = Utils.castView(source.findViewById(ViewIds.edt_card_id), ViewIds.edt_card_id, "field 'edtCardId'", EditText.class);
        // The spinner's selection listener is set later by the fragment when registered documents
        // arrive.
        target.spDocumentRegistered = Utils.castView(source.findViewById(ViewIds.sp_registration_form), ViewIds.sp_registration_form, "field 'spDocumentRegistered'", Spinner.class);
    }


    @Override
    public void unbind() {
        // Clearing fragment first makes a second unbind throw instead of touching a stale target.
        CheckOutCirculationFragment target = this.fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        // Drops the fragment's references to every view in the layout.
        target.mHeader = null;
        target.tvUserName = null;
        target.tvDateHandle = null;
        target.edtUser = null;
        target.lnDateHandle = null;
        target.tvHard = null;
        target.tvDigital = null;
        target.rvDocument = null;
        target.tvCheck = null;
        target.edtOrg = null;
        target.tvQrCode = null;
        target.edtQrCode = null;
        target.tvClear = null;
        target.edtCardId = null;
        target.spDocumentRegistered = null;

        // The anonymous listeners capture the fragment, so detaching them removes the views'
        // references to it.
        if (this.edtUserActionView != null) {
            ((TextView) this.edtUserActionView).setOnEditorActionListener(null);
            this.edtUserActionView = null;
        }
        if (this.lnDateHandleView != null) {
            this.lnDateHandleView.setOnClickListener(null);
            this.lnDateHandleView = null;
        }
        if (this.tvHardView != null) {
            this.tvHardView.setOnClickListener(null);
            this.tvHardView = null;
        }
        if (this.tvDigitalView != null) {
            this.tvDigitalView.setOnClickListener(null);
            this.tvDigitalView = null;
        }
        if (this.tvCheckView != null) {
            this.tvCheckView.setOnClickListener(null);
            this.tvCheckView = null;
        }
        if (this.tvQrCodeView != null) {
            this.tvQrCodeView.setOnClickListener(null);
            this.tvQrCodeView = null;
        }
        if (this.edtQrCodeActionView != null) {
            ((TextView) this.edtQrCodeActionView).setOnEditorActionListener(null);
            this.edtQrCodeActionView = null;
        }
        // The last kept view; after this, the binding holds no views or fragment.
        if (this.tvClearView != null) {
            this.tvClearView.setOnClickListener(null);
            this.tvClearView = null;
        }
    }
}
