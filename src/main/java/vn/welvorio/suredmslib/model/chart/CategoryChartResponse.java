/*
 * Response wrapper carrying one CategogyChartData payload in Data, with the inherited status and
 * message.
 */
package vn.welvorio.suredmslib.model.chart;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class CategoryChartResponse extends BaseResponse {
    public CategogyChartData Data;

    public CategogyChartData getData() {
        return Data;
    }
}
