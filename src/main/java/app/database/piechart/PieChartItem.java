package app.database.piechart;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A slice of the dashboard's pie chart (GetListChartCountDashBoard), stored under its position in
 * the reply so the chart shows at once on the next start.
 */
public class PieChartItem extends RealmObject {
    @PrimaryKey
    public int ID;
    public String Name;
    public String Data;
    public String Color;
    public String Title;

    public PieChartItem() {
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
