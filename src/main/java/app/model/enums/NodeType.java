/*
 * Tags nodes as Parent, Child or AddItem with int values 0 to 2, each equal to that constant's
 * ordinal().
 */
package app.model.enums;

public enum NodeType {
    Parent("Parent", 0),
    Child("Child", 1),
    AddItem("AddItem", 2);
    public final String name;
    public final int value;

    NodeType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
