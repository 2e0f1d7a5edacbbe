/*
 * Row holder for a task content entry that caches its time, date, status, avatar, name, content
 * and reason views when the row view is created.
 */
package app.misator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

public class TaskContentHolder extends RecyclerView.ViewHolder {


    public TextView timeText;

    public TextView dateText;

    public TextView statusText;

    public ImageView imgAvatar;

    public TextView nameText;

    public TextView contentText;

    public TextView reasonText;

    public TaskContentHolder(View view) {
        super(view);
        // All lookups run against the row view passed in. Each id must exist in the layout
        // inflated for this holder, or the matching field stays null.
        timeText = (TextView) view.findViewById(R.id.txt_time);
        dateText = (TextView) view.findViewById(R.id.txt_date);
        statusText = (TextView) view.findViewById(R.id.txt_status);
        imgAvatar = (ImageView) view.findViewById(R.id.img_avatar);
        nameText = (TextView) view.findViewById(R.id.txt_name);
        contentText = (TextView) view.findViewById(R.id.txt_content);
        reasonText = (TextView) view.findViewById(R.id.txt_reason);
    }


}
