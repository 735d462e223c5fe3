/*
 * Integer result codes for server responses and client-side failures, plus a lookup that picks an
 * error message. getMsgForErrorCode gives a fixed label to any code from 5001000 to 5001999. It
 * returns the server's message as given for the guild and SNS ranges. Every other code goes to
 * getMsgForClientErrorCode, which passes the server message through only for the
 * mobile-verification range and otherwise returns null. Many named codes below fall in none of
 * these ranges, so their lookup yields null.
 */
package com.r2.diablo.arch.component.maso.core.network.net.config;

import android.text.TextUtils;

/**
 * 返回码
 * <p>
 * 5001000-5001999
 * 0.	5001000-5001009     网络相关错误
 * 1.	5001010-5001019     forum模块相关错误
 * 2.	5001040-5001049     账号相关错误
 * 3.	5001051-5001059     文件上传相关错误
 * 4.	5001060-5001069     游戏相关错误
 * 5.	5001071-5001079     搜索模块相关
 * 6.	5001090-5001099     系统更新相关
 */
public class ResponseCode {
    /**
     * Success and the negative codes -1 and -2 lie in no checked range, so getMsgForErrorCode
     * returns null for them.
     */
    public static final int RESPONSE_CODE_SUCCESS = 2000000; //成功
    public static final int RESPONSE_CODE_DEFAULT_ERROR = -1;
    public static final int RESPONSE_CODE_USER_CANCEL_ERROR = -2; //用户点击取消返回按钮
    public static final int RESPONSE_CODE_PART_SUCCESS = 2000001; //部分成功(这个errorCode用于一些请求服务端返回的是一个数组) 比如关注人群组，批量加好友等



    //验证相关返回码
    public static final int RESPONSE_CODE_NOT_BIND_PHONE_NUMBER = 5000027;
    public static final int RESPONSE_CODE_CHECK_ACCOUNT = 5000029;
    public static final int RESPONSE_CODE_CHECK_ST_STATE_FAIL = 5000031;
    public static final int RESPONSE_CODE_ST_STATE_EXPIRED = 5000032;
    public static final int RESPONSE_CODE_AEGIS_CHALLENGE = 5000033;
    public static final int RESPONSE_CODE_AEGIS_CHALLENGE_ERROR = 5000034;



