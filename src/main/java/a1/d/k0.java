package a1.d;

public enum k0 {

    /**
     * ASCENDING carries true and DESCENDING false, and a() returns that flag.
     */
    ASCENDING(true),
    DESCENDING(false);

    public final boolean value;

    k0(boolean value) {
        this.value = value;
    }

    public boolean a() {
        return value;
    }
}
