/*
 * Shows the delegations granted to the current user, in a list with no action listener. initViews
 * sets up the RecyclerView and empty text, shows the loading view and requests the list on an io
 * thread, with results on the main thread. A DelegationListObserver decodes each response and
 * calls back through showAuthoritiesFor into showAuthorities.
 */
package app.base;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.adapter.AuthorityAdapter;
import app.util.LocalizedStrings;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.document.AuthorityModel;
import com.brarozo.sureportal.network.SurePortalApi;

import java.util.List;

import app.network2.ApiHelper;

public class DelegatedToUserFragment extends BaseFragment
{
	public RecyclerView recyclerView;
	public LinearLayoutManager layoutManager;
	public AuthorityAdapter adapter;
	public RelativeLayout loadingLayout;
	public RelativeLayout emptyLayout;
	public TextView noDataText;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentLayout(R.layout.fragment_authorized);
	}

	@Override
	public void initViews(View view)
	{
		super.initViews(view);
		recyclerView = view.findViewById(R.id.rcv_list_authorize);
		emptyLayout = view.findViewById(R.id.layout_empty);
		loadingLayout = view.findViewById(R.id.layout_loading);
		noDataText = view.findViewById(R.id.txt_no_data);
		layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);
		// adapter is null on first creation, so the list stays empty until data arrives.
		recyclerView.setAdapter(adapter);
		noDataText.setText(LocalizedStrings.getLocalizedString(contextDagger, R.string.text_common_list_khongcodulieu));
		// The empty view is hidden and the loading view shown before the request starts.
		emptyLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		ApiHelper.createSurePortalRetrofit(getActivity()).create(SurePortalApi.class).getListDelegationToUser()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new DelegationListObserver(this));
	}

	public final void showAuthorities(List<AuthorityModel> data)
	{
		// Có dữ liệu
		if (data != null && data.size() > 0)
		{
			// No listener is assigned to this adapter, unlike in the authorize list.
			adapter = new AuthorityAdapter(data, getActivity(), false);
			recyclerView.setAdapter(adapter);
		}
		else
		{    // Empty
			// For null or empty data, any earlier adapter stays attached while the empty view is
			// made visible.
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Static entry point used by DelegationListObserver. The raw List is passed to showAuthorities
	 * without a type check.
	 */
	public static void showAuthoritiesFor(DelegatedToUserFragment fragment, List data)
	{
		fragment.showAuthorities(data);
	}
}
