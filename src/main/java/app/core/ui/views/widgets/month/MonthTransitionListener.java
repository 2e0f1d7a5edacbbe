package app.core.ui.views.widgets.month;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import com.brarozo.sureportal.views.widgets.schedule_monthview.MonthViewPager;

/**
 * Measures the month pager again once a page change animation ends, so that its height follows
 * the shown month.
 */
public class MonthTransitionListener implements LayoutTransition.TransitionListener {
    public final MonthViewPager pager;

    public MonthTransitionListener(MonthViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
    }

    @Override
    public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
        pager.requestLayout();
    }
}
