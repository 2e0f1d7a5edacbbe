/*
 * Pairs a Text string with a Value string, as public fields with plain accessors and no checks.
 */
package com.brarozo.sureportal.models.business_workflow;

public class LoadPersonalSignatureModel {
    public String Text;
    public String Value;

    public String getText() {
        return Text;
    }

    public String getValue() {
        return Value;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setValue(String value) {
        Value = value;
    }
}
