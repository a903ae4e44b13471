/*
 * register maps an item class to its holder. For each row, getView picks the holder by the item's
 * exact class, inflates a new row only when ListView has none to reuse, then binds.
 */
package com.sy277.app.base.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.sy277.app.base.BaseFragment

/**
 * A ListView adapter that shows each item through the holder registered for the item's class.
 */
class HolderAdapter(private val fragment: BaseFragment<*>) : BaseAdapter() {
    /**
     * Insertion order fixes view types: registering A then B gives A type 0 and B type 1; register
     * every holder before the adapter is set on the ListView, which reads getViewTypeCount then.
     */
    private val holders = LinkedHashMap<Class<*>, AbsItemHolder<*, *>>()
    val items = ArrayList<Any>()

    fun register(itemClass: Class<*>, holder: AbsItemHolder<*, *>): HolderAdapter {
        holder._mFragment = fragment
        holders[itemClass] = holder
        return this
    }

    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getViewTypeCount() = holders.size

    override fun getItemViewType(position: Int) = holders.keys.indexOf(items[position].javaClass)

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Every item's exact runtime class must be registered; a subclass of a registered class
        // finds no holder.
        val holder = holders[items[position].javaClass] as AbsItemHolder<Any, AbsHolder>
        // ListView hands back only a row of the same view type, so its tag already holds this
        // holder's view holder.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(holder.layoutResId, parent, false)
            .also { it.tag = holder.createViewHolder(it) }
        holder.onBindViewHolder(view.tag as AbsHolder, items[position])
        return view
    }
}
