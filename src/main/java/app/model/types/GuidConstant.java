/*
 * Single DEFAULT constant holding a fixed GUID-formatted string, returned by getId.
 */
package app.model.types;

public enum GuidConstant {
    DEFAULT("00000000-0000-0000-0000-000000000000");
    public final String Id;

    GuidConstant(String id) {
        this.Id = id;
    }

    public String getId()
    {
        return this.Id;
    }
}
