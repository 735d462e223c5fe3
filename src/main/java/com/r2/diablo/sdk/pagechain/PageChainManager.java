/*
 * Keeps a process-wide map from each page node that has appeared to a record linking it to the
 * page it was entered from, so the path of pages can be walked backwards. appearPageNode is the
 * main entry: it makes the node current and records as predecessor either the node that was
 * current before, or a temporary node named from the second segment of a valid four-part forceUrl.
 * disappearPageNode and injectUntraceablePageNode mark records hidden, and isCurrentPageDisappear
 * reads that flag for the current node. getPreviousPage reads a record's url field, and buildChain
 * follows it to print the chain.
 */
package com.r2.diablo.sdk.pagechain;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description: 页面链路
 * <p>
 */

public class PageChainManager {

    /**
     * Only when true are errors and appear events logged and the full chain printed after each
     * appear.
     */
    private boolean DEBUG = false;

    private final String TAG = "MetaLog";

    private PageNode currentPageNode;
    /**
     * Keyed by PageNode, whose equality uses page name and page id, so a second node built from
     * the same key object and name finds the existing record.
     */
    private final Map<PageNode,PageNodeRecord> nodeRecordMap = new ConcurrentHashMap<PageNode, PageNodeRecord>();
    private final CopyOnWriteArrayList<PageNodeChangedListener> pathChangedListeners = new CopyOnWriteArrayList<PageNodeChangedListener>();

    /**
     * Private so the single instance comes from Loader, which the JVM initialises lazily and once
     * on the first getInstance call.
     */
    private PageChainManager(){}


    public static PageChainManager getInstance() {
        return Loader.INSTANCE;
    }

    public void appearPageNode(PageNode pageNode){
        appearPageNode(pageNode,null);
    }

    /**
     * Unlike appearPageNode, this skips the page-name check: the node gets a hidden record with no
     * links and becomes current, so the next appeared node takes it as predecessor.
     */
    public void injectUntraceablePageNode(PageNode unTraceablePageNode){
        if(unTraceablePageNode == null) return;
        unTraceablePageNode.setUnTraceablePageNode(true);

        PageNodeRecord pageNodeRecord = new PageNodeRecord(unTraceablePageNode,null,null);
        pageNodeRecord.visibility = false;
        nodeRecordMap.put(unTraceablePageNode,pageNodeRecord);

        currentPageNode = unTraceablePageNode;
    }

    public void appearPageNode(PageNode pageNode,String forceUrl){

        if(!isValidPageNode(pageNode)){
            if(DEBUG) Log.e(TAG,"PageChianManager Drop page appear event : pageNode is NOT VALID");
            return;
        }
        if(DEBUG) Log.i(TAG,"PageChianManager appearPageNode "+pageNode.getPageName());

        // Any non-empty forceUrl marks the node untraceable, even one that later fails isValidSpm.
        if(!TextUtils.isEmpty(forceUrl)){
            pageNode.setUnTraceablePageNode(true);
        }


        // Re-entry keeps the stored predecessor unless a valid forceUrl replaces the record, then
        // marks the page visible and current again.
        if(nodeRecordMap.containsKey((pageNode))){ // 再次进入
            PageNodeRecord pageNodeRecord = nodeRecordMap.get(pageNode);

            // Example: forceUrl "a.b.c.d" gives a temporary node named "b" on a fresh key object,
            // recorded as this page's predecessor.
            if(isValidSpm(forceUrl)){
                pageNode.setUnTraceablePageNode(true);
                String tmpPageName = getSpmB(forceUrl);
                PageNode tmpNode = new PageNode(new Object(),tmpPageName);
                nodeRecordMap.put(pageNode,new PageNodeRecord(pageNode,tmpNode,null));
            }

            if(pageNodeRecord != null){
                pageNodeRecord.visibility = true;
            }

            currentPageNode = pageNode;
        }else{ // 首次进入当前页面
            if(isValidSpm(forceUrl)){ // 首次强行设置当前节点&路由历史
                pageNode.setUnTraceablePageNode(true);

                String tmpPageName = getSpmB(forceUrl);
                PageNode tmpNode = new PageNode(new Object(),tmpPageName);

                nodeRecordMap.put(pageNode,new PageNodeRecord(pageNode,tmpNode,null));
            }else{
                // Read before currentPageNode is overwritten below, so the new record links to the
                // page being left and to that page's own predecessor.
                PageNode prePageNode = getPreviousPage(currentPageNode);
                nodeRecordMap.put(pageNode,new PageNodeRecord(pageNode,currentPageNode,prePageNode));
            }
            currentPageNode = pageNode;
        }

        if(DEBUG)printCurrentChain(currentPageNode);
    }


