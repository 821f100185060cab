/*
 * Gathers the fields for creating a payment: the business type and its parameter body, the amount
 * strings, the channel, order, pay and recharge types, the product code and a remark. Each
 * accessor stores or returns its value unchanged.
 */
package com.cylavo.worker.bean.request.pay;

import com.cylavo.tobase.BaseRequest;

public class PayCreateRequest extends BaseRequest {

    private String payBizType;              //交易请求体类型
    /**
     * Stored as an opaque string next to payBizType. Nothing here parses it or checks that it
     * matches that type.
     */
    private String bizParam;                //交易请求体
    /**
     * The actual, discount and pay amounts are all kept as text. No arithmetic or consistency
     * check between them happens in this class.
     */
    private String actAmountStr;            //金额
    /**
     * The only field without a note. Like the others, it is passed through as given.
     */
    private String channelCode;
    private String discountAmountStr;       //优惠款
    private Integer orderType;              //交易类型
    private String payAmountStr;            //支付款
    private String payType;                 //支付方式
    private String productCode;             //产品号
    private Integer rechargeType;           //充值类型
    private String remark;                  //备注
    /**
     * Holds a String, not a Java enum, so any text is accepted.
     */
    private String tradeOrderTypeEnum;      //交易订单类型

    public String getPayBizType() {
        return payBizType;
    }

    public void setPayBizType(String payBizType) {
        this.payBizType = payBizType;
    }

    public String getBizParam() {
        return bizParam;
    }

    public void setBizParam(String bizParam) {
        this.bizParam = bizParam;
    }

    public String getActAmountStr() {
        return actAmountStr;
    }

    public void setActAmountStr(String actAmountStr) {
        this.actAmountStr = actAmountStr;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getDiscountAmountStr() {
        return discountAmountStr;
    }

    public void setDiscountAmountStr(String discountAmountStr) {
        this.discountAmountStr = discountAmountStr;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public String getPayAmountStr() {
        return payAmountStr;
    }

    public void setPayAmountStr(String payAmountStr) {
        this.payAmountStr = payAmountStr;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Integer getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(Integer rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTradeOrderTypeEnum() {
        return tradeOrderTypeEnum;
    }

    public void setTradeOrderTypeEnum(String tradeOrderTypeEnum) {
        this.tradeOrderTypeEnum = tradeOrderTypeEnum;
    }
}
