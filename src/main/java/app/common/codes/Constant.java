package app.common.codes;

/**
 * Codes the login screens share: the request code of the login settings screen and the success
 * status of a reply.
 */
public class Constant {
	public static final int REQUEST_DATA_LOGIN = 100;

	public static final Integer STATUS_SUCCESS = ResponseCodes.STATUS_SUCCESS;
}
