/*
 * Shows one document set's details and its component items, and lets the user register to borrow
 * the set or a single item. setupViews reads the set id and document type from the arguments,
 * adjusts the header and registration controls for tablet and borrow mode, and calls loadDetail.
 * loadDetail shows a loading panel, fetches the detail off the main thread and passes it to
 * showDetail, which fills the text rows and the item list. The set-level button and each item's
 * button both go through registerDocument, which asks for confirmation before sending.
 */
package vn.welvorio.suredmslib.view.fragment.document;

import app.text.UiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Optional;

import com.brarozo.sureportal.R;
import app.resource.ViewIds;
import app.ui.common2.BaseFragment;
import app.ui.common2.AlertDialogHelper;
import app.ui.common2.Constants;
import app.model.types.DocumentSetAction;
import app.model.types.NavigationDirection;
import app.ui.util.AppHelper;
import app.adapter2.ComponentDocumentAdapter;
import app.document.callback.DocumentDetailHeaderListener;
import app.document.callback.DocumentDetailObserver;
import app.widget.recycler.DividerItemDecoration;
import vn.welvorio.suredmslib.util.DateFormatUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

import vn.welvorio.suredmslib.api.SureDMSApi;
import vn.welvorio.suredmslib.base.MainSureDMSActivity;
import vn.welvorio.suredmslib.model.home.ComponentDocument;
import vn.welvorio.suredmslib.model.home.DetailDocumentResponse;
import vn.welvorio.suredmslib.model.home.DocumentSet;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class DocumentDetailFragment extends BaseFragment {

    public DMSHeader mHeader;
    public TextView tvDocName;
    public AppCompatTextView tvWareHouse;
    public TextView tvBin;
    public TextView tvBox;
    public TextView tvDocTitle;
    public LinearLayout lnOrganization;
    public LinearLayout lnExpriedDate;
    public LinearLayout lnAuthor;
    public LinearLayout lnTime;
    public LinearLayout lnRegistrationDocument;
    public TextView tvOrganization;
    public TextView tvExpriedDate;
    public TextView tvAuthor;
    public TextView tvTime;
    public TextView tvDocumentNumber;

    public FrameLayout frMore;

    public TextView tvRegistrationDocument;

    public CoordinatorLayout lnDetail;

    public LinearLayout lnEmpty;

    public RecyclerView rvViewDocument;

    public LinearLayout lnLoading;

    public LinearLayout lnError;

    public TextView tvRecorder;

    public TextView tvFromDate;

    public TextView tvToDate;

    public TextView tvViewMore;

    public LinearLayout lnMoreInfo;


    /**
     * Read from the "DOCUMNENT_SET_ID" argument in setupViews; used by loadDetail and by set-level
     * registration.
     */
    public String documentSetId;

    /**
     * Whether the extra info block is open; it is flipped on each view-more click.
     */
    public boolean moreInfoExpanded = false;

    /**
     * Set by newInstance on the fragment it creates.
     */
    public NavigationDirection mode;

    public String documentType;
    /**
     * True for the BORROW and OVERDUE types. It hides the header's register action and the tablet
     * registration row, and it is passed to the item adapter.
     */
    public boolean isBorrowMode;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_new_document_detail;
    }

    @Override
    public void setupViews() {
        // getArguments() must be non-null here, so callers have to set a Bundle before the
        // fragment is shown, as DocumentBorrowingFragment does.
        documentSetId = getArguments().getString("DOCUMNENT_SET_ID");
        UiHelper.clearCaches();
        mHeader.setTextAction(getString(R.string.text_register_borowed));
        mHeader.setTitle(getString(R.string.text_document));
        mHeader.setOptionVisible(false);
        documentType = getArguments().getString("DOCUMENT_TYPE");
        if (!TextUtils.isEmpty(documentType)){
            // Borrow mode applies only to BORROW and OVERDUE. An empty or other type leaves
            // registration available.
            if(documentType.equals(DocumentSetAction.BORROW.getName()) || documentType.equals(DocumentSetAction.OVERDUE.getName())){
                isBorrowMode = true;
                mHeader.setActionVisible(false);
            }
        }
        // On a tablet the header is hidden, so its register action is out of reach there. The
        // in-page registration row is shown instead, except in borrow mode.
        if (AppHelper.isTablet(appContext)) {
            mHeader.setVisibility(View.GONE);
            tvDocTitle.setTypeface(tvDocTitle.getTypeface(), Typeface.BOLD);
            if (!isBorrowMode){
                lnRegistrationDocument.setVisibility(View.VISIBLE);
            }
        }
        LinearLayoutManager llm = new LinearLayoutManager(appContext);
        rvViewDocument.setLayoutManager(llm);
        rvViewDocument.addItemDecoration(new DividerItemDecoration(appContext));
        mHeader.setListener(new DocumentDetailHeaderListener(this));
        loadDetail();
    }

    public final void loadDetail() {
        lnLoading.setVisibility(View.VISIBLE);
        // Builds the API from the shared Retrofit instance, runs the call on the IO scheduler and
        // delivers results on the main thread, because the callbacks touch views.
        SureDMSApi sureDMSApi = DateFormatUtils.getRetrofit(appContext).create(SureDMSApi.class);
        sureDMSApi.getDetailDocument(documentSetId, DateFormatUtils.getString(appContext, "PREF_USER_NAME", null)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DetailDocumentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DetailDocumentResponse response) {
                        if (response != null) {
                            showDetail(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows the error panel, and tapping that panel calls loadDetail
                        // again through onClick.
                        lnError.setVisibility(View.VISIBLE);
                        lnLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // Completion hides both panels, so a retry that succeeds also clears the
                        // earlier error.
                        lnError.setVisibility(View.GONE);
                        lnLoading.setVisibility(View.GONE);
                    }
                });
    }

    // clicks on ln_detail are ignored
    @Optional
    public void onClick(View v) {
        int id = v.getId();
        // The view-more label switches between the hide and more texts in step with the block's
        // visibility.
        if (id == ViewIds.tv_view_more) {
            moreInfoExpanded = !moreInfoExpanded;
            if (moreInfoExpanded) {
                lnMoreInfo.setVisibility(View.VISIBLE);
                tvViewMore.setText(getString(R.string.text_hide));
            } else {
                lnMoreInfo.setVisibility(View.GONE);
                tvViewMore.setText(getString(R.string.text_more));
            }
        } else if (id == ViewIds.ln_error) {
            loadDetail();
        } else if (id == ViewIds.tv_registration_document) {
            // Passing true marks the id as a set id, unlike item registration, which passes false.
            registerDocument(documentSetId,true);
        }
    }

    /**
     * Works on a new fragment, not on this one, so the current instance's mode is unchanged.
     */
    public DocumentDetailFragment newInstance(NavigationDirection mode) {
        DocumentDetailFragment fragment = new DocumentDetailFragment();
        fragment.mode = mode;
        return fragment;
    }

    public final void showDetail(DetailDocumentResponse response) {
        // Any status other than Constants.SUCCESS_CODE logs the user out to the login screen. A
        // success status with null data leaves the screen as it is.
        if (response.getStatus() == Constants.SUCCESS_CODE.intValue()) {
            DocumentSet documentSet = response.getData();
            if (documentSet != null) {
                tvDocTitle.setText(documentSet.getDocumentSetName());
                tvDocName.setText(documentSet.getDocumentSetTypeName());
                tvWareHouse.setText(documentSet.getNodeName());
                tvBin.setText(documentSet.getDocumentSheetName());
                tvBox.setText(documentSet.getDocumentBoxName());
                tvDocumentNumber.setText(documentSet.getDocumentSetCode());
                tvOrganization.setText(documentSet.getOrgName());
                tvFromDate.setText(documentSet.getStrFromDate());
                tvToDate.setText(documentSet.getStrToDate());
                tvRecorder.setText(documentSet.getCreatedUserName());
                tvAuthor.setText(documentSet.getAutograph());
                // Each optional row is hidden when its text is empty. For example, a missing
                // autograph hides lnAuthor, while its text view still receives the empty value.
                lnAuthor.setVisibility(TextUtils.isEmpty(documentSet.getAutograph())?View.GONE:View.VISIBLE);
                lnOrganization.setVisibility(TextUtils.isEmpty(documentSet.getOrgName())?View.GONE:View.VISIBLE);
                lnExpriedDate.setVisibility(TextUtils.isEmpty(documentSet.getStrExpectedDestructionDate())?View.GONE:View.VISIBLE);
                tvExpriedDate.setText(documentSet.getStrExpectedDestructionDate());
                tvTime.setText(documentSet.getStrPreservationPeriod());
                lnTime.setVisibility(TextUtils.isEmpty(documentSet.getStrPreservationPeriod())?View.GONE:View.VISIBLE);
                // With no items, the list is hidden and the empty panel is shown. With items, the
                // adapter gets isBorrowMode and this fragment's registration listener.
                if (documentSet.getItems() != null && documentSet.getItems().size() > 0) {
                    rvViewDocument.setVisibility(View.VISIBLE);
                    ComponentDocumentAdapter componentDocumentAdapter = new ComponentDocumentAdapter(documentSet.getItems(), listener,isBorrowMode);
                    rvViewDocument.setAdapter(componentDocumentAdapter);
                    componentDocumentAdapter.notifyDataSetChanged();
                } else {
                    rvViewDocument.setVisibility(View.GONE);
                    lnEmpty.setVisibility(View.VISIBLE);
                }
            }
        } else {
            MainSureDMSActivity.getInstance().logoutToLogin();
        }
    }

    public ComponentDocumentAdapter.OnRegistrationClickListener listener = new ComponentDocumentAdapter.OnRegistrationClickListener() {
        @Override
        public void onRegistrationClick(ComponentDocument itemDocument) {
            // Item registration sends the item's id with false, so it is flagged as an item id
            // rather than a set id.
            registerDocument(itemDocument.getDocumentItemID(), false);
        }
    };

    public final void registerDocument(String id,boolean isDocumentSetId) {
        // Nothing is sent until the positive button is pressed. It shows the progress dialog and
        // passes the reply to a DocumentDetailObserver built with this fragment; the negative
        // button only dismisses.
        AlertDialogHelper.getInstance().showAlertDialog(getActivity(),
                getString(R.string.text_registration),
                getString(R.string.message_confirm_registration_content),
                getString(R.string.text_accept),
                getString(R.string.text_not_accept),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                showProgressDialog();
                                DateFormatUtils.registerDocument(appContext, DateFormatUtils.getString(appContext, "PREF_USER_NAME", null), id, isDocumentSetId).subscribe(new DocumentDetailObserver(DocumentDetailFragment.this));
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }
                }, false);
    }

}
