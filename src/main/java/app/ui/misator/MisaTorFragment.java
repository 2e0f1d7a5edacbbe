package app.ui.misator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.ApproveSignMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.RegisterMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.SearchMisaTorActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.ApproveActionRequest;
import com.brarozo.sureportal.models.business_workflow.AssignActionRequest;
import com.brarozo.sureportal.models.business_workflow.CountDocumentsByStatusModel;
import com.brarozo.sureportal.models.business_workflow.CountDocumentsByStatusRequest;
import com.brarozo.sureportal.models.business_workflow.DeleteActionRequest;
import com.brarozo.sureportal.models.business_workflow.DocumentFilterModel;
import com.brarozo.sureportal.models.business_workflow.ForwardActionRequest;
import com.brarozo.sureportal.models.business_workflow.LeftMenuModel;
import com.brarozo.sureportal.models.business_workflow.LeftMenuResponseModel;
import com.brarozo.sureportal.models.business_workflow.PaginateDocumentsRequestModel;
import com.brarozo.sureportal.models.business_workflow.PaginateDocumentsResponseModel;
import com.brarozo.sureportal.models.business_workflow.ResultBSModel;
import com.brarozo.sureportal.models.business_workflow.ReturnActionRequest;
import com.brarozo.sureportal.models.business_workflow.SearchBSModel;
import com.brarozo.sureportal.models.business_workflow.SupplementActionRequest;
import com.brarozo.sureportal.models.business_workflow.SupplementAttachmentsModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonAttachmentBSDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonBSDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.AssignMisaTorDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.ForwardMisaTorDialog;
import com.brarozo.sureportal.views.dialogs.business_workflow.ReturnMisaTorDialog;
import com.brarozo.sureportal.views.widgets.pro_recyclerview.ProRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ColorSpinnerAdapter;
import app.adapter.WorkflowListAdapter;
import app.base.BaseFragment;
import app.common.codes.ResponseCodes;
import app.model.enums.DocumentAction;
import app.network2.ApiHelper;
import app.task.widgets.ItemSpacingDecoration;
import app.task.widgets.paging.PagingListener;
import app.util.AppUtils;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The e-signing (MisaTor) module as the home screen hosts it: the boxes of the left menu with their
 * document counts, and the paged list of documents of the chosen box. Each row offers the actions
 * the server allows for it; their replies go to the observers of this package, which reload the
 * list through loadDocuments. The adapter's callbacks carry the meanings that SearchMisaTorActivity
 * (the tree's own implementation) gives them: onItemClick forwards, onCheck rejects, onForward
 * returns, onReject assigns, onEdit checks, onAssign edits, onHandle opens the document.
 * <p>
 * Arguments (all optional): "MENU_ITEM", the TreeMenuItem of the box to open first.
 */
public final class MisaTorFragment extends BaseFragment implements WorkflowListAdapter.ActionListener,
        SwipeRefreshLayout.OnRefreshListener, PagingListener {

    public static final int PAGE_SIZE = 15;
    public static final int REQUEST_DETAIL = 144;
    public static final int REQUEST_SIGN = 145;
    public static final int REQUEST_REGISTER = 146;

    public ProRecyclerView recyclerView;
    public Spinner statusSpinner;
    public TextView emptyText;
    public WorkflowListAdapter adapter;
    public ColorSpinnerAdapter statusAdapter;
    public ArrayList<SPSpinnerModel> statusItems = new ArrayList<>();
    public SearchBSModel searchModel;
    public int pageIndex = 0;
    public String firstStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_business_workflow_main);
        TreeMenuItem menuItem = getArguments() == null ? null : (TreeMenuItem) getArguments().getParcelable("MENU_ITEM");
        firstStatus = menuItem == null ? null : menuItem.getCode();
        searchModel = new SearchBSModel("",
                new SearchBSModel.DataSpinner("", firstStatus == null ? "" : firstStatus),
                new SearchBSModel.DataSpinner("", "00000000-0000-0000-0000-000000000000"),
                new SearchBSModel.DataSpinner("", "00000000-0000-0000-0000-000000000000"),
                new SearchBSModel.DataSpinner("", "00000000-0000-0000-0000-000000000000"));
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        recyclerView = (ProRecyclerView) view.findViewById(R.id.rcv_list);
        statusSpinner = (Spinner) view.findViewById(R.id.sp_status);
        emptyText = (TextView) view.findViewById(R.id.txt_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(contextDagger));
        recyclerView.setRefreshListener(this);
        recyclerView.setPagingListener(this);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(contextDagger));
        recyclerView.setAdapter(null);
        statusAdapter = new ColorSpinnerAdapter(contextDagger, R.layout.item_spinner_left_black, R.layout.item_dropdown, statusItems);
        statusSpinner.setAdapter(statusAdapter);
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                SPSpinnerModel item = statusItems.get(position);
                searchModel.status = new SearchBSModel.DataSpinner(item.getDisplayName(), item.getCode());
                reload();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ((ImageView) view.findViewById(R.id.img_search)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });
        ((ImageView) view.findViewById(R.id.img_add)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RegisterMisaTorActivity.class);
                intent.putExtra("MODE", 1);
                startActivityForResult(intent, REQUEST_REGISTER);
            }
        });
        loadLeftMenu();
    }

    /**
     * Loads the boxes. The box given in the arguments (or else the first one) is selected, which
     * loads its first page; then the counts are asked for.
     */
    public final void loadLeftMenu() {
        showProgressDialog();
        ApiHelper.createMisaTorRetrofit(contextDagger).create(SurePortalApi.class)
                .getLeftMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        LeftMenuResponseModel model = new Gson().fromJson(AppUtils.decryptResponse(s), LeftMenuResponseModel.class);
                        if (model.getStatus() != ResponseCodes.STATUS_OK || model.getData() == null || !isVisible()) {
                            hideProgressDialog();
                            return;
                        }
                        statusItems.clear();
                        int selected = 0;
                        for (LeftMenuModel box : model.getData()) {
                            if (box.getId().equals(firstStatus)) {
                                selected = statusItems.size();
                            }
                            statusItems.add(new SPSpinnerModel(box.getId(), box.getName()));
                        }
                        statusAdapter.notifyDataSetChanged();
                        if (!statusItems.isEmpty()) {
                            statusSpinner.setSelection(selected);
                            SPSpinnerModel item = statusItems.get(selected);
                            searchModel.status = new SearchBSModel.DataSpinner(item.getDisplayName(), item.getCode());
                        }
                        reload();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        AppUtils.showShortToast(contextDagger, getString(R.string.api_error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks for the count of every box and shows it next to the box name.
     */
    public final void loadCounts() {
        ArrayList<String> statuses = new ArrayList<>();
        for (SPSpinnerModel item : statusItems) {
            statuses.add(item.getCode());
        }
        ApiHelper.createMisaTorRetrofit(contextDagger).create(SurePortalApi.class)
                .countDocumentsByStatus(new CountDocumentsByStatusRequest(statuses))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountStatusObserver(this));
    }

    public static void refreshCounts(MisaTorFragment fragment, List<CountDocumentsByStatusModel> data) {
        for (CountDocumentsByStatusModel count : data) {
            for (SPSpinnerModel item : fragment.statusItems) {
                if (item.getCode().equals(count.getStatus())) {
                    item.CountNumber = count.getCount();
                    // the box shows its count after its name, as the procedure categories do
                    if (item.DisplayNameOrigin == null) {
                        item.DisplayNameOrigin = item.DisplayName;
                    }
                    item.DisplayName = count.getCount() > 0 ? item.DisplayNameOrigin + " [" + count.getCount() + "]" : item.DisplayNameOrigin;
                }
            }
        }
        fragment.statusAdapter.notifyDataSetChanged();
    }

    // the keyword typed in the home screen's search box filters the list by content
    public final void searchByKeyword(String keyword) {
        searchModel.contentSearch = keyword;
        reload();
    }

    public final void reload() {
        loadDocuments(true, searchModel.getDepartmentBooks().getValue(), searchModel.getBookDocumentType().getValue(),
                searchModel.getStatus().getValue(), searchModel.getContentSearch());
    }

    /**
     * reset asks for the first page and replaces the rows; otherwise the next page is added. The
     * counts are refreshed with every first page.
     */
    public final void loadDocuments(final boolean reset, String departmentBook, String bookDocumentType, String status, String contentSearch) {
        if (reset) {
            pageIndex = 0;
            recyclerView.resetPaging();
            loadCounts();
        } else {
            pageIndex++;
        }
        DocumentFilterModel filter = new DocumentFilterModel(departmentBook, bookDocumentType, status, contentSearch);
        ApiHelper.paginateDocuments(contextDagger, new PaginateDocumentsRequestModel(filter, pageIndex, PAGE_SIZE))
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgressDialog();
                        PaginateDocumentsResponseModel model = new Gson().fromJson(AppUtils.decryptResponse(s), PaginateDocumentsResponseModel.class);
                        if (model.getStatus() != ResponseCodes.STATUS_OK || !isVisible()) {
                            if (!reset) {
                                pageIndex--;
                            }
                            return;
                        }
                        ArrayList<ResultBSModel> rows = model.getData().getResult();
                        if (adapter == null || pageIndex == 0) {
                            adapter = new WorkflowListAdapter(rows);
                            adapter.listener = MisaTorFragment.this;
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.addItems(rows);
                        }
                        emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        recyclerView.setRefreshing(false);
                        if (!reset) {
                            pageIndex--;
                        }
                        AppUtils.showShortToast(contextDagger, getString(R.string.api_error));
                    }

                    @Override
                    public void onComplete() {
                        recyclerView.setRefreshing(false);
                    }
                });
    }

    public final void openSearch() {
        ArrayList<TreeMenuItem> boxes = new ArrayList<>();
        for (SPSpinnerModel item : statusItems) {
            boxes.add(new TreeMenuItem(0, item.getCode(), item.getDisplayName(), item.CountNumber, item.getCode(),
                    null, true, boxes.size(), null, false, false, 0, null));
        }
        Intent intent = new Intent(getActivity(), SearchMisaTorActivity.class);
        intent.putParcelableArrayListExtra("LIST_STATUS", boxes);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        reload();
    }

    @Override
    public void onLoadMore(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        loadDocuments(false, searchModel.getDepartmentBooks().getValue(), searchModel.getBookDocumentType().getValue(),
                searchModel.getStatus().getValue(), searchModel.getContentSearch());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            reload();
        }
    }

    /**
     * Opens a reason dialog titled with the action; the reason it returns goes to listener.
     */
    public final void askReason(DocumentAction action, AddReasonBSDialog.OnReasonListener listener) {
        AddReasonBSDialog dialog = new AddReasonBSDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TITLE", action.getName());
        dialog.setArguments(bundle);
        dialog.listener = listener;
        dialog.show(getChildFragmentManager(), AddReasonBSDialog.class.getName());
    }

    public final void askReasonAndFiles(DocumentAction action, AddReasonAttachmentBSDialog.OnReasonAttachmentListener listener) {
        AddReasonAttachmentBSDialog dialog = new AddReasonAttachmentBSDialog();
        Bundle bundle = new Bundle();
        bundle.putString("DATA_TITLE", action.getName());
        dialog.setArguments(bundle);
        dialog.listener = listener;
        // on the activity's manager: the dialog's upload list (a <fragment> of its layout) lands there, where the dialog looks
        dialog.show(getActivity().getSupportFragmentManager(), AddReasonAttachmentBSDialog.class.getName());
    }

    @Override
    public void onItemClick(final ResultBSModel model) {
        ForwardMisaTorDialog dialog = new ForwardMisaTorDialog();
        dialog.listener = new ForwardMisaTorDialog.ForwardSelectionListener() {
            @Override
            public void onSelect(String reason, String forwardTo) {
                showProgressDialog();
                ApiHelper.forwardAction2(contextDagger, new ForwardActionRequest(model.getId(), reason, forwardTo))
                        .subscribe(new ForwardResponseObserver(MisaTorFragment.this));
            }
        };
        dialog.show(getChildFragmentManager(), ForwardMisaTorDialog.class.getName());
    }

    @Override
    public void onApprove(final ResultBSModel model, boolean isSignCa) {
        if (isSignCa) {
            Intent intent = new Intent(getActivity(), ApproveSignMisaTorActivity.class);
            intent.putExtra("ID_DOCUMENT", model.getId());
            startActivityForResult(intent, REQUEST_SIGN);
            return;
        }
        askReason(DocumentAction.Approve, new AddReasonBSDialog.OnReasonListener() {
            @Override
            public void onSubmit(String reason) {
                showProgressDialog();
                ApiHelper.approveAction2(contextDagger, new ApproveActionRequest(model.getId(), reason))
                        .subscribe(new ApproveNotSignCaObserver(MisaTorFragment.this));
            }
        });
    }

    @Override
    public void onCheck(final ResultBSModel model) {
        askReason(DocumentAction.Reject, new AddReasonBSDialog.OnReasonListener() {
            @Override
            public void onSubmit(String reason) {
                showProgressDialog();
                ApiHelper.rejectApproval(contextDagger, new ApproveActionRequest(model.getId(), reason))
                        .subscribe(new RejectResponseObserver(MisaTorFragment.this));
            }
        });
    }

    @Override
    public void onForward(final ResultBSModel model) {
        ReturnMisaTorDialog dialog = new ReturnMisaTorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("ID_DOCUMENT", model.getId());
        dialog.setArguments(bundle);
        dialog.returnListener = new ReturnMisaTorDialog.ReturnListener() {
            @Override
            public void onReturn(String opinion, String step) {
                showProgressDialog();
                ApiHelper.returnAction2(contextDagger, new ReturnActionRequest(model.getId(), opinion, step))
                        .subscribe(new ReturnBsObserver(MisaTorFragment.this));
            }
        };
        dialog.show(getChildFragmentManager(), ReturnMisaTorDialog.class.getName());
    }

    @Override
    public void onAssign(ResultBSModel model) {
        Intent intent = new Intent(getActivity(), RegisterMisaTorActivity.class);
        intent.putExtra("MODE", 3);
        intent.putExtra("DATA_BS", model);
        startActivityForResult(intent, REQUEST_REGISTER);
    }

    @Override
    public void onReturn(ResultBSModel model) {
        // no row action reports this one (SearchMisaTorActivity leaves it empty too)
    }

    @Override
    public void onReject(final ResultBSModel model) {
        AssignMisaTorDialog dialog = new AssignMisaTorDialog();
        dialog.listener = new AssignMisaTorDialog.OnAssignListener() {
            @Override
            public void onAssigned(String reason, ArrayList<String> listId, String typeChoose) {
                showProgressDialog();
                ApiHelper.assignAction2(contextDagger, new AssignActionRequest(model.getId(), reason, listId, typeChoose))
                        .subscribe(new SignObserver(MisaTorFragment.this));
            }
        };
        dialog.show(getChildFragmentManager(), AssignMisaTorDialog.class.getName());
    }

    @Override
    public void onEdit(final ResultBSModel model) {
        askReason(DocumentAction.Check, new AddReasonBSDialog.OnReasonListener() {
            @Override
            public void onSubmit(String reason) {
                showProgressDialog();
                ApiHelper.checkAction2(contextDagger, new ApproveActionRequest(model.getId(), reason))
                        .subscribe(new CheckWorkflowObserver(MisaTorFragment.this));
            }
        });
    }

    @Override
    public void onRevoke(final ResultBSModel model) {
        askReason(DocumentAction.Revoke, new AddReasonBSDialog.OnReasonListener() {
            @Override
            public void onSubmit(String reason) {
                showProgressDialog();
                ApiHelper.revokeApproval(contextDagger, new ApproveActionRequest(model.getId(), reason))
                        .subscribe(new RevokeBsObserver(MisaTorFragment.this));
            }
        });
    }

    @Override
    public void onHandle(ResultBSModel model) {
        Intent intent = new Intent(getActivity(), DetailMisaTorActivity.class);
        intent.putExtra("ID_BUSINESS_WORKFLOW", model.getId());
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    @Override
    public void onSupplement(final ResultBSModel model) {
        askReasonAndFiles(DocumentAction.Supplement, new AddReasonAttachmentBSDialog.OnReasonAttachmentListener() {
            @Override
            public void onSubmit(String reason, List<SupplementAttachmentsModel> attachments) {
                showProgressDialog();
                ApiHelper.supplementAction2(contextDagger, new SupplementActionRequest(model.getId(), reason, attachments))
                        .subscribe(new SupplementResponseObserver(MisaTorFragment.this));
            }
        });
    }

    @Override
    public void onDelete(final ResultBSModel model) {
        askReason(DocumentAction.Delete, new AddReasonBSDialog.OnReasonListener() {
            @Override
            public void onSubmit(String reason) {
                showProgressDialog();
                ApiHelper.createMisaTorRetrofit(contextDagger).create(SurePortalApi.class)
                        .deleteAction(new DeleteActionRequest(model.getId()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RevokeBsObserver(MisaTorFragment.this));
            }
        });
    }
}
