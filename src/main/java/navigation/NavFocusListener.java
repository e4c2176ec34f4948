/*
 * Reacts to focus moving on one navigation row. Gaining focus shows the title in bold and reports
 * the row's item through the adapter's onItemSelected. Losing focus returns the title to the
 * medium weight. The adapter creates a new listener on each bind, holding that row's holder and
 * item.
 */
package navigation;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.nav.NavItem;

import c4.a0_2;

import com.live.livetvfree.R;

import androidx.core.content.res.ResourcesCompat;

public final class NavFocusListener implements View.OnFocusChangeListener {

    public final NavigationAdapter.NavViewHolder holder;
    public final NavigationAdapter adapter;
    public final NavItem navItem;

    public NavFocusListener(
            NavigationAdapter.NavViewHolder holder,
            NavigationAdapter adapter,
            NavItem navItem
    ) {
        this.holder = holder;
        this.adapter = adapter;
        this.navItem = navItem;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        a0_2.i(holder, "this$0");
        a0_2.i(adapter, "this$1");
        a0_2.i(navItem, "$navItem");

        TextView titleView = holder.binding.titleView;
        // The fonts are resolved through the row layout's context each time focus changes.
        Context ctx = holder.binding.getLayout().getContext();

        if (hasFocus) {
            Typeface boldFont = ResourcesCompat.getFont(ctx, R.font.poppins_bold);
            titleView.setTypeface(boldFont);
            adapter.onItemSelected.invoke(navItem);
        } else {
            // Losing focus only changes the font and fires no callback, so selection is reported
            // only on entry.
            int fontRes = R.font.poppins_medium;
            Typeface mediumFont = ResourcesCompat.getFont(ctx, fontRes);
            titleView.setTypeface(mediumFont);
        }
    }
}
