/*
 * Builds a three-level pick tree of departments, their books and each book's document types, and
 * returns the chosen document type to the calling screen as an activity result. initData starts
 * the department request and hands it to TreeBookLoadObserver. Clicks on department and book nodes
 * fetch their children on demand through loadDepartmentBooks and loadDocumentTypes, which decrypt
 * the response, add child nodes and expand the parent. On the first book load the first book's
 * document types are fetched straight away, so the tree opens two levels deep; isFirstLoad tracks
 * this, and every request shares the one dialog held in progressDialog2.
 */
package com.brarozo.sureportal.app.business_workflow;

import app.base2.BaseActivity;
import app.workflow.callbacks.TreeBookLoadObserver;
import app.common.codes.ResponseCodes;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import app.misator.adapter.DepartmentBookNode;
import app.misator.adapter.DocumentTypeNode;
import app.util.AppUtils;
import app.text.UiHelper;
import app.network2.ApiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.BSRequestModel;
import com.brarozo.sureportal.models.business_workflow.DepartmentsHasBooksWithAllOptionModel;
import com.brarozo.sureportal.models.business_workflow.GetBookDocumentTypesModel;
import com.brarozo.sureportal.models.business_workflow.GetBookDocumentTypesResponseModel;
import com.brarozo.sureportal.models.business_workflow.GetDepartmentBooksModel;
import com.brarozo.sureportal.models.business_workflow.GetDepartmentBooksResponseModel;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.gson.Gson;

import java.util.ArrayList;

public class TreeBookDocumentActivity extends BaseActivity {

    public SPHeader spHeader;
    public ViewGroup viewGroup;

    /**
     * Read from the "ID_BUSINESS_WORKFLOW" extra in initViews2 and handed to each document-type
     * row view.
     */
    public String misaTorId;

    /**
     * Each load callback calls expandNode on it, so it has to be set before the first department
     * or book response arrives.
     */
    public AndroidTreeView treeAdapter;
    public ProgressDialog progressDialog2;
    public TreeNode rootNode;

    /**
     * Stays true until a document-types load adds children; while true, a successful book load
     * also fetches the first book's document types instead of hiding the progress dialog.
     */
    public boolean isFirstLoad = true;

    @Override
    public void initData() {
        showProgress();
        ApiHelper.getDepartmentsHasBooksWithAllOption(appContext).subscribe(new TreeBookLoadObserver(this));
    }

