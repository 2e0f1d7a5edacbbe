/*
 * Response wrapper carrying one ChartData payload in Data, with the inherited status and message.
 */
package vn.welvorio.suredmslib.model.chart;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class ChartResponse extends BaseResponse {
    public ChartData Data;

    public ChartData getData() {
        return Data;
    }
}
