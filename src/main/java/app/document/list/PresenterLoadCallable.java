/*
 * Wraps the fragment's queryMenuItems in a Callable, so the query runs only when call() is
 * invoked, on the caller's thread.
 */
package app.document.list;

import com.brarozo.sureportal.models.home.TreeFilterMenuIconModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.Callable;

public final class PresenterLoadCallable implements Callable<List<TreeFilterMenuIconModel>> {
    public final MenuIconFragment presenter;

    @NotNull
    public List<TreeFilterMenuIconModel> call() {
        return this.presenter.queryMenuItems();
    }

    public PresenterLoadCallable(MenuIconFragment presenter) {
        this.presenter = presenter;
    }
}
