/*
 * Shows SharedVodModel items in a RecyclerView through a ListAdapter. Its DiffUtil callback
 * matches rows by id and rebinds a row when the whole model differs. Each row is inflated from
 * all_vod_item, and its child views are looked up once in the view holder. Binding sets a click
 * handler on the row root and starts a Glide poster load. That load also carries ClearTextAction
 * and SetTextAction, which drive the name text.
 */
package app.vod.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import checks.Checks;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.live.livetvfree.R;

import kotlin.Unit;

import databinding.VodItemBinding;

import app.focus.GlideReadyBinder;

import kotlin.jvm.functions.Function1;

import app.ui.handlers.ViewClickWithArgHandler;

import layoutbinding.AllVodItemBinding;

import views.ViewFinder;

import app.vod2.SharedVodModel;

import java.util.Objects;

/**
 * Lists VOD items in a RecyclerView.
 */
public final class VodAdapter extends ListAdapter {

  public VodAdapter(
      final RequestManager glide,
      final Function1<? super SharedVodModel, Unit> onItemClick) {
    // diffCallback is static, so it is initialised when the class loads, before any constructor
    // runs, and is never null here.
    super(diffCallback);
    this.glide = glide;
    // The cast narrows the wildcard so the handler can be stored with SharedVodModel as its
    // argument type. Generics are erased, so no runtime check happens.
    this.onItemClick = (Function1<SharedVodModel, Unit>) onItemClick;
  }

  public static final DiffUtil.ItemCallback diffCallback =
      new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object first, Object second) {
          SharedVodModel oldItem =
              (SharedVodModel) first;
          SharedVodModel newItem =
              (SharedVodModel) second;
          // Equal ids mean the same row even if other fields changed. DiffUtil then calls
          // areContentsTheSame to decide whether that row needs rebinding.
          return Checks.areEqual(oldItem.id , newItem.id );
        }

        @Override
        public final boolean areContentsTheSame(Object first, Object second) {
          SharedVodModel oldItem =
              (SharedVodModel) first;
          SharedVodModel newItem =
              (SharedVodModel) second;

          // Compares whole models, so any difference between two items with the same id triggers a
          // rebind of that row.
          return Checks.areEqual(oldItem , newItem );
        }
      };

  /**
   * Non-static inner class, so each holder keeps a reference to its adapter.
   */
  public final class VodViewHolder extends RecyclerView.ViewHolder {

    public final AllVodItemBinding layoutBinding;

    public final VodItemBinding itemBinding;

    public static final int viewType = 0;

    /**
     * Finds five required children in a fixed order: backgroundContainer, moreIcon,
     * vod_item_container, vodName, vodPoster. i always holds the id currently being looked up, so
     * the first missing view leaves its id in i.
     */
    public VodViewHolder(
        final AllVodItemBinding init) {
      super(init.getRoot());
      this.layoutBinding = init;
      View it = init.getRoot();
      int i = R.id.backgroundContainer;
      LinearLayout vodItemBackground = (LinearLayout) ViewFinder.findChildViewById(it, R.id.backgroundContainer);

      if (vodItemBackground != null) {
        i = R.id.moreIcon;
        ImageView threeDotsIcon = (ImageView) ViewFinder.findChildViewById(it, R.id.moreIcon);

        if (threeDotsIcon != null) {
          i = R.id.vod_item_container;
          CardView vodItemCard = (CardView) ViewFinder.findChildViewById(it, R.id.vod_item_container);

          if (vodItemCard != null) {
            i = R.id.vodName;
            TextView vodName = (TextView) ViewFinder.findChildViewById(it, R.id.vodName);

            if (vodName != null) {
              i = R.id.vodPoster;
              ImageView vodPoster = (ImageView) ViewFinder.findChildViewById(it, R.id.vodPoster);

              if (vodPoster != null) {
                this.itemBinding =
                    new VodItemBinding(
                        it,
                        vodItemBackground,
                        threeDotsIcon,
                        vodItemCard,
                        vodName,
                        vodPoster);
                // This return is the only path that assigns itemBinding. Falling out of any null
                // check instead reaches the throw below.
                return;
              }
            }
          }
        }
      }

      // For example, if vodPoster is absent, i still equals R.id.vodPoster, and the message names
      // that resource.
      final String missingId = it.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  public final Function1<SharedVodModel, Unit> onItemClick;

  public final RequestManager glide;

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
    // gives the row its layout params.
    final View view =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.all_vod_item, parent, false);
    Objects.requireNonNull(view, "rootView");
    final VodAdapter.VodViewHolder holder =
        new VodAdapter.VodViewHolder(
                new AllVodItemBinding((ConstraintLayout) view, 1));
    return holder;
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    final VodAdapter.VodViewHolder vodHolder = (VodAdapter.VodViewHolder) holder;
    final SharedVodModel currentItem = (SharedVodModel) getItem(position);

    // A new handler is set on every bind so that, after recycling, the captured item matches the
    // current position. It receives this adapter, the item and the value 4.
    vodHolder.layoutBinding.getRoot().setOnClickListener(new ViewClickWithArgHandler(this, currentItem, 4));

    final VodItemBinding binding = vodHolder.itemBinding;
    RequestManager _glide = glide;

    RequestBuilder<Drawable> val1 = _glide.load(currentItem.poster);

    ClearTextAction val = new ClearTextAction(binding);

    SetTextAction val3 = new SetTextAction(binding, currentItem);

    // The name is not set directly here. It is left to the two text actions, which are handed to
    // GlideReadyBinder with the request before it loads into vodPoster.
    GlideReadyBinder.bind(val1, val, val3).into((ImageView) binding.vodPoster);
  }
  /** Shows the given items, diffing them against the current list in the background. */
  public final void submitItems(final java.util.List items) {
    submitList(items);
  }
}