    /**
     * This span contains every forum sub-range below as well as the posts, reply and comment
     * ranges, so all of them get the same fixed label from getMsgForErrorCode.
     */
    public static final int FORUM_ERR_CODE_BEGIN = 5001000;
    public static final int FORUM_ERR_CODE_END = 5001999;
    /**
     * Begin values serve as bases for the public codes below, for example FORUM_ERR_USER_BEGIN + 6
     * = 5001046.
     */
    private static final int FORUM_ERR_FORUM_BEGIN = 5001010;
    private static final int FORUM_ERR_FORUM_END = 5001019;
    private static final int FORUM_ERR_USER_BEGIN = 5001040;
    private static final int FORUM_ERR_USER_END = 5001049;
    private static final int FORUM_ERR_FILE_BEGIN = 5001051;
    private static final int FORUM_ERR_FILE_END = 5001059;
    private static final int FORUM_ERR_FORUM_GAME_BEGIN = 5001060;
    private static final int FORUM_ERR_FORUM_GAME_END = 5001069;
    private static final int FORUM_ERR_SEARCH_BEGIN = 5001071;
    private static final int FORUM_ERR_SEARCH_END = 5001079;
    private static final int FORUM_ERR_SERVER_CHECK_BEGIN = 5001090;
    private static final int FORUM_ERR_SERVER_CHECK_END = 5001099;
    public static final int RESPONSE_ERR_POSTS_BEGIN = 5001201;
    public static final int RESPONSE_ERR_POSTS_END = 5001229;
    public static final int RESPONSE_ERR_REPLY_BEGIN = 5001231;
    public static final int RESPONSE_ERR_REPLY_END = 5001259;
    public static final int RESPONSE_ERR_COMMENT_BEGIN = 5001261;
    public static final int RESPONSE_ERR_COMMENT_END = 5001269;
    public static final int RESPONSE_ERR_ATTACH_BEGIN = 5001101;
    /**
     * Offsets 0 to 3 give 5001000 to 5001003.
     */
    public static final int RESPONSE_CODE_FORUM_SYS_INTERNAL_ERROR_CODE = FORUM_ERR_CODE_BEGIN + 0; // 系统内部错误
    public static final int RESPONSE_CODE_FORUM_APP_SIGN_ERROR_CODE = FORUM_ERR_CODE_BEGIN + 1; // 签名错误
    public static final int RESPONSE_CODE_FORUM_APP_PARAM_ERROR_CODE = FORUM_ERR_CODE_BEGIN + 2; // 参数错误
    public static final int RESPONSE_CODE_FORUM_MODULE_NOT_EXIST_CODE = FORUM_ERR_CODE_BEGIN + 3; // 模块不存在
    public static final int RESPONSE_CODE_FORUM_USER_NOT_EXIST_CODE = FORUM_ERR_USER_BEGIN + 0; // 用户不存在
    public static final int RESPONSE_CODE_FORUM_USERGROUP_NOT_EXIST_CODE = FORUM_ERR_USER_BEGIN + 1; // 没有加入用户组
    public static final int RESPONSE_CODE_FORUM_USER_UPF_REGISTER_ERROR_CODE = FORUM_ERR_USER_BEGIN + 2; // 用户UPF注册失败 拷贝upf、home、install目录失败
    public static final int RESPONSE_CODE_FORUM_USER_ACCOUNT_CREATE_ERROR_CODE = FORUM_ERR_USER_BEGIN + 3; // 用户account表添加失败
    public static final int RESPONSE_CODE_FORUM_USER_DISCUZ_CREATE_ERROR_CODE = FORUM_ERR_USER_BEGIN + 4; // 用户discuz表添加失败
    public static final int RESPONSE_CODE_FORUM_USER_ACCOUNT_RENAME_ERROR_CODE = FORUM_ERR_USER_BEGIN + 5; // 用户名修改失败，account 表中修改用户名失败
    public static final int RESPONSE_CODE_FORUM_USER_LOGIN_FAIL_CODE = FORUM_ERR_USER_BEGIN + 6; // 用户登录失败 upf 注册失败时会返回此错误码
    /**
     * Offsets 0 to 6 give 5001051 to 5001057.
     */
    public static final int RESPONSE_CODE_FORUM_FILEUPLOAD_TYPE_ERROR_CODE = FORUM_ERR_FILE_BEGIN + 0; // 上传文件类型错误
    public static final int RESPONSE_CODE_FORUM_FILEUPLOAD_SIZE_ZERO_CODE = FORUM_ERR_FILE_BEGIN + 1; // 上传文件大小为0
    public static final int RESPONSE_CODE_FORUM_FILEUPLOAD_SIZE_OVER_CODE = FORUM_ERR_FILE_BEGIN + 2; // 上传文件大小超过最大值
    public static final int RESPONSE_CODE_FORUM_FILEUPLOAD_OVER_DAY_NUM_CODE = FORUM_ERR_FILE_BEGIN + 3; // 超过当天上传总数
    public static final int RESPONSE_CODE_FORUM_FILEUPLOAD_OVER_DAY_SIZE_CODE = FORUM_ERR_FILE_BEGIN + 4; // 超过当天上传总大小
    public static final int RESPONSE_CODE_FORUM_FILEUPLOAD_DECODE_ERROR_CODE = FORUM_ERR_FILE_BEGIN + 5; // 文件上传解码错误
    public static final int RESPONSE_CODE_FORUM_FILEUPLOAD_UPLOAD_FAIL_CODE = FORUM_ERR_FILE_BEGIN + 6; // 上传文件出错
    /**
     * Offset 8 gives 5001059, the top of the file-upload range.
     */
    public static final int RESPONSE_CODE_FORUM_FILEUPLOAD_INIT_FAIL_CODE = FORUM_ERR_FILE_BEGIN + 8; // 初始化阿里云客户端失败
    /**
     * These are 5001090 and 5001091, the first two codes of the server-check range.
     */
    public static final int RESPONSE_CODE_FORUM_IP_NOT_ALLOW_CODE = FORUM_ERR_SERVER_CHECK_BEGIN + 0; // 客户端IP不允许
    public static final int RESPONSE_CODE_FORUM_READONLY_SERVICE_CODE = FORUM_ERR_SERVER_CHECK_BEGIN + 1; // 服务只读访问
    //安全帐号域的错误码
    public static final int RESPONSE_CODE_INVALID_UCID = 5000020; //无效的ucid
    public static final int RESPONSE_CODE_SUCCESS_HTTP = 200; //http访问返回成功
    public static final int RESPONSE_CODE_VERIFY_ERROR = 5000003; //校验失败
    public static final int RESPONSE_CODE_VERIFY_FAILD = 5000023; //校验失败
    public static final int RESPONSE_CODE_NO_METHOD = 5000011; //没有对应的方法
    public static final int RESPONSE_CODE_CONVERT_ERROR = 5000008;
    public static final int RESPONSE_CODE_VERIFY_NOTPASS = 5000002; //校验通过但无权限
    public static final int RESPONSE_CODE_INTERNAL_ERROR = 5000000; //系统内部错误
    public static final int RESPONSE_CODE_PARAM_ERROR = 5000006; // 参数错误
    public static final int RESPONSE_CODE_EXTERNAL_EXCEPTION = 5000022;
    public static final int RESPONSE_CODE_SYSTEM_ERROR = 5000007;
    public static final int RESPONSE_CODE_RESULT_NULL = 5000012;
    //基础业务域的错误码
    public static final int RESPONSE_CODE_CONTENT_ERROR = 5000005; //传入内容错误(一般指敏感词，乱码，negetive等等)
    public static final int RESPONSE_CODE_NICKNAME_TOO_LONG = 5000407;  //昵称太长
    public static final int RESPONSE_CODE_NICKNAME_EXITS = 5000406; //昵称已存在
    public static final int RESPONSE_CODE_UPDATE_NICKNAME_FAIL = 5000405; //更新昵称失败
    public static final int RESPONSE_CODE_NICKNAME_AUDITING = 5000408; //昵称审核中
    public static final int RESPONSE_CODE_NICKNAME_BANED = 5000417; //昵称被屏蔽，不能使用
    public static final int RESPONSE_CODE_CHECKIN_FAILD = 5000410; //签到失败
    public static final int RESPONSE_CODE_CHECKIN_FAILD1 = 5000411; //签到失败
    public static final int RESPONSE_CODE_NICKNAME_SYSTEM_CHECK_FAIL = 5000420; //昵称机器校验失败
    //DEMOTION
    public static final int RESPONSE_CODE_DEMOTION = 1000430;  //降级

