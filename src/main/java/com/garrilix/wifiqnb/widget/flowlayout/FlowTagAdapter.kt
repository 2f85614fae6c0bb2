/*
 * Supplies one TextView per string, reusing a given TextView or else creating one from the stored
 * context, or from the parent's context when that is null; item ids are positions.
 */
package com.garrilix.wifiqnb.widget.flowlayout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** One tag per text. */
class FlowTagAdapter(private val context: Context?, private val tags: List<String>) : BaseAdapter() {

    override fun getCount() = tags.size

    override fun getItem(position: Int) = tags[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        ((convertView as? TextView) ?: TextView(context ?: parent.context)).apply { text = tags[position] }
}
