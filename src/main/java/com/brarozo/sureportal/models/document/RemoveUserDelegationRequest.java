/*
 * Carries the single delegation id for a remove-delegation request. It is set at construction and
 * can be replaced through the setter or the public field.
 */
package com.brarozo.sureportal.models.document;

public class RemoveUserDelegationRequest {
    public String delegationId;

    public RemoveUserDelegationRequest(String delegationId) {
        this.delegationId = delegationId;
    }

    public String getDelegationId() {
        return delegationId;
    }

    public void setDelegationId(String delegationId) {
        this.delegationId = delegationId;
    }
}
