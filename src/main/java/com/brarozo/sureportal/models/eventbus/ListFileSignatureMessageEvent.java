package com.brarozo.sureportal.models.eventbus;

import com.brarozo.sureportal.models.assign.FileTrackingWorkflowDocumentModel;

import java.util.ArrayList;

/**
 * Carries a list of tracked workflow document files; with no getter, readers use the public field
 * directly.
 */
public class ListFileSignatureMessageEvent {
    public ArrayList<FileTrackingWorkflowDocumentModel> listFile;

    public ListFileSignatureMessageEvent(ArrayList<FileTrackingWorkflowDocumentModel> listFile) {
        this.listFile = listFile;
    }
}
