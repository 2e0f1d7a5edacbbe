/*
 * Shows attachments in a vertical list that does not scroll by itself, and opens or fetches an
 * attachment when it is tapped. initView inflates the layout and binds recyclerView.
 * setAttachments then installs an adapter that reports taps back to onAttachmentClick. A tap looks
 * for a local copy under the sanitized file name. A PDF opens in ViewDocumentActivity, any other
 * type goes to AppUtils.openDocument, and a missing file is passed to DocumentDownloader with its
 * download link.
 */
package com.brarozo.sureportal.views.widgets;

import app.adapter.AttachmentsListAdapter;
import app.util.AppUtils;
import app.util.DocumentDownloader;
import app.util.StringUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.common.AttachmentsListViewModel;

import java.io.File;
import java.util.List;

public class AttachmentsListView extends RelativeLayout
    implements AttachmentsListAdapter.OnAttachmentClickListener {

    // Bound by AttachmentsListView_ViewBinding
    public RecyclerView recyclerView;

    public AttachmentsListAdapter adapter;
    public Activity activity;

    /**
     * ButterKnife.bind looks up the generated AttachmentsListView_ViewBinding, which finds
     * R.id.list among this view's children, so it must run after addView.
     */
    public void initView(Context context) {
        View layout = ((LayoutInflater)
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_list_attachments, null);
        this.addView(layout);

        ButterKnife.bind(this, this);

        CustomRecycleViewLayoutManager customLayoutManager = new CustomRecycleViewLayoutManager(context);
        customLayoutManager.setScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(customLayoutManager);
    }

    /**
     * This constructor does not call initView, so recyclerView stays null until initView is
     * called, and setAttachments needs it bound first.
     */
    public AttachmentsListView(Context context) {
        super(context);
    }

    public AttachmentsListView(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    /**
     * Each call builds a new adapter that replaces the old list, and keeps the activity for
     * launching viewers and downloads.
     */
    public void setAttachments(List<AttachmentsListViewModel> attachments, Activity activity) {
        this.activity = activity;
        adapter = new AttachmentsListAdapter(attachments, activity);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttachmentClick(AttachmentsListViewModel attachment) {
        String path = AppUtils.ensureDocumentsDir();
        File file = new File(path.concat("/").concat(attachment.getFileName()));
        if (AppUtils.documentExists(StringUtils.sanitizeFileName(attachment.getFileName()))) {
            // The extension is compared in lower case with its leading dot, so ".PDF" matches but
            // "pdf" does not.
            if (attachment.getExt().toLowerCase().equals(".pdf")) {
                Intent intent = new Intent(this.activity, ViewDocumentActivity.class);
                intent.putExtra("NAME_FILE_DOCUMENT", StringUtils.sanitizeFileName(attachment.getFileName()));
                activity.startActivity(intent);
            } else
                AppUtils.openDocument(StringUtils.sanitizeFileName(attachment.getFileName()), getContext());
        } else {
            DocumentDownloader documentDownloader = new DocumentDownloader(activity);
            documentDownloader.downloadAttachment(attachment.getLinkDownload(), attachment.getFileName(), attachment.getExt(), null);
        }
    }
}
