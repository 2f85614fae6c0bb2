package com.garrilix.common.bean.qcjb

/** A tab of the task sheet. */
class GameTaskBean {
    class Result(var taskList: List<TaskItemBean>? = null) {
        /** A task: its kind (1 sign in, 2/4/7 answer, 8 withdraw) and status (0 to do, 1 ready to claim, 2 claimed). */
        class TaskItemBean {
            var id: Int? = null
            var type: Int? = null
            var status: Int? = null
            var title: String? = null
            var red: String? = null
        }
    }
}
