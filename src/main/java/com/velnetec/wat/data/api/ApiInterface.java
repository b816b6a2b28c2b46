/*
 * Declares the app's HTTP API as a Retrofit service, so Retrofit builds the implementation and no
 * class in the app implements it by hand. Every method sends a form-url-encoded POST: the caller
 * fills a HashMap, and each entry is encoded as one key=value field of the request body. The
 * result comes back as an RxJava Observable of HttpResult, parameterised with the bean that the
 * response data is converted into. This needs an RxJava call adapter and a body converter
 * registered on the Retrofit instance. With Retrofit's RxJava adapter, no request goes out until
 * the Observable is subscribed, and each subscription sends its own request. The interface holds
 * no state and requires no call order; several paths are bound by two methods, and the choice
 * between them decides only which bean the same response is parsed into.
 */
package com.velnetec.wat.data.api;

import com.velnetec.wat.data.entity.AdressCreatetBean;
import com.velnetec.wat.data.entity.AdressDeleBean;
import com.velnetec.wat.data.entity.AdressListBean;
import com.velnetec.wat.data.entity.AliasBuyVipBean;
import com.velnetec.wat.data.entity.ApplyInvoiceBean;
import com.velnetec.wat.data.entity.ApplyRefoundBean;
import com.velnetec.wat.data.entity.AudioListBean;
import com.velnetec.wat.data.entity.BookGoodsListBean;
import com.velnetec.wat.data.entity.BrandDetailtBean;
import com.velnetec.wat.data.entity.BuyVipInfodBean;
import com.velnetec.wat.data.entity.CancelAcountBean;
import com.velnetec.wat.data.entity.CateingCampCateBean;
import com.velnetec.wat.data.entity.ChartQuxianBean;
import com.velnetec.wat.data.entity.CheckPhoneBean;
import com.velnetec.wat.data.entity.ClassListBean;
import com.velnetec.wat.data.entity.ClyPuVideoBean;
import com.velnetec.wat.data.entity.CollectListBean;
import com.velnetec.wat.data.entity.CollectResultBean;
import com.velnetec.wat.data.entity.CollegeIndexBean;
import com.velnetec.wat.data.entity.CommentListBean;
import com.velnetec.wat.data.entity.CommentResultBean;
import com.velnetec.wat.data.entity.ConfigIndexBean;
import com.velnetec.wat.data.entity.CouponListBean;
import com.velnetec.wat.data.entity.EducationDetailBean;
import com.velnetec.wat.data.entity.EducationLineBean;
import com.velnetec.wat.data.entity.FindIndexBean;
import com.velnetec.wat.data.entity.GetCommentsBean;
import com.velnetec.wat.data.entity.GetCusUrlBean;
import com.velnetec.wat.data.entity.GetShareImgBean;
import com.velnetec.wat.data.entity.GoodCommentBean;
import com.velnetec.wat.data.entity.GoodsCollectResultBean;
import com.velnetec.wat.data.entity.HistoryListBean;
import com.velnetec.wat.data.entity.HomeNavIndexBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.IndexData;
import com.velnetec.wat.data.entity.InsertDebugInfoBean;
import com.velnetec.wat.data.entity.InvoiceDetialBean;
import com.velnetec.wat.data.entity.InvoiceListBean;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.LikeResultBean;
import com.velnetec.wat.data.entity.LineGoodsDetailBean;
import com.velnetec.wat.data.entity.LogisticsListBean;
import com.velnetec.wat.data.entity.LunchAdData;
import com.velnetec.wat.data.entity.MessageListBean;
import com.velnetec.wat.data.entity.MessageReadBean;
import com.velnetec.wat.data.entity.MineUserIndexData;
import com.velnetec.wat.data.entity.MyLabelInfoBean;
import com.velnetec.wat.data.entity.MyShareBean;
import com.velnetec.wat.data.entity.MyStudyDataBean;
import com.velnetec.wat.data.entity.MyStudyV1Bean;
import com.velnetec.wat.data.entity.NavBrandListBean;
import com.velnetec.wat.data.entity.NavWeekArtBean;
import com.velnetec.wat.data.entity.OrderDetailBean;
import com.velnetec.wat.data.entity.OrderIndexBean;
import com.velnetec.wat.data.entity.OrderListBean;
import com.velnetec.wat.data.entity.OrderMostBuy1Bean;
import com.velnetec.wat.data.entity.OrderMostBuy2Bean;
import com.velnetec.wat.data.entity.OrderPayBean;
import com.velnetec.wat.data.entity.OrderTrainingBean;
import com.velnetec.wat.data.entity.OutLineGoodsListBean;
import com.velnetec.wat.data.entity.ProposalBean;
import com.velnetec.wat.data.entity.RecommendBean;
import com.velnetec.wat.data.entity.RefundDetialBean;
import com.velnetec.wat.data.entity.RefundListBean;
import com.velnetec.wat.data.entity.SendSmsBean;
import com.velnetec.wat.data.entity.SerachPathData;
import com.velnetec.wat.data.entity.SetLableBean;
import com.velnetec.wat.data.entity.ShareImgBean;
import com.velnetec.wat.data.entity.ShareListBean;
import com.velnetec.wat.data.entity.ShareNumAddBean;
import com.velnetec.wat.data.entity.ShareRuleBean;
import com.velnetec.wat.data.entity.SimpleRefreshUrlBean;
import com.velnetec.wat.data.entity.StudyInfoBean;
import com.velnetec.wat.data.entity.StudyListBean;
import com.velnetec.wat.data.entity.TelBookBean;
import com.velnetec.wat.data.entity.TelBookTipBean;
import com.velnetec.wat.data.entity.UpLoadPicBean;
import com.velnetec.wat.data.entity.UserCollectListBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.UserLableByIdListBean;
import com.velnetec.wat.data.entity.UserLableListBean;
import com.velnetec.wat.data.entity.VerifyPhoneBean;
import com.velnetec.wat.data.entity.VideoAddCommentBean;
import com.velnetec.wat.data.entity.VideoLikeBean;
import com.velnetec.wat.data.entity.WeChatVideoDetialBean;
import com.velnetec.wat.data.entity.WriteHistoryBean;
import com.velnetec.wat.data.entity.WxBuyVipBean;
import com.velnetec.wat.data.entity.XLYDetialAddioData;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * All methods share one shape, so adding an endpoint means copying the three-line pattern. The
 * parameter type is HashMap rather than Map, so callers must build a HashMap specifically.
 */
