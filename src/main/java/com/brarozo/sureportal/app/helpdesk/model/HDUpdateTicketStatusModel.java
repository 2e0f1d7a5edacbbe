/*
 * Request body for updateTicketStatus: the ticket and user IDs, an action code, a category, a
 * comment and a SaveToQA flag. Unlike most models here it does not extend BaseModel, so it carries
 * only these six fields.
 */
package com.brarozo.sureportal.app.helpdesk.model;

public class HDUpdateTicketStatusModel {

    public String ActionCode;

    public String getActionCode() {
        return ActionCode;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public String getComment() {
        return Comment;
    }

    public String getTicketID() {
        return TicketID;
    }

    public String getUserID() {
        return UserID;
    }

    public boolean isSaveToQA() {
        return SaveToQA;
    }

    public void setActionCode(String actionCode) {
        ActionCode = actionCode;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setSaveToQA(boolean saveToQA) {
        SaveToQA = saveToQA;
    }

    public void setTicketID(String ticketID) {
        TicketID = ticketID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String CategoryID;
    public String Comment;
    /**
     * SaveToQA defaults to false, and every String field starts null until set.
     */
    public boolean SaveToQA;
    public String TicketID;
    public String UserID;
}
