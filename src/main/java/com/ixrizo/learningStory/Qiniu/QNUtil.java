/*
 * Uploads local photos and videos to Qiniu storage and hands back their hosted URLs through
 * callbacks. The public entry points turn each Photo into a QNData, making a JPEG cover frame for
 * each local video. They then run a private four-step chain. If every item is already remote,
 * results are built at once. Otherwise an upload token is fetched from the server, each item gets
 * a result slot keyed by its list position, and every local file (plus each video's cover) is
 * uploaded with that position attached. The returned URLs are merged back by position. The static
 * uploadHost is read on every upload to pick the endpoint.
 */
package com.ixrizo.learningStory.Qiniu;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkLog;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.PeopleInfo;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.utils.DateUtils;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackParent;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.Qiniu.QNCallBack.OnQNCallBack;
import com.ixrizo.learningStory.Qiniu.QNCallBack.QNCallBack;
import com.ixrizo.learningStory.Qiniu.QNCallBack.QNFourthCallBack;
import com.ixrizo.learningStory.Qiniu.QNCallBack.QiniuCallback;
import com.ixrizo.learningStory.Qiniu.QNData.QNAllCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNCallBackData;
import com.ixrizo.learningStory.Qiniu.QNData.QNData;
import com.ixrizo.learningStory.Qiniu.QNData.QNUploadFistData;
import com.ixrizo.learningStory.Qiniu.QNData.QNVideoCallBackData;
import com.ixrizo.learningStory.Qiniu.QNType.QNResourceType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：七牛工具
 */
public class QNUtil {

    /**
     * Only static members are used, so no instance is ever made.
     */
    private QNUtil(){}

    /**
     * Upload host as "host:port", reached over plain http; null uploads to zone0 over https.
     */
    public static String uploadHost;


    /**
     * 单张通用模式
     * @param context
     * @param photo
     * @param callBack
     */
    public static void GeneralStart(Context context, Photo photo, QNCallBack callBack){
        // Wraps the single photo in a list so single and batch calls share the same path.
        List<Photo> photoList = new ArrayList<>();
        photoList.add(photo);
        GeneralStart(context,photoList,callBack);
    }


    /**
     * 通用模式
     * @param context
     * @param photoList
     * @param callBack
     */
    public static void GeneralStart(Context context, List<Photo> photoList, QNCallBack callBack){
        // Conversion runs on the calling thread, and for a local video it decodes a frame and
        // writes a file before any upload starts.
        List<QNData> qnDataList = getTransitionData(photoList,context);
        UploadFist(qnDataList,callBack);
    }

