package com.cylavo.worker.repository.http.service;

import com.cylavo.tobase.http.BaseResponse;
import com.cylavo.worker.bean.respone.pay.Bill;
import com.cylavo.worker.bean.respone.pay.BindPayInfoResponse;
import com.cylavo.worker.bean.respone.pay.MenberFlag;
import com.cylavo.worker.bean.respone.pay.PayChanelResponse;
import com.cylavo.worker.bean.respone.pay.PayShopResponse;
import com.cylavo.worker.bean.respone.pay.WalletInfoResponse;
import com.cylavo.worker.bean.respone.pay.WalletListResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * 支付API
 *
 * 流程：
 * 1、去认证
 * 2、去支付宝 / 微信认证
 * 3、去设置交易密码 / 修改交易密码
 * 4、去提现 （提现流程）
 */
public interface PayApiService {

    /**
     * 流程1：获取工人认证状态
     * <p>
     * memberType：
     * 0-普通用户，1-认证工头，2-认证班组长，3-认证工人-未领取工号，4-认证工人-已领取工号
     * identityType：
     * 1-技术工种，2-服务工种
     *
     * @param requestBody
     * @return
     */
    @POST("cili-user-client/cili-user-client/renew/menber/flag")
    Observable<BaseResponse<MenberFlag>> menberFlag(@HeaderMap Map<String, String> header,
                                                        @Body RequestBody requestBody);

    /**
     * 流程2：获取支持绑定的方式
     *
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/channel/list")
    Observable<BaseResponse<List<PayChanelResponse>>> getPayChannel(@HeaderMap Map<String, String> header,
                                                                    @Body RequestBody requestBody);

    /**
     * 流程2：绑定支付账号
     * <p>
     * 请求参数：
     * 参数	        说明	        必填	                最大长度
     * account	账户	        true
     * accountName	姓名	        true
     * alineId      支付宝号码          true
     * channelCode	渠道类型（银行卡、支付宝、微信）	true（枚举：Bank，Alipay，Wechat）
     * customizeCode	项目编号	        true
     *
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/account/payee/info/bind")
    Observable<BaseResponse<Object>> bindPayInfo(@HeaderMap Map<String, String> header,
                                                 @Body RequestBody requestBody);

    /**
     * 流程2：判断是否支持支付服务
     *
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/account/check/payee/info/bind")
    Observable<BaseResponse<List<BindPayInfoResponse>>> queryBindPayInfo(@HeaderMap Map<String, String> header,
                                                        @Body RequestBody requestBody);

    /**
     * 流程2：解绑支付账号渠道
     * <p>
     * 请求参数：
     * account	账户	true
     * channelCode	渠道编码（0-微信，1-支付宝）	true
     * customizeCode	项目编号	true
     *
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/account/payee/info/unbind")
    Observable<BaseResponse<String>> unbindPayInfo(@HeaderMap Map<String, String> header,
                                                   @Body RequestBody requestBody);

    /**
     * 流程1：身份验证（验证身份证姓名认证）
     *
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/pwd/validateIdCardInfo")
    Observable<BaseResponse<String>> validateIdCard(@HeaderMap Map<String, String> header,
                                                    @Body RequestBody requestBody);

    /**
     * 流程3：创建修改交易密码
     *
     * @param requestBody
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/pwd/reSetTradePwd")
    Observable<BaseResponse<Boolean>> resetTradePassword(@HeaderMap Map<String, String> header,
                                                         @Body RequestBody requestBody);

    /**
     * 流程3：创建交易密码
     *
     * @param requestBody
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/pwd/savePwd")
    Observable<BaseResponse<Boolean>> saveTradePassword(@HeaderMap Map<String, String> header,
                                                        @Body RequestBody requestBody);

    /**
     * 流程3：校验交易密码
     *
     * @param requestBody
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/pwd/validTradePwd")
    Observable<BaseResponse<String>> validTradePassword(@HeaderMap Map<String, String> header,
                                                         @Body RequestBody requestBody);

    /**
     * 流程3：修改交易密码
     *
     * @param requestBody
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/pwd/updateTradePwd")
    Observable<BaseResponse<Boolean>> updateTradePassword(@HeaderMap Map<String, String> header,
                                                          @Body RequestBody requestBody);

    /**
     * 流程3：判断用户是否设置过交易密码
     *
     * @param requestBody
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/pwd/selectIsSetTradePwd")
    Observable<BaseResponse<Boolean>> queryTradePasswordSet(@HeaderMap Map<String, String> header,
                                                            @Body RequestBody requestBody);

    /**
     * 流程2：去认证支付宝
     *
     * @param requestBody
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/auth/alipy/authorize")
    Observable<BaseResponse<String>> getAliPayAuth(@HeaderMap Map<String, String> header,
                                                   @Body RequestBody requestBody);

    /**
     * 流程2、3：提现模块：钱包首页信息展示
     *
     * @return
     * @param requestBody
     */
    @POST("cili-pay-client/cili-pay-client/wallet/info")
    Observable<BaseResponse<WalletInfoResponse>> walletInfo(@HeaderMap Map<String, String> header,
                                                            @Body RequestBody requestBody);

    /**
     * 流程3：获取用户收支列表
     *
     * @param requestBody
     */
    @POST("cili-pay-client/cili-pay-client/wallet/log/list")
    Observable<BaseResponse<WalletListResponse>> walletList(@HeaderMap Map<String, String> header,
                                                            @Body RequestBody requestBody);

    @POST("cili-pay-client/cili-pay-client/wallet/withdraw")
    Observable<BaseResponse<Object>> withdrawWallet(@HeaderMap Map<String, String> header, @Body RequestBody requestBody);

    /**
     * 流程4：获取项目
     *
     * @param requestBody
     */
    @POST("cili-pay-client/cili-pay-client/pd/renew/list")
    Observable<BaseResponse<List<PayShopResponse>>> getPayShopList(@HeaderMap Map<String, String> header,
                                                            @Body RequestBody requestBody);

    /**
     * 流程4：根据自定义项目查询用户余额
     * 返回余额状态：
     * 0-小于指定额度，1-大于等于指定额度
     *
     * @param requestBody
     */
    @POST("cili-pay-client/cili-pay-client/pd/query/by/customizeCode")
    Observable<BaseResponse<PayShopResponse>> payShop(@HeaderMap Map<String, String> header,
                                                      @Body RequestBody requestBody);

    /**
     * 流程4：创建签约协议
     *
     * @param requestBody
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/sign/agreement/create")
    Observable<BaseResponse<String>> createPayAgreement(@HeaderMap Map<String, String> header,
                                                        @Body RequestBody requestBody);



    /**
     * 流程4：创建交易订单
     *
     * @param requestBody
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/trade/order/create")
    Observable<BaseResponse<String>> tradeOrderCreate(@HeaderMap Map<String, String> header,
                                                      @Body RequestBody requestBody);

    /**
     * 流程4：账单明细接口
     *
     * @param requestBody
     * @return
     */
    @POST("cili-pay-client/cili-pay-client/bill/query")
    Observable<BaseResponse<Bill>> billQuery(@HeaderMap Map<String, String> header,
                                             @Body RequestBody requestBody);


}
