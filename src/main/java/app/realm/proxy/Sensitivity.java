package app.realm.proxy;

/**
 * SENSITIVE maps to true and INSENSITIVE to false.
 */
public enum Sensitivity {

    SENSITIVE(true),

    INSENSITIVE(false);

    public final boolean value;

    Sensitivity(boolean value)  {
        this.value = value;
    }

    /**
     * @return the boolean value of this constant.
     */
    public boolean getValue() {
        return value;
    }
}