    private void printCurrentChain(PageNode currentPageNode) {
        if(currentPageNode != null){
            StringBuilder sb = new StringBuilder();
            buildChain(currentPageNode,sb);
            Log.i(TAG,"Current_PageChain="+sb.toString());
        }
    }

    /**
     * Recurses to the first page, then appends names on the way back; records C→B→A yield
     * "A->B->C".
     */
    private void buildChain(PageNode pageNode,StringBuilder sb){
       PageNode previousNode = getPreviousPage(pageNode);
       if(previousNode != null){
           buildChain(previousNode,sb);
           sb.append("->");
           sb.append(pageNode.getPageName());
       }else{
           sb.append(pageNode.getPageName());
       }
    }

    /**
     * Only the visibility flag changes; the record and currentPageNode stay, so
     * isCurrentPageDisappear can report it.
     */
    public void disappearPageNode(PageNode pageNode){
        if(!isValidPageNode(pageNode)){

            if(DEBUG) Log.e(TAG,"PageChianManager disappearPageNode Failed, pageNode is valid");
            return;
        }
        if(DEBUG) Log.i(TAG,"PageChianManager disappearPageNode "+pageNode.getPageName());

        PageNodeRecord pageNodeRecord = nodeRecordMap.get(pageNode);
        if(pageNodeRecord != null){
            pageNodeRecord.visibility = false;
        }
    }

    /**
     * currentPageNode is not cleared, so after removing it getPreviousPage returns null for the
     * current page.
     */
    public void removePageNode(PageNode pageNode){
        if(isValidPageNode(pageNode)){
            nodeRecordMap.remove(pageNode);
        }
    }


    public boolean isCurrentPageDisappear(){
        // Copied to a local so the null check and the lookup use the same reference.
        PageNode currentPageNode = this.currentPageNode;
        if(currentPageNode != null){
            PageNodeRecord pageNodeRecord = nodeRecordMap.get(currentPageNode);
            if(pageNodeRecord != null && !pageNodeRecord.visibility){
                return true;
            }
        }
        return false;
    }

    private boolean isValidPageNode(PageNode node){
        // PageNode stores "" for a null or empty name, so nodes built without a name are always
        // rejected here.
        return node != null && !TextUtils.isEmpty(node.getPageName());
    }

    /**
     * 创建临时PageNode
     */
    public PageNode getTmpNodePage(String pageName){
        return new PageNode(new Object(),pageName);
    }

    public PageNode getPreviousPage(PageNode pageNode){
        if(pageNode == null) return null;
        PageNodeRecord pageNodeRecord = nodeRecordMap.get(pageNode);
        return pageNodeRecord != null ? pageNodeRecord.url : null;
    }

    public PageNodeRecord getPageNodeRecord(PageNode pageNode){
        return nodeRecordMap.get(pageNode);
    }

    public PageNode getCurrentPageNode(){
        return currentPageNode;
    }

    /**
     * Linear scan returning the first match in the map's iteration order, which ConcurrentHashMap
     * does not fix, or null when none matches.
     */
    public PageNode findPageNode(String pageName){
        Set<PageNode> nodes = nodeRecordMap.keySet();
        for(PageNode node : nodes){
            if(TextUtils.equals(node.getPageName(),pageName)){
                return node;
            }
        }

        return null;
    }

    /**
     * 判断是否是合法的spmAbcd
     */
    private boolean isValidSpm(String spmStr){
        // Needs exactly four dot-separated parts with a non-empty second one: "a.b.c.d" passes,
        // "a..c.d" and "a.b.c" fail. String.split drops trailing empty parts, so "a.b.c." also
        // fails.
        if(TextUtils.isEmpty(spmStr)) return false;

        String[] split = spmStr.split("\\.");
        if(split != null && split.length == 4){
            if(TextUtils.isEmpty(split[1])) return false;
        }else{
            return false;
        }

        return true;
    }

    /**
     * Callers must pass isValidSpm first; a string without a dot throws
     * ArrayIndexOutOfBoundsException.
     */
    private String  getSpmB(String spmStr){
        String[] split = spmStr.split("\\.");
        return split[1];
    }


    private static final class Loader{
        private static final PageChainManager INSTANCE = new PageChainManager();
    }
}
