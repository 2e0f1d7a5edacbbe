/*
 * Lists the six action kinds that can be applied to an item.
 */
package com.brarozo.sureportal.models;

public enum ItemActionsEnum {
    Approve,
    Assign,
    Appraise,
    Process,
    Finish,
    SendMail
}
