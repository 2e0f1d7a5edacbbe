/*
 * Binds approval documents to swipeable rows in a RecyclerView and routes their taps into the
 * owning document fragment. onBindViewHolder fills the texts and shows only the swipe buttons
 * named in the document's action list. It also paints the selection colour and, when a listener is
 * set, attaches click handlers. Each handler opens the registration detail inside the fragment on
 * tablets, or pushes a RegistartionFormDetailFragment on phones. The listener must be a
 * MyDocumentFragment.ApprovalCallback, because every handler casts to it to reach the fragment.
 * addDocuments appends later pages of results and skips registration IDs that are already listed.
 */
package app.adapter2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import app.model.types.ActionType;
import app.ui.common2.BaseFragment;
import app.ui.util.AppHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import vn.welvorio.suredmslib.model.document.approval.ApprovalDocument;
import vn.welvorio.suredmslib.view.fragment.document.MyDocumentFragment;
import vn.welvorio.suredmslib.view.fragment.document.RegistartionFormDetailFragment;
import vn.welvorio.suredmslib.view.viewholder.ApprovalDocumentHolder;

public class ApprovalDocumentAdapter extends RecyclerView.Adapter {
    /**
     * The constructor stores the caller's list as given, without copying it. addDocuments appends
     * to it, and the click handlers read from it when the click happens.
     */
    public ArrayList<ApprovalDocument> documents;
    public ApprovalListener listener;
    /**
     * Holds the swipe layouts that already carry a SwipeListenerAdapter, so a rebound holder is
     * not given a second one. The keys are weak, so layouts of discarded holders can still be
     * garbage collected.
     */
    private final Set<Object> swipeListenerLayouts = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    /**
     * Declares no methods; the handlers cast the listener to MyDocumentFragment.ApprovalCallback
     * to reach the fragment.
     */
    public static interface ApprovalListener {

    }

