/*
 * Checks how JlJobService schedules itself through the JobScheduler that Robolectric provides.
 * Scheduling twice still leaves one job, with id 8, 30-second timings, linear backoff, any
 * network, and charging required. Starting the service's job schedules the next one and reports
 * that no work is left running.
 */
package com.garrilix.walk

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.garrilix.walk.keep.JlJobService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeepAliveJobTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    @Test
    fun scheduleJobLeavesOneChargingJobEvery30Seconds() {
        // Scheduling twice shows that a repeat call replaces the pending job with the same id
        // rather than adding a second one, since single() fails on zero jobs or on several.
        JlJobService.scheduleJob(context)
        JlJobService.scheduleJob(context)

        val job = scheduler.allPendingJobs.single()
        assertEquals(8, job.id)
        assertEquals(JlJobService::class.java.name, job.service.className)
        assertEquals(30_000L, job.minLatencyMillis)
        assertEquals(30_000L, job.maxExecutionDelayMillis)
        assertEquals(30_000L, job.initialBackoffMillis)
        assertEquals(JobInfo.BACKOFF_POLICY_LINEAR, job.backoffPolicy)
        assertEquals(JobInfo.NETWORK_TYPE_ANY, job.networkType)
        assertTrue(job.isRequireCharging)
    }

    @Test
    fun startedJobSchedulesTheNextAndFinishes() {
        val service = Robolectric.setupService(JlJobService::class.java)

        // onStartJob is called here with null parameters. A false result tells the scheduler the
        // job's work is already done.
        assertFalse(service.onStartJob(null))
        assertEquals(8, scheduler.allPendingJobs.single().id)
    }
}
