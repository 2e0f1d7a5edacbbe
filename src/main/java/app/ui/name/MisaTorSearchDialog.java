/*
 * Shows a search filter for business workflow records: it reads a saved search model and a status
 * list from its arguments, fills the status spinner at once, and fills the department,
 * department-book and document-type spinners from network replies, reselecting each saved value.
 * The form and search button stay hidden behind a loading view until loadDocumentTypes gets a
 * usable reply. Every view is looked up through findCachedViewById, whose cache lives until
 * onDestroyView. The host must implement SearchListener, and close and search taps go to
 * SearchFilterClickListener with codes 0 and 1.
 */
package app.ui.name;

import app.adapter.ColorSpinnerAdapter;
import app.base.ProgressFragment;
import app.common.codes.ResponseCodes;
import unnamed.SearchFilterClickListener;
import app.network2.ApiHelper;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.BSRequestModel;
import com.brarozo.sureportal.models.business_workflow.GetBookDocumentTypesModel;
import com.brarozo.sureportal.models.business_workflow.GetBookDocumentTypesResponseModel;
import com.brarozo.sureportal.models.business_workflow.GetDepartmentBooksModel;
import com.brarozo.sureportal.models.business_workflow.GetDepartmentBooksResponseModel;
import com.brarozo.sureportal.models.business_workflow.SearchBSModel;
import com.brarozo.sureportal.models.home.TreeMenuItem;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class MisaTorSearchDialog extends ProgressFragment {
    /**
     * Set from the host in either onAttach overload; a host that does not implement SearchListener
     * makes the cast throw ClassCastException.
     */
    public SearchListener listener;
    /**
     * Read from the arguments under DATA_SEARCH_BS; its saved values choose the initial search
     * text and spinner selections.
     */
    public SearchBSModel searchModel;
    /**
     * Read under LIST_STATUS; it must be present, because onViewCreated iterates it without a null
     * check.
     */
    public ArrayList<TreeMenuItem> statusList;
    public ArrayList<SPSpinnerModel> statusItems;
    public ColorSpinnerAdapter statusAdapter;
    /**
     * Each items list is rebuilt on a successful reply and handed to a new adapter of the matching
     * field, so a list and its adapter come from the same reply.
     */
    public ArrayList<SPSpinnerModel> departmentItems;
    public ColorSpinnerAdapter departmentAdapter;
    public ArrayList<SPSpinnerModel> departmentBooksItems;
    public ColorSpinnerAdapter departmentBooksAdapter;
    public ArrayList<SPSpinnerModel> documentTypeItems;
    public ColorSpinnerAdapter documentTypeAdapter;

    /**
     * Static accessor the document-type observer uses to read the adapter it has just assigned.
     */
    public static final ColorSpinnerAdapter getDocumentTypeAdapter(MisaTorSearchDialog dialog) {
        return dialog.documentTypeAdapter;
    }

    /**
     * Raw map from boxed view id to View, created on first lookup and emptied in onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (SearchListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = this.getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        window = this.getDialog().getWindow();
        // A window feature has to be requested before the dialog's content is set, so this cannot
        // move to onStart.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window = this.getDialog().getWindow();
        // The dialog resizes instead of being covered when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window = this.getDialog().getWindow();
        window.getAttributes().windowAnimations = R.style.DialogAnimation;
        // With a null parent the root's layout width and height are not applied, which is why
        // onStart sets the window size itself.
        View rootView = inflater.inflate(R.layout.fragment_dialog_search_business_workflow, (ViewGroup) null);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            // Without this, a view recreated after onDestroyView would be served stale views from
            // the destroyed hierarchy.
            cache.clear();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Resources resources = this.getResources();
        // Width in pixels; for example 1080 gives 972 below, with any fraction truncated by the
        // cast.
        double screenWidth = resources.getDisplayMetrics().widthPixels;
        // The dialog takes 90% of the screen width.
        int width = (int) (screenWidth * 0.9D);
        Window window = this.getDialog().getWindow();
        UiHelper.setWindowBackground(0, window);
        window = this.getDialog().getWindow();
        // The height follows the content. This runs on every start, so the size is reapplied after
        // rotation.
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are required; both keys are read here before any view work.
        Bundle arguments = this.getArguments();
        this.searchModel = arguments.<SearchBSModel>getParcelable("DATA_SEARCH_BS");
        this.statusList = arguments.getParcelableArrayList("LIST_STATUS");
        RelativeLayout loadingLayout = (RelativeLayout) this.findCachedViewById(ViewIds.layout_loading);
        // INVISIBLE keeps its space. These stay this way until loadDocumentTypes reveals the
        // form.
        loadingLayout.setVisibility(View.VISIBLE);
        LinearLayout selectLayout = (LinearLayout) this.findCachedViewById(ViewIds.layout_select);
        selectLayout.setVisibility(View.INVISIBLE);
        TextView searchButton = (TextView) this.findCachedViewById(ViewIds.text_workflow_searchbs_xuly);
        // Only a successful document-type reply makes the search button visible again.
        searchButton.setVisibility(View.GONE);
        Spinner spinner = (Spinner) this.findCachedViewById(ViewIds.sp_deparment_books);
        // Adapters are cleared so the three remote spinners show nothing until their replies
        // arrive.
        spinner.setAdapter(null);
        spinner = (Spinner) this.findCachedViewById(ViewIds.sp_book_document_type);
        spinner.setAdapter(null);
        spinner = (Spinner) this.findCachedViewById(ViewIds.sp_department);
        spinner.setAdapter(null);
        // Without a saved model the search text keeps its layout default.
        if (this.searchModel != null) {
            EditText textSearch = (EditText) this.findCachedViewById(ViewIds.text_workflow_searchbs_noidungtimkiem);
            textSearch.setText(this.searchModel.getContentSearch());
        }

        // Status entries come from the arguments, so this spinner is filled without a request.
        this.statusItems = new ArrayList<>();
        for (TreeMenuItem model : this.statusList) {
            SPSpinnerModel spModel = new SPSpinnerModel();
            spModel.DisplayName = model.getName();
            spModel.Code = model.getCode();
            this.statusItems.add(spModel);
        }

        this.statusAdapter = new ColorSpinnerAdapter(this.context, R.layout.item_spinner_left_black, R.layout.item_dropdown, this.statusItems);
        spinner = (Spinner) this.findCachedViewById(ViewIds.sp_status);
        spinner.setAdapter(this.statusAdapter);
        // As with the remote spinners, every index is checked and the last matching code is the
        // one left selected.
        if (this.searchModel != null && this.searchModel.getStatus() != null) {
            int size = this.statusItems.size();
            for (int i = 0; i < size; ++i) {
                String code = this.statusItems.get(i).getCode();
                SearchBSModel.DataSpinner status = this.searchModel.getStatus();
                if (Objects.equals(code, status.getValue())) {
                    spinner = (Spinner) this.findCachedViewById(ViewIds.sp_status);
                    spinner.setSelection(i);
                }
            }
        }

        // The reply is handled by DepartmentsCallback, which writes departmentItems and
        // departmentAdapter on this dialog.
        ApiHelper.getDepartmentsHasBooksWithAllOption(this.context).subscribe(new DepartmentsCallback(this));
        spinner = (Spinner) this.findCachedViewById(ViewIds.sp_department);
        spinner.setOnItemSelectedListener(new DepartmentSpinnerSelectListener(this));
        spinner = (Spinner) this.findCachedViewById(ViewIds.sp_deparment_books);
        spinner.setOnItemSelectedListener(new ProcedureSpinnerSelectListener(this));
        ImageView closeButton = (ImageView) this.findCachedViewById(ViewIds.img_close);
        // The same listener class serves both taps; 0 marks the close image and 1 the search text.
        closeButton.setOnClickListener(new SearchFilterClickListener(0, this));
        searchButton = (TextView) this.findCachedViewById(ViewIds.text_workflow_searchbs_xuly);
        searchButton.setOnClickListener(new SearchFilterClickListener(1, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.listener = (SearchListener) activity;
    }

    /**
     * Requests the document types of one book with an all option included: for bookId 12 the
     * filter holds bookId equal 12 and hasAllOption equal true. A usable reply fills
     * sp_book_document_type, reselects the saved type and swaps the loading view for the form and
     * search button.
     */
    public final void loadDocumentTypes(String bookId) {
        ArrayList<BSRequestModel.WhereBean> where = new ArrayList<>();
        where.add(new BSRequestModel.WhereBean("bookId", "equal", bookId));
        where.add(new BSRequestModel.WhereBean("hasAllOption", "equal", "true"));
        BSRequestModel request = new BSRequestModel(where);
        ApiHelper.getBookDocumentTypes2(this.context, request).subscribe(new Observer<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                Gson gson = new Gson();
                // The dialog view may be gone by the time the reply arrives; returning here keeps
                // the code from touching destroyed views.
                if (MisaTorSearchDialog.this.getView() == null) {
                    return;
                }

                GetBookDocumentTypesResponseModel model = gson.fromJson(AppUtils.prepareJson(s), GetBookDocumentTypesResponseModel.class);
                int status = model.getStatus();
                Integer successCode = ResponseCodes.STATUS_OK;
                // A non-OK status or an empty list returns before the reveal at the end, so the
                // loading view stays up and the form stays hidden.
                if (successCode == null || status != successCode.intValue()) {
                    return;
                }

                if (model.getData().size() <= 0) {
                    return;
                }

                // Replacing the list drops the types of any book picked earlier.
                MisaTorSearchDialog.this.documentTypeItems = new ArrayList<>();
                for (GetBookDocumentTypesModel item : model.getData()) {
                    SPSpinnerModel spModel = new SPSpinnerModel();
                    spModel.DisplayName = item.getDocumentTypeName();
                    spModel.Code = item.getDocumentTypeId();
                    MisaTorSearchDialog.this.documentTypeItems.add(spModel);
                }

                MisaTorSearchDialog.this.documentTypeAdapter = new ColorSpinnerAdapter(MisaTorSearchDialog.this.context, R.layout.item_spinner_left_black, R.layout.item_dropdown, MisaTorSearchDialog.this.documentTypeItems);
                Spinner spinner = (Spinner) MisaTorSearchDialog.this.findCachedViewById(ViewIds.sp_book_document_type);
                spinner.setAdapter(MisaTorSearchDialog.getDocumentTypeAdapter(MisaTorSearchDialog.this));
                // Only with a saved type is a selection made; otherwise the spinner keeps its
                // default first entry.
                if (MisaTorSearchDialog.this.searchModel.getBookDocumentType() != null) {
                    int size = MisaTorSearchDialog.this.documentTypeItems.size();
                    for (int i = 0; i < size; ++i) {
                        String code = MisaTorSearchDialog.this.documentTypeItems.get(i).getCode();
                        SearchBSModel.DataSpinner bookDocumentType = MisaTorSearchDialog.this.searchModel.getBookDocumentType();
                        if (Objects.equals(code, bookDocumentType.getValue())) {
                            spinner = (Spinner) MisaTorSearchDialog.this.findCachedViewById(ViewIds.sp_book_document_type);
                            spinner.setSelection(i);
                        }
                    }
                }

                // These three steps run only on this success path and undo the hiding done in
                // onViewCreated.
                RelativeLayout loadingLayout = (RelativeLayout) MisaTorSearchDialog.this.findCachedViewById(ViewIds.layout_loading);
                loadingLayout.setVisibility(View.GONE);
                LinearLayout selectLayout = (LinearLayout) MisaTorSearchDialog.this.findCachedViewById(ViewIds.layout_select);
                selectLayout.setVisibility(View.VISIBLE);
                TextView searchButton = (TextView) MisaTorSearchDialog.this.findCachedViewById(ViewIds.text_workflow_searchbs_xuly);
                searchButton.setVisibility(View.VISIBLE);
            }

            // On failure the error is shown, the loading view is hidden and the form is shown, so
            // another book can be picked. The search button stays hidden.
            @Override
            public void onError(Throwable e) {
                // Same guard as in onNext.
                if (MisaTorSearchDialog.this.getView() == null) {
                    return;
                }

                AppUtils.showShortToast(MisaTorSearchDialog.this.context, MisaTorSearchDialog.this.getString(R.string.api_error));
                RelativeLayout loadingLayout = (RelativeLayout) MisaTorSearchDialog.this.findCachedViewById(ViewIds.layout_loading);
                loadingLayout.setVisibility(View.GONE);
                LinearLayout selectLayout = (LinearLayout) MisaTorSearchDialog.this.findCachedViewById(ViewIds.layout_select);
                selectLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Requests the books of one department with an all option included: for department code 5 the
     * filter holds DepartmentId equal 5 and hasAllOption equal true. A usable reply fills
     * sp_deparment_books and reselects the saved book; unlike loadDocumentTypes it does not change
     * the loading view or form visibility.
     */
    public final void loadDepartmentBooks(String departmentCode) {
        ArrayList<BSRequestModel.WhereBean> where = new ArrayList<>();
        where.add(new BSRequestModel.WhereBean("DepartmentId", "equal", departmentCode));
        where.add(new BSRequestModel.WhereBean("hasAllOption", "equal", "true"));
        BSRequestModel request = new BSRequestModel(where);
        ApiHelper.getDepartmentBooks2(this.context, request).subscribe(new Observer<String>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                Gson gson = new Gson();
                GetDepartmentBooksResponseModel model = gson.fromJson(AppUtils.prepareJson(s), GetDepartmentBooksResponseModel.class);
                int status = model.getStatus();
                Integer successCode = ResponseCodes.STATUS_OK;
                // A non-OK status or an empty list returns early and leaves departmentBooksItems
                // and the spinner's adapter as they were.
                if (successCode == null || status != successCode.intValue()) {
                    return;
                }

                if (model.getData().size() <= 0) {
                    return;
                }

                MisaTorSearchDialog.this.departmentBooksItems = new ArrayList<>();
                for (GetDepartmentBooksModel item : model.getData()) {
                    SPSpinnerModel spModel = new SPSpinnerModel();
                    spModel.DisplayName = item.getNameValue();
                    spModel.Code = item.getKey();
                    MisaTorSearchDialog.this.departmentBooksItems.add(spModel);
                }

                MisaTorSearchDialog.this.departmentBooksAdapter = new ColorSpinnerAdapter(MisaTorSearchDialog.this.context, R.layout.item_spinner_left_black, R.layout.item_dropdown, MisaTorSearchDialog.this.departmentBooksItems);
                Spinner spinner = (Spinner) MisaTorSearchDialog.this.findCachedViewById(ViewIds.sp_deparment_books);
                spinner.setAdapter(MisaTorSearchDialog.this.departmentBooksAdapter);
                // Matching is by code against the saved book value, with the last match winning.
                if (MisaTorSearchDialog.this.searchModel.getDepartmentBooks() != null) {
                    int size = MisaTorSearchDialog.this.departmentBooksItems.size();
                    for (int i = 0; i < size; ++i) {
                        String code = MisaTorSearchDialog.this.departmentBooksItems.get(i).getCode();
                        SearchBSModel.DataSpinner departmentBooks = MisaTorSearchDialog.this.searchModel.getDepartmentBooks();
                        if (Objects.equals(code, departmentBooks.getValue())) {
                            spinner = (Spinner) MisaTorSearchDialog.this.findCachedViewById(ViewIds.sp_deparment_books);
                            spinner.setSelection(i);
                        }
                    }
                }
            }

            // Errors are ignored here, so a failed request shows nothing and changes no view.
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    // Caches view lookups by id until the view is destroyed.
    public View findCachedViewById(int id) {
        // The map is created lazily, so lookups work even before any view has been cached.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View v = getView();
            // Before onCreateView or after onDestroyView there is no view, and null is returned
            // without caching.
            if (v == null) {
                return null;
            }
            view = v.findViewById(id);
            // A null result from findViewById is stored too, but since get then yields null the id
            // is looked up again on the next call.
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Implemented by the host; onAttach obtains it by casting the context or activity.
     */
    public interface SearchListener {
        void onSearch(SearchBSModel searchModel);
    }
}
