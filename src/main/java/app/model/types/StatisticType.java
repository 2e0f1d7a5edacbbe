/*
 * Four statistic groupings, each carrying a fixed lowercase string key that getName returns.
 */
package app.model.types;

public enum StatisticType {

    CATEGORY("statisticbydocument"),
    DEPARTMENT("statisticbyorg"),
    GROUP("statisticbynode"),
    STORAGE("statisticbypreservationperiod");

    public final String Name;

    StatisticType(String name) {
        this.Name = name;
    }

    public String getName() {
        return this.Name;
    }
}
