/*
 * Launches ChoosePeopleActivity from DetailSearchAdvanceTaskActivity, passing the activity's
 * assignedUsers under DATA_LIST_OWNER. Kinds 0 and 1 build identical intents and differ only in
 * request code, 101 or 102. The request code is what lets the activity's result handling tell the
 * two launches apart.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.brarozo.sureportal.app.common.ChoosePeopleActivity;
import com.brarozo.sureportal.app.task.DetailSearchAdvanceTaskActivity;

public final class SearchPeopleClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0: {
            Intent intent = new Intent(((DetailSearchAdvanceTaskActivity) this.target).appContext, ChoosePeopleActivity.class);

            // putParcelableArrayListExtra returns the same intent, so the reassignment keeps the
            // chain intact.
            intent = intent.putParcelableArrayListExtra("DATA_LIST_OWNER", ((DetailSearchAdvanceTaskActivity) this.target).assignedUsers);

            // TYPE_LOAD_LIST_PEOPLE is 0 for both kinds.
            intent = intent.putExtra("TYPE_LOAD_LIST_PEOPLE", 0);
            ((DetailSearchAdvanceTaskActivity) this.target).startActivityForResult(intent, 101);
            return;
        }
        case 1: {
            Intent intent = new Intent(((DetailSearchAdvanceTaskActivity) this.target).appContext, ChoosePeopleActivity.class);

            intent = intent.putParcelableArrayListExtra("DATA_LIST_OWNER", ((DetailSearchAdvanceTaskActivity) this.target).assignedUsers);

            intent = intent.putExtra("TYPE_LOAD_LIST_PEOPLE", 0);
            ((DetailSearchAdvanceTaskActivity) this.target).startActivityForResult(intent, 102);
            return;
        }

        // Kinds other than 0 and 1 throw NullPointerException on click.
        default: {
            throw null;
        }
        }

    }

    public SearchPeopleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
