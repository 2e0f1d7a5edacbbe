/*
 * Option entry for a selection list, with an id, display text, an optional code, and a selected
 * flag that callers toggle.
 */
package vn.welvorio.suredmslib.model.common;

public class DMSSpinnerModel {
    public String Id;

    public String DisplayName;

    public String Code;

    public boolean isSelected;

    public DMSSpinnerModel(String id, String displayName) {
        Id = id;
        DisplayName = displayName;
    }

    public String getCode() {
        return Code;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getId() {
        return Id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Same as the two-argument constructor but also sets Code, which otherwise stays null.
     */
    public DMSSpinnerModel(String id, String displayName, String code) {
        Id = id;
        DisplayName = displayName;
        Code = code;
    }
}
