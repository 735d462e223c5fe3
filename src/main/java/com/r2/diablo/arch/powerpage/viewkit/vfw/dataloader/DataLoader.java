/*
 * Turns a page answer into rows in two steps. First, parse fills the instance's data context and,
 * on success, merges the request's global context. Then process hands the context's components to
 * the request's strategy, or by default to the lines-then-rows chain. The request-based render
 * reports to the render listener and, with an async config, parses on a background task and
 * finishes on the UI thread. The answer-based render always runs synchronously and reports to its
 * callback. Missing data, malformed JSON and helper exceptions all come out as a false parse,
 * never a throw.
 */
package com.r2.diablo.arch.powerpage.viewkit.vfw.dataloader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.datamodel.IRequestCallback;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMContext;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.ParseResponseHelper;
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ProcessContext;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronError;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronInstance;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.strategy.BundleLineDataProcessStrategy;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.strategy.DefaultDataProcessStrategy;
import com.taobao.android.dinamicx.expression.parser.DXAbsDinamicDataParser;

import java.util.HashMap;
import java.util.Map;

import app.executor.TaskExecutor;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * Loads page data into a page instance: parses an answer (full or delta) into its data context,
 * then lets the render's strategy (by default: the lines of the tree, shown as rows) turn the
 * components into what is shown. With an async config the parsing runs off the main thread.
 * Also keeps the template expression functions the page registers.
 */
public class DataLoader {
    private final UltronInstance mInstance;
    private final Map<Long, DXAbsDinamicDataParser> mDataParsers = new HashMap<>();
    private DataLoaderConfig mConfig = new DataLoaderConfig();
    private UltronInstance.RenderListener mRenderListener;

    public DataLoader(UltronInstance instance) {
        mInstance = instance;
    }

    public void setConfig(DataLoaderConfig config) {
        // A null config falls back to the defaults (client loader, synchronous), so isAsync can
        // always be read.
        mConfig = config != null ? config : new DataLoaderConfig();
    }

    public void setRenderListener(UltronInstance.RenderListener renderListener) {
        mRenderListener = renderListener;
    }

    public void registerDataParser(long id, DXAbsDinamicDataParser parser) {
        mDataParsers.put(id, parser);
    }

    /** Renders the request; the render listener hears how it went. */
    public void render(final RenderRequest request) {
        if (!mConfig.isAsync()) {
            finish(request, parse(request.getParams()));
            return;
        }
        TaskExecutor.executeInBackground(new Runnable() {
            @Override
            public void run() {
                // Only the boolean result crosses to the UI thread; the data context written here
                // is read there by finish.
                final boolean parsed = parse(request.getParams());
                TaskExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish(request, parsed);
                    }
                });
            }
        });
    }

    /** Renders a page answer, given as JSON text or as the data of an MTOP answer; the callback hears how it went. */
    public void render(Object answer, IRequestCallback callback) {
        MtopResponse response = answer instanceof MtopResponse ? (MtopResponse) answer : null;
        // An MTOP answer gives its data object as text; anything else is taken as the text itself.
        String text = response == null ? (String) answer
                : response.getDataJsonObject() == null ? null : response.getDataJsonObject().toString();
        RenderRequest.Params params = new RenderRequest.Params();
        try {
            params.data = text == null ? null : JSON.parseObject(text);
        } catch (RuntimeException e) {
            params.data = null;
        }
        RenderRequest request = RenderRequest.create("initial", params);
        if (!parse(params)) {
            // A string answer has no MTOP response, so one with code -1 is made to carry the
            // failure to the callback.
            if (response == null) {
                response = new MtopResponse("-1", "page data could not be parsed");
            }
            callback.onError(0, response, null, true, null);
            return;
        }
        process(request);
        callback.onSuccess(0, response, null, mInstance.getDataContext(), null);
    }

    private boolean parse(RenderRequest.Params params) {
        if (params.data == null) {
            return false;
        }
        DMContext dmContext = mInstance.getDataContext();
        try {
            ParseResponseHelper helper = new ParseResponseHelper(dmContext);
            helper.parseResponse(params.data);
            // The global context is merged only after a successful parse.
            if (helper.isSuccess() && params.globalContext != null) {
                dmContext.mergeGlobal(params.globalContext);
            }
            return helper.isSuccess();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void finish(RenderRequest request, boolean parsed) {
        if (!parsed) {
            if (mRenderListener != null) {
                mRenderListener.onRenderFailed(new UltronError("-1", "page data could not be parsed"));
            }
            return;
        }
        process(request);
        if (mRenderListener != null) {
            mRenderListener.onRenderFinished(request);
        }
    }

    private void process(RenderRequest request) {
        DMContext dmContext = mInstance.getDataContext();
        UltronInstance.IProcessor strategy = request.getDataProcessStrategy();
        // Without a request strategy, only childless components become rows: if the context lists
        // root, a section and its children a and b, only a and b are shown.
        if (strategy == null) {
            strategy = new BundleLineDataProcessStrategy(new DefaultDataProcessStrategy(dmContext, mInstance));
        }
        strategy.onProcess(dmContext.getComponents(), new ProcessContext(mInstance, request), dmContext);
    }
}
