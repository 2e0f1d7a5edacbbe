/*
 * Shows one of three lists of the signed-in user's documents, picked by the DOCUMENT_TYPE
 * argument: registered documents, approval documents or borrowed and overdue documents. setupViews
 * sets the filter and starts the first load, and swipe refresh, load more and the error panel
 * start the same loads again. Each load sends a request with the stored user name and hands the
 * reply to a show method, which fills the shared recycler view and keeps pageNumber, approveType
 * and the list fields in step. On tablets the list shares the row with a child frame that holds
 * the detail of the selected item. Delete and renewal go through a confirm dialog before any
 * request is sent.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Optional;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.AlertDialogHelper;
import app.ui.common2.BaseFragment;
import app.ui.common2.Constants;
import app.model.types.ActionType;
import app.model.types.ApprovalStatus;
import app.model.types.BorrowStatus;
import app.model.types.DocumentSetAction;
import app.model.types.NavigationDirection;
import app.ui.util.AppHelper;
import app.adapter2.ApprovalDocumentAdapter;
import app.adapter2.BorrowDocumentAdapter;
import app.adapter2.RegisteredDocumentAdapter;
import app.document.callback.MyDocumentActionObserver;
import app.document.callback.MyDocumentDeleteObserver;
import app.document.callback.MyDocumentStatusObserver;
import app.widget.recycler.DividerItemDecoration;

import app.text.UiHelper;

import java.util.ArrayList;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.common.BaseModel;
import vn.welvorio.suredmslib.model.document.approval.ApprovalDocument;
import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentListResponse;
import vn.welvorio.suredmslib.model.document.borrowed.BorrowDocument;
import vn.welvorio.suredmslib.model.document.borrowed.ListBorrowDocumentResponse;
import vn.welvorio.suredmslib.model.document.registration.RegisteredDocument;
import vn.welvorio.suredmslib.model.document.registration.RegisteredDocumentResponse;
import vn.welvorio.suredmslib.view.dialog.BaseDialogFragment;
import vn.welvorio.suredmslib.view.widget.DMSRecyclerView;

public class MyDocumentFragment extends BaseFragment implements RegisteredDocumentAdapter.OnDocumentDeleteListener, SwipeRefreshLayout.OnRefreshListener, DMSRecyclerView.OnMoreListener {

    public TextView tvCategory;
    public TextView tvSendRegistration;
    public TextView tvTitle;
    public DMSRecyclerView rvMyDocument;
    public ImageView imgBack;
    public LinearLayout lnError;
    public LinearLayout lnMain;
    public FrameLayout frMyDocument;

    public RegisteredDocumentAdapter registrationAdapter;
    public ArrayList<RegisteredDocument> registeredDocuments;
    public ArrayList<ApprovalDocument> approvalDocuments;
    public ApprovalDocumentAdapter approvalAdapter;
    public ArrayList<BorrowDocument> borrowDocuments;
    public BorrowDocumentAdapter borrowAdapter;
    public String documentType;
    /**
     * pageNumber and pageSize are shared by the approval and borrow loads, since one fragment
     * shows only one list type; approveType holds the chosen status filter id for either list and
     * is also passed to the registration detail.
     */
    public int maxNumber, approveType, pageNumber = 1, pageSize = 10;
    /**
     * isRefreshing is set true when any approval or borrow reply arrives, and the show methods
     * then hide the load-more spinner; canSendRegistration is worked out in
     * showRegisteredDocuments.
     */
    public boolean isRefreshing = false, isExpiredFilter = false, canSendRegistration = false;
    /**
     * Holds every list request's subscription so that onDestroyView can dispose of them all at
     * once.
     */
    private final CompositeDisposable listDisposables = new CompositeDisposable();

    /**
     * Handles taps on borrowed rows; it reads borrowAdapter, maxNumber and documentType from the
     * fragment at the time of the tap.
     */
    public BorrowDocumentAdapter.BorrowListener borrowItemListener = new BorrowDocumentAdapter.BorrowListener() {
        @Override
        public void onItemClick(BorrowDocument document) {
            // On a tablet the detail opens in the side frame, so the old selection is cleared on
            // every row before the tapped one is marked; on a phone a full-screen detail fragment
            // is pushed instead.
            if (AppHelper.isTablet(appContext)) {
                BorrowDocumentAdapter adapter = borrowAdapter;
                for (BorrowDocument item : adapter.documents) {
                    item.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                document.setSelected(true);
                openDocumentDetail(document.getItemID());
            } else {
                // The phone path passes the same two arguments that openDocumentDetail uses, so
                // both detail screens read the same keys.
                Fragment fragment = new DocumentDetailFragment().withDirection(NavigationDirection.REFRESH);
                Bundle bundle = new Bundle();
                bundle.putString("DOCUMNENT_SET_ID", document.getItemID());
                bundle.putString("DOCUMENT_TYPE", documentType);
                fragment.setArguments(bundle);
                MainSureDMSActivity.getInstance().pushFragment(fragment, NavigationDirection.REFRESH);
            }
        }

        @Override
        public void onRenewalClick(BorrowDocument document) {
            // Renewal is refused in order: first an expired loan, then one that has reached the
            // extension limit. For example, with maxNumber 2 a document already extended twice
            // gets the renewal error toast, and one extended once goes on to the confirm dialog.
            if (DateFormatUtils.isExpired(document.getExpiryDate())) {
                AppHelper.showToast(appContext, getString(R.string.text_exprired));
            } else if (document.getExtendNumber() == maxNumber) {
                AppHelper.showToast(appContext, getString(R.string.text_renewal_error));
            } else {
                confirmRenewal(document.getDocumentUserCheckOutID());
            }
        }
    };
    /**
     * Approval rows report back through this object, which keeps a reference to the fragment.
     */
    public ApprovalDocumentAdapter.ApprovalListener approvalItemListener = new ApprovalCallback(this);

    /**
     * The approval list's listener: the adapter reads the fragment through it.
     */
    public static class ApprovalCallback implements ApprovalDocumentAdapter.ApprovalListener {
        /**
         * The fragment that created this callback.
         */
        public final MyDocumentFragment fragment;

        public ApprovalCallback(MyDocumentFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Static entry point that passes a registered-document reply to the fragment's own display
     * method.
     */
    public static void deliverRegisteredDocuments(MyDocumentFragment fragment, RegisteredDocumentResponse response) {
        fragment.showRegisteredDocuments(response);
    }

    /**
     * Static entry point that opens the delete confirm dialog on the given fragment.
     */
    public static void requestDelete(MyDocumentFragment fragment, String documentSetID, boolean isDocumentRegistartion) {
        fragment.confirmDelete(documentSetID, isDocumentRegistartion);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_document;
    }

    /**
     * Requires a non-null arguments bundle with DOCUMENT_TYPE; a missing bundle or key makes the
     * first equals call throw.
     */
    @Override
    public void setupViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
        rvMyDocument.setLayoutManager(linearLayoutManager);
        rvMyDocument.addItemDecoration(new DividerItemDecoration(appContext));
        rvMyDocument.setRefreshListener(this);
        rvMyDocument.setOnMoreListener(this);
        // The type is checked against each DocumentSetAction name in turn, and the block that
        // matches sets the header views and starts the first non-swipe load.
        documentType = getArguments().getString("DOCUMENT_TYPE");
        UiHelper.clearCaches();
        if (documentType.equals(DocumentSetAction.REGISTER.getName())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getString(R.string.dms_text_registered_document_list));
            tvSendRegistration.setVisibility(View.VISIBLE);
            loadRegisteredDocuments(false);
        }
        if (documentType.equals(DocumentSetAction.APPROVE.getName())) {
            tvCategory.setVisibility(View.VISIBLE);
            // The approval filter choices, in the order approved, waiting, denied; the screen
            // opens on index 1, the waiting status.
            final ArrayList<BaseModel> categories = new ArrayList<>();
            categories.add(new BaseModel(String.valueOf(ApprovalStatus.APPROVED.getId()), ApprovalStatus.APPROVED.getName()));
            categories.add(new BaseModel(String.valueOf(ApprovalStatus.WAIT.getId()), ApprovalStatus.WAIT.getName()));
            categories.add(new BaseModel(String.valueOf(ApprovalStatus.DENY.getId()), ApprovalStatus.DENY.getName()));
            approveType = Integer.parseInt(categories.get(1).getId());
            tvCategory.setText(categories.get(1).getName());
            categories.get(1).setSelected(true);
            loadApprovalDocuments(false, false);
            // Picking a category saves its id as approveType and reloads from page 1, because
            // loadApprovalDocuments(false, false) resets pageNumber.
            tvCategory.setOnClickListener(v -> {
                new BaseDialogFragment();
                BaseDialogFragment.OnModelSelectedListener listener = model -> {
                    approveType = Integer.parseInt(model.getId());
                    tvCategory.setText(model.getName());
                    loadApprovalDocuments(false, false);
                };
                BaseDialogFragment dialog = new BaseDialogFragment();
                if (categories.size() > 0) {
                    dialog.models = categories;
                }
                dialog.listener = listener;
                dialog.show(getFragmentManager(), BaseDialogFragment.class.getSimpleName());
            });
        }
        if (documentType.equals(DocumentSetAction.BORROW.getName()) || documentType.equals(DocumentSetAction.OVERDUE.getName())) {
            tvCategory.setVisibility(View.VISIBLE);
            // The borrow filter choices, in the order borrowed, due date, expired; both the BORROW
            // and OVERDUE types share this list.
            final ArrayList<BaseModel> categories = new ArrayList<>();
            categories.add(new BaseModel(String.valueOf(BorrowStatus.BORROW.getId()), BorrowStatus.BORROW.getName()));
            categories.add(new BaseModel(String.valueOf(BorrowStatus.DUEDATE.getId()), BorrowStatus.DUEDATE.getName()));
            categories.add(new BaseModel(String.valueOf(BorrowStatus.EXRIED.getId()), BorrowStatus.EXRIED.getName()));
            // The OVERDUE screen opens on the expired entry with isExpiredFilter set; the BORROW
            // screen opens on the first entry.
            if (documentType.equals(DocumentSetAction.OVERDUE.getName())) {
                isExpiredFilter = true;
                // The expired entry is looked up by using the expired status id as the list index.
                approveType = Integer.parseInt(categories.get(BorrowStatus.EXRIED.getId()).getId());
                tvCategory.setText(categories.get(BorrowStatus.EXRIED.getId()).getName());
                categories.get(BorrowStatus.EXRIED.getId()).setSelected(true);
            } else {
                approveType = Integer.parseInt(categories.get(0).getId());
                tvCategory.setText(categories.get(0).getName());
                categories.get(0).setSelected(true);
            }
            loadBorrowDocuments(false, false);
            // Choosing a category turns isExpiredFilter on only for the expired status, so the
            // adapter built on reload gets the matching flag.
            tvCategory.setOnClickListener(v -> {
                new BaseDialogFragment();
                BaseDialogFragment.OnModelSelectedListener listener = model -> {
                    approveType = Integer.parseInt(model.getId());
                    if (approveType == BorrowStatus.EXRIED.getId()) {
                        isExpiredFilter = true;
                    } else {
                        isExpiredFilter = false;
                    }
                    tvCategory.setText(model.getName());
                    loadBorrowDocuments(false, false);
                };
                BaseDialogFragment dialog = new BaseDialogFragment();
                if (categories.size() > 0) {
                    dialog.models = categories;
                }
                dialog.listener = listener;
                dialog.show(getFragmentManager(), BaseDialogFragment.class.getSimpleName());
            });
        }
    }

    @Optional
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.tv_send_registration) {
            // Sending needs a non-empty registered list and every document from the same
            // organisation; when the list is empty the button is disabled.
            if (registeredDocuments != null && registeredDocuments.size() > 0) {
                if (canSendRegistration) {
                    new RegistrationFormFragment();
                    RegistrationFormFragment fragment = new RegistrationFormFragment();
                    // The form gets the fragment's own list object, not a copy.
                    fragment.documents = registeredDocuments;
                    pushFragment(fragment);
                } else {
                    AppHelper.showToast(appContext, getString(R.string.text_can_not_send_registration));
                }
            } else {
                tvSendRegistration.setEnabled(false);
            }
        } else if (id == ViewIds.img_back) {
            MainSureDMSActivity.getInstance().popToPrevious();
        } else if (id == ViewIds.ln_error) {
            if (documentType.equals(DocumentSetAction.REGISTER.getName())) {
                loadRegisteredDocuments(false);
            }
            if (documentType.equals(DocumentSetAction.APPROVE.getName())) {
                loadApprovalDocuments(false, false);
            }
            if (documentType.equals(DocumentSetAction.BORROW.getName()) || documentType.equals(DocumentSetAction.OVERDUE.getName())) {
                loadBorrowDocuments(false, false);
            }
        }
    }

    /**
     * Static entry point that opens a registration detail in the side frame of the given fragment.
     */
    public static void showRegistrationDetail(MyDocumentFragment fragment, String registrationDocumentID, boolean isActionEdit) {
        fragment.openRegistrationDetail(registrationDocumentID, isActionEdit);
    }

    /**
     * Static entry point for starting a borrow list load on the given fragment.
     */
    public static void reloadBorrowDocuments(MyDocumentFragment fragment, boolean isLoadMore, boolean isSwipeRefresh) {
        fragment.loadBorrowDocuments(isLoadMore, isSwipeRefresh);
    }

    /**
     * Static setter for isRefreshing; it returns the value it was given.
     */
    public static boolean setRefreshing(MyDocumentFragment fragment, boolean isRefreshing) {
        fragment.isRefreshing = isRefreshing;
        return isRefreshing;
    }

    public static void reloadRegisteredDocuments(MyDocumentFragment fragment, boolean isSwipeRefresh) {
        fragment.loadRegisteredDocuments(isSwipeRefresh);
    }

    public static void reloadApprovalDocuments(MyDocumentFragment fragment, boolean isLoadMore, boolean isSwipeRefresh) {
        fragment.loadApprovalDocuments(isLoadMore, isSwipeRefresh);
    }

    /**
     * The registered list is not paged, so this request always fetches the whole list and takes no
     * page arguments.
     */
    public final void loadRegisteredDocuments(boolean isSwipeRefresh) {
        // A swipe refresh hides the blocking progress dialog instead of showing it; any other load
        // shows it.
        if (isSwipeRefresh) {
            hideProgressDialog();
        } else {
            showProgressDialog();
        }
        Context context = appContext;
        // The user name is read from saved preferences and may be null when none is saved.
        String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
        DateFormatUtils.getRetrofit(context).create(SureDMSApi.class).getRegisteredDocuments(userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisteredDocumentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposables.add(d);
                    }

                    @Override
                    public void onNext(RegisteredDocumentResponse response) {
                        if (response != null) {
                            showRegisteredDocuments(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the error panel; tapping it starts the load again
                        // through onClick.
                        hideProgressDialog();
                        lnError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        // A finished request hides any error panel left from an earlier failure.
                        hideProgressDialog();
                        lnError.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Puts a registration detail into the fr_my_document child frame, replacing whatever detail
     * was there.
     */
    public final void openRegistrationDetail(String registrationDocumentID, boolean isActionEdit) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment fragment = new RegistartionFormDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("REGISTRATION_DOCUMENT_ID", registrationDocumentID);
        // The current filter id goes along with the detail, as does the edit flag worked out by
        // the caller.
        bundle.putInt("DOCUMNENT_APPROVE_TYPE", approveType);
        bundle.putBoolean("IS_DOCUMNENT_UPDATE", isActionEdit);
        fragment.setArguments(bundle);
        ft.replace(ViewIds.fr_my_document, fragment, null);
        ft.commit();
    }

    /**
     * Puts a document detail into the child frame, passing the set id and the current document
     * type.
     */
    public final void openDocumentDetail(String registrationDocumentSet) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment fragment = new DocumentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("DOCUMNENT_SET_ID", registrationDocumentSet);
        bundle.putString("DOCUMENT_TYPE", documentType);
        fragment.setArguments(bundle);
        ft.replace(ViewIds.fr_my_document, fragment, null);
        ft.commit();
    }

    /**
     * A status other than the success code sends the user back to the login screen; otherwise an
     * empty reply shows the empty view and a non-empty one builds a new adapter.
     */
    public final void showRegisteredDocuments(RegisteredDocumentResponse response) {
        if (response.getStatus() == Constants.SUCCESS_CODE.intValue()) {
            if (response.getData() != null && response.getData().size() > 0) {
                // The reply is copied into a new list, and the adapter and the send screen work
                // from that list.
                registeredDocuments = new ArrayList<>(response.getData());
                rvMyDocument.showRecyclerView();
                registrationAdapter = new RegisteredDocumentAdapter(registeredDocuments, this);
                rvMyDocument.setAdapter(registrationAdapter);
                tvSendRegistration.setEnabled(true);
                registrationAdapter.notifyDataSetChanged();
                //Kiem tra cac ho so ky co cung phong ban khong
                for (int i = 0; i < registeredDocuments.size(); i++) {
                    for (int j = 0; j < registeredDocuments.size(); j++) {
                        if (!registeredDocuments.get(i).getOrgID().equals(registeredDocuments.get(j).getOrgID())) {
                            canSendRegistration = false;
                            break;
                        } else {
                            canSendRegistration = true;
                        }
                    }
                }
                // On a tablet the list takes weight 6 and the detail frame weight 0, so the frame
                // gets no width on this screen.
                if (AppHelper.isTablet(appContext)) {
                    lnMain.setBackgroundResource(R.color.colorBlack2);
                    LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 6f);
                    LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0f);
                    rvMyDocument.setLayoutParams(listParams);
                    frMyDocument.setLayoutParams(frameParams);
                }
            } else {
                // An earlier list is cleared in place so the adapter that still holds it redraws
                // as empty.
                if (registeredDocuments != null && registeredDocuments.size() > 0) {
                    registeredDocuments.clear();
                    registrationAdapter.notifyDataSetChanged();
                } else {
                    new ArrayList<>();
                }
                rvMyDocument.showEmptyView();
                // With nothing to show, the list takes the full weight of 10 and the send button
                // is hidden.
                setListWeight(10.0F);
                tvSendRegistration.setVisibility(View.GONE);
            }
        } else {
            MainSureDMSActivity.getInstance().logoutToLogin();
        }
    }

    /**
     * Sets the list width by layout weight with a zero base width, so its share of the row is this
     * weight compared with the weights of its siblings.
     */
    public final void setListWeight(float list) {
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, list);
        rvMyDocument.setLayoutParams(listParams);
    }

    /**
     * A fresh load or a swipe refresh goes back to page 1, while a load-more asks for the next
     * page.
     */
    public final void loadApprovalDocuments(boolean isLoadMore, boolean isSwipeRefresh) {
        rvMyDocument.hideEmptyView();
        rvMyDocument.showRecyclerView();
        if (!isLoadMore) {
            pageNumber = 1;
            if (isSwipeRefresh) {
                hideProgressDialog();
            } else {
                showProgressDialog();
            }
        } else {
            // pageNumber is raised before the request, so showApprovalDocuments can tell a first
            // page from a later one by its value.
            pageNumber++;
        }
        Context context = appContext;
        String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
        // approveType acts as the status filter and pageSize as the page length, which is 10
        // unless changed.
        DateFormatUtils.getRetrofit(context).create(SureDMSApi.class).getApprovalDocuments(userName, approveType, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApprovalDocumentListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        listDisposables.add(d);
                    }

                    @Override
                    public void onNext(ApprovalDocumentListResponse response) {
                        if (response != null) {
                            // Set before the display call so that the load-more spinner is hidden
                            // once the page is handled.
                            isRefreshing = true;
                            showApprovalDocuments(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more puts pageNumber back, so the next try asks for the
                        // same page again.
                        if (isLoadMore) {
                            pageNumber--;
                        }
                        hideProgressDialog();
                        lnError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                        lnError.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Page 1 replaces the adapter with a new one; later pages are appended to the current adapter.
     */
    public final void showApprovalDocuments(ApprovalDocumentListResponse response) {
        if (response.getStatus() == Constants.SUCCESS_CODE.intValue()) {
            if (response.getData() != null && response.getData().size() != 0) {
                if (pageNumber == 1) {
                    rvMyDocument.showRecyclerView();
                    approvalDocuments = new ArrayList<>(response.getData());
                    approvalAdapter = new ApprovalDocumentAdapter(approvalDocuments, approvalItemListener);
                    rvMyDocument.setAdapter(approvalAdapter);
                    approvalAdapter.notifyDataSetChanged();
                    if (AppHelper.isTablet(appContext)) {
                        lnMain.setBackgroundResource(R.color.colorBlack2);
                        setListWeight(4.0F);
                        // On a tablet the first item is marked selected and its detail opens at
                        // once. Edit mode is chosen only when the item's action list has exactly
                        // one entry equal to the EDIT name: a list holding just EDIT gives true,
                        // and EDIT with any other action gives false.
                        response.getData().get(0).setSelected(true);
                        openRegistrationDetail(response.getData().get(0).getRegistrationDocumentID(), response.getData().get(0).getAction().size() == 1 && response.getData().get(0).getAction().get(0).equals(ActionType.EDIT.getName()) ? true : false);
                    }
                } else {
                    approvalAdapter.addDocuments(response.getData());
                }
            } else {
                // An empty later page means the end of the list, so only the load-more spinner is
                // hidden and the rows already shown stay.
                if (pageNumber > 1) {
                    rvMyDocument.hideMoreProgress();
                    return;
                }
                // An empty first page clears any earlier rows in place before the empty view is
                // shown.
                if (approvalDocuments != null) {
                    approvalDocuments.clear();
                    approvalAdapter.notifyDataSetChanged();
                } else {
                    new ArrayList<>();
                }
                rvMyDocument.showEmptyView();
                if (AppHelper.isTablet(appContext)) {
                    setListWeight(10.0F);
                }
            }
            if (isRefreshing) {
                rvMyDocument.hideMoreProgress();
            }
        } else {
            MainSureDMSActivity.getInstance().logoutToLogin();
        }
    }

    /**
     * Same paging rules as the approval load, with the added borrowing tablet path below.
     */
    public final void loadBorrowDocuments(boolean isLoadMore, boolean isSwipeRefresh) {
        rvMyDocument.hideEmptyView();
        rvMyDocument.showRecyclerView();
        if (!isLoadMore) {
            pageNumber = 1;
            if (isSwipeRefresh) {
                hideProgressDialog();
            } else {
                showProgressDialog();
            }
        } else {
            pageNumber++;
        }
        // With the IS_TELNELIX_BORROWING argument set on a tablet, no request is sent: the list
        // already held in borrowDocuments is shown again and paging is turned off.
        if (getArguments().getBoolean("IS_TELNELIX_BORROWING") && AppHelper.isTablet(appContext)) {
            if (isLoadMore) {
                rvMyDocument.hideMoreProgress();
                return;
            }
            lnMain.setBackgroundResource(R.color.colorBlack2);
            //Tao moi khong can phai load lai danh sach
            borrowAdapter = new BorrowDocumentAdapter(borrowDocuments, borrowItemListener, isExpiredFilter);
            rvMyDocument.setAdapter(borrowAdapter);
            borrowAdapter.notifyDataSetChanged();
            tvCategory.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getString(R.string.text_borrowing_document_list));
            setListWeight(4.0F);
            // Scrolls to the first row still marked selected and opens its detail; if no row is
            // selected, no detail opens.
            for (int i = 0; i < borrowDocuments.size(); i++) {
                if (borrowDocuments.get(i).isSelected()) {
                    rvMyDocument.scrollToPosition(i);
                    openDocumentDetail(borrowDocuments.get(i).getItemID());
                    break;
                }
            }
            hideProgressDialog();
        } else {
            Context context = appContext;
            // Borrow pages come through a helper that takes the context, user name, filter id,
            // page number and page size.
            DateFormatUtils.getBorrowDocuments(context, DateFormatUtils.getString(context, "PREF_USER_NAME", null), approveType, pageNumber, pageSize)
                    .subscribe(new Observer<ListBorrowDocumentResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            listDisposables.add(d);
                        }

                        @Override
                        public void onNext(ListBorrowDocumentResponse response) {
                            if (response != null) {
                                isRefreshing = true;
                                showBorrowDocuments(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed load-more puts pageNumber back, as in the approval load.
                            if (isLoadMore) {
                                pageNumber--;
                            }
                            hideProgressDialog();
                            lnError.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onComplete() {
                            hideProgressDialog();
                            lnError.setVisibility(View.GONE);
                        }
                    });
        }
    }

    public final void showBorrowDocuments(ListBorrowDocumentResponse response) {
        // Both a non-success status and a reply without data send the user to the login screen.
        if (response.getStatus() == Constants.SUCCESS_CODE.intValue() && response.getData() != null) {
            if (response.getData().getListData() != null && response.getData().getListData().size() != 0) {
                if (pageNumber == 1) {
                    // The extension limit is read only from the first page and is parsed as an
                    // int, so a value that is not a number throws here.
                    maxNumber = Integer.parseInt(response.getData().getMaxNumber());
                    rvMyDocument.showRecyclerView();
                    borrowDocuments = new ArrayList<>(response.getData().getListData());
                    // The adapter gets the current isExpiredFilter, so switching the filter only
                    // takes effect on this rebuild.
                    borrowAdapter = new BorrowDocumentAdapter(borrowDocuments, borrowItemListener, isExpiredFilter);
                    rvMyDocument.setAdapter(borrowAdapter);
                    borrowAdapter.notifyDataSetChanged();
                    if (AppHelper.isTablet(appContext)) {
                        lnMain.setBackgroundResource(R.color.colorBlack2);
                        setListWeight(4.0F);
                        // On a tablet the first item of the new page is selected and its detail
                        // opens, as in the approval list.
                        response.getData().getListData().get(0).setSelected(true);
                        openDocumentDetail(response.getData().getListData().get(0).getItemID());
                    }
                } else {
                    borrowAdapter.addDocuments(response.getData().getListData());
                }
            } else {
                // An empty later page only stops the load-more spinner; an empty first page clears
                // the list and shows the empty view.
                if (pageNumber > 1) {
                    rvMyDocument.hideMoreProgress();
                    return;
                }
                if (borrowDocuments != null) {
                    borrowDocuments.clear();
                    borrowAdapter.notifyDataSetChanged();
                } else {
                    new ArrayList<>();
                }
                rvMyDocument.showEmptyView();
                if (AppHelper.isTablet(appContext)) {
                    setListWeight(10.0F);
                }
            }
            if (isRefreshing) {
                rvMyDocument.hideMoreProgress();
            }
        } else {
            MainSureDMSActivity.getInstance().logoutToLogin();
        }
    }

    /**
     * Nothing is sent until the positive button is pressed; the negative button only closes the
     * dialog.
     */
    public final void confirmRenewal(String documentCheckOutID) {
        //Xac nhan gia han ho so
        AlertDialogHelper.getInstance().showAlertDialog(getActivity(), getString(R.string.text_renewal_count), getString(R.string.message_confirm_renewal_content), getString(R.string.text_accept), getString(R.string.text_not_accept), (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;

                case DialogInterface.BUTTON_POSITIVE:
                    showProgressDialog();
                    Context context = appContext;
                    // The renewal request goes out with the saved user name, and its reply is
                    // handled by a status observer bound to this fragment.
                    DateFormatUtils.renewalDocument(context, DateFormatUtils.getString(context, "PREF_USER_NAME", null), documentCheckOutID)
                            .subscribe(new MyDocumentStatusObserver(this));
                    break;
            }
        }, false);
    }

    /**
     * The flag chooses the endpoint: true calls removeApprovalDocument through the API, and false
     * calls the registered-document delete helper.
     */
    public final void confirmDelete(String documentSetID, boolean isDocumentRegistartion) {
        //Xac nhan xoa danh sach ho so da dang ky
        AlertDialogHelper.getInstance().showAlertDialog(getActivity(), getString(R.string.text_delete), getString(R.string.message_confirm_delete_content), getString(R.string.text_accept), getString(R.string.text_not_accept), (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;

                case DialogInterface.BUTTON_POSITIVE:
                    if (isDocumentRegistartion) {
                        showProgressDialog();
                        Context context = appContext;
                        String userName = DateFormatUtils.getString(context, "PREF_USER_NAME", null);
                        // This request runs on the IO scheduler with results on the main thread,
                        // and its reply goes to an action observer bound to this fragment.
                        DateFormatUtils.getRetrofit(context).create(SureDMSApi.class).removeApprovalDocument(userName, documentSetID)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MyDocumentActionObserver(this));

                    } else {
                        showProgressDialog();
                        Context context = appContext;
                        // The reply to the registered delete goes to a delete observer bound to
                        // this fragment.
                        DateFormatUtils.deleteRegisteredDocument(context, DateFormatUtils.getString(context, "PREF_USER_NAME", null), documentSetID)
                                .subscribe(new MyDocumentDeleteObserver(this));
                    }
                    break;
            }
        }, false);
    }

    /**
     * A tap on a registered row opens the delete confirm with the flag set to false, so the
     * registered-document delete helper is the one used.
     */
    @Override
    public void onRegisteredItemClick(RegisteredDocument document) {
        confirmDelete(document.getDocumentID(), false);
    }

    /**
     * clear disposes of every pending list request before the views go away, so no late reply
     * reaches a destroyed view; the container can still be used afterwards.
     */
    @Override
    public void onDestroyView() {
        listDisposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        if (documentType.equals(DocumentSetAction.REGISTER.getName())) {
            loadRegisteredDocuments(true);
        }
        if (documentType.equals(DocumentSetAction.APPROVE.getName())) {
            loadApprovalDocuments(false, true);
        }
        if (documentType.equals(DocumentSetAction.BORROW.getName()) || documentType.equals(DocumentSetAction.OVERDUE.getName())) {
            loadBorrowDocuments(false, true);
        }
    }

    @Override
    public void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        if (documentType.equals(DocumentSetAction.REGISTER.getName())) {
            rvMyDocument.hideMoreProgress();
        }
        if (documentType.equals(DocumentSetAction.APPROVE.getName())) {
            loadApprovalDocuments(true, false);
        }
        if (documentType.equals(DocumentSetAction.BORROW.getName()) || documentType.equals(DocumentSetAction.OVERDUE.getName())) {
            loadBorrowDocuments(true, false);
        }
    }
}
