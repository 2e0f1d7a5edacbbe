/*
 * Shows a list of AnnexGenerateModel rows in a RecyclerView with two row kinds. getItemViewType
 * returns 0 for rows whose isParent is true and 1 otherwise. onCreateViewHolder turns 0 into a
 * FeeItemHolder and any other type into an AnnexFileHolder, and onBindViewHolder picks its binding
 * by holder class. Fee rows show the annex name, formatted price and sort order and get an
 * AnnexDetailClickListener, while file rows are bound by their own holder. The listener from
 * setListener is handed over at bind time, so it should be set before rows are bound.
 */
package app.adapter;

import app.misator.adapter.AnnexDetailClickListener;
import app.misator.adapter.AnnexFileHolder;
import app.misator.adapter.FeeItemHolder;
import app.text.UiHelper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;

import java.util.ArrayList;
import java.util.Locale;

public class AnnexAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public Context context;

  public ArrayList<AnnexGenerateModel> annexes;
  public AnnexAdapter2.AnnexListener listener;

  public void setListener(AnnexAdapter2.AnnexListener listener) {
    this.listener = listener;
  }

  public AnnexAdapter(Context context,
      ArrayList<AnnexGenerateModel> files) {
    this.context = context;
    this.annexes = files;
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    if (viewType == 0) {
      View itemView = UiHelper.inflateLayout(parent,
          R.layout.item_annex1_business_workflow, parent, false);
      return new FeeItemHolder(itemView);
    } else {
      View itemView = UiHelper.inflateLayout(parent,
          R.layout.item_file1_business_workflow, parent, false);
      return new AnnexFileHolder(itemView);
    }
  }

  @Override public int getItemCount() {
    // A null list shows as empty instead of throwing, and getItemViewType and onBindViewHolder are
    // only asked about positions below this count.
    if (annexes == null) return 0;
    return annexes.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
      int position) {
    AnnexGenerateModel annexModel = annexes.get(position);
    if (holder instanceof FeeItemHolder) {
      FeeItemHolder feeItemHolder = (FeeItemHolder) holder;
      AnnexAdapter2.AnnexListener annexListener = listener;
      feeItemHolder.nameText.setText(annexModel.getAnnexModel().getName());
      TextView priceView = feeItemHolder.feeText;
      String price = String.valueOf(annexModel.getAnnexModel().getPrice());
      Locale locale = feeItemHolder.locale;
      // The price is turned into its string form first and then formatted with the holder's
      // locale.
      UiHelper.setFormattedText(0, price, locale, locale, priceView);
      feeItemHolder.orderText.setText(String.valueOf(annexModel.getAnnexModel().getSortOrder()));
      // The click listener keeps the listener, model and position from this bind, so a later
      // setListener call reaches this row only after it is bound again.
      feeItemHolder.layoutMain.setOnClickListener(
          new AnnexDetailClickListener(feeItemHolder, annexListener, annexModel, position));
    }
    if (holder instanceof AnnexFileHolder) {
      ((AnnexFileHolder) holder).bind(annexModel, position, listener);
    }

    // Runs on every bind, so rows that are rebound while scrolling fade in again as well.
    Animation animation =
        AnimationUtils.loadAnimation(context, R.anim.fadein);
    holder.itemView.startAnimation(animation);
  }

  @Override public int getItemViewType(int position) {
    // The 0 and 1 returned here must match the branches in onCreateViewHolder.
    if (annexes.get(position).isParent()) {
      return 0;
    } else {
      return 1;
    }
  }
}
