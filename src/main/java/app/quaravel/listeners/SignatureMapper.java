/*
 * RxJava mapping step for ChooseDigitalSignatureActivity that decrypts a signature reply and
 * parses it into BelneTecSignatureResponse. Unlike ProcedureSignatureMapper, it saves nothing to
 * preferences and only emits the parsed response.
 */
package app.quaravel.listeners;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.brarozo.sureportal.app.quaravel.ChooseDigitalSignatureActivity;
import com.brarozo.sureportal.models.quaravel.BelneTecSignatureResponse;
import com.google.gson.Gson;

import app.util.AppUtils;

public class SignatureMapper
	implements Function<String, Observable<BelneTecSignatureResponse>>
{
	public final ChooseDigitalSignatureActivity activity;

	public SignatureMapper(ChooseDigitalSignatureActivity activity) {
		this.activity = activity;
	}

	@Override
	public Observable<BelneTecSignatureResponse> apply(String s) throws Exception
	{
		Gson gson = new Gson();
		BelneTecSignatureResponse response = gson.fromJson(
				AppUtils.decryptResponse(s),
				BelneTecSignatureResponse.class
		);
		// The result is a single-item Observable that completes right after emitting.
		return Observable.just(response);
	}
}
