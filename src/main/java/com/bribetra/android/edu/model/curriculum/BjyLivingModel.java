/*
 * Lombok data holder for a room id, user details and a sign value.
 */
package com.bribetra.android.edu.model.curriculum;

import lombok.Data;

@Data
public class BjyLivingModel {

    private Long room_id;

    private String user_number;

    private String user_name;

    private String user_avatar;

    private String sign;
}
