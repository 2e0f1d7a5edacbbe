/*
 * Response wrapper carrying a list of ChartModel rows in Data, with the inherited status and
 * message.
 */
package vn.welvorio.suredmslib.model.chart;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class ChartDetailResponse extends BaseResponse {
    public ArrayList<ChartModel> Data;

    public ArrayList<ChartModel> getData() {
        return Data;
    }
}
