/*
 * RxJava observer for the delegated-to-user request. It decrypts each response's payload, parses
 * it with Gson and passes the list to the fragment. It turns the loading view off on error or
 * completion. It keeps a reference to the fragment for as long as the subscription lives.
 */
package app.base;

import io.reactivex.disposables.Disposable;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import io.reactivex.Observer;

import android.view.View;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.AuthorizeResponseModel;
import com.google.gson.Gson;

public class DelegationListObserver implements Observer
{
	public final DelegatedToUserFragment fragment;

	public DelegationListObserver(DelegatedToUserFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onSubscribe(Disposable d)
	{

	}

	@Override
	public void onNext(Object o)
	{
		// The d field holds AES-encrypted JSON that parses into AuthorizeResponseModel.
		EncryptedResponeModel response = (EncryptedResponeModel) o;
		Gson gson = new Gson();
		String encryptedData = response.getD();
		fragment.getActivity();
		AuthorizeResponseModel resposeObject =
				gson.fromJson(AppUtils.decryptAes(encryptedData), AuthorizeResponseModel.class);
		DelegatedToUserFragment.showAuthoritiesFor(fragment, resposeObject.getData());
	}

	@Override
	public void onError(Throwable e)
	{
		// The loading view is always hidden. The toast is shown only while an activity is
		// attached, because both the localized string and the toast use it.
		fragment.loadingLayout.setVisibility(View.GONE);
		if (fragment.getActivity() != null)
		{
			AppUtils.showShortToast(fragment.getActivity(), LocalizedStrings.getLocalizedString(fragment.getActivity(), R.string.text_common_warning_xayraloi));
		}
	}

	@Override
	public void onComplete()
	{
		fragment.loadingLayout.setVisibility(View.GONE);
	}

}
