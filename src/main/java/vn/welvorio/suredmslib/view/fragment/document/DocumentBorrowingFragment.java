/*
 * Lists the current user's borrowed documents that are digital and handles renewing them.
 * setupViews prepares the list and calls loadDocuments, which asks for borrowed items by the
 * stored user name and passes the reply to showResponse. showResponse filters the items, builds
 * the adapter and hides the screen when nothing is left. The adapter's listener reads the same
 * borrowDocuments list and maxNumber: a renewal click is checked against them before renewDocument
 * confirms and sends the request, and an item click opens a document view that differs between
 * tablet and phone.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import app.ui.common2.BaseFragment;
import app.ui.common2.AlertDialogHelper;
import app.model.types.DocumentSetAction;
import app.model.types.BorrowStatus;
import app.model.types.NavigationDirection;
import app.ui.common2.Constants;
import app.ui.util.AppHelper;
import app.adapter2.BorrowDocumentAdapter;
import app.document.callback.DocumentBorrowingObserver;
import app.widget.recycler.DividerItemDecoration;
import vn.welvorio.suredmslib.util.DateFormatUtils;

import java.util.ArrayList;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.document.borrowed.BorrowDocument;
import vn.welvorio.suredmslib.model.document.borrowed.ListBorrowDocumentResponse;

public class DocumentBorrowingFragment extends BaseFragment {
    public RecyclerView rvBorrowingDocument;

    public LinearLayout lnTitle;

    public LinearLayout lnBorrowingScreen;

    /**
     * Renewal limit taken from the last non-empty successful reply; it stays 0 until such a reply
     * arrives.
     */
    public int maxNumber = 0;
    public BorrowDocumentAdapter adapter;
    /**
     * Digital items from the last non-empty successful reply. It is null before any such reply,
     * and it is shared with the listener and with the tablet document view.
     */
    public ArrayList<BorrowDocument> borrowDocuments;

    /**
     * As shown, loadDocuments requests page 1 with pageSize 15, and this class never changes
     * either value.
     */
    public int page = 1;

    public int pageSize = 15;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_borrowing_document;
    }

    @Override
    public void setupViews() {
        LinearLayoutManager llm = new LinearLayoutManager(appContext);
        rvBorrowingDocument.setLayoutManager(llm);
        rvBorrowingDocument.addItemDecoration(new DividerItemDecoration(appContext));
        loadDocuments();
    }

    /**
     * Both terminal callbacks hide the progress dialog, so it is cleared whether the request fails
     * or finishes. A null reply is skipped in onNext.
     */
    public final void loadDocuments() {
        DateFormatUtils.getBorrowDocuments(appContext, DateFormatUtils.getString(appContext, "PREF_USER_NAME", null), BorrowStatus.BORROW.getId(), page, pageSize)
                .subscribe(new Observer<ListBorrowDocumentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ListBorrowDocumentResponse response) {
                        if (response != null) {
                            showResponse(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideProgressDialog();
                    }
                });
    }

    public final void showResponse(ListBorrowDocumentResponse response) {
        // Only a status equal to Constants.SUCCESS_CODE, with non-null data and list, counts as
        // success. Any other response only hides the progress dialog.
        if (response.getStatus() == Constants.SUCCESS_CODE.intValue() && response.getData() != null
                && response.getData().getListData() != null) {
            // An empty list keeps the previous borrowDocuments and adapter. On a first load that
            // leaves borrowDocuments null, so the check below hides the screen.
            if (response.getData().getListData().size() > 0) {
                lnTitle.setVisibility(View.VISIBLE);
                // maxNumber arrives as a string, and Integer.parseInt throws NumberFormatException
                // if it is not a whole number.
                maxNumber = Integer.parseInt(response.getData().getMaxNumber());
                borrowDocuments = new ArrayList<>();
                for (BorrowDocument borrowDocument :response.getData().getListData()
                ) {
                    // Only digital items are kept. With 5 items of which 2 are digital, the
                    // adapter shows 2; with none digital the list is empty and the screen is
                    // hidden below, even though the title row was already made visible.
                    if (borrowDocument.isDigi()) borrowDocuments.add(borrowDocument);
                }
                adapter = new BorrowDocumentAdapter(borrowDocuments,listener,false,true);
                rvBorrowingDocument.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }else{
            hideProgressDialog();
        }
        // This check runs after every reply, so a failed reply that follows a good one leaves the
        // earlier list showing.
        if (borrowDocuments==null || borrowDocuments.size()==0){
            lnBorrowingScreen.setVisibility(View.GONE);
        }
    }

    public BorrowDocumentAdapter.BorrowListener listener = new BorrowDocumentAdapter.BorrowListener() {
        @Override
        public void onRenewalClick(BorrowDocument borrowDocument) {
            // The expiry check comes first, so an expired item is refused even when renewals
            // remain.
            if(DateFormatUtils.isExpired(borrowDocument.getExpiryDate())){
                AppHelper.showToast(appContext,getString(R.string.text_exprired));
                return;
            }
            // A renewal is refused when the item's extension count equals maxNumber. With
            // maxNumber 2, extendNumber 2 gives the error toast, and extendNumber 1 goes on to the
            // confirm dialog.
            if (borrowDocument.getExtendNumber() == maxNumber){
                AppHelper.showToast(appContext,getString(R.string.text_renewal_error));
            }else{
                renewDocument(borrowDocument.getDocumentUserCheckOutID());
            }

        }

        @Override
        public void onItemClick(BorrowDocument borrowDocument) {
            // On a tablet, the whole filtered list goes to MyDocumentFragment with the clicked
            // item marked selected. On a phone, only this item's id goes to
            // DocumentDetailFragment.
            if (AppHelper.isTablet(appContext)){
                if (borrowDocuments.size()>0){
                    new MyDocumentFragment(); // instance is not used
                    MyDocumentFragment myDocumentFragment = new MyDocumentFragment();
                    myDocumentFragment.borrowDocuments = borrowDocuments;
                    borrowDocument.setSelected(true);
                    Bundle bundle = new Bundle();
                    bundle.putString("DOCUMENT_TYPE", DocumentSetAction.BORROW.getName());
                    bundle.putBoolean("IS_TELNELIX_BORROWING",true);
                    myDocumentFragment.setArguments(bundle);
                    BaseFragment.pushFragment(myDocumentFragment);
                }
            }else {
                Fragment fragment = new DocumentDetailFragment().withDirection(NavigationDirection.REFRESH);
                Bundle bundle = new Bundle();
                // This key's spelling must match the one DocumentDetailFragment.setupViews reads,
                // or the detail screen gets a null id.
                bundle.putString("DOCUMNENT_SET_ID", borrowDocument.getItemID());
                bundle.putString("DOCUMENT_TYPE", DocumentSetAction.BORROW.getName());
                fragment.setArguments(bundle);
                MainSureDMSActivity.getInstance().pushFragment(fragment, NavigationDirection.REFRESH);
            }
        }
    };

    public final void renewDocument(String documentUserCheckOutIDs) {
        // Nothing is sent until the user confirms. The positive button shows the progress dialog
        // and passes the reply to a DocumentBorrowingObserver built with this fragment; the
        // negative button only dismisses.
        AlertDialogHelper.getInstance().showAlertDialog(getActivity(),
                getString(R.string.text_renewal_count),
                getString(R.string.message_confirm_renewal_content),
                getString(R.string.text_accept),
                getString(R.string.text_not_accept),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                showProgressDialog();
                                DateFormatUtils.renewalDocument(appContext, DateFormatUtils.getString(appContext, "PREF_USER_NAME", null), documentUserCheckOutIDs).subscribe(new DocumentBorrowingObserver(DocumentBorrowingFragment.this));
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }
                }, false);
    }
}
