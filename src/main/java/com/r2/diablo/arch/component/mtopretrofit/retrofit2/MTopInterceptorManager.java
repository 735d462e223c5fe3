/*
 * Keeps interceptor lists in a static map, with one list per Mtop instance id plus a shared list
 * under a fixed inner key. Every method is synchronized on the class. The lists are
 * CopyOnWriteArrayList, so a caller can iterate a returned list while another thread adds to it.
 * getInterceptors creates and stores an empty list when none exists, so it never returns null and
 * always hands out the live list held in the map. removeInterceptor drops the whole list for a key
 * at once.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.interceptor.Interceptor;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mtopsdk.mtop.intf.Mtop;

public class MTopInterceptorManager {
    /**
     * Key for the list that is not tied to any Mtop instance.
     */
    private final static String INNERKEY="INNER";

    private static HashMap<String, List<Interceptor>> interceptors=new HashMap<>();

    public static synchronized void addInterceptor(Interceptor interceptor){
        if(!interceptors.containsKey(INNERKEY)){
            List<Interceptor> itList=new CopyOnWriteArrayList<>();
            itList.add(interceptor);
            interceptors.put(INNERKEY,itList);
        }else {
            List<Interceptor> itList=interceptors.get(INNERKEY);
            itList.add(interceptor);
            interceptors.put(INNERKEY,itList);
        }
    }

    public static synchronized void addInterceptor(Mtop mtopInstance,Interceptor interceptor){
        // The instance id is read on each access, so the Mtop argument must not be null.
        if(!interceptors.containsKey(mtopInstance.getInstanceId())){
            List<Interceptor> itList=new CopyOnWriteArrayList<>();
            itList.add(interceptor);
            interceptors.put(mtopInstance.getInstanceId(),itList);
        }else {
            List<Interceptor> itList=interceptors.get(mtopInstance.getInstanceId());
            itList.add(interceptor);
            interceptors.put(mtopInstance.getInstanceId(),itList);
        }
    }

    public static synchronized void removeInterceptor(){
        interceptors.remove(INNERKEY);
    }

    public static synchronized void removeInterceptor(Mtop mtopInstance){
        // A list returned earlier stays usable by whoever holds it but is no longer in the map.
        // The next add or get starts a fresh list.
        interceptors.remove(mtopInstance.getInstanceId());
    }

    public static synchronized List<Interceptor> getInterceptors(Mtop mtopInstance){
        if(!interceptors.containsKey(mtopInstance.getInstanceId())){
            interceptors.put(mtopInstance.getInstanceId(),new CopyOnWriteArrayList<Interceptor>());
        }
        return interceptors.get(mtopInstance.getInstanceId());
    }

    public static synchronized List<Interceptor> getInterceptors(){
        if(!interceptors.containsKey(INNERKEY)){
            interceptors.put(INNERKEY,new CopyOnWriteArrayList<Interceptor>());
        }
        return interceptors.get(INNERKEY);
    }

}
