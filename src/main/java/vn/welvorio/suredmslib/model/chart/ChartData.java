/*
 * Holds one chart's rows as ChartModel entries, together with an overall total kept as a string.
 */
package vn.welvorio.suredmslib.model.chart;

import java.util.ArrayList;

public class ChartData {

    public String SumTotal;
    public ArrayList<ChartModel> Listchart;

    public ArrayList<ChartModel> getListchart() {
        return Listchart;
    }

    public String getSumTotal() {
        return SumTotal;
    }
}
