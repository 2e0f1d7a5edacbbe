/*
 * Extends BaseResponse with a list of RegisteredDocument records. The explicit no-argument
 * constructor adds nothing to the default one, and getData returns the list as stored.
 */
package vn.welvorio.suredmslib.model.document.registration;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.common.BaseResponse;

public class RegisteredDocumentResponse extends BaseResponse {
    public RegisteredDocumentResponse() {
    }

    public ArrayList<RegisteredDocument> getData() {
        return Data;
    }

    public ArrayList<RegisteredDocument> Data;
}