    /**
     * 通用模式,回调成字符串
     * @param context
     * @param photoList
     * @param onQNCallBack
     */
    public static void GeneralJsonStart(Context context, List<Photo> photoList, OnQNCallBack onQNCallBack){
        List<QNData> qnDataList = getTransitionData(photoList,context);
        // Adapts the typed results to JSON strings; AllSucceed is left empty, so a batch that
        // mixes pictures and videos yields no string callback.
        UploadFist(qnDataList, new QNCallBack() {
            @Override
            public void AllSucceed(List<QNAllCallBackData> qnAllCallBackData) {

            }

            /**
             * 这里进行json拼接
             * @param qnCallBackDataList
             */
            @Override
            public void PicSucceed(List<QNCallBackData> qnCallBackDataList) {
                // Builds an array of objects with keys "img" and "stuList", where stuList holds
                // name/id pairs; an item whose put throws is left out while the rest are still
                // sent.
                if (onQNCallBack != null){
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0;i<qnCallBackDataList.size();i++){
                        QNCallBackData bean = qnCallBackDataList.get(i);
                        JSONObject jsObj = new JSONObject();
                        try {
                            jsObj.put("img", bean.getPath());
                            JSONArray subjsonArray = new JSONArray();
                            // A null or empty id list still writes an empty stuList array.
                            if (bean.getIds() != null && bean.getIds().size() > 0){
                                for (int i2  =0;i2 < bean.getIds().size();i2++){
                                    PeopleInfo info = bean.getIds().get(i2);
                                    JSONObject subjsObj = new JSONObject();
                                    subjsObj.put("name", info.getName());
                                    subjsObj.put("id",info.getId());
                                    subjsonArray.put(subjsObj);
                                }
                            }
                            jsObj.put("stuList",subjsonArray);
                            jsonArray.put(jsObj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    onQNCallBack.Picture(jsonArray.toString());
                }
            }

            /**
             * 这里进行json拼接
             * @param qnVideoCallBackDataList
             */
            @Override
            public void VidSucceed(List<QNVideoCallBackData> qnVideoCallBackDataList) {
                if (onQNCallBack != null){
                    // Only the first video in the list is reported, with stuList set to an empty
                    // string and the cover URL passed separately.
                    QNVideoCallBackData bean = qnVideoCallBackDataList.get(0);
                    JSONObject jsObj = new JSONObject();
                    try {
                        jsObj.put("video",bean.getPath());
                        jsObj.put("stuList","");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    onQNCallBack.Video(jsObj.toString(),bean.getCover());
                }
            }

            @Override
            public void failure(String s) {
                if (onQNCallBack != null) onQNCallBack.Failure(s);
            }

            @Override
            public void PicProgress(int count) {
                onQNCallBack.PicProgress(count);
            }

            @Override
            public void VideoProgress(String key, double percent) {
                // The key here is the resource type code as a string, not a file name, because
                // uploadFile reports progress that way.
                onQNCallBack.VideoProgress(key,percent);
            }
        });
    }




    /**
     * 7牛第一步，分类
     * @param qnDataList 传入的数据
     * @param callBack 回调
     */
    private static void UploadFist(List<QNData> qnDataList, QNCallBack callBack){
        // A null or empty list returns without calling any callback, so the caller gets no answer
        // at all.
        if (qnDataList == null) return;
        if (qnDataList.size() <= 0) return;

        // When nothing is local, the token request is skipped and existing paths are returned; if
        // the list has any picture, only PicSucceed fires, so videos in such a list are not
        // reported.
        if (isAllNet(qnDataList)){
            QNUploadFistData qnUploadFistData = getClassification(qnDataList);
            if (qnUploadFistData.getPhotoList().size() > 0){
                callBack.PicSucceed(qnUploadFistData.getPhotoList());
            }else if (qnUploadFistData.getVideoList().size() > 0){
                callBack.VidSucceed(qnUploadFistData.getVideoList());
            }else if (qnUploadFistData.getPhotoList().size() > 0 && qnUploadFistData.getVideoList().size() > 0){
            }
        }else {
            // One local item is enough to send the whole list down the upload path; remote items
            // keep their paths there.
            UploadSecond(qnDataList,callBack);
        }

    }

    /**
     * 7牛第二步，获得Token
     * @param qnDataList 传入的数据
     * @param callBack 回调
     */
    private static void UploadSecond(List<QNData> qnDataList, QNCallBack callBack){
        // A fresh token is requested for each batch before any file is uploaded.
        getQiNiuToken(new QiniuCallback() {
            /**
             * @param response token
             */
            @Override
            public void onComplete(Object response) {
                // getQiNiuToken completes with the uptoken string, so this cast holds.
                String token  = (String) response;
                UploadThird(qnDataList,callBack,token);
            }

            /**
             * @param error QiniuException
             */
            @Override
            public void onFailure(QiniuException error) {
                // -5 and 500 get their own messages. Any other code gets the generic message.
                if (error.getEcode() == CallbackParent.SESSION_ERROR){
                    callBack.failure("session失效！请重新登陆!");
                }else if (error.getEcode() == CallbackParent.C500){
                    callBack.failure("系统繁忙！请稍后重试!");
                }else{
                    callBack.failure("获得Token失败");
                }
            }

            /**
             * @param key
             * @param percent
             */
            @Override
            public void onProgress(String key, double percent) {

            }
        });
    }

    /**
     * 7牛第三步，分离
     * @param qnDataList 传入的数据
     * @param callBack 回调
     * @param token 七牛Token
     */
    private static void UploadThird(List<QNData> qnDataList, QNCallBack callBack, String token){
        // Holds one result slot per input item, in input order; slot i is the target for whatever
        // upload comes back tagged with index i.
        List<QNAllCallBackData> qnAllCallBackDataList = new ArrayList<>();

        List<QNData> updataList = new ArrayList<>();
        for (int i = 0;i<qnDataList.size();i++){
            QNData bean = qnDataList.get(i);
            QNAllCallBackData qnAllCallBackData = new QNAllCallBackData(i);
            if (!bean.isNet()){

                qnAllCallBackData.setType(bean.getQNResourceType());
                qnAllCallBackData.setIds(bean.getIds());
                // The position is stored on the item so it travels as the x:index parameter and
                // comes back in the upload response, letting merge find the slot.
                bean.setQNDataIndex(i);
                updataList.add(bean);
            }else{
                //已上传
                if (bean.getQNResourceType() == QNResourceType.PICTURE){
                    //图片
                    qnAllCallBackData.setType(bean.getQNResourceType());
                    // Remote items keep their existing path and are never uploaded again; remote
                    // videos also keep their cover but carry no ids.
                    qnAllCallBackData.setPath(bean.getPath());

                    qnAllCallBackData.setIds(bean.getIds());
                }else {
                    //视频
                    qnAllCallBackData.setType(bean.getQNResourceType());
                    qnAllCallBackData.setPath(bean.getPath());
                    qnAllCallBackData.setCover(bean.getVideoCoverPath());
                }
            }
            qnAllCallBackDataList.add(qnAllCallBackData);
        }

        // Only the local items go to UploadFourth, so the mode is decided by them alone; for
        // example, a remote video plus two local pictures is treated as picture mode.
        UploadFourth(updataList, new QNFourthCallBack() {
            @Override
            public void succeed(List<QNData> qnDataList,int Mode) {
                // merge writes the uploaded URLs into the slots by index; the slots of remote
                // items stay as they were.
                List<QNAllCallBackData> updataResultList = merge(qnAllCallBackDataList,qnDataList,Mode);
                if (Mode == 1){
                    //纯图片
                    callBack.PicSucceed(toPictureCallBackData(updataResultList));
                }else if (Mode == 2){
                    //纯视频
                    callBack.VidSucceed(toVideoCallBackData(updataResultList));
                }else {
                    //图片与视频混合
                    callBack.AllSucceed(null);
                }
            }

            @Override
            public void failure(QiniuException error) {
                // Every failed upload calls this, so a batch with several failures reports several
                // times.
                callBack.failure(error.getEmsg());
            }


            @Override
            public void PicProgress(int count) {
                callBack.PicProgress(count);
            }

            @Override
            public void VideoProgress(String key, double percent) {
                callBack.VideoProgress(key,percent);
            }
        },token);

    }

    /**
     * 7牛第四步，上传
     * @param qnDataList 传入的数据
     * @param callBack 回调
     * @param token 七牛Token
     */
    private static void UploadFourth(List<QNData> qnDataList, QNFourthCallBack callBack,String token){
        // Each video becomes two uploads, the video and its cover, which share the video's index;
        // for example, 2 pictures and 1 video give 4 uploads.
        List<QNData> updataList = new ArrayList<>();
        int picNum = 0,videoNum = 0;
        for (int i = 0;i<qnDataList.size();i++){
            QNData qnData = qnDataList.get(i);
            if (qnData.getQNResourceType() == QNResourceType.PICTURE){
                picNum++;
                updataList.add(qnData);
            }else {
                videoNum++;
                //添加视频模型
                updataList.add(qnData);
                //添加封面图片
                QNData cover = new QNData.Builder(qnData.getVideoCoverPath(),QNResourceType.Cover)
                        .setIsNet(qnData.isNet())
                        .setResourceId(qnData.getResourceId())
                        .setVQNDataIndex(qnData.getQNDataIndex())
                        .build();
                updataList.add(cover);
            }
        }

        //标识上传类型：1纯图片，2纯视频，3混合
        int Mode =3;
        // 3 pictures and 0 videos give mode 1, 0 pictures and 2 videos give mode 2, and any mix
        // keeps mode 3.
        if (picNum != 0 && videoNum == 0){
            Mode = 1;
        }else if (picNum == 0 && videoNum != 0){
            Mode = 2;
        }

        // Shared by all upload callbacks of this batch; the batch counts as done when its size
        // reaches the number of uploads, so after any failure succeed is never called.
        List<QNData> callBackData = new ArrayList<>();

        for (int i = 0;i<updataList.size();i++){
            QNData qnData = updataList.get(i);
            // An effectively final copy is needed because the anonymous callback captures it.
            int finalMode = Mode;
            // The index and the numeric type code are sent as custom parameters, and the server
            // echoes them back under the same keys in the response JSON.
            uploadFile(qnData.getPath(),token,qnData.getQNDataIndex().toString(), String.valueOf(qnData.getQNResourceType().getType()), new QiniuCallback() {
                @Override
                public void onComplete(Object response) {
                    JSONObject jsonObject = (JSONObject) response;
                    Log.i("QNUtil","骑牛牛上传成功: "+response.toString());
                    try {
                        // The key is the object name given to put, which is the file's last path
                        // segment; prefixing the media base URL turns it into a full URL, for
                        // example base + "/a.jpg".
                        String key = jsonObject.getString("key");
                        if (key != null){
                            key =  MainApplication.getQn_url() + "/" + key;
                        }

                        String index = jsonObject.getString("x:index");
                        QNResourceType type;
                        // Maps the echoed type code back; any code other than picture or video is
                        // taken as a cover.
                        int qnType = Integer.valueOf(jsonObject.getString("x:type"));
                        if (qnType == QNResourceType.PICTURE.getType()){
                            type = QNResourceType.PICTURE;
                        }else if (qnType == QNResourceType.VIDEO.getType()){
                            type = QNResourceType.VIDEO;
                        } else{
                            type = QNResourceType.Cover;
                        }
                        QNData bean = new QNData.Builder(key,type)
                                .setVQNDataIndex(Integer.valueOf(index))
                                .setIsNet(true)
                                .build();
                        callBackData.add(bean);

                        // With 4 uploads, the first three completions report PicProgress 1, 2 and
                        // 3, and the fourth calls succeed; this count is reported for video
                        // batches too.
                        if (callBackData.size() < updataList.size()){
                            callBack.PicProgress(callBackData.size());
                        }else{
                            callBack.succeed(callBackData, finalMode);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(QiniuException error) {
                    callBack.failure(error);
                }

                @Override
                public void onProgress(String key, double percent) {
                    // Only progress tagged with the video type code is forwarded, so picture and
                    // cover uploads report no percentage.
                    if (key.equals(String.valueOf(QNResourceType.VIDEO.getType()))){
                        callBack.VideoProgress(key,percent);
                    }
                }
            });
        }
    }

    /**
     * 上传文件
     * @param localFilePath 本地文件路径
     * @param token 七牛token
     * @param index 文件的下标
     * @param callback 回调
     */
    private static void uploadFile(String localFilePath, String token, String index,String type, final QiniuCallback callback){
        // A new configuration and upload manager are built for every file, so a change to
        // uploadHost applies from the next upload on.
        try {
            // Files over 1 MiB are sent in 512 KiB chunks, so a 5 MiB file goes as 10 chunks.
            // Timeouts are in seconds, and the upload region is zone0 unless uploadHost is set.
            Configuration config = new Configuration.Builder()
                    .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                    .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                    .connectTimeout(30)           // 链接超时
                    .useHttps(uploadHost == null) // 是否使用https上传域名
                    .responseTimeout(60)          // 服务器响应超时
                    // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                    .zone(uploadHost == null ? FixedZone.zone0 : new FixedZone(new String[]{uploadHost}))
                    .build();
            UploadManager uploadManager = new UploadManager(config);
            //设置参数
            Map<String, String> params = new HashMap<>();
            //添加参数，以变量名为key，值为value
            params.put("x:index", index);
            params.put("x:type", type);
            // Passes the index and type as custom variables, an empty MIME type, no CRC check, and
            // no cancellation signal.
            UploadOptions uploadOptions = new UploadOptions(params, "", false, new UpProgressHandler() {
                //上传进度
                @Override
                public void progress(String key, double percent) {
                    // Reports the type code instead of the SDK's key, which is what UploadFourth
                    // filters on.
                    callback.onProgress(type,percent);
                }
            },null);

            // The object key is the text after the last '/', so "/storage/DCIM/a.mp4" is stored as
            // "a.mp4", and two files with the same name share one key.
            uploadManager.put(localFilePath, localFilePath.substring(localFilePath.lastIndexOf("/") + 1, localFilePath.length()),
                    token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            try {
                                // Any response that is not OK becomes a failure with code 1; the
                                // response JSON is only read on success.
                                if (info.isOK()) {
                                    callback.onComplete(response);
                                } else {
                                    callback.onFailure(new QiniuException(1,"上传失败！"));
                                }
                            } catch (Exception e) {
                                // Exceptions thrown by the callback handlers are caught here and
                                // only logged.
                                SkLog.printJson(QNUtil.class.getName(), "uploadManager.put()", e.getMessage());
                            }
                        }
                    }, uploadOptions);
        }catch (Exception e){
            // An exception while setting up or starting the upload is reported as the same code 1
            // failure.
            callback.onFailure(new QiniuException(1,"上传失败！"));
        }
    }

    /**
     * 判断是否都是网络图片
     * @param qnDataList
     * @return
     */
    private static boolean isAllNet(List<QNData> qnDataList){
        // Counts local items; the result is true only when none are found, which is also the case
        // for an empty list.
        int count = 0;
        for (int i = 0;i<qnDataList.size();i++){
            boolean isNet = qnDataList.get(i).isNet();
            if (!isNet) count++;
        }
        if (count == 0){
            return true;
        }
        return false;
    }

    /**
     * photo转换qnData
     * @param photos
     * @return
     */
    private static List<QNData> getTransitionData(List<Photo> photos, Context context){
        List<QNData> qnDataList = new ArrayList<>();
        for (int i = 0;i<photos.size();i++){
            // The cover path depends on the item: a remote item uses its uri, a local video gets a
            // frame written by compressImage, and a local picture gets an empty string. resourceId
            // is taken from the photo name.
            Photo photo = photos.get(i);
            // An item counts as video when its type starts with "video/". Any other type is
            // treated as a picture. A null type throws.
            QNData qnData = new QNData.Builder(photo.path,photo.type.startsWith("video/") ? QNResourceType.VIDEO : QNResourceType.PICTURE)
                    .setResourceId(photo.name)
                    .setIsNet(photo.isNet)
                    .setVideoCoverPath(photo.isNet ? photo.uri.toString() :photo.type.startsWith("video/") ?  QNUtil.compressImage(context,photo.path): "")
                    .setIds(photo.getStuId()).build();
            qnDataList.add(qnData);
        }
        return qnDataList;
    }

    /**
     * 分离
     * @param qnDataList
     * @return
     */
    private static QNUploadFistData getClassification(List<QNData> qnDataList){
        // Anything that is not a picture goes to the video list.
        List<QNCallBackData> picture = new ArrayList<>();
        List<QNVideoCallBackData> video = new ArrayList<>();
        for (int i = 0;i<qnDataList.size();i++){
            QNData data = qnDataList.get(i);
            if (data.getQNResourceType() == QNResourceType.PICTURE){
                //图片
                QNCallBackData c = new QNCallBackData(data.getPath(),data.getIds());
                picture.add(c);
            }else {
                QNVideoCallBackData v = new QNVideoCallBackData(data.getPath(),data.getVideoCoverPath());
                video.add(v);
            }
        }
        return new QNUploadFistData(picture,video);
    }

    /**
     * 合并回调
     * @param qnAllCallBackDataList qnAllCallBackDataList
     * @param qnDataList 上传结果
     * @param Mode 1为纯图片，2为纯视频，3为混合
     * @return
     */
    private static List<QNAllCallBackData> merge(List<QNAllCallBackData> qnAllCallBackDataList, List<QNData> qnDataList,int Mode){
        // Mode 1 copies each returned URL into the slot with the same index; mode 3 returns the
        // slots unchanged.
        if (Mode == 1){
            //将上传结果写入原始数据中
            for (int i = 0;i<qnAllCallBackDataList.size();i++){
                QNAllCallBackData call = qnAllCallBackDataList.get(i);
                for (int i2 = 0; i2<qnDataList.size();i2++){
                    QNData next = qnDataList.get(i2);
                    if (call.getIndex() == next.getQNDataIndex().intValue()){
                        call.setPath(next.getPath());
                    }
                }
            }
        }else if (Mode == 2){
            for (int i = 0;i<qnAllCallBackDataList.size();i++){
                QNAllCallBackData call = qnAllCallBackDataList.get(i);
                for (int i2 = 0; i2<qnDataList.size();i2++){
                    QNData next = qnDataList.get(i2);
                    if (call.getIndex() == next.getQNDataIndex().intValue()){
                        // A video and its cover share one index, so the type decides whether the
                        // URL becomes the path or the cover.
                        if (next.getQNResourceType() == QNResourceType.VIDEO){
                            call.setPath(next.getPath());
                        }else if (next.getQNResourceType() == QNResourceType.Cover){
                            call.setCover(next.getPath());
                        }
                    }
                }
            }
        }
        return qnAllCallBackDataList;
    }

    /**
     * QNAllCallBackData转成QNCallBackData
     * @param bean
     * @return
     */
    private static List<QNCallBackData> toPictureCallBackData(List<QNAllCallBackData> bean){
        // The output follows input order, not the order in which uploads finished.
        List<QNCallBackData> pictures = new ArrayList<>();
        for (int i= 0;i<bean.size();i++){
            QNAllCallBackData data = bean.get(i);
            QNCallBackData qnCallBackData = new QNCallBackData(data.getPath(),data.getIds());
            pictures.add(qnCallBackData);
        }
        return pictures;
    }

    /**
     * QNAllCallBackData转成QNVideoCallBackData
     * @param qnAllCallBackData
     * @return
     */
    private static List<QNVideoCallBackData> toVideoCallBackData(List<QNAllCallBackData> qnAllCallBackData){
        List<QNVideoCallBackData> qnVideoCallBackDataList = new ArrayList<>();
        for (int i = 0;i<qnAllCallBackData.size();i++){
            QNAllCallBackData data = qnAllCallBackData.get(i);
            // Only the path and cover are carried over; ids are dropped for videos.
            QNVideoCallBackData videoCallBack = new QNVideoCallBackData();
            videoCallBack.setPath(data.getPath());
            videoCallBack.setCover(data.getCover());
            qnVideoCallBackDataList.add(videoCallBack);
        }
        return qnVideoCallBackDataList;
    }

    /**
     * 压缩图片，并保存本地路径图片
     * @param context 上下文
     * @param previousVideoFilePath 本地视频路径
     * @return 保存到本地图片路径
     */
    private static String compressImage(Context context, String previousVideoFilePath){
        // Takes one frame from the local video file and releases the retriever before compressing.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(previousVideoFilePath);
        //获取视频帧
        Bitmap bitmap = media.getFrameAtTime();
        media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try { media.release(); } catch (IOException e) { e.printStackTrace(); }

        //压缩图片
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,byteArrayOutputStream);
        // Starts at JPEG quality 100 and lowers it by 10 until the data is at most 500 KB by
        // integer division; for example, 900 KB at 100 is retried at 90, 80 and so on until it
        // fits.
        int options = 100;
        while(byteArrayOutputStream.toByteArray().length / 1024>500) {
            //重置baos即清空baos
            byteArrayOutputStream.reset();
            //每次都减少10
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG,options,byteArrayOutputStream);
        }

        // Saved in the app's private files directory under a time-based name; the path is returned
        // even if writing failed.
        String name = DateUtils.getCreateFileName("IMG_") + ".png";
        String videoCover = context.getFilesDir() + "/" + name;
        File picSaveToPathFile = new File(videoCover);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(picSaveToPathFile);
            try {
                fos.write(byteArrayOutputStream.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try { fos.close(); } catch (IOException e) { e.printStackTrace(); }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        //将bitmap的内存回收
        bitmap.recycle();
        return videoCover;
    }


    /**
     * Posts the token request, caches the uptoken in MainApplication, and then passes it on; if
     * the JSON has no uptoken, the exception is printed and neither callback is called.
     */
    public static void getQiNiuToken(QiniuCallback callback){
        RequestParams requestParams = new RequestParams();
        QiniuApi.getQiniuToken(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object responseObj) {
                JSONObject jsonObject = (JSONObject) responseObj;
                try {
                    String qn_token = jsonObject.getString("uptoken");
                    MainApplication.setQn_token(qn_token);
                    callback.onComplete(qn_token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Codes -5 and 500 get their own messages. Any other failure is passed on with its
                // code.
                if (failuer.getEcode() == CallbackParent.SESSION_ERROR) {
                    // There is no return here, so the else-if below is what stops a session error
                    // from being reported a second time.
                    callback.onFailure(new QiniuException(CallbackParent.SESSION_ERROR,"session失效！请重新登陆!"));
                }
                Log.e("TAG", "请求失败="+failuer.getEmsg());
                if (failuer.getEcode() == CallbackParent.C500){
                    callback.onFailure(new QiniuException(CallbackParent.C500,"系统繁忙！请稍后重试!"));
                } else if (failuer.getEcode() != CallbackParent.SESSION_ERROR) {
                    callback.onFailure(new QiniuException(failuer.getEcode(), "获得Token失败"));
                }
            }
        });
    }
}
