/*
 * Holds the views of one registration-form row: code, title and number texts, the read, photo,
 * coppy and borrow texts, a delete icon and a SwipeLayout. ButterKnife.bind fills them in the
 * constructor through RegistrationFormHolder_ViewBinding.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brarozo.sureportal.views.widgets.swipe_layout.SwipeLayout;

public class RegistrationFormHolder extends RecyclerView.ViewHolder {

    public TextView tvCode;
    public TextView tvTitle;
    public TextView tvRead;
    public TextView tvPhoto;
    public TextView tvCoppy;
    public TextView tvBorrow;
    public ImageView imgDelete;
    public SwipeLayout swipeLayout;
    public TextView tvNumber;

    public RegistrationFormHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
