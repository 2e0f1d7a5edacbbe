package com.brarozo.sureportal.models.business_workflow;

import java.util.List;

/**
 * Filter body of the MisaTor look-ups (get-document-sets, get-book-document-types,
 * get-department-books, get-workflow-templates, get-attachments-is-sign-ca,
 * get-steps-to-return): a list of conditions, each a field, an operator ("equal", "contains")
 * and a value.
 */
public class BSRequestModel {
    public List<WhereBean> Where;

    public BSRequestModel(List<WhereBean> where) {
        Where = where;
    }

    public List<WhereBean> getWhere() {
        return Where;
    }

    public void setWhere(List<WhereBean> where) {
        Where = where;
    }

    public static class WhereBean {
        public String Field;
        public String Operator;
        public String Value;

        public WhereBean(String field, String operator, String value) {
            Field = field;
            Operator = operator;
            Value = value;
        }

        public String getField() {
            return Field;
        }

        public String getOperator() {
            return Operator;
        }

        public String getValue() {
            return Value;
        }
    }
}
