/*
 * Retrofit interface listing the server endpoints; each method returns an RxJava Observable that
 * emits the response as the declared bean type. Most calls POST a RequestBody the caller builds. A
 * few GET with no arguments or with an id filled into the {id} path segment, and two upload a
 * single multipart part. login instead sends form-encoded fields from a map, and downloadFile
 * takes a full URL and streams the raw body. Paths begin with a slash, so Retrofit resolves them
 * against the host of the base URL and replaces any path the base URL carries.
 */
package com.sellebex.roombox.core.network;

import com.sellebex.roombox.logic.bean.ArticlePage;
import com.sellebex.roombox.logic.bean.BannerListBean;
import com.sellebex.roombox.logic.bean.BaseBean;
import com.sellebex.roombox.logic.bean.DocumentInfoListBean;
import com.sellebex.roombox.logic.bean.ExamDetailBean;
import com.sellebex.roombox.logic.bean.ExamResultBean;
import com.sellebex.roombox.logic.bean.FriendUrlBean;
import com.sellebex.roombox.logic.bean.IdentityBean;
import com.sellebex.roombox.logic.bean.LectureInfoBean;
import com.sellebex.roombox.logic.bean.LectureInfoListBean;
import com.sellebex.roombox.logic.bean.LessonInfoBean;
import com.sellebex.roombox.logic.bean.LoginBean;
import com.sellebex.roombox.logic.bean.MyLessonsBean;
import com.sellebex.roombox.logic.bean.SquareLessonInfoListBean;
import com.sellebex.roombox.logic.bean.StudentInfoBean;
import com.sellebex.roombox.logic.bean.TokenBean;
import com.sellebex.roombox.logic.bean.UploadPhotoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
* 请求接口
* */
public interface ApiServer {

    /**
     * 发送验证码
     */
    @POST("/api/sendSms")
    Observable<BaseBean> sendSms(@Body RequestBody requestBody);

    /**
     * 验证码登录
     */
    @POST("/api/student/verifyCodeLogin")
    Observable<LoginBean> verifyCodeLogin(@Body RequestBody requestBody);

    /**
     * FormUrlEncoded is required for FieldMap. Each map entry becomes a name=value pair, so {a=1,
     * b=x} is sent as a=1&b=x. A null key or value makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("/login/student")
    Observable<LoginBean> login(@FieldMap Map<String, Object> map);

    /**
     * Takes no arguments, so the request carries no body or query of its own.
     */
    @GET("/token/refresh")
    Observable<TokenBean> tokenRefresh();


    /**
     * 获取个人中心会员信息
     * @return
     */
    @POST("/api/student/studentInfo")
    Observable<StudentInfoBean> studentInfo();

    /**
     * 获取广告
     *
     * */
    @GET("/api/banner/bannerInfoList")
    Observable<BannerListBean> bannerList();

    /**
     * 获取广场课程列表信息
     * @param requestBody
     * @return
     */
    @POST("/api/lesson/squareLessonInfoList")
    Observable<SquareLessonInfoListBean> squareLessonInfoList(@Body RequestBody requestBody);

    /**
     * 获取自我中心课程列表信息
     * @return
     */
    @GET("/api/lesson/myLessons")
    Observable<MyLessonsBean> myLessons();


    /**
     * 获取课程信息
     * @param lessonId
     * @return
     */
    @GET("/api/lesson/app/lessonInfo/{id}")
    Observable<LessonInfoBean> lessonInfo(@Path("id") String lessonId);

    /**
     * 根据课程Id 获取课程内文章列表信息
     * @param requestBody
     * @return
     */
    @POST("/api/lecture/lectureInfoListByLessonId")
    Observable<LectureInfoListBean> lectureInfoListByLessonId(@Body RequestBody requestBody);



    /**
     * 上传照片
     * @param studentPhoto
     * @return
     */
    @Multipart
    @POST("/api/student/upload/studentPhoto")
    Observable<UploadPhotoBean> uploadPhoto(@Part MultipartBody.Part studentPhoto);

    /**
     * 更改个人信息
     * @param requestBody
     * @return
     */
    @POST("/api/student/updateStudentInfo")
    Observable<BaseBean> updateStudentInfo(@Body RequestBody requestBody);

    /**
     * 修改密码
     * @param requestBody
     * @return
     */
    @POST("/api/student/updateStudentPassword")
    Observable<BaseBean> updateStudentPassword(@Body RequestBody requestBody);



    /**
     * 人形确认
     * @return
     */
    @Multipart
    @POST("/api/personIdentity/upload/originalPhoto")
    Observable<BaseBean> uploadOriginalPhoto(@Part MultipartBody.Part file);


    /**
     * 身份证照片OCR
     * @return
     */
    @POST("/api/personIdentity/verify/idcard")
    Observable<IdentityBean> verifyIdcard(@Body RequestBody requestBody);


    /**
     * 人脸和身份证照片对比
     * @return
     */
    @POST("/api/personIdentity/verify/photo")
    Observable<BaseBean> verifyPhoto(@Body RequestBody requestBody);

    /**
     * 获取朋友圈二维码图片url
     * @return
     */
    @GET("/api/banner/friendUrl")
    Observable<FriendUrlBean> friendUrl();

    /**
     * 课程加入
     * @param requestBody
     * @return
     */
    @POST("/api/lesson/joinLesson")
    Observable<BaseBean> joinLesson(@Body RequestBody requestBody);

    /**
     * Unlike most paths here, this one has no /api prefix.
     */
    @POST("/article/app/page")
    Observable<ArticlePage> page(@Body RequestBody requestBody);

    /**
     * The RequestBody is sent as given, so its content type and fields are whatever the caller set
     * when building it.
     */
    @POST("/api/examActivityResult/student/getExamDetail")
    Observable<ExamDetailBean> getExamDetail(@Body RequestBody requestBody);

    /**
     * Returns an ExamResultBean, whereas saveExamSelfResult below answers with the generic
     * BaseBean.
     */
    @POST("/api/examActivityResult/student/getExamSelfResult")
    Observable<ExamResultBean> getExamSelfResult(@Body RequestBody requestBody);

    /**
     * Takes the lecture in the request body, while lectureInfo below takes a lecture id in the
     * path.
     */
    @POST("/api/document/documentInfoListByLectureId")
    Observable<DocumentInfoListBean> documentInfoListByLectureId(@Body RequestBody requestBody);

    /**
     * Answers with the generic BaseBean, like the other write calls in this interface.
     */
    @POST("/api/lecture/addUserStudyRecord")
    Observable<BaseBean> addUserStudyRecord(@Body RequestBody requestBody);

    /**
     * lectureId is URL-encoded into the {id} segment; a null id makes Retrofit throw before any
     * request is sent.
     */
    @GET("/api/lecture/lectureInfoAndDocumentInfo/{id}")
    Observable<LectureInfoBean> lectureInfo(@Path("id") String lectureId);

    @POST("/api/examActivityResult/student/saveExamSelfResult")
    Observable<BaseBean> saveExamSelfResult(@Body RequestBody requestBody);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileURL);
}
