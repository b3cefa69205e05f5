package com.kwad.sdk.core.threads.executor;

import android.os.SystemClock;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 带监控能力的线程池执行器，继承自ThreadPoolExecutor并增加了任务等待耗时统计功能
 * 统计任务从提交到开始执行的平均等待时间
 */
public final class MonitoredThreadPoolExecutor extends ThreadPoolExecutor {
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
     * 构造线程池执行器
     *
     * @param corePoolSize 核心线程池大小
     * @param maximumPoolSize 最大线程池大小
     * @param keepAliveTime 线程保持活跃时间
     * @param unit 时间单位
     * @param workQueue 任务等待队列
     * @param threadFactory 线程工厂，用于创建线程
     */
    public MonitoredThreadPoolExecutor(
            final int corePoolSize,
            final int maximumPoolSize,
            final long keepAliveTime,
            final TimeUnit unit,
            final BlockingQueue<Runnable> workQueue,
            final ThreadFactory threadFactory
    ) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * 构造线程池执行器，支持自定义拒绝策略
     *
     * @param corePoolSize 核心线程池大小
     * @param maximumPoolSize 最大线程池大小
     * @param keepAliveTime 线程保持活跃时间
     * @param unit 时间单位
     * @param workQueue 任务等待队列
     * @param threadFactory 线程工厂，用于创建线程
     * @param handler 拒绝策略，当任务无法执行时调用
     */
    public MonitoredThreadPoolExecutor(
            final int corePoolSize,
            final int maximumPoolSize,
            final long keepAliveTime,
            final TimeUnit unit,
            final BlockingQueue<Runnable> workQueue,
            final ThreadFactory threadFactory,
            final RejectedExecutionHandler handler
    ) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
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
            // The time is stored before the task is handed to the pool, so a worker that starts it
            // at once still finds the entry in beforeExecute. Submitting the same Runnable again
            // before it starts overwrites the earlier time.
            startTimes.put(command, SystemClock.elapsedRealtime());
        }
        super.execute(command);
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
        // Each recorded submission is used here at most once; its entry is dropped even when the
        // wait fails the range check.
        super.beforeExecute(t, r);

        // 当统计开关开启且任务存在提交时间记录时
        if (timingEnabled && startTimes.containsKey(r) && startTimes.get(r) != null) {
            // 计算任务从提交到开始执行的等待时长
            long rDuration = SystemClock.elapsedRealtime() - startTimes.get(r);
            // 过滤异常值，只保留合理的耗时范围
            if (rDuration >= 0 && rDuration < 30 * 60 * 1000L) {
                // 更新平均耗时
                synchronized (this) {
                averageDuration = (averageDuration * taskCount + rDuration) / (taskCount + 1);
                // This is a running mean in whole milliseconds, truncated. With a mean of 100 over
                // 3 tasks, a 200 ms wait gives (300 + 200) / 4 = 125. Negative waits and waits of
                // 1,800,000 ms (30 minutes) or more are left out of both the mean and the count.
                taskCount++;
                }
            }

            // 完成统计后移除提交时间记录
            startTimes.remove(r);
        }
    }
}
