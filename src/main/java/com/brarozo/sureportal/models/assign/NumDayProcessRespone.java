/*
 * Wraps a result in Data, Message and Status, where Data carries a span split into whole Day, Hour
 * and Minute counts. All fields are public with matching accessors, and Message is typed Object,
 * so its content type is not fixed here.
 */
package com.brarozo.sureportal.models.assign;

public class NumDayProcessRespone {

    public DataBean Data;
    public Object    Message;
    public int       Status;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * The class is static nested, so it can be created without an outer instance. Its three ints
     * default to 0 and are not normalized: a Minute of 90 stays 90 and is not carried into Hour.
     */
    public static class DataBean {

        public int Day;
        public int Hour;
        public int Minute;

        public int getDay() {
            return Day;
        }

        public void setDay(int Day) {
            this.Day = Day;
        }

        public int getHour() {
            return Hour;
        }

        public void setHour(int Hour) {
            this.Hour = Hour;
        }

        public int getMinute() {
            return Minute;
        }

        public void setMinute(int Minute) {
            this.Minute = Minute;
        }
    }
}
