/*
 * A RecyclerView adapter for contact rows, backed by a list the caller passes in, which
 * submitItems replaces whole. The view type is the ordinal of the ItemType. TITLE rows use the
 * data-binding image-text layout, and all other types use the platform two-line list item, with
 * the title above and the text below. A tap starts the row's Intent if it has one, and otherwise
 * runs its click handler.
 */
package it.melvaro.product.contact

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.product.databinding.SimpleImageTextItemBinding

class ContactAdapter(private val items: MutableList<Item>) : RecyclerView.Adapter<ContactAdapter.Holder>() {

    enum class ItemType { TITLE, MAPS, DEFAULT, LABEL }

    class Item(
        val type: ItemType, val title: String? = null, val text: String? = null, val icon: Int? = null,
        val intent: Intent? = null, val clickHandler: (() -> Unit)? = null, val openingHours: String? = null
    )

    class Holder(view: View, val binding: SimpleImageTextItemBinding? = null) : RecyclerView.ViewHolder(view)

    /** container shows only when there are items. */
    fun submitItems(newItems: List<Item>, container: View) {
        items.clear()
        items.addAll(newItems)
        /**
         * The whole list is replaced, so no narrower change notification applies.
         */
        notifyDataSetChanged()
        container.isVisible = items.isNotEmpty()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Only TITLE gets a binding. Holders for MAPS, DEFAULT and LABEL keep a null binding and
        // are filled through findViewById in onBindViewHolder.
        if (viewType != ItemType.TITLE.ordinal) return Holder(inflater.inflate(android.R.layout.simple_list_item_2, parent, false))
        val binding = SimpleImageTextItemBinding.inflate(inflater, parent, false)
        return Holder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        val binding = holder.binding
        if (binding != null) {
            // With no icon, the image keeps whatever it showed before, which matters when the
            // holder is recycled.
            item.icon?.let(binding.image::setImageResource)
            binding.text.text = item.text
        } else {
            // A null title hides the top line, so the row reads as one line, like the address row
            // in the test.
            view.findViewById<TextView>(android.R.id.text1).apply { text = item.title; isVisible = item.title != null }
            // LABEL rows show openingHours here instead of text.
            view.findViewById<TextView>(android.R.id.text2).text = if (item.type == ItemType.LABEL) item.openingHours else item.text
        }
        // startActivity returns Unit, not null, so a row with an Intent never reaches
        // clickHandler. A row with neither does nothing when tapped.
        view.setOnClickListener { item.intent?.let(it.context::startActivity) ?: item.clickHandler?.invoke() }
    }
}
