/*
 * Observer for the department list of the tree book screen. An OK reply with at least one
 * department adds one TreeNode per department under the activity's rootNode, each drawn by a
 * DocumentNode holder. It then builds an AndroidTreeView with auto-toggle, the divided container
 * style and the activity's node click listener, and adds that view to the screen. Finally it loads
 * the books of the first department.
 */
package app.workflow.callbacks;

import app.misator.adapter.DocumentNode;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import app.util.AppUtils;
import app.common.codes.ResponseCodes;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.TreeBookDocumentActivity;
import com.brarozo.sureportal.models.business_workflow.DepartmentsHasBooksWithAllOptionModel;
import com.brarozo.sureportal.models.business_workflow.GetDepartmentsHasBooksWithAllOptionResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Builds the department tree from the response and opens its first department.
 */
public class TreeBookLoadObserver implements Observer<String> {
	public final TreeBookDocumentActivity activity;

	public TreeBookLoadObserver(TreeBookDocumentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(String s) {
		Gson gson = new Gson();
		GetDepartmentsHasBooksWithAllOptionResponse model = gson.fromJson(AppUtils.decryptResponse(s),
				GetDepartmentsHasBooksWithAllOptionResponse.class);
		// A failed status, null data or an empty list builds nothing and only hides progress.
		if (model.getStatus() == ResponseCodes.STATUS_OK && model.getData() != null
				&& model.getData().size() > 0) {
			// For a destroyed activity all tree work is skipped, and the progress is not hidden
			// here, because hideProgress runs only in the else branch and in onError.
			if (!activity.isDestroyed()) {
				for (DepartmentsHasBooksWithAllOptionModel item : model.getData()) {
					TreeNode node = new TreeNode(item);
					node.setViewHolder(new DocumentNode(activity.appContext));
					activity.rootNode.addChild(node);
				}

				//show tree view
				activity.treeAdapter = new AndroidTreeView(activity.appContext, activity.rootNode);
				activity.treeAdapter.setUseAutoToggle(true);
				activity.treeAdapter.setDefaultContainerStyle(R.style.TreeNodeStyleDivided, true);
				activity.treeAdapter.setDefaultNodeClickListener(activity.nodeListener);
				activity.viewGroup.addView(activity.treeAdapter.getView());

				//click first level
				TreeBookDocumentActivity.loadDepartmentBooksFor(activity,
						model.getData().get(0).getId(),
						(TreeNode) activity.rootNode.getChildren().get(0));
			}
		} else {
			// A failed status, null data or an empty list reaches this branch.
			activity.hideProgress();
		}
	}

	@Override
	public void onError(Throwable e) {
		activity.hideProgress();
	}

	@Override
	public void onComplete() {

	}
}
