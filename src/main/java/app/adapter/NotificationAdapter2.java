/*
 * Shows one row per NotificationModule with its title, its count and an icon chosen from its
 * module code. Rows are inflated with the adapter's stored context and bound by position. Each
 * bind attaches a NotificationClickListener that passes the row position back to the
 * NotificationListener given to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.holders.ModuleViewHolder;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.NotificationModule;

import java.util.List;

public class NotificationAdapter2 extends RecyclerView.Adapter
{
    public Context context;
    public List<NotificationModule> modules;
    /**
     * May be null; NotificationClickListener checks it before calling.
     */
    public NotificationListener listener;


    public NotificationAdapter2(Context context, List<NotificationModule> modules, NotificationListener listener)
    {
        this.context = context;
        this.modules = modules;
        this.listener = listener;
    }


    public interface NotificationListener
    {
        void onModuleClick(int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflates with the stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_notification_module, parent, false);
        return new ModuleViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ModuleViewHolder holder2 = (ModuleViewHolder) holder;
        NotificationModule module = modules.get(position);
        Context context2 = this.context;

        holder2.titleText.setText(module.getTitle());
        // Concatenating with an empty string turns the sum into its text form before it is set.
        holder2.sumText.setText("" + module.getSum());

        // Codes are compared case-sensitively, and a null code throws here. An unlisted code leaves
        // the icon empty.
        holder2.moduleIcon.setImageDrawable(null);
        // The icon is cleared just above, so a recycled row keeps no earlier module's icon. The
        // checks run one after another rather than as else-if, but each compares against a
        // different string, so at most one matches.
        if (module.getModuleCode().equals("Document"))
            holder2.moduleIcon.setImageDrawable(context2.getDrawable(R.drawable.ic_document_vector));

        if (module.getModuleCode().equals("Task"))
            holder2.moduleIcon.setImageDrawable(context2.getDrawable(R.drawable.ic_task_module));

        if (module.getModuleCode().equals("BelneTec"))
            holder2.moduleIcon.setImageDrawable(context2.getDrawable(R.drawable.ic_digital_module));

        if (module.getModuleCode().equals("MeetingRoom"))
            holder2.moduleIcon.setImageDrawable(context2.getDrawable(R.drawable.ic_register_room_module));

        // A new listener is created on each bind and captures the position from that bind.
        holder2.itemView.setOnClickListener(new NotificationClickListener(this, position));
    }


    @Override
    public int getItemCount()
    {
        return modules.size();
    }
}
