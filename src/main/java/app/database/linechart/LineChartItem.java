package app.database.linechart;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A series of the dashboard's line chart (GetListChartLineDashBoard), stored by ID; Type is the
 * period the chart's spinner selects.
 */
public class LineChartItem extends RealmObject {
    @PrimaryKey
    public String ID;
    public String Type;
    public String Label;
    public String Data;

    public LineChartItem() {
    }

    public String getID() {
        return ID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
