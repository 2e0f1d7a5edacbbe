/*
 * Distinguishes Normal signing, value 0, from Digital signing, value 1.
 */
package app.model.enums;

public enum SignType {
    Normal(0),
    Digital(1);
    public final int value;

    SignType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
