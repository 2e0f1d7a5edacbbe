/*
 * Shows a dialog that cannot be cancelled while it downloads one file and reports progress.
 * onCreateView reads the file name and the download URL (kept in filePrefix) from the arguments.
 * onViewCreated fills the labels, picks a folder by extension, joins the stored cookies into a
 * Cookie header and starts the request. DownloadProgressForwarder feeds updateProgress, and
 * OpenFileOnCompleteListener opens the file when the download is done. Views come from
 * _$_findCachedViewById, which caches lookups by id until onDestroyView clears them.
 */
package app.download;

import app.base.ProgressFragment;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarozo.sureportal.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;

import app.network2.ApiHelper;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class DownloadFileDialog extends ProgressFragment {

    public interface DownloadHost {
    }

    /**
     * Must be an AttachmentDownloadDialog.Host, because OpenFileOnCompleteListener casts it to
     * that type when the download ends.
     */
    public DownloadHost host;
    /**
     * Maps view ids to views. It is created on first lookup and emptied in onDestroyView, so no
     * entry outlives its layout.
     */
    public HashMap _$_findViewCache;
    public String fileName="";
    public String filePrefix="";

    public static final void forwardProgress(DownloadFileDialog dialog, long current, long total) {
        dialog.updateProgress(current, total);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().getWindow().setGravity(Gravity.CENTER);
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogBottomAnimation;
        View rootView = inflater.inflate(R.layout.dialog_download_file, (ViewGroup) null);
        Bundle bundle = this.getArguments();
        // The arguments must hold NAME_FILE and PREFIX; a missing entry yields null, and toString
        // then throws.
        fileName = bundle.getString(DownloadKeys.instance.getNameFileKey()).toString();
        filePrefix = bundle.getString(DownloadKeys.instance.getPrefixKey()).toString();
        bundle.getString(DownloadKeys.instance.getExtensionKey()).toString();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Resources resources = this.getResources();
        double screenWidth = resources.getDisplayMetrics().widthPixels;
        // Ninety percent of the screen width, truncated: a 1080-pixel screen gives 972.
        int width = (int) (screenWidth * 0.9);
        UiHelper.setWindowBackground(0, this.getDialog().getWindow());
        this.getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With both cancel paths off, the dialog closes through the close icon or when the
        // download completes.
        this.getDialog().setCanceledOnTouchOutside(false);
        this.getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            TextView txtNameFile = (TextView) _$_findCachedViewById(ViewIds.txt_name_file);
            txtNameFile.setText(this.fileName);
            TextView txtStatus = (TextView) _$_findCachedViewById(ViewIds.txt_status);
            txtStatus.setText("Đang mở ...");
            String fileExtension = AppUtils.getFileExtension(this.fileName);
            String lowerExtension = fileExtension.toLowerCase();
            ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.progress_bar);
            // The bar is determinate with a maximum of 100, so progress is set as a whole percent.
            progressBar.setIndeterminate(false);
            ProgressBar progressBarMax = (ProgressBar) _$_findCachedViewById(ViewIds.progress_bar);
            progressBarMax.setMax(100);
            String url = this.filePrefix;
            String dirPath;
            // PDFs go to the internal temp folder, other files to the documents folder
            if (lowerExtension.equals("pdf")) {
                Context context = this.getContext();
                dirPath = AppUtils.getInternalPath(context, DownloadKeys.instance.getTempFolder());
            } else {
                dirPath = AppUtils.getDocumentsPath();
            }

            this.getContext();
            List listCookie = ApiHelper.getCookies();
            Iterator iterator = listCookie.iterator();
            StringBuilder builderCookie;

            // Each cookie's toString form is appended with ';' after it, so two cookies give
            // first;second; with a separator after the last one too.
            for (builderCookie = new StringBuilder(); iterator.hasNext(); builderCookie.append(';')) {
                builderCookie.append((Cookie) iterator.next());
            }

            String cookies = builderCookie.toString();
            ANRequest.DownloadBuilder builder = new ANRequest.DownloadBuilder<>(url, dirPath, this.fileName);
            builder.setTag("downloadTest");
            builder.addHeaders("Cookie", cookies);

            builder.setPriority(Priority.HIGH);
            ANRequest request = builder.build();
            // Progress goes through DownloadProgressForwarder to updateProgress; completion goes
            // to OpenFileOnCompleteListener, which opens the file and dismisses.
            request.setDownloadProgressListener(new DownloadProgressForwarder(this));
            request.startDownload(new OpenFileOnCompleteListener(this));
        } catch (Exception e) {
            // String.valueOf shows a null message as the text null.
            TextView txtStatus = (TextView) _$_findCachedViewById(ViewIds.txt_status);
            txtStatus.setText(String.valueOf(e.getMessage()));
        }

        // Wired after the try block, so the close icon still works when starting the download
        // fails.
        ImageView imgClose = (ImageView) _$_findCachedViewById(ViewIds.img_close);
        imgClose.setOnClickListener(new CloseClickListener(this));
    }

    public final void updateProgress(long current, long total) {
        // Ignores zero progress and calls that arrive after the view is gone. For 512 of 2048
        // bytes the bar gets 100 * 512 / 2048 = 25. A total of 0 or less leaves the bar unchanged,
        // but the sizes are still shown.
        if (current > 0L && getView() != null) {
            TextView txtStatus = (TextView) _$_findCachedViewById(ViewIds.txt_status);
            txtStatus.setText("Đang tải ...");
            ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.progress_bar);
            if (total > 0L) {
                progressBar.setProgress((int) (100 * current / total));
            }
            TextView txtPercent = (TextView) _$_findCachedViewById(ViewIds.txt_percent);
            ProgressBar progressBarValue = (ProgressBar) _$_findCachedViewById(ViewIds.progress_bar);
            // Reads the bar back, so when the total is unknown the label repeats the last known
            // percent.
            txtPercent.setText(String.valueOf(progressBarValue.getProgress()) + "%");
            TextView txtSpeed = (TextView) _$_findCachedViewById(ViewIds.txt_speed);
            Object[] sizes = new Object[]{AppUtils.formatFileSize(current), AppUtils.formatFileSize(total)};
            String sizeText = String.format("%s / %s", Arrays.copyOf(sizes, sizes.length));
            txtSpeed.setText(sizeText);
        }
    }

    /**
     * Returns null when the fragment has no view. A lookup that finds nothing stores null, so the
     * next call for that id searches the layout again.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
}
