/*
 * Manages a list of annexes, each shown as a parent row with name, price and sort order, usually
 * followed by a child row with its attachment, and shows the parents' total price. The adapter and
 * its row list are created on the first add. Row callbacks open CreateAnnexDialog, a removal
 * prompt, or a menu that launches the document or photo picker. Dialog results (request 81) and
 * picker results return through onActivityResult. A picked file gets a placeholder row, uploadFile
 * splits it into Base64 chunks, and uploadChunk sends one chunk per response until the last, then
 * requests a server-side move.
 */
package com.brarozo.sureportal.views.widgets;

import android.app.Activity;
import app.adapter.AnnexAdapter;
import app.adapter.AnnexAdapter2.AnnexListener;
import app.base.BaseFragment;
import app.resources.ViewIds;
import app.task.MoveFileObserver;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;
import app.text.UiHelper;
import app.ui.name.CreateAnnexDialog;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;
import droidninja.filepicker.PickerManager;

import io.reactivex.Observer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.models.assign.UploadFileReponse;
import com.brarozo.sureportal.models.assign.UploadFileRequest;
import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;
import com.brarozo.sureportal.models.business_workflow.AnnexModel;
import com.brarozo.sureportal.models.business_workflow.AttachmentMisaTorModel;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesModel;
import com.brarozo.sureportal.models.business_workflow.MoveFileRequest;
import com.brarozo.sureportal.views.fragments.business_workflow.VersionDetailMisaTorFragment;
import com.skydoves.powermenu.PowerMenu;
import com.google.gson.Gson;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;

import app.network2.ApiHelper;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

/**
 * Registered as the adapter's listener, so row taps arrive in the on...Click methods below. The
 * host must be given through setUploadCallback before any path that reports to it, or those paths
 * throw.
 */
public final class SPFileMisaTor extends BaseFragment implements AnnexListener {

    /**
     * Paths returned by the picker. Only the first entry is uploaded, and it is read again when
     * the last chunk succeeds. Replaced with a new list on every picker result.
     */
    public ArrayList<String> selectedFiles;
    /**
     * Backing list handed to a newly created adapter; after that, rows are read and changed
     * through annexAdapter.annexes.
     */
    public ArrayList<AnnexGenerateModel> annexList;
    /**
     * Null until the first annex arrives through addAnnexFromModel or a dialog result, because
     * onViewCreated leaves the RecyclerView without an adapter. hasSignedPdf, updateTotalFee and
     * addEmptyAnnex throw while it is null.
     */
    public AnnexAdapter annexAdapter;
    /**
     * Two-item drop-down built in onViewCreated. Item 0 opens the document picker and item 1 the
     * photo picker through menuListener.
     */
    public PowerMenu powerMenu;

    /**
     * Receives annex-list changes and upload completion; null until setUploadCallback is called.
     */
    public IUploadFileMisaTor uploadCallback;

    /**
     * Name of the file being uploaded, later passed to the move request and MoveFileObserver.
     */
    public String fileName;
    /**
     * Extension without a dot; every request prefixes it with '.'.
     */
    public String fileExtension;
    /**
     * Exact byte count, used to size each chunk's Length field.
     */
    public long fileSize;
    /**
     * Whole kilobytes by integer division; for example, 1,300,000 bytes gives 1269.
     */
    public long fileSizeKb;
    /**
     * Chunk count rounded up; onNext compares chunkIndex against it to decide whether another
     * chunk follows.
     */
    public int totalChunks;
    /**
     * Number of chunks the server has acknowledged for the current file.
     */
    public int chunkIndex;
    /**
     * Grows by chunkSize each time a request completes.
     */
    public int uploadedBytes;
    /**
     * Failed requests for the current file. It is reset only in uploadFile, so the limit of five
     * spans all chunks of that file.
     */
    public int retryCount;
    /**
     * Last request and queue passed to uploadChunk, kept so onError can resend the same request.
     */
    public UploadFileRequest uploadRequest;
    public Queue<String> pendingChunks;

    /**
     * Base64 chunks in file order; each request polls the head.
     */
    public Queue<String> chunkQueue;

    /**
     * Index just after the row whose attachment icon was tapped, or -1 when none. addEmptyAnnex
     * reads it, and MoveFileObserver receives it.
     */
    public int selectedPosition = -1;

    /**
     * 512 × 1024 = 524,288 raw bytes per chunk, before Base64 encoding.
     */
    public final int chunkSize = 512 * 1024;

    /**
     * Used as both the number locale and the currency locale when the total fee is formatted.
     */
    public final Locale vietnameseLocale = new Locale("vi", "VN");
    
    /**
     * When false, onDeleteClick opens nothing.
     */
    public boolean allowAttach = true;

