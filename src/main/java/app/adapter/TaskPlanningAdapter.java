/*
 * Shows an editable task outline with three row kinds taken from each TaskPlanningModel's type:
 * parent tasks, child tasks and an add row. addParentTask appends a parent followed by its add
 * row. Tapping the add row inserts a new child just above it with the next free id and parent id
 * 0. Edits reach the model only when a row's edit button is tapped, which copies the typed title
 * into the model and calls listener.onTaskChanged. Every bind also writes the row's adapter
 * position back into its model.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.task.TaskPlanningModel;

import app.model.enums.NodeType;
import app.text.UiHelper;
import app.util.AppUtils;

import java.util.ArrayList;

public class TaskPlanningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

  /**
   * List order is display order. getItemCount allows a null list, but the other methods expect
   * one.
   */
  public ArrayList<TaskPlanningModel> tasks;
  public Context context;

  public interface TaskPlanningListener {
    void onTaskChanged(TaskPlanningModel task, int position);
  }

  /**
   * Has no null check where it is called, so it must be set before any edit button is tapped.
   */
  public TaskPlanningListener listener;

  public static class ParentTaskHolder extends RecyclerView.ViewHolder {
    public EditText title;
    public ImageView editButton;

    public ParentTaskHolder(@NonNull View itemView) {
      super(itemView);
      this.title = itemView.findViewById(R.id.edt_title);
      this.editButton = itemView.findViewById(R.id.img_edit);
    }
  }

  public static class ChildTaskHolder extends RecyclerView.ViewHolder {
    public EditText title;
    public ImageView removeButton, editButton;


    public ChildTaskHolder(@NonNull View itemView) {
      super(itemView);
      this.title = itemView.findViewById(R.id.edt_title);
      this.removeButton = itemView.findViewById(R.id.img_remove);
      this.editButton = itemView.findViewById(R.id.img_edit);
    }
  }

  public static class AddTaskHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public AddTaskHolder(@NonNull View itemView) {
      super(itemView);
      this.title = itemView.findViewById(R.id.txt_add_child_task);
    }
  }

  public TaskPlanningAdapter(ArrayList<TaskPlanningModel> tasks, Context context) {
    this.tasks = tasks;
    this.context = context;

  }

  @Override
  public int getItemViewType(int position) {
    // The stored type must equal a NodeType value, and onCreateViewHolder shows any other value as
    // an add row.
    return tasks.get(position).getType();
  }

  @Override
  public int getItemCount() {
    if (tasks == null) return 0;
    return tasks.size();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == NodeType.Parent.getValue()) {//Nếu là cha
      final View view = UiHelper.inflateLayout(parent, R.layout.item_task_parent, parent, false);
      return new ParentTaskHolder(view);
    } else if (viewType == NodeType.Child.getValue()) {//Nếu là con
      final View view = UiHelper.inflateLayout(parent, R.layout.item_task_child, parent, false);
      return new ChildTaskHolder(view);
    } else {//Item thêm task
      final View view = UiHelper.inflateLayout(parent, R.layout.item_add_task, parent, false);
      return new AddTaskHolder(view);
    }
  }

  @Override
  public void onClick(View v) {
    // Views sent here must carry their position as an Integer tag, or the cast fails.
    int position = (int) v.getTag();
    switch (v.getId()) {
      // Inserts a child with a default title at the tagged position and pushes later rows down.
      // The id is not set on this path.
      case R.id.txt_add_child_task://Nếu bấm vào nút thêm
        TextView addChildTask = (TextView) v.getTag(R.id.tag_textview);
        TaskPlanningModel task = new TaskPlanningModel();
        task.setType(NodeType.Child.getValue());
        task.setTitle("Nh\u1eadp ti\u00eau \u0111\u1ec1");
        task.setPosition(position);
        tasks.add(position, task);
        notifyItemInserted(position);
        // Rebinds every row from the insert point to the end so each bind rewrites the model
        // positions. With 4 rows and an insert at 2, the size becomes 5 and rows 2 to 4 are
        // rebound.
        notifyItemRangeChanged(position, tasks.size() - position);
        // Slides the add text 50dp to the right over 3 seconds.
        addChildTask
            .animate().translationX(
            AppUtils
                .dpToPx(context, 50.0F)).setDuration(3000)
            .start();
        break;
      case R.id.img_remove://Nếu là nút xóa
        // Removes only the row at the tagged position and leaves its children in the list.
        tasks.remove(position);
        notifyItemRemoved(position);
        break;
    }
  }

  /**
   * Appends a parent task. The parent gets id 0 and parent id -1, followed by an add row with id 1
   * under parent 0; both are reported as inserted where they land, at the end of the list.
   */
  public void addParentTask(TaskPlanningModel task) {
    task.setPosition(0);
    task.setId(0);
    task.setIdParent(-1);
    tasks.add(task);
    notifyItemInserted(tasks.size() - 1);
    TaskPlanningModel addTask = new TaskPlanningModel();
    addTask.setType(NodeType.AddItem.getValue());
    addTask.setPosition(1);
    addTask.setId(1);
    addTask.setIdParent(0);
    tasks.add(addTask);
    notifyItemInserted(tasks.size() - 1);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final TaskPlanningModel task = tasks.get(position);
    if (holder instanceof ParentTaskHolder) {
      ParentTaskHolder parentTaskHolder = (ParentTaskHolder) holder;
      parentTaskHolder.title.setText(task.getTitle());
      // Listeners are replaced on every bind because holders are recycled, and each one acts on
      // the task captured by this bind.
      parentTaskHolder.editButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          parentTaskHolder.title.clearFocus();
          task.setTitle(parentTaskHolder.title.getText().toString());
          // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is being removed
          // when tapped.
          listener.onTaskChanged(task, parentTaskHolder.getAdapterPosition());
        }
      });
      parentTaskHolder.title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
          // The edit button shows only while the title has focus, and clearFocus in the edit
          // handler hides it again.
          parentTaskHolder.editButton.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        }
      });
      task.setPosition(parentTaskHolder.getAdapterPosition());
    }

    if (holder instanceof ChildTaskHolder) {
      final ChildTaskHolder childTaskHolder = (ChildTaskHolder) holder;
      childTaskHolder.title.setText(task.getTitle());
      childTaskHolder.removeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          childTaskHolder.title.setText("");
          // Both calls read the same position, because the holder's adapter position changes only
          // after notifyItemRemoved.
          tasks.remove(childTaskHolder.getAdapterPosition());
          notifyItemRemoved(childTaskHolder.getAdapterPosition());
        }
      });
      childTaskHolder.editButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          childTaskHolder.title.clearFocus();
          task.setTitle(childTaskHolder.title.getText().toString());
          listener.onTaskChanged(task, childTaskHolder.getAdapterPosition());
        }
      });
      childTaskHolder.title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
          childTaskHolder.editButton.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
          // A child row shows both edit and remove only while its title is focused.
          childTaskHolder.removeButton.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        }
      });
      task.setPosition(childTaskHolder.getAdapterPosition());
    }

    if (holder instanceof AddTaskHolder) {
      final AddTaskHolder addTaskHolder = (AddTaskHolder) holder;
      boolean isExist = false;
      // Scans the whole list, and any child anywhere indents the add text by 50dp.
      for (TaskPlanningModel t : tasks) {
        if (t.getType() == NodeType.Child.getValue()) {
          isExist = true;
          break;
        }
      }
      if (isExist) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) addTaskHolder.title.getLayoutParams();
        params.setMargins(AppUtils
                .dpToPx(context, 50.0F),
            0, 0, 0);
        addTaskHolder.title.setLayoutParams(params);
      }
      addTaskHolder.title.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          TaskPlanningModel task = new TaskPlanningModel();
          task.setType(NodeType.Child.getValue());
          // The new id is one more than the largest id in the list. Right after addParentTask the
          // largest id is the add row's id 1, so the first child gets id 2.
          TaskPlanningModel maxIdTask = tasks.get(0);
          for (TaskPlanningModel t : tasks) {
            if (t.getId() > maxIdTask.getId()) maxIdTask = t;
          }
          task.setId(maxIdTask.getId() + 1);
          // The parent id is always 0, matching the id that addParentTask gives the parent.
          task.setIdParent(0);
          // Inserting at the add row's own position pushes the add row down by one, so it stays
          // below the new child.
          tasks.add(addTaskHolder.getAdapterPosition(), task);
          notifyItemInserted(addTaskHolder.getAdapterPosition());
          addTaskHolder.title.animate()
              .translationX(AppUtils.dpToPx(context, 50.0F))
              .setDuration(3000)
              .start();
        }
      });
      task.setPosition(addTaskHolder.getAdapterPosition());
    }
  }

  @Override
  public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {

  }
}
