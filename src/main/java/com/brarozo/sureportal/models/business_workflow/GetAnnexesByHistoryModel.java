/*
 * Pairs an int Count with a list of GetAnnexesModel entries.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class GetAnnexesByHistoryModel {

    /**
     * Stored apart from Result; nothing here keeps it equal to Result.size().
     */
    public int Count;
    public ArrayList<GetAnnexesModel> Result;

    public int getCount() {
        return Count;
    }

    public ArrayList<GetAnnexesModel> getResult() {
        return Result;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setResult(ArrayList<GetAnnexesModel> result) {
        Result = result;
    }
}
