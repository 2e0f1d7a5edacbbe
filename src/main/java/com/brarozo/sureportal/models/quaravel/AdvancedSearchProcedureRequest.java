/*
 * Carries search criteria as public fields that the constructor sets once. There are no accessors.
 */
package com.brarozo.sureportal.models.quaravel;

import java.util.ArrayList;

public class AdvancedSearchProcedureRequest {
    public int Page;
    public String Keyword;
    public String FromDate;
    public String ToDate;
    public int Status;
    public String ProcedureCategory;
    public String ProcedureType;
    public ArrayList<String> SignerIDs;
    public int KeywordFilter;

    /**
     * Arguments come in a different order from the field declarations: keyword, keywordFilter,
     * category, type, signers, status, page, fromDate, toDate. The signer list reference is kept
     * as passed.
     */
    public AdvancedSearchProcedureRequest(String keyword, int keywordFilter, String procedureCategory, String procedureType, ArrayList<String> signerIDs, int status, int page, String fromDate, String toDate) {

        Keyword = keyword;
        KeywordFilter = keywordFilter;
        ProcedureCategory = procedureCategory;
        ProcedureType = procedureType;
        SignerIDs = signerIDs;
        Status = status;
        Page = page;
        FromDate = fromDate;
        ToDate = toDate;
    }
}
