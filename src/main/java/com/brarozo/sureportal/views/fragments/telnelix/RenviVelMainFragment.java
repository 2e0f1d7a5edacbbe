/*
 * Shows a document library screen with two modes picked from a category spinner: a browsable tree
 * of folders and files, and a paged list of new documents. Folder browsing keeps parallel state in
 * step: currentPath holds folder names joined by "/", pathIds and pathUrls hold the matching
 * folder IDs and URLs joined by "///", and folderId and currentUrl hold the deepest entry.
 * loadDocuments rebuilds the grid or list and the breadcrumb from that state. Adapter callbacks
 * open folders, open or download files, and start rename, delete, share, history and properties
 * dialogs. Uploads turn a picked file into a queue of Base64 chunks and send them one request at a
 * time, each one issued from the previous response.
 */
package com.brarozo.sureportal.views.fragments.telnelix;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;
import droidninja.filepicker.PickerManager;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.adapter.CountSpinnerAdapter;
import app.adapter.RenviVelAdapter;
import app.adapter.DocumentAdapter;
import app.base.BaseFragment;
import app.renvivel.listeners.RenviVelActionCallback;
import app.renvivel.listeners.RenviVelActionRefreshCallback;
import app.renvivel.listeners.FolderPathClickListener;
import app.task.widgets.ItemSpacingDecoration;
import app.base2.BaseActivity;
import app.base2.DebugLog;
import app.common.codes.ResponseCodes;
import app.callbacks.AttachmentItemViewHolder;
import app.callbacks.RefreshListener;
import app.data.SurePortalService;
import app.util.AppUtils;
import app.util.DialogHelper;
import app.util.LocalizedStrings;
import app.util.StringUtils;
import app.text.UiHelper;
import app.network2.ApiHelper;

import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Observer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.UploadFileReponse;
import com.brarozo.sureportal.models.telnelix.RenviVel;
import com.brarozo.sureportal.models.telnelix.RenviVelActionResponse;
import com.brarozo.sureportal.models.telnelix.EditFolderRequest;
import com.brarozo.sureportal.models.telnelix.ListDocumentRequest;
import com.brarozo.sureportal.models.telnelix.ListDocumentResponse;
import com.brarozo.sureportal.models.telnelix.NewFolderRequest;
import com.brarozo.sureportal.models.telnelix.UploadFileDocumentRequest;
import com.brarozo.sureportal.models.eventbus.RenviVelEvent;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import okhttp3.Cookie;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * The fragment implements the adapter, dialog, paging, swipe-refresh and refresh interfaces
 * itself, so the adapters and dialogs it creates are handed this instance and call straight back
 * into the methods below.
 */
