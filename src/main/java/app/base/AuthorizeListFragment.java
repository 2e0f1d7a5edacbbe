/*
 * Lists the delegations the user has granted and lets the user reopen one in the add/edit screen.
 * loadUserDelegations hides the empty view, shows the loading view and subscribes to the list
 * request on an io thread, with results delivered on the main thread. Each response's encrypted
 * payload is decrypted with AES, parsed by Gson and passed to showAuthorities. Subscriptions are
 * collected in a CompositeDisposable that onDestroyView clears. A successful return from the edit
 * screen, matched by request code, triggers a reload.
 */
package app.base;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.adapter.AuthorityAdapter;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import io.reactivex.Observer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.AddAuthorizeActivity;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.AuthorityModel;
import com.brarozo.sureportal.models.document.AuthorizeResponseModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.google.gson.Gson;

import java.util.List;

import app.network2.ApiHelper;

public class AuthorizeListFragment extends BaseFragment implements AuthorityAdapter.AuthorityActionListener {

	public RecyclerView recyclerView;
	public LinearLayoutManager layoutManager;
	public AuthorityAdapter adapter;
	public RelativeLayout loadingLayout;
	public RelativeLayout emptyLayout;
	public TextView noDataText;
	/**
	 * Collects the subscription of every load so that onDestroyView can cancel pending ones.
	 * clear, unlike dispose, keeps the container usable for the next view's loads.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public void onDestroyView() {
		// Cleared before the superclass teardown, so no pending callback reaches the views of a
		// destroyed layout.
		disposables.clear();
		super.onDestroyView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Nếu có thêm ủy quyền thành công
		if (resultCode == Activity.RESULT_OK && requestCode == 998) {
			loadUserDelegations();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.fragment_authorize);
	}

	@Override
	public void initViews(View view) {
		super.initViews(view);
		recyclerView = view.findViewById(R.id.rcv_list_authorize);
		emptyLayout = view.findViewById(R.id.layout_empty);
		loadingLayout = view.findViewById(R.id.layout_loading);
		noDataText = view.findViewById(R.id.txt_no_data);
		layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);
		// On first creation adapter is null. After the view is recreated, the previous adapter is
		// reattached until the reload replaces it.
		recyclerView.setAdapter(adapter);
		noDataText.setText(LocalizedStrings.getLocalizedString(contextDagger, R.string.text_common_list_khongcodulieu));
		// initViews runs from onCreateView, so every newly created view issues a fresh request.
		loadUserDelegations();
	}

	/**
	 * Load danh sách ủy quyền từ server
	 */
	public void loadUserDelegations() {
		// Reset before each request so that an earlier empty state does not stay visible during
		// loading.
		emptyLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		ApiHelper.createSurePortalRetrofit(getActivity()).create(SurePortalApi.class).getListUserDelegation()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {
				disposables.add(d);
			}

			@Override
			public void onNext(Object o) {
				EncryptedResponeModel response = (EncryptedResponeModel) o;
				Gson gson = new Gson();
				// The d field carries AES-encrypted JSON, and decrypting it yields the
				// AuthorizeResponseModel body.
				String encryptedData = response.getD();
				getActivity();
				AuthorizeResponseModel resposeObject =
						gson.fromJson(AppUtils.decryptAes(encryptedData), AuthorizeResponseModel.class);
				// The loading view is not hidden here; onComplete does that after the item is
				// handled.
				showAuthorities(resposeObject.getData());
			}

			@Override
			public void onError(Throwable e) {
				// On failure the list is shown as empty, with no error message.
				loadingLayout.setVisibility(View.GONE);
				emptyLayout.setVisibility(View.VISIBLE);
			}

			@Override
			public void onComplete() {
				loadingLayout.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Hiển thị danh sách ủy quyền
	 *
	 * @param data danh sách
	 */
	public final void showAuthorities(List<AuthorityModel> data) {
		// Có dữ liệu
		if (data != null && data.size() > 0) {
			// Each non-empty load replaces the adapter. The fragment becomes the adapter's action
			// listener, so row actions come back to openAuthorizeScreen.
			adapter = new AuthorityAdapter(data, getActivity(), true);
			adapter.listener = this;
			recyclerView.setAdapter(adapter);
		} else {    // Empty
			// For null or empty data, any previously attached adapter stays in place while the
			// empty view is made visible.
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Mở màn hình thêm hoặc sửa ủy quyền
	 *
	 * @param data model ủy quyền
	 */
	@Override
	public void openAuthorizeScreen(AuthorityModel data) {
		// TYPE_SCREEN 2 and the selected model travel as extras. The result returns to
		// onActivityResult under request code 998.
		Intent addIntent = new Intent(getActivity(), AddAuthorizeActivity.class);
		addIntent.putExtra("TYPE_SCREEN", 2);
		addIntent.putExtra("DATA_USER_DELEGATE", data);
		startActivityForResult(addIntent, 998);
	}
}
