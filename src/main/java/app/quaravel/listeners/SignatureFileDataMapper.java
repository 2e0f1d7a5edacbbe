/*
 * RxJava mapping step that decrypts a digital-signature file-data reply and parses it with Gson
 * into DigitalSignatureFileDataResponse. Anything thrown while decrypting or parsing reaches the
 * subscriber as onError.
 */
package app.quaravel.listeners;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;
import com.brarozo.sureportal.models.quaravel.DigitalSignatureFileDataResponse;
import com.google.gson.Gson;

import app.util.AppUtils;

public class SignatureFileDataMapper
	implements Function<String, Observable<DigitalSignatureFileDataResponse>>
{
	public final BelneTecActionActivity activity;

	public SignatureFileDataMapper(BelneTecActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public Observable<DigitalSignatureFileDataResponse> apply(String s) throws Exception
	{
		Gson gson = new Gson();
		DigitalSignatureFileDataResponse response = gson.fromJson(
				AppUtils.decryptResponse(s),
				DigitalSignatureFileDataResponse.class
		);
		// Observable.just emits the parsed response once and then completes.
		return Observable.just(response);
	}
}
