package com.kwad.sdk.glide.load.engine.executor;

import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Glide执行器类，实现了ExecutorService接口
 * 提供了多种预配置的执行器用于处理Glide框架中的各种异步任务
 *
 * <p>该类主要功能：
 * <ul>
 * <li>提供多种类型的线程池（磁盘缓存、源数据、无界源数据、动画）</li>
 * <li>统一管理线程创建和命名</li>
 * <li>提供灵活的UncaughtThrowableStrategy异常处理机制</li>
 * </ul>
 * </p>
 *
 * <p>⚠️注意：该类实现了完整的ExecutorService接口，所有调用都转交给内部线程池。</p>
 */
public final class GlideExecutor implements ExecutorService {

  /**
   * 异常处理策略接口，定义了线程池中任务抛出未捕获异常时的处理方式
   */
  public interface UncaughtThrowableStrategy {
    /**
     * 忽略异常，不进行任何处理
     */
    UncaughtThrowableStrategy IGNORE = new UncaughtThrowableStrategy() {
      @Override
      public void handle(Throwable t) {
        // 忽略异常，不执行任何操作
      }
    };

    /**
     * 记录异常日志
     */
    UncaughtThrowableStrategy LOG = new UncaughtThrowableStrategy() {
      @Override
      public void handle(Throwable t) {
        // The throwable is logged only when the tag's level admits ERROR, which it does by
        // default; otherwise it is dropped without a trace.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
          Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
      }
    };

    /**
     * 抛出运行时异常
     */
    UncaughtThrowableStrategy THROW = new UncaughtThrowableStrategy() {
      @Override
      public void handle(Throwable t) {
        // This is thrown from inside the worker's run, so it ends that thread and goes on to the
        // thread's uncaught-exception handler.
        throw new RuntimeException("Request threw uncaught throwable", t);
      }
    };

    /**
     * 默认异常处理策略，采用LOG方式
     */
    UncaughtThrowableStrategy DEFAULT = LOG;

    /**
     * 处理未捕获的异常
     *
     * @param t 抛出的异常对象
     */
    void handle(Throwable t);
  }

  /**
   * 自定义线程工厂，用于创建具有特定配置的线程
   */
  static final class DefaultThreadFactory implements ThreadFactory {
    /**
     * 创建线程时使用的名称前缀
     */
    private final String name;

    /**
     * 当前线程总数，用作创建线程时的计数，也是线程名中的数字
     */
    private int threadCount;

    /**
     * 线程异常处理策略
     */
    final UncaughtThrowableStrategy uncaughtThrowableStrategy;

    /**
     * 是否启用StrictMode检测
     */
    final boolean enableStrictMode;

    /**
     * 构造一个对应名称，异常处理策略的线程工厂
     *
     * @param name                      线程名称
     * @param uncaughtThrowableStrategy 线程的异常处理策略
     * @param enableStrictModeCalls     是否支持严格模式
     */
    DefaultThreadFactory(String name,
                         UncaughtThrowableStrategy uncaughtThrowableStrategy,
                         boolean enableStrictModeCalls) {
      this.name = name;
      this.uncaughtThrowableStrategy = uncaughtThrowableStrategy;
      this.enableStrictMode = enableStrictModeCalls;
    }

    @Override
    public synchronized Thread newThread(@NonNull Runnable runnable) {
      // synchronized keeps thread numbers unique. The first thread of the "source" factory is
      // named "ksad-glide-source-thread-0", since the count rises only after the thread is built.
      final Thread result = new Thread(runnable, "ksad-glide-" + name + "-thread-" + threadCount) {
        @Override
        public void run() {
          // 设置线程优先级为略高于后台的优先级
          android.os.Process.setThreadPriority(9);
          // StrictMode policies are per thread. With penaltyDeath, any network access on this
          // thread ends the process; only the animation and disk-cache pools turn this on.
          if (enableStrictMode) {
            // 启用严格模式检测网络访问
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork()
                .penaltyDeath().build());
          }
          // A throwable from a task given to execute comes out of the pool's worker loop and is
          // caught here.
          try {
            // 调用父类的run方法执行实际任务
            super.run();
          } catch (Throwable t) {
            // 使用配置的策略处理异常
            uncaughtThrowableStrategy.handle(t);
          }
        }
      };

