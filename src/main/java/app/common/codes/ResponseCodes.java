package app.common.codes;

public class ResponseCodes
{
	public static final Integer TIMEOUT_SECONDS = 30;

	public static final Integer STATUS_SUCCESS = 1;
	public static final Integer CODE_SESSION_EXPIRED = 1001;

	public static final Integer STATUS_FAILURE = 0;
	/**
	 * OK, APPROVED and ACTIVE all alias SUCCESS (1); DRAFT aliases PENDING (2), so these pairs
	 * cannot be told apart.
	 */
	public static final Integer STATUS_OK = STATUS_SUCCESS;
	public static final Integer STATUS_PENDING = 2;
	public static final Integer STATUS_APPROVED = STATUS_OK;

	public static final Integer CODE_INVALID_TOKEN = 1007;

	public static final Integer STATUS_ACTIVE = STATUS_APPROVED;
	public static final Integer STATUS_DRAFT = STATUS_PENDING;

	// the request code a screen waits for a result under; null while none is recorded
	public static Integer requestCode;

	// the same success status under the names task callers read
	public static final Integer SUCCESS = STATUS_SUCCESS;
	public static final Integer successCode = STATUS_SUCCESS;
}
