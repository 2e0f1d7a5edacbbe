package app.core.ui.views.widgets.month;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brarozo.sureportal.views.widgets.schedule_monthview.MonthViewPager;

import java.util.Calendar;

/**
 * Three pages: the month before, the centred month (page 1) and the month after. The calendars
 * handed in are dates as Calendar holds them (MONTH counted from 0); a change of the centred month
 * is told to the month change listener.
 */
public class MonthAdapter extends PagerAdapter {
    public final Context context;
    public final MonthViewPager pager;
    public final MonthView[] monthViews = new MonthView[3];
    public MonthChangeListener monthChangeListener;

    public MonthAdapter(Context context, MonthViewPager pager) {
        this.context = context;
        this.pager = pager;
        for (int i = 0; i < monthViews.length; i++) {
            monthViews[i] = new MonthView(context);
        }
    }

    public void setCurrentMonth(Calendar calendar) {
        for (int i = 0; i < monthViews.length; i++) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + i - 1, 1);
            monthViews[i].setMonth(month.get(Calendar.YEAR), month.get(Calendar.MONTH));
        }
    }

    public void centerOnMonth(Calendar calendar) {
        setCurrentMonth(calendar);
        pager.setCurrentItem(1, false);
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(calendar);
        }
    }

    @Override
    public int getCount() {
        return monthViews.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MonthView view = monthViews[position];
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
