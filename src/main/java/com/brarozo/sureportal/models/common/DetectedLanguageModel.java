/*
 * Holds a detected language code and its score. score is a primitive double, so an unset score
 * reads as 0.0 and cannot be told apart from a real zero by that field alone; scoreSpecified is a
 * separate flag kept beside it.
 */
package com.brarozo.sureportal.models.common;

public class DetectedLanguageModel {
    public String language;
    public double score;
    public boolean scoreSpecified;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public boolean isScoreSpecified() {
        return scoreSpecified;
    }

    public void setScoreSpecified(boolean scoreSpecified) {
        this.scoreSpecified = scoreSpecified;
    }
}
