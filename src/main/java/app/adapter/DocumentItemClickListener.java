package app.adapter;

import android.view.View;

import com.brarozo.sureportal.models.telnelix.RenviVel;
import com.brarozo.sureportal.views.fragments.telnelix.RenviVelMainFragment;

/**
 * Opens the document at the position captured when the listener was built. The adapter's listener
 * must be a RenviVelMainFragment, or the cast throws.
 */
public class DocumentItemClickListener implements View.OnClickListener {

    private final DocumentAdapter adapter;
    private final int position;

    public DocumentItemClickListener(DocumentAdapter adapter, int position){
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view){
        if	(adapter.listener != null) {
            RenviVel doc = adapter.documents.get(position);
            ((RenviVelMainFragment) adapter.listener).onOpenOrDownload(doc);
        }
    }
}
