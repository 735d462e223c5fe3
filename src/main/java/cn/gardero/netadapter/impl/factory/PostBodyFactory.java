/*
 * Dispatches buildPost to a Factory registered for the request's net type, falling back to a
 * replaceable default. Register factories with put and replace the default with setDefault before
 * building. The first build for an unregistered type stores the current default under that type,
 * so a later setDefault does not reach it.
 */
package cn.gardero.netadapter.impl.factory;

import android.util.SparseArray;

import cn.gardero.netadapter.impl.NGRequest;
import cn.gardero.netadapter.protocal.post.PostBody;

import com.alibaba.fastjson.JSONObject;

public class PostBodyFactory implements Factory {
    /**
     * The holder defers creating the instance until getInstance first touches it.
     */
    private static class InstanceHolder {
        private static final PostBodyFactory INSTANCE = new PostBodyFactory();
    }


    public static PostBodyFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 可以对默认值进行替换
     *
     * @param aDefault 默认的构建工厂
     */
    public void setDefault(Factory aDefault) {
        // A null argument is ignored and the previous default stays.
        if (aDefault != null) {
            mDefault = aDefault;
        }
    }

    /**
     * 以 NetType 为 key 来添加一个构建工厂
     *
     * @param netType 网络类型
     * @param factory  构建工厂类
     */
    public void put(int netType, Factory factory){
        mPostBodyFactoryMap.put(netType, factory);
    }

    private Factory mDefault = new DefaultPostBodyFactory();

    private SparseArray<Factory> mPostBodyFactoryMap = new SparseArray<>();

    private PostBodyFactory() {
    }

    @Override
    public JSONObject buildPost(NGRequest request, PostBody postBody) {
        Factory implementor = mPostBodyFactoryMap.get(request.getNetType());
        if (implementor == null) {
            implementor = mDefault;
            mPostBodyFactoryMap.put(request.getNetType(), implementor);
        }

        return implementor.buildPost(request, postBody);
    }
}
