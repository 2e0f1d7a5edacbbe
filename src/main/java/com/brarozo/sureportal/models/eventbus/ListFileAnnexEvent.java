package com.brarozo.sureportal.models.eventbus;

import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;

import java.util.ArrayList;

/**
 * Carries a list of annex models, keeping the caller's list itself, so changes made through either
 * reference affect both.
 */
public class ListFileAnnexEvent {
    public ArrayList<AnnexGenerateModel> listFileAnnex;

    public ListFileAnnexEvent(ArrayList<AnnexGenerateModel> listFileAnnex) {
        this.listFileAnnex = listFileAnnex;
    }

    public ArrayList<AnnexGenerateModel> getListFileAnnex() {
        return listFileAnnex;
    }
}
