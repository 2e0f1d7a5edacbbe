package app.register_vehicle.constants;

import app.common.codes.ResponseCodes;

/**
 * Status codes of the vehicle service's replies.
 */
public class ResponseCode {
    public static final Integer SUCCESS = ResponseCodes.STATUS_SUCCESS;
}
