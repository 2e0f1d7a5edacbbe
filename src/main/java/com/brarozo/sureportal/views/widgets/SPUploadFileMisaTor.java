/*
 * Edits a list of annexes and uploads one attachment file for each annex. New and edited annexes
 * come back from CreateAnnexDialog through onActivityResult under request code 81. The picked
 * document or photo comes back under the file picker's request codes, after onImageClick has
 * stored in selectedPosition the slot below the tapped annex. The file is split into Base64 chunks
 * that uploadChunk sends one at a time, each one started from the previous response, and the final
 * response starts a move-file call. After dialog results and confirmed deletions, the fee total is
 * recomputed and the listener receives the list with its signed-PDF flag.
 */
package com.brarozo.sureportal.views.widgets;

import android.app.Activity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;
import droidninja.filepicker.PickerManager;

import io.reactivex.Observer;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.adapter.AnnexAdapter2;
import app.ui.name.CreateAnnexDialog;
import app.base.BaseFragment;
import app.ui.misator.MisaTorRegisterFragment;
import app.main.core.ui.widget.MoveFileObserver;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;
import app.util.AppUtils;
import app.util.LocalizedStrings;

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
import com.skydoves.powermenu.PowerMenu;
import com.google.gson.Gson;

import app.network2.ApiHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;
import io.reactivex.disposables.Disposable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

/**
 * Holds the annex list, where each parent row (an annex with a price) is followed by at most one
 * child row carrying its attachment. It also uploads the picked file in chunks. The upload
 * listener must be a MisaTorRegisterFragment, because every callback casts it to that
 * class.
 */
public final class SPUploadFileMisaTor extends BaseFragment implements AnnexAdapter2.AnnexListener {
    /**
     * Created lazily by addAnnex or by the first new annex from the dialog. hasSignedPdf,
     * updateTotalFee and the check and delete callbacks read it without a null check, so they run
     * only after one of those paths.
     */
    public AnnexAdapter2 annexAdapter;
    /**
     * Handed to AnnexAdapter2 when the adapter is created; every other method works through
     * adapter.list instead.
     */
    public ArrayList<AnnexGenerateModel> annexList;
    public boolean allowEdit = true;
    /**
     * Maps view ids to the views found under getView(); onDestroyView clears it.
     */
    public HashMap _$_findViewCache;
    /**
     * The number of chunks the server has acknowledged for the current upload, compared against
     * totalChunks to decide whether to send another.
     */
    public int chunkIndex;
    /**
     * Base64 chunks that have not been sent yet, kept in file order.
     */
    public Queue<String> chunkQueue;
    /**
     * 524288 bytes is 512 KiB of raw file data per chunk, before Base64 encoding.
     */
    public final int chunkSize = 524288;
    public String fileExt;
    public long fileSize;
    /**
     * Whole kilobytes, rounded down: a 1,200,000-byte file gives 1171.
     */
    public long fileSizeKb;
    public String fileName;
    /**
     * Vietnamese currency formatting for the fee total.
     */
    public final Locale locale = new Locale("vi", "VN");
    public PowerMenu powerMenu;
    // The first menu item picks a document, the second one a photo.
    public final OnMenuItemClickListener<PowerMenuItem> powerMenuListener = new OnMenuItemClickListener<PowerMenuItem>() {
        @Override
        public void onItemClick(int position, PowerMenuItem item) {
            if (position == 0) {
                FilePickerBuilder pickerBuilder = new FilePickerBuilder();
                pickerBuilder.setMaxCount(1);
                // The theme is set on the shared PickerManager instance before each pick, so the
                // picker screen uses the app theme.
                PickerManager.INSTANCE.setTheme(R.style.LibAppTheme);
                // Started from this fragment, so the chosen document returns to onActivityResult
                // under REQUEST_CODE_DOC with the SELECTED_DOCS extra.
                pickerBuilder.pickFile(SPUploadFileMisaTor.this);
            } else {
                FilePickerBuilder pickerBuilder = new FilePickerBuilder();
                pickerBuilder.setMaxCount(1);
                PickerManager pickerManager = PickerManager.INSTANCE;
                pickerManager.setCameraDrawable(R.drawable.ic_camera);
                pickerManager.setTheme(R.style.LibAppTheme);
                // The chosen photo returns under REQUEST_CODE_PHOTO with the SELECTED_PHOTOS
                // extra.
                pickerBuilder.pickPhoto(SPUploadFileMisaTor.this);
            }
            SPUploadFileMisaTor.this.powerMenu.dismiss();
        }
    };
    /**
     * The last request and queue are kept so that onError can resend exactly what failed.
     */
    public UploadFileRequest lastRequest;
    public Queue<String> lastChunkQueue;
    /**
     * Reset only in uploadFile, so it counts failures across the whole file, not per chunk.
     */
    public int retryCount;
    /**
     * The list index where the attachment row goes, one past the tapped annex, or -1 when no image
     * has been tapped since the last completed upload.
     */
    public int selectedPosition = -1;
    public ArrayList<String> selectedFiles;
    /**
     * The ceiling of fileSize divided by chunkSize, computed in uploadFile.
     */
    public int totalChunks;
    public SPUploadFileMisaTor.UploadWorkflowListener uploadListener;
    public int uploadedBytes;

