/*
 * RxJava mapping step that decrypts and parses a signature reply and saves its first signature
 * entry to UserPrefs through the activity's context. It then passes the parsed response downstream
 * as a one-item Observable.
 */
package app.quaravel.listeners;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.cache2.UserPrefs;
import app.util.AppUtils;

import com.brarozo.sureportal.app.quaravel.BelneTecActionActivity;
import com.brarozo.sureportal.models.quaravel.BelneTecSignatureResponse;
import com.google.gson.Gson;

public class ProcedureSignatureMapper
	implements Function<String, Observable<BelneTecSignatureResponse>>
{
	public final BelneTecActionActivity activity;

	public ProcedureSignatureMapper(BelneTecActionActivity activity) {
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
		// getData() must hold at least one entry; an empty list makes get(0) throw, and RxJava
		// delivers that to the subscriber's onError.
		UserPrefs.saveProcedureSignature(activity.appContext, response.getData().get(0));
		return Observable.just(response);
	}
}
