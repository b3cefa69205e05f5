/*
 * Runs scheduled work on one core thread and, while the static timingEnabled switch is on,
 * measures how long each task waits between execute and the moment the worker picks it up. execute
 * stamps the submitted Runnable with the current elapsed time, and decorateTask moves that stamp
 * onto the wrapper the pool actually queues. beforeExecute then reads it back from the shared
 * startTimes map and folds the wait into a running average.
 */
package com.kwad.sdk.core.threads.executor;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * 带监控能力的单线程ScheduledExecutor，统计任务从提交到开始执行的平均等待时间
 * 注意：该执行器始终以单线程运行
 */
public final class MonitoredScheduledExecutor extends ScheduledThreadPoolExecutor {
    /**
     * 配置开关，控制是否启用耗时统计功能
     * 可以在运行时开启或关闭
     */
    public static volatile boolean timingEnabled = false;

    /**
     * 存储每个任务的提交时间，用于计算任务的等待时长
     */
    private final ConcurrentHashMap<Runnable, Long> startTimes = new ConcurrentHashMap<>();

    /**
     * 任务平均等待时间（毫秒）
     */
    private long averageDuration = 0;

    /**
     * 已经统计的任务数量
     */
    private int taskCount = 0;

    /**
     * 构造单线程延迟执行器
     *
     * @param corePoolSize 未使用，执行器始终以单线程运行
     * @param threadFactory 线程工厂，用于创建线程
     */
    public MonitoredScheduledExecutor(int corePoolSize, final ThreadFactory threadFactory) {
        // One core thread means queued tasks start one at a time as their delays expire.
        super(1, threadFactory);
    }

    /**
     * 提交任务执行
     * 记录任务提交时间并提交给执行器执行
     *
     * @param command 待执行的任务
     */
    @Override
    public final void execute(final Runnable command) {
        // 如果启用了耗时统计，记录任务提交时间
        if (timingEnabled) {
            // elapsedRealtime counts from boot and does not jump with wall-clock changes;
            // submitting the same Runnable again overwrites its earlier stamp.
            startTimes.put(command, SystemClock.elapsedRealtime());
        }
        // The superclass wraps the command here and calls decorateTask before queueing it, so the
        // stamp above must already exist.
        super.execute(command);
    }

    /**
     * 执行器会把提交的任务包装后再交给工作线程，
     * 这里把提交时间记录转移到包装后的任务上，使 beforeExecute 能找到对应记录
     */
    @Override
    protected <V> RunnableScheduledFuture<V> decorateTask(final Runnable runnable, final RunnableScheduledFuture<V> task) {
        Long submitTime = startTimes.remove(runnable);
        if (submitTime != null) {
            startTimes.put(task, submitTime);
        }
        return task;
    }

    /**
     * 任务执行前的回调方法
     * 计算任务等待时长并更新统计数据
     *
     * @param t 执行任务的线程
     * @param r 待执行的任务
     */
    @Override
    protected final void beforeExecute(final Thread t, final Runnable r) {
        super.beforeExecute(t, r);

        // 当统计开关开启且任务存在提交时间记录时
        if (timingEnabled && startTimes.containsKey(r) && startTimes.get(r) != null) {
            // 计算任务从提交到开始执行的等待时长
            long rDuration = SystemClock.elapsedRealtime() - startTimes.get(r);
            // 过滤异常值，只保留合理的耗时范围
            if (rDuration >= 0 && rDuration < 30 * 60 * 1000L) {
                // 更新平均耗时
                averageDuration = (averageDuration * taskCount + rDuration) / (taskCount + 1);
                // Counting after the update lets the old count weight the old average: 100 ms over
                // 3 tasks plus a 200 ms wait gives (300 + 200) / 4 = 125, and integer division
                // truncates any remainder.
                taskCount++;
            }

            // 完成统计后移除提交时间记录
            startTimes.remove(r);
        }
    }
}
