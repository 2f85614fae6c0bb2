/*
 * Shows one page of the tool guide. newInstance puts the page number in the arguments, and
 * onCreateView reads it back to choose a picture from IMAGES and a text from the guide_pages
 * string array. The page number must lie between 1 and 3 to index those three-item tables.
 */
package com.weldeza.home.health.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.weldeza.home.R

/** One page of the guide: its picture and its words. */
class ToolGuideFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tool_guide, container, false)
        // requireArguments throws when the fragment was not created through newInstance.
        val page = requireArguments().getInt(KEY_PAGE)
        // The page number is 1-based while the array is 0-based. For example, page 2 maps to index
        // 1, which is guide_2 and the array's second text.
        view.findViewById<ImageView>(R.id.iv_guide).setImageResource(IMAGES[page - 1])
        view.findViewById<TextView>(R.id.tv_guide).text = resources.getStringArray(R.array.guide_pages)[page - 1]
        return view
    }

    companion object {
        private const val KEY_PAGE = "page"
        private val IMAGES = intArrayOf(R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3)

        /** The guide's [page], from 1 to 3. */
        fun newInstance(page: Int) = ToolGuideFragment().apply { arguments = bundleOf(KEY_PAGE to page) }
    }
}
