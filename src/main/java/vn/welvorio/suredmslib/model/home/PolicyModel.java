/*
 * Plain holder for a key, name, value and display value, with only getters. It is not Parcelable,
 * and its no-argument constructor leaves all four fields null.
 */
package vn.welvorio.suredmslib.model.home;

public class PolicyModel {
    public String Key;
    public String Name;
    public String Value;
    public String DisplayValue;

    public PolicyModel() {
    }

    public String getDisplayValue() {
        return DisplayValue;
    }

    public String getKey() {
        return Key;
    }

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }
}
