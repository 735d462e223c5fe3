package upload;

import java.io.IOException;

/**
 * 上传文件的拦截器，可以用于在上传过程中改变参数<br>
 * 如用来处理参数的类型，添加参数等<br>
 * 有可能修改上传后的文件内容，比如图片压缩，那么修改UploadTask里面文件的路径
 */
public interface UploadInterceptor {

    /**
     * 当前的拦截器是否匹配此类型的上传文件<br>
     * 不同的二类型的文件有不同的处理逻辑
     */
    boolean accepts(UploadTask task);

    /**
     * 预处理上传文件
     */
    void process(Uploader uploader, UploadTask task) throws IOException;
}
