package io.realm;

public enum Sort {

    /**
     * ASCENDING carries true and DESCENDING false, and getValue() returns that flag.
     */
    ASCENDING(true),
    DESCENDING(false);

    public final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
