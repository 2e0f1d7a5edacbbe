/*
 * Shows first-level menu categories, each with a name, a round icon loaded by Glide, and a darker
 * background when selected. The adapter is itself the click handler. onCreateViewHolder registers
 * it once on each row's lnCategory, onBindViewHolder stores the bound position as that view's tag,
 * and onClick reads the tag back to find the model and notify the listener. Icons load from the
 * server URL joined with the model's icon path; without a path, the placeholder drawable is loaded
 * through the same pipeline.
 */
package app.adapter2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import app.resource.DrawableRes;
import app.resource.ViewIds;
import app.ui.util.AppHelper;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import vn.welvorio.suredmslib.model.common.BaseModel;
import vn.welvorio.suredmslib.view.viewholder.MenuFirstViewHolder;

public class MenuFirstAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public ArrayList<BaseModel> menuModels;
    public OnMenuCategoryClickListener listener;

    public MenuFirstAdapter(ArrayList<BaseModel> menuModels, OnMenuCategoryClickListener listener) {
        this.menuModels = menuModels;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return menuModels.size() == 0 ? 0 : menuModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuFirstViewHolder firstHolder = (MenuFirstViewHolder) holder;
        // Marks the holder as not recyclable, so while this flag is set RecyclerView does not put
        // it back in the pool for reuse at another position.
        firstHolder.setIsRecyclable(false);

        BaseModel menu = menuModels.get(position);
        firstHolder.tvCategory.setText(menu.getName());

        String iconUrl = menu.getIcon();
        ImageView imageView = firstHolder.imgIcon;
        Context context = firstHolder.itemView.getContext();

        if (!TextUtils.isEmpty(iconUrl)) {
            // The URL is AppHelper.getServerUrl(context) followed directly by the icon path, with
            // no separator added. Results are disk-cached, the memory cache is skipped, the image
            // is circle-cropped, and img_null_round serves as both placeholder and error image.
            Glide.with(context).load(AppHelper.getServerUrl(context).concat(iconUrl))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(((RequestOptions) RequestOptions.circleCropTransform().placeholder(ContextCompat.getDrawable(context, DrawableRes.img_null_round)))
                            .error(ContextCompat.getDrawable(context, DrawableRes.img_null_round)))
                    .into(imageView);
        } else {
            // A null or empty icon path loads img_null_round itself with the same options, so
            // missing icons get the same circle crop.
            Glide.with(context).load(DrawableRes.img_null_round)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(((RequestOptions) RequestOptions.circleCropTransform().placeholder(ContextCompat.getDrawable(context, DrawableRes.img_null_round)))
                            .error(ContextCompat.getDrawable(context, DrawableRes.img_null_round)))
                    .into(imageView);
        }

        // Both branches set a colour, so a recycled row never keeps the previous row's highlight.
        if (menu.isSelected()) {
            firstHolder.lnCategory.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorBlackTransparent));
        } else {
            firstHolder.lnCategory.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.transparent));
        }

        // The click listener is set once per holder, so this tag is what ties a tap to the row's
        // current position.
        firstHolder.lnCategory.setTag(position);
    }

    @Override
    public void onClick(View view) {
        // Unboxes the Integer tag set in onBindViewHolder. A view with no tag yet would throw
        // here.
        int position = (int) view.getTag();
        BaseModel menu = menuModels.get(position);
        // Only the category view's ID reaches the listener. The listener is called without a null
        // check.
        if (view.getId() == ViewIds.ln_catelogy) {
            listener.onCategoryClick(menu, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_first, parent, false);
        MenuFirstViewHolder holder = new MenuFirstViewHolder(view);
        // One listener is registered per holder at creation, not on every bind.
        holder.lnCategory.setOnClickListener(this);
        return holder;
    }

    /**
     * Receives the tapped category model and its adapter position.
     */
    public interface OnMenuCategoryClickListener {
        void onCategoryClick(BaseModel category, int position);
    }
}
