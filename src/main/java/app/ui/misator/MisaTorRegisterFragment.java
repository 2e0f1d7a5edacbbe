/*
 * Runs a registration form whose spinners are filled from network lookups and whose choices are
 * reported to the host activity. onViewCreated wires the child upload fragments and the spinner
 * listeners. In modes 1 and 3 it also starts the department and document level requests, and mode
 * 3 also fills fields from resultModel. Choosing a department loads its books, choosing a book
 * loads its document types, and the chosen type is reported through
 * RegisterCallback.onFilterChanged and onBookSelected. A type picked in TreeBookDocumentActivity
 * is reported the same way. Document set searches keep only the response to the newest query, and
 * upload results are passed on through onAnnexesUpdated.
 */
package app.ui.misator;

import android.app.Activity;
import app.adapter.ColorSpinnerAdapter;
import app.adapter.SearchableListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.base.BaseFragment;
import app.common.codes.ResponseCodes;
import app.network2.ApiHelper;
import app.resources.ViewIds;
import app.task.widgets.OnTextChangedListener;
import app.task.widgets.searchablespinner.listeners.OnSpinnerItemSelectedListener;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;
import com.brarozo.sureportal.models.business_workflow.BSRequestModel;
import com.brarozo.sureportal.models.business_workflow.DocumentLevelsModel;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesByHistoryRequest;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesRequest;
import com.brarozo.sureportal.models.business_workflow.GetBookDocumentTypesModel;
import com.brarozo.sureportal.models.business_workflow.GetBookDocumentTypesResponseModel;
import com.brarozo.sureportal.models.business_workflow.GetDepartmentBooksModel;
import com.brarozo.sureportal.models.business_workflow.GetDepartmentBooksResponseModel;
import com.brarozo.sureportal.models.business_workflow.GetDocumentLevelsResponse;
import com.brarozo.sureportal.models.business_workflow.GetDocumentSetModel;
import com.brarozo.sureportal.models.business_workflow.GetDocumentSetResponse;
import com.brarozo.sureportal.models.business_workflow.ResultBSModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.widgets.SPUploadFileMisaTor;
import com.brarozo.sureportal.views.widgets.spinner_searchable.SearchableSpinner;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Acts as the upload listener of the child fragment tagged "fragment_upload". All other input
 * arrives through network observers and the spinner listeners set in onViewCreated, which write
 * the fields below.
 */
public final class MisaTorRegisterFragment extends BaseFragment implements SPUploadFileMisaTor.UploadWorkflowListener {
    /**
     * Set in onAttach from the host activity. Every filter, book and annex report goes through it,
     * and each use throws NullPointerException while it is null, for example when getActivity()
     * returned null at attach time.
     */
    public RegisterCallback callback;
    /**
     * Built by loadDocumentLevels from the first OK, non-empty response. While it is null or
     * empty, getSelectedDocumentLevelCode returns "".
     */
    public ColorSpinnerAdapter documentLevelAdapter;
    public SearchableSpinner departmentSpinner;
    public SPUploadFileMisaTor uploadFileFragment;
    public SearchableSpinner bookDocumentTypeSpinner;
    public SearchableSpinner departmentBooksSpinner;
    public SearchableSpinner documentSetsSpinner;
    public ArrayList<SPSpinnerModel> spinnerItems;
    /**
     * Rebuilt on each accepted books response. Its indexes match the positions of
     * departmentBooksAdapter, so the preselection loop can pass an index straight to the spinner.
     */
    public ArrayList<SPSpinnerModel> departmentBookItems;
    public ArrayList<SPSpinnerModel> documentLevelItems;
    public SearchableListAdapter documentSetAdapter;
    /**
     * Replaced with an empty list in modes 1 and 3, then with a fresh list on each accepted
     * document set response.
     */
    public ArrayList<SPSpinnerModel> documentSetItems;
    /**
     * The last query passed to loadDocumentSets. A response is shown only if its query still
     * equals this value.
     */
    private String latestDocumentSetName;
    /**
     * Not assigned in this class. The department spinner listener reads it and throws if it is
     * still null when a department is chosen. getDepartmentAdapter exposes it.
     */
    public SearchableListAdapter departmentAdapter;
    /**
     * Replaced by an empty adapter when a department's books start loading, then by a filled one.
     * getSelectedDepartmentBookCode and the spinner listeners read it by position.
     */
    public SearchableListAdapter departmentBooksAdapter;
    /**
     * Read only by the book document type spinner listener, which throws NullPointerException if
     * it is null when an item is chosen.
     */
    public SearchableListAdapter bookDocumentTypeAdapter;
    /**
     * The current book document type. It stays null until loadBookDocumentTypes accepts a response
     * or the picker returns a result. getBookDocumentTypeId reads it, and RegisterClickListener
     * opens the picker only when it is not null.
     */
    public GetBookDocumentTypesModel bookDocumentTypesModel;
    public String historyId;
    /**
     * Maps view ids to views for findCachedViewById. It is created lazily and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Child fragment tagged "fragment_upload_old". onViewCreated hides its title and disallows
     * editing. This fragment does not register as its listener.
     */
    public SPUploadFileMisaTor uploadFileOldFragment;
    /**
     * The last file list passed to onUploadFinish, kept as the same list object that was forwarded
     * to the callback.
     */
    public ArrayList<AnnexGenerateModel> annexes;
    /**
     * The record used to prefill the form. When it is not null, the books, levels and types are
     * preselected by its ids instead of taking the first item, and mode 3 requires it.
     */
    public final ResultBSModel resultModel;
    /**
     * Only the values 1 and 3 start loading in onViewCreated. Any other value wires the listeners
     * but requests nothing.
     */
    public final int mode;


