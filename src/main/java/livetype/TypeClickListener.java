/*
 * onClick dispatches on kind. Kind 0 forwards a type string and flag to a TypeAdapter's
 * onItemClick. Kind 1 reports a season holder's position to SeasonAdapter.onSeasonClick. Any other
 * value hands a Subtitle to SubtitleAdapter.onSubtitleClick. All kinds except 0 act only when flag
 * is false.
 */
package livetype;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.vod.subtitle.SubtitleAdapter;
import app.vod.ui.SeasonAdapter;
import app.vod2.Subtitle;

import c4.a0_2;

import sh.l_2;

// Shared click listener; kind selects the owning adapter and the meaning of data
public final class TypeClickListener implements View.OnClickListener {
    public final int kind;
    public final boolean flag;
    public final ListAdapter owner;
    public final Object data;

    /**
     * Fixes kind at 0, so owner is a TypeAdapter and data the type string.
     */
    public TypeClickListener(TypeAdapter adapter, String type, boolean flag) {
        this.kind = 0;
        this.owner = adapter;
        this.data = type;
        this.flag = flag;
    }

    /**
     * Callers must pair kind with matching owner and data types; a mismatch throws
     * ClassCastException on click, not at construction.
     */
    public TypeClickListener(
            boolean flag,
            ListAdapter owner,
            Object data,
            int kind
    ) {
        this.kind = kind;
        this.flag = flag;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TypeAdapter adapter = (TypeAdapter) owner;
                String type = (String) data;
                boolean flag = this.flag;
                a0_2.i(adapter, "this$0");
                a0_2.i(type, "$type");
                // The flag passes through unchanged, so the callback decides what a tap on an
                // already-selected type means.
                adapter.onItemClick.invoke(type, flag);
                return;
            case 1:
                flag = this.flag;
                SeasonAdapter seasonAdapter = (SeasonAdapter) this.owner;
                SeasonAdapter.SeasonViewHolder viewHolder = (SeasonAdapter.SeasonViewHolder) this.data;
                int customValue = SeasonAdapter.SeasonViewHolder.viewType;
                a0_2.i(seasonAdapter, "this$0");
                a0_2.i(viewHolder, "this$1");
                // A true flag makes the click do nothing.
                if (!flag) {
                    kotlin.jvm.functions.Function1 callback = seasonAdapter.onSeasonClick;
                    // viewHolder.e() supplies the position handed to onSeasonClick.
                    int adapterPosition = viewHolder.e();
                    callback.invoke(adapterPosition);
                    viewHolder.e();
                    seasonAdapter.c();
                }
                break;
            default:
                boolean isActive = this.flag;
                SubtitleAdapter adapter1 = (SubtitleAdapter) this.owner;
                Subtitle subtitle = (Subtitle) this.data;
                int viewType = SubtitleAdapter.SubtitleViewHolder.type;
                a0_2.i(adapter1, "this$0");
                a0_2.i(subtitle, "$subtitle");
                // An active subtitle ignores the click. Every kind value other than 0 and 1 lands
                // in this branch.
                if (!isActive) {
                    adapter1.onSubtitleClick.c(subtitle);
                    break;
                }
        }
    }
}
