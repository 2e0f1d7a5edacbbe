/*
 * Lists record actions, each with a single code string; every constant except None uses its own
 * constant name as its code.
 */
package app.model.enums;

public enum RecordAction
{
    None(""),
    Transfer("Transfer"),
    Approve("Approve"),
    Return("Return"),
    Reject("Reject"),
    Delete("Delete"),
    Arranger("Arranger"),
    CheckIn("CheckIn"),
    CheckOut("CheckOut"),
    ExternalCheckIn("ExternalCheckIn"),
    ExternalCheckOut("ExternalCheckOut"),
    Extend("Extend"),
    Edit("Edit"),
    Cost("Cost");
    /**
     * getCode returns this field directly; for example, CheckOut yields "CheckOut" and
     * ExternalCheckIn yields "ExternalCheckIn".
     */
    public final String Code;

    RecordAction(String code) {
        Code = code;
    }

    public String getCode() {
        return Code;
    }
}
