package com.garrilix.mvvm.ext

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Gives the list its layout manager and adapter, with a line between the rows when [addDivider]. */
fun RecyclerView.setup(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, addDivider: Boolean) {
    this.layoutManager = layoutManager
    this.adapter = adapter
    if (addDivider) addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
}
