/*
 * Groups a document ID with a mail subject, body and receivers, all strings set together by the
 * only constructor. The fields stay public and have setters, so any of them can be replaced after
 * construction.
 */
package com.brarozo.sureportal.models.assign;

public class SendMailRequest {

    public String documentID;
    public String subject;
    public String body;
    /**
     * receivers is a single String, so several recipients must already be joined into one value
     * before reaching this class. No splitting happens here.
     */
    public String receivers;


    public SendMailRequest(String documentID, String subject, String body, String receivers) {
        this.documentID = documentID;
        this.subject = subject;
        this.body = body;
        this.receivers = receivers;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getReceivers() {
        return receivers;
    }

    public void setReceivers(String receivers) {
        this.receivers = receivers;
    }
}
