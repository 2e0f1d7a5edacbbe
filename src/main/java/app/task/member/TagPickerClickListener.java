/*
 * Click handler that opens a tag dialog for one task, seeded with the current tag list from a
 * shared ObjectRef, the project id and the task item id. When the dialog reports task tags, not
 * project tags, the new list is written to the shared ref, the task model and the fragment's tag
 * container. The container is hidden when the list is null or empty. Because the ref is updated in
 * place, the next click opens the dialog with the latest selection.
 */
package app.task.member;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.task.dialogs.TaskTagDialog;
import com.brarozo.sureportal.models.taskv2.RenderProjectTaskModel;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class TagPickerClickListener implements View.OnClickListener {

    public final TaskDetailFragment fragment;
    /**
     * A mutable box whose element is the current tag list. Anyone holding the same ref sees the
     * updates made here.
     */
    public final Ref.ObjectRef tags;
    public final RenderProjectTaskModel task;

    public TagPickerClickListener(TaskDetailFragment fragment, Ref.ObjectRef tags, RenderProjectTaskModel task) {
        this.fragment = fragment;
        this.tags = tags;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        TaskTagDialog taskTagDialog = new TaskTagDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("DATA_LIST_TAG", (ArrayList) this.tags.element);
        bundle.putBoolean("IS_TAG_PROJECT", false);
        bundle.putString("ID_PROJECT", this.fragment.projectId);
        bundle.putString("ID_TASK_ITEM", this.task.getTaskItemId());
        taskTagDialog.setArguments(bundle);
        taskTagDialog.listener = new TaskTagDialog.TagListener() {
            @Override
            public void selectTag(ArrayList<String> arrayList, boolean isTagProject) {
                // Results flagged as project tags are ignored; this dialog is opened with
                // IS_TAG_PROJECT false.
                if (isTagProject) {
                    return;
                }
                tags.element = arrayList;
                task.setListLabel(arrayList);
                fragment.addTagToContainer(arrayList);
                // A null list or an empty one both hide the tag container; any other list shows
                // it.
                if (arrayList == null || arrayList.size() == 0) {
                    fragment.setVisibility(fragment.tag_container, false);
                    return;
                }
                fragment.setVisibility(fragment.tag_container, true);
            }
        };
        TaskTagDialog taskTagDialog2 = taskTagDialog;
        // A missing fragment manager throws a NullPointerException instead of showing the dialog.
        FragmentManager supportFragmentManager = this.fragment.getFragmentManager();
        if (supportFragmentManager != null) {
            taskTagDialog2.show(supportFragmentManager, TaskTagDialog.class.getName());
        } else {
            throw null;
        }
    }
}
