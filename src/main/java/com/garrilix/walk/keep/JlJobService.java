/*
 * Schedules this service with JobScheduler under the fixed JOB_ID, so a new call replaces any
 * earlier job with that ID, and requires charging and any network. From Android N the job is
 * one-shot, so each onStartJob schedules the next run; earlier builds get a periodic job instead.
 */
package com.garrilix.walk.keep;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

@SuppressLint("NewApi")
public class JlJobService extends JobService {

    /**
     * 规定的任务ID
     */
    private static final int JOB_ID = 8;

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.e("JlJobService", "onStartJob");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            scheduleJob(this);
        }
        // Returning false marks the work as already done, so the system ends the job without
        // waiting for jobFinished.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }


    /**
     * 构建任务的方法
     */
    public static void scheduleJob(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, new ComponentName(context.getPackageName(), JlJobService.class.getName()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Equal latency and deadline make the job due 30,000 ms after scheduling.
            builder.setMinimumLatency(30 * 1000);
            builder.setOverrideDeadline(30 * 1000);
            builder.setBackoffCriteria(30 * 1000, JobInfo.BACKOFF_POLICY_LINEAR);
        } else {
            builder.setPeriodic(30 * 1000);
        }
        //2 设置条件
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        builder.setRequiresCharging(true);

        //3 开始执行任务
        jobScheduler.schedule(builder.build());
    }

}