public class RenviVelMainFragment extends BaseFragment
        implements AttachmentItemViewHolder, SPRecyclerView.OnMoreListener, RenviVelAdapter.DocumentActionListener, RenviVelNewFolderFragment.FolderDialogListener, SwipeRefreshLayout.OnRefreshListener, DocumentAdapter.OnDocumentClickListener, RefreshListener {

    @BindView(R.id.fab)
    public FloatingActionButton fab;

    @BindView(R.id.fab_folder)
    public FloatingActionButton fabFolder;

    @BindView(R.id.fab_file)
    public FloatingActionButton fabFile;

    @BindView(R.id.img_list)
    public ImageView imgList;

    @BindView(R.id.img_home_url)
    public ImageView imgHomeUrl;

    @BindView(R.id.sp_category)
    public Spinner spCategory;

    @BindView(R.id.img_menu)
    public ImageView imgMenu;

    @BindView(R.id.rv_document)
    public SPRecyclerView rvDocument;

    @BindView(R.id.rv_new_document)
    public SPRecyclerView rvNewDocument;

    @BindView(R.id.ln_empty)
    public LinearLayout lnEmpty;

    @BindView(R.id.ln_url)
    public LinearLayout lnUrl;
    @BindView(R.id.scroll_view)
    public HorizontalScrollView scrollView;

    @BindView(R.id.ln_main)
    public LinearLayout lnMain;
    @BindView(R.id.layout_fab)
    public RelativeLayout layoutFab;

    /**
     * Used only by rvNewDocument, the new-documents list; the folder view swaps between the two
     * managers below instead.
     */
    public RecyclerView.LayoutManager linearLayoutManager;

    /**
     * Three-column grid applied to rvDocument when isGridMode is true; listLayoutManager is used
     * otherwise.
     */
    public RecyclerView.LayoutManager gridLayoutManager;

    public DocumentAdapter newDocumentAdapter;

    public RecyclerView.LayoutManager listLayoutManager;

    /**
     * Spinner entries built by setCategories, which clears and refills this same list on each
     * call; the home button searches it for the entry whose code is "home".
     */
    public ArrayList<SPSpinnerModel> categories;

    /**
     * Folder names joined by "/", empty at the root; it is sent as the path of list, create,
     * rename, delete and upload requests.
     */
    public String currentPath = "";

    /**
     * Set from the picked file and sent as the file ID of the first upload request only; later
     * chunks use the ID returned by the server.
     */
    public String fileName;

    public String fileExtension;

    /**
     * Counts failed chunk requests across a whole upload, since it is reset only in uploadFile;
     * the fifth failure ends the upload.
     */
    public int retryCount;

    public int uploadedBytes;

    /**
     * The most recent chunk request, re-sent as is when a request fails.
     */
    public UploadFileDocumentRequest lastRequest;

    public long totalSize;

    /**
     * Number of chunks the file splits into, rounded up; the upload counts as finished once
     * sentChunks reaches it.
     */
    public int totalChunks;

    /**
     * Base64 chunks still waiting to be sent, in file order; each request takes the head with
     * poll.
     */
    public Queue<String> chunkQueue;

    public int sentChunks;

    /**
     * Raw bytes per chunk before Base64 encoding, which is 512 KiB.
     */
    public int chunkSize = 524288;

    public ArrayList<String> selectedFiles;

    /**
     * ID of the folder currently shown, empty at the root; always the last entry of pathIds and
     * sent with uploads.
     */
    public String folderId = "";

    public String currentUrl = "";

    /**
     * Set false when a new-documents load starts and true only when a response reports success;
     * showNewDocuments uses it to tell an empty result from a pending one.
     */
    public boolean loadSucceeded = false;

    /**
     * One folder ID per segment of currentPath, joined by "///"; for example "7///9" after opening
     * a folder with ID 7 and then one with ID 9 inside it.
     */
    public String pathIds = "";

    /**
     * One folder URL per segment of currentPath, joined by "///", kept in step with pathIds.
     */
    public String pathUrls = "";

    /**
     * Chooses the layout manager for rvDocument and is passed to each new RenviVelAdapter; the two
     * menu icons toggle it.
     */
    public boolean isGridMode = true;

    /**
     * True when the document being edited or shown has an extension, so it is a file rather than a
     * folder.
     */
    public boolean hasExtension = false;

    public boolean isFile = false;

    /**
     * Whether the two small action buttons are slid out above the main button.
     */
    public boolean fabMenuOpen = false;

    public String selectedCategoryName;

    public BaseDownloadTask downloadTask;

    /**
     * Page counter for the new-documents list: reset to 1 by a refresh, raised by one for each
     * "load more".
     */
    public int currentPage = 1;

    /**
     * Backing list shared with newDocumentAdapter; later pages are appended to it in place.
     */
    public ArrayList<RenviVel> newDocuments;
    public RenviVelMainFragment() {
        // Required empty public constructor
    }

    public CountSpinnerAdapter categoryAdapter;

    /**
     * Stores the path under the "strArg1" argument key and returns the fragment.
     */
    public static RenviVelMainFragment newInstance(String path) {
        RenviVelMainFragment fragment = new RenviVelMainFragment();
        Bundle args = new Bundle();
        args.putString("strArg1", path);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers this fragment as the host activity's RefreshListener, which requires the host to
     * be a BaseActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_documents_digital_main);
        ((BaseActivity) getActivity()).setPresenter((RefreshListener) this);
    }

    /**
     * Builds the layout managers once; they are reused whenever loadDocuments switches between
     * grid and list.
     */
    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        linearLayoutManager = new LinearLayoutManager(getContext());
        rvNewDocument.setLayoutManager(linearLayoutManager);

        rvNewDocument.addItemDecoration(new ItemSpacingDecoration(getContext()));
        rvNewDocument.setRefreshListener(this);

        gridLayoutManager = new GridLayoutManager(contextDagger, 3);
        listLayoutManager = new LinearLayoutManager(contextDagger);

        // the chips library's dpToPx(5) stood here; its result was never used
        new ItemSpacingDecoration(contextDagger);

        // Applies the initial mode; isGridMode starts true, so the first load shows the grid.
        rvDocument.setLayoutManager(isGridMode ? gridLayoutManager : listLayoutManager);
        scrollView.setHorizontalScrollBarEnabled(false);
    }

    /**
     * Loads the new-documents list; refresh true starts again at page 1, false moves to the next
     * page for infinite scroll.
     */
    public final void loadNewDocuments(boolean refresh) {
        loadSucceeded = false;
        rvNewDocument.reset();
        // The full-screen loader shows only for a refresh that the swipe gesture did not start, so
        // the swipe spinner and the loader never appear together.
        if (!rvNewDocument.getRefesh() && refresh) {
            rvNewDocument.showLoading();
        }
        if (refresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        ApiHelper.createDocumentLibraryRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .getNewDigitalDocuments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        String jsonStr = (String) o;
                        Gson gson = new Gson();
                        // The body arrives as an encrypted string that AppUtils decrypts before
                        // Gson maps it to a ListDocumentResponse.
                        ListDocumentResponse result = gson.fromJson(AppUtils.decryptResponse(jsonStr), ListDocumentResponse.class);
                        // On a non-OK status nothing is shown here, and the loader is hidden later
                        // by onComplete.
                        if (result.getStatus() == ResponseCodes.STATUS_OK) {
                            loadSucceeded = true;
                            showNewDocuments(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        rvNewDocument.hideLoading();
                        // A failed first page shows the empty view; a failed later page keeps the
                        // rows already shown.
                        if (currentPage == 1) {
                            rvNewDocument.showEmptyView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        rvNewDocument.hideLoading();
                    }
                });
    }

    /**
     * Shows a page of new documents: page 1 replaces the list and adapter, later pages append to
     * the existing list.
     */
    public final void showNewDocuments(ArrayList<RenviVel> newDocs) {
        if (newDocs != null && newDocs.size() > 0) {
            // A fresh adapter is built for page 1 so a refresh drops every row from earlier pages.
            if (currentPage == 1) {
                newDocuments = new ArrayList<>(newDocs);
                newDocumentAdapter = new DocumentAdapter(contextDagger, newDocuments);
                rvNewDocument.setAdapter(newDocumentAdapter);
                newDocumentAdapter.listener = this;
                newDocumentAdapter.notifyDataSetChanged();

                if (!loadSucceeded && newDocuments.size() == 0) {
                    rvNewDocument.showLoading();
                }
            } else {
                // Appends in place to the list the adapter already holds, then redraws it.
                newDocuments.addAll(newDocs);
                newDocumentAdapter.notifyDataSetChanged();
            }
        } else if (currentPage == 1) {
            if (loadSucceeded) {
                rvNewDocument.showEmptyView();
            }
        }
        if (loadSucceeded) {
            rvNewDocument.hideMoreProgress();
            rvNewDocument.hideLoading();
        }
    }


    /**
     * Lists the folders and files under path, rebuilds the adapter, and redraws the breadcrumb
     * from currentPath, pathIds and pathUrls.
     */
    public final void loadDocuments(String path) {
        rvDocument.showLoading();
        ApiHelper.createDocumentLibraryRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .getAllFolderAndFile(new ListDocumentRequest(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        String jsonStr = (String) o;
                        Gson gson = new Gson();
                        ListDocumentResponse result = gson.fromJson(AppUtils.decryptResponse(jsonStr), ListDocumentResponse.class);
                        if (result.getStatus() == ResponseCodes.STATUS_OK) {
                            ArrayList<RenviVel> items = result.getData();
                            // The layout manager is set again on every load so a grid or list
                            // switch takes effect together with the new adapter.
                            rvDocument.setLayoutManager(isGridMode ? gridLayoutManager : listLayoutManager);

                            // At the root the deepest folder ID and URL are cleared, so uploads
                            // from the root send empty values.
                            if (TextUtils.isEmpty(currentPath)) {
                                folderId = "";
                                currentUrl = "";
                            }
                            // Splitting an empty path gives one empty segment, so the root
                            // breadcrumb is a single empty label.
                            List<String> urlPaths = Arrays.asList(currentPath.split("/"));
                            lnUrl.removeAllViews();
                            if (items != null && !items.isEmpty()) {
                                rvDocument.setVisibility(View.VISIBLE);
                                lnEmpty.setVisibility(View.GONE);
                                RenviVelAdapter documentAdapter = new RenviVelAdapter(contextDagger, items, RenviVelMainFragment.this, isGridMode);
                                rvDocument.setAdapter(documentAdapter);
                            } else {
                                rvDocument.setVisibility(View.GONE);
                                lnEmpty.setVisibility(View.VISIBLE);
                            }
                            // These lists line up index by index with the path segments, and the
                            // click listener gets all three plus the index.
                            List<String> lstPathId = Arrays.asList(pathIds.split("///"));
                            List<String> lstPathUrl = Arrays.asList(pathUrls.split("///"));
                            // Breadcrumb: one label per path segment, separated by arrows
                            for (int i = 0; i < urlPaths.size(); i++) {
                                TextView textView = new TextView(contextDagger);
                                TextView textView1 = new TextView(contextDagger);
                                textView1.setBackground(getResources().getDrawable(R.drawable.ic_arrow_vector));
                                textView.setText(urlPaths.get(i));
                                if (Build.VERSION.SDK_INT < 23) {
                                    textView.setTextAppearance(contextDagger, R.style.font_regular);
                                } else {
                                    textView.setTextAppearance(R.style.font_regular);
                                }
                                // The last segment, the folder on screen, is blue and bold; the
                                // others are normal weight. For "Docs/Reports" the labels read
                                // Docs, arrow, Reports, with only Reports highlighted.
                                textView.setTextColor(i == urlPaths.size() - 1 ? contextDagger.getResources().getColor(R.color.colorBlue9) : contextDagger.getResources().getColor(R.color.colorBlack2));
                                textView.setTypeface(null, i == urlPaths.size() - 1 ? Typeface.BOLD : Typeface.NORMAL);
                                // Arrows go only between labels, never before the first one.
                                if (i > 0) {
                                    lnUrl.addView(textView1);
                                }
                                lnUrl.addView(textView);
                                textView.setOnClickListener(new FolderPathClickListener(RenviVelMainFragment.this, i, urlPaths, lstPathId, lstPathUrl));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load hides the grid and shows the empty layout, the same as an
                        // empty folder.
                        rvDocument.hideLoading();
                        rvDocument.setVisibility(View.GONE);
                        lnEmpty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        rvDocument.hideLoading();
                    }
                });
    }

    /**
     * Handles the document picker result: the first selected path is uploaded to the current
     * folder.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case FilePickerConst.REQUEST_CODE_DOC:
                    selectedFiles = new ArrayList<>();
                    selectedFiles.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));

                    // Only the first path is used; the picker was limited to one file in onClick.
                    File file = new File(selectedFiles.get(0));
                    try {
                        uploadFile(file.getAbsoluteFile());
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        AppUtils.showShortToast(contextDagger, LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_xulykhongthanhcong));
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Handles the view-mode icons, the home icon and the floating action menu.
     */
    @OnClick({R.id.fab, R.id.fab_file, R.id.fab_folder, R.id.img_home_url, R.id.img_list, R.id.img_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_menu:
                isGridMode = true;
                imgMenu.setImageResource(R.drawable.ic_square_menu_press);
                imgList.setImageResource(R.drawable.ic_list_menu);
                // Reloads the same folder so the grid adapter and layout manager replace the list
                // ones.
                loadDocuments(currentPath);
                break;
            case R.id.img_list:
                isGridMode = false;
                imgMenu.setImageResource(R.drawable.ic_square_menu);
                imgList.setImageResource(R.drawable.ic_list_menu_press);
                loadDocuments(currentPath);
                break;
            // Returns to the root: every piece of path state is cleared before the reload so the
            // breadcrumb shows only the root.
            case R.id.img_home_url:
                currentPath = "";
                folderId = "";
                currentUrl = "";
                pathIds = "";
                pathUrls = "";
                loadDocuments(currentPath);

                // Keeps the spinner in step by selecting the "home" category entry.
                for (int i=0;i< categories.size(); i++) {
                    if (categories.get(i).getCode().equals("home")) {
                        spCategory.setSelection(i);
                    }
                }

                break;
            case R.id.fab_file:
                // Single document picker; the result comes back with request code 234
                FilePickerBuilder docPicker = new FilePickerBuilder();
                docPicker.setMaxCount(1);
                PickerManager.INSTANCE.setTheme(R.style.LibAppTheme);
                docPicker.pickFile(this);

                break;
            // Opens the dialog in folder mode; its result returns through the FolderDialogListener
            // methods this fragment implements.
            case R.id.fab_folder:
                isFile = false;
                new RenviVelNewFolderFragment();
                RenviVelNewFolderFragment newFolderFragment = new RenviVelNewFolderFragment();
                newFolderFragment.isFile = isFile;
                newFolderFragment.hasExtension = hasExtension;
                newFolderFragment.listener = this;
                newFolderFragment.show(getFragmentManager(), RenviVelNewFolderFragment.class.getName());
                break;
            case R.id.fab:
                // Toggles the action menu: closing slides both buttons back under the main button,
                // opening lifts them by different heights so they stack.
                if (fabMenuOpen) {
                    fabMenuOpen = false;
                    fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_vector));
                    fabFile.animate().translationY(0);
                    fabFolder.animate().translationY(0);
                } else {
                    fabMenuOpen = true;
                    fab.setImageDrawable(getResources().getDrawable(R.drawable.ic_x_vector));
                    fabFile.animate().translationY(-getResources().getDimension(R.dimen.dp_55));
                    fabFolder.animate().translationY(-getResources().getDimension(R.dimen.dp_105));
                }
                break;
        }
    }

    /**
     * Paging callback from rvNewDocument; it always asks for the next page, whatever the counts
     * passed in.
     */
    @Override
    public void onMoreAsked(int page, int totalItemsCount, int visibleItemCount) {
        loadNewDocuments(false);
    }

    /**
     * Opens an item: a file is viewed or downloaded, a folder is entered by extending the path
     * state and reloading.
     */
    @Override
    public void onPreview(RenviVel renviVel, boolean isNew) {
        // Read-only items hide the action buttons, so nothing can be created inside them.
        if (renviVel.isReadOnly()) {
            layoutFab.setVisibility(View.GONE);
        } else {
            layoutFab.setVisibility(View.VISIBLE);
        }

        // A non-empty extension marks a file; an item with no extension is treated as a folder.
        if (!TextUtils.isEmpty(renviVel.getExt())) {
            // A downloaded copy is looked up by its name without extension, so an existing file
            // opens without a new download.
            if (AppUtils.isDocumentDownloaded(StringUtils.getNameWithoutExtension(renviVel.getName()))) {
                viewDocument(renviVel);
            } else {
                downloadDocument(renviVel);
            }
        } else {
            // Opening a folder from the root makes it the first path segment and selects the
            // spinner category with the same display name, if there is one.
            if (TextUtils.isEmpty(currentPath)) {
                currentPath = currentPath.concat(renviVel.getName());
                for (int i=0;i< categoryItems.size(); i++) {
                    if (categoryItems.get(i).getDisplayName().equals(renviVel.getName())) {
                        spCategory.setSelection(i);
                    }
                }
            } else {
                // Deeper folders are appended after a "/", for example "Docs" becomes
                // "Docs/Reports".
                currentPath = currentPath.concat("/").concat(renviVel.getName());
            }
            // The reply is handled later on the main thread, after pathIds and pathUrls below have
            // been extended, so the breadcrumb built in loadDocuments already includes this
            // folder.
            loadDocuments(currentPath);
            folderId = renviVel.getID();
            currentUrl = renviVel.getUrl();

            // The first ID is stored on its own and later ones follow a "///", matching the split
            // in loadDocuments and onNavigateBack.
            if (TextUtils.isEmpty(pathIds)) {
                pathIds = pathIds.concat(renviVel.getID());
            } else {
                pathIds = pathIds.concat("///").concat(renviVel.getID());
            }

            if (TextUtils.isEmpty(pathUrls)) {
                pathUrls = pathUrls.concat(renviVel.getUrl());
            } else {
                pathUrls = pathUrls.concat("///").concat(renviVel.getUrl());
            }
            // Posted so the scroll runs after the new breadcrumb labels are laid out, keeping the
            // deepest folder in view.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_RIGHT);
                }
            });
            // Publishes the selected category name and new path to EventBus subscribers.
            EventBus.getDefault().post(new RenviVelEvent(currentFilterName, currentPath));
        }
    }

    /**
     * Opens the version history dialog for the item inside the current folder.
     */
    @Override
    public void onViewHistory(RenviVel renviVel, boolean isNew) {
        FileHistoryDialogFragment historyDialogFragment = new FileHistoryDialogFragment();
        Bundle bundle = new Bundle();
        // Files are named with their extension appended straight after the name; getExt carries
        // its own dot, as the ".pdf" check in downloadDocument shows.
        bundle.putString("TELNELIX_NAME_FILE", TextUtils.isEmpty(renviVel.getExt()) ? renviVel.getName() : renviVel.getName().concat(renviVel.getExt()));
        bundle.putString("TELNELIX_URL", currentPath);
        historyDialogFragment.setArguments(bundle);
        historyDialogFragment.show(getFragmentManager(), FileHistoryDialogFragment.class.getName());
    }

    /**
     * Opens the share dialog with the document passed as a parcelable argument.
     */
    @Override
    public void onShare(RenviVel renviVel, boolean isNew) {
        new RenviVelShareDialogFragment();
        RenviVelShareDialogFragment shareDialogFragment = new RenviVelShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("TELNELIX_DOCUMENT", renviVel);
        shareDialogFragment.setArguments(bundle);
        shareDialogFragment.show(getFragmentManager(), RenviVelShareDialogFragment.class.getName());
    }

    /**
     * Opens the same dialog as folder creation, in edit mode for this item; hasExtension tells it
     * whether the name has an extension.
     */
    @Override
    public void onEdit(RenviVel renviVel, boolean isNew) {
        isFile = true;
        hasExtension = !TextUtils.isEmpty(renviVel.getExt());
        new RenviVelNewFolderFragment();
        RenviVelNewFolderFragment newFolderFragment = new RenviVelNewFolderFragment();
        newFolderFragment.document = renviVel;
        newFolderFragment.isFile = isFile;
        newFolderFragment.hasExtension = hasExtension;
        newFolderFragment.listener = this;
        newFolderFragment.show(getFragmentManager(), RenviVelNewFolderFragment.class.getName());
    }

    /**
     * Asks for confirmation, then deletes the item; title and message name it as a folder or a
     * file depending on its extension.
     */
    @Override
    public void onDelete(RenviVel renviVel, boolean isNew) {
        DialogHelper.getInstance().showDialog(getActivity(),
                LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_xoa).concat(" ").concat(TextUtils.isEmpty(renviVel.getExt()) ? LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_thumuc) : LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_taptin)),
                LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_banthatsumuonxoa).concat(" ").concat(TextUtils.isEmpty(renviVel.getExt()) ? LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_thumuc) : LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_taptin)).concat(TextUtils.isEmpty(renviVel.getExt()) ? renviVel.getName() : renviVel.getName().concat(renviVel.getExt())),
                LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_dongy),
                LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_khongdongy),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // Folders are deleted by name, files by name plus extension; both
                                // go to the server with currentPath.
                                if (TextUtils.isEmpty(renviVel.getExt()))
                                    deleteFolder(renviVel.getName());
                                else
                                    deleteFile(renviVel.getName().concat(renviVel.getExt()));
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }
                }, false);
    }

    /**
     * Creates folderName inside currentPath; on success it shows a toast and reloads the folder.
     */
    @Override
    public void createFolder(String folderName) {
        showProgressDialog();

        ApiHelper.createDocumentLibraryRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .addNewFolder(new NewFolderRequest(folderName, currentPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        String jsonStr = (String) o;
                        Gson gson = new Gson();
                        RenviVelActionResponse result = gson.fromJson(AppUtils.decryptResponse(jsonStr), RenviVelActionResponse.class);
                        // Success needs both an OK status and a true data flag; any other reply
                        // shows the server's message.
                        if (result.getStatus() == ResponseCodes.STATUS_OK && result.isData()) {
                            AppUtils.showShortToast(contextDagger, LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_thumuc).concat(" ").concat(folderName).concat(" ").concat(LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_daduoctao)));
                            loadDocuments(currentPath);
                        } else {
                            AppUtils.showShortToast(contextDagger, result.getMessage());
                        }
                    }

                    // A network error only hides the progress dialog, with no message.
                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                    }
                });
    }
    /**
     * Renames a file whose name has an extension through SurePortalService, then reloads the
     * folder on success.
     */
    @Override
    public void renameFileWithExtension(String oldFileName, String newFileName) {
        showProgressDialog();
        SurePortalService.editFile2(contextDagger, new EditFolderRequest(oldFileName, newFileName, currentPath)).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                String jsonStr = (String) o;
                Gson gson = new Gson();
                RenviVelActionResponse result = gson.fromJson(AppUtils.decryptResponse(jsonStr), RenviVelActionResponse.class);
                if (result.getStatus() == ResponseCodes.STATUS_OK && result.isData()) {
                    AppUtils.showShortToast(contextDagger, LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_xulythanhcong));
                    loadDocuments(currentPath);
                } else {
                    AppUtils.showShortToast(contextDagger, result.getMessage());
                }
            }

            // Unlike the other actions, a network error here also shows a general warning toast.
            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
                AppUtils.showShortToast(contextDagger, LocalizedStrings.getLocalizedString(contextDagger, R.string.text_common_warning_xayraloi));
            }

            @Override
            public void onComplete() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Renames an item through the editFolder endpoint, relative to currentPath, and reloads on
     * success.
     */
    @Override
    public void renameFile(String oldFileName, String newFileName) {
        showProgressDialog();

        ApiHelper.createDocumentLibraryRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .editFolder(new EditFolderRequest(oldFileName, newFileName, currentPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        String jsonStr = (String) o;
                        Gson gson = new Gson();
                        RenviVelActionResponse result = gson.fromJson(AppUtils.decryptResponse(jsonStr), RenviVelActionResponse.class);
                        if (result.getStatus() == ResponseCodes.STATUS_OK && result.isData()) {
                            AppUtils.showShortToast(contextDagger, LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_xulythanhcong));
                            loadDocuments(currentPath);
                        } else {
                            AppUtils.showShortToast(contextDagger, result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                    }
                });
    }

    // Goes up one folder level and reloads
    public void onNavigateBack() {
        // Does nothing at the root, where splitting the empty path leaves one empty first segment.
        List<String> urlPaths = Arrays.asList(currentPath.split("/"));
        if (urlPaths != null && urlPaths.size() > 0 && !urlPaths.get(0).isEmpty()) {
            currentPath = "";
            // Rebuilds the path from every segment but the last: "A/B/C" becomes "A/B".
            for (int i = 0; i < urlPaths.size() - 1; i++) {
                if (TextUtils.isEmpty(currentPath)) {
                    currentPath = currentPath.concat(urlPaths.get(0));
                } else {
                    currentPath = currentPath + "/".concat(urlPaths.get(i));
                }
            }
            // The ID and URL lists are cut to the same number of entries as the new path; with
            // pathIds "1///2///3" this gives "1///2" and folderId "2".
            int keep = urlPaths.size() - 1;
            List<String> ids = Arrays.asList(pathIds.split("///"));
            List<String> urls = Arrays.asList(pathUrls.split("///"));
            List<String> keptIds = ids.subList(0, Math.min(keep, ids.size()));
            List<String> keptUrls = urls.subList(0, Math.min(keep, urls.size()));
            pathIds = TextUtils.join("///", keptIds);
            pathUrls = TextUtils.join("///", keptUrls);
            // Going back to the root leaves the lists empty, so folderId and currentUrl become
            // empty too.
            folderId = keptIds.isEmpty() ? "" : keptIds.get(keptIds.size() - 1);
            currentUrl = keptUrls.isEmpty() ? "" : keptUrls.get(keptUrls.size() - 1);
            loadDocuments(currentPath);
        }
    }

    /**
     * Deletes a folder in currentPath; the progress dialog opens here and the result goes to a
     * RenviVelActionRefreshCallback given this fragment.
     */
    private void deleteFolder(String path) {
        showProgressDialog();

        ApiHelper.createDocumentLibraryRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .deleteFolder(new NewFolderRequest(path, currentPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RenviVelActionRefreshCallback(this));
    }

    /**
     * Deletes a file in currentPath through SurePortalService; the result goes to a
     * RenviVelActionCallback given this fragment.
     */
    private void deleteFile(String path) {
        showProgressDialog();
        SurePortalService.deleteFile2(contextDagger, new NewFolderRequest(path, currentPath)).subscribe(new RenviVelActionCallback(this));
    }

    /**
     * Resets the upload counters, reads the whole file into a queue of Base64 chunks, and sends
     * the first chunk; later chunks are chained from uploadChunk.
     */
    public void uploadFile(File file) throws IOException {
        long fileSizeInKB = file.length() / 1024;
        fileName = file.getName();
        sentChunks = 0;
        totalChunks = 0;
        uploadedBytes = 0;
        retryCount = 0;
        totalChunks = 0;

        int bufferSize = chunkSize;

        totalSize = file.length();
        // Whole chunks only; the check below adds one for a partial tail. A 1,200,000-byte file
        // gives 2 whole 524,288-byte chunks plus 151,424 bytes left, so 3.
        totalChunks = (int) totalSize / bufferSize;
        fileExtension = AppUtils.getFileExtension(file);

        if ((totalSize - (bufferSize * totalChunks)) > 0) {
            totalChunks++;
        }

        // The file is split into Base64 chunks that are uploaded one after another
        chunkQueue = new LinkedList<String>();
        // try-with-resources closes the stream; a read error is logged and rethrown to the caller,
        // which shows the failure toast.
        try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
            byte[] buffer = new byte[bufferSize];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                byte[] chunk;
                // A full buffer is encoded directly, while a short final read is copied into an
                // exact-size array so no stale bytes from the last pass are encoded.
                if (bytesRead == buffer.length) {
                    chunk = buffer;
                } else {
                    chunk = new byte[bytesRead];
                    System.arraycopy(buffer, 0, chunk, 0, bytesRead);
                }
                // NO_WRAP keeps each chunk as one unbroken Base64 line.
                String encodedBytes = Base64.encodeToString(chunk, Base64.NO_WRAP);

                chunkQueue.add(encodedBytes);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }

        UploadFileDocumentRequest request = new UploadFileDocumentRequest();
        // For an empty file the queue stays empty, so this first request carries null content and
        // is marked as the end.
        request.setFileContentBase64(chunkQueue.poll());
        request.setFileID(fileName);
        // The extension is sent with a leading dot added.
        request.setFileExt(".".concat(fileExtension));
        request.setOffSet("0");
        // The first chunk is the whole file or chunkSize, whichever is smaller.
        request.setLength(String.valueOf(Math.min(totalSize, chunkSize)));
        request.setUrl(currentUrl);
        request.setFolderID(folderId);
        // The first request is also the last when the file fits in a single chunk.
        request.setEndFile(chunkQueue.size() == 0);
        showProgressDialog();
        uploadChunk(request, chunkQueue);
    }

    /**
     * Sends one chunk; on success the same request object is refilled with the next chunk and sent
     * again, until sentChunks reaches totalChunks.
     */
    public final void uploadChunk(UploadFileDocumentRequest request, Queue<String> chunkQueue) {
        // Stored so a failed request can be sent again unchanged.
        lastRequest = request;
        ApiHelper.createDocumentLibraryRetrofit(contextDagger)
                .create(SurePortalApi.class)
                .uploadFileDocument(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        String jsonStr = (String) o;
                        Gson gson = new Gson();
                        UploadFileReponse result = gson.fromJson(AppUtils.decryptResponse(jsonStr), UploadFileReponse.class);
                        // Any non-OK reply stops the upload at once: the remaining chunks stay
                        // queued and are never sent.
                        if (result.getStatus() != ResponseCodes.STATUS_OK) {
                            hideProgressDialog();
                            AppUtils.showShortToast(contextDagger, LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_xulykhongthanhcong));
                            return;
                        }
                        // Counted only after the server accepts the chunk.
                        sentChunks++;

                        // With 3 chunks this sends twice more; once sentChunks is 3 the upload
                        // ends with a toast and a folder reload.
                        if (sentChunks < totalChunks) {

                            request.setFileContentBase64(chunkQueue.poll());
                            // Later chunks carry the file ID the server returned for the previous
                            // one, not the local file name.
                            request.setFileID(result.getData());
                            request.setFileExt(".".concat(fileExtension));
                            request.setOffSet("0");
                            // The length is capped at chunkSize and otherwise is whatever remains
                            // of totalSize minus the bytes of the chunks already sent.
                            request.setLength(String.valueOf(Math.min(getTotalSize() - (long) sentChunks * chunkSize, chunkSize)));
                            request.setUrl(currentUrl);
                            request.setFolderID(folderId);
                            // Marks the final chunk once the queue has been emptied by the poll
                            // above.
                            request.setEndFile(chunkQueue.size() == 0);
                            uploadChunk(request, chunkQueue);
                        } else {
                            hideProgressDialog();
                            AppUtils.showShortToast(contextDagger, LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_xulythanhcong));
                            loadDocuments(currentPath);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The count covers the whole upload, so four re-sends in total are
                        // allowed; the fifth error shows the failure toast.
                        retryCount++;
                        if (retryCount < 5) {
                            uploadChunk(lastRequest, chunkQueue);
                        } else {
                            hideProgressDialog();
                            AppUtils.showShortToast(contextDagger, LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_xulykhongthanhcong));
                        }
                    }

                    @Override
                    public void onComplete() {
                        uploadedBytes += chunkSize;
                    }
                });
    }

    /**
     * Opens the properties dialog, passing the document and whether it is a file.
     */
    @Override
    public void onShowDetails(RenviVel renviVel, boolean isNew) {
        hasExtension = !TextUtils.isEmpty(renviVel.getExt());
        new FilePropertiesDialogFragment();
        FilePropertiesDialogFragment propertiesDialogFragment = new FilePropertiesDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("TELNELIX_DOCUMENT", renviVel);
        bundle.putBoolean("TELNELIX_IS_FILE", hasExtension);
        propertiesDialogFragment.setArguments(bundle);
        propertiesDialogFragment.show(getFragmentManager(), FilePropertiesDialogFragment.class.getName());
    }

    /**
     * Swipe-to-refresh on the new-documents list reloads it from page 1.
     */
    @Override
    public void onRefresh() {
        loadNewDocuments(true);
    }

    /**
     * Opens a downloaded copy when one exists, otherwise downloads it first.
     */
    public void onOpenOrDownload(RenviVel document) {
        if (AppUtils.isDocumentDownloaded(StringUtils.getNameWithoutExtension(document.getName()))) {
            viewDocument(document);
        } else {
            downloadDocument(document);
        }
    }

    /**
     * Opens the in-app viewer with the local file name and the display name.
     */
    public final void viewDocument(RenviVel document) {
        Intent intent = new Intent(contextDagger, ViewDocumentActivity.class);
        // Lower-case base name plus extension, the same name downloadDocument saves the file
        // under.
        intent.putExtra("NAME_FILE_DOCUMENT", StringUtils.getNameWithoutExtension(document.getName()).toLowerCase().concat(document.getExt()));
        intent.putExtra("TELNELIX_NAME_FILE", document.getName().concat(document.getExt()));
        startActivity(intent);
    }

    /**
     * Downloads a document into the documents folder with the session cookie attached, then opens
     * it when finished.
     */
    public final void downloadDocument(RenviVel document) {

        showProgressDialog();
        // The base name is lower-cased for the local file, so viewDocument builds the same name
        // when reading it back.
        String fileNameLowerCase = StringUtils.getNameWithoutExtension(document.getName()).toLowerCase();
        String ext = document.getExt().toLowerCase();
        getActivity();
        String cookieStr = "";
        // Forward the session cookie so the server authorizes the download
        for (Cookie cookie : (List<Cookie>) ApiHelper.getCookies()) {
            // Only cookies with one of these three names are forwarded; when several are present
            // the last one wins, and with none the header is sent empty.
            if (cookie.name().equals("FedAuth") || cookie.name().equals(".ASPXAUTH") || cookie.name().equals("SurePortalAuth"))
                cookieStr = cookie.name().concat("=").concat(cookie.value());
        }
        String downloadUrl = document.getDownloadUrl();
        BaseDownloadTask newTask = FileDownloader.getImpl().create(downloadUrl);
        String filePath = AppUtils.getDocumentsPath().concat("/").concat(fileNameLowerCase.concat(document.getExt()));
        DownloadTask baseTask = (DownloadTask) newTask;
        // False makes the path the target file itself rather than a directory.
        baseTask.setPath(filePath, false);
        // Caps progress callbacks at 300 for the whole download, with speed updates at least 400
        // ms apart.
        baseTask.setCallbackProgressTimes(300);
        baseTask.addHeader("Cookie", cookieStr);
        baseTask.setMinIntervalUpdateSpeed(400);
        baseTask.setListener(new FileDownloadListener() {
            @Override
            public void completed(BaseDownloadTask task) {
                DebugLog.logInfo("Download", "completed");
                // downloadTask is assigned only here, on completion.
                downloadTask = task;
                hideProgressDialog();

                // The extension is lower-cased, so ".PDF" also opens in the in-app viewer; other
                // types go to AppUtils.openDocument.
                if (ext.equals(".pdf")) {
                    viewDocument(document);
                } else {
                    AppUtils.openDocument(fileNameLowerCase.concat(document.getExt()), getContext());
                }
            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                DebugLog.logInfo("Download", UiHelper.getDownloadTaskLabel((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                DebugLog.logInfo("Download", UiHelper.getDownloadTaskLabel((DownloadTask) task, " ").concat(String.valueOf(soFarBytes)));
            }

            @Override
            public void warn(BaseDownloadTask task) {
                DebugLog.logInfo("Download", "warn");
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                DebugLog.logInfo("Download", "paused");
            }

            // On failure the error is logged, a toast is shown and the progress dialog is closed;
            // nothing is retried.
            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                DebugLog.logInfo("Download", e.getMessage());
                AppUtils.showShortToast(contextDagger, LocalizedStrings.getLocalizedString(contextDagger, R.string.text_renvivel_mainlist_taifileloi));
                hideProgressDialog();
            }
        });
        baseTask.start();
    }

    /**
     * Read by uploadChunk when working out the length of the remaining chunk.
     */
    public long getTotalSize() {
        return totalSize;
    }

    /**
     * Copy of the current spinner entries that onPreview searches to match a folder name with a
     * category.
     */
    public List<SPSpinnerModel> categoryItems;

    /**
     * Display name of the selected category, published with the path in each RenviVelEvent.
     */
    public String currentFilterName = "";

    /**
     * Fills the category spinner from the menu tree: a parent item lists all parent items, a child
     * item lists its sibling children.
     */
    public void setCategories(TreeMenuItem item, List<TreeMenuItem> listDatas) {
        // The same list is cleared rather than replaced, so existing references to it see the new
        // entries.
        if (categories != null) {
            categories.clear();
        } else {
            categories = new ArrayList<>();
        }

        // For a parent, each parent item becomes an entry, with its count in the label.
        if (item.isParent()) {
            for (int i = 0; i < listDatas.size(); i++) {
                TreeMenuItem item1 = listDatas.get(i);
                if (item1.isParent()) {
                    SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                    // A positive count is added in brackets: "Reports" with a count of 3 shows as
                    // "Reports [3]".
                    if (item1.getCount() > 0) {
                        spSpinnerModel.DisplayName = item1.getName().concat(" ").concat("[").concat(String.valueOf(item1.getCount())).concat("]");
                    } else {
                        spSpinnerModel.DisplayName = item1.getName();
                    }
                    // The code is lower-cased and its first 16 characters dropped; the result is
                    // compared with "new" and "home" elsewhere, and an input shorter than 16
                    // characters throws.
                    spSpinnerModel.Code = item1.getCode().toLowerCase().substring(16);
                    spSpinnerModel.IdItem = item1.getID();
                    spSpinnerModel.CountNumber = item1.getCount();
                    // Keeps the bare name without the count; it becomes the first path segment
                    // when the category is chosen.
                    spSpinnerModel.DisplayNameOrigin = item1.getName();
                    categories.add(spSpinnerModel);
                }
            }
            setupSpinner(categories, item);
        } else {
            for (int i = 0; i < listDatas.size(); i++) {
                TreeMenuItem item1 = listDatas.get(i);
                // For a child, only non-parent items with the same parent ID are listed.
                if (!item1.isParent() && item1.getIdParent() == item.getIdParent()) {
                    SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                    spSpinnerModel.DisplayName = item1.getName();
                    spSpinnerModel.Code = item1.getCode().toLowerCase().substring(16);
                    spSpinnerModel.IdItem = item1.getID();
                    spSpinnerModel.CountNumber = item1.getCount();
                    spSpinnerModel.DisplayNameOrigin = item1.getName();
                    categories.add(spSpinnerModel);
                }
            }
            setupSpinner(categories, item);
        }
    }

    /**
     * Binds the entries to the spinner, selects the one matching item, and sets how each selection
     * changes the view.
     */
    public final void setupSpinner(List<SPSpinnerModel> items, TreeMenuItem item) {
        categoryItems = new ArrayList<>(items);
        categoryAdapter = new CountSpinnerAdapter(getActivity(), R.layout.item_gdr_spiner, R.layout.item_sp_spinner, items, R.drawable.ic_down_white_vector);
        categoryAdapter.setDropDownViewResource(R.layout.item_sp_spinner);
        spCategory.setAdapter(categoryAdapter);
        // Only a match past index 0 is selected explicitly; index 0 is already the spinner's
        // default.
        for (int i =0 ; i < items.size(); i++) {
            if (items.get(i).getIdItem().equals(item.getID())) {
                if (i > 0) {
                    spCategory.setSelection(i);
                }
            }
        }

        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the display label, count included, for the events posted later.
                currentFilterName = categoryAdapter.getItem(i).getDisplayName();
                // The "new" category hides the folder browser and action buttons and shows the
                // paged new-documents list from page 1.
                if (categoryAdapter.getItem(i).getCode().equals("new")) {
                    lnMain.setVisibility(View.GONE);
                    layoutFab.setVisibility(View.GONE);
                    rvNewDocument.setVisibility(View.VISIBLE);
                    loadNewDocuments(true);
                } else if (categoryAdapter.getItem(i).getCode().equals("home")) {
                    currentPath = "";
                    folderId = "";
                    currentUrl = "";
                    pathIds = "";
                    pathUrls = "";
                    rvNewDocument.setVisibility(View.GONE);
                    layoutFab.setVisibility(View.VISIBLE);
                    lnMain.setVisibility(View.VISIBLE);
                    loadDocuments(currentPath);
                } else {
                    // Any other category uses its name, without the count, as the first path segment,
                    // and its folder as the first of the ID and URL lists.
                    currentPath = categoryAdapter.getItem(i).DisplayNameOrigin;
                    folderId = categoryAdapter.getItem(i).getIdItem();
                    currentUrl = currentPath;
                    pathIds = folderId;
                    pathUrls = currentUrl;
                    selectedCategoryName = categoryAdapter.getItem(i).getDisplayName();
                    rvNewDocument.setVisibility(View.GONE);
                    layoutFab.setVisibility(View.VISIBLE);
                    lnMain.setVisibility(View.VISIBLE);
                    loadDocuments(currentPath);
                    // Only this branch and folder opening post an event; "new" and "home"
                    // selections post none.
                    EventBus.getDefault().post(new RenviVelEvent(currentFilterName, currentPath));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
}
