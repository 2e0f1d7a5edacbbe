/*
 * Lists help desk tickets and runs the action chosen on each row: open or edit, assign, forward,
 * take, cancel or close. HelpDeskTicketPresenter, created in initViews, loads the tickets through
 * setLoading and names the cache entry that onRefresh drops. The action buttons open comment
 * dialogs whose listener objects get this fragment, the dialog and the ticket, and carry out the
 * action when the dialog is confirmed. showTickets merges each new list into the adapter's list by
 * position, so rows that did not change keep their objects.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import app.helpdesk.adapter.MainTicketsAdapter;
import app.helpdesk.listener.AssignTicketListener;
import app.helpdesk.listener.CancelTicketListener;
import app.helpdesk.listener.CategorySpinnerListener;
import app.helpdesk.listener.CloseTicketListener;
import app.helpdesk.listener.CommentAssignDialog;
import app.helpdesk.listener.CommentOptionDialog;
import app.helpdesk.listener.ForwardTicketListener;
import app.helpdesk.listener.GetTicketListener;
import app.helpdesk.listener.HelpDeskSearchView;
import app.helpdesk.presenter.HelpDeskTicketPresenter;
import app.helpdesk.presenter.TicketListContract;
import app.cache2.UserPrefs;
import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.ui.common.CommentDialog;
import app.ui.common.SpinnerListFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class HelpDeskMainFragment extends SpinnerListFragment implements HelpDeskSearchView, BaseListAdapter.ItemClickListener, View.OnClickListener, SPRecyclerView.OnMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public SPRecyclerView recyclerView;
    public FloatingActionButton fabAddnew;

    public MainTicketsAdapter ticketsAdapter;
    public TicketListContract presenter;
    public List<UserModel> users;
    /**
     * Holds the owner spinner of the most recently opened assign dialog.
     */
    public Spinner ownerSpinner;
    /**
     * getSelectedItem returns this field; it starts as null.
     */
    public SPSpinnerModel spinnerModel = null;

    @Override
    public void onItemClick2(View view, int position, Object item) {
        // Row clicks are told apart by the id of the clicked view; the item must be an
        // HDTicketModel.
        HDTicketModel model = (HDTicketModel) item;
        switch (view.getId()) {
            case R.id.layout_view:
            // A row tap, the edit and the reopen button open the ticket by id (its page reopens it).
            // Request code 201 brings the result back to onActivityResult.
            case R.id.btn_edit:
            case R.id.btn_reopen:
                Intent openDetail = new Intent(getActivity(), CreateTicketActivity.class);
                openDetail.putExtra("HelpDeskId", model.getID());
                startActivityForResult(openDetail, 201);
                break;
            case R.id.btn_assign:
                final CommentAssignDialog assignDialog = new CommentAssignDialog(getActivity());
                assignDialog.show();
                assignDialog.setTitle(getString(R.string.confirm_assign_ticket_dialog_title));
                Spinner cateSpinner = assignDialog.findViewById(R.id.spinner_cate);
                if (cateSpinner != null) {
                    fillCategorySpinner(model, cateSpinner);
                }
                ownerSpinner = assignDialog.findViewById(R.id.spinner_owner);
                if (ownerSpinner != null) {
                    // The category listener is attached only when the dialog also has an owner
                    // spinner.
                    cateSpinner.setOnItemSelectedListener(new CategorySpinnerListener(this, cateSpinner, model));
                }
                // The listener gets the category spinner so it can read the chosen category when
                // the dialog is confirmed.
                assignDialog.setListener(new AssignTicketListener(this, assignDialog, model, cateSpinner));
                break;
            case R.id.btn_forward:
                // Forwarding uses the same category spinner as assigning, with no owner spinner.
                final CommentOptionDialog forwardDialog = new CommentOptionDialog(getActivity());
                forwardDialog.show();
                forwardDialog.setTitle(getString(R.string.confirm_forward_ticket_dialog_title));
                Spinner cateSpinner2 = forwardDialog.findViewById(R.id.spinner_cate);
                if (cateSpinner2 != null) {
                    fillCategorySpinner(model, cateSpinner2);
                }
                forwardDialog.setListener(new ForwardTicketListener(this, forwardDialog, model, cateSpinner2));
                break;
            case R.id.btn_get_ticket:
                CommentDialog getTicketDialog = new CommentDialog(getActivity());
                getTicketDialog.show();
                getTicketDialog.setTitle(getString(R.string.confirm_get_ticket_dialog_title));
                // The listener is set as a field after show, so it must be in place before the
                // user confirms.
                getTicketDialog.listener = new GetTicketListener(this, getTicketDialog, model);
                break;
            case R.id.btn_cancel:
                CommentDialog cancelDialog = new CommentDialog(getActivity());
                cancelDialog.show();
                cancelDialog.setTitle(getString(R.string.confirm_cancel_dialog_title));
                cancelDialog.listener = new CancelTicketListener(this, cancelDialog, model);
                break;
            case R.id.btn_close:
                CommentDialog closeDialog = new CommentDialog(getActivity());
                closeDialog.show();
                // Only the close dialog shows the QA checkbox.
                closeDialog.showQaCheckbox();
                closeDialog.setTitle(getString(R.string.confirm_close_ticket_dialog_title));
                closeDialog.listener = new CloseTicketListener(this, closeDialog, model);
                break;
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // The flag goes straight to loadTickets; only a true value shows the loading indicator
        // first.
        if (loading) {
            showLoading();
            ((HelpDeskTicketPresenter) presenter).loadTickets(true);
        } else {
            ((HelpDeskTicketPresenter) presenter).loadTickets(false);
        }
    }

    /**
     * Swipe to refresh drops the cached first page of this menu and loads the list again.
     */
    @Override
    public void onRefresh() {
        // The key comes from the presenter, so it removes the cache entry of the current list
        // before the reload.
        UserPrefs.removePreference(getContext(), "HELPDESK_CACHE", ((HelpDeskTicketPresenter) presenter).buildTicketCacheKey());
        setLoading(true);
    }

    @Override
    public SPSpinnerModel getSelectedItem() {
        return spinnerModel;
    }

    @Override
    public FloatingActionButton getFab() {
        return fabAddnew;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnMoreListener(this);
        recyclerView.setRefreshListener(this);

        fabAddnew.setOnClickListener(this);

        // Created only once, so building the views again keeps the existing presenter.
        if (presenter == null) {
            presenter = new HelpDeskTicketPresenter(this, getContext());
        }

    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 201 covers both the floating button and the edit and reopen buttons. The returned id is
        // stored as FocusItemId in the same preference group as the cache, the current rows are
        // redrawn, and the presenter then refreshes that single ticket.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            String id = data.getStringExtra("HelpDeskId");
            if (id != null) {
                UserPrefs.setPreference(getContext(), "HELPDESK_CACHE", "FocusItemId", id);
                if (ticketsAdapter != null)
                    ticketsAdapter.notifyDataSetChanged();
                ((HelpDeskTicketPresenter) presenter).refreshTicket(id);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab_add_new) {
            Intent createNew = new Intent(getActivity(), CreateTicketActivity.class);
            startActivityForResult(createNew, 201);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Here the layout is set before super.onCreate runs.
        setContentLayout(R.layout.hd_helpdesk_list_fragment);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * The first call wraps the models in a new adapter. Later calls merge by position: a row is
     * replaced when its updated date or id differs, rows past the old end are appended, and extra
     * old rows are removed from the end. Example: with 5 old rows and 7 new ones, rows 0 to 4 are
     * compared and rows 5 and 6 are added. With 5 old rows and 3 new ones, rows 0 to 2 are
     * compared and rows 4 and then 3 are removed.
     */
    public void showTickets(List<HDTicketModel> models) {
        if (ticketsAdapter == null) {
            ticketsAdapter = new MainTicketsAdapter(models, getContext(), this);
        } else {
            int oldCount = ticketsAdapter.tickets.size();
            int newCount = models.size();
            //If the new RecyclerView/Entries count extends older one
            if (newCount > oldCount) {
                for (int i = 0; i < newCount; i++) {
                    if (i > oldCount - 1)
                        ticketsAdapter.tickets.add(models.get(i));
                    else {
                        if (models.get(i).getUpdatedDate() == ticketsAdapter.tickets.get(i).getUpdatedDate() &&
                                models.get(i).getID().equals(ticketsAdapter.tickets.get(i).getID())) {
                            //Nothing changes, do nothing
                        } else
                            ticketsAdapter.tickets.set(i, models.get(i));
                    }
                }
            }
            //If old RecyclerView/Entries count exceed newCount Entries
            if (newCount <= oldCount) {
                for (int i = 0; i < oldCount; i++) {
                    //Update entries that still exist in the new list
                    if (i < newCount)
                        if (models.get(i).getUpdatedDate() == ticketsAdapter.tickets.get(i).getUpdatedDate() &&
                                models.get(i).getID().equals(ticketsAdapter.tickets.get(i).getID())) {
                            //Nothing changes, do nothing
                        } else
                            ticketsAdapter.tickets.set(i, models.get(i));
                }
                // If new total entries list size is less than the old one
                // remove latest entries
                while (oldCount > newCount) {
                    // Removes the last row and reads the size again, so the loop stops once the
                    // lengths match.
                    ticketsAdapter.tickets.remove(oldCount - 1);
                    oldCount = ticketsAdapter.tickets.size();
                }
            }

        }
        // All rows are redrawn, and the adapter is set again on every call.
        ticketsAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(ticketsAdapter);
    }

    /**
     * Lists the category names in the ticket's own order. The ticket's selected position must be a
     * valid index into that list, or setSelection fails.
     */
    public final void fillCategorySpinner(HDTicketModel model, Spinner spinner) {
        List<String> categories = new ArrayList<>();
        for (HDCategoryModel category : model.getHDCategories()) {
            categories.add(category.getName());
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.ts_item_spinner_bold, categories);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(model.getCategorySelectedPosition());
    }

    @Override
    public Spinner getSpinner() {
        // This screen has no spinner.
        return null;
    }
}
