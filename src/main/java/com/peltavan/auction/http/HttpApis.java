/*
 * A Retrofit service interface declaring the app's server endpoints. Each returns an RxJava
 * Observable of BaseResponse, typed with a bean wherever the data part is parsed and left raw
 * where only the wrapper matters. Paths have no leading slash, so they resolve against the base
 * URL of whichever Retrofit instance builds the implementation. Every GET here takes no
 * parameters. The others are form-encoded POSTs whose @Field names become form keys, except two
 * multipart uploads that both target upload/uploadFiles. HttpObserver and ErrorConsumer in this
 * package map the errors these streams raise, including ApiException codes and HTTP status.
 */
package com.peltavan.auction.http;

import com.peltavan.auction.bean.BaseResponse;
import com.peltavan.auction.bean.CommonResponse;
import com.peltavan.auction.bean.H5UrlBean;
import com.peltavan.auction.bean.HomeListBean;
import com.peltavan.auction.bean.UserInfo;
import com.peltavan.auction.ui.home.bean.AuctionDetailStaticBean;
import com.peltavan.auction.ui.home.bean.HomeBean;
import com.peltavan.auction.ui.latestDeal.bean.HandOverDetailsBean;
import com.peltavan.auction.ui.latestDeal.bean.LatestDealBean;
import com.peltavan.auction.ui.my.bean.AccountRecordBean;
import com.peltavan.auction.ui.my.bean.AddressBean;
import com.peltavan.auction.ui.my.bean.AppraisesBean;
import com.peltavan.auction.ui.my.bean.AuctionBean;
import com.peltavan.auction.ui.my.bean.MyCollectBean;
import com.peltavan.auction.ui.my.bean.MyIntegralDetailBean;
import com.peltavan.auction.ui.my.bean.MyPageBean;
import com.peltavan.auction.ui.my.bean.MyPointsBean;
import com.peltavan.auction.ui.my.bean.PayInfoBean;
import com.peltavan.auction.ui.my.bean.PayStatusBean;
import com.peltavan.auction.ui.my.bean.RechargeInfoBean;
import com.peltavan.auction.ui.my.bean.ShopCoinsBean;
import com.peltavan.auction.ui.my.bean.TheSunBean;
import com.peltavan.auction.ui.products.bean.AllAuctionListBean;
import com.peltavan.auction.ui.products.bean.BidRecordBean;
import com.peltavan.auction.ui.products.bean.BusinessRecordBean;
import com.peltavan.auction.ui.products.bean.OrderIdBean;
import com.peltavan.auction.ui.products.bean.OrderInfoBean;
import com.peltavan.auction.ui.products.bean.PastRecordBean;
import com.peltavan.auction.ui.products.bean.ProductDetailBean;
import com.peltavan.auction.ui.products.bean.ProductsStatusBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface HttpApis {

    /*=========================================登录 注册 忘记密码===========================================*/

    /**
     * 发送短信验证码
     * @param userPhone 手机号码，
     * @param validateCode 验证码，
     * @param smsCodeType 验证码类型
     */
    @FormUrlEncoded
    @POST("sendSmsCode")
    Observable<BaseResponse> sendSmsCode(@Field("userPhone") String userPhone,
                                         @Field("validateCode") String validateCode,
                                         @Field("smsCodeType") int smsCodeType);

    /**
     * 退出登录
     */
    @GET("quit")
    Observable<BaseResponse> quit();

    /**
     * smsCode:验证码
     * userPhone:手机号
     * province:省份
     * city:城市
     */
    @FormUrlEncoded
    @POST("smsCodeLogin")
    Observable<BaseResponse<UserInfo>> toSmsCodeLogin(@Field("userPhone") String userPhone,
                                                      @Field("smsCode") String smsCode,
                                                      @Field("province") String province,
                                                      @Field("city") String city);

    /**
     * userPhone:手机号
     * smsCode:验证码
     * password:密码
     */

    @FormUrlEncoded
    @POST("register")
    Observable<BaseResponse<UserInfo>> register(@Field("userPhone") String userPhone,
                                                @Field("smsCode") String smsCode,
                                                @Field("password") String password,
                                                @Field("province") String province,
                                                @Field("city") String city);

    /**
     * userPhone:手机号
     * smsCode:验证码
     */

    @FormUrlEncoded
    @POST("forgetPwd")
    Observable<BaseResponse<UserInfo>> forgetPwd(@Field("userPhone") String userPhone,
                                                 @Field("smsCode") String smsCode);

    /**
     * userPhone:手机号
     * firstPwd:第一次密码
     * secondPwd:第二次密码
     */

    @FormUrlEncoded
    @POST("resetPwd")
    Observable<BaseResponse<UserInfo>> resetPwd(@Field("userPhone") String userPhone,
                                                @Field("firstPwd") String firstPwd,
                                                @Field("secondPwd") String secondPwd);

    //微信或其他第三方登录
    /*openId:第三方平台的openid
    name:查询得到的name
    iconUrl:头像
    gender:性别
    type:登录来源*/
    //province:省份
    //city:城市
    @FormUrlEncoded
    @POST("thirdPartyLogin")
    Observable<BaseResponse<UserInfo>> toOtherLogin(@Field("openId") String openId,
                                                    @Field("name") String name,
                                                    @Field("iconUrl") String iconUrl,
                                                    @Field("gender") String gender,
                                                    @Field("type") String type,
                                                    @Field("province") String province,
                                                    @Field("city") String city);

    /**
     * 绑定手机号
     * @param phone 手机号
     * @param smsCode 校验码
     * @param type 类型
     */
    @FormUrlEncoded
    @POST("bind/phone")
    Observable<BaseResponse> bindPhone(@Field("phone") String phone,
                                                    @Field("smsCode") String smsCode,
                                                    @Field("type") int type);

    /**
     * 检查是否注册过手机号码
     * @param phone 手机号
     * @param smsCode 校验码
     */
    @FormUrlEncoded
    @POST("bind/checkPhone")
    Observable<BaseResponse> checkPhone(@Field("phone") String phone,
                                                    @Field("smsCode") String smsCode);

    /*账号:输入帐号
    密码:输入密码
    province:省份
    city:城市*/
    @FormUrlEncoded
    @POST("login")
    Observable<BaseResponse<UserInfo>> toLogin(@Field("userPhone") String userPhone,
                                               @Field("loginPassword") String loginPassword,
                                               @Field("province") String province,
                                               @Field("city") String city);

    /*首页列表*/
    @FormUrlEncoded
    @POST("index/label")
    Observable<BaseResponse<HomeListBean>> homeList(@Field("type") int type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /*首页*/
    @GET("index/common")
    Observable<BaseResponse<HomeBean>> homeData();

    /*上传头像*/
    @Multipart
    @POST("upload/uploadFiles")
    Observable<BaseResponse<String>> uploadHeadFiles(@PartMap Map<String, RequestBody> bodyMap);

    /*昵称*/
    @FormUrlEncoded
    @POST("updateUserInfo")
    Observable<BaseResponse> updateNickName(@Field("nickName") String name);

    @FormUrlEncoded
    @POST("updateUserInfo")
    Observable<BaseResponse> updatHeadPath(@Field("headImg") String headImg);

    /*我的-上传图片*/
    @Multipart
    @POST("upload/uploadFiles")
    Observable<BaseResponse<String>> uploadImageFiles(@PartMap Map<String, RequestBody> bodyMap);

    /**
     * Sends eleven form fields to address/update, all as strings, addressType included. Province,
     * city and district each travel twice, once as a code and once as a name, and nothing here
     * ties a code to its name, so the caller supplies both in step. Any null argument is dropped
     * from the body rather than sent blank, so a field left null is absent on the server side. No
     * data type is declared, so the result is read only from the BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("address/update")
    Observable<BaseResponse> editAddress(@Field("addressId") String addressId,
                                         @Field("userName") String userName,
                                         @Field("userPhone") String userPhone,
                                         @Field("provinceCode") String provinceCode,
                                         @Field("cityCode") String cityCode,
                                         @Field("districtCode") String districtCode,
                                         @Field("address") String address,
                                         @Field("provinceName") String provinceName,
                                         @Field("cityName") String cityName,
                                         @Field("districtName") String districtName,
                                         @Field("addressType") String addressType);

    /**
     * 获取我的页面内容
     */
    @GET("getMyPage")
    Observable<BaseResponse<MyPageBean>> getMyPage();

    /**
     * 我的收藏
     */

    @FormUrlEncoded
    @POST("collect/list")
    Observable<BaseResponse<MyCollectBean>> getMyCollect(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 竞拍记录
     */

    @FormUrlEncoded
    @POST("order/list")
    Observable<BaseResponse<AuctionBean>> getMyAuction(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize, @Field("type") int type);

    /**
     * 中拍记录
     */

    @FormUrlEncoded
    @POST("order/list0")
    Observable<BaseResponse<AuctionBean>> getMyOrder(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize, @Field("type") int type);

    /**
     * 收藏与取消收藏
     */
    @FormUrlEncoded
    @POST("collect/update")
    Observable<BaseResponse<CommonResponse>> collect(@Field("type") String type, @Field("auctionProdId") String itemId, @Field("auctionId") String auctionId);

    /**
     * 积分明细
     */

    @FormUrlEncoded
    @POST("getMyAccount")
    Observable<BaseResponse<MyIntegralDetailBean>> getMyIntegralDetailBean(@FieldMap Map<String, String> stringMap);

    /**
     * 获取积分信息
     */
    @FormUrlEncoded
    @POST("getMyPoints")
    Observable<BaseResponse<MyPointsBean>> getMyPoints(@Field("accountType") String accountType);

    /**
     * 获取商城币
     */
    @FormUrlEncoded
    @POST("getShopCoinsList")
    Observable<BaseResponse<ShopCoinsBean>> getShopCoins(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize, @Field("listType") String listType);

    /**
     * Posts presentCoin to exchangePoints and parses the reply as a CommonResponse. The amount is
     * a string and is not checked here, so whatever text the caller passes, decimals or signs
     * included, reaches the server unchanged. It sits beside getShopCoins and getMyPoints, but no
     * call here refreshes either after an exchange; a caller that shows those values has to
     * request them again.
     */
    @FormUrlEncoded
    @POST("exchangePoints")
    Observable<BaseResponse<CommonResponse>> getExchangePoints(@Field("presentCoin") String presentCoin);

    /**
     * 获取我的评价
     */

    @FormUrlEncoded
    @POST("getAppraises")
    Observable<BaseResponse<AppraisesBean>> getAppraises(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    /**
     * Posts a review for one order: orderId, a content text and appraisesPic. appraisesPic is a
     * plain form string, not a file part, so no image bytes travel in this request, unlike the
     * multipart upload methods above. The reply is parsed as a TheSunBean.
     */
    @FormUrlEncoded
    @POST("order/appraise")
    Observable<BaseResponse<TheSunBean>> appraise(@Field("orderId") String orderId, @Field("appraisesPic") String appraisesPic, @Field("content") String content);

    /*本单总价页面*/
    @FormUrlEncoded
    @POST("auctionDetail/all-in")
    Observable<BaseResponse> getStaticAllPrice(@Field("auctionId") String auctionId, @Field("auctionProdId") String auctionProdId);

    /**
     * 拍卖列表
     */
    @FormUrlEncoded
    @POST("auction/list")
    Observable<BaseResponse<AllAuctionListBean>> allAuctionList(@Field("classifyId") String classifyId,
                                                                @Field("pageNum") int pageNum,
                                                                @Field("pageSize") int pageSize);


    /**
     * 拍卖参数详情 静态
     */
    @FormUrlEncoded
    @POST("auctionDetail/baseData")
    Observable<BaseResponse<AuctionDetailStaticBean>> getStaticAutionDetail(@Field("auctionId") String auctionId,
                                                                            @Field("auctionProdId") String auctionProdId);


    /**
     * 拍卖参数详情 动态
     */
    @FormUrlEncoded
    @POST("auctionDetail/dynamicData")
    Observable<BaseResponse<ProductDetailBean>> getDetailDynamic(@Field("auctionId") String auctionId,
                                                                 @Field("auctionProdId") String auctionProdId);


    /**
     * 参拍记录
     */
    @FormUrlEncoded
    @POST("auctionDetail/bidRecord")
    Observable<BaseResponse<BidRecordBean>> bidRecord(@Field("auctionId") String auctionId,
                                                      @Field("pageNum") int pageNum,
                                                      @Field("pageSize") int pageSize);

    /**
     * 成交记录
     */
    @FormUrlEncoded
    @POST("auctionDetail/pastRecord")
    Observable<BaseResponse<PastRecordBean>> getPastRecord(@Field("auctionProdId") String auctionProdId,
                                                           @Field("pageNum") int pageNum,
                                                           @Field("pageSize") int pageSize);

    /**
     * 竞拍
     */
    @FormUrlEncoded
    @POST("auctionDetail/bid")
    Observable<BaseResponse> bid(@Field("bidCount") int bidCount,
                                 @Field("auctionId") String auctionId,
                                 @Field("auctionProdId") String auctionProdId);

    /**
     * 商场成交记录
     */
    @FormUrlEncoded
    @POST("auctionDetail/appraiseList")
    Observable<BaseResponse<BusinessRecordBean>> getAppraiseList(@Field("auctionProdId") String auctionProdId,
                                                                 @Field("pageNum") int pageNum,
                                                                 @Field("pageSize") int pageSize);

    /**
     * 最新成交
     */
    @FormUrlEncoded
    @POST("auction/lastTrade")
    Observable<BaseResponse<LatestDealBean>> getLastTrade(@Field("pageNum") int pageNum,
                                                          @Field("pageSize") int pageSize);

    /**
     * 查看极点状态
     */
    @GET("auction/navigation")
    @Headers({"Connection:close"})
    Observable<BaseResponse<ProductsStatusBean>> navigation();


    /**
     * 获取地址
     */
    @GET("address/list")
    Observable<BaseResponse<List<AddressBean>>> getAddressList();


    /**
     * 设置默认地址 addressId地址id
     */
    @FormUrlEncoded
    @POST("address/setDefault")
    Observable<BaseResponse> setDefaultAddress(@Field("addressId") String addressId);

    /**
     * 删除地址 addressId 地址id
     */
    @FormUrlEncoded
    @POST("address/delete")
    Observable<BaseResponse> deleteAddress(@Field("addressId") String addressId);

    /**
     * 充值信息
     */
    @GET("recharge/rule")
    Observable<BaseResponse<RechargeInfoBean>> getRechargeInfo();

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("recharge/prePay")
    Observable<BaseResponse<PayInfoBean>> recharge(@Field("money") String money,
                                                   @Field("payType") String payType);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("order/create")
    Observable<BaseResponse<OrderIdBean>> commitOrder(@Field("userShippingId") String userShippingId,
                                                      @Field("remark") String remark,
                                                      @Field("auctionId") String auctionId,
                                                      @Field("auctionProdId") String auctionProdId);

    /**
     * 获取订单信息
     */
    @FormUrlEncoded
    @POST("order/detail")
    Observable<BaseResponse<OrderInfoBean>> getOrderInfo(@Field("orderId") String orderId,
                                                         @Field("auctionId") String auctionId,
                                                         @Field("auctionProdId") String auctionProdId);

    /**
     * 账户记录
     */
    @FormUrlEncoded
    @POST("getUserAccountRecordById")
    Observable<BaseResponse<AccountRecordBean>> accountRecord(@Field("id") String id);


    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("order/prePay")
    Observable<BaseResponse<PayInfoBean>> getOrderPayInfo(@Field("addressId") String addressId,
                                                          @Field("remark") String remark,
                                                          @Field("orderId") String orderId,
                                                          @Field("payType") String payType);


    /**
     * 转交
     */
    @FormUrlEncoded
    @POST("order/transferDetail")
    Observable<BaseResponse<HandOverDetailsBean>> transferDetail(@Field("orderId") String orderId);

    /**
     * 签收
     */
    @FormUrlEncoded
    @POST("order/receive")
    Observable<BaseResponse<CommonResponse>> getSignOrder(@Field("orderId") String orderId);


    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("order/cancel")
    Observable<BaseResponse<CommonResponse>> getCancelOrderForm(@Field("orderId") String orderId);

    /**
     * 查询支付状态
     */
    @FormUrlEncoded
    @POST("pay/isSuccess")
    Observable<BaseResponse<PayStatusBean>> getPayStatus(@Field("type") int type,
                                                         @Field("outTradeNo") String outTradeNo);

    /**
     * 获取h5URL
     */
    @GET("getH5Url")
    Observable<BaseResponse<H5UrlBean>> getH5Url();

    /**
     * 注册推送token
     */
    @FormUrlEncoded
    @POST("notiDevice/save")
    Observable<BaseResponse> putDeviceToken(@Field("deviceTokenUmeng") String deviceToken);

}
