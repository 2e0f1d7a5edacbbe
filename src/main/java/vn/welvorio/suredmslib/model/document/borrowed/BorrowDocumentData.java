/*
 * Pairs a list of BorrowDocument items with MaxNumber, which is stored as a string, so any numeric
 * use needs parsing.
 */
package vn.welvorio.suredmslib.model.document.borrowed;

import java.util.ArrayList;

public class BorrowDocumentData {
    public String MaxNumber;

    public ArrayList<BorrowDocument> ListData;

    public String getMaxNumber() {
        return MaxNumber;
    }

    public ArrayList<BorrowDocument> getListData() {
        return ListData;
    }
}
