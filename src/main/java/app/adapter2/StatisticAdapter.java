/*
 * Shows dashboard statistic tiles, each with a name, a total, a tinted rounded background and a
 * stage icon. A tapped tile's data is passed to the dashboard fragment. The listener is cast to
 * DashboardDMSFragment on click, so it must be one, and with a null listener taps do nothing.
 */
package app.adapter2;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.DrawableRes;
import com.brarozo.sureportal.R;
import app.model.types.DocumentSetStage;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.home.StatisticHome;
import vn.welvorio.suredmslib.view.fragment.home.DashboardDMSFragment;
import vn.welvorio.suredmslib.view.viewholder.StatiscalViewHolder;

public class StatisticAdapter extends RecyclerView.Adapter {
    public StatisticListener listener;
    public ArrayList<StatisticHome> statistics;

    public static interface StatisticListener {
        void openStatistic(StatisticHome data);
    }

    public StatisticAdapter(ArrayList<StatisticHome> arrayList, StatisticAdapter.StatisticListener statisticListener) {
        this.statistics = arrayList;
        this.listener = statisticListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        StatiscalViewHolder statiscalViewHolder = (StatiscalViewHolder) viewHolder;
        StatisticHome statisticHome = this.statistics.get(position);
        statiscalViewHolder.tvName.setText(statisticHome.getName());
        StringBuilder stringBuilder = new StringBuilder();
        // Appending to an empty string turns the total into text, so a total of 5 shows "5".
        stringBuilder.append("");
        stringBuilder.append(statisticHome.getTotal());
        statiscalViewHolder.tvTotal.setText(stringBuilder.toString());
        Drawable drawable = statiscalViewHolder.itemView.getContext().getResources().getDrawable(DrawableRes.round_button_13);
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // text it cannot parse. SRC_IN keeps the drawable's shape and replaces its colour with the
        // tile colour.
        drawable.setColorFilter(Color.parseColor(statisticHome.getColor()), PorterDuff.Mode.SRC_IN);
        statiscalViewHolder.lnStatiscal.setBackground(drawable);
        // The icon is chosen by comparing the tile ID with the names of four stages. These are
        // separate ifs using case-sensitive equals.
        if (statisticHome.getId().equals(DocumentSetStage.REGISTER.getName())) {
            statiscalViewHolder.imgIcon.setImageDrawable(statiscalViewHolder.itemView.getResources().getDrawable(DrawableRes.ic_registration_1));
        }
        if (statisticHome.getId().equals(DocumentSetStage.APPROVAL.getName())) {
            statiscalViewHolder.imgIcon.setImageDrawable(statiscalViewHolder.itemView.getResources().getDrawable(DrawableRes.ic_approve_1));
        }
        if (statisticHome.getId().equals(DocumentSetStage.BORROWED.getName())) {
            statiscalViewHolder.imgIcon.setImageDrawable(statiscalViewHolder.itemView.getResources().getDrawable(DrawableRes.ic_borrowed));
        }
        if (statisticHome.getId().equals(DocumentSetStage.OVERDUE.getName())) {
            statiscalViewHolder.imgIcon.setImageDrawable(statiscalViewHolder.itemView.getResources().getDrawable(DrawableRes.ic_expired));
        }
        // The tile at the bound position is looked up only when the click happens.
        statiscalViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (StatisticAdapter.this.listener != null) {
                    ((DashboardDMSFragment) StatisticAdapter.this.listener).openStatistic(StatisticAdapter.this.statistics.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.statistics.size() == 0 ? 0 : this.statistics.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent without attaching it; RecyclerView attaches it
        // later.
        return new StatiscalViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_statiscal, viewGroup, false));
    }
}
