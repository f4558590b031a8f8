/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method binds one
 * endpoint through annotations: the verb, a relative path, and @Path, @Query, @QueryMap, @Field or
 * @Body arguments. Retrofit builds the implementation at runtime from a configured instance, and
 * the call only runs when the returned RxJava Observable is subscribed. Most replies are read into
 * BaseResponse, either with a typed payload or raw. Login, WeChat binding, OAuth and the plain
 * verify-code call instead return their entity or a raw ResponseBody directly. Several paths are
 * reached by more than one method, differing only in the filters sent or in the class the reply is
 * parsed into, so choosing the method also chooses how the JSON is read.
 */
package com.lorrilia.exhibition.netWork;

import com.lorrilia.exhibition.base.BaseResponse;
import com.lorrilia.exhibition.mvp.entity.AccountCashOutEntity;
import com.lorrilia.exhibition.mvp.entity.AccountFlowCashOutEntity;
import com.lorrilia.exhibition.mvp.entity.AccountFlowConsumeEntity;
import com.lorrilia.exhibition.mvp.entity.AccountFlowIncomeEntity;
import com.lorrilia.exhibition.mvp.entity.AccountFlowRechargeEntity;
import com.lorrilia.exhibition.mvp.entity.AdvertisingEntity;
import com.lorrilia.exhibition.mvp.entity.AllCountEntity;
import com.lorrilia.exhibition.mvp.entity.AllViewDataBean;
import com.lorrilia.exhibition.mvp.entity.BusinessCardEntity;
import com.lorrilia.exhibition.mvp.entity.CardHolderEntity;
import com.lorrilia.exhibition.mvp.entity.CardInfoDetailEntity;
import com.lorrilia.exhibition.mvp.entity.CardInfoEntity;
import com.lorrilia.exhibition.mvp.entity.CardStatusEntity;
import com.lorrilia.exhibition.mvp.entity.CashOutDetailEntity;
import com.lorrilia.exhibition.mvp.entity.CashOutSendEntity;
import com.lorrilia.exhibition.mvp.entity.ChatListEntity;
import com.lorrilia.exhibition.mvp.entity.CheckPhoneEntity;
import com.lorrilia.exhibition.mvp.entity.CheckVersionEntity;
import com.lorrilia.exhibition.mvp.entity.CityEntity;
import com.lorrilia.exhibition.mvp.entity.CloudSystemEntity;
import com.lorrilia.exhibition.mvp.entity.ComPanyAlbumEntity;
import com.lorrilia.exhibition.mvp.entity.Comment;
import com.lorrilia.exhibition.mvp.entity.CommentEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyCloudInfoEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyConditionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyConditionEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyEmployees;
import com.lorrilia.exhibition.mvp.entity.CompanyGoodsEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyInfoEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyLiveEntity;
import com.lorrilia.exhibition.mvp.entity.CompanyThreedEntity;
import com.lorrilia.exhibition.mvp.entity.ContinentEntity;
import com.lorrilia.exhibition.mvp.entity.CountryEntity;
import com.lorrilia.exhibition.mvp.entity.CreatePre;
import com.lorrilia.exhibition.mvp.entity.CreatePreRequest;
import com.lorrilia.exhibition.mvp.entity.DesinerEntiy;
import com.lorrilia.exhibition.mvp.entity.EnggineerEntity;
import com.lorrilia.exhibition.mvp.entity.ExamineingEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibiEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibitionDetailEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibitionTypeSelectEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibitorEntity;
import com.lorrilia.exhibition.mvp.entity.ExhibitsEntity;
import com.lorrilia.exhibition.mvp.entity.FindNewsEntity;
import com.lorrilia.exhibition.mvp.entity.GlobalExhibitionEntity;
import com.lorrilia.exhibition.mvp.entity.GoodsDetailEntity;
import com.lorrilia.exhibition.mvp.entity.InfomationEntity;
import com.lorrilia.exhibition.mvp.entity.InvestEntity;
import com.lorrilia.exhibition.mvp.entity.LiveBackEntity;
import com.lorrilia.exhibition.mvp.entity.LiveDetail;
import com.lorrilia.exhibition.mvp.entity.LiveGoodsEntity;
import com.lorrilia.exhibition.mvp.entity.LiveIndustryEntity;
import com.lorrilia.exhibition.mvp.entity.LiveListBean;
import com.lorrilia.exhibition.mvp.entity.LivePhotoEntity;
import com.lorrilia.exhibition.mvp.entity.LivePreviewEntity;
import com.lorrilia.exhibition.mvp.entity.LocaltionEntity;
import com.lorrilia.exhibition.mvp.entity.LocationEntity;
import com.lorrilia.exhibition.mvp.entity.LoginInfo;
import com.lorrilia.exhibition.mvp.entity.MainInfoDTO;
import com.lorrilia.exhibition.mvp.entity.MeetinEntity;
import com.lorrilia.exhibition.mvp.entity.MeetingDetailEntity;
import com.lorrilia.exhibition.mvp.entity.MeetingTypeSelectEntity;
import com.lorrilia.exhibition.mvp.entity.MemberInfoBean;
import com.lorrilia.exhibition.mvp.entity.MemberVipMerchandiseVOListEntity;
import com.lorrilia.exhibition.mvp.entity.MessageListEntity;
import com.lorrilia.exhibition.mvp.entity.MineContractsEntity;
import com.lorrilia.exhibition.mvp.entity.ModelDetailEntity;
import com.lorrilia.exhibition.mvp.entity.ModelEntity;
import com.lorrilia.exhibition.mvp.entity.ModifyPreRequest;
import com.lorrilia.exhibition.mvp.entity.MyAccountEntity;
import com.lorrilia.exhibition.mvp.entity.MyCardDataStaticsEntity;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoEntity;
import com.lorrilia.exhibition.mvp.entity.MyCardInfoNewEntity;
import com.lorrilia.exhibition.mvp.entity.MyCardStaticsEntity;
import com.lorrilia.exhibition.mvp.entity.MyCardViewMembersEntity;
import com.lorrilia.exhibition.mvp.entity.MyCollectListBean;
import com.lorrilia.exhibition.mvp.entity.MyTenderDetailEntity;
import com.lorrilia.exhibition.mvp.entity.MyTenderListEntity;
import com.lorrilia.exhibition.mvp.entity.MyTenderRecordEntity;
import com.lorrilia.exhibition.mvp.entity.OrderCreateEntity;
import com.lorrilia.exhibition.mvp.entity.OrderDetailEntity;
import com.lorrilia.exhibition.mvp.entity.OrderManagerEntity;
import com.lorrilia.exhibition.mvp.entity.PasswordDTO;
import com.lorrilia.exhibition.mvp.entity.PersonalGoodsEntity;
import com.lorrilia.exhibition.mvp.entity.PersonalThreeDEntity;
import com.lorrilia.exhibition.mvp.entity.PesonalJoinExhibitionEntity;
import com.lorrilia.exhibition.mvp.entity.PlayBackDetailEntity;
import com.lorrilia.exhibition.mvp.entity.PosterDetailEntity;
import com.lorrilia.exhibition.mvp.entity.PosterEntity;
import com.lorrilia.exhibition.mvp.entity.PostterDetailEntity;
import com.lorrilia.exhibition.mvp.entity.PostterEntity;
import com.lorrilia.exhibition.mvp.entity.ProductRecommendEntity;
import com.lorrilia.exhibition.mvp.entity.PurchaseDetailEntity;
import com.lorrilia.exhibition.mvp.entity.PurchaseEntity;
import com.lorrilia.exhibition.mvp.entity.PushExhibitionEntity;
import com.lorrilia.exhibition.mvp.entity.QuickConfirmEntity;
import com.lorrilia.exhibition.mvp.entity.RegionEntity;
import com.lorrilia.exhibition.mvp.entity.ReleaseEntity;
import com.lorrilia.exhibition.mvp.entity.ShareEntity;
import com.lorrilia.exhibition.mvp.entity.SingleCategoryEntity;
import com.lorrilia.exhibition.mvp.entity.StateEntity;
import com.lorrilia.exhibition.mvp.entity.SubAccountDetailEntity;
import com.lorrilia.exhibition.mvp.entity.SubStatiscsEntity;
import com.lorrilia.exhibition.mvp.entity.TailorApplayEntity;
import com.lorrilia.exhibition.mvp.entity.TenderDetailEntity;
import com.lorrilia.exhibition.mvp.entity.TenderListEntity;
import com.lorrilia.exhibition.mvp.entity.ThirddfileEntity;
import com.lorrilia.exhibition.mvp.entity.TrackSavesBody;
import com.lorrilia.exhibition.mvp.entity.UploadPathEntity;
import com.lorrilia.exhibition.mvp.entity.Users;
import com.lorrilia.exhibition.mvp.entity.ViewRecordEntity;
import com.lorrilia.exhibition.mvp.entity.ViewerDetailEntity;
import com.lorrilia.exhibition.mvp.entity.ViewerListEntity;
import com.lorrilia.exhibition.mvp.entity.VisitListRequest;
import com.lorrilia.exhibition.mvp.entity.WalkEntity;
import com.lorrilia.exhibition.mvp.entity.WalkUserEntity;
import com.lorrilia.exhibition.mvp.entity.WxLoginEntity;
import com.lorrilia.exhibition.mvp.entity.WxPayeEntity;
import com.lorrilia.exhibition.mvp.entity.WxUserInfoEntity;
import com.lorrilia.exhibition.mvp.entity.YunExhiDetailEntity;
import com.lorrilia.exhibition.mvp.entity.YunExhibitionEntivity;
import com.lorrilia.exhibition.mvp.entity.YunExhibitionNewDetailCompanyEntity;
import com.lorrilia.exhibition.mvp.entity.YunIndustryEntity;
import com.lorrilia.exhibition.mvp.entity.YunViewDataEntity;
import com.lorrilia.exhibition.netBody.AddGoodBody;
import com.lorrilia.exhibition.netBody.AddGoodsBody;
import com.lorrilia.exhibition.netBody.ApplyInvoiceBody;
import com.lorrilia.exhibition.netBody.ApplyRoleBody;
import com.lorrilia.exhibition.netBody.BuildDesignBody;
import com.lorrilia.exhibition.netBody.CashOutBody;
import com.lorrilia.exhibition.netBody.CollectBody;
import com.lorrilia.exhibition.netBody.CommentBody;
import com.lorrilia.exhibition.netBody.CompanyIndustryBody;
import com.lorrilia.exhibition.netBody.CreateLiveBody;
import com.lorrilia.exhibition.netBody.CreateRoomBody;
import com.lorrilia.exhibition.netBody.DeleteGoodsBody;
import com.lorrilia.exhibition.netBody.EditCardBody;
import com.lorrilia.exhibition.netBody.EditCardNewBody;
import com.lorrilia.exhibition.netBody.EditCardRecommendBody;
import com.lorrilia.exhibition.netBody.ExchangeCardBody;
import com.lorrilia.exhibition.netBody.ExhibiCerApplyBody;
import com.lorrilia.exhibition.netBody.ExhibitorEnrollBody;
import com.lorrilia.exhibition.netBody.ForgetPasswordBody;
import com.lorrilia.exhibition.netBody.GoodsMsgBody;
import com.lorrilia.exhibition.netBody.LikeBody;
import com.lorrilia.exhibition.netBody.LikeConditionBody;
import com.lorrilia.exhibition.netBody.LivePhotoBody;
import com.lorrilia.exhibition.netBody.MessageSaveBody;
import com.lorrilia.exhibition.netBody.ModifyLiveBody;
import com.lorrilia.exhibition.netBody.NewExhibitorBody;
import com.lorrilia.exhibition.netBody.OrderCreateBody;
import com.lorrilia.exhibition.netBody.PurchaseOrderBody;
import com.lorrilia.exhibition.netBody.RechargeBody;
import com.lorrilia.exhibition.netBody.RegTourisHuanxBody;
import com.lorrilia.exhibition.netBody.RegistBean;
import com.lorrilia.exhibition.netBody.RemindBody;
import com.lorrilia.exhibition.netBody.SimulationBody;
import com.lorrilia.exhibition.netBody.TakeDownBody;
import com.lorrilia.exhibition.netBody.TrackSaveBody;
import com.lorrilia.exhibition.netBody.UpdataTalkBody;
import com.lorrilia.exhibition.netBody.WalkBody;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NetService {

    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant
     * readable as NetService.protocolUrl without any Retrofit instance. It is an absolute address
     * held in a plain string; no annotation here refers to it and it is not resolved against the
     * base URL.
     */
    String protocolUrl = "https://www.expo-portal.example/mobile/agreement/vipinfo";



    // ------注册/登录-----

    //验证码
    @GET("api/index/validatecode/{phone}")
    Observable<ResponseBody> validatecode(@Path("phone") String phone);
    //校验验证码
    @GET("api/member/info/checkvalidatecode/{phone}")
    Observable<BaseResponse> checkvalidatecode(@Path("phone") String phone,@Query("code") String code);


    /**
     * The login name is substituted into the path as one percent-encoded segment, so a '/' or '?'
     * inside it is escaped instead of splitting the URL. A null name makes Retrofit throw
     * IllegalArgumentException before any request is built.
     */
    @GET("api/member/info/checkloginName/{loginName}")
    Observable<BaseResponse<CheckPhoneEntity>> checkphone(@Path("loginName") String loginName);

    //身份认证证书甄选--申请身份认证
    //企业管理员
    @POST("api/company/myaudit/organize")
    Observable<BaseResponse> organize(@Body ApplyRoleBody body);

    /**
     * Takes the same ApplyRoleBody type as organize and differs only by the extra lang path
     * segment, so the body serializes identically and the caller's method choice alone decides
     * which server handler receives it.
     */
    @POST("api/company/myaudit/lang/organize")
    Observable<BaseResponse> organizeLang(@Body ApplyRoleBody body);

    //授权成员
    @POST("api/company/myaudit/exhibitor")
    Observable<BaseResponse> applyExhibitor(@Body ApplyRoleBody body);

    /**
     * Overloaded with the newexhibitor that takes ExhibiCerApplyBody, which posts to the path
     * without the lang segment. Java picks the overload from the argument's static type at compile
     * time, so passing the other body class sends the request to the other endpoint without any
     * error.
     */
    @POST("api/company/myaudit/lang/newexhibitor")
    Observable<BaseResponse> newexhibitor(@Body NewExhibitorBody body);
    //展位管理员

    @POST("api/complex/makeshowcase/myshowcase")
    Observable<BaseResponse> makeshowcase(@Body ExhibitorEnrollBody enrollBody);
    //展会管理员
    @POST("api/exhibition/myshowcase")
    Observable<BaseResponse> myshowcaseExhi(@Body ExhibitorEnrollBody enrollBody);
    //展会参观人
    @POST("api/exhibition/myvisitor")
    Observable<BaseResponse> myvisitorExhi(@Body ExhibitorEnrollBody enrollBody);
    //展会参展人
    @POST("api/exhibition/myexhibitor")
    Observable<BaseResponse> myexhibitorExhi(@Body ExhibitorEnrollBody enrollBody);
    //发起主办
    @POST("api/meeting/mysponsor")
    Observable<BaseResponse> mySponsorMeet(@Body ExhibitorEnrollBody enrollBody);
    /**
     * Page of showcase contracts for one meeting. The meeting code fills the {unicode} segment and
     * current is the page index. Because current is a primitive int it is always present in the
     * query string and cannot be left out.
     */
    @GET("api/meeting/myshowcase/list/{unicode}")
    Observable<BaseResponse<MineContractsEntity>> meetingBuildeTower(@Path("unicode") String unicode, @Query("current") int current);
    /**
     * Same shape as the meeting showcase list but against the sponsor list. Both parse into
     * MineContractsEntity, so the reading side is unchanged when switching between them.
     */
    @GET("api/meeting/mysponsor/list/{unicode}")
    Observable<BaseResponse<MineContractsEntity>> meetingSponsorContracts(@Path("unicode") String unicode, @Query("current") int current);
    /**
     * Exhibition counterpart of the meeting showcase list. Only the leading segment changes from
     * meeting to exhibition; the unicode path binding and the current page query are the same.
     */
    @GET("api/exhibition/myshowcase/list/{unicode}")
    Observable<BaseResponse<MineContractsEntity>> exibitionBuildeTower(@Path("unicode") String unicode, @Query("current") int current);
    //参与参会
    @POST("api/meeting/myvisitor")
    Observable<BaseResponse> myVisitorMeet(@Body ExhibitorEnrollBody enrollBody);
    /**
     * Reads the visitor list of one exhibition from myvisitor/list, with the page selected by
     * current.
     */
    @GET("api/exhibition/myvisitor/list/{unicode}")
    Observable<BaseResponse<MineContractsEntity>> outLineVisitor(@Path("unicode") String unicode, @Query("current") int current);
    /**
     * Same path and parameters as getExhibitorList, but the reply is parsed into
     * MineContractsEntity instead of ExhibitorEntity. The class the JSON lands in therefore
     * depends on which of the two methods is called.
     */
    @GET("api/exhibition/exhibitor/list/{unicode}")
    Observable<BaseResponse<MineContractsEntity>> visitorContracts(@Path("unicode") String unicode, @Query("current") int current);
    /**
     * Meeting counterpart of the exhibition visitor list: same unicode path and current paging,
     * different leading segment.
     */
    @GET("api/meeting/myvisitor/list/{unicode}")
    Observable<BaseResponse<MineContractsEntity>> outMeetingVisitor(@Path("unicode") String unicode, @Query("current") int current);
    //下单参展
    @GET("api/exhibition/myexhibitor/list/{unicode}")
    Observable<BaseResponse<MineContractsEntity>> onLineExhibitor(@Path("unicode") String unicode, @Query("current") int current, @Query("status") int status);
    //申请参展
    @POST("api/exhibition/myexhibitor/direct/{unicode}")
    Observable<BaseResponse> directApply(@Path("unicode") String unicode);

    //创建设计团队
    @POST("api/company/myaudit/designcompany")
    Observable<BaseResponse> designcompany(@Body ApplyRoleBody body);
    //个人设计师申请
    @POST("api/company/myaudit/designperson")
    Observable<BaseResponse> designperson(@Body ApplyRoleBody body);
    //服务商认证
    @POST("api/company/myaudit/showroom")
    Observable<BaseResponse> showroom(@Body ApplyRoleBody body);

    //展览服务提交时获取审核上传文件上传路径
    @GET("api/complex/myupload/{bizkey}")
    Observable<BaseResponse<UploadPathEntity>> getUploadPath(@Path("bizkey") String bizkey);

    //名片交换申请列表
    @GET("api/member/mycard/exchanglist")
    Observable<BaseResponse<CardStatusEntity>> myCardApplyList(@Query("current") int current, @Query("size") int size, @Query("status") int status);
    /**
     * The registration body is converted to the request body by the configured converter. A null
     * bean makes Retrofit throw IllegalArgumentException. The reply is a raw BaseResponse, so no
     * concrete payload class is given for its data.
     */
    @POST("api/member/info/register")
    Observable<BaseResponse> register(@Body RegistBean bean);
    //验证码
    @GET("api/member/info/register/verifycode/{loginname}")
    Observable<BaseResponse> registerVerifycode(@Path("loginname") String loginname);
    //查询重置密码手机号码是否注册
    @GET("api/member/info/resetpass/verifycode/{loginname}")
    Observable<BaseResponse> resetpassVerifycode(@Path("loginname") String loginname);
    //重置密码
    @POST("api/member/info/resetpass")
    Observable<BaseResponse> resetpass(@Body ForgetPasswordBody bean);







    //------------用户-----------
    //获取用户信息
    @GET("api/member/myinfo")
    Observable<BaseResponse<Users>> getUserinfo();
    //更新登录账号
    @PUT("api/member/myinfo/updatelogin/{loginName}")
    Observable<BaseResponse> updatelogin(@Path("loginName") String loginName, @Query("verifyCode") String verifyCode);
    //更新登录账号--校验旧账号验证码
    @PUT("api/member/myinfo/updatelogin/{loginName}")
    Observable<BaseResponse> updatelogin(@Path("loginName") String loginName, @Query("verifyCode") String verifyCode, @Query("oldVerifyCode") String oldVerifyCode);
    //更新用户名
    @PUT("api/member/myinfo/username")
    Observable<BaseResponse> username(@Body MainInfoDTO infoDTO);
   //更新个人---微信绑定
    @GET("api/member/info/wxbindcode/verifycode/{loginname}")
    Observable<BaseResponse> wxBinderVerifycode(@Path("loginname") String loginname);

    /**
     * All seven values travel as query parameters of a GET, so any null String among them is
     * dropped from the URL. selorigin, being an int, is always sent. The reply is LoginInfo itself
     * rather than a BaseResponse envelope, as with login and wxLogin, so callers cannot rely on
     * envelope fields here.
     */
    @GET("auth/wx/bindcode")
    Observable<LoginInfo> binderWechat(@Query("openid") String openid, @Query("unionid") String unionid, @Query("phone") String phone, @Query("verifycode") String verifycode, @Query("selorigin") int selorigin, @Query("nickName") String nickName, @Query("avatarUrl") String avatarUrl);

   //更新个人---微信解绑
    @PUT("api/member/myinfo/unbindwx")
    Observable<BaseResponse> unbindWx();

    //企业行业类型维护
    @PUT("api/member/myinfo/industry")
    Observable<BaseResponse> registerCompanyIndustry(@Body CompanyIndustryBody body);

    //修改密码
    @PUT("api/member/myinfo/password")
    Observable<BaseResponse> password(@Body PasswordDTO infoDTO);
    //更新邮箱--验证码
    @GET("api/member/myinfo/updatelogin/verifycode/{loginName}")
    Observable<BaseResponse> getCode(@Path("loginName") String loginName, @Query("isOld") String isOld);

    /**
     * Same path as the getCode overload that adds isOld. Calling this one is equivalent to calling
     * that one with isOld null, because Retrofit leaves null query values out of the URL.
     */
    @GET("api/member/myinfo/updatelogin/verifycode/{loginName}")
    Observable<BaseResponse> getCode(@Path("loginName") String loginName);

    //更新头像
    @PUT("api/member/myinfo/avatar")
    Observable<BaseResponse> putUserInfo(@Body MainInfoDTO infoDTO);
    //更新邮箱
    @PUT("api/member/myinfo/email")
    Observable<BaseResponse> email(@Body MainInfoDTO infoDTO);







    //-------展览展会----------

    //展览全部详情
    @GET("api/exhibition/info/alldetails/{unicode}")
    Observable<BaseResponse> alldetails(@Path("unicode") String unicode);

    //展览线上展列表
    @GET("api/exhibition/info/page")
    Observable<BaseResponse<GlobalExhibitionEntity>> onlineExhibition(@Query("current") int current, @Query("liveFlag") int liveFlag,
                                                                      @Query("keyWord") String keyWord,
                                                                      @Query("industryPid") String industryPid, @Query("industryId") String industryId,
                                                                      @Query("year") String year, @Query("month") String month,
                                                                      @Query("continentId") String continentId, @Query("countryId") String countryId,
                                                                      @Query("stateId") String stateId, @Query("cityId") String cityId);
    //展览线下展列表
    @GET("api/exhibition/info/page")
    Observable<BaseResponse<YunExhibitionEntivity>> offlineExhibition(@Query("current") int current,@Query("liveFlag") int liveFlag,
                                                                      @Query("keyWord") String keyWord,
                                                                      @Query("industryPid") String industryPid,@Query("industryId") String industryId,
                                                                      @Query("year") String year,@Query("month") String month);
    //展览详情
    @GET("api/exhibition/info/alldetails/{unicode}")
    Observable<BaseResponse<YunExhiDetailEntity>> getAllExhibitionDetail(@Path("unicode") String unicode, @Query("interpret") String interpret);

    /**
     * Paths beginning with live/ carry no api/ prefix, so they resolve to a sibling branch of the
     * same base URL. With a base ending in '/', a unicode of abc gives the base followed by
     * live/abc.
     */
    @GET("live/{unicode}")
    Observable<BaseResponse<LiveDetail>> liveDetail(@Path("unicode") String unicode);
    //yun详情里的 新增展商列表查询
    @GET("api/exhibition/exhibitor/newlist/{unicode}")
    Observable<BaseResponse<YunExhibitionNewDetailCompanyEntity>> yunExhibitNewDetailCompanyList(@Path("unicode") String unicode,
                                                                                                 @Query("current") int current, @Query("size") int size,
                                                                                                 @Query("keyWord") String keyWord, @Query("interpret") String interpret,
                                                                                                 @Query("tagKey") int tagKey);

    //yun详情里的 展览推荐产品列表查询
    @GET("api/productRecommend/exhibition/{exhibitionCode}")
    Observable<BaseResponse<List<ProductRecommendEntity>>> yunProductRecommendList(@Path("exhibitionCode") String exhibitionCode);

    //展览直播详情
    @GET("api/live/info/detail/{unicode}")
    Observable<BaseResponse<ExhibitionDetailEntity>> getExhibitionDetail(@Path("unicode") String unicode);
    //展览停止直播
    @PUT("api/exhibition/myinfo/end/{unicode}")
    Observable<BaseResponse> exhibitionEnd(@Path("unicode") String unicode);
    //个人点赞展览
    @POST("api/member/myfav")
    Observable<BaseResponse> collec(@Body CollectBody collectBody);
    //个人收藏毁掉
    @POST("api/member/myfav/del")
    Observable<BaseResponse> unCollec(@Body CollectBody collectBody);
    //展览参展商点赞
    @POST("api/company/info/like")
    Observable<BaseResponse> likeCompany(@Body LikeBody likeBody);
    //个人申请直播---生成推流地址
    @GET("api/live/myinfo/stream/{unicode}")
    Observable<BaseResponse> getCreatLiveStream(@Path("unicode") String unicode);
    //在线播放数
    @GET("live/{num}/olNum")
    Observable<BaseResponse<Integer>> liveOlNum(@Path("num") String number);
    //其他展览直播
    @GET("api/live/info/page")
    Observable<BaseResponse<ExhibiEntity>> getliveExhibitionList( @Query("exhibitionUnicode") String exhibitionUnicode, @Query("current") int current, @Query("status") int status);
    //会议直播
    @GET("api/live/info/page")
    Observable<BaseResponse<ExhibiEntity>> getliveMeetingList( @Query("meetingUnicode") String meetingUnicode, @Query("current") int current, @Query("status") int status);
    //直播会议关闭直播
    @POST("live/{number}/end")
    Observable<BaseResponse> liveEnd(@Path("number") int number);
    //直播会议展览停止直播
    @POST("live/{unicode}/close")
    Observable<BaseResponse> liveClose(@Path("unicode") String unicode);
    //获取私信列表
    @GET("api/talkMessageLog/page")
    Observable<BaseResponse<ChatListEntity>> chatList(@Query("current") int current, @Query("size") int size);

    //私信发送内容
    @POST("api/talkMessageLog/save")
    Observable<BaseResponse> messageSave(@Body MessageSaveBody body);
    //环信注册
    @POST("api/live/myliveim/huanxinReg")
    Observable<BaseResponse> huanxinReg(@Body RegTourisHuanxBody body);

    /**
     * Posts the room-creation body and returns a raw BaseResponse. Any identifier the server
     * assigns is not exposed through a typed payload here.
     */
    @POST("api/live/myliveim/action/createRoom")
    Observable<BaseResponse> createRoom(@Body CreateRoomBody createRoomBody);

    //个人收藏展览列表
    @GET("api/member/myfav/{moduleId}")
    Observable<BaseResponse<MyCollectListBean>> myCollectList(@Path("moduleId") String moduleId,@Query("current") int current, @Query("size") int size);
    /**
     * Same path and query parameters as myCollectList. The moduleId segment selects which
     * favourites the server lists, while this method reads the reply as CloudSystemEntity and
     * myCollectList reads it as MyCollectListBean. The parse target comes from the method chosen,
     * not from moduleId.
     */
    @GET("api/member/myfav/{moduleId}")
    Observable<BaseResponse<CloudSystemEntity>> myCloudSystemCollectList(@Path("moduleId") String moduleId,@Query("current") int current, @Query("size") int size);

    //个人信息名片浏览统计

    @GET("api/member/mycard/info")
    Observable<BaseResponse<MyCardInfoEntity>> myCardInfo();
    /**
     * The lang variant of myCardInfo, which answers with MyCardInfoNewEntity instead of
     * MyCardInfoEntity. It takes no parameters, so the card is identified only by whatever
     * credentials the HTTP client attaches.
     */
    @GET("api/member/mycard/info/lang")
    Observable<BaseResponse<MyCardInfoNewEntity>> myCardInfoLang();


    //个人名片推荐编辑
    @POST("api/member/mycard/recommend")
    Observable<BaseResponse> mycardRecommendEditLang(@Body EditCardRecommendBody infoBody);
    //编辑我的名片
    @POST("api/member/mycard/update")
    Observable<BaseResponse> mycardEdit(@Body EditCardBody infoBody);

    //编辑我的名片
    @POST("api/member/mycard/lang/update")
    Observable<BaseResponse> mycardEditLang(@Body EditCardNewBody infoBody);
    //我的名片--联系人

    @GET("api/member/mycard/list")
    Observable<BaseResponse<CardHolderEntity>> myCardContacts(@Query("current") int current, @Query("size") int size, @Query("keyWord") String keyWord);

    /**
     * Overloaded on the same path as the two-argument cardInfo. Without interpret the reply is
     * read as CardInfoDetailEntity.
     */
    @GET("api/member/card/info/{unicode}")
    Observable<BaseResponse<CardInfoDetailEntity>> cardInfo(@Path("unicode") String unicode);
    /**
     * With interpret the same path is read as CardInfoEntity. A null interpret still produces the
     * same URL as the one-argument form, because null queries are dropped, yet the reply is parsed
     * into this different class.
     */
    @GET("api/member/card/info/{unicode}")
    Observable<BaseResponse<CardInfoEntity>> cardInfo(@Path("unicode") String unicode,@Query("interpret") String interpret);
    //组织下组织-人员
    @GET("api/member/card/organize/{memunicode}")
    Observable<BaseResponse<CompanyEmployees>> companyEmployees(@Path("memunicode") String memunicode,@Query("current") int current,@Query("size") int size);


    /**
     * Posts the caller's decision on a card-exchange request as an ExchangeCardBody and returns
     * only the raw envelope.
     */
    @POST("api/member/myexchangecard/dispose")
    Observable<BaseResponse> myexchangecard(@Body ExchangeCardBody infoBody);

    //产品广播
    @GET("api/exhibition/product/page")
    Observable<BaseResponse<ExhibitsEntity>> get3dList(@Query("wetherThridd") boolean wetherThridd,
                                                       @Query("unicode") String unicode,
                                                       @Query("current") int current);

    //个人产品广播
    @GET("api/product/info/page")
    Observable<BaseResponse<ExhibitsEntity>> get3dList(@Query("current") int current,@Query("wetherThridd") String wetherThridd,
                                                       @Query("title") String title,
                                                       @Query("industryPid") String industryPid,
                                                       @Query("industryId") String industryId,@Query("interpret") String interpret);

    //个人/企业广播详情
    @GET("api/product/info/{unicode}")
    Observable<BaseResponse<GoodsDetailEntity>> getProductDetail(@Path("unicode") String unicode,@Query("interpret") String interpret);
    //修改线上广店商品上下架
    @PUT("api/product/myinfo/updatesell")
    Observable<BaseResponse> updatesell(@Body GoodsMsgBody body);

    //线上展览，可申报展览上架商品
    @GET("api/exhibition/myexhibitorproduct/exhibitionorcanlist/{unicode}")
    Observable<BaseResponse<ExhibitsEntity>> exhibitionorcanlist(@Path("unicode") String unicode, @Query("current") int current);
    //线上展览，非所有者展览销售商品
    @GET("api/exhibition/myexhibitorproduct/exhibitionlist/{unicode}")
    Observable<BaseResponse<ExhibitsEntity>> exhibitionGoods(@Path("unicode") String unicode, @Query("current") int current);
    //线上展览，展览线上上架商品
    @POST("api/product/myinfo/addproductstoexhibition")
    Observable<BaseResponse> addproductstoexhibition(@Body AddGoodsBody body);
    //线上展览，展览下架参展商品
    @PUT("api/exhibition/myexhibitorproduct/offline")
    Observable<BaseResponse> offlineGoods(@Body DeleteGoodsBody body);

    //直播装置上架商品
    @POST("api/live/myinfo/addproducts")
    Observable<BaseResponse> addproducts(@Body AddGoodBody body);
    //直播装置我的商品列表
    @GET("api/product/myinfo/myallproduct")
    Observable<BaseResponse<LiveGoodsEntity>> mylivecanproduct(@Query("current") int current,@Query("size") int size,@Query("status") int status);
    /**
     * Both the page index and the live code are query parameters here, unlike most detail lists
     * where the code sits in the path. A null code is therefore omitted rather than rejected.
     */
    @GET("api/live/info/productlist")
    Observable<BaseResponse<LiveGoodsEntity>> productlist(@Query("current") int current, @Query("unicode") String code);
    //直播装置添加商品列表
    @GET("api/live/info/mylivecanproduct")
    Observable<BaseResponse<LiveGoodsEntity>> mylivecanproduct(@Query("current") int current, @Query("unicode") String code);
    //直播装置三维展示列表
    @GET("api/exhibition/product/page")
    Observable<BaseResponse<CompanyGoodsEntity>> companyGoods(@Query("unicode") String unicode, @Query("current") int current, @Query("size") int size,
                                                              @Query("productName") String productName,
                                                              @Query("industryPid") String industryPid,@Query("industryId") String industryId);
    //直播装置commit
    @PUT("api/live/myinfo")
    Observable<BaseResponse> modifyLiveinfo(@Body ModifyLiveBody body);



    //-----订单----------

    @GET("api/order/page")
    Observable<BaseResponse<OrderManagerEntity>> OrderManagerList(@Query("current") int current);


    /**
     * Returns a typed OrderCreateEntity, so what the server reports about the created order can be
     * read straight from the response.
     */
    @POST("api/order/create")
    Observable<BaseResponse<OrderCreateEntity>> orderCreate(@Body OrderCreateBody body);

    /**
     * The order code is the single path segment after detail/; it is percent-encoded and must not
     * be null.
     */
    @GET("api/order/detail/{unicode}")
    Observable<BaseResponse<OrderDetailEntity>> orderDetail(@Path("unicode") String unicode);



    //--------直播--------
    //创建直播
    @POST("api/live/myinfo")
    Observable<BaseResponse> createMyInfo(@Body CreateLiveBody body);

    /**
     * The payload is a List rather than a page object, so the whole set arrives in one response
     * with no current or size parameters.
     */
    @GET("api/member/vip/list")
    Observable<BaseResponse<List<MemberVipMerchandiseVOListEntity>>> memberVipMerchandiseVOList();

    /**
     * Only current is sent and no size, so the page length is whatever the server defaults to. The
     * same holds for the income, recharge and cash-out flow lists that follow.
     */
    @GET("api/member/myaccountflow/consume")
    Observable<BaseResponse<AccountFlowConsumeEntity>> accountflowConsume(@Query("current") int current);

    /**
     * Income entries of the account flow, paged by current alone into AccountFlowIncomeEntity.
     */
    @GET("api/member/myaccountflow/income")
    Observable<BaseResponse<AccountFlowIncomeEntity>> accountflowIncome(@Query("current") int current);

    /**
     * Recharge entries of the account flow, paged by current alone.
     */
    @GET("api/member/myaccountflow/recharge")
    Observable<BaseResponse<AccountFlowRechargeEntity>> accountflowRecharge(@Query("current") int current);

    /**
     * Cash-out entries of the account flow. This is a GET on myaccountflow/cashout, the same path
     * that cashOut POSTs to; Retrofit tells them apart only by the HTTP verb.
     */
    @GET("api/member/myaccountflow/cashout")
    Observable<BaseResponse<AccountFlowCashOutEntity>> accountflowCashOut(@Query("current") int current);

    /**
     * Reads from myaccount/cashout, without the flow segment, with no parameters, and returns a
     * single AccountCashOutEntity rather than a page.
     */
    @GET("api/member/myaccount/cashout")
    Observable<BaseResponse<AccountCashOutEntity>> accountCashOut();


    /**
     * Returns every promotion location as one list, with no filter or paging parameters.
     */
    @GET("api/complex/promotion/project/alllocation")
    Observable<BaseResponse<List<LocaltionEntity>>> getAlllocation();
    //直播行业
    @GET("api/base/industry/live")
    Observable<BaseResponse<List<LiveIndustryEntity>>> getLiveIndustry();
    //公司全部行业
    @GET("api/base/industry/company")
    Observable<BaseResponse<List<YunIndustryEntity>>> companyIndustry();
    //三维--广告
    @GET("api/complex/promotion/project")
    Observable<BaseResponse<List<LocationEntity>>> getOperationProject(@Query("locationCode") String locationCode, @Query("promotionType")int promotionType);

    /**
     * Same path and parameters as getOperationProject, but each element is parsed as
     * AdvertisingEntity instead of LocationEntity. The locationCode and promotionType values
     * decide what the server returns; the method decides the element class.
     */
    @GET("api/complex/promotion/project")
    Observable<BaseResponse<List<AdvertisingEntity>>> getAdvertising(@Query("locationCode") String locationCode, @Query("promotionType")int promotionType);

    /**
     * Same path as the get3dList overload that takes wetherThridd, minus that parameter. Leaving
     * wetherThridd out matches calling that overload with a null String, since null queries are
     * not sent.
     */
    @GET("api/product/info/page")
    Observable<BaseResponse<ExhibitsEntity>> getProductList(@Query("current") int current,@Query("title") String title,
                                                       @Query("industryPid") String industryPid,
                                                       @Query("industryId") String industryId,@Query("interpret") String interpret);

    //产品-按垂
    @GET("api/base/industry/product")
    Observable<BaseResponse<List<YunIndustryEntity>>> goodsIndustry();
    //模型--按垂
    @GET("api/base/industry/moxing")
    Observable<BaseResponse<List<YunIndustryEntity>>> moxingIndustry();
    //设计
    @GET("api/company/info/moxingdesign")
    Observable<BaseResponse<DesinerEntiy>> getDesignerList(@Query("current") int current,@Query("title") String title,
                                                      @Query("industryId") String industryId,
                                                      @Query("categoryId") String categoryId);

    /**
     * Same filter set as getDesignerList: page, title, industryId and categoryId. It reads the
     * service-provider listing into EnggineerEntity. Any null filter is dropped from the query
     * string.
     */
    @GET("api/company/info/showroomprovider")
    Observable<BaseResponse<EnggineerEntity>> getEngineerList(@Query("current") int current,@Query("title") String title,
                                                           @Query("industryId") String industryId,
                                                           @Query("categoryId") String categoryId);
    /**
     * Category list for designers, returned as YunIndustryEntity items like the industry
     * endpoints, so one element type serves both kinds of picker data.
     */
    @GET("api/base/category/designer")
    Observable<BaseResponse<List<YunIndustryEntity>>> designerCategory();
    /**
     * Category list under the moxing branch, read into the same YunIndustryEntity element type.
     */
    @GET("api/base/category/moxing")
    Observable<BaseResponse<List<YunIndustryEntity>>> moxingCategory();
    /**
     * Category list under the srprovider branch, also read as YunIndustryEntity.
     */
    @GET("api/base/category/srprovider")
    Observable<BaseResponse<List<YunIndustryEntity>>> engineeringCategory();
    //资讯--首页分类
    @GET("api/base/category/information")
    Observable<BaseResponse<List<YunIndustryEntity>>> newsCategory();
    //资讯--首页列表
    @GET("api/complex/infomation/info/page")
    Observable<BaseResponse<FindNewsEntity>> informationList(@Query("current") int current,@Query("title") String title,
                                                         @Query("industryId") String industryId,
                                                         @Query("categoryId") String categoryId);
    //资讯详情
    @GET("api/complex/infomation/info/{unicode}")
    Observable<BaseResponse<InfomationEntity>> infomationDetail(@Path("unicode") String unicode);
    //会议、服务商大楼资讯--首页列表--个人
    @GET("api/complex/infomation/info/page")
    Observable<BaseResponse<FindNewsEntity>> personalPageInformationList(@Query("current") int current,@Query("memunicode") String memunicode);
    //竞标--垂直类型
    @GET("api/base/industry/biding")
    Observable<BaseResponse<List<YunIndustryEntity>>> tenderIndustry();
    //竞标--列表
    @GET("api/biding/info/page")
    Observable<BaseResponse<TenderListEntity>> tenderList(@Query("current") int current, @Query("size") int size, @Query("title") String title,
                                                         @Query("industryPid") String industryPid,@Query("industryId") String industryId,
                                                          @Query("type") String type,
                                                         @Query("continentId") String continentId,@Query("countryId") String countryId, @Query("stateId") String stateId, @Query("cityId") String cityId);
    //竞标详情
    @GET("api/biding/info/{unicode}")
    Observable<BaseResponse<TenderDetailEntity>> tenderDetail(@Path("unicode") String unicode);
    //竞标--个人
    @GET("api/biding/info/organize/{memunicode}")
    Observable<BaseResponse<TenderListEntity>> companyTender(@Path("memunicode") String memunicode, @Query("current") int current,
                                                          @Query("size") int size);

    //模型--列表
    @GET("api/design/moxing/info/page")
    Observable<BaseResponse<ModelEntity>> modelList(@Query("current") int current, @Query("title") String title,
                                                   @Query("industryId") String industryId,
                                                    @Query("categoryId") String categoryId,@Query("dicKaikou") String dicKaikou,
                                                    @Query("area") String area);
    //模型详情
    @GET("api/design/moxing/info/{unicode}")
    Observable<BaseResponse<ModelDetailEntity>> getMoxingInfoDetail(@Path("unicode") String unicode);
    //模型--个人
    @GET("api/design/moxing/info/page")
    Observable<BaseResponse<ModelEntity>> exhibitionModel(@Query("memberCode") String memberCode, @Query("current") int current);
    //竞标下架,撤销
    @PUT("api/biding/myinfo/updatestatus")
    Observable<BaseResponse> takeDown(@Body TakeDownBody body);
    //模型下架撤销
    @PUT("api/design/moxing/myinfo/end/{unicode}")
    Observable<BaseResponse> moxingEnd(@Path("unicode") String unicode);

    //海报
    @GET("api/design/poster/info/page")
    Observable<BaseResponse<PosterEntity>> getPosterList(@Query("current") int current, @Query("title") String title,
                                   @Query("industryId") String industryId,
                                   @Query("scenePid") String scenePid,
                                   @Query("sceneId") String sceneId);
    //海报详情
    @GET("api/design/poster/info/{unicode}")
    Observable<BaseResponse<PosterDetailEntity>> getPosterDetail(@Path("unicode") String unicode);
    //个人海报列表
    @GET("api/design/poster/info/page")
    Observable<BaseResponse<PosterEntity>>  designerPoster(@Query("memunicode") String memunicode, @Query("current") int current);


    //公司
    @GET("api/company/info/getMemberInfoBycode")
    Observable<BaseResponse<List<MemberInfoBean>>> getMemberInfoBycode(@Query("codes") String codes);
    //公司动态
    @GET("api/company/column/page/{skey}/{memunicode}")
    Observable<BaseResponse<CompanyConditionEntity>> getCondition(@Path("skey") String skey,@Path("memunicode") String memunicode, @Query("current") int current, @Query("size") int size);
//公司动态详情
    @GET("api/company/column/detail/{dynamicId}")
    Observable<BaseResponse<CompanyConditionDetailEntity>> conditionDetail(@Path("dynamicId") String dynamicId);
    //公司动态点赞
    @POST("api/company/column/like")
    Observable<BaseResponse> likeCompanyCondition(@Body LikeConditionBody body);
    //公司动态浏览数
    @GET("api/company/info/allViewData/{memunicode}")
    Observable<BaseResponse<AllViewDataBean>> getAllViewData(@Path("memunicode") String memunicode);
    //公司动态浏览数列表
    @GET("api/company/info/viewMemberList")
    Observable<BaseResponse<YunViewDataEntity>> getYunViewData(@Query("memunicode") String memunicode);
    /**
     * Same path as getYunViewData, plus an id query. When id is null the URL matches
     * getYunViewData exactly and both parse into YunViewDataEntity.
     */
    @GET("api/company/info/viewMemberList")
    Observable<BaseResponse<YunViewDataEntity>> getConditionViewData(@Query("memunicode") String memunicode,@Query("id") String id);
    //公司云品牌相册
    @GET("api/company/file/page/{skey}/{memunicode}")
    Observable<BaseResponse<ComPanyAlbumEntity>> companyAlbum(@Path("skey") String skey, @Path("memunicode") String memunicode,  @Query("current") int current, @Query("size") int size);
    //公司云品牌融资信息
    @GET("api/company/invest/page/{skey}/{memunicode}")
    Observable<BaseResponse<InvestEntity>> getInvest(@Path("skey") String skey,@Path("memunicode") String memunicode, @Query("current") int current, @Query("size") int size);
    //公司云系统
    @GET("api/company/cloudSystem/page")
    Observable<BaseResponse<CloudSystemEntity>> getCloudSystemList(@Query("current") int current, @Query("size") int size, @Query("keyWord") String keyWord,@Query("roleId") String roleId);
    //公司云系统名片列表
    @GET("api/member/card/list")
    Observable<BaseResponse<BusinessCardEntity>> getCardList(@Query("current") int current,@Query("contact") String contact,@Query("roleId") String roleId);
    /**
     * Shares the member/card/list path with getCardList but filters by exhibitionCode instead of
     * contact and roleId. Filters not passed are simply absent from the query.
     */
    @GET("api/member/card/list")
    Observable<BaseResponse<BusinessCardEntity>> getCartList(@Query("exhibitionCode") String exhibitionCode, @Query("current") int current);

    /**
     * The unicode fills the path while paging, title and the two category filters go in the query.
     * current and size are always sent; the String filters only when non-null.
     */
    @GET("api/exhibition/info/thirdd/{unicode}")
    Observable<BaseResponse<CompanyThreedEntity>> companyThreed(@Path("unicode") String unicode, @Query("current") int current, @Query("size") int size, @Query("title") String title,
                                                           @Query("categoryPid") String categoryPid,@Query("categoryId") String categoryId);

    //个人--云品
    @GET("api/product/myinfo/myallproduct")
    Observable<BaseResponse<ReleaseEntity>> myallendProduct(@Query("current") int current,@Query("status") int status);
    /**
     * type and isMine are Strings, so either can be left out by passing null. current and size are
     * ints and always reach the server.
     */
    @GET("api/myMemberCardCloudSystemLog/page")
    Observable<BaseResponse<ViewerListEntity>> viewerList(@Query("type") String type,@Query("subMemberCode") String subMemberCode,@Query("current") int current, @Query("size") int size,@Query("isMine") String isMine);

    /**
     * memberType is a primitive int, so a value is always sent with the member code in the path.
     */
    @GET("api/myMemberCardCloudSystemLog/detail/member/{memUnicode}")
    Observable<BaseResponse<ViewerDetailEntity>> viewerDetail(@Path("memUnicode") String memUnicode,@Query("memberType") int memberType);

    /**
     * Paged record list for one entry whose id fills the path; type narrows the records and is
     * omitted when null.
     */
    @GET("api/myMemberCardCloudSystemLog/detail/page/{id}")
    Observable<BaseResponse<ViewRecordEntity>> viewerRecord(@Path("id") String id,@Query("type") String type,@Query("current") int current, @Query("size") int size);

    /**
     * Uses the same ViewerListEntity as viewerList but with the ownForward path and without the
     * type filter.
     */
    @GET("api/myMemberCardCloudSystemLog/detail/ownForward/page")
    Observable<BaseResponse<ViewerListEntity>> sharerList(@Query("current") int current, @Query("size") int size,@Query("subMemberCode") String subMemberCode,@Query("isMine") String isMine);

    /**
     * Posts an UpdataTalkBody to the memberCardCloudSystemLog branch, not the
     * myMemberCardCloudSystemLog branch the reads use, and returns only the envelope.
     */
    @POST("api/memberCardCloudSystemLog/updateTalk")
    Observable<BaseResponse> updateTalk(@Body UpdataTalkBody body);

    /**
     * No parameters; the company is identified only by the credentials the HTTP client attaches.
     */
    @GET("api/company/myinfo/cloud")
    Observable<BaseResponse<CompanyCloudInfoEntity>> companyCloudInfo();

    /**
     * startTime and endTime are passed through as raw strings with no formatting here, so the
     * caller must supply the format the server expects. A null bound is left out of the query.
     */
    @GET("api/company/myinfo/subMemberData/page")
    Observable<BaseResponse<SubStatiscsEntity>> subStatistics(@Query("current") int current, @Query("size") int size,@Query("searchName") String searchName,@Query("startTime") String startTime,@Query("endTime") String endTime);

    /**
     * The member code is the path segment after sub/detail/, and the reply is one
     * SubAccountDetailEntity.
     */
    @GET("api/member/myinfo/sub/detail/{memberCode}")
    Observable<BaseResponse<SubAccountDetailEntity>> subDetail(@Path("memberCode") String memberCode);

    /**
     * Returns a list of counts rather than a page. timeType is an int and always sent; type and id
     * are dropped when null.
     */
    @GET("api/myMemberCardCloudSystemLog/allCount")
    Observable<BaseResponse<List<AllCountEntity>>> allCount(@Query("type") String type,@Query("timeType") int timeType,@Query("id") String id);

    /**
     * Parameterless statistics read; any scoping is done server-side from the request's
     * credentials.
     */
    @GET("api/myMemberCardCloudSystemLog/statistics")
    Observable<BaseResponse<MyCardDataStaticsEntity>> myCardDataStatistics();

    /**
     * Parameterless count of the caller's own card, read into MyCardStaticsEntity.
     */
    @GET("api/member/mycard/myCardCount")
    Observable<BaseResponse<MyCardStaticsEntity>> myCardStatistics();

    /**
     * Parameterless list of members who viewed the caller's card.
     */
    @GET("api/member/mycard/viewMemberList")
    Observable<BaseResponse<MyCardViewMembersEntity>> myCardViewMembers();

    /**
     * The platform is fixed in the path as android, and the reply is a list of CheckVersionEntity,
     * so choosing which entry applies is left to the caller.
     */
    @GET("api/complex/appversion/page/android")
    Observable<BaseResponse<List<CheckVersionEntity>>> CheckVersion();

    @PUT("api/company/mycustomized/addmark/{id}")
    Observable<BaseResponse> addRemake(@Path("id") String id, @Query("remark") String remark);

    /**
     * Posts the invoice request and returns only the envelope.
     */
    @POST("api/invocie/apply")
    Observable<BaseResponse> applyInvoice(@Body ApplyInvoiceBody body);

    /**
     * Dictionary lookup under the mjdx key, returned as SingleCategoryEntity items, the same
     * element type openingSize uses for its kkfx key.
     */
    @GET("api/base/dictionary/mjdx")
    Observable<BaseResponse<List<SingleCategoryEntity>>> areaSize();

    /**
     * A POST to the same myaccountflow/cashout path that accountflowCashOut reads with GET. The
     * reply is a CashOutSendEntity, the same class cashOutSendCode returns.
     */
    @POST("api/member/myaccountflow/cashout")
    Observable<BaseResponse<CashOutSendEntity>> cashOut(@Body CashOutBody body);

    /**
     * The flow code is the last path segment; the reply is one CashOutDetailEntity.
     */
    @GET("api/member/myaccountflow/cashout/{flowunicode}")
    Observable<BaseResponse<CashOutDetailEntity>> cashOutDetail(@Path("flowunicode") String flowunicode);

    /**
     * Takes the same CashOutBody type as cashOut and returns the same CashOutSendEntity class, so
     * one body object fits both calls.
     */
    @POST("api/member/myaccountflow/cashout/sendcode")
    Observable<BaseResponse<CashOutSendEntity>> cashOutSendCode(@Body CashOutBody body);

    /**
     * One of three GETs on myexchangecard that take only memberUnicode. This one returns the other
     * member's CardInfoEntity; exchangeCard returns a raw envelope and startChangeCard a String.
     */
    @GET("api/member/myexchangecard/launch")
    Observable<BaseResponse<CardInfoEntity>> changeCard(@Query("memberUnicode") String memberUnicode);

    /**
     * One of five methods on api/base/area/{type}. They differ only in the list element class:
     * CityEntity here, then ContinentEntity, CountryEntity, RegionEntity and StateEntity. The type
     * segment picks the level the server returns, so it has to agree with the method chosen.
     */
    @GET("api/base/area/{type}")
    Observable<BaseResponse<List<CityEntity>>> city(@Path("type") String type);

    /**
     * Closes a live with a GET, so the request carries no body and its effect depends only on the
     * path code.
     */
    @GET("api/live/myinfo/close/{unicode}")
    Observable<BaseResponse> closeLive(@Path("unicode") String unicode);

    /**
     * Company profile by member code in the path, read into CompanyInfoEntity.
     */
    @GET("api/company/info/cloud/{memunicode}")
    Observable<BaseResponse<CompanyInfoEntity>> companyInfo(@Path("memunicode") String memunicode);

    /**
     * status is a String here, unlike the int status on getliveExhibitionList over the same
     * api/live/info/page path, so this one can leave status out by passing null. current and size
     * are always sent.
     */
    @GET("api/live/info/page")
    Observable<BaseResponse<CompanyLiveEntity>> companyLive(@Query("exhibitionUnicode") String exhibitionUnicode, @Query("current") int current, @Query("size") int size,
                                                            @Query("title") String title, @Query("industryId") String industryId, @Query("status") String status);

    /**
     * Returns a raw BaseResponse with no parameters, so the company data it carries has no typed
     * payload class.
     */
    @GET("api/company/myinfo")
    Observable<BaseResponse> companyMyinfo();

    /**
     * Continent list from the shared area path; see city for how type and the element class must
     * agree.
     */
    @GET("api/base/area/{type}")
    Observable<BaseResponse<List<ContinentEntity>>> continent(@Path("type") String type);

    /**
     * Country list from the shared area path, parsed as CountryEntity.
     */
    @GET("api/base/area/{type}")
    Observable<BaseResponse<List<CountryEntity>>> country(@Path("type") String type);

    /**
     * Uses the detail path under mypurchase; mypurchaseDetail uses mydetail, and both parse into
     * PurchaseDetailEntity.
     */
    @GET("api/order/mypurchase/detail/{code}")
    Observable<BaseResponse<PurchaseDetailEntity>> customerPurchaseDetail(@Path("code") String code);

    /**
     * Consumer side of the purchase lists, paged by current alone into PurchaseEntity.
     */
    @GET("api/order/mypurchase/consumerlist")
    Observable<BaseResponse<PurchaseEntity>> customerPurchaseList(@Query("current") int current);

    /**
     * A DELETE with no body; the live code in the path is the only input.
     */
    @DELETE("api/live/myinfo/{unicode}")
    Observable<BaseResponse> deletLive(@Path("unicode") String unicode);

    /**
     * A DELETE on myfile by id, the resource that livePhoto POSTs to.
     */
    @DELETE("api/exhibition/myfile/{id}")
    Observable<BaseResponse> deletePhoto(@Path("id") String id);

    /**
     * Same PUT path as exhibitionEnd. Both send an empty body with only the code in the path, so
     * they produce identical requests.
     */
    @PUT("api/exhibition/myinfo/end/{unicode}")
    Observable<BaseResponse> enablePulish(@Path("unicode") String unicode);

    /**
     * Review-view reads keyed by audit id return the same entity class as the published detail,
     * YunExhiDetailEntity for exhibitions; the following info, meeting and model reads follow the
     * same pairing.
     */
    @GET("api/exhibition/myaudit/view/{auditId}")
    Observable<BaseResponse<YunExhiDetailEntity>> examineDetailExhibition(@Path("auditId") String auditId);

    /**
     * Audit view of an information item, parsed as InfomationEntity like infomationDetail.
     */
    @GET("api/complex/infomation/myaudit/view/{auditId}")
    Observable<BaseResponse<InfomationEntity>> examineDetailInfo(@Path("auditId") String auditId);

    /**
     * Audit view of a meeting, parsed as MeetingDetailEntity like getMeetingDetail.
     */
    @GET("api/meeting/myaudit/view/{auditId}")
    Observable<BaseResponse<MeetingDetailEntity>> examineDetailMeeting(@Path("auditId") String auditId);

    /**
     * Audit view of a moxing entry, parsed as ModelDetailEntity like getMoxingInfoDetail.
     */
    @GET("api/design/moxing/myaudit/view/{auditId}")
    Observable<BaseResponse<ModelDetailEntity>> examineDetailModel(@Path("auditId") String auditId);

    /**
     * GET on myexchangecard/exchange with memberUnicode as a query; it returns only the envelope.
     */
    @GET("api/member/myexchangecard/exchange")
    Observable<BaseResponse> exchangeCard(@Query("memberUnicode") String memberUnicode);

    /**
     * Industry list for exhibitions; the fixed segment after industry/ picks the set, as
     * posterIndustry does with a variable type.
     */
    @GET("api/base/industry/exhibition")
    Observable<BaseResponse<List<YunIndustryEntity>>> exhibitionIndustry();

    /**
     * Same return class as meetingMyLive, so exhibition and meeting live selections parse into one
     * shape.
     */
    @GET("api/exhibition/myinfo/mylive")
    Observable<BaseResponse<ExhibitionTypeSelectEntity>> exhibitionMyLive(@Query("current") int current);

    /**
     * Same path and body type as applyExhibitor, so the two methods send identical requests.
     */
    @POST("api/company/myaudit/exhibitor")
    Observable<BaseResponse> exhibitorI(@Body ApplyRoleBody body);

    /**
     * Returns a bare list with no parameters, unlike productRecommendList and
     * yunProductRecommendList, which scope by a path code.
     */
    @GET("api/productRecommend/product")
    Observable<BaseResponse<List<ProductRecommendEntity>>> findProductRecommendList();

    /**
     * The number is an int path value. It is converted with toString, so it always yields a plain
     * decimal segment.
     */
    @POST("live/{number}/followAnchor")
    Observable<BaseResponse> followAnchor(@Path("number") int number);

    /**
     * Uses a String code in the path, while followAnchor takes an int number. The two live
     * endpoints are keyed by different identifiers.
     */
    @POST("live/{unicode}/followPre")
    Observable<BaseResponse> followPre(@Path("unicode") String unicode);

    /**
     * Posts a PurchaseOrderBody; the created order is not returned as a typed payload.
     */
    @POST("api/order/purchase/create")
    Observable<BaseResponse> generatePurchaseOrder(@Body PurchaseOrderBody body);

    /**
     * Reads the editable audit copy of a product by audit id into the same GoodsDetailEntity that
     * getProductDetail uses.
     */
    @GET("api/product/myaudit/edit/{auditId}")
    Observable<BaseResponse<GoodsDetailEntity>> getAuditProductDetail(@Path("auditId") String auditId);

    /**
     * The payload is a List for one page: current selects the page and no size is sent.
     */
    @GET("api/live/comments/{unicode}")
    Observable<BaseResponse<List<CommentEntity>>> getComments(@Path("unicode") String unicode, @Query("current") int current);

    /**
     * Exhibitor list of one exhibition; see visitorContracts for the second entity class read from
     * this same path.
     */
    @GET("api/exhibition/exhibitor/list/{unicode}")
    Observable<BaseResponse<ExhibitorEntity>> getExhibitorList(@Path("unicode") String unicode, @Query("current") int current);

    /**
     * Same path as the get3dList overload that sends wetherThridd, with that parameter omitted
     * entirely.
     */
    @GET("api/exhibition/product/page")
    Observable<BaseResponse<ExhibitsEntity>> getExhibitsList(@Query("unicode") String unicode, @Query("current") int current);

    /**
     * The file/album path lists an exhibition's photos. getLivePhotoList uses myfile/album for the
     * caller's own upload view, and both share LivePhotoEntity.
     */
    @GET("api/exhibition/file/album/{unicode}")
    Observable<BaseResponse<LivePhotoEntity>> getLivePhotoFragment(@Path("unicode") String unicode, @Query("current") int current);

    /**
     * The caller's own album, the resource that livePhoto adds to and deletePhoto removes from.
     */
    @GET("api/exhibition/myfile/album/{unicode}")
    Observable<BaseResponse<LivePhotoEntity>> getLivePhotoList(@Path("unicode") String unicode, @Query("current") int current);

    /**
     * Meeting detail by code in the path, the published counterpart of examineDetailMeeting.
     */
    @GET("api/meeting/info/{unicode}")
    Observable<BaseResponse<MeetingDetailEntity>> getMeetingDetail(@Path("unicode") String unicode);

    /**
     * Parameterless read of the caller's customized request; postBuidlDesign writes to the same
     * path with POST.
     */
    @GET("api/company/mycustomized")
    Observable<BaseResponse<TailorApplayEntity>> getTailor();

    /**
     * Three near-identical methods on api/live/info/page that differ only in the query key:
     * bizUnicode here, memberUnicode and exhibitionUnicode in the next two. Each sends just that
     * key and current.
     */
    @GET("api/live/info/page")
    Observable<BaseResponse<ExhibiEntity>> getliveList(@Query("bizUnicode") String bizUnicode, @Query("current") int current);

    /**
     * Filters the live page by memberUnicode.
     */
    @GET("api/live/info/page")
    Observable<BaseResponse<ExhibiEntity>> getliveList1(@Query("memberUnicode") String memberUnicode, @Query("current") int current);

    /**
     * Filters by exhibitionUnicode without the status parameter that getliveExhibitionList adds.
     */
    @GET("api/live/info/page")
    Observable<BaseResponse<ExhibiEntity>> getliveList2(@Query("exhibitionUnicode") String exhibitionUnicode, @Query("current") int current);

    /**
     * Posts a WalkBody and returns a typed WalkEntity. walkJoin, walkLeave, walkQuit and walkUsers
     * then use unicode values, and walkLeave names its room key watchTogetherUnicode.
     */
    @POST("api/watch/my/room")
    Observable<BaseResponse<WalkEntity>> goWalk(@Body WalkBody body);

    /**
     * Same path as getLiveIndustry but the elements are parsed as YunIndustryEntity instead of
     * LiveIndustryEntity.
     */
    @GET("api/base/industry/live")
    Observable<BaseResponse<List<YunIndustryEntity>>> industryLive();

    /**
     * PUT with an empty body that ends an information item by code, mirroring exhibitionEnd and
     * meetingEnd.
     */
    @PUT("api/complex/infomation/myinfo/end/{unicode}")
    Observable<BaseResponse> infoEnd(@Path("unicode") String unicode);

    /**
     * Industry list for information items, read as YunIndustryEntity.
     */
    @GET("api/base/industry/info")
    Observable<BaseResponse<List<YunIndustryEntity>>> infoIndustry();

    /**
     * Company code in the path; interpret is dropped when null while current and size are always
     * sent.
     */
    @GET("api/exhibition/info/exhibitor/{comunicode}")
    Observable<BaseResponse<PesonalJoinExhibitionEntity>> joinExhibition(@Path("comunicode") String comunicode, @Query("current") int current,
                                                                         @Query("size") int size, @Query("interpret") String interpret);

    /**
     * Comments for a live number, where type is an int that is always sent. It returns one Comment
     * object, whereas getComments returns a list.
     */
    @GET("live/{num}/comments")
    Observable<BaseResponse<Comment>> liveComments(@Path("num") String num, @Query("type") int type);

    /**
     * createPre and modifyPre both return a CreatePre but take different request classes,
     * CreatePreRequest and ModifyPreRequest.
     */
    @POST("live/createPre")
    Observable<BaseResponse<CreatePre>> liveCreatePre(@Body CreatePreRequest request);

    @POST("live/{unicode}/del")
    Observable<BaseResponse> liveDel(@Path("unicode") String unicode);

    /**
     * Every filter is a boxed Integer or a String, so any of them can be null and is then omitted
     * from the query. Passing only industryId=3 gives live/list?industryId=3.
     */
    @GET("live/list")
    Observable<BaseResponse<List<LiveListBean>>> liveList(@Query("industryId") Integer industryId, @Query("title") String title,
                                                          @Query("num") Integer num, @Query("status") Integer status,
                                                          @Query("moduleId") Integer moduleId, @Query("bizCode") String bizCode);

    /**
     * Same endpoint with free-form filters. Retrofit throws IllegalArgumentException if the map,
     * or any key or value in it, is null, so absent filters must be left out of the map instead of
     * being mapped to null.
     */
    @GET("live/list")
    Observable<BaseResponse<List<LiveListBean>>> liveList(@QueryMap Map<String, String> params);

    /**
     * Takes a ModifyPreRequest and returns a CreatePre, the same result class as liveCreatePre.
     */
    @POST("live/modifyPre")
    Observable<BaseResponse<CreatePre>> liveModifyPre(@Body ModifyPreRequest request);

    /**
     * Posts a LivePhotoBody to exhibition/myfile, the same resource getLivePhotoList reads and
     * deletePhoto removes from.
     */
    @POST("api/exhibition/myfile")
    Observable<BaseResponse> livePhoto(@Body LivePhotoBody body);

    @FormUrlEncoded
    @POST("live/{num}/post")
    Observable<BaseResponse> livePost(@Path("num") String num, @Field("content") String content);

    /**
     * Combines a path number with a JSON body, so both the live number and a non-null
     * VisitListRequest are needed.
     */
    @POST("live/{num}/visit")
    Observable<BaseResponse> liveVisit(@Path("num") String num, @Body VisitListRequest request);

    /**
     * Form-encoded token request with four fields; null fields are omitted. The reply is LoginInfo
     * itself, not a BaseResponse, so failures reach the caller as HTTP error codes rather than
     * through envelope fields.
     */
    @FormUrlEncoded
    @POST("auth/oauth/token")
    Observable<LoginInfo> login(@Field("username") String username, @Field("password") String password,
                                @Field("grant_type") String grantType, @Field("scope") String scope);

    /**
     * PUT with an empty body that ends a meeting by code.
     */
    @PUT("api/meeting/myinfo/end/{unicode}")
    Observable<BaseResponse> meetingEnd(@Path("unicode") String unicode);

    /**
     * Industry list for meetings, read as YunIndustryEntity.
     */
    @GET("api/base/industry/meeting")
    Observable<BaseResponse<List<YunIndustryEntity>>> meetingIndustry();

    /**
     * Eight String filters plus the int page. Each null filter is dropped, so calling with only
     * current and title set sends just those two.
     */
    @GET("api/meeting/info/page")
    Observable<BaseResponse<MeetinEntity>> meetingList(@Query("current") int current, @Query("title") String title,
                                                       @Query("industryId") String industryId, @Query("continentId") String continentId,
                                                       @Query("countryId") String countryId, @Query("stateId") String stateId,
                                                       @Query("cityId") String cityId, @Query("year") String year,
                                                       @Query("month") String month);

    /**
     * Same path and query as meetingMyLivew, but parsed as ExhibitionTypeSelectEntity instead of
     * MeetingTypeSelectEntity.
     */
    @GET("api/meeting/myinfo/mylive")
    Observable<BaseResponse<ExhibitionTypeSelectEntity>> meetingMyLive(@Query("current") int current);

    /**
     * Reads the same my-live page as meetingMyLive, into MeetingTypeSelectEntity.
     */
    @GET("api/meeting/myinfo/mylive")
    Observable<BaseResponse<MeetingTypeSelectEntity>> meetingMyLivew(@Query("current") int current);

    /**
     * Push message log, paged by current and size.
     */
    @GET("api/member/pushmessagelog/page")
    Observable<BaseResponse<MessageListEntity>> messageList(@Query("current") int current, @Query("size") int size);

    /**
     * A PUT whose inputs are all query values with an empty body. mute is an int, so a value is
     * always sent for it.
     */
    @PUT("api/watch/my/room/user/mute")
    Observable<BaseResponse> mute(@Query("unicode") String unicode, @Query("memUnicode") String memUnicode, @Query("mute") int mute);

    /**
     * Parameterless account read, parsed into MyAccountEntity.
     */
    @GET("api/member/myaccount")
    Observable<BaseResponse<MyAccountEntity>> myAccount();

    /**
     * Pages the caller's lives with both current and size.
     */
    @GET("api/live/myinfo/mylivelist")
    Observable<BaseResponse<LivePreviewEntity>> myLivelist(@Query("current") int current, @Query("size") int size);

    /**
     * Replay detail for one code, read as PlayBackDetailEntity.
     */
    @GET("api/live/info/get/record/{unicode}")
    Observable<BaseResponse<PlayBackDetailEntity>> myPlayBackDetail(@Path("unicode") String unicode);

    /**
     * Record list for one code, parsed into ExhibiEntity like the live info pages.
     */
    @GET("api/live/info/record/page/{unicode}")
    Observable<BaseResponse<ExhibiEntity>> myPlayBackList(@Path("unicode") String unicode, @Query("current") int current, @Query("size") int size);

    /**
     * The myrelease reads for exhibition, information, meeting and model differ only in the
     * leading path, and all return ReleaseEntity paged by current.
     */
    @GET("api/exhibition/myinfo/myrelease")
    Observable<BaseResponse<ReleaseEntity>> myReleaseExhibition(@Query("current") int current);

    /**
     * Released information items, parsed as ReleaseEntity.
     */
    @GET("api/complex/infomation/myinfo/myrelease")
    Observable<BaseResponse<ReleaseEntity>> myReleaseInfo(@Query("current") int current);

    /**
     * Released meetings, parsed as ReleaseEntity.
     */
    @GET("api/meeting/myinfo/myrelease")
    Observable<BaseResponse<ReleaseEntity>> myReleaseMeeting(@Query("current") int current);

    /**
     * Released moxing entries, parsed as ReleaseEntity.
     */
    @GET("api/design/moxing/myinfo/myrelease")
    Observable<BaseResponse<ReleaseEntity>> myReleaseModel(@Query("current") int current);

    /**
     * Editable audit copy of a tender by audit id.
     */
    @GET("api/biding/myaudit/edit/{auditid}")
    Observable<BaseResponse<MyTenderDetailEntity>> myTenderDetail(@Path("auditid") String auditid);

    /**
     * status is an int filter, always sent together with current and size.
     */
    @GET("api/biding/myinfo/list")
    Observable<BaseResponse<MyTenderListEntity>> myTenderList(@Query("current") int current, @Query("size") int size, @Query("status") int status);

    /**
     * Same parameters as myTenderList but from the myaudit alllist path, parsed into
     * MyTenderRecordEntity.
     */
    @GET("api/biding/myaudit/alllist")
    Observable<BaseResponse<MyTenderRecordEntity>> myTenderRecordList(@Query("current") int current, @Query("size") int size, @Query("status") int status);

    /**
     * The myallend reads for exhibition, information, meeting and model mirror the myrelease set
     * with the same ReleaseEntity result.
     */
    @GET("api/exhibition/myinfo/myallend")
    Observable<BaseResponse<ReleaseEntity>> myallendExhibition(@Query("current") int current);

    /**
     * Ended information items, parsed as ReleaseEntity.
     */
    @GET("api/complex/infomation/myinfo/myallend")
    Observable<BaseResponse<ReleaseEntity>> myallendInfo(@Query("current") int current);

    /**
     * Ended meetings, parsed as ReleaseEntity.
     */
    @GET("api/meeting/myinfo/myallend")
    Observable<BaseResponse<ReleaseEntity>> myallendMeeting(@Query("current") int current);

    /**
     * Ended moxing entries, parsed as ReleaseEntity.
     */
    @GET("api/design/moxing/myinfo/myallend")
    Observable<BaseResponse<ReleaseEntity>> myallendModel(@Query("current") int current);

    /**
     * The myaudit, myreject and alllist reads all parse into ExamineingEntity, so pending and
     * rejected lists share one shape across content kinds.
     */
    @GET("api/exhibition/myaudit/myaudit")
    Observable<BaseResponse<ExamineingEntity>> myauditExhibition(@Query("current") int current);

    /**
     * Pending audits of information items, paged by current.
     */
    @GET("api/complex/infomation/myaudit/myaudit")
    Observable<BaseResponse<ExamineingEntity>> myauditInfo(@Query("current") int current);

    /**
     * Pending audits of meetings, paged by current.
     */
    @GET("api/meeting/myaudit/myaudit")
    Observable<BaseResponse<ExamineingEntity>> myauditMeeting(@Query("current") int current);

    /**
     * Pending audits of moxing entries, paged by current.
     */
    @GET("api/design/moxing/myaudit/myaudit")
    Observable<BaseResponse<ExamineingEntity>> myauditModel(@Query("current") int current);

    /**
     * Replay list of the caller's lives, paged by current alone.
     */
    @GET("api/live/myinfo/mybacklist")
    Observable<BaseResponse<LiveBackEntity>> mybacklist(@Query("current") int current);

    /**
     * Detail from the mydetail path; customerPurchaseDetail uses detail instead, with the same
     * result class.
     */
    @GET("api/order/mypurchase/mydetail/{code}")
    Observable<BaseResponse<PurchaseDetailEntity>> mypurchaseDetail(@Path("code") String code);

    /**
     * The caller's own purchase list, paged by current.
     */
    @GET("api/order/mypurchase/list")
    Observable<BaseResponse<PurchaseEntity>> mypurchaseList(@Query("current") int current);

    /**
     * Rejected exhibition audits, parsed as ExamineingEntity.
     */
    @GET("api/exhibition/myaudit/myreject")
    Observable<BaseResponse<ExamineingEntity>> myrejectExhibition(@Query("current") int current);

    /**
     * Rejected information audits, parsed as ExamineingEntity.
     */
    @GET("api/complex/infomation/myaudit/myreject")
    Observable<BaseResponse<ExamineingEntity>> myrejectInfo(@Query("current") int current);

    /**
     * Rejected meeting audits, parsed as ExamineingEntity.
     */
    @GET("api/meeting/myaudit/myreject")
    Observable<BaseResponse<ExamineingEntity>> myrejectMeeting(@Query("current") int current);

    /**
     * Rejected moxing audits, parsed as ExamineingEntity.
     */
    @GET("api/design/moxing/myaudit/myreject")
    Observable<BaseResponse<ExamineingEntity>> myrejectModel(@Query("current") int current);

    /**
     * Product audits come from one alllist path with an int status, instead of separate myaudit
     * and myreject paths as for the other kinds.
     */
    @GET("api/product/myaudit/alllist")
    Observable<BaseResponse<ExamineingEntity>> myrejectProduct(@Query("current") int current, @Query("status") int status);

    @GET("api/live/myinfo/myreleaselist")
    Observable<BaseResponse<LivePreviewEntity>> myreleaselist(@Query("current") int current, @Query("size") int size);

    /**
     * Overload posting to the path without the lang segment; see the other newexhibitor for how
     * Java picks between them.
     */
    @POST("api/company/myaudit/newexhibitor")
    Observable<BaseResponse> newexhibitor(@Body ExhibiCerApplyBody body);

    /**
     * Dictionary lookup under the kkfx key, sharing SingleCategoryEntity with areaSize.
     */
    @GET("api/base/dictionary/kkfx")
    Observable<BaseResponse<List<SingleCategoryEntity>>> openingSize();

    /**
     * status is a String here and can be omitted. The int current is always sent on this shared
     * live page path.
     */
    @GET("api/live/info/page")
    Observable<BaseResponse<ExhibiEntity>> page(@Query("current") int current, @Query("title") String title,
                                                @Query("industryId") String industryId, @Query("status") String status);

    /**
     * thirdDType is a String filter and is omitted when null; the member code is in the path.
     */
    @GET("api/company/info/thirdd/{memunicode}")
    Observable<BaseResponse<PersonalThreeDEntity>> personalThreeDList(@Path("memunicode") String memunicode, @Query("current") int current,
                                                                      @Query("size") int size, @Query("thirdDType") String thirdDType);

    /**
     * Posts a BuildDesignBody to the mycustomized path that getTailor reads.
     */
    @POST("api/company/mycustomized")
    Observable<BaseResponse> postBuidlDesign(@Body BuildDesignBody body);

    /**
     * Needs both a non-null path code and a non-null CommentBody; either being null throws before
     * sending.
     */
    @POST("api/live/comments/post/{unicode}")
    Observable<BaseResponse> postComment(@Path("unicode") String unicode, @Body CommentBody body);

    /**
     * The token travels as a query parameter of a GET, so it appears in the URL. A null token is
     * dropped, sending the request with no token at all.
     */
    @GET("api/base/devicetoken")
    Observable<BaseResponse> postDeviceToken(@Query("deviceToken") String deviceToken);

    /**
     * Posts a SimulationBody and returns only the envelope.
     */
    @POST("api/live/info/save/simulation")
    Observable<BaseResponse> postVirtualFans(@Body SimulationBody body);

    /**
     * Generic form of the fixed industry endpoints: passing exhibition as type requests the same
     * path as exhibitionIndustry.
     */
    @GET("api/base/industry/{type}")
    Observable<BaseResponse<List<YunIndustryEntity>>> posterIndustry(@Path("type") String type);

    /**
     * Poster scene list, parsed with the same YunIndustryEntity element type as the industry
     * lists.
     */
    @GET("api/base/scene/poster")
    Observable<BaseResponse<List<YunIndustryEntity>>> posterScene();

    /**
     * Recommendations scoped by a product code in the path, returned as a list.
     */
    @GET("api/productRecommend/productInfo/{productCode}")
    Observable<BaseResponse<List<ProductRecommendEntity>>> productRecommendList(@Path("productCode") String productCode);

    /**
     * Exhibitions of one organization by company code, paged with current and size; interpret is
     * omitted when null.
     */
    @GET("api/exhibition/info/organize/{comunicode}")
    Observable<BaseResponse<PushExhibitionEntity>> pushExhibition(@Path("comunicode") String comunicode, @Query("current") int current,
                                                                  @Query("size") int size, @Query("interpret") String interpret);

    /**
     * Shares the meeting page path with meetingList but filters by memberCode and sends size.
     */
    @GET("api/meeting/info/page")
    Observable<BaseResponse<MeetinEntity>> pushMeeting(@Query("memberCode") String memberCode, @Query("current") int current, @Query("size") int size);

    /**
     * The code goes in as a unicode query, not a path segment, on the info myallproduct path.
     */
    @GET("api/product/info/myallproduct")
    Observable<BaseResponse<PersonalGoodsEntity>> pushProduct(@Query("unicode") String unicode, @Query("current") int current,
                                                              @Query("size") int size, @Query("interpret") String interpret);

    /**
     * The payload is a String, so the token is used as the raw value from the envelope with no
     * wrapper object.
     */
    @GET("live/qiniu/uploadToken")
    Observable<BaseResponse<String>> qiniuUploadToken(@Query("type") String type);

    /**
     * Both industry codes are optional query Strings and are dropped when null.
     */
    @GET("api/order/purchase/quickConfirm")
    Observable<BaseResponse<QuickConfirmEntity>> quickConfirm(@Query("industryPid") String industryPid, @Query("industryId") String industryId);

    /**
     * Returns a typed WxPayeEntity, so the data needed to continue the payment comes back in the
     * response.
     */
    @POST("api/member/myaccountflow/recharge")
    Observable<BaseResponse<WxPayeEntity>> recharge(@Body RechargeBody body);

    /**
     * Region list from the shared area path, parsed as RegionEntity.
     */
    @GET("api/base/area/{type}")
    Observable<BaseResponse<List<RegionEntity>>> region(@Path("type") String type);

    /**
     * The rejectreason reads for exhibition, information, meeting, moxing and product take an
     * audit id and return a raw BaseResponse, so the reason has no typed payload class.
     */
    @GET("api/exhibition/myaudit/rejectreason/{auditId}")
    Observable<BaseResponse> rejectreasonExhibiton(@Path("auditId") String auditId);

    /**
     * Rejection reason for an information audit.
     */
    @GET("api/complex/infomation/myaudit/rejectreason/{auditId}")
    Observable<BaseResponse> rejectreasonInfo(@Path("auditId") String auditId);

    /**
     * Rejection reason for a meeting audit.
     */
    @GET("api/meeting/myaudit/rejectreason/{auditId}")
    Observable<BaseResponse> rejectreasonMeeting(@Path("auditId") String auditId);

    /**
     * Rejection reason for a moxing audit.
     */
    @GET("api/design/moxing/myaudit/rejectreason/{auditId}")
    Observable<BaseResponse> rejectreasonMoxing(@Path("auditId") String auditId);

    /**
     * Rejection reason for a product audit.
     */
    @GET("api/product/myaudit/rejectreason/{auditId}")
    Observable<BaseResponse> rejectreasonProduct(@Path("auditId") String auditId);

    /**
     * Posts a RemindBody to the company info branch and returns only the envelope.
     */
    @POST("api/company/info/remind/data")
    Observable<BaseResponse> remind(@Body RemindBody body);

    /**
     * All four share parameters are optional Strings; any left null is absent from the query.
     */
    @GET("api/share/create")
    Observable<BaseResponse<ShareEntity>> share(@Query("shareChannel") String shareChannel, @Query("shareType") String shareType,
                                                @Query("shareParam") String shareParam, @Query("targetMemberCode") String targetMemberCode);

    /**
     * A PUT with an empty body; the share id in the path is the only input.
     */
    @PUT("api/share/update/status/{shareId}")
    Observable<BaseResponse> shareUpdate(@Path("shareId") String shareId);

    /**
     * The signUp reads split one role's list by path suffix (myend, myun, mying) and all parse
     * into ReleaseEntity paged by current.
     */
    @GET("api/exhibition/myexhibitor/myend")
    Observable<BaseResponse<ReleaseEntity>> signUpExhibitorEnd(@Query("current") int current);

    /**
     * Exhibitor sign-ups under the myun suffix.
     */
    @GET("api/exhibition/myexhibitor/myun")
    Observable<BaseResponse<ReleaseEntity>> signUpExhibitorWait(@Query("current") int current);

    /**
     * Exhibitor sign-ups under the mying suffix.
     */
    @GET("api/exhibition/myexhibitor/mying")
    Observable<BaseResponse<ReleaseEntity>> signUpExhibitoring(@Query("current") int current);

    /**
     * Meeting visitor sign-ups under the myend suffix.
     */
    @GET("api/meeting/myvisitor/myend")
    Observable<BaseResponse<ReleaseEntity>> signUpMeetingEnd(@Query("current") int current);

    /**
     * Meeting visitor sign-ups under the mying suffix.
     */
    @GET("api/meeting/myvisitor/mying")
    Observable<BaseResponse<ReleaseEntity>> signUpMeetingIng(@Query("current") int current);

    /**
     * Meeting visitor sign-ups under the myun suffix.
     */
    @GET("api/meeting/myvisitor/myun")
    Observable<BaseResponse<ReleaseEntity>> signUpMeetingWait(@Query("current") int current);

    /**
     * Sponsor sign-ups; only the myun suffix is declared for mysponsor.
     */
    @GET("api/meeting/mysponsor/myun")
    Observable<BaseResponse<ReleaseEntity>> signUpSponsor(@Query("current") int current);

    /**
     * Showcase sign-ups from the myehlist path, also parsed as ReleaseEntity.
     */
    @GET("api/exhibition/myshowcase/myehlist")
    Observable<BaseResponse<ReleaseEntity>> signUpTower(@Query("current") int current);

    /**
     * Exhibition visitor sign-ups under the myend suffix.
     */
    @GET("api/exhibition/myvisitor/myend")
    Observable<BaseResponse<ReleaseEntity>> signUpvisitorEnd(@Query("current") int current);

    /**
     * Exhibition visitor sign-ups under the myun suffix.
     */
    @GET("api/exhibition/myvisitor/myun")
    Observable<BaseResponse<ReleaseEntity>> signUpvisitorWait(@Query("current") int current);

    /**
     * Exhibition visitor sign-ups under the mying suffix.
     */
    @GET("api/exhibition/myvisitor/mying")
    Observable<BaseResponse<ReleaseEntity>> signUpvisitoring(@Query("current") int current);

    /**
     * Returns the payload as a bare String, unlike changeCard, which reads the same memberUnicode
     * query style into CardInfoEntity.
     */
    @GET("api/member/myexchangecard/start")
    Observable<BaseResponse<String>> startChangeCard(@Query("memberUnicode") String memberUnicode);

    /**
     * State list from the shared area path, parsed as StateEntity.
     */
    @GET("api/base/area/{type}")
    Observable<BaseResponse<List<StateEntity>>> state(@Path("type") String type);

    /**
     * A POST with only the order code in the path, so Retrofit sends an empty body.
     */
    @POST("api/order/purchase/confirm/{unicode}")
    Observable<BaseResponse> submitOrder(@Path("unicode") String unicode);

    /**
     * Detail for one system message by code, read as PostterDetailEntity.
     */
    @GET("api/sysmessage/detail/{code}")
    Observable<BaseResponse<PostterDetailEntity>> sysMessageDetail(@Path("code") String code);

    /**
     * System message page with current and size, read as PostterEntity.
     */
    @GET("api/sysmessage/page")
    Observable<BaseResponse<PostterEntity>> sysMessageList(@Query("current") int current, @Query("size") int size);

    /**
     * Paged promotion file list; title and both category filters are optional Strings.
     */
    @GET("api/complex/promotion/thirddfile/page")
    Observable<BaseResponse<ThirddfileEntity>> thirddfile(@Query("current") int current, @Query("title") String title,
                                                          @Query("categoryPid") String categoryPid, @Query("categoryId") String categoryId);

    /**
     * Category list for the thirdd branch, parsed as YunIndustryEntity.
     */
    @GET("api/base/category/thirdd")
    Observable<BaseResponse<List<YunIndustryEntity>>> threeIndustry();

    /**
     * Posts a single TrackSaveBody; trackSaves takes the TrackSavesBody type for the saves path.
     */
    @POST("api/track/save")
    Observable<BaseResponse> trackSave(@Body TrackSaveBody body);

    /**
     * The saves path takes a TrackSavesBody and returns only the envelope.
     */
    @POST("api/track/saves")
    Observable<BaseResponse> trackSaves(@Body TrackSavesBody body);

    /**
     * Both codes are query Strings; if either is null it is dropped and the server receives an
     * incomplete request.
     */
    @GET("api/watch/my/user/in")
    Observable<BaseResponse> walkJoin(@Query("unicode") String unicode, @Query("memUnicode") String memUnicode);

    /**
     * The room key is named watchTogetherUnicode here, while walkJoin and walkQuit call it
     * unicode.
     */
    @GET("api/watch/my/user/out")
    Observable<BaseResponse> walkLeave(@Query("watchTogetherUnicode") String watchTogetherUnicode, @Query("memUnicode") String memUnicode);

    /**
     * Only the room code is sent. This one uses the master/out path, while walkLeave uses
     * user/out.
     */
    @GET("api/watch/my/master/out")
    Observable<BaseResponse> walkQuit(@Query("unicode") String unicode);

    /**
     * Lists the users of one room, keyed by unicode.
     */
    @GET("api/watch/my/room/users")
    Observable<BaseResponse<WalkUserEntity>> walkUsers(@Query("unicode") String unicode);

    /**
     * The leading slash makes Retrofit drop any path from the base URL and keep only its scheme
     * and host. The reply is WxLoginEntity directly, so this call reaches its endpoint only
     * through a Retrofit whose base host serves this WeChat OAuth path.
     */
    @GET("/sns/oauth2/access_token")
    Observable<WxLoginEntity> weChatOauth(@Query("appid") String appid, @Query("secret") String secret,
                                          @Query("code") String code, @Query("grant_type") String grantType);

    /**
     * Also rooted with a leading slash and unwrapped; it takes the access token and openid
     * obtained from weChatOauth.
     */
    @GET("/sns/userinfo")
    Observable<WxUserInfoEntity> weChatUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);

    /**
     * Parameterless check returning only the envelope, so its answer is carried in the envelope
     * rather than a typed payload.
     */
    @GET("api/live/myinfo/wetherEnable")
    Observable<BaseResponse> wetherEnable();

    /**
     * Sends the WeChat identifiers and profile fields as query values and returns LoginInfo
     * directly, like login. binderWechat adds phone, verify code and selorigin to the same query
     * style on the bindcode path.
     */
    @GET("auth/wx/oauth")
    Observable<LoginInfo> wxLogin(@Query("openid") String openid, @Query("unionid") String unionid,
                                  @Query("nickName") String nickName, @Query("avatarUrl") String avatarUrl);
}
