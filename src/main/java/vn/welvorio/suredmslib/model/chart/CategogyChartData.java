/*
 * Holds the data for a category dashboard: a totals block plus four lists of ChartModel rows for
 * growth, item type, set type and usage. The outer class and CategogyChartTotal only expose their
 * public fields through getters.
 */
package vn.welvorio.suredmslib.model.chart;

import java.util.ArrayList;

public class CategogyChartData {
    public CategogyChartTotal ListByTime;
    public ArrayList<ChartModel> ListDocumentGrowth;
    public ArrayList<ChartModel> ListDocumentItemType;
    public ArrayList<ChartModel> ListDocumentSetType;
    public ArrayList<ChartModel> ListDocumentUsage;

    /**
     * Returns the ListByTime field; no getter is named after that field.
     */
    public CategogyChartTotal getDocumentTotal() {
        return ListByTime;
    }

    public ArrayList<ChartModel> getListDocumentGrowth() {
        return ListDocumentGrowth;
    }

    public ArrayList<ChartModel> getListDocumentItemType() {
        return ListDocumentItemType;
    }

    public ArrayList<ChartModel> getListDocumentSetType() {
        return ListDocumentSetType;
    }

    public ArrayList<ChartModel> getListDocumentUsage() {
        return ListDocumentUsage;
    }

    /**
     * The totals are kept as strings, so callers parse them before doing any arithmetic.
     */
    public static class CategogyChartTotal {
        public String NewDocument;
        public String TotalDocument;
        public String TotalItemDocument;

        public String getNewDocument() {
            return NewDocument;
        }

        public String getTotalDocument() {
            return TotalDocument;
        }

        public String getTotalItemDocument() {
            return TotalItemDocument;
        }
    }
}
