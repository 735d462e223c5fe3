/*
 * Turns an HTTP status and raw body bytes into a response holding a success flag, a State and a
 * result object. parse checks the status first, then decodes the body as JSON, unwraps an MTOP
 * envelope (one carrying both "api" and "ret") to its "data" object, and reads "data" and "state"
 * from what remains. Success means the state code lies in the range from 2000000 up to but not
 * including 3000000. Every failure, from a non-200 status to a parse error or any other exception,
 * yields a response with success false and a preset NGCode state instead of a thrown exception.
 */
package cn.gardero.netadapter.impl;

import cn.gardero.netadapter.log.NetLogger;
import cn.gardero.netadapter.protocal.NGCode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * API提供者，返回数据封装
 */
public final class NGResponse {
    /**
     * Business success is the half-open range from RESPONSE_CODE_SUCCESS to
     * RESPONSE_CODE_SUCCESS_MAX: 2000000 and 2999999 succeed, 3000000 does not.
     */
    public static final int RESPONSE_CODE_SUCCESS = 2000000;//正常成功
    public static final int RESPONSE_CODE_SUCCESS_MAX = 3000000;//正常成功范围结束点
    /**
     * Only this HTTP status goes on to body parsing.
     */
    public static final int RESPONSE_CODE_SUCCESS_HTTP = 200;

    private int mResponseCode;// http状态码
    private int mRetryTimes;// 重试次数
    private State mState;// 自定义状态码
    private boolean mIsSuccess;// 是否成功
    /**
     * Stays null on every failure path in parse, so get throws on such a response.
     */
    private JSONObject mResult;// 接口成功后数据
    private boolean mIsCache;
    /**
     * parse stores the unwrapped object here, the inner "data" of an MTOP envelope when present,
     * not the whole parsed body.
     */
    private JSONObject mOriginJson;//原始的json串
    private static final String RESPONSE_KEY_API = "api";
    private static final String RESPONSE_KEY_RET = "ret";
    private static final String RESPONSE_KEY_DATA = "data";
    private static final String RESPONSE_KEY_CODE = "code";
    private static final String RESPONSE_KEY_MSG = "msg";
    private static final String RESPONSE_KEY_STATE = "state";
    private static final String RESPONSE_KEY_RESPONSE_CODE = "responseCode";
    private static final String RESPONSE_KEY_IS_SUCCESS = "isSuccess";

    public void setCache(boolean cache) {
        mIsCache = cache;
    }

    public boolean isCache() {
        return mIsCache;
    }

