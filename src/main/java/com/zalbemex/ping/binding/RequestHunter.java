/*
 * Groups the bind requests that share one param so that the conductor's fetcher runs once for all
 * of them, then pushes the result or the failure to each request. A lone request lives in
 * singleRequest; when a second one attaches, both move into the requests list, and most methods
 * check the list first and fall back to the single slot. hunt sets isHunting and calls
 * fetcher.fetch(param, conductor); render or notifyLoadingFailed clears the flag. render reads the
 * flag to tell the answer to a hunt apart from an update pushed while no hunt is pending.
 */
package com.zalbemex.ping.binding;

import com.vellatia.commonlibrary.stat.log.L;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the bind requests that share one param, fetches the data once and renders the result to all of them.
 * <p>
 * Bind mode 1 requests never trigger a fetch and only receive updates; bind mode 0 requests are dropped after
 * their first result.
 * </p>
 */
class RequestHunter<PARAM, RESULT> {

    /**
     * Set from the first attached request only, since attach assigns it only while it is null; it
     * is the key handed to every fetch.
     */
    private PARAM param;
    /**
     * Created lazily, with room for 4, once a second request attaches; detach collapses it back to
     * singleRequest when one entry is left.
     */
    private List<BindRequest<?, RESULT, PARAM>> requests;
    private BindRequest<?, RESULT, PARAM> singleRequest;

    private final BindingConductor<PARAM, RESULT> conductor;
    private final DataFetcher<PARAM, RESULT> fetcher;

    /**
     * True from the fetch started in hunt until render or notifyLoadingFailed runs.
     */
    private boolean isHunting = false;
    /**
     * Set by render and reset by attach, so adding a request marks the hunter as pending again.
     */
    private boolean isComplete = false;

    RequestHunter(BindingConductor<PARAM, RESULT> conductor) {
        this.conductor = conductor;
        this.fetcher = conductor.getFetcher();
    }

    boolean isHunting() {
        return isHunting;
    }

    boolean isComplete() {
        return isComplete;
    }

    public PARAM getParam() {
        return param;
    }

    void attach(BindRequest<?, RESULT, PARAM> request) {
        L.d("attach >> %s", request);
        // Example: the first attach fills singleRequest; a second attach creates the list, moves
        // the first request into it and appends the new one, giving 2 entries.
        if (singleRequest == null && (requests == null || requests.size() == 0)) {
            singleRequest = request;
        } else {
            if (requests == null) {
                requests = new ArrayList<>(4);
            }
            if (singleRequest != null) {
                requests.add(singleRequest);
                singleRequest = null;
            }
            requests.add(request);
        }
        if (param == null) {
            param = request.getParam();
        }
        // A newly added request has received nothing yet.
        isComplete = false;
    }

    void detach(BindRequest<?, RESULT, PARAM> request) {
        L.d("detach >> %s", request);
        // Example: with 2 listed requests, detaching one leaves 1, which moves to singleRequest
        // and drops the list. With 3, the list stays with 2 entries.
        if (requests != null && requests.size() > 0) {
            requests.remove(request);
            request.callbackOnCanceled();
            if (requests.size() == 1) {
                singleRequest = requests.get(0);
                requests = null;
            }
        } else if (singleRequest == request) {
            singleRequest = null;
            request.callbackOnCanceled();
        }
    }

    void hunt() {
        L.i("hunt >> start, %s", this);
        // If every attached request has bind mode 1, no fetch runs and isHunting stays false.
        boolean needFetch = checkNeedFetch();
        if (needFetch) {
            isHunting = true;
            fetcher.fetch(param, conductor);
        } else {
            L.w("hunt >> abort: no need to hunt.");
        }
    }

    /**
     * Returns true as soon as one attached request has a bind mode other than 1.
     */
    private boolean checkNeedFetch() {
        if (requests != null && requests.size() > 0) {
            for (BindRequest<?, RESULT, PARAM> param : requests) {
                if (param.getBindMode() != 1) {
                    return true;
                }
            }
        } else if (singleRequest != null && singleRequest.getBindMode() != 1) {
            return true;
        }
        return false;
    }

    void render(RESULT result) {
        // Example: hunt, then render, finds isHunting true, so isUpdating is false and mode 1
        // requests are skipped. A render with no hunt pending reaches them as well.
        boolean isUpdating = !isHunting;
        isHunting = false;
        if (requests != null && requests.size() > 0) {
            // Removals are gathered and applied after the loop, because removing inside a for-each
            // over an ArrayList throws ConcurrentModificationException.
            ArrayList<BindRequest<?, RESULT, PARAM>> requestsToRemove = new ArrayList<>(requests.size());
            for (BindRequest<?, RESULT, PARAM> param : requests) {
                boolean valid = true;
                // A skipped mode 1 request keeps valid true, so it stays attached.
                if (isUpdating || param.getBindMode() != 1) {
                    valid = render(param, result);
                    if (!valid) {
                        param.callbackOnCanceled();
                    }
                }
                // Requests with no view or already canceled are dropped, as are mode 0 requests
                // after their single result.
                if (!valid || param.getBindMode() == 0) {
                    requestsToRemove.add(param);
                }
            }
            for (BindRequest<?, RESULT, PARAM> param : requestsToRemove) {
                requests.remove(param);
            }
        } else if (singleRequest != null) {
            boolean valid = true;
            if (isUpdating || singleRequest.getBindMode() != 1) {
                valid = render(singleRequest, result);
                if (!valid) {
                    singleRequest.callbackOnCanceled();
                }
            }
            if (!valid || singleRequest.getBindMode() == 0) {
                singleRequest = null;
            }
        }
        // Set even when no request was rendered.
        isComplete = true;
    }