    public ApprovalDocumentAdapter(ArrayList<ApprovalDocument> arrayList, ApprovalListener approvalListener) {
        this.documents = arrayList;
        this.listener = approvalListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ApprovalDocumentHolder approvalDocumentHolder = (ApprovalDocumentHolder) viewHolder;
        final ApprovalDocument approvalDocument = this.documents.get(position);
        approvalDocumentHolder.tvCode.setText(approvalDocument.getDocumentBorrowSerial());
        approvalDocumentHolder.tvDateRegister.setText(approvalDocument.getStrRegistedDate());
        approvalDocumentHolder.tvDatePay.setText(approvalDocument.getStrReturnDate());
        approvalDocumentHolder.tvContent.setText(approvalDocument.getReason());
        approvalDocumentHolder.tvRegistor.setText(approvalDocument.getFullName());
        approvalDocumentHolder.tvApprover.setText(approvalDocument.getApproverFullName());
        int actionIndex = 0;
        // Action entries are compared to ActionType names as strings.
        // With no actions at all, right swipe is turned off.
        approvalDocumentHolder.imgUpdate.setVisibility(View.GONE);
        // All three buttons start hidden and right swipe starts enabled because holders are
        // reused. Without this reset, a row would keep the buttons of the document bound to it
        // before.
        approvalDocumentHolder.imgAprove.setVisibility(View.GONE);
        approvalDocumentHolder.imgDelete.setVisibility(View.GONE);
        approvalDocumentHolder.swipeLayout.setRightSwipeEnabled(true);
        if (approvalDocument.getAction().size() > 0) {
            // Show only the swipe actions allowed for this document
            while (actionIndex < approvalDocument.getAction().size()) {
                // Each entry is checked against all three names, so order and duplicates make no
                // difference and unknown names show nothing. For example, [APPROVE, DELETE] shows
                // approve and delete and leaves update hidden.
                if (approvalDocument.getAction().get(actionIndex).equals(ActionType.EDIT.getName())) {
                    approvalDocumentHolder.imgUpdate.setVisibility(View.VISIBLE);
                }
                if (approvalDocument.getAction().get(actionIndex).equals(ActionType.APPROVE.getName())) {
                    approvalDocumentHolder.imgAprove.setVisibility(View.VISIBLE);
                }
                if (approvalDocument.getAction().get(actionIndex).equals(ActionType.DELETE.getName())) {
                    approvalDocumentHolder.imgDelete.setVisibility(View.VISIBLE);
                }
                actionIndex++;
            }
        } else {
            approvalDocumentHolder.swipeLayout.setRightSwipeEnabled(false);
        }
        View view = approvalDocumentHolder.itemView;
        // Selected rows get colorBlack8 and all others colorWhite1; only the tablet tap path below
        // sets the selection.
        view.setBackgroundColor(view.getResources().getColor(approvalDocument.isSelected() ? R.color.colorBlack8 : R.color.colorWhite1));
        // Without a listener, this bind attaches no click handlers and no swipe listener.
        if (this.listener != null) {
            // The last row gets fresh params: width MATCH_PARENT, height WRAP_CONTENT and all
            // margins zero.
            if (position == this.documents.size() - 1) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                approvalDocumentHolder.itemView.setLayoutParams(layoutParams);
            }
            // Tapping the info area opens the registration detail for this row, on tablets inside
            // the fragment and on phones as a pushed fragment.
            approvalDocumentHolder.lnInfo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The document is looked up at click time, using the position captured when
                    // the row was bound.
                    ApprovalListener approvalListener = ApprovalDocumentAdapter.this.listener;
                    ApprovalDocument approvalDocument = ApprovalDocumentAdapter.this.documents.get(position);
                    MyDocumentFragment.ApprovalCallback callback = (MyDocumentFragment.ApprovalCallback) approvalListener;
                    MyDocumentFragment myDocumentFragment = callback.fragment;
                    boolean isUpdate = false;
                    if (AppHelper.isTablet(myDocumentFragment.appContext)) {
                        // Clears the flag on every document in the fragment's approval adapter,
                        // then requests a redraw. The rebind runs on a later layout pass, so it
                        // already sees the flag set just after the loop, and only this row shows
                        // as selected.
                        for (ApprovalDocument selected : callback.fragment.approvalAdapter.documents) {
                            selected.setSelected(false);
                        }
                        callback.fragment.approvalAdapter.notifyDataSetChanged();
                        approvalDocument.setSelected(true);
                        String registrationDocumentID = approvalDocument.getRegistrationDocumentID();
                        // Update mode is used only when the single allowed action is EDIT: [EDIT]
                        // gives true, while [EDIT, APPROVE] and an empty list give false.
                        if (approvalDocument.getAction().size() == 1) {
                            if (approvalDocument.getAction().get(0).equals(ActionType.EDIT.getName())) {
                                isUpdate = true;
                            }
                        }
                        myDocumentFragment.openRegistrationDetail(registrationDocumentID, isUpdate);
                        return;
                    }
                    // Phone path: the registration ID and the fragment's approveType go into the
                    // arguments under the keys spelled here.
                    RegistartionFormDetailFragment registartionFormDetailFragment = new RegistartionFormDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("REGISTRATION_DOCUMENT_ID", approvalDocument.getRegistrationDocumentID());
                    bundle.putInt("DOCUMNENT_APPROVE_TYPE", callback.fragment.approveType);
                    if (approvalDocument.getAction().size() == 1) {
                        if (approvalDocument.getAction().get(0).equals(ActionType.EDIT.getName())) {
                            isUpdate = true;
                        }
                        // IS_DOCUMNENT_UPDATE is put only when true; otherwise the key is absent
                        // from the bundle.
                        if (isUpdate) {
                            bundle.putBoolean("IS_DOCUMNENT_UPDATE", true);
                        }
                    }
                    registartionFormDetailFragment.setArguments(bundle);
                    BaseFragment.pushFragment(registartionFormDetailFragment);
                }
            });
            // The update button opens the detail in update mode, passing true on tablets and the
            // update flag on phones, then closes the swipe layout.
            approvalDocumentHolder.imgUpdate.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ApprovalListener approvalListener = ApprovalDocumentAdapter.this.listener;
                    ApprovalDocument approvalDocument = ApprovalDocumentAdapter.this.documents.get(position);
                    MyDocumentFragment.ApprovalCallback callback = (MyDocumentFragment.ApprovalCallback) approvalListener;
                    if (AppHelper.isTablet(callback.fragment.appContext)) {
                        MyDocumentFragment.showRegistrationDetail(callback.fragment, approvalDocument.getRegistrationDocumentID(), true);
                    } else {
                        RegistartionFormDetailFragment registartionFormDetailFragment = new RegistartionFormDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("REGISTRATION_DOCUMENT_ID", approvalDocument.getRegistrationDocumentID());
                        bundle.putInt("DOCUMNENT_APPROVE_TYPE", callback.fragment.approveType);
                        bundle.putBoolean("IS_DOCUMNENT_UPDATE", true);
                        registartionFormDetailFragment.setArguments(bundle);
                        BaseFragment.pushFragment(registartionFormDetailFragment);
                    }
                    approvalDocumentHolder.swipeLayout.close(true);
                }
            });
            // The approve button takes the same two routes as update, but passes false on tablets
            // and sets no update flag on phones.
            approvalDocumentHolder.imgAprove.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ApprovalListener approvalListener = ApprovalDocumentAdapter.this.listener;
                    ApprovalDocument approvalDocument = ApprovalDocumentAdapter.this.documents.get(position);
                    MyDocumentFragment.ApprovalCallback callback = (MyDocumentFragment.ApprovalCallback) approvalListener;
                    if (AppHelper.isTablet(callback.fragment.appContext)) {
                        MyDocumentFragment.showRegistrationDetail(callback.fragment, approvalDocument.getRegistrationDocumentID(), false);
                    } else {
                        RegistartionFormDetailFragment registartionFormDetailFragment = new RegistartionFormDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("REGISTRATION_DOCUMENT_ID", approvalDocument.getRegistrationDocumentID());
                        bundle.putInt("DOCUMNENT_APPROVE_TYPE", callback.fragment.approveType);
                        registartionFormDetailFragment.setArguments(bundle);
                        BaseFragment.pushFragment(registartionFormDetailFragment);
                    }
                    approvalDocumentHolder.swipeLayout.close(true);
                }
            });
            // The delete button hands the registration ID to the fragment's requestDelete with
            // true. Unlike the other two buttons, it does not close the swipe layout.
            approvalDocumentHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ApprovalListener approvalListener = ApprovalDocumentAdapter.this.listener;
                    ApprovalDocument approvalDocument = ApprovalDocumentAdapter.this.documents.get(position);
                    MyDocumentFragment.requestDelete(((MyDocumentFragment.ApprovalCallback) approvalListener).fragment, approvalDocument.getRegistrationDocumentID(), true);
                }
            });
            // Set.add returns false for a layout already in the set, so each layout gets the
            // listener once however often it is rebound.
            if (this.swipeListenerLayouts.add(approvalDocumentHolder.swipeLayout)) {
                approvalDocumentHolder.swipeLayout.addSwipeListener(new SwipeListenerAdapter(this));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed so the row gets its layout params, but the row is not attached;
        // RecyclerView attaches it itself.
        return new ApprovalDocumentHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_approve_document, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list reports 0 rows.
        return this.documents.size() == 0 ? 0 : this.documents.size();
    }

    /**
     * Null input is ignored. An incoming item with a null or empty registration ID never counts as
     * a duplicate and is always appended. Otherwise an ID already present, including one added
     * earlier in this call, is skipped.
     */
    public void addDocuments(ArrayList<ApprovalDocument> arrayList) {
        if (arrayList != null) {
            boolean found;
            // start is the old size. Example: with listed IDs A and B and incoming [B, C, C], only
            // one C is appended and notifyItemRangeInserted(2, 1) is sent. When nothing is new,
            // the count is 0.
            int start = this.documents.size();
            // Append only the items whose registration ID is not in the list yet
            for (int i = 0; i < arrayList.size(); i++) {
                ApprovalDocument approvalDocument = arrayList.get(i);
                Iterator<ApprovalDocument> it = this.documents.iterator();
                found = false;
                while (it.hasNext()) {
                    ApprovalDocument existingDocument = it.next();
                    if (!TextUtils.isEmpty(approvalDocument.getStrRegistrationDocumentID()) && approvalDocument.getStrRegistrationDocumentID().equals(existingDocument.getStrRegistrationDocumentID())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    this.documents.add(arrayList.get(i));
                }
            }
            notifyItemRangeInserted(start, this.documents.size() - start);
        }
    }
}
