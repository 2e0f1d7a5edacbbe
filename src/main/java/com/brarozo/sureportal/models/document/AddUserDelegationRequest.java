/*
 * Wraps one UserDelegateRequest under the field userDelegation, with a plain getter and setter and
 * no other logic.
 */
package com.brarozo.sureportal.models.document;

public class AddUserDelegationRequest {
    public UserDelegateRequest userDelegation;

    public UserDelegateRequest getUserDelegation() {
        return userDelegation;
    }

    public void setUserDelegation(UserDelegateRequest userDelegation) {
        this.userDelegation = userDelegation;
    }
}
