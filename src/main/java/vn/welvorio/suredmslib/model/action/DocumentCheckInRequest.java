/*
 * Request body for checking in documents: the creating user, the user checking in, a note, and the
 * DocumentCheckIn entries being returned.
 */
package vn.welvorio.suredmslib.model.action;

import java.util.ArrayList;

public class DocumentCheckInRequest {
    public String CreatedUser;
    public String UserCheckIn;
    public String Note;
    public ArrayList<DocumentCheckIn> LstDocCheckOuts;

    /**
     * Keeps the list reference as passed, so later changes to that list show here.
     */
    public DocumentCheckInRequest(String createdUser, String userCheckIn, String note, ArrayList<DocumentCheckIn> lstDocCheckOuts) {
        CreatedUser = createdUser;
        UserCheckIn = userCheckIn;
        Note = note;
        LstDocCheckOuts = lstDocCheckOuts;
    }
}
