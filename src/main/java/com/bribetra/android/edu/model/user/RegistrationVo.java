/*
 * Pairs a device registration id with a token in a Lombok @Data bean.
 */
package com.bribetra.android.edu.model.user;

import lombok.Data;

/**
 * 设备注册id
 */
@Data
public class RegistrationVo {

    private String registrationId;
    private String token;
}
