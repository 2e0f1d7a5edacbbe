/*
 * Names three flow types, each with a Vietnamese label and a value equal to the constant name;
 * getName returns the label.
 */
package app.model.enums;

public enum FlowType {
    Sequential("Tuần tự", "Sequential"),
    Parallel("Song song", "Parallel"),
    ParallelConsensus("Song song đồng thuận", "ParallelConsensus");
    public final String Name;
    public final String Value;

    FlowType(String name, String value) {
        Name = name;
        Value = value;
    }

    public String getName() {
        return Name;
    }
}
