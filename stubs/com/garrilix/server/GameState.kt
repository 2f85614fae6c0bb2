// Part of the app's server stand-in: the challenge game's state for one user, kept in memory. It answers the
// game's and the wallet's endpoints and changes on sign-in, sign-up, energy claims, task claims, binding and
// withdrawals. Tests set it up through its public fields.
package com.garrilix.server

import kotlin.random.Random

class GameState {

    /** A task of the task sheet: type 1 sign in, 2/4/7 answer, 8 withdraw; status 0 to do, 1 ready to claim, 2 claimed. */
    class Task(val id: Int, val type: Int, var status: Int, val title: String, val red: String)

    /** A withdraw rule: withdraw_status 1 answer first, 2 ready; the checks it asks for before paying out. */
    class Rule(
        val withdraw_id: Int, val money: String, var withdraw_status: Int = 2, var jlsp_num: Int = 0,
        var is_verify_phone: Int = 0, var is_verify_captcha: Boolean = false,
        val captcha_id: String = "captcha-$withdraw_id", val verify_mode: String = "MODE_CAPTCHA",
    )

    var lives = 3
    var videoDayNum = 2
    var nextLiveTime = 600
    var balanceCents = 150
    var bmCgStatus = 1
    var bmCount = 0
    var cgNum = 0
    var remainingTime = 3600
    var sjjsbTime = 0
    var cgadopt = 0
    var adoptCents = 30
    var qyStatus = 2
    var isTaskTip = false
    var bindPhone = false
    var bindWx = false
    var bindZfb = false
    var smsCode: String? = null
    var captchaFailures = 0
    var today = 0
    val signedDays = mutableSetOf<Int>()
    val tasks = mutableMapOf(
        1 to mutableListOf(Task(11, 1, 0, "每日签到", "0.10"), Task(12, 7, 1, "答对5题", "0.20"), Task(13, 2, 0, "闯过3关", "0.30")),
        2 to mutableListOf(Task(21, 8, 0, "完成一次提现", "0.50"), Task(22, 4, 1, "连续答题3天", "0.40")),
    )
    val rules = mutableListOf(Rule(1, "0.30"), Rule(2, "1.00", withdraw_status = 1), Rule(3, "5.00"))

    private fun money(cents: Int) = "%d.%02d".format(cents / 100, cents % 100)

    private fun cents(money: String) = money.replace(".", "").trimStart('0').ifEmpty { "0" }.toInt()

    fun home() = mapOf(
        "bind_phone" to bindPhone, "bmCgStatus" to bmCgStatus, "bm_count" to bmCount,
        "ctivity_rules_link" to "/page/rules.html", "withdrawalLimit" to money(balanceCents),
        "live" to mapOf("lives" to lives, "video_day_num" to videoDayNum, "next_live_time" to if (lives >= 5) -1 else nextLiveTime),
        "cgingInfo" to mapOf("cgNum" to cgNum, "remainingTime" to remainingTime, "sjjsb_time" to sjjsbTime),
        "cgadopt" to cgadopt, "is_task_tip" to (isTaskTip || tasks.values.flatten().any { it.status == 1 }),
        "drawRule" to mapOf("money" to money(adoptCents), "num" to 1000 - cgNum, "routine_money" to money(rules.first().let { cents(it.money) })),
    )

    fun qyPopup() = mapOf("bm_cg_status" to qyStatus)

    fun signUp(): Map<String, Any> {
        bmCgStatus = 2
        bmCount++
        return emptyMap()
    }

    fun takeLives(): Map<String, Any> {
        if (videoDayNum <= 0) throw AppServer.Failure(1, "今日领取次数已用完")
        videoDayNum--
        lives++
        return mapOf("lives" to lives)
    }

    fun signInInfo() = mapOf(
        "signed_finish" to (signedDays.size == 7),
        "daily_gold" to (0 until 7).map {
            mapOf("day" to it + 1, "gold" to money(10 * (it + 1)), "is_today" to (it == today), "is_signed" to if (it in signedDays) 1 else 0)
        },
    )

