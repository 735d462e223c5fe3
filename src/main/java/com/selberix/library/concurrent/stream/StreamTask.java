/*
 * Holds one step of a compiled stream: its operator, the scheduler and delay that decide where and
 * when it runs, and a link to the next step. post() stores the input and schedules run(). The
 * operator reports back through handleOutput, which forwards to the next task or completes the
 * Stream, or through handleException.
 */
package com.selberix.library.concurrent.stream;

import java.util.List;

class StreamTask implements Runnable {

    static abstract class Operator<I> {

        public abstract void execute(final StreamTask context, I input);

    }

    private Object input;
    private Scheduler scheduler;
    private long delay;
    private Operator operator;
    private Stream context;
    private StreamTask next;

    private List<ExceptionHandler> exceptionHandlers;

    StreamTask(Stream context, long delay, Scheduler scheduler, Operator operator, List<ExceptionHandler> exceptionHandlers) {
        this.context = context;
        this.delay = delay;
        this.scheduler = scheduler;
        this.operator = operator;
        this.exceptionHandlers = exceptionHandlers;
    }

    protected Object getInput() {
        return input;
    }

    protected void setInput(Object input) {
        this.input = input;
    }

    protected void setNext(StreamTask task) {
        this.next = task;
    }

    protected StreamTask getNext() {
        return next;
    }

    public List<ExceptionHandler> getExceptionHandlers() {
        return this.exceptionHandlers;
    }

    @SuppressWarnings("unchecked")
    public void run() {
        this.operator.execute(this, this.input);
    }

    /**
     * A StreamTaskException, such as one built from an Async onError, passes through unchanged.
     * Passing this task lets the Stream try the handlers from this task to the end of the chain.
     */
    protected void handleException(Exception ex) {
        StreamTaskException ste;
        if (ex instanceof StreamTaskException) {
            ste = (StreamTaskException) ex;
        } else {
            ste = new StreamTaskException(ex);
        }
        context.fireError(ste, this);
    }

    protected void handleOutput(Object output) {
        if (next != null) {
            next.post(output);
        } else {
            context.fireComplete(output);
        }
    }

    protected void post(Object input) {
        setInput(input);
        // A zero or negative delay posts at once; the input is stored before scheduling so run()
        // sees it.
        if (delay <= 0) {
            scheduler.post(this);
        } else {
            this.scheduler.postDelay(this, delay);
        }
    }
}
