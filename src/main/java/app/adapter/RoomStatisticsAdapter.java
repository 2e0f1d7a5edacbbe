/*
 * Renders one gauge-style pie chart per PieChartData entry. The meeting share of the total time is
 * shown as a coloured slice and the rest as a pale slice. Each bind configures the chart from
 * scratch, loads the bold typeface from assets, and builds centre text that shows the formatted
 * percentage above the meeting count. The slice colour comes from the row position, so the same
 * data gets a different colour in a different row.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.register_room.PieChartData;
import com.brarozo.sureportal.views.viewholder.StatisticalRoomViewHolder;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;

import app.util.AppUtils;

public class RoomStatisticsAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<PieChartData> chartData;

    public RoomStatisticsAdapter(Context context, ArrayList<PieChartData> chartData) {
        this.context = context;
        this.chartData = chartData;
    }

    @Override
    public int getItemCount() {
        return chartData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int postion) {
        StatisticalRoomViewHolder holder = (StatisticalRoomViewHolder) viewHolder;

        final PieChartData data = chartData.get(postion);
        final Context ctx = context;

        holder.tvRoomName.setText(data.getLabel());
        holder.tvSumTime.setText(holder.decimalFormat.format(data.getTimeTotal()) + "h");


        // The typeface is loaded from assets on every bind and stored on the holder before the
        // chart and the value text use it.
        holder.typeface = Typeface.createFromAsset(ctx.getAssets(), "fonts/LVBold.ttf");

        holder.chartRoom.setUsePercentValues(true);
        holder.chartRoom.getDescription().setEnabled(false);

        // The hole radius is a percentage of the chart radius, so 88 leaves only a thin ring.
        holder.chartRoom.setHoleRadius(88f);             // độ dày của biểu đồ
        holder.chartRoom.setDrawCenterText(true);
        holder.chartRoom.setCenterTextTypeface(holder.typeface);

        holder.chartRoom.setRotationEnabled(false);
        holder.chartRoom.setHighlightPerTapEnabled(true);

        // A 270-degree maximum angle with a 270-degree starting rotation draws a three-quarter arc
        // that begins at the top.
        holder.chartRoom.setMaxAngle(270f);
        holder.chartRoom.setRotationAngle(270f);
        holder.chartRoom.setCenterTextOffset(0, 0);

        Legend l = holder.chartRoom.getLegend();
        l.setEnabled(false);

        // Example: 3 meeting hours out of 12 total gives meeting 25.0 and nonMeeting 75.0. The two
        // slices always sum to 100, so the percent values equal the raw values.
        float meeting = (float) (data.getMeetingTimeTotal() * 100.0 / data.getTimeTotal()); // tổng thời gian phòng đã sử dụng phần trăm

        float nonMeeting = 100f - meeting;

        ArrayList<PieEntry> yVals = new ArrayList<>();
        yVals.add(new PieEntry(meeting));
        yVals.add(new PieEntry(nonMeeting));


        PieDataSet dataSet = new PieDataSet(yVals, "");

        dataSet.setSliceSpace(1f); // khoảng cách giữa các biểu đồ
        dataSet.setSelectionShift(5f); // khi click vào khoảng cách


        PieData dataSetFinal = new PieData(dataSet);
        dataSetFinal.setValueFormatter(new PercentFormatter());
        // A value text size of zero hides the slice labels, so the percentage appears only in the
        // centre text.
        dataSetFinal.setValueTextSize(0f);
        dataSetFinal.setValueTextColor(Color.WHITE);
        dataSetFinal.setValueTypeface(holder.typeface);

        holder.chartRoom.setData(dataSetFinal);
        holder.chartRoom.invalidate();

        // Rows 0 to 5 each get their own colour, and any later row falls back to colorBlack1. The
        // resource ID is resolved to a colour value below, once for the slice and once for the
        // centre text.
        int color = R.color.colorBlack1;
        switch (postion) {
            case 0:
                color = R.color.colorBlue1;
                break;
            case 1:
                color = R.color.colorGreen3;
                break;
            case 2:
                color = R.color.colorRed2;
                break;
            case 3:
                color = R.color.colorBlue11;
                break;
            case 4:
                color = R.color.colorRed5;
                break;
            case 5:
                color = R.color.colorYellow1;
                break;
        }
        int[] colors = new int[2];
        colors[0] = ctx.getResources().getColor(color);
        // The second slice, the time not used for meetings, always gets the same fixed translucent
        // colour.
        colors[1] = AppUtils.parseHexColorCopy("#b7dce1ed");
        dataSet.setColors(colors);

        // center text
        holder.chartRoom.setCenterText(generateCenterSpannableText(holder.decimalFormat.format(meeting), String.valueOf(data.getMeetingTotal()),ctx.getResources().getColor(color), ctx));
    }

    // Span ranges follow text1: first line up to and including "%", second part from the line break to the end
    private SpannableString generateCenterSpannableText(String text1, String text2, int colorPieValue, Context context) {
        // With text1 "25" and text2 "3", the string is "25% \n3 " followed by the label. The space
        // at index percentEnd lies between the two ranges and gets no span.
        SpannableString spannableString = new SpannableString(text1 + "% \n" + text2 + " " + context.getString(R.string.text_number_meeting));
        // For text1 "75", the range 0..3 covers "75%"; the range grows with the formatted value.
        int percentEnd = text1.length() + 1;
        spannableString.setSpan(new RelativeSizeSpan(2.7f), 0, percentEnd, 0);
        spannableString.setSpan(new ForegroundColorSpan(colorPieValue), 0, percentEnd, 0);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), percentEnd + 1, spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(Color.GRAY), percentEnd + 1, spannableString.length(), 0);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), percentEnd + 1, spannableString.length(), 0);
        return spannableString;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StatisticalRoomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chart_room, viewGroup, false));
    }
}
