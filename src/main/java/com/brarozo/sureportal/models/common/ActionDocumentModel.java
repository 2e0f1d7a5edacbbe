/*
 * Builds, but does not start, the Intents that open the document-handling screens for a given
 * document; the caller is left to start them. Each method picks the target Activity and fills
 * extras under fixed string keys, so the receiving Activity must read the same keys and types.
 * approve, approveCA, assign and assignMore all open ReviewAssignActivity and differ in the
 * TYPE_SCREEN value, the IS_APPROVE_CA flag and the extras they add. AppraiseAndReviewActivity
 * also receives a TYPE_SCREEN. The class holds no state, so one instance can serve any number of
 * calls.
 */
package com.brarozo.sureportal.models.common;

import android.content.Context;
import android.content.Intent;

import com.brarozo.sureportal.app.assign.AppraiseAndReviewActivity;
import com.brarozo.sureportal.app.assign.ProcessActivity;
import com.brarozo.sureportal.app.assign.ReviewAssignActivity;
import com.brarozo.sureportal.app.assign.SendMailActivity;

import java.util.ArrayList;

public class ActionDocumentModel {
    public Intent processing(Context context, String idDocument) {
        Intent intent;
        intent = new Intent(context, ProcessActivity.class);
        intent.putExtra("ID_DOCUMENT", idDocument);
        return intent;
    }

    /**
     * Sends TYPE_SCREEN 1 to AppraiseAndReviewActivity, which is a different Activity from the
     * ReviewAssignActivity screens that also use 1.
     */
    public Intent appraise(Context context, String idDocument) {
        Intent intent;
        intent = new Intent(context, AppraiseAndReviewActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("ID_DOCUMENT", idDocument);
        return intent;
    }

    /**
     * Opens ReviewAssignActivity with TYPE_SCREEN 2 and IS_APPROVE_CA false. Unlike approveCA, it
     * also passes the FROM_DATE and TO_DATE range, so on the CA path a getStringExtra for those
     * keys returns null.
     */
    public Intent approve(Context context, String idDepartment, String tvSummary, String avatar, String nameSend, String jobSend, String dateCreate, String idDocument, String workflowStepId, boolean isInComing, String fromDate, String toDate) {
        Intent intent;
        intent = new Intent(context, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", idDepartment);
        intent.putExtra("SUMMARY_DOCUMENT", tvSummary);
        intent.putExtra("AVATAR_SEND", avatar);
        intent.putExtra("NAME_SEND", nameSend);
        intent.putExtra("JOB_SEND", jobSend);
        intent.putExtra("DATE_CREATE", dateCreate);
        intent.putExtra("ID_DOCUMENT", idDocument);
        intent.putExtra("WORK_FLOW_STEP_ID", workflowStepId);
        intent.putExtra("IS_APPROVE_CA", false);
        intent.putExtra("IS_IN_COMING", isInComing);
        intent.putExtra("FROM_DATE", fromDate);
        intent.putExtra("TO_DATE", toDate);
        return intent;
    }

    /**
     * Same extras as approve, except that IS_APPROVE_CA is true and no date range is added.
     */
    public Intent approveCA(Context context, String idDepartment, String tvSummary, String avatar, String nameSend, String jobSend, String dateCreate, String idDocument, String workflowStepId, boolean isInComing) {
        Intent intent;
        intent = new Intent(context, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 2);
        intent.putExtra("DEPARTMENT_ID", idDepartment);
        intent.putExtra("SUMMARY_DOCUMENT", tvSummary);
        intent.putExtra("AVATAR_SEND", avatar);
        intent.putExtra("NAME_SEND", nameSend);
        intent.putExtra("JOB_SEND", jobSend);
        intent.putExtra("DATE_CREATE", dateCreate);
        intent.putExtra("ID_DOCUMENT", idDocument);
        intent.putExtra("WORK_FLOW_STEP_ID", workflowStepId);
        intent.putExtra("IS_APPROVE_CA", true);
        intent.putExtra("IS_IN_COMING", isInComing);
        return intent;
    }

    /**
     * Single-document assignment: TYPE_SCREEN 1 with ID_DOCUMENT, and no summary, CA flag or
     * dates.
     */
    public Intent assign(Context context, String dateCreate, String idDocument, String workflowStepId, String avatar, String idDepartment, String nameSend, String jobSend, boolean isInComing) {
        Intent intent;
        intent = new Intent(context, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("DATE_CREATE", dateCreate);
        intent.putExtra("ID_DOCUMENT", idDocument);
        intent.putExtra("WORK_FLOW_STEP_ID", workflowStepId);
        intent.putExtra("AVATAR_SEND", avatar);
        intent.putExtra("DEPARTMENT_ID", idDepartment);
        intent.putExtra("NAME_SEND", nameSend);
        intent.putExtra("JOB_SEND", jobSend);
        intent.putExtra("IS_IN_COMING", isInComing);
        return intent;
    }

    /**
     * Puts the summary text under the key SUMMARY, whereas approve and approveCA use
     * SUMMARY_DOCUMENT.
     */
    public Intent sendMail(Context context, String idDocument, String tvSummaryText) {
        Intent intent;
        intent = new Intent(context, SendMailActivity.class);
        intent.putExtra("ID_DOCUMENT", idDocument);
        intent.putExtra("SUMMARY", tvSummaryText);
        return intent;
    }

    /**
     * Multi-document form of assign. It uses the same TYPE_SCREEN 1 and sender extras, but the ids
     * go as an ArrayList under LIST_DOCUMENT_ID instead of ID_DOCUMENT, so a receiver can tell the
     * two cases apart by which key is present.
     */
    public Intent assignMore(Context context, String dateCreate, ArrayList<String> listDocumentId, String workflowStepId, String avatar, String departmentId, String nameSend, String jobSend, boolean isInComing) {
        Intent intent;
        intent = new Intent(context, ReviewAssignActivity.class);
        intent.putExtra("TYPE_SCREEN", 1);
        intent.putExtra("DATE_CREATE", dateCreate);
        intent.putExtra("LIST_DOCUMENT_ID", listDocumentId);
        intent.putExtra("WORK_FLOW_STEP_ID", workflowStepId);
        intent.putExtra("AVATAR_SEND", avatar);
        intent.putExtra("DEPARTMENT_ID", departmentId);
        intent.putExtra("NAME_SEND", nameSend);
        intent.putExtra("JOB_SEND", jobSend);
        intent.putExtra("IS_IN_COMING", isInComing);
        return intent;
    }

}