    boolean hasRequest() {
        if (singleRequest != null) {
            return true;
        }
        if (requests != null && requests.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Detaches every request whose view is gone; each detach also fires callbackOnCanceled.
     * Targets are collected first because detach changes the list.
     */
    void cleanup() {
        if (requests != null && requests.size() > 0) {
            ArrayList<BindRequest<?, RESULT, PARAM>> requestsToCleanup = new ArrayList<>(requests.size());
            for (BindRequest<?, RESULT, PARAM> param : requests) {
                if (param.getView() == null) {
                    requestsToCleanup.add(param);
                }
            }
            for (BindRequest<?, RESULT, PARAM> param : requestsToCleanup) {
                detach(param);
            }
        } else if (singleRequest != null) {
            if (singleRequest.getView() == null) {
                detach(singleRequest);
            }
        }
    }

    void notifyLoadingStarted() {
        if (requests != null && requests.size() > 0) {
            for (BindRequest<?, RESULT, PARAM> param : requests) {
                if (param.isCanceled()) {
                    continue;
                }
                param.callbackOnLoadingStarted();
            }
        } else if (singleRequest != null) {
            singleRequest.callbackOnLoadingStarted();
        }
    }

    /**
     * Mode 1 requests never asked for a fetch, so they get no failure callback. Mode 0 requests
     * are removed after theirs, and other modes stay attached for the next hunt.
     */
    void notifyLoadingFailed(Throwable e) {
        L.i("hunt >> fail, %s", this);
        isHunting = false;
        if (requests != null && requests.size() > 0) {
            ArrayList<BindRequest<?, RESULT, PARAM>> validParams = new ArrayList<>(requests.size());
            for (BindRequest<?, RESULT, PARAM> param : requests) {
                if (param.isCanceled() || param.getBindMode() == 1) {
                    continue;
                }
                param.callbackOnLoadingFailed(e);
                if (param.getBindMode() == 0) {
                    validParams.add(param);
                }
            }
            for (BindRequest<?, RESULT, PARAM> param : validParams) {
                requests.remove(param);
            }
        } else if (singleRequest != null) {
            if (singleRequest.isCanceled() || singleRequest.getBindMode() == 1) {
                return;
            }
            singleRequest.callbackOnLoadingFailed(e);
            if (singleRequest.getBindMode() == 0) {
                singleRequest = null;
            }
        }
    }

    /**
     * Returns false without touching the binder when the view is gone or the request is canceled;
     * otherwise it sets the property on the view and then fires callbackOnBind.
     */
    private boolean render(BindRequest<?, RESULT, PARAM> param, RESULT result) {
        Object view = param.getView();
        if (view == null) {
            L.w("render >> abort: cannot find target view!");
            return false;
        }
        if (param.isCanceled()) {
            L.w("render >> abort: request already canceled!");
            return false;
        }
        // The binder's view type is cast to Object so that it accepts the untyped view from
        // getView.
        PropertyBinder<Object, RESULT, PARAM> binder = (PropertyBinder<Object, RESULT, PARAM>) param.getBinder();
        binder.setProperty(view, result);
        L.d("render >> set: view=%s, result=%s", view, result);
        param.callbackOnBind(result);
        return true;
    }

    @Override
    public String toString() {
        return "RequestHunter{" +
                "param=" + param +
                ", hunting=" + isHunting +
                ", complete=" + isComplete +
                ", reqCount=" + getRequestCount() +
                '}';
    }

    /**
     * Gives the list size when the list exists; otherwise gives 1 or 0 depending on singleRequest.
     */
    int getRequestCount() {
        if (requests != null) {
            return requests.size();
        } else {
            return singleRequest != null ? 1 : 0;
        }
    }

    /**
     * Builds multi-line debug text: this hunter's summary, then one indented line for each
     * request.
     */
    String dump() {
        StringBuilder sb = new StringBuilder();
        sb.append("-- ").append(this).append(" ------ \n");
        if (requests != null && requests.size() > 0) {
            for (BindRequest<?, RESULT, PARAM> r : requests) {
                sb.append("    ").append(r.toString()).append('\n');
            }
        } else if (singleRequest != null) {
            sb.append("    ").append(singleRequest.toString()).append('\n');
        }
        sb.append("--------------------------------");
        return sb.toString();
    }

}
