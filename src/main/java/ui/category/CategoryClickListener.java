/*
 * One click listener shared by the category, channel and subcategory adapters. type selects the
 * branch in onClick, and each branch casts the adapter, item and holder fields to its own classes.
 * Each constructor call must therefore pass objects that match its type: 0 for CategoryAdapter, 1
 * for ChannelAdapter and any other value for SubCategoryAdapter. The flag captured at bind time is
 * either forwarded to the callback or decides the channel action.
 */
package ui.category;

import android.view.View;

import recyclerview.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.channels.ChannelAdapter;
import app.live.LiveEvent;
import app.model.Category;
import app.model.Channel;
import app.model.SubCategory;
import app.navigation.Destination;
import app.ui.subcategory.SubCategoryAdapter;

import c4.a0_2;

public final class CategoryClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;
    public final Object category;
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    /**
     * Captured when the row was bound and not updated afterwards.
     */
    public final boolean isSameCategory;

    public CategoryClickListener(ListAdapter adapter, Object item, RecyclerView.a0_2 holder, boolean isSameCategory, int type) {
        this.type = type;
        this.adapter = adapter;
        this.category = item;
        this.holder = holder;
        this.isSameCategory = isSameCategory;
    }

    /**
     * Channel rows use this constructor, which fixes type to 1.
     */
    public CategoryClickListener(boolean isSameCategory, ChannelAdapter adapter, Channel channel, ChannelAdapter.ChannelViewHolder holder) {
        this.type = 1;
        this.isSameCategory = isSameCategory;
        this.adapter = adapter;
        this.category = channel;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 or 1 falls through to the subcategory branch.
        switch (this.type) {
            case 0: {
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.adapter;
                Category category = (Category) this.category;
                CategoryAdapter.CategoryViewHolder categoryViewHolder = (CategoryAdapter.CategoryViewHolder) this.holder;
                boolean isSame = this.isSameCategory;
                a0_2.i(categoryAdapter, "this$0");
                a0_2.i(category, "$category");
                a0_2.i(categoryViewHolder, "this$1");
                // Passes the category, the holder's f() value and the captured flag to the
                // adapter's callback.
                categoryAdapter.onCategorySelected.invoke(category, categoryViewHolder.f(), Boolean.valueOf(isSame));
                return;
            }
            case 1: {
                boolean isSame = this.isSameCategory;
                ChannelAdapter channelAdapter = (ChannelAdapter) this.adapter;
                Channel channel = (Channel) this.category;
                ChannelAdapter.ChannelViewHolder channelViewHolder = (ChannelAdapter.ChannelViewHolder) this.holder;
                int viewType = ChannelAdapter.ChannelViewHolder.viewType;
                a0_2.i(channelAdapter, "this$0");
                a0_2.i(channel, "$channel");
                a0_2.i(channelViewHolder, "this$1");
                // With the flag set, the click opens the player destination instead of reporting
                // the channel. Otherwise onChannelClick gets the channel and its absolute adapter
                // position.
                if (isSame) {
                    channelAdapter.liveViewModel.onEvent(new LiveEvent.Open(Destination.Player.INSTANCE));
                } else {
                    channelAdapter.onChannelClick.invoke(channel, channelViewHolder.getAbsoluteAdapterPosition());
                }
                return;
            }
            default: {
                SubCategoryAdapter subCategoryAdapter = (SubCategoryAdapter) this.adapter;
                SubCategory subCategory = (SubCategory) this.category;
                SubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder = (SubCategoryAdapter.SubCategoryViewHolder) this.holder;
                boolean isSame = this.isSameCategory;
                int viewType = SubCategoryAdapter.SubCategoryViewHolder.viewType;
                a0_2.i(subCategoryAdapter, "this$0");
                a0_2.i(subCategory, "$subCategory");
                a0_2.i(subCategoryViewHolder, "this$1");
                // Has the same shape as the category branch, but goes through
                // onSubCategorySelected.l.
                subCategoryAdapter.onSubCategorySelected.l(subCategory, subCategoryViewHolder.f(), Boolean.valueOf(isSame));
                return;
            }
        }
    }
}