      threadCount++;
      return result;
    }
  }

  /**
   * 默认空闲线程存活时间（毫秒）
   */
  private static final long KEEP_ALIVE_TIME_MS = TimeUnit.SECONDS.toMillis(10);

  /**
   * 缓存的线程池核心线程数
   */
  private static volatile int cachedThreadCount;

  /**
   * 创建一个用于动画处理的线程池。
   * 可用线程数不少于4时最大线程数为2，否则为1。
   *
   * @return 动画处理的线程池
   */
  public static GlideExecutor newAnimationExecutor() {
    int bestThreadCount = getBestThreadCount();
    // With 8 processors the best count is 4, giving a maximum of 2 threads; with 2 or 3 processors
    // it is 1.
    int maximumPoolSize = bestThreadCount >= 4 ? 2 : 1;
    UncaughtThrowableStrategy uncaughtThrowableStrategy = UncaughtThrowableStrategy.DEFAULT;
    return newBoundedAnimationExecutor(maximumPoolSize, uncaughtThrowableStrategy);
  }

  /**
   * 构建指定最大线程数及线程异常处理策略的动画线程池
   *
   * @param threadCount               线程个数
   * @param uncaughtThrowableStrategy 线程异常处理策略
   * @return 动画处理的线程池
   */
  private static GlideExecutor newBoundedAnimationExecutor(
      int threadCount, UncaughtThrowableStrategy uncaughtThrowableStrategy) {
    // With no core threads, idle threads end after KEEP_ALIVE_TIME_MS (10 s). The
    // PriorityBlockingQueue orders waiting tasks by natural order, so tasks given to execute must
    // implement Comparable, or queuing them throws ClassCastException.
    return new GlideExecutor(
        new ThreadPoolExecutor(
            0 /* corePoolSize */,
            threadCount,
            KEEP_ALIVE_TIME_MS,
            TimeUnit.MILLISECONDS,
            new PriorityBlockingQueue<Runnable>(),
            new DefaultThreadFactory("animation",
                uncaughtThrowableStrategy,
                true)));
  }

  /**
   * 创建用于加载源数据的线程池
   *
   * @return 加载源数据的线程池
   */
  public static GlideExecutor newSourceExecutor() {
    // Core and maximum are both getBestThreadCount(), so there are at most 4 source threads, and
    // fewer on devices with fewer processors.
    return newBoundedExecutor(getBestThreadCount(), "source", UncaughtThrowableStrategy.DEFAULT);
  }

  /**
   * 构建指定核心线程数、线程池名称及线程异常处理策略的线程池
   *
   * @param threadCount               线程个数
   * @param name                      线程名称前缀
   * @param uncaughtThrowableStrategy 线程异常处理策略
   * @return 指定大小的线程池
   */
  private static GlideExecutor newBoundedExecutor(
      int threadCount, String name, UncaughtThrowableStrategy uncaughtThrowableStrategy) {
    // Core threads are never timed out here, so once threadCount threads exist they stay for the
    // pool's life. Extra tasks wait in priority order, which again needs Comparable tasks.
    return new GlideExecutor(
        new ThreadPoolExecutor(
            threadCount, // Base pool size threads..
            threadCount, // Max number of threads....
            0, // thread will never be terminated
            TimeUnit.MILLISECONDS,
            new PriorityBlockingQueue<Runnable>(),
            new DefaultThreadFactory(name, // prefix
                uncaughtThrowableStrategy, // uncaught throwable handling strategy
                false
            )));
  }

  /**
   * 构建一个动态扩展线程个数的线程池，最大线程个数为：{@value Integer#MAX_VALUE}。
   *
   * @return 返回动态扩展线程个数的线程池
   */
  public static GlideExecutor newUnlimitedSourceExecutor() {
    String name = "source-unlimited";
    UncaughtThrowableStrategy uncaughtThrowableStrategy = UncaughtThrowableStrategy.DEFAULT;
    // A SynchronousQueue holds no tasks, so every execute hands off to an idle thread or starts a
    // new one. The thread count has no practical cap, and idle threads end after 10 s.
    return new GlideExecutor(
        new ThreadPoolExecutor(
            0 /* corePoolSize */,
            Integer.MAX_VALUE,
            KEEP_ALIVE_TIME_MS,
            TimeUnit.MILLISECONDS,
            new SynchronousQueue<Runnable>(),
            new DefaultThreadFactory(name,
                uncaughtThrowableStrategy,
                false)));
  }

  /**
   * 构建缓存磁盘文件的单线程线程池
   *
   * @return 缓存磁盘文件的线程池
   * @see DefaultThreadFactory DefaultThreadFactory定义
   */
  public static GlideExecutor newDiskCacheExecutor() {
    UncaughtThrowableStrategy uncaughtThrowableStrategy = UncaughtThrowableStrategy.DEFAULT;
    // The 1 is ignored by newSingleThreadExecutor, which always builds a one-thread pool.
    return newSingleThreadExecutor(1, "disk-cache",
        uncaughtThrowableStrategy);
  }

  /**
   * 构建指定线程名称和异常处理策略的单线程线程池
   *
   * @param threadCount               未使用，线程池固定为单线程
   * @param name                      线程名称前缀
   * @param uncaughtThrowableStrategy 线程异常处理策略
   * @return 指定线程名称和异常处理策略的线程池
   */
  private static GlideExecutor newSingleThreadExecutor(
      int threadCount,
      String name,
      UncaughtThrowableStrategy uncaughtThrowableStrategy) {
    // With one thread, disk-cache tasks run one at a time, and waiting ones are taken in priority
    // order. Strict mode is on, so network use from these tasks kills the process.
    return new GlideExecutor(
        new ThreadPoolExecutor(
            1, // 核心线程个数 = 1
            1, // 最大线程个数 = 1
            0, // 线程存活时间
            TimeUnit.MILLISECONDS,
            new PriorityBlockingQueue<Runnable>(),
            new DefaultThreadFactory(name,
                uncaughtThrowableStrategy,
                true)));
  }

  /**
   * 取可用处理器数与4中的较小值作为线程数，并缓存结果
   *
   * @return 返回最多线程个数
   */
  private static int getBestThreadCount() {
    // Zero means the count is not yet computed. The result is at most 4: 8 processors give 4, and
    // 2 give 2.
    if (cachedThreadCount == 0) {
      cachedThreadCount = Math.min(4, com.kwad.sdk.glide.load.engine.executor.RuntimeCompat.availableProcessors());
    }
    return cachedThreadCount;
  }

  /**
   * 被代理的线程池
   */
  private final ExecutorService delegate;

  /**
   * 构造一个线程池代理类
   *
   * @param delegate 线程池
   */
  private GlideExecutor(ExecutorService delegate) {
    // Every ExecutorService call below is forwarded unchanged to this pool.
    this.delegate = delegate;
  }

  /**
   * 销毁当前线程池
   */
  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  /**
   * 销毁当前线程池立即销毁
   *
   * @return 返回当前线程池中所有未执行的任务
   */
  @Override
  @NonNull
  public List<Runnable> shutdownNow() {
    return delegate.shutdownNow();
  }

  /**
   * 判断当前线程池是否被销毁
   *
   * @return 当前线程池已被销毁返回true，否返回false
   */
  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  /**
   * 判断当前线程池是否被终止
   *
   * @return 当前线程池已被终止返回true，否返回false
   */
  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  /**
   * 等待线程池终止，当超过规定的时间后返回false，未超时执行完毕返回true
   *
   * @param timeout 等待时间
   * @param unit    单位
   * @return 当超过规定的时间后返回false，未超时执行完毕返回true
   * @throws InterruptedException 中断异常
   */
  @Override
  public boolean awaitTermination(long timeout, @NonNull TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  /**
   * 提交无返回结果的任务
   *
   * @param command 任务的内容
   */
  @Override
  public void execute(@NonNull Runnable command) {
    delegate.execute(command);
  }

  /**
   * 提交无返回结果的任务
   *
   * @param task 任务的内容
   * @return 任务调度的结果
   */
  @Override
  @NonNull
  public Future<?> submit(@NonNull Runnable task) {
    // Unlike execute, a throwable from this task stays in the Future and never reaches the
    // thread's UncaughtThrowableStrategy.
    return delegate.submit(task);
  }

  /**
   * 提交有返回结果的任务
   *
   * @param task   任务的内容
   * @param result 返回结果
   * @param <T>    结果的泛型
   * @return 任务调度的结果
   */
  @Override
  @NonNull
  public <T> Future<T> submit(@NonNull Runnable task, T result) {
    return delegate.submit(task, result);
  }

  /**
   * 提交有返回结果的任务
   *
   * @param task 任务的内容
   * @param <T>  结果的泛型
   * @return 任务调度的结果
   */
  @Override
  @NonNull
  public <T> Future<T> submit(@NonNull Callable<T> task) {
    return delegate.submit(task);
  }

  /**
   * 执行所有任务，等返回所有任务执行结果
   *
   * @param tasks 任务集
   * @param <T>   返回结果的泛型
   * @return 所有任务的结果
   * @throws InterruptedException 中断异常
   */
  @Override
  @NonNull
  public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> tasks)
      throws InterruptedException {
    return delegate.invokeAll(tasks);
  }

  /**
   * 执行所有任务，等返回所有任务执行结果
   *
   * @param tasks   任务集
   * @param timeout 等待时间
   * @param unit    单位
   * @param <T>     返回结果的泛型
   * @return 所有任务的结果
   * @throws InterruptedException 中断异常
   */
  @Override
  @NonNull
  public <T> List<Future<T>> invokeAll(
      @NonNull Collection<? extends Callable<T>> tasks, long timeout, @NonNull TimeUnit unit)
      throws InterruptedException {
    return delegate.invokeAll(tasks, timeout, unit);
  }

  /**
   * 执行任务集，返回其中一个成功完成的任务的结果
   *
   * @param tasks 任务集
   * @param <T>   返回结果的泛型
   * @return 成功完成的任务的结果
   * @throws InterruptedException 中断异常
   * @throws ExecutionException   异常执行异常
   */
  @Override
  @NonNull
  public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks)
      throws InterruptedException, ExecutionException {
    return delegate.invokeAny(tasks);
  }

  /**
   * 执行任务集，返回其中一个在超时前成功完成的任务的结果
   *
   * @param tasks   任务集
   * @param timeout 等待时间
   * @param unit    单位
   * @param <T>     返回结果的泛型
   * @return 成功完成的任务的结果
   * @throws InterruptedException 中断异常
   * @throws ExecutionException   异常执行异常
   * @throws TimeoutException     异常执行超时异常
   */
  @Override
  @NonNull
  public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> tasks, long timeout,
                         @NonNull TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  /**
   * 返回被代理线程池的描述
   *
   * @return 被代理线程池的描述
   */
  @Override
  public String toString() {
    return delegate.toString();
  }
}
