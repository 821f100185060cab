/*
 * Describes one purchasable product: a name, a product code, Integer type and timeUnit codes, a
 * detail text and five amounts (face, list and actual price, plus a renewal amount and a renewal
 * actual amount). All amounts are Strings, so this class does no arithmetic or rounding. A value
 * such as "9.90" keeps its trailing zero and must be parsed, for example with BigDecimal, before
 * it is compared or summed.
 */
package com.cylavo.worker.bean.respone.pay;

import java.io.Serializable;

public class PayShopResponse implements Serializable {
    private String name;
    /**
     * timeUnit and type are boxed Integers whose codes are set elsewhere; a missing value is null,
     * and unboxing it throws NullPointerException.
     */
    private Integer timeUnit;
    private String renewActAmount;
    private String renewAmount;
    private String productCode;
    private Integer type;
    private String facePrice;
    private String price;
    private String actPrice;
    private String detail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(Integer timeUnit) {
        this.timeUnit = timeUnit;
    }

    public String getRenewActAmount() {
        return renewActAmount;
    }

    public void setRenewActAmount(String renewActAmount) {
        this.renewActAmount = renewActAmount;
    }

    public String getRenewAmount() {
        return renewAmount;
    }

    public void setRenewAmount(String renewAmount) {
        this.renewAmount = renewAmount;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getFacePrice() {
        return facePrice;
    }

    public void setFacePrice(String facePrice) {
        this.facePrice = facePrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getActPrice() {
        return actPrice;
    }

    public void setActPrice(String actPrice) {
        this.actPrice = actPrice;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
