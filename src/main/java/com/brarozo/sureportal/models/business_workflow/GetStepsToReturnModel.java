package com.brarozo.sureportal.models.business_workflow;

/**
 * A step the document can be returned to (Value is the step id).
 */
public class GetStepsToReturnModel {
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
