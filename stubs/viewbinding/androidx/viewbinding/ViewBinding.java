// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, which no registry
// here serves). PowerMenu 2.1.9's generated binding classes implement it: a binding hands out the
// root view of the layout it inflated.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
