/*
 * Holds a list of ResultBSModel items in Result with an int Count. Nothing here ties Count to the
 * size of Result, so the two can differ.
 */
package com.brarozo.sureportal.models.business_workflow;

import java.util.ArrayList;

public class PaginateDocumentsModel {
    public int Count;
    public ArrayList<ResultBSModel> Result;

    public int getCount() {
        return Count;
    }

    public ArrayList<ResultBSModel> getResult() {
        return Result;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    public void setResult(ArrayList<ResultBSModel> result) {
        this.Result = result;
    }
}