    /**
     * 1000429 and 1000430 end in the same digits as the plain HTTP codes 429 and 430 kept beside
     * them.
     */
    public static final int RESPONSE_CODE_LIMIT_TRAFFIC = 1000429; //限流
    public static final int RESPONSE_CODE_HTTP_429 = 429;
    public static final int RESPONSE_CODE_HTTP_430 = 430;
    //网络相关的错误码

    public static final int RESPONSE_CODE_METHOD_ERROR = 5000009; //获取方法错误
    public static final int RESPONSE_CODE_METHOD_TIMEOUT = 5000010; //方法超时
    public static final int RESPONSE_CODE_SID_FAILD = 5000014; //无效的SID
    public static final int RESPONSE_CODE_CONTENT_OVERLENGTH = 5000004; //传入内容长度超长
    //游戏社团错误
    public static final int GUILD_ERR_CODE_BEGIN = 5002000;
    public static final int GUILD_ERR_CODE_END = 5003999;
    //马索内部 错误码
    public static final int MASO_EXCEPTION = 6000000;
    public static final int MASO_RESPONSE_BODY_NULL = 6000001;
    public static final int MASO_RESPONSE_NETWORK_UNAVAILABLE = 6000003;

    //SNS相关
    public static final int SNS_ERR_CODE_BEGIN = 5006000;
    public static final int SNS_ERR_CODE_END = 5006999;

    //23 验证码相关
    public static final int RESPONSE_ERR_VERIFY_MOBILE_BEGIN = 5000451;
    public static final int RESPONSE_ERR_VERIFY_MOBILE_END = 5000459;
    //好友相关
    public static final int RESPONSE_CODE_ERROR_FRIEND_APPLY_TOO_MANY = 5004001;
    public static final int RESPONSE_CODE_ERROR_FRIEND_NOT_VERIFY_PHONE_NUMBER = 5004000;


    public static String getMsgForErrorCode(int errcode, String services_err_msg) {

        String msg = null;
        // Codes outside the forum span are tested against guild, then SNS, then passed to the
        // client lookup. The ranges do not overlap, so the order does not change the result.
        if (errcode < FORUM_ERR_CODE_BEGIN || errcode > FORUM_ERR_CODE_END) {
            if (errcode >= GUILD_ERR_CODE_BEGIN && errcode <= GUILD_ERR_CODE_END) {
                msg = services_err_msg;
            }  else if (errcode >= SNS_ERR_CODE_BEGIN && errcode <= SNS_ERR_CODE_END) {
                msg = services_err_msg;
            } else {
                msg = getMsgForClientErrorCode(errcode, services_err_msg);
            }
        } else {
            // The label is a non-empty literal, so isEmpty is false and the label is returned, not
            // services_err_msg. For example, 5001002 returns this label.
            msg = "其他错误码";
            msg = TextUtils.isEmpty(msg) ? services_err_msg : msg;

        }


        return msg;
    }

    /**
     * 根据客户端返回返回错误信息
     *
     * @param errcode
     * @return
     */
    public static String getMsgForClientErrorCode(int errcode, String services_err_msg) {
        // The result is null for every code outside 5000451 to 5000459, including success codes.
        String errMsg = null;
        if (errcode >= RESPONSE_ERR_VERIFY_MOBILE_BEGIN
                && errcode <= RESPONSE_ERR_VERIFY_MOBILE_END) {
            errMsg = services_err_msg;
        }
        return errMsg;
    }

}
