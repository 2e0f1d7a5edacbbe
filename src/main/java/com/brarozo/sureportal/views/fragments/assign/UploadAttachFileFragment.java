package com.brarozo.sureportal.views.fragments.assign;

import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;
import com.brarozo.sureportal.views.widgets.SPUploadFile;

import java.util.ArrayList;
import java.util.List;

/**
 * Attachment panel that the assign, process, appraise and task screens place in their layouts
 * under the tag "fragment_upload". It picks files, uploads them in chunks (SPUploadFile) and lists
 * them; the screen reads the uploaded files when it sends its request. Files shown from an earlier
 * save and then removed are kept in removedFiles, so that an edit can tell the server.
 */
public class UploadAttachFileFragment extends SPUploadFile {

    public ArrayList<FileTrackingWorkflowDocumentModel> removedFiles = new ArrayList<>();

    /**
     * Opens the file picker; the chosen file is uploaded and added to the list.
     */
    public void openFilePicker() {
        onClick(attachButton);
    }

    public void uploadFiles() {
        openFilePicker();
    }

    public void addAttachment() {
        openFilePicker();
    }

    public void chooseAttachFile() {
        openFilePicker();
    }

    /**
     * The uploaded files (the list shown), in upload order.
     */
    public ArrayList<FileTrackingWorkflowDocumentModel> getAttachedFiles() {
        return getDocuments();
    }

    public ArrayList<FileTrackingWorkflowDocumentModel> getUploadedFiles() {
        return getDocuments();
    }

    public ArrayList<FileTrackingWorkflowDocumentModel> getFiles() {
        return getDocuments();
    }

    public ArrayList<FileTrackingWorkflowDocumentModel> getRemovedFiles() {
        return removedFiles;
    }

    /**
     * The ids of the removed files, as an edit request sends them.
     */
    public ArrayList<String> getRemovedIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (FileTrackingWorkflowDocumentModel file : removedFiles) {
            ids.add(file.getID());
        }
        return ids;
    }

    /**
     * Shows files that are already on the server (an edited task's attachments).
     */
    public void setAttachedFiles(List<FileTrackingWorkflowDocumentModel> files) {
        adapter.files.clear();
        adapter.files.addAll(files);
        adapter.notifyDataSetChanged();
        setListHeight(this, adapter.files.size() * progressStep);
    }

    public void clearFiles() {
        adapter.files.clear();
        removedFiles.clear();
        adapter.notifyDataSetChanged();
        setListHeight(this, 0);
    }

    @Override
    public void onDeleteClick(FileTrackingWorkflowDocumentModel doc) {
        removedFiles.add(doc);
        super.onDeleteClick(doc);
    }
}
