package com.garrilix.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrilix.common.utils.ClickUtils
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A screen made of a view model of type VM and a binding of type DB. After the view exists it runs
 * initView, then createObserver, then initData.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    lateinit var mActivity: AppCompatActivity

    /** The layout to inflate; 0 inflates through the binding class. */
    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mActivity = requireActivity() as AppCompatActivity
        mDatabind = inflateBinding(this, layoutId(), inflater, container)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        mViewModel = createViewModel(this)
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /** True when the tap came too soon after the last one, so it is skipped. */
    fun isFastClick(): Boolean = !ClickUtils.canClick()

    /** True once the page's view is gone: callbacks that arrive later do nothing. */
    fun isFragmentDetached(): Boolean = !isAdded || view == null || activity?.isFinishing != false

    fun isPageDestroyed() = isFragmentDetached()

    fun isUiGone() = isFragmentDetached()

    fun isFragmentInvalid() = isFragmentDetached()

    /** Opens [fragment] on a page of its own. */
    fun startFragment(fragment: Fragment) = BaseReplaceFragmentActivity.start(fragment, activity)

    fun navigate(fragment: Fragment) = startFragment(fragment)

    fun navigateWithArgs(destination: Fragment, args: Bundle) {
        destination.arguments = args
        startFragment(destination)
    }

    fun createPopupBuilder() = XPopup.Builder(requireContext())
}
