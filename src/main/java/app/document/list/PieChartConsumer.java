/*
 * RxJava mapping step that gives each emitted list of pie-chart count models to the fragment
 * through saveCountModels and then passes the same list on unchanged.
 */
package app.document.list;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

import com.brarozo.sureportal.views.fragments.home.PieChartHomeFragment;

import java.util.List;

public final class PieChartConsumer implements Function {
    private final PieChartHomeFragment fragment;

    @Override
    public final Object apply(@NonNull Object homeChartModels) {
        PieChartHomeFragment fragment = this.fragment;
        // A value that is not a List fails here with ClassCastException, so the count save never
        // runs for it.
        List list = (List) homeChartModels;
        fragment.saveCountModels(list);
        return list;
    }

    public PieChartConsumer(PieChartHomeFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
