/*
 * Pairs a captcha image URL with its code in a Lombok @Data bean.
 */
package com.bribetra.android.edu.model.user;

import lombok.Data;

/**
 * @description 验证码
 */
@Data
public class CircleCaptcha {

    private String captchaUrl;
    private String captchaCode;
}
