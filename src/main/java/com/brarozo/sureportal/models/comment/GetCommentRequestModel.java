package com.brarozo.sureportal.models.comment;

/**
 * Body of GetComment: one comment, by id (the id a ConversationEvent push carries).
 */
public class GetCommentRequestModel {
    public String commentID;

    public GetCommentRequestModel(String commentID) {
        this.commentID = commentID;
    }

    public String getCommentID() {
        return commentID;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }
}
