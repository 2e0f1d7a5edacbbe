/*
 * RxJava mapping step that gives each emitted list of line-chart models to the fragment through
 * saveChartLines and then passes the same list on unchanged.
 */
package app.document.list;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

import com.brarozo.sureportal.views.fragments.home.LineChartHomeFragment;

import java.util.List;

public final class LineChartConsumer implements Function {
    private final LineChartHomeFragment fragment;

    @Override
    public final Object apply(@NonNull Object lineChartHomeModels) {
        LineChartHomeFragment fragment = this.fragment;
        // A value that is not a List fails here with ClassCastException, so the chart save never
        // runs for it.
        List list = (List) lineChartHomeModels;
        fragment.saveChartLines(list);
        return list;
    }

    public LineChartConsumer(LineChartHomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
