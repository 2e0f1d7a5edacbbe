/*
 * Forwards a tap on a project list card to the adapter's ProjectTaskListener, passing the bound
 * item and position. Code 0 comes from task rows and 1 from group rows, but both branches make the
 * same call. The receiver must therefore tell them apart from the item itself.
 */
package app.task.adapter;

import android.view.View;

import com.brarozo.sureportal.models.taskv2.ItemProjectModel;

public final class ProjectTaskClickListener implements View.OnClickListener {
    public ProjectTaskClickListener(int i, int i2, Object obj, Object obj2) {
        this.which = i;
        this.position = i2;
        this.adapter = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0:
                ProjectTaskAdapter.ProjectTaskListener projectTaskListener = ((ProjectTaskAdapter) adapter).listener;
                // The listener is read when the card is tapped, so one set after binding still
                // works. A null listener throws instead of ignoring the tap.
                if (projectTaskListener == null) {
                    throw new NullPointerException();
                }
                projectTaskListener.onItemClick((ItemProjectModel) item, position);
                return;
            case 1:
                ProjectTaskAdapter.ProjectTaskListener groupTaskListener = ((ProjectTaskAdapter) adapter).listener;
                if (groupTaskListener == null) {
                    throw new NullPointerException();
                }
                groupTaskListener.onItemClick((ItemProjectModel) item, position);
                return;
            default:
                // ProjectTaskAdapter only passes 0 or 1. Any other code makes throw null raise a
                // NullPointerException.
                throw null;
        }
    }

    public final int which;
    public final int position;
    public final Object adapter;
    public final Object item;
}
