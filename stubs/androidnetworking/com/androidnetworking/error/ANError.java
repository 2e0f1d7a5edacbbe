// Stand-in for com.androidnetworking.error.ANError (Fast Android Networking; not served by any
// registry): why a request failed, with the HTTP status when the server answered.
package com.androidnetworking.error;

public class ANError extends Exception {
    private final int errorCode;

    public ANError(Throwable cause) {
        super(cause);
        this.errorCode = 0;
    }

    public ANError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
