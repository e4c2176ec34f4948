package app.vod.subtitle;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.vod2.Subtitle;

import com.live.livetvfree.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import livetype.TypeClickListener;

/**
 * The VOD player's subtitle list: one row per subtitle, showing its language. The row whose link
 * is the active subtitle is marked selected; a click on any other row passes its subtitle to
 * onSubtitleClick.
 */
public final class SubtitleAdapter extends ListAdapter<Subtitle, SubtitleAdapter.SubtitleViewHolder> {
    public static final DiffUtil.ItemCallback<Subtitle> DIFF_CALLBACK = new DiffUtil.ItemCallback<Subtitle>() {
        @Override
        public boolean areItemsTheSame(@NonNull Subtitle oldItem, @NonNull Subtitle newItem) {
            return oldItem.link.equals(newItem.link);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Subtitle oldItem, @NonNull Subtitle newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final sh.l_2<Subtitle, Unit> onSubtitleClick;
    /** Link of the subtitle in use; null when none is. */
    public String activeLink;

    public SubtitleAdapter(Function1<Subtitle, Unit> onSubtitleClick) {
        super(DIFF_CALLBACK);
        this.onSubtitleClick = onSubtitleClick::invoke;
    }

    /** Marks the subtitle with this link as the active one and redraws the rows. */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    public void setActiveLink(String link) {
        this.activeLink = link;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubtitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setFocusable(true);
        row.setClickable(true);
        // Shows focus and the subtitle in use as the other lists' rows do.
        row.setBackgroundResource(R.drawable.item_state_background);
        row.setTextColor(Color.WHITE);
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new SubtitleViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull SubtitleViewHolder holder, int position) {
        Subtitle subtitle = getItem(position);
        boolean active = subtitle.link.equals(activeLink);
        holder.label.setText(subtitle.language);
        holder.label.setSelected(active);
        // The active flag is taken at bind time, so a click on the active row does nothing.
        holder.label.setOnClickListener(new TypeClickListener(active, this, subtitle, 2));
    }

    public static final class SubtitleViewHolder extends RecyclerView.ViewHolder {
        public static final int type = 0;
        public final TextView label;

        public SubtitleViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
