/*
 * Click handler bound to one row position. It forwards taps to the SignatureAreaAdapter's listener
 * as onSignClick and does nothing while that listener is null.
 */
package app.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener
{
    public final SignatureAreaAdapter owner;
    public final int position;

    public ItemClickListener(SignatureAreaAdapter owner, int position)
    {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        if (owner.listener != null)
            owner.listener.onSignClick(position);
    }
}
