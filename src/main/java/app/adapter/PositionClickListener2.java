/*
 * Forwards a click to the owning SignatureAdapter's listener as onItemClick, using the position
 * fixed at construction; a null listener makes the click do nothing.
 */
package app.adapter;

import android.view.View;

public class PositionClickListener2 implements View.OnClickListener {

    private final SignatureAdapter owner;
    private final int position;

    public PositionClickListener2(SignatureAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onItemClick(position);
        }
    }
}