    /**
     * Both values are kept final. Nothing is requested until onViewCreated runs.
     */
    public MisaTorRegisterFragment(int mode, ResultBSModel resultModel) {
        this.mode = mode;
        this.resultModel = resultModel;
    }

    /**
     * Returns "" until a type has been chosen, otherwise the id of bookDocumentTypesModel. The
     * Intrinsics check throws if that id is null, so a chosen type with no id fails here instead
     * of passing null on.
     */
    public final String getBookDocumentTypeId() {
        if (this.bookDocumentTypesModel == null) {
            return "";
        } else {
            String id = this.bookDocumentTypesModel.getId();
            Intrinsics.checkExpressionValueIsNotNull(id, "bookDocumentTypesModel!!.id");
            return id;
        }
    }

    /**
     * Reads the current text of the text_workflow_registerinfo_noidung field. findCachedViewById
     * returns null when the fragment has no view, so calling this before onViewCreated or after
     * onDestroyView throws NullPointerException.
     */
    public final String getContentText() {
        EditText contentText = (EditText) this.findCachedViewById(ViewIds.text_workflow_registerinfo_noidung);
        if (contentText == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            return contentText.getText().toString();
        }
    }

    /**
     * Returns "" when no books adapter exists or it is empty, for example while
     * loadDepartmentBooks has installed its empty placeholder. Otherwise it returns the code of
     * the item at the spinner's selected position. The repeated null checks throw only if the
     * fields become null between the reads.
     */
    public final String getSelectedDepartmentBookCode() {
        if (this.departmentBooksAdapter != null) {
            SearchableListAdapter adapter = this.departmentBooksAdapter;
            if (adapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (adapter.getCount() != 0) {
                SearchableListAdapter booksAdapter = this.departmentBooksAdapter;
                if (booksAdapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                SearchableSpinner booksSpinner = this.departmentBooksSpinner;
                if (booksSpinner == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // The spinner position is used as an index into the adapter, so the adapter must
                // be the one currently set on departmentBooksSpinner for the two to agree.
                SPSpinnerModel item = booksAdapter.getItem(booksSpinner.getSelectedPosition());
                if (item == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                String code = item.getCode();
                Intrinsics.checkExpressionValueIsNotNull(code, "departmentBooksAdapter!!\u2026.selectedPosition)!!.code");
                return code;
            }
        }

        return "";
    }

    /**
     * Same shape as getSelectedDepartmentBookCode, but the count comes from adapter.items and the
     * selection comes from the plain Spinner with id sp_document_level, looked up through the view
     * cache.
     */
    public final String getSelectedDocumentLevelCode() {
        if (documentLevelAdapter != null) {
            ColorSpinnerAdapter adapter = documentLevelAdapter;
            if (adapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (adapter.items.size() != 0) {
                ArrayAdapter levelAdapter = documentLevelAdapter;
                if (levelAdapter == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Spinner levelSpinner = (Spinner) this.findCachedViewById(ViewIds.sp_document_level);
                if (levelSpinner == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // getSelectedItemPosition is used as an adapter index. When the adapter is
                // non-empty, loadDocumentLevels has already called setSelection, so the index is
                // in range.
                Object item = levelAdapter.getItem(levelSpinner.getSelectedItemPosition());
                if (item == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                String code = ((SPSpinnerModel) item).getCode();
                Intrinsics.checkExpressionValueIsNotNull(code, "spSpinnerAdapterDocument\u2026ectedItemPosition)!!.code");
                return code;
            }
        }

        return "";
    }

    /**
     * Reads the current text of the text_workflow_registerinfo_trichyeu field. It throws
     * NullPointerException when the fragment has no view, like getContentText.
     */
    public final String getTitleText() {
        EditText titleText = (EditText) this.findCachedViewById(ViewIds.text_workflow_registerinfo_trichyeu);
        if (titleText == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            return titleText.getText().toString();
        }
    }

    /**
     * Fetches the document types of one book and keeps the first one returned, or with a
     * resultModel the one of its document type. An error, a non-OK status or an empty list leaves
     * the previous type untouched and notifies nobody.
     */
    public final void loadBookDocumentTypes(String bid) {

        // The request holds one condition, bookId equal to bid. bid is the book code taken from
        // the books spinner listener.
        ArrayList<BSRequestModel.WhereBean> whereList = new ArrayList<>();
        BSRequestModel.WhereBean itemBookId = new BSRequestModel.WhereBean("bookId", "equal", bid);
        whereList.add(itemBookId);

        BSRequestModel request = new BSRequestModel(whereList);
        // Each emitted string is decrypted with AppUtils.decryptResponse and parsed by Gson into
        // the response model. onError and onSubscribe only check their argument for null, so a
        // failed request leaves everything as it was.
        ApiHelper.getBookDocumentTypes2(this.contextDagger, request).subscribe((Observer<String>)(new Observer<String>() {
            public void onComplete() {
            }

            public void onError(Throwable e) {
                if (e == null) {
                    Intrinsics.checkNotNullParameter(null, "e");
                    throw null;
                }
            }

            public void onNext(String text) {
                if (text != null) {
                    String json = AppUtils.decryptResponse(text);
                    GetBookDocumentTypesResponseModel model = (new Gson())
                            .fromJson(json, GetBookDocumentTypesResponseModel.class);
                    Intrinsics.checkExpressionValueIsNotNull(model, "model");
                    // Four conditions must all hold: STATUS_OK is defined, the status matches it,
                    // data is non-empty and the fragment is visible. A response that arrives after
                    // the fragment is hidden or removed therefore touches no views and sends no
                    // callbacks.
                    if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK.intValue()
                            && model.getData().size() > 0 && MisaTorRegisterFragment.this.isVisible()) {
                        MisaTorRegisterFragment.this.bookDocumentTypesModel = model.getData().get(0);
                        if (MisaTorRegisterFragment.this.resultModel != null) {
                            // The loop does not stop at a match, so the last matching type wins.
                            // Example: with data [A(type 5), B(type 7)] and resultModel type 7,
                            // the result is B. With resultModel type 9, nothing matches and A, the
                            // first item, stays.
                            for (GetBookDocumentTypesModel type : model.getData()) {
                                if (Intrinsics.areEqual(type.getDocumentTypeId(), MisaTorRegisterFragment.this.resultModel.getDocumentTypeId())) {
                                    MisaTorRegisterFragment.this.bookDocumentTypesModel = type;
                                }
                            }
                        }

                        TextView typeText = (TextView) MisaTorRegisterFragment.this.findCachedViewById(ViewIds.text_book_document_type);
                        Intrinsics.checkExpressionValueIsNotNull(typeText, "text_book_document_type");
                        if (MisaTorRegisterFragment.this.bookDocumentTypesModel == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        // The label is updated before the callbacks, so the host sees the same
                        // type that is shown. onFilterChanged then takes the book code from the
                        // books spinner, the id of this type and the level code, each "" when
                        // nothing is chosen.
                        typeText.setText(MisaTorRegisterFragment.this.bookDocumentTypesModel.getDocumentTypeName());
                        RegisterCallback callback = MisaTorRegisterFragment.this.callback;
                        if (callback == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            callback.onFilterChanged(MisaTorRegisterFragment.this.getSelectedDepartmentBookCode(), MisaTorRegisterFragment.this.getBookDocumentTypeId(), MisaTorRegisterFragment.this.getSelectedDocumentLevelCode());
                            callback = MisaTorRegisterFragment.this.callback;
                            if (callback == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                if (MisaTorRegisterFragment.this.bookDocumentTypesModel == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // onBookSelected takes the book id from the type model, not from
                                // the spinner. The two values can differ only if the spinner
                                // selection changed while the request was running.
                                String bookId = MisaTorRegisterFragment.this.bookDocumentTypesModel.getBookId();
                                Intrinsics.checkExpressionValueIsNotNull(bookId, "bookDocumentTypesModel!!.bookId");
                                if (MisaTorRegisterFragment.this.bookDocumentTypesModel == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                String documentTypeId = MisaTorRegisterFragment.this.bookDocumentTypesModel.getDocumentTypeId();
                                Intrinsics.checkExpressionValueIsNotNull(documentTypeId, "bookDocumentTypesModel!!.documentTypeId");
                                callback.onBookSelected(bookId, documentTypeId);
                            }
                        }
                    }
                } else {
                    Intrinsics.checkNotNullParameter(null, "s");
                    throw null;
                }
            }

            public void onSubscribe(Disposable d) {
                if (d == null) {
                    Intrinsics.checkNotNullParameter(null, "d");
                    throw null;
                }
            }
        }));

    }

    public final void loadDepartmentBooks(String departmentId) {
        // Installs an empty adapter first, so the previous department's books vanish while the
        // request runs. Until a response is accepted, getSelectedDepartmentBookCode returns "".
        this.departmentBooksAdapter = new SearchableListAdapter(this.contextDagger, new ArrayList());
        if (this.departmentBooksSpinner != null) {
            this.departmentBooksSpinner.setAdapter(this.departmentBooksAdapter);
        }
        ArrayList<BSRequestModel.WhereBean> whereList = new ArrayList<>();

        BSRequestModel.WhereBean whereDepartmentId = new BSRequestModel.WhereBean("departmentId", "equal", departmentId);
        // Asks the server to leave out an "all" entry, so every item is a real book whose key can
        // be used as a bookId.
        BSRequestModel.WhereBean whereHasAll = new BSRequestModel.WhereBean("hasAllOption", "equal", "false");

        whereList.add(whereDepartmentId);
        whereList.add(whereHasAll);

        BSRequestModel request = new BSRequestModel(whereList);
        ApiHelper.getDepartmentBooks2(this.contextDagger, request).subscribe((Observer<String>)(new Observer<String>() {
            public void onComplete() {
            }

            public void onError(Throwable e) {
                if (e == null) {
                    Intrinsics.checkNotNullParameter(null, "e");
                    throw null;
                }

            }

            public void onNext(String text) {

                if (text != null) {
                    String json = AppUtils.decryptResponse(text);
                    GetDepartmentBooksResponseModel model = (new Gson())
                            .fromJson(json, GetDepartmentBooksResponseModel.class);
                    Intrinsics.checkExpressionValueIsNotNull(model, "model");
                    // Same acceptance rule as loadBookDocumentTypes. On an error, a non-OK status
                    // or an empty list, the empty placeholder adapter stays in place.
                    if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK.intValue()
                            && model.getData().size() > 0 && MisaTorRegisterFragment.this.isVisible()) {

                        MisaTorRegisterFragment.this.departmentBookItems = new ArrayList();
                        GetDepartmentBooksModel bookModel = null;
                        Iterator iterator = model.getData().iterator();

                        while(iterator.hasNext()) {
                            bookModel = (GetDepartmentBooksModel)iterator.next();
                            SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                            Intrinsics.checkExpressionValueIsNotNull(bookModel, "item");
                            // Each book becomes a spinner item with its nameValue as the display
                            // text and its key as the code. That code is later sent as bookId and
                            // read by getSelectedDepartmentBookCode.
                            spSpinnerModel.DisplayName = bookModel.getNameValue();
                            spSpinnerModel.Code = bookModel.getKey();
                            ArrayList bookItems = MisaTorRegisterFragment.this.departmentBookItems;
                            if (bookItems == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            bookItems.add(spSpinnerModel);

                        }

                        // A new adapter is built over the new list, not updated in place, so
                        // positions always index departmentBookItems as it is now.
                        MisaTorRegisterFragment.this.departmentBooksAdapter = new SearchableListAdapter(MisaTorRegisterFragment.this.contextDagger, MisaTorRegisterFragment.this.departmentBookItems);
                        SearchableSpinner booksSpinner = MisaTorRegisterFragment.this.departmentBooksSpinner;
                        if (booksSpinner == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        booksSpinner.setAdapter(MisaTorRegisterFragment.this.departmentBooksAdapter);

                        if(MisaTorRegisterFragment.this.resultModel != null) {
                            // Every item whose code equals resultModel's bookId is selected in
                            // turn, so the last match wins. If nothing matches, setSelectedItem is
                            // never called and the spinner keeps whatever setAdapter left it with.
                            for(int i = 0, count = MisaTorRegisterFragment.this.departmentBookItems.size(); i < count; ++i) {
                                ArrayList<SPSpinnerModel> items = MisaTorRegisterFragment.this.departmentBookItems;
                                if (items == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                SPSpinnerModel spinnerModel = items.get(i);
                                Intrinsics.checkExpressionValueIsNotNull(spinnerModel, "listSpinnerDepartmentBooks!![i]");
                                if (Intrinsics.areEqual(spinnerModel.getCode(), MisaTorRegisterFragment.this.resultModel.getBookId())) {
                                    SearchableSpinner spinner = MisaTorRegisterFragment.this.departmentBooksSpinner;
                                    if (spinner == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    spinner.setSelectedItem(i);
                                }
                            }
                        }else {
                            SearchableSpinner spinner = MisaTorRegisterFragment.this.departmentBooksSpinner;
                            if (spinner == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // With nothing to restore, the first book is selected.
                            spinner.setSelectedItem(0);
                        }

                    }

                } else {
                    Intrinsics.checkNotNullParameter(null, "s");
                    throw null;
                }

            }

            public void onSubscribe(Disposable d) {
                if (d == null) {
                    Intrinsics.checkNotNullParameter(null, "d");
                    throw null;
                }

            }
        }));

    }


    public final void loadDocumentLevels() {
        // Takes no filter. The request runs on the io scheduler and the observer runs on the
        // Android main thread, so the views can be updated from onNext.
        ApiHelper.createMisaTorRetrofit(this.contextDagger)
                .create(SurePortalApi.class)
                .getDocumentLevels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer)(new Observer<String>() {
                    public void onComplete() {
                    }

                    public void onError(Throwable e) {
                        if (e == null) {
                            Intrinsics.checkNotNullParameter(null, "e");
                            throw null;
                        }

                    }

                    public void onNext(String it) {

                        if (it != null) {
                            String json = AppUtils.decryptResponse(it);

                            GetDocumentLevelsResponse model = (new Gson())
                                    .fromJson(json, GetDocumentLevelsResponse.class);
                            Intrinsics.checkExpressionValueIsNotNull(model, "model");
                           // Accepted only with an OK status, non-empty data and a visible
                           // fragment. Otherwise the previous adapter stays, or none if this is
                           // the first load.
                           if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK.intValue() &&
                                   model.getData().size() > 0 && MisaTorRegisterFragment.this.isVisible()) {
                                MisaTorRegisterFragment.this.documentLevelItems = new ArrayList();
                                 Object levelModel = null;
                                 SPSpinnerModel spSpinnerModel = null;
                                 Iterator iterator = model.getData().iterator();

                                while(iterator.hasNext()) {
                                     levelModel = iterator.next();
                                     spSpinnerModel = new SPSpinnerModel();
                                    Intrinsics.checkExpressionValueIsNotNull(levelModel, "item");
                                    // Each level is mapped like a book: nameValue becomes the
                                    // display text and key becomes the code returned by
                                    // getSelectedDocumentLevelCode.
                                    spSpinnerModel.DisplayName = ((DocumentLevelsModel)levelModel).getNameValue();
                                    spSpinnerModel.Code = ((DocumentLevelsModel)levelModel).getKey();
                                    ArrayList levelItems = MisaTorRegisterFragment.this.documentLevelItems;
                                    if (levelItems == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }

                                    levelItems.add(spSpinnerModel);

                                }

                                // A fresh ColorSpinnerAdapter is built over the new list, using
                                // the item_spinner_left_black and item_dropdown layouts.
                                MisaTorRegisterFragment.this.documentLevelAdapter = new ColorSpinnerAdapter(
                                        MisaTorRegisterFragment.this.contextDagger,
                                        R.layout.item_spinner_left_black,
                                        R.layout.item_dropdown,
                                        MisaTorRegisterFragment.this.documentLevelItems);

                                Spinner levelSpinner = (Spinner) MisaTorRegisterFragment.this.findCachedViewById(ViewIds.sp_document_level);
                                if (levelSpinner == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                levelSpinner.setAdapter(MisaTorRegisterFragment.this.documentLevelAdapter);

                               if(MisaTorRegisterFragment.this.resultModel != null) {
                                   // Selects every index whose code equals resultModel's
                                   // documentLevelId, so the last match wins. With no match,
                                   // setSelection is not called here.
                                   for(int i = 0, count = MisaTorRegisterFragment.this.documentLevelItems.size(); i < count; ++i) {
                                       ArrayList items = MisaTorRegisterFragment.this.documentLevelItems;
                                       if (items == null) {
                                           Intrinsics.throwNpe();
                                           throw null;
                                       }
                                       SPSpinnerModel spitem = (SPSpinnerModel)items.get(i);
                                       Intrinsics.checkExpressionValueIsNotNull(spitem, "listSpinnerDocumentLevel!![i]");
                                       if (Intrinsics.areEqual(spitem.getCode(), MisaTorRegisterFragment.this.resultModel.getDocumentLevelId())) {
                                           Spinner spinner = (Spinner) MisaTorRegisterFragment.this.findCachedViewById(ViewIds.sp_document_level);
                                           if (spinner == null) {
                                               Intrinsics.throwNpe();
                                               throw null;
                                           }

                                           spinner.setSelection(i);
                                       }
                                   }
                                }else {
                                   Spinner spinner = (Spinner) MisaTorRegisterFragment.this.findCachedViewById(ViewIds.sp_document_level);
                                   if (spinner == null) {
                                       Intrinsics.throwNpe();
                                       throw null;
                                   }

                                   // Without resultModel, the first level is selected.
                                   spinner.setSelection(0);
                               }

                            }

                        } else {
                            Intrinsics.checkNotNullParameter(null, "s");
                            throw null;
                        }

                    }

                    public void onSubscribe(Disposable d) {
                        if (d == null) {
                            Intrinsics.checkNotNullParameter(null, "d");
                            throw null;
                        }

                    }
                }));
    }



    public final void loadDocumentSets(String name) {
        // Recorded before the request starts, so a newer call can supersede this one while it is
        // still running.
        this.latestDocumentSetName = name;
        ArrayList<BSRequestModel.WhereBean> whereList = new ArrayList<>();

        // Uses a "contains" match on name, with the typed text as it is.
        BSRequestModel.WhereBean where = new BSRequestModel.WhereBean("name", "contains", name);
        whereList.add(where);
        BSRequestModel request = new BSRequestModel(whereList);
        ApiHelper.createMisaTorRetrofit(this.contextDagger)
                .create(SurePortalApi.class)
                .getDocumentSets(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer)(new Observer<String>() {
                    public void onComplete() {
                    }

                    public void onError(Throwable e) {
                        // A failed search only resets the spinner's loading status with the value
                        // 8. The list and the adapter stay as they were.
                        if (e != null) {
                            SearchableSpinner setsSpinner = MisaTorRegisterFragment.this.documentSetsSpinner;
                            if (setsSpinner == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            setsSpinner.setStatusLoading(8);
                        } else {
                            Intrinsics.checkNotNullParameter(null, "e");
                            throw null;
                        }

                    }

                    public void onNext(String it) {

                        if (it != null) {
                            String json = AppUtils.decryptResponse(it);
                            GetDocumentSetResponse model = (new Gson())
                                    .fromJson(json, GetDocumentSetResponse.class);
                            Intrinsics.checkExpressionValueIsNotNull(model, "model");

                            // Drops stale answers. Example: typing "abc" and then "abcd" sets
                            // latestDocumentSetName to "abcd", so a late response for "abc" fails
                            // the areEqual check and is not shown. The status and visibility rules
                            // are the same as for the other loads.
                            if (ResponseCodes.STATUS_OK != null && model.getStatus() == ResponseCodes.STATUS_OK.intValue()
                                    && MisaTorRegisterFragment.this.isVisible()
                                    && Intrinsics.areEqual(name, MisaTorRegisterFragment.this.latestDocumentSetName)) {
                                // Unlike the other loads there is no size check, so an accepted
                                // empty result replaces the list with an empty one and clears the
                                // spinner.
                                MisaTorRegisterFragment.this.documentSetItems = new ArrayList();

                                Iterator iterator = model.getData().iterator();

                                while(iterator.hasNext()) {
                                  final  GetDocumentSetModel item = (GetDocumentSetModel)iterator.next();
                                    ArrayList setItems = getDocumentSetItems(MisaTorRegisterFragment.this);
                                    if (setItems == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }

                                    Intrinsics.checkExpressionValueIsNotNull(item, "item");
                                    setItems.add(new SPSpinnerModel(item.getId(), item.getName()));

                                }

                                MisaTorRegisterFragment fragment = MisaTorRegisterFragment.this;
                                Context context = fragment.contextDagger;
                                ArrayList setItems = getDocumentSetItems(fragment);
                                fragment.documentSetAdapter = new SearchableListAdapter(context, setItems);
                                SearchableSpinner setsSpinner = MisaTorRegisterFragment.this.documentSetsSpinner;
                                if (setsSpinner == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                setsSpinner.setAdapter(MisaTorRegisterFragment.this.documentSetAdapter);
                            }

                            // Runs whether or not the response was accepted, so a stale or
                            // rejected answer still resets the loading status the same way an
                            // accepted one does.
                            SearchableSpinner loadingSpinner = MisaTorRegisterFragment.this.documentSetsSpinner;
                            if (loadingSpinner == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            loadingSpinner.setStatusLoading(8);
                        } else {
                            Intrinsics.checkNotNullParameter(null, "s");
                            throw null;
                        }

                    }

                    public void onSubscribe(Disposable d) {
                        if (d == null) {
                            Intrinsics.checkNotNullParameter(null, "d");
                            throw null;
                        }

                    }
                }));
    }

    // Result of the book document type picker started with request code 2199.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass is called first, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code changes
        // nothing. The intent must carry the "DATA_BOOK_DOCUMENT_TYPE" parcelable, or this throws.
        if (resultCode == Activity.RESULT_OK && requestCode == 2199) {
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Overwrites any type set by loadBookDocumentTypes. A later books response can
            // overwrite it again.
            this.bookDocumentTypesModel = (GetBookDocumentTypesModel)data.getParcelableExtra("DATA_BOOK_DOCUMENT_TYPE");
            TextView typeText = (TextView) this.findCachedViewById(ViewIds.text_book_document_type);
            Intrinsics.checkExpressionValueIsNotNull(typeText, "text_book_document_type");
            if (this.bookDocumentTypesModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            typeText.setText(this.bookDocumentTypesModel.getDocumentTypeName());
            RegisterCallback callback = this.callback;
            if (callback == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Reports happen in the same order as in loadBookDocumentTypes: the filter first, then
            // the book id and document type id taken from the picked model.
            callback.onFilterChanged(this.getSelectedDepartmentBookCode(), this.getBookDocumentTypeId(), this.getSelectedDocumentLevelCode());
            callback = this.callback;
            if (callback == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            if (this.bookDocumentTypesModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            String value = this.bookDocumentTypesModel.getBookId();
            Intrinsics.checkExpressionValueIsNotNull(value, "bookDocumentTypesModel!!.bookId");
            String bookId = value;
            if (this.bookDocumentTypesModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            value = this.bookDocumentTypesModel.getDocumentTypeId();
            Intrinsics.checkExpressionValueIsNotNull(value, "bookDocumentTypesModel!!.documentTypeId");
            callback.onBookSelected(bookId, value);
        }

    }

    @Override
    public void onAttach(Context context) {
        // Kotlin-style guard: a null context throws before anything else runs.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else {
            try {
                // The cast fails only when the activity exists but is not a RegisterCallback. That
                // ClassCastException is replaced by one with a generic message. A null activity
                // casts without error and leaves callback null.
                this.callback = (RegisterCallback)this.getActivity();
            } catch (ClassCastException e) {
                throw new ClassCastException("Error in retrieving data. Please try again");
            }

            // The superclass attach runs after callback is set.
            super.onAttach(context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the layout to BaseFragment in onCreate, which Android runs before the view is
        // created.
        this.setContentLayout(R.layout.fragment_info_register_business_workflow);
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so that no view from the destroyed hierarchy is returned after a new view is
        // created. findCachedViewById then fills the map again from the new root.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view is checked for null, then the superclass runs, and then views and child
        // fragments are resolved before any listener or request that uses them.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);

            // These four spinners are found directly on the given view and kept in fields instead
            // of going through viewCache.
            this.bookDocumentTypeSpinner = (SearchableSpinner) view.findViewById(R.id.sp_book_document_type);
            this.departmentSpinner = (SearchableSpinner) view.findViewById(R.id.sp_deparment);
            this.departmentBooksSpinner = (SearchableSpinner) view.findViewById(R.id.sp_deparment_books);
            this.documentSetsSpinner = (SearchableSpinner) view.findViewById(R.id.sp_document_sets);
            // Both child fragments must already be in the child fragment manager under these tags.
            // If either is missing, this throws NullPointerException and no listener is attached.
            this.uploadFileFragment = (SPUploadFileMisaTor)this.getChildFragmentManager().findFragmentByTag("fragment_upload");
            SPUploadFileMisaTor uploadFragment = this.uploadFileFragment;
            if (uploadFragment == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                // Only the editable upload fragment reports back, through onAnnexGenerated and
                // onUploadFinish.
                uploadFragment.setUploadListener((SPUploadFileMisaTor.UploadWorkflowListener)this);
                this.uploadFileOldFragment = (SPUploadFileMisaTor)this.getChildFragmentManager()
                        .findFragmentByTag("fragment_upload_old");
                uploadFragment = this.uploadFileOldFragment;
                if (uploadFragment == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    // The old upload fragment is read-only here, with its title hidden and editing
                    // turned off.
                    uploadFragment.setTitleVisible(false);
                    uploadFragment = this.uploadFileOldFragment;
                    if (uploadFragment == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        uploadFragment.setAllowEdit(false);

                        // Mode 1 starts from an empty document set list, requests the departments,
                        // handled by DepartmentsObserver, and the document levels, and shows
                        // layout_type.
                        if (this.mode == 1) {
                            this.documentSetItems = new ArrayList();
                            Context context = this.contextDagger;
                            ArrayList setItems = this.documentSetItems;
                            this.documentSetAdapter = new SearchableListAdapter(context, setItems);
                            SearchableSpinner setsSpinner = this.documentSetsSpinner;
                            if (setsSpinner == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }

                            setsSpinner.setAdapter(this.documentSetAdapter);
                            ApiHelper.getDepartmentsHasBooksWithAllOption(this.contextDagger).subscribe(new DepartmentsObserver(this));
                            this.loadDocumentLevels();
                            LinearLayout layout = (LinearLayout)this.findCachedViewById(ViewIds.layout_type);
                            if (layout == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            layout.setVisibility(View.VISIBLE);
                        }

                        // Mode 3 does the same as mode 1 and also fills title, content and annexes
                        // from resultModel, which must not be null in this mode.
                        if (this.mode == 3) {
                            this.documentSetItems = new ArrayList();
                            Context context = this.contextDagger;
                            ArrayList setItems = this.documentSetItems;
                            this.documentSetAdapter = new SearchableListAdapter(context, setItems);
                            SearchableSpinner setsSpinner = this.documentSetsSpinner;
                            if (setsSpinner == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            setsSpinner.setAdapter(this.documentSetAdapter);

                            EditText titleText = (EditText)this.findCachedViewById(ViewIds.text_workflow_registerinfo_trichyeu);
                            if (titleText == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (this.resultModel == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Title and content come from resultModel's titleValue and
                            // subjectValue. A later edit by the user is read back through
                            // getTitleText and getContentText.
                            titleText.setText(this.resultModel.getTitleValue());
                            EditText contentText = (EditText)this.findCachedViewById(ViewIds.text_workflow_registerinfo_noidung);
                            if (contentText == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            contentText.setText(this.resultModel.getSubjectValue());
                            // Requests the revision history for resultModel's id.
                            // HistoryRevisionObserver handles the answer. loadAnnexes uses the
                            // same id together with a history id.
                            ApiHelper.getHistoriesWithRevision2(this.contextDagger, new GetAnnexesRequest(this.resultModel.getId()))
                                    .subscribe(new HistoryRevisionObserver(this));

                            ApiHelper.getDepartmentsHasBooksWithAllOption(this.contextDagger).subscribe(new DepartmentsObserver(this));
                            this.loadDocumentLevels();
                            LinearLayout layout = (LinearLayout)this.findCachedViewById(ViewIds.layout_type);
                            if (layout == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            layout.setVisibility(View.VISIBLE);
                        }

                        // From here on, every mode attaches the same listeners, including modes
                        // that loaded nothing.
                        SearchableSpinner spinner = this.documentSetsSpinner;
                        if (spinner == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        // Searches document sets once more than two characters are typed.
                        spinner.getmSearchEditText().addTextChangedListener(new OnTextChangedListener() {
                            public void onTextChanged(String text) {
                                if (text == null) {
                                    Intrinsics.checkNotNullParameter(null, "text");
                                    throw null;
                                } else {
                                    // Example: "ab" sends nothing and "abc" sends a request. Each
                                    // further keystroke sends another request, and only the newest
                                    // one is shown.
                                    if (text.length() > 2) {
                                        MisaTorRegisterFragment.this.loadDocumentSets(text);
                                    }

                                }
                            }
                        });
                        spinner = this.departmentSpinner;
                        if (spinner == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        // Loads the books of the chosen department. departmentAdapter must hold
                        // the item at position, or this throws.
                        spinner.setOnItemSelectedListener((OnSpinnerItemSelectedListener)(new OnSpinnerItemSelectedListener() {
                            public void onNothingSelected() {
                            }

                            public void onItemSelected(View selectedView, int position, long id) {
                                if (selectedView == null) {
                                    Intrinsics.checkNotNullParameter(null, "view");
                                    throw null;
                                } else {
                                    SearchableListAdapter adapter = MisaTorRegisterFragment.this.departmentAdapter;
                                    if (adapter == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }

                                    // The department's code is sent as departmentId in the books
                                    // query.
                                    SPSpinnerModel item = adapter.getItem(position);
                                    if (item == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }

                                    String code = item.getCode();
                                    Intrinsics.checkExpressionValueIsNotNull(code, "departmentAdapter!!.getItem(position)!!.code");
                                    MisaTorRegisterFragment.this.loadDepartmentBooks(code);
                                }
                            }
                        }));
                        spinner = this.departmentBooksSpinner;
                        if (spinner == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        // Loads the document types of the chosen book, using the book's code as
                        // bid.
                        spinner.setOnItemSelectedListener((OnSpinnerItemSelectedListener)(new OnSpinnerItemSelectedListener() {
                            public void onNothingSelected() {
                            }

                            public void onItemSelected(View selectedView, int position, long id) {
                                if (selectedView == null) {
                                    Intrinsics.checkNotNullParameter(null, "view");
                                    throw null;
                                } else {
                                    SearchableListAdapter adapter = MisaTorRegisterFragment.this.departmentBooksAdapter;
                                    if (adapter == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }

                                    SPSpinnerModel item = adapter.getItem(position);
                                    if (item == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }

                                    String code = item.getCode();
                                    Intrinsics.checkExpressionValueIsNotNull(code, "departmentBooksAdapter!!.getItem(position)!!.code");
                                    MisaTorRegisterFragment.this.loadBookDocumentTypes(code);
                                }
                            }
                        }));
                        spinner = this.bookDocumentTypeSpinner;
                        if (spinner == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        // Reports the filter and the book/type pair when a type is chosen from
                        // this spinner.
                        spinner.setOnItemSelectedListener((OnSpinnerItemSelectedListener)(new OnSpinnerItemSelectedListener() {
                            public void onNothingSelected() {
                            }

                            public void onItemSelected(View selectedView, int position, long id) {
                                if (selectedView == null) {
                                    Intrinsics.checkNotNullParameter(null, "view");
                                    throw null;
                                } else {
                                    RegisterCallback callback = MisaTorRegisterFragment.this.callback;
                                    if (callback == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }

                                    // The filter report takes the type id from
                                    // bookDocumentTypesModel, while onBookSelected below takes the
                                    // code of the item chosen in bookDocumentTypeAdapter. The two
                                    // match only if both point at the same type.
                                    callback.onFilterChanged(MisaTorRegisterFragment.this.getSelectedDepartmentBookCode(), MisaTorRegisterFragment.this.getBookDocumentTypeId(), MisaTorRegisterFragment.this.getSelectedDocumentLevelCode());
                                    callback = MisaTorRegisterFragment.this.callback;
                                    if (callback == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    } else {
                                        SearchableListAdapter adapter = MisaTorRegisterFragment.this.departmentBooksAdapter;
                                        if (adapter == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        } else {
                                            SearchableSpinner booksSpinner = MisaTorRegisterFragment.this.departmentBooksSpinner;
                                            if (booksSpinner == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            } else {
                                                // The book code comes from the books spinner's
                                                // current position, not from the type model.
                                                SPSpinnerModel item = adapter.getItem(booksSpinner.getSelectedPosition());
                                                if (item == null) {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                } else {
                                                    String bookCode = item.getCode();
                                                    Intrinsics.checkExpressionValueIsNotNull(bookCode, "departmentBooksAdapter!!\u2026.selectedPosition)!!.code");
                                                    adapter = MisaTorRegisterFragment.this.bookDocumentTypeAdapter;
                                                    if (adapter == null) {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    } else {
                                                        item = adapter.getItem(position);
                                                        if (item == null) {
                                                            Intrinsics.throwNpe();
                                                            throw null;
                                                        } else {
                                                            String typeCode = item.getCode();
                                                            Intrinsics.checkExpressionValueIsNotNull(typeCode, "bookDocumentTypeAdapter!!.getItem(position)!!.code");
                                                            callback.onBookSelected(bookCode, typeCode);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }));
                        ((TextView)this.findCachedViewById(ViewIds.txt_expand)).setOnClickListener((View.OnClickListener)(new RegisterClickListener(0, this)));
                        ((RelativeLayout)this.findCachedViewById(ViewIds.layout_book_document_type)).setOnClickListener((View.OnClickListener)(new RegisterClickListener(1, this)));
                    }
                }
            }
        }
    }

    /**
     * Only rejects null. A generated annex changes no state here.
     */
    public void onAnnexGenerated(AnnexGenerateModel annexGenerateModel) {
        if (annexGenerateModel == null) {
            Intrinsics.checkNotNullParameter(null, "annexGenerateModel");
            throw null;
        }
    }

    /**
     * Keeps the list and passes it, with the success flag, straight to the host, so annexes always
     * equals the list last reported.
     */
    public void onUploadFinish(boolean uploadSuccess, ArrayList<AnnexGenerateModel> listFile) {
        if (listFile == null) {
            Intrinsics.checkNotNullParameter(null, "listFile");
            throw null;
        } else {
            this.annexes = listFile;
            RegisterCallback callback = this.callback;
            if (callback == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                callback.onAnnexesUpdated(uploadSuccess, listFile);
            }
        }
    }

    /**
     * The request combines the edited document's id with the given history id. Results go to
     * HistoryAnnexesObserver.
     */
    public static final void loadAnnexes(MisaTorRegisterFragment fragment, String historyId) {
        // resultModel must not be null. With null, this throws NullPointerException before any
        // request is made.
        GetAnnexesByHistoryRequest request = new GetAnnexesByHistoryRequest(fragment.resultModel.getId(), historyId);
        ApiHelper.getAnnexesByHistory2(fragment.contextDagger, request).subscribe(new HistoryAnnexesObserver(fragment));
    }

    /**
     * Same as calling loadDocumentSets(text), including the rule that only the newest query is
     * shown.
     */
    public static final void requestDocumentSets(MisaTorRegisterFragment fragment, String text) {
        fragment.loadDocumentSets(text);
    }

    // Looks a view up once and caches it by id.
    public View findCachedViewById(int viewId) {
        // Returns null while the fragment has no view, and nothing is stored in that case.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(viewId);
        if (cachedView == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            // A missing id stores null. The next call reads that null as a miss and searches
            // again.
            cachedView = root.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }

    /**
     * Static accessors returning the current field values, with no copying and no null checks.
     */
    public static final SPUploadFileMisaTor getUploadFileFragment(MisaTorRegisterFragment fragment) {
        return fragment.uploadFileFragment;
    }

    public static final ArrayList getDocumentSetItems(MisaTorRegisterFragment fragment) {
        return fragment.documentSetItems;
    }

    public static final SearchableListAdapter getDepartmentAdapter(MisaTorRegisterFragment fragment) {
        return fragment.departmentAdapter;
    }

    /**
     * Implemented by the host activity. onAttach casts to it and every report goes through it.
     */
    public interface RegisterCallback {

        /**
         * Each argument is "" when nothing is chosen, as the three getters return.
         */
        void onFilterChanged(String bookCode, String bookDocumentTypeId, String documentLevelCode);

        /**
         * Called from onUploadFinish with the same list that is stored in annexes.
         */
        void onAnnexesUpdated(boolean uploadSuccess, ArrayList<AnnexGenerateModel> annexes);

        /**
         * Called from the type loader, the picker result and the type spinner listener.
         */
        void onBookSelected(String bookId, String documentTypeId);
    }

    /**
     * The scroll view must exist, otherwise this throws NullPointerException.
     */
    public void scrollToBottom() {
        FrameLayout scrollView = (NestedScrollView) this.findCachedViewById(ViewIds.scroll_view);
        if (scrollView == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // Posting queues the runnable on the view's message queue instead of running it during
            // the current call.
            scrollView.post(new ScrollToBottomRunnable(this));
        }
    }

}