    @Override
    public void initViews2() {
        // A root with no content; in AndroidTreeView its children sit at level 1, which the click
        // listener treats as departments, level 2 as books and level 3 as document types.
        rootNode = new TreeNode(null);

        spHeader.setTitleName("Danh sách loại tài liệu");
        spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightOneClick() {

            }

            @Override
            public void onRightTwoClick() {

            }

            @Override
            public void onRightThreeClick() {

            }
        });

        misaTorId = getIntent().getStringExtra("ID_BUSINESS_WORKFLOW");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tree_book_business_workflow;
    }

    @Override
    public void showProgress() {
        // Cancels any dialog still showing first, so a click during a running load leaves only the
        // newest dialog tracked in progressDialog2.
        hideProgress();
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();
        if (dialog.getWindow() != null) {
            UiHelper.setWindowBackground(0, dialog.getWindow());
        }
        // Called after show(), so the custom tree layout replaces the dialog's default progress
        // content.
        dialog.setContentView(R.layout.progress_tree_bs_dialog);
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        progressDialog2 = dialog;
    }

    @Override
    public void hideProgress() {
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            // Skipped once the activity is destroyed, which can happen when a response arrives
            // after the screen has closed.
            if (!isDestroyed()) {
                progressDialog2.cancel();
            }
        }
    }

    public TreeNode.TreeNodeClickListener nodeListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode mTreeNodeModel, Object item) {
            // Only childless nodes trigger a load, so a department or book whose request failed or
            // came back empty can be clicked again to repeat it.
            if (mTreeNodeModel.getLevel() == 1 && mTreeNodeModel.getChildren().size() == 0) {
                showProgress();
                // The node content is cast to the department model here and to the book model
                // below; a node at these levels holding another type would throw
                // ClassCastException.
                DepartmentsHasBooksWithAllOptionModel content = (DepartmentsHasBooksWithAllOptionModel) item;
                loadDepartmentBooks(content.getId(), mTreeNodeModel);
            }

            if (mTreeNodeModel.getLevel() == 2 && mTreeNodeModel.getChildren().size() == 0) {
                showProgress();
                GetDepartmentBooksModel item2 = (GetDepartmentBooksModel) item;
                loadDocumentTypes(item2.getKey(), mTreeNodeModel);
            }

            // Picking a document-type leaf ends the screen: the model goes back in the
            // "DATA_BOOK_DOCUMENT_TYPE" extra with RESULT_OK.
            if (mTreeNodeModel.getLevel() == 3) {

                GetBookDocumentTypesModel checkBookDocumentType = (GetBookDocumentTypesModel) item;
                Intent intent = new Intent();
                intent.putExtra("DATA_BOOK_DOCUMENT_TYPE", checkBookDocumentType);
                setResult(RESULT_OK, intent);
                finish();

            }

        }
    };

    /**
     * Static pass-through to loadDepartmentBooks on the given activity.
     */
    public static void loadDepartmentBooksFor(TreeBookDocumentActivity treeWorkflowActivity, String id, TreeNode node) {
        treeWorkflowActivity.loadDepartmentBooks(id, node);
    }

    public final void loadDepartmentBooks(String id, TreeNode node) {

        // Two equality filters: books of this department only, with hasAllOption sent as the
        // string "false".
        ArrayList<BSRequestModel.WhereBean> listWhere = new ArrayList<>();
        listWhere.add(new BSRequestModel.WhereBean("departmentId", "equal", id));
        listWhere.add(new BSRequestModel.WhereBean("hasAllOption", "equal", "false"));

        ApiHelper.getDepartmentBooks2(appContext, new BSRequestModel(listWhere)).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

                // The stream emits the encrypted payload as a String; it is decrypted before Gson
                // maps it.
                String taskModel = (String) o;
                GetDepartmentBooksResponseModel getListBookAssignModel = new Gson().fromJson(AppUtils.decryptPayload(taskModel), GetDepartmentBooksResponseModel.class);

                // A non-OK status, null data or an empty list adds nothing and only hides the
                // dialog, leaving the department childless and clickable for another try.
                if (getListBookAssignModel.getStatus() == ResponseCodes.STATUS_OK && getListBookAssignModel.getData() != null && getListBookAssignModel.getData().size() > 0) {

                    if (!isDestroyed()) {

                        for (GetDepartmentBooksModel content : getListBookAssignModel.getData()) {
                            TreeNode mTreeNodeModel = new TreeNode(content);
                            mTreeNodeModel.setViewHolder(new DepartmentBookNode(appContext));

                            node.addChild(mTreeNodeModel);
                        }

                        // On the first load the dialog stays up, because the chained request for
                        // the first book's document types hides it when it finishes.
                        if (isFirstLoad) {

                            treeAdapter.expandNode(node);

                            loadDocumentTypesFor(TreeBookDocumentActivity.this, getListBookAssignModel.getData().get(0).getKey(), node.getChildren().get(0));

                        } else {
                            treeAdapter.expandNode(node);
                            hideProgress();
                        }

                    }
                } else {
                    hideProgress();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request failures leave the department childless, so clicking it again repeats
                // the request.
                hideProgress();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Static pass-through to loadDocumentTypes, used for the chained first-book load.
     */
    public static void loadDocumentTypesFor(TreeBookDocumentActivity treeWorkflowActivity, String key, TreeNode node) {
        treeWorkflowActivity.loadDocumentTypes(key, node);
    }

    public final void loadDocumentTypes(String key, TreeNode node) {

        ArrayList<BSRequestModel.WhereBean> listWhere = new ArrayList<>();
        // Single equality filter on the book's key.
        listWhere.add(new BSRequestModel.WhereBean("bookId", "equal", key));

        ApiHelper.getBookDocumentTypes2(appContext, new BSRequestModel(listWhere)).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                String taskModel = (String) o;
                GetBookDocumentTypesResponseModel getListBookAssignModel = new Gson().fromJson(AppUtils.decryptPayload(taskModel), GetBookDocumentTypesResponseModel.class);

                if (getListBookAssignModel.getStatus() == ResponseCodes.STATUS_OK && getListBookAssignModel.getData() != null && getListBookAssignModel.getData().size() > 0) {

                    if (!isDestroyed()) {

                        for (GetBookDocumentTypesModel content : getListBookAssignModel.getData()) {
                            TreeNode mTreeNodeModel = new TreeNode(content);
                            mTreeNodeModel.setViewHolder(new DocumentTypeNode(appContext, misaTorId));

                            node.addChild(mTreeNodeModel);
                        }

                        treeAdapter.expandNode(node);
                        // Cleared only after children were added, so an empty first result keeps
                        // the automatic first-book fetch for the next book load.
                        isFirstLoad = false;

                    }
                }
                // Runs in every onNext case, including empty, non-OK and destroyed ones; only the
                // error path needs its own call.
                hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                // Leaves the book node childless, so clicking it again repeats the request.
                hideProgress();
            }

            @Override
            public void onComplete() {

            }
        });

    }

}
