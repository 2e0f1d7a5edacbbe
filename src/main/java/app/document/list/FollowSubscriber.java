/*
 * Applies the server's reply to a follow request for one row of a TopDocumentFragment's adapter.
 * It decrypts the payload, parses it as a StatusRequestModel, and on success marks that row as
 * followed and redraws only that row.
 */
package app.document.list;

import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import android.content.Context;


import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.google.gson.Gson;

public final class FollowSubscriber implements Observer {

	public final TopDocumentFragment fragment;
	/**
	 * The adapter index is captured when the request is made and used unchanged when the reply
	 * arrives.
	 */
	public final int position;

	public FollowSubscriber(TopDocumentFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onSubscribe(Disposable d) {
		if (d == null) {
			Intrinsics.checkNotNullParameter(null, "d");
			throw null;
		}
	}

	@Override
	public void onNext(Object encryptedResponeModel) {
		if (encryptedResponeModel == null) {
			Intrinsics.checkNotNullParameter(null, "encryptedResponeModel");
			throw null;
		}

		EncryptedResponeModel encrypt = (EncryptedResponeModel) encryptedResponeModel;
		Gson gson = new Gson();
		Context context = this.fragment.contextDagger;
		String result = AppUtils.decryptResponse(encrypt.getD());
		StatusRequestModel followResponse = gson.fromJson(result, StatusRequestModel.class);
		Intrinsics.checkExpressionValueIsNotNull(followResponse, "model");
		Integer statusOk = ResponseCodes.STATUS_OK;
		// The row changes only when ResponseCodes.STATUS_OK is set, the status equals it and the
		// data flag is true. Any other reply, or an error, leaves the row as it was.
		if (statusOk != null && followResponse.getStatus() == statusOk.intValue() && followResponse.isData()) {
			this.fragment.adapter.getItem(this.position).setFollowed(true);
			this.fragment.adapter.notifyItemChanged(this.position);
		}

	}

	@Override
	public void onError(Throwable e) {
		if (e == null) {
			Intrinsics.checkNotNullParameter(null, "e");
			throw null;
		}

	}

	@Override
	public void onComplete() {
	}
}