    /**
     * Views keyed by view id; created on first lookup and cleared when the view is destroyed.
     */
    public HashMap _$_findViewCache;

    /**
     * Builds the list and the menu once the view exists. The adapter starts as null and is created
     * lazily when the first annex is added; the fee label starts at zero, and the add button is
     * wired last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(contextDagger);
        ((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setAdapter(null);
        // Item order matters: menuListener maps index 0 to documents and any other index to
        // photos.
        PowerMenu.Builder menuBuilder = new PowerMenu.Builder(contextDagger);
        PowerMenuItem itemLibsDoc = new PowerMenuItem(LocalizedStrings.getLocalizedString(contextDagger, R.string.text_workflow_uploadfile_taptin), false);
        menuBuilder.addItem(itemLibsDoc);

        PowerMenuItem itemLibsImage = new PowerMenuItem(LocalizedStrings.getLocalizedString(contextDagger, R.string.text_workflow_uploadfile_hinhanh), false);
        menuBuilder.addItem(itemLibsImage);
        
        menuBuilder.setAnimation(MenuAnimation.FADE);
        
        menuBuilder.setMenuRadius(10.0f);
        menuBuilder.setMenuShadow(10.0f);
        // Selected and unselected colors are the same, so a highlighted item looks unchanged.
        menuBuilder.setTextColor(UiHelper.getResourceColor(contextDagger, "contextDagger", R.color.colorBlack6));
        menuBuilder.setSelectedTextColor(UiHelper.getResourceColor(contextDagger, "contextDagger", R.color.colorBlack6));
        menuBuilder.setMenuColor(UiHelper.getResourceColor(contextDagger, "contextDagger", R.color.colorWhite1));
        menuBuilder.setSelectedMenuColor(UiHelper.getResourceColor(contextDagger, "contextDagger", R.color.colorWhite1));
        menuBuilder.setOnMenuItemClickListener(menuListener);
        powerMenu = menuBuilder.build();
        
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.txt_total_fee);
        Intrinsics.checkExpressionValueIsNotNull(textView, "txt_total_fee");
        // Shows a zero total until annexes are added.
        textView.setText(AppUtils.formatCurrency("0", vietnameseLocale, vietnameseLocale, 0));
        
        initAddButton();
    }

    /**
     * Appends an annex as two rows. The parent row holds name, price, attachment id and sort
     * order; the child row holds the attachment's name, ids, server name and signature flag. For
     * example, two calls on an empty list yield rows P0, C1, P2, C3. The fee is then recomputed,
     * and in edit mode the host learns whether a signed PDF is present.
     */
    public final void addAnnexFromModel(GetAnnexesModel getAnnexesModel, boolean isEdit) {
        if (getAnnexesModel == null) {
            Intrinsics.checkNotNullParameter(null, "getAnnexesModel");
            throw null;
        }
        // For the first annex, create the adapter on a fresh list and register this fragment for
        // row events before attaching it to the RecyclerView.
        if (annexAdapter == null) {
            annexList = new ArrayList<>();
            annexAdapter = new AnnexAdapter(contextDagger, annexList);
            AnnexAdapter annexAdapter = this.annexAdapter;
            if (annexAdapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            annexAdapter.listener = this;
            
            ((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setAdapter(annexAdapter);
        }

        AnnexGenerateModel annexGenerateModel = new AnnexGenerateModel();
        annexGenerateModel.setEdit(isEdit);
        annexGenerateModel.setParent(true);
        AnnexModel annexModel = new AnnexModel();
        annexModel.setName(getAnnexesModel.getName());
        annexModel.setPrice(getAnnexesModel.getPrice());
        annexModel.setAttachmentId(getAnnexesModel.getAttachmentId());
        annexModel.SortOrder = getAnnexesModel.getSortOrder();
        annexGenerateModel.setAnnexModel(annexModel);
        AnnexAdapter annexAdapter2 = this.annexAdapter;
        if (annexAdapter2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        annexAdapter2.annexes.add(annexGenerateModel);
        // Notifies only the inserted index instead of refreshing the whole list.
        annexAdapter2.notifyItemInserted(annexAdapter2.annexes.size() - 1);

        AnnexGenerateModel child = new AnnexGenerateModel();
        child.setEdit(isEdit);
        child.setParent(false);
        AttachmentMisaTorModel itemAttach = new AttachmentMisaTorModel();
        itemAttach.setName(getAnnexesModel.getAttachmentName());
        // The attachment id also serves as the unique name; the server's unique name goes into
        // nameOnServer.
        itemAttach.setUniqueName(getAnnexesModel.getAttachmentId());
        itemAttach.setSignCa(getAnnexesModel.isAttachmentIsSignCa());
        itemAttach.setAttachmentId(getAnnexesModel.getAttachmentId());
        itemAttach.setNameOnServer(getAnnexesModel.getAttachmentUniqueName());
        child.setAttachmentMisaTorModel(itemAttach);
        AnnexAdapter annexAdapter3 = this.annexAdapter;
        if (annexAdapter3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        annexAdapter3.annexes.add(child);
        annexAdapter3.notifyItemInserted(annexAdapter3.annexes.size() - 1);

        // Recomputed after both rows exist, so the new parent's price is included.
        updateTotalFee();
        // Only edit mode reports back, and it needs uploadCallback to be set.
        if (isEdit) {
            IUploadFileMisaTor iUploadFileMisaTor = this.uploadCallback;
            if (iUploadFileMisaTor == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            boolean isHasSignedPdf = hasSignedPdf();
            AnnexAdapter adapter = this.annexAdapter;
            if (adapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ArrayList<AnnexGenerateModel> list = adapter.annexes;
            Intrinsics.checkExpressionValueIsNotNull(list, "annexAdapter!!.list");
            VersionDetailMisaTorFragment versionDetailMisaTorFragment = (VersionDetailMisaTorFragment) iUploadFileMisaTor;
            versionDetailMisaTorFragment.onAnnexesChanged(isHasSignedPdf, list);
        }
    }

    /**
     * Shows a confirmation dialog for the row. The positive button removes the row at position;
     * the negative button only dismisses the dialog.
     */
    @Override
    public void onEditClick(AnnexGenerateModel annexGenerateModel, int position) {
        if (annexGenerateModel == null) {
            Intrinsics.checkNotNullParameter(null, "annexGenerateModel");
            throw null;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MaterialDialog.Builder alertDialog = new MaterialDialog.Builder(activity);
        alertDialog.content(LocalizedStrings.getLocalizedString(contextDagger, R.string.text_workflow_uploadfile_thongbaoxoataptin));
        MaterialDialog.Builder positiveText = alertDialog;
        positiveText.positiveText(LocalizedStrings.getLocalizedString(contextDagger, R.string.text_workflow_uploadfile_dongy));
        MaterialDialog.Builder negativeText = positiveText;
        negativeText.negativeText(LocalizedStrings.getLocalizedString(contextDagger, R.string.text_workflow_uploadfile_huy));

        // Reads the adapter when the button is pressed, so removal works on the current list.
        MaterialDialog.SingleButtonCallback iDismissListener = new MaterialDialog.SingleButtonCallback() {
            @Override
            public final void onClick(MaterialDialog dialog, DialogAction which) {
                if (dialog == null) {
                    Intrinsics.checkNotNullParameter(null, "dialog");
                    throw null;
                }
                if (which == null) {
                    Intrinsics.checkNotNullParameter(null, "which");
                    throw null;
                }

                AnnexAdapter adapter = SPFileMisaTor.this.annexAdapter;
                if (adapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                ArrayList<AnnexGenerateModel> list = adapter.annexes;
                list.remove(position);
                int size = list.size();
                adapter.notifyItemRemoved(position);
                // Rebinds the rows after the removed one so they pick up their new positions. For
                // example, removing index 1 from five rows leaves a size of 4, so rows 1 to 3 are
                // rebound.
                adapter.notifyItemRangeChanged(position, size - position);
            }
        };

        negativeText.onPositive(iDismissListener);
        alertDialog.onNegative(app.home.callbacks.DismissDialogListener.INSTANCE);
        alertDialog.show();
    }

    /**
     * Opens CreateAnnexDialog with this row and its position. The result comes back to
     * onActivityResult, which edits or removes the row.
     */
    @Override
    public void onDeleteClick(AnnexGenerateModel annexGenerateModel, int position) {
        if (annexGenerateModel == null) {
            Intrinsics.checkNotNullParameter(null, "annexGenerateModel");
            throw null;
        }
        if (allowAttach) {
            CreateAnnexDialog createAnnexDialog = new CreateAnnexDialog();

            Bundle args = new Bundle();
            args.putParcelable("DATA_ANNEX", annexGenerateModel);
            args.putInt("POSITION_ITEM", position);
            createAnnexDialog.setArguments(args);
            // Request code 81 routes the dialog's result to the first case in onActivityResult.
            createAnnexDialog.setTargetFragment(this, 81);
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            createAnnexDialog.show(fragmentManager, CreateAnnexDialog.class.getName());
        }
    }

    /**
     * Hands the tapped row to the host to open.
     */
    @Override
    public void onAnnexClick(AnnexGenerateModel annexGenerateModel, int position) {
        if (annexGenerateModel == null) {
            Intrinsics.checkNotNullParameter(null, "annexGenerateModel");
            throw null;
        }
        IUploadFileMisaTor iUploadFileMisaTor = this.uploadCallback;
        if (iUploadFileMisaTor == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ((VersionDetailMisaTorFragment) iUploadFileMisaTor).openAnnex(annexGenerateModel);
    }

    /**
     * Remembers where an attachment row belongs and shows the picker menu under the tapped icon.
     * For example, tapping row 2 sets selectedPosition to 3, the slot right after it.
     */
    @Override
    public void onImageClick(AnnexGenerateModel annexGenerateModel, int position, ImageView imageViewAttachment) {
        if (annexGenerateModel == null) {
            Intrinsics.checkNotNullParameter(null, "annexGenerateModel");
            throw null;
        }
        if (imageViewAttachment == null) {
            Intrinsics.checkNotNullParameter(null, "imageViewAttachment");
            throw null;
        }
        selectedPosition = position + 1;
        PowerMenu powerMenu = this.powerMenu;
        if (powerMenu == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        powerMenu.showAsDropDown(imageViewAttachment);
    }

    /**
     * Recomputes the signed-PDF flag over all rows and sends it, with the whole list, to the host.
     * The row and position arguments are only null-checked.
     */
    @Override
    public void onCheckChanged(AnnexGenerateModel annexGenerateModel, int position, boolean isCheck) {
        if (annexGenerateModel == null) {
            Intrinsics.checkNotNullParameter(null, "annexGenerateModel");
            throw null;
        }
        IUploadFileMisaTor uploadCallback = this.uploadCallback;
        if (uploadCallback == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        boolean isHasSignedPdf = hasSignedPdf();
        AnnexAdapter adapter = this.annexAdapter;
        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ArrayList<AnnexGenerateModel> list = adapter.annexes;
        Intrinsics.checkExpressionValueIsNotNull(list, "annexAdapter!!.list");
        ((VersionDetailMisaTorFragment) uploadCallback).onAnnexesChanged(isHasSignedPdf, list);
    }
 
    /**
     * Returns true at the first row whose attachment is flagged signCa and whose name has the
     * extension pdf in any case. 'Contract.PDF' counts; an unsigned PDF or a signed .docx does
     * not. Rows without an attachment model are skipped, and an empty list gives false.
     */
    public final boolean hasSignedPdf() {
        AnnexAdapter annexAdapter = this.annexAdapter;
        if (annexAdapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Iterator<AnnexGenerateModel> iterator = annexAdapter.annexes.iterator();
        while (iterator.hasNext()) {
            AnnexGenerateModel annex = iterator.next();
            Intrinsics.checkExpressionValueIsNotNull(annex, "item");
            AttachmentMisaTorModel itemAttach = annex.getAttachmentMisaTorModel();
            if (itemAttach != null && itemAttach.isSignCa()) {
                String extensionFromName = AppUtils.getFileExtension(itemAttach.getName());
                Intrinsics.checkExpressionValueIsNotNull(extensionFromName, "AppUtils.getFileExtension(itemAttach.name)");
                if (Intrinsics.areEqual(extensionFromName.toLowerCase(), "pdf")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Empties the rows in place and refreshes the list, keeping the adapter and its listener
     * attached. A missing adapter or an already empty list is left alone.
     */
    public final void clearAnnexes() {
        if (annexAdapter != null) {
            AnnexAdapter annexAdapter = this.annexAdapter;
            if (annexAdapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (annexAdapter.annexes != null) {
                AnnexAdapter annexAdapter2 = this.annexAdapter;
                if (annexAdapter2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (annexAdapter2.annexes.size() > 0) {
                    AnnexAdapter annexAdapter3 = this.annexAdapter;
                    if (annexAdapter3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArrayList<AnnexGenerateModel> arrayList = annexAdapter3.annexes;
                    arrayList.clear();
                    AnnexAdapter annexAdapter4 = this.annexAdapter;
                    if (annexAdapter4 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    annexAdapter4.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden title takes no space.
     */
    public final void setProcedureTitleVisible(boolean isVisibility) {
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.layout_title_procedure_types);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "layout_title_procedure_types");
        relativeLayout.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds up the prices of parent rows, truncating each to int, then writes the formatted total
     * and plays a bounce animation. For example, parents priced 150000.0 and 200000.5 give 350000.
     */
    public final void updateTotalFee() {
        
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.txt_total_fee);
        Intrinsics.checkExpressionValueIsNotNull(textView, "txt_total_fee");

        int total = 0;
        AnnexAdapter annexAdapter = this.annexAdapter;
        if (annexAdapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        
        Iterator<AnnexGenerateModel> iterator = annexAdapter.annexes.iterator();
        while (iterator.hasNext()) {
            AnnexGenerateModel annex = iterator.next();
            // Child rows carry attachments, not prices.
            if (annex.isParent()) {
                total += (int) annex.getAnnexModel().getPrice();
            }
        }

        String totalString = String.valueOf(total);
        Locale locale = vietnameseLocale;
        UiHelper.setFormattedText(0, totalString, locale, locale, textView);
        
        Animation animation = AnimationUtils.loadAnimation(contextDagger, R.anim.bounce);
        Intrinsics.checkExpressionValueIsNotNull(animation, "animation");
        // A repeat count of 3 plays the animation four times in all.
        animation.setRepeatCount(3);
        ((TextView) _$_findCachedViewById(ViewIds.txt_total_fee)).startAnimation(animation);
    }

    /**
     * The add button opens an empty CreateAnnexDialog under request code 81. In onActivityResult,
     * a result without a row position appends a new annex.
     */
    public final void initAddButton() {
        ((TextView) _$_findCachedViewById(ViewIds.text_workflow_uploadfile_them)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CreateAnnexDialog createAnnexDialog = new CreateAnnexDialog();
                createAnnexDialog.setTargetFragment(SPFileMisaTor.this, 81);
                FragmentManager fragmentManager = SPFileMisaTor.this.getFragmentManager();
                if (fragmentManager == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                createAnnexDialog.show(fragmentManager, CreateAnnexDialog.class.getName());
            }
        });
    }

    /**
     * Inserts a placeholder attachment row at selectedPosition so the upload has a row to fill. It
     * inserts when the slot equals the row count or holds a parent, which means the tapped annex
     * has no attachment row yet; a child row in the slot leaves the list unchanged. For example,
     * with rows P0, C1, P2, tapping P2 appends at 3, while tapping P0 targets C1 and inserts
     * nothing.
     */
    public final void addEmptyAnnex() {
        AnnexGenerateModel emptyAnnex = new AnnexGenerateModel();
        emptyAnnex.setParent(false);

        AnnexAdapter annexAdapter = this.annexAdapter;
        if (annexAdapter == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            int insertAt = (selectedPosition - 1) + 1;
            if (insertAt >= annexAdapter.annexes.size()) {
                annexAdapter.annexes.add(insertAt, emptyAnnex);
                int size2 = annexAdapter.annexes.size();
                annexAdapter.notifyItemInserted(insertAt);
            } else if (annexAdapter.annexes.get(insertAt).isParent()) {
                annexAdapter.annexes.add(insertAt, emptyAnnex);
                int size2 = annexAdapter.annexes.size();
                annexAdapter.notifyItemInserted(insertAt);
            }

            IUploadFileMisaTor iUploadFileMisaTor = this.uploadCallback;
            if (iUploadFileMisaTor == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            VersionDetailMisaTorFragment versionDetailMisaTorFragment = (VersionDetailMisaTorFragment) iUploadFileMisaTor;
        }
    }

    /**
     * Every caller casts this to VersionDetailMisaTorFragment, so passing any other
     * implementation fails with a ClassCastException.
     */
    public final void setUploadCallback(IUploadFileMisaTor uploadCallback) {
        if (uploadCallback == null) {
            Intrinsics.checkNotNullParameter(null, "iUploadFileMisaTor");
            throw null;
        } else {
            this.uploadCallback = uploadCallback;
        }
    }

    /**
     * Gates only onDeleteClick; the add button is not affected.
     */
    public final void setAllowAttach(boolean allowAttach) {
        this.allowAttach = allowAttach;
    }

    /**
     * Selects the layout that the later view lookups search.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.layout_file_business_workflow);
    }

    /**
     * Handles three request codes. Code 81 from CreateAnnexDialog edits, appends or removes an
     * annex and then recomputes the fee. The photo and document picker codes each add a
     * placeholder row and upload the first picked path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 81:
                    if (data == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The extras decide the action: a model with a position edits, a model without
                    // one appends, and no model with a position removes.
                    AnnexModel annexModel = (AnnexModel) data.getParcelableExtra("DATA_ANNEX");
                    int position = data.getIntExtra("POSITION_ITEM", -1);
                    if (annexModel != null) {
                        if (position >= 0) {
                            AnnexAdapter adapter = this.annexAdapter;
                            if (adapter == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            ArrayList<AnnexGenerateModel> list = adapter.annexes;
                            // Only name and price are copied; the row keeps its sort order and
                            // attachment.
                            list.get(position).getAnnexModel().setName(annexModel.getName());
                            list.get(position).getAnnexModel().setPrice(annexModel.getPrice());
                            // A range of one rebinds just the edited row.
                            adapter.notifyItemRangeChanged(position, 1);
                        } else {
                            // Same lazy creation as in addAnnexFromModel, for when the first annex
                            // comes from the dialog.
                            if (annexAdapter == null) {
                                annexList = new ArrayList<>();
                                Context context = this.contextDagger;
                                ArrayList<AnnexGenerateModel> arrayList = annexList;
                                annexAdapter = new AnnexAdapter(context, arrayList);
                                AnnexAdapter annexAdapter = this.annexAdapter;
                                if (annexAdapter == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                annexAdapter.setListener(this);
                                ((RecyclerView) _$_findCachedViewById(ViewIds.rcv_list)).setAdapter(annexAdapter);
                            }
                            AnnexGenerateModel model = new AnnexGenerateModel();
                            model.setParent(true);
                            AnnexAdapter adapter2 = this.annexAdapter;
                            if (adapter2 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            ArrayList<AnnexGenerateModel> list2 = adapter2.annexes;
                            // The sort order is one more than the number of parent rows, or 1 when
                            // there is no parent row.
                            int annexPosition = 1;
                            // For example, rows P, C, P, C hold two parents, so the new annex gets
                            // sort order 3.
                            if (list2 != null && list2.size() > 0) {
                                int i = adapter2.annexes.size() - 1;
                                while (true) {
                                    if (i < 0) {
                                        break;
                                    }
                                    if (adapter2.annexes.get(i).isParent()) {
                                        annexPosition++;
                                    }
                                    i = i - 1;
                                }
                            }
                            annexModel.setSortOrder(annexPosition);
                            model.setAnnexModel(annexModel);
                            AnnexAdapter adapter3 = this.annexAdapter;
                            if (adapter3 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            ArrayList<AnnexGenerateModel> list3 = adapter3.annexes;
                            list3.add(model);
                            adapter3.notifyItemInserted(list3.size() - 1);
                            // Only an appended annex notifies the host here; edits and removals do
                            // not.
                            IUploadFileMisaTor uploadCallback = this.uploadCallback;
                            if (uploadCallback == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            ((VersionDetailMisaTorFragment) uploadCallback).onUploadFinished();
                        }
                    } else if (position >= 0) {
                        // Removal: the dialog returned no model but a row index.
                        AnnexAdapter adapter4 = this.annexAdapter;
                        if (adapter4 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ArrayList<AnnexGenerateModel> list4 = adapter4.annexes;
                        // The attachment row, if any, follows its annex row.
                        if (position + 1 < list4.size() && list4.get(position + 1) != null) {
                            if (!adapter4.annexes.get(position + 1).isParent()) {
                                adapter4.annexes.remove(position + 1);
                                adapter4.notifyItemRemoved(position + 1);
                            }
                        }
                        // The child row is removed first, so position still points at the parent.
                        // For example, with rows P0, C1, P2 and position 0, C1 is removed and then
                        // P0, leaving P2 alone.
                        adapter4.annexes.remove(position);
                        adapter4.notifyItemRangeRemoved(position, 1);
                    }
                    // Runs for every code-81 result, so the label follows edited, added and
                    // removed prices.
                    updateTotalFee();
                    break;
                // The placeholder row is added before the upload starts, and only the first path
                // under SELECTED_PHOTOS is sent; the menu limits selection to one file.
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    if (data != null) {
                        addEmptyAnnex();
                        selectedFiles = new ArrayList<>();
                        if (selectedFiles == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        selectedFiles.addAll(stringArrayListExtra);

                        String path = selectedFiles.get(0);
                        File file = new File(path);
                        try {
                            File absoluteFile = file.getAbsoluteFile();
                            Intrinsics.checkExpressionValueIsNotNull(absoluteFile, "myFile.absoluteFile");
                            uploadFile(absoluteFile);
                            break;
                        } catch (IOException exception) {
                            exception.printStackTrace();
                            break;
                        }
                    }
                    break;
                // Same flow for documents, reading SELECTED_DOCS.
                case FilePickerConst.REQUEST_CODE_DOC:
                    if (data != null) {
                        addEmptyAnnex();
                        selectedFiles = new ArrayList<>();
                        if (selectedFiles == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ArrayList<String> stringArrayListExtra2 = data.getStringArrayListExtra("SELECTED_DOCS");
                        selectedFiles.addAll(stringArrayListExtra2);

                        String path2 = selectedFiles.get(0);
                        File file2 = new File(path2);
                        try {
                            File absoluteFile2 = file2.getAbsoluteFile();
                            Intrinsics.checkExpressionValueIsNotNull(absoluteFile2, "myFile.absoluteFile");
                            uploadFile(absoluteFile2);
                            break;
                        } catch (IOException exception2) {
                            exception2.printStackTrace();
                            break;
                        }
                    }
                    break;
            }
        }
    }

    // Splits the file into Base64 chunks of chunkSize bytes and starts uploading the first one.
    public final void uploadFile(File f) throws IOException {
        // Resets every per-file counter and reads the whole file into memory as encoded chunks.
        // Later chunks are sent from uploadChunk's onNext.
        if (f != null) {
            fileSizeKb = f.length() / 1024;
            fileName = f.getName();
            chunkIndex = 0;
            totalChunks = 0;
            uploadedBytes = 0;
            retryCount = 0;
            totalChunks = 0;
            int partCounter = chunkSize;
            long length = f.length();
            fileSize = length;
            // Integer division gives the number of full chunks.
            totalChunks = (int) length / partCounter;
            fileExtension = AppUtils.getExtension(f);
            // A partial last chunk adds one. For example, 1,300,000 bytes gives 2 full chunks of
            // 524,288, and the remainder of 251,424 makes it 3.
            if ((fileSize - (totalChunks * partCounter)) > 0) {
                totalChunks++;
            }
            byte[] buffer = new byte[partCounter];
            chunkQueue = new LinkedList<>();
            try {
                BufferedInputStream bis = new BufferedInputStream(new FileInputStream(f));
                try {
                    int tmp;
                    byte[] tempBuffer = new byte[partCounter];
                    // A full read reuses tempBuffer directly, because it is encoded into a String
                    // before the next read overwrites it.
                    while ((tmp = bis.read(tempBuffer)) > 0) {
                        if (tmp == partCounter) {
                            buffer = tempBuffer;
                        } else {
                            // A shorter read is copied into an exact-size array, so stale bytes
                            // from the previous read are not encoded.
                            buffer = new byte[tmp];
                            System.arraycopy(tempBuffer, 0, buffer, 0, tmp);
                        }
                        String base64Data = Base64.encodeToString(buffer, 2);
                        Queue<String> queue = this.chunkQueue;
                        if (queue == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        queue.add(base64Data);
                    }
                } catch (Throwable th) {
                    // Kotlin's closeFinally closes the stream and adds any close failure to the
                    // original exception, which is then rethrown.
                    kotlin.io.CloseableKt.closeFinally(bis, th);
                    throw th;
                }
                // A read error is printed and the upload is not started.
                kotlin.io.CloseableKt.closeFinally(bis, null);
            } catch (IOException ioException) {
                ioException.printStackTrace();
                return;
            }

            UploadFileRequest request = new UploadFileRequest();
            Queue<String> queue = this.chunkQueue;
            if (queue == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The first chunk carries no file id; later chunks carry the id returned in the
            // previous response.
            request.setFileContentBase64(queue.poll());
            request.setFileID(null);
            request.setFileExt('.' + fileExtension);
            // Every request sends offset 0, and each further chunk is sent only after the previous
            // response arrives.
            request.setOffSet("0");
            // The first request states the smaller of chunkSize and the file size.
            request.setLength(String.valueOf(Math.min((long) chunkSize, fileSize)));
            Queue<String> queue2 = this.chunkQueue;
            if (queue2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // True only for a one-chunk file, since polling its only chunk empties the queue.
            request.setIsEndFile(queue2.size() == 0);
            uploadChunk(request, chunkQueue);
        }
        else {
            Intrinsics.checkNotNullParameter(null, "f");
            throw null;
        }
    }

    // Uploads one chunk; retries up to five times on error and moves the file once the last chunk is sent.
    public final void uploadChunk(UploadFileRequest request, Queue<String> queue) {
        UploadFileRequest uploadFileRequest = new UploadFileRequest();
        // Keeps the request and queue so a retry from onError resends the same object; onNext
        // changes that same request for the next chunk.
        this.uploadRequest = request;
        this.pendingChunks = queue;
        // Each call makes one request. The chain advances only from the callbacks below, so chunks
        // go out one at a time.
        ApiHelper.uploadFile2(contextDagger, request).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                if (d == null) {
                    Intrinsics.checkNotNullParameter(null, "d");
                    throw null;
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure resends the stored request. The fifth failure for this file shows a
                // toast and stops the upload; for example, failures on chunk 1 and chunk 3 count
                // as 2 of the 5.
                if (e != null) {
                    Log.i("UploadFile", String.valueOf(e.getMessage()));
                    retryCount++;
                    if (retryCount < 5) {
                        uploadChunk(uploadRequest, pendingChunks);
                    } else {
                        AppUtils.showShortToast(getActivity(), LocalizedStrings.getLocalizedString(contextDagger, R.string.text_workflow_uploadfile_guidinhkemloi));
                    }
                } else {
                    Intrinsics.checkNotNullParameter(null, "e");
                    throw null;
                }
            }

            @Override
            public void onNext(Object t) {
                if (t == null) {
                    Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
                    throw null;
                }
                String encryptedData = ((EncryptedResponeModel) t).getD();
                getActivity();
                Log.i("UploadFile", AppUtils.decryptAes(encryptedData));
                String encryptedData2 = ((EncryptedResponeModel) t).getD();
                getActivity();
                UploadFileReponse uploadFileReponse = new Gson().fromJson(AppUtils.decryptAes(encryptedData2), UploadFileReponse.class);
                // Counts the acknowledged chunk. For 3 chunks, responses 1 and 2 each send the
                // next chunk, and response 3 starts the move.
                chunkIndex = chunkIndex + 1;
                if (chunkIndex < totalChunks) {
                    if (request == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (queue == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    request.setFileContentBase64(queue.poll());
                    Intrinsics.checkExpressionValueIsNotNull(uploadFileReponse, "model");
                    request.setFileID(uploadFileReponse.getData());
                    request.setFileExt('.' + fileExtension);
                    request.setOffSet("0");
                    // Bytes left after the acknowledged chunks, capped at chunkSize. For a
                    // 1,300,000-byte file, chunkIndex 1 leaves 775,712, so 524,288 is sent;
                    // chunkIndex 2 leaves 251,424, which is sent as is.
                    long fileSize2 = fileSize - (long) chunkIndex * chunkSize;
                    int chunkLength = chunkSize;
                    request.setLength(fileSize2 > ((long) chunkLength) ? String.valueOf(chunkLength) : String.valueOf(fileSize2));
                    // In that example the third chunk empties the queue, so it is marked as the
                    // end of the file.
                    request.setIsEndFile(queue.size() == 0);
                    uploadChunk(request, queue);
                } else {
                    String fileExt = '.' + fileExtension;
                    String fileName = SPFileMisaTor.this.fileName;
                    Intrinsics.checkExpressionValueIsNotNull(uploadFileReponse, "model");
                    FileTrackingWorkflowDocumentModel fileTrackingWorkflowDocumentModel = new FileTrackingWorkflowDocumentModel(fileExt, fileName, AppUtils.removeExtension(uploadFileReponse.getData()), String.valueOf(fileSizeKb), selectedFiles.get(0), true);
                    String data = uploadFileReponse.getData();
                    Intrinsics.checkExpressionValueIsNotNull(data, "model.data");
                    // The move request pairs the file name with the server's data value.
                    // MoveFileObserver receives the row index captured here, and selectedPosition
                    // is then reset to -1 for the next tap.
                    ApiHelper.moveFile2(contextDagger, new MoveFileRequest(fileName, data)).subscribe(new MoveFileObserver(SPFileMisaTor.this, fileName, data, selectedPosition));
                    selectedPosition = -1;
                }
            }

            @Override
            public void onComplete() {
                // Adds a full chunkSize for each completed request.
                uploadedBytes += chunkSize;
            }
        });
    }

    /**
     * Opens the document picker for item 0 and the photo picker otherwise, each limited to one
     * file and using the app theme, then closes the menu. Results return to onActivityResult under
     * the picker's request codes.
     */
    public final OnMenuItemClickListener<PowerMenuItem> menuListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem powerMenuItem) {
            if (position == 0) {
                FilePickerBuilder filePicker = new FilePickerBuilder();
                filePicker.setMaxCount(1);
                PickerManager.INSTANCE.setTheme(R.style.LibAppTheme);
                filePicker.pickFile(SPFileMisaTor.this);
            } else {
                FilePickerBuilder filePicker = new FilePickerBuilder();
                filePicker.setMaxCount(1);
                PickerManager pickerManager = PickerManager.INSTANCE;
                // Only the photo picker gets a camera icon.
                pickerManager.setCameraDrawable(R.drawable.ic_camera);
                pickerManager.setTheme(R.style.LibAppTheme);
                filePicker.pickPhoto(SPFileMisaTor.this);
            }
            powerMenu.dismiss();
        }
    };


    /**
     * Implementations are always cast to VersionDetailMisaTorFragment.
     */
    public interface IUploadFileMisaTor {
        /**
         * sync receives hasSignedPdf(), and annexes is the adapter's own row list, not a copy.
         */
        void onAnnexesChanged(boolean sync, ArrayList<AnnexGenerateModel> annexes);

        /**
         * Called after an annex from the dialog is appended.
         */
        void onUploadFinished();
    }

    /**
     * Clears the cached views so that, once the view is recreated, lookups find the new views and
     * not the destroyed ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view, or looks it up in the root view and caches it. Returns null without
     * caching while no root view exists. A null lookup is cached as null, and because a null entry
     * reads as a miss, the next call looks it up again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
