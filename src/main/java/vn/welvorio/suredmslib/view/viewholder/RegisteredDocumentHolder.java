/*
 * Holds the code, title, management-time, organization and delete-icon views of one
 * registered-document row. ButterKnife.bind assigns them in the constructor through
 * RegisteredDocumentHolder_ViewBinding.
 */
package vn.welvorio.suredmslib.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class RegisteredDocumentHolder extends RecyclerView.ViewHolder {

    public TextView tvCode;
    public TextView tvTitle;
    public TextView tvManagementTime;
    public ImageView imgDelete;
    public TextView tvOrganization;

    public RegisteredDocumentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
