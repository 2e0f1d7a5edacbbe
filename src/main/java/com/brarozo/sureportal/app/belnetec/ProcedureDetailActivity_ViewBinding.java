/*
 * Connects the views of ProcedureDetailActivity's layout to the activity's fields and sends clicks
 * on nine of them to the activity's single OnClick method, using Butter Knife's helpers. The
 * constructor looks up each view in source, casts it and stores it on target. For clickable views
 * it also keeps the view in a field of this binding, so the listener can be removed later. unbind
 * undoes both steps and may run only once per binding, after the constructor; a second call throws
 * IllegalStateException.
 */
package com.brarozo.sureportal.app.belnetec;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brarozo.sureportal.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ProcedureDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; a null value is how unbind tells
     * that the bindings are already gone.
     */
    public ProcedureDetailActivity target;

    /**
     * Each view that got a click listener is also held here, not only on target, so unbind can
     * still detach its listener after target's fields are nulled; viewImgBack has no matching
     * target field at all.
     */
    public View viewTvCreate;
    public View viewTvApprove;
    public View viewTvAssign;
    public View viewTvTransfer;
    public View viewTvDelete;
    public View viewImgSend;
    public View viewImgUploadImage;
    public View viewImgUploadFile;
    public View viewImgBack;

    public ProcedureDetailActivity_ViewBinding(final ProcedureDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field in the quoted text if the id
        // is absent from source or the view is not of the given class, so a layout mismatch shows
        // up at bind time rather than as a later null.
        target.lnEmpty = Utils.findRequiredViewAsType(source, R.id.ln_empty, "field 'lnEmpty'", LinearLayout.class);
        target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.txt_job, "field 'tvJobTitle'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'tvUserName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'tvDate'", TextView.class);
        target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
        target.imgAvata = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'imgAvata'", ImageView.class);
        target.tvDigitalSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvDigitalSignStatus'", TextView.class);
        // Clickable views are found once and then cast for the field, so the same View instance is
        // both stored on target and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'OnClick'");
        target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
        viewTvCreate = view;
        // The debouncing listener drops clicks that arrive before the main thread has handled the
        // one just accepted, so a quick double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here calls the same OnClick with the clicked view, so that method
                // has to tell the buttons apart by the view passed in.
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'OnClick'");
        target.tvApprove = Utils.castView(view, R.id.tv_approve, "field 'tvApprove'", TextView.class);
        viewTvApprove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // tvEdit is only bound as a field; this binding routes none of its clicks to OnClick.
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_assign, "field 'tvAssign' and method 'OnClick'");
        target.tvAssign = Utils.castView(view, R.id.tv_assign, "field 'tvAssign'", TextView.class);
        viewTvAssign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tvTransfer' and method 'OnClick'");
        target.tvTransfer = Utils.castView(view, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
        viewTvTransfer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'OnClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.editTextInputConversation = Utils.findRequiredViewAsType(source, R.id.edt_input_conversation, "field 'editTextInputConversation'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_send, "field 'imageViewSend' and method 'OnClick'");
        target.imageViewSend = Utils.castView(view, R.id.img_send, "field 'imageViewSend'", ImageView.class);
        viewImgSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.layoutInputConversation = Utils.findRequiredViewAsType(source, R.id.layout_input_conversation, "field 'layoutInputConversation'", RelativeLayout.class);
        target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_upload_image, "field 'imageViewUploadImage' and method 'OnClick'");
        target.imageViewUploadImage = Utils.castView(view, R.id.img_upload_image, "field 'imageViewUploadImage'", ImageView.class);
        viewImgUploadImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_upload_file, "field 'imageViewUploadFile' and method 'OnClick'");
        target.imageViewUploadFile = Utils.castView(view, R.id.img_upload_file, "field 'imageViewUploadFile'", ImageView.class);
        viewImgUploadFile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // img_back is wired only for clicks; the activity gets no field for it, so viewImgBack is
        // the only reference kept.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'OnClick'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be nulled right away while its fields are still cleared
        // below.
        ProcedureDetailActivity target = this.target;
        // A second unbind lands here because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references to views of the torn-down
        // layout; activity code that touches them after unbind will see null.
        target.lnEmpty = null;
        target.tvJobTitle = null;
        target.tvUserName = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvSummary = null;
        target.tvDepartment = null;
        target.tvRule = null;
        target.imgAvata = null;
        target.tvDigitalSignStatus = null;
        target.tvCreate = null;
        target.tvApprove = null;
        target.tvEdit = null;
        target.tvAssign = null;
        target.tvTransfer = null;
        target.tvDelete = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.editTextInputConversation = null;
        target.imageViewSend = null;
        target.layoutInputConversation = null;
        target.layoutLoading = null;
        target.imageViewUploadImage = null;
        target.imageViewUploadFile = null;

        // Each anonymous listener captures target, so leaving the listeners on the views would
        // keep the activity reachable through them.
        viewTvCreate.setOnClickListener(null);
        viewTvCreate = null;
        viewTvApprove.setOnClickListener(null);
        viewTvApprove = null;
        viewTvAssign.setOnClickListener(null);
        viewTvAssign = null;
        viewTvTransfer.setOnClickListener(null);
        viewTvTransfer = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewImgSend.setOnClickListener(null);
        viewImgSend = null;
        viewImgUploadImage.setOnClickListener(null);
        viewImgUploadImage = null;
        viewImgUploadFile.setOnClickListener(null);
        viewImgUploadFile = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}