    /**
     * Inserts an empty attachment row at selectedPosition, which onImageClick must have set first.
     * Example: tapping the annex at index 2 sets selectedPosition to 3. If the list has 3 rows, or
     * row 3 is the next annex, the child row is inserted at 3. If row 3 is already an attachment,
     * nothing is inserted and that row is reused.
     */
    public final void addChildAnnex() {
        AnnexGenerateModel modelChild = new AnnexGenerateModel();
        modelChild.setParent(false);
        AnnexAdapter2 adapter = this.annexAdapter;
        int position = this.selectedPosition - 1 + 1;
        // The attachment row goes right below its annex unless another attachment is already there.
        if (position >= adapter.list.size()) {
            adapter.list.add(position, modelChild);
            int size = adapter.list.size();
            adapter.notifyItemInserted(position);
        } else if (adapter.list.get(position).isParent()) {
            adapter.list.add(position, modelChild);
            int size = adapter.list.size();
            adapter.notifyItemInserted(position);
        }
        ((MisaTorRegisterFragment) this.uploadListener).scrollToBottom();
    }

    /**
     * Only the rows are cleared; the fee text and the listener are not updated here.
     */
    public final void clearAnnexes() {
        if (this.annexAdapter != null) {
            ArrayList<AnnexGenerateModel> list = this.annexAdapter.list;
            if (list != null && list.size() > 0) {
                this.annexAdapter.list.clear();
                this.annexAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns true as soon as any row carries an attachment flagged as signed whose name has a pdf
     * extension, ignoring case. Example: a signed "Contract.PDF" gives true, while a signed
     * ".docx" or an unsigned pdf does not count.
     */
    public final boolean hasSignedPdf() {
        for (AnnexGenerateModel itemAnnex : this.annexAdapter.list) {
            AttachmentMisaTorModel itemAttach = itemAnnex.getAttachmentMisaTorModel();
            if (itemAttach != null && itemAttach.isSignCa()) {
                String extension = AppUtils.getFileExtension(itemAttach.getName());
                extension = extension.toLowerCase();
                if ("pdf".equals(extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * onActivityResult treats a missing or negative POSITION_ITEM as a new annex to append. No
     * arguments are passed here, unlike in onEditClick.
     */
    public final void setupAddButton() {
        ((TextView) this._$_findCachedViewById(ViewIds.text_workflow_uploadfile_them)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                CreateAnnexDialog dialog = new CreateAnnexDialog();
                dialog.setTargetFragment(SPUploadFileMisaTor.this, 81);
                FragmentManager fragmentManager = SPUploadFileMisaTor.this.getFragmentManager();
                // A detached fragment has no FragmentManager, so the dialog cannot be shown and
                // the click fails with an exception.
                if (fragmentManager == null) {
                    throw new NullPointerException();
                }
                dialog.show(fragmentManager, CreateAnnexDialog.class.getName());
            }
        });
    }

    /**
     * Sums the prices of parent rows only, each truncated to an int before it is added; for
     * example, 150000.9 and 50000 give 200000. The total is shown with no decimals, and then the
     * bounce animation is started with a repeat count of 3.
     */
    public final void updateTotalFee() {
        TextView txtTotalFee = (TextView) this._$_findCachedViewById(ViewIds.txt_total_fee);
        int fee = 0;
        for (AnnexGenerateModel item : this.annexAdapter.list) {
            if (item.isParent()) {
                fee += (int) item.getAnnexModel().getPrice();
            }
        }
        txtTotalFee.setText(AppUtils.formatCurrency(String.valueOf(fee), this.locale, this.locale, 0));
        Animation animation = AnimationUtils.loadAnimation(this.contextDagger, R.anim.bounce);
        animation.setRepeatCount(3);
        ((TextView) this._$_findCachedViewById(ViewIds.txt_total_fee)).startAnimation(animation);
    }

    /**
     * Handles three request codes. Code 81 comes from CreateAnnexDialog: an annex with a position
     * edits that row, an annex without a position appends a new annex, and no annex with a
     * position deletes that annex and its attachment row. The picker codes insert the attachment
     * row and start the upload.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and dialogs are ignored.
        if (resultCode == Activity.RESULT_OK) {
            AnnexModel annexModel;
            int position;
            String filePath;
            File myFile;
            switch (requestCode) {
                case 81:
                    // These keys match the arguments that onEditClick puts into the dialog.
                    annexModel = (AnnexModel) data.getParcelableExtra("DATA_ANNEX");
                    position = data.getIntExtra("POSITION_ITEM", -1);
                    if (annexModel != null) {
                        if (position >= 0) {
                            AnnexAdapter2 adapter = this.annexAdapter;
                            // Only the name and price are copied, so the row keeps its existing
                            // sort order and attachment id.
                            adapter.list.get(position).getAnnexModel().setName(annexModel.getName());
                            adapter.list.get(position).getAnnexModel().setPrice(annexModel.getPrice());
                            // Rebinds just the edited row.
                            adapter.notifyItemRangeChanged(position, 1);
                        } else {
                            // The adapter is created lazily here in the same way as in addAnnex,
                            // for the case where the first annex comes from the dialog.
                            if (this.annexAdapter == null) {
                                this.annexList = new ArrayList<>();
                                this.annexAdapter = new AnnexAdapter2(this.contextDagger, this.annexList);
                                this.annexAdapter.setListener(this);
                                RecyclerView rcvList = (RecyclerView) this._$_findCachedViewById(ViewIds.rcv_list);
                                rcvList.setAdapter(this.annexAdapter);
                            }

                            AnnexGenerateModel parent = new AnnexGenerateModel();
                            parent.setParent(true);
                            parent.setEdit(this.allowEdit);
                            AnnexAdapter2 adapter = this.annexAdapter;
                            // The sort order is one more than the number of parent rows, or 1
                            // for an empty list. For example, [parent, child, parent, child] has
                            // two parent rows, so the new annex gets 3.
                            int sortOrder = 1;
                            ArrayList<AnnexGenerateModel> list = adapter.list;
                            if (list != null && list.size() > 0) {
                                for (int parentIndex = adapter.list.size() - 1; parentIndex >= 0; --parentIndex) {
                                    if (adapter.list.get(parentIndex).isParent()) {
                                        ++sortOrder;
                                    }
                                }
                            }

                            annexModel.setSortOrder(sortOrder);
                            parent.setAnnexModel(annexModel);
                            // The new annex is appended without an attachment row; addChildAnnex
                            // inserts one later, when a file is picked for it.
                            adapter.list.add(parent);
                            adapter.notifyItemInserted(adapter.list.size() - 1);
                            ((MisaTorRegisterFragment) this.uploadListener).scrollToBottom();
                        }
                    } else if (position >= 0) {
                        // Removing an annex also removes the attachment row that follows it.
                        AnnexAdapter2 adapter = this.annexAdapter;
                        // The row after the annex is removed only when it is an attachment.
                        // Example: in [annex0, annex1, child1], deleting annex0 leaves annex1 and
                        // its child in place.
                        int childIndex = position + 1;
                        if (childIndex < adapter.list.size() && adapter.list.get(childIndex) != null && !adapter.list.get(childIndex).isParent()) {
                            adapter.list.remove(childIndex);
                            adapter.notifyItemRemoved(childIndex);
                        }

                        // The annex is removed after its child, because removing the child at
                        // position + 1 does not shift position. Removing the annex first would
                        // move the child into position.
                        adapter.list.remove(position);
                        adapter.notifyItemRangeRemoved(position, 1);
                        // Rebinds the rows from position onward, since they each moved up.
                        adapter.notifyItemRangeChanged(position, adapter.list.size());
                    }

                    // Runs after every branch, so the total and the listener's list follow
                    // edits, additions and deletions.
                    this.updateTotalFee();
                    ((MisaTorRegisterFragment) this.uploadListener).onUploadFinish(this.hasSignedPdf(), this.annexAdapter.list);
                    break;
                case FilePickerConst.REQUEST_CODE_PHOTO:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // The attachment row is inserted before the upload starts; the position
                        // later handed to MoveFileObserver is this same selectedPosition.
                        addChildAnnex();
                        this.selectedFiles = new ArrayList<>();
                        this.selectedFiles.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                        // The picker is limited to one item, so only the first path is used.
                        filePath = this.selectedFiles.get(0);
                        myFile = new File(filePath);

                        try {
                            // A read failure is only printed, and the empty attachment row
                            // inserted above stays in the list.
                            this.uploadFile(myFile.getAbsoluteFile());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case FilePickerConst.REQUEST_CODE_DOC:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // Same flow as for photos, reading the SELECTED_DOCS extra instead.
                        addChildAnnex();
                        this.selectedFiles = new ArrayList<>();
                        this.selectedFiles.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                        filePath = this.selectedFiles.get(0);
                        myFile = new File(filePath);

                        try {
                            this.uploadFile(myFile.getAbsoluteFile());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentLayout(R.layout.layout_upload_file_business_workflow);
    }

    /**
     * Sets up the list with no adapter until the first annex arrives. Builds the two-item popup,
     * whose item order must match the indexes checked in powerMenuListener. Shows a zero total.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.contextDagger);
        RecyclerView rcv = (RecyclerView) this._$_findCachedViewById(ViewIds.rcv_list);
        rcv.setLayoutManager(layoutManager);
        rcv = (RecyclerView) this._$_findCachedViewById(ViewIds.rcv_list);
        rcv.setAdapter(null);
        PowerMenu.Builder powerMenuItemBuilder = new PowerMenu.Builder(this.contextDagger);
        // Index 0 is the document entry and index 1 the photo entry, as powerMenuListener expects.
        powerMenuItemBuilder.addItem(new PowerMenuItem(LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_workflow_uploadfile_taptin), false));
        powerMenuItemBuilder.addItem(new PowerMenuItem(LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_workflow_uploadfile_hinhanh), false));
        powerMenuItemBuilder.setAnimation(MenuAnimation.FADE);
        powerMenuItemBuilder.setMenuRadius(10.0F);
        powerMenuItemBuilder.setMenuShadow(10.0F);
        powerMenuItemBuilder.setTextColor(ContextCompat.getColor(this.contextDagger, R.color.colorBlack6));
        powerMenuItemBuilder.setSelectedTextColor(ContextCompat.getColor(this.contextDagger, R.color.colorBlack6));
        powerMenuItemBuilder.setMenuColor(ContextCompat.getColor(this.contextDagger, R.color.colorWhite1));
        powerMenuItemBuilder.setSelectedMenuColor(ContextCompat.getColor(this.contextDagger, R.color.colorWhite1));
        powerMenuItemBuilder.setOnMenuItemClickListener(this.powerMenuListener);
        this.powerMenu = powerMenuItemBuilder.build();
        TextView total = (TextView) this._$_findCachedViewById(ViewIds.txt_total_fee);
        total.setText(AppUtils.formatCurrency("0", this.locale, this.locale, 0));

        this.setupAddButton();
    }

    /**
     * Adds a server-provided annex as a parent row and always follows it with its attachment row,
     * so the parent-then-child layout holds. isEdit marks both rows and decides whether the
     * listener is told; the fee total is updated either way.
     */
    public final void addAnnex(final GetAnnexesModel getAnnexesModel, boolean isEdit) {
        if (this.annexAdapter == null) {
            this.annexList = new ArrayList<>();
            this.annexAdapter = new AnnexAdapter2(this.contextDagger, annexList);
            this.annexAdapter.listener = this;
            RecyclerView rcvList = (RecyclerView) this._$_findCachedViewById(ViewIds.rcv_list);
            rcvList.setAdapter(this.annexAdapter);
        }

        AnnexGenerateModel modelAnnexParent = new AnnexGenerateModel();
        modelAnnexParent.setEdit(isEdit);
        modelAnnexParent.setParent(true);
        AnnexModel annexModel = new AnnexModel();
        annexModel.setName(getAnnexesModel.getName());
        annexModel.setPrice(getAnnexesModel.getPrice());
        annexModel.setAttachmentId(getAnnexesModel.getAttachmentId());
        modelAnnexParent.setAnnexModel(annexModel);
        AnnexAdapter2 adapter = this.annexAdapter;
        adapter.list.add(modelAnnexParent);
        adapter.notifyItemInserted(adapter.list.size() - 1);

        AnnexGenerateModel modelAnnexChild = new AnnexGenerateModel();
        modelAnnexChild.setEdit(isEdit);
        modelAnnexChild.setParent(false);
        AttachmentMisaTorModel attachmentModel = new AttachmentMisaTorModel();
        attachmentModel.setName(getAnnexesModel.getAttachmentName());
        attachmentModel.setUniqueName(getAnnexesModel.getAttachmentId());
        attachmentModel.setSignCa(getAnnexesModel.isAttachmentIsSignCa());
        attachmentModel.setAttachmentId(getAnnexesModel.getAttachmentId());
        attachmentModel.setNameOnServer(getAnnexesModel.getAttachmentUniqueName());
        modelAnnexChild.setAttachmentMisaTorModel(attachmentModel);
        adapter = this.annexAdapter;
        adapter.list.add(modelAnnexChild);
        adapter.notifyItemInserted(adapter.list.size() - 1);
        this.updateTotalFee();
        // Without isEdit, only the fee is refreshed and the listener is not called.
        if (isEdit) {
            SPUploadFileMisaTor.UploadWorkflowListener listener = this.uploadListener;
            boolean signedPdf = this.hasSignedPdf();
            ArrayList<AnnexGenerateModel> list = this.annexAdapter.list;
            ((MisaTorRegisterFragment) listener).onUploadFinish(signedPdf, list);
        }
    }

    @Override
    public void onDeleteClick(AnnexGenerateModel annexGenerateModel, final int position) {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            // A detached fragment has no activity to host the dialog.
            throw new NullPointerException();
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.content(LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_workflow_uploadfile_thongbaoxoataptin));
        builder.positiveText(LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_workflow_uploadfile_dongy));
        builder.negativeText(LocalizedStrings.getLocalizedString(this.contextDagger, R.string.text_workflow_uploadfile_huy));
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public final void onClick(MaterialDialog dialog, DialogAction which) {
                AnnexAdapter2 adapter = SPUploadFileMisaTor.this.annexAdapter;
                int index = position;
                adapter.list.remove(index);
                int size = adapter.list.size();
                adapter.notifyItemRemoved(index);
                // Rebinds the size - index rows after the removed one, since each moved up by one.
                adapter.notifyItemRangeChanged(index, size - index);
                SPUploadFileMisaTor.this.updateTotalFee();
                ((MisaTorRegisterFragment) SPUploadFileMisaTor.this.uploadListener).onUploadFinish(SPUploadFileMisaTor.this.hasSignedPdf(), adapter.list);
            }
        });
        builder.onNegative(DismissListener.INSTANCE);
        builder.show();
    }

    @Override
    public void onEditClick(AnnexGenerateModel annexGenerateModel, int position) {
        if (this.allowEdit) {
            CreateAnnexDialog dialog = new CreateAnnexDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA_ANNEX", annexGenerateModel);
            bundle.putInt("POSITION_ITEM", position);
            dialog.setArguments(bundle);
            dialog.setTargetFragment(this, 81);
            FragmentManager fragmentManager = this.getFragmentManager();
            if (fragmentManager == null) {
                throw new NullPointerException();
            }

            dialog.show(fragmentManager, CreateAnnexDialog.class.getName());
        }
    }

    public final void setTitleVisible(boolean isVisible) {
        RelativeLayout layout = (RelativeLayout) this._$_findCachedViewById(ViewIds.layout_title_procedure_types);
        // A hidden title takes no space.
        layout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onImageClick(AnnexGenerateModel annexGenerateModel, int position, ImageView imageViewAttachment) {
        this.selectedPosition = position + 1;
        this.powerMenu.showAsDropDown(imageViewAttachment);
    }

    @Override
    public void onCheckChanged(AnnexGenerateModel annexGenerateModel, int position, boolean isChecked) {
        SPUploadFileMisaTor.UploadWorkflowListener listener = this.uploadListener;
        boolean signedPdf = this.hasSignedPdf();
        ArrayList<AnnexGenerateModel> list = this.annexAdapter.list;
        ((MisaTorRegisterFragment) listener).onUploadFinish(signedPdf, list);
    }

    @Override
    public void onAnnexClick(final AnnexGenerateModel annexGenerateModel, int position) {
        ((MisaTorRegisterFragment) this.uploadListener).onAnnexGenerated(annexGenerateModel);
    }

    /**
     * Resets the upload counters, reads the whole file into memory as a queue of Base64 chunks,
     * and then sends the first chunk with no file id and offset "0".
     */
    public final void uploadFile(File f) throws IOException {
        this.fileSizeKb = f.length() / 1024L;
        this.fileName = f.getName();
        boolean isEndFile = false;
        this.chunkIndex = 0;
        this.totalChunks = 0;
        this.uploadedBytes = 0;
        this.retryCount = 0;
        this.totalChunks = 0;
        this.fileSize = f.length();
        // Example: a 1,200,000-byte file gives 1200000 / 524288 = 2 full chunks. The 151,424 bytes
        // left over raise totalChunks to 3.
        this.totalChunks = (int) this.fileSize / this.chunkSize;
        this.fileExt = AppUtils.getExtension(f);
        if (this.fileSize - this.chunkSize * this.totalChunks > 0L) {
            this.totalChunks += 1;
        }

        byte[] temp = new byte[this.chunkSize];
        this.chunkQueue = new LinkedList<>();

        // Split the file into Base64 chunks that are uploaded one after another.
        try (BufferedInputStream stream = new BufferedInputStream(new FileInputStream(f))) {
            byte[] buffer = new byte[this.chunkSize];
            int read;
            // Encodes each read until read() returns -1 at the end of the file.
            while ((read = stream.read(buffer)) > 0) {
                String encoded;
                if (buffer.length == read) {
                    // Flag 2 is Base64.NO_WRAP, so the encoded string contains no line breaks.
                    encoded = Base64.encodeToString(buffer, 2);
                } else {
                    // A short read is copied to an array of exactly the bytes read, so stale bytes
                    // from the previous, fuller read are not encoded.
                    byte[] chunk = new byte[read];
                    System.arraycopy(buffer, 0, chunk, 0, read);
                    encoded = Base64.encodeToString(chunk, 2);
                }

                this.chunkQueue.add(encoded);
            }
        } catch (IOException e) {
            // try-with-resources closes the stream first, then the error reaches the caller, where
            // onActivityResult prints it.
            throw e;
        }

        UploadFileRequest ss = new UploadFileRequest();
        String content = this.chunkQueue.poll();
        ss.setFileContentBase64(content);
        ss.setFileID(null);
        ss.setFileExt("." + this.fileExt);
        ss.setOffSet("0");
        // The first chunk's length is the whole file when it fits in one chunk (for example,
        // 100000 bytes), and 524288 otherwise.
        ss.setLength(String.valueOf(Math.min(this.fileSize, this.chunkSize)));
        // True only when polling the first chunk emptied the queue, that is, for a file of one
        // chunk.
        ss.setIsEndFile(this.chunkQueue.size() == 0 ? true : isEndFile);
        this.uploadChunk(ss, this.chunkQueue);
    }

    /**
     * Sends one chunk and waits for its response. onNext then mutates the same request for the
     * next chunk and calls this method again, so chunks go strictly one after another. The request
     * and queue are saved first so that onError can resend them.
     */
    public final void uploadChunk(final UploadFileRequest uploadRequest, final Queue<String> queue) {
        UploadFileRequest request = new UploadFileRequest();
        this.lastRequest = uploadRequest;
        this.lastChunkQueue = queue;
        ApiHelper.uploadFile2(this.contextDagger, uploadRequest).subscribe(new Observer<EncryptedResponeModel>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(EncryptedResponeModel encryptedResponeModel) {
                // The response payload is AES-encrypted; it is decrypted once for the log and
                // again for parsing.
                String data = encryptedResponeModel.getD();
                SPUploadFileMisaTor.this.getActivity();
                Log.i("UploadFile", AppUtils.decryptAes(data));
                Gson gson = new Gson();
                data = encryptedResponeModel.getD();
                SPUploadFileMisaTor.this.getActivity();
                UploadFileReponse model = gson.fromJson(AppUtils.decryptAes(data), UploadFileReponse.class);
                SPUploadFileMisaTor workflow = SPUploadFileMisaTor.this;
                workflow.chunkIndex = workflow.chunkIndex + 1;
                if (workflow.chunkIndex < workflow.totalChunks) {
                    // Send the next chunk under the file id returned by the server.
                    uploadRequest.setFileContentBase64(queue.poll());
                    uploadRequest.setFileID(model.getData());
                    uploadRequest.setFileExt("." + workflow.fileExt);
                    uploadRequest.setOffSet("0");
                    String length;
                    // The next length is the bytes remaining after chunkIndex chunks, capped at
                    // chunkSize. For 1,200,000 bytes, chunkIndex 1 leaves 675712, which gives
                    // 524288, and chunkIndex 2 leaves 151424.
                    if (workflow.fileSize - (long) workflow.chunkIndex * workflow.chunkSize > workflow.chunkSize) {
                        length = String.valueOf(workflow.chunkSize);
                    } else {
                        length = String.valueOf(workflow.fileSize - (long) workflow.chunkIndex * workflow.chunkSize);
                    }

                    uploadRequest.setLength(length);
                    // Marked as the end of the file when polling this chunk emptied the queue.
                    uploadRequest.setIsEndFile(queue.size() == 0);
                    workflow.uploadChunk(uploadRequest, queue);
                } else {
                    String extension = "." + workflow.fileExt;
                    String name = workflow.fileName;
                    // Once every chunk is acknowledged, the server's data is the stored file name;
                    // its extension is stripped to get the unique name.
                    String fileUniqueName = AppUtils.removeExtension(model.getData());
                    String fileSize = String.valueOf(workflow.fileSizeKb);
                    String pathTemp = workflow.selectedFiles.get(0);
                    FileTrackingWorkflowDocumentModel doc = new FileTrackingWorkflowDocumentModel(extension, name, fileUniqueName, fileSize, pathTemp, true);
                    String movedName = workflow.fileName;
                    String fileId = model.getData();
                    int position = workflow.selectedPosition;
                    MoveFileRequest moveFileRequest = new MoveFileRequest(movedName, fileId);
                    // MoveFileObserver receives selectedPosition as it was before the reset below.
                    ApiHelper.moveFile2(workflow.contextDagger, moveFileRequest)
                            .subscribe(new MoveFileObserver(workflow, movedName, fileId, position));
                    // Cleared so that the next pick needs a fresh tap on an image.
                    workflow.selectedPosition = -1;
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("UploadFile", String.valueOf(e.getMessage()));
                SPUploadFileMisaTor workflow = SPUploadFileMisaTor.this;
                ++workflow.retryCount;
                // Retry the last chunk up to five times before giving up.
                if (workflow.retryCount < 5) {
                    workflow.uploadChunk(workflow.lastRequest, workflow.lastChunkQueue);
                } else {
                    AppUtils.showShortToast(workflow.getActivity(), LocalizedStrings.getLocalizedString(workflow.contextDagger, R.string.text_workflow_uploadfile_guidinhkemloi));
                }
            }

            @Override
            public void onComplete() {
                SPUploadFileMisaTor workflow = SPUploadFileMisaTor.this;
                // Adds a full chunkSize for each completed request, including a shorter final
                // chunk.
                workflow.uploadedBytes += workflow.chunkSize;
            }
        });
    }

    /**
     * Needs to be set before any dialog result, check change or deletion, since those callbacks
     * use the listener without a null check.
     */
    public final void setUploadListener(SPUploadFileMisaTor.UploadWorkflowListener iUploadFileMisaTor) {
        this.uploadListener = iUploadFileMisaTor;
    }

    /**
     * Read by onEditClick and applied to annexes created through the dialog; rows from addAnnex
     * take their isEdit argument instead.
     */
    public final void setAllowEdit(boolean allowEdit) {
        this.allowEdit = allowEdit;
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Finds each view once per view lifetime. Returns null before the view exists or after it is
     * destroyed; in that case nothing is cached.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views from the destroyed hierarchy from being returned after
        // the view is recreated.
        this._$_clearFindViewByIdCache();
    }

    /**
     * Declares no methods and only types the listener field.
     */
    public interface UploadWorkflowListener {
    }
}
