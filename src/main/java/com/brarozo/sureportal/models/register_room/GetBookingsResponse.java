/*
 * Wraps a message, integer status and a list of BookingModel entries, with getters and setters for
 * each; setData stores the caller's list itself rather than copying it.
 */
package com.brarozo.sureportal.models.register_room;

import java.util.List;

public class GetBookingsResponse {
	public String Message;
	public int Status;
	public List<BookingModel> Data;

	public List<BookingModel> getData() {
		return Data;
	}

	public void setData(List<BookingModel> data) {
		Data = data;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}
}
