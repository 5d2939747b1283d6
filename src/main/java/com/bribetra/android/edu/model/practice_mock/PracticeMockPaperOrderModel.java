/*
 * Extends a paper order with an account and a WeChat H5 payment address.
 */
package com.bribetra.android.edu.model.practice_mock;

import lombok.Data;

@Data
public class PracticeMockPaperOrderModel extends PracticeMockPaperOrder {
    private String account;
    private String mwebUrl;   //微信h5支付地址
}
