/*
 * Holds one solution text for an issue, with the issue's ID in IssuesID and an int vote count;
 * HDIssuesModel keeps a list of these, and nothing here checks IssuesID against that parent.
 */
package com.brarozo.sureportal.app.helpdesk.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;

public class HDSolutionModel extends BaseModel {

    public String IssuesID;
    public String Solution;
    public int Vote;

    public String getIssuesID() {
        return IssuesID;
    }

    public String getSolution() {
        return Solution;
    }

    public int getVote() {
        return Vote;
    }

    public void setIssuesID(String issuesID) {
        IssuesID = issuesID;
    }

    public void setSolution(String solution) {
        Solution = solution;
    }

    public void setVote(int vote) {
        Vote = vote;
    }
}
