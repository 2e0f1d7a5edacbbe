/*
 * One chart row: an ID and a name, with counts for ready, borrowed, renewed, returned, reported
 * lost and overdue, plus a total, each held as a string.
 */
package vn.welvorio.suredmslib.model.chart;

public class ChartModel {

    public String ID;
    public String Name;
    public String Ready;
    public String Borrow;
    public String Renew;
    public String Return;
    public String ReportLost;
    public String Overdue;
    /**
     * Total is its own field; it is not computed from the state counts here.
     */
    public String Total;

    public String getBorrow() {
        return Borrow;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getOverdue() {
        return Overdue;
    }

    public String getReady() {
        return Ready;
    }

    public String getRenew() {
        return Renew;
    }

    public String getReportLost() {
        return ReportLost;
    }

    public String getReturn() {
        return Return;
    }

    public String getTotal() {
        return Total;
    }
}
