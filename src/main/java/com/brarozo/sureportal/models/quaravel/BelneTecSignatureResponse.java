/*
 * Holds a status code, a message and a list of BelneTecSignature entries, exposed through getters
 * and public fields.
 */
package com.brarozo.sureportal.models.quaravel;

import java.util.ArrayList;

public class BelneTecSignatureResponse {
    public int Status;
    public String Message;
    public ArrayList<BelneTecSignature> Data;

    public ArrayList<BelneTecSignature> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
