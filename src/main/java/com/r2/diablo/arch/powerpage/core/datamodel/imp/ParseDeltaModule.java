/*
 * Turns an incremental (delta) page payload into the context's component list. parseData calls
 * parseComponent, which may first adapt the V2 protocol fields and feeds the "data" section to the
 * engine's data features. It then clears the context's diff infos and, only when hierarchy carries
 * a non-null "delta", merges every payload section into the DMContext before replaying each delta
 * operation through the factory. The components returned are read back from the context, so the
 * merges must come first, and a null result is logged and reported as false.
 */
package com.r2.diablo.arch.powerpage.core.datamodel.imp;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.common.utils.UnifyLog;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.delta.DeltaComponentUtils;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.delta.DeltaOperateFactory;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.diff.ComponentDiffInfo;
import parsing.ParseModuleBase;

import java.util.ArrayList;
import java.util.List;

public class ParseDeltaModule extends ParseModuleBase {

    public final String TAG = "ParseDeltaModule";

    private DeltaOperateFactory operateFactory;

    public ParseDeltaModule() {
        operateFactory = new DeltaOperateFactory();
    }

    private List<IDMComponent> parseComponent(DMContext dmContext, JSONObject data) {
        if (data == null || dmContext == null) {
            return null;
        }
        //数据协议升级，解析前先做字段转换
        if (dmContext.isUltronV2Protocol()) {
            UltronProtocolUtils.adapt(dmContext, data);
        }

        JSONObject dataJson = data.getJSONObject("data");
        JSONObject hierarchyJson = data.getJSONObject("hierarchy");
        JSONObject linkageJson = data.getJSONObject("linkage");
        JSONObject globalJson = data.getJSONObject("global");
        JSONObject endpointJson = data.getJSONObject("endpoint");

        //解析数据层feature
        if (dataJson != null && !dataJson.isEmpty()) {
            parseDataFeatures(dmContext, dataJson);
        }

        //取得结构层json
        JSONObject structureJson = null;
        if (null != hierarchyJson) {
            structureJson = hierarchyJson.getJSONObject("structure");
        }

        // Cleared on every call, even when no delta follows, so diffs from an earlier payload
        // never linger; parseDelta refills them.
        dmContext.getDiffInfos().clear();


        // Same test ParseService.doExecute uses to route here; a missing key or explicit null
        // delta falls through to return null, which parseData treats as failure.
        if (null != hierarchyJson && hierarchyJson.containsKey("delta") && null != hierarchyJson.get("delta")) {
            // parseDelta reads the delta array from dmContext.getHierarchy() rather than from
            // hierarchyJson, so these merges must run before it.
            dmContext.setDeltaData(dataJson);
            dmContext.mergeDeltaStructure(structureJson);
            dmContext.mergeHierarchy(hierarchyJson);
            dmContext.mergeGlobal(globalJson);
            dmContext.mergeLinkage(linkageJson);
            dmContext.mergeEndpoint(endpointJson);
            //5. 解析容器
            parseContainer(dmContext, data);
            //6. 业务定义协议版本
            if (endpointJson != null) {
                dmContext.setProtocolVersion(endpointJson.getString("protocolVersion"));
            }
            //7. 组件对象解析
            List<IDMComponent> components = parseDelta(dmContext);
            if (components != null) {
                DeltaComponentUtils.resolveComponents(components);
            }
            return components;
        }
        return null;
    }


    private void parseDataFeatures(DMContext dmContext, JSONObject dataJson) {
        if (dmContext == null) {
            return;
        }

        // A context without an engine skips feature parsing silently.
        DMEngine dmEngine = dmContext.getEngine();
        if (dmEngine == null) {
            return;
        }

        dmEngine.getDataFeatures().parseFeatures(dataJson);
    }

    /**
     * Applies delta entries in array order, skipping any that are not JSON objects, with the
     * opType string picking the operation. Diffs gather in a local list and reach the context only
     * after every entry has run. The returned list is the context's own component list, not a
     * fresh one.
     */
    private List<IDMComponent> parseDelta(DMContext dmContext) {

        ArrayList<ComponentDiffInfo> diffInfos = new ArrayList<>();

        JSONArray deltaJsonArray = dmContext.getHierarchy().getJSONArray("delta");
        for (Object element : deltaJsonArray) {
            if (element instanceof JSONObject) {
                JSONObject deltaJson = (JSONObject) element;
                String key = deltaJson.getString("opType");
                if (operateFactory != null) {
                    operateFactory.operate(key, dmContext, deltaJson, diffInfos);
                }
            }
        }

        dmContext.getDiffInfos().addAll(diffInfos);
        return dmContext.getComponents();
    }

    @Override
    public boolean parseData(DMContext dmContext, JSONObject data) {
        List<IDMComponent> components = parseComponent(dmContext, data);
        if (components == null) {
            UnifyLog.error(dmContext.getBizName(), TAG, "parseComponents", "新奥创协议解析为空");
            return false;
        }
        dmContext.setComponentList(components);
        return true;
    }
}
