package com.brarozo.sureportal.signing;

import android.view.View;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.views.dialogs.business_workflow.AddReasonBSDialog;

import app.ui.misator.MisaTorFragment;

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

}
