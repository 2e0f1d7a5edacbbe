/*
 * Confirm-button callback that revokes one delegation. It shows the fragment's progress dialog,
 * sends a removal request carrying the authority's ID, and reloads the fragment's delegation list
 * when the response status is OK. The request runs on an io thread with results on the main
 * thread. The progress dialog is hidden on error or completion.
 */
package app.base;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;

import io.reactivex.Observer;

import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.AddAuthorizeResponse;
import com.brarozo.sureportal.models.document.AuthorityModel;
import com.brarozo.sureportal.models.document.RemoveUserDelegationRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.google.gson.Gson;

import app.network2.ApiHelper;

/**
 * Gọi api hủy ủy quyền
 */
public class RemoveDelegationListener implements MaterialDialog.SingleButtonCallback
{
	public final AuthorizeListFragment fragment;
	public final AuthorityModel authority;

	public RemoveDelegationListener(AuthorizeListFragment fragment, AuthorityModel authority)
	{
		this.fragment = fragment;
		this.authority = authority;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which)
	{
		// Uses BaseFragment's DialogHelper-based ProgressDialog, which hideProgressDialog closes
		// in onError and onComplete.
		fragment.showProgressDialog();

		RemoveUserDelegationRequest removeRequestModel = new RemoveUserDelegationRequest(authority.getID());
		ApiHelper.createSurePortalRetrofit(fragment.getActivity()).create(SurePortalApi.class).removeUserDelegation(removeRequestModel)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer()
		{
			@Override
			public void onSubscribe(Disposable d)
			{

			}

			@Override
			public void onNext(Object o)
			{
				EncryptedResponeModel response = (EncryptedResponeModel) o;
				Gson gson = new Gson();
				String encryptedData = response.getD();
				fragment.getActivity();
				AddAuthorizeResponse resposeObject =
						gson.fromJson(AppUtils.decryptAes(encryptedData), AddAuthorizeResponse.class);
				// Any status other than STATUS_OK leaves the list as it is and shows no message.
				if (resposeObject.getStatus() == ResponseCodes.STATUS_OK.intValue())
				{
					// The reload runs as its own request. This request's progress dialog is hidden
					// in onComplete, whatever the reload does.
					fragment.loadUserDelegations();
				}
			}

			@Override
			public void onError(Throwable e)
			{
				// hideProgressDialog cancels only while the fragment is visible.
				fragment.hideProgressDialog();
			}

			@Override
			public void onComplete()
			{
				fragment.hideProgressDialog();
			}
		});
	}
}