    fun signIn(): Map<String, Any> {
        if (!signedDays.add(today)) throw AppServer.Failure(1, "今日已签到")
        balanceCents += 10 * (today + 1)
        tasks.values.flatten().filter { it.type == 1 && it.status == 0 }.forEach { it.status = 1 }
        return mapOf("gold" to money(10 * (today + 1)))
    }

    fun rolling() = mapOf("broadcastList" to listOf("张**" to "0.30", "李**" to "1.00", "王**" to "5.00").map {
        mapOf("name" to it.first, "money" to it.second)
    })

    fun tasks(type: Int) = mapOf("taskList" to tasks[type].orEmpty())

    fun takeTask(id: Int): Map<String, Any> {
        val task = tasks.values.flatten().firstOrNull { it.id == id && it.status == 1 } ?: throw AppServer.Failure(1, "任务不可领取")
        task.status = 2
        balanceCents += cents(task.red)
        return mapOf("red" to task.red)
    }

    fun rank() = mapOf("rankList" to listOf("赵**" to "152.00", "钱**" to "98.50", "孙**" to "66.30").mapIndexed { i, (name, money) ->
        mapOf("rank" to i + 1, "name" to name, "money" to money)
    })

    fun alipayAuth() = mapOf("auth_str" to "apiname=auth&user=${Random.nextInt(100000)}")

    fun sendCode(phone: String): Map<String, Any> {
        if (phone.length != 11) throw AppServer.Failure(1, "手机号格式错误")
        smsCode = Random.nextInt(1000, 10000).toString()
        return emptyMap()
    }

    fun bindPhone(code: String): Map<String, Any> {
        if (smsCode == null || code != smsCode) throw AppServer.Failure(1, "验证码错误")
        bindPhone = true
        return emptyMap()
    }

    /** Pays the challenge's reward out to WeChat (way 1) or Alipay (way 2). */
    fun withdrawReward(way: Int): Map<String, Any> {
        if (cgadopt <= 0 && qyStatus != 5) throw AppServer.Failure(1, "暂无可提现奖励")
        if (way == 2) bindZfb = true else bindWx = true
        balanceCents += adoptCents
        cgadopt = 0
        return emptyMap()
    }

    fun bindAlipay(): Map<String, Any> {
        bindZfb = true
        return emptyMap()
    }

    fun wallet() = mapOf(
        "money" to money(balanceCents), "bmCgStatus" to bmCgStatus, "lives" to lives, "video_day_num" to videoDayNum,
        "bind_wx" to bindWx, "bind_zfb" to bindZfb, "ctivity_rules_link" to "/page/rules.html",
        "level_withdraw" to mapOf("title" to "新人提现", "desc" to "答题赚钱，满额即可提现", "rule_list" to rules),
    )

    /** Step 1 checks the rule and the balance; step 2 pays out. */
    fun withdraw(step: String, withdrawId: String): Map<String, Any> {
        val rule = rules.firstOrNull { it.withdraw_id.toString() == withdrawId } ?: throw AppServer.Failure(1, "提现档位不存在")
        if (rule.withdraw_status != 2 || cents(rule.money) > balanceCents) throw AppServer.Failure(1, "账户余额不足")
        if (step == "2") balanceCents -= cents(rule.money)
        return mapOf("money" to rule.money, "withdraw_tips_title" to "提现申请成功", "withdraw_tips" to "预计24小时内到账")
    }

    fun bindWx(): Boolean {
        bindWx = true
        return true
    }

    fun verifyCaptcha(validate: String, captchaId: String): Map<String, Any> {
        if (validate.isEmpty() || rules.none { it.captcha_id == captchaId }) throw AppServer.Failure(1, "验证失败，请重试")
        return mapOf("result" to true)
    }

    fun captchaFailed(): Map<String, Any> {
        captchaFailures++
        return mapOf("captcha_verify_out" to (captchaFailures >= 3), "captcha_verify_out_text" to "验证失败，请重试")
    }

    fun phoneVerify(): Boolean {
        rules.forEach { it.is_verify_phone = 0 }
        return true
    }
}
