/*
 * Shows a full-height dialog that lists approval history entries, with its width set by the app's
 * layout scale. setupViews titles the header, makes the header's right action close the dialog,
 * and hands the histories list to a vertical adapter, so histories must be assigned before
 * setupViews runs.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import app.ui.common2.BaseDialogFragment2;
import app.ui.util.AppHelper;
import app.adapter2.HistoryApproveAdapter;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.document.approval.ApprovalDocumentHistory;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class ApprovalDocumentHistoryFragment extends BaseDialogFragment2 {

    public RecyclerView rvHistory;

    public DMSHeader mHeader;

    public ArrayList<ApprovalDocumentHistory> histories;

    @Override
    public boolean isMatchParentHeight() {
        return true;
    }

    @Override
    public double getWidthRatio() {
        return AppHelper.getLayoutScale(appContext);
    }

    @Override
    public void setupViews() {
        mHeader.setActionVisible(false);
        mHeader.setTitle(getString(R.string.text_history_approve));
        // Only the right header action has an effect: it dismisses this dialog. The left action's
        // handler is empty.
        mHeader.setListener(new DMSHeader.OnHeaderClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                ApprovalDocumentHistoryFragment.this.dismiss();
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(appContext);
        rvHistory.setLayoutManager(llm);
        HistoryApproveAdapter adapter = new HistoryApproveAdapter(histories);
        rvHistory.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_approval_document_history;
    }
}
