package com.bribetra.android.edu.model;

import lombok.Data;

/**
 * WeChat app-pay parameters of an order, copied into the WeChat PayReq.
 */
@Data
public class WxPayAppOrderResult {
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * A string, as the WeChat PayReq takes it.
     */
    private String timeStamp;
    private String packageValue;
    private String sign;
}
