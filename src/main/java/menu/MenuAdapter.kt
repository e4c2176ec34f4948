/*
 * Lists the fixed entries of MenuItems as plain focusable TextViews built in code, with no layout
 * file. Binding sets the label and attaches a click handler that holds the bound entry, so the row
 * count and contents come entirely from MenuItems.items.
 */
package menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.ViewClickWithArgHandler
import kotlin.jvm.internal.Ref

/**
 * The live screen's menu list: one focusable row per entry; a click hands the entry to
 * onMenuItemClick through ViewClickWithArgHandler (kind 1).
 */
class MenuAdapter(
    @JvmField val onMenuItemClick: (MenuItems.Item) -> Unit
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = TextView(parent.context).apply {
            isFocusable = true
            isClickable = true
            // Padding values are raw pixels: 24 left and right, 16 top and bottom.
            setPadding(24, 16, 24, 16)
        }
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // A new Ref and listener are made on every bind, so a recycled row always reports the
        // entry it currently shows.
        val newMenuItem = Ref.ObjectRef<MenuItems.Item>()
        newMenuItem.element = MenuItems.items[position]
        (holder.itemView as TextView).text = newMenuItem.element.label
        holder.itemView.setOnClickListener(ViewClickWithArgHandler(this, newMenuItem, 1))
    }

    override fun getItemCount(): Int = MenuItems.items.size
}
