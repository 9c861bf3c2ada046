/*
 * Gathers what the response callbacks share: protected instance fields for a listener, a Handler
 * for delivering results, the JSON field names and expected value used to read a result code and
 * error message, and the class to parse into, plus static constants. Local failures use negative
 * int codes with fixed Chinese messages, and HTTP failures use the positive status codes.
 * getFaceError turns server error names into a list of entries, each holding a name, a status and
 * a hint. None of the instance fields is assigned here, so a subclass must set them before using
 * them.
 */
package com.ixrizo.learningStory.Http.CallBack;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract, yet it has no abstract methods and no constructor of its own, so it exists only to be
 * extended; the protected members reach subclasses and the public constants reach any caller.
 */
public abstract class CallbackParent {


    /**
     * Declared with the raw ResponseCallback type, so onSuccess takes any Object through this
     * field and the compiler does not check the result against mClass.
     */
    protected ResponseCallback mListener;
    //结果分发用的Handler
    protected Handler mDeliveryHandler;

    //结果码的字段名
    protected final String RESULT_CODE = "code";
    //结果码的期望值
    protected final int RESULT_CODE_VALUE = 0;
    //错误信息的字段名 error_msg
    protected final String ERROR_MSG = "error_msg";
    //错误信息的字段名 error_message
    protected final String ERROR_MESSAGE = "error_message";
    //解析的目标类型
    protected Class<?> mClass;


    /**
     * 构造错误对照表
     *
     * @return 错误列表
     */
    protected static List<CallbackParentError> getFaceError() {
        // A new list is built on every call, so a caller can sort or trim its copy without
        // changing what the next caller receives.
        List<CallbackParentError> callbackParentErrors = new ArrayList<>();
        // One variable is reused for every entry; this works because each object is added to the
        // list before the variable is pointed at the next one.
        CallbackParentError callbackParentError = null;

        // Entries are grouped by status: the 400 entries come first, followed by 401, 403, 404,
        // 412, 413 and 500, and each entry's first argument is the error name.
        callbackParentError = new CallbackParentError("INVALID_FACESET_TOKEN", C400, "使用 faceset_token 作为参数时，所传的 faceset_token 不存在");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("INVALID_FACE_TOKENS_SIZE", C400, "face_tokens 数组长度不符合要求");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("INVALID_OUTER_ID", C400, "使用 outer_id 作为参数时，所传的 outer_id 不存在");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("FACESET_NOT_EMPTY", C400, "FaceSet不为空，不能删除（设置check_empty=1时）");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("TOO_MANY_FACE_ATTRIBUTES", C400, "图片中存在不止一张人脸。");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("INVALID_FACE_TOKEN", C400, "使用 face_token 作为参数时，所传的 face_token 不存在。");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("IMAGE_FILE_TOO_LARGE:", C400, "客户通过参数<param>上传的图片文件太大。本 API 要求图片文件大小不超过 2 MB");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("EMPTY_FACESET:", C400, "FaceSet 中没有 face_token");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("IMAGE_ERROR_UNSUPPORTED_FORMAT", C400, "参数<param>对应的图像无法正确解析，有可能不是一个图像文件、或有数据破损、或图片文件格式不符合要求。");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("INVALID_IMAGE_SIZE", C400, "客户上传的图像像素尺寸太大或太小，图片要求请参照本API描述。<param>对应图像太大的那个参数的名称");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("INVALID_IMAGE_URL", C400, "无法从指定的image_url下载图片，图片URL错误或者无效");
        callbackParentErrors.add(callbackParentError);


        // The hint is a static final String constant declared further down; as a compile-time
        // constant it already holds its text when this method runs, so the forward use yields that
        // text rather than null.
        callbackParentError = new CallbackParentError("IMAGE_FILE_TOO_LARGE", C400, m400IMAGE_FILE_TOO_LARGE);
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("FACESET_EXIST", C400, "想要创建的 FaceSet 已经存在（当提供了一个当前存储空间内下已存在的 outer_id，且 force_merge 为0时）");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("FACESET_QUOTA_EXCEEDED", C400, "FaceSet 数量达到上限，不能继续创建 FaceSet");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("MISSING_ARGUMENTS", C400, "缺少某个必选参数。");
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("BAD_ARGUMENTS", C400, m400BAD_ARGUMENTS);
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("COEXISTENCE_ARGUMENTS", C400, m400COEXISTENCE_ARGUMENTS);
        callbackParentErrors.add(callbackParentError);


        // Every entry from here on takes its hint from an m-prefixed constant below, so editing
        // one of those constants changes the hint this table returns.
        callbackParentError = new CallbackParentError("AUTHENTICATION_ERROR", C401, m401AUTHENTICATION_ERROR);
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("AUTHORIZATION_ERROR", C403, m403AUTHORIZATION_ERROR_REASON);
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("CONCURRENCY_LIMIT_EXCEEDED", C403, m403CONCURRENCY_LIMIT_EXCEEDED);
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("INSUFFICIENT_PERMISSION", C403, m403INSUFFICIENT_PERMISSION);
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("API_NOT_FOUND", C404, m404API_NOT_FOUND);
        callbackParentErrors.add(callbackParentError);


        callbackParentError = new CallbackParentError("IMAGE_DOWNLOAD_TIMEOUT", C412, m412IMAGE_DOWNLOAD_TIMEOUT);
        callbackParentErrors.add(callbackParentError);


        // Unlike the other keys, this one is a phrase with spaces, so a lookup by name must match
        // this text exactly, spaces and capitals included.
        callbackParentError = new CallbackParentError("Request Entity Too Large", C413, m413RequestEntityTooLarge);
        callbackParentErrors.add(callbackParentError);


        // The status 500 here is the same value as InternalServerError.
        callbackParentError = new CallbackParentError("INTERNAL_ERROR", C500, m500MISSING_ARGUMENTS);
        callbackParentErrors.add(callbackParentError);

        // The list holds 25 entries in the order added, so it is never empty.
        return callbackParentErrors;
    }

