package com.brarozo.sureportal.signing;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.business_workflow.ConversationMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.RegisterMisaTorActivity;
import com.brarozo.sureportal.app.business_workflow.TreeBookDocumentActivity;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonBSDialog;
import com.brarozo.sureportal.views.widgets.SPUploadFileMisaTor;

import app.ui.misator.MisaTorFragment;
import app.ui.misator.MisaTorRegisterFragment;
import app.ui.misator.ProcedureWorkflowFragment;
import app.ui.name.CreateAnnexDialog;

/** The e-signing list as a user works with it: its rows' actions, the reason dialog, the boxes. */
public abstract class MisaTorCase extends SigningHarness {
    HomeMainActivity main;
    MisaTorFragment list;

    void openList() {
        main = openModule("MisaTor");
        await("the e-signing list", () -> main.misaTorFragment != null && main.misaTorFragment.adapter != null
                && main.misaTorFragment.adapter.getItemCount() > 0);
        list = main.misaTorFragment;
    }

    /** Taps an action of a document's row; the row's swipe menu holds the buttons. */
    void act(String title, int action) {
        tap(row(list.recyclerView, title), action);
    }

    /** The reason dialog of the list: types the reason and confirms. */
    void reason(String text) {
        View d = dialog(list.getChildFragmentManager(), AddReasonBSDialog.class).getView();
        write(d, R.id.text_workflow_reasonbs_nhaplydo, text);
        tap(d, R.id.text_workflow_reasonbs_dongy);
    }

    /** The documents of a box, as the list shows them once the box is picked (or, if it is the one shown, refreshed). */
    java.util.List<String> box(String name) {
        Spinner boxes = list.getView().findViewById(R.id.sp_status);
        // an earlier load still on its way would be read as this box's
        await("the list's calls done", () -> server.quiet(300));
        Object before = list.adapter;
        int was = boxes.getSelectedItemPosition();
        choose(boxes, name);
        if (boxes.getSelectedItemPosition() == was) {
            list.onRefresh();
        }
        await("the box " + name, () -> list.adapter != before);
        return rows(list.recyclerView.getRecyclerView());
    }

    /** The history tab of a document's detail, all its rows. */
    static java.util.List<String> history(com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity detail) {
        return rows(detail.historyFragment.recyclerView);
    }

    /** Waits until the list reloaded after an action (a new adapter holds its first page). */
    void reloaded(Object before) {
        await("the list reloaded", () -> list.adapter != before);
    }

    RegisterMisaTorActivity reg;
    MisaTorRegisterFragment info;

    void openForm() {
        openForm("Phòng Hành chính", "Sổ hợp đồng", "Hợp đồng");
    }

    void openForm(String department, String book, String firstType) {
        openList();
        tap(list.getView(), R.id.img_add);
        reg = open(main, RegisterMisaTorActivity.class);
        info = reg.pagerAdapter.getInfoRegisterFragment();
        await("the form with its departments", () -> info.getView() != null && info.departmentAdapter != null);
        // the department, then its book: the book's first document type and that type's workflow follow
        pickSearchable(info.departmentSpinner, department);
        await("the department's books", () -> info.departmentBooksAdapter != null && info.departmentBooksAdapter.getCount() > 0);
        pickSearchable(info.departmentBooksSpinner, book);
        ProcedureWorkflowFragment flow = reg.pagerAdapter.getProcedureRegisterFragment();
        await("the book's first type and its workflow", () -> info.bookDocumentTypesModel != null
                && firstType.equals(text(reg, R.id.text_book_document_type)) && flow.template != null);
    }

    /** An annex typed in the form's annex dialog ("Thêm"). */
    void annex(String name, String price) {
        SPUploadFileMisaTor files = info.uploadFileFragment;
        tap(files.getView(), R.id.text_workflow_uploadfile_them);
        View d = dialog(files.getFragmentManager(), CreateAnnexDialog.class).getView();
        write(d, R.id.text_workflow_uploadfile_nhaptenphuluc, name);
        write(d, R.id.txt_money, price);
        tap(d, R.id.text_workflow_uploadfile_themphuluc);
    }

    /** A file attached to the annex by its row's file button ("Tập tin"). */
    void attach(String annex, String file) throws Exception {
        SPUploadFileMisaTor files = info.uploadFileFragment;
        RecyclerView annexes = files.getView().findViewById(R.id.rcv_list);
        press(row(annexes, annex).findViewById(R.id.img_attachment));
        files.powerMenu.getMenuListView().performItemClick(null, 0, 0);
        pickFile(reg, deviceFile(file, pdf(1)));
        await("the annex's file", () -> rows(annexes).contains(file));
    }

    /** The document's type picked in the tree of books and their types; the type's workflow follows. */
    void pickType(String type) {
        tap(info.getView(), R.id.layout_book_document_type);
        TreeBookDocumentActivity tree = open(reg, TreeBookDocumentActivity.class);
        await("the book tree", () -> find(tree.getWindow().getDecorView(), type) != null);
        tapText(tree.getWindow().getDecorView(), type);
        back(tree);
        assertEquals(type, text(reg, R.id.text_book_document_type));
    }


    /** The conversation of a document, opened from its detail. */
    ConversationMisaTorActivity conversation(String title) {
        openList();
        tap(row(list.recyclerView, title), R.id.ln_view);
        DetailMisaTorActivity detail = open(main, DetailMisaTorActivity.class);
        await("the document", () -> title.equals(text(detail, R.id.txt_title)));
        click(detail, R.id.img_comment);
        ConversationMisaTorActivity c = open(detail, ConversationMisaTorActivity.class);
        try {
            await("the comments", () -> screenTexts(c).size() > 1 && c.findViewById(R.id.edt_input) != null);
        } catch (AssertionError e) {
            com.brarozo.sureportal.views.fragments.utils.ConversationFragment f = c.conversationFragment;
            String state = "added " + f.isAdded() + ", visible " + f.isVisible() + ", page " + f.pageIndex + ", doc " + f.documentId
                    + ", list " + f.recyclerView.getVisibility() + "/" + f.recyclerView.getAdapter() + ", adapter "
                    + (f.adapter == null ? "none" : f.adapter.getItemCount() + " rows") + ", texts " + screenTexts(c);
            throw new AssertionError(e.getMessage() + " (" + state + ")");
        }
        return c;
    }
}