public interface ApiInterface {

    /**
     * Retrofit rejects a null map, a null key or a null value with an IllegalArgumentException.
     * The error is raised when the request is built at subscription time, not when this method is
     * called, so it reaches the caller through onError.
     */
    @FormUrlEncoded
    @POST("/api/site/index")
    Observable<HttpResult<IndexData>> getIndex(@FieldMap HashMap<String, String> map);


    //登录
    @FormUrlEncoded
    @POST("/api/site/login")
    Observable<HttpResult<UserInfoBean>> login(@FieldMap HashMap<String, String> map);

    /**
     * The result is a VerifyPhoneBean, not the UserInfoBean returned by the login and
     * phone-binding calls around it, so the caller gets no profile back from this step.
     */
    @FormUrlEncoded
    @POST("/api/user/verify-phone")
    Observable<HttpResult<VerifyPhoneBean>> verifyPhone(@FieldMap HashMap<String, String> map);


    /**
     * UserInfoBean is also the result type of login, phone change, profile update, one-key login
     * and bind, and the WeChat login and bind calls. A change to that bean changes how every one
     * of those responses is parsed.
     */
    @FormUrlEncoded
    @POST("/api/user/user-info")
    Observable<HttpResult<UserInfoBean>> userInfo(@FieldMap HashMap<String, String> map);

    //获取验证码
    @FormUrlEncoded
    @POST("/api/public/send-sms")
    Observable<HttpResult<SendSmsBean>> sendSms(@FieldMap HashMap<String, String> map);

    //检查手机号
    @FormUrlEncoded
    @POST("/api/public/check-phone")
    Observable<HttpResult<CheckPhoneBean>> checkPhone(@FieldMap HashMap<String, String> map);