    public void setOriginJson(JSONObject originJson) {
        mOriginJson = originJson;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public void setResponseCode(int responseCode) {
        mResponseCode = responseCode;
    }

    /**
     * 重试次数
     */
    public int getRetryTimes() {
        return mRetryTimes;
    }

    /**
     * 重试次数
     */
    public void setRetryTimes(int retryTimes) {
        mRetryTimes = retryTimes;
    }

    /**
     * 服务器自定义状态码
     */
    public static class State {
        public static final String ANDROID_ERROR_OF_SERVICE = "AES";
        public static final String ANDROID_ERROR_OF_CLIENT = "AEC";

        public String type;// AES:服务端错误,AEC:客户端代码问题
        public int code;
        public String msg;
        public String desc;// 调试使用，记录从哪里返回的错误

        /**
         * This form always marks the error as server side (AES) and leaves desc null.
         */
        public State(int code, String msg) {
            this.type = ANDROID_ERROR_OF_SERVICE;
            this.code = code;
            this.msg = msg;
        }

        public State(String type, int code, String msg, String desc) {
            this.type = type;
            this.code = code;
            this.msg = msg;
            this.desc = desc;
        }

        /**
         * @param mappingCode AEC30#xxxx
         * @param desc        xxxx
         */
        public State(String mappingCode, String msg, String desc) {
            try {
                // Type is the part before any '#' with every digit run removed, and code is the part
                // of it after that type, which split treats as a regex. For example, "AEC30#xxxx"
                // gives type "AEC" and code 30. On any failure code stays 0 and type keeps whatever
                // was set, possibly null.
                String head = mappingCode.split("#")[0];
                type = head.replaceAll("[0-9]+", "");
                code = Integer.valueOf(head.split(type)[1]);
            } catch (Throwable t) {
                // DO NOTHING
            }
            this.msg = msg;
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public int getCode() {
            return code;
        }

        /**
         * Joins type and code, so "AES" and 5 give "AES5"; a null type prints as "null".
         */
        public String getRetCode() {
            return String.format("%s%s", type, code);
        }

        public String getMsg() {
            return msg;
        }


        @Override
        public String toString() {
            return JSON.toJSONString(this);
        }
    }

    public void setState(State state) {
        mState = state;
    }

    public State getState() {
        return mState;
    }

    public void setSuccess(boolean isSuccess) {
        mIsSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    /**
     * Needs a state to be set. With HTTP 200, type "AES", code 5 and desc "x" the result is
     * "200AES5#x"; the parsing State constructor reads that back as type "AES" and code 5, since
     * digit runs are stripped to find the type and the text after it becomes the code.
     */
    public String getMappingCode() {
        return String.format("%s%s%s#%s", mResponseCode, mState.type, mState.code, mState.desc);
    }

    void setResult(JSONObject result) {
        mResult = result;
    }

    /**
     * 服务器返回结果
     * KEY             VALUE
     * state       : 状态信息
     * code    : 状态码 【正常业务流程状态码为2000000】
     * msg     : 状态码说明
     * data        : 返回数据
     */
    public JSONObject getResult() {
        return mResult;
    }

    /**
     * Unchecked cast: a mismatched type surfaces as ClassCastException where the caller assigns
     * the value.
     */
    public <T> T get(String key) {
        Object o = mResult.get(key);
        if (o != null) {
            return (T) o;
        }
        return null;
    }


    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public JSONObject getOriginJson() {
        return mOriginJson;
    }

    /**
     * 将解析转换接口和返回结果
     *
     * @param request      请求实体
     * @param responseCode 网络返回状态码
     * @param data         返回数据
     * @return NGResponse 解析后的json实体
     */
    public static NGResponse parse(NGRequest request, int responseCode, byte[] data) {
        // Same as the four-argument form with a retry count of 0.
        return parse(request, responseCode, data, 0);
    }

    private static boolean isMtopResponse(JSONObject obj) {
        // Both keys must be present; an object carrying only one of them is not unwrapped.
        return obj != null && obj.get(RESPONSE_KEY_API) != null && obj.get(RESPONSE_KEY_RET) != null;
    }

    private static JSONObject obtainNgResponseJson(JSONObject responseJson) {
        return isMtopResponse(responseJson) ? responseJson.getJSONObject(RESPONSE_KEY_DATA) : responseJson;
    }

    /**
     * 将解析转换接口和返回结果
     *
     * @param request      请求实体
     * @param responseCode 网络返回状态码
     * @param data         返回数据
     * @param retryTimes   第几次重试的
     * @return NGResponse 解析后的json实体
     */
    public static NGResponse parse(final NGRequest request, int responseCode, byte[] data, int retryTimes) {
        // A non-200 status returns here without touching the body, with the network error state.
        NGResponse NGResponse = new NGResponse();
        // http request
        if (responseCode != NGResponse.RESPONSE_CODE_SUCCESS_HTTP) {
            NGResponse.setResponseCode(responseCode);
            NGResponse.setSuccess(false);
            NGResponse.setRetryTimes(retryTimes);
            NGResponse.setState(NGCode.ANDROID_SYS_NETWORK_ERROR);
            return NGResponse;
        }

        // data request
        try {
            // Decoded with the platform default charset; a null body throws here and ends in the
            // Throwable handler.
            String responseStr = new String(data);
            NetLogger.v(request.getNetType(), "NGResponse responseStr=" + responseStr);
            JSONObject originJson = JSON.parseObject(responseStr);
            // If an MTOP envelope holds no object under "data" this yields null, and the next
            // dereference ends in the Throwable handler.
            JSONObject responseJson = obtainNgResponseJson(originJson);
            NGResponse.setOriginJson(responseJson);
            JSONObject result = null;
            try {
                // fastjson throws ClassCastException when "data" is, for example, an array; then
                // result becomes a copy of the whole response object so its "data" entry stays
                // reachable. A missing "data" gives null and then an empty object.
                result = responseJson.getJSONObject(RESPONSE_KEY_DATA);
            } catch (ClassCastException e) {
                if (responseJson.containsKey(RESPONSE_KEY_DATA)) {
                    result = responseJson.clone();
                }
            }
            if (result == null) {
                result = new JSONObject();
            }
            if (null == responseJson.get(RESPONSE_KEY_STATE)) {
                // 非标准结构
                State state;
                NGResponse.setResponseCode(responseCode);
                NGResponse.setRetryTimes(retryTimes);

                JSONObject stateJson = responseJson.getJSONObject(RESPONSE_KEY_STATE);
                if (stateJson == null || stateJson.getInteger(RESPONSE_KEY_CODE) == null) {
                    state = NGCode.ANDROID_SYS_STATE_BLANK;
                } else {
                    state = new State(stateJson.getIntValue(RESPONSE_KEY_CODE), stateJson.getString(RESPONSE_KEY_MSG));
                }
                NGResponse.setState(state);
                NGResponse.setSuccess(state.getCode() >= NGResponse.RESPONSE_CODE_SUCCESS
                        && state.getCode() < NGResponse.RESPONSE_CODE_SUCCESS_MAX);
                NGResponse.setResult(result);
                return NGResponse;
            } else {
                // A state object without "code" makes getInteger return null, whose unboxing into
                // the int constructor throws and ends as a conversion error.
                JSONObject stateJson = responseJson.getJSONObject(RESPONSE_KEY_STATE);
                State state = new State(stateJson.getInteger(RESPONSE_KEY_CODE), stateJson.getString(RESPONSE_KEY_MSG));
                NGResponse.setResponseCode(responseCode);
                NGResponse.setRetryTimes(retryTimes);
                NGResponse.setSuccess(state.getCode() >= NGResponse.RESPONSE_CODE_SUCCESS
                        && state.getCode() < NGResponse.RESPONSE_CODE_SUCCESS_MAX);
                NGResponse.setState(state);
                NGResponse.setResult(result);
                return NGResponse;
            }
        } catch (JSONException e) {
            // A body that is not valid JSON ends here as a JSON parse error; the exception is
            // logged, not rethrown.
            NetLogger.e(request.getNetType(), e);

            NGResponse.setResponseCode(responseCode);
            NGResponse.setRetryTimes(retryTimes);
            NGResponse.setSuccess(false);
            NGResponse.setState(NGCode.ANDROID_SYS_JSONDATA_PARSE_ERROR);
        } catch (Throwable e) {
            // Any other failure, such as a null body or a missing object along the way, becomes a
            // conversion error state.
            NetLogger.e(request.getNetType(), e);

            NGResponse.setResponseCode(responseCode);
            NGResponse.setRetryTimes(retryTimes);
            NGResponse.setSuccess(false);
            NGResponse.setState(NGCode.ANDROID_SYS_NETWORK_REQUEST_CONVERT_ERROR);
        }

        return NGResponse;
    }
}
