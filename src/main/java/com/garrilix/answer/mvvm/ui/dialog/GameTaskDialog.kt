/*
 * Shows game tasks in a bottom popup with two tabs, loading them through the shared view model and
 * redrawing from its list-state and claim-result LiveData. onCreate binds the layout, selects tab
 * 1, wires the list and observers, then loads. onShow reloads when flagged or when the shown list
 * still has status-0 tasks, and marks the other tab pending if its cached tasks include status 0.
 * A tab switch either reloads, replays cached tasks from mVm.taskMap, or hides the list and loads.
 * Claiming sets the task to status 2 in both cache and adapter, then reports whether claimable
 * tasks remain.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogGameTaskBinding
import com.garrilix.answer.mvvm.ui.adapter.GameTaskAdapter
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RateInfo
import com.garrilix.common.network.ResultState
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DensityUtils
import unnamed.EventTracker

@SuppressLint("ViewConstructor")
class GameTaskDialog(
    mContext: Context,
    private val mVm: AnswerHomeViewModel,
    private val goAnswerListener: () -> Unit,
    private val goAnswerWithdraw: () -> Unit,
    private val takeSuccessListener: (allComplete: Boolean) -> Unit,
    private val goSignInListener: () -> Unit
) : BottomPopupView(mContext), RateInfo {

    /**
     * Null until onCreate binds the layout; every access goes through ?. so earlier calls change
     * nothing.
     */
    private var binding: DialogGameTaskBinding? = null
    private val gameTaskAdapter by lazy { GameTaskAdapter() }
    /**
     * These three are written when a claim starts and read by handleTakeResult, which pairs the
     * result with that item and tab.
     */
    private var selectedTask: GameTaskBean.Result.TaskItemBean? = null
    private var selectedPosition: Int = -1
    private var selectedType: Int? = null
    //为true时下次显示会刷新一遍
    private var isRefresh:Boolean=true;

        /**
         * Set by onShow for the tab not on screen; selectTab clears both once either is consumed.
         */
        private var pendingTab1 = false
        private var pendingTab2 = false

    override fun getImplLayoutId() = R.layout.dialog_game_task

    override fun onShow() {
        super.onShow()
        //判断未完成的任务
        val unfinishedTask =
            gameTaskAdapter.data.filter {
                it.status == 0
            }
        if (unfinishedTask.isNotEmpty()) {
            isRefresh = true
        }
        if (isRefresh) {
            isRefresh = false
            getData()
        }
        // The tab not shown: type 1 gives 2, and any other value, including null, gives 1.
        val pendingType = if (binding?.type == 1) 2 else 1

        if (mVm.taskMap.isNotEmpty()) {
            val hasUnfinished =
                mVm.taskMap[pendingType]?.filter { it.status == 0 }.isNullOrEmpty().not()

            if (hasUnfinished) {
                if (pendingType == 1) pendingTab1 = true else pendingTab2 = true
            }
        }
    }


    private fun getData() {
        // Loads the tab currently shown, with its type number passed as a string.
        mVm.loadTasks(binding?.type.toString())
    }

    override fun onCreate() {
        super.onCreate()

        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            lifecycleOwner = this@GameTaskDialog
            refreshLayout.setOnRefreshListener {
                getData()
                // Stops the spinner after 4000 ms even if no state arrives; handleListState also
                // stops it on any state.
                root.postDelayed({
                    refreshLayout.isRefreshing = false
                }, 4000)
            }
            // Tab 1 is set before the first getData so the initial load asks for tab 1.
            type = 1
            vm = mVm
            click = TabClickHandler()
        }
        initRecyclerView()
        observeViewModel()
        getData()

    }

    inner class TabClickHandler {
        fun selectFirstTab() = selectTab(1)
        fun selectSecondTab() = selectTab(2)
    }

    private fun selectTab(type: Int) {
        // Reselecting the shown tab does nothing.
        if (binding?.type == type) return
        binding?.type = type
        // A load still on its way for the tab left behind is no longer answered.
        mVm.lastTaskType = type.toString()

        val shouldRefresh =
            (type == 1 && pendingTab1) || (type == 2 && pendingTab2)

        if (shouldRefresh) {
            // Both flags are cleared, so a pending mark on the other tab is dropped too.
            pendingTab1 = false
            pendingTab2 = false
            getData()
        } else {
            val cached = mVm.taskMap[type]
            if (!cached.isNullOrEmpty()) {
                // Pushing the cache through listState runs handleListState's SUCCESS branch, which
                // fills the adapter and writes the same list back to taskMap.
                mVm.listState.value =
                    ResultState.success(
                        GameTaskBean.Result(cached)
                    )
            } else {
                // The list stays hidden until the load's SUCCESS state shows it again.
                binding?.recyclerView?.gone()
                getData()
            }
        }
    }


    private fun observeViewModel() {
        mVm.listState.observe(this, ::handleListState)
        mVm.takeResult.observe(this, ::handleTakeResult)
    }

    private fun initRecyclerView() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearSpacingItemDecoration(
                    DensityUtils.dp(8),
                    0,
                    false
                )
            )
            adapter = gameTaskAdapter
        }
        gameTaskAdapter.addChildClickViewIds(R.id.stv_btn)
        gameTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!ClickUtils.canClick()) return@setOnItemChildClickListener
            val item = gameTaskAdapter.getItem(position)
            when (view.getId()) {
                R.id.stv_btn -> {
                    when (item.status) {
                        //0未完成
                        0 -> {
                            when (item.type) {
                                // Types 7, 2 and 4 lead to answering, 8 to withdrawing and 1 to
                                // sign-in; any other type does nothing.
                                7, 2, 4 -> {
                                    dismiss()
                                    goAnswerListener()
                                }

                                8->{
                                    dismiss()
                                    goAnswerWithdraw()
                                }
                                1 -> {
                                    dismiss()
                                    // Sign-in happens after the dialog closes, so the next onShow
                                    // reloads.
                                    isRefresh=true
                                    goSignInListener()
                                }
                            }
                        }
                        //1领取
                        1 -> {
                            // The position and its tab are kept so the claim result can update this
                            // item once it arrives.
                            selectedTask = gameTaskAdapter.getItem(position)
                            selectedPosition = position
                            selectedType = binding?.type
                            //任务领取埋点
                            EventTracker.getInstance().onEvent(
                                AppConfig.context,
                                "cgtasklist_dlqbutton_click"
                            )
                            mVm.takeTask(selectedTask?.id.toString())
                        }
                    }
                }
            }
        }
    }

    private fun handleListState(state: ResultState<GameTaskBean.Result>) {
        binding?.apply {
            // The spinner stops on every state, not just success.
            refreshLayout.isRefreshing = false
            this.state = state
        }
        when (state.status) {
            Status.SUCCESS -> {
                binding?.recyclerView?.visible()
                val loadedList = state.data?.taskList
                // The loaded list is cached under the shown tab, e.g. a load on tab 2 replaces
                // taskMap[2].
                mVm.taskMap[binding?.type] = loadedList
                gameTaskAdapter.setList(state.data?.taskList)
            }

            // With no new data, the tab's cached list is shown if there is one; otherwise the list
            // is left as it was.
            Status.EMPTY -> {
                val typeKey = binding?.type
                val dataForType = mVm.taskMap[typeKey]
                if (!dataForType.isNullOrEmpty()) {
                    gameTaskAdapter.setList(mVm.taskMap[typeKey])
                    binding?.recyclerView?.visible()
                }
            }

            else -> {

            }

        }
    }

    private fun handleTakeResult(result: GameTaskResultBean.Result?) {
        // Resetting takeResult to null below calls this observer again with null, which returns
        // here.
        if (result == null) return
        // Status 2 is written to the claimed tab's cached list, and to the adapter item while that
        // tab is shown, so a tab switch served from the cache shows it as claimed.
        selectedTask?.status = 2
        val tabTasks = mVm.taskMap[selectedType]
        // Uses the saved position in the cached list, which holds only while that list keeps the
        // order it had at claim time.
        tabTasks?.get(selectedPosition)?.status = 2
        // The adapter is touched only if the claimed tab is still shown; otherwise it holds the
        // other tab's tasks.
        if (binding?.type == selectedType) gameTaskAdapter.setData(selectedPosition, selectedTask!!)
        mVm.takeResult.value=null
        ToastHelper.showToast("恭喜您领了${result.red}元")

        // Counts status-1 (claimable) tasks left in the shown list; e.g. two claimable, one
        // claimed, one left gives takeSuccessListener(false).
        val unfinishedTask =
            gameTaskAdapter.data.filter {
                it.status == 1
            }
        if (unfinishedTask.isNotEmpty()){
            takeSuccessListener(false)
        }else{
            // With nothing left to claim, the dialog closes before reporting true.
            dismiss()
            takeSuccessListener(true)
        }
    }

    /**
     * Retry from RateInfo reloads the shown tab.
     */
    override fun onReload() {
        getData()
    }
}
