/*
 * Row holder for one version history entry that finds its time, date, status, avatar, name,
 * reason, version and main layout views once per row view.
 */
package app.misator.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;

public class VersionHistoryHolder extends RecyclerView.ViewHolder {

    public TextView timeText;

    public TextView dateText;

    public TextView statusText;

    public ImageView imgAvatar;

    public TextView nameText;

    public TextView reasonText;

    public TextView txtVersion;

    public LinearLayout layoutMain;

    public VersionHistoryHolder(View view) {
        super(view);
        timeText = (TextView) view.findViewById(R.id.txt_time);
        dateText = (TextView) view.findViewById(R.id.txt_date);
        statusText = (TextView) view.findViewById(R.id.txt_status);
        imgAvatar = (ImageView) view.findViewById(R.id.img_avatar);
        nameText = (TextView) view.findViewById(R.id.txt_name);
        reasonText = (TextView) view.findViewById(R.id.txt_reason);
        txtVersion = (TextView) view.findViewById(R.id.txt_version);
        // layoutMain is cast to LinearLayout, so the cast throws ClassCastException if the
        // layout_main view in this layout is of another type.
        layoutMain = (LinearLayout) view.findViewById(R.id.layout_main);
    }
}
