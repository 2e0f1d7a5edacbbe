package vn.welvorio.suredmslib.model.home;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.common.BaseResponse;

/**
 * Response wrapper whose Data holds a list of StatisticHome entries, on top of BaseResponse.
 */
public class StatiscalResponse extends BaseResponse {
    public ArrayList<StatisticHome> Data;

    public ArrayList<StatisticHome> getData() {
        return Data;
    }
}
