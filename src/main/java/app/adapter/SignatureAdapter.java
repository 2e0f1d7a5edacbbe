/*
 * Lists BelneTecSignature entries using one row layout. Each row is bound by its holder together
 * with the adapter's context. Tapping anywhere on a row goes to a PositionClickListener2 built
 * from this adapter and the row's position, and the listener given to the constructor takes the
 * resulting position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.quaravel.BelneTecSignature;
import com.brarozo.sureportal.views.viewholder.BelneTecSignatureViewHolder;

import java.util.ArrayList;

public class SignatureAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public Context context;
  public ArrayList<BelneTecSignature> signatures;
  public OnSignatureClickListener listener;

  public interface OnSignatureClickListener {
    void onItemClick(int position);
  }

  public SignatureAdapter(Context context,
      ArrayList<BelneTecSignature> signatures,
      OnSignatureClickListener listener) {
    this.context = context;
    this.signatures = signatures;
    this.listener = listener;
  }

  @Override public int getItemCount() {
    // The list must not be null, since there is no null check.
    return signatures.size();
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
      int position) {
    // This cast holds because onCreateViewHolder only ever creates
    // BelneTecSignatureViewHolder.
    BelneTecSignatureViewHolder belneTecSignatureViewHolder = (BelneTecSignatureViewHolder) holder;
    belneTecSignatureViewHolder.bind(signatures.get(position), context);
    // The position is fixed at bind time, so a row that moves without being rebound still reports
    // its old position.
    holder.itemView.setOnClickListener(
        new PositionClickListener2(this, position));
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    // Inflates with the adapter's context instead of the parent's.
    View view = LayoutInflater.from(context)
        .inflate(R.layout.item_signature, parent, false);
    return new BelneTecSignatureViewHolder(view);
  }
}
