/*
 * Holds a current number, a minimum number and a serial string.
 */
package com.brarozo.sureportal.models.business_workflow;

public class GetBookNumberModel {

    /**
     * Both ints read 0 until set. Nothing here compares CurrentNumber with MinNumber.
     */
    public int CurrentNumber;
    public int MinNumber;
    public String Serial;

    public int getCurrentNumber() {
        return CurrentNumber;
    }

    public int getMinNumber() {
        return MinNumber;
    }

    public String getSerial() {
        return Serial;
    }

    public void setCurrentNumber(int currentNumber) {
        CurrentNumber = currentNumber;
    }

    public void setMinNumber(int minNumber) {
        MinNumber = minNumber;
    }

    public void setSerial(String serial) {
        Serial = serial;
    }
}
