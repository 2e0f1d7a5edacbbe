/*
 * A three-argument callback, written as a Kotlin Function3, that posts a ModuleMenuHomeEvent on
 * the default EventBus. The event is built from the tapped TreeMenuItem plus the listFull and code
 * given to the constructor. The list and moduleCode arguments are only checked for null and are
 * not put into the event.
 */
package app.document.list;

import com.brarozo.sureportal.models.eventbus.ModuleMenuHomeEvent;
import com.brarozo.sureportal.models.home.TreeMenuItem;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SecondModuleMenuEventPoster extends Lambda implements Function3 {
    public final List listFull;
    public final String code;

    public Object invoke(Object treeMenuItem, Object list, Object moduleCode) {
        this.postModuleMenuEvent((TreeMenuItem) treeMenuItem, (List) list, (String) moduleCode);
        // Kotlin callers expect a return value from a Function3, and Unit is its Kotlin form for
        // "no result".
        return Unit.INSTANCE;
    }

    public final void postModuleMenuEvent(@NotNull TreeMenuItem treeMenuItem, @NotNull List<? extends TreeMenuItem> list, @NotNull String moduleCode) {
        if (treeMenuItem == null) {
            throw new NullPointerException("treeMenuItem");
        }
        if (list == null) {
            throw new NullPointerException("list");
        }
        if (moduleCode == null) {
            throw new NullPointerException("moduleCode");
        }
        // Every subscriber to the default bus receives this event. Its list and code always come
        // from the constructor, whatever the caller passed in.
        EventBus.getDefault().post(new ModuleMenuHomeEvent(treeMenuItem, listFull, this.code));
    }

    public SecondModuleMenuEventPoster(List listFull, String code) {
        super(3);
        this.listFull = listFull;
        this.code = code;
    }
}
