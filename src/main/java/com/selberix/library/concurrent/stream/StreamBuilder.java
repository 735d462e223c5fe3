package com.selberix.library.concurrent.stream;

import com.selberix.library.concurrent.Async;
import com.selberix.library.concurrent.DataCallback;
import com.selberix.library.concurrent.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * <p/>
 * This class is a builder class to create stream, which is help to construct the sequence of stream tasks.
 * <p/>
 * sample code:
 * <p/>
 * <pre>
 * TaskExecutor.stream(Float.class)
 *   .on(Schedulers.WORKER).then(new Function &lt;Float, String&gt;(){...})
 *      .on(Schedulers.WORKER).then(new Function &lt;String, Date&gt;(){...})
 *      .on(Schedulers.WORKER).then(new Function &lt;Date, Void&gt;(){...})
 *      .execute(input);
 * </pre>
 * <p/>
 */
public class StreamBuilder<F, I> {

    private Scheduler scheduler = Schedulers.NOW;

    private long delayMillis = 0l;
    /**
     * Each builder holds the scheduler, delay, handlers and operator of one step. The next step's
     * builder links back here.
     */
    private StreamBuilder previous;
    private List<ExceptionHandler> exceptionHandlers;
    private StreamTask.Operator<I> operator;

    /**
     * Use the thread to run next function.
     * Can be chain with {@link #then(Function)}
     *
     * @param scheduler specify the scheduler to execute it, {@link Schedulers#WORKER} means worker thread and {@code UI} means UI thread.
     * @return this
     */
    public StreamBuilder<F, I> on(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    /**
     * delay call on next function.
     * Can be chain with {@link #then(Function)}
     *
     * @param delay the delay time.
     * @return this
     */
    public StreamBuilder<F, I> delay(long delay) {
        this.delayMillis = delay;
        return this;
    }

    /**
     * Register a exception handler.
     *
     * @param exceptionHandler The exception handler.
     * @return this
     */
    public StreamBuilder<F, I> onError(ExceptionHandler exceptionHandler) {
        // Handlers attach to the step just added, which lives in previous. Before any step exists,
        // they go on this builder, that is, on the step added next.
        StreamBuilder s = previous != null ? previous : this;
        if (s.exceptionHandlers == null) {
            s.exceptionHandlers = new ArrayList<ExceptionHandler>(1);
        }
        s.exceptionHandlers.add(exceptionHandler);
        return this;
    }

    /**
     * 处理结束后返回结果 O
     *
     * @param func the function
     * @param <O>  type of output
     * @return StreamBuilder<F, O>
     */
    public <O> StreamBuilder<F, O> then(Function<I, O> func) {
        // The returned builder starts the next step with NOW and no delay unless on or delay is
        // called on it.
        this.operator = new ThenOperator<I>(func);
        StreamBuilder<F, O> s = new StreamBuilder<F, O>();
        s.previous = this;
        return s;
    }

    /**
     * 条件处理 如果 s == "OK"? true : false 注意类型
     *
     * @param tester the function
     * @param func   the function
     * @return StreamBuilder<F, I>
     */
    public StreamBuilder<F, I> ifThen(Function<I, Boolean> tester, Function<I, I> func) {
        this.operator = new IfThenOperator<I>(tester, func);
        StreamBuilder<F, I> s = new StreamBuilder<F, I>();
        s.previous = this;
        return s;
    }

    /**
     * 异步处理 s 处理结束返回结果 O
     *
     * @param async the async element
     * @param <O>   type of output
     * @return StreamBuilder<F, O>
     */
    public <O> StreamBuilder<F, O> await(Async<I, O> async) {
        this.operator = new AwaitOperator<I>(async);
        StreamBuilder<F, O> s = new StreamBuilder<F, O>();
        s.previous = this;
        return s;
    }

    /**
     * 异步条件处理 如果 s == "OK"? true : false 注意类型, 处理结束返回结果 I
     *
     * @param tester the func
     * @param async  the async element
     * @return StreamBuilder<F, I>
     */
    public StreamBuilder<F, I> ifAwait(Function<I, Boolean> tester, Async<I, I> async) {
        this.operator = new IfAwaitOperator<I>(tester, async);
        StreamBuilder<F, I> s = new StreamBuilder<F, I>();
        s.previous = this;
        return s;
    }

    /**
     * 做一些编译相关的工作 最后调用此函数
     *
     * @return Stream<F, I>
     */
    @SuppressWarnings("unchecked")
    public Stream<F, I> compile() {
        Stream<F, I> stream = new Stream<F, I>();
        Stack<StreamTask> stack = new Stack<StreamTask>();
        StreamBuilder current = this;
        // Walks back from the last builder, turning each previous builder into one task. The stack
        // restores first-to-last order. This builder's own settings never become a task.
        while (current.previous != null) {
            Scheduler scheduler = current.previous.scheduler;
            // A delayed step on NOW borrows the scheduler of the step before it, because NOW
            // ignores delays. Example: on(WORKER).then(a).delay(500).then(b) runs b on WORKER 500
            // ms after a. A delayed first step stays on NOW.
            if (current.previous.delayMillis > 0)
                if (current.previous.scheduler == Schedulers.NOW && current.previous.previous != null) {
                    scheduler = current.previous.previous.scheduler;
                }

            stack.push(new StreamTask(stream, current.previous.delayMillis, scheduler,
                    current.previous.operator, current.previous.exceptionHandlers));
            current = current.previous;
        }
        while (!stack.isEmpty()) {
            stream.appendTask(stack.pop());
        }
        return stream;
    }

    /**
     * execute and do work
     *
     * @param value the input of the 1st stream task
     * @return Stream<F, I>
     */
    public Stream<F, I> execute(F value) {
        Stream<F, I> stream = compile();
        stream.execute(value);
        return stream;
    }

    public Stream<F, I> execute() {
        return execute(null);
    }

    /**
     * Runs func only when tester returns true. Otherwise the input passes through unchanged, so
     * input and output types match.
     */
    private static class IfThenOperator<I> extends ThenOperator<I> {

        private Function<I, Boolean> tester;

        IfThenOperator(Function<I, Boolean> tester, Function<I, I> func) {
            super(func);
            this.tester = tester;
        }

        @Override
        public void execute(StreamTask context, I input) {
            boolean continueCall = true;
            if (tester != null) {
                try {
                    Boolean testResult = tester.call(input);
                    // A null tester result counts as false.
                    continueCall = testResult != null ? testResult : false;
                } catch (Exception ex) {
                    context.handleException(ex);
                    return;
                }
            }
            if (continueCall) {
                super.execute(context, input);
            } else {
                context.handleOutput(input);
            }
        }

    }

    /**
     * Async variant of the conditional step. When tester is false, the input is forwarded without
     * calling async.
     */
    private static class IfAwaitOperator<I> extends AwaitOperator<I> {

        private Function<I, Boolean> tester;

        IfAwaitOperator(Function<I, Boolean> tester, Async<I, I> async) {
            super(async);
            this.tester = tester;
        }

        @Override
        public void execute(StreamTask context, I input) {
            boolean continueCall = true;
            if (tester != null) {
                try {
                    Boolean testResult = tester.call(input);
                    continueCall = testResult != null ? testResult : false;
                } catch (Exception ex) {
                    context.handleException(ex);
                    return;
                }
            }
            if (continueCall) {
                super.execute(context, input);
            } else {
                context.handleOutput(input);
            }
        }

    }

    private static class ThenOperator<I> extends StreamTask.Operator<I> {

        private Function<I, Object> function;

        @SuppressWarnings("unchecked")
        ThenOperator(Function func) {
            this.function = func;
        }

        @Override
        public void execute(StreamTask context, I input) {
            Object output;
            try {
                // On an exception the chain stops here; nothing is forwarded after
                // handleException.
                output = function.call(input);
            } catch (Exception e) {
                context.handleException(e);
                return;
            }
            context.handleOutput(output);
        }
    }

    private static class AwaitOperator<I> extends StreamTask.Operator<I> {

        private Async<I, Object> async;

        @SuppressWarnings("unchecked")
        AwaitOperator(Async func) {
            this.async = func;
        }

        @Override
        public void execute(final StreamTask context, I input) {
            try {
                // The stream advances only when the callback fires, on whatever thread the Async
                // implementation calls it from.
                this.async.asyncCall(input, new DataCallback<Object>() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        context.handleException(new StreamTaskException(errorCode, errorMsg));
                    }

                    @Override
                    public void onResult(Object output) {
                        context.handleOutput(output);
                    }
                });
            } catch (Exception e) {
                // Covers exceptions thrown synchronously by asyncCall itself.
                context.handleException(e);
            }
        }
    }

}