    //精选
    @FormUrlEncoded
    @POST("/api/nav/index")
    Observable<HttpResult<HomeNavIndexBean>> getNavIndex(@FieldMap HashMap<String, String> map);

    //home 1级 分类
    @FormUrlEncoded
    @POST("/api/nav/info")
    Observable<HttpResult<HomeTabInfoBean>> getNavInfo(@FieldMap HashMap<String, String> map);

    //公开课
    @FormUrlEncoded
    @POST("/api/education/class-list")
    Observable<HttpResult<OutLineGoodsListBean>> educationClassList(@FieldMap HashMap<String, String> map);

    /**
     * The path and field names are those of the class list above, but the data is parsed as
     * BookGoodsListBean, so the server's book payload must match that bean.
     */
    @FormUrlEncoded
    @POST("/api/education/book-list")
    Observable<HttpResult<BookGoodsListBean>> educationBookList(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as EducationLineBean; the caller sends the same kind of form map as the
     * other education list calls.
     */
    @FormUrlEncoded
    @POST("/api/education/line-list")
    Observable<HttpResult<EducationLineBean>> educationLineList(@FieldMap HashMap<String, String> map);


    /**
     * Fetches the message list only. Marking a message read goes through jpushRead as a separate
     * request, and nothing here refreshes this list after that call.
     */
    @FormUrlEncoded
    @POST("/api/jpush/index")
    Observable<HttpResult<MessageListBean>> jpushIndex(@FieldMap HashMap<String, String> map);

    /**
     * Each read mark is one POST whose fields come from the caller's map. The returned
     * MessageReadBean is separate from the list result, so a caller that shows the list must
     * update it itself.
     */
    @FormUrlEncoded
    @POST("/api/jpush/read")
    Observable<HttpResult<MessageReadBean>> jpushRead(@FieldMap HashMap<String, String> map);


    /**
     * The response is parsed as a full UserInfoBean, so the caller receives the updated profile
     * from this call.
     */
    @FormUrlEncoded
    @POST("/api/user/change-phone")
    Observable<HttpResult<UserInfoBean>> changePhone(@FieldMap HashMap<String, String> map);

    /**
     * The path ends at the resource root, with no trailing segment; the detail call below extends
     * it with /detail.
     */
    @FormUrlEncoded
    @POST("/api/nav-brand")
    Observable<HttpResult<NavBrandListBean>> navBrandList(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as BrandDetailtBean; which brand is requested is carried only in the form
     * fields.
     */
    @FormUrlEncoded
    @POST("/api/nav-brand/detail")
    Observable<HttpResult<BrandDetailtBean>> brandDetail(@FieldMap HashMap<String, String> map);

    //个人中心
    @FormUrlEncoded
    @POST("/apiv1/user/index")
    Observable<HttpResult<MineUserIndexData>> userIndex(@FieldMap HashMap<String, String> map);

    /**
     * The response is parsed as UserInfoBean, so the updated profile comes back in the same call.
     */
    @FormUrlEncoded
    @POST("/api/user/set-user-info")
    Observable<HttpResult<UserInfoBean>> setUserInfo(@FieldMap HashMap<String, String> map);

    /**
     * The query parameter tag=header_pic is fixed in the URL, while the map's entries travel in
     * the form body. Because the request is form-encoded rather than multipart, any picture data
     * has to be carried as a string field value.
     */
    @FormUrlEncoded
    @POST("/api/public/upload-pic?tag=header_pic")
    Observable<HttpResult<UpLoadPicBean>> uploadPic(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as MyShareBean; the paged list of shares comes from shareList on a
     * sibling path.
     */
    @FormUrlEncoded
    @POST("/api/share/my-share")
    Observable<HttpResult<MyShareBean>> myShare(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as ShareListBean; any paging values are passed as ordinary form fields.
     */
    @FormUrlEncoded
    @POST("/api/share/my-share-list")
    Observable<HttpResult<ShareListBean>> shareList(@FieldMap HashMap<String, String> map);

    /**
     * The data type CouponListBean is shared with couponList, so both coupon responses are parsed
     * by the same bean.
     */
    @FormUrlEncoded
    @POST("/api/coupon/coupon-by-goods")
    Observable<HttpResult<CouponListBean>> couponByGoods(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as EducationDetailBean, the detail counterpart to the education list
     * calls above.
     */
    @FormUrlEncoded
    @POST("/api/education/detail")
    Observable<HttpResult<EducationDetailBean>> educationDetail(@FieldMap HashMap<String, String> map);


    //订单
    @FormUrlEncoded
    @POST("/api/order/my-order-list")
    Observable<HttpResult<OrderListBean>> orderList(@FieldMap HashMap<String, String> map);

    /**
     * The path sits under /api/order but returns ClassListBean, not the OrderListBean of the order
     * list call.
     */
    @FormUrlEncoded
    @POST("/api/order/my-class-list")
    Observable<HttpResult<ClassListBean>> classList(@FieldMap HashMap<String, String> map);

    /**
     * Posts to zfb-buy-vip and parses AliasBuyVipBean. The buy-vip call at /api/order/buy-vip and
     * /api/vip/buy are separate endpoints with their own beans.
     */
    @FormUrlEncoded
    @POST("/api/order/zfb-buy-vip")
    Observable<HttpResult<AliasBuyVipBean>> aliasBuyVip(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as OrderDetailBean; the order is identified only by the form fields the
     * caller supplies.
     */
    @FormUrlEncoded
    @POST("/api/order/order-detail")
    Observable<HttpResult<OrderDetailBean>> orderDetail(@FieldMap HashMap<String, String> map);

    /**
     * Posts a history record and parses WriteHistoryBean. The WeChat video history call is a
     * different endpoint with a different result type.
     */
    @FormUrlEncoded
    @POST("/api/education/write-history")
    Observable<HttpResult<WriteHistoryBean>> writeHistory(@FieldMap HashMap<String, String> map);



    /**
     * The result type is the same CouponListBean as couponByGoods, so one adapter can render both
     * lists.
     */
    @FormUrlEncoded
    @POST("/api/coupon/my-list")
    Observable<HttpResult<CouponListBean>> couponList(@FieldMap HashMap<String, String> map);

    /**
     * This collection list parses UserCollectListBean, while /apiv1/user/collect parses
     * CollectListBean; the two lists are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/api/user-collect/list")
    Observable<HttpResult<UserCollectListBean>> userCollectList(@FieldMap HashMap<String, String> map);


    /**
     * Cancel and create both return CollectResultBean, so the result type does not reveal which
     * action ran; the caller must track that itself.
     */
    @FormUrlEncoded
    @POST("/api/user-collect/cancel")
    Observable<HttpResult<CollectResultBean>> cancelCollect(@FieldMap HashMap<String, String> map);

    /**
     * The create path posts to /api/user-collect/create; the response has the same shape as a
     * cancel.
     */
    @FormUrlEncoded
    @POST("/api/user-collect/create")
    Observable<HttpResult<CollectResultBean>> sureCollect(@FieldMap HashMap<String, String> map);

    /**
     * Posts whatever debug fields the caller puts in the map and parses InsertDebugInfoBean.
     */
    @FormUrlEncoded
    @POST("/api/site/debug")
    Observable<HttpResult<InsertDebugInfoBean>> insertDebugInfo(@FieldMap HashMap<String, String> map);


    //discover
    @FormUrlEncoded
    @POST("/api/find-page/index")
    Observable<HttpResult<FindIndexBean>> getFindPageIndex(@FieldMap HashMap<String, String> map);


    /**
     * The method name says V2, but the path it posts to is /api/nav/info-v3, and the data is
     * parsed as RecommendBean.
     */
    @FormUrlEncoded
    @POST("/api/nav/info-v3")
    Observable<HttpResult<RecommendBean>> navInfoV2(@FieldMap HashMap<String, String> map);

    /**
     * One-key login parses a UserInfoBean just like the SMS login call.
     */
    @FormUrlEncoded
    @POST("/api/user/onekey-login")
    Observable<HttpResult<UserInfoBean>> onekeyLogin(@FieldMap HashMap<String, String> map);

    /**
     * Posts to verify-bind-phone and parses UserInfoBean, so a successful bind yields the user's
     * profile directly.
     */
    @FormUrlEncoded
    @POST("/api/user/verify-bind-phone")
    Observable<HttpResult<UserInfoBean>> oneKeyBind(@FieldMap HashMap<String, String> map);


    /**
     * This path lacks the /api prefix, but its leading slash still resolves it from the host root
     * of the base URL.
     */
    @FormUrlEncoded
    @POST("/config/index")
    Observable<HttpResult<ConfigIndexBean>> getConfigIndex(@FieldMap HashMap<String, String> map);


    /**
     * This is the /apiv1 collection endpoint, parsed as CollectListBean; the /api/user-collect
     * list uses a different bean.
     */
    @FormUrlEncoded
    @POST("/apiv1/user/collect")
    Observable<HttpResult<CollectListBean>> userCollect(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as CommentListBean; the comment-creating calls elsewhere return other
     * result types.
     */
    @FormUrlEncoded
    @POST("/apiv1/user/comment")
    Observable<HttpResult<CommentListBean>> commentList(@FieldMap HashMap<String, String> map);


    /**
     * Posts to get-receipt but parses ApplyInvoiceBean. The invoice and refund list and detail
     * calls below share the /api/bill prefix.
     */
    @FormUrlEncoded
    @POST("/api/bill/get-receipt")
    Observable<HttpResult<ApplyInvoiceBean>> getReceipt(@FieldMap HashMap<String, String> map);

    /**
     * The invoice list is read from flist; the single invoice comes from fdetail.
     */
    @FormUrlEncoded
    @POST("/api/bill/flist")
    Observable<HttpResult<InvoiceListBean>> getInvoiceList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/api/bill/fdetail")
    Observable<HttpResult<InvoiceDetialBean>> getInvoiceDetial(@FieldMap HashMap<String, String> map);

    /**
     * The refund list is read from relist; the single refund comes from rdetail, and refund
     * requests are posted to refound.
     */
    @FormUrlEncoded
    @POST("/api/bill/relist")
    Observable<HttpResult<RefundListBean>> getRefundList(@FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("/api/bill/rdetail")
    Observable<HttpResult<RefundDetialBean>> getRefundDetial(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as ShareRuleBean.
     */
    @FormUrlEncoded
    @POST("/api/share/share-rule")
    Observable<HttpResult<ShareRuleBean>> shareRule(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as LogisticsListBean; which order's logistics are listed is set by the
     * form fields.
     */
    @FormUrlEncoded
    @POST("/api/logistics/list")
    Observable<HttpResult<LogisticsListBean>> logisticsList(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as XLYDetialAddioData; simpleAudio below returns a separate
     * SimpleRefreshUrlBean from the same /apiv1/goods group.
     */
    @FormUrlEncoded
    @POST("/apiv1/goods/xly-detail")
    Observable<HttpResult<XLYDetialAddioData>> getXLYDetail(@FieldMap HashMap<String, String> map);


    /**
     * Parses SimpleRefreshUrlBean, the lighter result compared with the full detail call above.
     */
    @FormUrlEncoded
    @POST("/apiv1/goods/simple-audio")
    Observable<HttpResult<SimpleRefreshUrlBean>> simpleAudio(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as CollegeIndexBean, separate from the /api/site/index result parsed by
     * getIndex.
     */
    @FormUrlEncoded
    @POST("/apiv1/index/index-v1")
    Observable<HttpResult<CollegeIndexBean>> collegeIndexV1(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as ClyPuVideoBean; view counts go through addViews on a sibling path.
     */
    @FormUrlEncoded
    @POST("/apiv1/cly-pu/video")
    Observable<HttpResult<ClyPuVideoBean>> clyPuVideo(@FieldMap HashMap<String, String> map);


    /**
     * Parses CommentResultBean, the same bean used by the article and qart comment calls, so all
     * three share one result shape.
     */
    @FormUrlEncoded
    @POST("/apiv1/cly-pu/add-views")
    Observable<HttpResult<CommentResultBean>> addViews(@FieldMap HashMap<String, String> map);

    /**
     * Parses ShareImgBean. The WeChat video share image call uses GetShareImgBean instead, so the
     * two share-image results are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/apiv1/qart/share")
    Observable<HttpResult<ShareImgBean>> shareApi(@FieldMap HashMap<String, String> map);


    /**
     * The path is spelled refound as it stands on the server. The result is ApplyRefoundBean.
     */
    @FormUrlEncoded
    @POST("/api/bill/refound")
    Observable<HttpResult<ApplyRefoundBean>> refound(@FieldMap HashMap<String, String> map);

    //类别
    @FormUrlEncoded
    @POST("/api/education/getcate")
    Observable<HttpResult<CateingCampCateBean>> getCate(@FieldMap HashMap<String, String> map);


    /**
     * Binding and unbinding WeChat both return UserInfoBean, so the caller gets the profile with
     * its updated binding state.
     */
    @FormUrlEncoded
    @POST("/api/wx-login/bind-wx")
    Observable<HttpResult<UserInfoBean>> bindWx(@FieldMap HashMap<String, String> map);

    /**
     * Posts to jb-wx and parses UserInfoBean.
     */
    @FormUrlEncoded
    @POST("/api/wx-login/jb-wx")
    Observable<HttpResult<UserInfoBean>> unBindWx(@FieldMap HashMap<String, String> map);

    /**
     * Posts to /api/vip/buy and parses BuyVipInfodBean, which is separate from the Alipay and
     * WeChat VIP purchase endpoints under /api/order.
     */
    @FormUrlEncoded
    @POST("/api/vip/buy")
    Observable<HttpResult<BuyVipInfodBean>> buyVip(@FieldMap HashMap<String, String> map);


    /**
     * WeChat login returns a UserInfoBean; binding a phone afterwards goes through the bind-phone
     * call below.
     */
    @FormUrlEncoded
    @POST("/api/wx-login/login")
    Observable<HttpResult<UserInfoBean>> wxLogin(@FieldMap HashMap<String, String> map);


    //调用微信登录之后绑定手机号
    @FormUrlEncoded
    @POST("/api/wx-login/bind-phone")
    Observable<HttpResult<UserInfoBean>> wxLoginedBindPhone(@FieldMap HashMap<String, String> map);

    /**
     * Same path as getOrderApi2. The request on the wire is identical, and only the data bean
     * differs, so the caller must pick the method whose bean matches the response it expects.
     */
    @FormUrlEncoded
    @POST("/apiv1/order-most/buy")
    Observable<HttpResult<OrderMostBuy1Bean>> getOrderApi(@FieldMap HashMap<String, String> map);

    /**
     * This variant parses the same response as OrderMostBuy2Bean instead of OrderMostBuy1Bean.
     */
    @FormUrlEncoded
    @POST("/apiv1/order-most/buy")
    Observable<HttpResult<OrderMostBuy2Bean>> getOrderApi2(@FieldMap HashMap<String, String> map);

    /**
     * Posts the caller's proposal fields and parses ProposalBean.
     */
    @FormUrlEncoded
    @POST("/api/site/proposal")
    Observable<HttpResult<ProposalBean>> siteProposal(@FieldMap HashMap<String, String> map);

    /**
     * Parses OrderPayBean; the form fields decide which order is paid and how.
     */
    @FormUrlEncoded
    @POST("/apiv1/order/pay")
    Observable<HttpResult<OrderPayBean>> orderPay(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as LineGoodsDetailBean.
     */
    @FormUrlEncoded
    @POST("/apiv1/goods/detail")
    Observable<HttpResult<LineGoodsDetailBean>> getLineGoodsDetail(@FieldMap HashMap<String, String> map);

    /**
     * Shares its path with traingOrderIndex; the same response is parsed as OrderIndexBean here
     * and as OrderTrainingBean there.
     */
    @FormUrlEncoded
    @POST("/apiv1/order/index")
    Observable<HttpResult<OrderIndexBean>> orderIndex(@FieldMap HashMap<String, String> map);

    /**
     * Parses GoodsCollectResultBean, not the CollectResultBean of the collection create and cancel
     * calls.
     */
    @FormUrlEncoded
    @POST("/apiv1/goods/like")
    Observable<HttpResult<GoodsCollectResultBean>> goodLike(@FieldMap HashMap<String, String> map);

    /**
     * Posts to /api/order/buy-vip and parses WxBuyVipBean.
     */
    @FormUrlEncoded
    @POST("/api/order/buy-vip")
    Observable<HttpResult<WxBuyVipBean>> wxBuyVip(@FieldMap HashMap<String, String> map);

    /**
     * Same request as orderIndex. Only the data bean differs, so the right one depends on what the
     * calling screen reads.
     */
    @FormUrlEncoded
    @POST("/apiv1/order/index")
    Observable<HttpResult<OrderTrainingBean>> traingOrderIndex(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as NavWeekArtBean.
     */
    @FormUrlEncoded
    @POST("/api/nav/week-art")
    Observable<HttpResult<NavWeekArtBean>> navWeekArt(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as LunchAdData.
     */
    @FormUrlEncoded
    @POST("/api/site/launch-ad")
    Observable<HttpResult<LunchAdData>> getLaunchAd(@FieldMap HashMap<String, String> map);

    /**
     * Lists the available labels as UserLableListBean; choosing labels goes through set-tags or
     * set-label.
     */
    @FormUrlEncoded
    @POST("/api/label/list")
    Observable<HttpResult<UserLableListBean>> labelList(@FieldMap HashMap<String, String> map);

    /**
     * Parses SetLableBean.
     */
    @FormUrlEncoded
    @POST("/api/label/set-tags")
    Observable<HttpResult<SetLableBean>> setTags(@FieldMap HashMap<String, String> map);

    /**
     * Posts to set-label but parses UserLableByIdListBean, so the response carries a label list
     * rather than a plain result.
     */
    @FormUrlEncoded
    @POST("/api/label/set-label")
    Observable<HttpResult<UserLableByIdListBean>> byIdLabelList(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as MyLabelInfoBean.
     */
    @FormUrlEncoded
    @POST("/api/label/my-info")
    Observable<HttpResult<MyLabelInfoBean>> myLabelInfo(@FieldMap HashMap<String, String> map);

    /**
     * Posts to quxian-tu and parses ChartQuxianBean.
     */
    @FormUrlEncoded
    @POST("/apiv1/user/quxian-tu")
    Observable<HttpResult<ChartQuxianBean>> quxian(@FieldMap HashMap<String, String> map);

    /**
     * The older my-study endpoint parses MyStudyDataBean; my-study-v1 below returns MyStudyV1Bean,
     * so the two shapes differ.
     */
    @FormUrlEncoded
    @POST("/apiv1/user/my-study")
    Observable<HttpResult<MyStudyDataBean>> myStudy(@FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("/apiv1/user/my-study-v1")
    Observable<HttpResult<MyStudyV1Bean>> getMyStudyV1(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as StudyInfoBean; the paged list comes from study-list.
     */
    @FormUrlEncoded
    @POST("/apiv1/user/study-info")
    Observable<HttpResult<StudyInfoBean>> studyInfo(@FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("/apiv1/user/study-list")
    Observable<HttpResult<StudyListBean>> getStudyList(@FieldMap HashMap<String, String> map);

    /**
     * Address list, create and delete each parse their own bean: AdressListBean, AdressCreatetBean
     * and AdressDeleBean.
     */
    @FormUrlEncoded
    @POST("/api/user-address/list")
    Observable<HttpResult<AdressListBean>> addressList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/api/user-address/create")
    Observable<HttpResult<AdressCreatetBean>> addressCreate(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/api/user-address/delete")
    Observable<HttpResult<AdressDeleBean>> addressDele(@FieldMap HashMap<String, String> map);


    /**
     * Same path as telBook; this binding parses the response as TelBookTipBean instead of
     * TelBookBean.
     */
    @FormUrlEncoded
    @POST("/apiv1/tel-book")
    Observable<HttpResult<TelBookTipBean>> telBookTip(@FieldMap HashMap<String, String> map);

    //获取电话本
    @FormUrlEncoded
    @POST("/apiv1/tel-book")
    Observable<HttpResult<TelBookBean>> telBook(@FieldMap HashMap<String, String> map);


    /**
     * Posts to wechat-video/history and parses LikeResultBean, the same result type as golike.
     */
    @FormUrlEncoded
    @POST("/apiv1/wechat-video/history")
    Observable<HttpResult<LikeResultBean>> insertHistory(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/apiv1/wechat-video/share-img")
    Observable<HttpResult<GetShareImgBean>> getShareImg(@FieldMap HashMap<String, String> map);

    /**
     * Parses VideoAddCommentBean; the comments are read back through getComments as
     * GetCommentsBean.
     */
    @FormUrlEncoded
    @POST("/apiv1/wechat-video/create-comment")
    Observable<HttpResult<VideoAddCommentBean>> addComment(@FieldMap HashMap<String, String> map);


    @FormUrlEncoded
    @POST("/apiv1/wechat-video/get-comments")
    Observable<HttpResult<GetCommentsBean>> getComments(@FieldMap HashMap<String, String> map);

    /**
     * The video-list and video-all paths both parse WeChatVideoDetialBean, so one handler can
     * consume either response.
     */
    @FormUrlEncoded
    @POST("/apiv1/wechat-video/video-list")
    Observable<HttpResult<WeChatVideoDetialBean>> wechatVideo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/apiv1/wechat-video/video-all")
    Observable<HttpResult<WeChatVideoDetialBean>> wechatVideoAll(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/apiv1/wechat-video/set-like")
    Observable<HttpResult<LikeResultBean>> golike(@FieldMap HashMap<String, String> map);

    /**
     * Posts to share-num-add and parses ShareNumAddBean.
     */
    @FormUrlEncoded
    @POST("/apiv1/wechat-video/share-num-add")
    Observable<HttpResult<ShareNumAddBean>> toutalShareNum(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as HistoryListBean.
     */
    @FormUrlEncoded
    @POST("/apiv1/user/art-history")
    Observable<HttpResult<HistoryListBean>> artHistory(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as GetCusUrlBean; the customer service data from get-kefu is a separate
     * KefuBean.
     */
    @FormUrlEncoded
    @POST("/apiv1/goods/get-cus-url")
    Observable<HttpResult<GetCusUrlBean>> getCusUrl(@FieldMap HashMap<String, String> map);

    /**
     * The article comment returns CommentResultBean, the same as qartComment and addViews.
     */
    @FormUrlEncoded
    @POST("/api/article/createcomment")
    Observable<HttpResult<CommentResultBean>> artComment(@FieldMap HashMap<String, String> map);


    /**
     * Parses GoodCommentBean, a different shape from the comment-creation results.
     */
    @FormUrlEncoded
    @POST("/apiv1/goods/comment")
    Observable<HttpResult<GoodCommentBean>> goodsComment(@FieldMap HashMap<String, String> map);


    /**
     * This is the only path without a leading slash, so Retrofit resolves it against the base
     * URL's own path rather than the host root. Its URL therefore matches the others only when the
     * base URL ends at the host or at a path ending in a slash with no further segment.
     */
    @FormUrlEncoded
    @POST("apiv1/qart/comment")
    Observable<HttpResult<CommentResultBean>> qartComment(@FieldMap HashMap<String, String> map);

    /**
     * Posts to /api/video/like and parses VideoLikeBean, which is separate from the wechat-video
     * set-like call.
     */
    @FormUrlEncoded
    @POST("/api/video/like")
    Observable<HttpResult<VideoLikeBean>> videoLike(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("/apiv1/index/get-kefu")
    Observable<HttpResult<KefuBean>> getKefu(@FieldMap HashMap<String, String> map);


    /**
     * The data is parsed as SerachPathData.
     */
    @FormUrlEncoded
    @POST("/apiv1/search/path")
    Observable<HttpResult<SerachPathData>> getSerachPath(@FieldMap HashMap<String, String> map);

    /**
     * The data is parsed as AudioListBean.
     */
    @FormUrlEncoded
    @POST("/apiv1/goods/audio-list")
    Observable<HttpResult<AudioListBean>> getAudioList(@FieldMap HashMap<String, String> map);

    /**
     * Posts to /apiv1/user/cancel and parses CancelAcountBean.
     */
    @FormUrlEncoded
    @POST("/apiv1/user/cancel")
    Observable<HttpResult<CancelAcountBean>> cancelAcount(@FieldMap HashMap<String, String> map);
}
