/*
 * Records a send as SENDING, SENDED or ERROR, each with a name equal to its constant name and
 * values 0 to 2.
 */
package app.model.enums;

public enum SendState {
    SENDING ("SENDING",0),
    SENDED ("SENDED", 1),
    ERROR ("ERROR", 2);
    public final String name;
    public final int value;


    SendState(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