    /**
     * Local failure codes are negative, so they can travel in the same int as HTTP status codes,
     * which are all positive, without clashing.
     */
    public final static int NETWORK_ERROR = -1; //the network associated error
    public final static int JSON_ERROR = -2; //the JSON associated error
    public final static int OTHER_ERROR = -3; //the unknown error
    /**
     * The local codes run from -1 to -7, with -4, -5 and -6 declared further down; no two of them
     * share a value.
     */
    public final static int CODE_EMPTY = -7; //the CODE EMPTY error


    /*************************** Http状态码*****************************************/
    public final static int C400 = 400;

    /**
     * C400 through C500 are the statuses used by the entries that getFaceError builds.
     */
    public final static int C401 = 401;

    public final static int C403 = 403;

    public final static int C404 = 404;

    public final static int C412 = 412;

    public final static int C413 = 413;

    public final static int C500 = 500;


    public final static int C503 = 503;

    /*************************** Http状态码*****************************************/

    public final static int CODE_ERROR = -6; //the CODE error
    public final static int TIMEOUT_ERROR = -4; //the TIMEOUT associated error
    public final static int SESSION_ERROR = -5; //the session expired


    /**
     * The first five messages pair by name with NETWORK_ERROR, JSON_ERROR, TIMEOUT_ERROR,
     * OTHER_ERROR and SESSION_ERROR; the four after SESSION_INVALID have no code of the same name.
     */
    public final static String NETWORK_MSG = "请检查网络"; //the message of network error
    public final static String JSON_MSG = "解析失败";      //the message of  JSON error
    public final static String TIMEOUT_MSG = "请求服务器超时"; //the message of TIMEOUT error
    public final static String OTHER_MSG = "请求服务器失败";   //the message of other error
    public final static String SESSION_INVALID = "登录已过期，或被多次登录";   //the message of session expired
    /**
     * Going by their texts, Empty is for no data, JsonEmpty for an empty JSON body, EmptyAddress
     * for a missing server address and Compress_ERROR for a failed image compression.
     */
    public final static String Empty = "数据为空";      //the message of  empty
    public final static String JsonEmpty = "Json数据为空";      //the message of  Json empty
    public final static String EmptyAddress = "服务器地址为空";      //the message of  ServerAddress empty
    public final static String Compress_ERROR = "图片压缩失败";      //the message of Compress error


    /**
     * Generic text for status 500, much shorter than the hint carried by the INTERNAL_ERROR entry.
     */
    public final static String InternalServerErrorInformation = "未知错误";   //the message of InternalServerError

    /**
     * Defined through C500 rather than a literal, so the two can never differ; both are 500.
     */
    public final static int InternalServerError = C500; //the InternalServerError

    /*************************** Http错误提醒*****************************************/


    /**
     * 图片无法正确解析或格式不符合要求
     */
    protected static final String m400IMAGE_ERROR_UNSUPPORTED_FORMAT =
            "参数<param>对应的图像无法正确解析，有可能不是一个图像文件、或有数据破损、" +
                    "或图片文件格式不符合要求。";

    /**
     * 图片过大，本 API 要求图片文件大小不超过 2 MB。
     */
    protected static final String m400IMAGE_FILE_TOO_LARGE = "客户通过参数<param>上传的图片文件太大。本 API 要求图片文件" +
            "大小不超过 2 MB";

    /**
     * 使用 face_token 作为参数时，所传的 face_token 不存在。
     */
    protected static final String m400INVALID_FACE_TOKEN = "使用 face_token 作为参数时，所传的 face_token 不存在。";

    /**
     * 图片中存在不止一张人脸。
     */
    protected static final String m400TOO_MANY_FACE_ATTRIBUTES = "图片中存在不止一张人脸。";

