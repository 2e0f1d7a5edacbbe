/*
 * Holds one help desk issue: subject, symptom text in two forms, reason, tags, aggregate counters
 * and the list of its solutions. It extends BaseModel and exposes public fields alongside plain
 * getters and setters.
 */
package com.brarozo.sureportal.app.helpdesk.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class HDIssuesModel extends BaseModel {

    /**
     * Starts as an empty list so a new instance can be iterated without a null check;
     * setHDSolution can still replace it with null.
     */
    public List<HDSolutionModel> HDSolution = new ArrayList<>();

    public List<HDSolutionModel> getHDSolution() {
        return HDSolution;
    }

    public String getReason() {
        return Reason;
    }

    public String getSubject() {
        return Subject;
    }

    public String getSymptom() {
        return Symptom;
    }

    /**
     * SymptomNoStyle is an independent field; setting Symptom does not update it.
     */
    public String getSymptomNoStyle() {
        return SymptomNoStyle;
    }

    public String getTags() {
        return Tags;
    }

    /**
     * TotalSolution is stored separately and is not derived from HDSolution.size(), so the two can
     * differ.
     */
    public int getTotalSolution() {
        return TotalSolution;
    }

    /**
     * TotalStar is a float while the view and vote totals are ints.
     */
    public float getTotalStar() {
        return TotalStar;
    }

    public int getTotalView() {
        return TotalView;
    }

    public int getTotalVote() {
        return TotalVote;
    }

    public void setHDSolution(List<HDSolutionModel> hdSolution) {
        HDSolution = hdSolution;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public void setSymptom(String symptom) {
        Symptom = symptom;
    }

    public void setSymptomNoStyle(String symptomNoStyle) {
        SymptomNoStyle = symptomNoStyle;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public void setTotalSolution(int totalSolution) {
        TotalSolution = totalSolution;
    }

    public void setTotalStar(float totalStar) {
        TotalStar = totalStar;
    }

    public void setTotalView(int totalView) {
        TotalView = totalView;
    }

    public void setTotalVote(int totalVote) {
        TotalVote = totalVote;
    }

    public String Reason;
    public String Subject;
    public String Symptom;
    public String SymptomNoStyle;
    public String Tags;
    public int TotalSolution;
    public float TotalStar;
    public int TotalView;
    public int TotalVote;
}
