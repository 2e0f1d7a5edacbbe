/*
 * Maps three approval modes to int values 0 to 2 and to Vietnamese labels.
 */
package app.model.enums;

public enum ApprovalMode {
    Serial(0, "Tuần tự"),
    Parallel(1, "Song song"),
    SimultaneousParallel(2, "Song song đồng thời");

    public final int value;
    /**
     * getName returns this label, not the constant's name(); Parallel.name() is "Parallel", while
     * Parallel.getName() gives the Vietnamese text.
     */
    public final String name;

    ApprovalMode(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