    /**
     * 缺少某个必选参数。
     */
    protected static final String m400MISSING_ARGUMENTS = "缺少某个必选参数。";

    /**
     * 某个参数解析出错（比如必须是数字，但是输入的是非数字字符串; 或者长度过长，etc.）
     */
    protected static final String m400BAD_ARGUMENTS = "某个参数解析出错（比如必须是数字，但是输入的是非数字字符串; 或者长度过长，etc.）";

    /**
     * 同时传入了要求是二选一或多选一的参数。如有特殊说明则不返回此错误。
     */
    protected static final String m400COEXISTENCE_ARGUMENTS = "同时传入了要求是二选一或多选一的参数。如有特殊说明则不返回此错误。";

    /**
     * 图像像素尺寸太大或太小
     */
    protected static final String m400INVALID_IMAGE_SIZE = "客户上传的图像像素尺寸太大或太小，图片要求请参照本API描述。<param>对应图像太大的那个参数的名称";


    /**
     * 使用 faceset_token 作为参数时，所传的 faceset_token 不存在。
     */
    protected static final String m400INVALID_FACESET_TOKEN = "使用 faceset_token 作为参数时，所传的 faceset_token 不存在";

    /**
     * 使用 outer_id 作为参数时，所传的 outer_id 不存在。
     */
    protected static final String m400INVALID_OUTER_ID = "使用 outer_id 作为参数时，所传的 outer_id 不存在";

    /**
     * FaceSet不为空，不能删除（设置check_empty=1时）
     */
    protected static final String m400FACESET_NOT_EMPTY = "FaceSet不为空，不能删除（设置check_empty=1时）";

    /**
     * 无法从指定的image_url下载图片，图片URL错误或者无效
     */
    protected static final String m400INVALID_IMAGE_URL = "无法从指定的image_url下载图片，图片URL错误或者无效";


    /**
     * FaceSet 中没有 face_token
     */
    protected static final String m400EMPTY_FACESET = "FaceSet 中没有 face_token";

    /**
     * face_tokens 数组长度不符合要求
     */
    protected static final String m400INVALID_FACE_TOKENS_SIZE = "face_tokens 数组长度不符合要求";


    /**
     * 想要创建的 FaceSet 已经存在（当提供了一个当前存储空间内下已存在的 outer_id，且 force_merge 为0时）
     */
    protected static final String m400FACESET_EXIST = "想要创建的 FaceSet 已经存在（当提供了一个当前存储空间内下已存在的 outer_id，且 force_merge 为0时）";

    /**
     * FaceSet 数量达到上限，不能继续创建 FaceSet
     */
    protected static final String m400FACESET_QUOTA_EXCEEDED = "FaceSet 数量达到上限，不能继续创建 FaceSet";


    /**
     * api_key和api_secret不匹配
     */
    protected static final String m401AUTHENTICATION_ERROR = "api_key和api_secret不匹配";

    /**
     * api_key 没有调用本 API 的权限，具体原因为：用户自己禁止该 api_key 调用、管理员禁止该 api_key 调用、由于账户余额不足禁止调用。
     */
    protected static final String m403AUTHORIZATION_ERROR_REASON = "api_key 没有调用本 API 的权限，具体原因为：用户自己禁止该 api_key 调用、管理员禁止该 api_key 调用、由于账户余额不足禁止调用。";

    /**
     * 并发数超过限制。
     */
    protected static final String m403CONCURRENCY_LIMIT_EXCEEDED = "并发数超过限制。";


    /**
     * 试用 API Key 无法使用 <param>对应的参数。请勿传入此参数。或者使用正式 API Key 调用。
     */
    protected static final String m403INSUFFICIENT_PERMISSION = "试用 API Key 无法使用 <param>对应的参数。请勿传入此参数。或者使用正式 API Key 调用。";


    /**
     * 所调用的 API 不存在。
     */
    protected static final String m404API_NOT_FOUND = "所调用的 API 不存在。";


    /**
     * 下载图片超时
     */
    protected static final String m412IMAGE_DOWNLOAD_TIMEOUT = "下载图片超时";


    /**
     * 客户发送的请求大小超过了2MB限制。该错误的返回格式为纯文本，不是json格式。。
     */
    protected static final String m413RequestEntityTooLarge = "客户发送的请求大小超过了2MB限制。该错误的返回格式为纯文本，不是json格式。。";


    /**
     * 服务器内部错误（INTERNAL_ERROR）
     */
    protected static final String m500MISSING_ARGUMENTS = "服务器内部错误，当此类错误发生时请再次请求，如果持续出现此类错误，请及时联系技术支持团队。";

    /**
     * 任务队列已满（TASK_QUEUE_IS_FULL）
     */
    protected static final String m503TASK_QUEUE_IS_FULL = "服务器内部错误，当此类错误发生时请再次请求，如果持续出现此类错误，请及时联系技术支持团队。";


}
